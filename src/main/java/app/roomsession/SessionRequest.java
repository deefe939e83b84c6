/*
 * Encodes an outgoing request carrying a session id string and a sequence number; unmarshall is
 * empty, so nothing is read back.
 */
package app.roomsession;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

import app.push.util.PushHelper;
import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class SessionRequest implements ProtoMessage{

    public int seqId;
    public String sessionId;

    @Override
    public int uri() {
        return 0x2E389;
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
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {

    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        // The session id string is written before seqId, so seqId sits after a variable-length
        // field rather than at the start.
        PushHelper.marshallString(out, this.sessionId);
        out.putInt(this.seqId);
        return out;
    }

    @Override
    public int size() {
        // The total is 4 for the seqId int plus the encoded size of sessionId as PushHelper
        // computes it.
        int res = 0;
        res += 4;
        res += PushHelper.calcStringMarshallSize(this.sessionId);
        return res;
    }

    @Override
    public String toString() {
        StringBuilder res = CommonUtils.newBuilderStr(", sessionId:").append(this.sessionId);
        res.append(", seqId:").append(this.seqId);
        return res.toString();
    }


}
