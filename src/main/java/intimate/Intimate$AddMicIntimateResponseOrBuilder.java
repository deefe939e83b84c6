/*
 * Read-only view of the response's err field, implemented by both the message and its builder.
 */
package intimate;

import com.google.protobuf.MessageLite;

public interface Intimate$AddMicIntimateResponseOrBuilder {

    MessageLite getDefaultInstanceForType();

    /**
     * <code>int32 err = 1;</code>
     */
    int getErr();

    boolean isInitialized();
}
