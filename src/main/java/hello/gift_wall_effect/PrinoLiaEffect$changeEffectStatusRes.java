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

import app.stub.g.StubG;

public final class PrinoLiaEffect$changeEffectStatusRes extends GeneratedMessageLite<PrinoLiaEffect$changeEffectStatusRes, PrinoLiaEffect$changeEffectStatusRes.Builder> implements PrinoLiaEffect$changeEffectStatusResOrBuilder {
    private static final PrinoLiaEffect$changeEffectStatusRes DEFAULT_INSTANCE = new PrinoLiaEffect$changeEffectStatusRes();
    private static volatile Parser<PrinoLiaEffect$changeEffectStatusRes> PARSER = null;
    public static final int RESCODE_FIELD_NUMBER = 2;
    public static final int SEQID_FIELD_NUMBER = 1;
    private int rescode_;
    private int seqid_;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<PrinoLiaEffect$changeEffectStatusRes, Builder> implements PrinoLiaEffect$changeEffectStatusResOrBuilder {
        public Builder(StubG unused) {
            this();
        }

        private Builder() {
            super(PrinoLiaEffect$changeEffectStatusRes.DEFAULT_INSTANCE);
        }

        public final Builder clearSeqid() {
            copyOnWrite();
            ((PrinoLiaEffect$changeEffectStatusRes) this.instance).clearSeqid();
            return this;
        }

        @Override
        public final int getSeqid() {
            return ((PrinoLiaEffect$changeEffectStatusRes) this.instance).getSeqid();
        }

        public final Builder setSeqid(int value) {
            copyOnWrite();
            ((PrinoLiaEffect$changeEffectStatusRes) this.instance).setSeqid(value);
            return this;
        }

        public final Builder clearRescode() {
            copyOnWrite();
            ((PrinoLiaEffect$changeEffectStatusRes) this.instance).clearRescode();
            return this;
        }

        @Override
        public final int getRescode() {
            return ((PrinoLiaEffect$changeEffectStatusRes) this.instance).getRescode();
        }

        public final Builder setRescode(int value) {
            copyOnWrite();
            ((PrinoLiaEffect$changeEffectStatusRes) this.instance).setRescode(value);
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(PrinoLiaEffect$changeEffectStatusRes.class, DEFAULT_INSTANCE);
    }

    private PrinoLiaEffect$changeEffectStatusRes() {
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    private void clearRescode() {
        this.rescode_ = 0;
    }

    @Override
    public int getSeqid() {
        return this.seqid_;
    }

    private void setSeqid(int value) {
        this.seqid_ = value;
    }

    @Override
    public int getRescode() {
        return this.rescode_;
    }

    private void setRescode(int value) {
        this.rescode_ = value;
    }

    public static PrinoLiaEffect$changeEffectStatusRes parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (PrinoLiaEffect$changeEffectStatusRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PrinoLiaEffect$changeEffectStatusRes parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PrinoLiaEffect$changeEffectStatusRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PrinoLiaEffect$changeEffectStatusRes parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (PrinoLiaEffect$changeEffectStatusRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PrinoLiaEffect$changeEffectStatusRes parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PrinoLiaEffect$changeEffectStatusRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PrinoLiaEffect$changeEffectStatusRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (PrinoLiaEffect$changeEffectStatusRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PrinoLiaEffect$changeEffectStatusRes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PrinoLiaEffect$changeEffectStatusRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PrinoLiaEffect$changeEffectStatusRes parseFrom(InputStream input) throws IOException {
        return (PrinoLiaEffect$changeEffectStatusRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PrinoLiaEffect$changeEffectStatusRes parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (PrinoLiaEffect$changeEffectStatusRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PrinoLiaEffect$changeEffectStatusRes parseDelimitedFrom(InputStream input) throws IOException {
        return (PrinoLiaEffect$changeEffectStatusRes) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PrinoLiaEffect$changeEffectStatusRes parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (PrinoLiaEffect$changeEffectStatusRes) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PrinoLiaEffect$changeEffectStatusRes parseFrom(CodedInputStream input) throws IOException {
        return (PrinoLiaEffect$changeEffectStatusRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PrinoLiaEffect$changeEffectStatusRes parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (PrinoLiaEffect$changeEffectStatusRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PrinoLiaEffect$changeEffectStatusRes prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static PrinoLiaEffect$changeEffectStatusRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PrinoLiaEffect$changeEffectStatusRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    // Generated-code operations, selected by the MethodToInvoke ordinal.
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[2];
                objects[0] = "seqid_";
                objects[1] = "rescode_";
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\u000b", objects);
            case 3:
                return new PrinoLiaEffect$changeEffectStatusRes();
            case 4:
                return new Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<PrinoLiaEffect$changeEffectStatusRes> parser = PARSER;
                if (parser == null) {
                    synchronized (PrinoLiaEffect$changeEffectStatusRes.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
