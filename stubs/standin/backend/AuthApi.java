// Backend stand-in (not the real NortaLin backend): sign-up / login by phone and SMS pin, written from
// the app's UserManager calls (registerPhone, resendSms, verifyPhoneNumber, checkPin). The pin is
// printed to the console instead of being sent by SMS.
package standin.backend;

import com.google.gson.JsonObject;

import standin.backend.Http.ApiError;
import standin.backend.State.Driver;

/** POST v1/api/driver/{authenticate,create,mobile-phone-verification/generate,mobile-phone-verification/check}/ */
final class AuthApi {
    private AuthApi() {}

    static void register(BackendServer.Router r, State s) {
        r.open("POST", "/v1/api/driver/authenticate/", q -> authenticate(s, q.json()));
        r.open("POST", "/v1/api/driver/create/", q -> create(s, q.json()));
        r.open("POST", "/v1/api/driver/mobile-phone-verification/generate/", q -> generate(s, q));
        r.open("POST", "/v1/api/driver/mobile-phone-verification/check/", q -> check(s, q.json()));
    }

    /** Turkish mobile number as the app sends it: 10 digits starting with 5 (InputValidationUtils ^5\d{9}$). */
    static String phone(String raw) {
        String p = raw == null ? "" : raw.replaceAll("[\\s()+-]", "");
        if (p.startsWith("90") && p.length() == 12) p = p.substring(2);
        if (p.startsWith("0") && p.length() == 11) p = p.substring(1);
        if (!p.matches("5\\d{9}")) throw ApiError.verbose(400, 1001, "Please enter a valid mobile phone number.");
        return p;
    }

    private static Driver known(State s, String phone) {
        Driver d = s.driver(phone);
        if (d == null) throw ApiError.verbose(400, 1002, "No driver is registered with this phone number.");
        return d;
    }

    private static JsonObject authenticate(State s, JsonObject body) {
        String phone = phone(Http.str(body, "phone_number"));
        Driver d = s.driver(phone);
        if (d != null) {
            if (body.has("device") && body.get("device").isJsonObject()) d.requests.add(Http.obj("kind", "device", "body", body.get("device")));
            s.newPin(d);
        }
        return Http.obj("new_user", d == null, "phone_number", phone);
    }

    private static JsonObject create(State s, JsonObject body) {
        String phone = phone(Http.str(body, "phone_number"));
        String first = Http.str(body, "first_name"), last = Http.str(body, "last_name");
        if (first == null || first.isBlank() || last == null || last.isBlank())
            throw ApiError.nonField(400, "First name and last name are required.");
        if (s.driver(phone) != null) throw ApiError.nonField(400, "A driver with this phone number already exists.");
        Driver d = s.createDriver(phone, first.trim(), last.trim());
        s.newPin(d);
        return Http.obj("first_name", d.firstName, "last_name", d.lastName, "phone_number", d.phone);
    }

    private static JsonObject generate(State s, Http.Req q) {
        String raw = q.contentType().contains("json") ? Http.str(q.json(), "phone_number") : q.form().get("phone_number");
        Driver d = known(s, phone(raw));
        s.newPin(d);
        return Http.obj("result", "A new code was sent to the phone number ending in " + d.phone.substring(8) + ".");
    }

    private static JsonObject check(State s, JsonObject body) {
        Driver d = known(s, phone(Http.str(body, "phone_number")));
        String pin = Http.str(body, "pin");
        if (d.pin == null) throw ApiError.verbose(400, 1003, "No code was requested for this phone number. Please request a new code.");
        if (pin == null || !pin.trim().equals(d.pin)) throw ApiError.verbose(400, 1004, "The code you entered is wrong.");
        return Http.obj("token", s.issueToken(d));
    }
}
