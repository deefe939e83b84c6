/*
 * Request of three ints, appId, uid and seqId in that order, followed by a text value read and
 * written through PushHelper. uid comes before seqId on the wire.
 */
package app.buddy.remark;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class StringPayloadReq implements ProtoMessage {
    public int appId;
    public int seqId;
    public int uid;
    public String information;

    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            this.appId = in.getInt();
            this.uid = in.getInt();
            this.seqId = in.getInt();
            this.information = PushHelper.readShortString(in);
        } catch (BufferUnderflowException ex) {
            // Underflow while reading any field is rethrown as InvalidProtocolData.
            throw new InvalidProtocolData(ex);
        }
    }

    public int size() {
        // 12 bytes for the three ints, plus the encoded size of information from PushHelper.
        return 12 + PushHelper.calcStringMarshallSize(this.information);
    }

    public int uri() {
        return 524829;
    }

    public int seq() {
        return this.seqId;
    }

    public void setSeq(int seq) {
        this.seqId = seq;
    }

    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.appId);
        out.putInt(this.uid);
        out.putInt(this.seqId);
        PushHelper.marshallString(out, this.information);
        return out;
    }
}
