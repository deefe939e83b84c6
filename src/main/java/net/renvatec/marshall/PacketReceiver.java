/*
 * Callback receiving a packet as an int type, a ByteBuffer and an int value.
 */
package net.renvatec.marshall;

import java.nio.ByteBuffer;

public interface PacketReceiver {
    void onPacket(int type, ByteBuffer buffer, int value);
}
