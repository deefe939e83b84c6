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

public final class PrinoLiaEffect$changeEffectStatusReq extends GeneratedMessageLite<PrinoLiaEffect$changeEffectStatusReq, PrinoLiaEffect$changeEffectStatusReq.Builder> implements PrinoLiaEffect$changeEffectStatusReqOrBuilder {
    public static final int EFFECTID_FIELD_NUMBER = 2;
    private static final PrinoLiaEffect$changeEffectStatusReq DEFAULT_INSTANCE = new PrinoLiaEffect$changeEffectStatusReq();
    private static volatile Parser<PrinoLiaEffect$changeEffectStatusReq> PARSER = null;
    public static final int SEQID_FIELD_NUMBER = 1;
    public static final int STATUS_FIELD_NUMBER = 3;
    private int effectId_;
    private int seqid_;
    private int status_;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<PrinoLiaEffect$changeEffectStatusReq, Builder> implements PrinoLiaEffect$changeEffectStatusReqOrBuilder {
        public Builder(StubG unused) {
            this();
        }

        private Builder() {
            super(PrinoLiaEffect$changeEffectStatusReq.DEFAULT_INSTANCE);
        }

        public final Builder clearSeqid() {
            copyOnWrite();
            ((PrinoLiaEffect$changeEffectStatusReq) this.instance).clearSeqid();
            return this;
        }

        @Override
        public final int getSeqid() {
            return ((PrinoLiaEffect$changeEffectStatusReq) this.instance).getSeqid();
        }

        public final Builder setSeqid(int value) {
            copyOnWrite();
            ((PrinoLiaEffect$changeEffectStatusReq) this.instance).setSeqid(value);
            return this;
        }

        public final Builder clearEffectId() {
            copyOnWrite();
            ((PrinoLiaEffect$changeEffectStatusReq) this.instance).clearEffectId();
            return this;
        }

        @Override
        public final int getEffectId() {
            return ((PrinoLiaEffect$changeEffectStatusReq) this.instance).getEffectId();
        }

        public final Builder setEffectId(int value) {
            copyOnWrite();
            ((PrinoLiaEffect$changeEffectStatusReq) this.instance).setEffectId(value);
            return this;
        }

        public final Builder clearStatus() {
            copyOnWrite();
            ((PrinoLiaEffect$changeEffectStatusReq) this.instance).clearStatus();
            return this;
        }

        @Override
        public final int getStatus() {
            return ((PrinoLiaEffect$changeEffectStatusReq) this.instance).getStatus();
        }

        public final Builder setStatus(int value) {
            copyOnWrite();
            ((PrinoLiaEffect$changeEffectStatusReq) this.instance).setStatus(value);
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(PrinoLiaEffect$changeEffectStatusReq.class, DEFAULT_INSTANCE);
    }

    private PrinoLiaEffect$changeEffectStatusReq() {
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    private void clearEffectId() {
        this.effectId_ = 0;
    }

    private void clearStatus() {
        this.status_ = 0;
    }

    @Override
    public int getSeqid() {
        return this.seqid_;
    }

    private void setSeqid(int value) {
        this.seqid_ = value;
    }

    @Override
    public int getEffectId() {
        return this.effectId_;
    }

    private void setEffectId(int value) {
        this.effectId_ = value;
    }

    @Override
    public int getStatus() {
        return this.status_;
    }

    private void setStatus(int value) {
        this.status_ = value;
    }

    public static PrinoLiaEffect$changeEffectStatusReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (PrinoLiaEffect$changeEffectStatusReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PrinoLiaEffect$changeEffectStatusReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PrinoLiaEffect$changeEffectStatusReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PrinoLiaEffect$changeEffectStatusReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (PrinoLiaEffect$changeEffectStatusReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PrinoLiaEffect$changeEffectStatusReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PrinoLiaEffect$changeEffectStatusReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PrinoLiaEffect$changeEffectStatusReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (PrinoLiaEffect$changeEffectStatusReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PrinoLiaEffect$changeEffectStatusReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PrinoLiaEffect$changeEffectStatusReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PrinoLiaEffect$changeEffectStatusReq parseFrom(InputStream input) throws IOException {
        return (PrinoLiaEffect$changeEffectStatusReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PrinoLiaEffect$changeEffectStatusReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (PrinoLiaEffect$changeEffectStatusReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PrinoLiaEffect$changeEffectStatusReq parseDelimitedFrom(InputStream input) throws IOException {
        return (PrinoLiaEffect$changeEffectStatusReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PrinoLiaEffect$changeEffectStatusReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (PrinoLiaEffect$changeEffectStatusReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PrinoLiaEffect$changeEffectStatusReq parseFrom(CodedInputStream input) throws IOException {
        return (PrinoLiaEffect$changeEffectStatusReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PrinoLiaEffect$changeEffectStatusReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (PrinoLiaEffect$changeEffectStatusReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PrinoLiaEffect$changeEffectStatusReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static PrinoLiaEffect$changeEffectStatusReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PrinoLiaEffect$changeEffectStatusReq> parser() {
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
                Object[] objects = new Object[3];
                objects[0] = "seqid_";
                objects[1] = "effectId_";
                objects[2] = "status_";
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003\u000b", objects);
            case 3:
                return new PrinoLiaEffect$changeEffectStatusReq();
            case 4:
                return new Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<PrinoLiaEffect$changeEffectStatusReq> parser = PARSER;
                if (parser == null) {
                    synchronized (PrinoLiaEffect$changeEffectStatusReq.class) {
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
