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

public final class PrinoLiaEffect$getAllEffectsReq extends GeneratedMessageLite<PrinoLiaEffect$getAllEffectsReq, PrinoLiaEffect$getAllEffectsReq.Builder> implements PrinoLiaEffect$getAllEffectsReqOrBuilder {
    private static final PrinoLiaEffect$getAllEffectsReq DEFAULT_INSTANCE = new PrinoLiaEffect$getAllEffectsReq();
    private static volatile Parser<PrinoLiaEffect$getAllEffectsReq> PARSER = null;
    public static final int SEQID_FIELD_NUMBER = 1;
    private int seqid_;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<PrinoLiaEffect$getAllEffectsReq, Builder> implements PrinoLiaEffect$getAllEffectsReqOrBuilder {
        public Builder(StubG unused) {
            this();
        }

        private Builder() {
            super(PrinoLiaEffect$getAllEffectsReq.DEFAULT_INSTANCE);
        }

        public final Builder clearSeqid() {
            copyOnWrite();
            ((PrinoLiaEffect$getAllEffectsReq) this.instance).clearSeqid();
            return this;
        }

        @Override
        public final int getSeqid() {
            return ((PrinoLiaEffect$getAllEffectsReq) this.instance).getSeqid();
        }

        public final Builder setSeqid(int value) {
            copyOnWrite();
            ((PrinoLiaEffect$getAllEffectsReq) this.instance).setSeqid(value);
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(PrinoLiaEffect$getAllEffectsReq.class, DEFAULT_INSTANCE);
    }

    private PrinoLiaEffect$getAllEffectsReq() {
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    @Override
    public int getSeqid() {
        return this.seqid_;
    }

    private void setSeqid(int value) {
        this.seqid_ = value;
    }

    public static PrinoLiaEffect$getAllEffectsReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (PrinoLiaEffect$getAllEffectsReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PrinoLiaEffect$getAllEffectsReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PrinoLiaEffect$getAllEffectsReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PrinoLiaEffect$getAllEffectsReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (PrinoLiaEffect$getAllEffectsReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PrinoLiaEffect$getAllEffectsReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PrinoLiaEffect$getAllEffectsReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PrinoLiaEffect$getAllEffectsReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (PrinoLiaEffect$getAllEffectsReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PrinoLiaEffect$getAllEffectsReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PrinoLiaEffect$getAllEffectsReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PrinoLiaEffect$getAllEffectsReq parseFrom(InputStream input) throws IOException {
        return (PrinoLiaEffect$getAllEffectsReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PrinoLiaEffect$getAllEffectsReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (PrinoLiaEffect$getAllEffectsReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PrinoLiaEffect$getAllEffectsReq parseDelimitedFrom(InputStream input) throws IOException {
        return (PrinoLiaEffect$getAllEffectsReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PrinoLiaEffect$getAllEffectsReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (PrinoLiaEffect$getAllEffectsReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PrinoLiaEffect$getAllEffectsReq parseFrom(CodedInputStream input) throws IOException {
        return (PrinoLiaEffect$getAllEffectsReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PrinoLiaEffect$getAllEffectsReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (PrinoLiaEffect$getAllEffectsReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PrinoLiaEffect$getAllEffectsReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static PrinoLiaEffect$getAllEffectsReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PrinoLiaEffect$getAllEffectsReq> parser() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u000b", new Object[]{"seqid_"});
            case 3:
                return new PrinoLiaEffect$getAllEffectsReq();
            case 4:
                return new Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<PrinoLiaEffect$getAllEffectsReq> parser = PARSER;
                if (parser == null) {
                    synchronized (PrinoLiaEffect$getAllEffectsReq.class) {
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
