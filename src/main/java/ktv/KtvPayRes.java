/*
 * Encodes and decodes a payment reply holding a sequence id, a result code and a description
 * string, laid out as seqId, resCode, description. size, marshall and unmarshall must keep that
 * order and field set in step with each other.
 */
package ktv;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class KtvPayRes implements ProtoMessage {
    public String description;
    public int resCode;
    public int seqId;

    public int uri() {
        return 1339534;
    }

    public int seq() {
        return this.seqId;
    }

    public void setSeq(int i) {
        this.seqId = i;
    }

    public int size() {
        // Two 4-byte ints give the 8; PushHelper supplies the marshalled length of description,
        // which has to match what marshallString writes.
        return 8 + PushHelper.calcStringMarshallSize(this.description);
    }

    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.seqId);
        out.putInt(this.resCode);
        PushHelper.marshallString(out, this.description);
        return out;
    }

    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            this.seqId = in.getInt();
            this.resCode = in.getInt();
            this.description = PushHelper.readShortString(in);
        } catch (BufferUnderflowException e) {
            // Underflow from any of the reads becomes InvalidProtocolData, leaving fields read
            // before it already updated.
            throw new InvalidProtocolData(e);
        }
    }

    public String toString() {
        StringBuilder builder = CommonUtils.newBuilderStr("PCS_KtvPayRes{seqId=");
        builder.append(this.seqId);
        builder.append(", resCode=");
        builder.append(this.resCode);
        builder.append(", description='");
        return CommonUtils.appendStrChars(builder, this.description, '\'', '}');
    }
}
