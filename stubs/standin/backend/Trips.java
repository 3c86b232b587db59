// Backend stand-in (not the real NortaLin backend): the driver trip state machine, written from the
// app's StateManager.processStateResponse, PassengerActionResponse, model/states/Trip.kt, PickUpPoint.kt,
// Passenger.kt, TripState.kt and States.kt. Callers hold the State lock.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import standin.backend.Http.ApiError;
import standin.backend.State.Driver;

/** Builds trips from routes and applies the driver's actions to the stored trip. */
final class Trips {
    static final ZoneId ZONE = ZoneId.systemDefault();
    private static final Set<String> WAITING = Set.of("driver_on_his_way", "waiting_for_you", "almost_on_your_location", "scheduled");
    private static final String KEY_DONE_TODAY = "finished_routes_today";

    private Trips() {}

    static long now() { return System.currentTimeMillis() / 1000; }

    static long at(LocalDate day, String hhmm) { return day.atTime(LocalTime.parse(hhmm)).atZone(ZONE).toEpochSecond(); }

    /** A trip JSON (Trip.kt) for a route on a day; every passenger starts in passengerState. */
    static JsonObject build(State s, JsonObject route, LocalDate day, int tripId, String tripState, String passengerState) {
        long dep = at(day, route.get("departure").getAsString());
        JsonArray stations = route.getAsJsonArray("stations");
        JsonObject t = new JsonObject();
        t.addProperty("trip_id", tripId);
        t.addProperty("trip_meta_id", tripId + 1_000_000);
        t.addProperty("state", tripState);
        t.addProperty("time_period", route.get("time_period").getAsString());
        t.addProperty("route_id", route.get("id").getAsInt());
        t.addProperty("route_unique_id", route.get("unique_id").getAsString());
        t.addProperty("route_name", route.get("name").getAsString());
        t.addProperty("origin", stations.get(0).getAsJsonObject().get("coordinates").getAsString());
        t.addProperty("destination", stations.get(stations.size() - 1).getAsJsonObject().get("coordinates").getAsString());
        t.addProperty("scheduled_time_as_ts", dep);
        t.addProperty("trip_start_time_as_ts", plannedStart(dep));
        t.addProperty("boarding_pass", route.get("boarding_pass").getAsString());
        t.addProperty("waypoints_polyline", route.get("polyline").getAsString());
        JsonArray points = new JsonArray();
        for (JsonElement e : stations) {
            JsonObject st = e.getAsJsonObject();
            long pta = dep + 60L * st.get("minutes").getAsInt();
            JsonObject p = new JsonObject();
            p.addProperty("id", st.get("id").getAsInt());
            p.addProperty("eta_as_ts", pta);
            p.addProperty("pta_as_ts", pta);
            p.add("geldim_time_as_ts", JsonNull.INSTANCE);
            p.addProperty("geldim_countdown", Math.max(60, Http.integer(st, "waiting_time", 0)));
            p.addProperty("waiting_time", Http.integer(st, "waiting_time", 0));
            p.addProperty("location_name", Http.str(st, "location_name"));
            p.addProperty("type", st.get("type").getAsString());
            p.addProperty("order", st.get("order").getAsInt());
            p.addProperty("coordinates", st.get("coordinates").getAsString());
            p.addProperty("station_kind", st.get("kind").getAsString());
            p.addProperty("actions_completed", false);
            p.addProperty("name", Http.str(st, "name"));
            p.add("ata", JsonNull.INSTANCE);
            JsonArray ps = new JsonArray();
            for (JsonElement pid : st.getAsJsonArray("passengers")) ps.add(passenger(s.passengerSeed(pid.getAsInt()), p, passengerState));
            p.add("passengers", ps);
            points.add(p);
        }
        t.add("station_points", points);
        return t;
    }

