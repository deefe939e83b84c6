package app.room.entity;

import com.yy.sdk.proto.call.PYYMediaServerInfo;

import java.util.ArrayList;
import java.util.List;

import app.room.call.RoomSession;
import sg.bigo.hello.room.impl.stat.PropertyStat;

/**
 * The room the session is in: its attributes as the server sent them, plus the join steps done
 * so far (joinFlags, bit 1 room login, 2 media group, 4 media server info).
 */
public class RoomEntity implements RoomSession {
    public long roomId;
    public int sid;
    public int ownerUid;
    public int selfUid;
    public int tag;
    public byte flag;
    public String name = "";
    public String topic = "";
    public String password = "";
    public String extra = "";
    public boolean isAlive;
    public boolean isHighQ;
    public boolean isStereo;
    public boolean isLocked;
    public boolean isKTV;
    public boolean isOwnerIn;
    public int lockType;
    public int ktvUid;
    /** Owner of the room's KTV binding, as the bind info reply gives it. */
    public int ktvOwner;
    public int maxUsers;
    public int moderatorCount;
    public int userCount;
    public int timeStamp;
    public int pkSid;
    public long pkRoomId;
    public long pkGid;
    public int pkOwnerUid;
    public PYYMediaServerInfo mediaServerInfo;
    public final List<Integer> adminUids = new ArrayList<>();
    public byte joinFlags;
    /** Audience seat switch status last pushed to the room; RoomAttrController notifies on change. */
    public int lastVersion;
    /** Set while the chat room screen is paused; StartVideoTask reads it after starting video. */
    public boolean isChatRoomActivityOnPause;
    public final RoomProperty<Integer> userCountStat = new RoomProperty<>(PropertyStat.RoomPropertyDefine.USER_COUNT, 0);
    public final RoomProperty<Boolean> ownerInStat = new RoomProperty<>(PropertyStat.RoomPropertyDefine.IS_OWNER_IN, Boolean.FALSE);

    /** The owner's presence as last pushed; update() keeps only newer pushes. */
    public final OwnerStatus ownerStatus = new OwnerStatus();

    public static final class OwnerStatus {
        public boolean online;
        public long timestamp;
        public int seq;

        /** Takes the push if it is newer (later timestamp, or same timestamp and later seq). */
        public boolean update(boolean online, long timestamp, int seq) {
            if (timestamp < this.timestamp || (timestamp == this.timestamp && seq <= this.seq)) {
                return false;
            }
            this.online = online;
            this.timestamp = timestamp;
            this.seq = seq;
            return true;
        }
    }

    /** All three join steps (room login, media group, media server info) are done. */
    public boolean isFullyFlagged() {
        return hasFlag((byte) 7);
    }

    /** Takes over the room as another entity holds it (the one a join filled in). */
    public void copyFrom(RoomEntity other) {
        roomId = other.roomId;
        sid = other.sid;
        ownerUid = other.ownerUid;
        selfUid = other.selfUid;
        tag = other.tag;
        flag = other.flag;
        name = other.name;
        topic = other.topic;
        password = other.password;
        extra = other.extra;
        isAlive = other.isAlive;
        isHighQ = other.isHighQ;
        isStereo = other.isStereo;
        isLocked = other.isLocked;
        isKTV = other.isKTV;
        isOwnerIn = other.isOwnerIn;
        lockType = other.lockType;
        ktvUid = other.ktvUid;
        ktvOwner = other.ktvOwner;
        maxUsers = other.maxUsers;
        moderatorCount = other.moderatorCount;
        userCount = other.userCount;
        timeStamp = other.timeStamp;
        pkSid = other.pkSid;
        pkRoomId = other.pkRoomId;
        pkGid = other.pkGid;
        pkOwnerUid = other.pkOwnerUid;
        mediaServerInfo = other.mediaServerInfo;
        adminUids.clear();
        adminUids.addAll(other.adminUids);
        joinFlags = (byte) (joinFlags | other.joinFlags);
    }

    public boolean hasFlag(byte step) {
        return (joinFlags & step) == step;
    }

    public void addFlag(byte step) {
        joinFlags = (byte) (joinFlags | step);
    }

    public boolean isSelfOwner() {
        return selfUid != 0 && selfUid == ownerUid;
    }

    public boolean isMyRoom() {
        return isSelfOwner();
    }

    public boolean isSelfAdmin() {
        return adminUids.contains(selfUid);
    }

    public List<Integer> getAdminUids() {
        return adminUids;
    }

    public int getRoomUserCount() {
        return getUserCount();
    }

    /** Clears the room and the join steps, as when the session leaves it. */
    public void reset() {
        roomId = 0L;
        sid = 0;
        ownerUid = 0;
        tag = 0;
        flag = 0;
        name = "";
        topic = "";
        password = "";
        extra = "";
        isAlive = false;
        isHighQ = false;
        isStereo = false;
        isLocked = false;
        isKTV = false;
        isOwnerIn = false;
        lockType = 0;
        ktvUid = 0;
        ktvOwner = 0;
        maxUsers = 0;
        moderatorCount = 0;
        userCount = 0;
        timeStamp = 0;
        pkSid = 0;
        pkRoomId = 0L;
        pkGid = 0L;
        pkOwnerUid = 0;
        mediaServerInfo = null;
        userCountStat.reset();
        ownerInStat.reset();
        adminUids.clear();
        joinFlags = 0;
        ownerStatus.online = false;
        ownerStatus.timestamp = 0L;
        ownerStatus.seq = 0;
    }

    @Override
    public boolean isOwner() {
        return isSelfOwner();
    }

    @Override
    public byte getFlag() {
        return flag;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int getOwnerUid() {
        return ownerUid;
    }

    @Override
    public long getRoomId() {
        return roomId;
    }

    @Override
    public int getTag() {
        return tag;
    }

    public int getSid() {
        return sid;
    }

    /** The count the room's pull and pushes keep (userCountStat). */
    public int getUserCount() {
        return userCountStat.value;
    }

    public int getTimeStamp() {
        return timeStamp;
    }

    public boolean isAlive() {
        return isAlive;
    }

    public boolean isKTV() {
        return isKTV;
    }

    public boolean isStereo() {
        return isStereo;
    }

    public boolean isHighQ() {
        return isHighQ;
    }

    public boolean isLocked() {
        return isLocked;
    }

    public boolean isOwnerIn() {
        return isOwnerIn;
    }

    public String getTopic() {
        return topic;
    }

    public String getPassword() {
        return password;
    }

    @Override
    public String toString() {
        return "RoomEntity{roomId=" + roomId + ", sid=" + (sid & 0xFFFFFFFFL) + ", ownerUid=" + (ownerUid & 0xFFFFFFFFL)
                + ", selfUid=" + (selfUid & 0xFFFFFFFFL) + ", flag=" + flag + ", tag=" + tag + ", joinFlags=" + joinFlags + '}';
    }

    /** The room may not take part in cross-room PK (no room attribute in this tree sets it: false). */
    public boolean isPkLimited;
    /** 1 when the room refuses mic invites to the local user (no room attribute in this tree sets it: 0). */
    public int isJaldeVikInvitedBlocked;

    /** The live video play template (play method 4) runs in the room. */
    @Override
    public boolean isVideoCall() {
        return com.yy.huanju.jaldevik.TemplateManager.INSTANCE.isStateFour();
    }
}
