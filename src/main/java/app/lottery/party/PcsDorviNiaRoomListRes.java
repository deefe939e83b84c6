/*
 * Response listing rooms as PartyRoomItem entries after a sequence id and a result code. The list
 * is encoded and decoded through PushHelper's collection helpers, which are given the element
 * class. size adds 8 bytes for the two leading ints to the size the helper computes for the
 * collection.
 */
package app.lottery.party;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.support.common.text.OutlineHelper;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import app.push.util.PushHelper;
import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

@Metadata
public final class PcsDorviNiaRoomListRes implements ProtoMessage {
    /**
     * unmarshall decodes into this list object in place rather than assigning a new one, so it
     * must not be null.
     */
    public List<PartyRoomItem> partingRoomList = new ArrayList<>();
    public int rescode;
    public int seqId;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "out");
        byteBuffer.putInt(this.seqId);
        byteBuffer.putInt(this.rescode);
        // The collection follows the two fixed ints, which is where unmarshall expects it.
        PushHelper.marshallCollection(byteBuffer, this.partingRoomList, PartyRoomItem.class);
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
        // 8 = seqId + rescode; the rest comes from the collection helper.
        return PushHelper.calcCollectionMarshallSize(this.partingRoomList) + 8;
    }

    @Override
    public String toString() {
        StringBuilder sb = OutlineHelper.newBuilder(" PCS_DorviNiaRoomListRes{seqId=");
        sb.append(this.seqId);
        sb.append(",rescode=");
        sb.append(this.rescode);
        sb.append(",partingRoomList=");
        return OutlineHelper.endWithList(sb, this.partingRoomList, '}');
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            this.seqId = inByteBuffer.getInt();
            this.rescode = inByteBuffer.getInt();
            PushHelper.unmarshallCollection(inByteBuffer, this.partingRoomList, PartyRoomItem.class);
        } catch (BufferUnderflowException e) {
            // Fields read before the shortfall keep their new values.
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 1077533;
    }
}
