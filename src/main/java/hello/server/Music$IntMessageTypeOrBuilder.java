/*
 * Getters that both the message and its builder implement, for the single long value.
 */
package hello.server;

import com.google.protobuf.MessageLite;

public interface Music$IntMessageTypeOrBuilder {
    MessageLite getDefaultInstanceForType();

    long getVal();

    boolean isInitialized();
}
