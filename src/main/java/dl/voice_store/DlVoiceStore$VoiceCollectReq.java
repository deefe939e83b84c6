package dl.voice_store;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

public final class DlVoiceStore$VoiceCollectReq extends
        GeneratedMessageLite<DlVoiceStore$VoiceCollectReq, DlVoiceStore$VoiceCollectReq.Builder> implements DlVoiceStore$VoiceCollectReqOrBuilder {
    private DlVoiceStore$VoiceCollectReq() {
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    private void clearStatus() {
        this.status_ = 0;
    }

    private void clearUid() {
        this.uid_ = 0;
    }

    private void clearVoiceId() {
        this.voiceId_ = 0;
    }

    private void clearVoiceType() {
        this.voiceType_ = 0;
    }

    public static DlVoiceStore$VoiceCollectReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DlVoiceStore$VoiceCollectReq prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static DlVoiceStore$VoiceCollectReq parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DlVoiceStore$VoiceCollectReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DlVoiceStore$VoiceCollectReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static DlVoiceStore$VoiceCollectReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static DlVoiceStore$VoiceCollectReq parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static DlVoiceStore$VoiceCollectReq parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static DlVoiceStore$VoiceCollectReq parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static DlVoiceStore$VoiceCollectReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static DlVoiceStore$VoiceCollectReq parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DlVoiceStore$VoiceCollectReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DlVoiceStore$VoiceCollectReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceStore$VoiceCollectReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static Parser<DlVoiceStore$VoiceCollectReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setSeqid(int value) {
        this.seqid_ = value;
    }

    private void setStatus(int value) {
        this.status_ = value;
    }

    private void setUid(long value) {
        this.uid_ = value;
    }

    private void setVoiceId(long value) {
        this.voiceId_ = value;
    }

    private void setVoiceType(int value) {
        this.voiceType_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new DlVoiceStore$VoiceCollectReq();
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0005\0\0\u0001\u0005\u0005\0\0\0\u0001\u000b\u0002\u0003\u0003\u0003\u0004\u000b\u0005\u000b", new Object[]{"seqid_", "uid_", "voiceId_", "voiceType_", "status_"});
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DlVoiceStore$VoiceCollectReq> parser = PARSER;
                if (parser == null) {
                    synchronized (DlVoiceStore$VoiceCollectReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public int getSeqid() {
        return this.seqid_;
    }

    @Override
    public int getStatus() {
        return this.status_;
    }

    @Override
    public long getUid() {
        return this.uid_;
    }

    @Override
    public long getVoiceId() {
        return this.voiceId_;
    }

    @Override // dl.voice_store.DlVoiceStore$VoiceCollectReqOrBuilder
    public int getVoiceType() {
        return this.voiceType_;
    }

    private static volatile Parser<DlVoiceStore$VoiceCollectReq> PARSER;
    private static final DlVoiceStore$VoiceCollectReq DEFAULT_INSTANCE = new DlVoiceStore$VoiceCollectReq();
    private int seqid_;
    private int status_;
    private long uid_;
    private long voiceId_;
    private int voiceType_;
    public static final int SEQID_FIELD_NUMBER = 1;
    public static final int UID_FIELD_NUMBER = 2;
    public static final int VOICE_ID_FIELD_NUMBER = 3;
    public static final int VOICE_TYPE_FIELD_NUMBER = 4;
    public static final int STATUS_FIELD_NUMBER = 5;

    static {
        GeneratedMessageLite.registerDefaultInstance(DlVoiceStore$VoiceCollectReq.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DlVoiceStore$VoiceCollectReq, Builder> implements DlVoiceStore$VoiceCollectReqOrBuilder {
        private Builder() {
            super(DlVoiceStore$VoiceCollectReq.DEFAULT_INSTANCE);
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((DlVoiceStore$VoiceCollectReq) this.instance).clearSeqid();
            return this;
        }

        public Builder clearStatus() {
            copyOnWrite();
            ((DlVoiceStore$VoiceCollectReq) this.instance).clearStatus();
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            ((DlVoiceStore$VoiceCollectReq) this.instance).clearUid();
            return this;
        }

        public Builder clearVoiceId() {
            copyOnWrite();
            ((DlVoiceStore$VoiceCollectReq) this.instance).clearVoiceId();
            return this;
        }

        public Builder clearVoiceType() {
            copyOnWrite();
            ((DlVoiceStore$VoiceCollectReq) this.instance).clearVoiceType();
            return this;
        }

        @Override // dl.voice_store.DlVoiceStore$VoiceCollectReqOrBuilder
        public int getSeqid() {
            return ((DlVoiceStore$VoiceCollectReq) this.instance).getSeqid();
        }

        @Override // dl.voice_store.DlVoiceStore$VoiceCollectReqOrBuilder
        public int getStatus() {
            return ((DlVoiceStore$VoiceCollectReq) this.instance).getStatus();
        }

        @Override // dl.voice_store.DlVoiceStore$VoiceCollectReqOrBuilder
        public long getUid() {
            return ((DlVoiceStore$VoiceCollectReq) this.instance).getUid();
        }

        @Override // dl.voice_store.DlVoiceStore$VoiceCollectReqOrBuilder
        public long getVoiceId() {
            return ((DlVoiceStore$VoiceCollectReq) this.instance).getVoiceId();
        }

        @Override // dl.voice_store.DlVoiceStore$VoiceCollectReqOrBuilder
        public int getVoiceType() {
            return ((DlVoiceStore$VoiceCollectReq) this.instance).getVoiceType();
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((DlVoiceStore$VoiceCollectReq) this.instance).setSeqid(value);
            return this;
        }

        public Builder setStatus(int value) {
            copyOnWrite();
            ((DlVoiceStore$VoiceCollectReq) this.instance).setStatus(value);
            return this;
        }

        public Builder setUid(long value) {
            copyOnWrite();
            ((DlVoiceStore$VoiceCollectReq) this.instance).setUid(value);
            return this;
        }

        public Builder setVoiceId(long value) {
            copyOnWrite();
            ((DlVoiceStore$VoiceCollectReq) this.instance).setVoiceId(value);
            return this;
        }

        public Builder setVoiceType(int value) {
            copyOnWrite();
            ((DlVoiceStore$VoiceCollectReq) this.instance).setVoiceType(value);
            return this;
        }
    }
}
