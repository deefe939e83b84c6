/*
 * Encodes outgoing and decodes incoming buffers, reads lengths, yields packets one by one.
 */
package app.net.tcp;

import java.nio.ByteBuffer;

public interface PacketCodec {
    ByteBuffer encode(ByteBuffer original);
    ByteBuffer decode(ByteBuffer data);
    int getVersion();
    int parseLength(ByteBuffer contents);
    ByteBuffer nextPacket() throws Exception;
}
