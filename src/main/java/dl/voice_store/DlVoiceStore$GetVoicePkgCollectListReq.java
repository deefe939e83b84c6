package dl.voice_store;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DlVoiceStore$GetVoicePkgCollectListReq extends GeneratedMessageLite<DlVoiceStore$GetVoicePkgCollectListReq, DlVoiceStore$GetVoicePkgCollectListReq.Builder> implements DlVoiceStore$GetVoicePkgCollectListReqOrBuilder {
    public static final int NUM_FIELD_NUMBER = 4;
    public static final int OFFSET_FIELD_NUMBER = 3;
    public static final int SEQID_FIELD_NUMBER = 1;
    public static final int UID_FIELD_NUMBER = 2;
    private static final DlVoiceStore$GetVoicePkgCollectListReq DEFAULT_INSTANCE = new DlVoiceStore$GetVoicePkgCollectListReq();
    private static volatile Parser<DlVoiceStore$GetVoicePkgCollectListReq> PARSER;
    private int seqid_;
    private long uid_;
    private int num_;
    private int offset_;

    public static final class Builder extends GeneratedMessageLite.Builder<DlVoiceStore$GetVoicePkgCollectListReq, Builder> implements DlVoiceStore$GetVoicePkgCollectListReqOrBuilder {
        @Override
        public int getNum() {
            return ((DlVoiceStore$GetVoicePkgCollectListReq) this.instance).getNum();
        }

        @Override
        public int getOffset() {
            return ((DlVoiceStore$GetVoicePkgCollectListReq) this.instance).getOffset();
        }

        @Override
        public int getSeqid() {
            return ((DlVoiceStore$GetVoicePkgCollectListReq) this.instance).getSeqid();
        }

        @Override
        public long getUid() {
            return ((DlVoiceStore$GetVoicePkgCollectListReq) this.instance).getUid();
        }

        public Builder setNum(int value) {
            copyOnWrite();
            ((DlVoiceStore$GetVoicePkgCollectListReq) this.instance).setNum(value);
            return this;
        }

        public Builder setOffset(int value) {
            copyOnWrite();
            ((DlVoiceStore$GetVoicePkgCollectListReq) this.instance).setOffset(value);
            return this;
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((DlVoiceStore$GetVoicePkgCollectListReq) this.instance).setSeqid(value);
            return this;
        }

        public Builder setUid(long value) {
            copyOnWrite();
            ((DlVoiceStore$GetVoicePkgCollectListReq) this.instance).setUid(value);
            return this;
        }

        private Builder() {
            super(DlVoiceStore$GetVoicePkgCollectListReq.DEFAULT_INSTANCE);
        }

        public Builder clearNum() {
            copyOnWrite();
            ((DlVoiceStore$GetVoicePkgCollectListReq) this.instance).clearNum();
            return this;
        }

        public Builder clearOffset() {
            copyOnWrite();
            ((DlVoiceStore$GetVoicePkgCollectListReq) this.instance).clearOffset();
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((DlVoiceStore$GetVoicePkgCollectListReq) this.instance).clearSeqid();
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            ((DlVoiceStore$GetVoicePkgCollectListReq) this.instance).clearUid();
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(DlVoiceStore$GetVoicePkgCollectListReq.class, DEFAULT_INSTANCE);
    }

    private DlVoiceStore$GetVoicePkgCollectListReq() {
    }

    private void clearNum() {
        this.num_ = 0;
    }

    private void clearOffset() {
        this.offset_ = 0;
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    private void clearUid() {
        this.uid_ = 0L;
    }

    public static DlVoiceStore$GetVoicePkgCollectListReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DlVoiceStore$GetVoicePkgCollectListReq parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DlVoiceStore$GetVoicePkgCollectListReq parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<DlVoiceStore$GetVoicePkgCollectListReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setNum(int value) {
        this.num_ = value;
    }

    private void setOffset(int value) {
        this.offset_ = value;
    }

    private void setSeqid(int value) {
        this.seqid_ = value;
    }

    private void setUid(long value) {
        this.uid_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u000b\u0002\u0003\u0003\u000b\u0004\u000b", new Object[]{"seqid_", "uid_", "offset_", "num_"});
            case 3:
                return new DlVoiceStore$GetVoicePkgCollectListReq();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DlVoiceStore$GetVoicePkgCollectListReq> parser = PARSER;
                if (parser == null) {
                    synchronized (DlVoiceStore$GetVoicePkgCollectListReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
    public int getNum() {
        return this.num_;
    }

    @Override
    public int getOffset() {
        return this.offset_;
    }

    @Override
    public int getSeqid() {
        return this.seqid_;
    }

    @Override
    public long getUid() {
        return this.uid_;
    }

    public static Builder newBuilder(DlVoiceStore$GetVoicePkgCollectListReq message) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(message);
    }

    public static DlVoiceStore$GetVoicePkgCollectListReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static DlVoiceStore$GetVoicePkgCollectListReq parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static DlVoiceStore$GetVoicePkgCollectListReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static DlVoiceStore$GetVoicePkgCollectListReq parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static DlVoiceStore$GetVoicePkgCollectListReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static DlVoiceStore$GetVoicePkgCollectListReq parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static DlVoiceStore$GetVoicePkgCollectListReq parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DlVoiceStore$GetVoicePkgCollectListReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static DlVoiceStore$GetVoicePkgCollectListReq parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static DlVoiceStore$GetVoicePkgCollectListReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }
}
