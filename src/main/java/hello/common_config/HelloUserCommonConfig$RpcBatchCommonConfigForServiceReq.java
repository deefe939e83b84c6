package hello.common_config;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HelloUserCommonConfig$RpcBatchCommonConfigForServiceReq extends GeneratedMessageLite<HelloUserCommonConfig$RpcBatchCommonConfigForServiceReq, HelloUserCommonConfig$RpcBatchCommonConfigForServiceReq.Builder> implements HelloUserCommonConfig$RpcBatchCommonConfigForServiceReqOrBuilder {
    public static final int PLATFORM_FIELD_NUMBER = 2;
    public static final int REQUEST_FROM_FIELD_NUMBER = 6;
    public static final int SEQID_FIELD_NUMBER = 1;
    public static final int TYPES_FIELD_NUMBER = 5;
    private static final HelloUserCommonConfig$RpcBatchCommonConfigForServiceReq DEFAULT_INSTANCE = new HelloUserCommonConfig$RpcBatchCommonConfigForServiceReq();
    private static volatile Parser<HelloUserCommonConfig$RpcBatchCommonConfigForServiceReq> PARSER;
    private int platform_;
    private int seqid_;
    private int typesMemoizedSerializedSize = -1;
    private Internal.LongList types_ = GeneratedMessageLite.emptyLongList();
    private String requestFrom_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<HelloUserCommonConfig$RpcBatchCommonConfigForServiceReq, Builder> implements HelloUserCommonConfig$RpcBatchCommonConfigForServiceReqOrBuilder {
        public Builder(DefaultConstructorMarker marker) {
            this();
        }

        public Builder addAllTypes(Iterable<? extends Long> iterable) {
            copyOnWrite();
            ((HelloUserCommonConfig$RpcBatchCommonConfigForServiceReq) this.instance).addAllTypes(iterable);
            return this;
        }

        public Builder addTypes(long value) {
            copyOnWrite();
            ((HelloUserCommonConfig$RpcBatchCommonConfigForServiceReq) this.instance).addTypes(value);
            return this;
        }

        public Builder clearPlatform() {
            copyOnWrite();
            ((HelloUserCommonConfig$RpcBatchCommonConfigForServiceReq) this.instance).clearPlatform();
            return this;
        }

        public Builder clearRequestFrom() {
            copyOnWrite();
            ((HelloUserCommonConfig$RpcBatchCommonConfigForServiceReq) this.instance).clearRequestFrom();
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((HelloUserCommonConfig$RpcBatchCommonConfigForServiceReq) this.instance).clearSeqid();
            return this;
        }

        public Builder clearTypes() {
            copyOnWrite();
            ((HelloUserCommonConfig$RpcBatchCommonConfigForServiceReq) this.instance).clearTypes();
            return this;
        }

        @Override // hello.common_config.HelloUserCommonConfig$RpcBatchCommonConfigForServiceReqOrBuilder
        public int getPlatform() {
            return ((HelloUserCommonConfig$RpcBatchCommonConfigForServiceReq) this.instance).getPlatform();
        }

        @Override // hello.common_config.HelloUserCommonConfig$RpcBatchCommonConfigForServiceReqOrBuilder
        public String getRequestFrom() {
            return ((HelloUserCommonConfig$RpcBatchCommonConfigForServiceReq) this.instance).getRequestFrom();
        }

        @Override // hello.common_config.HelloUserCommonConfig$RpcBatchCommonConfigForServiceReqOrBuilder
        public ByteString getRequestFromBytes() {
            return ((HelloUserCommonConfig$RpcBatchCommonConfigForServiceReq) this.instance).getRequestFromBytes();
        }

        @Override // hello.common_config.HelloUserCommonConfig$RpcBatchCommonConfigForServiceReqOrBuilder
        public int getSeqid() {
            return ((HelloUserCommonConfig$RpcBatchCommonConfigForServiceReq) this.instance).getSeqid();
        }

        @Override // hello.common_config.HelloUserCommonConfig$RpcBatchCommonConfigForServiceReqOrBuilder
        public long getTypes(int index) {
            return ((HelloUserCommonConfig$RpcBatchCommonConfigForServiceReq) this.instance).getTypes(index);
        }

        @Override // hello.common_config.HelloUserCommonConfig$RpcBatchCommonConfigForServiceReqOrBuilder
        public int getTypesCount() {
            return ((HelloUserCommonConfig$RpcBatchCommonConfigForServiceReq) this.instance).getTypesCount();
        }

        @Override // hello.common_config.HelloUserCommonConfig$RpcBatchCommonConfigForServiceReqOrBuilder
        public List<Long> getTypesList() {
            return Collections.unmodifiableList(((HelloUserCommonConfig$RpcBatchCommonConfigForServiceReq) this.instance).getTypesList());
        }

        public Builder setPlatform(int platform) {
            copyOnWrite();
            ((HelloUserCommonConfig$RpcBatchCommonConfigForServiceReq) this.instance).setPlatform(platform);
            return this;
        }

        public Builder setRequestFrom(String requestFrom) {
            copyOnWrite();
            ((HelloUserCommonConfig$RpcBatchCommonConfigForServiceReq) this.instance).setRequestFrom(requestFrom);
            return this;
        }

        public Builder setRequestFromBytes(ByteString requestFrom) {
            copyOnWrite();
            ((HelloUserCommonConfig$RpcBatchCommonConfigForServiceReq) this.instance).setRequestFromBytes(requestFrom);
            return this;
        }

        public Builder setSeqid(int seqid) {
            copyOnWrite();
            ((HelloUserCommonConfig$RpcBatchCommonConfigForServiceReq) this.instance).setSeqid(seqid);
            return this;
        }

        public Builder setTypes(int index, long value) {
            copyOnWrite();
            ((HelloUserCommonConfig$RpcBatchCommonConfigForServiceReq) this.instance).setTypes(index, value);
            return this;
        }

        private Builder() {
            super(HelloUserCommonConfig$RpcBatchCommonConfigForServiceReq.DEFAULT_INSTANCE);
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(HelloUserCommonConfig$RpcBatchCommonConfigForServiceReq.class, DEFAULT_INSTANCE);
    }

    private HelloUserCommonConfig$RpcBatchCommonConfigForServiceReq() {
    }

    private void addAllTypes(Iterable<? extends Long> iterable) {
        ensureTypesIsMutable();
        AbstractMessageLite.addAll(iterable, this.types_);
    }

    private void addTypes(long value) {
        ensureTypesIsMutable();
        this.types_.addLong(value);
    }

    private void clearPlatform() {
        this.platform_ = 0;
    }

    private void clearRequestFrom() {
        this.requestFrom_ = getDefaultInstance().getRequestFrom();
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    private void clearTypes() {
        this.types_ = GeneratedMessageLite.emptyLongList();
    }

    private void ensureTypesIsMutable() {
        Internal.LongList longList = this.types_;
        if (!longList.isModifiable()) {
            this.types_ = GeneratedMessageLite.mutableCopy(longList);
        }
    }

    public static HelloUserCommonConfig$RpcBatchCommonConfigForServiceReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static HelloUserCommonConfig$RpcBatchCommonConfigForServiceReq parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (HelloUserCommonConfig$RpcBatchCommonConfigForServiceReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HelloUserCommonConfig$RpcBatchCommonConfigForServiceReq parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (HelloUserCommonConfig$RpcBatchCommonConfigForServiceReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<HelloUserCommonConfig$RpcBatchCommonConfigForServiceReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setPlatform(int platform) {
        this.platform_ = platform;
    }

    private void setRequestFrom(String requestFrom) {
        Objects.requireNonNull(requestFrom);
        this.requestFrom_ = requestFrom;
    }

    private void setRequestFromBytes(ByteString requestFrom) {
        AbstractMessageLite.checkByteStringIsUtf8(requestFrom);
        this.requestFrom_ = requestFrom.toStringUtf8();
    }

    private void setSeqid(int seqid) {
        this.seqid_ = seqid;
    }

    private void setTypes(int index, long value) {
        ensureTypesIsMutable();
        this.types_.setLong(index, value);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object firstArg, Object secondArg) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new HelloUserCommonConfig$RpcBatchCommonConfigForServiceReq();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0006\u0004\u0000\u0001\u0000\u0001\u000b\u0002\u000b\u0005&\u0006\u0208", new Object[]{"seqid_", "platform_", "types_", "requestFrom_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<HelloUserCommonConfig$RpcBatchCommonConfigForServiceReq> parserForType = PARSER;
                if (parserForType == null) {
                    synchronized (HelloUserCommonConfig$RpcBatchCommonConfigForServiceReq.class) {
                        parserForType = PARSER;
                        if (parserForType == null) {
                            parserForType = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parserForType;
                        }
                    }
                }
                return parserForType;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // hello.common_config.HelloUserCommonConfig$RpcBatchCommonConfigForServiceReqOrBuilder
    public int getPlatform() {
        return this.platform_;
    }

    @Override // hello.common_config.HelloUserCommonConfig$RpcBatchCommonConfigForServiceReqOrBuilder
    public String getRequestFrom() {
        return this.requestFrom_;
    }

    @Override // hello.common_config.HelloUserCommonConfig$RpcBatchCommonConfigForServiceReqOrBuilder
    public ByteString getRequestFromBytes() {
        return ByteString.copyFromUtf8(this.requestFrom_);
    }

    @Override // hello.common_config.HelloUserCommonConfig$RpcBatchCommonConfigForServiceReqOrBuilder
    public int getSeqid() {
        return this.seqid_;
    }

    @Override // hello.common_config.HelloUserCommonConfig$RpcBatchCommonConfigForServiceReqOrBuilder
    public long getTypes(int index) {
        return this.types_.getLong(index);
    }

    @Override // hello.common_config.HelloUserCommonConfig$RpcBatchCommonConfigForServiceReqOrBuilder
    public int getTypesCount() {
        return this.types_.size();
    }

    @Override // hello.common_config.HelloUserCommonConfig$RpcBatchCommonConfigForServiceReqOrBuilder
    public List<Long> getTypesList() {
        return this.types_;
    }

    public static Builder newBuilder(HelloUserCommonConfig$RpcBatchCommonConfigForServiceReq prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static HelloUserCommonConfig$RpcBatchCommonConfigForServiceReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (HelloUserCommonConfig$RpcBatchCommonConfigForServiceReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static HelloUserCommonConfig$RpcBatchCommonConfigForServiceReq parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (HelloUserCommonConfig$RpcBatchCommonConfigForServiceReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static HelloUserCommonConfig$RpcBatchCommonConfigForServiceReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (HelloUserCommonConfig$RpcBatchCommonConfigForServiceReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static HelloUserCommonConfig$RpcBatchCommonConfigForServiceReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (HelloUserCommonConfig$RpcBatchCommonConfigForServiceReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static HelloUserCommonConfig$RpcBatchCommonConfigForServiceReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (HelloUserCommonConfig$RpcBatchCommonConfigForServiceReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloUserCommonConfig$RpcBatchCommonConfigForServiceReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (HelloUserCommonConfig$RpcBatchCommonConfigForServiceReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static HelloUserCommonConfig$RpcBatchCommonConfigForServiceReq parseFrom(InputStream inputStream) throws IOException {
        return (HelloUserCommonConfig$RpcBatchCommonConfigForServiceReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HelloUserCommonConfig$RpcBatchCommonConfigForServiceReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (HelloUserCommonConfig$RpcBatchCommonConfigForServiceReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static HelloUserCommonConfig$RpcBatchCommonConfigForServiceReq parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (HelloUserCommonConfig$RpcBatchCommonConfigForServiceReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static HelloUserCommonConfig$RpcBatchCommonConfigForServiceReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (HelloUserCommonConfig$RpcBatchCommonConfigForServiceReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}
