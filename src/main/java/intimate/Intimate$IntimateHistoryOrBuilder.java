package intimate;

import com.google.protobuf.MessageLite;

/**
 * Read-only view shared by the message and its Builder.
 */
public interface Intimate$IntimateHistoryOrBuilder {
    MessageLite getDefaultInstanceForType();

    boolean isInitialized();
}
