/*
 * Read-only accessors shared by the task message and its Builder.
 */
package intimate;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface Intimate$IntimateTaskOrBuilder {
    MessageLite getDefaultInstanceForType();

    int getLimit();

    String getTaskKey();

    /**
     * Key as UTF-8 bytes, re-encoded from the String on each call.
     */
    ByteString getTaskKeyBytes();

    int getToday();

    boolean isInitialized();
}
