/*
 * Message encoded and decoded symmetrically. marshall writes seq, id, token, type and deviceId,
 * and unmarshall reads the same five fields in that order, using PushHelper's string helpers for
 * the three strings. seq and setSeq work on the seq field directly.
 */
package ktv;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.util.CommonUtils;
import app.push.util.PushHelper;
import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class BindKtvReq implements ProtoMessage {
    public String deviceId;
    public String id;
    public int seq;
    public int type;
    public String token;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        // Two ints and three strings are interleaved, so marshall, unmarshall and size must all
        // change together if the order or the set of fields changes.
        byteBuffer.putInt(this.seq);
        PushHelper.marshallString(byteBuffer, this.id);
        PushHelper.marshallString(byteBuffer, this.token);
        byteBuffer.putInt(this.type);
        PushHelper.marshallString(byteBuffer, this.deviceId);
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
        // 8 bytes for the two ints seq and type, plus the marshalled size of each of the three
        // strings.
        return PushHelper.calcStringMarshallSize(this.deviceId) + PushHelper.calcStringMarshallSize(this.token) + PushHelper.calcStringMarshallSize(this.id) + 8;
    }

    @Override
    public String toString() {
        StringBuilder builder = CommonUtils.newStringBuilder("PCS_BindKtvReq{seqId=");
        builder.append(this.seq);
        builder.append(", id='");
        CommonUtils.appendValueAndLabel(builder, this.id, '\'', ", token='");
        CommonUtils.appendValueAndLabel(builder, this.token, '\'', ", type=");
        builder.append(this.type);
        builder.append(", deviceId='");
        return CommonUtils.finishWithString(builder, this.deviceId, '\'', '}');
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seq = byteBuffer.getInt();
            this.id = PushHelper.readShortString(byteBuffer);
            this.token = PushHelper.readShortString(byteBuffer);
            this.type = byteBuffer.getInt();
            this.deviceId = PushHelper.readShortString(byteBuffer);
        } catch (BufferUnderflowException e) {
            // Running out of bytes at any field is reported as InvalidProtocolData, and fields
            // read before that point keep their new values.
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 1338510;
    }
}
