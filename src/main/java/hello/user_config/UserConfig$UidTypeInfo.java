package hello.user_config;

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

public final class UserConfig$UidTypeInfo extends GeneratedMessageLite<UserConfig$UidTypeInfo, UserConfig$UidTypeInfo.Builder> implements UserConfig$UidTypeInfoOrBuilder {
    public static final int ICON_PIC_FIELD_NUMBER = 4;
    public static final int NAME_FIELD_NUMBER = 3;
    private static volatile Parser<UserConfig$UidTypeInfo> PARSER = null;
    public static final int TYPE_FIELD_NUMBER = 1;
    public static final int WEIGHT_FIELD_NUMBER = 2;
    private static final UserConfig$UidTypeInfo DEFAULT_INSTANCE;
    private String iconPic_;
    private String name_;
    private int type_;
    private int weight_;

    private UserConfig$UidTypeInfo() {
        String str = "";
        this.name_ = str;
        this.iconPic_ = str;
    }

    private void clearIconPic() {
        this.iconPic_ = getDefaultInstance().getIconPic();
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    private void clearType() {
        this.type_ = 0;
    }

    private void clearWeight() {
        this.weight_ = 0;
    }

    public static UserConfig$UidTypeInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UserConfig$UidTypeInfo.Builder newBuilder() {
        return (UserConfig$UidTypeInfo.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static UserConfig$UidTypeInfo.Builder newBuilder(UserConfig$UidTypeInfo userConfig$UidTypeInfo) {
        return (UserConfig$UidTypeInfo.Builder) DEFAULT_INSTANCE.createBuilder(userConfig$UidTypeInfo);
    }

    public static UserConfig$UidTypeInfo parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UserConfig$UidTypeInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static UserConfig$UidTypeInfo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static UserConfig$UidTypeInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static UserConfig$UidTypeInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static UserConfig$UidTypeInfo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static UserConfig$UidTypeInfo parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static UserConfig$UidTypeInfo parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static UserConfig$UidTypeInfo parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UserConfig$UidTypeInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static UserConfig$UidTypeInfo parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static UserConfig$UidTypeInfo parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Parser<UserConfig$UidTypeInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setIconPic(String str) {
        if (str != null) {
            this.iconPic_ = str;
            return;
        }
        throw null;
    }

    private void setIconPicBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.iconPic_ = byteString.toStringUtf8();
    }

    private void setName(String str) {
        if (str != null) {
            this.name_ = str;
            return;
        }
        throw null;
    }

    private void setNameBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.name_ = byteString.toStringUtf8();
    }

    private void setType(int i) {
        this.type_ = i;
    }

    private void setWeight(int i) {
        this.weight_ = i;
    }

    // Dispatches on the ordinal of GeneratedMessageLite.MethodToInvoke.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoke, Object arg0, Object arg1) {
        switch (invoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] fieldNames = {"type_", "weight_", "name_", "iconPic_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u000b\u0002\u000b\u0003\u0208\u0004\u0208", fieldNames);
            }
            case 3:
                return new UserConfig$UidTypeInfo();
            case 4:
                return new UserConfig$UidTypeInfo.Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser<UserConfig$UidTypeInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (UserConfig$UidTypeInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public String getIconPic() {
        return this.iconPic_;
    }

    @Override
    public ByteString getIconPicBytes() {
        return ByteString.copyFromUtf8(this.iconPic_);
    }

    @Override
    public String getName() {
        return this.name_;
    }

    @Override
    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    @Override
    public int getType() {
        return this.type_;
    }

    @Override
    public int getWeight() {
        return this.weight_;
    }

    static {
        UserConfig$UidTypeInfo userConfig$UidTypeInfo = new UserConfig$UidTypeInfo();
        DEFAULT_INSTANCE = userConfig$UidTypeInfo;
        GeneratedMessageLite.registerDefaultInstance(UserConfig$UidTypeInfo.class, userConfig$UidTypeInfo);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UserConfig$UidTypeInfo, UserConfig$UidTypeInfo.Builder> implements UserConfig$UidTypeInfoOrBuilder {
        private Builder() {
            super(UserConfig$UidTypeInfo.DEFAULT_INSTANCE);
        }

        public UserConfig$UidTypeInfo.Builder clearIconPic() {
            copyOnWrite();
            ((UserConfig$UidTypeInfo) instance).clearIconPic();
            return this;
        }

        public UserConfig$UidTypeInfo.Builder clearName() {
            copyOnWrite();
            ((UserConfig$UidTypeInfo) instance).clearName();
            return this;
        }

        public UserConfig$UidTypeInfo.Builder clearType() {
            copyOnWrite();
            ((UserConfig$UidTypeInfo) instance).clearType();
            return this;
        }

        public UserConfig$UidTypeInfo.Builder clearWeight() {
            copyOnWrite();
            ((UserConfig$UidTypeInfo) instance).clearWeight();
            return this;
        }

        @Override
        public String getIconPic() {
            return instance.getIconPic();
        }

        @Override
        public ByteString getIconPicBytes() {
            return instance.getIconPicBytes();
        }

        @Override
        public String getName() {
            return instance.getName();
        }

        @Override
        public ByteString getNameBytes() {
            return instance.getNameBytes();
        }

        @Override
        public int getType() {
            return instance.getType();
        }

        @Override
        public int getWeight() {
            return instance.getWeight();
        }

        public UserConfig$UidTypeInfo.Builder setIconPic(String str) {
            copyOnWrite();
            ((UserConfig$UidTypeInfo) instance).setIconPic(str);
            return this;
        }

        public UserConfig$UidTypeInfo.Builder setIconPicBytes(ByteString byteString) {
            copyOnWrite();
            ((UserConfig$UidTypeInfo) instance).setIconPicBytes(byteString);
            return this;
        }

        public UserConfig$UidTypeInfo.Builder setName(String str) {
            copyOnWrite();
            ((UserConfig$UidTypeInfo) instance).setName(str);
            return this;
        }

        public UserConfig$UidTypeInfo.Builder setNameBytes(ByteString byteString) {
            copyOnWrite();
            ((UserConfig$UidTypeInfo) instance).setNameBytes(byteString);
            return this;
        }

        public UserConfig$UidTypeInfo.Builder setType(int i) {
            copyOnWrite();
            ((UserConfig$UidTypeInfo) instance).setType(i);
            return this;
        }

        public UserConfig$UidTypeInfo.Builder setWeight(int i) {
            copyOnWrite();
            ((UserConfig$UidTypeInfo) instance).setWeight(i);
            return this;
        }
    }
}
