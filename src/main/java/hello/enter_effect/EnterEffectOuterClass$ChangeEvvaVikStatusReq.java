package hello.enter_effect;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class EnterEffectOuterClass$ChangeEvvaVikStatusReq extends GeneratedMessageLite<EnterEffectOuterClass$ChangeEvvaVikStatusReq, EnterEffectOuterClass$ChangeEvvaVikStatusReq.Builder> implements EnterEffectOuterClass$ChangeEvvaVikStatusReqOrBuilder {
    private static final EnterEffectOuterClass$ChangeEvvaVikStatusReq DEFAULT_INSTANCE;
    public static final int EFFECT_ID_FIELD_NUMBER = 4;
    private static volatile Parser<EnterEffectOuterClass$ChangeEvvaVikStatusReq> PARSER = null;
    public static final int ROOM_ID_FIELD_NUMBER = 2;
    public static final int SEQID_FIELD_NUMBER = 1;
    public static final int STATUS_FIELD_NUMBER = 3;
    private int effectId_;
    private long roomId_;
    private int seqid_;
    private int status_;

    private EnterEffectOuterClass$ChangeEvvaVikStatusReq() {
    }

    @Override // hello.enter_effect.EnterEffectOuterClass$ChangeEvvaVikStatusReqOrBuilder
    public int getSeqid() {
        return this.seqid_;
    }

    private void setSeqid(int value) {
        this.seqid_ = value;
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    @Override // hello.enter_effect.EnterEffectOuterClass$ChangeEvvaVikStatusReqOrBuilder
    public long getRoomId() {
        return this.roomId_;
    }

    private void setRoomId(long value) {
        this.roomId_ = value;
    }

    private void clearRoomId() {
        this.roomId_ = 0;
    }

    @Override // hello.enter_effect.EnterEffectOuterClass$ChangeEvvaVikStatusReqOrBuilder
    public int getStatus() {
        return this.status_;
    }

    private void setStatus(int value) {
        this.status_ = value;
    }

    private void clearStatus() {
        this.status_ = 0;
    }

    @Override // hello.enter_effect.EnterEffectOuterClass$ChangeEvvaVikStatusReqOrBuilder
    public int getEffectId() {
        return this.effectId_;
    }

    private void setEffectId(int value) {
        this.effectId_ = value;
    }

    private void clearEffectId() {
        this.effectId_ = 0;
    }

    public static EnterEffectOuterClass$ChangeEvvaVikStatusReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EnterEffectOuterClass$ChangeEvvaVikStatusReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EnterEffectOuterClass$ChangeEvvaVikStatusReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EnterEffectOuterClass$ChangeEvvaVikStatusReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EnterEffectOuterClass$ChangeEvvaVikStatusReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EnterEffectOuterClass$ChangeEvvaVikStatusReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EnterEffectOuterClass$ChangeEvvaVikStatusReq parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EnterEffectOuterClass$ChangeEvvaVikStatusReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EnterEffectOuterClass$ChangeEvvaVikStatusReq parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EnterEffectOuterClass$ChangeEvvaVikStatusReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EnterEffectOuterClass$ChangeEvvaVikStatusReq parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EnterEffectOuterClass$ChangeEvvaVikStatusReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(EnterEffectOuterClass$ChangeEvvaVikStatusReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EnterEffectOuterClass$ChangeEvvaVikStatusReq();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"seqid_", "roomId_", "status_", "effectId_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u000b\u0002\u0003\u0003\u000b\u0004\u000b", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EnterEffectOuterClass$ChangeEvvaVikStatusReq> parser = PARSER;
                if (parser == null) {
                    synchronized (EnterEffectOuterClass$ChangeEvvaVikStatusReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<EnterEffectOuterClass$ChangeEvvaVikStatusReq, Builder> implements EnterEffectOuterClass$ChangeEvvaVikStatusReqOrBuilder {
        // Access constructor used by dynamicMethod; the marker argument is always null.
        public Builder(DefaultConstructorMarker marker) {
            this();
        }

        private Builder() {
            super(EnterEffectOuterClass$ChangeEvvaVikStatusReq.DEFAULT_INSTANCE);
        }

        @Override // hello.enter_effect.EnterEffectOuterClass$ChangeEvvaVikStatusReqOrBuilder
        public int getSeqid() {
            return this.instance.getSeqid();
        }

        public Builder setSeqid(int seqid) {
            copyOnWrite();
            ((EnterEffectOuterClass$ChangeEvvaVikStatusReq) this.instance).setSeqid(seqid);
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((EnterEffectOuterClass$ChangeEvvaVikStatusReq) this.instance).clearSeqid();
            return this;
        }

        @Override // hello.enter_effect.EnterEffectOuterClass$ChangeEvvaVikStatusReqOrBuilder
        public long getRoomId() {
            return this.instance.getRoomId();
        }

        public Builder setRoomId(long roomId) {
            copyOnWrite();
            ((EnterEffectOuterClass$ChangeEvvaVikStatusReq) this.instance).setRoomId(roomId);
            return this;
        }

        public Builder clearRoomId() {
            copyOnWrite();
            ((EnterEffectOuterClass$ChangeEvvaVikStatusReq) this.instance).clearRoomId();
            return this;
        }

        @Override // hello.enter_effect.EnterEffectOuterClass$ChangeEvvaVikStatusReqOrBuilder
        public int getStatus() {
            return this.instance.getStatus();
        }

        public Builder setStatus(int status) {
            copyOnWrite();
            ((EnterEffectOuterClass$ChangeEvvaVikStatusReq) this.instance).setStatus(status);
            return this;
        }

        public Builder clearStatus() {
            copyOnWrite();
            ((EnterEffectOuterClass$ChangeEvvaVikStatusReq) this.instance).clearStatus();
            return this;
        }

        @Override // hello.enter_effect.EnterEffectOuterClass$ChangeEvvaVikStatusReqOrBuilder
        public int getEffectId() {
            return this.instance.getEffectId();
        }

        public Builder setEffectId(int effectId) {
            copyOnWrite();
            ((EnterEffectOuterClass$ChangeEvvaVikStatusReq) this.instance).setEffectId(effectId);
            return this;
        }

        public Builder clearEffectId() {
            copyOnWrite();
            ((EnterEffectOuterClass$ChangeEvvaVikStatusReq) this.instance).clearEffectId();
            return this;
        }
    }

    static {
        EnterEffectOuterClass$ChangeEvvaVikStatusReq defaultInstance = new EnterEffectOuterClass$ChangeEvvaVikStatusReq();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(EnterEffectOuterClass$ChangeEvvaVikStatusReq.class, defaultInstance);
    }

    public static EnterEffectOuterClass$ChangeEvvaVikStatusReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<EnterEffectOuterClass$ChangeEvvaVikStatusReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
