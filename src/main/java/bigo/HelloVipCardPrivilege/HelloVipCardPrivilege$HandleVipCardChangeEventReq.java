package bigo.HelloVipCardPrivilege;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

public final class HelloVipCardPrivilege$HandleVipCardChangeEventReq extends GeneratedMessageLite<HelloVipCardPrivilege$HandleVipCardChangeEventReq, HelloVipCardPrivilege$HandleVipCardChangeEventReq.Builder> implements HelloVipCardPrivilege$HandleVipCardChangeEventReqOrBuilder {
    public static final int CARD_ID_FIELD_NUMBER = 4;
    public static final int CHANGE_TS_FIELD_NUMBER = 7;
    public static final int CHANGE_TYPE_FIELD_NUMBER = 5;
    private static final HelloVipCardPrivilege$HandleVipCardChangeEventReq DEFAULT_INSTANCE;
    public static final int EXPIRE_TS_FIELD_NUMBER = 6;
    private static volatile Parser<HelloVipCardPrivilege$HandleVipCardChangeEventReq> PARSER = null;
    public static final int ROOM_ID_FIELD_NUMBER = 2;
    public static final int SEQ_ID_FIELD_NUMBER = 1;
    public static final int UID_FIELD_NUMBER = 3;
    private int cardId_;
    private int changeTs_;
    private int changeType_;
    private int expireTs_;
    private long roomId_;
    private int seqId_;
    private int uid_;

    public enum CARD_CHANGE_TYPE implements Internal.EnumLite {
        CHANGE_TYPE_OPEN(0),
        CHANGE_TYPE_EXPIRE(1),
        CHANGE_TYPE_RENEW(2),
        UNRECOGNIZED(-1);
        
        public static final int CHANGE_TYPE_EXPIRE_VALUE = 1;
        public static final int CHANGE_TYPE_OPEN_VALUE = 0;
        public static final int CHANGE_TYPE_RENEW_VALUE = 2;
        private static final Internal.EnumLiteMap<CARD_CHANGE_TYPE> internalValueMap = new Internal.EnumLiteMap<CARD_CHANGE_TYPE>() {

            @Override
            public CARD_CHANGE_TYPE findValueByNumber(int number) {
                return forNumber(number);
            }
        };
        private final int value;

        @Deprecated
        public static CARD_CHANGE_TYPE valueOf(int number) {
            return forNumber(number);
        }

        public static CARD_CHANGE_TYPE forNumber(int number) {
            if (number == 0) {
                return CHANGE_TYPE_OPEN;
            }
            if (number == 1) {
                return CHANGE_TYPE_EXPIRE;
            }
            if (number != 2) {
                return null;
            }
            return CHANGE_TYPE_RENEW;
        }

        public static Internal.EnumLiteMap<CARD_CHANGE_TYPE> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return CARD_CHANGE_TYPEVerifier.INSTANCE;
        }

