package hello.room_vip_card_main;

import com.google.protobuf.MessageLite;

/**
 * Read side shared by the message and its Builder, so code that only reads can take either. Unset
 * strings read as "" and link_type as 0.
 */
public interface RoomVipCardMain$ImMsgJsonOrBuilder {

    MessageLite getDefaultInstanceForType();

    /**
     * <pre>
     *消息
     * </pre>
     *
     * <code>string message_text = 1;</code>
     *
     * @return The messageText.
     */
    java.lang.String getMessageText();
    /**
     * <pre>
     *消息
     * </pre>
     *
     * <code>string message_text = 1;</code>
     *
     * @return The bytes for messageText.
     */
    com.google.protobuf.ByteString
    getMessageTextBytes();

    /**
     * <code>string link = 2;</code>
     *
     * @return The link.
     */
    java.lang.String getLink();
    /**
     * <code>string link = 2;</code>
     *
     * @return The bytes for link.
     */
    com.google.protobuf.ByteString
    getLinkBytes();

    /**
     * <code>string link_title = 3;</code>
     *
     * @return The linkTitle.
     */
    java.lang.String getLinkTitle();
    /**
     * <code>string link_title = 3;</code>
     *
     * @return The bytes for linkTitle.
     */
    com.google.protobuf.ByteString
    getLinkTitleBytes();

    /**
     * <code>uint32 link_type = 4;</code>
     *
     * @return The linkType.
     */
    int getLinkType();

    /**
     * Always true for this message type, which has no required fields.
     */
    boolean isInitialized();
}
