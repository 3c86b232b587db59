// Remote-config stand-in (not the real remote-config service's client library, which no registry serves here):
// fetches the service's values over HTTP from the address it is given (url.properties' remoteConfigUrl, where the
// backend stand-in serves seed.json's "remote_config"), keeps them until activate() puts them in force, and answers
// the values in force. Defaults stay with the caller (core/ConfigManager).
package standin.remoteconfig;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class RemoteConfig {
    private final String url;
    private Map<String, Object> fetched;
    private Map<String, Object> active = new HashMap<>();

    public RemoteConfig(String url) { this.url = url; }

    /** Blocking. True when the service answered its values; false when it can't be reached or answers an error. */
    public boolean fetch(int timeoutMs) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setConnectTimeout(timeoutMs);
            c.setReadTimeout(timeoutMs);
            try (Reader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
                Map<String, Object> values = new Gson().fromJson(in, new TypeToken<Map<String, Object>>() { }.getType());
                if (values == null) return false;
                synchronized (this) { fetched = values; }
                return true;
            } finally {
                c.disconnect();
            }
        } catch (IOException | JsonParseException e) {
            return false;
        }
    }

    /** Puts the values of the last successful fetch in force. */
    public synchronized void activate() {
        if (fetched != null) active = fetched;
        fetched = null;
    }

    /** The value in force for key, or null when the service gave none. */
    public synchronized Object get(String key) { return active.get(key); }
}
