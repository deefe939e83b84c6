package q.c.a.a.f;

import java.util.UUID;

import org.json.JSONObject;

/**
 * One settings response: the values by key and the token that marks it as applied.
 */
public class SettingsUpdateResult {
    public final JSONObject json;
    public final String token;

    /** A response without a token gets a new one, so each sync is told apart from the last. */
    public SettingsUpdateResult(JSONObject json, String token) {
        this.json = json;
        this.token = token != null ? token : UUID.randomUUID().toString();
    }
}
