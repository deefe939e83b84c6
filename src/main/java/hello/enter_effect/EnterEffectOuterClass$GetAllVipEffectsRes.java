package hello.enter_effect;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class EnterEffectOuterClass$GetAllVipEffectsRes extends GeneratedMessageLite<EnterEffectOuterClass$GetAllVipEffectsRes, EnterEffectOuterClass$GetAllVipEffectsRes.Builder> implements EnterEffectOuterClass$GetAllVipEffectsResOrBuilder {
    public static final int EFFECTS_FIELD_NUMBER = 2;
    public static final int RESCODE_FIELD_NUMBER = 3;
    public static final int SEQID_FIELD_NUMBER = 1;
    private static final EnterEffectOuterClass$GetAllVipEffectsRes DEFAULT_INSTANCE = new EnterEffectOuterClass$GetAllVipEffectsRes();
    private static volatile Parser<EnterEffectOuterClass$GetAllVipEffectsRes> PARSER = null;
    private Internal.ProtobufList<EnterEffectOuterClass$EnterEffect> effects_ = GeneratedMessageLite.emptyProtobufList();
    private int rescode_;
    private int seqid_;

    private EnterEffectOuterClass$GetAllVipEffectsRes() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(EnterEffectOuterClass$GetAllVipEffectsRes.class, DEFAULT_INSTANCE);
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
    public List<EnterEffectOuterClass$EnterEffect> getEffectsList() {
        return this.effects_;
    }

    public List<? extends EnterEffectOuterClass$EnterEffectOrBuilder> getEffectsOrBuilderList() {
        return this.effects_;
    }

    @Override
    public int getEffectsCount() {
        return this.effects_.size();
    }

    @Override
    public EnterEffectOuterClass$EnterEffect getEffects(int index) {
        return this.effects_.get(index);
    }

    public EnterEffectOuterClass$EnterEffectOrBuilder getEffectsOrBuilder(int index) {
        return this.effects_.get(index);
    }

    private void ensureEffectsIsMutable() {
        Internal.ProtobufList<EnterEffectOuterClass$EnterEffect> tmp = this.effects_;
        if (!tmp.isModifiable()) {
            this.effects_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setEffects(int index, EnterEffectOuterClass$EnterEffect value) {
        value.getClass();
        ensureEffectsIsMutable();
        this.effects_.set(index, value);
    }

    private void addEffects(EnterEffectOuterClass$EnterEffect value) {
        value.getClass();
        ensureEffectsIsMutable();
        this.effects_.add(value);
    }

    private void addEffects(int index, EnterEffectOuterClass$EnterEffect value) {
        value.getClass();
        ensureEffectsIsMutable();
        this.effects_.add(index, value);
    }

    private void addAllEffects(Iterable<? extends EnterEffectOuterClass$EnterEffect> values) {
        ensureEffectsIsMutable();
        AbstractMessageLite.addAll(values, this.effects_);
    }

    private void removeEffects(int index) {
        ensureEffectsIsMutable();
        this.effects_.remove(index);
    }

    private void clearEffects() {
        this.effects_ = GeneratedMessageLite.emptyProtobufList();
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

    public static EnterEffectOuterClass$GetAllVipEffectsRes parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EnterEffectOuterClass$GetAllVipEffectsRes parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EnterEffectOuterClass$GetAllVipEffectsRes parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EnterEffectOuterClass$GetAllVipEffectsRes parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EnterEffectOuterClass$GetAllVipEffectsRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EnterEffectOuterClass$GetAllVipEffectsRes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EnterEffectOuterClass$GetAllVipEffectsRes parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EnterEffectOuterClass$GetAllVipEffectsRes parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EnterEffectOuterClass$GetAllVipEffectsRes parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EnterEffectOuterClass$GetAllVipEffectsRes parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EnterEffectOuterClass$GetAllVipEffectsRes parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EnterEffectOuterClass$GetAllVipEffectsRes parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(EnterEffectOuterClass$GetAllVipEffectsRes prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static EnterEffectOuterClass$GetAllVipEffectsRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<EnterEffectOuterClass$GetAllVipEffectsRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[]{"seqid_", "effects_", EnterEffectOuterClass$EnterEffect.class, "rescode_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u000b\u0002\u001b\u0003\u000b", objArr);
            case 3:
                return new EnterEffectOuterClass$GetAllVipEffectsRes();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<EnterEffectOuterClass$GetAllVipEffectsRes> parser = PARSER;
                Parser<EnterEffectOuterClass$GetAllVipEffectsRes> parser2 = parser;
                if (parser == null) {
                    synchronized (EnterEffectOuterClass$GetAllVipEffectsRes.class) {
                        Parser<EnterEffectOuterClass$GetAllVipEffectsRes> parser3 = PARSER;
                        parser2 = parser3;
                        if (parser3 == null) {
                            parser3 = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser3;
                            parser2 = parser3;
                        }
                    }
                }
                return parser2;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<EnterEffectOuterClass$GetAllVipEffectsRes, Builder> implements EnterEffectOuterClass$GetAllVipEffectsResOrBuilder {
        private Builder() {
            super(EnterEffectOuterClass$GetAllVipEffectsRes.DEFAULT_INSTANCE);
        }

        @Override
        public int getSeqid() {
            return ((EnterEffectOuterClass$GetAllVipEffectsRes) this.instance).getSeqid();
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((EnterEffectOuterClass$GetAllVipEffectsRes) this.instance).setSeqid(value);
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((EnterEffectOuterClass$GetAllVipEffectsRes) this.instance).clearSeqid();
            return this;
        }

        @Override
        public List<EnterEffectOuterClass$EnterEffect> getEffectsList() {
            return Collections.unmodifiableList(((EnterEffectOuterClass$GetAllVipEffectsRes) this.instance).getEffectsList());
        }

        @Override
        public int getEffectsCount() {
            return ((EnterEffectOuterClass$GetAllVipEffectsRes) this.instance).getEffectsCount();
        }

        @Override
        public EnterEffectOuterClass$EnterEffect getEffects(int index) {
            return ((EnterEffectOuterClass$GetAllVipEffectsRes) this.instance).getEffects(index);
        }

        public Builder setEffects(int index, EnterEffectOuterClass$EnterEffect value) {
            copyOnWrite();
            ((EnterEffectOuterClass$GetAllVipEffectsRes) this.instance).setEffects(index, value);
            return this;
        }

        public Builder setEffects(int index, EnterEffectOuterClass$EnterEffect.Builder builderForValue) {
            copyOnWrite();
            ((EnterEffectOuterClass$GetAllVipEffectsRes) this.instance).setEffects(index, builderForValue.build());
            return this;
        }

        public Builder addEffects(EnterEffectOuterClass$EnterEffect value) {
            copyOnWrite();
            ((EnterEffectOuterClass$GetAllVipEffectsRes) this.instance).addEffects(value);
            return this;
        }

        public Builder addEffects(int index, EnterEffectOuterClass$EnterEffect value) {
            copyOnWrite();
            ((EnterEffectOuterClass$GetAllVipEffectsRes) this.instance).addEffects(index, value);
            return this;
        }

        public Builder addEffects(EnterEffectOuterClass$EnterEffect.Builder builderForValue) {
            copyOnWrite();
            ((EnterEffectOuterClass$GetAllVipEffectsRes) this.instance).addEffects(builderForValue.build());
            return this;
        }

        public Builder addEffects(int index, EnterEffectOuterClass$EnterEffect.Builder builderForValue) {
            copyOnWrite();
            ((EnterEffectOuterClass$GetAllVipEffectsRes) this.instance).addEffects(index, builderForValue.build());
            return this;
        }

        public Builder addAllEffects(Iterable<? extends EnterEffectOuterClass$EnterEffect> values) {
            copyOnWrite();
            ((EnterEffectOuterClass$GetAllVipEffectsRes) this.instance).addAllEffects(values);
            return this;
        }

        public Builder clearEffects() {
            copyOnWrite();
            ((EnterEffectOuterClass$GetAllVipEffectsRes) this.instance).clearEffects();
            return this;
        }

        public Builder removeEffects(int index) {
            copyOnWrite();
            ((EnterEffectOuterClass$GetAllVipEffectsRes) this.instance).removeEffects(index);
            return this;
        }

        @Override
        public int getRescode() {
            return ((EnterEffectOuterClass$GetAllVipEffectsRes) this.instance).getRescode();
        }

        public Builder setRescode(int value) {
            copyOnWrite();
            ((EnterEffectOuterClass$GetAllVipEffectsRes) this.instance).setRescode(value);
            return this;
        }

        public Builder clearRescode() {
            copyOnWrite();
            ((EnterEffectOuterClass$GetAllVipEffectsRes) this.instance).clearRescode();
            return this;
        }
    }
}
