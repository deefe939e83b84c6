package hello.sweetness;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

/**
 * Read-only view shared by the response message and its builder. hasBackgroundInfo tells an unset
 * background_info from one set to defaults, since the getter then returns the default instance.
 */
public  interface SweetnessManager$RpcGetImBackgroundResOrBuilder {

    /**
     * Returns the shared immutable empty response.
     */
    MessageLite getDefaultInstanceForType();

    /**
     * <code>uint32 seqid = 1;</code>
     *
     * @return The seqid.
     */
    int getSeqid();

    /**
     * <code>uint32 rescode = 2;</code>
     *
     * @return The rescode.
     */
    int getRescode();

    /**
     * <code>BackgroundInfo background_info = 3;</code>
     */
    boolean hasBackgroundInfo();

    /**
     * <code>BackgroundInfo background_info = 3;</code>
     *
     * @return The backgroundInfo.
     */
    SweetnessManager$BackgroundInfo getBackgroundInfo();

    /**
     * <code>string information = 4;</code>
     *
     * @return The information.
     */
    String getInformation();

    /**
     * <code>string information = 4;</code>
     *
     * @return The bytes for information.
     */
    ByteString
    getInformationBytes();

    /**
     * Always true, as no field is required.
     */
    boolean isInitialized();
}
