package bigo.HelloVipCardPrivilege;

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

public final class HelloVipCardPrivilege$UserVipPrivilegeInfo extends GeneratedMessageLite<HelloVipCardPrivilege$UserVipPrivilegeInfo, HelloVipCardPrivilege$UserVipPrivilegeInfo.Builder> implements HelloVipCardPrivilege$UserVipPrivilegeInfoOrBuilder {
    public static final int CHAT_ICON_URL_FIELD_NUMBER = 2;
    public static final int CUSTOM_BG_URL_FIELD_NUMBER = 5;
    public static final int CUSTOM_PREMIUM_TEXT_FIELD_NUMBER = 4;
    private static final HelloVipCardPrivilege$UserVipPrivilegeInfo DEFAULT_INSTANCE;
    public static final int HAVE_CUSTOM_ICON_URL_FIELD_NUMBER = 3;
    public static final int MIC_ICON_URL_FIELD_NUMBER = 1;
    private static volatile Parser<HelloVipCardPrivilege$UserVipPrivilegeInfo> PARSER;
    private String micIconUrl_ = "";
    private String chatIconUrl_ = "";
    private String haveCustomIconUrl_ = "";
    private String customPremiumText_ = "";
    private String customBgUrl_ = "";

    private HelloVipCardPrivilege$UserVipPrivilegeInfo() {
    }

    static {
        HelloVipCardPrivilege$UserVipPrivilegeInfo helloVipCardPrivilege$UserVipPrivilegeInfo = new HelloVipCardPrivilege$UserVipPrivilegeInfo();
        DEFAULT_INSTANCE = helloVipCardPrivilege$UserVipPrivilegeInfo;
        GeneratedMessageLite.registerDefaultInstance(HelloVipCardPrivilege$UserVipPrivilegeInfo.class, helloVipCardPrivilege$UserVipPrivilegeInfo);
    }

    @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$UserVipPrivilegeInfoOrBuilder
    public String getMicIconUrl() {
        return this.micIconUrl_;
    }

    @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$UserVipPrivilegeInfoOrBuilder
    public ByteString getMicIconUrlBytes() {
        return ByteString.copyFromUtf8(this.micIconUrl_);
    }

    private void setMicIconUrl(String str) {
        str.getClass();
        this.micIconUrl_ = str;
    }

