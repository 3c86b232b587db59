// Backend stand-in (not the real NortaLin backend): the driver state and trip action endpoints the
// app's StateManager, Trip.kt and Passenger.kt call. Each action changes the stored trip, answers the
// new state and pushes it on the driver's Pusher channel.
package standin.backend;

import com.google.gson.JsonObject;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import standin.backend.State.Driver;

/** get-state, start-ride, geldim, passenger actions, finish-ride, location-update, new-passenger. */
final class TripApi {
    private TripApi() {}

    static void register(BackendServer.Router r, State s) {
        r.auth("GET", "/v2/api/driver/get-state/", q -> Trips.stateResponse(q.driver));
        r.auth("POST", "/v2/api/driver/actions/start-ride/", q -> changed(s, q.driver, () -> Trips.startRide(q.driver, q.json())));
        r.auth("POST", "/v2/api/driver/geldim/", q -> changed(s, q.driver, () -> Trips.iCome(q.driver, q.json())));
        for (String a : new String[]{"on-the-bus", "did-not-come", "complete"}) {
            r.auth("POST", "/v2/api/driver/actions/passenger-" + a + "/",
                    q -> changed(s, q.driver, () -> Trips.passengerAction(q.driver, a, q.json())));
        }
        r.auth("POST", "/v2/api/driver/actions/revert-passenger-action/",
                q -> changed(s, q.driver, () -> Trips.passengerAction(q.driver, "revert", q.json())));
        r.auth("POST", "/v1/api/driver/actions/finish-ride/", q -> {
            Trips.finishRide(s, q.driver);
            // the app builds its finish event from the trip it holds when this answer comes: push a moment after the answer
            CompletableFuture.delayedExecutor(500, TimeUnit.MILLISECONDS).execute(() -> { synchronized (s) { s.onTripChange.accept(q.driver); } });
            return Trips.stateResponse(q.driver);
        });
        r.auth("POST", "/v1/api/driver/actions/new-passenger/", q -> {
            // a booster save off a trip: the location is kept
            if (!Trips.isLive(q.driver)) return DriverApi.record(q.driver.requests, q.json(), "new_passenger_location");
            changed(s, q.driver, () -> Trips.newPassenger(s, q.driver, q.json()));
            return Http.obj("result", "A passenger was added to trip " + q.driver.trip.get("trip_id").getAsInt() + ".");
        });
        r.auth("POST", "/v2/api/driver/location-update/", q -> {
            Trips.locationUpdate(q.driver, q.json());
            return Http.obj("result", "ok", "received_at", Trips.now());
        });
    }

    /** Runs the change, pushes the new state on the driver's channel and answers it. */
    private static JsonObject changed(State s, Driver d, Runnable change) {
        change.run();
        s.onTripChange.accept(d);
        return Trips.stateResponse(d);
    }
}
