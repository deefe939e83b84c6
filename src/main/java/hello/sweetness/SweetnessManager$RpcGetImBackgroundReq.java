package hello.sweetness;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

/**
 * Protobuf type {@code RpcGetImBackgroundReq}
 */
public  final class SweetnessManager$RpcGetImBackgroundReq extends
        GeneratedMessageLite<SweetnessManager$RpcGetImBackgroundReq, SweetnessManager$RpcGetImBackgroundReq.Builder> implements
        SweetnessManager$RpcGetImBackgroundReqOrBuilder {
    private SweetnessManager$RpcGetImBackgroundReq() {
        this.requestSource_ = "";
    }

    public static final int SEQID_FIELD_NUMBER = 1;
    private int seqid_;

    /**
     * <code>uint32 seqid = 1;</code>
     *
     * @return The seqid.
     */
    @Override
    public int getSeqid() {
        return seqid_;
    }

    /**
     * <code>uint32 seqid = 1;</code>
     *
     * @param value The seqid to set.
     */
    private void setSeqid(int value) {

        seqid_ = value;
    }

    /**
     * <code>uint32 seqid = 1;</code>
     */
    private void clearSeqid() {

        seqid_ = 0;
    }

    public static final int MY_UID_FIELD_NUMBER = 2;
    private int myUid_;

    /**
     * <code>uint32 my_uid = 2;</code>
     *
     * @return The myUid.
     */
    @Override
    public int getMyUid() {
        return myUid_;
    }

    /**
     * <code>uint32 my_uid = 2;</code>
     *
     * @param value The myUid to set.
     */
    private void setMyUid(int value) {

        myUid_ = value;
    }

    /**
     * <code>uint32 my_uid = 2;</code>
     */
    private void clearMyUid() {

        myUid_ = 0;
    }

    public static final int FRIEND_UID_FIELD_NUMBER = 3;
    private int friendUid_;

    /**
     * <code>uint32 friend_uid = 3;</code>
     *
     * @return The friendUid.
     */
    @Override
    public int getFriendUid() {
        return friendUid_;
    }

    /**
     * <code>uint32 friend_uid = 3;</code>
     *
     * @param value The friendUid to set.
     */
    private void setFriendUid(int value) {

        friendUid_ = value;
    }

    /**
     * <code>uint32 friend_uid = 3;</code>
     */
    private void clearFriendUid() {

        friendUid_ = 0;
    }

    public static final int REQUEST_SOURCE_FIELD_NUMBER = 5;
    private String requestSource_;

    /**
     * <code>string request_source = 5;</code>
     *
     * @return The requestSource.
     */
    @Override
    public String getRequestSource() {
        return requestSource_;
    }

    /**
     * <code>string request_source = 5;</code>
     *
     * @return The bytes for requestSource.
     */
    @Override
    public ByteString
    getRequestSourceBytes() {
        return ByteString.copyFromUtf8(requestSource_);
    }

    /**
     * <code>string request_source = 5;</code>
     *
     * @param value The requestSource to set.
     */
    private void setRequestSource(
            String value) {
        Objects.requireNonNull(value);

        requestSource_ = value;
    }

    /**
     * <code>string request_source = 5;</code>
     */
    private void clearRequestSource() {

        requestSource_ = getDefaultInstance().getRequestSource();
    }

    /**
     * <code>string request_source = 5;</code>
     *
     * @param value The bytes for requestSource to set.
     */
    private void setRequestSourceBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        requestSource_ = value.toStringUtf8();

    }

    public static SweetnessManager$RpcGetImBackgroundReq parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static SweetnessManager$RpcGetImBackgroundReq parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SweetnessManager$RpcGetImBackgroundReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static SweetnessManager$RpcGetImBackgroundReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SweetnessManager$RpcGetImBackgroundReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static SweetnessManager$RpcGetImBackgroundReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SweetnessManager$RpcGetImBackgroundReq parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static SweetnessManager$RpcGetImBackgroundReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SweetnessManager$RpcGetImBackgroundReq parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SweetnessManager$RpcGetImBackgroundReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SweetnessManager$RpcGetImBackgroundReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static SweetnessManager$RpcGetImBackgroundReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(SweetnessManager$RpcGetImBackgroundReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code RpcGetImBackgroundReq}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<SweetnessManager$RpcGetImBackgroundReq, Builder> implements
            SweetnessManager$RpcGetImBackgroundReqOrBuilder {
        // Construct using SweetnessManager$RpcGetImBackgroundReq.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>uint32 seqid = 1;</code>
         *
         * @return The seqid.
         */
        @Override
        public int getSeqid() {
            return instance.getSeqid();
        }

        /**
         * <code>uint32 seqid = 1;</code>
         *
         * @param value The seqid to set.
         * @return This builder for chaining.
         */
        public Builder setSeqid(int value) {
            copyOnWrite();
            instance.setSeqid(value);
            return this;
        }

        /**
         * <code>uint32 seqid = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearSeqid() {
            copyOnWrite();
            instance.clearSeqid();
            return this;
        }

        /**
         * <code>uint32 my_uid = 2;</code>
         *
         * @return The myUid.
         */
        @Override
        public int getMyUid() {
            return instance.getMyUid();
        }

        /**
         * <code>uint32 my_uid = 2;</code>
         *
         * @param value The myUid to set.
         * @return This builder for chaining.
         */
        public Builder setMyUid(int value) {
            copyOnWrite();
            instance.setMyUid(value);
            return this;
        }

        /**
         * <code>uint32 my_uid = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearMyUid() {
            copyOnWrite();
            instance.clearMyUid();
            return this;
        }

        /**
         * <code>uint32 friend_uid = 3;</code>
         *
         * @return The friendUid.
         */
        @Override
        public int getFriendUid() {
            return instance.getFriendUid();
        }

        /**
         * <code>uint32 friend_uid = 3;</code>
         *
         * @param value The friendUid to set.
         * @return This builder for chaining.
         */
        public Builder setFriendUid(int value) {
            copyOnWrite();
            instance.setFriendUid(value);
            return this;
        }

        /**
         * <code>uint32 friend_uid = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearFriendUid() {
            copyOnWrite();
            instance.clearFriendUid();
            return this;
        }

        /**
         * <code>string request_source = 5;</code>
         *
         * @return The requestSource.
         */
        @Override
        public String getRequestSource() {
            return instance.getRequestSource();
        }

        /**
         * <code>string request_source = 5;</code>
         *
         * @return The bytes for requestSource.
         */
        @Override
        public ByteString
        getRequestSourceBytes() {
            return instance.getRequestSourceBytes();
        }

        /**
         * <code>string request_source = 5;</code>
         *
         * @param value The requestSource to set.
         * @return This builder for chaining.
         */
        public Builder setRequestSource(
                String value) {
            copyOnWrite();
            instance.setRequestSource(value);
            return this;
        }

        /**
         * <code>string request_source = 5;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearRequestSource() {
            copyOnWrite();
            instance.clearRequestSource();
            return this;
        }

        /**
         * <code>string request_source = 5;</code>
         *
         * @param value The bytes for requestSource to set.
         * @return This builder for chaining.
         */
        public Builder setRequestSourceBytes(
                ByteString value) {
            copyOnWrite();
            instance.setRequestSourceBytes(value);
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SweetnessManager$RpcGetImBackgroundReq();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "seqid_",
                        "myUid_",
                        "friendUid_",
                        "requestSource_",
                };
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0005\u0004\u0000\u0000\u0000\u0001\u000b\u0002\u000b" +
                                "\u0003\u000b\u0005\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<SweetnessManager$RpcGetImBackgroundReq> parser = PARSER;
                if (parser == null) {
                    synchronized (SweetnessManager$RpcGetImBackgroundReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


    private static final SweetnessManager$RpcGetImBackgroundReq DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new SweetnessManager$RpcGetImBackgroundReq();
        GeneratedMessageLite.registerDefaultInstance(SweetnessManager$RpcGetImBackgroundReq.class, DEFAULT_INSTANCE);
    }

    public static SweetnessManager$RpcGetImBackgroundReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<SweetnessManager$RpcGetImBackgroundReq> PARSER;

    public static Parser<SweetnessManager$RpcGetImBackgroundReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
