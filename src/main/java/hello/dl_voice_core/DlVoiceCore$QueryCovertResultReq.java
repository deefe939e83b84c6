package hello.dl_voice_core;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

public final class DlVoiceCore$QueryCovertResultReq extends GeneratedMessageLite<DlVoiceCore$QueryCovertResultReq, DlVoiceCore$QueryCovertResultReq.Builder> implements DlVoiceCore$QueryCovertResultReqOrBuilder {
    private static final DlVoiceCore$QueryCovertResultReq DEFAULT_INSTANCE;
    private static volatile Parser<DlVoiceCore$QueryCovertResultReq> PARSER = null;
    public static final int SEQID_FIELD_NUMBER = 1;
    public static final int UID_FIELD_NUMBER = 3;
    public static final int VOICE_ID_FIELD_NUMBER = 2;
    private int seqid_;
    private long uid_;
    private long voiceId_;

    private DlVoiceCore$QueryCovertResultReq() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DlVoiceCore$QueryCovertResultReq, Builder> implements DlVoiceCore$QueryCovertResultReqOrBuilder {
        public Builder(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        private Builder() {
            super(DlVoiceCore$QueryCovertResultReq.DEFAULT_INSTANCE);
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((DlVoiceCore$QueryCovertResultReq) this.instance).setSeqid(value);
            return this;
        }

        public Builder setVoiceId(long value) {
            copyOnWrite();
            ((DlVoiceCore$QueryCovertResultReq) this.instance).setVoiceId(value);
            return this;
        }

        public Builder clearVoiceId() {
            copyOnWrite();
            ((DlVoiceCore$QueryCovertResultReq) this.instance).clearVoiceId();
            return this;
        }

        public Builder setUid(long value) {
            copyOnWrite();
            ((DlVoiceCore$QueryCovertResultReq) this.instance).setUid(value);
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            ((DlVoiceCore$QueryCovertResultReq) this.instance).clearUid();
            return this;
        }

        @Override // hello.dl_voice_core.DlVoiceCore$QueryCovertResultReqOrBuilder
        public int getSeqid() {
            return ((DlVoiceCore$QueryCovertResultReq) this.instance).getSeqid();
        }

        @Override // hello.dl_voice_core.DlVoiceCore$QueryCovertResultReqOrBuilder
        public long getUid() {
            return ((DlVoiceCore$QueryCovertResultReq) this.instance).getUid();
        }

        @Override // hello.dl_voice_core.DlVoiceCore$QueryCovertResultReqOrBuilder
        public long getVoiceId() {
            return ((DlVoiceCore$QueryCovertResultReq) this.instance).getVoiceId();
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((DlVoiceCore$QueryCovertResultReq) this.instance).clearSeqid();
            return this;
        }
    }

    private void setSeqid(int value) {
        this.seqid_ = value;
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    private void setVoiceId(long value) {
        this.voiceId_ = value;
    }

    private void clearVoiceId() {
        this.voiceId_ = 0L;
    }

    private void setUid(long value) {
        this.uid_ = value;
    }

    private void clearUid() {
        this.uid_ = 0L;
    }

    public static DlVoiceCore$QueryCovertResultReq parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (DlVoiceCore$QueryCovertResultReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"seqid_", "voiceId_", "uid_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\u0003\u0003\u0003", objects);
            case 3:
                return new DlVoiceCore$QueryCovertResultReq();
            case 4:
                return new Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DlVoiceCore$QueryCovertResultReq> cachedParser = PARSER;
                Parser<DlVoiceCore$QueryCovertResultReq> parser = cachedParser;
                if (cachedParser == null) {
                    synchronized (DlVoiceCore$QueryCovertResultReq.class) {
                        Parser<DlVoiceCore$QueryCovertResultReq> parser2 = PARSER;
                        parser = parser2;
                        if (parser2 == null) {
                            Parser<DlVoiceCore$QueryCovertResultReq> defaultInstanceBasedParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceBasedParser;
                            parser = defaultInstanceBasedParser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static DlVoiceCore$QueryCovertResultReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        DlVoiceCore$QueryCovertResultReq defaultInstance = new DlVoiceCore$QueryCovertResultReq();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DlVoiceCore$QueryCovertResultReq.class, defaultInstance);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Parser<DlVoiceCore$QueryCovertResultReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override // hello.dl_voice_core.DlVoiceCore$QueryCovertResultReqOrBuilder
    public int getSeqid() {
        return this.seqid_;
    }

    @Override // hello.dl_voice_core.DlVoiceCore$QueryCovertResultReqOrBuilder
    public long getVoiceId() {
        return this.voiceId_;
    }

    @Override // hello.dl_voice_core.DlVoiceCore$QueryCovertResultReqOrBuilder
    public long getUid() {
        return this.uid_;
    }

    public static Builder newBuilder(DlVoiceCore$QueryCovertResultReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static DlVoiceCore$QueryCovertResultReq parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (DlVoiceCore$QueryCovertResultReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static DlVoiceCore$QueryCovertResultReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (DlVoiceCore$QueryCovertResultReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static DlVoiceCore$QueryCovertResultReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (DlVoiceCore$QueryCovertResultReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static DlVoiceCore$QueryCovertResultReq parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return (DlVoiceCore$QueryCovertResultReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static DlVoiceCore$QueryCovertResultReq parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (DlVoiceCore$QueryCovertResultReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static DlVoiceCore$QueryCovertResultReq parseFrom(InputStream inputStream) throws IOException {
        return (DlVoiceCore$QueryCovertResultReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DlVoiceCore$QueryCovertResultReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (DlVoiceCore$QueryCovertResultReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DlVoiceCore$QueryCovertResultReq parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (DlVoiceCore$QueryCovertResultReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static DlVoiceCore$QueryCovertResultReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (DlVoiceCore$QueryCovertResultReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static DlVoiceCore$QueryCovertResultReq parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (DlVoiceCore$QueryCovertResultReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DlVoiceCore$QueryCovertResultReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (DlVoiceCore$QueryCovertResultReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }
}
