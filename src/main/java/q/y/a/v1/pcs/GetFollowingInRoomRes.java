/*
 * Response carrying a page of user ids for the followed-in-room query, along with a result code, a
 * finished flag and the echoed index. Four 4-byte header ints are followed by the uid collection
 * and a string map, both encoded by PushHelper. marshall, size and unmarshall all follow this same
 * layout, so a change to one must be made in all three.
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

public final class GetFollowingInRoomRes implements ProtoMessage {
    public int index;
    public int isFinished;
    public int resCode;
    public int seqId;
    /**
     * Initialised empty so that marshall, size and toString work before anything is set, and so
     * that unmarshall has a list to fill.
     */
    public List<Integer> resUids = new ArrayList();
    public Map<String, String> reserved = new HashMap();

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.seqId);
        out.putInt(this.resCode);
        out.putInt(this.isFinished);
        out.putInt(this.index);
        PushHelper.marshallCollection(out, this.resUids, Integer.class);
        PushHelper.marshallMap(out, this.reserved, String.class);
        return out;
    }

    @Override
    public int size() {
        // The 16 covers the four header ints. The collection and map sizes come from PushHelper,
        // so size stays in step with what marshall writes for them.
        return PushHelper.calcMapMarshallSize(this.reserved) + (PushHelper.calcCollectionMarshallSize(this.resUids) + 16);
    }

    @Override
    public int uri() {
        return 1394461;
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        try {
            // Reads in marshall's order: seqId, resCode, isFinished, index, uids, map. Any
            // underflow in these reads is rethrown as InvalidProtocolData.
            this.seqId = inByteBuffer.getInt();
            this.resCode = inByteBuffer.getInt();
            this.isFinished = inByteBuffer.getInt();
            this.index = inByteBuffer.getInt();
            PushHelper.unmarshallCollection(inByteBuffer, this.resUids, Integer.class);
            PushHelper.unmarshallMap(inByteBuffer, this.reserved, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("PCS_GetFollowingInRoomRes(seqId=");
        builder.append(this.seqId).append(", resCode=").append(this.resCode).append(", isFinished=").append(this.isFinished)
                .append(", index=").append(this.index).append(", resUids=");
        // collectionSizeOrDefault returns the list's own size here, so the 10 is never used for a
        // List. Each uid is printed as unsigned, so -1 shows as 4294967295.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(this.resUids, 10));
        for (Integer resUid : this.resUids) {
            arrayList.add(Integer.toUnsignedString(resUid.intValue()));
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
