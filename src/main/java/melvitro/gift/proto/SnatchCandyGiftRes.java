/*
 * Response led by seqId, orderId and roomId, followed by resCode and a collection of SnatchInfo
 * entries decoded by PushHelper. The fixed part is 20 bytes, which size() adds to the collection's
 * helper-computed length. marshall and unmarshall go through the fields in the same order.
 */
package melvitro.gift.proto;

import com.yy.sdk.module.prop.SnatchInfo;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class SnatchCandyGiftRes implements ProtoMessage {
    public int seqId;
    public int orderId;
    public long roomId;
    public int resCode;
    /**
     * Starts empty. unmarshall hands this existing list to PushHelper instead of assigning a new
     * one.
     */
    public List<SnatchInfo> snatchInfo = new ArrayList<>();

    @Override
    public int uri() {
        return 779908;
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
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        byteBuffer.putInt(this.orderId);
        byteBuffer.putLong(this.roomId);
        // resCode comes after the 8-byte roomId, at byte offset 16.
        byteBuffer.putInt(this.resCode);
        PushHelper.marshallCollection(byteBuffer, this.snatchInfo, SnatchInfo.class);
        return byteBuffer;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = byteBuffer.getInt();
            this.orderId = byteBuffer.getInt();
            this.roomId = byteBuffer.getLong();
            this.resCode = byteBuffer.getInt();
            PushHelper.unmarshallCollection(byteBuffer, this.snatchInfo, SnatchInfo.class);
        } catch (BufferUnderflowException e) {
            // If the collection is truncated, InvalidProtocolData is thrown after the four fixed
            // fields have already been assigned.
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int size() {
        // 20 is seqId 4 + orderId 4 + roomId 8 + resCode 4.
        return PushHelper.calcCollectionMarshallSize(this.snatchInfo) + 20;
    }

    public String toString() {
        StringBuilder stringBuilder13 = CommonUtils.newBuilderStr("PCS_SnatchCandyGiftRes{seqId=");
        stringBuilder13.append(this.seqId);
        stringBuilder13.append(", orderId=");
        stringBuilder13.append(this.orderId);
        stringBuilder13.append(", room_id=");
        stringBuilder13.append(this.roomId);
        stringBuilder13.append(", resCode=");
        stringBuilder13.append(this.resCode);
        stringBuilder13.append(", snatch_info=");
        return CommonUtils.listToString(stringBuilder13, this.snatchInfo, '}');
    }
}
