package hello.gift_wall_effect;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class PrinoLiaEffect$getAllEffectsRes extends GeneratedMessageLite<PrinoLiaEffect$getAllEffectsRes, PrinoLiaEffect$getAllEffectsRes.Builder> implements PrinoLiaEffect$getAllEffectsResOrBuilder {
    public static final int EFFECTS_FIELD_NUMBER = 3;
    public static final int RESCODE_FIELD_NUMBER = 2;
    public static final int SEQID_FIELD_NUMBER = 1;
    private static final PrinoLiaEffect$getAllEffectsRes DEFAULT_INSTANCE = new PrinoLiaEffect$getAllEffectsRes();
    private static volatile Parser<PrinoLiaEffect$getAllEffectsRes> PARSER = null;
    private int rescode_;
    private int seqid_;
    private Internal.ProtobufList<PrinoLiaEffect$prinoLiaEffect> effects_ = emptyProtobufList();

    private PrinoLiaEffect$getAllEffectsRes() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(PrinoLiaEffect$getAllEffectsRes.class, DEFAULT_INSTANCE);
    }

    @Override // hello.gift_wall_effect.PrinoLiaEffect$getAllEffectsResOrBuilder
    public int getSeqid() {
        return this.seqid_;
    }

    private void setSeqid(int value) {
        this.seqid_ = value;
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    @Override // hello.gift_wall_effect.PrinoLiaEffect$getAllEffectsResOrBuilder
    public int getRescode() {
        return this.rescode_;
    }

    private void setRescode(int value) {
        this.rescode_ = value;
    }

    private void clearRescode() {
        this.rescode_ = 0;
    }

    @Override // hello.gift_wall_effect.PrinoLiaEffect$getAllEffectsResOrBuilder
    public List<PrinoLiaEffect$prinoLiaEffect> getEffectsList() {
        return this.effects_;
    }

    public List<? extends PrinoLiaEffect$prinoLiaEffectOrBuilder> getEffectsOrBuilderList() {
        return this.effects_;
    }

    @Override // hello.gift_wall_effect.PrinoLiaEffect$getAllEffectsResOrBuilder
    public int getEffectsCount() {
        return this.effects_.size();
    }

    @Override // hello.gift_wall_effect.PrinoLiaEffect$getAllEffectsResOrBuilder
    public PrinoLiaEffect$prinoLiaEffect getEffects(int index) {
        return this.effects_.get(index);
    }

    public PrinoLiaEffect$prinoLiaEffectOrBuilder getEffectsOrBuilder(int index) {
        return this.effects_.get(index);
    }

    private void ensureEffectsIsMutable() {
        Internal.ProtobufList<PrinoLiaEffect$prinoLiaEffect> effects = this.effects_;
        if (!effects.isModifiable()) {
            this.effects_ = GeneratedMessageLite.mutableCopy(effects);
        }
    }

    private void setEffects(int index, PrinoLiaEffect$prinoLiaEffect effect) {
        effect.getClass();
        ensureEffectsIsMutable();
        this.effects_.set(index, effect);
    }

    private void addEffects(PrinoLiaEffect$prinoLiaEffect effect) {
        effect.getClass();
        ensureEffectsIsMutable();
        this.effects_.add(effect);
    }

    private void addEffects(int index, PrinoLiaEffect$prinoLiaEffect effect) {
        effect.getClass();
        ensureEffectsIsMutable();
        this.effects_.add(index, effect);
    }

    private void addAllEffects(Iterable<? extends PrinoLiaEffect$prinoLiaEffect> iterable) {
        ensureEffectsIsMutable();
        AbstractMessageLite.addAll(iterable, this.effects_);
    }

    private void clearEffects() {
        this.effects_ = emptyProtobufList();
    }

    private void removeEffects(int index) {
        ensureEffectsIsMutable();
        this.effects_.remove(index);
    }

    public static PrinoLiaEffect$getAllEffectsRes parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static PrinoLiaEffect$getAllEffectsRes parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static PrinoLiaEffect$getAllEffectsRes parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static PrinoLiaEffect$getAllEffectsRes parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static PrinoLiaEffect$getAllEffectsRes parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static PrinoLiaEffect$getAllEffectsRes parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static PrinoLiaEffect$getAllEffectsRes parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PrinoLiaEffect$getAllEffectsRes parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static PrinoLiaEffect$getAllEffectsRes parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PrinoLiaEffect$getAllEffectsRes parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static PrinoLiaEffect$getAllEffectsRes parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static PrinoLiaEffect$getAllEffectsRes parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PrinoLiaEffect$getAllEffectsRes prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static PrinoLiaEffect$getAllEffectsRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PrinoLiaEffect$getAllEffectsRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PrinoLiaEffect$getAllEffectsRes, Builder> implements PrinoLiaEffect$getAllEffectsResOrBuilder {
        public Builder(DefaultConstructorMarker access) {
            this();
        }

        private Builder() {
            super(PrinoLiaEffect$getAllEffectsRes.DEFAULT_INSTANCE);
        }

        @Override // hello.gift_wall_effect.PrinoLiaEffect$getAllEffectsResOrBuilder
        public int getSeqid() {
            return ((PrinoLiaEffect$getAllEffectsRes) this.instance).getSeqid();
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((PrinoLiaEffect$getAllEffectsRes) this.instance).setSeqid(value);
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((PrinoLiaEffect$getAllEffectsRes) this.instance).clearSeqid();
            return this;
        }

        @Override // hello.gift_wall_effect.PrinoLiaEffect$getAllEffectsResOrBuilder
        public int getRescode() {
            return ((PrinoLiaEffect$getAllEffectsRes) this.instance).getRescode();
        }

        public Builder setRescode(int value) {
            copyOnWrite();
            ((PrinoLiaEffect$getAllEffectsRes) this.instance).setRescode(value);
            return this;
        }

        public Builder clearRescode() {
            copyOnWrite();
            ((PrinoLiaEffect$getAllEffectsRes) this.instance).clearRescode();
            return this;
        }

        @Override // hello.gift_wall_effect.PrinoLiaEffect$getAllEffectsResOrBuilder
        public List<PrinoLiaEffect$prinoLiaEffect> getEffectsList() {
            return Collections.unmodifiableList(((PrinoLiaEffect$getAllEffectsRes) this.instance).getEffectsList());
        }

        @Override // hello.gift_wall_effect.PrinoLiaEffect$getAllEffectsResOrBuilder
        public int getEffectsCount() {
            return ((PrinoLiaEffect$getAllEffectsRes) this.instance).getEffectsCount();
        }

        @Override // hello.gift_wall_effect.PrinoLiaEffect$getAllEffectsResOrBuilder
        public PrinoLiaEffect$prinoLiaEffect getEffects(int index) {
            return ((PrinoLiaEffect$getAllEffectsRes) this.instance).getEffects(index);
        }

        public Builder setEffects(int index, PrinoLiaEffect$prinoLiaEffect effect) {
            copyOnWrite();
            ((PrinoLiaEffect$getAllEffectsRes) this.instance).setEffects(index, effect);
            return this;
        }

        public Builder setEffects(int index, PrinoLiaEffect$prinoLiaEffect.Builder builder) {
            copyOnWrite();
            ((PrinoLiaEffect$getAllEffectsRes) this.instance).setEffects(index, builder.build());
            return this;
        }

        public Builder addEffects(PrinoLiaEffect$prinoLiaEffect effect) {
            copyOnWrite();
            ((PrinoLiaEffect$getAllEffectsRes) this.instance).addEffects(effect);
            return this;
        }

        public Builder addEffects(int index, PrinoLiaEffect$prinoLiaEffect effect) {
            copyOnWrite();
            ((PrinoLiaEffect$getAllEffectsRes) this.instance).addEffects(index, effect);
            return this;
        }

        public Builder addEffects(PrinoLiaEffect$prinoLiaEffect.Builder builder) {
            copyOnWrite();
            ((PrinoLiaEffect$getAllEffectsRes) this.instance).addEffects(builder.build());
            return this;
        }

        public Builder addEffects(int index, PrinoLiaEffect$prinoLiaEffect.Builder builder) {
            copyOnWrite();
            ((PrinoLiaEffect$getAllEffectsRes) this.instance).addEffects(index, builder.build());
            return this;
        }

        public Builder addAllEffects(Iterable<? extends PrinoLiaEffect$prinoLiaEffect> iterable) {
            copyOnWrite();
            ((PrinoLiaEffect$getAllEffectsRes) this.instance).addAllEffects(iterable);
            return this;
        }

        public Builder clearEffects() {
            copyOnWrite();
            ((PrinoLiaEffect$getAllEffectsRes) this.instance).clearEffects();
            return this;
        }

        public Builder removeEffects(int index) {
            copyOnWrite();
            ((PrinoLiaEffect$getAllEffectsRes) this.instance).removeEffects(index);
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 3:
                return new PrinoLiaEffect$getAllEffectsRes();
            case 4:
                return new Builder(null);
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u000b\u0002\u000b\u0003\u001b", new Object[]{"seqid_", "rescode_", "effects_", PrinoLiaEffect$prinoLiaEffect.class});
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<PrinoLiaEffect$getAllEffectsRes> parser = PARSER;
                if (parser == null) {
                    synchronized (PrinoLiaEffect$getAllEffectsRes.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
}
