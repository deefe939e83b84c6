/*
 * Request message made of three ints, seqId, appId and platform, written and read in that order,
 * with a fixed size of 12 bytes.
 */
package app.gameplay.proto;

import app.core3.ProtoMessage;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class OctopusPlanetVersionReq implements ProtoMessage {
    public int seqId;
    public int appId;
    public int platform;

    public ByteBuffer marshall(ByteBuffer out) {
        // seqId goes first, matching the read order in unmarshall.
        out.putInt(this.seqId);
        out.putInt(this.appId);
        out.putInt(this.platform);
        return out;
    }

    public int seq() {
        return this.seqId;
    }

    public void setSeq(int seqNum) {
        this.seqId = seqNum;
    }

    public int size() {
        // Always 12: three 4-byte ints and no variable-length parts.
        return 12;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PCS_OctopusPlanetVersionReq");
        sb.append("(seqid=");
        sb.append(this.seqId);
        sb.append(", appid=");
        sb.append(this.appId);
        sb.append(", platform=");
        sb.append(this.platform);
        sb.append(')');
        return sb.toString();
    }

    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = inByteBuffer.getInt();
            this.appId = inByteBuffer.getInt();
            this.platform = inByteBuffer.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    public int uri() {
        // Fixed message code for this type, returned unchanged.
        return 520587;
    }
}
