package hello.enter_effect;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class EnterEffectOuterClass$ModifyEnterEffectReq extends GeneratedMessageLite<EnterEffectOuterClass$ModifyEnterEffectReq, EnterEffectOuterClass$ModifyEnterEffectReq.Builder> implements EnterEffectOuterClass$ModifyEnterEffectReqOrBuilder {
    public static final int DEAL_TYPE_FIELD_NUMBER = 10;
    private static final EnterEffectOuterClass$ModifyEnterEffectReq DEFAULT_INSTANCE;
    public static final int EFFECT_ID_FIELD_NUMBER = 6;
    public static final int EFFECT_TYPE_FIELD_NUMBER = 5;
    public static final int OP_ID_FIELD_NUMBER = 2;
    private static volatile Parser<EnterEffectOuterClass$ModifyEnterEffectReq> PARSER = null;
    public static final int PERMANENT_FIELD_NUMBER = 9;
    public static final int ROOM_ID_FIELD_NUMBER = 4;
    public static final int SEQID_FIELD_NUMBER = 1;
    public static final int START_TIME_FIELD_NUMBER = 7;
    public static final int UID_FIELD_NUMBER = 3;
    public static final int VALIDATOR_FIELD_NUMBER = 8;
    private int dealType_;
    private int effectId_;
    private int effectType_;
    private String opId_ = "";
    private int permanent_;
    private long roomId_;
    private int seqid_;
    private int startTime_;
    private long uid_;
    private int validator_;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<EnterEffectOuterClass$ModifyEnterEffectReq, Builder> implements EnterEffectOuterClass$ModifyEnterEffectReqOrBuilder {
        private Builder() {
            super(EnterEffectOuterClass$ModifyEnterEffectReq.DEFAULT_INSTANCE);
        }

        public int getSeqid() {
            return ((EnterEffectOuterClass$ModifyEnterEffectReq) this.instance).getSeqid();
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((EnterEffectOuterClass$ModifyEnterEffectReq) this.instance).setSeqid(value);
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((EnterEffectOuterClass$ModifyEnterEffectReq) this.instance).clearSeqid();
            return this;
        }

        public String getOpId() {
            return ((EnterEffectOuterClass$ModifyEnterEffectReq) this.instance).getOpId();
        }

        public ByteString getOpIdBytes() {
            return ((EnterEffectOuterClass$ModifyEnterEffectReq) this.instance).getOpIdBytes();
        }

        public Builder setOpId(String value) {
            copyOnWrite();
            ((EnterEffectOuterClass$ModifyEnterEffectReq) this.instance).setOpId(value);
            return this;
        }

        public Builder setOpIdBytes(ByteString value) {
            copyOnWrite();
            ((EnterEffectOuterClass$ModifyEnterEffectReq) this.instance).setOpIdBytes(value);
            return this;
        }

        public Builder clearOpId() {
            copyOnWrite();
            ((EnterEffectOuterClass$ModifyEnterEffectReq) this.instance).clearOpId();
            return this;
        }

        public long getUid() {
            return ((EnterEffectOuterClass$ModifyEnterEffectReq) this.instance).getUid();
        }

        public Builder setUid(long value) {
            copyOnWrite();
            ((EnterEffectOuterClass$ModifyEnterEffectReq) this.instance).setUid(value);
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            ((EnterEffectOuterClass$ModifyEnterEffectReq) this.instance).clearUid();
            return this;
        }

        public long getRoomId() {
            return ((EnterEffectOuterClass$ModifyEnterEffectReq) this.instance).getRoomId();
        }

        public Builder setRoomId(long value) {
            copyOnWrite();
            ((EnterEffectOuterClass$ModifyEnterEffectReq) this.instance).setRoomId(value);
            return this;
        }

        public Builder clearRoomId() {
            copyOnWrite();
            ((EnterEffectOuterClass$ModifyEnterEffectReq) this.instance).clearRoomId();
            return this;
        }

        public int getEffectType() {
            return ((EnterEffectOuterClass$ModifyEnterEffectReq) this.instance).getEffectType();
        }

        public Builder setEffectType(int value) {
            copyOnWrite();
            ((EnterEffectOuterClass$ModifyEnterEffectReq) this.instance).setEffectType(value);
            return this;
        }

        public Builder clearEffectType() {
            copyOnWrite();
            ((EnterEffectOuterClass$ModifyEnterEffectReq) this.instance).clearEffectType();
            return this;
        }

        public int getEffectId() {
            return ((EnterEffectOuterClass$ModifyEnterEffectReq) this.instance).getEffectId();
        }

        public Builder setEffectId(int value) {
            copyOnWrite();
            ((EnterEffectOuterClass$ModifyEnterEffectReq) this.instance).setEffectId(value);
            return this;
        }

        public Builder clearEffectId() {
            copyOnWrite();
            ((EnterEffectOuterClass$ModifyEnterEffectReq) this.instance).clearEffectId();
            return this;
        }

        public int getStartTime() {
            return ((EnterEffectOuterClass$ModifyEnterEffectReq) this.instance).getStartTime();
        }

        public Builder setStartTime(int value) {
            copyOnWrite();
            ((EnterEffectOuterClass$ModifyEnterEffectReq) this.instance).setStartTime(value);
            return this;
        }

        public Builder clearStartTime() {
            copyOnWrite();
            ((EnterEffectOuterClass$ModifyEnterEffectReq) this.instance).clearStartTime();
            return this;
        }

        public int getValidator() {
            return ((EnterEffectOuterClass$ModifyEnterEffectReq) this.instance).getValidator();
        }

        public Builder setValidator(int value) {
            copyOnWrite();
            ((EnterEffectOuterClass$ModifyEnterEffectReq) this.instance).setValidator(value);
            return this;
        }

        public Builder clearValidator() {
            copyOnWrite();
            ((EnterEffectOuterClass$ModifyEnterEffectReq) this.instance).clearValidator();
            return this;
        }

        public int getPermanent() {
            return ((EnterEffectOuterClass$ModifyEnterEffectReq) this.instance).getPermanent();
        }

        public Builder setPermanent(int value) {
            copyOnWrite();
            ((EnterEffectOuterClass$ModifyEnterEffectReq) this.instance).setPermanent(value);
            return this;
        }

        public Builder clearPermanent() {
            copyOnWrite();
            ((EnterEffectOuterClass$ModifyEnterEffectReq) this.instance).clearPermanent();
            return this;
        }

        public int getDealType() {
            return ((EnterEffectOuterClass$ModifyEnterEffectReq) this.instance).getDealType();
        }

        public Builder setDealType(int value) {
            copyOnWrite();
            ((EnterEffectOuterClass$ModifyEnterEffectReq) this.instance).setDealType(value);
            return this;
        }

        public Builder clearDealType() {
            copyOnWrite();
            ((EnterEffectOuterClass$ModifyEnterEffectReq) this.instance).clearDealType();
            return this;
        }
    }

    private EnterEffectOuterClass$ModifyEnterEffectReq() {
    }

    public int getSeqid() {
        return this.seqid_;
    }

    private void setSeqid(int value) {
        this.seqid_ = value;
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    public String getOpId() {
        return this.opId_;
    }

    public ByteString getOpIdBytes() {
        return ByteString.copyFromUtf8(this.opId_);
    }

    private void setOpId(String value) {
        if (value != null) {
            this.opId_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setOpIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.opId_ = value.toStringUtf8();
    }

    private void clearOpId() {
        this.opId_ = getDefaultInstance().getOpId();
    }

    public long getUid() {
        return this.uid_;
    }

    private void setUid(long value) {
        this.uid_ = value;
    }

    private void clearUid() {
        this.uid_ = 0;
    }

    public long getRoomId() {
        return this.roomId_;
    }

    private void setRoomId(long value) {
        this.roomId_ = value;
    }

    private void clearRoomId() {
        this.roomId_ = 0;
    }

    public int getEffectType() {
        return this.effectType_;
    }

    private void setEffectType(int value) {
        this.effectType_ = value;
    }

    private void clearEffectType() {
        this.effectType_ = 0;
    }

    public int getEffectId() {
        return this.effectId_;
    }

    private void setEffectId(int value) {
        this.effectId_ = value;
    }

    private void clearEffectId() {
        this.effectId_ = 0;
    }

    public int getStartTime() {
        return this.startTime_;
    }

    private void setStartTime(int value) {
        this.startTime_ = value;
    }

    private void clearStartTime() {
        this.startTime_ = 0;
    }

    public int getValidator() {
        return this.validator_;
    }

    private void setValidator(int value) {
        this.validator_ = value;
    }

    private void clearValidator() {
        this.validator_ = 0;
    }

    public int getPermanent() {
        return this.permanent_;
    }

    private void setPermanent(int value) {
        this.permanent_ = value;
    }

    private void clearPermanent() {
        this.permanent_ = 0;
    }

    public int getDealType() {
        return this.dealType_;
    }

    private void setDealType(int value) {
        this.dealType_ = value;
    }

    private void clearDealType() {
        this.dealType_ = 0;
    }

    public static EnterEffectOuterClass$ModifyEnterEffectReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (EnterEffectOuterClass$ModifyEnterEffectReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EnterEffectOuterClass$ModifyEnterEffectReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (EnterEffectOuterClass$ModifyEnterEffectReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EnterEffectOuterClass$ModifyEnterEffectReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (EnterEffectOuterClass$ModifyEnterEffectReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EnterEffectOuterClass$ModifyEnterEffectReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (EnterEffectOuterClass$ModifyEnterEffectReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EnterEffectOuterClass$ModifyEnterEffectReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (EnterEffectOuterClass$ModifyEnterEffectReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EnterEffectOuterClass$ModifyEnterEffectReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (EnterEffectOuterClass$ModifyEnterEffectReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EnterEffectOuterClass$ModifyEnterEffectReq parseFrom(InputStream input) throws IOException {
        return (EnterEffectOuterClass$ModifyEnterEffectReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EnterEffectOuterClass$ModifyEnterEffectReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (EnterEffectOuterClass$ModifyEnterEffectReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EnterEffectOuterClass$ModifyEnterEffectReq parseDelimitedFrom(InputStream input) throws IOException {
        return (EnterEffectOuterClass$ModifyEnterEffectReq) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EnterEffectOuterClass$ModifyEnterEffectReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (EnterEffectOuterClass$ModifyEnterEffectReq) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EnterEffectOuterClass$ModifyEnterEffectReq parseFrom(CodedInputStream input) throws IOException {
        return (EnterEffectOuterClass$ModifyEnterEffectReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EnterEffectOuterClass$ModifyEnterEffectReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (EnterEffectOuterClass$ModifyEnterEffectReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(EnterEffectOuterClass$ModifyEnterEffectReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EnterEffectOuterClass$ModifyEnterEffectReq();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0000\u0000\u0001\u000b\u0002Ȉ\u0003\u0003\u0004\u0003\u0005\u000b\u0006\u000b\u0007\u000b\b\u000b\t\u000b\n\u000b", new Object[]{"seqid_", "opId_", "uid_", "roomId_", "effectType_", "effectId_", "startTime_", "validator_", "permanent_", "dealType_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EnterEffectOuterClass$ModifyEnterEffectReq> parser = PARSER;
                if (parser == null) {
                    synchronized (EnterEffectOuterClass$ModifyEnterEffectReq.class) {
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

    static {
        EnterEffectOuterClass$ModifyEnterEffectReq defaultInstance = new EnterEffectOuterClass$ModifyEnterEffectReq();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(EnterEffectOuterClass$ModifyEnterEffectReq.class, defaultInstance);
    }

    public static EnterEffectOuterClass$ModifyEnterEffectReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<EnterEffectOuterClass$ModifyEnterEffectReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
