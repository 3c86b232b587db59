// Backend stand-in (not the real NortaLin backend): the in-memory state of the stand-in server,
// seeded from stubs/standin/backend/seed.json. Tests reach it through BackendServer.state().
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/** Everything the server knows. All public methods are synchronized on this object. */
public final class State {
    /** One driver account and what the server stored for it. */
    public static final class Driver {
        public final int id;
        public final String phone;
        public String firstName, lastName, email, identityNumber, homeAddress, avatar;
        public boolean verified;
        public JsonObject profileSeed = new JsonObject();
        public final List<Integer> routeIds = new ArrayList<>();
        public String token, pin;
        /** Trip state name as TripState.kt spells it: live-trip, scheduled-trip, completed, not-verified, no-trip, idle, cancelled-trip. */
        public String tripState = "no-trip";
        public JsonObject trip;
        public JsonObject lastLocation;
        public double spentMoney;
        public final List<JsonObject> history = new ArrayList<>();
        public final List<JsonObject> boosters = new ArrayList<>();
        public final List<JsonObject> events = new ArrayList<>();
        public final List<JsonObject> requests = new ArrayList<>(); // devices, storage, ratings, feedback, new passengers...
        public final Map<Integer, String> offers = new HashMap<>();
        /** Jobs whose offer this driver has changed (an offer can be changed once). */
        public final java.util.Set<Integer> changedOffers = new java.util.HashSet<>();
        public final Map<String, Boolean> redDots = new LinkedHashMap<>();
        public JsonArray verification = new JsonArray();

        Driver(int id, String phone) { this.id = id; this.phone = phone; }
        public String driverChannel() { return "ws_driver_" + id; }
        public String locationChannel() { return "private-driver-location-" + id; }
        public String fullName() { return ((firstName == null ? "" : firstName) + " " + (lastName == null ? "" : lastName)).trim(); }
    }

    public final JsonObject seed;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Driver> byPhone = new LinkedHashMap<>();
    private final Map<String, Driver> byToken = new HashMap<>();
    private final Map<String, String> lastPins = new HashMap<>();
    private final Map<Integer, JsonObject> jobs = new LinkedHashMap<>();
    private int nextId = 900000;
    /** Called with (driver) after each change of a driver's trip; BackendServer pushes it over Pusher. */
    Consumer<Driver> onTripChange = d -> { };

