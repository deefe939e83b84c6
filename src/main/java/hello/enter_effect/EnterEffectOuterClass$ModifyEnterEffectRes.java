package hello.enter_effect;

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

public final class EnterEffectOuterClass$ModifyEnterEffectRes extends GeneratedMessageLite<EnterEffectOuterClass$ModifyEnterEffectRes, EnterEffectOuterClass$ModifyEnterEffectRes.Builder> implements EnterEffectOuterClass$ModifyEnterEffectResOrBuilder {
    public static final int MSG_FIELD_NUMBER = 3;
    public static final int OP_ID_FIELD_NUMBER = 2;
    private static volatile Parser<EnterEffectOuterClass$ModifyEnterEffectRes> PARSER = null;
    public static final int RESCODE_FIELD_NUMBER = 4;
    public static final int SEQID_FIELD_NUMBER = 1;
    private static final EnterEffectOuterClass$ModifyEnterEffectRes DEFAULT_INSTANCE = new EnterEffectOuterClass$ModifyEnterEffectRes();
    private int rescode_;
    private int seqid_;
    private String opId_ = "";
    private String msg_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(EnterEffectOuterClass$ModifyEnterEffectRes.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder(EnterEffectOuterClass$ModifyEnterEffectRes modifyEnterEffectRes) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(modifyEnterEffectRes);
    }

    private EnterEffectOuterClass$ModifyEnterEffectRes() {
    }

    private void clearMsg() {
        this.msg_ = getDefaultInstance().getMsg();
    }

    private void clearOpId() {
        this.opId_ = getDefaultInstance().getOpId();
    }

    private void clearRescode() {
        this.rescode_ = 0;
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    public static EnterEffectOuterClass$ModifyEnterEffectRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static EnterEffectOuterClass$ModifyEnterEffectRes parseDelimitedFrom(InputStream inputStream) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static EnterEffectOuterClass$ModifyEnterEffectRes parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<EnterEffectOuterClass$ModifyEnterEffectRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setMsg(String str) {
        str.getClass();
        this.msg_ = str;
    }

    private void setMsgBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.msg_ = byteString.toStringUtf8();
    }

    private void setOpId(String str) {
        str.getClass();
        this.opId_ = str;
    }

    private void setOpIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.opId_ = byteString.toStringUtf8();
    }

    private void setRescode(int i) {
        this.rescode_ = i;
    }

    private void setSeqid(int i) {
        this.seqid_ = i;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // field names and encoded layout used by the lite runtime to build the message schema
                Object[] objects = {"seqid_", "opId_", "msg_", "rescode_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u000b\u0002\u0208\u0003\u0208\u0004\u000b", objects);
            }
            case 3:
                return new EnterEffectOuterClass$ModifyEnterEffectRes();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (EnterEffectOuterClass$ModifyEnterEffectRes.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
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
    public String getOpId() {
        return this.opId_;
    }

    @Override
    public ByteString getOpIdBytes() {
        return ByteString.copyFromUtf8(this.opId_);
    }

    @Override
    public int getRescode() {
        return this.rescode_;
    }

    @Override
    public int getSeqid() {
        return this.seqid_;
    }

    public static EnterEffectOuterClass$ModifyEnterEffectRes parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static EnterEffectOuterClass$ModifyEnterEffectRes parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static EnterEffectOuterClass$ModifyEnterEffectRes parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static EnterEffectOuterClass$ModifyEnterEffectRes parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static EnterEffectOuterClass$ModifyEnterEffectRes parseFrom(InputStream inputStream) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static EnterEffectOuterClass$ModifyEnterEffectRes parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static EnterEffectOuterClass$ModifyEnterEffectRes parseFrom(CodedInputStream codedInputStream) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static EnterEffectOuterClass$ModifyEnterEffectRes parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static EnterEffectOuterClass$ModifyEnterEffectRes parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static EnterEffectOuterClass$ModifyEnterEffectRes parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<EnterEffectOuterClass$ModifyEnterEffectRes, EnterEffectOuterClass$ModifyEnterEffectRes.Builder> implements EnterEffectOuterClass$ModifyEnterEffectResOrBuilder {
        private Builder() {
            super(EnterEffectOuterClass$ModifyEnterEffectRes.DEFAULT_INSTANCE);
        }

        public Builder clearMsg() {
            copyOnWrite();
            ((EnterEffectOuterClass$ModifyEnterEffectRes) this.instance).clearMsg();
            return this;
        }

        public Builder clearOpId() {
            copyOnWrite();
            ((EnterEffectOuterClass$ModifyEnterEffectRes) this.instance).clearOpId();
            return this;
        }

        public Builder clearRescode() {
            copyOnWrite();
            ((EnterEffectOuterClass$ModifyEnterEffectRes) this.instance).clearRescode();
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((EnterEffectOuterClass$ModifyEnterEffectRes) this.instance).clearSeqid();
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
        public String getOpId() {
            return this.instance.getOpId();
        }

        @Override
        public ByteString getOpIdBytes() {
            return this.instance.getOpIdBytes();
        }

        @Override
        public int getRescode() {
            return this.instance.getRescode();
        }

        @Override
        public int getSeqid() {
            return this.instance.getSeqid();
        }

        public Builder setMsg(String str) {
            copyOnWrite();
            ((EnterEffectOuterClass$ModifyEnterEffectRes) this.instance).setMsg(str);
            return this;
        }

        public Builder setMsgBytes(ByteString byteString) {
            copyOnWrite();
            ((EnterEffectOuterClass$ModifyEnterEffectRes) this.instance).setMsgBytes(byteString);
            return this;
        }

        public Builder setOpId(String str) {
            copyOnWrite();
            ((EnterEffectOuterClass$ModifyEnterEffectRes) this.instance).setOpId(str);
            return this;
        }

        public Builder setOpIdBytes(ByteString byteString) {
            copyOnWrite();
            ((EnterEffectOuterClass$ModifyEnterEffectRes) this.instance).setOpIdBytes(byteString);
            return this;
        }

        public Builder setRescode(int i) {
            copyOnWrite();
            ((EnterEffectOuterClass$ModifyEnterEffectRes) this.instance).setRescode(i);
            return this;
        }

        public Builder setSeqid(int i) {
            copyOnWrite();
            ((EnterEffectOuterClass$ModifyEnterEffectRes) this.instance).setSeqid(i);
            return this;
        }
    }
}
