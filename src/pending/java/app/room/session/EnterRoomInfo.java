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
}
