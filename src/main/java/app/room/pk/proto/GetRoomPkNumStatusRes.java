/*
 * Response that holds a sequence number and a result code in front of a nested
 * RoomPkNumStatusInfo. On the wire, seqId and resCode come first and then whatever the nested
 * object writes. unmarshall reads back in the same order. size adds the nested object's own size
 * to the two ints, so the total changes with the nested content.
 */
package app.room.pk.proto;

import app.util.CommonUtils;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import kotlin.jvm.internal.Intrinsics;
import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class GetRoomPkNumStatusRes implements ProtoMessage {
    public int resCode;
    public int seqId;
    /**
     * Starts as a fresh instance, so marshall, unmarshall and toString work on a new response
     * without any setup.
     */
    public RoomPkNumStatusInfo statusInfo = new RoomPkNumStatusInfo();

    @Override
    public int size() {
        // seqId and resCode are 4 bytes each, hence + 8. For example, a nested size of 16 gives
        // 24.
        return this.statusInfo.size() + 8;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(this.seqId);
        out.putInt(this.resCode);
        this.statusInfo.marshall(out);
        return out;
    }

    @Override
    public int uri() {
        return 51859;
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
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            this.seqId = inByteBuffer.getInt();
            this.resCode = inByteBuffer.getInt();
            // The nested parse starts right after the two ints, at the buffer's current position.
            // It must stay last here to mirror marshall.
            this.statusInfo.unmarshall(inByteBuffer);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public String toString() {
        StringBuilder newBuilderStr = CommonUtils.newBuilderStr(" PCS_GetRoomPkNumStatusRes{seqId=");
        newBuilderStr.append(this.seqId);
        newBuilderStr.append(",resCode=");
        newBuilderStr.append(this.resCode);
        newBuilderStr.append(",statusInfo=");
        newBuilderStr.append(this.statusInfo);
        newBuilderStr.append('}');
        return newBuilderStr.toString();
    }
}
