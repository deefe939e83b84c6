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

public final class DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListReq extends GeneratedMessageLite<DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListReq, DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListReq.Builder> implements DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListReqOrBuilder {
    public static final int APPID_FIELD_NUMBER = 2;
    private static final DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListReq DEFAULT_INSTANCE = new DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListReq();
    public static final int PAGE_FIELD_NUMBER = 5;
    public static final int PAGE_SIZE_FIELD_NUMBER = 6;
    private static volatile Parser<DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListReq> PARSER = null;
    public static final int REQUEST_SOURCE_FIELD_NUMBER = 7;
    public static final int SEQID_FIELD_NUMBER = 1;
    public static final int TAG_ID_FIELD_NUMBER = 4;
    public static final int UID_FIELD_NUMBER = 3;
    private int appid_;
    private int page_;
    private int pageSize_;
    private String requestSource_ = "";
    private int seqid_;
    private long tagId_;
    private long uid_;

    static {
        GeneratedMessageLite.registerDefaultInstance(DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListReq.class, DEFAULT_INSTANCE);
    }

    private DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListReq() {
    }

    public static DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListReq parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    private void clearAppid() {
        this.appid_ = 0;
    }

    private void clearPage() {
        this.page_ = 0;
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

    private void clearTagId() {
        this.tagId_ = 0;
    }

    private void clearUid() {
        this.uid_ = 0;
    }

    public static DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListReq parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Parser<DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAppid(int value) {
        this.appid_ = value;
    }

    private void setPage(int value) {
        this.page_ = value;
    }

    private void setPageSize(int value) {
        this.pageSize_ = value;
    }

    private void setRequestSource(String value) {
        if (value != null) {
            this.requestSource_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setRequestSourceBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.requestSource_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void setSeqid(int value) {
        this.seqid_ = value;
    }

    private void setTagId(long value) {
        this.tagId_ = value;
    }

    private void setUid(long value) {
        this.uid_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Dispatches on the position of the requested operation in MethodToInvoke.
        switch (methodToInvoke.ordinal()) {
            case 3:
                return new DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListReq();
            case 0:
                return (byte) 1;
            case 4:
                return new Builder(null);
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003\u0003\u0004\u0003\u0005\u000b\u0006\u000b\u0007Ȉ", new Object[]{"seqid_", "appid_", "uid_", "tagId_", "page_", "pageSize_", "requestSource_"});
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListReq> uVar = PARSER;
                if (uVar == null) {
                    synchronized (DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListReq.class) {
                        uVar = PARSER;
                        if (uVar == null) {
                            uVar = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = uVar;
                        }
                    }
                }
                return uVar;
            case 1:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListReqOrBuilder
    public int getAppid() {
        return this.appid_;
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListReqOrBuilder
    public int getPage() {
        return this.page_;
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListReqOrBuilder
    public int getPageSize() {
        return this.pageSize_;
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListReqOrBuilder
    public String getRequestSource() {
        return this.requestSource_;
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListReqOrBuilder
    public ByteString getRequestSourceBytes() {
        return ByteString.copyFromUtf8(this.requestSource_);
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListReqOrBuilder
    public int getSeqid() {
        return this.seqid_;
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListReqOrBuilder
    public long getTagId() {
        return this.tagId_;
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListReqOrBuilder
    public long getUid() {
        return this.uid_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListReq, Builder> implements DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListReqOrBuilder {
        private Builder() {
            super(DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListReq.DEFAULT_INSTANCE);
        }

        public Builder clearAppid() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListReq) this.instance).clearAppid();
            return this;
        }

        public Builder clearPage() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListReq) this.instance).clearPage();
            return this;
        }

        public Builder clearPageSize() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListReq) this.instance).clearPageSize();
            return this;
        }

        public Builder clearRequestSource() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListReq) this.instance).clearRequestSource();
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListReq) this.instance).clearSeqid();
            return this;
        }

        public Builder clearTagId() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListReq) this.instance).clearTagId();
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListReq) this.instance).clearUid();
            return this;
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListReqOrBuilder
        public int getAppid() {
            return this.instance.getAppid();
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListReqOrBuilder
        public int getPage() {
            return this.instance.getPage();
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListReqOrBuilder
        public int getPageSize() {
            return this.instance.getPageSize();
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListReqOrBuilder
        public String getRequestSource() {
            return this.instance.getRequestSource();
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListReqOrBuilder
        public ByteString getRequestSourceBytes() {
            return this.instance.getRequestSourceBytes();
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListReqOrBuilder
        public int getSeqid() {
            return this.instance.getSeqid();
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListReqOrBuilder
        public long getTagId() {
            return this.instance.getTagId();
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListReqOrBuilder
        public long getUid() {
            return this.instance.getUid();
        }

        public Builder setAppid(int value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListReq) this.instance).setAppid(value);
            return this;
        }

        public Builder setPage(int value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListReq) this.instance).setPage(value);
            return this;
        }

        public Builder setPageSize(int value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListReq) this.instance).setPageSize(value);
            return this;
        }

        public Builder setRequestSource(String value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListReq) this.instance).setRequestSource(value);
            return this;
        }

        public Builder setRequestSourceBytes(ByteString value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListReq) this.instance).setRequestSourceBytes(value);
            return this;
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListReq) this.instance).setSeqid(value);
            return this;
        }

        public Builder setTagId(long value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListReq) this.instance).setTagId(value);
            return this;
        }

        public Builder setUid(long value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListReq) this.instance).setUid(value);
            return this;
        }

        public Builder(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }

    public static Builder newBuilder(DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListReq dlVoiceStore$RpcVoiceGetRecommendVoiceInfoListReq) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(dlVoiceStore$RpcVoiceGetRecommendVoiceInfoListReq);
    }

    public static DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListReq parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListReq parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListReq parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListReq parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListReq parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }
}
