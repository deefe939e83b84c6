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

public final class EnterEffectOuterClass$GetEvvaVikReq extends GeneratedMessageLite<EnterEffectOuterClass$GetEvvaVikReq, EnterEffectOuterClass$GetEvvaVikReq.Builder> implements EnterEffectOuterClass$GetEvvaVikReqOrBuilder {
    private static final EnterEffectOuterClass$GetEvvaVikReq DEFAULT_INSTANCE = new EnterEffectOuterClass$GetEvvaVikReq();
    private static volatile Parser<EnterEffectOuterClass$GetEvvaVikReq> PARSER = null;
    public static final int ROOM_ID_FIELD_NUMBER = 2;
    public static final int SEQID_FIELD_NUMBER = 1;
    private long roomId_;
    private int seqid_;

    private EnterEffectOuterClass$GetEvvaVikReq() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(EnterEffectOuterClass$GetEvvaVikReq.class, DEFAULT_INSTANCE);
    }

    @Override // hello.enter_effect.EnterEffectOuterClass$GetEvvaVikReqOrBuilder
    public int getSeqid() {
        return this.seqid_;
    }

    private void setSeqid(int value) {
        this.seqid_ = value;
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    @Override // hello.enter_effect.EnterEffectOuterClass$GetEvvaVikReqOrBuilder
    public long getRoomId() {
        return this.roomId_;
    }

    private void setRoomId(long value) {
        this.roomId_ = value;
    }

    private void clearRoomId() {
        this.roomId_ = 0;
    }

    public static EnterEffectOuterClass$GetEvvaVikReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EnterEffectOuterClass$GetEvvaVikReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EnterEffectOuterClass$GetEvvaVikReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EnterEffectOuterClass$GetEvvaVikReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EnterEffectOuterClass$GetEvvaVikReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EnterEffectOuterClass$GetEvvaVikReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EnterEffectOuterClass$GetEvvaVikReq parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EnterEffectOuterClass$GetEvvaVikReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EnterEffectOuterClass$GetEvvaVikReq parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EnterEffectOuterClass$GetEvvaVikReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EnterEffectOuterClass$GetEvvaVikReq parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EnterEffectOuterClass$GetEvvaVikReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(EnterEffectOuterClass$GetEvvaVikReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static EnterEffectOuterClass$GetEvvaVikReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<EnterEffectOuterClass$GetEvvaVikReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\u0003", new Object[]{"seqid_", "roomId_"});
            case 3:
                return new EnterEffectOuterClass$GetEvvaVikReq();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<EnterEffectOuterClass$GetEvvaVikReq> parser = PARSER;
                Parser<EnterEffectOuterClass$GetEvvaVikReq> parser2 = parser;
                if (parser == null) {
                    synchronized (EnterEffectOuterClass$GetEvvaVikReq.class) {
                        Parser<EnterEffectOuterClass$GetEvvaVikReq> parser3 = PARSER;
                        parser2 = parser3;
                        if (parser3 == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser<EnterEffectOuterClass$GetEvvaVikReq> defaultInstanceBasedParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceBasedParser;
                            parser2 = defaultInstanceBasedParser;
                        }
                    }
                }
                return parser2;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<EnterEffectOuterClass$GetEvvaVikReq, Builder> implements EnterEffectOuterClass$GetEvvaVikReqOrBuilder {
        private Builder() {
            super(EnterEffectOuterClass$GetEvvaVikReq.DEFAULT_INSTANCE);
        }

        @Override // hello.enter_effect.EnterEffectOuterClass$GetEvvaVikReqOrBuilder
        public int getSeqid() {
            return ((EnterEffectOuterClass$GetEvvaVikReq) this.instance).getSeqid();
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((EnterEffectOuterClass$GetEvvaVikReq) this.instance).setSeqid(value);
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((EnterEffectOuterClass$GetEvvaVikReq) this.instance).clearSeqid();
            return this;
        }

        @Override // hello.enter_effect.EnterEffectOuterClass$GetEvvaVikReqOrBuilder
        public long getRoomId() {
            return ((EnterEffectOuterClass$GetEvvaVikReq) this.instance).getRoomId();
        }

        public Builder setRoomId(long value) {
            copyOnWrite();
            ((EnterEffectOuterClass$GetEvvaVikReq) this.instance).setRoomId(value);
            return this;
        }

        public Builder clearRoomId() {
            copyOnWrite();
            ((EnterEffectOuterClass$GetEvvaVikReq) this.instance).clearRoomId();
            return this;
        }
    }
}