    static JsonObject passenger(JsonObject seed, JsonObject point, String state) {
        JsonObject p = new JsonObject();
        p.addProperty("id", seed.get("id").getAsInt());
        p.addProperty("profile_id", Http.str(seed, "profile_id"));
        p.addProperty("full_name", Http.str(seed, "full_name"));
        p.addProperty("visible_name", Http.str(seed, "visible_name"));
        p.addProperty("phone_number", Http.str(seed, "phone_number"));
        p.addProperty("state", state);
        p.addProperty("is_temporary", seed.has("is_temporary") && seed.get("is_temporary").getAsBoolean());
        for (String k : new String[]{"pickup_time_as_ts", "drop_off_time_as_ts", "missed_time_as_ts", "action_location", "action_time", "ata", "geldim_time_as_ts", "pm_state"})
            p.add(k, JsonNull.INSTANCE);
        p.addProperty("planned_location", point.get("coordinates").getAsString());
        p.addProperty("planned_time", point.get("pta_as_ts").getAsLong());
        p.addProperty("station_kind", point.get("station_kind").getAsString());
        p.addProperty("type", point.get("type").getAsString());
        return p;
    }

    /** The answer of get-state and of every action: PassengerActionResponse JSON. */
    static JsonObject stateResponse(Driver d) {
        if (d == null) return null;
        JsonObject r = new JsonObject();
        r.addProperty("location_channel", d.locationChannel());
        r.addProperty("driver_channel", d.driverChannel());
        r.addProperty("state", d.tripState);
        if (isLive(d)) expireWaits(d.trip);
        if (d.trip != null) d.trip.addProperty("state", d.tripState);
        // the app reads the trip state from trip.state only: idle and not-verified come as a trip with just that state
        r.add("trip", d.trip != null ? d.trip.deepCopy()
                : ("idle".equals(d.tripState) || "not-verified".equals(d.tripState)) ? Http.obj("state", d.tripState) : JsonNull.INSTANCE);
        r.add("idle", "idle".equals(d.tripState)
                ? Http.obj("title", "No more trips today", "message", "Finished routes today: " + doneToday(d).size() + ". See you tomorrow, " + d.firstName + ".")
                : JsonNull.INSTANCE);
        return r;
    }

    // ---- assignment of the driver's current trip ----

    private static Set<Integer> doneToday(Driver d) {
        Set<Integer> done = new HashSet<>();
        JsonElement e = d.profileSeed.get(KEY_DONE_TODAY);
        if (e != null && e.isJsonObject() && LocalDate.now(ZONE).toString().equals(Http.str(e.getAsJsonObject(), "day")))
            for (JsonElement r : e.getAsJsonObject().getAsJsonArray("routes")) done.add(r.getAsInt());
        return done;
    }

    private static void markDone(Driver d, int routeId) {
        Set<Integer> done = doneToday(d);
        done.add(routeId);
        JsonArray a = new JsonArray();
        done.forEach(a::add);
        d.profileSeed.add(KEY_DONE_TODAY, Http.obj("day", LocalDate.now(ZONE).toString(), "routes", a));
    }

    /** Gives the driver the first route of today not finished yet (scheduled), or idle / no-trip / not-verified. */
    static void assignToday(State s, Driver d) {
        d.trip = null;
        if (!d.verified) { d.tripState = "not-verified"; return; }
        if (d.routeIds.isEmpty()) { d.tripState = "no-trip"; return; }
        Set<Integer> done = doneToday(d);
        for (int rid : d.routeIds) {
            JsonObject route = s.route(rid);
            if (route != null && !done.contains(rid)) {
                d.trip = build(s, route, LocalDate.now(ZONE), s.nextId(), "scheduled-trip", "driver_on_his_way");
                d.tripState = "scheduled-trip";
                return;
            }
        }
        d.tripState = "idle";
    }

    /** Test hook: puts the driver in the given trip state. */
    static void forceState(State s, Driver d, String tripState) {
        switch (tripState) {
            case "scheduled-trip" -> { d.profileSeed.remove(KEY_DONE_TODAY); d.verified = true; assignToday(s, d); }
            case "live-trip" -> {
                if (d.trip == null) { d.verified = true; d.profileSeed.remove(KEY_DONE_TODAY); assignToday(s, d); }
                if (d.trip == null) throw new IllegalStateException("driver " + d.phone + " has no route");
                d.tripState = "live-trip";
                d.trip.addProperty("trip_start_time_as_ts", now());
            }
            case "completed", "cancelled-trip" -> { if (d.trip == null) forceState(s, d, "scheduled-trip"); d.tripState = tripState; }
            case "no-trip", "idle", "not-verified" -> { d.trip = null; d.tripState = tripState; }
            default -> throw new IllegalArgumentException("unknown trip state " + tripState);
        }
    }

