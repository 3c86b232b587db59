// Backend stand-in (not the real NortaLin backend): gamification (leaderboard, money/XP, boosters,
// shop, FAQ, trip reports) and trip history / rating endpoints, written from the app's NortaLinApi
// calls and the models EarningsHome, MoneyDetails, PointDetails, Earning, ShopGift, ShopPurchase,
// TripReport, TripHistoryInformationResponse, TripDetailResponse, TripRatingResponse.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import standin.backend.Http.ApiError;
import standin.backend.State.Driver;

final class EarningsApi {
    private static final String MONEY = "\u20ba", XP = "XP";
    /** Points in the lists and the trip report: the app strips "P" and shows its own label. */
    private static final String POINTS = "P";

    private EarningsApi() {}

    static void register(BackendServer.Router r, State s) {
        String g = "/v1/api/driver/gamification/";
        r.auth("GET", g + "leaderboard/", q -> leaderboard(s, q.driver));
        r.auth("GET", g + "money-details/", q -> details(q.driver, true));
        r.auth("GET", g + "xp-details/", q -> details(q.driver, false));
        r.auth("GET", g + "money-per-trip/", q -> Http.obj("result", perTrip(q.driver, true)));
        r.auth("GET", g + "xp-per-trip/", q -> Http.obj("result", perTrip(q.driver, false)));
        r.auth("GET", g + "money-per-booster/", q -> Http.obj("result", perBooster(q.driver, true)));
        r.auth("GET", g + "xp-per-booster/", q -> Http.obj("result", perBooster(q.driver, false)));
        r.auth("GET", g + "shop/", q -> s.seed.getAsJsonArray("shop"));
        r.auth("POST", g + "shop/", q -> purchase(s, q.driver, q.json()));
        r.auth("GET", g + "trip-report/(\\d+)/", q -> report(entry(q.driver, q.pathInt(1))));
        r.auth("POST", g + "trip-report/(\\d+)/feedback/", q -> feedback(q.driver, q.pathInt(1), q.json()));
        r.auth("GET", g + "boosters/new-passenger/", q -> boosterRoutes(s, q.driver));
        r.auth("POST", g + "boosters/new-passenger/", q -> boosterPassenger(s, q.driver, q.json()));
        r.auth("GET", "/v1/api/driver/cms/gamification-faq", q -> s.seed.getAsJsonArray("faq"));
        r.auth("GET", "/v2/api/driver/trip-history/list/", q -> history(q.driver, q));
        r.auth("GET", "/v2/api/driver/trip-history/detail/", q -> detail(s, q.driver, q.query.get("trip_id")));
        r.auth("GET", "/v2/api/driver/trip-rating/reasons/", q -> s.seed.getAsJsonArray("rating_reasons"));
        r.auth("POST", "/v2/api/driver/trip-rating/", q -> rate(s, q.driver, q.json()));
    }

    // ---- figures ----

    private static boolean approved(JsonObject b) { return Http.integer(b, "status", 0) == 1; }
    private static long bTime(JsonObject b) { return b.get("time").getAsLong(); }

    static int totalXp(Driver d) {
        int xp = 0;
        for (JsonObject h : d.history) xp += h.get("xp").getAsInt();
        for (JsonObject b : d.boosters) if (approved(b)) xp += b.get("xp").getAsInt();
        return xp;
    }

    private static double sumMoney(Driver d, long since) {
        double m = 0;
        for (JsonObject h : d.history) if (h.get("finish").getAsLong() >= since) m += h.get("money").getAsDouble();
        for (JsonObject b : d.boosters) if (approved(b) && bTime(b) >= since) m += b.get("money").getAsDouble();
        return m;
    }

    private static int sumXp(Driver d, long since) {
        int x = 0;
        for (JsonObject h : d.history) if (h.get("finish").getAsLong() >= since) x += h.get("xp").getAsInt();
        for (JsonObject b : d.boosters) if (approved(b) && bTime(b) >= since) x += b.get("xp").getAsInt();
        return x;
    }

    private static JsonObject money(double v) { return Http.obj("value", String.format(Locale.ROOT, "%.2f", v), "unit", MONEY); }
    private static JsonObject xp(int v) { return Http.obj("value", String.valueOf(v), "unit", XP); }

    private static long startOfToday() { return LocalDate.now(Trips.ZONE).atStartOfDay(Trips.ZONE).toEpochSecond(); }
    private static long daysAgo(int n) { return LocalDate.now(Trips.ZONE).minusDays(n).atStartOfDay(Trips.ZONE).toEpochSecond(); }

