/*
 * Holds the state of a PK between a from side and a to side (uids, room ids, sids, type, timing, a
 * transaction id and one-byte in-room flags). It converts that state to and from a ByteBuffer as a
 * nested Marshallable, so it has no seq or uri of its own. Values without a fixed field travel in
 * the reserved string map. Four getters read specific keys from that map, parse them as numbers,
 * and fall back to 0 when a key is missing or unparsable. One of those getters also consults
 * RoomSessionManager to choose which key to read.
 */
package app.room.pk.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import sg.bigo.svcapi.proto.InvalidProtocolData;
import app.logging.Logger;
import app.room.session.RoomSessionManager;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import net.renvatec.marshall.Marshallable;

public class PkInfo implements Marshallable {
    /**
     * The declared field order differs from the wire order; marshall and unmarshall alone fix the
     * layout.
     */
    public int fromSid;
    public int surrenderUid;
    public long oldSessionId;
    public int fromUid;
    public long fromRoomId;
    public int toSid;
    public int toUid;
    public long toRoomId;
    public int type;
    public int oldState;
    public long endTime;
    public long currentTime;
    public int transactionId;
    public byte fromUidInRoom;
    public byte toUidInRoom;
    /**
     * String pairs beyond the fixed fields; the get methods read sessionidv2, statev2, win_uid and
     * the two block_audio keys from here.
     */
    public Map<String,String> reserved = new HashMap<>();

    public PkInfo() {
    }

    /**
     * Returns the parsed value of from_room_block_audio when fromUid equals RoomSessionManager's
     * current room type, and of to_room_block_audio otherwise. If the chosen key is absent the
     * result is 0, even when the other key is set.
     */
    public int getBlockEnemyStatus() {
        int blockAudioStatus = 0;
        try {
            // the flag for our own side of the PK lives under a side-specific key
            if (fromUid == RoomSessionManager.getInstance().getCurrentRoomType()) {
                String blockAudioValue = reserved.get("from_room_block_audio");
                if (blockAudioValue != null) {
                    blockAudioStatus = Integer.parseInt(blockAudioValue);
                }
            } else {
                String blockAudioValue = reserved.get("to_room_block_audio");
                if (blockAudioValue != null) {
                    blockAudioStatus = Integer.parseInt(blockAudioValue);
                }
            }
        } catch (Exception e1) {
            StringBuilder localStringBuilder1 = CommonUtils.newBuilderStr("getBlockEnemyStatus exception: ");
            localStringBuilder1.append(e1.getMessage());
            localStringBuilder1.append(", reserved = ");
            localStringBuilder1.append(reserved);
            Logger.e("PKInfo", localStringBuilder1.toString());
        }
        return blockAudioStatus;
    }

    /**
     * Reads the session id from the sessionidv2 key as a long, apart from the oldSessionId field.
     * Absent or unparsable values give 0, so a real zero cannot be told apart from a failure.
     */
    public long getSessionId() {
        long sessionId = 0;
        try {
            String value = reserved.get("sessionidv2");
            if (value != null) {
                sessionId = Long.parseLong(value);
            }
        } catch (Exception e1) {
            StringBuilder localStringBuilder1 = CommonUtils.newBuilderStr("getSessionId exception: ");
            localStringBuilder1.append(e1.getMessage());
            localStringBuilder1.append(", reserved = ");
            localStringBuilder1.append(reserved);
            Logger.e("PKInfo", localStringBuilder1.toString());
        }
        return sessionId;
    }

    /**
     * Parses statev2 as an int, apart from the oldState field; for example, "3" gives 3, while an
     * absent key or "abc" gives 0, and only the "abc" case is logged.
     */
    public int getState() {
        int state = 0;
        try {
            String value = reserved.get("statev2");
            if (value != null) {
                state = Integer.parseInt(value);
            }
        } catch (Exception e1) {
            StringBuilder localStringBuilder1 = CommonUtils.newBuilderStr("getState exception: ");
            localStringBuilder1.append(e1.getMessage());
            localStringBuilder1.append(", reserved = ");
            localStringBuilder1.append(reserved);
            Logger.e("PKInfo", localStringBuilder1.toString());
        }
        return state;
    }

