package hello.user_config;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class UserConfig$ElrotixUIConfigRequest extends GeneratedMessageLite<UserConfig$ElrotixUIConfigRequest, UserConfig$ElrotixUIConfigRequest.Builder> implements UserConfig$ElrotixUIConfigRequestOrBuilder {
    private static final UserConfig$ElrotixUIConfigRequest DEFAULT_INSTANCE = new UserConfig$ElrotixUIConfigRequest();
    public static final int PLATFORM_FIELD_NUMBER = 2;
    private static volatile Parser<UserConfig$ElrotixUIConfigRequest> PARSER = null;
    public static final int SEQID_FIELD_NUMBER = 1;
    public static final int UID_FIELD_NUMBER = 4;
    public static final int VERSION_FIELD_NUMBER = 3;
    private int platform_;
    private int seqid_;
    private long uid_;
    private int version_;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<UserConfig$ElrotixUIConfigRequest, Builder> implements UserConfig$ElrotixUIConfigRequestOrBuilder {
        public Builder clearPlatform() {
            copyOnWrite();
            ((UserConfig$ElrotixUIConfigRequest) this.instance).clearPlatform();
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((UserConfig$ElrotixUIConfigRequest) this.instance).clearSeqid();
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            ((UserConfig$ElrotixUIConfigRequest) this.instance).clearUid();
            return this;
        }

        public Builder clearVersion() {
            copyOnWrite();
            ((UserConfig$ElrotixUIConfigRequest) this.instance).clearVersion();
            return this;
        }

        @Override
        public int getPlatform() {
            return ((UserConfig$ElrotixUIConfigRequest) this.instance).getPlatform();
        }

        @Override
        public int getSeqid() {
            return ((UserConfig$ElrotixUIConfigRequest) this.instance).getSeqid();
        }

        @Override
        public long getUid() {
            return ((UserConfig$ElrotixUIConfigRequest) this.instance).getUid();
        }

        @Override
        public int getVersion() {
            return ((UserConfig$ElrotixUIConfigRequest) this.instance).getVersion();
        }

        public Builder setPlatform(int value) {
            copyOnWrite();
            ((UserConfig$ElrotixUIConfigRequest) this.instance).setPlatform(value);
            return this;
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((UserConfig$ElrotixUIConfigRequest) this.instance).setSeqid(value);
            return this;
        }

        public Builder setUid(long value) {
            copyOnWrite();
            ((UserConfig$ElrotixUIConfigRequest) this.instance).setUid(value);
            return this;
        }

        public Builder setVersion(int value) {
            copyOnWrite();
            ((UserConfig$ElrotixUIConfigRequest) this.instance).setVersion(value);
            return this;
        }

        private Builder() {
            super(UserConfig$ElrotixUIConfigRequest.DEFAULT_INSTANCE);
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(UserConfig$ElrotixUIConfigRequest.class, DEFAULT_INSTANCE);
    }

    private UserConfig$ElrotixUIConfigRequest() {
    }

    private void clearPlatform() {
        this.platform_ = 0;
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    private void clearUid() {
        this.uid_ = 0;
    }

    private void clearVersion() {
        this.version_ = 0;
    }

    public static UserConfig$ElrotixUIConfigRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static UserConfig$ElrotixUIConfigRequest parseDelimitedFrom(InputStream input) throws IOException {
        return (UserConfig$ElrotixUIConfigRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserConfig$ElrotixUIConfigRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (UserConfig$ElrotixUIConfigRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<UserConfig$ElrotixUIConfigRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setPlatform(int value) {
        this.platform_ = value;
    }

    private void setSeqid(int value) {
        this.seqid_ = value;
    }

    private void setUid(long value) {
        this.uid_ = value;
    }

    private void setVersion(int value) {
        this.version_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003\u000b\u0004\u0003", new Object[]{"seqid_", "platform_", "version_", "uid_"});
            case 3:
                return new UserConfig$ElrotixUIConfigRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<UserConfig$ElrotixUIConfigRequest> parser2 = PARSER;
                if (parser2 != null) {
                    return parser2;
                }
                synchronized (UserConfig$ElrotixUIConfigRequest.class) {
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
    public int getPlatform() {
        return this.platform_;
    }

    @Override
    public int getSeqid() {
        return this.seqid_;
    }

    @Override
    public long getUid() {
        return this.uid_;
    }

    @Override
    public int getVersion() {
        return this.version_;
    }

    public static Builder newBuilder(UserConfig$ElrotixUIConfigRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static UserConfig$ElrotixUIConfigRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UserConfig$ElrotixUIConfigRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserConfig$ElrotixUIConfigRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UserConfig$ElrotixUIConfigRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserConfig$ElrotixUIConfigRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (UserConfig$ElrotixUIConfigRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserConfig$ElrotixUIConfigRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UserConfig$ElrotixUIConfigRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserConfig$ElrotixUIConfigRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (UserConfig$ElrotixUIConfigRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserConfig$ElrotixUIConfigRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UserConfig$ElrotixUIConfigRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserConfig$ElrotixUIConfigRequest parseFrom(InputStream input) throws IOException {
        return (UserConfig$ElrotixUIConfigRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserConfig$ElrotixUIConfigRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UserConfig$ElrotixUIConfigRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserConfig$ElrotixUIConfigRequest parseFrom(CodedInputStream input) throws IOException {
        return (UserConfig$ElrotixUIConfigRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserConfig$ElrotixUIConfigRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UserConfig$ElrotixUIConfigRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
