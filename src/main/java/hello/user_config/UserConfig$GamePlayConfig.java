package hello.user_config;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UserConfig$GamePlayConfig extends GeneratedMessageLite<UserConfig$GamePlayConfig, UserConfig$GamePlayConfig.Builder> implements UserConfig$GamePlayConfigOrBuilder {
    public static final int BACKGROUND_FIELD_NUMBER = 6;
    public static final int DARK_BACKGROUND_FIELD_NUMBER = 7;
    public static final int DEEPLINK_FIELD_NUMBER = 4;
    private static final UserConfig$GamePlayConfig DEFAULT_INSTANCE;
    public static final int ICON_FIELD_NUMBER = 5;
    private static volatile Parser<UserConfig$GamePlayConfig> PARSER = null;
    public static final int SUB_TITLE_FIELD_NUMBER = 3;
    public static final int TAB_FIELD_NUMBER = 1;
    public static final int TITLE_FIELD_NUMBER = 2;
    public static final int TYPE_FIELD_NUMBER = 8;
    private String background_ = "";
    private String darkBackground_ = "";
    private String deeplink_ = "";
    private String icon_ = "";
    private String subTitle_ = "";
    private int tab_;
    private String title_ = "";
    private int type_;

    private UserConfig$GamePlayConfig() {
    }

    @Override // hello.user_config.UserConfig$GamePlayConfigOrBuilder
    public int getTab() {
        return this.tab_;
    }

    private void setTab(int value) {
        this.tab_ = value;
    }

    private void clearTab() {
        this.tab_ = 0;
    }

    @Override // hello.user_config.UserConfig$GamePlayConfigOrBuilder
    public String getTitle() {
        return this.title_;
    }

    @Override // hello.user_config.UserConfig$GamePlayConfigOrBuilder
    public ByteString getTitleBytes() {
        return ByteString.copyFromUtf8(this.title_);
    }

    private void setTitle(String value) {
        Objects.requireNonNull(value);
        this.title_ = value;
    }

    private void setTitleBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.title_ = value.toStringUtf8();
    }

    private void clearTitle() {
        this.title_ = getDefaultInstance().getTitle();
    }

    @Override // hello.user_config.UserConfig$GamePlayConfigOrBuilder
    public String getSubTitle() {
        return this.subTitle_;
    }

    @Override // hello.user_config.UserConfig$GamePlayConfigOrBuilder
    public ByteString getSubTitleBytes() {
        return ByteString.copyFromUtf8(this.subTitle_);
    }

    private void setSubTitle(String value) {
        Objects.requireNonNull(value);
        this.subTitle_ = value;
    }

    private void setSubTitleBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.subTitle_ = value.toStringUtf8();
    }

    private void clearSubTitle() {
        this.subTitle_ = getDefaultInstance().getSubTitle();
    }

    @Override // hello.user_config.UserConfig$GamePlayConfigOrBuilder
    public String getDeeplink() {
        return this.deeplink_;
    }

    @Override // hello.user_config.UserConfig$GamePlayConfigOrBuilder
    public ByteString getDeeplinkBytes() {
        return ByteString.copyFromUtf8(this.deeplink_);
    }

    private void setDeeplink(String value) {
        Objects.requireNonNull(value);
        this.deeplink_ = value;
    }

    private void setDeeplinkBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.deeplink_ = value.toStringUtf8();
    }

    private void clearDeeplink() {
        this.deeplink_ = getDefaultInstance().getDeeplink();
    }

    @Override // hello.user_config.UserConfig$GamePlayConfigOrBuilder
    public String getIcon() {
        return this.icon_;
    }

    @Override // hello.user_config.UserConfig$GamePlayConfigOrBuilder
    public ByteString getIconBytes() {
        return ByteString.copyFromUtf8(this.icon_);
    }

    private void setIcon(String value) {
        Objects.requireNonNull(value);
        this.icon_ = value;
    }

    private void setIconBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.icon_ = value.toStringUtf8();
    }

    private void clearIcon() {
        this.icon_ = getDefaultInstance().getIcon();
    }

    @Override // hello.user_config.UserConfig$GamePlayConfigOrBuilder
    public String getBackground() {
        return this.background_;
    }

    @Override // hello.user_config.UserConfig$GamePlayConfigOrBuilder
    public ByteString getBackgroundBytes() {
        return ByteString.copyFromUtf8(this.background_);
    }

    private void setBackground(String value) {
        Objects.requireNonNull(value);
        this.background_ = value;
    }

    private void setBackgroundBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.background_ = value.toStringUtf8();
    }

    private void clearBackground() {
        this.background_ = getDefaultInstance().getBackground();
    }

    @Override // hello.user_config.UserConfig$GamePlayConfigOrBuilder
    public String getDarkBackground() {
        return this.darkBackground_;
    }

    @Override // hello.user_config.UserConfig$GamePlayConfigOrBuilder
    public ByteString getDarkBackgroundBytes() {
        return ByteString.copyFromUtf8(this.darkBackground_);
    }

    private void setDarkBackground(String value) {
        Objects.requireNonNull(value);
        this.darkBackground_ = value;
    }

    private void setDarkBackgroundBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.darkBackground_ = value.toStringUtf8();
    }

    private void clearDarkBackground() {
        this.darkBackground_ = getDefaultInstance().getDarkBackground();
    }

    @Override // hello.user_config.UserConfig$GamePlayConfigOrBuilder
    public int getType() {
        return this.type_;
    }

    private void setType(int value) {
        this.type_ = value;
    }

    private void clearType() {
        this.type_ = 0;
    }

    public static UserConfig$GamePlayConfig parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (UserConfig$GamePlayConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static UserConfig$GamePlayConfig parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (UserConfig$GamePlayConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static UserConfig$GamePlayConfig parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (UserConfig$GamePlayConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static UserConfig$GamePlayConfig parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (UserConfig$GamePlayConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static UserConfig$GamePlayConfig parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (UserConfig$GamePlayConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static UserConfig$GamePlayConfig parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (UserConfig$GamePlayConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static UserConfig$GamePlayConfig parseFrom(InputStream inputStream) throws IOException {
        return (UserConfig$GamePlayConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UserConfig$GamePlayConfig parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (UserConfig$GamePlayConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static UserConfig$GamePlayConfig parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (UserConfig$GamePlayConfig) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UserConfig$GamePlayConfig parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (UserConfig$GamePlayConfig) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static UserConfig$GamePlayConfig parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (UserConfig$GamePlayConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static UserConfig$GamePlayConfig parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (UserConfig$GamePlayConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserConfig$GamePlayConfig userConfig$GamePlayConfig) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(userConfig$GamePlayConfig);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UserConfig$GamePlayConfig, Builder> implements UserConfig$GamePlayConfigOrBuilder {
        public Builder(DefaultConstructorMarker marker) {
            this();
        }

        private Builder() {
            super(UserConfig$GamePlayConfig.DEFAULT_INSTANCE);
        }

        @Override // hello.user_config.UserConfig$GamePlayConfigOrBuilder
        public int getTab() {
            return ((UserConfig$GamePlayConfig) this.instance).getTab();
        }

        @Override // hello.user_config.UserConfig$GamePlayConfigOrBuilder
        public String getTitle() {
            return ((UserConfig$GamePlayConfig) this.instance).getTitle();
        }

        @Override // hello.user_config.UserConfig$GamePlayConfigOrBuilder
        public ByteString getTitleBytes() {
            return ((UserConfig$GamePlayConfig) this.instance).getTitleBytes();
        }

        @Override // hello.user_config.UserConfig$GamePlayConfigOrBuilder
        public String getSubTitle() {
            return ((UserConfig$GamePlayConfig) this.instance).getSubTitle();
        }

        @Override // hello.user_config.UserConfig$GamePlayConfigOrBuilder
        public ByteString getSubTitleBytes() {
            return ((UserConfig$GamePlayConfig) this.instance).getSubTitleBytes();
        }

        @Override // hello.user_config.UserConfig$GamePlayConfigOrBuilder
        public String getDeeplink() {
            return ((UserConfig$GamePlayConfig) this.instance).getDeeplink();
        }

        @Override // hello.user_config.UserConfig$GamePlayConfigOrBuilder
        public ByteString getDeeplinkBytes() {
            return ((UserConfig$GamePlayConfig) this.instance).getDeeplinkBytes();
        }

        @Override // hello.user_config.UserConfig$GamePlayConfigOrBuilder
        public String getIcon() {
            return ((UserConfig$GamePlayConfig) this.instance).getIcon();
        }

        @Override // hello.user_config.UserConfig$GamePlayConfigOrBuilder
        public ByteString getIconBytes() {
            return ((UserConfig$GamePlayConfig) this.instance).getIconBytes();
        }

        @Override // hello.user_config.UserConfig$GamePlayConfigOrBuilder
        public String getBackground() {
            return ((UserConfig$GamePlayConfig) this.instance).getBackground();
        }

        @Override // hello.user_config.UserConfig$GamePlayConfigOrBuilder
        public ByteString getBackgroundBytes() {
            return ((UserConfig$GamePlayConfig) this.instance).getBackgroundBytes();
        }

        @Override // hello.user_config.UserConfig$GamePlayConfigOrBuilder
        public String getDarkBackground() {
            return ((UserConfig$GamePlayConfig) this.instance).getDarkBackground();
        }

        @Override // hello.user_config.UserConfig$GamePlayConfigOrBuilder
        public ByteString getDarkBackgroundBytes() {
            return ((UserConfig$GamePlayConfig) this.instance).getDarkBackgroundBytes();
        }

        @Override // hello.user_config.UserConfig$GamePlayConfigOrBuilder
        public int getType() {
            return ((UserConfig$GamePlayConfig) this.instance).getType();
        }

        public Builder setTab(int value) {
            copyOnWrite();
            ((UserConfig$GamePlayConfig) this.instance).setTab(value);
            return this;
        }

        public Builder clearTab() {
            copyOnWrite();
            ((UserConfig$GamePlayConfig) this.instance).clearTab();
            return this;
        }

        public Builder setTitle(String value) {
            copyOnWrite();
            ((UserConfig$GamePlayConfig) this.instance).setTitle(value);
            return this;
        }

        public Builder setTitleBytes(ByteString value) {
            copyOnWrite();
            ((UserConfig$GamePlayConfig) this.instance).setTitleBytes(value);
            return this;
        }

        public Builder clearTitle() {
            copyOnWrite();
            ((UserConfig$GamePlayConfig) this.instance).clearTitle();
            return this;
        }

        public Builder setSubTitle(String value) {
            copyOnWrite();
            ((UserConfig$GamePlayConfig) this.instance).setSubTitle(value);
            return this;
        }

        public Builder setSubTitleBytes(ByteString value) {
            copyOnWrite();
            ((UserConfig$GamePlayConfig) this.instance).setSubTitleBytes(value);
            return this;
        }

        public Builder clearSubTitle() {
            copyOnWrite();
            ((UserConfig$GamePlayConfig) this.instance).clearSubTitle();
            return this;
        }

        public Builder setDeeplink(String value) {
            copyOnWrite();
            ((UserConfig$GamePlayConfig) this.instance).setDeeplink(value);
            return this;
        }

        public Builder setDeeplinkBytes(ByteString value) {
            copyOnWrite();
            ((UserConfig$GamePlayConfig) this.instance).setDeeplinkBytes(value);
            return this;
        }

        public Builder clearDeeplink() {
            copyOnWrite();
            ((UserConfig$GamePlayConfig) this.instance).clearDeeplink();
            return this;
        }

        public Builder setIcon(String value) {
            copyOnWrite();
            ((UserConfig$GamePlayConfig) this.instance).setIcon(value);
            return this;
        }

        public Builder setIconBytes(ByteString value) {
            copyOnWrite();
            ((UserConfig$GamePlayConfig) this.instance).setIconBytes(value);
            return this;
        }

        public Builder clearIcon() {
            copyOnWrite();
            ((UserConfig$GamePlayConfig) this.instance).clearIcon();
            return this;
        }

        public Builder setBackground(String value) {
            copyOnWrite();
            ((UserConfig$GamePlayConfig) this.instance).setBackground(value);
            return this;
        }

        public Builder setBackgroundBytes(ByteString value) {
            copyOnWrite();
            ((UserConfig$GamePlayConfig) this.instance).setBackgroundBytes(value);
            return this;
        }

        public Builder clearBackground() {
            copyOnWrite();
            ((UserConfig$GamePlayConfig) this.instance).clearBackground();
            return this;
        }

        public Builder setDarkBackground(String value) {
            copyOnWrite();
            ((UserConfig$GamePlayConfig) this.instance).setDarkBackground(value);
            return this;
        }

        public Builder setDarkBackgroundBytes(ByteString value) {
            copyOnWrite();
            ((UserConfig$GamePlayConfig) this.instance).setDarkBackgroundBytes(value);
            return this;
        }

        public Builder clearDarkBackground() {
            copyOnWrite();
            ((UserConfig$GamePlayConfig) this.instance).clearDarkBackground();
            return this;
        }

        public Builder setType(int value) {
            copyOnWrite();
            ((UserConfig$GamePlayConfig) this.instance).setType(value);
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            ((UserConfig$GamePlayConfig) this.instance).clearType();
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0000\u0000\u0001\u000b\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005Ȉ\u0006Ȉ\u0007Ȉ\b\u000b", new Object[]{"tab_", "title_", "subTitle_", "deeplink_", "icon_", "background_", "darkBackground_", "type_"});
            case 3:
                return new UserConfig$GamePlayConfig();
            case 4:
                return new Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<UserConfig$GamePlayConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (UserConfig$GamePlayConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
        UserConfig$GamePlayConfig userConfig$GamePlayConfig = new UserConfig$GamePlayConfig();
        DEFAULT_INSTANCE = userConfig$GamePlayConfig;
        GeneratedMessageLite.registerDefaultInstance(UserConfig$GamePlayConfig.class, userConfig$GamePlayConfig);
    }

    public static UserConfig$GamePlayConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UserConfig$GamePlayConfig> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