    // ---- actions ----

    /** A trip is to start a quarter of an hour before its scheduled departure. */
    static long plannedStart(long scheduled) { return scheduled - 15 * 60; }

    static boolean isLive(Driver d) { return d.trip != null && "live-trip".equals(d.tripState); }

    private static void requireLive(Driver d) {
        if (!isLive(d))
            throw ApiError.verbose(400, 4002, "There is no live trip for this driver.");
    }

    static void startRide(Driver d, JsonObject body) {
        if ("live-trip".equals(d.tripState)) throw ApiError.verbose(400, 4001, "The ride has already been started.");
        if (d.trip == null || !"scheduled-trip".equals(d.tripState)) throw ApiError.verbose(400, 4003, "There is no scheduled trip to start.");
        d.tripState = "live-trip";
        d.trip.addProperty("trip_start_time_as_ts", now());
        d.trip.add("start_location", body.get("location"));
        d.lastLocation = body.has("location") && body.get("location").isJsonObject() ? body.getAsJsonObject("location") : d.lastLocation;
        updateEtas(d);
    }

    static void iCome(Driver d, JsonObject body) {
        requireLive(d);
        int pointId = Http.integer(body, "station_point_id", 0);
        JsonObject point = point(d.trip, pointId);
        if (point == null) throw ApiError.verbose(400, 4004, "Station point " + pointId + " is not in this trip.");
        if (point.get("actions_completed").getAsBoolean()) throw ApiError.verbose(400, 4005, "This stop is already completed.");
        long now = now();
        point.addProperty("geldim_time_as_ts", now);
        point.addProperty("ata", now);
        boolean pickup = "pickup_point".equals(Http.str(point, "type"));
        for (JsonElement e : point.getAsJsonArray("passengers")) {
            JsonObject p = e.getAsJsonObject();
            p.addProperty("geldim_time_as_ts", now);
            p.addProperty("ata", now);
            if (pickup && WAITING.contains(Http.str(p, "state"))) setEverywhere(d.trip, p.get("id").getAsInt(), "waiting_for_you", null, null);
        }
    }

    /** on_the_bus / did_not_come / complete / revert for the passengers at one station point. */
    static void passengerAction(Driver d, String action, JsonObject body) {
        requireLive(d);
        int pointId;
        try { pointId = Integer.parseInt(Http.str(body, "station_point_id")); }
        catch (RuntimeException e) { throw ApiError.verbose(400, 4010, "A valid station_point_id is required."); }
        JsonObject point = point(d.trip, pointId);
        if (point == null) throw ApiError.verbose(400, 4004, "Station point " + pointId + " is not in this trip.");
        JsonArray ids = body.has("passenger_ids") && body.get("passenger_ids").isJsonArray() ? body.getAsJsonArray("passenger_ids") : new JsonArray();
        if (ids.isEmpty()) throw ApiError.verbose(400, 4011, "passenger_ids must not be empty.");
        boolean pickup = "pickup_point".equals(Http.str(point, "type"));
        long now = now();
        String loc = body.has("location") && body.get("location").isJsonObject()
                ? body.getAsJsonObject("location").get("latitude") + "," + body.getAsJsonObject("location").get("longitude") : null;
        // validate every passenger first, so a refused request changes nothing
        String[] targets = new String[ids.size()];
        for (int i = 0; i < ids.size(); i++) {
            int pid = ids.get(i).getAsInt();
            JsonObject p = passengerIn(point, pid);
            if (p == null) throw ApiError.verbose(400, 4012, "Passenger " + pid + " is not at station point " + pointId + ".");
            String cur = Http.str(p, "state");
            String to = switch (action) {
                case "on-the-bus" -> pickup && (WAITING.contains(cur) || "not_coming".equals(cur)) ? "on_the_bus" : null;
                case "did-not-come" -> pickup && (WAITING.contains(cur) || "not_coming".equals(cur) || "missed".equals(cur)) ? "cancelled_by_driver" : null;
                case "complete" -> !pickup && "on_the_bus".equals(cur) ? "completed" : null;
                case "revert" -> pickup && ("on_the_bus".equals(cur) || "cancelled_by_driver".equals(cur) || "missed".equals(cur))
                        ? (point.get("geldim_time_as_ts").isJsonNull() ? "driver_on_his_way" : "waiting_for_you")
                        : !pickup && "completed".equals(cur) ? "on_the_bus" : null;
                default -> null;
            };
            if (to == null) throw ApiError.verbose(400, 4013, "Action " + action + " is not allowed for passenger " + pid + " in state " + cur + ".");
            targets[i] = to;
        }
        // the app sends no "I come" at a drop-off, so its first drop-off is its arrival
        if ("complete".equals(action) && point.get("ata").isJsonNull()) {
            point.addProperty("ata", now);
            for (JsonElement e : point.getAsJsonArray("passengers")) e.getAsJsonObject().addProperty("ata", now);
        }
        for (int i = 0; i < ids.size(); i++) {
            int pid = ids.get(i).getAsInt();
            String to = targets[i];
            // a missed passenger given up on is waited for once more
            if ("revert".equals(action) && "missed".equals(Http.str(passengerIn(point, pid), "state"))) passengerIn(point, pid).addProperty("geldim_time_as_ts", now);
            String timeKey = "revert".equals(action) ? null : switch (to) {
                case "on_the_bus" -> "pickup_time_as_ts";
                case "cancelled_by_driver" -> "missed_time_as_ts";
                case "completed" -> "drop_off_time_as_ts";
                default -> null;
            };
            setEverywhere(d.trip, pid, to, timeKey, now);
            JsonObject p = passengerIn(point, pid);
            p.addProperty("action_time", now);
            p.addProperty("action_location", loc);
            if ("revert".equals(action)) clearTimes(d.trip, pid, pickup);
        }
        refreshCompletion(d.trip);
    }

