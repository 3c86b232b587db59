// Backend stand-in (not the real sunrise-sunset service): answers the app's SunriseSunsetApi `json`
// call (lat, lng, formatted) in the SunriseSunsetResponse / SunriseSunset JSON shape, computing the
// times with the standard sunrise equation for today's date (UTC).
package standin.backend;

import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/** GET /sunrise-sunset/json?lat=&lng=&formatted=0[&date=yyyy-MM-dd] */
final class SunApi {
    private SunApi() {}

    static void register(BackendServer.Router r) {
        r.open("GET", "/sunrise-sunset/json", q -> {
            double lat, lng;
            LocalDate day;
            try {
                lat = Double.parseDouble(q.query.get("lat"));
                lng = Double.parseDouble(q.query.get("lng"));
                String d = q.query.get("date");
                day = d == null || d.isBlank() || d.equals("today") ? LocalDate.now(ZoneOffset.UTC) : LocalDate.parse(d);
                if (Math.abs(lat) > 90 || Math.abs(lng) > 180 || Double.isNaN(lat) || Double.isNaN(lng)) throw new IllegalArgumentException();
            } catch (RuntimeException e) {
                return new BackendServer.Answer(400, Http.obj("results", "", "status", "INVALID_REQUEST"));
            }
            boolean formatted = !"0".equals(q.query.get("formatted"));
            return new BackendServer.Answer(200, Http.obj("results", compute(lat, lng, day, formatted), "status", "OK"));
        });
    }

    /** Sunrise equation: times as epoch seconds {rise, set, noon}; rise/set are 1 (the epoch's first second) when the sun does not cross the horizon. */
    static long[] times(double lat, double lng, LocalDate day) {
        double jdMidnight = day.toEpochDay() + 2440587.5; // Julian date at 0h UT of the day
        double n = Math.ceil(jdMidnight - 2451545.0 + 0.0008); // days since J2000.0 (2000-01-01 12:00 UT)
        double jStar = n - lng / 360.0;
        double m = mod(357.5291 + 0.98560028 * jStar, 360);
        double mr = Math.toRadians(m);
        double c = 1.9148 * Math.sin(mr) + 0.0200 * Math.sin(2 * mr) + 0.0003 * Math.sin(3 * mr);
        double lambda = Math.toRadians(mod(m + c + 180 + 102.9372, 360));
        double jTransit = 2451545.0 + jStar + 0.0053 * Math.sin(mr) - 0.0069 * Math.sin(2 * lambda);
        double sinDec = Math.sin(lambda) * Math.sin(Math.toRadians(23.4397));
        double cosDec = Math.cos(Math.asin(sinDec));
        double phi = Math.toRadians(lat);
        double cosW = (Math.sin(Math.toRadians(-0.833)) - Math.sin(phi) * sinDec) / (Math.cos(phi) * cosDec);
        long noon = toEpoch(jTransit);
        if (cosW > 1 || cosW < -1) return new long[]{1, 1, noon};
        double w = Math.toDegrees(Math.acos(cosW));
        return new long[]{toEpoch(jTransit - w / 360), toEpoch(jTransit + w / 360), noon};
    }

    private static JsonObject compute(double lat, double lng, LocalDate day, boolean formatted) {
        long[] t = times(lat, lng, day);
        long length = t[0] == 1 ? 0 : t[1] - t[0];
        // Results hold only sunrise, sunset, solar noon and day length; the public sunrise-sunset
        // service also answers civil, nautical and astronomical twilight begin and end times,
        // which this stub leaves out.
        return Http.obj("sunrise", fmt(t[0], formatted), "sunset", fmt(t[1], formatted), "solar_noon", fmt(t[2], formatted),
                "day_length", formatted ? String.format("%d:%02d:%02d", length / 3600, length / 60 % 60, length % 60) : length);
    }

    private static String fmt(long epoch, boolean formatted) {
        var utc = Instant.ofEpochSecond(epoch).atOffset(ZoneOffset.UTC);
        return formatted ? DateTimeFormatter.ofPattern("h:mm:ss a", Locale.ENGLISH).format(utc)
                : DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx").format(utc);
    }

    private static long toEpoch(double jd) { return Math.round((jd - 2440587.5) * 86400); }
    private static double mod(double a, double b) { return ((a % b) + b) % b; }
}
