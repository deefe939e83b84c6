/*
 * Fills a farm share card's text, title, image URL, click text and click URL from a JSON string.
 * parse returns false only when stringToJsonObject2 throws; all five fields then stay as they
 * were, and only a JSONException is logged.
 */
package q.y.a.msg.share;

import com.yy.sdk.jsoncheck.JsonStrNullException;

import org.json.JSONException;
import org.json.JSONObject;

import app.threading.SdkHelper;
import app.logging.Logger;

public class ShareFarmMessage {
    public String text = "";
    public String title = "";
    public String imgUrl = "";
    public String clickText = "";
    public String clickUrl = "";

    public boolean parse(String optString) {
        try {
            JSONObject jSONObject = SdkHelper.stringToJsonObject2("card_msg_share_farm_prefix_size", optString);
            // Missing keys become "" through optString, so a sparse object still parses as true.
            this.text = jSONObject.optString("message_text");
            this.title = jSONObject.optString("message_title");
            this.imgUrl = jSONObject.optString("img_url");
            this.clickText = jSONObject.optString("click_text");
            this.clickUrl = jSONObject.optString("click_url");
            return true;
        } catch (JSONException e) {
            Logger.logException("ShareFarm", "ShareForm parse: parse failed: ", e);
        } catch (JsonStrNullException e2) {
        }
        return false;
    }
}
