/*
 * Carries a session token with a result code, timestamp and status. seqId, resCode and timestamp
 * come before the token string and status follows it, in the same order for marshall and
 * unmarshall.
 */
package app.login.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;
import app.util.CommonUtils;

public class SessionRecord implements ProtoMessage {
    public int seqId;
    public int resCode;
    public long timestamp;
    public String token;
    public int status;

    @Override
    public ByteBuffer marshall(ByteBuffer inBuff) {
        inBuff.putInt(this.seqId);
        inBuff.putInt(this.resCode);
        inBuff.putLong(this.timestamp);
        PushHelper.marshallString(inBuff, this.token);
        inBuff.putInt(this.status);
        return inBuff;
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
        // The 16 and 4 passed with the token match the fixed bytes written before it (4+4+8 for
        // seqId, resCode and timestamp) and after it (4 for status).
        return CommonUtils.hashLenSum(this.token, 16, 4);
    }

    @Override
    public int uri() {
        return 298753;
    }

    @Override
    public void unmarshall(ByteBuffer inBuff) throws InvalidProtocolData {
        try {
            this.seqId = inBuff.getInt();
            this.resCode = inBuff.getInt();
            this.timestamp = inBuff.getLong();
            this.token = PushHelper.readShortString(inBuff);
            this.status = inBuff.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
