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

public final class DlVoiceStore$RpcVoicePkgSearchReq extends GeneratedMessageLite<DlVoiceStore$RpcVoicePkgSearchReq, DlVoiceStore$RpcVoicePkgSearchReq.Builder> implements DlVoiceStore$RpcVoicePkgSearchReqOrBuilder {
    public static final int APPID_FIELD_NUMBER = 2;
    private static final DlVoiceStore$RpcVoicePkgSearchReq DEFAULT_INSTANCE;
    public static final int PAGE_SIZE_FIELD_NUMBER = 6;
    private static volatile Parser<DlVoiceStore$RpcVoicePkgSearchReq> PARSER = null;
    public static final int REQUEST_SOURCE_FIELD_NUMBER = 7;
    public static final int SEARCH_TEXT_FIELD_NUMBER = 4;
    public static final int SEQID_FIELD_NUMBER = 1;
    public static final int START_OFFSET_FIELD_NUMBER = 5;
    public static final int UID_FIELD_NUMBER = 3;
    private int appid_;
    private int pageSize_;
    private String requestSource_ = "";
    private String searchText_ = "";
    private int seqid_;
    private int startOffset_;
    private long uid_;

    private DlVoiceStore$RpcVoicePkgSearchReq() {
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoicePkgSearchReqOrBuilder
    public int getSeqid() {
        return this.seqid_;
    }

    private void setSeqid(int value) {
        this.seqid_ = value;
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoicePkgSearchReqOrBuilder
    public int getAppid() {
        return this.appid_;
    }

    private void setAppid(int value) {
        this.appid_ = value;
    }

    private void clearAppid() {
        this.appid_ = 0;
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoicePkgSearchReqOrBuilder
    public long getUid() {
        return this.uid_;
    }

    private void setUid(long value) {
        this.uid_ = value;
    }

    private void clearUid() {
        this.uid_ = 0;
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoicePkgSearchReqOrBuilder
    public String getSearchText() {
        return this.searchText_;
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoicePkgSearchReqOrBuilder
    public ByteString getSearchTextBytes() {
        return ByteString.copyFromUtf8(this.searchText_);
    }

    private void setSearchText(String value) {
        value.getClass();
        this.searchText_ = value;
    }

    private void clearSearchText() {
        this.searchText_ = getDefaultInstance().getSearchText();
    }

    private void setSearchTextBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.searchText_ = value.toStringUtf8();
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoicePkgSearchReqOrBuilder
    public int getStartOffset() {
        return this.startOffset_;
    }

    private void setStartOffset(int value) {
        this.startOffset_ = value;
    }

    private void clearStartOffset() {
        this.startOffset_ = 0;
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoicePkgSearchReqOrBuilder
    public int getPageSize() {
        return this.pageSize_;
    }

    private void setPageSize(int value) {
        this.pageSize_ = value;
    }

    private void clearPageSize() {
        this.pageSize_ = 0;
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoicePkgSearchReqOrBuilder
    public String getRequestSource() {
        return this.requestSource_;
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoicePkgSearchReqOrBuilder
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
        checkByteStringIsUtf8(value);
        this.requestSource_ = value.toStringUtf8();
    }

    public static DlVoiceStore$RpcVoicePkgSearchReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceStore$RpcVoicePkgSearchReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceStore$RpcVoicePkgSearchReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceStore$RpcVoicePkgSearchReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceStore$RpcVoicePkgSearchReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceStore$RpcVoicePkgSearchReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceStore$RpcVoicePkgSearchReq parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceStore$RpcVoicePkgSearchReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DlVoiceStore$RpcVoicePkgSearchReq parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceStore$RpcVoicePkgSearchReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DlVoiceStore$RpcVoicePkgSearchReq parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceStore$RpcVoicePkgSearchReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DlVoiceStore$RpcVoicePkgSearchReq prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DlVoiceStore$RpcVoicePkgSearchReq, Builder> implements DlVoiceStore$RpcVoicePkgSearchReqOrBuilder {
        private Builder() {
            super(DlVoiceStore$RpcVoicePkgSearchReq.DEFAULT_INSTANCE);
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoicePkgSearchReqOrBuilder
        public int getSeqid() {
            return ((DlVoiceStore$RpcVoicePkgSearchReq) this.instance).getSeqid();
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoicePkgSearchReq) this.instance).setSeqid(value);
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoicePkgSearchReq) this.instance).clearSeqid();
            return this;
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoicePkgSearchReqOrBuilder
        public int getAppid() {
            return ((DlVoiceStore$RpcVoicePkgSearchReq) this.instance).getAppid();
        }

        public Builder setAppid(int value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoicePkgSearchReq) this.instance).setAppid(value);
            return this;
        }

        public Builder clearAppid() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoicePkgSearchReq) this.instance).clearAppid();
            return this;
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoicePkgSearchReqOrBuilder
        public long getUid() {
            return ((DlVoiceStore$RpcVoicePkgSearchReq) this.instance).getUid();
        }

        public Builder setUid(long value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoicePkgSearchReq) this.instance).setUid(value);
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoicePkgSearchReq) this.instance).clearUid();
            return this;
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoicePkgSearchReqOrBuilder
        public String getSearchText() {
            return ((DlVoiceStore$RpcVoicePkgSearchReq) this.instance).getSearchText();
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoicePkgSearchReqOrBuilder
        public ByteString getSearchTextBytes() {
            return ((DlVoiceStore$RpcVoicePkgSearchReq) this.instance).getSearchTextBytes();
        }

        public Builder setSearchText(String value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoicePkgSearchReq) this.instance).setSearchText(value);
            return this;
        }

        public Builder clearSearchText() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoicePkgSearchReq) this.instance).clearSearchText();
            return this;
        }

        public Builder setSearchTextBytes(ByteString value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoicePkgSearchReq) this.instance).setSearchTextBytes(value);
            return this;
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoicePkgSearchReqOrBuilder
        public int getStartOffset() {
            return ((DlVoiceStore$RpcVoicePkgSearchReq) this.instance).getStartOffset();
        }

        public Builder setStartOffset(int value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoicePkgSearchReq) this.instance).setStartOffset(value);
            return this;
        }

        public Builder clearStartOffset() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoicePkgSearchReq) this.instance).clearStartOffset();
            return this;
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoicePkgSearchReqOrBuilder
        public int getPageSize() {
            return ((DlVoiceStore$RpcVoicePkgSearchReq) this.instance).getPageSize();
        }

        public Builder setPageSize(int value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoicePkgSearchReq) this.instance).setPageSize(value);
            return this;
        }

        public Builder clearPageSize() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoicePkgSearchReq) this.instance).clearPageSize();
            return this;
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoicePkgSearchReqOrBuilder
        public String getRequestSource() {
            return ((DlVoiceStore$RpcVoicePkgSearchReq) this.instance).getRequestSource();
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoicePkgSearchReqOrBuilder
        public ByteString getRequestSourceBytes() {
            return ((DlVoiceStore$RpcVoicePkgSearchReq) this.instance).getRequestSourceBytes();
        }

        public Builder setRequestSource(String value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoicePkgSearchReq) this.instance).setRequestSource(value);
            return this;
        }

        public Builder clearRequestSource() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoicePkgSearchReq) this.instance).clearRequestSource();
            return this;
        }

        public Builder setRequestSourceBytes(ByteString value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoicePkgSearchReq) this.instance).setRequestSourceBytes(value);
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0007\0\0\u0001\u0007\u0007\0\0\0\u0001\u000b\u0002\u000b\u0003\u0003\u0004\u0208\u0005\u000b\u0006\u000b\u0007\u0208", new Object[]{"seqid_", "appid_", "uid_", "searchText_", "startOffset_", "pageSize_", "requestSource_"});
            case 3:
                return new DlVoiceStore$RpcVoicePkgSearchReq();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DlVoiceStore$RpcVoicePkgSearchReq> parser = PARSER;
                if (parser == null) {
                    synchronized (DlVoiceStore$RpcVoicePkgSearchReq.class) {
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

    static {
        DlVoiceStore$RpcVoicePkgSearchReq defaultInstance = new DlVoiceStore$RpcVoicePkgSearchReq();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DlVoiceStore$RpcVoicePkgSearchReq.class, defaultInstance);
    }

    public static DlVoiceStore$RpcVoicePkgSearchReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DlVoiceStore$RpcVoicePkgSearchReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
