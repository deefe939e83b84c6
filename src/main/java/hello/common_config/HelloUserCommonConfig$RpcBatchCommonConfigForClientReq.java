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

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HelloUserCommonConfig$RpcBatchCommonConfigForClientReq extends GeneratedMessageLite<HelloUserCommonConfig$RpcBatchCommonConfigForClientReq, HelloUserCommonConfig$RpcBatchCommonConfigForClientReq.Builder> implements HelloUserCommonConfig$RpcBatchCommonConfigForClientReqOrBuilder {
    private static final HelloUserCommonConfig$RpcBatchCommonConfigForClientReq DEFAULT_INSTANCE;
    private static volatile Parser<HelloUserCommonConfig$RpcBatchCommonConfigForClientReq> PARSER = null;
    public static final int PLATFORM_FIELD_NUMBER = 2;
    public static final int REQUEST_FROM_FIELD_NUMBER = 6;
    public static final int SEQID_FIELD_NUMBER = 1;
    public static final int TYPES_FIELD_NUMBER = 5;
    private int platform_ = 0;
    private String requestFrom_ = "";
    private int seqid_ = 0;
    private int typesMemoizedSerializedSize = -1;
    private Internal.LongList types_ = GeneratedMessageLite.emptyLongList();

    private HelloUserCommonConfig$RpcBatchCommonConfigForClientReq() {
    }

    private void setSeqid(int value) {
        this.seqid_ = value;
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    private void setPlatform(int value) {
        this.platform_ = value;
    }

    private void clearPlatform() {
        this.platform_ = 0;
    }

    private void ensureTypesIsMutable() {
        Internal.LongList tmp = this.types_;
        if (!tmp.isModifiable()) {
            this.types_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setTypes(int index, long value) {
        ensureTypesIsMutable();
        this.types_.setLong(index, value);
    }

    private void addTypes(long value) {
        ensureTypesIsMutable();
        this.types_.addLong(value);
    }

    private void addAllTypes(Iterable<? extends Long> values) {
        ensureTypesIsMutable();
        AbstractMessageLite.addAll(values, this.types_);
    }

    private void clearTypes() {
        this.types_ = GeneratedMessageLite.emptyLongList();
    }

    private void setRequestFrom(String value) {
        if (value != null) {
            this.requestFrom_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setRequestFromBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.requestFrom_ = value.toStringUtf8();
    }

    private void clearRequestFrom() {
        this.requestFrom_ = getDefaultInstance().getRequestFrom();
    }

    public static HelloUserCommonConfig$RpcBatchCommonConfigForClientReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(HelloUserCommonConfig$RpcBatchCommonConfigForClientReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static HelloUserCommonConfig$RpcBatchCommonConfigForClientReq parseDelimitedFrom(InputStream input) throws IOException {
        return (HelloUserCommonConfig$RpcBatchCommonConfigForClientReq) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloUserCommonConfig$RpcBatchCommonConfigForClientReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HelloUserCommonConfig$RpcBatchCommonConfigForClientReq) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HelloUserCommonConfig$RpcBatchCommonConfigForClientReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (HelloUserCommonConfig$RpcBatchCommonConfigForClientReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloUserCommonConfig$RpcBatchCommonConfigForClientReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HelloUserCommonConfig$RpcBatchCommonConfigForClientReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloUserCommonConfig$RpcBatchCommonConfigForClientReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (HelloUserCommonConfig$RpcBatchCommonConfigForClientReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloUserCommonConfig$RpcBatchCommonConfigForClientReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HelloUserCommonConfig$RpcBatchCommonConfigForClientReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloUserCommonConfig$RpcBatchCommonConfigForClientReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (HelloUserCommonConfig$RpcBatchCommonConfigForClientReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloUserCommonConfig$RpcBatchCommonConfigForClientReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HelloUserCommonConfig$RpcBatchCommonConfigForClientReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloUserCommonConfig$RpcBatchCommonConfigForClientReq parseFrom(InputStream input) throws IOException {
        return (HelloUserCommonConfig$RpcBatchCommonConfigForClientReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloUserCommonConfig$RpcBatchCommonConfigForClientReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HelloUserCommonConfig$RpcBatchCommonConfigForClientReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HelloUserCommonConfig$RpcBatchCommonConfigForClientReq parseFrom(CodedInputStream input) throws IOException {
        return (HelloUserCommonConfig$RpcBatchCommonConfigForClientReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloUserCommonConfig$RpcBatchCommonConfigForClientReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HelloUserCommonConfig$RpcBatchCommonConfigForClientReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<HelloUserCommonConfig$RpcBatchCommonConfigForClientReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Cases follow the declaration order of the MethodToInvoke constants.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"seqid_", "platform_", "types_", "requestFrom_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0006\u0004\u0000\u0001\u0000\u0001\u000b\u0002\u000b\u0005&\u0006Ȉ", objects);
            case 3:
                return new HelloUserCommonConfig$RpcBatchCommonConfigForClientReq();
            case 4:
                return new Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<HelloUserCommonConfig$RpcBatchCommonConfigForClientReq> parser = PARSER;
                if (parser == null) {
                    synchronized (HelloUserCommonConfig$RpcBatchCommonConfigForClientReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public int getSeqid() {
        return this.seqid_;
    }

    public int getPlatform() {
        return this.platform_;
    }

    @Override
    public List<Long> getTypesList() {
        return this.types_;
    }

    @Override
    public int getTypesCount() {
        return this.types_.size();
    }

    @Override
    public long getTypes(int index) {
        return this.types_.getLong(index);
    }

    public String getRequestFrom() {
        return this.requestFrom_;
    }

    public ByteString getRequestFromBytes() {
        return ByteString.copyFromUtf8(this.requestFrom_);
    }

    static {
        HelloUserCommonConfig$RpcBatchCommonConfigForClientReq defaultInstance = new HelloUserCommonConfig$RpcBatchCommonConfigForClientReq();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(HelloUserCommonConfig$RpcBatchCommonConfigForClientReq.class, defaultInstance);
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<HelloUserCommonConfig$RpcBatchCommonConfigForClientReq, Builder> implements HelloUserCommonConfig$RpcBatchCommonConfigForClientReqOrBuilder {
        public Builder(DefaultConstructorMarker marker) {
            this();
        }

        private Builder() {
            super(HelloUserCommonConfig$RpcBatchCommonConfigForClientReq.DEFAULT_INSTANCE);
        }

        public int getSeqid() {
            return ((HelloUserCommonConfig$RpcBatchCommonConfigForClientReq) this.instance).getSeqid();
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((HelloUserCommonConfig$RpcBatchCommonConfigForClientReq) this.instance).setSeqid(value);
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((HelloUserCommonConfig$RpcBatchCommonConfigForClientReq) this.instance).clearSeqid();
            return this;
        }

        public int getPlatform() {
            return ((HelloUserCommonConfig$RpcBatchCommonConfigForClientReq) this.instance).getPlatform();
        }

        public Builder setPlatform(int value) {
            copyOnWrite();
            ((HelloUserCommonConfig$RpcBatchCommonConfigForClientReq) this.instance).setPlatform(value);
            return this;
        }

        public Builder clearPlatform() {
            copyOnWrite();
            ((HelloUserCommonConfig$RpcBatchCommonConfigForClientReq) this.instance).clearPlatform();
            return this;
        }

        @Override
        public List<Long> getTypesList() {
            return Collections.unmodifiableList(((HelloUserCommonConfig$RpcBatchCommonConfigForClientReq) this.instance).getTypesList());
        }

        @Override
        public int getTypesCount() {
            return ((HelloUserCommonConfig$RpcBatchCommonConfigForClientReq) this.instance).getTypesCount();
        }

        @Override
        public long getTypes(int index) {
            return ((HelloUserCommonConfig$RpcBatchCommonConfigForClientReq) this.instance).getTypes(index);
        }

        public Builder setTypes(int index, long value) {
            copyOnWrite();
            ((HelloUserCommonConfig$RpcBatchCommonConfigForClientReq) this.instance).setTypes(index, value);
            return this;
        }

        public Builder addTypes(long value) {
            copyOnWrite();
            ((HelloUserCommonConfig$RpcBatchCommonConfigForClientReq) this.instance).addTypes(value);
            return this;
        }

        public Builder addAllTypes(Iterable<? extends Long> values) {
            copyOnWrite();
            ((HelloUserCommonConfig$RpcBatchCommonConfigForClientReq) this.instance).addAllTypes(values);
            return this;
        }

        public Builder clearTypes() {
            copyOnWrite();
            ((HelloUserCommonConfig$RpcBatchCommonConfigForClientReq) this.instance).clearTypes();
            return this;
        }

        @Override
        public String getRequestFrom() {
            return ((HelloUserCommonConfig$RpcBatchCommonConfigForClientReq) this.instance).getRequestFrom();
        }

        @Override
        public ByteString getRequestFromBytes() {
            return ((HelloUserCommonConfig$RpcBatchCommonConfigForClientReq) this.instance).getRequestFromBytes();
        }

        public Builder setRequestFrom(String value) {
            copyOnWrite();
            ((HelloUserCommonConfig$RpcBatchCommonConfigForClientReq) this.instance).setRequestFrom(value);
            return this;
        }

        public Builder setRequestFromBytes(ByteString value) {
            copyOnWrite();
            ((HelloUserCommonConfig$RpcBatchCommonConfigForClientReq) this.instance).setRequestFromBytes(value);
            return this;
        }

        public Builder clearRequestFrom() {
            copyOnWrite();
            ((HelloUserCommonConfig$RpcBatchCommonConfigForClientReq) this.instance).clearRequestFrom();
            return this;
        }
    }
}
