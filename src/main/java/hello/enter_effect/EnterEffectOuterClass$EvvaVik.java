package hello.enter_effect;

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

public final class EnterEffectOuterClass$EvvaVik extends GeneratedMessageLite<EnterEffectOuterClass$EvvaVik, EnterEffectOuterClass$EvvaVik.Builder> implements EnterEffectOuterClass$EvvaVikOrBuilder {
    private static final EnterEffectOuterClass$EvvaVik DEFAULT_INSTANCE;
    public static final int DESCRIPTION_FIELD_NUMBER = 8;
    public static final int DYNAMIC_PIC_FIELD_NUMBER = 5;
    public static final int EFFECT_ID_FIELD_NUMBER = 1;
    public static final int EFFECT_NAME_FIELD_NUMBER = 2;
    public static final int LEFT_TIME_FIELD_NUMBER = 6;
    private static volatile Parser<EnterEffectOuterClass$EvvaVik> PARSER = null;
    public static final int PERMANENT_FIELD_NUMBER = 7;
    public static final int STATIC_PIC_FIELD_NUMBER = 4;
    public static final int STATUS_FIELD_NUMBER = 3;
    private int effectId_;
    private int leftTime_;
    private int permanent_;
    private int status_;
    private String effectName_ = "";
    private String staticPic_ = "";
    private String dynamicPic_ = "";
    private String description_ = "";

    static {
        EnterEffectOuterClass$EvvaVik defaultInstance = new EnterEffectOuterClass$EvvaVik();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(EnterEffectOuterClass$EvvaVik.class, defaultInstance);
    }

    private EnterEffectOuterClass$EvvaVik() {
    }

    private void clearDescription() {
        this.description_ = getDefaultInstance().getDescription();
    }

    private void clearDynamicPic() {
        this.dynamicPic_ = getDefaultInstance().getDynamicPic();
    }

    private void clearEffectId() {
        this.effectId_ = 0;
    }

    private void clearEffectName() {
        this.effectName_ = getDefaultInstance().getEffectName();
    }

    private void clearLeftTime() {
        this.leftTime_ = 0;
    }

    private void clearPermanent() {
        this.permanent_ = 0;
    }

    private void clearStaticPic() {
        this.staticPic_ = getDefaultInstance().getStaticPic();
    }

    private void clearStatus() {
        this.status_ = 0;
    }

    public static EnterEffectOuterClass$EvvaVik getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EnterEffectOuterClass$EvvaVik.Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static EnterEffectOuterClass$EvvaVik parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (EnterEffectOuterClass$EvvaVik) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static EnterEffectOuterClass$EvvaVik parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (EnterEffectOuterClass$EvvaVik) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<EnterEffectOuterClass$EvvaVik> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setDescription(String value) {
        value.getClass();
        this.description_ = value;
    }

