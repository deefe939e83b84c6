/*
 * Response message carrying a sequence id, a result code, an error message, a token and a long id.
 * marshall writes them in the order int seqId, int resCode, errMsg, token, long helloId, and
 * unmarshall reads the same order back. size adds up the same fields so a buffer can be allocated
 * before marshalling.
 */
package app.notch.proto;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * @className: GetIMCCTokenRes
 */
@Metadata
public final class GetIMCCTokenRes implements ProtoMessage {

    public int resCode;
    public int seqId;
    public long helloId;
    /**
     * Both strings start empty rather than null, so marshall and size have a value before any data
     * is read.
     */
    public String errMsg = "";
    public String token = "";

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(seqId);
        out.putInt(resCode);
        PushHelper.marshallString(out, errMsg);
        PushHelper.marshallString(out, token);
        out.putLong(helloId);
        return out;
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int seqId) {
        this.seqId = seqId;
    }

    @Override
    public int size() {
        int errMsgStringSize = PushHelper.calcStringMarshallSize(errMsg);
        // 8 covers seqId and resCode, the two PushHelper string sizes cover errMsg and token, and
        // the final 8 covers helloId; with both strings empty the result is 16 plus two
        // empty-string encodings.
        int size = 8 + errMsgStringSize + PushHelper.calcStringMarshallSize(token) + 8;
        return size;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(" PCS_GetIMCCTokenRes{seqId=");
        sb.append(seqId);
        sb.append(",rescode=");
        sb.append(resCode);
        sb.append(",errmsg=");
        sb.append(errMsg);
        sb.append(",token=");
        sb.append(token);
        sb.append(",helloid=");
        sb.append(helloId);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public int uri() {
        return 264135;
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            seqId = inByteBuffer.getInt();
            resCode = inByteBuffer.getInt();
            errMsg = PushHelper.readShortString(inByteBuffer);
            token = PushHelper.readShortString(inByteBuffer);
            helloId = inByteBuffer.getLong();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
