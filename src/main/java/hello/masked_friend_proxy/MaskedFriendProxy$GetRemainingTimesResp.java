package hello.masked_friend_proxy;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

public final class MaskedFriendProxy$GetRemainingTimesResp extends
        GeneratedMessageLite<MaskedFriendProxy$GetRemainingTimesResp, MaskedFriendProxy$GetRemainingTimesResp.Builder> implements
        MaskedFriendProxy$GetRemainingTimesRespOrBuilder {
    private MaskedFriendProxy$GetRemainingTimesResp() {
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

    public static final int MSG_FIELD_NUMBER = 3;
    private String msg_ = "";
    /**
     * <code>string msg = 3;</code>
     * @return The msg.
     */
    @Override
    public String getMsg() {
        return msg_;
    }
    /**
     * <code>string msg = 3;</code>
     * @return The bytes for msg.
     */
    @Override
    public ByteString
    getMsgBytes() {
        return ByteString.copyFromUtf8(msg_);
    }
    /**
     * <code>string msg = 3;</code>
     * @param value The msg to set.
     */
    private void setMsg(
            String value) {
        value.getClass();
        
        msg_ = value;
    }
    private void clearMsg() {
        
        msg_ = getDefaultInstance().getMsg();
    }
    /**
     * <code>string msg = 3;</code>
     * @param value The bytes for msg to set.
     */
    private void setMsgBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        msg_ = value.toStringUtf8();
        
    }

    public static final int UNFREEZE_TIME_FIELD_NUMBER = 4;
    private long unfreezeTime_;
    /**
     * <pre>
     * 解冻时间
     * </pre>
     *
     * <code>uint64 unfreeze_time = 4;</code>
     * @return The unfreezeTime.
     */
    @Override
    public long getUnfreezeTime() {
        return unfreezeTime_;
    }
    private void setUnfreezeTime(long value) {
        
        unfreezeTime_ = value;
    }
    private void clearUnfreezeTime() {
        
        unfreezeTime_ = 0L;
    }

    public static final int REMAINING_TIMES_FIELD_NUMBER = 5;
    private int remainingTimes_;
    /**
     * <pre>
     * 剩余次数
     * </pre>
     *
     * <code>uint32 remaining_times = 5;</code>
     * @return The remainingTimes.
     */
    @Override
    public int getRemainingTimes() {
        return remainingTimes_;
    }
    private void setRemainingTimes(int value) {
        
        remainingTimes_ = value;
    }
    private void clearRemainingTimes() {
        
        remainingTimes_ = 0;
    }

    public static MaskedFriendProxy$GetRemainingTimesResp parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MaskedFriendProxy$GetRemainingTimesResp parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MaskedFriendProxy$GetRemainingTimesResp parseFrom(
            ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MaskedFriendProxy$GetRemainingTimesResp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MaskedFriendProxy$GetRemainingTimesResp parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MaskedFriendProxy$GetRemainingTimesResp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MaskedFriendProxy$GetRemainingTimesResp parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static MaskedFriendProxy$GetRemainingTimesResp parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MaskedFriendProxy$GetRemainingTimesResp parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MaskedFriendProxy$GetRemainingTimesResp parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MaskedFriendProxy$GetRemainingTimesResp parseFrom(
            CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static MaskedFriendProxy$GetRemainingTimesResp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(MaskedFriendProxy$GetRemainingTimesResp prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    MaskedFriendProxy$GetRemainingTimesResp, Builder> implements
            MaskedFriendProxy$GetRemainingTimesRespOrBuilder {
        // Construct using hello.masked_friend_proxy.MaskedFriendProxy$GetRemainingTimesResp.newBuilder()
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
         * <code>string msg = 3;</code>
         * @return The msg.
         */
        @Override
        public String getMsg() {
            return instance.getMsg();
        }
        /**
         * <code>string msg = 3;</code>
         * @return The bytes for msg.
         */
        @Override
        public ByteString
        getMsgBytes() {
            return instance.getMsgBytes();
        }
        /**
         * <code>string msg = 3;</code>
         * @param value The msg to set.
         * @return This builder for chaining.
         */
        public Builder setMsg(
                String value) {
            copyOnWrite();
            instance.setMsg(value);
            return this;
        }
        /**
         * <code>string msg = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearMsg() {
            copyOnWrite();
            instance.clearMsg();
            return this;
        }
        /**
         * <code>string msg = 3;</code>
         * @param value The bytes for msg to set.
         * @return This builder for chaining.
         */
        public Builder setMsgBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMsgBytes(value);
            return this;
        }

        /**
         * <pre>
         * 解冻时间
         * </pre>
         *
         * <code>uint64 unfreeze_time = 4;</code>
         * @return The unfreezeTime.
         */
        @Override
        public long getUnfreezeTime() {
            return instance.getUnfreezeTime();
        }
        /**
         * <pre>
         * 解冻时间
         * </pre>
         *
         * <code>uint64 unfreeze_time = 4;</code>
         * @param value The unfreezeTime to set.
         * @return This builder for chaining.
         */
        public Builder setUnfreezeTime(long value) {
            copyOnWrite();
            instance.setUnfreezeTime(value);
            return this;
        }
        /**
         * <pre>
         * 解冻时间
         * </pre>
         *
         * <code>uint64 unfreeze_time = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearUnfreezeTime() {
            copyOnWrite();
            instance.clearUnfreezeTime();
            return this;
        }

        /**
         * <pre>
         * 剩余次数
         * </pre>
         *
         * <code>uint32 remaining_times = 5;</code>
         * @return The remainingTimes.
         */
        @Override
        public int getRemainingTimes() {
            return instance.getRemainingTimes();
        }
        /**
         * <pre>
         * 剩余次数
         * </pre>
         *
         * <code>uint32 remaining_times = 5;</code>
         * @param value The remainingTimes to set.
         * @return This builder for chaining.
         */
        public Builder setRemainingTimes(int value) {
            copyOnWrite();
            instance.setRemainingTimes(value);
            return this;
        }
        /**
         * <pre>
         * 剩余次数
         * </pre>
         *
         * <code>uint32 remaining_times = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearRemainingTimes() {
            copyOnWrite();
            instance.clearRemainingTimes();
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
                return new MaskedFriendProxy$GetRemainingTimesResp();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "seqid_",
                        "resCode_",
                        "msg_",
                        "unfreezeTime_",
                        "remainingTimes_",
                };
                String info =
                        "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u000b\u0002" +
                                "\u000b\u0003\u0208\u0004\u0003\u0005\u000b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<MaskedFriendProxy$GetRemainingTimesResp> parser = PARSER;
                if (parser == null) {
                    synchronized (MaskedFriendProxy$GetRemainingTimesResp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<MaskedFriendProxy$GetRemainingTimesResp>(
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


    private static final MaskedFriendProxy$GetRemainingTimesResp DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new MaskedFriendProxy$GetRemainingTimesResp();
        GeneratedMessageLite.registerDefaultInstance(
                MaskedFriendProxy$GetRemainingTimesResp.class, DEFAULT_INSTANCE);
    }

    public static MaskedFriendProxy$GetRemainingTimesResp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MaskedFriendProxy$GetRemainingTimesResp> PARSER;

    public static com.google.protobuf.Parser<MaskedFriendProxy$GetRemainingTimesResp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