    static JsonObject finishRide(State s, Driver d) {
        requireLive(d);
        long now = now();
        JsonObject trip = d.trip;
        int picked = 0, total = 0;
        Set<Integer> seen = new HashSet<>();
        for (JsonElement pe : trip.getAsJsonArray("station_points"))
            for (JsonElement e : pe.getAsJsonObject().getAsJsonArray("passengers")) {
                JsonObject p = e.getAsJsonObject();
                if (!seen.add(p.get("id").getAsInt())) continue;
                total++;
                String st = Http.str(p, "state");
                if ("on_the_bus".equals(st) || "completed".equals(st)) picked++;
                if ("on_the_bus".equals(st)) setEverywhere(trip, p.get("id").getAsInt(), "completed", "drop_off_time_as_ts", now);
                if (WAITING.contains(st)) setEverywhere(trip, p.get("id").getAsInt(), "missed", "missed_time_as_ts", now);
            }
        refreshCompletion(trip);
        long start = trip.get("trip_start_time_as_ts").getAsLong();
        int late = (int) Math.max(0, (start - plannedStart(trip.get("scheduled_time_as_ts").getAsLong())) / 60);
        trip.addProperty("state", "completed");
        JsonObject h = historyEntry(trip, start, now, late, 10.0 + 5.0 * picked, 5 * picked + (late <= 5 ? 10 : 0), late <= 5 && picked * 2 >= total);
        d.history.add(0, h);
        markDone(d, trip.get("route_id").getAsInt());
        // no trip until the next one is handed out: the app keeps the finished trip for its rating
        d.trip = null;
        d.tripState = "no-trip";
        return h;
    }

    static void locationUpdate(Driver d, JsonObject body) {
        if (!body.has("location") || !body.get("location").isJsonObject())
            throw ApiError.verbose(400, 4020, "location is required.");
        d.lastLocation = body.getAsJsonObject("location");
        d.lastLocation.addProperty("received_at", now());
        if (isLive(d)) updateEtas(d);
    }

