package hello.common_config;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

public final class HelloUserCommonConfig$CommonActListInfoVec extends GeneratedMessageLite<HelloUserCommonConfig$CommonActListInfoVec, HelloUserCommonConfig$CommonActListInfoVec.Builder> implements HelloUserCommonConfig$CommonActListInfoVecOrBuilder {
    private static final HelloUserCommonConfig$CommonActListInfoVec DEFAULT_INSTANCE = new HelloUserCommonConfig$CommonActListInfoVec();
    public static final int LIST_INFO_FIELD_NUMBER = 1;
    private static volatile Parser<HelloUserCommonConfig$CommonActListInfoVec> PARSER;
    private Internal.ProtobufList<HelloUserCommonConfig$CommonActListInfo> listInfo_ = emptyProtobufList();

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<HelloUserCommonConfig$CommonActListInfoVec, Builder> implements HelloUserCommonConfig$CommonActListInfoVecOrBuilder {
        private Builder() {
            super(HelloUserCommonConfig$CommonActListInfoVec.DEFAULT_INSTANCE);
        }

        public Builder addAllListInfo(Iterable<? extends HelloUserCommonConfig$CommonActListInfo> values) {
            copyOnWrite();
            ((HelloUserCommonConfig$CommonActListInfoVec) this.instance).addAllListInfo(values);
            return this;
        }

        public Builder addListInfo(HelloUserCommonConfig$CommonActListInfo value) {
            copyOnWrite();
            ((HelloUserCommonConfig$CommonActListInfoVec) this.instance).addListInfo(value);
            return this;
        }

        public Builder clearListInfo() {
            copyOnWrite();
            ((HelloUserCommonConfig$CommonActListInfoVec) this.instance).clearListInfo();
            return this;
        }

        public HelloUserCommonConfig$CommonActListInfo getListInfo(int index) {
            return ((HelloUserCommonConfig$CommonActListInfoVec) this.instance).getListInfo(index);
        }

        public int getListInfoCount() {
            return ((HelloUserCommonConfig$CommonActListInfoVec) this.instance).getListInfoCount();
        }

        public List<HelloUserCommonConfig$CommonActListInfo> getListInfoList() {
            return Collections.unmodifiableList(((HelloUserCommonConfig$CommonActListInfoVec) this.instance).getListInfoList());
        }

        public Builder removeListInfo(int index) {
            copyOnWrite();
            ((HelloUserCommonConfig$CommonActListInfoVec) this.instance).removeListInfo(index);
            return this;
        }

        public Builder setListInfo(int index, HelloUserCommonConfig$CommonActListInfo value) {
            copyOnWrite();
            ((HelloUserCommonConfig$CommonActListInfoVec) this.instance).setListInfo(index, value);
            return this;
        }

        public Builder setListInfo(int index, HelloUserCommonConfig$CommonActListInfo.Builder builderForValue) {
            copyOnWrite();
            ((HelloUserCommonConfig$CommonActListInfoVec) this.instance).setListInfo(index, (HelloUserCommonConfig$CommonActListInfo) builderForValue.build());
            return this;
        }

        public Builder addListInfo(HelloUserCommonConfig$CommonActListInfo.Builder builderForValue) {
            copyOnWrite();
            ((HelloUserCommonConfig$CommonActListInfoVec) this.instance).addListInfo((HelloUserCommonConfig$CommonActListInfo) builderForValue.build());
            return this;
        }

        public Builder addListInfo(int index, HelloUserCommonConfig$CommonActListInfo value) {
            copyOnWrite();
            ((HelloUserCommonConfig$CommonActListInfoVec) this.instance).addListInfo(index, value);
            return this;
        }

        public Builder addListInfo(int index, HelloUserCommonConfig$CommonActListInfo.Builder builderForValue) {
            copyOnWrite();
            ((HelloUserCommonConfig$CommonActListInfoVec) this.instance).addListInfo(index, (HelloUserCommonConfig$CommonActListInfo) builderForValue.build());
            return this;
        }
    }

    private HelloUserCommonConfig$CommonActListInfoVec() {
    }

