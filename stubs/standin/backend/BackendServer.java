// Backend stand-in (not the real NortaLin backend): a small working replacement of the server the
// app talks to, written from the app's calls (newer/common/network/NortaLinApi.kt, the Pusher auth
// URL of StateManager.startConnection, network/core/SunriseSunsetApi.java). HTTP on 127.0.0.1:8765,
// Pusher WebSocket on 127.0.0.1:8766, in-memory state seeded from seed.json.
package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.Deflater;

import standin.backend.Http.ApiError;
import standin.pusher.PusherServer;

public final class BackendServer {
    public static final String HOST = "127.0.0.1";
    public static final int HTTP_PORT = 8765, PUSHER_PORT = 8766;

    private static State state;
    private static PusherServer pusher;
    private static HttpServer http;

    private BackendServer() {}

    /** Starts HTTP and Pusher servers once (daemon threads); later calls do nothing. */
    public static synchronized void startOnce() {
        if (http != null) return;
        try {
            State s = State.load();
            PusherServer p = PusherServer.startDaemon(new InetSocketAddress(HOST, PUSHER_PORT), s.pusherKey(), s.pusherSecret());
            s.onTripChange = d -> p.publish(d.driverChannel(), "driver-trip-info", deflateBase64(Trips.stateResponse(d).toString()));
            HttpServer h = HttpServer.create(new InetSocketAddress(HOST, HTTP_PORT), 64);
            Router router = new Router(s);
            AuthApi.register(router, s);
            TripApi.register(router, s);
            DriverApi.register(router, s);
            EarningsApi.register(router, s);
            SunApi.register(router);
            router.open("POST", "/v1/api/core/pusher/auth", q -> pusherAuth(s, q));
            router.open("GET", "/remote-config/", q -> s.seed.getAsJsonObject("remote_config")); // the remote-config service's values
            h.createContext("/", router::handle);
            h.setExecutor(Executors.newFixedThreadPool(8, r -> { Thread t = new Thread(r, "standin-http"); t.setDaemon(true); return t; }));
            h.start();
            state = s;
            pusher = p;
            http = h;
            System.out.println("Backend stand-in: HTTP http://" + HOST + ":" + HTTP_PORT + "/ , Pusher ws://" + HOST + ":" + PUSHER_PORT + "/app/" + s.pusherKey());
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException("could not start the backend stand-in: " + e.getMessage(), e);
        }
    }

    /** The in-memory state (starts the servers first if needed). */
    public static State state() { startOnce(); return state; }

    /** The Pusher WebSocket server (starts the servers first if needed). */
    public static PusherServer pusher() { startOnce(); return pusher; }

    public static void main(String[] args) throws InterruptedException {
        startOnce();
        Thread.currentThread().join(); // serve until the process is stopped
    }

    /** zlib-deflate then Base64, as newer/common/ComprassionUtils.kt undoes it. */
    public static String deflateBase64(String text) {
        Deflater deflater = new Deflater();
        deflater.setInput(text.getBytes(StandardCharsets.UTF_8));
        deflater.finish();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!deflater.finished()) out.write(buf, 0, deflater.deflate(buf));
        deflater.end();
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    private static Answer pusherAuth(State s, Http.Req q) {
        var form = q.form();
        String socket = form.get("socket_id"), channel = form.get("channel_name");
        if (socket == null || !socket.matches("\\d+\\.\\d+") || channel == null || channel.isBlank())
            return new Answer(400, Http.obj("detail", "socket_id and channel_name are required."));
        // Presence channels, which Pusher's protocol also authorises with channel_data, get this
        // 403 too; only private- names are signed.
        if (!channel.startsWith("private-")) return new Answer(403, Http.obj("detail", "Only private channels need authorisation."));
        return new Answer(200, Http.obj("auth", s.pusherKey() + ":" + PusherServer.sign(s.pusherSecret(), socket + ":" + channel)));
    }

    // ---- routing ----

    /** A status and a JSON body. */
    public record Answer(int status, JsonElement body) {}

    interface Handler { Object handle(Http.Req q) throws Exception; }

    /** Matches method + path (regex) to a handler; all handlers run under the state lock. */
    static final class Router {
        private record Route(String method, Pattern path, boolean auth, Handler handler) {}
        private final List<Route> routes = new ArrayList<>();
        private final State state;

        Router(State state) { this.state = state; }

        void open(String method, String path, Handler h) { routes.add(new Route(method, Pattern.compile(path), false, h)); }
        void auth(String method, String path, Handler h) { routes.add(new Route(method, Pattern.compile(path), true, h)); }

        void handle(HttpExchange ex) throws IOException {
            int status = 200;
            String body;
            try {
                Http.Req q = new Http.Req(ex);
                Route route = null;
                boolean pathKnown = false;
                for (Route r : routes) {
                    Matcher m = r.path.matcher(q.path);
                    if (!m.matches()) continue;
                    pathKnown = true;
                    if (r.method.equals(q.method)) { route = r; q.match = m; break; }
                }
                if (route == null) throw pathKnown ? new ApiError(405, Http.obj("detail", "Method \"" + q.method + "\" not allowed.")) : ApiError.notFound();
                Object result;
                synchronized (state) {
                    if (route.auth) {
                        String a = q.header("Authorization");
                        q.driver = a != null && a.startsWith("Token ") ? state.driverByToken(a.substring(6).trim()) : null;
                        if (q.driver == null) throw ApiError.unauthorized();
                    }
                    result = route.handler.handle(q);
                }
                if (result instanceof Answer a) { status = a.status(); body = a.body().toString(); }
                else body = result == null ? "{}" : Http.GSON.toJson(result);
            } catch (ApiError e) {
                status = e.status;
                body = e.body.toString();
            } catch (Exception e) {
                status = 500;
                JsonObject o = Http.obj("detail", "Stand-in error: " + e);
                body = o.toString();
                e.printStackTrace();
            }
            System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + status);
            Http.send(ex, status, body);
        }
    }
}
