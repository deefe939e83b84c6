package intimate;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Protobuf type {@code intimate.AddMicIntimateRequest}
 */
public final class Intimate$AddMicIntimateRequest extends
        GeneratedMessageLite<
                Intimate$AddMicIntimateRequest, Intimate$AddMicIntimateRequest.Builder
        > implements
        Intimate$AddMicIntimateRequestOrBuilder {
    private Intimate$AddMicIntimateRequest() {
        orderId_ = "";
    }

    public static final int SEQID_FIELD_NUMBER = 1;
    private int seqid_;
    /**
     * <code>uint32 seqid = 1;</code>
     */
    @Override
    public int getSeqid() {
        return seqid_;
    }

    /**
     * <code>uint32 seqid = 1;</code>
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

    public static final int UID_SELF_FIELD_NUMBER = 2;
    private int uidSelf_;
    /**
     * <code>uint32 uid_self = 2;</code>
     */
    @Override
    public int getUidSelf() {
        return uidSelf_;
    }

    /**
     * <code>uint32 uid_self = 2;</code>
     */
    private void setUidSelf(int value) {

        uidSelf_ = value;
    }

    /**
     * <code>uint32 uid_self = 2;</code>
     */
    private void clearUidSelf() {

        uidSelf_ = 0;
    }

    public static final int UID_PEER_FIELD_NUMBER = 3;
    private int uidPeer_;
    /**
     * <code>uint32 uid_peer = 3;</code>
     */
    @Override
    public int getUidPeer() {
        return uidPeer_;
    }

    /**
     * <code>uint32 uid_peer = 3;</code>
     */
    private void setUidPeer(int value) {

        uidPeer_ = value;
    }

    /**
     * <code>uint32 uid_peer = 3;</code>
     */
    private void clearUidPeer() {

        uidPeer_ = 0;
    }

    public static final int INTIMATE_FIELD_NUMBER = 4;
    private int intimate_;
    /**
     * <code>uint32 intimate = 4;</code>
     */
    @Override
    public int getIntimate() {
        return intimate_;
    }

    /**
     * <code>uint32 intimate = 4;</code>
     */
    private void setIntimate(int value) {

        intimate_ = value;
    }

    /**
     * <code>uint32 intimate = 4;</code>
     */
    private void clearIntimate() {

        intimate_ = 0;
    }

    public static final int ORDER_ID_FIELD_NUMBER = 5;
    private String orderId_;
    /**
     * <code>string order_id = 5;</code>
     */
    @Override
    public String getOrderId() {
        return orderId_;
    }

    /**
     * <code>string order_id = 5;</code>
     */
    @Override
    public com.google.protobuf.ByteString getOrderIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(orderId_);
    }

    /**
     * <code>string order_id = 5;</code>
     */
    private void setOrderId(
            String value) {
        value.getClass();

        orderId_ = value;
    }

    /**
     * <code>string order_id = 5;</code>
     */
    private void setOrderIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        orderId_ = value.toStringUtf8();
    }

    /**
     * <code>string order_id = 5;</code>
     */
    private void clearOrderId() {

        orderId_ = getDefaultInstance().getOrderId();
    }

    public static Intimate$AddMicIntimateRequest parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Intimate$AddMicIntimateRequest parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Intimate$AddMicIntimateRequest parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Intimate$AddMicIntimateRequest parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Intimate$AddMicIntimateRequest parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Intimate$AddMicIntimateRequest parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Intimate$AddMicIntimateRequest parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Intimate$AddMicIntimateRequest parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Intimate$AddMicIntimateRequest parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Intimate$AddMicIntimateRequest parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Intimate$AddMicIntimateRequest parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Intimate$AddMicIntimateRequest parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Intimate$AddMicIntimateRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code intimate.AddMicIntimateRequest}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    Intimate$AddMicIntimateRequest, Builder
                    > implements
            Intimate$AddMicIntimateRequestOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>uint32 seqid = 1;</code>
         */
        @Override
        public int getSeqid() {
            return instance.getSeqid();
        }

        /**
         * <code>uint32 seqid = 1;</code>
         */
        public Builder setSeqid(int value) {
            copyOnWrite();
            instance.setSeqid(value);
            return this;
        }

        /**
         * <code>uint32 seqid = 1;</code>
         */
        public Builder clearSeqid() {
            copyOnWrite();
            instance.clearSeqid();
            return this;
        }


        /**
         * <code>uint32 uid_self = 2;</code>
         */
        @Override
        public int getUidSelf() {
            return instance.getUidSelf();
        }

        /**
         * <code>uint32 uid_self = 2;</code>
         */
        public Builder setUidSelf(int value) {
            copyOnWrite();
            instance.setUidSelf(value);
            return this;
        }

        /**
         * <code>uint32 uid_self = 2;</code>
         */
        public Builder clearUidSelf() {
            copyOnWrite();
            instance.clearUidSelf();
            return this;
        }


        /**
         * <code>uint32 uid_peer = 3;</code>
         */
        @Override
        public int getUidPeer() {
            return instance.getUidPeer();
        }

        /**
         * <code>uint32 uid_peer = 3;</code>
         */
        public Builder setUidPeer(int value) {
            copyOnWrite();
            instance.setUidPeer(value);
            return this;
        }

        /**
         * <code>uint32 uid_peer = 3;</code>
         */
        public Builder clearUidPeer() {
            copyOnWrite();
            instance.clearUidPeer();
            return this;
        }


        /**
         * <code>uint32 intimate = 4;</code>
         */
        @Override
        public int getIntimate() {
            return instance.getIntimate();
        }

        /**
         * <code>uint32 intimate = 4;</code>
         */
        public Builder setIntimate(int value) {
            copyOnWrite();
            instance.setIntimate(value);
            return this;
        }

        /**
         * <code>uint32 intimate = 4;</code>
         */
        public Builder clearIntimate() {
            copyOnWrite();
            instance.clearIntimate();
            return this;
        }


        /**
         * <code>string order_id = 5;</code>
         */
        @Override
        public String getOrderId() {
            return instance.getOrderId();
        }

        /**
         * <code>string order_id = 5;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getOrderIdBytes() {
            return instance.getOrderIdBytes();
        }

        /**
         * <code>string order_id = 5;</code>
         */
        public Builder setOrderId(
                String value) {
            copyOnWrite();
            instance.setOrderId(value);
            return this;
        }

        /**
         * <code>string order_id = 5;</code>
         */
        public Builder setOrderIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setOrderIdBytes(value);
            return this;
        }

        /**
         * <code>string order_id = 5;</code>
         */
        public Builder clearOrderId() {
            copyOnWrite();
            instance.clearOrderId();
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
                return new Intimate$AddMicIntimateRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "seqid_",
                        "uidSelf_",
                        "uidPeer_",
                        "intimate_",
                        "orderId_",
                };
                String info =
                        "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u000b\u0002" +
                                "\u000b\u0003\u000b\u0004\u000b\u0005\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<Intimate$AddMicIntimateRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (Intimate$AddMicIntimateRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<Intimate$AddMicIntimateRequest>(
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


    private static final Intimate$AddMicIntimateRequest DEFAULT_INSTANCE;

    static {
        Intimate$AddMicIntimateRequest defaultInstance = new Intimate$AddMicIntimateRequest();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                Intimate$AddMicIntimateRequest.class, defaultInstance);
    }

    public static Intimate$AddMicIntimateRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Intimate$AddMicIntimateRequest> PARSER;

    public static com.google.protobuf.Parser<Intimate$AddMicIntimateRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
