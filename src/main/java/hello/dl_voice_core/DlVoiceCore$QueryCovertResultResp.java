package hello.dl_voice_core;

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

public final class DlVoiceCore$QueryCovertResultResp extends GeneratedMessageLite<DlVoiceCore$QueryCovertResultResp, DlVoiceCore$QueryCovertResultResp.Builder> implements DlVoiceCore$QueryCovertResultRespOrBuilder {
    private static final DlVoiceCore$QueryCovertResultResp DEFAULT_INSTANCE;
    public static final int MSG_FIELD_NUMBER = 4;
    private static volatile Parser<DlVoiceCore$QueryCovertResultResp> PARSER = null;
    public static final int RESCODE_FIELD_NUMBER = 2;
    public static final int SEQID_FIELD_NUMBER = 1;
    public static final int URL_FIELD_NUMBER = 3;
    private int rescode_;
    private int seqid_;
    private String url_ = "";
    private String msg_ = "";

    private DlVoiceCore$QueryCovertResultResp() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DlVoiceCore$QueryCovertResultResp, Builder> implements DlVoiceCore$QueryCovertResultRespOrBuilder {
        public Builder(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        public Builder setMsg(String str) {
            copyOnWrite();
            ((DlVoiceCore$QueryCovertResultResp) this.instance).setMsg(str);
            return this;
        }

        public Builder setMsgBytes(ByteString byteString) {
            copyOnWrite();
            ((DlVoiceCore$QueryCovertResultResp) this.instance).setMsgBytes(byteString);
            return this;
        }

        private Builder() {
            super(DlVoiceCore$QueryCovertResultResp.DEFAULT_INSTANCE);
        }

        @Override // hello.dl_voice_core.DlVoiceCore$QueryCovertResultRespOrBuilder
        public int getSeqid() {
            return ((DlVoiceCore$QueryCovertResultResp) this.instance).getSeqid();
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((DlVoiceCore$QueryCovertResultResp) this.instance).setSeqid(value);
            return this;
        }

        public Builder setUrl(String str) {
            copyOnWrite();
            ((DlVoiceCore$QueryCovertResultResp) this.instance).setUrl(str);
            return this;
        }

        public Builder setUrlBytes(ByteString byteString) {
            copyOnWrite();
            ((DlVoiceCore$QueryCovertResultResp) this.instance).setUrlBytes(byteString);
            return this;
        }

        @Override // hello.dl_voice_core.DlVoiceCore$QueryCovertResultRespOrBuilder
        public int getRescode() {
            return ((DlVoiceCore$QueryCovertResultResp) this.instance).getRescode();
        }

        public Builder setRescode(int value) {
            copyOnWrite();
            ((DlVoiceCore$QueryCovertResultResp) this.instance).setRescode(value);
            return this;
        }

        public Builder clearRescode() {
            copyOnWrite();
            ((DlVoiceCore$QueryCovertResultResp) this.instance).clearRescode();
            return this;
        }

        public Builder clearMsg() {
            copyOnWrite();
            ((DlVoiceCore$QueryCovertResultResp) this.instance).clearMsg();
            return this;
        }

        public Builder clearUrl() {
            copyOnWrite();
            ((DlVoiceCore$QueryCovertResultResp) this.instance).clearUrl();
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((DlVoiceCore$QueryCovertResultResp) this.instance).clearSeqid();
            return this;
        }

        @Override // hello.dl_voice_core.DlVoiceCore$QueryCovertResultRespOrBuilder
        public String getUrl() {
            return ((DlVoiceCore$QueryCovertResultResp) this.instance).getUrl();
        }

        @Override // hello.dl_voice_core.DlVoiceCore$QueryCovertResultRespOrBuilder
        public ByteString getUrlBytes() {
            return ((DlVoiceCore$QueryCovertResultResp) this.instance).getUrlBytes();
        }

        @Override // hello.dl_voice_core.DlVoiceCore$QueryCovertResultRespOrBuilder
        public String getMsg() {
            return ((DlVoiceCore$QueryCovertResultResp) this.instance).getMsg();
        }

        @Override // hello.dl_voice_core.DlVoiceCore$QueryCovertResultRespOrBuilder
        public ByteString getMsgBytes() {
            return ((DlVoiceCore$QueryCovertResultResp) this.instance).getMsgBytes();
        }
    }

    @Override // hello.dl_voice_core.DlVoiceCore$QueryCovertResultRespOrBuilder
    public String getUrl() {
        return this.url_;
    }

    @Override // hello.dl_voice_core.DlVoiceCore$QueryCovertResultRespOrBuilder
    public ByteString getUrlBytes() {
        return ByteString.copyFromUtf8(this.url_);
    }

    private void setUrl(String str) {
        str.getClass();
        this.url_ = str;
    }

    private void setUrlBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.url_ = byteString.toStringUtf8();
    }

