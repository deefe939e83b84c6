/*
 * Wraps an opaque byte payload together with a seqId, the payload's own URI code and an appId. The
 * wire order is two ints, then the byte array, then appId. size adds 8 for the leading ints and 4
 * for appId to PushHelper's size for the array.
 */
package app.proto.pcs;

import androidx.annotation.Nullable;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class LinkdBroadcastMsg implements ProtoMessage {
    public int seqId;
    public int msgUri;
    /**
     * May be null. marshall and size pass it straight to PushHelper, and unmarshall replaces it
     * with whatever readShortLengthBytes returns.
     */
    public @Nullable byte[] msg;
    public int appId;

    @Override public int uri() {
        return 951069;
    }

    @Override public int seq() {
        return seqId;
    }

    @Override public void setSeq(int seq) {
        seqId = seq;
    }

    @Override public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.putInt(msgUri);
        PushHelper.marshallBytes(out, msg);
        out.putInt(appId);
        return out;
    }

    @Override public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        try {
            seqId = inByteBuffer.getInt();
            msgUri = inByteBuffer.getInt();
            msg = PushHelper.readShortLengthBytes(inByteBuffer);
            appId = inByteBuffer.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override public int size() {
        return PushHelper.calcBytesMarshallSize(msg) + 8 + 4;
    }

    @Override public String toString() {
        // Appending a byte array prints Java's default identity string for the array, not its
        // bytes.
        return new StringBuilder()
                .append(" PSC_LinkdBroadcastMsg{seqId=").append(seqId)
                .append(",msgUri=").append(msgUri)
                .append(",msg=").append(msg)
                .append(",appId=").append(appId)
                .toString();
    }
}
