/*
 * Encodes and decodes a response under URI 27369 holding a result code, an app id, a sequence
 * number, a username, a user flag and an optional second username. Reads and writes follow one
 * field order, and seq and setSeq expose seqId as the message sequence number.
 */
package app.auth.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class BindUserRes implements ProtoMessage {
    public int resCode;
    public int appId;
    public int seqId;
    public String username;
    public int userFlag;
    public String bindUsername;

    @Override
    public ByteBuffer marshall(ByteBuffer buffer) {
        buffer.putInt(this.resCode);
        buffer.putInt(this.appId);
        buffer.putInt(this.seqId);
        PushHelper.marshallString(buffer, this.username);
        buffer.putInt(this.userFlag);
        PushHelper.marshallString(buffer, this.bindUsername);
        return buffer;
    }

    @Override
    public void unmarshall(ByteBuffer buffer) throws InvalidProtocolData {
        try {
            this.resCode = buffer.getInt();
            this.appId = buffer.getInt();
            this.seqId = buffer.getInt();
            this.username = PushHelper.readShortString(buffer);
            this.userFlag = buffer.getInt();
            // bindUsername is an optional trailing field. When the buffer ends right after
            // userFlag, it is left unchanged (null on a fresh object) instead of causing an
            // underflow.
            if (buffer.hasRemaining()) {
                this.bindUsername = PushHelper.readShortString(buffer);
            }
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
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
        // 16 is the four fixed ints. bindUsername is counted even when it is null, matching
        // marshall, which always calls marshallString for it.
        return PushHelper.calcStringMarshallSize(this.bindUsername) + PushHelper.calcStringMarshallSize(this.username) + 16;
    }

    @Override
    public String toString() {
        // seqId prints as unsigned through the 32-bit mask.
        return new StringBuffer().append("resCode=").append(this.resCode).append("appId=").append(this.appId).append(",seqId=").append(((long) this.seqId) & 4294967295L).append(",username=").append(this.username).append(",user_flag=").append(this.userFlag).append(",bindUsername=").append(this.bindUsername).toString();
    }

    @Override
    public int uri() {
        return 27369;
    }
}
