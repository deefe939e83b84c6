/*
 * Encodes a two-field block as a short followed by an int, so size is fixed at 6 bytes: 2 for
 * proxySwitch plus 4 for proxyTimestamp.
 */
package app.auth.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import net.renvatec.marshall.Marshallable;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class ProxySwitch implements Marshallable {
    public int proxyTimestamp;
    public short proxySwitch;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        // The short goes first even though proxyTimestamp is declared first. unmarshall reads in
        // the same short-then-int order.
        out.putShort(this.proxySwitch);
        out.putInt(this.proxyTimestamp);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            this.proxySwitch = in.getShort();
            this.proxyTimestamp = in.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int size() {
        return 6;
    }

    @Override
    public String toString() {
        return "ProxySwitch{proxySwitch=" + this.proxySwitch + ", proxyTimestamp=" + this.proxyTimestamp + '}';
    }
}
