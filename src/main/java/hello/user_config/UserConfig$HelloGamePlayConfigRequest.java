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

public final class UserConfig$HelloGamePlayConfigRequest extends GeneratedMessageLite<UserConfig$HelloGamePlayConfigRequest, UserConfig$HelloGamePlayConfigRequest.Builder> implements UserConfig$HelloGamePlayConfigRequestOrBuilder {
    public static final int APPID_FIELD_NUMBER = 3;
    private static final UserConfig$HelloGamePlayConfigRequest DEFAULT_INSTANCE = new UserConfig$HelloGamePlayConfigRequest();
    private static volatile Parser<UserConfig$HelloGamePlayConfigRequest> PARSER = null;
    public static final int PLATFORM_FIELD_NUMBER = 6;
    public static final int SEQID_FIELD_NUMBER = 1;
    public static final int TAB_FIELD_NUMBER = 5;
    public static final int UID_FIELD_NUMBER = 2;
    public static final int VERSION_FIELD_NUMBER = 4;
    private int appid_;
    private int platform_;
    private int seqid_;
    private int tab_;
    private long uid_;
    private long version_;

    public static final class Builder extends GeneratedMessageLite.Builder<UserConfig$HelloGamePlayConfigRequest, Builder> implements UserConfig$HelloGamePlayConfigRequestOrBuilder {
        public Builder clearAppid() {
            copyOnWrite();
            ((UserConfig$HelloGamePlayConfigRequest) this.instance).clearAppid();
            return this;
        }

        public Builder clearPlatform() {
            copyOnWrite();
            ((UserConfig$HelloGamePlayConfigRequest) this.instance).clearPlatform();
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((UserConfig$HelloGamePlayConfigRequest) this.instance).clearSeqid();
            return this;
        }

        public Builder clearTab() {
            copyOnWrite();
            ((UserConfig$HelloGamePlayConfigRequest) this.instance).clearTab();
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            ((UserConfig$HelloGamePlayConfigRequest) this.instance).clearUid();
            return this;
        }

        public Builder clearVersion() {
            copyOnWrite();
            ((UserConfig$HelloGamePlayConfigRequest) this.instance).clearVersion();
            return this;
        }

        @Override
        public int getAppid() {
            return ((UserConfig$HelloGamePlayConfigRequest) this.instance).getAppid();
        }

        @Override
        public int getPlatform() {
            return ((UserConfig$HelloGamePlayConfigRequest) this.instance).getPlatform();
        }

        @Override
        public int getSeqid() {
            return ((UserConfig$HelloGamePlayConfigRequest) this.instance).getSeqid();
        }

        @Override
        public int getTab() {
            return ((UserConfig$HelloGamePlayConfigRequest) this.instance).getTab();
        }

        @Override
        public long getUid() {
            return ((UserConfig$HelloGamePlayConfigRequest) this.instance).getUid();
        }

        @Override
        public long getVersion() {
            return ((UserConfig$HelloGamePlayConfigRequest) this.instance).getVersion();
        }

        public Builder setAppid(int value) {
            copyOnWrite();
            ((UserConfig$HelloGamePlayConfigRequest) this.instance).setAppid(value);
            return this;
        }

        public Builder setPlatform(int value) {
            copyOnWrite();
            ((UserConfig$HelloGamePlayConfigRequest) this.instance).setPlatform(value);
            return this;
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((UserConfig$HelloGamePlayConfigRequest) this.instance).setSeqid(value);
            return this;
        }

        public Builder setTab(int value) {
            copyOnWrite();
            ((UserConfig$HelloGamePlayConfigRequest) this.instance).setTab(value);
            return this;
        }

        public Builder setUid(long value) {
            copyOnWrite();
            ((UserConfig$HelloGamePlayConfigRequest) this.instance).setUid(value);
            return this;
        }

        public Builder setVersion(long value) {
            copyOnWrite();
            ((UserConfig$HelloGamePlayConfigRequest) this.instance).setVersion(value);
            return this;
        }

        private Builder() {
            super(UserConfig$HelloGamePlayConfigRequest.DEFAULT_INSTANCE);
        }
    }

    private UserConfig$HelloGamePlayConfigRequest() {
    }

    private void clearAppid() {
        this.appid_ = 0;
    }

    private void clearPlatform() {
        this.platform_ = 0;
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    private void clearTab() {
        this.tab_ = 0;
    }

    private void clearUid() {
        this.uid_ = 0;
    }

    private void clearVersion() {
        this.version_ = 0;
    }

    public static UserConfig$HelloGamePlayConfigRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static UserConfig$HelloGamePlayConfigRequest parseDelimitedFrom(InputStream input) throws IOException {
        return (UserConfig$HelloGamePlayConfigRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserConfig$HelloGamePlayConfigRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (UserConfig$HelloGamePlayConfigRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<UserConfig$HelloGamePlayConfigRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAppid(int value) {
        this.appid_ = value;
    }

    private void setPlatform(int value) {
        this.platform_ = value;
    }

    private void setSeqid(int value) {
        this.seqid_ = value;
    }

    private void setTab(int value) {
        this.tab_ = value;
    }

    private void setUid(long value) {
        this.uid_ = value;
    }

    private void setVersion(long value) {
        this.version_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"seqid_", "uid_", "appid_", "version_", "tab_", "platform_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u000b\u0002\u0003\u0003\u000b\u0004\u0003\u0005\u000b\u0006\u000b", objects);
            case 3:
                return new UserConfig$HelloGamePlayConfigRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<UserConfig$HelloGamePlayConfigRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (UserConfig$HelloGamePlayConfigRequest.class) {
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

    @Override
    public int getAppid() {
        return this.appid_;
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
    public int getTab() {
        return this.tab_;
    }

    @Override
    public long getUid() {
        return this.uid_;
    }

    @Override
    public long getVersion() {
        return this.version_;
    }

    public static Builder newBuilder(UserConfig$HelloGamePlayConfigRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static UserConfig$HelloGamePlayConfigRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UserConfig$HelloGamePlayConfigRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserConfig$HelloGamePlayConfigRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UserConfig$HelloGamePlayConfigRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserConfig$HelloGamePlayConfigRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (UserConfig$HelloGamePlayConfigRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserConfig$HelloGamePlayConfigRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UserConfig$HelloGamePlayConfigRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserConfig$HelloGamePlayConfigRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (UserConfig$HelloGamePlayConfigRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserConfig$HelloGamePlayConfigRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UserConfig$HelloGamePlayConfigRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserConfig$HelloGamePlayConfigRequest parseFrom(InputStream input) throws IOException {
        return (UserConfig$HelloGamePlayConfigRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserConfig$HelloGamePlayConfigRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UserConfig$HelloGamePlayConfigRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserConfig$HelloGamePlayConfigRequest parseFrom(CodedInputStream input) throws IOException {
        return (UserConfig$HelloGamePlayConfigRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserConfig$HelloGamePlayConfigRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UserConfig$HelloGamePlayConfigRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(UserConfig$HelloGamePlayConfigRequest.class, DEFAULT_INSTANCE);
    }
}
