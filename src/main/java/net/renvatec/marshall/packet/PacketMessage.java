/*
 * Frames a PacketHeader, a sequence int and a length-prefixed byte body as one protocol message.
 * marshall, unmarshall and size must all be kept in step with that layout.
 */
package net.renvatec.marshall.packet;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.Objects;

import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class PacketMessage implements ProtoMessage {
    public byte[] body;
    public PacketHeader header;
    /**
     * This field is what goes on the wire; seq() returns 0 and setSeq ignores its argument, so
     * neither one touches it.
     */
    public int seq;

    public int uri() {
        return 2340;
    }

    public int seq() {
        return 0;
    }

    public void setSeq(int seq) {
    }

    public ByteBuffer marshall(ByteBuffer out) {
        this.header.marshall(out);
        out.putInt(this.seq);
        if (this.body != null) {
            out.putInt(this.body.length);
            out.put(this.body);
        } else {
            // A null body is written as length 0, and unmarshall turns length 0 back into null, so
            // an empty array also comes back as null.
            out.putInt(0);
        }
        return out;
    }

    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            this.header = new PacketHeader();
            this.header.unmarshall(in);
            this.seq = in.getInt();
            int size = in.getInt();
            // Checking the length against the remaining bytes rejects a negative or oversized
            // prefix before any array is allocated.
            if (size < 0 || size > in.remaining()) {
                throw new InvalidProtocolData("(size < 0) || (size > in.remaining())");
            }
            if (size > 0) {
                this.body = new byte[size];
                in.get(this.body);
            } else {
                this.body = null;
            }
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData((Throwable) e);
        }
    }

    public int size() {
        // Adds 4 bytes each for seq and length to the 20-byte header, so a 10-byte body gives 8 +
        // 10 + 20 = 38; a null header still throws here.
        int size = 8 + (this.body != null ? this.body.length : 0);
        Objects.requireNonNull(this.header);
        return size + 20;
    }
}
