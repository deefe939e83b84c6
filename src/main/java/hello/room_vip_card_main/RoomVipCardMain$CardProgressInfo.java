package hello.room_vip_card_main;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class RoomVipCardMain$CardProgressInfo extends GeneratedMessageLite<RoomVipCardMain$CardProgressInfo, RoomVipCardMain$CardProgressInfo.Builder> implements RoomVipCardMain$CardProgressInfoOrBuilder {
    public static final int CAN_OPEN_FIELD_NUMBER = 7;
    public static final int CARD_ID_FIELD_NUMBER = 2;
    public static final int CUR_CONSUME_COUNT_FIELD_NUMBER = 6;
    private static final RoomVipCardMain$CardProgressInfo DEFAULT_INSTANCE = new RoomVipCardMain$CardProgressInfo();
    public static final int END_TS_FIELD_NUMBER = 9;
    public static final int KEEP_SUCCESS_FIELD_NUMBER = 10;
    public static final int NEED_TO_ALL_FIELD_NUMBER = 3;
    public static final int NEED_TO_CONSUME_FIELD_NUMBER = 5;
    public static final int NEED_TO_OWNER_FIELD_NUMBER = 4;
    public static final int OPEN_TYPE_FIELD_NUMBER = 1;
    private static volatile Parser<RoomVipCardMain$CardProgressInfo> PARSER = null;
    public static final int VALID_DAYS_FIELD_NUMBER = 8;
    private int canOpen_;
    private int cardId_;
    private int curConsumeCount_;
    private int endTs_;
    private int keepSuccess_;
    private int needToAll_;
    private int needToConsume_;
    private int needToOwner_;
    private int openType_;
    private int validDays_;

    static {
        GeneratedMessageLite.registerDefaultInstance(RoomVipCardMain$CardProgressInfo.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<RoomVipCardMain$CardProgressInfo, Builder> implements RoomVipCardMain$CardProgressInfoOrBuilder {
        public Builder clearCanOpen() {
            copyOnWrite();
            ((RoomVipCardMain$CardProgressInfo) this.instance).clearCanOpen();
            return this;
        }

        public Builder clearCardId() {
            copyOnWrite();
            ((RoomVipCardMain$CardProgressInfo) this.instance).clearCardId();
            return this;
        }

        public Builder clearCurConsumeCount() {
            copyOnWrite();
            ((RoomVipCardMain$CardProgressInfo) this.instance).clearCurConsumeCount();
            return this;
        }

        public Builder clearEndTs() {
            copyOnWrite();
            ((RoomVipCardMain$CardProgressInfo) this.instance).clearEndTs();
            return this;
        }

        public Builder clearKeepSuccess() {
            copyOnWrite();
            ((RoomVipCardMain$CardProgressInfo) this.instance).clearKeepSuccess();
            return this;
        }

        public Builder clearNeedToAll() {
            copyOnWrite();
            ((RoomVipCardMain$CardProgressInfo) this.instance).clearNeedToAll();
            return this;
        }

        public Builder clearNeedToConsume() {
            copyOnWrite();
            ((RoomVipCardMain$CardProgressInfo) this.instance).clearNeedToConsume();
            return this;
        }

        public Builder clearNeedToOwner() {
            copyOnWrite();
            ((RoomVipCardMain$CardProgressInfo) this.instance).clearNeedToOwner();
            return this;
        }

        public Builder clearOpenType() {
            copyOnWrite();
            ((RoomVipCardMain$CardProgressInfo) this.instance).clearOpenType();
            return this;
        }

        public Builder clearValidDays() {
            copyOnWrite();
            ((RoomVipCardMain$CardProgressInfo) this.instance).clearValidDays();
            return this;
        }

        @Override
        public int getCanOpen() {
            return ((RoomVipCardMain$CardProgressInfo) this.instance).getCanOpen();
        }

        @Override
        public int getCardId() {
            return ((RoomVipCardMain$CardProgressInfo) this.instance).getCardId();
        }

        @Override
        public int getCurConsumeCount() {
            return ((RoomVipCardMain$CardProgressInfo) this.instance).getCurConsumeCount();
        }

        @Override
        public int getEndTs() {
            return ((RoomVipCardMain$CardProgressInfo) this.instance).getEndTs();
        }

        @Override
        public int getKeepSuccess() {
            return ((RoomVipCardMain$CardProgressInfo) this.instance).getKeepSuccess();
        }

        @Override
        public int getNeedToAll() {
            return ((RoomVipCardMain$CardProgressInfo) this.instance).getNeedToAll();
        }

        @Override
        public int getNeedToConsume() {
            return ((RoomVipCardMain$CardProgressInfo) this.instance).getNeedToConsume();
        }

        @Override
        public int getNeedToOwner() {
            return ((RoomVipCardMain$CardProgressInfo) this.instance).getNeedToOwner();
        }

        @Override
        public RoomVipCardMain$OPEN_TYPE getOpenType() {
            return ((RoomVipCardMain$CardProgressInfo) this.instance).getOpenType();
        }

        @Override
        public int getOpenTypeValue() {
            return ((RoomVipCardMain$CardProgressInfo) this.instance).getOpenTypeValue();
        }

        @Override
        public int getValidDays() {
            return ((RoomVipCardMain$CardProgressInfo) this.instance).getValidDays();
        }

        public Builder setCanOpen(int value) {
            copyOnWrite();
            ((RoomVipCardMain$CardProgressInfo) this.instance).setCanOpen(value);
            return this;
        }

        public Builder setCardId(int value) {
            copyOnWrite();
            ((RoomVipCardMain$CardProgressInfo) this.instance).setCardId(value);
            return this;
        }

        public Builder setCurConsumeCount(int value) {
            copyOnWrite();
            ((RoomVipCardMain$CardProgressInfo) this.instance).setCurConsumeCount(value);
            return this;
        }

        public Builder setEndTs(int value) {
            copyOnWrite();
            ((RoomVipCardMain$CardProgressInfo) this.instance).setEndTs(value);
            return this;
        }

        public Builder setKeepSuccess(int value) {
            copyOnWrite();
            ((RoomVipCardMain$CardProgressInfo) this.instance).setKeepSuccess(value);
            return this;
        }

        public Builder setNeedToAll(int value) {
            copyOnWrite();
            ((RoomVipCardMain$CardProgressInfo) this.instance).setNeedToAll(value);
            return this;
        }

        public Builder setNeedToConsume(int value) {
            copyOnWrite();
            ((RoomVipCardMain$CardProgressInfo) this.instance).setNeedToConsume(value);
            return this;
        }

        public Builder setNeedToOwner(int value) {
            copyOnWrite();
            ((RoomVipCardMain$CardProgressInfo) this.instance).setNeedToOwner(value);
            return this;
        }

        public Builder setOpenType(RoomVipCardMain$OPEN_TYPE value) {
            copyOnWrite();
            ((RoomVipCardMain$CardProgressInfo) this.instance).setOpenType(value);
            return this;
        }

        public Builder setOpenTypeValue(int value) {
            copyOnWrite();
            ((RoomVipCardMain$CardProgressInfo) this.instance).setOpenTypeValue(value);
            return this;
        }

        public Builder setValidDays(int value) {
            copyOnWrite();
            ((RoomVipCardMain$CardProgressInfo) this.instance).setValidDays(value);
            return this;
        }

        private Builder() {
            super(RoomVipCardMain$CardProgressInfo.DEFAULT_INSTANCE);
        }
    }

    private RoomVipCardMain$CardProgressInfo() {
    }

    private void clearCanOpen() {
        this.canOpen_ = 0;
    }

    private void clearCardId() {
        this.cardId_ = 0;
    }

    private void clearCurConsumeCount() {
        this.curConsumeCount_ = 0;
    }

    private void clearEndTs() {
        this.endTs_ = 0;
    }

    private void clearKeepSuccess() {
        this.keepSuccess_ = 0;
    }

    private void clearNeedToAll() {
        this.needToAll_ = 0;
    }

    private void clearNeedToConsume() {
        this.needToConsume_ = 0;
    }

    private void clearNeedToOwner() {
        this.needToOwner_ = 0;
    }

    private void clearOpenType() {
        this.openType_ = 0;
    }

    private void clearValidDays() {
        this.validDays_ = 0;
    }

    public static RoomVipCardMain$CardProgressInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(RoomVipCardMain$CardProgressInfo prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static RoomVipCardMain$CardProgressInfo parseDelimitedFrom(InputStream input) throws IOException {
        return (RoomVipCardMain$CardProgressInfo) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RoomVipCardMain$CardProgressInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RoomVipCardMain$CardProgressInfo) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RoomVipCardMain$CardProgressInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$CardProgressInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RoomVipCardMain$CardProgressInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$CardProgressInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RoomVipCardMain$CardProgressInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$CardProgressInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RoomVipCardMain$CardProgressInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$CardProgressInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RoomVipCardMain$CardProgressInfo parseFrom(CodedInputStream input) throws IOException {
        return (RoomVipCardMain$CardProgressInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RoomVipCardMain$CardProgressInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RoomVipCardMain$CardProgressInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RoomVipCardMain$CardProgressInfo parseFrom(InputStream input) throws IOException {
        return (RoomVipCardMain$CardProgressInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RoomVipCardMain$CardProgressInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RoomVipCardMain$CardProgressInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RoomVipCardMain$CardProgressInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$CardProgressInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RoomVipCardMain$CardProgressInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$CardProgressInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<RoomVipCardMain$CardProgressInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCanOpen(int value) {
        this.canOpen_ = value;
    }

    private void setCardId(int value) {
        this.cardId_ = value;
    }

    private void setCurConsumeCount(int value) {
        this.curConsumeCount_ = value;
    }

    private void setEndTs(int value) {
        this.endTs_ = value;
    }

    private void setKeepSuccess(int value) {
        this.keepSuccess_ = value;
    }

    private void setNeedToAll(int value) {
        this.needToAll_ = value;
    }

    private void setNeedToConsume(int value) {
        this.needToConsume_ = value;
    }

    private void setNeedToOwner(int value) {
        this.needToOwner_ = value;
    }

    private void setOpenType(RoomVipCardMain$OPEN_TYPE value) {
        this.openType_ = value.getNumber();
    }

    private void setOpenTypeValue(int value) {
        this.openType_ = value;
    }

    private void setValidDays(int value) {
        this.validDays_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"openType_", "cardId_", "needToAll_", "needToOwner_", "needToConsume_",
                        "curConsumeCount_", "canOpen_", "validDays_", "endTs_", "keepSuccess_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\n\0\0\u0001\n\n\0\0\0\u0001\f\u0002\u000b\u0003\u000b\u0004\u000b\u0005\u000b\u0006\u000b\u0007\u000b\b\u000b\t\u000b\n\u000b",
                        objects);
            case NEW_MUTABLE_INSTANCE:
                return new RoomVipCardMain$CardProgressInfo();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (RoomVipCardMain$CardProgressInfo.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public int getCanOpen() {
        return this.canOpen_;
    }

    @Override
    public int getCardId() {
        return this.cardId_;
    }

    @Override
    public int getCurConsumeCount() {
        return this.curConsumeCount_;
    }

    @Override
    public int getEndTs() {
        return this.endTs_;
    }

    @Override
    public int getKeepSuccess() {
        return this.keepSuccess_;
    }

    @Override
    public int getNeedToAll() {
        return this.needToAll_;
    }

    @Override
    public int getNeedToConsume() {
        return this.needToConsume_;
    }

    @Override
    public int getNeedToOwner() {
        return this.needToOwner_;
    }

    @Override
    public RoomVipCardMain$OPEN_TYPE getOpenType() {
        RoomVipCardMain$OPEN_TYPE result = RoomVipCardMain$OPEN_TYPE.forNumber(this.openType_);
        return result == null ? RoomVipCardMain$OPEN_TYPE.UNRECOGNIZED : result;
    }

    @Override
    public int getOpenTypeValue() {
        return this.openType_;
    }

    @Override
    public int getValidDays() {
        return this.validDays_;
    }
}
