/*
 * Acknowledgement with appId, a 64-bit seqId, uid, a result code and an extra-info string. A fixed
 * 20-byte part is followed by the string in PushHelper's encoding, and marshall, unmarshall and
 * size agree on that layout. toString omits extraInfo.
 */
package app.buddy.remark;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class UpdateUserExtraInfoAck implements ProtoMessage {

    public int appId = 0;
    /**
     * The empty-string default gives a fresh instance a non-null string for size and marshall.
     */
    public String extraInfo = "";
    public int resCode = 0;
    public long seqId = 0;
    public int uid = 0;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(appId);
        byteBuffer.putLong(seqId);
        byteBuffer.putInt(uid);
        byteBuffer.putInt(resCode);
        PushHelper.marshallString(byteBuffer, extraInfo);
        return byteBuffer;
    }

    /**
     * Only the low 32 bits of seqId are returned, and setSeq sign-extends back to 64 bits.
     */
    @Override
    public int seq() {
        return (int) seqId;
    }

    @Override
    public void setSeq(int seq) {
        seqId = (long) seq;
    }

    /**
     * 20 = appId 4 + seqId 8 + uid 4 + resCode 4, plus the string's marshalled size.
     */
    @Override
    public int size() {
        return PushHelper.calcStringMarshallSize(extraInfo) + 20;
    }

    @Override
    public String toString() {
        StringBuilder builder = CommonUtils.newBuilderStr("PCS_UpdateUserExtraInfoAck mAppId=");
        builder.append(appId);
        builder.append(", mSeqId=");
        builder.append(seqId);
        builder.append(", mUid=");
        // Masked so the uid prints as an unsigned 32-bit value.
        builder.append(uid & 0xffffffffL);
        builder.append(", mResCode=");
        builder.append(resCode);
        return builder.toString();
    }

    /**
     * Underflow is turned into the exception built by CommonUtils.buildInvalidProtocol, which
     * receives the caught exception for both of its arguments.
     */
    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            appId = byteBuffer.getInt();
            seqId = byteBuffer.getLong();
            uid = byteBuffer.getInt();
            resCode = byteBuffer.getInt();
            extraInfo = PushHelper.readShortString(byteBuffer);
        } catch (BufferUnderflowException e) {
            throw CommonUtils.buildInvalidProtocol(e, e);
        }
    }

    @Override
    public int uri() {
        return 2692;
    }
}
