package dl.voice_store;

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

public final class DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListReq extends GeneratedMessageLite<DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListReq, DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListReq.Builder> implements DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListReqOrBuilder {
    public static final int APPID_FIELD_NUMBER = 2;
    public static final int BEGIN_INDEX_FIELD_NUMBER = 5;
    private static final DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListReq DEFAULT_INSTANCE;
    public static final int PAGE_SIZE_FIELD_NUMBER = 4;
    private static volatile Parser<DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListReq> PARSER = null;
    public static final int REQUEST_SOURCE_FIELD_NUMBER = 6;
    public static final int SEQID_FIELD_NUMBER = 1;
    public static final int UID_FIELD_NUMBER = 3;
    private int appid_;
    private int beginIndex_;
    private int pageSize_;
    private int seqid_;
    private long uid_;
    private String requestSource_ = "";

    static {
        DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListReq dlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListReq = new DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListReq();
        DEFAULT_INSTANCE = dlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListReq;
        GeneratedMessageLite.registerDefaultInstance(DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListReq.class, dlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListReq);
    }

    private DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListReq() {
    }

    public static DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListReq parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    private void clearAppid() {
        this.appid_ = 0;
    }

    private void clearBeginIndex() {
        this.beginIndex_ = 0;
    }

    private void clearPageSize() {
        this.pageSize_ = 0;
    }

    private void clearRequestSource() {
        this.requestSource_ = getDefaultInstance().getRequestSource();
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    private void clearUid() {
        this.uid_ = 0L;
    }

    public static DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListReq parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Parser<DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAppid(int value) {
        this.appid_ = value;
    }

    private void setBeginIndex(int value) {
        this.beginIndex_ = value;
    }

    private void setPageSize(int value) {
        this.pageSize_ = value;
    }

    private void setRequestSource(String value) {
        value.getClass();
        this.requestSource_ = value;
    }

    private void setRequestSourceBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.requestSource_ = value.toStringUtf8();
    }

    private void setSeqid(int value) {
        this.seqid_ = value;
    }

    private void setUid(long value) {
        this.uid_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        Parser<DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListReq> parser;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"seqid_", "appid_", "uid_", "pageSize_", "beginIndex_", "requestSource_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003\u0003\u0004\u000b\u0005\u000b\u0006\u0208", objArr);
            case 3:
                return new DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListReq();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Parser is created lazily with double-checked locking
                Parser<DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListReq> parser2 = PARSER;
                if (parser2 == null) {
                    synchronized (DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                }
                return parser2;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListReqOrBuilder
    public int getAppid() {
        return this.appid_;
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListReqOrBuilder
    public int getBeginIndex() {
        return this.beginIndex_;
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListReqOrBuilder
    public int getPageSize() {
        return this.pageSize_;
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListReqOrBuilder
    public String getRequestSource() {
        return this.requestSource_;
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListReqOrBuilder
    public ByteString getRequestSourceBytes() {
        return ByteString.copyFromUtf8(this.requestSource_);
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListReqOrBuilder
    public int getSeqid() {
        return this.seqid_;
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListReqOrBuilder
    public long getUid() {
        return this.uid_;
    }

    public static Builder newBuilder(DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListReq dlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListReq) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(dlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListReq);
    }

    public static DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListReq parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListReq parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListReq parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListReq parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListReq parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListReq, Builder> implements DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListReqOrBuilder {

        public Builder clearAppid() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListReq) this.instance).clearAppid();
            return this;
        }

        public Builder clearBeginIndex() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListReq) this.instance).clearBeginIndex();
            return this;
        }

        public Builder clearPageSize() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListReq) this.instance).clearPageSize();
            return this;
        }

        public Builder clearRequestSource() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListReq) this.instance).clearRequestSource();
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListReq) this.instance).clearSeqid();
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListReq) this.instance).clearUid();
            return this;
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListReqOrBuilder
        public int getAppid() {
            return this.instance.getAppid();
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListReqOrBuilder
        public int getBeginIndex() {
            return this.instance.getBeginIndex();
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListReqOrBuilder
        public int getPageSize() {
            return this.instance.getPageSize();
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListReqOrBuilder
        public String getRequestSource() {
            return this.instance.getRequestSource();
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListReqOrBuilder
        public ByteString getRequestSourceBytes() {
            return this.instance.getRequestSourceBytes();
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListReqOrBuilder
        public int getSeqid() {
            return this.instance.getSeqid();
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListReqOrBuilder
        public long getUid() {
            return this.instance.getUid();
        }

        public Builder setAppid(int value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListReq) this.instance).setAppid(value);
            return this;
        }

        public Builder setBeginIndex(int value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListReq) this.instance).setBeginIndex(value);
            return this;
        }

        public Builder setPageSize(int value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListReq) this.instance).setPageSize(value);
            return this;
        }

        public Builder setRequestSource(String value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListReq) this.instance).setRequestSource(value);
            return this;
        }

        public Builder setRequestSourceBytes(ByteString value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListReq) this.instance).setRequestSourceBytes(value);
            return this;
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListReq) this.instance).setSeqid(value);
            return this;
        }

        public Builder setUid(long value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListReq) this.instance).setUid(value);
            return this;
        }

        private Builder() {
            super(DlVoiceStore$RpcVoiceGetFeaturedVoicePkgInfoListReq.DEFAULT_INSTANCE);
        }
    }
}
