/*
 * A request message carrying a sequence id and a list of Long room ids. It is encoded as a 4-byte
 * int followed by a PushHelper collection, and uri() returns its fixed type number 280457. seq and
 * setSeq read and write the same seqId that marshall writes first.
 */
package app.proto.playattr.msg;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import app.core3.ProtoMessage;

import app.push.util.PushHelper;

import common.util.text.log.StringBuilderUtils;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import sg.bigo.svcapi.proto.InvalidProtocolData;

@Metadata
public final class RoomPlayAttrReq implements ProtoMessage {
    public int seqId;
    /**
     * Empty by default, so marshalling without any room ids still writes an empty collection.
     */
    public List<Long> roomIds = new ArrayList();

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(this.seqId);
        PushHelper.marshallCollection(out, this.roomIds, Long.class);
        return out;
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int seqId) {
        this.seqId = seqId;
    }

    @Override
    public int size() {
        // The extra 4 bytes cover the seqId int written before the collection.
        return PushHelper.calcCollectionMarshallSize(this.roomIds) + 4;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilderUtils.newBuilder(" PCS_HroomGetRoomsPlayAttrReq{seqId=");
        builder.append(this.seqId);
        builder.append(",roomIds=");
        return StringBuilderUtils.endWithList(builder, this.roomIds, '}');
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            // Reads in the same order marshall writes: the int first, then the collection.
            this.seqId = inByteBuffer.getInt();
            PushHelper.unmarshallCollection(inByteBuffer, this.roomIds, Long.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 280457;
    }
}