    private void setDescriptionBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.description_ = value.toStringUtf8();
    }

    private void setDynamicPic(String value) {
        value.getClass();
        this.dynamicPic_ = value;
    }

    private void setDynamicPicBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.dynamicPic_ = value.toStringUtf8();
    }

    private void setEffectId(int value) {
        this.effectId_ = value;
    }

    private void setEffectName(String value) {
        value.getClass();
        this.effectName_ = value;
    }

    private void setEffectNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.effectName_ = value.toStringUtf8();
    }

    private void setLeftTime(int value) {
        this.leftTime_ = value;
    }

    private void setPermanent(int value) {
        this.permanent_ = value;
    }

    private void setStaticPic(String value) {
        value.getClass();
        this.staticPic_ = value;
    }

    private void setStaticPicBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.staticPic_ = value.toStringUtf8();
    }

    private void setStatus(int value) {
        this.status_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\b\0\0\u0001\b\b\0\0\0\u0001\u000b\u0002\u0208\u0003\u000b\u0004\u0208\u0005\u0208\u0006\u000b\u0007\u000b\b\u0208", new Object[]{"effectId_", "effectName_", "status_", "staticPic_", "dynamicPic_", "leftTime_", "permanent_", "description_"});
            case 3:
                return new EnterEffectOuterClass$EvvaVik();
            case 4:
                return new EnterEffectOuterClass$EvvaVik.Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<EnterEffectOuterClass$EvvaVik> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (EnterEffectOuterClass$EvvaVik.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public String getDescription() {
        return this.description_;
    }

    @Override
    public ByteString getDescriptionBytes() {
        return ByteString.copyFromUtf8(this.description_);
    }

    @Override
    public String getDynamicPic() {
        return this.dynamicPic_;
    }

    @Override
    public ByteString getDynamicPicBytes() {
        return ByteString.copyFromUtf8(this.dynamicPic_);
    }

    @Override
    public int getEffectId() {
        return this.effectId_;
    }

    @Override
    public String getEffectName() {
        return this.effectName_;
    }

    @Override
    public ByteString getEffectNameBytes() {
        return ByteString.copyFromUtf8(this.effectName_);
    }

    @Override
    public int getLeftTime() {
        return this.leftTime_;
    }

    @Override
    public int getPermanent() {
        return this.permanent_;
    }

    @Override
    public String getStaticPic() {
        return this.staticPic_;
    }

    @Override
    public ByteString getStaticPicBytes() {
        return ByteString.copyFromUtf8(this.staticPic_);
    }

    @Override
    public int getStatus() {
        return this.status_;
    }

    public static EnterEffectOuterClass$EvvaVik.Builder newBuilder(EnterEffectOuterClass$EvvaVik enterEffectOuterClass$EvvaVik) {
        return DEFAULT_INSTANCE.createBuilder(enterEffectOuterClass$EvvaVik);
    }

    public static EnterEffectOuterClass$EvvaVik parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (EnterEffectOuterClass$EvvaVik) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static EnterEffectOuterClass$EvvaVik parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (EnterEffectOuterClass$EvvaVik) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static EnterEffectOuterClass$EvvaVik parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (EnterEffectOuterClass$EvvaVik) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static EnterEffectOuterClass$EvvaVik parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (EnterEffectOuterClass$EvvaVik) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static EnterEffectOuterClass$EvvaVik parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (EnterEffectOuterClass$EvvaVik) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EnterEffectOuterClass$EvvaVik parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (EnterEffectOuterClass$EvvaVik) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static EnterEffectOuterClass$EvvaVik parseFrom(InputStream inputStream) throws IOException {
        return (EnterEffectOuterClass$EvvaVik) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static EnterEffectOuterClass$EvvaVik parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (EnterEffectOuterClass$EvvaVik) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static EnterEffectOuterClass$EvvaVik parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (EnterEffectOuterClass$EvvaVik) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static EnterEffectOuterClass$EvvaVik parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (EnterEffectOuterClass$EvvaVik) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<EnterEffectOuterClass$EvvaVik, EnterEffectOuterClass$EvvaVik.Builder> implements EnterEffectOuterClass$EvvaVikOrBuilder {
        private Builder() {
            super(EnterEffectOuterClass$EvvaVik.DEFAULT_INSTANCE);
        }

        public EnterEffectOuterClass$EvvaVik.Builder clearDescription() {
            copyOnWrite();
            ((EnterEffectOuterClass$EvvaVik) this.instance).clearDescription();
            return this;
        }

        public EnterEffectOuterClass$EvvaVik.Builder clearDynamicPic() {
            copyOnWrite();
            ((EnterEffectOuterClass$EvvaVik) this.instance).clearDynamicPic();
            return this;
        }

        public EnterEffectOuterClass$EvvaVik.Builder clearEffectId() {
            copyOnWrite();
            ((EnterEffectOuterClass$EvvaVik) this.instance).clearEffectId();
            return this;
        }

        public EnterEffectOuterClass$EvvaVik.Builder clearEffectName() {
            copyOnWrite();
            ((EnterEffectOuterClass$EvvaVik) this.instance).clearEffectName();
            return this;
        }

        public EnterEffectOuterClass$EvvaVik.Builder clearLeftTime() {
            copyOnWrite();
            ((EnterEffectOuterClass$EvvaVik) this.instance).clearLeftTime();
            return this;
        }

        public EnterEffectOuterClass$EvvaVik.Builder clearPermanent() {
            copyOnWrite();
            ((EnterEffectOuterClass$EvvaVik) this.instance).clearPermanent();
            return this;
        }

        public EnterEffectOuterClass$EvvaVik.Builder clearStaticPic() {
            copyOnWrite();
            ((EnterEffectOuterClass$EvvaVik) this.instance).clearStaticPic();
            return this;
        }

        public EnterEffectOuterClass$EvvaVik.Builder clearStatus() {
            copyOnWrite();
            ((EnterEffectOuterClass$EvvaVik) this.instance).clearStatus();
            return this;
        }

        @Override
        public String getDescription() {
            return this.instance.getDescription();
        }

        @Override
        public ByteString getDescriptionBytes() {
            return this.instance.getDescriptionBytes();
        }

        @Override
        public String getDynamicPic() {
            return this.instance.getDynamicPic();
        }

        @Override
        public ByteString getDynamicPicBytes() {
            return this.instance.getDynamicPicBytes();
        }

        @Override
        public int getEffectId() {
            return this.instance.getEffectId();
        }

        @Override
        public String getEffectName() {
            return this.instance.getEffectName();
        }

        @Override
        public ByteString getEffectNameBytes() {
            return this.instance.getEffectNameBytes();
        }

        @Override
        public int getLeftTime() {
            return this.instance.getLeftTime();
        }

        @Override
        public int getPermanent() {
            return this.instance.getPermanent();
        }

        @Override
        public String getStaticPic() {
            return this.instance.getStaticPic();
        }

        @Override
        public ByteString getStaticPicBytes() {
            return this.instance.getStaticPicBytes();
        }

        @Override
        public int getStatus() {
            return this.instance.getStatus();
        }

        public EnterEffectOuterClass$EvvaVik.Builder setDescription(String value) {
            copyOnWrite();
            ((EnterEffectOuterClass$EvvaVik) this.instance).setDescription(value);
            return this;
        }

        public EnterEffectOuterClass$EvvaVik.Builder setDescriptionBytes(ByteString value) {
            copyOnWrite();
            ((EnterEffectOuterClass$EvvaVik) this.instance).setDescriptionBytes(value);
            return this;
        }

        public EnterEffectOuterClass$EvvaVik.Builder setDynamicPic(String value) {
            copyOnWrite();
            ((EnterEffectOuterClass$EvvaVik) this.instance).setDynamicPic(value);
            return this;
        }

        public EnterEffectOuterClass$EvvaVik.Builder setDynamicPicBytes(ByteString value) {
            copyOnWrite();
            ((EnterEffectOuterClass$EvvaVik) this.instance).setDynamicPicBytes(value);
            return this;
        }

        public EnterEffectOuterClass$EvvaVik.Builder setEffectId(int value) {
            copyOnWrite();
            ((EnterEffectOuterClass$EvvaVik) this.instance).setEffectId(value);
            return this;
        }

        public EnterEffectOuterClass$EvvaVik.Builder setEffectName(String value) {
            copyOnWrite();
            ((EnterEffectOuterClass$EvvaVik) this.instance).setEffectName(value);
            return this;
        }

        public EnterEffectOuterClass$EvvaVik.Builder setEffectNameBytes(ByteString value) {
            copyOnWrite();
            ((EnterEffectOuterClass$EvvaVik) this.instance).setEffectNameBytes(value);
            return this;
        }

        public EnterEffectOuterClass$EvvaVik.Builder setLeftTime(int value) {
            copyOnWrite();
            ((EnterEffectOuterClass$EvvaVik) this.instance).setLeftTime(value);
            return this;
        }

        public EnterEffectOuterClass$EvvaVik.Builder setPermanent(int value) {
            copyOnWrite();
            ((EnterEffectOuterClass$EvvaVik) this.instance).setPermanent(value);
            return this;
        }

        public EnterEffectOuterClass$EvvaVik.Builder setStaticPic(String value) {
            copyOnWrite();
            ((EnterEffectOuterClass$EvvaVik) this.instance).setStaticPic(value);
            return this;
        }

        public EnterEffectOuterClass$EvvaVik.Builder setStaticPicBytes(ByteString value) {
            copyOnWrite();
            ((EnterEffectOuterClass$EvvaVik) this.instance).setStaticPicBytes(value);
            return this;
        }

        public EnterEffectOuterClass$EvvaVik.Builder setStatus(int value) {
            copyOnWrite();
            ((EnterEffectOuterClass$EvvaVik) this.instance).setStatus(value);
            return this;
        }
    }
}
