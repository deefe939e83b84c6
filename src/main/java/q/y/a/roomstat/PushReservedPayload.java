/*
 * Parses a push payload JSON string into public fields, leaving each field at its Java default
 * when the input is empty, a key is absent or parsing fails; toString prints every field for
 * logging.
 */
package q.y.a.roomstat;

import android.text.TextUtils;

import com.yy.sdk.jsoncheck.JsonStrNullException;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.CommonUtils;
import app.threading.SdkHelper;

public class PushReservedPayload {
    public long seqId;
    public int txtType;
    public String trackId;
    public String localAvatar;
    public int posterUid;
    public String picMsg;
    public long msgId;
    public boolean displayMsg;

    public PushReservedPayload(String jsonStr) {
        if (!TextUtils.isEmpty(jsonStr)) {
            try {
                JSONObject jsonObject = SdkHelper.stringToJsonObject2("push_reserved_pay", jsonStr);
                try {
                    // seqid arrives as a string and is parsed on its own, so a malformed number
                    // only leaves seqId at 0 while the other fields are still read.
                    String seqIdStr = jsonObject.optString("seqid");
                    if (!TextUtils.isEmpty(seqIdStr)) {
                        seqId = Long.parseLong(seqIdStr);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // The org.json opt getters return defaults for missing or mistyped keys instead of
                // throwing.
                txtType = jsonObject.optInt("txt_type");
                trackId = jsonObject.optString("track_id");
                localAvatar = jsonObject.optString("loc-avatar");
                posterUid = jsonObject.optInt("poster_uid", 0);
                picMsg = jsonObject.optString("pic_msg");
                msgId = jsonObject.optLong("msg_id");
                displayMsg = jsonObject.optBoolean("display_msg");
            } catch (JSONException e) {
                // Either caught exception skips every remaining field read; a JsonStrNullException
                // is swallowed without logging.
                CommonUtils.logJsonError(e, CommonUtils.newBuilderStr("PushReservedPayload: "), "PushReservedPayload");
            } catch (JsonStrNullException e) {
            }
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("PushReservedPayload{seqId=");
        sb.append(seqId);
        sb.append(", txtType=");
        sb.append(txtType);
        sb.append(", trackId='");
        CommonUtils.appendStrCharStr(sb, trackId, '\'', ", localAvatar='");
        CommonUtils.appendStrCharStr(sb, localAvatar, '\'', ", posterUid=");
        sb.append(posterUid);
        sb.append(", picMsg='");
        CommonUtils.appendStrCharStr(sb, picMsg, '\'', ", msgId=");
        return CommonUtils.appendBoolChar(sb.append(msgId).append(", displayMsg="), displayMsg, '}');
    }
}