    /** Adds a temporary passenger at the next open pickup point and at the trip's last drop-off point. */
    static void newPassenger(State s, Driver d, JsonObject body) {
        requireLive(d);
        String loc = Http.str(body, "location");
        double[] ll = latLng(loc);
        if (ll == null) throw ApiError.verbose(400, 4030, "location must be \"latitude,longitude\".");
        JsonObject pickup = null, dropoff = null;
        for (JsonElement e : d.trip.getAsJsonArray("station_points")) {
            JsonObject p = e.getAsJsonObject();
            if ("pickup_point".equals(Http.str(p, "type")) && !p.get("actions_completed").getAsBoolean() && pickup == null) pickup = p;
            if ("dropoff_point".equals(Http.str(p, "type"))) dropoff = p;
        }
        if (pickup == null || dropoff == null) throw ApiError.verbose(400, 4031, "No open pick-up point left in this trip.");
        int id = s.nextId();
        JsonObject seed = Http.obj("id", id, "profile_id", null, "full_name", "New passenger " + id, "visible_name", "New P.", "phone_number", null, "is_temporary", true);
        JsonObject pp = passenger(seed, pickup, "driver_on_his_way");
        pp.addProperty("planned_location", loc);
        pickup.getAsJsonArray("passengers").add(pp);
        dropoff.getAsJsonArray("passengers").add(passenger(seed, dropoff, "driver_on_his_way"));
        refreshCompletion(d.trip);
    }

    // ---- history ----

    static JsonObject historyEntry(JsonObject trip, long start, long finish, int late, double money, int xp, boolean success) {
        JsonObject h = new JsonObject();
        h.addProperty("trip_id", trip.get("trip_id").getAsInt());
        h.addProperty("trip_meta_id", trip.get("trip_meta_id").getAsInt());
        h.addProperty("route_id", trip.get("route_id").getAsInt());
        h.addProperty("route_name", trip.get("route_name").getAsString());
        h.addProperty("time_period", trip.get("time_period").getAsString());
        h.addProperty("scheduled", trip.get("scheduled_time_as_ts").getAsLong());
        h.addProperty("start", start);
        h.addProperty("finish", finish);
        h.addProperty("late_minutes", late);
        h.addProperty("money", money);
        h.addProperty("xp", xp);
        h.addProperty("success", success);
        // the trip detail's rows and map read each passenger's final state from pm_state
        for (JsonElement pe : trip.getAsJsonArray("station_points"))
            for (JsonElement e : pe.getAsJsonObject().getAsJsonArray("passengers"))
                e.getAsJsonObject().addProperty("pm_state", Http.str(e.getAsJsonObject(), "state"));
        h.add("trip", trip);
        return h;
    }

    /** Builds the finished trips and boosters of seed.json, dated relative to today. */
    static void seedHistory(State s, Driver d) {
        LocalDate today = LocalDate.now(ZONE);
        for (JsonElement e : s.seed.getAsJsonArray("trip_history")) {
            JsonObject h = e.getAsJsonObject();
            JsonObject route = s.route(h.get("route_id").getAsInt());
            if (route == null) continue;
            JsonObject trip = build(s, route, today.minusDays(h.get("days_ago").getAsInt()), h.get("trip_id").getAsInt(), "completed", "completed");
            long start = trip.get("trip_start_time_as_ts").getAsLong() + 60L * h.get("late_minutes").getAsInt();
            long finish = start + 60L * h.get("duration").getAsInt();
            for (JsonElement pe : trip.getAsJsonArray("station_points")) {
                JsonObject p = pe.getAsJsonObject();
                p.addProperty("actions_completed", true);
                p.addProperty("ata", p.get("pta_as_ts").getAsLong() + 60L * h.get("late_minutes").getAsInt());
                for (JsonElement x : p.getAsJsonArray("passengers")) {
                    JsonObject q = x.getAsJsonObject();
                    q.addProperty("pickup_time_as_ts", start);
                    q.addProperty("drop_off_time_as_ts", finish);
                    q.addProperty("action_time", p.get("ata").getAsLong());
                    q.addProperty("action_location", p.get("coordinates").getAsString());
                }
            }
            d.history.add(historyEntry(trip, start, finish, h.get("late_minutes").getAsInt(), h.get("money").getAsDouble(), h.get("xp").getAsInt(), h.get("success").getAsBoolean()));
        }
        for (JsonElement e : s.seed.getAsJsonArray("boosters")) {
            JsonObject b = e.getAsJsonObject().deepCopy();
            b.addProperty("time", today.minusDays(b.get("days_ago").getAsInt()).atTime(12, 0).atZone(ZONE).toEpochSecond());
            d.boosters.add(b);
        }
    }

    // ---- helpers ----

    static JsonObject point(JsonObject trip, int pointId) {
        if (trip == null) return null;
        for (JsonElement e : trip.getAsJsonArray("station_points"))
            if (e.getAsJsonObject().get("id").getAsInt() == pointId) return e.getAsJsonObject();
        return null;
    }

