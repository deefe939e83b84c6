/*
 * Carries a snatch-gift MVP notification that can be both written to and read from a ByteBuffer,
 * with size giving the byte count that marshall fills. marshall, size and unmarshall must stay in
 * step, so adding a field means changing all three. seq and setSeq expose seqId, which is also the
 * first value on the wire.
 */
package app.gift.fullscreen.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import app.util.CommonUtils;
import app.core3.ProtoMessage;
import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class SnatchGiftMvpNotification implements ProtoMessage {
    public int diamond;
    public int gold;
    public Map<Integer, Integer> mvpExtraNumMap = new HashMap<>();
    public short mvpType;
    public int orderId;
    public long roomId;
    public int seqId;
    public int total;
    public int melvitro;

    /**
     * Writes seqId, roomId, orderId, melvitro, gold, diamond, total, mvpType, then the map;
     * unmarshall reads in the same order.
     */
    @Override
    public ByteBuffer marshall(ByteBuffer inByteBuffer) {
        inByteBuffer.putInt(this.seqId);
        inByteBuffer.putLong(this.roomId);
        inByteBuffer.putInt(this.orderId);
        inByteBuffer.putInt(this.melvitro);
        inByteBuffer.putInt(this.gold);
        inByteBuffer.putInt(this.diamond);
        inByteBuffer.putInt(this.total);
        inByteBuffer.putShort(this.mvpType);
        PushHelper.marshallMap(inByteBuffer, this.mvpExtraNumMap, Integer.class);
        return inByteBuffer;
    }

    @Override
    public int size() {
        // 34 is the fixed part: six ints at 4 bytes each (seqId, orderId, melvitro, gold, diamond,
        // total) make 24, plus 8 for roomId and 2 for mvpType. The map's share comes from
        // PushHelper.
        return PushHelper.calcMapMarshallSize(this.mvpExtraNumMap) + 34;
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = inByteBuffer.getInt();
            this.roomId = inByteBuffer.getLong();
            this.orderId = inByteBuffer.getInt();
            this.melvitro = inByteBuffer.getInt();
            this.gold = inByteBuffer.getInt();
            this.diamond = inByteBuffer.getInt();
            this.total = inByteBuffer.getInt();
            this.mvpType = inByteBuffer.getShort();
            // The map is optional on the wire. If the buffer ends right after mvpType,
            // mvpExtraNumMap is left as it was, which is empty for a new instance, and existing
            // entries are not cleared before reading.
            if (inByteBuffer.hasRemaining()) {
                PushHelper.unmarshallMap(inByteBuffer, this.mvpExtraNumMap, Integer.class, Integer.class);
            }
        } catch (BufferUnderflowException e) {
            // Any BufferUnderflowException raised inside the try, including a truncated fixed
            // part, reaches callers as InvalidProtocolData.
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 780420;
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
    public String toString() {
        StringBuilder sb0 = CommonUtils.newBuilderStr("PCS_SnatchGiftMvpNotification{seqId=").append(this.seqId).append(",room_id=").append(this.roomId).append(",order_id=").append(this.orderId).append(",melvitro=").append(this.melvitro).append(",gold=").append(this.gold).append(",diamond=").append(this.diamond).append(",total=").append(this.total).append(",mvp_type=").append(this.mvpType).append(",mvp_extra_num_map=");
        return CommonUtils.appendMapStr(sb0, this.mvpExtraNumMap, "}");
    }
}
