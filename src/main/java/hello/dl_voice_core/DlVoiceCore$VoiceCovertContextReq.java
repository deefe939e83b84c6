package hello.dl_voice_core;

public final class DlVoiceCore$VoiceCovertContextReq extends
        com.google.protobuf.GeneratedMessageLite<
                DlVoiceCore$VoiceCovertContextReq, DlVoiceCore$VoiceCovertContextReq.Builder> implements
        DlVoiceCore$VoiceCovertContextReqOrBuilder {
    private DlVoiceCore$VoiceCovertContextReq() {
        url_ = "";
    }

    public static final int SEQID_FIELD_NUMBER = 1;
    public static final int URL_FIELD_NUMBER = 2;
    public static final int VOICE_ID_FIELD_NUMBER = 3;
    public static final int UID_FIELD_NUMBER = 4;
    private static final DlVoiceCore$VoiceCovertContextReq DEFAULT_INSTANCE =
            new DlVoiceCore$VoiceCovertContextReq();
    private static volatile com.google.protobuf.Parser<DlVoiceCore$VoiceCovertContextReq> PARSER;
    private int seqid_;
    private java.lang.String url_;
    private long voiceId_;
    private long uid_;

    public static DlVoiceCore$VoiceCovertContextReq parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceCore$VoiceCovertContextReq parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceCore$VoiceCovertContextReq parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceCore$VoiceCovertContextReq parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceCore$VoiceCovertContextReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceCore$VoiceCovertContextReq parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceCore$VoiceCovertContextReq parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceCore$VoiceCovertContextReq parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DlVoiceCore$VoiceCovertContextReq parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceCore$VoiceCovertContextReq parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DlVoiceCore$VoiceCovertContextReq parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceCore$VoiceCovertContextReq parseFrom(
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
                    hello.dl_voice_core.DlVoiceCore$VoiceCovertContextReq, Builder> implements
            hello.dl_voice_core.DlVoiceCore$VoiceCovertContextReqOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @java.lang.Override
        public int getSeqid() {
            return instance.getSeqid();
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            instance.setSeqid(value);
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            instance.clearSeqid();
            return this;
        }

        @java.lang.Override
        public java.lang.String getUrl() {
            return instance.getUrl();
        }

        @java.lang.Override
        public com.google.protobuf.ByteString
        getUrlBytes() {
            return instance.getUrlBytes();
        }

        public Builder setUrl(
                java.lang.String value) {
            copyOnWrite();
            instance.setUrl(value);
            return this;
        }

        public Builder clearUrl() {
            copyOnWrite();
            instance.clearUrl();
            return this;
        }

        public Builder setUrlBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setUrlBytes(value);
            return this;
        }

        @java.lang.Override
        public long getVoiceId() {
            return instance.getVoiceId();
        }

        public Builder setVoiceId(long value) {
            copyOnWrite();
            instance.setVoiceId(value);
            return this;
        }

        public Builder clearVoiceId() {
            copyOnWrite();
            instance.clearVoiceId();
            return this;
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
    }

    public static Builder newBuilder(hello.dl_voice_core.DlVoiceCore$VoiceCovertContextReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static hello.dl_voice_core.DlVoiceCore$VoiceCovertContextReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<DlVoiceCore$VoiceCovertContextReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setSeqid(int value) {
        seqid_ = value;
    }

    private void clearSeqid() {

        seqid_ = 0;
    }

    private void clearUrl() {

        url_ = getDefaultInstance().getUrl();
    }

    private void setUrl(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        url_ = value;
    }

    private void setUrlBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        url_ = value.toStringUtf8();

    }

    private void setVoiceId(long value) {
        voiceId_ = value;
    }

    private void clearVoiceId() {

        voiceId_ = 0L;
    }

    private void setUid(long value) {
        uid_ = value;
    }

    private void clearUid() {

        uid_ = 0L;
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
                java.lang.Object[] objects = {"seqid_", "url_", "voiceId_", "uid_"};
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u000b\u0002\u0208\u0003\u0003\u0004\u0003", objects);
            }
            case 3: {
                return new DlVoiceCore$VoiceCovertContextReq();
            }
            case 4: {
                return new Builder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                com.google.protobuf.Parser<DlVoiceCore$VoiceCovertContextReq> parser = PARSER;
                if (parser == null) {
                    synchronized (DlVoiceCore$VoiceCovertContextReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<DlVoiceCore$VoiceCovertContextReq>(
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
                DlVoiceCore$VoiceCovertContextReq.class, DEFAULT_INSTANCE);
    }

    @java.lang.Override
    public int getSeqid() {
        return seqid_;
    }

    @java.lang.Override
    public java.lang.String getUrl() {
        return url_;
    }

    @java.lang.Override
    public com.google.protobuf.ByteString
    getUrlBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(url_);
    }

    @java.lang.Override
    public long getVoiceId() {
        return voiceId_;
    }

    @java.lang.Override
    public long getUid() {
        return uid_;
    }
}
