/*
 * Response to the password pull, holding the echoed seqId, a result code and the password string.
 * marshall writes them in that order and uses PushHelper for the string.
 */
package q.y.a.roomlock.whitelist.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.util.CommonUtils;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class PullRoomCurrentPasswordRes implements ProtoMessage {
    public int rescode;
    public int seqId;
    /**
     * May be null until it is set or unmarshalled; marshall and size pass it to PushHelper as is.
     */
    public String password;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        byteBuffer.putInt(this.rescode);
        PushHelper.marshallString(byteBuffer, this.password);
        return byteBuffer;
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
        // Two 4-byte ints plus PushHelper's encoded length of the password, so the size changes
        // whenever the password does.
        return PushHelper.calcStringMarshallSize(this.password) + 8;
    }

    @Override
    public String toString() {
        StringBuilder builder = CommonUtils.newBuilderStr("PCS_PullRoomCurrentPasswordRes{seqId=");
        builder.append(this.seqId);
        builder.append(", rescode=");
        builder.append(this.rescode);
        builder.append(", password='");
        return CommonUtils.appendStringAndBuild(builder, this.password, '\'', '}');
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = byteBuffer.getInt();
            this.rescode = byteBuffer.getInt();
            // The password is decoded with readShortString after the two ints, and an underflow
            // anywhere becomes InvalidProtocolData.
            this.password = PushHelper.readShortString(byteBuffer);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 317321;
    }
}
