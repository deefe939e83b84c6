/*
 * Response carrying a page of friends in a room as RoomFriendInfo entries, along with a result
 * code, a finished flag and the echoed index. Four 4-byte header ints are followed by the entry
 * collection and a string map, both encoded by PushHelper. Each entry encodes itself through its
 * own marshall and unmarshall.
 */
package q.y.a.v1.pcs;

import kotlin.collections.CollectionsKt;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class GetFriendInRoomRes implements ProtoMessage {
    public int index;
    public int isFinished;
    public int resCode;
    public int seqId;
    /**
     * Initialised empty so that marshall, size and toString work before anything is set, and so
     * that unmarshall has a list to fill.
     */
    public List<RoomFriendInfo> friendsInfo = new ArrayList();
    public Map<String, String> reserved = new HashMap();

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.seqId);
        out.putInt(this.resCode);
        out.putInt(this.isFinished);
        out.putInt(this.index);
        PushHelper.marshallCollection(out, this.friendsInfo, RoomFriendInfo.class);
        PushHelper.marshallMap(out, this.reserved, String.class);
        return out;
    }

    @Override
    public int size() {
        // The 16 covers the four header ints. The entry collection's size comes from PushHelper,
        // which depends on each entry's own size, so size tracks the extras maps as well.
        return PushHelper.calcMapMarshallSize(this.reserved) + (PushHelper.calcCollectionMarshallSize(this.friendsInfo) + 16);
    }

    @Override
    public int uri() {
        return 1393949;
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        try {
            // Reads in marshall's order: seqId, resCode, isFinished, index, entries, map. Any
            // underflow in these reads is rethrown as InvalidProtocolData.
            this.seqId = inByteBuffer.getInt();
            this.resCode = inByteBuffer.getInt();
            this.isFinished = inByteBuffer.getInt();
            this.index = inByteBuffer.getInt();
            PushHelper.unmarshallCollection(inByteBuffer, this.friendsInfo, RoomFriendInfo.class);
            PushHelper.unmarshallMap(inByteBuffer, this.reserved, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("PCS_GetFriendInRoomRes(seqId=");
        builder.append(this.seqId).append(", resCode=").append(this.resCode).append(", isFinished=").append(this.isFinished)
                .append(", index=").append(this.index).append(", friendsInfo=");
        // Only each friend's uid is printed, as unsigned, so -1 shows as 4294967295. The extras
        // maps are left out of the text.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(this.friendsInfo, 10));
        for (RoomFriendInfo roomFriendInfo : this.friendsInfo) {
            arrayList.add(Integer.toUnsignedString(roomFriendInfo.uid));
        }
        builder.append(arrayList).append(", reserved = ").append(this.reserved).append(')');
        return builder.toString();
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int seq) {
        this.seqId = seq;
    }
}
