/*
 * Holds one chat message as public fields plus a MessagesExtraData holder, and converts it to and
 * from ContentValues rows keyed by column name, Android Parcels, and another BigoMessage of the
 * same type. msgType is fixed at construction and acts as a guard: both copyFrom overloads stop
 * before writing any field when the incoming type is known and differs. Subclasses hook in through
 * prefix(), showUnread() and the @CallSuper copy and parcel methods, and writeToParcel and the
 * Parcel constructor must keep the same field order. Text styling and an operation code are stored
 * in extraData slots rather than in their own fields.
 */
package sg.bigo.sdk.message.datatype;

import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import app.util.CommonUtils;
import lib.base.im.message.effect.TextEffect;
import app.log.Log2;

import org.json.JSONException;
import org.json.JSONObject;

public class BigoMessage implements Parcelable {
    /**
     * Several codes share a number, for example 4 is both READ_SENDING_STATUS and STATUS_FAILED,
     * and 27 and 28 each appear twice, so a raw number alone does not pick out one constant name.
     */
    public static final byte READ_SENDING_STATUS = 4;

    public static final byte READ_SEND_STATUS_FAILED = 3;

    public static final byte READ_SEND_STATUS_SUC = 2;
    public static final byte READ_STATUS_DEFAULT = 0;

    public static final byte READ_STATUS_READ = 1;

    public static final byte STATUE_ALL_USER_BANNED_IN_THIS_GROUP = 29;
    public static final byte STATUE_BANNED_IN_ALL_GROUP = 28;
    public static final byte STATUE_BANNED_IN_THIS_GROUP = 27;

    public static final byte STATUE_FAMILY_CONTENT_EXCEED_LIMIT = 34;
    public static final byte STATUE_IMAGE_NOT_ALLOW_TO_SEND = 40;

    public static final byte STATUE_REJECT_GROUP_DISMISS = 26;
    public static final byte STATUE_REJECT_NOT_EXIST_GROUP = 25;
    public static final byte STATUE_REJECT_NO_IN_GROUP = 24;
    public static final byte STATUS_ACK = 3;
    public static final byte STATUS_DOWNLOADING = 5;
    public static final byte STATUS_DOWNLOAD_FAIL = 8;

    public static final byte STATUS_DOWNLOAD_SUCCESS = 33;
    public static final byte STATUS_DOWNLOAD_WAITING = 32;

    public static final byte STATUS_FAILED = 4;

    public static final byte STATUS_FRIEND_REQUEST_LIMIT = 19;

    public static final byte STATUS_MORE_THAN_ALL_FANS_SESSION_LIMIT = 17;
    public static final byte STATUS_MORE_THAN_SINGLE_FANS_SESSION_LIMIT = 16;

    public static final byte STATUS_PEER_LOW_VERSION = 18;
    public static final byte STATUS_RECALL_NOT_FOUND = 27;
    public static final byte STATUS_RECALL_NOT_SUPPORT = 28;
    public static final byte STATUS_RECALL_TIMEOUT = 26;
    public static final byte STATUS_REJECT_BLACKLIST = 10;

    public static final byte STATUS_REJECT_MULTIMEDIA_LIMIT = 21;
    public static final byte STATUS_REJECT_NOT_FOLLOW_EACH_OTHER = 15;

    public static final byte STATUS_REJECT_NOT_FRIEND = 9;
    public static final byte STATUS_REJECT_OTHER_NOT_FOLLOW_U = 14;

    public static final byte STATUS_REJECT_PRIVACY_SETTING = 23;

    public static final byte STATUS_REJECT_SENDER_BANNED = 22;
    public static final byte STATUS_REJECT_SENSITIVE_WORDS = 20;

    public static final byte STATUS_REJECT_U_NOT_FOLLOW_OTHER = 13;
    public static final byte STATUS_SENDING = 2;
    public static final byte STATUS_SHOWN = 11;
    public static final byte STATUS_UNKNOWN = 0;
    public static final byte STATUS_UNSHOWN = 12;
    public static final byte STATUS_UPLOADING = 6;
    public static final byte STATUS_UPLOAD_FAIL = 7;
    public static final byte STATUS_UPLOAD_SUCCESS = 31;
    public static final byte STATUS_UPLOAD_WAITING = 30;
    public static final byte STATUS_WAITING = 1;

