/*
 * Holds one chat's draft summary: chat id and type, draft text and time, unread count, twenty
 * extra-data strings, three message references and a state. copyFrom copies another draft field by
 * field and is the hook subclasses extend. toContentValues flattens the scalar fields and extra
 * data into key-value pairs, and getLastTime picks the chat's most recent time.
 */
package sdk.core.message.impl.chat;

import android.content.ContentValues;
import android.text.TextUtils;

import androidx.annotation.CallSuper;
import androidx.annotation.IntRange;

import sg.bigo.sdk.message.datatype.BigoMessage;

public class Draft {

    public Draft() {
        super();
    }

    public Draft(Draft source) {
        // Field initializers run first, so extraData already exists when copyFrom fills it; a null
        // source leaves a default draft.
        copyFrom(source);
    }

    public interface Copier<T extends Draft> {
        T copy(Draft source);
    }

    /**
     * Returns the very same instance, so the caller shares the draft rather than duplicating it.
     */
    public static final Copier<Draft> IDENTITY_COPIER = new Copier<Draft>() {
        @Override
        public Draft copy(Draft source) {
            return source;
        }
    };

    /**
     * Overrides must call this so the base fields get copied. A null source is a no-op. The
     * message references are shared, not cloned, while extra data goes into this draft's own map.
     */
    @CallSuper
    public void copyFrom(Draft source) {
        if (source == null) {
            return;
        }
        this.chatId = source.chatId;
        this.chatType = source.chatType;
        this.content = source.content;
        this.time = source.time;
        this.unreadCount = source.unreadCount;
        ExtraData sourceExtraData = source.extraData;
        // A source with an empty map resets all twenty slots to empty strings. Otherwise each slot
        // is copied, taking null for any key the source lacks.
        if (sourceExtraData != null && !sourceExtraData.values.isEmpty()) {
            this.extraData.values.put("extra_data0", sourceExtraData.getExtraData0());
            this.extraData.values.put("extra_data1", sourceExtraData.getExtraData1());
            this.extraData.values.put("extra_data2", sourceExtraData.getExtraData2());
            this.extraData.values.put("extra_data3", sourceExtraData.getExtraData3());
            this.extraData.values.put("extra_data4", sourceExtraData.getExtraData4());
            this.extraData.values.put("extra_data5", sourceExtraData.getExtraData5());
            this.extraData.values.put("extra_data6", sourceExtraData.getExtraData6());
            this.extraData.values.put("extra_data7", sourceExtraData.getExtraData7());
            this.extraData.values.put("extra_data8", sourceExtraData.getExtraData8());
            this.extraData.values.put("extra_data9", sourceExtraData.getExtraData9());
            this.extraData.values.put("extra_data10", sourceExtraData.getExtraData10());
            this.extraData.values.put("extra_data11", sourceExtraData.getExtraData11());
            this.extraData.values.put("extra_data12", sourceExtraData.getExtraData12());
            this.extraData.values.put("extra_data13", sourceExtraData.getExtraData13());
            this.extraData.values.put("extra_data14", sourceExtraData.getExtraData14());
            this.extraData.values.put("extra_data15", sourceExtraData.getExtraData15());
            this.extraData.values.put("extra_data16", sourceExtraData.getExtraData16());
            this.extraData.values.put("extra_data17", sourceExtraData.getExtraData17());
            this.extraData.values.put("extra_data18", sourceExtraData.getExtraData18());
            this.extraData.values.put("extra_data19", sourceExtraData.getExtraData19());
        } else {
            this.extraData.clearAll();
        }
        this.latestMessage = source.latestMessage;
        this.lastMessage = source.lastMessage;
        this.draftMessage = source.draftMessage;
        this.state = source.state;
    }

    public long chatId;

    public byte chatType = 0;

    public String content;

    public long time;

    public int unreadCount;

    /**
     * Final, so copyFrom and clearAll always work on this draft's own map.
     */
    public final ExtraData extraData = new ExtraData();

    public BigoMessage latestMessage;

    public BigoMessage lastMessage;

    public BigoMessage draftMessage;

    public int state;

    public long getLastTime() {
        // Draft time wins only when there is draft text and it is newer. A latest message at 1000
        // and draft "hi" at 1500 give 1500; with empty text the result is 1000, and with neither
        // it is 0.
        long lastTime = latestMessage != null ? latestMessage.time : 0L;
        if (!TextUtils.isEmpty(content)) {
            if (time > lastTime) {
                lastTime = time;
            }
        }
        return lastTime;
    }

    @Override
    public String toString() {
        return new StringBuilder()
                .append("chatId=").append(chatId)
                .append(", chatType=").append(chatType)
                .append(", draftContent=").append(content)
                .append(", draftTime=").append(time)
                .append(", unread=").append(unreadCount)
                .append(", ").append(extraData)
                .toString();
    }

    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put("chatId", chatId);
        values.put("chatType", chatType);
        values.put("draft_content", content);
        values.put("draft_time", time);
        values.put("unread", unreadCount);
        // Extra data goes through a second ContentValues merged in with putAll, under keys
        // extra_data0 to extra_data19.
        ContentValues cv = new ContentValues();
        cv.put("extra_data0", extraData.getExtraData0());
        cv.put("extra_data1", extraData.getExtraData1());
        cv.put("extra_data2", extraData.getExtraData2());
        cv.put("extra_data3", extraData.getExtraData3());
        cv.put("extra_data4", extraData.getExtraData4());
        cv.put("extra_data5", extraData.getExtraData5());
        cv.put("extra_data6", extraData.getExtraData6());
        cv.put("extra_data7", extraData.getExtraData7());
        cv.put("extra_data8", extraData.getExtraData8());
        cv.put("extra_data9", extraData.getExtraData9());
        cv.put("extra_data10", extraData.getExtraData10());
        cv.put("extra_data11", extraData.getExtraData11());
        cv.put("extra_data12", extraData.getExtraData12());
        cv.put("extra_data13", extraData.getExtraData13());
        cv.put("extra_data14", extraData.getExtraData14());
        cv.put("extra_data15", extraData.getExtraData15());
        cv.put("extra_data16", extraData.getExtraData16());
        cv.put("extra_data17", extraData.getExtraData17());
        cv.put("extra_data18", extraData.getExtraData18());
        cv.put("extra_data19", extraData.getExtraData19());
        values.putAll(cv);
        return values;
    }

    /**
     * One shared mutable instance; a change to its fields is seen by every caller that reads it.
     */
    public static Draft defaultDraft = new Draft();

    public boolean isTemporary() {
        // Plain drafts are never temporary; subclasses may override this.
        return false;
    }

    // 默认 0 级
    @IntRange(from = 0, to = 9)
    public int getLevel() {
        return 0;
    }

}