        private CARD_CHANGE_TYPE(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        public static final class CARD_CHANGE_TYPEVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new CARD_CHANGE_TYPEVerifier();

            private CARD_CHANGE_TYPEVerifier() {
            }

            @Override
            public boolean isInRange(int number) {
                return CARD_CHANGE_TYPE.forNumber(number) != null;
            }
        }
    }

    private HelloVipCardPrivilege$HandleVipCardChangeEventReq() {
    }

    private void clearCardId() {
        this.cardId_ = 0;
    }

    private void clearChangeTs() {
        this.changeTs_ = 0;
    }

    private void clearChangeType() {
        this.changeType_ = 0;
    }

    private void clearExpireTs() {
        this.expireTs_ = 0;
    }

    private void clearRoomId() {
        this.roomId_ = 0;
    }

    private void clearSeqId() {
        this.seqId_ = 0;
    }

    private void clearUid() {
        this.uid_ = 0;
    }

    public static HelloVipCardPrivilege$HandleVipCardChangeEventReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static HelloVipCardPrivilege$HandleVipCardChangeEventReq parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HelloVipCardPrivilege$HandleVipCardChangeEventReq parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<HelloVipCardPrivilege$HandleVipCardChangeEventReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCardId(int cardId) {
        this.cardId_ = cardId;
    }

    private void setChangeTs(int changeTs) {
        this.changeTs_ = changeTs;
    }

    private void setChangeType(CARD_CHANGE_TYPE changeType) {
        this.changeType_ = changeType.getNumber();
    }

    private void setChangeTypeValue(int changeType) {
        this.changeType_ = changeType;
    }

    private void setExpireTs(int expireTs) {
        this.expireTs_ = expireTs;
    }

    private void setRoomId(long roomId) {
        this.roomId_ = roomId;
    }

    private void setSeqId(int seqId) {
        this.seqId_ = seqId;
    }

    private void setUid(int uid) {
        this.uid_ = uid;
    }

    @Override
    public int getCardId() {
        return this.cardId_;
    }

    @Override
    public int getChangeTs() {
        return this.changeTs_;
    }

    @Override
    public CARD_CHANGE_TYPE getChangeType() {
        CARD_CHANGE_TYPE type = CARD_CHANGE_TYPE.forNumber(this.changeType_);
        return type == null ? CARD_CHANGE_TYPE.UNRECOGNIZED : type;
    }

    @Override
    public int getChangeTypeValue() {
        return this.changeType_;
    }

    @Override
    public int getExpireTs() {
        return this.expireTs_;
    }

    @Override
    public long getRoomId() {
        return this.roomId_;
    }

    @Override
    public int getSeqId() {
        return this.seqId_;
    }

    @Override
    public int getUid() {
        return this.uid_;
    }

    public static Builder newBuilder(HelloVipCardPrivilege$HandleVipCardChangeEventReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static HelloVipCardPrivilege$HandleVipCardChangeEventReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static HelloVipCardPrivilege$HandleVipCardChangeEventReq parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static HelloVipCardPrivilege$HandleVipCardChangeEventReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static HelloVipCardPrivilege$HandleVipCardChangeEventReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static HelloVipCardPrivilege$HandleVipCardChangeEventReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloVipCardPrivilege$HandleVipCardChangeEventReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static HelloVipCardPrivilege$HandleVipCardChangeEventReq parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HelloVipCardPrivilege$HandleVipCardChangeEventReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static HelloVipCardPrivilege$HandleVipCardChangeEventReq parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static HelloVipCardPrivilege$HandleVipCardChangeEventReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] fieldNames = new Object[]{"seqId_", "roomId_", "uid_", "cardId_", "changeType_", "expireTs_", "changeTs_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u000b\u0002\u0003\u0003\u000b\u0004\u000b\u0005\f\u0006\u000b\u0007\u000b", fieldNames);
            }
            case 3: {
                return new HelloVipCardPrivilege$HandleVipCardChangeEventReq();
            }
            case 4: {
                return new Builder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser<HelloVipCardPrivilege$HandleVipCardChangeEventReq> parser = PARSER;
                if (parser == null) {
                    synchronized (HelloVipCardPrivilege$HandleVipCardChangeEventReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    static {
        HelloVipCardPrivilege$HandleVipCardChangeEventReq defaultInstance;
        DEFAULT_INSTANCE = defaultInstance = new HelloVipCardPrivilege$HandleVipCardChangeEventReq();
        GeneratedMessageLite.registerDefaultInstance(HelloVipCardPrivilege$HandleVipCardChangeEventReq.class, defaultInstance);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<HelloVipCardPrivilege$HandleVipCardChangeEventReq, Builder> implements HelloVipCardPrivilege$HandleVipCardChangeEventReqOrBuilder {
        public Builder clearCardId() {
            this.copyOnWrite();
            ((HelloVipCardPrivilege$HandleVipCardChangeEventReq)this.instance).clearCardId();
            return this;
        }

        public Builder clearChangeTs() {
            this.copyOnWrite();
            ((HelloVipCardPrivilege$HandleVipCardChangeEventReq)this.instance).clearChangeTs();
            return this;
        }

        public Builder clearChangeType() {
            this.copyOnWrite();
            ((HelloVipCardPrivilege$HandleVipCardChangeEventReq)this.instance).clearChangeType();
            return this;
        }

        public Builder clearExpireTs() {
            this.copyOnWrite();
            ((HelloVipCardPrivilege$HandleVipCardChangeEventReq)this.instance).clearExpireTs();
            return this;
        }

        public Builder clearRoomId() {
            this.copyOnWrite();
            ((HelloVipCardPrivilege$HandleVipCardChangeEventReq)this.instance).clearRoomId();
            return this;
        }

        public Builder clearSeqId() {
            this.copyOnWrite();
            ((HelloVipCardPrivilege$HandleVipCardChangeEventReq)this.instance).clearSeqId();
            return this;
        }

        public Builder clearUid() {
            this.copyOnWrite();
            ((HelloVipCardPrivilege$HandleVipCardChangeEventReq)this.instance).clearUid();
            return this;
        }

        @Override
        public int getCardId() {
            return this.instance.getCardId();
        }

        @Override
        public int getChangeTs() {
            return this.instance.getChangeTs();
        }

        @Override
        public CARD_CHANGE_TYPE getChangeType() {
            return this.instance.getChangeType();
        }

        @Override
        public int getChangeTypeValue() {
            return this.instance.getChangeTypeValue();
        }

        @Override
        public int getExpireTs() {
            return this.instance.getExpireTs();
        }

        @Override
        public long getRoomId() {
            return this.instance.getRoomId();
        }

        @Override
        public int getSeqId() {
            return this.instance.getSeqId();
        }

        @Override
        public int getUid() {
            return this.instance.getUid();
        }

        public Builder setCardId(int cardId) {
            this.copyOnWrite();
            ((HelloVipCardPrivilege$HandleVipCardChangeEventReq)this.instance).setCardId(cardId);
            return this;
        }

        public Builder setChangeTs(int changeTs) {
            this.copyOnWrite();
            ((HelloVipCardPrivilege$HandleVipCardChangeEventReq)this.instance).setChangeTs(changeTs);
            return this;
        }

        public Builder setChangeType(CARD_CHANGE_TYPE changeType) {
            this.copyOnWrite();
            ((HelloVipCardPrivilege$HandleVipCardChangeEventReq)this.instance).setChangeType(changeType);
            return this;
        }

        public Builder setChangeTypeValue(int changeType) {
            this.copyOnWrite();
            ((HelloVipCardPrivilege$HandleVipCardChangeEventReq)this.instance).setChangeTypeValue(changeType);
            return this;
        }

        public Builder setExpireTs(int expireTs) {
            this.copyOnWrite();
            ((HelloVipCardPrivilege$HandleVipCardChangeEventReq)this.instance).setExpireTs(expireTs);
            return this;
        }

        public Builder setRoomId(long roomId) {
            this.copyOnWrite();
            ((HelloVipCardPrivilege$HandleVipCardChangeEventReq)this.instance).setRoomId(roomId);
            return this;
        }

        public Builder setSeqId(int seqId) {
            this.copyOnWrite();
            ((HelloVipCardPrivilege$HandleVipCardChangeEventReq)this.instance).setSeqId(seqId);
            return this;
        }

        public Builder setUid(int uid) {
            this.copyOnWrite();
            ((HelloVipCardPrivilege$HandleVipCardChangeEventReq)this.instance).setUid(uid);
            return this;
        }

        private Builder() {
            super(HelloVipCardPrivilege$HandleVipCardChangeEventReq.DEFAULT_INSTANCE);
        }
    }
}
