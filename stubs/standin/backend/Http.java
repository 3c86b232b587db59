// Backend stand-in (not the real NortaLin backend): request/answer plumbing of the small HTTP server,
// written from what the app's Retrofit calls send and what network/observers/GenericObserver.java parses.
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;

/** Helpers shared by the API classes: the parsed request, error answers and JSON output. */
final class Http {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private Http() {}

    /** One parsed request: method, path, query, headers, body, path match and the signed-in driver. */
    static final class Req {
        final String method, path;
        final Map<String, String> query;
        final HttpExchange exchange;
        final byte[] body;
        Matcher match;
        State.Driver driver;

        Req(HttpExchange ex) throws IOException {
            exchange = ex;
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath();
            query = decodeForm(ex.getRequestURI().getRawQuery());
            body = ex.getRequestBody().readAllBytes();
        }

        String header(String name) { return exchange.getRequestHeaders().getFirst(name); }
        String contentType() { String c = header("Content-Type"); return c == null ? "" : c; }
        String text() { return new String(body, StandardCharsets.UTF_8); }
        int pathInt(int group) {
            try { return Integer.parseInt(match.group(group)); } catch (RuntimeException e) { throw ApiError.notFound(); }
        }
        JsonObject json() {
            try {
                JsonElement e = JsonParser.parseString(text());
                if (e.isJsonObject()) return e.getAsJsonObject();
            } catch (RuntimeException ignored) { }
            throw ApiError.nonField(400, "Request body must be a JSON object.");
        }
        Map<String, String> form() { return decodeForm(text()); }
    }

    /** An error answer in the shapes GenericObserver reads. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final JsonObject body;
        ApiError(int status, JsonObject body) { super(body.toString()); this.status = status; this.body = body; }

        /** {"verbose": msg, "error_code": code}: GenericObserver shows verbose and passes error_code on. */
        static ApiError verbose(int status, int code, String msg) {
            JsonObject o = new JsonObject();
            o.addProperty("verbose", msg);
            o.addProperty("error_code", code);
            o.addProperty("result", msg); // VerificationManager reads "result" from error bodies
            return new ApiError(status, o);
        }
        static ApiError nonField(int status, String msg) {
            JsonObject o = new JsonObject();
            com.google.gson.JsonArray a = new com.google.gson.JsonArray();
            a.add(msg);
            o.add("non_field_errors", a);
            return new ApiError(status, o);
        }
        static ApiError unauthorized() {
            JsonObject o = new JsonObject();
            o.addProperty("detail", "Authentication credentials were not provided or are invalid.");
            return new ApiError(401, o);
        }
        static ApiError notFound() {
            JsonObject o = new JsonObject();
            o.addProperty("detail", "Not found.");
            return new ApiError(404, o);
        }
    }

    static Map<String, String> decodeForm(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    static void send(HttpExchange ex, int status, String json) throws IOException {
        byte[] out = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        if (out.length > 0) try (OutputStream os = ex.getResponseBody()) { os.write(out); }
        ex.close();
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int integer(JsonObject o, String key, int fallback) {
        try { JsonElement e = o.get(key); return e == null || e.isJsonNull() ? fallback : e.getAsInt(); }
        catch (RuntimeException ex) { return fallback; }
    }
}