    static JsonObject passengerIn(JsonObject point, int pid) {
        for (JsonElement e : point.getAsJsonArray("passengers"))
            if (!e.getAsJsonObject().get("id").isJsonNull() && e.getAsJsonObject().get("id").getAsInt() == pid) return e.getAsJsonObject();
        return null;
    }

    static JsonObject findPassenger(JsonObject trip, int pid) {
        if (trip == null) return null;
        for (JsonElement e : trip.getAsJsonArray("station_points")) {
            JsonObject p = passengerIn(e.getAsJsonObject(), pid);
            if (p != null) return p;
        }
        return null;
    }

    private static void setEverywhere(JsonObject trip, int pid, String state, String timeKey, Long time) {
        for (JsonElement e : trip.getAsJsonArray("station_points")) {
            JsonObject p = passengerIn(e.getAsJsonObject(), pid);
            if (p == null) continue;
            p.addProperty("state", state);
            if (timeKey != null) p.addProperty(timeKey, time);
        }
    }

    private static void clearTimes(JsonObject trip, int pid, boolean pickup) {
        for (JsonElement e : trip.getAsJsonArray("station_points")) {
            JsonObject p = passengerIn(e.getAsJsonObject(), pid);
            if (p == null) continue;
            if (pickup) { p.add("pickup_time_as_ts", JsonNull.INSTANCE); p.add("missed_time_as_ts", JsonNull.INSTANCE); }
            else p.add("drop_off_time_as_ts", JsonNull.INSTANCE);
        }
    }

    /** A passenger still waiting when the countdown of the stop's "I come" has run out has missed the bus. */
    private static void expireWaits(JsonObject trip) {
        for (JsonElement e : trip.getAsJsonArray("station_points"))
            for (JsonElement x : e.getAsJsonObject().getAsJsonArray("passengers")) {
                JsonObject p = x.getAsJsonObject();
                if ("waiting_for_you".equals(Http.str(p, "state")) && !p.get("geldim_time_as_ts").isJsonNull()
                        && p.get("geldim_time_as_ts").getAsLong() + Http.integer(e.getAsJsonObject(), "geldim_countdown", 0) <= now())
                    setEverywhere(trip, p.get("id").getAsInt(), "missed", "missed_time_as_ts", now());
            }
        refreshCompletion(trip);
    }

    /** A pick-up point is done when nobody there still waits; a drop-off point when nobody is still to be dropped. */
    private static void refreshCompletion(JsonObject trip) {
        for (JsonElement e : trip.getAsJsonArray("station_points")) {
            JsonObject pt = e.getAsJsonObject();
            boolean pickup = "pickup_point".equals(Http.str(pt, "type"));
            boolean done = true;
            for (JsonElement x : pt.getAsJsonArray("passengers")) {
                String st = Http.str(x.getAsJsonObject(), "state");
                if (WAITING.contains(st) || (!pickup && "on_the_bus".equals(st))) done = false;
            }
            pt.addProperty("actions_completed", done);
        }
    }

    /** ETA of the open points from the last location at 30 km/h, one point after the other. */
    private static void updateEtas(Driver d) {
        double[] from = d.lastLocation == null ? null
                : new double[]{d.lastLocation.get("latitude").getAsDouble(), d.lastLocation.get("longitude").getAsDouble()};
        long t = now();
        for (JsonElement e : d.trip.getAsJsonArray("station_points")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("actions_completed").getAsBoolean()) continue;
            double[] to = latLng(Http.str(p, "coordinates"));
            if (from != null && to != null) t += (long) (km(from, to) / 30.0 * 3600);
            p.addProperty("eta_as_ts", t);
            from = to;
        }
    }

    static double[] latLng(String s) {
        if (s == null) return null;
        String[] parts = s.split(",");
        if (parts.length != 2) return null;
        try {
            double lat = Double.parseDouble(parts[0].trim()), lng = Double.parseDouble(parts[1].trim());
            return Math.abs(lat) <= 90 && Math.abs(lng) <= 180 ? new double[]{lat, lng} : null;
        } catch (NumberFormatException e) { return null; }
    }

    static double km(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]), dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    static List<JsonObject> history(Driver d) { return d.history; }
}
