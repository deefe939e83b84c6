/*
 * Reads and writes a fixed 20-byte packet header made of five ints.
 */
package net.renvatec.marshall.packet;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import net.renvatec.marshall.Marshallable;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class PacketHeader implements Marshallable {
    public int appId;
    public int flags;
    public int sessionId;
    public int timestamp;
    public int version;

    public ByteBuffer marshall(ByteBuffer out) {
        // Wire order is appId, sessionId, timestamp, flags, version, which is not the field
        // declaration order; unmarshall must read in exactly this order.
        out.putInt(this.appId);
        out.putInt(this.sessionId);
        out.putInt(this.timestamp);
        out.putInt(this.flags);
        out.putInt(this.version);
        return out;
    }

    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            this.appId = in.getInt();
            this.sessionId = in.getInt();
            this.timestamp = in.getInt();
            this.flags = in.getInt();
            this.version = in.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData((Throwable) e);
        }
    }

    public int size() {
        // Five 4-byte ints give 5 × 4 = 20 bytes, whatever the field values are.
        return 20;
    }
}
