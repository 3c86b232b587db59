// Backend stand-in (not the real NortaLin backend): the verification document upload, written from
// the app's VerificationManager (multipart parts keyed by component id, "expiration_date" /
// "receiving_date", image part "upload") and the VerificationComponent / ComponentInfo / Component models.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.backend.Http.ApiError;
import standin.backend.State.Driver;

final class Verification {
    private Verification() {}

    /** The driver's verification list in VerificationResponse item shape (component_info built from the seed components). */
    static JsonArray list(Driver d) {
        JsonArray out = new JsonArray();
        for (JsonElement e : d.verification) out.add(toApi(e.getAsJsonObject()));
        return out;
    }

    private static JsonObject toApi(JsonObject v) {
        JsonObject o = v.deepCopy();
        String st = Http.str(v, "status");
        o.add("status", Http.obj("status", st, "status_message", message(st)));
        o.addProperty("status_verbose", message(st));
        o.remove("components");
        o.remove("stored");
        JsonArray comps = new JsonArray();
        for (JsonElement c : v.getAsJsonArray("components")) {
            JsonObject cc = c.getAsJsonObject().deepCopy();
            cc.remove("required");
            comps.add(cc);
        }
        o.add("component_info", Http.obj("title", v.get("title").getAsString(), "components", comps));
        return o;
    }

    private static String message(String status) {
        return switch (status == null ? "" : status) {
            case "approved" -> "Approved";
            case "pending" -> "Waiting for review";
            case "rejected" -> "Rejected, please upload again";
            case "document_expired" -> "Document expired";
            default -> "Missing";
        };
    }

    /** POST v1/api/driver/verification/{id}/ (multipart): stores the text parts and the image size; refuses missing required fields. */
    static JsonObject update(Driver d, String id, Http.Req q) {
        JsonObject item = null;
        for (JsonElement e : d.verification) if (id.equals(Http.str(e.getAsJsonObject(), "id"))) item = e.getAsJsonObject();
        if (item == null) throw ApiError.notFound();
        if (!q.contentType().toLowerCase().startsWith("multipart/form-data"))
            throw ApiError.verbose(400, 5001, "The request must be multipart/form-data.");
        List<Multipart.Part> parts = Multipart.parse(q.contentType(), q.body);
        Map<String, String> texts = new HashMap<>();
        Multipart.Part image = null;
        for (Multipart.Part p : parts) {
            if (p.filename() != null) image = p;
            else texts.put(p.name(), p.text().trim());
        }
        if (image != null && image.data().length == 0) throw ApiError.verbose(400, 5002, "The uploaded image is empty.");
        JsonObject stored = item.has("stored") ? item.getAsJsonObject("stored") : new JsonObject();
        for (JsonElement c : item.getAsJsonArray("components")) {
            JsonObject comp = c.getAsJsonObject();
            String cid = comp.get("id").getAsString();
            String type = Http.str(comp, "type");
            boolean required = comp.has("required") && comp.get("required").getAsBoolean();
            if ("photo".equals(type)) {
                boolean have = image != null || stored.has("upload_size") || (comp.has("value") && !comp.get("value").isJsonNull());
                if (required && !have) throw ApiError.verbose(400, 5003, comp.get("placeholder").getAsString() + ": a photo is required.");
                continue;
            }
            String v = texts.get(cid);
            boolean have = (v != null && !v.isEmpty()) || (comp.has("value") && !comp.get("value").isJsonNull());
            if (required && !have) throw ApiError.verbose(400, 5004, comp.get("placeholder").getAsString() + " is required.");
            if (v != null && !v.isEmpty()) check(comp, v);
        }
        boolean dateOnly = texts.containsKey("expiration_date") || texts.containsKey("receiving_date");
        boolean needsDate = item.get("expiration_date_enabled").getAsBoolean() || item.get("receiving_date_enabled").getAsBoolean();
        if (needsDate && !dateOnly && !stored.has("expiration_date") && !stored.has("receiving_date"))
            throw ApiError.verbose(400, 5005, "An expiration or receiving date is required.");
        for (String k : new String[]{"expiration_date", "receiving_date"}) if (texts.containsKey(k)) { date(texts.get(k)); stored.addProperty(k, texts.get(k)); }
        // all good: store
        for (JsonElement c : item.getAsJsonArray("components")) {
            JsonObject comp = c.getAsJsonObject();
            String v = texts.get(comp.get("id").getAsString());
            if (v != null && !v.isEmpty()) comp.addProperty("value", v);
            if ("photo".equals(Http.str(comp, "type")) && image != null) comp.addProperty("value", image.filename());
        }
        if (image != null) {
            stored.addProperty("upload_size", image.data().length);
            stored.addProperty("upload_name", image.filename());
            stored.addProperty("upload_type", image.contentType());
        }
        item.add("stored", stored);
        item.addProperty("status", "pending");
        return Http.obj("result", item.get("title").getAsString() + " was sent for review"
                + (image != null ? " (photo " + image.data().length + " bytes)" : "") + (dateOnly ? " with its date." : "."));
    }

    private static void check(JsonObject comp, String v) {
        String type = Http.str(comp, "type");
        String name = comp.get("placeholder").getAsString();
        switch (type == null ? "" : type) {
            case "number" -> { if (!v.matches("-?\\d+([.,]\\d+)?")) throw ApiError.verbose(400, 5006, name + " must be a number."); }
            case "dropdown" -> {
                JsonArray values = comp.has("values") ? comp.getAsJsonArray("values") : new JsonArray();
                boolean ok = false;
                for (JsonElement e : values) ok |= e.getAsString().equals(v);
                if (!ok) throw ApiError.verbose(400, 5007, name + ": choose one of " + values + ".");
            }
            case "date" -> date(v);
            default -> { if (v.length() > 2000) throw ApiError.verbose(400, 5008, name + " is too long."); }
        }
    }

    private static void date(String v) {
        for (String f : new String[]{"yyyy-MM-dd", "dd.MM.yyyy", "dd/MM/yyyy", "dd-MM-yyyy"}) {
            try { LocalDate.parse(v, DateTimeFormatter.ofPattern(f)); return; } catch (DateTimeParseException ignored) { }
        }
        throw ApiError.verbose(400, 5009, "Invalid date: " + v);
    }
}
