package hello.masked_friend_proxy;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

public final class MaskedFriendProxy$GetRemainingTimesReq extends
        GeneratedMessageLite<MaskedFriendProxy$GetRemainingTimesReq, MaskedFriendProxy$GetRemainingTimesReq.Builder> implements
        MaskedFriendProxy$GetRemainingTimesReqOrBuilder {
    private MaskedFriendProxy$GetRemainingTimesReq() {
    }
    public static final int SEQID_FIELD_NUMBER = 1;
    private int seqid_;
    /**
     * <code>uint32 seqid = 1;</code>
     * @return The seqid.
     */
    @Override
    public int getSeqid() {
        return seqid_;
    }
    private void setSeqid(int value) {
        
        seqid_ = value;
    }
    private void clearSeqid() {
        
        seqid_ = 0;
    }

    public static final int RES_CODE_FIELD_NUMBER = 2;
    private int resCode_;
    /**
     * <code>uint32 res_code = 2;</code>
     * @return The resCode.
     */
    @Override
    public int getResCode() {
        return resCode_;
    }
    private void setResCode(int value) {
        
        resCode_ = value;
    }
    private void clearResCode() {
        
        resCode_ = 0;
    }

    public static final int UID_FIELD_NUMBER = 3;
    private long uid_;
    /**
     * <code>uint64 uid = 3;</code>
     * @return The uid.
     */
    @Override
    public long getUid() {
        return uid_;
    }
    private void setUid(long value) {
        
        uid_ = value;
    }
    private void clearUid() {
        
        uid_ = 0L;
    }

    public static MaskedFriendProxy$GetRemainingTimesReq parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MaskedFriendProxy$GetRemainingTimesReq parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MaskedFriendProxy$GetRemainingTimesReq parseFrom(
            ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MaskedFriendProxy$GetRemainingTimesReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MaskedFriendProxy$GetRemainingTimesReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MaskedFriendProxy$GetRemainingTimesReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MaskedFriendProxy$GetRemainingTimesReq parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static MaskedFriendProxy$GetRemainingTimesReq parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MaskedFriendProxy$GetRemainingTimesReq parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MaskedFriendProxy$GetRemainingTimesReq parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MaskedFriendProxy$GetRemainingTimesReq parseFrom(
            CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static MaskedFriendProxy$GetRemainingTimesReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(MaskedFriendProxy$GetRemainingTimesReq prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    MaskedFriendProxy$GetRemainingTimesReq, Builder> implements
            MaskedFriendProxy$GetRemainingTimesReqOrBuilder {
        // Construct using hello.masked_friend_proxy.MaskedFriendProxy$GetRemainingTimesReq.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>uint32 seqid = 1;</code>
         * @return The seqid.
         */
        @Override
        public int getSeqid() {
            return instance.getSeqid();
        }
        /**
         * <code>uint32 seqid = 1;</code>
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
         * @return This builder for chaining.
         */
        public Builder clearSeqid() {
            copyOnWrite();
            instance.clearSeqid();
            return this;
        }

        /**
         * <code>uint32 res_code = 2;</code>
         * @return The resCode.
         */
        @Override
        public int getResCode() {
            return instance.getResCode();
        }
        /**
         * <code>uint32 res_code = 2;</code>
         * @param value The resCode to set.
         * @return This builder for chaining.
         */
        public Builder setResCode(int value) {
            copyOnWrite();
            instance.setResCode(value);
            return this;
        }
        /**
         * <code>uint32 res_code = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearResCode() {
            copyOnWrite();
            instance.clearResCode();
            return this;
        }

        /**
         * <code>uint64 uid = 3;</code>
         * @return The uid.
         */
        @Override
        public long getUid() {
            return instance.getUid();
        }
        /**
         * <code>uint64 uid = 3;</code>
         * @param value The uid to set.
         * @return This builder for chaining.
         */
        public Builder setUid(long value) {
            copyOnWrite();
            instance.setUid(value);
            return this;
        }
        /**
         * <code>uint64 uid = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearUid() {
            copyOnWrite();
            instance.clearUid();
            return this;
        }

    }
    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new MaskedFriendProxy$GetRemainingTimesReq();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "seqid_",
                        "resCode_",
                        "uid_",
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002" +
                                "\u000b\u0003\u0003";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<MaskedFriendProxy$GetRemainingTimesReq> parser = PARSER;
                if (parser == null) {
                    synchronized (MaskedFriendProxy$GetRemainingTimesReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<MaskedFriendProxy$GetRemainingTimesReq>(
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


    private static final MaskedFriendProxy$GetRemainingTimesReq DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new MaskedFriendProxy$GetRemainingTimesReq();
        GeneratedMessageLite.registerDefaultInstance(
                MaskedFriendProxy$GetRemainingTimesReq.class, DEFAULT_INSTANCE);
    }

    public static MaskedFriendProxy$GetRemainingTimesReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MaskedFriendProxy$GetRemainingTimesReq> PARSER;

    public static com.google.protobuf.Parser<MaskedFriendProxy$GetRemainingTimesReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
