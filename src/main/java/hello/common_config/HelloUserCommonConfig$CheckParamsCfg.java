package hello.common_config;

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

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HelloUserCommonConfig$CheckParamsCfg extends GeneratedMessageLite<HelloUserCommonConfig$CheckParamsCfg, HelloUserCommonConfig$CheckParamsCfg.Builder> implements HelloUserCommonConfig$CheckParamsCfgOrBuilder {
    private static final HelloUserCommonConfig$CheckParamsCfg DEFAULT_INSTANCE = new HelloUserCommonConfig$CheckParamsCfg();
    private static volatile Parser<HelloUserCommonConfig$CheckParamsCfg> PARSER = null;
    public static final int RPC_METHOD_NAME_FIELD_NUMBER = 3;
    public static final int RPC_SERVICE_NAME_FIELD_NUMBER = 2;
    public static final int SERVER_DAEMON_NAME_FIELD_NUMBER = 1;
    private String rpcMethodName_ = "";
    private String rpcServiceName_ = "";
    private String serverDaemonName_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<HelloUserCommonConfig$CheckParamsCfg, Builder> implements HelloUserCommonConfig$CheckParamsCfgOrBuilder {
        // The marker argument only selects this constructor; callers pass null.
        public Builder(DefaultConstructorMarker marker) {
            this();
        }

        public Builder clearRpcMethodName() {
            copyOnWrite();
            ((HelloUserCommonConfig$CheckParamsCfg) this.instance).clearRpcMethodName();
            return this;
        }

        public Builder clearRpcServiceName() {
            copyOnWrite();
            ((HelloUserCommonConfig$CheckParamsCfg) this.instance).clearRpcServiceName();
            return this;
        }

        public Builder clearServerDaemonName() {
            copyOnWrite();
            ((HelloUserCommonConfig$CheckParamsCfg) this.instance).clearServerDaemonName();
            return this;
        }

        @Override
        public String getRpcMethodName() {
            return ((HelloUserCommonConfig$CheckParamsCfg) this.instance).getRpcMethodName();
        }

        @Override
        public ByteString getRpcMethodNameBytes() {
            return ((HelloUserCommonConfig$CheckParamsCfg) this.instance).getRpcMethodNameBytes();
        }

        @Override
        public String getRpcServiceName() {
            return ((HelloUserCommonConfig$CheckParamsCfg) this.instance).getRpcServiceName();
        }

        @Override
        public ByteString getRpcServiceNameBytes() {
            return ((HelloUserCommonConfig$CheckParamsCfg) this.instance).getRpcServiceNameBytes();
        }

        @Override
        public String getServerDaemonName() {
            return ((HelloUserCommonConfig$CheckParamsCfg) this.instance).getServerDaemonName();
        }

        @Override
        public ByteString getServerDaemonNameBytes() {
            return ((HelloUserCommonConfig$CheckParamsCfg) this.instance).getServerDaemonNameBytes();
        }

        public Builder setRpcMethodName(String value) {
            copyOnWrite();
            ((HelloUserCommonConfig$CheckParamsCfg) this.instance).setRpcMethodName(value);
            return this;
        }

        public Builder setRpcMethodNameBytes(ByteString value) {
            copyOnWrite();
            ((HelloUserCommonConfig$CheckParamsCfg) this.instance).setRpcMethodNameBytes(value);
            return this;
        }

        public Builder setRpcServiceName(String value) {
            copyOnWrite();
            ((HelloUserCommonConfig$CheckParamsCfg) this.instance).setRpcServiceName(value);
            return this;
        }

        public Builder setRpcServiceNameBytes(ByteString value) {
            copyOnWrite();
            ((HelloUserCommonConfig$CheckParamsCfg) this.instance).setRpcServiceNameBytes(value);
            return this;
        }

        public Builder setServerDaemonName(String value) {
            copyOnWrite();
            ((HelloUserCommonConfig$CheckParamsCfg) this.instance).setServerDaemonName(value);
            return this;
        }

        public Builder setServerDaemonNameBytes(ByteString value) {
            copyOnWrite();
            ((HelloUserCommonConfig$CheckParamsCfg) this.instance).setServerDaemonNameBytes(value);
            return this;
        }

        private Builder() {
            super(HelloUserCommonConfig$CheckParamsCfg.DEFAULT_INSTANCE);
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(HelloUserCommonConfig$CheckParamsCfg.class, DEFAULT_INSTANCE);
    }

    private HelloUserCommonConfig$CheckParamsCfg() {
    }

    private void clearRpcMethodName() {
        this.rpcMethodName_ = getDefaultInstance().getRpcMethodName();
    }

    private void clearRpcServiceName() {
        this.rpcServiceName_ = getDefaultInstance().getRpcServiceName();
    }

    private void clearServerDaemonName() {
        this.serverDaemonName_ = getDefaultInstance().getServerDaemonName();
    }

    public static HelloUserCommonConfig$CheckParamsCfg getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(HelloUserCommonConfig$CheckParamsCfg prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static HelloUserCommonConfig$CheckParamsCfg parseDelimitedFrom(InputStream input) throws IOException {
        return (HelloUserCommonConfig$CheckParamsCfg) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloUserCommonConfig$CheckParamsCfg parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HelloUserCommonConfig$CheckParamsCfg) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HelloUserCommonConfig$CheckParamsCfg parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (HelloUserCommonConfig$CheckParamsCfg) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloUserCommonConfig$CheckParamsCfg parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HelloUserCommonConfig$CheckParamsCfg) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloUserCommonConfig$CheckParamsCfg parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (HelloUserCommonConfig$CheckParamsCfg) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloUserCommonConfig$CheckParamsCfg parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HelloUserCommonConfig$CheckParamsCfg) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloUserCommonConfig$CheckParamsCfg parseFrom(CodedInputStream input) throws IOException {
        return (HelloUserCommonConfig$CheckParamsCfg) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloUserCommonConfig$CheckParamsCfg parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HelloUserCommonConfig$CheckParamsCfg) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HelloUserCommonConfig$CheckParamsCfg parseFrom(InputStream input) throws IOException {
        return (HelloUserCommonConfig$CheckParamsCfg) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloUserCommonConfig$CheckParamsCfg parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HelloUserCommonConfig$CheckParamsCfg) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HelloUserCommonConfig$CheckParamsCfg parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (HelloUserCommonConfig$CheckParamsCfg) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloUserCommonConfig$CheckParamsCfg parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HelloUserCommonConfig$CheckParamsCfg) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<HelloUserCommonConfig$CheckParamsCfg> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setRpcMethodName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.rpcMethodName_ = value;
    }

    private void setRpcMethodNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.rpcMethodName_ = value.toStringUtf8();
    }

    private void setRpcServiceName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.rpcServiceName_ = value;
    }

    private void setRpcServiceNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.rpcServiceName_ = value.toStringUtf8();
    }

    private void setServerDaemonName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.serverDaemonName_ = value;
    }

    private void setServerDaemonNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.serverDaemonName_ = value.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"serverDaemonName_", "rpcServiceName_", "rpcMethodName_"};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208", objects);
            case NEW_MUTABLE_INSTANCE:
                return new HelloUserCommonConfig$CheckParamsCfg();
            case NEW_BUILDER:
                return new Builder(null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (HelloUserCommonConfig$CheckParamsCfg.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public String getRpcMethodName() {
        return this.rpcMethodName_;
    }

    @Override
    public ByteString getRpcMethodNameBytes() {
        return ByteString.copyFromUtf8(this.rpcMethodName_);
    }

    @Override
    public String getRpcServiceName() {
        return this.rpcServiceName_;
    }

    @Override
    public ByteString getRpcServiceNameBytes() {
        return ByteString.copyFromUtf8(this.rpcServiceName_);
    }

    @Override
    public String getServerDaemonName() {
        return this.serverDaemonName_;
    }

    @Override
    public ByteString getServerDaemonNameBytes() {
        return ByteString.copyFromUtf8(this.serverDaemonName_);
    }
}
