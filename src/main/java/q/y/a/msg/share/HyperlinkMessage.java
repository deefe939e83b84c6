/*
 * Fills the five fields of a hyperlink message from a JSON string read by
 * SdkHelper.stringToJsonObject2. Only that read can throw, since optString never does. So a
 * JSONException, which is logged, or a JsonStrNullException, which is ignored, makes parse return
 * false and leaves every field as it was.
 */
package q.y.a.msg.share;

import com.yy.sdk.jsoncheck.JsonStrNullException;

import org.json.JSONException;
import org.json.JSONObject;

import app.threading.SdkHelper;
import app.logging.Logger;

public class HyperlinkMessage {
    public String link = "";
    public String linkTitle = "";
    public String linkType = "";
    public String text = "";
    public String feedBackReply = "";

    public boolean parse(String json) {
        try {
            JSONObject jSONObject = SdkHelper.stringToJsonObject2("hyperlink_msg_prefix_size", json);
            // optString yields "" for a missing key, so an absent key clears the field instead of
            // failing the parse.
            this.text = jSONObject.optString("message_text");
            this.link = jSONObject.optString("link");
            this.linkTitle = jSONObject.optString("link_title");
            this.linkType = jSONObject.optString("link_type");
            this.feedBackReply = jSONObject.optString("feed_back_reply");
            return true;
        } catch (JSONException e) {
            Logger.logException("huanju-message", "HyperlinkMsg parse: parse failed: ", e);
        } catch (JsonStrNullException e2) {
        }
        return false;
    }
}
