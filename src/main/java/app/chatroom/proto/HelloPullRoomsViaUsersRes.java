/*
 * Response to the pull-rooms request, decoded by unmarshall as uid, sequence id, a one-byte result
 * code and a map of rooms keyed by int. A map of extra room data keyed by long follows only if
 * bytes remain. size counts the 9 fixed bytes plus the rooms map, and toString logs the header and
 * the number of rooms.
 */
package app.chatroom.proto;

import androidx.annotation.NonNull;

import com.yy.sdk.module.chatroom.RoomInfo;
import com.yy.sdk.module.chatroom.RoomInfoExtra;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class HelloPullRoomsViaUsersRes implements ProtoMessage {
    public int uid;
    public int seqId;                                       // 4
    public byte opRes;                                      // 1
    /**
     * Filled in place by unmarshall; it is initialised so size and toString work on a fresh
     * instance.
     */
    public Map<Integer, RoomInfo> rooms = new HashMap<>();
    /**
     * Stays empty when the packet ends right after the rooms map.
     */
    public Map<Long, RoomInfoExtra> extras = new HashMap<>();

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int seq) {
        seqId = seq;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        return null;
    }

    @Override
    public int size() {
        // 4 + 4 + 1 = 9 fixed bytes come before the rooms map.
        return 4/*uid*/
                +4/*seq*/
                +1/*res*/
                +PushHelper.calcMapMarshallSize(rooms);
    }

    @NonNull
    @Override
    public String toString() {
        final StringBuilder sb = CommonUtils.newBuilderStr("PCS_HelloPullRoomsViaUsersRes ");
        sb.append("uid:");
        sb.append(uid&0xFFFFFFFFL);
        sb.append(", seqId:");
        sb.append(seqId);
        sb.append(", opRes:");
        sb.append(opRes);
        sb.append(", size:");
        sb.append(rooms.size());
        return sb.toString();
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            uid = in.getInt();
            seqId = in.getInt();
            // Read as a signed Java byte, so a wire value of 200 becomes -56.
            opRes = in.get();
            PushHelper.unmarshallMap(in,this.rooms, Integer.class,RoomInfo.class);
            // the extras map is optional at the end of the packet
            if(in.remaining()>0){
                PushHelper.unmarshallMap(in,this.extras, Long.class,RoomInfoExtra.class);
            }
        } catch (BufferUnderflowException e) {
            // Any BufferUnderflowException raised while reading the header or either map is
            // rethrown as the checked InvalidProtocolData.
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 7561;
    }
}
