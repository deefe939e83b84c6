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

public final class DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListReq extends GeneratedMessageLite<DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListReq, DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListReq.Builder> implements DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListReqOrBuilder {
    public static final int APPID_FIELD_NUMBER = 2;
    private static final DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListReq DEFAULT_INSTANCE;
    public static final int PAGE_FIELD_NUMBER = 5;
    public static final int PAGE_SIZE_FIELD_NUMBER = 6;
    private static volatile Parser<DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListReq> PARSER = null;
    public static final int REQUEST_SOURCE_FIELD_NUMBER = 7;
    public static final int SEQID_FIELD_NUMBER = 1;
    public static final int TAG_ID_FIELD_NUMBER = 4;
    public static final int UID_FIELD_NUMBER = 3;
    private int appid_;
    private int pageSize_;
    private int page_;
    private int seqid_;
    private long tagId_;
    private long uid_;
    private String requestSource_ = "";

    private DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListReq() {
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListReqOrBuilder
    public int getSeqid() {
        return this.seqid_;
    }

    private void setSeqid(int seqid) {
        this.seqid_ = seqid;
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListReqOrBuilder
    public int getAppid() {
        return this.appid_;
    }

    private void setAppid(int value) {
        this.appid_ = value;
    }

    private void clearAppid() {
        this.appid_ = 0;
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListReqOrBuilder
    public long getUid() {
        return this.uid_;
    }

    private void setUid(long value) {
        this.uid_ = value;
    }

    private void clearUid() {
        this.uid_ = 0L;
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListReqOrBuilder
    public long getTagId() {
        return this.tagId_;
    }

    private void setTagId(long value) {
        this.tagId_ = value;
    }

    private void clearTagId() {
        this.tagId_ = 0L;
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListReqOrBuilder
    public int getPage() {
        return this.page_;
    }

    private void setPage(int value) {
        this.page_ = value;
    }

    private void clearPage() {
        this.page_ = 0;
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListReqOrBuilder
    public int getPageSize() {
        return this.pageSize_;
    }

    private void setPageSize(int value) {
        this.pageSize_ = value;
    }

    private void clearPageSize() {
        this.pageSize_ = 0;
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListReqOrBuilder
    public String getRequestSource() {
        return this.requestSource_;
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListReqOrBuilder
    public ByteString getRequestSourceBytes() {
        return ByteString.copyFromUtf8(this.requestSource_);
    }

    private void setRequestSource(String value) {
        value.getClass();
        this.requestSource_ = value;
    }

    private void clearRequestSource() {
        this.requestSource_ = getDefaultInstance().getRequestSource();
    }

    private void setRequestSourceBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.requestSource_ = value.toStringUtf8();
    }

    public static DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListReq parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListReq parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListReq parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListReq prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003\u0003\u0004\u0003\u0005\u000b\u0006\u000b\u0007\u0208", new Object[]{"seqid_", "appid_", "uid_", "tagId_", "page_", "pageSize_", "requestSource_"});
            case 3:
                return new DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListReq();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListReq> parser = PARSER;
                if (parser == null) {
                    synchronized (DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListReq.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListReq, Builder> implements DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListReqOrBuilder {
        private Builder() {
            super(DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListReq.DEFAULT_INSTANCE);
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListReqOrBuilder
        public int getSeqid() {
            return this.instance.getSeqid();
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListReq) this.instance).setSeqid(value);
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListReq) this.instance).clearSeqid();
            return this;
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListReqOrBuilder
        public int getAppid() {
            return this.instance.getAppid();
        }

        public Builder setAppid(int value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListReq) this.instance).setAppid(value);
            return this;
        }

        public Builder clearAppid() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListReq) this.instance).clearAppid();
            return this;
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListReqOrBuilder
        public long getUid() {
            return this.instance.getUid();
        }

        public Builder setUid(long value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListReq) this.instance).setUid(value);
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListReq) this.instance).clearUid();
            return this;
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListReqOrBuilder
        public long getTagId() {
            return this.instance.getTagId();
        }

        public Builder setTagId(long value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListReq) this.instance).setTagId(value);
            return this;
        }

        public Builder clearTagId() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListReq) this.instance).clearTagId();
            return this;
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListReqOrBuilder
        public int getPage() {
            return this.instance.getPage();
        }

        public Builder setPage(int value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListReq) this.instance).setPage(value);
            return this;
        }

        public Builder clearPage() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListReq) this.instance).clearPage();
            return this;
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListReqOrBuilder
        public int getPageSize() {
            return this.instance.getPageSize();
        }

        public Builder setPageSize(int value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListReq) this.instance).setPageSize(value);
            return this;
        }

        public Builder clearPageSize() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListReq) this.instance).clearPageSize();
            return this;
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListReqOrBuilder
        public String getRequestSource() {
            return this.instance.getRequestSource();
        }

        public Builder setRequestSource(String value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListReq) this.instance).setRequestSource(value);
            return this;
        }

        public Builder clearRequestSource() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListReq) this.instance).clearRequestSource();
            return this;
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListReqOrBuilder
        public ByteString getRequestSourceBytes() {
            return this.instance.getRequestSourceBytes();
        }

        public Builder setRequestSourceBytes(ByteString value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListReq) this.instance).setRequestSourceBytes(value);
            return this;
        }
    }

    static {
        DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListReq dlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListReq = new DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListReq();
        DEFAULT_INSTANCE = dlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListReq;
        GeneratedMessageLite.registerDefaultInstance(DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListReq.class, dlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListReq);
    }

    public static DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