    private void clearUrl() {
        this.url_ = getDefaultInstance().getUrl();
    }

    private void setRescode(int value) {
        this.rescode_ = value;
    }

    private void clearRescode() {
        this.rescode_ = 0;
    }

    @Override // hello.dl_voice_core.DlVoiceCore$QueryCovertResultRespOrBuilder
    public String getMsg() {
        return this.msg_;
    }

    @Override // hello.dl_voice_core.DlVoiceCore$QueryCovertResultRespOrBuilder
    public ByteString getMsgBytes() {
        return ByteString.copyFromUtf8(this.msg_);
    }

    private void setMsg(String str) {
        str.getClass();
        this.msg_ = str;
    }

    private void setMsgBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.msg_ = byteString.toStringUtf8();
    }

    private void clearMsg() {
        this.msg_ = getDefaultInstance().getMsg();
    }

    private void setSeqid(int value) {
        this.seqid_ = value;
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    public static DlVoiceCore$QueryCovertResultResp parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (DlVoiceCore$QueryCovertResultResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"seqid_", "rescode_", "url_", "msg_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003\u0208\u0004\u0208", objects);
            case 3:
                return new DlVoiceCore$QueryCovertResultResp();
            case 4:
                return new Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DlVoiceCore$QueryCovertResultResp> cachedParser = PARSER;
                Parser<DlVoiceCore$QueryCovertResultResp> parser = cachedParser;
                if (cachedParser == null) {
                    synchronized (DlVoiceCore$QueryCovertResultResp.class) {
                        Parser<DlVoiceCore$QueryCovertResultResp> parser2 = PARSER;
                        parser = parser2;
                        if (parser2 == null) {
                            Parser<DlVoiceCore$QueryCovertResultResp> defaultInstanceBasedParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceBasedParser;
                            parser = defaultInstanceBasedParser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // hello.dl_voice_core.DlVoiceCore$QueryCovertResultRespOrBuilder
    public int getRescode() {
        return this.rescode_;
    }

    public static DlVoiceCore$QueryCovertResultResp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        DlVoiceCore$QueryCovertResultResp defaultInstance = new DlVoiceCore$QueryCovertResultResp();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DlVoiceCore$QueryCovertResultResp.class, defaultInstance);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Parser<DlVoiceCore$QueryCovertResultResp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override // hello.dl_voice_core.DlVoiceCore$QueryCovertResultRespOrBuilder
    public int getSeqid() {
        return this.seqid_;
    }

    public static Builder newBuilder(DlVoiceCore$QueryCovertResultResp prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static DlVoiceCore$QueryCovertResultResp parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (DlVoiceCore$QueryCovertResultResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static DlVoiceCore$QueryCovertResultResp parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (DlVoiceCore$QueryCovertResultResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static DlVoiceCore$QueryCovertResultResp parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (DlVoiceCore$QueryCovertResultResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static DlVoiceCore$QueryCovertResultResp parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return (DlVoiceCore$QueryCovertResultResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static DlVoiceCore$QueryCovertResultResp parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (DlVoiceCore$QueryCovertResultResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static DlVoiceCore$QueryCovertResultResp parseFrom(InputStream inputStream) throws IOException {
        return (DlVoiceCore$QueryCovertResultResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DlVoiceCore$QueryCovertResultResp parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (DlVoiceCore$QueryCovertResultResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DlVoiceCore$QueryCovertResultResp parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (DlVoiceCore$QueryCovertResultResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static DlVoiceCore$QueryCovertResultResp parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (DlVoiceCore$QueryCovertResultResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static DlVoiceCore$QueryCovertResultResp parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (DlVoiceCore$QueryCovertResultResp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DlVoiceCore$QueryCovertResultResp parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (DlVoiceCore$QueryCovertResultResp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }
}
