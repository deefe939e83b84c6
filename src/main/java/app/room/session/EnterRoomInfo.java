package app.room.session;

import app.dalrorex.DalroRexManager.ConflictCallback;

import com.yy.sdk.module.chatroom.RoomInfo;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * Data for one enter-room request. The enter callbacks drop it when roomInfo is null and both
 * roomId and uid are 0.
 */
public class EnterRoomInfo {
    public int entryType;
    public boolean forceEnter;
    public boolean autoEnter;
    /**
     * Weak references, so a pending request keeps neither client nor listener alive. getClient
     * returns null if unset or collected.
     */
    public WeakReference<ConflictCallback> clientRef;
    public WeakReference<RoomSessionManager.RoomEnterCallback> listenerRef;
    public RoomInfo roomInfo;
    public String password;
    public long roomId;
    public String roomKey;
    public String ownerName;
    public String reason;
    public String source;
    public byte flag;
    public String appVersion;
    public int retryCount;
    public int mode;
    public int uid;
    public Map<String, String> extras;
    public Class targetClass;
    public boolean needConfirm;
    public String tag;
    /** A screen action to run once the room is shown ("openGiftBoard", ...); cleared after use. */
    public String action = "";
    public boolean specialMode;
    public boolean fromDeepLink;
    /** Entry through the owner's uid rather than a room id (stat). */
    public boolean comeFromRoomOwner;
    public int position;
    public String sourceTag;
    public String tabType;
    /** Seconds the caller is willing to wait for the enter result (the manager keeps no enter timer of its own). */
    public int timeout;

    public ConflictCallback getClient() {
        return clientRef != null ? clientRef.get() : null;
    }

    /**
     * Most strings start empty rather than null. roomKey, ownerName, tag and extras stay null, and
     * roomId and uid start at 0.
     */
    public EnterRoomInfo() {
        this.source = "";
        this.entryType = 0;
        this.forceEnter = false;
        this.autoEnter = false;
        this.password = "";
        this.reason = "";
        this.flag = (byte) 0;
        this.appVersion = "0100008";
        this.retryCount = 0;
        this.needConfirm = false;
    }

    /** Callers pass null here (the marker of the defaulted constructor): same as the no-arg one. */
    public EnterRoomInfo(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this();
    }
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Fills an EnterRoomInfo step by step. Callers name the same step in several ways (setFrom,
     * setEnterFrom, setSource, setEnterSource all set entryType), so each name is kept.
     * entryType and unlinkRoomId can also be set as fields, then copied on build.
     */
    public static class Builder {
        private final EnterRoomInfo info = new EnterRoomInfo();
        public int entryType;
        public long unlinkRoomId;

        public Builder() {
        }

        /** Callers pass null here (the marker of the defaulted constructor): same as the no-arg one. */
        public Builder(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        public Builder setRoomId(long roomId) { unlinkRoomId = roomId; return this; }
        public Builder setUid(int uid) { info.uid = uid; return this; }
        public Builder setOwnerUid(int uid) { return setUid(uid); }
        public Builder setTargetUid(int uid) { return setUid(uid); }
        public Builder setToUid(int uid) { return setUid(uid); }
        public Builder setFrom(int from) { entryType = from; return this; }
        public Builder setEnterFrom(int from) { return setFrom(from); }
        public Builder setSource(int from) { return setFrom(from); }
        public Builder setEnterSource(int from) { return setFrom(from); }
        public Builder setEnterMode(int mode) { info.mode = mode; return this; }
        public Builder withRoomType(int mode) { return setEnterMode(mode); }
        public Builder setRoomInfo(RoomInfo roomInfo) { info.roomInfo = roomInfo; return this; }
        public Builder withRoomInfo(RoomInfo roomInfo) { return setRoomInfo(roomInfo); }
        public Builder setCallback(RoomSessionManager.RoomEnterCallback callback) { info.listenerRef = new WeakReference<>(callback); return this; }
        public Builder setEnterListener(RoomSessionManager.RoomEnterCallback callback) { return setCallback(callback); }
        public Builder setStatEventId(String eventId) { info.appVersion = eventId; return this; }
        public Builder setStatContent(String content) { info.roomKey = content; return this; }
        public Builder withRoomDescription(String content) { return setStatContent(content); }
        public Builder setPageId(String pageId) { info.source = pageId; return this; }
        public Builder setFromClass(Class fromClass) { info.targetClass = fromClass; return this; }
        public Builder setPageName(String pageName) { info.tag = pageName; return this; }
        public Builder from(Class fromClass, Class toClass) { info.tag = toClass.getSimpleName(); return setFromClass(fromClass); }
        public Builder setStatPageInfo(String pageId, Class fromClass, String pageName) { return setPageId(pageId).setFromClass(fromClass).setPageName(pageName); }
        public Builder withPageInfo(String pageId, Class fromClass, String pageName) { return setStatPageInfo(pageId, fromClass, pageName); }
        public Builder setRecommendType(int type) { return putExtra("recommend_type", String.valueOf(type)); }
        public Builder setRecommendType(String type) { return putExtra("recommend_type", type); }
        public Builder setFromFriendList(boolean fromFriendList) { return putExtra("from_friend_list", String.valueOf(fromFriendList)); }

        private Builder putExtra(String key, String value) {
            if (info.extras == null) info.extras = new java.util.HashMap<>();
            info.extras.put(key, value);
            return this;
        }

        public EnterRoomInfo build() {
            info.entryType = entryType;
            info.roomId = unlinkRoomId;
            return info;
        }
    }

    /** Lookup kind of the entry; -1 when the room is given by its typed display id. */
    public int queryType;
    /** The room's display id as the user typed it. */
    public String roomDisplayId;

    /** The uid whose link or invite led into the room (a deep link's from_uid). */
    public int fromUid;
}
