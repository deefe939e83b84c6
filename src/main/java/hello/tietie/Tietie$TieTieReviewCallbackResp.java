package hello.tietie;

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

public final class Tietie$TieTieReviewCallbackResp extends GeneratedMessageLite<Tietie$TieTieReviewCallbackResp, Tietie$TieTieReviewCallbackResp.Builder> implements Tietie$TieTieReviewCallbackRespOrBuilder {
    private static final Tietie$TieTieReviewCallbackResp DEFAULT_INSTANCE;
    public static final int ERRMSG_FIELD_NUMBER = 3;
    private static volatile Parser<Tietie$TieTieReviewCallbackResp> PARSER;
    public static final int RESCODE_FIELD_NUMBER = 2;
    public static final int SEQ_ID_FIELD_NUMBER = 1;
    private String errmsg_ = "";
    private int rescode_;
    private int seqId_;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Tietie$TieTieReviewCallbackResp, Builder> implements Tietie$TieTieReviewCallbackRespOrBuilder {
        private Builder() {
            super(Tietie$TieTieReviewCallbackResp.DEFAULT_INSTANCE);
        }

        public int getSeqId() {
            return ((Tietie$TieTieReviewCallbackResp) this.instance).getSeqId();
        }

        public Builder setSeqId(int value) {
            copyOnWrite();
            ((Tietie$TieTieReviewCallbackResp) this.instance).setSeqId(value);
            return this;
        }

        public Builder clearSeqId() {
            copyOnWrite();
            ((Tietie$TieTieReviewCallbackResp) this.instance).clearSeqId();
            return this;
        }

        public int getRescode() {
            return ((Tietie$TieTieReviewCallbackResp) this.instance).getRescode();
        }

        public Builder setRescode(int value) {
            copyOnWrite();
            ((Tietie$TieTieReviewCallbackResp) this.instance).setRescode(value);
            return this;
        }

        public Builder clearRescode() {
            copyOnWrite();
            ((Tietie$TieTieReviewCallbackResp) this.instance).clearRescode();
            return this;
        }

        public String getErrmsg() {
            return ((Tietie$TieTieReviewCallbackResp) this.instance).getErrmsg();
        }

        public ByteString getErrmsgBytes() {
            return ((Tietie$TieTieReviewCallbackResp) this.instance).getErrmsgBytes();
        }

        public Builder setErrmsg(String value) {
            copyOnWrite();
            ((Tietie$TieTieReviewCallbackResp) this.instance).setErrmsg(value);
            return this;
        }

        public Builder setErrmsgBytes(ByteString value) {
            copyOnWrite();
            ((Tietie$TieTieReviewCallbackResp) this.instance).setErrmsgBytes(value);
            return this;
        }

        public Builder clearErrmsg() {
            copyOnWrite();
            ((Tietie$TieTieReviewCallbackResp) this.instance).clearErrmsg();
            return this;
        }
    }

    static {
        Tietie$TieTieReviewCallbackResp tietie$TieTieReviewCallbackResp = new Tietie$TieTieReviewCallbackResp();
        DEFAULT_INSTANCE = tietie$TieTieReviewCallbackResp;
        GeneratedMessageLite.registerDefaultInstance(Tietie$TieTieReviewCallbackResp.class, tietie$TieTieReviewCallbackResp);
    }

    private Tietie$TieTieReviewCallbackResp() {
    }

    public int getSeqId() {
        return this.seqId_;
    }

    private void setSeqId(int value) {
        this.seqId_ = value;
    }

    private void clearSeqId() {
        this.seqId_ = 0;
    }

    public int getRescode() {
        return this.rescode_;
    }

    private void setRescode(int value) {
        this.rescode_ = value;
    }

    private void clearRescode() {
        this.rescode_ = 0;
    }

    public String getErrmsg() {
        return this.errmsg_;
    }

    public ByteString getErrmsgBytes() {
        return ByteString.copyFromUtf8(this.errmsg_);
    }

    private void setErrmsg(String value) {
        value.getClass();
        this.errmsg_ = value;
    }

    private void setErrmsgBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.errmsg_ = value.toStringUtf8();
    }

    private void clearErrmsg() {
        this.errmsg_ = getDefaultInstance().getErrmsg();
    }

    public static Tietie$TieTieReviewCallbackResp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (Tietie$TieTieReviewCallbackResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Tietie$TieTieReviewCallbackResp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Tietie$TieTieReviewCallbackResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Tietie$TieTieReviewCallbackResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (Tietie$TieTieReviewCallbackResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Tietie$TieTieReviewCallbackResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Tietie$TieTieReviewCallbackResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Tietie$TieTieReviewCallbackResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Tietie$TieTieReviewCallbackResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Tietie$TieTieReviewCallbackResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Tietie$TieTieReviewCallbackResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Tietie$TieTieReviewCallbackResp parseFrom(InputStream input) throws IOException {
        return (Tietie$TieTieReviewCallbackResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Tietie$TieTieReviewCallbackResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Tietie$TieTieReviewCallbackResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Tietie$TieTieReviewCallbackResp parseDelimitedFrom(InputStream input) throws IOException {
        return (Tietie$TieTieReviewCallbackResp) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Tietie$TieTieReviewCallbackResp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Tietie$TieTieReviewCallbackResp) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Tietie$TieTieReviewCallbackResp parseFrom(CodedInputStream input) throws IOException {
        return (Tietie$TieTieReviewCallbackResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Tietie$TieTieReviewCallbackResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Tietie$TieTieReviewCallbackResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Tietie$TieTieReviewCallbackResp prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Tietie$TieTieReviewCallbackResp();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003\u0208", new Object[]{"seqId_", "rescode_", "errmsg_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Tietie$TieTieReviewCallbackResp> parser = PARSER;
                if (parser == null) {
                    synchronized (Tietie$TieTieReviewCallbackResp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static Tietie$TieTieReviewCallbackResp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Tietie$TieTieReviewCallbackResp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
