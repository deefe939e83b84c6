/*
 * Contract for objects that write themselves to a ByteBuffer, read themselves back, and report
 * their encoded size in bytes.
 */
package net.renvatec.marshall;

import java.nio.ByteBuffer;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public interface Marshallable {
    ByteBuffer marshall(ByteBuffer byteBuffer);

    void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData;

    int size();
}
