/*
 * Holds a reply with a result code and a map of car entries keyed by integer id, and converts it
 * to and from a ByteBuffer. marshall writes appId, seqId, stime and resCode as four ints and then
 * the map through PushHelper. unmarshall reads the same fields in the same order, so the two
 * methods must change together. size() must stay in step with marshall: it adds 16 bytes for the
 * four ints to the map's encoded size.
 */
package app.gift.pcs;

import com.yy.sdk.module.gift.CBPurchasedCarInfoV3;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class CarByIdAck implements ProtoMessage {
    public int appId;
    public int seqId;
    public int stime;
    public int resCode;
    /**
     * Starts empty rather than null, and unmarshall fills this same instance through PushHelper
     * instead of replacing it.
     */
    public Map<Integer, CBPurchasedCarInfoV3> cars = new HashMap();

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.appId);
        out.putInt(this.seqId);
        out.putInt(this.stime);
        out.putInt(this.resCode);
        PushHelper.marshallMap(out, this.cars, CBPurchasedCarInfoV3.class);
        return out;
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
        // 4 + 4 + 4 + 4 = 16 bytes for appId, seqId, stime and resCode; the map's share comes from
        // PushHelper, so adding a fixed field means adding its width here.
        return (4 + 4) + 4 + 4 + PushHelper.calcMapMarshallSize(this.cars);
    }

    public String toString() {
        StringBuilder b = CommonUtils.newBuilderStr("PCS_GetCarByIdAck{appId=").append(this.appId).append(",seqId=").append(this.seqId).append(",stime=").append(this.stime).append(",resCode=").append(this.resCode).append(",cars=");
        return CommonUtils.appendMapStr(b, this.cars, "}");
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        try {
            this.appId = inByteBuffer.getInt();
            this.seqId = inByteBuffer.getInt();
            this.stime = inByteBuffer.getInt();
            this.resCode = inByteBuffer.getInt();
            PushHelper.unmarshallMap(inByteBuffer, this.cars, Integer.class, CBPurchasedCarInfoV3.class);
        } catch (BufferUnderflowException xe) {
            // A buffer that ends before all fields are read surfaces as InvalidProtocolData, with
            // the underflow as its cause.
            throw new InvalidProtocolData(xe);
        }
    }

    @Override
    public int uri() {
        return 751236;
    }
}
