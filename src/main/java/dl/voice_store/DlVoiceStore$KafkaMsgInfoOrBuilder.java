package dl.voice_store;

import com.google.protobuf.MessageLite;

/**
 * Read-only field view shared by the message and its Builder, so callers can read either.
 */
public interface DlVoiceStore$KafkaMsgInfoOrBuilder {

    MessageLite getDefaultInstanceForType();

    boolean isInitialized();

    /**
     * <code>uint64 pkg_id = 1;</code>
     */
    long getPkgId();

    /**
     * <code>KafkaHandleType type = 2;</code>
     */
    int getTypeValue();
    /**
     * <code>KafkaHandleType type = 2;</code>
     */
    DlVoiceStore$KafkaMsgInfo.KafkaHandleType getType();

    /**
     * <code>uint32 create_time = 3;</code>
     */
    int getCreateTime();
}
