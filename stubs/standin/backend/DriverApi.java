// Backend stand-in (not the real NortaLin backend): profile, meta, routes, job pool, verification,
// events, device and update-policy endpoints, written from the app's NortaLinApi calls and the
// model classes they parse into (Driver, MetaData, RouteData, RouteDetailResponse, JobDetail,
// VerificationComponent, ForceUpdateResponse, FeatureMeta).
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.List;

import standin.backend.Http.ApiError;
import standin.backend.State.Driver;

final class DriverApi {
    private static final java.util.Set<String> CANCELLED = java.util.Set.of("cancelled_by_driver", "not_coming", "missed");

    private DriverApi() {}

    static void register(BackendServer.Router r, State s) {
        r.auth("GET", "/v1/api/driver/me/", q -> me(s, q.driver));
        r.auth("GET", "/v1/api/driver/meta/", q -> meta(s, q.driver));
        r.auth("DELETE", "/v1/api/driver/red-dot/", q -> {
            String type = q.query.get("type");
            if (type == null || !q.driver.redDots.containsKey(type)) throw ApiError.verbose(400, 2001, "Unknown red dot type: " + type);
            q.driver.redDots.put(type, false);
            return meta(s, q.driver);
        });
        r.auth("GET", "/v2/api/driver/routes/", q -> Http.obj("result", routes(s, q.driver)));
        r.auth("GET", "/v1/api/driver/routes/(\\d+)/", q -> routeDetail(s, q.driver, q.pathInt(1)));
        r.auth("GET", "/v1/api/jobs/(\\d+)/", q -> Http.obj("result", job(s, q.driver, q.pathInt(1))));
        r.auth("POST", "/v1/api/jobs/(\\d+)/make-price-offer/", q -> offer(s, q.driver, q.pathInt(1), q.json(), false));
        r.auth("POST", "/v1/api/jobs/(\\d+)/change-price-offer/", q -> offer(s, q.driver, q.pathInt(1), q.json(), true));
        r.auth("GET", "/v1/api/driver/verification/", q -> Http.obj("result", Verification.list(q.driver)));
        r.auth("POST", "/v1/api/driver/verification/([^/]+)/", q -> Verification.update(q.driver, q.match.group(1), q));
        r.auth("POST", "/v1/api/driver/events/", q -> record(q.driver.events, q.json(), "event"));
        r.auth("POST", "/v1/api/driver/push-notification/", q -> record(q.driver.requests, q.json(), "device"));
        r.auth("PUT", "/v1/api/driver/push-notification/([^/]+)/status/", q -> {
            JsonObject o = new JsonObject();
            q.form().forEach(o::addProperty);
            o.addProperty("notification_id", q.match.group(1));
            return record(q.driver.requests, o, "notification_status");
        });
        r.auth("POST", "/v1/api/driver/device/storage-detail", q -> record(q.driver.requests, q.json(), "storage"));
        r.auth("GET", "/v1/api/driver/features/", q -> s.seed.getAsJsonArray("features"));
        // the splash screen asks before any login: no token needed
        r.open("PUT", "/v1/api/driver/device/me", q -> forceUpdate(s, q.json()));
    }

    static JsonObject record(List<JsonObject> into, JsonObject body, String kind) {
        body.addProperty("kind", kind);
        body.addProperty("received_at", Trips.now());
        if (into.size() < 5000) into.add(body);
        return Http.obj("result", "ok", "count", into.size());
    }

    static JsonObject me(State s, Driver d) {
        JsonObject seed = d.profileSeed;
        return Http.obj("id", d.id,
                "profile", Http.obj("id", d.id, "first_name", d.firstName, "last_name", d.lastName, "phone_number", d.phone,
                        "identity_number", d.identityNumber, "email", d.email),
                "car", seed.has("car") ? seed.get("car") : null,
                "home_address", d.homeAddress, "avatar", d.avatar);
    }

    static JsonObject meta(State s, Driver d) {
        int missing = 0;
        for (JsonElement e : d.verification) {
            String st = Http.str(e.getAsJsonObject(), "status");
            if (!"approved".equals(st) && !"pending".equals(st)) missing++;
        }
        JsonObject seed = d.profileSeed;
        String routeName = d.routeIds.isEmpty() || s.route(d.routeIds.get(0)) == null ? "" : s.route(d.routeIds.get(0)).get("name").getAsString();
        return Http.obj("id", d.id, "driver_id", d.id, "name", d.fullName(), "email", d.email == null ? "" : d.email,
                "phone_number", d.phone, "zone_id", Http.integer(seed, "zone_id", 0), "zone_name", orEmpty(seed, "zone_name"),
                "route_name", routeName, "supplier_id", Http.integer(seed, "supplier_id", 0), "supplier_name", orEmpty(seed, "supplier_name"),
                "supplier_supervisor_name", orEmpty(seed, "supervisor_name"), "supplier_supervisor_phone", orEmpty(seed, "supervisor_phone"),
                "red_dots", d.redDots, "missing_verification_items", missing, "is_active", d.verified);
    }

    private static String orEmpty(JsonObject o, String k) { String v = Http.str(o, k); return v == null ? "" : v; }

