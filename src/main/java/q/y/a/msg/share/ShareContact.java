/*
 * Fills the avatar, nick name, uid and sign of a shared contact from a JSON string. parse returns
 * true on success. If stringToJsonObject2 throws, it returns false and all four fields keep their
 * old values; only a JSONException is logged.
 */
package q.y.a.msg.share;

import com.yy.sdk.jsoncheck.JsonStrNullException;

import org.json.JSONException;
import org.json.JSONObject;

import app.threading.SdkHelper;
import app.logging.Logger;

public class ShareContact {

    public String avatarUrl = "";
    public String nickName = "";
    public String sign = "";
    public int uid;

    public boolean parse(String optString) {
        try {
            JSONObject jSONObject = SdkHelper.stringToJsonObject2("contact_msg_content_prefix_size", optString);
            this.avatarUrl = jSONObject.optString("avatar_url");
            this.nickName = jSONObject.optString("nick_name");
            // optInt yields 0 when uid is missing or not numeric.
            this.uid = jSONObject.optInt("uid");
            this.sign = jSONObject.optString("sign");
            jSONObject.optString("message_text");
            return true;
        } catch (JSONException e) {
            Logger.logException("ShareContact", "ShareContact parse: parse failed: ", e);
        } catch (JsonStrNullException e2) {
        }
        return false;
    }
}