    State(JsonObject seed) {
        this.seed = seed;
        for (JsonElement e : seed.getAsJsonArray("drivers")) addSeedDriver(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("jobs")) jobs.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject().deepCopy());
    }

    /** Reads seed.json from stubs/standin/backend/ under the working directory, else from the class path. */
    static State load() {
        try {
            Path file = Path.of("stubs/standin/backend/seed.json");
            String text;
            if (Files.isRegularFile(file)) {
                text = Files.readString(file, StandardCharsets.UTF_8);
            } else {
                try (InputStream in = State.class.getResourceAsStream("/standin/backend/seed.json")) {
                    if (in == null) throw new IOException("seed.json found neither in stubs/standin/backend/ nor on the class path");
                    text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
            }
            return new State(JsonParser.parseString(text).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private void addSeedDriver(JsonObject s) {
        Driver d = new Driver(s.get("id").getAsInt(), s.get("phone_number").getAsString());
        d.firstName = Http.str(s, "first_name");
        d.lastName = Http.str(s, "last_name");
        d.email = Http.str(s, "email");
        d.identityNumber = Http.str(s, "identity_number");
        d.homeAddress = Http.str(s, "home_address");
        d.avatar = Http.str(s, "avatar");
        d.verified = s.get("verified").getAsBoolean();
        d.spentMoney = Http.integer(s, "shop_spent_money", 0);
        d.profileSeed = s;
        for (JsonElement r : s.getAsJsonArray("route_ids")) d.routeIds.add(r.getAsInt());
        d.verification = seed.getAsJsonArray("verification").deepCopy();
        d.redDots.put("job_post", true);
        d.redDots.put("profile", false);
        d.redDots.put("driver_service", false);
        byPhone.put(d.phone, d);
        Trips.seedHistory(this, d);
        Trips.assignToday(this, d);
    }

    // ---- look-ups used by the API classes and by tests ----

    public synchronized Driver driver(String phone) { return byPhone.get(phone); }
    synchronized Driver driverByToken(String token) { return token == null ? null : byToken.get(token); }

    /** The last SMS pin generated for a phone (null if none). */
    public synchronized String lastPin(String phone) { return lastPins.get(phone); }

    /** The token issued to a phone at its last successful pin check (null if none). */
    public synchronized String token(String phone) { Driver d = byPhone.get(phone); return d == null ? null : d.token; }

    /** Puts a driver into a trip state (TripState.kt JSON name), rebuilding its trip, and pushes it. */
    public synchronized void setTripState(String phone, String tripState) {
        Driver d = byPhone.get(phone);
        if (d == null) throw new IllegalArgumentException("unknown phone " + phone);
        Trips.forceState(this, d, tripState);
        onTripChange.accept(d);
    }

    /** Passenger state (States.kt JSON name) of a passenger in the driver's current trip, or null. */
    public synchronized String passengerState(String phone, int passengerId) {
        Driver d = byPhone.get(phone);
        JsonObject p = d == null ? null : Trips.findPassenger(d.trip, passengerId);
        return p == null ? null : Http.str(p, "state");
    }

    /** The state answer (PassengerActionResponse JSON) the server would give this driver now. */
    public synchronized JsonObject stateJson(String phone) { return Trips.stateResponse(byPhone.get(phone)); }

    /** The update policy the device/me answer is computed from (tests move its versions). */
    public synchronized JsonObject updatePolicy() { return seed.getAsJsonObject("update_policy"); }

    public synchronized JsonObject job(int id) { return jobs.get(id); }

    public synchronized List<JsonObject> events(String phone) {
        Driver d = byPhone.get(phone);
        return d == null ? Collections.emptyList() : new ArrayList<>(d.events);
    }

    // ---- changes made by the auth calls ----

    synchronized Driver createDriver(String phone, String first, String last) {
        Driver d = new Driver(nextId++, phone);
        d.firstName = first;
        d.lastName = last;
        d.verification = seed.getAsJsonArray("verification").deepCopy();
        for (JsonElement e : d.verification) e.getAsJsonObject().addProperty("status", "missing");
        d.tripState = "not-verified";
        byPhone.put(phone, d);
        return d;
    }

    /** Makes a random 4-digit pin for the driver and writes it to the console in place of the SMS. */
    synchronized String newPin(Driver d) {
        d.pin = String.format("%04d", random.nextInt(10000));
        lastPins.put(d.phone, d.pin);
        System.out.println("SMS pin for " + d.phone + ": " + d.pin);
        System.out.flush();
        return d.pin;
    }

    synchronized String issueToken(Driver d) {
        if (d.token != null) byToken.remove(d.token);
        byte[] b = new byte[20];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        d.token = sb.toString();
        byToken.put(d.token, d);
        d.pin = null;
        return d.token;
    }

    synchronized int nextId() { return nextId++; }

    JsonObject route(int id) {
        for (JsonElement e : seed.getAsJsonArray("routes")) if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    JsonObject routeByUniqueId(String uid) {
        for (JsonElement e : seed.getAsJsonArray("routes")) if (e.getAsJsonObject().get("unique_id").getAsString().equals(uid)) return e.getAsJsonObject();
        return null;
    }

    JsonObject passengerSeed(int id) {
        for (JsonElement e : seed.getAsJsonArray("passengers")) if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    JsonObject company(String id) {
        for (JsonElement e : seed.getAsJsonArray("companies")) if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        return null;
    }

    String pusherKey() { return seed.getAsJsonObject("pusher").get("key").getAsString(); }
    String pusherSecret() { return seed.getAsJsonObject("pusher").get("secret").getAsString(); }
}