    private void ensureListInfoIsMutable() {
        if (!this.listInfo_.isModifiable()) {
            this.listInfo_ = GeneratedMessageLite.mutableCopy(this.listInfo_);
        }
    }

    public List<HelloUserCommonConfig$CommonActListInfo> getListInfoList() {
        return this.listInfo_;
    }

    public List<? extends HelloUserCommonConfig$CommonActListInfoOrBuilder> getListInfoOrBuilderList() {
        return this.listInfo_;
    }

    public int getListInfoCount() {
        return this.listInfo_.size();
    }

    public HelloUserCommonConfig$CommonActListInfo getListInfo(int index) {
        return (HelloUserCommonConfig$CommonActListInfo) this.listInfo_.get(index);
    }

    public HelloUserCommonConfig$CommonActListInfoOrBuilder getListInfoOrBuilder(int index) {
        return (HelloUserCommonConfig$CommonActListInfoOrBuilder) this.listInfo_.get(index);
    }

    private void setListInfo(int index, HelloUserCommonConfig$CommonActListInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureListInfoIsMutable();
        this.listInfo_.set(index, value);
    }

    private void addListInfo(HelloUserCommonConfig$CommonActListInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureListInfoIsMutable();
        this.listInfo_.add(value);
    }

    private void addListInfo(int index, HelloUserCommonConfig$CommonActListInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureListInfoIsMutable();
        this.listInfo_.add(index, value);
    }

    private void addAllListInfo(Iterable<? extends HelloUserCommonConfig$CommonActListInfo> values) {
        ensureListInfoIsMutable();
        AbstractMessageLite.addAll((Iterable) values, this.listInfo_);
    }

    private void clearListInfo() {
        this.listInfo_ = emptyProtobufList();
    }

    private void removeListInfo(int index) {
        ensureListInfoIsMutable();
        this.listInfo_.remove(index);
    }

    public static HelloUserCommonConfig$CommonActListInfoVec parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (HelloUserCommonConfig$CommonActListInfoVec) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloUserCommonConfig$CommonActListInfoVec parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HelloUserCommonConfig$CommonActListInfoVec) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloUserCommonConfig$CommonActListInfoVec parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (HelloUserCommonConfig$CommonActListInfoVec) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloUserCommonConfig$CommonActListInfoVec parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HelloUserCommonConfig$CommonActListInfoVec) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloUserCommonConfig$CommonActListInfoVec parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (HelloUserCommonConfig$CommonActListInfoVec) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloUserCommonConfig$CommonActListInfoVec parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HelloUserCommonConfig$CommonActListInfoVec) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloUserCommonConfig$CommonActListInfoVec parseFrom(InputStream input) throws IOException {
        return (HelloUserCommonConfig$CommonActListInfoVec) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloUserCommonConfig$CommonActListInfoVec parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HelloUserCommonConfig$CommonActListInfoVec) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HelloUserCommonConfig$CommonActListInfoVec parseDelimitedFrom(InputStream input) throws IOException {
        return (HelloUserCommonConfig$CommonActListInfoVec) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloUserCommonConfig$CommonActListInfoVec parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HelloUserCommonConfig$CommonActListInfoVec) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HelloUserCommonConfig$CommonActListInfoVec parseFrom(CodedInputStream input) throws IOException {
        return (HelloUserCommonConfig$CommonActListInfoVec) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloUserCommonConfig$CommonActListInfoVec parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HelloUserCommonConfig$CommonActListInfoVec) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(HelloUserCommonConfig$CommonActListInfoVec prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new HelloUserCommonConfig$CommonActListInfoVec();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"listInfo_", HelloUserCommonConfig$CommonActListInfo.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_PARSER:
                Parser<HelloUserCommonConfig$CommonActListInfoVec> ps = PARSER;
                if (ps == null) {
                    synchronized (HelloUserCommonConfig$CommonActListInfoVec.class) {
                        ps = PARSER;
                        if (ps == null) {
                            ps = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = ps;
                        }
                    }
                }
                return ps;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(HelloUserCommonConfig$CommonActListInfoVec.class, DEFAULT_INSTANCE);
    }

    public static HelloUserCommonConfig$CommonActListInfoVec getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<HelloUserCommonConfig$CommonActListInfoVec> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
