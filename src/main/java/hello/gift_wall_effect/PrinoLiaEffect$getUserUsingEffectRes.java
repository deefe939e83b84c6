package hello.gift_wall_effect;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PrinoLiaEffect$getUserUsingEffectRes extends GeneratedMessageLite<PrinoLiaEffect$getUserUsingEffectRes, PrinoLiaEffect$getUserUsingEffectRes.Builder> implements PrinoLiaEffect$getUserUsingEffectResOrBuilder {
    public static final int EFFECT_FIELD_NUMBER = 3;
    private static final PrinoLiaEffect$getUserUsingEffectRes DEFAULT_INSTANCE = new PrinoLiaEffect$getUserUsingEffectRes();
    private static volatile Parser<PrinoLiaEffect$getUserUsingEffectRes> PARSER = null;
    public static final int RESCODE_FIELD_NUMBER = 2;
    public static final int SEQID_FIELD_NUMBER = 1;
    private PrinoLiaEffect$prinoLiaEffectResource effect_;
    private int rescode_;
    private int seqid_;

    static {
        GeneratedMessageLite.registerDefaultInstance(PrinoLiaEffect$getUserUsingEffectRes.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PrinoLiaEffect$getUserUsingEffectRes, Builder> implements PrinoLiaEffect$getUserUsingEffectResOrBuilder {
        private Builder() {
            super(PrinoLiaEffect$getUserUsingEffectRes.DEFAULT_INSTANCE);
        }

        @Override
        public int getSeqid() {
            return ((PrinoLiaEffect$getUserUsingEffectRes) this.instance).getSeqid();
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((PrinoLiaEffect$getUserUsingEffectRes) this.instance).setSeqid(value);
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((PrinoLiaEffect$getUserUsingEffectRes) this.instance).clearSeqid();
            return this;
        }

        @Override
        public int getRescode() {
            return ((PrinoLiaEffect$getUserUsingEffectRes) this.instance).getRescode();
        }

        public Builder setRescode(int value) {
            copyOnWrite();
            ((PrinoLiaEffect$getUserUsingEffectRes) this.instance).setRescode(value);
            return this;
        }

        public Builder clearRescode() {
            copyOnWrite();
            ((PrinoLiaEffect$getUserUsingEffectRes) this.instance).clearRescode();
            return this;
        }

        @Override
        public boolean hasEffect() {
            return ((PrinoLiaEffect$getUserUsingEffectRes) this.instance).hasEffect();
        }

        @Override
        public PrinoLiaEffect$prinoLiaEffectResource getEffect() {
            return ((PrinoLiaEffect$getUserUsingEffectRes) this.instance).getEffect();
        }

        public Builder setEffect(PrinoLiaEffect$prinoLiaEffectResource value) {
            copyOnWrite();
            ((PrinoLiaEffect$getUserUsingEffectRes) this.instance).setEffect(value);
            return this;
        }

        public Builder setEffect(PrinoLiaEffect$prinoLiaEffectResource.Builder builderForValue) {
            copyOnWrite();
            ((PrinoLiaEffect$getUserUsingEffectRes) this.instance).setEffect((PrinoLiaEffect$prinoLiaEffectResource) builderForValue.build());
            return this;
        }

        public Builder mergeEffect(PrinoLiaEffect$prinoLiaEffectResource value) {
            copyOnWrite();
            ((PrinoLiaEffect$getUserUsingEffectRes) this.instance).mergeEffect(value);
            return this;
        }

        public Builder clearEffect() {
            copyOnWrite();
            ((PrinoLiaEffect$getUserUsingEffectRes) this.instance).clearEffect();
            return this;
        }
    }

    private PrinoLiaEffect$getUserUsingEffectRes() {
    }

    @Override
    public int getSeqid() {
        return this.seqid_;
    }

    private void setSeqid(int value) {
        this.seqid_ = value;
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    @Override
    public int getRescode() {
        return this.rescode_;
    }

    private void setRescode(int value) {
        this.rescode_ = value;
    }

    private void clearRescode() {
        this.rescode_ = 0;
    }

    @Override
    public boolean hasEffect() {
        return this.effect_ != null;
    }

    @Override
    public PrinoLiaEffect$prinoLiaEffectResource getEffect() {
        return this.effect_ == null ? PrinoLiaEffect$prinoLiaEffectResource.getDefaultInstance() : this.effect_;
    }

    private void setEffect(PrinoLiaEffect$prinoLiaEffectResource value) {
        value.getClass();
        this.effect_ = value;
    }

    private void mergeEffect(PrinoLiaEffect$prinoLiaEffectResource value) {
        value.getClass();
        if (this.effect_ == null || this.effect_ == PrinoLiaEffect$prinoLiaEffectResource.getDefaultInstance()) {
            this.effect_ = value;
        } else {
            this.effect_ = (PrinoLiaEffect$prinoLiaEffectResource) PrinoLiaEffect$prinoLiaEffectResource.newBuilder(this.effect_).mergeFrom(value).buildPartial();
        }
    }

    private void clearEffect() {
        this.effect_ = null;
    }

    public static PrinoLiaEffect$getUserUsingEffectRes parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (PrinoLiaEffect$getUserUsingEffectRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PrinoLiaEffect$getUserUsingEffectRes parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PrinoLiaEffect$getUserUsingEffectRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PrinoLiaEffect$getUserUsingEffectRes parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (PrinoLiaEffect$getUserUsingEffectRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PrinoLiaEffect$getUserUsingEffectRes parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PrinoLiaEffect$getUserUsingEffectRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PrinoLiaEffect$getUserUsingEffectRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (PrinoLiaEffect$getUserUsingEffectRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PrinoLiaEffect$getUserUsingEffectRes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PrinoLiaEffect$getUserUsingEffectRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PrinoLiaEffect$getUserUsingEffectRes parseFrom(InputStream input) throws IOException {
        return (PrinoLiaEffect$getUserUsingEffectRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PrinoLiaEffect$getUserUsingEffectRes parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (PrinoLiaEffect$getUserUsingEffectRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PrinoLiaEffect$getUserUsingEffectRes parseDelimitedFrom(InputStream input) throws IOException {
        return (PrinoLiaEffect$getUserUsingEffectRes) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PrinoLiaEffect$getUserUsingEffectRes parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (PrinoLiaEffect$getUserUsingEffectRes) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PrinoLiaEffect$getUserUsingEffectRes parseFrom(CodedInputStream input) throws IOException {
        return (PrinoLiaEffect$getUserUsingEffectRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PrinoLiaEffect$getUserUsingEffectRes parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (PrinoLiaEffect$getUserUsingEffectRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PrinoLiaEffect$getUserUsingEffectRes prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    // Cases follow the ordinals of MethodToInvoke.
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = {"seqid_", "rescode_", "effect_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u000b\u0002\u000b\u0003\t", objects);
            }
            case 3:
                return new PrinoLiaEffect$getUserUsingEffectRes();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser<PrinoLiaEffect$getUserUsingEffectRes> parser = PARSER;
                if (parser == null) {
                    synchronized (PrinoLiaEffect$getUserUsingEffectRes.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public static PrinoLiaEffect$getUserUsingEffectRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PrinoLiaEffect$getUserUsingEffectRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
