package sg.bigo.flutterservice.protos;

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

import app.placeholder.EmptyC;

public final class UserModule$UserOfficialFlagInfo extends GeneratedMessageLite<UserModule$UserOfficialFlagInfo, UserModule$UserOfficialFlagInfo.Builder> implements UserModule$UserOfficialFlagInfoOrBuilder {
    public static final int HASFLAG_FIELD_NUMBER = 5;
    public static final int ICONURL_FIELD_NUMBER = 4;
    public static final int NAME_FIELD_NUMBER = 3;
    private static final UserModule$UserOfficialFlagInfo DEFAULT_INSTANCE = new UserModule$UserOfficialFlagInfo();
    private static volatile Parser<UserModule$UserOfficialFlagInfo> PARSER = null;
    public static final int TYPE_FIELD_NUMBER = 1;
    public static final int WEIGHT_FIELD_NUMBER = 2;
    private boolean hasFlag_;
    private String iconUrl_ = "";
    private String name_ = "";
    private int type_;
    private int weight_;

    private UserModule$UserOfficialFlagInfo() {
    }

    @Override
    public int getType() {
        return this.type_;
    }

    private void setType(int value) {
        this.type_ = value;
    }

    private void clearType() {
        this.type_ = 0;
    }

    @Override
    public int getWeight() {
        return this.weight_;
    }

    private void setWeight(int value) {
        this.weight_ = value;
    }

    private void clearWeight() {
        this.weight_ = 0;
    }

    @Override
    public String getName() {
        return this.name_;
    }

    @Override
    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    private void setName(String value) {
        value.getClass();
        this.name_ = value;
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    private void setNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.name_ = value.toStringUtf8();
    }

    @Override
    public String getIconUrl() {
        return this.iconUrl_;
    }

    @Override
    public ByteString getIconUrlBytes() {
        return ByteString.copyFromUtf8(this.iconUrl_);
    }

    private void setIconUrl(String value) {
        value.getClass();
        this.iconUrl_ = value;
    }

    private void clearIconUrl() {
        this.iconUrl_ = getDefaultInstance().getIconUrl();
    }

    private void setIconUrlBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.iconUrl_ = value.toStringUtf8();
    }

    @Override
    public boolean getHasFlag() {
        return this.hasFlag_;
    }

    private void setHasFlag(boolean value) {
        this.hasFlag_ = value;
    }

    private void clearHasFlag() {
        this.hasFlag_ = false;
    }

    public static UserModule$UserOfficialFlagInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (UserModule$UserOfficialFlagInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserModule$UserOfficialFlagInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UserModule$UserOfficialFlagInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserModule$UserOfficialFlagInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (UserModule$UserOfficialFlagInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserModule$UserOfficialFlagInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UserModule$UserOfficialFlagInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserModule$UserOfficialFlagInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (UserModule$UserOfficialFlagInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserModule$UserOfficialFlagInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UserModule$UserOfficialFlagInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserModule$UserOfficialFlagInfo parseFrom(InputStream input) throws IOException {
        return (UserModule$UserOfficialFlagInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserModule$UserOfficialFlagInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UserModule$UserOfficialFlagInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserModule$UserOfficialFlagInfo parseDelimitedFrom(InputStream input) throws IOException {
        return (UserModule$UserOfficialFlagInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserModule$UserOfficialFlagInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UserModule$UserOfficialFlagInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserModule$UserOfficialFlagInfo parseFrom(CodedInputStream input) throws IOException {
        return (UserModule$UserOfficialFlagInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserModule$UserOfficialFlagInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UserModule$UserOfficialFlagInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserModule$UserOfficialFlagInfo prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static UserModule$UserOfficialFlagInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UserModule$UserOfficialFlagInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"type_", "weight_", "name_", "iconUrl_", "hasFlag_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0005\0\0\u0001\u0005\u0005\0\0\0\u0001\u000b\u0002\u000b\u0003\u0208\u0004\u0208\u0005\u0007", objects);
            case NEW_MUTABLE_INSTANCE:
                return new UserModule$UserOfficialFlagInfo();
            case NEW_BUILDER:
                return new Builder(null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UserModule$UserOfficialFlagInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (UserModule$UserOfficialFlagInfo.class) {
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

    static {
        GeneratedMessageLite.registerDefaultInstance(UserModule$UserOfficialFlagInfo.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<UserModule$UserOfficialFlagInfo, Builder> implements UserModule$UserOfficialFlagInfoOrBuilder {
        private Builder() {
            super(UserModule$UserOfficialFlagInfo.DEFAULT_INSTANCE);
        }

        @Override
        public int getType() {
            return ((UserModule$UserOfficialFlagInfo) this.instance).getType();
        }

        public Builder setType(int value) {
            copyOnWrite();
            ((UserModule$UserOfficialFlagInfo) this.instance).setType(value);
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            ((UserModule$UserOfficialFlagInfo) this.instance).clearType();
            return this;
        }

        @Override
        public int getWeight() {
            return ((UserModule$UserOfficialFlagInfo) this.instance).getWeight();
        }

        public Builder setWeight(int value) {
            copyOnWrite();
            ((UserModule$UserOfficialFlagInfo) this.instance).setWeight(value);
            return this;
        }

        public Builder clearWeight() {
            copyOnWrite();
            ((UserModule$UserOfficialFlagInfo) this.instance).clearWeight();
            return this;
        }

        @Override
        public String getName() {
            return ((UserModule$UserOfficialFlagInfo) this.instance).getName();
        }

        @Override
        public ByteString getNameBytes() {
            return ((UserModule$UserOfficialFlagInfo) this.instance).getNameBytes();
        }

        public Builder setName(String value) {
            copyOnWrite();
            ((UserModule$UserOfficialFlagInfo) this.instance).setName(value);
            return this;
        }

        public Builder clearName() {
            copyOnWrite();
            ((UserModule$UserOfficialFlagInfo) this.instance).clearName();
            return this;
        }

        public Builder setNameBytes(ByteString value) {
            copyOnWrite();
            ((UserModule$UserOfficialFlagInfo) this.instance).setNameBytes(value);
            return this;
        }

        @Override
        public String getIconUrl() {
            return ((UserModule$UserOfficialFlagInfo) this.instance).getIconUrl();
        }

        @Override
        public ByteString getIconUrlBytes() {
            return ((UserModule$UserOfficialFlagInfo) this.instance).getIconUrlBytes();
        }

        public Builder setIconUrl(String value) {
            copyOnWrite();
            ((UserModule$UserOfficialFlagInfo) this.instance).setIconUrl(value);
            return this;
        }

        public Builder clearIconUrl() {
            copyOnWrite();
            ((UserModule$UserOfficialFlagInfo) this.instance).clearIconUrl();
            return this;
        }

        public Builder setIconUrlBytes(ByteString value) {
            copyOnWrite();
            ((UserModule$UserOfficialFlagInfo) this.instance).setIconUrlBytes(value);
            return this;
        }

        @Override
        public boolean getHasFlag() {
            return ((UserModule$UserOfficialFlagInfo) this.instance).getHasFlag();
        }

        public Builder setHasFlag(boolean value) {
            copyOnWrite();
            ((UserModule$UserOfficialFlagInfo) this.instance).setHasFlag(value);
            return this;
        }

        public Builder clearHasFlag() {
            copyOnWrite();
            ((UserModule$UserOfficialFlagInfo) this.instance).clearHasFlag();
            return this;
        }

        public Builder(EmptyC marker) {
            this();
        }
    }
}
