package hello.user_config;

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

public final class UserConfig$ElrotixUIConfigResponse extends GeneratedMessageLite<UserConfig$ElrotixUIConfigResponse, UserConfig$ElrotixUIConfigResponse.Builder> implements UserConfig$ElrotixUIConfigResponseOrBuilder {
    public static final int CONFIGS_FIELD_NUMBER = 3;
    private static final UserConfig$ElrotixUIConfigResponse DEFAULT_INSTANCE = new UserConfig$ElrotixUIConfigResponse();
    public static final int MSG_FIELD_NUMBER = 4;
    private static volatile Parser<UserConfig$ElrotixUIConfigResponse> PARSER = null;
    public static final int RESCODE_FIELD_NUMBER = 2;
    public static final int SEQID_FIELD_NUMBER = 1;
    private String configs_;
    private String msg_;
    private int rescode_;
    private int seqid_;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<UserConfig$ElrotixUIConfigResponse, Builder> implements UserConfig$ElrotixUIConfigResponseOrBuilder {
        public Builder clearConfigs() {
            copyOnWrite();
            ((UserConfig$ElrotixUIConfigResponse) this.instance).clearConfigs();
            return this;
        }

        public Builder clearMsg() {
            copyOnWrite();
            ((UserConfig$ElrotixUIConfigResponse) this.instance).clearMsg();
            return this;
        }

        public Builder clearRescode() {
            copyOnWrite();
            ((UserConfig$ElrotixUIConfigResponse) this.instance).clearRescode();
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((UserConfig$ElrotixUIConfigResponse) this.instance).clearSeqid();
            return this;
        }

        @Override
        public String getConfigs() {
            return ((UserConfig$ElrotixUIConfigResponse) this.instance).getConfigs();
        }

        @Override
        public ByteString getConfigsBytes() {
            return ((UserConfig$ElrotixUIConfigResponse) this.instance).getConfigsBytes();
        }

        @Override
        public String getMsg() {
            return ((UserConfig$ElrotixUIConfigResponse) this.instance).getMsg();
        }

        @Override
        public ByteString getMsgBytes() {
            return ((UserConfig$ElrotixUIConfigResponse) this.instance).getMsgBytes();
        }

        @Override
        public int getRescode() {
            return ((UserConfig$ElrotixUIConfigResponse) this.instance).getRescode();
        }

        @Override
        public int getSeqid() {
            return ((UserConfig$ElrotixUIConfigResponse) this.instance).getSeqid();
        }

        public Builder setConfigs(String value) {
            copyOnWrite();
            ((UserConfig$ElrotixUIConfigResponse) this.instance).setConfigs(value);
            return this;
        }

        public Builder setConfigsBytes(ByteString value) {
            copyOnWrite();
            ((UserConfig$ElrotixUIConfigResponse) this.instance).setConfigsBytes(value);
            return this;
        }

        public Builder setMsg(String value) {
            copyOnWrite();
            ((UserConfig$ElrotixUIConfigResponse) this.instance).setMsg(value);
            return this;
        }

        public Builder setMsgBytes(ByteString value) {
            copyOnWrite();
            ((UserConfig$ElrotixUIConfigResponse) this.instance).setMsgBytes(value);
            return this;
        }

        public Builder setRescode(int value) {
            copyOnWrite();
            ((UserConfig$ElrotixUIConfigResponse) this.instance).setRescode(value);
            return this;
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((UserConfig$ElrotixUIConfigResponse) this.instance).setSeqid(value);
            return this;
        }

        private Builder() {
            super(UserConfig$ElrotixUIConfigResponse.DEFAULT_INSTANCE);
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(UserConfig$ElrotixUIConfigResponse.class, DEFAULT_INSTANCE);
    }

    private UserConfig$ElrotixUIConfigResponse() {
        String str = "";
        this.configs_ = str;
        this.msg_ = str;
    }

    private void clearConfigs() {
        this.configs_ = getDefaultInstance().getConfigs();
    }

    private void clearMsg() {
        this.msg_ = getDefaultInstance().getMsg();
    }

    private void clearRescode() {
        this.rescode_ = 0;
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    public static UserConfig$ElrotixUIConfigResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static UserConfig$ElrotixUIConfigResponse parseDelimitedFrom(InputStream input) throws IOException {
        return (UserConfig$ElrotixUIConfigResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserConfig$ElrotixUIConfigResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (UserConfig$ElrotixUIConfigResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<UserConfig$ElrotixUIConfigResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setConfigs(String value) {
        value.getClass();
        this.configs_ = value;
    }

    private void setConfigsBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.configs_ = value.toStringUtf8();
    }

    private void setMsg(String value) {
        value.getClass();
        this.msg_ = value;
    }

    private void setMsgBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.msg_ = value.toStringUtf8();
    }

    private void setRescode(int value) {
        this.rescode_ = value;
    }

    private void setSeqid(int value) {
        this.seqid_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003\u0208\u0004\u0208", new Object[]{"seqid_", "rescode_", "configs_", "msg_"});
            case 3:
                return new UserConfig$ElrotixUIConfigResponse();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<UserConfig$ElrotixUIConfigResponse> parser2 = PARSER;
                if (parser2 != null) {
                    return parser2;
                }
                synchronized (UserConfig$ElrotixUIConfigResponse.class) {
                    parser2 = PARSER;
                    if (parser2 == null) {
                        parser2 = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser2;
                    }
                }
                return parser2;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public String getConfigs() {
        return this.configs_;
    }

    @Override
    public ByteString getConfigsBytes() {
        return ByteString.copyFromUtf8(this.configs_);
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

    public static Builder newBuilder(UserConfig$ElrotixUIConfigResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static UserConfig$ElrotixUIConfigResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UserConfig$ElrotixUIConfigResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserConfig$ElrotixUIConfigResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UserConfig$ElrotixUIConfigResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserConfig$ElrotixUIConfigResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (UserConfig$ElrotixUIConfigResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserConfig$ElrotixUIConfigResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UserConfig$ElrotixUIConfigResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserConfig$ElrotixUIConfigResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (UserConfig$ElrotixUIConfigResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserConfig$ElrotixUIConfigResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UserConfig$ElrotixUIConfigResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserConfig$ElrotixUIConfigResponse parseFrom(InputStream input) throws IOException {
        return (UserConfig$ElrotixUIConfigResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserConfig$ElrotixUIConfigResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UserConfig$ElrotixUIConfigResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserConfig$ElrotixUIConfigResponse parseFrom(CodedInputStream input) throws IOException {
        return (UserConfig$ElrotixUIConfigResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserConfig$ElrotixUIConfigResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UserConfig$ElrotixUIConfigResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
