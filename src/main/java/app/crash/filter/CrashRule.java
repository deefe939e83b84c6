/*
 * Parses one special-case rule from JSON: an exact exception class name, a stack signature tag and
 * the version codes it applies to. StackTraceExceptionFilter matches a rule only when all three
 * agree, so a rule missing either string, or with an empty range, never matches.
 */
package app.crash.filter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** CrashRule: special case rule matched against a crash. */
public class CrashRule {
    public String exceptionName;
    public List<Integer> versionRange = new ArrayList<>();
    public String traceTag;

    public CrashRule(String json) {
        // Null or empty input leaves both strings null and versionRange empty.
        if (json == null || json.isEmpty()) {
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.has("crash_exception_name")) {
                exceptionName = jsonObject.getString("crash_exception_name");
            }
            if (jsonObject.has("traceTag")) {
                traceTag = jsonObject.getString("traceTag");
            }

            if (jsonObject.has("version_range")) {
                JSONArray jsonArray = jsonObject.getJSONArray("version_range");
                if (jsonArray != null && jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); ++i) {
                        versionRange.add(jsonArray.getInt(i));
                    }
                }
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }
}
