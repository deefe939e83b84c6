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

public final class EnterEffectOuterClass$EnterEffect extends GeneratedMessageLite<EnterEffectOuterClass$EnterEffect, EnterEffectOuterClass$EnterEffect.Builder> implements EnterEffectOuterClass$EnterEffectOrBuilder {
    public static final int DESCRIPTION_FIELD_NUMBER = 5;
    public static final int DYNAMIC_PIC_FIELD_NUMBER = 4;
    public static final int EFFECT_ID_FIELD_NUMBER = 1;
    public static final int EFFECT_NAME_FIELD_NUMBER = 2;
    private static volatile Parser<EnterEffectOuterClass$EnterEffect> PARSER = null;
    public static final int STATIC_PIC_FIELD_NUMBER = 3;
    private static final EnterEffectOuterClass$EnterEffect DEFAULT_INSTANCE = new EnterEffectOuterClass$EnterEffect();
    private String description_ = "";
    private String dynamicPic_ = "";
    private int effectId_;
    private String effectName_ = "";
    private String staticPic_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<EnterEffectOuterClass$EnterEffect, Builder> implements EnterEffectOuterClass$EnterEffectOrBuilder {
        @Override
        public String getEffectName() {
            return ((EnterEffectOuterClass$EnterEffect) this.instance).getEffectName();
        }

        @Override
        public ByteString getEffectNameBytes() {
            return ((EnterEffectOuterClass$EnterEffect) this.instance).getEffectNameBytes();
        }

        public Builder setEffectName(String value) {
            copyOnWrite();
            ((EnterEffectOuterClass$EnterEffect) this.instance).setEffectName(value);
            return this;
        }

        public Builder setEffectNameBytes(ByteString value) {
            copyOnWrite();
            ((EnterEffectOuterClass$EnterEffect) this.instance).setEffectNameBytes(value);
            return this;
        }

        public Builder setEffectId(int value) {
            copyOnWrite();
            ((EnterEffectOuterClass$EnterEffect) this.instance).setEffectId(value);
            return this;
        }

        @Override
        public String getDynamicPic() {
            return ((EnterEffectOuterClass$EnterEffect) this.instance).getDynamicPic();
        }

        @Override
        public ByteString getDynamicPicBytes() {
            return ((EnterEffectOuterClass$EnterEffect) this.instance).getDynamicPicBytes();
        }

        public Builder setDynamicPic(String value) {
            copyOnWrite();
            ((EnterEffectOuterClass$EnterEffect) this.instance).setDynamicPic(value);
            return this;
        }

        @Override
        public String getStaticPic() {
            return ((EnterEffectOuterClass$EnterEffect) this.instance).getStaticPic();
        }

        @Override
        public ByteString getStaticPicBytes() {
            return ((EnterEffectOuterClass$EnterEffect) this.instance).getStaticPicBytes();
        }

        public Builder setStaticPic(String value) {
            copyOnWrite();
            ((EnterEffectOuterClass$EnterEffect) this.instance).setStaticPic(value);
            return this;
        }

        public Builder setDynamicPicBytes(ByteString value) {
            copyOnWrite();
            ((EnterEffectOuterClass$EnterEffect) this.instance).setDynamicPicBytes(value);
            return this;
        }

        @Override
        public int getEffectId() {
            return ((EnterEffectOuterClass$EnterEffect) this.instance).getEffectId();
        }

        @Override
        public String getDescription() {
            return ((EnterEffectOuterClass$EnterEffect) this.instance).getDescription();
        }

        @Override
        public ByteString getDescriptionBytes() {
            return ((EnterEffectOuterClass$EnterEffect) this.instance).getDescriptionBytes();
        }

        public Builder setDescription(String value) {
            copyOnWrite();
            ((EnterEffectOuterClass$EnterEffect) this.instance).setDescription(value);
            return this;
        }

        public Builder setDescriptionBytes(ByteString value) {
            copyOnWrite();
            ((EnterEffectOuterClass$EnterEffect) this.instance).setDescriptionBytes(value);
            return this;
        }

        public Builder clearEffectName() {
            copyOnWrite();
            ((EnterEffectOuterClass$EnterEffect) this.instance).clearEffectName();
            return this;
        }

        public Builder setStaticPicBytes(ByteString value) {
            copyOnWrite();
            ((EnterEffectOuterClass$EnterEffect) this.instance).setStaticPicBytes(value);
            return this;
        }

        private Builder() {
            super(EnterEffectOuterClass$EnterEffect.DEFAULT_INSTANCE);
        }

        public Builder clearEffectId() {
            copyOnWrite();
            ((EnterEffectOuterClass$EnterEffect) this.instance).clearEffectId();
            return this;
        }

        public Builder clearDynamicPic() {
            copyOnWrite();
            ((EnterEffectOuterClass$EnterEffect) this.instance).clearDynamicPic();
            return this;
        }

        public Builder clearStaticPic() {
            copyOnWrite();
            ((EnterEffectOuterClass$EnterEffect) this.instance).clearStaticPic();
            return this;
        }

        public Builder clearDescription() {
            copyOnWrite();
            ((EnterEffectOuterClass$EnterEffect) this.instance).clearDescription();
            return this;
        }
    }

