package hello.user_config;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

/**
 * Read-only view shared by the message and its Builder, so code can query seqid, rescode,
 * result_map and information without knowing which one it holds.
 */
public interface UserConfig$RpcGetChannelConfigResOrBuilder {

    /**
     * Returns the shared immutable default message, whose fields are all zero or empty.
     */
    MessageLite getDefaultInstanceForType();

    /**
     * Always true for this message, since it has no required fields.
     */
    boolean isInitialized();

    /**
     * <code>uint32 seqid = 1;</code>
     */
    int getSeqid();

    /**
     * <code>uint32 rescode = 2;</code>
     */
    int getRescode();

    /**
     * <code>map&lt;string, uint32&gt; result_map = 3;</code>
     */
    int getResultMapCount();

    /**
     * <code>map&lt;string, uint32&gt; result_map = 3;</code>
     */
    boolean containsResultMap(
            String key);

    /**
     * Use {@link #getResultMapMap()} instead.
     */
    @Deprecated
    java.util.Map<String, Integer>
    getResultMap();

    /**
     * <code>map&lt;string, uint32&gt; result_map = 3;</code>
     */
    java.util.Map<String, Integer>
    getResultMapMap();

    /**
     * <code>map&lt;string, uint32&gt; result_map = 3;</code>
     */
    int getResultMapOrDefault(
            String key,
            int defaultValue);

    /**
     * <code>map&lt;string, uint32&gt; result_map = 3;</code>
     */
    int getResultMapOrThrow(
            String key);

    /**
     * <code>string information = 4;</code>
     */
    String getInformation();

    /**
     * <code>string information = 4;</code>
     */
    ByteString
    getInformationBytes();
}