    /** RouteData list: the driver's routes with their pick-up times and passengers. */
    private static JsonArray routes(State s, Driver d) {
        JsonArray out = new JsonArray();
        for (int rid : d.routeIds) {
            JsonObject route = s.route(rid);
            if (route == null) continue;
            JsonArray st = route.getAsJsonArray("stations");
            String dep = route.get("departure").getAsString();
            JsonArray points = new JsonArray();
            for (JsonElement e : st) {
                JsonObject p = e.getAsJsonObject();
                JsonArray ps = new JsonArray();
                for (JsonElement pid : p.getAsJsonArray("passengers")) {
                    JsonObject seed = s.passengerSeed(pid.getAsInt());
                    JsonObject live = Trips.findPassenger(d.trip != null && d.trip.get("route_id").getAsInt() == rid ? d.trip : null, pid.getAsInt());
                    // the sneak peek shows any state but "scheduled" as cancelled: a rider still coming is scheduled
                    String state = live == null ? "scheduled" : Http.str(live, "state");
                    ps.add(Http.obj("state", CANCELLED.contains(state) ? state : "scheduled", "full_name", Http.str(seed, "full_name"), "profile_id", Http.str(seed, "profile_id")));
                }
                points.add(Http.obj("order", p.get("order").getAsInt(), "pickup_time", plus(dep, p.get("minutes").getAsInt()), "passengers", ps));
            }
            out.add(Http.obj("id", rid, "origin_name", Http.str(st.get(0).getAsJsonObject(), "location_name"),
                    "destination_name", Http.str(st.get(st.size() - 1).getAsJsonObject(), "location_name"),
                    "departure_time", dep, "arrival_time", plus(dep, st.get(st.size() - 1).getAsJsonObject().get("minutes").getAsInt()),
                    "time_period", route.get("time_period").getAsString(), "route_points", points));
        }
        return out;
    }

    static String plus(String hhmm, int minutes) { return java.time.LocalTime.parse(hhmm).plusMinutes(minutes).toString(); }

    /** RouteDetailResponse: hub point, passenger points, waypoints. */
    private static JsonObject routeDetail(State s, Driver d, int id) {
        JsonObject route = s.route(id);
        if (route == null || !d.routeIds.contains(id)) throw ApiError.notFound();
        String hub = null;
        JsonArray pp = new JsonArray(), way = new JsonArray();
        for (JsonElement e : route.getAsJsonArray("stations")) {
            JsonObject st = e.getAsJsonObject();
            way.add(st.get("coordinates").getAsString());
            if ("hub".equals(Http.str(st, "kind"))) hub = st.get("coordinates").getAsString();
            else pp.add(Http.obj("location", st.get("coordinates").getAsString(), "order", st.get("order").getAsInt()));
        }
        return Http.obj("company_point", hub, "passenger_points", pp, "waypoints", way, "time_period", route.get("time_period").getAsString());
    }

    /** JobDetail with this driver's own offer. */
    private static JsonObject job(State s, Driver d, int id) {
        JsonObject j = s.job(id);
        if (j == null) throw ApiError.notFound();
        JsonObject out = j.deepCopy();
        String mine = d.offers.get(id);
        out.addProperty("driver_price_offer", mine);
        out.addProperty("price_offer_exists", mine != null);
        out.addProperty("driver_price_offer_status", mine == null ? null : "waiting");
        return out;
    }

    private static JsonObject offer(State s, Driver d, int id, JsonObject body, boolean change) {
        JsonObject j = s.job(id);
        if (j == null) throw ApiError.notFound();
        if (!"active".equals(Http.str(j, "status"))) throw ApiError.verbose(400, 3001, "This job is no longer open for offers.");
        String raw = Http.str(body, "price");
        BigDecimal price;
        try { price = new BigDecimal(raw == null ? "" : raw.trim().replace(',', '.')); }
        catch (NumberFormatException e) { throw ApiError.verbose(400, 3002, "Please enter a valid offer."); }
        if (price.signum() <= 0 || price.compareTo(new BigDecimal("1000000")) > 0) throw ApiError.verbose(400, 3002, "Please enter a valid offer.");
        boolean has = d.offers.containsKey(id);
        if (change && !has) throw ApiError.verbose(400, 3003, "You have no offer on this job to change.");
        if (!change && has) throw ApiError.verbose(400, 3004, "You already made an offer on this job.");
        if (change && !d.changedOffers.add(id)) throw ApiError.verbose(409, 3005, "An offer can be changed only once.");
        String p = price.stripTrailingZeros().toPlainString();
        d.offers.put(id, p);
        if (!change) j.addProperty("price_offer_count", Http.integer(j, "price_offer_count", 0) + 1);
        if (new BigDecimal(j.get("lowest_price").getAsString()).compareTo(price) > 0) j.addProperty("lowest_price", p);
        return Http.obj("result", "Your offer of " + p + " was saved.");
    }

    /** ForceUpdateResponse from the update policy and the app_version sent. */
    private static JsonObject forceUpdate(State s, JsonObject body) {
        JsonObject pol = s.seed.getAsJsonObject("update_policy");
        String v = Http.str(body, "app_version");
        if (v == null || v.isBlank()) throw ApiError.nonField(400, "app_version is required.");
        boolean forced = compare(v, pol.get("minimum_version").getAsString()) < 0;
        boolean optional = !forced && compare(v, pol.get("latest_version").getAsString()) < 0;
        return Http.obj("title", pol.get("title").getAsString(),
                "message", forced ? Http.str(pol, "forced_message") : optional ? Http.str(pol, "optional_message") : "",
                "is_optional", optional, "is_forced", forced, "store_link", Http.str(pol, "store_link"), "button_text", Http.str(pol, "button_text"));
    }

    /** Compares dotted versions numerically ("2.3.9" < "2.3.16"). */
    static int compare(String a, String b) {
        String[] x = a.trim().split("[.-]"), y = b.trim().split("[.-]");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? num(x[i]) : 0, q = i < y.length ? num(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int num(String s) { try { return Integer.parseInt(s.replaceAll("\\D", "")); } catch (NumberFormatException e) { return 0; } }
}
