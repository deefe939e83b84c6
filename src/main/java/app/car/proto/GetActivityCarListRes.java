/*
 * Response listing purchased cars: seqId first, then the car list, then resCode and appId, with
 * marshall and unmarshall in that same order. size adds the list's encoded size to 12 bytes for
 * the three ints, and toString logs the list's size rather than its contents.
 */
package app.car.proto;

import kotlin.jvm.internal.Intrinsics;

import com.yy.sdk.module.gift.CBPurchasedCarInfoV3;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

@kotlin.Metadata
public final class GetActivityCarListRes implements ProtoMessage {
    public int seqId;
    public int resCode;
    public int appId;
    public List<CBPurchasedCarInfoV3> carList = new ArrayList<>();

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(this.seqId);
        PushHelper.marshallCollection(out, this.carList, CBPurchasedCarInfoV3.class);
        out.putInt(this.resCode);
        out.putInt(this.appId);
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
        // Example: a list that encodes to 40 bytes gives 40 + 12 = 52.
        return PushHelper.calcCollectionMarshallSize(this.carList) + 4 + 4 + 4;
    }

    @Override
    public String toString() {
        StringBuilder builder = CommonUtils.newBuilder("PCS_GetActivityCarListRes(seqId=");
        builder.append(this.seqId);
        builder.append(", car_list.size=");
        CommonUtils.appendListSize(this.carList, builder, ", rescode=");
        builder.append(this.resCode);
        builder.append(", appid=");
        return CommonUtils.appendAndBuild(builder, this.appId, ')');
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            this.seqId = inByteBuffer.getInt();
            // The list sits between seqId and resCode, so its length must be read correctly for
            // the two trailing ints to line up.
            PushHelper.unmarshallCollection(inByteBuffer, this.carList, CBPurchasedCarInfoV3.class);
            this.resCode = inByteBuffer.getInt();
            this.appId = inByteBuffer.getInt();
        } catch (BufferUnderflowException e) {
            // An underflow on any read in this block, including inside the list, becomes
            // InvalidProtocolData.
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 755332;
    }
}