    public static final byte TYPE_ADD_FRIEND_OP = 23;
    public static final byte TYPE_ADD_FRIEND_REQ = 22;
    public static final byte TYPE_AT = 40;
    public static final byte TYPE_BECOME_BUDDY = 8;

    public static final byte TYPE_CALL = 27;
    public static final byte TYPE_CARD = 25;
    public static final byte TYPE_FILE = 30;
    public static final byte TYPE_GAME_INVITE = 26;
    public static final byte TYPE_GIFT = 6;
    public static final byte TYPE_GROUP_CHANGE_ATTR = 20;
    public static final byte TYPE_GROUP_CHANGE_MEMBER = 21;
    public static final byte TYPE_IMG_TEXT = 18;
    public static final byte TYPE_INVITE = 19;
    public static final byte TYPE_LIKE_BECOME_BUDDY = 36;

    public static final byte TYPE_LIKE_LIVE_SHARE = 32;
    public static final byte TYPE_LIKE_OFFICE_IMG_TEXT = 35;
    public static final byte TYPE_LIKE_PROFILE_SHARE = 33;
    public static final byte TYPE_LIKE_TOPIC_SHARE = 34;
    public static final byte TYPE_LIKE_VIDEO_REWARD = 41;

    public static final byte TYPE_LIKE_VIDEO_SHARE = 31;
    public static final byte TYPE_LIVE_SHARE = 9;

    public static final byte TYPE_MISS_CALL = 24;
    public static final byte TYPE_OFFICE = 7;
    public static final byte TYPE_PEER_NOT_SUPPORT_VIDEO_IM = 11;

    public static final byte TYPE_PICTURE = 2;
    /**
     * TYPE_PICTURE_URL is 127, the largest value a signed byte can hold.
     */
    public static final byte TYPE_PICTURE_URL = Byte.MAX_VALUE;
    public static final byte TYPE_PT_ADD_FRIEND = 16;
    public static final byte TYPE_PT_HI = 17;
    public static final byte TYPE_READ = 10;

    public static final byte TYPE_RECALL_MESSAGE = 70;
    public static final byte TYPE_REPLY = 28;

    public static final byte TYPE_SIGNAL = 5;
    public static final byte TYPE_TEXT = 1;
    public static final byte TYPE_TIETIE_RECEIPT_MESSAGE = 95;

    public static final byte TYPE_VIDEO = 4;

    public static final byte TYPE_VOICE = 3;
    private static final long serialVersionUID = 1L;
    /**
     * createFromParcel always builds a plain BigoMessage, so a subclass needs its own CREATOR to
     * come back from a Parcel as its own type.
     */
    public static final Creator<BigoMessage> CREATOR =
            new Creator() {
                public Object createFromParcel(Parcel source) {
                    return new BigoMessage(source);
                }

                public Object[] newArray(int size) {
                    return new BigoMessage[size];
                }
            };
    /**
     * Implementation of the empty MessageCreator interface; it adds no behaviour.
     */
    public static final MessageCreator<BigoMessage> DEFAULT_CREATOR =
            new MessageCreator() {};
    public long chatId;
    public byte chatType;
    public String content;
    /**
     * Final and created in each constructor, so copies write into this instance instead of
     * replacing it and references to it stay valid.
     */
    public final MessagesExtraData extraData;
    public long id;
    public byte msgType;
    public byte readStatus;
    public long sendReadSeq;
    public long sendReadTime;
    public long sendSeq;
    public long serverSeq;
    public byte status;
    public long time;
    public int uid;

    /**
     * Only msgType is set; every other field starts at its Java default of 0 or null.
     */
    public BigoMessage(byte msgType) {
        this.extraData = new MessagesExtraData();
        this.msgType = msgType;
    }

