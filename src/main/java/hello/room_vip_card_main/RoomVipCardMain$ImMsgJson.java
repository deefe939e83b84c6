package hello.room_vip_card_main;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

public final class RoomVipCardMain$ImMsgJson extends
        com.google.protobuf.GeneratedMessageLite<
                RoomVipCardMain$ImMsgJson, RoomVipCardMain$ImMsgJson.Builder> implements
        RoomVipCardMain$ImMsgJsonOrBuilder {
    private RoomVipCardMain$ImMsgJson() {
        messageText_ = "";
        link_ = "";
        linkTitle_ = "";
    }

    public static final int MESSAGE_TEXT_FIELD_NUMBER = 1;
    private java.lang.String messageText_;
    /**
     * <pre>
     *消息
     * </pre>
     *
     * <code>string message_text = 1;</code>
     *
     * @return The messageText.
     */
    @java.lang.Override
    public java.lang.String getMessageText() {
        return messageText_;
    }
    /**
     * <pre>
     *消息
     * </pre>
     *
     * <code>string message_text = 1;</code>
     *
     * @return The bytes for messageText.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getMessageTextBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(messageText_);
    }
    /**
     * <pre>
     *消息
     * </pre>
     *
     * <code>string message_text = 1;</code>
     *
     * @param value The messageText to set.
     */
    private void setMessageText(
            java.lang.String value) {
        value.getClass();

        messageText_ = value;
    }
    /**
     * <pre>
     *消息
     * </pre>
     *
     * <code>string message_text = 1;</code>
     */
    private void clearMessageText() {

        messageText_ = getDefaultInstance().getMessageText();
    }
    /**
     * <pre>
     *消息
     * </pre>
     *
     * <code>string message_text = 1;</code>
     *
     * @param value The bytes for messageText to set.
     */
    private void setMessageTextBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);

        messageText_ = value.toStringUtf8();
    }

    public static final int LINK_FIELD_NUMBER = 2;
    private java.lang.String link_;
    /**
     * <code>string link = 2;</code>
     *
     * @return The link.
     */
    @java.lang.Override
    public java.lang.String getLink() {
        return link_;
    }
    /**
     * <code>string link = 2;</code>
     *
     * @return The bytes for link.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getLinkBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(link_);
    }
    /**
     * <code>string link = 2;</code>
     *
     * @param value The link to set.
     */
    private void setLink(
            java.lang.String value) {
        value.getClass();

        link_ = value;
    }
    /**
     * <code>string link = 2;</code>
     */
    private void clearLink() {

        link_ = getDefaultInstance().getLink();
    }
    /**
     * <code>string link = 2;</code>
     *
     * @param value The bytes for link to set.
     */
    private void setLinkBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);

        link_ = value.toStringUtf8();
    }

    public static final int LINK_TITLE_FIELD_NUMBER = 3;
    private java.lang.String linkTitle_;
    /**
     * <code>string link_title = 3;</code>
     *
     * @return The linkTitle.
     */
    @java.lang.Override
    public java.lang.String getLinkTitle() {
        return linkTitle_;
    }
    /**
     * <code>string link_title = 3;</code>
     *
     * @return The bytes for linkTitle.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getLinkTitleBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(linkTitle_);
    }
    /**
     * <code>string link_title = 3;</code>
     *
     * @param value The linkTitle to set.
     */
    private void setLinkTitle(
            java.lang.String value) {
        value.getClass();

        linkTitle_ = value;
    }
    /**
     * <code>string link_title = 3;</code>
     */
    private void clearLinkTitle() {

        linkTitle_ = getDefaultInstance().getLinkTitle();
    }
    /**
     * <code>string link_title = 3;</code>
     *
     * @param value The bytes for linkTitle to set.
     */
    private void setLinkTitleBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);

        linkTitle_ = value.toStringUtf8();
    }

    public static final int LINK_TYPE_FIELD_NUMBER = 4;
    private int linkType_;
    /**
     * <code>uint32 link_type = 4;</code>
     *
     * @return The linkType.
     */
    @java.lang.Override
    public int getLinkType() {
        return linkType_;
    }
    /**
     * <code>uint32 link_type = 4;</code>
     *
     * @param value The linkType to set.
     */
    private void setLinkType(int value) {

        linkType_ = value;
    }
    /**
     * <code>uint32 link_type = 4;</code>
     */
    private void clearLinkType() {

        linkType_ = 0;
    }

    public static RoomVipCardMain$ImMsgJson parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static RoomVipCardMain$ImMsgJson parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RoomVipCardMain$ImMsgJson parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static RoomVipCardMain$ImMsgJson parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RoomVipCardMain$ImMsgJson parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static RoomVipCardMain$ImMsgJson parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RoomVipCardMain$ImMsgJson parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static RoomVipCardMain$ImMsgJson parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RoomVipCardMain$ImMsgJson parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static RoomVipCardMain$ImMsgJson parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RoomVipCardMain$ImMsgJson parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static RoomVipCardMain$ImMsgJson parseFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(RoomVipCardMain$ImMsgJson prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    RoomVipCardMain$ImMsgJson, Builder> implements
            RoomVipCardMain$ImMsgJsonOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         *消息
         * </pre>
         *
         * <code>string message_text = 1;</code>
         *
         * @return The messageText.
         */
        @java.lang.Override
        public java.lang.String getMessageText() {
            return instance.getMessageText();
        }
        /**
         * <pre>
         *消息
         * </pre>
         *
         * <code>string message_text = 1;</code>
         *
         * @return The bytes for messageText.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getMessageTextBytes() {
            return instance.getMessageTextBytes();
        }
        /**
         * <pre>
         *消息
         * </pre>
         *
         * <code>string message_text = 1;</code>
         *
         * @param value The messageText to set.
         * @return This builder for chaining.
         */
        public Builder setMessageText(
                java.lang.String value) {
            copyOnWrite();
            instance.setMessageText(value);
            return this;
        }
        /**
         * <pre>
         *消息
         * </pre>
         *
         * <code>string message_text = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearMessageText() {
            copyOnWrite();
            instance.clearMessageText();
            return this;
        }
        /**
         * <pre>
         *消息
         * </pre>
         *
         * <code>string message_text = 1;</code>
         *
         * @param value The bytes for messageText to set.
         * @return This builder for chaining.
         */
        public Builder setMessageTextBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setMessageTextBytes(value);
            return this;
        }

        /**
         * <code>string link = 2;</code>
         *
         * @return The link.
         */
        @java.lang.Override
        public java.lang.String getLink() {
            return instance.getLink();
        }
        /**
         * <code>string link = 2;</code>
         *
         * @return The bytes for link.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getLinkBytes() {
            return instance.getLinkBytes();
        }
        /**
         * <code>string link = 2;</code>
         *
         * @param value The link to set.
         * @return This builder for chaining.
         */
        public Builder setLink(
                java.lang.String value) {
            copyOnWrite();
            instance.setLink(value);
            return this;
        }
        /**
         * <code>string link = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearLink() {
            copyOnWrite();
            instance.clearLink();
            return this;
        }
        /**
         * <code>string link = 2;</code>
         *
         * @param value The bytes for link to set.
         * @return This builder for chaining.
         */
        public Builder setLinkBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setLinkBytes(value);
            return this;
        }

        /**
         * <code>string link_title = 3;</code>
         *
         * @return The linkTitle.
         */
        @java.lang.Override
        public java.lang.String getLinkTitle() {
            return instance.getLinkTitle();
        }
        /**
         * <code>string link_title = 3;</code>
         *
         * @return The bytes for linkTitle.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getLinkTitleBytes() {
            return instance.getLinkTitleBytes();
        }
        /**
         * <code>string link_title = 3;</code>
         *
         * @param value The linkTitle to set.
         * @return This builder for chaining.
         */
        public Builder setLinkTitle(
                java.lang.String value) {
            copyOnWrite();
            instance.setLinkTitle(value);
            return this;
        }
        /**
         * <code>string link_title = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearLinkTitle() {
            copyOnWrite();
            instance.clearLinkTitle();
            return this;
        }
        /**
         * <code>string link_title = 3;</code>
         *
         * @param value The bytes for linkTitle to set.
         * @return This builder for chaining.
         */
        public Builder setLinkTitleBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setLinkTitleBytes(value);
            return this;
        }

        /**
         * <code>uint32 link_type = 4;</code>
         *
         * @return The linkType.
         */
        @java.lang.Override
        public int getLinkType() {
            return instance.getLinkType();
        }
        /**
         * <code>uint32 link_type = 4;</code>
         *
         * @param value The linkType to set.
         * @return This builder for chaining.
         */
        public Builder setLinkType(int value) {
            copyOnWrite();
            instance.setLinkType(value);
            return this;
        }
        /**
         * <code>uint32 link_type = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearLinkType() {
            copyOnWrite();
            instance.clearLinkType();
            return this;
        }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new RoomVipCardMain$ImMsgJson();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "messageText_",
                        "link_",
                        "linkTitle_",
                        "linkType_",
                };
                java.lang.String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ" +
                                "\u0004\u000b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<RoomVipCardMain$ImMsgJson> parser = PARSER;
                if (parser == null) {
                    synchronized (RoomVipCardMain$ImMsgJson.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<RoomVipCardMain$ImMsgJson>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final RoomVipCardMain$ImMsgJson DEFAULT_INSTANCE;
    static {
        RoomVipCardMain$ImMsgJson defaultInstance = new RoomVipCardMain$ImMsgJson();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                RoomVipCardMain$ImMsgJson.class, defaultInstance);
    }

    public static RoomVipCardMain$ImMsgJson getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<RoomVipCardMain$ImMsgJson> PARSER;

    public static Parser<RoomVipCardMain$ImMsgJson> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
