/*
 * Carries an acknowledgement made of a sequence id, a result code and an extension string,
 * converting it to and from a ByteBuffer. size, marshall and unmarshall share one field order
 * (seqId, resCode, then ext), so a change to one of them needs the same change in the other two.
 */
package ktv;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class JoinKtvRoomInfoNotifyAck implements ProtoMessage {
    public String ext;
    public int resCode;
    public int seqId;

    public int uri() {
        return 1340302;
    }

    public int seq() {
        return this.seqId;
    }

    public void setSeq(int i) {
        this.seqId = i;
    }

    /**
     * The 8 covers the two 4-byte ints seqId and resCode; the string adds whatever PushHelper
     * reports for ext.
     */
    public int size() {
        return 8 + PushHelper.calcStringMarshallSize(this.ext);
    }

    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.seqId);
        out.putInt(this.resCode);
        PushHelper.marshallString(out, this.ext);
        return out;
    }

    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            this.seqId = in.getInt();
            this.resCode = in.getInt();
            this.ext = PushHelper.readShortString(in);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    public String toString() {
        StringBuilder builder = CommonUtils.newBuilderStr("PCS_JoinKtvRoomInfoNotifyAck{seqId=");
        builder.append(this.seqId);
        builder.append(", resCode=");
        builder.append(this.resCode);
        builder.append(", ext='");
        return CommonUtils.appendStrChars(builder, this.ext, '\'', '}');
    }
}
