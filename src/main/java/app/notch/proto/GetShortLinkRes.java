/*
 * Response message holding a sequence id, a result code and a short URL string. marshall writes
 * two ints and then the string, and unmarshall reads them back in that same order. size adds 8
 * bytes for the two ints to the encoded string length.
 */
package app.notch.proto;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * @className: GetShortLinkRes
 */
@Metadata
public final class GetShortLinkRes implements ProtoMessage {

    public int seqId;
    public int resCode;
    /**
     * Defaults to empty so size and marshall have a string before unmarshall fills it.
     */
    public String shortUrl = "";

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(seqId);
        out.putInt(resCode);
        PushHelper.marshallString(out, shortUrl);
        return out;
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int seqId) { this.seqId = seqId;
    }

    @Override
    public int size() {
        // 8 is seqId plus resCode at 4 bytes each.
        return 8 + PushHelper.calcStringMarshallSize(shortUrl);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(" PCS_GetShortLinkRes{seqId=");
        sb.append(seqId);
        sb.append(",resCode=");
        sb.append(resCode);
        sb.append(",shortUrl=");
        sb.append(shortUrl);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public int uri() {
        return 33556016;
    }


    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            seqId = inByteBuffer.getInt();
            resCode = inByteBuffer.getInt();
            shortUrl = PushHelper.readShortString(inByteBuffer);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
