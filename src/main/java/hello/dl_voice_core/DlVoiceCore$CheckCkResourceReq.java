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

public final class DlVoiceCore$CheckCkResourceReq
        extends GeneratedMessageLite<DlVoiceCore$CheckCkResourceReq, DlVoiceCore$CheckCkResourceReq.Builder>
        implements DlVoiceCore$CheckCkResourceReqOrBuilder {
    private static final DlVoiceCore$CheckCkResourceReq DEFAULT_INSTANCE;
    private static volatile Parser<DlVoiceCore$CheckCkResourceReq> PARSER;
    public static final int SEQID_FIELD_NUMBER = 1;
    public static final int UID_FIELD_NUMBER = 2;
    private int seqid_;
    private long uid_;

    static {
        DlVoiceCore$CheckCkResourceReq defaultInstance;
        DEFAULT_INSTANCE = defaultInstance = new DlVoiceCore$CheckCkResourceReq();
        GeneratedMessageLite.registerDefaultInstance(DlVoiceCore$CheckCkResourceReq.class, defaultInstance);
    }

    private DlVoiceCore$CheckCkResourceReq() {
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    private void clearUid() {
        this.uid_ = 0L;
    }

    public static DlVoiceCore$CheckCkResourceReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DlVoiceCore$CheckCkResourceReq parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DlVoiceCore$CheckCkResourceReq parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<DlVoiceCore$CheckCkResourceReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setSeqid(int n) {
        this.seqid_ = n;
    }

    private void setUid(long l) {
        this.uid_ = l;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object object, Object object2) {
        // cases are ordinals of GeneratedMessageLite.MethodToInvoke
        switch (methodToInvoke.ordinal()) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 0: {
                return Byte.valueOf((byte) 1);
            }
            case 1: {
                return null;
            }
            case 4: {
                return new Builder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser<DlVoiceCore$CheckCkResourceReq> parser = PARSER;
                if (parser != null) return parser;
                Class<DlVoiceCore$CheckCkResourceReq> parserLock = DlVoiceCore$CheckCkResourceReq.class;
                synchronized (parserLock) {
                    parser = PARSER;
                    if (parser != null) return parser;
                    PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<DlVoiceCore$CheckCkResourceReq>(DEFAULT_INSTANCE);
                    return parser;
                }
            }
            case 2: {
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\u0003", new Object[]{"seqid_", "uid_"});
            }
            case 3: {
                return new DlVoiceCore$CheckCkResourceReq();
            }
        }
    }

    @Override
    public int getSeqid() {
        return this.seqid_;
    }

    @Override
    public long getUid() {
        return this.uid_;
    }

    public static Builder newBuilder(DlVoiceCore$CheckCkResourceReq req) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(req);
    }

    public static DlVoiceCore$CheckCkResourceReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite registry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, registry);
    }

    public static DlVoiceCore$CheckCkResourceReq parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, registry);
    }

    public static DlVoiceCore$CheckCkResourceReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static DlVoiceCore$CheckCkResourceReq parseFrom(ByteString byteString, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, registry);
    }

    public static DlVoiceCore$CheckCkResourceReq parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static DlVoiceCore$CheckCkResourceReq parseFrom(byte[] bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, registry);
    }

    public static DlVoiceCore$CheckCkResourceReq parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DlVoiceCore$CheckCkResourceReq parseFrom(InputStream inputStream, ExtensionRegistryLite registry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, registry);
    }

    public static DlVoiceCore$CheckCkResourceReq parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static DlVoiceCore$CheckCkResourceReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite registry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, registry);
    }

    public static final class Builder
            extends GeneratedMessageLite.Builder<DlVoiceCore$CheckCkResourceReq, Builder>
            implements DlVoiceCore$CheckCkResourceReqOrBuilder {
        private Builder() {
            super(DlVoiceCore$CheckCkResourceReq.DEFAULT_INSTANCE);
        }

        public Builder clearSeqid() {
            this.copyOnWrite();
            ((DlVoiceCore$CheckCkResourceReq) this.instance).clearSeqid();
            return this;
        }

        public Builder clearUid() {
            this.copyOnWrite();
            ((DlVoiceCore$CheckCkResourceReq) this.instance).clearUid();
            return this;
        }

        @Override
        public int getSeqid() {
            return this.instance.getSeqid();
        }

        @Override
        public long getUid() {
            return this.instance.getUid();
        }

        public Builder setSeqid(int n) {
            this.copyOnWrite();
            ((DlVoiceCore$CheckCkResourceReq) this.instance).setSeqid(n);
            return this;
        }

        public Builder setUid(long l) {
            this.copyOnWrite();
            ((DlVoiceCore$CheckCkResourceReq) this.instance).setUid(l);
            return this;
        }
    }

}
