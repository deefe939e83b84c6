/*
 * Text chat request message for a room. marshall writes seqId, uid, roomId, userType, level,
 * timestamp and content, then type, version, flag, nobleLevel, medalId, kingTitle,
 * campaignMedalUrl and the extras map, and size adds up the same fields. unmarshall reads that
 * order back, but every field after content is read only when bytes remain, so a shorter payload
 * still decodes and the later fields keep their current values. roleType, sendStatus, msgSeq and
 * customNick never pass through marshall or unmarshall.
 */
package app.chatroom.gift;

import app.push.util.PushHelper;
import app.util.CommonUtils;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class TextChatReq implements ProtoMessage {
    public int seqId = 0;
    public int uid = 0;
    public int level = 0;
    public String content;
    public int timestamp = 0;
    public int type = 0;
    public int version = 0;
    public int flag = 0;
    public int nobleLevel = 0;
    public long roomId = 0;
    public String userType;
    public int medalId = 0;
    public String kingTitle;
    public String campaignMedalUrl;
    /**
     * String keys and values on both sides; unmarshall fills it only when bytes remain after
     * campaignMedalUrl.
     */
    public Map<String, String> extras = new HashMap();
    /** Kept beside the wire fields, not marshalled: the sender's role (1 = official), the send state, the
     * message sequence and a nickname the room has cached for the sender. */
    public int roleType = 0;
    public int sendStatus = 0;
    public int msgSeq = 0;
    public String customNick;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        byteBuffer.putInt(this.uid);
        byteBuffer.putLong(this.roomId);
        PushHelper.marshallString(byteBuffer, this.userType);
        byteBuffer.putInt(this.level);
        byteBuffer.putInt(this.timestamp);
        PushHelper.marshallString(byteBuffer, this.content);
        byteBuffer.putInt(this.type);
        byteBuffer.putInt(this.version);
        byteBuffer.putInt(this.flag);
        byteBuffer.putInt(this.nobleLevel);
        byteBuffer.putInt(this.medalId);
        PushHelper.marshallString(byteBuffer, this.kingTitle);
        PushHelper.marshallString(byteBuffer, this.campaignMedalUrl);
        PushHelper.marshallMap(byteBuffer, this.extras, String.class);
        return byteBuffer;
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int seq) {
        this.seqId = seq;
    }

    @Override
    public int size() {
        // 24 fixed bytes here: seqId and uid (4 each), roomId (8), and level and timestamp (4
        // each), plus the encoded size of userType.
        int stringSize = PushHelper.calcStringMarshallSize(this.userType) + 4 + 4 + 8 + 4 + 4;
        // Adds the encoded size of content and 20 bytes for type, version, flag, nobleLevel and
        // medalId.
        int stringSize2 = PushHelper.calcStringMarshallSize(this.content) + stringSize + 4 + 4 + 4 + 4 + 4;
        // Adds the two trailing strings and the extras map. Any new marshalled field needs its
        // size added here too, or a buffer sized from this value will be too small for marshall.
        return PushHelper.calcMapMarshallSize(this.extras) + (PushHelper.calcStringMarshallSize(this.campaignMedalUrl) + PushHelper.calcStringMarshallSize(this.kingTitle) + stringSize2);
    }

    public String toString() {
        StringBuilder newBuilderStr = CommonUtils.newBuilderStr("PCS_TextChatReq{seqId=");
        newBuilderStr.append(this.seqId);
        newBuilderStr.append(", uid=");
        newBuilderStr.append(this.uid);
        newBuilderStr.append(", room_id=");
        newBuilderStr.append(this.roomId);
        newBuilderStr.append(", user_type='");
        CommonUtils.appendStrCharStr(newBuilderStr, this.userType, '\'', ", level=");
        newBuilderStr.append(this.level);
        newBuilderStr.append(", timestamp=");
        newBuilderStr.append(this.timestamp);
        newBuilderStr.append(", content='");
        CommonUtils.appendStrCharStr(newBuilderStr, this.content, '\'', ", type=");
        newBuilderStr.append(this.type);
        newBuilderStr.append(", version=");
        newBuilderStr.append(this.version);
        newBuilderStr.append(", flag=");
        newBuilderStr.append(this.flag);
        newBuilderStr.append(", nobleLevel=");
        newBuilderStr.append(this.nobleLevel);
        newBuilderStr.append(", medalId=");
        newBuilderStr.append(this.medalId);
        newBuilderStr.append(", kingTitle='");
        CommonUtils.appendStrCharStr(newBuilderStr, this.kingTitle, '\'', ", campaignMedalUrl='");
        CommonUtils.appendStrCharStr(newBuilderStr, this.campaignMedalUrl, '\'', ", mExtras=");
        return CommonUtils.mapToStringBuilder(newBuilderStr, this.extras, '}');
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        // Reads follow marshall's order field for field; moving a field in one method and not the
        // other shifts every later value.
        this.seqId = byteBuffer.getInt();
        this.uid = byteBuffer.getInt();
        this.roomId = byteBuffer.getLong();
        this.userType = PushHelper.readShortString(byteBuffer);
        this.level = byteBuffer.getInt();
        this.timestamp = byteBuffer.getInt();
        this.content = PushHelper.readShortString(byteBuffer);
        // Trailing fields are read only when present.
        if (byteBuffer.remaining() > 0) {
            this.type = byteBuffer.getInt();
        }
        if (byteBuffer.remaining() > 0) {
            this.version = byteBuffer.getInt();
        }
        if (byteBuffer.remaining() > 0) {
            this.flag = byteBuffer.getInt();
        }
        if (byteBuffer.remaining() > 0) {
            this.nobleLevel = byteBuffer.getInt();
        }
        if (byteBuffer.remaining() > 0) {
            this.medalId = byteBuffer.getInt();
        }
        // Each check guards one field, so a payload that ends right after medalId leaves
        // kingTitle, campaignMedalUrl and extras untouched.
        if (byteBuffer.remaining() > 0) {
            this.kingTitle = PushHelper.readShortString(byteBuffer);
        }
        if (byteBuffer.remaining() > 0) {
            this.campaignMedalUrl = PushHelper.readShortString(byteBuffer);
        }
        if (byteBuffer.remaining() > 0) {
            PushHelper.unmarshallMap(byteBuffer, this.extras, String.class, String.class);
        }
    }

    @Override
    public int uri() {
        return 161673;
    }
}
