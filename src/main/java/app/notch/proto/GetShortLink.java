/*
 * Request message carrying a long URL together with an app id, a type, a country code and a client
 * IP. marshall writes three ints (seqId, appId, type) followed by three strings (longUrl,
 * countryCode, clientIp), and unmarshall reads them in that same order. size sums those pieces the
 * same way, and uri returns this message's type code.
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
 * @className: GetShortLink
 */
@Metadata
public final class GetShortLink implements ProtoMessage {

    public int seqId;
    public int appId;
    public int type;

    /**
     * The strings default to empty rather than null, so size and marshall work before the caller
     * sets them.
     */
    public String longUrl = "";
    public String countryCode = "";
    public String clientIp = "";

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(seqId);
        out.putInt(appId);
        out.putInt(type);
        PushHelper.marshallString(out, longUrl);
        PushHelper.marshallString(out, countryCode);
        PushHelper.marshallString(out, clientIp);
        return out;
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int seqId) {
        this.seqId = seqId;
    }

    @Override
    public int size() {
        int longUrlStringSize = PushHelper.calcStringMarshallSize(longUrl);
        // 12 is the three 4-byte ints; each string adds its own PushHelper-encoded length, so with
        // all three strings empty the size is 12 plus three empty-string encodings.
        int size = 12 + longUrlStringSize + PushHelper.calcStringMarshallSize(countryCode) + PushHelper.calcStringMarshallSize(clientIp);
        return size;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(" PCS_GetShortLink{seqId=");
        sb.append(seqId);
        sb.append(",appId=");
        sb.append(appId);
        sb.append(",type=");
        sb.append(type);
        sb.append(",longUrl=");
        sb.append(longUrl);
        sb.append(",countryCode=");
        sb.append(countryCode);
        sb.append(",clientIp=");
        sb.append(clientIp);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public int uri() {
        return 16778800;
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            seqId = inByteBuffer.getInt();
            appId = inByteBuffer.getInt();
            type = inByteBuffer.getInt();
            longUrl = PushHelper.readShortString(inByteBuffer);
            countryCode = PushHelper.readShortString(inByteBuffer);
            clientIp = PushHelper.readShortString(inByteBuffer);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
