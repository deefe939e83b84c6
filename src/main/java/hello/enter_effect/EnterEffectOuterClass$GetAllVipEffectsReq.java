package hello.enter_effect;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

public final class EnterEffectOuterClass$GetAllVipEffectsReq extends GeneratedMessageLite<EnterEffectOuterClass$GetAllVipEffectsReq, EnterEffectOuterClass$GetAllVipEffectsReq.Builder> implements EnterEffectOuterClass$GetAllVipEffectsReqOrBuilder {
    private static final EnterEffectOuterClass$GetAllVipEffectsReq DEFAULT_INSTANCE = new EnterEffectOuterClass$GetAllVipEffectsReq();
    private static volatile Parser<EnterEffectOuterClass$GetAllVipEffectsReq> PARSER;
    public static final int SEQID_FIELD_NUMBER = 1;
    private int seqid_;

    private EnterEffectOuterClass$GetAllVipEffectsReq() {
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    public static EnterEffectOuterClass$GetAllVipEffectsReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static EnterEffectOuterClass$GetAllVipEffectsReq parseDelimitedFrom(InputStream input) throws IOException {
        return (EnterEffectOuterClass$GetAllVipEffectsReq) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EnterEffectOuterClass$GetAllVipEffectsReq parseFrom(ByteBuffer input) throws InvalidProtocolBufferException {
        return (EnterEffectOuterClass$GetAllVipEffectsReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Parser<EnterEffectOuterClass$GetAllVipEffectsReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setSeqid(int value) {
        this.seqid_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EnterEffectOuterClass$GetAllVipEffectsReq();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u000b", new Object[]{"seqid_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EnterEffectOuterClass$GetAllVipEffectsReq> parser = PARSER;
                if (parser == null) {
                    synchronized (EnterEffectOuterClass$GetAllVipEffectsReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public int getSeqid() {
        return this.seqid_;
    }

    public static Builder newBuilder(EnterEffectOuterClass$GetAllVipEffectsReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static EnterEffectOuterClass$GetAllVipEffectsReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (EnterEffectOuterClass$GetAllVipEffectsReq) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EnterEffectOuterClass$GetAllVipEffectsReq parseFrom(ByteBuffer input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (EnterEffectOuterClass$GetAllVipEffectsReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EnterEffectOuterClass$GetAllVipEffectsReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (EnterEffectOuterClass$GetAllVipEffectsReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EnterEffectOuterClass$GetAllVipEffectsReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (EnterEffectOuterClass$GetAllVipEffectsReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EnterEffectOuterClass$GetAllVipEffectsReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (EnterEffectOuterClass$GetAllVipEffectsReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EnterEffectOuterClass$GetAllVipEffectsReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (EnterEffectOuterClass$GetAllVipEffectsReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EnterEffectOuterClass$GetAllVipEffectsReq parseFrom(InputStream input) throws IOException {
        return (EnterEffectOuterClass$GetAllVipEffectsReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EnterEffectOuterClass$GetAllVipEffectsReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (EnterEffectOuterClass$GetAllVipEffectsReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EnterEffectOuterClass$GetAllVipEffectsReq parseFrom(CodedInputStream input) throws IOException {
        return (EnterEffectOuterClass$GetAllVipEffectsReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EnterEffectOuterClass$GetAllVipEffectsReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (EnterEffectOuterClass$GetAllVipEffectsReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<EnterEffectOuterClass$GetAllVipEffectsReq, Builder> implements EnterEffectOuterClass$GetAllVipEffectsReqOrBuilder {
        private Builder() {
            super(EnterEffectOuterClass$GetAllVipEffectsReq.DEFAULT_INSTANCE);
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((EnterEffectOuterClass$GetAllVipEffectsReq) this.instance).clearSeqid();
            return this;
        }

        @Override
        public int getSeqid() {
            return ((EnterEffectOuterClass$GetAllVipEffectsReq) this.instance).getSeqid();
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((EnterEffectOuterClass$GetAllVipEffectsReq) this.instance).setSeqid(value);
            return this;
        }

        // The marker argument is unused; it only selects this constructor.
        public Builder(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(EnterEffectOuterClass$GetAllVipEffectsReq.class, DEFAULT_INSTANCE);
    }
}
