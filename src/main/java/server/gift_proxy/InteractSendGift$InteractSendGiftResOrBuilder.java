package server.gift_proxy;

import com.google.protobuf.MessageLite;

/**
 * Read-only view shared by the response message and its builder, so callers can inspect fields
 * without caring which one they hold; unset fields read as zero or empty.
 */
public interface InteractSendGift$InteractSendGiftResOrBuilder {

    MessageLite getDefaultInstanceForType();

    /**
     * @return The rescode.
     */
    int getRescode();

    /**
     * @return The information.
     */
    String getInformation();
    /**
     * @return The bytes for information.
     */
    com.google.protobuf.ByteString
    getInformationBytes();

    /**
     * @return The uidTokenInfo.
     */
    com.google.protobuf.ByteString getUidTokenInfo();

    boolean isInitialized();
}