    /**
     * Applies only the columns present in values, so a partial row updates just those fields and
     * leaves the rest as they were. Returns false for null input, or when msg_type is present and
     * differs from this message's type; in both cases nothing has been written. Extra-data columns
     * are handed to extraData.copyFrom last.
     */
    public boolean copyFrom(ContentValues values) {
        if (values == null) {
            return false;
        }
        if (values.containsKey("msg_type")) {
            byte valuesMsgType = values.getAsByte("msg_type");
            if (valuesMsgType != this.msgType) {
                CommonUtils.logBuilderIntL(
                        CommonUtils.buildStrIntStr(
                                "BigoMessage copyFrom error, msgType not equals. values.msgType=",
                                valuesMsgType,
                                ", this.msgType="),
                        this.msgType,
                        "imsdk-message");
                return false;
            }
        }
        if (values.containsKey("_id")) {
            this.id = values.getAsLong("_id").longValue();
        }
        if (values.containsKey("chat_id")) {
            this.chatId = values.getAsLong("chat_id").longValue();
        }
        if (values.containsKey("chat_type")) {
            this.chatType = values.getAsByte("chat_type").byteValue();
        }
        if (values.containsKey("uid")) {
            this.uid = values.getAsInteger("uid").intValue();
        }
        if (values.containsKey("send_seq")) {
            this.sendSeq = values.getAsLong("send_seq").longValue();
        }
        if (values.containsKey("server_seq")) {
            this.serverSeq = values.getAsLong("server_seq").longValue();
        }
        if (values.containsKey("content")) {
            this.content = values.getAsString("content");
        }
        if (values.containsKey("status")) {
            this.status = values.getAsByte("status").byteValue();
        }
        if (values.containsKey("time")) {
            this.time = values.getAsLong("time").longValue();
        }
        if (values.containsKey("read_status")) {
            this.readStatus = values.getAsByte("read_status").byteValue();
        }
        if (values.containsKey("send_read_seq")) {
            this.sendReadSeq = values.getAsLong("send_read_seq").longValue();
        }
        if (values.containsKey("send_read_time")) {
            this.sendReadTime = values.getAsLong("send_read_time").longValue();
        }
        this.extraData.copyFrom(values);
        return true;
    }

    /**
     * Two messages match when uid is equal and then one identifier agrees and is set: a positive
     * id, a nonzero serverSeq, or a nonzero sendSeq, tried in that order. Example: both with uid
     * 5, id 0, serverSeq 0 and sendSeq 7 are equal; with sendSeq 0 on both they are equal only
     * when they are the same object.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (this == o) {
            return true;
        }
        if (!(o instanceof sg.bigo.sdk.message.datatype.BigoMessage)) {
            return false;
        }
        BigoMessage msg = (BigoMessage) o;
        if (msg.uid != this.uid) {
            return false;
        }
        // id counts only when positive, so two rows that both have id 0 do not match through id.
        if (msg.id == this.id && this.id > 0) {
            return true;
        }
        if (msg.serverSeq == this.serverSeq && this.serverSeq != 0) {
            return true;
        }
        // An unset sendSeq of 0 never counts as a match, so with no identifier set the result is
        // false.
        if (msg.sendSeq != this.sendSeq || this.sendSeq == 0) {
            return false;
        }
        return true;
    }

    /**
     * Full row: the simple columns plus read state and every column extraData produces; _id is not
     * included.
     */
    public ContentValues genAllContentValues() {
        ContentValues values = genSimpleContentValues();
        values.put("read_status", Byte.valueOf(this.readStatus));
        values.put("send_read_seq", Long.valueOf(this.sendReadSeq));
        values.put("send_read_time", Long.valueOf(this.sendReadTime));
        values.putAll(this.extraData.genContentValues());
        return values;
    }

