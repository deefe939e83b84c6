/*
 * Result message with a sequence number, a result code and a description string, written and read
 * in that order by marshall and unmarshall. size gives 8 bytes of ints plus the string's
 * marshalled size.
 */
package ktv;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.util.CommonUtils;
import app.push.util.PushHelper;
import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class BindKtvRes implements ProtoMessage {
    public String description;
    public int resCode;
    /**
     * Starts at 0 until setSeq or unmarshall assigns it.
     */
    public int seq = 0;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seq);
        // resCode directly follows seq; this layout has no app id field.
        byteBuffer.putInt(this.resCode);
        PushHelper.marshallString(byteBuffer, this.description);
        return byteBuffer;
    }

    @Override
    public int seq() {
        return this.seq;
    }

    @Override
    public void setSeq(int i) {
        this.seq = i;
    }

    @Override
    public int size() {
        return PushHelper.calcStringMarshallSize(this.description) + 8;
    }

    @Override
    public String toString() {
        StringBuilder builder = CommonUtils.newStringBuilder("PCS_BindKtvRes{seqId=");
        builder.append(this.seq);
        builder.append(", resCode=");
        builder.append(this.resCode);
        builder.append(", description='");
        return CommonUtils.finishWithString(builder, this.description, '\'', '}');
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seq = byteBuffer.getInt();
            this.resCode = byteBuffer.getInt();
            // description comes last, so a payload cut short inside it still leaves seq and
            // resCode set before InvalidProtocolData is thrown.
            this.description = PushHelper.readShortString(byteBuffer);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 1338766;
    }
}
