package hello.temp_relation;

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

public final class HelloTempRelationOuterClass$AddRelationRes extends GeneratedMessageLite<HelloTempRelationOuterClass$AddRelationRes, HelloTempRelationOuterClass$AddRelationRes.Builder> implements HelloTempRelationOuterClass$AddRelationResOrBuilder {
    public static final int ORDER_ID_FIELD_NUMBER = 2;
    private static volatile Parser<HelloTempRelationOuterClass$AddRelationRes> PARSER;
    public static final int RES_CODE_FIELD_NUMBER = 3;
    public static final int SEQ_ID_FIELD_NUMBER = 1;
    private static final HelloTempRelationOuterClass$AddRelationRes DEFAULT_INSTANCE = new HelloTempRelationOuterClass$AddRelationRes();
    private int resCode_;
    private long seqId_;
    private String orderId_ = "";

    private HelloTempRelationOuterClass$AddRelationRes() {
    }

    private void clearOrderId() {
        this.orderId_ = getDefaultInstance().getOrderId();
    }

    private void clearResCode() {
        this.resCode_ = 0;
    }

    private void clearSeqId() {
        this.seqId_ = 0;
    }

    public static HelloTempRelationOuterClass$AddRelationRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static HelloTempRelationOuterClass$AddRelationRes parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HelloTempRelationOuterClass$AddRelationRes parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<HelloTempRelationOuterClass$AddRelationRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setOrderId(String value) {
        value.getClass();
        this.orderId_ = value;
    }

    private void setOrderIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.orderId_ = value.toStringUtf8();
    }

    private void setResCode(int value) {
        this.resCode_ = value;
    }

    private void setSeqId(long value) {
        this.seqId_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"seqId_", "orderId_", "resCode_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u0003\u0002\u0208\u0003\u000b", objArr);
            case 3:
                return new HelloTempRelationOuterClass$AddRelationRes();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<HelloTempRelationOuterClass$AddRelationRes> messageLiteParser = PARSER;
                if (messageLiteParser == null) {
                    synchronized (HelloTempRelationOuterClass$AddRelationRes.class) {
                        messageLiteParser = PARSER;
                        if (messageLiteParser == null) {
                            messageLiteParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = messageLiteParser;
                        }
                    }
                }
                return messageLiteParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // hello.temp_relation.HelloTempRelationOuterClass$AddRelationResOrBuilder
    public String getOrderId() {
        return this.orderId_;
    }

    @Override // hello.temp_relation.HelloTempRelationOuterClass$AddRelationResOrBuilder
    public ByteString getOrderIdBytes() {
        return ByteString.copyFromUtf8(this.orderId_);
    }

    @Override // hello.temp_relation.HelloTempRelationOuterClass$AddRelationResOrBuilder
    public int getResCode() {
        return this.resCode_;
    }

    @Override // hello.temp_relation.HelloTempRelationOuterClass$AddRelationResOrBuilder
    public long getSeqId() {
        return this.seqId_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<HelloTempRelationOuterClass$AddRelationRes, Builder> implements HelloTempRelationOuterClass$AddRelationResOrBuilder {
        private Builder() {
            super(HelloTempRelationOuterClass$AddRelationRes.DEFAULT_INSTANCE);
        }

        public Builder clearOrderId() {
            copyOnWrite();
            ((HelloTempRelationOuterClass$AddRelationRes) this.instance).clearOrderId();
            return this;
        }

        public Builder clearResCode() {
            copyOnWrite();
            ((HelloTempRelationOuterClass$AddRelationRes) this.instance).clearResCode();
            return this;
        }

        public Builder clearSeqId() {
            copyOnWrite();
            ((HelloTempRelationOuterClass$AddRelationRes) this.instance).clearSeqId();
            return this;
        }

        @Override // hello.temp_relation.HelloTempRelationOuterClass$AddRelationResOrBuilder
        public String getOrderId() {
            return ((HelloTempRelationOuterClass$AddRelationRes) this.instance).getOrderId();
        }

        @Override // hello.temp_relation.HelloTempRelationOuterClass$AddRelationResOrBuilder
        public ByteString getOrderIdBytes() {
            return ((HelloTempRelationOuterClass$AddRelationRes) this.instance).getOrderIdBytes();
        }

        @Override // hello.temp_relation.HelloTempRelationOuterClass$AddRelationResOrBuilder
        public int getResCode() {
            return ((HelloTempRelationOuterClass$AddRelationRes) this.instance).getResCode();
        }

        @Override // hello.temp_relation.HelloTempRelationOuterClass$AddRelationResOrBuilder
        public long getSeqId() {
            return ((HelloTempRelationOuterClass$AddRelationRes) this.instance).getSeqId();
        }

        public Builder setOrderId(String value) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$AddRelationRes) this.instance).setOrderId(value);
            return this;
        }

        public Builder setOrderIdBytes(ByteString value) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$AddRelationRes) this.instance).setOrderIdBytes(value);
            return this;
        }

        public Builder setResCode(int value) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$AddRelationRes) this.instance).setResCode(value);
            return this;
        }

        public Builder setSeqId(long value) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$AddRelationRes) this.instance).setSeqId(value);
            return this;
        }
    }

    public static Builder newBuilder(HelloTempRelationOuterClass$AddRelationRes prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static HelloTempRelationOuterClass$AddRelationRes parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static HelloTempRelationOuterClass$AddRelationRes parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static HelloTempRelationOuterClass$AddRelationRes parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static HelloTempRelationOuterClass$AddRelationRes parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static HelloTempRelationOuterClass$AddRelationRes parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static HelloTempRelationOuterClass$AddRelationRes parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static HelloTempRelationOuterClass$AddRelationRes parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HelloTempRelationOuterClass$AddRelationRes parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static HelloTempRelationOuterClass$AddRelationRes parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static HelloTempRelationOuterClass$AddRelationRes parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(HelloTempRelationOuterClass$AddRelationRes.class, DEFAULT_INSTANCE);
    }
}