    /**
     * Core columns only, without _id, read_status, send_read_seq and send_read_time. From the
     * extra data only data1 goes in, under the key extraData reports, and data1 is where
     * setTextEffect keeps the text effect JSON.
     */
    public ContentValues genSimpleContentValues() {
        ContentValues values = new ContentValues();
        values.put("chat_id", Long.valueOf(this.chatId));
        values.put("chat_type", Byte.valueOf(this.chatType));
        values.put("uid", Integer.valueOf(this.uid));
        values.put("send_seq", Long.valueOf(this.sendSeq));
        values.put("server_seq", Long.valueOf(this.serverSeq));
        values.put("content", this.content);
        values.put("msg_type", Byte.valueOf(this.msgType));
        values.put("status", Byte.valueOf(this.status));
        values.put("time", Long.valueOf(this.time));
        values.put(this.extraData.getKeyOfData1(), this.extraData.getData1());
        return values;
    }

    /**
     * The op code is stored as decimal text in extraData's data15; empty or missing text yields 0,
     * while non-numeric text makes Integer.parseInt throw NumberFormatException.
     */
    public int getOpCode() {
        String op = this.extraData.getData15();
        if (TextUtils.isEmpty(op)) {
            return 0;
        }
        return Integer.parseInt(op);
    }

    // Parses the text effect stored as JSON in data1; all values default when missing or invalid.
    public TextEffect getTextEffect() {
        int effects = 0;
        String fontName = "";
        int color = 0;
        int height = 0;
        int sd = 0;
        int imId = 0;
        // Reads the data1 slot that setTextEffect writes. Only the JSONObject constructor can
        // throw here, since the opt getters do not, so when parsing fails no value has been
        // changed yet.
        String text = this.extraData.getData1();
        if (!TextUtils.isEmpty(text)) {
            try {
                JSONObject jObj = new JSONObject(text);
                effects = jObj.optInt("effects");
                fontName = jObj.optString("fontName");
                color = jObj.optInt("color");
                height = jObj.optInt("height");
                sd = jObj.optInt("sd");
                imId = jObj.optInt("imid");
            } catch (JSONException e) {
                Log2.logException("imsdk-message", "TextEffect#parseJsonText error.", e);
            }
        }
        return new TextEffect(effects, fontName, color, height, sd, imId);
    }

    /**
     * Unread means status equals 12, STATUS_UNSHOWN; readStatus plays no part.
     */
    public boolean isUnread() {
        return this.status == 12;
    }

    /**
     * Stored as decimal text so getOpCode can parse it back; 3 becomes "3".
     */
    public void setOpCode(int opCode) {
        this.extraData.setData15(String.valueOf(opCode));
    }

