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

public final class DlVoiceStore$RpcVoiceGetVoiceClassificationReq extends GeneratedMessageLite<DlVoiceStore$RpcVoiceGetVoiceClassificationReq, DlVoiceStore$RpcVoiceGetVoiceClassificationReq.Builder> implements DlVoiceStore$RpcVoiceGetVoiceClassificationReqOrBuilder {
    public static final int APPID_FIELD_NUMBER = 2;
    private static final DlVoiceStore$RpcVoiceGetVoiceClassificationReq DEFAULT_INSTANCE;
    private static volatile Parser<DlVoiceStore$RpcVoiceGetVoiceClassificationReq> PARSER = null;
    public static final int REQUEST_SOURCE_FIELD_NUMBER = 4;
    public static final int SEQID_FIELD_NUMBER = 1;
    public static final int UID_FIELD_NUMBER = 3;
    private int appid_;
    private int seqid_;
    private long uid_;
    private String requestSource_ = "";

    private DlVoiceStore$RpcVoiceGetVoiceClassificationReq() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DlVoiceStore$RpcVoiceGetVoiceClassificationReq, Builder> implements DlVoiceStore$RpcVoiceGetVoiceClassificationReqOrBuilder {
        private Builder() {
            super(DlVoiceStore$RpcVoiceGetVoiceClassificationReq.DEFAULT_INSTANCE);
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoiceGetVoiceClassificationReqOrBuilder
        public int getSeqid() {
            return ((DlVoiceStore$RpcVoiceGetVoiceClassificationReq) this.instance).getSeqid();
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetVoiceClassificationReq) this.instance).setSeqid(value);
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetVoiceClassificationReq) this.instance).clearSeqid();
            return this;
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoiceGetVoiceClassificationReqOrBuilder
        public int getAppid() {
            return ((DlVoiceStore$RpcVoiceGetVoiceClassificationReq) this.instance).getAppid();
        }

        public Builder setAppid(int value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetVoiceClassificationReq) this.instance).setAppid(value);
            return this;
        }

        public Builder clearAppid() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetVoiceClassificationReq) this.instance).clearAppid();
            return this;
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoiceGetVoiceClassificationReqOrBuilder
        public long getUid() {
            return ((DlVoiceStore$RpcVoiceGetVoiceClassificationReq) this.instance).getUid();
        }

        public Builder setUid(long l) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetVoiceClassificationReq) this.instance).setUid(l);
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetVoiceClassificationReq) this.instance).clearUid();
            return this;
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoiceGetVoiceClassificationReqOrBuilder
        public String getRequestSource() {
            return ((DlVoiceStore$RpcVoiceGetVoiceClassificationReq) this.instance).getRequestSource();
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoiceGetVoiceClassificationReqOrBuilder
        public ByteString getRequestSourceBytes() {
            return ((DlVoiceStore$RpcVoiceGetVoiceClassificationReq) this.instance).getRequestSourceBytes();
        }

        public Builder setRequestSource(String value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetVoiceClassificationReq) this.instance).setRequestSource(value);
            return this;
        }

        public Builder clearRequestSource() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetVoiceClassificationReq) this.instance).clearRequestSource();
            return this;
        }

        public Builder setRequestSourceBytes(ByteString value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetVoiceClassificationReq) this.instance).setRequestSourceBytes(value);
            return this;
        }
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

    private void setUid(long l) {
        this.uid_ = l;
    }

    private void clearUid() {
        this.uid_ = 0;
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoiceGetVoiceClassificationReqOrBuilder
    public String getRequestSource() {
        return this.requestSource_;
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoiceGetVoiceClassificationReqOrBuilder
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

    public static DlVoiceStore$RpcVoiceGetVoiceClassificationReq parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (DlVoiceStore$RpcVoiceGetVoiceClassificationReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static DlVoiceStore$RpcVoiceGetVoiceClassificationReq parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (DlVoiceStore$RpcVoiceGetVoiceClassificationReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static DlVoiceStore$RpcVoiceGetVoiceClassificationReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (DlVoiceStore$RpcVoiceGetVoiceClassificationReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static DlVoiceStore$RpcVoiceGetVoiceClassificationReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (DlVoiceStore$RpcVoiceGetVoiceClassificationReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static DlVoiceStore$RpcVoiceGetVoiceClassificationReq parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (DlVoiceStore$RpcVoiceGetVoiceClassificationReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static DlVoiceStore$RpcVoiceGetVoiceClassificationReq parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (DlVoiceStore$RpcVoiceGetVoiceClassificationReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static DlVoiceStore$RpcVoiceGetVoiceClassificationReq parseFrom(InputStream inputStream) throws IOException {
        return (DlVoiceStore$RpcVoiceGetVoiceClassificationReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DlVoiceStore$RpcVoiceGetVoiceClassificationReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (DlVoiceStore$RpcVoiceGetVoiceClassificationReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DlVoiceStore$RpcVoiceGetVoiceClassificationReq parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (DlVoiceStore$RpcVoiceGetVoiceClassificationReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DlVoiceStore$RpcVoiceGetVoiceClassificationReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (DlVoiceStore$RpcVoiceGetVoiceClassificationReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DlVoiceStore$RpcVoiceGetVoiceClassificationReq parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (DlVoiceStore$RpcVoiceGetVoiceClassificationReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static DlVoiceStore$RpcVoiceGetVoiceClassificationReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (DlVoiceStore$RpcVoiceGetVoiceClassificationReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DlVoiceStore$RpcVoiceGetVoiceClassificationReq dlVoiceStore$RpcVoiceGetVoiceClassificationReq) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(dlVoiceStore$RpcVoiceGetVoiceClassificationReq);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003\u0003\u0004\u0208", new Object[]{"seqid_", "appid_", "uid_", "requestSource_"});
            case 3:
                return new DlVoiceStore$RpcVoiceGetVoiceClassificationReq();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DlVoiceStore$RpcVoiceGetVoiceClassificationReq> parser = PARSER;
                if (parser == null) {
                    synchronized (DlVoiceStore$RpcVoiceGetVoiceClassificationReq.class) {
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
        DlVoiceStore$RpcVoiceGetVoiceClassificationReq dlVoiceStore$RpcVoiceGetVoiceClassificationReq = new DlVoiceStore$RpcVoiceGetVoiceClassificationReq();
        DEFAULT_INSTANCE = dlVoiceStore$RpcVoiceGetVoiceClassificationReq;
        GeneratedMessageLite.registerDefaultInstance(DlVoiceStore$RpcVoiceGetVoiceClassificationReq.class, dlVoiceStore$RpcVoiceGetVoiceClassificationReq);
    }

    public static DlVoiceStore$RpcVoiceGetVoiceClassificationReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DlVoiceStore$RpcVoiceGetVoiceClassificationReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
