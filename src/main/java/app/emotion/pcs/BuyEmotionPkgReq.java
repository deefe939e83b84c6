/*
 * Request message for buying a package, sent under message type 21644 with a package id, a version
 * and a sequence number. marshall writes seqId, pkgId and version in that order, and unmarshall
 * reads them back in the same order, so the two must change together. size reports the fixed byte
 * count of this layout.
 */
package app.emotion.pcs;

import kotlin.jvm.internal.Intrinsics;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

@kotlin.Metadata
public final class BuyEmotionPkgReq implements ProtoMessage {

    public int pkgId;
    public int seqId;
    public short version;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(this.seqId);
        out.putInt(this.pkgId);
        out.putShort(this.version);
        return out;
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int i) {
        this.seqId = i;
    }

    @Override
    public int size() {
        // 4 bytes of seqId plus 4 of pkgId plus 2 of version gives 10; change this whenever
        // marshall gains or loses a field.
        return 10;
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr(" PCS_BuyHelloEmotionPkgReq{seqId=");
        sb.append(this.seqId);
        sb.append(",pkgId=");
        sb.append(this.pkgId);
        sb.append(",version=");
        return CommonUtils.appendIntCharTwo(sb, this.version, '}');
    }

    @Override
    public int uri() {
        return 21644;
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            this.seqId = inByteBuffer.getInt();
            this.pkgId = inByteBuffer.getInt();
            // A buffer holding fewer than 10 bytes makes one of these reads throw
            // BufferUnderflowException, which is rethrown as InvalidProtocolData.
            this.version = inByteBuffer.getShort();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