    /**
     * Writes all six TextEffect fields under the keys getTextEffect reads, including lower-case
     * "imid" for imId, and overwrites data1. If building the JSON fails, data1 becomes the empty
     * string, which getTextEffect turns into default values.
     */
    public void setTextEffect(@NonNull TextEffect textEffect) {
        String json;
        MessagesExtraData messagesExtraData = this.extraData;
        JSONObject jObj = new JSONObject();
        try {
            jObj.put("effects", textEffect.effects);
            jObj.put("fontName", textEffect.fontName);
            jObj.put("color", textEffect.color);
            jObj.put("height", textEffect.height);
            jObj.put("sd", textEffect.sd);
            jObj.put("imid", textEffect.imId);
            json = jObj.toString();
        } catch (JSONException e) {
            Log2.logException("imsdk-message", "TextEffect#genJsonText error.", e);
            json = "";
        }
        messagesExtraData.setData1(json);
    }

    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("id=");
        sb.append(this.id);
        sb.append(", chatId=");
        sb.append(this.chatId);
        sb.append(", chatType=");
        sb.append((int) this.chatType);
        sb.append(", uid=");
        // uid is printed as unsigned: a uid of -1 appears as 4294967295 after masking with
        // 0xffffffffL.
        sb.append(this.uid & 0xffffffffL);
        sb.append(", sendSeq=");
        sb.append(this.sendSeq);
        sb.append(", serverSeq=");
        sb.append(this.serverSeq);
        sb.append(", content={");
        sb.append(this.content);
        sb.append("}, msgType=");
        sb.append((int) this.msgType);
        sb.append(", status=");
        sb.append((int) this.status);
        sb.append(", time=");
        sb.append(this.time);
        sb.append(", readStatus=");
        sb.append((int) this.readStatus);
        sb.append(", sendReadSeq=");
        sb.append(this.sendReadSeq);
        sb.append(", sendReadTime=");
        sb.append(this.sendReadTime);
        sb.append(", ");
        sb.append(this.extraData);
        return sb.toString();
    }

    /**
     * Overriders must call this so the base fields are written, in the order the Parcel
     * constructor reads them.
     */
    @CallSuper
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeLong(this.chatId);
        dest.writeByte(this.chatType);
        dest.writeInt(this.uid);
        dest.writeLong(this.sendSeq);
        dest.writeLong(this.serverSeq);
        dest.writeString(this.content);
        dest.writeByte(this.msgType);
        dest.writeByte(this.status);
        dest.writeLong(this.time);
        dest.writeByte(this.readStatus);
        dest.writeLong(this.sendReadSeq);
        dest.writeLong(this.sendReadTime);
        // extraData goes in as a nested Parcelable and is read back in the constructor with
        // MessagesExtraData's class loader.
        dest.writeParcelable(this.extraData, flags);
    }

    /**
     * Builds a new message with the same msgType and fills it through copyFrom(BigoMessage), which
     * subclasses can extend; a subclass that does not override clone gets a plain BigoMessage
     * back.
     */
    public BigoMessage clone() {
        BigoMessage ret = new BigoMessage(this.msgType);
        ret.copyFrom(this);
        return ret;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; a change to one side must be
     * made on the other too, or every later field is read from the wrong position.
     */
    public BigoMessage(Parcel src) {
        this.extraData = new MessagesExtraData();
        this.id = src.readLong();
        this.chatId = src.readLong();
        this.chatType = src.readByte();
        this.uid = src.readInt();
        this.sendSeq = src.readLong();
        this.serverSeq = src.readLong();
        this.content = src.readString();
        this.msgType = src.readByte();
        this.status = src.readByte();
        this.time = src.readLong();
        this.readStatus = src.readByte();
        this.sendReadSeq = src.readLong();
        this.sendReadTime = src.readLong();
        // The parcelled holder is passed to copyFrom on the final field instead of being assigned
        // to it.
        this.extraData.copyFrom((MessagesExtraData) src.readParcelable(MessagesExtraData.class.getClassLoader()));
    }

    /**
     * Returns false without writing anything when msgType differs, which is why msgType itself is
     * never copied. Plain fields are assigned directly, while extraData goes through
     * extraData.copyFrom because the field is final.
     */
    @CallSuper
    public boolean copyFrom(BigoMessage msg) {
        if (this.msgType != msg.msgType) {
            CommonUtils.logBuilderIntL(CommonUtils.newBuilderStr("BigoMessage copyFrom error, msgType not equals, this.msgType=").append((int) this.msgType).append(", msg.msgType="), msg.msgType, "imsdk-message");
            return false;
        }
        this.id = msg.id;
        this.chatId = msg.chatId;
        this.chatType = msg.chatType;
        this.uid = msg.uid;
        this.sendSeq = msg.sendSeq;
        this.serverSeq = msg.serverSeq;
        this.content = msg.content;
        this.status = msg.status;
        this.time = msg.time;
        this.readStatus = msg.readStatus;
        this.sendReadSeq = msg.sendReadSeq;
        this.sendReadTime = msg.sendReadTime;
        this.extraData.copyFrom(msg.extraData);
        return true;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Base messages have no content prefix; BigoMultiMediaMessage puts this string in front of its
     * content JSON and strips it when parsing.
     */
    public String prefix() {
        return "";
    }

    /**
     * The base implementation returns true for every message.
     */
    public boolean showUnread() {
        return true;
    }

    /**
     * Marker interface with no methods; DEFAULT_CREATOR is its only implementation here.
     */
    public interface MessageCreator<T extends BigoMessage> {
    }
}
