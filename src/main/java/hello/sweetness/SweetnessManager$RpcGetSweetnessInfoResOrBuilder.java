package hello.sweetness;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

/**
 * Read-only view shared by the message and its Builder, so callers can read fields without caring
 * which one they hold.
 */
public interface SweetnessManager$RpcGetSweetnessInfoResOrBuilder {

    /**
     * Returns the empty message of this type; unset message fields read as such defaults rather
     * than null.
     */
    MessageLite getDefaultInstanceForType();

    /**
     * <code>uint32 seqid = 1;</code>
     * @return The seqid.
     */
    int getSeqid();

    /**
     * <code>uint32 rescode = 2;</code>
     * @return The rescode.
     */
    int getRescode();

    /**
     * <code>SweetnessInfo sweetnessInfo = 3;</code>
     * @return Whether the sweetnessInfo field is set.
     */
    boolean hasSweetnessInfo();
    /**
     * <code>SweetnessInfo sweetnessInfo = 3;</code>
     * @return The sweetnessInfo.
     */
    SweetnessManager$SweetnessInfo getSweetnessInfo();

    /**
     * <code>SweetnessLevelThreshold sweetnessThreshold = 4;</code>
     * @return Whether the sweetnessThreshold field is set.
     */
    boolean hasSweetnessThreshold();
    /**
     * <code>SweetnessLevelThreshold sweetnessThreshold = 4;</code>
     * @return The sweetnessThreshold.
     */
    SweetnessManager$SweetnessLevelThreshold getSweetnessThreshold();

    /**
     * <code>string information = 5;</code>
     * @return The information.
     */
    String getInformation();
    /**
     * <code>string information = 5;</code>
     * @return The bytes for information.
     */
    ByteString
    getInformationBytes();

    /**
     * Always true for this message, since it memoizes initialization as 1 and has no required
     * fields.
     */
    boolean isInitialized();
}
