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

public final class HelloVipCardPrivilege$UserCustomPremiumInfo extends GeneratedMessageLite<HelloVipCardPrivilege$UserCustomPremiumInfo, HelloVipCardPrivilege$UserCustomPremiumInfo.Builder> implements HelloVipCardPrivilege$UserCustomPremiumInfoOrBuilder {
    public static final int APPLY_TIME_FIELD_NUMBER = 1;
    public static final int AUDIT_STATUS_FIELD_NUMBER = 3;
    public static final int CUSTOM_TEXT_FIELD_NUMBER = 2;
    private static final HelloVipCardPrivilege$UserCustomPremiumInfo DEFAULT_INSTANCE = new HelloVipCardPrivilege$UserCustomPremiumInfo();
    private static volatile Parser<HelloVipCardPrivilege$UserCustomPremiumInfo> PARSER;
    private int applyTime_;
    private int auditStatus_;
    private String customText_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<HelloVipCardPrivilege$UserCustomPremiumInfo, Builder> implements HelloVipCardPrivilege$UserCustomPremiumInfoOrBuilder {
        public Builder(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        public Builder clearApplyTime() {
            copyOnWrite();
            ((HelloVipCardPrivilege$UserCustomPremiumInfo) this.instance).clearApplyTime();
            return this;
        }

        public Builder clearAuditStatus() {
            copyOnWrite();
            ((HelloVipCardPrivilege$UserCustomPremiumInfo) this.instance).clearAuditStatus();
            return this;
        }

        public Builder clearCustomText() {
            copyOnWrite();
            ((HelloVipCardPrivilege$UserCustomPremiumInfo) this.instance).clearCustomText();
            return this;
        }

        @Override
        public int getApplyTime() {
            return this.instance.getApplyTime();
        }

        @Override
        public int getAuditStatus() {
            return this.instance.getAuditStatus();
        }

        @Override
        public String getCustomText() {
            return this.instance.getCustomText();
        }

        @Override
        public ByteString getCustomTextBytes() {
            return this.instance.getCustomTextBytes();
        }

        public Builder setApplyTime(int applyTime) {
            copyOnWrite();
            ((HelloVipCardPrivilege$UserCustomPremiumInfo) this.instance).setApplyTime(applyTime);
            return this;
        }

        public Builder setAuditStatus(int auditStatus) {
            copyOnWrite();
            ((HelloVipCardPrivilege$UserCustomPremiumInfo) this.instance).setAuditStatus(auditStatus);
            return this;
        }

        public Builder setCustomText(String customText) {
            copyOnWrite();
            ((HelloVipCardPrivilege$UserCustomPremiumInfo) this.instance).setCustomText(customText);
            return this;
        }

        public Builder setCustomTextBytes(ByteString byteString) {
            copyOnWrite();
            ((HelloVipCardPrivilege$UserCustomPremiumInfo) this.instance).setCustomTextBytes(byteString);
            return this;
        }

        private Builder() {
            super(HelloVipCardPrivilege$UserCustomPremiumInfo.DEFAULT_INSTANCE);
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(HelloVipCardPrivilege$UserCustomPremiumInfo.class, DEFAULT_INSTANCE);
    }

    private HelloVipCardPrivilege$UserCustomPremiumInfo() {
    }

    private void clearApplyTime() {
        this.applyTime_ = 0;
    }

    private void clearAuditStatus() {
        this.auditStatus_ = 0;
    }

    private void clearCustomText() {
        this.customText_ = getDefaultInstance().getCustomText();
    }

    public static HelloVipCardPrivilege$UserCustomPremiumInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static HelloVipCardPrivilege$UserCustomPremiumInfo parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HelloVipCardPrivilege$UserCustomPremiumInfo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<HelloVipCardPrivilege$UserCustomPremiumInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setApplyTime(int i) {
        this.applyTime_ = i;
    }

    private void setAuditStatus(int i) {
        this.auditStatus_ = i;
    }

    private void setCustomText(String str) {
        str.getClass();
        this.customText_ = str;
    }

    private void setCustomTextBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.customText_ = byteString.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 3:
                return new HelloVipCardPrivilege$UserCustomPremiumInfo();
            case 4:
                return new Builder(null);
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002Ȉ\u0003\u000b", new Object[]{"applyTime_", "customText_", "auditStatus_"});
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<HelloVipCardPrivilege$UserCustomPremiumInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (HelloVipCardPrivilege$UserCustomPremiumInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 0:
                return (byte) 1;
            case 1:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public int getApplyTime() {
        return this.applyTime_;
    }

    @Override
    public int getAuditStatus() {
        return this.auditStatus_;
    }

    @Override
    public String getCustomText() {
        return this.customText_;
    }

    @Override
    public ByteString getCustomTextBytes() {
        return ByteString.copyFromUtf8(this.customText_);
    }

    public static Builder newBuilder(HelloVipCardPrivilege$UserCustomPremiumInfo helloVipCardPrivilege$UserCustomPremiumInfo) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(helloVipCardPrivilege$UserCustomPremiumInfo);
    }

    public static HelloVipCardPrivilege$UserCustomPremiumInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static HelloVipCardPrivilege$UserCustomPremiumInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static HelloVipCardPrivilege$UserCustomPremiumInfo parseFrom(com.google.protobuf.ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static HelloVipCardPrivilege$UserCustomPremiumInfo parseFrom(com.google.protobuf.ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static HelloVipCardPrivilege$UserCustomPremiumInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloVipCardPrivilege$UserCustomPremiumInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloVipCardPrivilege$UserCustomPremiumInfo parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HelloVipCardPrivilege$UserCustomPremiumInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static HelloVipCardPrivilege$UserCustomPremiumInfo parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloVipCardPrivilege$UserCustomPremiumInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
