/*
 * Fills a room share card's avatar, title, room id, room_tag value and text from a JSON string.
 * parse returns false, with the fields untouched, when stringToJsonObject2 throws; only a
 * JSONException is logged.
 */
package q.y.a.msg.share;

import com.yy.sdk.jsoncheck.JsonStrNullException;

import org.json.JSONException;
import org.json.JSONObject;

import app.threading.SdkHelper;
import app.logging.Logger;

public class ShareFriendInRoom {
    public String avatarUrl = "";
    /**
     * Boxed, so it stays null until a parse succeeds.
     */
    public Long roomId;
    public String roomTitle = "";
    public int extraInfo;
    public String messageText = "";

    public boolean parse(String optString) {
        try {
            JSONObject jSONObject = SdkHelper.stringToJsonObject2("card_msg_share_room_prefix_size", optString);
            this.avatarUrl = jSONObject.optString("avatar_url");
            this.roomTitle = jSONObject.optString("room_title");
            // optLong yields 0 for a missing room_id, so a successful parse always leaves a
            // non-null id.
            this.roomId = Long.valueOf(jSONObject.optLong("room_id"));
            this.extraInfo = jSONObject.optInt("room_tag");
            this.messageText = jSONObject.optString("message_text");
            return true;
        } catch (JSONException e) {
            Logger.logException("ShareFriendInRoom", "ShareFriendInRoom parse: parse failed: ", e);
        } catch (JsonStrNullException e2) {
        }
        return false;
    }

}
