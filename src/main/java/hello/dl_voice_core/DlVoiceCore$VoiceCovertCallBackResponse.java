package hello.dl_voice_core;

public final class DlVoiceCore$VoiceCovertCallBackResponse extends
        com.google.protobuf.GeneratedMessageLite<
                DlVoiceCore$VoiceCovertCallBackResponse, DlVoiceCore$VoiceCovertCallBackResponse.Builder> implements
        DlVoiceCore$VoiceCovertCallBackResponseOrBuilder {
    private DlVoiceCore$VoiceCovertCallBackResponse() {
        msg_ = "";
    }

    public static final int UID_FIELD_NUMBER = 1;
    public static final int RESCODE_FIELD_NUMBER = 2;
    public static final int MSG_FIELD_NUMBER = 3;
    public static final int TID_FIELD_NUMBER = 4;
    private static final DlVoiceCore$VoiceCovertCallBackResponse DEFAULT_INSTANCE =
            new DlVoiceCore$VoiceCovertCallBackResponse();
    private static volatile com.google.protobuf.Parser<DlVoiceCore$VoiceCovertCallBackResponse> PARSER;
    private long uid_;
    private int rescode_;
    private java.lang.String msg_;
    private long tid_;

    public static DlVoiceCore$VoiceCovertCallBackResponse parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceCore$VoiceCovertCallBackResponse parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceCore$VoiceCovertCallBackResponse parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceCore$VoiceCovertCallBackResponse parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceCore$VoiceCovertCallBackResponse parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceCore$VoiceCovertCallBackResponse parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceCore$VoiceCovertCallBackResponse parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceCore$VoiceCovertCallBackResponse parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DlVoiceCore$VoiceCovertCallBackResponse parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceCore$VoiceCovertCallBackResponse parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DlVoiceCore$VoiceCovertCallBackResponse parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceCore$VoiceCovertCallBackResponse parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    hello.dl_voice_core.DlVoiceCore$VoiceCovertCallBackResponse, Builder> implements
            hello.dl_voice_core.DlVoiceCore$VoiceCovertCallBackResponseOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @java.lang.Override
        public long getUid() {
            return instance.getUid();
        }

        public Builder setUid(long value) {
            copyOnWrite();
            instance.setUid(value);
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            instance.clearUid();
            return this;
        }

        @java.lang.Override
        public int getRescode() {
            return instance.getRescode();
        }

        public Builder setRescode(int value) {
            copyOnWrite();
            instance.setRescode(value);
            return this;
        }

        public Builder clearRescode() {
            copyOnWrite();
            instance.clearRescode();
            return this;
        }

        @java.lang.Override
        public java.lang.String getMsg() {
            return instance.getMsg();
        }

        @java.lang.Override
        public com.google.protobuf.ByteString getMsgBytes() {
            return instance.getMsgBytes();
        }

        public Builder setMsg(
                java.lang.String value) {
            copyOnWrite();
            instance.setMsg(value);
            return this;
        }

        public Builder clearMsg() {
            copyOnWrite();
            instance.clearMsg();
            return this;
        }

        public Builder setMsgBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setMsgBytes(value);
            return this;
        }

        @java.lang.Override
        public long getTid() {
            return instance.getTid();
        }

        public Builder setTid(long value) {
            copyOnWrite();
            instance.setTid(value);
            return this;
        }

        public Builder clearTid() {
            copyOnWrite();
            instance.clearTid();
            return this;
        }
    }

    public static Builder newBuilder(hello.dl_voice_core.DlVoiceCore$VoiceCovertCallBackResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static hello.dl_voice_core.DlVoiceCore$VoiceCovertCallBackResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<DlVoiceCore$VoiceCovertCallBackResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setUid(long value) {
        uid_ = value;
    }

    private void clearUid() {

        uid_ = 0L;
    }

    private void setRescode(int value) {
        rescode_ = value;
    }

    private void clearRescode() {

        rescode_ = 0;
    }

    private void clearMsg() {

        msg_ = getDefaultInstance().getMsg();
    }

    private void setMsg(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        msg_ = value;
    }

    private void setMsgBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        msg_ = value.toStringUtf8();

    }

    private void setTid(long value) {
        tid_ = value;
    }

    private void clearTid() {

        tid_ = 0L;
    }

    // Lite runtime hooks, selected by the ordinal of MethodToInvoke
    @java.lang.Override
    public final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                java.lang.Object[] objects = {"uid_", "rescode_", "msg_", "tid_"};
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u0003\u0002\u000b\u0003\u0208\u0004\u0003", objects);
            }
            case 3: {
                return new DlVoiceCore$VoiceCovertCallBackResponse();
            }
            case 4: {
                return new Builder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                com.google.protobuf.Parser<DlVoiceCore$VoiceCovertCallBackResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (DlVoiceCore$VoiceCovertCallBackResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<DlVoiceCore$VoiceCovertCallBackResponse>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    static {
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                DlVoiceCore$VoiceCovertCallBackResponse.class, DEFAULT_INSTANCE);
    }

    @java.lang.Override
    public long getUid() {
        return uid_;
    }

    @java.lang.Override
    public int getRescode() {
        return rescode_;
    }

    @java.lang.Override
    public java.lang.String getMsg() {
        return msg_;
    }

    @java.lang.Override
    public com.google.protobuf.ByteString
    getMsgBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(msg_);
    }

    @java.lang.Override
    public long getTid() {
        return tid_;
    }
}
