/*
 * Response to the whitelist kick request, carrying only the echoed sequence ID and a result code.
 * Each is a 4-byte int, written in the order seqId then rescode.
 */
package q.y.a.roomlock.whitelist.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.util.CommonUtils;

import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class KickPrivateLockWhitelistRes implements ProtoMessage {
    public int rescode;
    public int seqId;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        byteBuffer.putInt(this.rescode);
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
        // Two 4-byte ints, which is exactly what marshall writes.
        return 8;
    }

    @Override
    public String toString() {
        StringBuilder builder = CommonUtils.newBuilderStr("PCS_KickPrivateLockWhitelistRes{seqId=");
        builder.append(this.seqId);
        builder.append(", rescode=");
        return CommonUtils.appendIntAndBuild(builder, this.rescode, '}');
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = byteBuffer.getInt();
            this.rescode = byteBuffer.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        // Each of the four messages in this package returns its own distinct constant here.
        return 317833;
    }
}
