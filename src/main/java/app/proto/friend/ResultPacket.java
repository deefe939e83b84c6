/*
 * Holds a result made of an app id, a sequence id, a result code, an int timestamp and an
 * information string. These are decoded from four ints, then a string read through
 * PushHelper.readShortString. size counts the four ints (16 bytes) plus the string's marshalled
 * size. The fields default to zero and an empty string, so toString and size work on a fresh
 * instance. seq() and setSeq() use the int seqId.
 */
package app.proto.friend;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class ResultPacket implements ProtoMessage {
    public                int       appId       = 0;
    public                String      information = "";
    public                int       resCode     = 0;
    public                int       seqId       = 0;
    public                int       timestamp   = 0;

    @Override
    public ByteBuffer marshall(ByteBuffer bb) {
        return bb;
    }

    @Override
    public int size() {
        // 16 = four 4-byte ints: appId, seqId, resCode and timestamp.
        return PushHelper.calcStringMarshallSize(this.information) + 16;
    }

    @Override
    public void unmarshall(ByteBuffer bb) throws InvalidProtocolData {
        // A short buffer is reported to the caller as InvalidProtocolData.
        try {
            this.appId = bb.getInt();
            this.seqId = bb.getInt();
            this.resCode = bb.getInt();
            this.timestamp = bb.getInt();
            this.information = PushHelper.readShortString(bb);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 61981;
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
    public String toString() {
        // information is appended as-is; if it were null, StringBuilder would print "null".
        return CommonUtils.newBuilderStr("appid=").append(this.appId).append(", seqid=").append(this.seqId).append(", rescode=").append(this.resCode).append(", ts=").append(this.timestamp).append(", information=").append(this.information).toString();
    }
}
