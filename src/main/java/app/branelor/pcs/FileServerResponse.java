/*
 * Incoming message that unmarshall decodes and that is never encoded, since marshall throws
 * UnsupportedOperationException. It carries a result code, a payload, a string flag map and an
 * optional detect payload, and size reports their encoded length.
 */
package app.branelor.pcs;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;

public final class FileServerResponse implements ProtoMessage {
    public byte[] detectPayload;
    public int resCode;
    public int seqId;
    public byte[] payload;
    /**
     * Starts as an empty map, so unmarshall can fill it in place and it is not null when the map
     * section is absent.
     */
    public HashMap<String, String> abflag = new HashMap<>();

    @Override
    public int uri() {
        return 17930754;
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
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int size() {
        // The 8 covers the two 4-byte ints, seqId and resCode; each byte array and the map add
        // their own encoded sizes.
        int calcBytesMarshallSize = PushHelper.calcBytesMarshallSize(this.payload) + 8;
        return PushHelper.calcBytesMarshallSize(this.detectPayload) + PushHelper.calcMapMarshallSize(this.abflag) + calcBytesMarshallSize;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PCS_RequestFileServerRes{");
        sb.append("seqId=");
        sb.append(this.seqId);
        sb.append(", resCode=");
        sb.append(this.resCode);
        sb.append(", payload.len=");
        byte[] payloadBytes = this.payload;
        // One Integer holding 0 is the fallback for both arrays, so a null payload or a null
        // detectPayload prints as len=0.
        Integer length = 0;
        sb.append(payloadBytes != null ? Integer.valueOf(payloadBytes.length) : length);
        sb.append(", abflag=");
        sb.append(this.abflag);
        sb.append(", detectPayload.len=");
        byte[] detectBytes = this.detectPayload;
        if (detectBytes != null) {
            length = Integer.valueOf(detectBytes.length);
        }
        sb.append(length);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        // Reads seqId, resCode and payload in a fixed order. The map and detectPayload are read
        // only while bytes remain, so a message that ends after the payload still decodes, leaving
        // abflag as it was and detectPayload null.
        try {
            this.seqId = byteBuffer.getInt();
            this.resCode = byteBuffer.getInt();
            this.payload = PushHelper.readShortLengthBytes(byteBuffer);
            if (byteBuffer.remaining() > 0) {
                PushHelper.unmarshallMap(byteBuffer, this.abflag, String.class, String.class);
            }
            if (byteBuffer.remaining() > 0) {
                this.detectPayload = PushHelper.readShortLengthBytes(byteBuffer);
            }
        } catch (BufferUnderflowException e) {
            // A buffer that runs out partway through a field surfaces as InvalidProtocolData, with
            // the underflow as its cause.
            throw new InvalidProtocolData(e);
        }
    }
}
