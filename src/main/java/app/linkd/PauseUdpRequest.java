package app.linkd;

import java.nio.ByteBuffer;

import net.renvatec.marshall.Marshallable;

/**
 * The notice (uri 5399, sent over TCP) that tells the linkd server the client pauses its level-1
 * UDP channel while in the background. It carries no fields: the packet header says it all.
 */
public class PauseUdpRequest implements Marshallable {
    @Override // net.renvatec.marshall.Marshallable
    public ByteBuffer marshall(ByteBuffer out) {
        return out;
    }

    @Override // net.renvatec.marshall.Marshallable
    public void unmarshall(ByteBuffer in) {
    }

    @Override // net.renvatec.marshall.Marshallable
    public int size() {
        return 0;
    }
}
