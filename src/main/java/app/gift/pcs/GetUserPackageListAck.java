/*
 * Reply message decoded from a ByteBuffer by unmarshall. It reads a long sequence id, a result
 * code, a short string, a one-byte finished flag, a list of PackageInfo2 entries, a version and an
 * optional trailing timestamp. Encoding and size are not supported, and both throw
 * UnsupportedOperationException.
 */
package app.gift.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.util.CommonUtils;
import app.push.util.PushHelper;
import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GetUserPackageListAck implements ProtoMessage {
    public byte isFinished;
    public long seqId;
    public int resCode = 0;
    public String information;
    public List<PackageInfo2> packageList = new ArrayList();
    public int version = 0;
    public long currentTime = 0;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int seq() {
        // Narrows the 64-bit seqId to int, keeping only the low 32 bits: a seqId of 4294967301
        // (2^32 + 5) yields 5. setSeq widens back with sign extension.
        return (int) this.seqId;
    }

    @Override
    public void setSeq(int seq) {
        this.seqId = seq;
    }

    @Override
    public int size() {
        throw new UnsupportedOperationException();
    }

    @Override
    public String toString() {
        StringBuilder builder = CommonUtils.newStringBuilder("PCS_GetUserPackageListAck{resCode=");
        builder.append(this.resCode);
        builder.append(", information='");
        builder.append(this.information);
        builder.append(", isFinished=");
        builder.append((int) this.isFinished);
        builder.append(", packageList=");
        builder.append(this.packageList);
        builder.append(", version=");
        builder.append(this.version);
        builder.append(", currentTime=");
        return CommonUtils.finishWithLong(builder, this.currentTime, '}');
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = byteBuffer.getLong();
            this.resCode = byteBuffer.getInt();
            this.information = PushHelper.readShortString(byteBuffer);
            // The finished flag is a single byte on the wire, so the list that follows starts one
            // byte after the string.
            this.isFinished = byteBuffer.get();
            PushHelper.unmarshallCollection(byteBuffer, this.packageList, PackageInfo2.class);
            this.version = byteBuffer.getInt();
            // currentTime is only read when bytes remain
            if (byteBuffer.hasRemaining()) {
                // When the payload ends right after version, currentTime keeps whatever it already
                // held, which is 0 for a freshly built object.
                this.currentTime = byteBuffer.getLong();
            }
        } catch (BufferUnderflowException e) {
            // A short buffer at any of these reads is reported as InvalidProtocolData instead of
            // the unchecked underflow.
            throw CommonUtils.buildInvalidProtocol(e, e);
        }
    }

    @Override
    public int uri() {
        return 26244;
    }
}
