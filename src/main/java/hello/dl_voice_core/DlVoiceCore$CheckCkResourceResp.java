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

public final class DlVoiceCore$CheckCkResourceResp
        extends GeneratedMessageLite<DlVoiceCore$CheckCkResourceResp, DlVoiceCore$CheckCkResourceResp.Builder>
        implements DlVoiceCore$CheckCkResourceRespOrBuilder {
    private static final DlVoiceCore$CheckCkResourceResp DEFAULT_INSTANCE;
    public static final int MSG_FIELD_NUMBER = 3;
    private static volatile Parser<DlVoiceCore$CheckCkResourceResp> PARSER = null;
    public static final int RESCODE_FIELD_NUMBER = 2;
    public static final int SEQID_FIELD_NUMBER = 1;
    private String msg_;
    private int rescode_;
    private int seqid_;

    static {
        DlVoiceCore$CheckCkResourceResp defaultInstance;
        DEFAULT_INSTANCE = defaultInstance = new DlVoiceCore$CheckCkResourceResp();
        GeneratedMessageLite.registerDefaultInstance(DlVoiceCore$CheckCkResourceResp.class, defaultInstance);
    }

    private DlVoiceCore$CheckCkResourceResp() {
        this.msg_ = "";
    }

    private void clearMsg() {
        this.msg_ = DlVoiceCore$CheckCkResourceResp.getDefaultInstance().getMsg();
    }

    private void clearRescode() {
        this.rescode_ = 0;
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    public static DlVoiceCore$CheckCkResourceResp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DlVoiceCore$CheckCkResourceResp parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DlVoiceCore$CheckCkResourceResp parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<DlVoiceCore$CheckCkResourceResp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setMsg(String string) {
        string.getClass();
        this.msg_ = string;
    }

    private void setMsgBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.msg_ = byteString.toStringUtf8();
    }

    private void setRescode(int n) {
        this.rescode_ = n;
    }

    private void setSeqid(int n) {
        this.seqid_ = n;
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
                Parser<DlVoiceCore$CheckCkResourceResp> parser = PARSER;
                if (parser != null) return parser;
                Class<DlVoiceCore$CheckCkResourceResp> parserLock = DlVoiceCore$CheckCkResourceResp.class;
                synchronized (parserLock) {
                    parser = PARSER;
                    if (parser != null) return parser;
                    PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<DlVoiceCore$CheckCkResourceResp>(DEFAULT_INSTANCE);
                    return parser;
                }
            }
            case 2: {
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003\u0208", new Object[]{"seqid_", "rescode_", "msg_"});
            }
            case 3: {
                return new DlVoiceCore$CheckCkResourceResp();
            }
        }
    }

    @Override
    public String getMsg() {
        return this.msg_;
    }

    @Override
    public ByteString getMsgBytes() {
        return ByteString.copyFromUtf8(this.msg_);
    }

    @Override
    public int getRescode() {
        return this.rescode_;
    }

    @Override
    public int getSeqid() {
        return this.seqid_;
    }

    public static Builder newBuilder(DlVoiceCore$CheckCkResourceResp resp) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(resp);
    }

    public static DlVoiceCore$CheckCkResourceResp parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite registry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, registry);
    }

    public static DlVoiceCore$CheckCkResourceResp parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, registry);
    }

    public static DlVoiceCore$CheckCkResourceResp parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static DlVoiceCore$CheckCkResourceResp parseFrom(ByteString byteString, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, registry);
    }

    public static DlVoiceCore$CheckCkResourceResp parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static DlVoiceCore$CheckCkResourceResp parseFrom(byte[] bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, registry);
    }

    public static DlVoiceCore$CheckCkResourceResp parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DlVoiceCore$CheckCkResourceResp parseFrom(InputStream inputStream, ExtensionRegistryLite registry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, registry);
    }

    public static DlVoiceCore$CheckCkResourceResp parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static DlVoiceCore$CheckCkResourceResp parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite registry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, registry);
    }

    public static final class Builder
            extends GeneratedMessageLite.Builder<DlVoiceCore$CheckCkResourceResp, Builder>
            implements DlVoiceCore$CheckCkResourceRespOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder clearMsg() {
            this.copyOnWrite();
            ((DlVoiceCore$CheckCkResourceResp)this.instance).clearMsg();
            return this;
        }

        public Builder clearRescode() {
            this.copyOnWrite();
            ((DlVoiceCore$CheckCkResourceResp)this.instance).clearRescode();
            return this;
        }

        public Builder clearSeqid() {
            this.copyOnWrite();
            ((DlVoiceCore$CheckCkResourceResp)this.instance).clearSeqid();
            return this;
        }

        @Override
        public String getMsg() {
            return this.instance.getMsg();
        }

        @Override
        public ByteString getMsgBytes() {
            return this.instance.getMsgBytes();
        }

        @Override
        public int getRescode() {
            return this.instance.getRescode();
        }

        @Override
        public int getSeqid() {
            return this.instance.getSeqid();
        }

        public Builder setMsg(String string) {
            this.copyOnWrite();
            ((DlVoiceCore$CheckCkResourceResp)this.instance).setMsg(string);
            return this;
        }

        public Builder setMsgBytes(ByteString byteString) {
            this.copyOnWrite();
            ((DlVoiceCore$CheckCkResourceResp)this.instance).setMsgBytes(byteString);
            return this;
        }

        public Builder setRescode(int n) {
            this.copyOnWrite();
            ((DlVoiceCore$CheckCkResourceResp)this.instance).setRescode(n);
            return this;
        }

        public Builder setSeqid(int n) {
            this.copyOnWrite();
            ((DlVoiceCore$CheckCkResourceResp)this.instance).setSeqid(n);
            return this;
        }
    }

}