    private EnterEffectOuterClass$EnterEffect() {
    }

    @Override
    public String getEffectName() {
        return this.effectName_;
    }

    @Override
    public ByteString getEffectNameBytes() {
        return ByteString.copyFromUtf8(this.effectName_);
    }

    private void setEffectName(String value) {
        value.getClass();
        this.effectName_ = value;
    }

    private void setEffectNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.effectName_ = value.toStringUtf8();
    }

    private void clearEffectName() {
        this.effectName_ = getDefaultInstance().getEffectName();
    }

    private void setEffectId(int value) {
        this.effectId_ = value;
    }

    private void clearEffectId() {
        this.effectId_ = 0;
    }

    @Override
    public String getDynamicPic() {
        return this.dynamicPic_;
    }

    @Override
    public ByteString getDynamicPicBytes() {
        return ByteString.copyFromUtf8(this.dynamicPic_);
    }

    private void setDynamicPic(String value) {
        value.getClass();
        this.dynamicPic_ = value;
    }

    private void setDynamicPicBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.dynamicPic_ = value.toStringUtf8();
    }

    private void clearDynamicPic() {
        this.dynamicPic_ = getDefaultInstance().getDynamicPic();
    }

    @Override
    public String getStaticPic() {
        return this.staticPic_;
    }

    @Override
    public ByteString getStaticPicBytes() {
        return ByteString.copyFromUtf8(this.staticPic_);
    }

    private void setStaticPic(String value) {
        value.getClass();
        this.staticPic_ = value;
    }

    private void setStaticPicBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.staticPic_ = value.toStringUtf8();
    }

    private void clearStaticPic() {
        this.staticPic_ = getDefaultInstance().getStaticPic();
    }

    @Override
    public String getDescription() {
        return this.description_;
    }

    @Override
    public ByteString getDescriptionBytes() {
        return ByteString.copyFromUtf8(this.description_);
    }

    private void setDescription(String value) {
        value.getClass();
        this.description_ = value;
    }

    private void setDescriptionBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.description_ = value.toStringUtf8();
    }

    private void clearDescription() {
        this.description_ = getDefaultInstance().getDescription();
    }

    public static EnterEffectOuterClass$EnterEffect parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (EnterEffectOuterClass$EnterEffect) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EnterEffectOuterClass$EnterEffect parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (EnterEffectOuterClass$EnterEffect) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EnterEffectOuterClass$EnterEffect parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (EnterEffectOuterClass$EnterEffect) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EnterEffectOuterClass$EnterEffect parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (EnterEffectOuterClass$EnterEffect) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EnterEffectOuterClass$EnterEffect parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (EnterEffectOuterClass$EnterEffect) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EnterEffectOuterClass$EnterEffect parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (EnterEffectOuterClass$EnterEffect) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EnterEffectOuterClass$EnterEffect parseFrom(InputStream input) throws IOException {
        return (EnterEffectOuterClass$EnterEffect) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EnterEffectOuterClass$EnterEffect parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (EnterEffectOuterClass$EnterEffect) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EnterEffectOuterClass$EnterEffect parseDelimitedFrom(InputStream input) throws IOException {
        return (EnterEffectOuterClass$EnterEffect) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EnterEffectOuterClass$EnterEffect parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (EnterEffectOuterClass$EnterEffect) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EnterEffectOuterClass$EnterEffect parseFrom(CodedInputStream input) throws IOException {
        return (EnterEffectOuterClass$EnterEffect) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EnterEffectOuterClass$EnterEffect parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (EnterEffectOuterClass$EnterEffect) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(EnterEffectOuterClass$EnterEffect prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 3:
                return new EnterEffectOuterClass$EnterEffect();
            case 4:
                return new Builder();
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u000b\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005Ȉ", new Object[]{"effectId_", "effectName_", "staticPic_", "dynamicPic_", "description_"});
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<EnterEffectOuterClass$EnterEffect> parser = PARSER;
                if (parser == null) {
                    synchronized (EnterEffectOuterClass$EnterEffect.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(EnterEffectOuterClass$EnterEffect.class, DEFAULT_INSTANCE);
    }

    public static EnterEffectOuterClass$EnterEffect getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<EnterEffectOuterClass$EnterEffect> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public int getEffectId() {
        return this.effectId_;
    }
}
