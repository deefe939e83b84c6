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

public final class DlVoiceStore$RpcEsInitRes extends GeneratedMessageLite<DlVoiceStore$RpcEsInitRes, DlVoiceStore$RpcEsInitRes.Builder> implements DlVoiceStore$RpcEsInitResOrBuilder {
    private static final DlVoiceStore$RpcEsInitRes DEFAULT_INSTANCE;
    public static final int INFORMATION_FIELD_NUMBER = 3;
    private static volatile Parser<DlVoiceStore$RpcEsInitRes> PARSER = null;
    public static final int RESCODE_FIELD_NUMBER = 2;
    public static final int SEQID_FIELD_NUMBER = 1;
    private String information_ = "";
    private int rescode_;
    private int seqid_;

    static {
        DlVoiceStore$RpcEsInitRes dlVoiceStore$RpcEsInitRes = new DlVoiceStore$RpcEsInitRes();
        DEFAULT_INSTANCE = dlVoiceStore$RpcEsInitRes;
        GeneratedMessageLite.registerDefaultInstance(DlVoiceStore$RpcEsInitRes.class, dlVoiceStore$RpcEsInitRes);
    }

    private DlVoiceStore$RpcEsInitRes() {
    }

    private void clearInformation() {
        this.information_ = getDefaultInstance().getInformation();
    }

    private void clearRescode() {
        this.rescode_ = 0;
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    public static DlVoiceStore$RpcEsInitRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DlVoiceStore$RpcEsInitRes parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Parser<DlVoiceStore$RpcEsInitRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setInformation(String value) {
        value.getClass();
        this.information_ = value;
    }

    private void setInformationBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.information_ = value.toStringUtf8();
    }

    private void setRescode(int value) {
        this.rescode_ = value;
    }

    private void setSeqid(int value) {
        this.seqid_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003\u0208", new Object[]{"seqid_", "rescode_", "information_"});
            case 3:
                return new DlVoiceStore$RpcEsInitRes();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DlVoiceStore$RpcEsInitRes> parser = PARSER;
                if (parser == null) {
                    synchronized (DlVoiceStore$RpcEsInitRes.class) {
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

    @Override // dl.voice_store.DlVoiceStore$RpcEsInitResOrBuilder
    public String getInformation() {
        return this.information_;
    }

    @Override // dl.voice_store.DlVoiceStore$RpcEsInitResOrBuilder
    public ByteString getInformationBytes() {
        return ByteString.copyFromUtf8(this.information_);
    }

    @Override // dl.voice_store.DlVoiceStore$RpcEsInitResOrBuilder
    public int getRescode() {
        return this.rescode_;
    }

    @Override // dl.voice_store.DlVoiceStore$RpcEsInitResOrBuilder
    public int getSeqid() {
        return this.seqid_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DlVoiceStore$RpcEsInitRes, Builder> implements DlVoiceStore$RpcEsInitResOrBuilder {
        private Builder() {
            super(DlVoiceStore$RpcEsInitRes.DEFAULT_INSTANCE);
        }

        public Builder clearInformation() {
            copyOnWrite();
            ((DlVoiceStore$RpcEsInitRes) this.instance).clearInformation();
            return this;
        }

        public Builder clearRescode() {
            copyOnWrite();
            ((DlVoiceStore$RpcEsInitRes) this.instance).clearRescode();
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((DlVoiceStore$RpcEsInitRes) this.instance).clearSeqid();
            return this;
        }

        @Override // dl.voice_store.DlVoiceStore$RpcEsInitResOrBuilder
        public String getInformation() {
            return this.instance.getInformation();
        }

        @Override // dl.voice_store.DlVoiceStore$RpcEsInitResOrBuilder
        public ByteString getInformationBytes() {
            return this.instance.getInformationBytes();
        }

        @Override // dl.voice_store.DlVoiceStore$RpcEsInitResOrBuilder
        public int getRescode() {
            return this.instance.getRescode();
        }

        @Override // dl.voice_store.DlVoiceStore$RpcEsInitResOrBuilder
        public int getSeqid() {
            return this.instance.getSeqid();
        }

        public Builder setInformation(String value) {
            copyOnWrite();
            ((DlVoiceStore$RpcEsInitRes) this.instance).setInformation(value);
            return this;
        }

        public Builder setInformationBytes(ByteString value) {
            copyOnWrite();
            ((DlVoiceStore$RpcEsInitRes) this.instance).setInformationBytes(value);
            return this;
        }

        public Builder setRescode(int value) {
            copyOnWrite();
            ((DlVoiceStore$RpcEsInitRes) this.instance).setRescode(value);
            return this;
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((DlVoiceStore$RpcEsInitRes) this.instance).setSeqid(value);
            return this;
        }
    }

    public static DlVoiceStore$RpcEsInitRes parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Builder newBuilder(DlVoiceStore$RpcEsInitRes dlVoiceStore$RpcEsInitRes) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(dlVoiceStore$RpcEsInitRes);
    }

    public static DlVoiceStore$RpcEsInitRes parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DlVoiceStore$RpcEsInitRes parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static DlVoiceStore$RpcEsInitRes parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static DlVoiceStore$RpcEsInitRes parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static DlVoiceStore$RpcEsInitRes parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static DlVoiceStore$RpcEsInitRes parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static DlVoiceStore$RpcEsInitRes parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DlVoiceStore$RpcEsInitRes parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DlVoiceStore$RpcEsInitRes parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static DlVoiceStore$RpcEsInitRes parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}
