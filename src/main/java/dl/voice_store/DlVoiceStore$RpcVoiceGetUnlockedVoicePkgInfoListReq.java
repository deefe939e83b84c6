package dl.voice_store;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

public final class DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListReq extends GeneratedMessageLite<DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListReq, DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListReq.Builder> implements DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListReqOrBuilder {
    public static final int APPID_FIELD_NUMBER = 2;
    public static final int BEGIN_INDEX_FIELD_NUMBER = 5;
    private static final DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListReq DEFAULT_INSTANCE;
    public static final int PAGE_SIZE_FIELD_NUMBER = 4;
    private static volatile Parser<DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListReq> PARSER = null;
    public static final int REQUEST_SOURCE_FIELD_NUMBER = 6;
    public static final int SEQID_FIELD_NUMBER = 1;
    public static final int UID_FIELD_NUMBER = 3;
    private int appid_;
    private int beginIndex_;
    private int pageSize_;
    private String requestSource_ = "";
    private int seqid_;
    private long uid_;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListReq, Builder> implements DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListReqOrBuilder {
        public Builder clearAppid() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListReq) this.instance).clearAppid();
            return this;
        }

        public Builder clearBeginIndex() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListReq) this.instance).clearBeginIndex();
            return this;
        }

        public Builder clearPageSize() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListReq) this.instance).clearPageSize();
            return this;
        }

        public Builder clearRequestSource() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListReq) this.instance).clearRequestSource();
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListReq) this.instance).clearSeqid();
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListReq) this.instance).clearUid();
            return this;
        }

        public int getAppid() {
            return ((DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListReq) this.instance).getAppid();
        }

        public int getBeginIndex() {
            return ((DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListReq) this.instance).getBeginIndex();
        }

        public int getPageSize() {
            return ((DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListReq) this.instance).getPageSize();
        }

        public String getRequestSource() {
            return ((DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListReq) this.instance).getRequestSource();
        }

        public ByteString getRequestSourceBytes() {
            return ((DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListReq) this.instance).getRequestSourceBytes();
        }

        public int getSeqid() {
            return ((DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListReq) this.instance).getSeqid();
        }

        public long getUid() {
            return ((DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListReq) this.instance).getUid();
        }

        public Builder setAppid(int value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListReq) this.instance).setAppid(value);
            return this;
        }

        public Builder setBeginIndex(int value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListReq) this.instance).setBeginIndex(value);
            return this;
        }

        public Builder setPageSize(int value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListReq) this.instance).setPageSize(value);
            return this;
        }

        public Builder setRequestSource(String value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListReq) this.instance).setRequestSource(value);
            return this;
        }

        public Builder setRequestSourceBytes(ByteString value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListReq) this.instance).setRequestSourceBytes(value);
            return this;
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListReq) this.instance).setSeqid(value);
            return this;
        }

        public Builder setUid(long value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListReq) this.instance).setUid(value);
            return this;
        }

        private Builder() {
            super(DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListReq.DEFAULT_INSTANCE);
        }
    }

    private DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListReq() {
    }

    public int getSeqid() {
        return this.seqid_;
    }

    private void setSeqid(int value) {
        this.seqid_ = value;
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    public int getAppid() {
        return this.appid_;
    }

    private void setAppid(int value) {
        this.appid_ = value;
    }

    private void clearAppid() {
        this.appid_ = 0;
    }

    public long getUid() {
        return this.uid_;
    }

    private void setUid(long value) {
        this.uid_ = value;
    }

    private void clearUid() {
        this.uid_ = 0;
    }

    public int getPageSize() {
        return this.pageSize_;
    }

    private void setPageSize(int value) {
        this.pageSize_ = value;
    }

    private void clearPageSize() {
        this.pageSize_ = 0;
    }

    public int getBeginIndex() {
        return this.beginIndex_;
    }

    private void setBeginIndex(int value) {
        this.beginIndex_ = value;
    }

    private void clearBeginIndex() {
        this.beginIndex_ = 0;
    }

    public String getRequestSource() {
        return this.requestSource_;
    }

    public ByteString getRequestSourceBytes() {
        return ByteString.copyFromUtf8(this.requestSource_);
    }

    private void setRequestSource(String value) {
        if (value != null) {
            this.requestSource_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearRequestSource() {
        this.requestSource_ = getDefaultInstance().getRequestSource();
    }

    private void setRequestSourceBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.requestSource_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public static DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListReq parseFrom(InputStream input) throws IOException {
        return (DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListReq parseDelimitedFrom(InputStream input) throws IOException {
        return (DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListReq parseFrom(CodedInputStream input) throws IOException {
        return (DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Cases follow the ordinal order of MethodToInvoke.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003\u0003\u0004\u000b\u0005\u000b\u0006\u0208", new Object[]{"seqid_", "appid_", "uid_", "pageSize_", "beginIndex_", "requestSource_"});
            case 3:
                return new DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListReq();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListReq> parser = PARSER;
                if (parser == null) {
                    synchronized (DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        DEFAULT_INSTANCE = new DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListReq();
        GeneratedMessageLite.registerDefaultInstance(DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListReq.class, DEFAULT_INSTANCE);
    }

    public static Parser<DlVoiceStore$RpcVoiceGetUnlockedVoicePkgInfoListReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
