// Pusher stand-in (not the Pusher service): a small WebSocket server speaking the part of the Pusher
// protocol (version 7) that pusher-java-client 2.4.4 uses, written from the app's StateManager calls:
// connection_established, ping/pong, subscribe (private channels checked against the auth signature
// the backend stand-in's /v1/api/core/pusher/auth issues), unsubscribe, client-* events, server events.
package standin.pusher;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Runs a WebSocket server that checks the app key in the connect path and gives each accepted
 * connection a random socket ID, kept as its attachment. A map from channel name to connections is
 * shared by all handlers: subscribe adds to it, and unsubscribe and close remove from it. Publish
 * and client events send to the connections in that map.
 */
public final class PusherServer extends WebSocketServer {
    private final String key, secret;
    private final Map<String, Set<WebSocket>> channels = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final CountDownLatch started = new CountDownLatch(1);
    private volatile Exception failure;

    public PusherServer(InetSocketAddress address, String key, String secret) {
        super(address);
        this.key = key;
        this.secret = secret;
    }

    /** HMAC-SHA256 of text with the secret, lower-case hex (Pusher's private-channel signature). */
    public static String sign(String secret, String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder sb = new StringBuilder();
            for (byte b : mac.doFinal(text.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Builds and runs a server on a daemon thread (Java-WebSocket 1.5.3 has no daemon switch; its
     * worker threads are made in the constructor and inherit the daemon flag of the building thread).
     * Returns once the port is bound, or throws.
     */
    public static PusherServer startDaemon(InetSocketAddress address, String key, String secret)
            throws InterruptedException {
        java.util.concurrent.atomic.AtomicReference<PusherServer> ref = new java.util.concurrent.atomic.AtomicReference<>();
        CountDownLatch built = new CountDownLatch(1);
        Thread t = new Thread(() -> {
            PusherServer p = new PusherServer(address, key, secret);
            p.setReuseAddr(true);
            p.setConnectionLostTimeout(0); // the client pings; no extra non-daemon timer thread
            ref.set(p);
            built.countDown();
            p.run();
        }, "standin-pusher");
        t.setDaemon(true);
        t.start();
        if (!built.await(10, TimeUnit.SECONDS) || !ref.get().awaitStarted(10_000))
            throw new IllegalStateException("Pusher stand-in did not start on " + address);
        return ref.get();
    }

    public boolean awaitStarted(long millis) throws InterruptedException { return started.await(millis, TimeUnit.MILLISECONDS) && failure == null; }

    /** Sends an event to every connection subscribed to the channel; returns how many got it. */
    public int publish(String channel, String event, String data) {
        String msg = message(event, channel, data);
        int n = 0;
        for (WebSocket ws : channels.getOrDefault(channel, Set.of())) {
            if (ws.isOpen()) { ws.send(msg); n++; }
        }
        return n;
    }

    /** Number of open connections subscribed to a channel. */
    public int subscribers(String channel) {
        return (int) channels.getOrDefault(channel, Set.of()).stream().filter(WebSocket::isOpen).count();
    }

    private static String message(String event, String channel, String data) {
        JsonObject o = new JsonObject();
        o.addProperty("event", event);
        if (channel != null) o.addProperty("channel", channel);
        o.addProperty("data", data);
        return o.toString();
    }

    @Override
    public void onStart() { started.countDown(); }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        String path = handshake.getResourceDescriptor(); // /app/<key>?client=java-client&protocol=7&version=2.4.4
        String appKey = path.replaceFirst("^/app/", "").replaceFirst("\\?.*$", "");
        if (!path.startsWith("/app/") || !appKey.equals(key)) {
            conn.send(message("pusher:error", null, "{\"message\":\"Could not find app by key " + appKey.replace("\"", "") + "\",\"code\":4001}"));
            conn.close(4001, "unknown app key");
            return;
        }
        String socketId = (random.nextInt(900000) + 100000) + "." + (random.nextInt(9000000) + 1000000);
        conn.setAttachment(socketId);
        conn.send(message("pusher:connection_established", null, "{\"socket_id\":\"" + socketId + "\",\"activity_timeout\":120}"));
    }

    @Override
    public void onMessage(WebSocket conn, String text) {
        JsonObject msg;
        try { msg = JsonParser.parseString(text).getAsJsonObject(); }
        catch (RuntimeException e) { conn.send(message("pusher:error", null, "{\"message\":\"Invalid JSON\",\"code\":4200}")); return; }
        String event = msg.has("event") ? msg.get("event").getAsString() : "";
        JsonObject data = dataObject(msg.get("data"));
        switch (event) {
            case "pusher:ping" -> conn.send(message("pusher:pong", null, "{}"));
            case "pusher:subscribe" -> subscribe(conn, data);
            case "pusher:unsubscribe" -> {
                String ch = data.has("channel") ? data.get("channel").getAsString() : "";
                Set<WebSocket> set = channels.get(ch);
                if (set != null) set.remove(conn);
            }
            default -> {
                if (event.startsWith("client-")) clientEvent(conn, msg, event);
            }
        }
    }

    private void subscribe(WebSocket conn, JsonObject data) {
        String ch = data.has("channel") ? data.get("channel").getAsString() : "";
        if (ch.isEmpty()) return;
        if (ch.startsWith("private-") || ch.startsWith("presence-")) {
            String auth = data.has("auth") ? data.get("auth").getAsString() : "";
            // Presence channels are checked like private ones, signing only the socket ID and
            // channel. Pusher also signs the channel_data of a presence subscription, and none is
            // read here.
            String expected = key + ":" + sign(secret, conn.getAttachment() + ":" + ch);
            if (!MessageDigest.isEqual(auth.getBytes(StandardCharsets.UTF_8), expected.getBytes(StandardCharsets.UTF_8))) {
                conn.send(message("pusher:subscription_error", ch, "{\"type\":\"AuthError\",\"error\":\"Invalid signature\",\"status\":401}"));
                return;
            }
        }
        channels.computeIfAbsent(ch, c -> ConcurrentHashMap.newKeySet()).add(conn);
        // Unlike Pusher, a presence subscription gets no member list in its data, and no
        // member_added or member_removed events follow.
        conn.send(message("pusher_internal:subscription_succeeded", ch, "{}"));
    }

    private void clientEvent(WebSocket conn, JsonObject msg, String event) {
        String ch = msg.has("channel") ? msg.get("channel").getAsString() : "";
        Set<WebSocket> set = channels.get(ch);
        // Client events are taken on any subscribed private or presence channel. Pusher also
        // requires them to be enabled for the app and limits how often they can be sent.
        if (!(ch.startsWith("private-") || ch.startsWith("presence-")) || set == null || !set.contains(conn)) {
            conn.send(message("pusher:error", null, "{\"message\":\"Client event rejected - only supported on private and presence channels you are subscribed to\",\"code\":null}"));
            return;
        }
        JsonElement d = msg.get("data");
        String data = d == null || d.isJsonNull() ? null : d.isJsonPrimitive() ? d.getAsString() : d.toString();
        String out = message(event, ch, data);
        for (WebSocket other : set) if (other != conn && other.isOpen()) other.send(out); // as Pusher: to the other members
    }

    private static JsonObject dataObject(JsonElement d) {
        try {
            if (d == null || d.isJsonNull()) return new JsonObject();
            if (d.isJsonObject()) return d.getAsJsonObject();
            JsonElement inner = JsonParser.parseString(d.getAsString());
            return inner.isJsonObject() ? inner.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        for (Set<WebSocket> set : channels.values()) set.remove(conn);
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        System.out.println("Pusher stand-in: " + ex);
        if (conn == null) { failure = ex; started.countDown(); } // server-level failure, e.g. port in use
    }
}
