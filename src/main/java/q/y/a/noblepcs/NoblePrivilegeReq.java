/*
 * Fixed-size request made of two ints, seqId and versionCode, which marshall writes and unmarshall
 * reads in that order. A buffer that runs short while reading is rethrown as InvalidProtocolData.
 */
package q.y.a.noblepcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class NoblePrivilegeReq implements ProtoMessage {
    public int seqId;
    public int versionCode;

    @Override // app.core3.ProtoMessage
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.seqId);
        out.putInt(this.versionCode);
        return out;
    }

    @Override // app.core3.ProtoMessage
    public int seq() {
        return this.seqId;
    }

    @Override // app.core3.ProtoMessage
    public void setSeq(int seq) {
        this.seqId = seq;
    }

    @Override // app.core3.ProtoMessage
    public int size() {
        // Two 4-byte ints give 8 bytes. This value must grow if marshall ever writes another
        // field.
        return 8;
    }

    @Override
    public String toString() {
        StringBuilder newBuilderStr = CommonUtils.newBuilderStr("PCS_NoblePrivilegeReq{seqId=");
        newBuilderStr.append(this.seqId);
        // Unlike the other fields in these messages, this label has no leading comma, so the
        // output reads, for example, seqId=5versionCode=3.
        newBuilderStr.append("versionCode=");
        return CommonUtils.appendIntStr(newBuilderStr, this.versionCode, "}");
    }

    @Override // app.core3.ProtoMessage
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = inByteBuffer.getInt();
            this.versionCode = inByteBuffer.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override // app.core3.ProtoMessage
    public int uri() {
        // Fixed message type number for this request. The response class uses a different one.
        return 27012;
    }
}
