/*
 * Parses a JSON string into three text fields. Each field stays an empty string unless the JSON
 * supplies a value for its key.
 */
package solritix.nameplate;

import org.json.JSONObject;

import app.threading.SdkHelper;

public final class Nameplate {
    public String first = "";
    public String second = "";
    public String third = "";

    public Nameplate(String json) {
        boolean hasContent = false;
        // Null or empty input skips parsing entirely, leaving all three fields as "".
        if (json != null && json.length() > 0) {
            hasContent = true;
        }
        if (hasContent) {
            try {
                JSONObject jsonObject = SdkHelper.stringToJsonObject2("", json);
                // org.json's get throws when the key is absent, and the cast throws on a
                // non-String value. Either way, the catch below ends parsing, so later fields stay
                // empty while earlier ones keep what was set.
                String firstValue = (String) jsonObject.get("nameplate_first");
                if (firstValue != null) {
                    this.first = firstValue;
                }
                String secondValue = (String) jsonObject.get("nameplate_second");
                if (secondValue != null) {
                    this.second = secondValue;
                }
                String thirdValue = (String) jsonObject.get("nameplate_third");
                if (thirdValue != null) {
                    this.third = thirdValue;
                }
            } catch (Exception ignored) {
            }
        }
    }
}
