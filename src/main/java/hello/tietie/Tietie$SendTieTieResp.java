package hello.tietie;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Tietie$SendTieTieResp extends
        GeneratedMessageLite<Tietie$SendTieTieResp, Tietie$SendTieTieResp.Builder> implements
        Tietie$SendTieTieRespOrBuilder {
    private static final Tietie$SendTieTieResp DEFAULT_INSTANCE;
    private static volatile Parser<Tietie$SendTieTieResp> PARSER;

    private Tietie$SendTieTieResp() {
        this.errmsg_ = "";
    }

    private String errmsg_;
    public static final int ERRMSG_FIELD_NUMBER = 3;

    private int rescode_;
    public static final int RESCODE_FIELD_NUMBER = 2;

    private int sendSeqid_;
    public static final int SEND_SEQID_FIELD_NUMBER = 1;

    @Override
    public String getErrmsg() {
        return this.errmsg_;
    }

    @Override
    public ByteString getErrmsgBytes() {
        return ByteString.copyFromUtf8(this.errmsg_);
    }

    private void setErrmsg(String str) {
        str.getClass();
        this.errmsg_ = str;
    }

    private void setErrmsgBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.errmsg_ = byteString.toStringUtf8();
    }

    private void clearErrmsg() {
        this.errmsg_ = getDefaultInstance().getErrmsg();
    }

    @Override
    public int getRescode() {
        return this.rescode_;
    }

    private void setRescode(int i) {
        this.rescode_ = i;
    }

    private void clearRescode() {
        this.rescode_ = 0;
    }

    @Override
    public int getSendSeqid() {
        return this.sendSeqid_;
    }

    private void setSendSeqid(int i) {
        this.sendSeqid_ = i;
    }

    private void clearSendSeqid() {
        this.sendSeqid_ = 0;
    }

    public static Tietie$SendTieTieResp parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Tietie$SendTieTieResp parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Tietie$SendTieTieResp parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Tietie$SendTieTieResp parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static Tietie$SendTieTieResp parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static Tietie$SendTieTieResp parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Tietie$SendTieTieResp parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Tietie$SendTieTieResp parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Tietie$SendTieTieResp parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Tietie$SendTieTieResp parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Tietie$SendTieTieResp parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Tietie$SendTieTieResp parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Tietie$SendTieTieResp sendTieTieResp) {
        return DEFAULT_INSTANCE.createBuilder(sendTieTieResp);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Tietie$SendTieTieResp, Builder> implements
            Tietie$SendTieTieRespOrBuilder {
        private Builder() {
            super(Tietie$SendTieTieResp.DEFAULT_INSTANCE);
        }

        @Override
        public String getErrmsg() {
            return this.instance.getErrmsg();
        }

        @Override
        public ByteString getErrmsgBytes() {
            return this.instance.getErrmsgBytes();
        }

        public Builder setErrmsg(String str) {
            copyOnWrite();
            ((Tietie$SendTieTieResp) this.instance).setErrmsg(str);
            return this;
        }

        public Builder setErrmsgBytes(ByteString byteString) {
            copyOnWrite();
            ((Tietie$SendTieTieResp) this.instance).setErrmsgBytes(byteString);
            return this;
        }

        public Builder clearErrmsg() {
            copyOnWrite();
            ((Tietie$SendTieTieResp) this.instance).clearErrmsg();
            return this;
        }

        @Override
        public int getRescode() {
            return this.instance.getRescode();
        }

        public Builder setRescode(int i) {
            copyOnWrite();
            ((Tietie$SendTieTieResp) this.instance).setRescode(i);
            return this;
        }

        public Builder clearRescode() {
            copyOnWrite();
            ((Tietie$SendTieTieResp) this.instance).clearRescode();
            return this;
        }

        @Override
        public int getSendSeqid() {
            return this.instance.getSendSeqid();
        }

        public Builder setSendSeqid(int i) {
            copyOnWrite();
            ((Tietie$SendTieTieResp) this.instance).setSendSeqid(i);
            return this;
        }

        public Builder clearSendSeqid() {
            copyOnWrite();
            ((Tietie$SendTieTieResp) this.instance).clearSendSeqid();
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new Tietie$SendTieTieResp();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003Ȉ", new Object[]{"sendSeqid_", "rescode_", "errmsg_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Tietie$SendTieTieResp> parserForType = PARSER;
                if (parserForType == null) {
                    synchronized (Tietie$SendTieTieResp.class) {
                        parserForType = PARSER;
                        if (parserForType == null) {
                            parserForType = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parserForType;
                        }
                    }
                }
                return parserForType;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        Tietie$SendTieTieResp sendTieTieResp = new Tietie$SendTieTieResp();
        DEFAULT_INSTANCE = sendTieTieResp;
        GeneratedMessageLite.registerDefaultInstance(Tietie$SendTieTieResp.class, sendTieTieResp);
    }

    public static Tietie$SendTieTieResp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Tietie$SendTieTieResp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
