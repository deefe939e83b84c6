/*
 * Holds string settings and reads them as integers.
 */
package app.localplayer;

import android.util.Log;

import java.util.HashMap;

public class ConfigMap {

    public HashMap<String, String> params;

    /**
     * Returns -1 for a null map, a null or empty key, a missing or empty value, or non-integer
     * text (logged), so a stored "-1" reads like a miss.
     */
    public int getIntOrDefault(String key) {
        if (params != null && key != null && !key.isEmpty()) {
            String value = params.get(key);
            if (value != null && !value.isEmpty()) {
                try {
                    return Integer.parseInt(value);
                } catch (NumberFormatException e) {
                    Log.e("ILocalPlayer", "goose parse int error : " + value);
                }
            }
        }
        return -1;
    }

    @Override
    public String toString() {
        return params.toString();
    }
}