    static String level(State s, int xp) {
        String level = "newbie";
        for (JsonElement e : s.seed.getAsJsonArray("levels"))
            if (xp >= e.getAsJsonObject().get("xp").getAsInt()) level = e.getAsJsonObject().get("name").getAsString();
        return level;
    }

    private static JsonObject leaderboard(State s, Driver d) {
        int mine = totalXp(d);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : s.seed.getAsJsonArray("leaderboard")) rows.add(e.getAsJsonObject());
        String route = d.routeIds.isEmpty() || s.route(d.routeIds.get(0)) == null ? "" : s.route(d.routeIds.get(0)).get("name").getAsString();
        JsonObject me = Http.obj("name", d.fullName(), "route", route, "xp", mine, "me", true);
        rows.add(me);
        rows.sort((a, b) -> Integer.compare(b.get("xp").getAsInt(), a.get("xp").getAsInt()));
        JsonArray list = new JsonArray();
        int position = 0;
        for (int i = 0; i < rows.size(); i++) {
            JsonObject r = rows.get(i);
            if (r == me) position = i + 1;
            list.add(Http.obj("name", r.get("name").getAsString(), "route", r.get("route").getAsString(), "xp_item", xp(r.get("xp").getAsInt()), "order", String.valueOf(i + 1)));
        }
        return Http.obj("xp_item", xp(mine), "money_item", money(sumMoney(d, 0) - d.spentMoney), "current_level", level(s, mine),
                "current_driver_order", position, "leaderboard", list);
    }

    private static JsonObject details(Driver d, boolean isMoney) {
        if (isMoney) {
            return Http.obj("withdrawable_amount_item", money(sumMoney(d, 0) - d.spentMoney), "today_item", money(sumMoney(d, startOfToday())),
                    "last_30_days_item", money(sumMoney(d, daysAgo(30))), "total_item", money(sumMoney(d, 0)));
        }
        return Http.obj("today_item", xp(sumXp(d, startOfToday())), "last_30_days_item", xp(sumXp(d, daysAgo(30))), "total_item", xp(totalXp(d)));
    }

    private static String day(long ts) { return DateTimeFormatter.ofPattern("d MMM", Locale.ENGLISH).format(Instant.ofEpochSecond(ts).atZone(Trips.ZONE)); }
    private static String hm(long ts) { return DateTimeFormatter.ofPattern("HH:mm").format(Instant.ofEpochSecond(ts).atZone(Trips.ZONE)); }

    private static JsonArray perTrip(Driver d, boolean isMoney) {
        JsonArray out = new JsonArray();
        for (JsonObject h : d.history) {
            boolean ok = h.get("success").getAsBoolean();
            out.add(Http.obj("trip_id", h.get("trip_id").getAsInt(), "title", h.get("route_name").getAsString(),
                    "amount", isMoney ? money(h.get("money").getAsDouble()).get("value").getAsString() + " " + MONEY : h.get("xp").getAsInt() + " " + POINTS,
                    "day_title", day(h.get("scheduled").getAsLong()), "route_name", h.get("route_name").getAsString(),
                    "time_period", h.get("time_period").getAsString(), "status", ok ? 1 : 0, "status_text", ok ? "Successful" : "Unsuccessful",
                    "subtitle", hm(h.get("start").getAsLong()) + " - " + hm(h.get("finish").getAsLong()), "booster_id", -1));
        }
        return out;
    }

    private static JsonArray perBooster(Driver d, boolean isMoney) {
        JsonArray out = new JsonArray();
        for (JsonObject b : d.boosters) {
            out.add(Http.obj("trip_id", null, "title", b.get("title").getAsString(),
                    "amount", isMoney ? money(b.get("money").getAsDouble()).get("value").getAsString() + " " + MONEY : b.get("xp").getAsInt() + " " + POINTS,
                    "day_title", day(bTime(b)), "route_name", null, "time_period", null, "status", Http.integer(b, "status", 0),
                    "status_text", Http.str(b, "status_text"), "subtitle", Http.str(b, "subtitle"), "booster_id", b.get("id").getAsInt()));
        }
        return out;
    }

    private static JsonObject purchase(State s, Driver d, JsonObject body) {
        int id = Http.integer(body, "id", -1), count = Http.integer(body, "count", 0);
        JsonObject gift = null;
        for (JsonElement e : s.seed.getAsJsonArray("shop")) if (e.getAsJsonObject().get("id").getAsInt() == id) gift = e.getAsJsonObject();
        if (gift == null) throw ApiError.verbose(404, 6001, "This gift does not exist.");
        boolean countOk = false;
        for (JsonElement c : gift.getAsJsonArray("counts")) countOk |= c.getAsInt() == count;
        if (!countOk) throw ApiError.verbose(400, 6002, "This amount cannot be bought: " + count + ".");
        // gifts are paid from the money earned: the app puts the balance left among its money figures
        double cost = gift.get("price").getAsInt() * count, balance = sumMoney(d, 0) - d.spentMoney;
        // the shop's own errors carry a title and the code its popups know (108 insufficient funds, 109 missing information)
        if (cost > balance) throw new ApiError(400, Http.obj("title", "Not enough balance: " + gift.get("name").getAsString() + " x" + count
                + String.format(Locale.ROOT, " costs %.2f, you have %.2f.", cost, balance), "error_code", 108));
        if (d.homeAddress == null || d.homeAddress.isBlank())
            throw new ApiError(400, Http.obj("title", "Add your home address to your profile to receive gifts.", "error_code", 109));
        d.spentMoney += cost;
        d.requests.add(Http.obj("kind", "purchase", "gift_id", id, "count", count, "cost", cost, "received_at", Trips.now()));
        return Http.obj("remaining_balance_item", money(balance - cost));
    }

    // ---- trip reports and history ----

    private static JsonObject entry(Driver d, int tripId) {
        for (JsonObject h : d.history) if (h.get("trip_id").getAsInt() == tripId) return h;
        throw ApiError.notFound();
    }

    private static JsonObject report(JsonObject h) {
        boolean ok = h.get("success").getAsBoolean();
        int late = h.get("late_minutes").getAsInt(), picked = 0, total = 0;
        JsonArray pts = h.getAsJsonObject("trip").getAsJsonArray("station_points");
        java.util.Set<Integer> seen = new java.util.HashSet<>();
        for (JsonElement pe : pts)
            for (JsonElement e : pe.getAsJsonObject().getAsJsonArray("passengers")) {
                JsonObject p = e.getAsJsonObject();
                if (!seen.add(p.get("id").getAsInt())) continue;
                total++;
                if ("completed".equals(Http.str(p, "state"))) picked++;
            }
        JsonArray details = new JsonArray(), cond = new JsonArray(), tx = new JsonArray();
        details.add(Http.obj("is_success", late <= 5, "order", 1, "text", "Trip started " + (late == 0 ? "on time" : late + " min late") + " (" + hm(h.get("start").getAsLong()) + ")"));
        details.add(Http.obj("is_success", picked * 2 >= total, "order", 2, "text", "Passengers carried: " + picked + "/" + total));
        details.add(Http.obj("is_success", true, "order", 3, "text", "Trip finished at " + hm(h.get("finish").getAsLong())));
        cond.add(Http.obj("is_success", late <= 5, "order", 1, "text", "Start at most 5 minutes late"));
        cond.add(Http.obj("is_success", picked * 2 >= total, "order", 2, "text", "Carry at least half of the passengers"));
        String m = money(h.get("money").getAsDouble()).get("value").getAsString() + " " + MONEY, x = h.get("xp").getAsInt() + " " + POINTS;
        tx.add(Http.obj("is_success", true, "order", 1, "text", "+" + m + " trip payment"));
        tx.add(Http.obj("is_success", true, "order", 2, "text", "+" + x));
        return Http.obj("version", 1, "trip_title", ("morning".equals(h.get("time_period").getAsString()) ? "Morning" : "Evening") + " trip",
                "trip_date", DateTimeFormatter.ofPattern("dd.MM.yyyy").format(Instant.ofEpochSecond(h.get("scheduled").getAsLong()).atZone(Trips.ZONE)),
                "trip_route", h.get("route_name").getAsString(), "is_success", ok, "status", ok ? 1 : 0,
                "status_title", ok ? "Successful trip" : "Unsuccessful trip", "money", m, "xp", x,
                "details", details, "condition_details", cond, "transaction_details", tx,
                "is_money_success", h.get("money").getAsDouble() > 0, "is_point_success", h.get("xp").getAsInt() > 0);
    }

    private static JsonObject feedback(Driver d, int tripId, JsonObject body) {
        JsonObject h = entry(d, tripId);
        String text = Http.str(body, "feedback");
        if (text == null || text.isBlank()) throw ApiError.nonField(400, "Feedback must not be empty.");
        if (!h.has("feedback")) h.add("feedback", new JsonArray());
        h.getAsJsonArray("feedback").add(text.trim());
        return Http.obj("result", "Thank you, your feedback for trip " + tripId + " was received.");
    }

    private static LocalDate date(String raw, String name) {
        try { return LocalDate.parse(raw == null ? "" : raw.trim()); }
        catch (DateTimeParseException e) { throw ApiError.nonField(400, name + " must be a date as yyyy-MM-dd."); }
    }

    private static JsonObject history(Driver d, Http.Req q) {
        LocalDate from = date(q.query.get("from_date"), "from_date"), to = date(q.query.get("to_date"), "to_date");
        if (to.isBefore(from)) throw ApiError.nonField(400, "to_date is before from_date.");
        JsonArray list = new JsonArray();
        long first = Long.MAX_VALUE;
        List<JsonObject> sorted = new ArrayList<>(d.history);
        sorted.sort((a, b) -> Long.compare(b.get("scheduled").getAsLong(), a.get("scheduled").getAsLong()));
        for (JsonObject h : sorted) {
            long ts = h.get("scheduled").getAsLong();
            first = Math.min(first, ts);
            LocalDate day = Instant.ofEpochSecond(ts).atZone(Trips.ZONE).toLocalDate();
            if (day.isBefore(from) || day.isAfter(to)) continue;
            list.add(Http.obj("trip_id", h.get("trip_id").getAsInt(), "route_name", h.get("route_name").getAsString(), "scheduled_date", ts,
                    "actual_start_time", h.get("start").getAsLong(), "actual_finish_time", h.get("finish").getAsLong()));
        }
        boolean wantFirst = "true".equalsIgnoreCase(q.query.get("retrieve_first_date"));
        String lang = q.header("Accept-Language");
        Locale loc = lang != null && lang.toLowerCase(Locale.ROOT).startsWith("tr") ? Locale.forLanguageTag("tr") : Locale.ENGLISH;
        return Http.obj("trip_history_list", list, "first_date_as_ts", wantFirst && first != Long.MAX_VALUE ? first : null,
                "month_name", DateTimeFormatter.ofPattern("MMMM yyyy", loc).format(from));
    }

    private static JsonObject detail(State s, Driver d, String rawId) {
        int id;
        try { id = Integer.parseInt(rawId == null ? "" : rawId.trim()); } catch (NumberFormatException e) { throw ApiError.nonField(400, "trip_id must be a number."); }
        JsonObject h = entry(d, id);
        JsonObject trip = h.getAsJsonObject("trip");
        JsonObject route = s.route(h.get("route_id").getAsInt());
        int passengers = 0, carried = 0;
        java.util.Set<Integer> seen = new java.util.HashSet<>();
        StringBuilder actual = new StringBuilder();
        for (JsonElement pe : trip.getAsJsonArray("station_points")) {
            if (actual.length() > 0) actual.append(';');
            actual.append(pe.getAsJsonObject().get("coordinates").getAsString());
            for (JsonElement e : pe.getAsJsonObject().getAsJsonArray("passengers")) {
                JsonObject p = e.getAsJsonObject();
                if (!seen.add(p.get("id").getAsInt())) continue;
                passengers++;
                if ("completed".equals(Http.str(p, "state"))) carried++;
            }
        }
        JsonArray companies = new JsonArray();
        for (JsonElement c : route.getAsJsonArray("company_ids")) companies.add(s.company(c.getAsString()).get("name").getAsString());
        long start = h.get("start").getAsLong(), finish = h.get("finish").getAsLong(), sched = h.get("scheduled").getAsLong();
        float ratio = passengers == 0 ? 1f : (float) carried / passengers;
        JsonArray pts = trip.getAsJsonArray("station_points");
        JsonObject data = Http.obj("polyline", route.get("polyline").getAsString(), "route_name", h.get("route_name").getAsString(),
                "actual_occupancy", carried, "duration", (int) ((finish - start) / 60), "time_period", h.get("time_period").getAsString(),
                "day", DateTimeFormatter.ofPattern("EEEE", Locale.ENGLISH).format(Instant.ofEpochSecond(sched).atZone(Trips.ZONE)),
                "bu_name", s.company(route.getAsJsonArray("company_ids").get(0).getAsString()).get("name").getAsString(),
                "trip_id", id, "disturbance_success_ratio", ratio, "event_time", finish, "completed", true, "auto_finished", false,
                "driver_name", d.fullName(), "station_points", pts, "disturbance_fall_out_from_route_ratio", 0f,
                "route_unique_id", route.get("unique_id").getAsString(), "pgm_ids", new JsonArray(),
                "start_trip", Http.obj("trip_start_to_time_as_ts", sched, "trip_start_from_time_as_ts", sched - 30 * 60, "action_time", start,
                        "planned_time", Trips.plannedStart(sched), "action_location", trip.get("origin").getAsString(), "planned_location", trip.get("origin").getAsString()),
                "scheduled_date_as_ts", sched, "company_list", companies, "is_dummy", false,
                "prepare_trip", Http.obj("action_time", start - 5 * 60, "planned_time", Trips.plannedStart(sched) - 5 * 60),
                "route_id", h.get("route_id").getAsInt(), "trip_event_success_ratio", h.get("success").getAsBoolean() ? 100 : 50,
                "finish_trip", Http.obj("planned_time", pts.get(pts.size() - 1).getAsJsonObject().get("pta_as_ts").getAsLong(), "action_time", finish,
                        "action_location", trip.get("destination").getAsString(), "planned_location", trip.get("destination").getAsString()),
                "companies", String.join(", ", companies.asList().stream().map(JsonElement::getAsString).toList()),
                "bu_id", Integer.parseInt(route.getAsJsonArray("company_ids").get(0).getAsString()), "planned_occupancy", passengers,
                "driver_phone_number", d.phone, "passenger_event_success_ratio", ratio, "app_always_on_ratio", 1f,
                "driver_id", d.id, "level", level(s, totalXp(d)), "id", id);
        return Http.obj("disturbance_trip_data", data, "actual_route_polyline", route.get("polyline").getAsString());
    }

    private static JsonObject rate(State s, Driver d, JsonObject body) {
        long meta = body.has("trip_meta_id") ? body.get("trip_meta_id").getAsLong() : -1;
        JsonObject h = null;
        for (JsonObject x : d.history) if (x.get("trip_meta_id").getAsLong() == meta) h = x;
        if (h == null) throw ApiError.nonField(400, "No finished trip with trip_meta_id " + meta + ".");
        int rating = Http.integer(body, "rating", 0);
        if (rating < 1 || rating > 5) throw ApiError.nonField(400, "rating must be between 1 and 5.");
        JsonArray ids = body.has("ids") && body.get("ids").isJsonArray() ? body.getAsJsonArray("ids") : new JsonArray();
        for (JsonElement id : ids) {
            boolean known = false;
            for (JsonElement r : s.seed.getAsJsonArray("rating_reasons")) known |= !id.isJsonNull() && r.getAsJsonObject().get("id").getAsInt() == id.getAsInt();
            if (!known) throw ApiError.nonField(400, "Unknown rating reason: " + id);
        }
        h.add("rating", Http.obj("rating", rating, "ids", ids, "feedback", Http.str(body, "feedback")));
        return Http.obj("rating", rating, "driver", d.fullName());
    }

    // ---- new passenger booster ----

    private static JsonArray boosterRoutes(State s, Driver d) {
        JsonArray out = new JsonArray();
        for (int rid : d.routeIds) {
            JsonObject route = s.route(rid);
            if (route == null) continue;
            JsonArray comps = new JsonArray();
            for (JsonElement c : route.getAsJsonArray("company_ids")) comps.add(s.company(c.getAsString()));
            out.add(Http.obj("route_name", route.get("name").getAsString(), "route_unique_id", route.get("unique_id").getAsString(),
                    "companies", comps, "time_period", route.get("time_period").getAsString()));
        }
        return out;
    }

    private static JsonObject boosterPassenger(State s, Driver d, JsonObject body) {
        JsonObject route = s.routeByUniqueId(String.valueOf(Http.str(body, "route_unique_id")));
        if (route == null || !d.routeIds.contains(route.get("id").getAsInt())) throw ApiError.verbose(400, 7001, "Please choose one of your routes.");
        String company = Http.str(body, "company_id");
        boolean companyOk = false;
        for (JsonElement c : route.getAsJsonArray("company_ids")) companyOk |= c.getAsString().equals(company);
        if (!companyOk) throw ApiError.verbose(400, 7002, "Please choose a company of this route.");
        String name = Http.str(body, "passenger_name");
        if (name == null || name.isBlank()) throw ApiError.verbose(400, 7003, "Passenger name is required.");
        if (Trips.latLng(Http.str(body, "location")) == null) throw ApiError.verbose(400, 7004, "Please pick the passenger's location on the map.");
        String phone = AuthApi.phone(Http.str(body, "passenger_phone"));
        JsonObject b = Http.obj("id", s.nextId(), "title", "New passenger", "subtitle", name.trim() + " (" + Http.str(body, "time_period") + ")",
                "time", Trips.now(), "money", 25.0, "xp", 50, "status", 2, "status_text", "Pending", "phone", phone,
                "route_unique_id", route.get("unique_id").getAsString(), "company_id", company, "location", Http.str(body, "location"));
        d.boosters.add(0, b);
        return Http.obj("result", "Thank you! " + name.trim() + " was sent for approval.");
    }
}
