/*
 * Carries a sequence id, an int res and a string map, written and read in that order by marshall
 * and unmarshall. size must match what marshall writes. The byte layout is the same as
 * PublishRsp's; the two classes differ in their uri value and in how toString labels the output.
 */
package evvanix;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

@Metadata
public final class GuestChooseRsp implements ProtoMessage {
    public Map<String, String> reserved = new LinkedHashMap();
    public int res;
    public int seqId;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(this.seqId);
        out.putInt(this.res);
        PushHelper.marshallMap(out, this.reserved, String.class);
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
        // 8 covers seqId and res at four bytes each; PushHelper adds the map's length.
        return PushHelper.calcMapMarshallSize(this.reserved) + 8;
    }

    public String toString() {
        StringBuilder sbN = CommonUtils.newBuilderStr("PCS_HelloEvvaNixGuestChooseRsp(seqId=");
        sbN.append(this.seqId);
        sbN.append(", res=");
        sbN.append(this.res);
        sbN.append(", reserved=");
        // Output closes with ')' after the reserved map.
        return CommonUtils.mapToStringBuilder(sbN, this.reserved, ')');
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            this.seqId = inByteBuffer.getInt();
            this.res = inByteBuffer.getInt();
            PushHelper.unmarshallMap(inByteBuffer, this.reserved, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 39571;
    }
}
