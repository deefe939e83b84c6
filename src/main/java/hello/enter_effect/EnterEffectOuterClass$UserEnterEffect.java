package hello.enter_effect;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class EnterEffectOuterClass$UserEnterEffect extends GeneratedMessageLite<EnterEffectOuterClass$UserEnterEffect, EnterEffectOuterClass$UserEnterEffect.Builder> implements EnterEffectOuterClass$UserEnterEffectOrBuilder {
    public static final int EFFECT_ID_FIELD_NUMBER = 1;
    public static final int EXPIRE_TIME_FIELD_NUMBER = 3;
    private static volatile Parser<EnterEffectOuterClass$UserEnterEffect> PARSER = null;
    public static final int START_TIME_FIELD_NUMBER = 4;
    public static final int STATUS_FIELD_NUMBER = 2;
    private static final EnterEffectOuterClass$UserEnterEffect DEFAULT_INSTANCE = new EnterEffectOuterClass$UserEnterEffect();
    private int effectId_;
    private int expireTime_;
    private int startTime_;
    private int status_;

    static {
        GeneratedMessageLite.registerDefaultInstance(EnterEffectOuterClass$UserEnterEffect.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder(EnterEffectOuterClass$UserEnterEffect userEnterEffect) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(userEnterEffect);
    }

    private EnterEffectOuterClass$UserEnterEffect() {
    }

    private void clearEffectId() {
        this.effectId_ = 0;
    }

    private void clearExpireTime() {
        this.expireTime_ = 0;
    }

    private void clearStartTime() {
        this.startTime_ = 0;
    }

    private void clearStatus() {
        this.status_ = 0;
    }

    public static EnterEffectOuterClass$UserEnterEffect getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static EnterEffectOuterClass$UserEnterEffect parseDelimitedFrom(InputStream inputStream) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static EnterEffectOuterClass$UserEnterEffect parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<EnterEffectOuterClass$UserEnterEffect> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setEffectId(int i) {
        this.effectId_ = i;
    }

    private void setExpireTime(int i) {
        this.expireTime_ = i;
    }

    private void setStartTime(int i) {
        this.startTime_ = i;
    }

    private void setStatus(int i) {
        this.status_ = i;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // field names and encoded layout used by the lite runtime to build the message schema
                Object[] objects = {"effectId_", "status_", "expireTime_", "startTime_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u000b\u0002\u000b\u0003\u000b\u0004\u000b", objects);
            }
            case 3:
                return new EnterEffectOuterClass$UserEnterEffect();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (EnterEffectOuterClass$UserEnterEffect.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
    public int getEffectId() {
        return this.effectId_;
    }

    @Override
    public int getExpireTime() {
        return this.expireTime_;
    }

    @Override
    public int getStartTime() {
        return this.startTime_;
    }

    @Override
    public int getStatus() {
        return this.status_;
    }

    public static EnterEffectOuterClass$UserEnterEffect parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static EnterEffectOuterClass$UserEnterEffect parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static EnterEffectOuterClass$UserEnterEffect parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static EnterEffectOuterClass$UserEnterEffect parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static EnterEffectOuterClass$UserEnterEffect parseFrom(InputStream inputStream) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static EnterEffectOuterClass$UserEnterEffect parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static EnterEffectOuterClass$UserEnterEffect parseFrom(CodedInputStream codedInputStream) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static EnterEffectOuterClass$UserEnterEffect parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static EnterEffectOuterClass$UserEnterEffect parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static EnterEffectOuterClass$UserEnterEffect parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<EnterEffectOuterClass$UserEnterEffect, EnterEffectOuterClass$UserEnterEffect.Builder> implements EnterEffectOuterClass$UserEnterEffectOrBuilder {
        private Builder() {
            super(EnterEffectOuterClass$UserEnterEffect.DEFAULT_INSTANCE);
        }

        public Builder clearEffectId() {
            copyOnWrite();
            ((EnterEffectOuterClass$UserEnterEffect) this.instance).clearEffectId();
            return this;
        }

        public Builder clearExpireTime() {
            copyOnWrite();
            ((EnterEffectOuterClass$UserEnterEffect) this.instance).clearExpireTime();
            return this;
        }

        public Builder clearStartTime() {
            copyOnWrite();
            ((EnterEffectOuterClass$UserEnterEffect) this.instance).clearStartTime();
            return this;
        }

        public Builder clearStatus() {
            copyOnWrite();
            ((EnterEffectOuterClass$UserEnterEffect) this.instance).clearStatus();
            return this;
        }

        @Override
        public int getEffectId() {
            return this.instance.getEffectId();
        }

        @Override
        public int getExpireTime() {
            return this.instance.getExpireTime();
        }

        @Override
        public int getStartTime() {
            return this.instance.getStartTime();
        }

        @Override
        public int getStatus() {
            return this.instance.getStatus();
        }

        public Builder setEffectId(int i) {
            copyOnWrite();
            ((EnterEffectOuterClass$UserEnterEffect) this.instance).setEffectId(i);
            return this;
        }

        public Builder setExpireTime(int i) {
            copyOnWrite();
            ((EnterEffectOuterClass$UserEnterEffect) this.instance).setExpireTime(i);
            return this;
        }

        public Builder setStartTime(int i) {
            copyOnWrite();
            ((EnterEffectOuterClass$UserEnterEffect) this.instance).setStartTime(i);
            return this;
        }

        public Builder setStatus(int i) {
            copyOnWrite();
            ((EnterEffectOuterClass$UserEnterEffect) this.instance).setStatus(i);
            return this;
        }
    }
}
