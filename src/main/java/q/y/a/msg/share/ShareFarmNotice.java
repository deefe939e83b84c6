/*
 * Fills a farm notice's text, span bounds and URL from a JSON string and returns true. If
 * stringToJsonObject2 throws, it returns false and leaves all four fields unchanged, logging only
 * a JSONException.
 */
package q.y.a.msg.share;

import com.yy.sdk.jsoncheck.JsonStrNullException;

import org.json.JSONException;
import org.json.JSONObject;

import app.threading.SdkHelper;
import app.logging.Logger;

public class ShareFarmNotice {

    public String text = "";
    public int spanStart = 0;
    public int spanEnd = 0;
    public String url = "";

    public boolean parse(String optString) {
        try {
            JSONObject jSONObject = SdkHelper.stringToJsonObject2("card_msg_share_farm_notice_prefix_size", optString);
            this.text = jSONObject.optString("text");
            // optInt gives 0 for a missing or non-numeric span key, so both bounds default to 0.
            this.spanStart = jSONObject.optInt("span_start");
            this.spanEnd = jSONObject.optInt("span_end");
            this.url = jSONObject.optString("url");
            return true;
        } catch (JSONException e) {
            Logger.logException("huanju-message", "ShareFarmNotice parse: parse failed: ", e);
        } catch (JsonStrNullException unused) {
        }
        return false;
    }
}
