/*
 * Response message carrying one page of activity cars: a sequence id, paging values, a message, a
 * timestamp, the car list and a result code. The order on the wire differs from the declaration
 * order, with message before timestamp and resCode last, and marshall and unmarshall mirror each
 * other. seq and setSeq expose seqId so the response can be matched to its request.
 */
package app.car.proto;

import kotlin.jvm.internal.Intrinsics;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

@kotlin.Metadata
public final class GetActivityCarDetailRes implements ProtoMessage {
    public int seqId;
    public int page;
    public int pageSize;
    public long timestamp;
    public int resCode;
    public String message = "";
    public List<CarActivityInfo> carList = new ArrayList<>();

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(this.seqId);
        out.putInt(this.page);
        out.putInt(this.pageSize);
        PushHelper.marshallString(out, this.message);
        out.putLong(this.timestamp);
        PushHelper.marshallCollection(out, this.carList, CarActivityInfo.class);
        out.putInt(this.resCode);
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
        // The constants line up with the fixed fields: 12 for seqId, page and pageSize, 8 for
        // timestamp, and 4 for resCode.
        int withMessage = CommonUtils.stringSizePlus(this.message, 12, 8);
        return CommonUtils.listSizePlus(this.carList, withMessage, 4);
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            this.seqId = inByteBuffer.getInt();
            this.page = inByteBuffer.getInt();
            this.pageSize = inByteBuffer.getInt();
            this.message = PushHelper.readShortString(inByteBuffer);
            this.timestamp = inByteBuffer.getLong();
            // Each car is decoded through CarActivityInfo's own unmarshall and added into the
            // existing carList.
            PushHelper.unmarshallCollection(inByteBuffer, this.carList, CarActivityInfo.class);
            this.resCode = inByteBuffer.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 755844;
    }
}