    /**
     * Parses win_uid with Long.parseLong although the uid fields here are ints, so a value beyond
     * the int range still parses; absent or bad values give 0.
     */
    public long getWinUid() {
        long winUid = 0;
        try {
            String value = reserved.get("win_uid");
            if (value != null) {
                winUid = Long.parseLong(value);
            }
        } catch (Exception e1) {
            StringBuilder localStringBuilder1 = CommonUtils.newBuilderStr("getWinUid exception: ");
            localStringBuilder1.append(e1.getMessage());
            localStringBuilder1.append(", reserved = ");
            localStringBuilder1.append(reserved);
            Logger.e("PKInfo", localStringBuilder1.toString());
        }
        return winUid;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        // Wire order is oldSessionId, fromUid, fromRoomId, fromSid, toUid, toRoomId, toSid, type,
        // transactionId, the two one-byte in-room flags, oldState, endTime, currentTime,
        // surrenderUid, then reserved. unmarshall must read the same sequence.
        out.putLong(oldSessionId);
        out.putInt(fromUid);
        out.putLong(fromRoomId);
        out.putInt(fromSid);
        out.putInt(toUid);
        out.putLong(toRoomId);
        out.putInt(toSid);
        out.putInt(type);
        out.putInt(transactionId);
        out.put(fromUidInRoom);
        out.put(toUidInRoom);
        out.putInt(oldState);
        out.putLong(endTime);
        out.putLong(currentTime);
        out.putInt(surrenderUid);
        PushHelper.marshallMap(out,reserved,String.class);
        return out;
    }

    @Override
    public int size() {
        // 74 fixed bytes come from five longs (oldSessionId, fromRoomId, toRoomId, endTime,
        // currentTime) 5 × 8 = 40, eight ints 8 × 4 = 32, and the two in-room bytes 2: 40 + 32 + 2
        // = 74.
        int i1 = 74;
        return PushHelper.calcMapMarshallSize(reserved) + i1;
    }

    @Override
    public String toString() {
        StringBuilder localStringBuilder1 = CommonUtils.newBuilderStr("PKInfo{oldSessionId=");
        localStringBuilder1.append(oldSessionId);
        localStringBuilder1.append(", fromUid=");
        localStringBuilder1.append(fromUid);
        localStringBuilder1.append(", fromRoomId=");
        localStringBuilder1.append(fromRoomId);
        localStringBuilder1.append(", fromSid=");
        localStringBuilder1.append(fromSid);
        localStringBuilder1.append(", toUid=");
        localStringBuilder1.append(toUid);
        localStringBuilder1.append(", toRoomId=");
        localStringBuilder1.append(toRoomId);
        localStringBuilder1.append(", toSid=");
        localStringBuilder1.append(toSid);
        localStringBuilder1.append(", type=");
        localStringBuilder1.append(type);
        localStringBuilder1.append(", transactionId=");
        localStringBuilder1.append(transactionId);
        localStringBuilder1.append(", fromUidInRoom=");
        localStringBuilder1.append(fromUidInRoom);
        localStringBuilder1.append(", toUidInRoom=");
        localStringBuilder1.append(toUidInRoom);
        localStringBuilder1.append(", oldState=");
        localStringBuilder1.append(oldState);
        localStringBuilder1.append(", endTime=");
        localStringBuilder1.append(endTime);
        localStringBuilder1.append(", currentTime=");
        localStringBuilder1.append(currentTime);
        localStringBuilder1.append(", surrenderUid=");
        localStringBuilder1.append(surrenderUid);
        localStringBuilder1.append(", reserved=");
        return CommonUtils.mapToStringBuilder(localStringBuilder1, reserved, '}');
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        // A short buffer at any field becomes InvalidProtocolData, and that exception leaves
        // unmarshall of the PkStatusNotify that nests this object unchanged.
        try {
            oldSessionId = in.getLong();
            fromUid = in.getInt();
            fromRoomId = in.getLong();
            fromSid = in.getInt();
            toUid = in.getInt();
            toRoomId = in.getLong();
            toSid = in.getInt();
            type = in.getInt();
            transactionId = in.getInt();
            // Each in-room flag is read as one byte with get(), matching put() in marshall.
            fromUidInRoom = in.get();
            toUidInRoom = in.get();
            oldState = in.getInt();
            endTime = in.getLong();
            currentTime = in.getLong();
            surrenderUid = in.getInt();
            PushHelper.unmarshallMap(in,reserved,String.class,String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
