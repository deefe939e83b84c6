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

public final class HelloVipCardPrivilege$CustomPremiumAuditInfo extends GeneratedMessageLite<HelloVipCardPrivilege$CustomPremiumAuditInfo, HelloVipCardPrivilege$CustomPremiumAuditInfo.Builder> implements HelloVipCardPrivilege$CustomPremiumAuditInfoOrBuilder {
    public static final int APPLY_TIME_FIELD_NUMBER = 2;
    public static final int AUDIT_STATUS_FIELD_NUMBER = 4;
    private static final HelloVipCardPrivilege$CustomPremiumAuditInfo DEFAULT_INSTANCE;
    private static volatile Parser<HelloVipCardPrivilege$CustomPremiumAuditInfo> PARSER = null;
    public static final int PREMIUM_TEXT_FIELD_NUMBER = 3;
    public static final int UID_FIELD_NUMBER = 1;
    private int applyTime_;
    private int auditStatus_;
    private String premiumText_ = "";
    private int uid_;

    private HelloVipCardPrivilege$CustomPremiumAuditInfo() {
    }

    @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$CustomPremiumAuditInfoOrBuilder
    public int getUid() {
        return this.uid_;
    }

    private void clearUid() {
        this.uid_ = 0;
    }

    private void setUid(int value) {
        this.uid_ = value;
    }

    @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$CustomPremiumAuditInfoOrBuilder
    public int getApplyTime() {
        return this.applyTime_;
    }

    private void clearApplyTime() {
        this.applyTime_ = 0;
    }

    private void setApplyTime(int value) {
        this.applyTime_ = value;
    }

    @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$CustomPremiumAuditInfoOrBuilder
    public String getPremiumText() {
        return this.premiumText_;
    }

    @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$CustomPremiumAuditInfoOrBuilder
    public ByteString getPremiumTextBytes() {
        return ByteString.copyFromUtf8(this.premiumText_);
    }

    private void clearPremiumText() {
        this.premiumText_ = getDefaultInstance().getPremiumText();
    }

    private void setPremiumText(String value) {
        value.getClass();
        this.premiumText_ = value;
    }

    private void setPremiumTextBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.premiumText_ = byteString.toStringUtf8();
    }

    @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$CustomPremiumAuditInfoOrBuilder
    public int getAuditStatus() {
        return this.auditStatus_;
    }

    private void clearAuditStatus() {
        this.auditStatus_ = 0;
    }

    private void setAuditStatus(int value) {
        this.auditStatus_ = value;
    }

    public static HelloVipCardPrivilege$CustomPremiumAuditInfo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static HelloVipCardPrivilege$CustomPremiumAuditInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static HelloVipCardPrivilege$CustomPremiumAuditInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static HelloVipCardPrivilege$CustomPremiumAuditInfo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static HelloVipCardPrivilege$CustomPremiumAuditInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloVipCardPrivilege$CustomPremiumAuditInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static HelloVipCardPrivilege$CustomPremiumAuditInfo parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HelloVipCardPrivilege$CustomPremiumAuditInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static HelloVipCardPrivilege$CustomPremiumAuditInfo parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HelloVipCardPrivilege$CustomPremiumAuditInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static HelloVipCardPrivilege$CustomPremiumAuditInfo parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static HelloVipCardPrivilege$CustomPremiumAuditInfo parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(HelloVipCardPrivilege$CustomPremiumAuditInfo prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<HelloVipCardPrivilege$CustomPremiumAuditInfo, Builder> implements HelloVipCardPrivilege$CustomPremiumAuditInfoOrBuilder {
        private Builder() {
            super(HelloVipCardPrivilege$CustomPremiumAuditInfo.DEFAULT_INSTANCE);
        }

        public Builder(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$CustomPremiumAuditInfoOrBuilder
        public int getUid() {
            return this.instance.getUid();
        }

        public Builder setUid(int value) {
            copyOnWrite();
            ((HelloVipCardPrivilege$CustomPremiumAuditInfo) this.instance).setUid(value);
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            ((HelloVipCardPrivilege$CustomPremiumAuditInfo) this.instance).clearUid();
            return this;
        }

        @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$CustomPremiumAuditInfoOrBuilder
        public int getApplyTime() {
            return this.instance.getApplyTime();
        }

        public Builder setApplyTime(int value) {
            copyOnWrite();
            ((HelloVipCardPrivilege$CustomPremiumAuditInfo) this.instance).setApplyTime(value);
            return this;
        }

        public Builder clearApplyTime() {
            copyOnWrite();
            ((HelloVipCardPrivilege$CustomPremiumAuditInfo) this.instance).clearApplyTime();
            return this;
        }

        @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$CustomPremiumAuditInfoOrBuilder
        public String getPremiumText() {
            return this.instance.getPremiumText();
        }

        @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$CustomPremiumAuditInfoOrBuilder
        public ByteString getPremiumTextBytes() {
            return this.instance.getPremiumTextBytes();
        }

        public Builder setPremiumText(String value) {
            copyOnWrite();
            ((HelloVipCardPrivilege$CustomPremiumAuditInfo) this.instance).setPremiumText(value);
            return this;
        }

        public Builder setPremiumTextBytes(ByteString byteString) {
            copyOnWrite();
            ((HelloVipCardPrivilege$CustomPremiumAuditInfo) this.instance).setPremiumTextBytes(byteString);
            return this;
        }

        public Builder clearPremiumText() {
            copyOnWrite();
            ((HelloVipCardPrivilege$CustomPremiumAuditInfo) this.instance).clearPremiumText();
            return this;
        }

        @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$CustomPremiumAuditInfoOrBuilder
        public int getAuditStatus() {
            return this.instance.getAuditStatus();
        }

        public Builder setAuditStatus(int value) {
            copyOnWrite();
            ((HelloVipCardPrivilege$CustomPremiumAuditInfo) this.instance).setAuditStatus(value);
            return this;
        }

        public Builder clearAuditStatus() {
            copyOnWrite();
            ((HelloVipCardPrivilege$CustomPremiumAuditInfo) this.instance).clearAuditStatus();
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
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003\u0208\u0004\u000b", new Object[]{"uid_", "applyTime_", "premiumText_", "auditStatus_"});
            case 3:
                return new HelloVipCardPrivilege$CustomPremiumAuditInfo();
            case 4:
                return new Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<HelloVipCardPrivilege$CustomPremiumAuditInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (HelloVipCardPrivilege$CustomPremiumAuditInfo.class) {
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
        HelloVipCardPrivilege$CustomPremiumAuditInfo defaultInstance = new HelloVipCardPrivilege$CustomPremiumAuditInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(HelloVipCardPrivilege$CustomPremiumAuditInfo.class, defaultInstance);
    }

    public static HelloVipCardPrivilege$CustomPremiumAuditInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<HelloVipCardPrivilege$CustomPremiumAuditInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
