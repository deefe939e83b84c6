/*
 * Parses a JSON configuration string into public fields: an on/off flag, a list of version codes,
 * exception class names treated as normal, and special-case rules each built by CrashRule. Missing
 * keys and empty arrays leave the defaults, which are disabled and empty lists.
 * DelegatingExceptionFilter reads normalExceptions and StackTraceExceptionFilter reads
 * specialCases, both through ExceptionConfigHolder.
 */
package app.crash.filter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** CrashConfig: crash protection configuration parsed from JSON. */
public class CrashConfig {
    public boolean enabled = false;
    public List<Integer> closeVersions = new ArrayList<>();
    public List<CrashRule> specialCases = new ArrayList<>();
    public List<String> normalExceptions = new ArrayList<>();

    public CrashConfig(String json) {
        // json must be non-null; an empty string skips parsing entirely.
        if (json.isEmpty()) {
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.has("cockroach")) {
                int cockroach = jsonObject.getInt("cockroach");
                // Only the value 1 enables; 0, 2 or any other integer leaves enabled false.
                enabled = cockroach == 1;
            }

            if (jsonObject.has("version_close")) {
                JSONArray jsonArray = jsonObject.getJSONArray("version_close");
                if (jsonArray.length() > 0) {
                    closeVersions.clear();
                    for (int i = 0; i < jsonArray.length(); ++i) {
                        closeVersions.add(jsonArray.getInt(i));
                    }
                }
            }

            if (jsonObject.has("normal_exception")) {
                JSONArray jsonArray = jsonObject.getJSONArray("normal_exception");
                if (jsonArray != null && jsonArray.length() > 0) {
                    normalExceptions.clear();
                    for (int i = 0; i < jsonArray.length(); ++i) {
                        normalExceptions.add(jsonArray.getString(i));
                    }
                }
            }

            if (jsonObject.has("special_case")) {
                JSONArray jsonArray = jsonObject.getJSONArray("special_case");
                if (jsonArray != null && jsonArray.length() > 0) {
                    specialCases.clear();
                    for (int i = 0; i < jsonArray.length(); ++i) {
                        // Each element's string form is parsed as its own rule by CrashRule.
                        specialCases.add(new CrashRule(jsonArray.getString(i)));
                    }
                }
            }
        } catch (JSONException ex) {
            // A JSONException stops parsing where it occurs and keeps earlier values:
            // {"cockroach":1,"version_close":[5,"x"]} yields enabled true and closeVersions [5],
            // and the later keys are never read.
            ex.printStackTrace();
        }
    }
}
