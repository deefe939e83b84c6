/*
 * A reply message laid out as three 4-byte ints (resCode, state, seqId) followed by the reserve
 * map. marshall writes the fields into a ByteBuffer in that order, and unmarshall reads them back
 * in the same order. The caller can size the buffer from size() before calling marshall. seq and
 * setSeq work on seqId, which sits third on the wire, after resCode and state.
 */
package app.solritix.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import sg.bigo.svcapi.proto.InvalidProtocolData;

// PCS_GetUserInRadioLiveWhiteListStateRes (uri=0x1f6489)
@Metadata
public final class GetUserInRadioLiveWhiteListStateRes implements ProtoMessage {
    public int resCode;
    public int state;
    public int seqId;
    /**
     * LinkedHashMap keeps insertion order, so marshall and toString visit entries in the order
     * they were put or read.
     */
    public Map<String, String> reserve = new LinkedHashMap<>();

    @Override
    public int uri() {
        return 0x1f6489;
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int seq) {
        // Because marshall writes seqId, a value set here before marshall ends up in the encoded
        // bytes.
        seqId = seq;
    }

    @Override
    public int size() {
        // 12 is resCode, state and seqId at 4 bytes each; PushHelper adds the map's encoded size.
        return 12 + PushHelper.calcMapMarshallSize(reserve);
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(resCode);
        out.putInt(state);
        out.putInt(seqId);
        PushHelper.marshallMap(out, reserve, String.class);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        // A buffer that ends early raises BufferUnderflowException, which is rethrown as
        // InvalidProtocolData; fields read before the shortfall keep their new values.
        try {
            resCode = inByteBuffer.getInt();
            state = inByteBuffer.getInt();
            seqId = inByteBuffer.getInt();
            PushHelper.unmarshallMap(inByteBuffer, reserve, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public String toString() {
        var sb = new StringBuilder();
        sb.append(" PCS_GetUserInRadioLiveWhiteListStateRes{");
        sb.append("resCode=").append(resCode);
        sb.append(",state=").append(state);
        sb.append(",seqId=").append(seqId);
        sb.append(",reserve=");
        // The closing brace is handed to the map helper instead of being appended here.
        CommonUtils.mapToStringBuilder(sb, reserve, '}');
        return sb.toString();
    }
}
