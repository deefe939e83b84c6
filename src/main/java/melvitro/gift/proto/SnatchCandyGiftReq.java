/*
 * Request holding an order id, a room id, two lists of Short values and a version. They are
 * encoded as seqId, orderId, roomId, the candyInfo list, the bombIdx list and finally version.
 * Because version follows two variable-length lists, it is read only after both lists decode.
 * size() counts version in the 20 fixed bytes together with seqId, orderId and roomId.
 */
package melvitro.gift.proto;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Unlike the melvitro requests, this one has no appId, and seqId is the first field.
 */
public class SnatchCandyGiftReq implements ProtoMessage {
    public int seqId;
    public int orderId;
    public long roomId;
    /**
     * Both lists hold Short elements and are encoded one after the other. Their order in marshall
     * and unmarshall must stay the same, or the values swap with no error.
     */
    public List<Short> candyInfo = new ArrayList<>();
    public List<Short> bombIdx = new ArrayList<>();
    /**
     * Defaults to 1 on new instances. unmarshall overwrites it with whatever the packet holds.
     */
    public int version = 1;

    @Override
    public int uri() {
        return 779652;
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
        PushHelper.marshallCollection(byteBuffer, this.candyInfo, Short.class);
        PushHelper.marshallCollection(byteBuffer, this.bombIdx, Short.class);
        byteBuffer.putInt(this.version);
        return byteBuffer;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = byteBuffer.getInt();
            this.orderId = byteBuffer.getInt();
            this.roomId = byteBuffer.getLong();
            PushHelper.unmarshallCollection(byteBuffer, this.candyInfo, Short.class);
            PushHelper.unmarshallCollection(byteBuffer, this.bombIdx, Short.class);
            // version is not optional: a packet that ends right after bombIdx fails with
            // InvalidProtocolData.
            this.version = byteBuffer.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int size() {
        // 20 is seqId 4 + orderId 4 + roomId 8 + version 4.
        return PushHelper.calcCollectionMarshallSize(this.bombIdx) + PushHelper.calcCollectionMarshallSize(this.candyInfo) + 20;
    }

    public String toString() {
        StringBuilder stringBuilder18 = CommonUtils.newBuilderStr("PCS_SnatchCandyGiftReq{seqId=");
        stringBuilder18.append(this.seqId);
        stringBuilder18.append(",orderId=");
        stringBuilder18.append(this.orderId);
        stringBuilder18.append(",roomId=");
        stringBuilder18.append(this.roomId);
        stringBuilder18.append(",candy_info=");
        stringBuilder18.append(this.candyInfo);
        stringBuilder18.append(",bomb_idx=");
        stringBuilder18.append(this.bombIdx);
        stringBuilder18.append(",version=");
        return CommonUtils.appendIntStr(stringBuilder18, this.version, "}");
    }
}