    private void setMicIconUrlBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.micIconUrl_ = byteString.toStringUtf8();
    }

    private void clearMicIconUrl() {
        this.micIconUrl_ = getDefaultInstance().getMicIconUrl();
    }

    @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$UserVipPrivilegeInfoOrBuilder
    public String getChatIconUrl() {
        return this.chatIconUrl_;
    }

    @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$UserVipPrivilegeInfoOrBuilder
    public ByteString getChatIconUrlBytes() {
        return ByteString.copyFromUtf8(this.chatIconUrl_);
    }

    private void setChatIconUrl(String str) {
        str.getClass();
        this.chatIconUrl_ = str;
    }

    private void setChatIconUrlBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.chatIconUrl_ = byteString.toStringUtf8();
    }

    private void clearChatIconUrl() {
        this.chatIconUrl_ = getDefaultInstance().getChatIconUrl();
    }

    @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$UserVipPrivilegeInfoOrBuilder
    public String getHaveCustomIconUrl() {
        return this.haveCustomIconUrl_;
    }

    @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$UserVipPrivilegeInfoOrBuilder
    public ByteString getHaveCustomIconUrlBytes() {
        return ByteString.copyFromUtf8(this.haveCustomIconUrl_);
    }

    private void setHaveCustomIconUrl(String str) {
        str.getClass();
        this.haveCustomIconUrl_ = str;
    }

    private void setHaveCustomIconUrlBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.haveCustomIconUrl_ = byteString.toStringUtf8();
    }

    private void clearHaveCustomIconUrl() {
        this.haveCustomIconUrl_ = getDefaultInstance().getHaveCustomIconUrl();
    }

    @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$UserVipPrivilegeInfoOrBuilder
    public String getCustomPremiumText() {
        return this.customPremiumText_;
    }

    @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$UserVipPrivilegeInfoOrBuilder
    public ByteString getCustomPremiumTextBytes() {
        return ByteString.copyFromUtf8(this.customPremiumText_);
    }

    private void setCustomPremiumText(String str) {
        str.getClass();
        this.customPremiumText_ = str;
    }

    private void setCustomPremiumTextBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.customPremiumText_ = byteString.toStringUtf8();
    }

    private void clearCustomPremiumText() {
        this.customPremiumText_ = getDefaultInstance().getCustomPremiumText();
    }

    @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$UserVipPrivilegeInfoOrBuilder
    public String getCustomBgUrl() {
        return this.customBgUrl_;
    }

    @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$UserVipPrivilegeInfoOrBuilder
    public ByteString getCustomBgUrlBytes() {
        return ByteString.copyFromUtf8(this.customBgUrl_);
    }

    private void setCustomBgUrl(String str) {
        str.getClass();
        this.customBgUrl_ = str;
    }

    private void setCustomBgUrlBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.customBgUrl_ = byteString.toStringUtf8();
    }

    private void clearCustomBgUrl() {
        this.customBgUrl_ = getDefaultInstance().getCustomBgUrl();
    }

    public static HelloVipCardPrivilege$UserVipPrivilegeInfo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (HelloVipCardPrivilege$UserVipPrivilegeInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static HelloVipCardPrivilege$UserVipPrivilegeInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (HelloVipCardPrivilege$UserVipPrivilegeInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static HelloVipCardPrivilege$UserVipPrivilegeInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (HelloVipCardPrivilege$UserVipPrivilegeInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static HelloVipCardPrivilege$UserVipPrivilegeInfo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (HelloVipCardPrivilege$UserVipPrivilegeInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static HelloVipCardPrivilege$UserVipPrivilegeInfo parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (HelloVipCardPrivilege$UserVipPrivilegeInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static HelloVipCardPrivilege$UserVipPrivilegeInfo parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (HelloVipCardPrivilege$UserVipPrivilegeInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static HelloVipCardPrivilege$UserVipPrivilegeInfo parseFrom(InputStream inputStream) throws IOException {
        return (HelloVipCardPrivilege$UserVipPrivilegeInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HelloVipCardPrivilege$UserVipPrivilegeInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (HelloVipCardPrivilege$UserVipPrivilegeInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static HelloVipCardPrivilege$UserVipPrivilegeInfo parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (HelloVipCardPrivilege$UserVipPrivilegeInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HelloVipCardPrivilege$UserVipPrivilegeInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (HelloVipCardPrivilege$UserVipPrivilegeInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static HelloVipCardPrivilege$UserVipPrivilegeInfo parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (HelloVipCardPrivilege$UserVipPrivilegeInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static HelloVipCardPrivilege$UserVipPrivilegeInfo parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (HelloVipCardPrivilege$UserVipPrivilegeInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(HelloVipCardPrivilege$UserVipPrivilegeInfo helloVipCardPrivilege$UserVipPrivilegeInfo) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(helloVipCardPrivilege$UserVipPrivilegeInfo);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<HelloVipCardPrivilege$UserVipPrivilegeInfo, Builder> implements HelloVipCardPrivilege$UserVipPrivilegeInfoOrBuilder {
        // The marker argument only gives outside code a way to reach the private constructor.
        public Builder(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        private Builder() {
            super(HelloVipCardPrivilege$UserVipPrivilegeInfo.DEFAULT_INSTANCE);
        }

        @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$UserVipPrivilegeInfoOrBuilder
        public String getMicIconUrl() {
            return ((HelloVipCardPrivilege$UserVipPrivilegeInfo) this.instance).getMicIconUrl();
        }

        @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$UserVipPrivilegeInfoOrBuilder
        public ByteString getMicIconUrlBytes() {
            return ((HelloVipCardPrivilege$UserVipPrivilegeInfo) this.instance).getMicIconUrlBytes();
        }

        public Builder setMicIconUrl(String str) {
            copyOnWrite();
            ((HelloVipCardPrivilege$UserVipPrivilegeInfo) this.instance).setMicIconUrl(str);
            return this;
        }

        public Builder setMicIconUrlBytes(ByteString byteString) {
            copyOnWrite();
            ((HelloVipCardPrivilege$UserVipPrivilegeInfo) this.instance).setMicIconUrlBytes(byteString);
            return this;
        }

        public Builder clearMicIconUrl() {
            copyOnWrite();
            ((HelloVipCardPrivilege$UserVipPrivilegeInfo) this.instance).clearMicIconUrl();
            return this;
        }

        @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$UserVipPrivilegeInfoOrBuilder
        public String getChatIconUrl() {
            return ((HelloVipCardPrivilege$UserVipPrivilegeInfo) this.instance).getChatIconUrl();
        }

        @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$UserVipPrivilegeInfoOrBuilder
        public ByteString getChatIconUrlBytes() {
            return ((HelloVipCardPrivilege$UserVipPrivilegeInfo) this.instance).getChatIconUrlBytes();
        }

        public Builder setChatIconUrl(String str) {
            copyOnWrite();
            ((HelloVipCardPrivilege$UserVipPrivilegeInfo) this.instance).setChatIconUrl(str);
            return this;
        }

        public Builder setChatIconUrlBytes(ByteString byteString) {
            copyOnWrite();
            ((HelloVipCardPrivilege$UserVipPrivilegeInfo) this.instance).setChatIconUrlBytes(byteString);
            return this;
        }

        public Builder clearChatIconUrl() {
            copyOnWrite();
            ((HelloVipCardPrivilege$UserVipPrivilegeInfo) this.instance).clearChatIconUrl();
            return this;
        }

        @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$UserVipPrivilegeInfoOrBuilder
        public String getHaveCustomIconUrl() {
            return ((HelloVipCardPrivilege$UserVipPrivilegeInfo) this.instance).getHaveCustomIconUrl();
        }

        @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$UserVipPrivilegeInfoOrBuilder
        public ByteString getHaveCustomIconUrlBytes() {
            return ((HelloVipCardPrivilege$UserVipPrivilegeInfo) this.instance).getHaveCustomIconUrlBytes();
        }

        public Builder setHaveCustomIconUrl(String str) {
            copyOnWrite();
            ((HelloVipCardPrivilege$UserVipPrivilegeInfo) this.instance).setHaveCustomIconUrl(str);
            return this;
        }

        public Builder setHaveCustomIconUrlBytes(ByteString byteString) {
            copyOnWrite();
            ((HelloVipCardPrivilege$UserVipPrivilegeInfo) this.instance).setHaveCustomIconUrlBytes(byteString);
            return this;
        }

        public Builder clearHaveCustomIconUrl() {
            copyOnWrite();
            ((HelloVipCardPrivilege$UserVipPrivilegeInfo) this.instance).clearHaveCustomIconUrl();
            return this;
        }

        @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$UserVipPrivilegeInfoOrBuilder
        public String getCustomPremiumText() {
            return ((HelloVipCardPrivilege$UserVipPrivilegeInfo) this.instance).getCustomPremiumText();
        }

        @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$UserVipPrivilegeInfoOrBuilder
        public ByteString getCustomPremiumTextBytes() {
            return ((HelloVipCardPrivilege$UserVipPrivilegeInfo) this.instance).getCustomPremiumTextBytes();
        }

        public Builder setCustomPremiumText(String str) {
            copyOnWrite();
            ((HelloVipCardPrivilege$UserVipPrivilegeInfo) this.instance).setCustomPremiumText(str);
            return this;
        }

        public Builder setCustomPremiumTextBytes(ByteString byteString) {
            copyOnWrite();
            ((HelloVipCardPrivilege$UserVipPrivilegeInfo) this.instance).setCustomPremiumTextBytes(byteString);
            return this;
        }

        public Builder clearCustomPremiumText() {
            copyOnWrite();
            ((HelloVipCardPrivilege$UserVipPrivilegeInfo) this.instance).clearCustomPremiumText();
            return this;
        }

        @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$UserVipPrivilegeInfoOrBuilder
        public String getCustomBgUrl() {
            return ((HelloVipCardPrivilege$UserVipPrivilegeInfo) this.instance).getCustomBgUrl();
        }

        @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$UserVipPrivilegeInfoOrBuilder
        public ByteString getCustomBgUrlBytes() {
            return ((HelloVipCardPrivilege$UserVipPrivilegeInfo) this.instance).getCustomBgUrlBytes();
        }

        public Builder setCustomBgUrl(String str) {
            copyOnWrite();
            ((HelloVipCardPrivilege$UserVipPrivilegeInfo) this.instance).setCustomBgUrl(str);
            return this;
        }

        public Builder setCustomBgUrlBytes(ByteString byteString) {
            copyOnWrite();
            ((HelloVipCardPrivilege$UserVipPrivilegeInfo) this.instance).setCustomBgUrlBytes(byteString);
            return this;
        }

        public Builder clearCustomBgUrl() {
            copyOnWrite();
            ((HelloVipCardPrivilege$UserVipPrivilegeInfo) this.instance).clearCustomBgUrl();
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005Ȉ", new Object[]{"micIconUrl_", "chatIconUrl_", "haveCustomIconUrl_", "customPremiumText_", "customBgUrl_"});
            case 3:
                return new HelloVipCardPrivilege$UserVipPrivilegeInfo();
            case 4:
                return new Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<HelloVipCardPrivilege$UserVipPrivilegeInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (HelloVipCardPrivilege$UserVipPrivilegeInfo.class) {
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

    public static HelloVipCardPrivilege$UserVipPrivilegeInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<HelloVipCardPrivilege$UserVipPrivilegeInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
