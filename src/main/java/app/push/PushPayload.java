/*
 * Holds the fields of a push payload and converts them between two forms. One form is a JSON
 * object keyed by "key_*" names, read by fromJson. The other is a binary layout written by
 * marshall and read by unmarshall: pushId, then five strings in fixed order (title, msg, sound,
 * extra, reserved), then pushType. size must add up the same pieces, or a buffer sized from it
 * will not fit the data. getSeqId reads a sequence number from the reserved string, which itself
 * holds JSON.
 */
package app.push;

import android.text.TextUtils;

import app.log.Log2;
import app.push.util.PushHelper;

import java.nio.ByteBuffer;

import org.json.JSONException;
import org.json.JSONObject;

import net.renvatec.marshall.Marshallable;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class PushPayload implements Marshallable {
    public int pushId;
    public String title;
    public String msg;
    public String sound;
    public String extra;
    public String reserved;
    public int pushType;

    /**
     * Reads "seqid" from the reserved JSON as a string and parses it. It returns 0 when reserved
     * is empty or not JSON, or when seqid is missing or not numeric. For example, {"seqid":"42"}
     * and {"seqid":42} both give 42 because optString converts numbers, while a missing key gives
     * an empty string, a NumberFormatException, and 0.
     */
    public long getSeqId() {
        if (TextUtils.isEmpty(reserved)) {
            return 0;
        }
        long seqId = 0;
        try {
            JSONObject jsonObject = new JSONObject(reserved);
            seqId = Long.valueOf(jsonObject.optString("seqid"));
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return seqId;
    }

    /**
     * All seven keys are required: getInt and getString throw when one is missing or has the wrong
     * type, and any exception returns null after the whole JSON is logged. Null or empty input
     * also returns null.
     */
    public static PushPayload fromJson(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        PushPayload pushPayload = new PushPayload();
        try {
            JSONObject jsonObject = new JSONObject(json);
            pushPayload.pushId = jsonObject.getInt("key_push_id");
            pushPayload.title = jsonObject.getString("key_title");
            pushPayload.msg = jsonObject.getString("key_msg");
            pushPayload.sound = jsonObject.getString("key_sound");
            pushPayload.extra = jsonObject.getString("key_extra");
            pushPayload.reserved = jsonObject.getString("key_reserved");
            pushPayload.pushType = jsonObject.getInt("key_push_type");
            return pushPayload;
        } catch (Exception e) {
            Log2.e("bigo-push",
                    "Exception:" + e + "\n" +
                            "json:" + json);
            return null;
        }
    }

    /**
     * Returns -1 for empty input or text that is not JSON, but optInt yields 0 when the key is
     * missing or not numeric, so callers see 0 rather than -1 in that case.
     */
    public static int parsePushType(String json) {
        if (TextUtils.isEmpty(json)) {
            return -1;
        }
        int type = -1;
        try {
            JSONObject jsonObject = new JSONObject(json);
            type = jsonObject.optInt("key_push_type");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return type;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer buffer) {
        buffer.putInt(pushId);
        PushHelper.marshallString(buffer, title);
        PushHelper.marshallString(buffer, msg);
        PushHelper.marshallString(buffer, sound);
        PushHelper.marshallString(buffer, extra);
        PushHelper.marshallString(buffer, reserved);
        buffer.putInt(pushType);
        return buffer;
    }

    @Override
    public void unmarshall(ByteBuffer buffer) throws InvalidProtocolData {
        this.pushId = buffer.getInt();
        this.title = PushHelper.readShortString(buffer);
        this.msg = PushHelper.readShortString(buffer);
        this.sound = PushHelper.readShortString(buffer);
        this.extra = PushHelper.readShortString(buffer);
        this.reserved = PushHelper.readShortString(buffer);
        this.pushType = buffer.getInt();
    }

    @Override
    public int size() {
        // Two ints contribute a fixed 8 bytes, 4 here for pushId and 4 below for pushType; each
        // string adds whatever PushHelper reports for its marshalled form.
        int size = 4;
        size += PushHelper.calcStringMarshallSize(title);
        size += PushHelper.calcStringMarshallSize(msg);
        size += PushHelper.calcStringMarshallSize(sound);
        size += PushHelper.calcStringMarshallSize(extra);
        size += PushHelper.calcStringMarshallSize(reserved);
        size += 4;
        return size;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("PushPayload{");
        sb.append("pushId=").append(pushId);
        sb.append(", title='").append(title).append('\'');
        sb.append(", msg='").append(msg).append('\'');
        sb.append(", sound='").append(sound).append('\'');
        sb.append(", extra='").append(extra).append('\'');
        sb.append(", reserved='").append(reserved).append('\'');
        sb.append(", pushType=").append(pushType).append('}');
        return sb.toString();
    }
}
