package bigo.HelloVipCardPrivilege;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class HelloVipCardPrivilege$VipCardUserPrivilegeInfo extends GeneratedMessageLite<HelloVipCardPrivilege$VipCardUserPrivilegeInfo, HelloVipCardPrivilege$VipCardUserPrivilegeInfo.Builder> implements HelloVipCardPrivilege$VipCardUserPrivilegeInfoOrBuilder {
    public static final int CARD_ID_FIELD_NUMBER = 3;
    public static final int EXPIRE_AT_FIELD_NUMBER = 12;
    public static final int EXPIRE_TS_FIELD_NUMBER = 6;
    private static final HelloVipCardPrivilege$VipCardUserPrivilegeInfo DEFAULT_INSTANCE;
    public static final int OP_ID_FIELD_NUMBER = 7;
    public static final int OP_TYPE_FIELD_NUMBER = 10;
    private static volatile Parser<HelloVipCardPrivilege$VipCardUserPrivilegeInfo> PARSER = null;
    public static final int PRIVILEGE_CONTENT_FIELD_NUMBER = 11;
    public static final int PRIVILEGE_ID_FIELD_NUMBER = 5;
    public static final int PRIVILEGE_TYPE_FIELD_NUMBER = 4;
    public static final int RETRY_TIMES_FIELD_NUMBER = 8;
    public static final int ROOM_ID_FIELD_NUMBER = 2;
    public static final int STATUS_FIELD_NUMBER = 9;
    public static final int UID_FIELD_NUMBER = 1;
    private int cardId_;
    private int expireAt_;
    private int expireTs_;
    private String opId_ = "";
    private int opType_;
    private String privilegeContent_ = "";
    private int privilegeId_;
    private int privilegeType_;
    private int retryTimes_;
    private long roomId_;
    private int status_;
    private int uid_;

    public static final class Builder extends GeneratedMessageLite.Builder<HelloVipCardPrivilege$VipCardUserPrivilegeInfo, Builder> implements HelloVipCardPrivilege$VipCardUserPrivilegeInfoOrBuilder {
        public Builder(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        public Builder clearCardId() {
            copyOnWrite();
            ((HelloVipCardPrivilege$VipCardUserPrivilegeInfo) this.instance).clearCardId();
            return this;
        }

        public Builder clearExpireAt() {
            copyOnWrite();
            ((HelloVipCardPrivilege$VipCardUserPrivilegeInfo) this.instance).clearExpireAt();
            return this;
        }

        public Builder clearExpireTs() {
            copyOnWrite();
            ((HelloVipCardPrivilege$VipCardUserPrivilegeInfo) this.instance).clearExpireTs();
            return this;
        }

        public Builder clearOpId() {
            copyOnWrite();
            ((HelloVipCardPrivilege$VipCardUserPrivilegeInfo) this.instance).clearOpId();
            return this;
        }

        public Builder clearOpType() {
            copyOnWrite();
            ((HelloVipCardPrivilege$VipCardUserPrivilegeInfo) this.instance).clearOpType();
            return this;
        }

        public Builder clearPrivilegeContent() {
            copyOnWrite();
            ((HelloVipCardPrivilege$VipCardUserPrivilegeInfo) this.instance).clearPrivilegeContent();
            return this;
        }

        public Builder clearPrivilegeId() {
            copyOnWrite();
            ((HelloVipCardPrivilege$VipCardUserPrivilegeInfo) this.instance).clearPrivilegeId();
            return this;
        }

        public Builder clearPrivilegeType() {
            copyOnWrite();
            ((HelloVipCardPrivilege$VipCardUserPrivilegeInfo) this.instance).clearPrivilegeType();
            return this;
        }

        public Builder clearRetryTimes() {
            copyOnWrite();
            ((HelloVipCardPrivilege$VipCardUserPrivilegeInfo) this.instance).clearRetryTimes();
            return this;
        }

        public Builder clearRoomId() {
            copyOnWrite();
            ((HelloVipCardPrivilege$VipCardUserPrivilegeInfo) this.instance).clearRoomId();
            return this;
        }

        public Builder clearStatus() {
            copyOnWrite();
            ((HelloVipCardPrivilege$VipCardUserPrivilegeInfo) this.instance).clearStatus();
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            ((HelloVipCardPrivilege$VipCardUserPrivilegeInfo) this.instance).clearUid();
            return this;
        }

        @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$VipCardUserPrivilegeInfoOrBuilder
        public int getCardId() {
            return ((HelloVipCardPrivilege$VipCardUserPrivilegeInfo) this.instance).getCardId();
        }

        @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$VipCardUserPrivilegeInfoOrBuilder
        public int getExpireAt() {
            return ((HelloVipCardPrivilege$VipCardUserPrivilegeInfo) this.instance).getExpireAt();
        }

        @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$VipCardUserPrivilegeInfoOrBuilder
        public int getExpireTs() {
            return ((HelloVipCardPrivilege$VipCardUserPrivilegeInfo) this.instance).getExpireTs();
        }

        @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$VipCardUserPrivilegeInfoOrBuilder
        public String getOpId() {
            return ((HelloVipCardPrivilege$VipCardUserPrivilegeInfo) this.instance).getOpId();
        }

        @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$VipCardUserPrivilegeInfoOrBuilder
        public ByteString getOpIdBytes() {
            return ((HelloVipCardPrivilege$VipCardUserPrivilegeInfo) this.instance).getOpIdBytes();
        }

        @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$VipCardUserPrivilegeInfoOrBuilder
        public OP_TYPE getOpType() {
            return ((HelloVipCardPrivilege$VipCardUserPrivilegeInfo) this.instance).getOpType();
        }

        @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$VipCardUserPrivilegeInfoOrBuilder
        public int getOpTypeValue() {
            return ((HelloVipCardPrivilege$VipCardUserPrivilegeInfo) this.instance).getOpTypeValue();
        }

        @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$VipCardUserPrivilegeInfoOrBuilder
        public String getPrivilegeContent() {
            return ((HelloVipCardPrivilege$VipCardUserPrivilegeInfo) this.instance).getPrivilegeContent();
        }

        @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$VipCardUserPrivilegeInfoOrBuilder
        public ByteString getPrivilegeContentBytes() {
            return ((HelloVipCardPrivilege$VipCardUserPrivilegeInfo) this.instance).getPrivilegeContentBytes();
        }

        @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$VipCardUserPrivilegeInfoOrBuilder
        public int getPrivilegeId() {
            return ((HelloVipCardPrivilege$VipCardUserPrivilegeInfo) this.instance).getPrivilegeId();
        }

        @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$VipCardUserPrivilegeInfoOrBuilder
        public PRIVILEGE_TYPE getPrivilegeType() {
            return ((HelloVipCardPrivilege$VipCardUserPrivilegeInfo) this.instance).getPrivilegeType();
        }

        @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$VipCardUserPrivilegeInfoOrBuilder
        public int getPrivilegeTypeValue() {
            return ((HelloVipCardPrivilege$VipCardUserPrivilegeInfo) this.instance).getPrivilegeTypeValue();
        }

        @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$VipCardUserPrivilegeInfoOrBuilder
        public int getRetryTimes() {
            return ((HelloVipCardPrivilege$VipCardUserPrivilegeInfo) this.instance).getRetryTimes();
        }

        @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$VipCardUserPrivilegeInfoOrBuilder
        public long getRoomId() {
            return ((HelloVipCardPrivilege$VipCardUserPrivilegeInfo) this.instance).getRoomId();
        }

        @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$VipCardUserPrivilegeInfoOrBuilder
        public PRIVILEGE_STATUS getStatus() {
            return ((HelloVipCardPrivilege$VipCardUserPrivilegeInfo) this.instance).getStatus();
        }

        @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$VipCardUserPrivilegeInfoOrBuilder
        public int getStatusValue() {
            return ((HelloVipCardPrivilege$VipCardUserPrivilegeInfo) this.instance).getStatusValue();
        }

        @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$VipCardUserPrivilegeInfoOrBuilder
        public int getUid() {
            return ((HelloVipCardPrivilege$VipCardUserPrivilegeInfo) this.instance).getUid();
        }

        public Builder setCardId(int value) {
            copyOnWrite();
            ((HelloVipCardPrivilege$VipCardUserPrivilegeInfo) this.instance).setCardId(value);
            return this;
        }

        public Builder setExpireAt(int value) {
            copyOnWrite();
            ((HelloVipCardPrivilege$VipCardUserPrivilegeInfo) this.instance).setExpireAt(value);
            return this;
        }

        public Builder setExpireTs(int value) {
            copyOnWrite();
            ((HelloVipCardPrivilege$VipCardUserPrivilegeInfo) this.instance).setExpireTs(value);
            return this;
        }

        public Builder setOpId(String value) {
            copyOnWrite();
            ((HelloVipCardPrivilege$VipCardUserPrivilegeInfo) this.instance).setOpId(value);
            return this;
        }

        public Builder setOpIdBytes(ByteString byteString) {
            copyOnWrite();
            ((HelloVipCardPrivilege$VipCardUserPrivilegeInfo) this.instance).setOpIdBytes(byteString);
            return this;
        }

        public Builder setOpType(OP_TYPE op_type) {
            copyOnWrite();
            ((HelloVipCardPrivilege$VipCardUserPrivilegeInfo) this.instance).setOpType(op_type);
            return this;
        }

        public Builder setOpTypeValue(int value) {
            copyOnWrite();
            ((HelloVipCardPrivilege$VipCardUserPrivilegeInfo) this.instance).setOpTypeValue(value);
            return this;
        }

        public Builder setPrivilegeContent(String value) {
            copyOnWrite();
            ((HelloVipCardPrivilege$VipCardUserPrivilegeInfo) this.instance).setPrivilegeContent(value);
            return this;
        }

        public Builder setPrivilegeContentBytes(ByteString byteString) {
            copyOnWrite();
            ((HelloVipCardPrivilege$VipCardUserPrivilegeInfo) this.instance).setPrivilegeContentBytes(byteString);
            return this;
        }

        public Builder setPrivilegeId(int value) {
            copyOnWrite();
            ((HelloVipCardPrivilege$VipCardUserPrivilegeInfo) this.instance).setPrivilegeId(value);
            return this;
        }

        public Builder setPrivilegeType(PRIVILEGE_TYPE privilege_type) {
            copyOnWrite();
            ((HelloVipCardPrivilege$VipCardUserPrivilegeInfo) this.instance).setPrivilegeType(privilege_type);
            return this;
        }

        public Builder setPrivilegeTypeValue(int value) {
            copyOnWrite();
            ((HelloVipCardPrivilege$VipCardUserPrivilegeInfo) this.instance).setPrivilegeTypeValue(value);
            return this;
        }

        public Builder setRetryTimes(int value) {
            copyOnWrite();
            ((HelloVipCardPrivilege$VipCardUserPrivilegeInfo) this.instance).setRetryTimes(value);
            return this;
        }

        public Builder setRoomId(long value) {
            copyOnWrite();
            ((HelloVipCardPrivilege$VipCardUserPrivilegeInfo) this.instance).setRoomId(value);
            return this;
        }

        public Builder setStatus(PRIVILEGE_STATUS privilege_status) {
            copyOnWrite();
            ((HelloVipCardPrivilege$VipCardUserPrivilegeInfo) this.instance).setStatus(privilege_status);
            return this;
        }

        public Builder setStatusValue(int value) {
            copyOnWrite();
            ((HelloVipCardPrivilege$VipCardUserPrivilegeInfo) this.instance).setStatusValue(value);
            return this;
        }

        public Builder setUid(int value) {
            copyOnWrite();
            ((HelloVipCardPrivilege$VipCardUserPrivilegeInfo) this.instance).setUid(value);
            return this;
        }

        private Builder() {
            super(HelloVipCardPrivilege$VipCardUserPrivilegeInfo.DEFAULT_INSTANCE);
        }
    }

    public enum OP_TYPE implements Internal.EnumLite {
        OP_SEND(0),
        OP_RECYCLE(1),
        UNRECOGNIZED(-1);

        public static final int OP_RECYCLE_VALUE = 1;
        public static final int OP_SEND_VALUE = 0;
        private static final Internal.EnumLiteMap<OP_TYPE> internalValueMap = new Internal.EnumLiteMap<OP_TYPE>() {
            @Override // com.google.protobuf.Internal.EnumLiteMap
            public OP_TYPE findValueByNumber(int number) {
                return OP_TYPE.forNumber(number);
            }
        };
        private final int value;

        public static final class OP_TYPEVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new OP_TYPEVerifier();

            private OP_TYPEVerifier() {
            }

            @Override // com.google.protobuf.Internal.EnumVerifier
            public boolean isInRange(int number) {
                return OP_TYPE.forNumber(number) != null;
            }
        }

        OP_TYPE(int value) {
            this.value = value;
        }

        public static OP_TYPE forNumber(int number) {
            if (number == 0) {
                return OP_SEND;
            }
            if (number != 1) {
                return null;
            }
            return OP_RECYCLE;
        }

        public static Internal.EnumLiteMap<OP_TYPE> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return OP_TYPEVerifier.INSTANCE;
        }

        @Deprecated
        public static OP_TYPE valueOf(int number) {
            return forNumber(number);
        }

        @Override // com.google.protobuf.Internal.EnumLite
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    public enum PRIVILEGE_STATUS implements Internal.EnumLite {
        UNDONE(0),
        DONE(1),
        UNRECOGNIZED(-1);

        public static final int DONE_VALUE = 1;
        public static final int UNDONE_VALUE = 0;
        private static final Internal.EnumLiteMap<PRIVILEGE_STATUS> internalValueMap = new Internal.EnumLiteMap<PRIVILEGE_STATUS>() {
            @Override // com.google.protobuf.Internal.EnumLiteMap
            public PRIVILEGE_STATUS findValueByNumber(int number) {
                return PRIVILEGE_STATUS.forNumber(number);
            }
        };
        private final int value;

        public static final class PRIVILEGE_STATUSVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new PRIVILEGE_STATUSVerifier();

            private PRIVILEGE_STATUSVerifier() {
            }

            @Override // com.google.protobuf.Internal.EnumVerifier
            public boolean isInRange(int number) {
                return PRIVILEGE_STATUS.forNumber(number) != null;
            }
        }

        PRIVILEGE_STATUS(int value) {
            this.value = value;
        }

        public static PRIVILEGE_STATUS forNumber(int number) {
            if (number == 0) {
                return UNDONE;
            }
            if (number != 1) {
                return null;
            }
            return DONE;
        }

        public static Internal.EnumLiteMap<PRIVILEGE_STATUS> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return PRIVILEGE_STATUSVerifier.INSTANCE;
        }

        @Deprecated
        public static PRIVILEGE_STATUS valueOf(int number) {
            return forNumber(number);
        }

        @Override // com.google.protobuf.Internal.EnumLite
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    public enum PRIVILEGE_TYPE implements Internal.EnumLite {
        NONE(0),
        PRIVILEGE_ENTRANCE(1),
        PRIVILEGE_PREMIUM(2),
        UNRECOGNIZED(-1);

        public static final int NONE_VALUE = 0;
        public static final int PRIVILEGE_ENTRANCE_VALUE = 1;
        public static final int PRIVILEGE_PREMIUM_VALUE = 2;
        private static final Internal.EnumLiteMap<PRIVILEGE_TYPE> internalValueMap = new Internal.EnumLiteMap<PRIVILEGE_TYPE>() {
            @Override // com.google.protobuf.Internal.EnumLiteMap
            public PRIVILEGE_TYPE findValueByNumber(int number) {
                return PRIVILEGE_TYPE.forNumber(number);
            }
        };
        private final int value;

        public static final class PRIVILEGE_TYPEVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new PRIVILEGE_TYPEVerifier();

            private PRIVILEGE_TYPEVerifier() {
            }

            @Override // com.google.protobuf.Internal.EnumVerifier
            public boolean isInRange(int number) {
                return PRIVILEGE_TYPE.forNumber(number) != null;
            }
        }

        PRIVILEGE_TYPE(int value) {
            this.value = value;
        }

        public static PRIVILEGE_TYPE forNumber(int number) {
            if (number == 0) {
                return NONE;
            }
            if (number == 1) {
                return PRIVILEGE_ENTRANCE;
            }
            if (number != 2) {
                return null;
            }
            return PRIVILEGE_PREMIUM;
        }

        public static Internal.EnumLiteMap<PRIVILEGE_TYPE> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return PRIVILEGE_TYPEVerifier.INSTANCE;
        }

        @Deprecated
        public static PRIVILEGE_TYPE valueOf(int number) {
            return forNumber(number);
        }

        @Override // com.google.protobuf.Internal.EnumLite
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    static {
        HelloVipCardPrivilege$VipCardUserPrivilegeInfo helloVipCardPrivilege$VipCardUserPrivilegeInfo = new HelloVipCardPrivilege$VipCardUserPrivilegeInfo();
        DEFAULT_INSTANCE = helloVipCardPrivilege$VipCardUserPrivilegeInfo;
        GeneratedMessageLite.registerDefaultInstance(HelloVipCardPrivilege$VipCardUserPrivilegeInfo.class, helloVipCardPrivilege$VipCardUserPrivilegeInfo);
    }

    private HelloVipCardPrivilege$VipCardUserPrivilegeInfo() {
    }

    private void clearCardId() {
        this.cardId_ = 0;
    }

    private void clearExpireAt() {
        this.expireAt_ = 0;
    }

    private void clearExpireTs() {
        this.expireTs_ = 0;
    }

    private void clearOpId() {
        this.opId_ = getDefaultInstance().getOpId();
    }

    private void clearOpType() {
        this.opType_ = 0;
    }

    private void clearPrivilegeContent() {
        this.privilegeContent_ = getDefaultInstance().getPrivilegeContent();
    }

    private void clearPrivilegeId() {
        this.privilegeId_ = 0;
    }

    private void clearPrivilegeType() {
        this.privilegeType_ = 0;
    }

    private void clearRetryTimes() {
        this.retryTimes_ = 0;
    }

    private void clearRoomId() {
        this.roomId_ = 0L;
    }

    private void clearStatus() {
        this.status_ = 0;
    }

    private void clearUid() {
        this.uid_ = 0;
    }

    public static HelloVipCardPrivilege$VipCardUserPrivilegeInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static HelloVipCardPrivilege$VipCardUserPrivilegeInfo parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (HelloVipCardPrivilege$VipCardUserPrivilegeInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HelloVipCardPrivilege$VipCardUserPrivilegeInfo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (HelloVipCardPrivilege$VipCardUserPrivilegeInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<HelloVipCardPrivilege$VipCardUserPrivilegeInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCardId(int value) {
        this.cardId_ = value;
    }

    private void setExpireAt(int value) {
        this.expireAt_ = value;
    }

    private void setExpireTs(int value) {
        this.expireTs_ = value;
    }

    private void setOpId(String value) {
        value.getClass();
        this.opId_ = value;
    }

    private void setOpIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.opId_ = byteString.toStringUtf8();
    }

    private void setOpType(OP_TYPE op_type) {
        this.opType_ = op_type.getNumber();
    }

    private void setOpTypeValue(int value) {
        this.opType_ = value;
    }

    private void setPrivilegeContent(String value) {
        value.getClass();
        this.privilegeContent_ = value;
    }

    private void setPrivilegeContentBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.privilegeContent_ = byteString.toStringUtf8();
    }

    private void setPrivilegeId(int value) {
        this.privilegeId_ = value;
    }

    private void setPrivilegeType(PRIVILEGE_TYPE privilege_type) {
        this.privilegeType_ = privilege_type.getNumber();
    }

    private void setPrivilegeTypeValue(int value) {
        this.privilegeType_ = value;
    }

    private void setRetryTimes(int value) {
        this.retryTimes_ = value;
    }

    private void setRoomId(long value) {
        this.roomId_ = value;
    }

    private void setStatus(PRIVILEGE_STATUS privilege_status) {
        this.status_ = privilege_status.getNumber();
    }

    private void setStatusValue(int value) {
        this.status_ = value;
    }

    private void setUid(int value) {
        this.uid_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Parser<HelloVipCardPrivilege$VipCardUserPrivilegeInfo> parser;
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] fieldNames = {"uid_", "roomId_", "cardId_", "privilegeType_", "privilegeId_", "expireTs_", "opId_", "retryTimes_", "status_", "opType_", "privilegeContent_", "expireAt_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\f\u0000\u0000\u0001\f\f\u0000\u0000\u0000\u0001\u000b\u0002\u0003\u0003\u000b\u0004\f\u0005\u000b\u0006\u000b\u0007\u0208\b\u000b\t\f\n\f\u000b\u0208\f\u000b", fieldNames);
            case 3:
                return new HelloVipCardPrivilege$VipCardUserPrivilegeInfo();
            case 4:
                return new Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<HelloVipCardPrivilege$VipCardUserPrivilegeInfo> currentParser = PARSER;
                if (currentParser != null) {
                    return currentParser;
                }
                synchronized (HelloVipCardPrivilege$VipCardUserPrivilegeInfo.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$VipCardUserPrivilegeInfoOrBuilder
    public int getCardId() {
        return this.cardId_;
    }

    @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$VipCardUserPrivilegeInfoOrBuilder
    public int getExpireAt() {
        return this.expireAt_;
    }

    @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$VipCardUserPrivilegeInfoOrBuilder
    public int getExpireTs() {
        return this.expireTs_;
    }

    @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$VipCardUserPrivilegeInfoOrBuilder
    public String getOpId() {
        return this.opId_;
    }

    @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$VipCardUserPrivilegeInfoOrBuilder
    public ByteString getOpIdBytes() {
        return ByteString.copyFromUtf8(this.opId_);
    }

    @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$VipCardUserPrivilegeInfoOrBuilder
    public OP_TYPE getOpType() {
        OP_TYPE forNumber = OP_TYPE.forNumber(this.opType_);
        return forNumber == null ? OP_TYPE.UNRECOGNIZED : forNumber;
    }

    @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$VipCardUserPrivilegeInfoOrBuilder
    public int getOpTypeValue() {
        return this.opType_;
    }

    @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$VipCardUserPrivilegeInfoOrBuilder
    public String getPrivilegeContent() {
        return this.privilegeContent_;
    }

    @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$VipCardUserPrivilegeInfoOrBuilder
    public ByteString getPrivilegeContentBytes() {
        return ByteString.copyFromUtf8(this.privilegeContent_);
    }

    @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$VipCardUserPrivilegeInfoOrBuilder
    public int getPrivilegeId() {
        return this.privilegeId_;
    }

    @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$VipCardUserPrivilegeInfoOrBuilder
    public PRIVILEGE_TYPE getPrivilegeType() {
        PRIVILEGE_TYPE forNumber = PRIVILEGE_TYPE.forNumber(this.privilegeType_);
        return forNumber == null ? PRIVILEGE_TYPE.UNRECOGNIZED : forNumber;
    }

    @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$VipCardUserPrivilegeInfoOrBuilder
    public int getPrivilegeTypeValue() {
        return this.privilegeType_;
    }

    @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$VipCardUserPrivilegeInfoOrBuilder
    public int getRetryTimes() {
        return this.retryTimes_;
    }

    @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$VipCardUserPrivilegeInfoOrBuilder
    public long getRoomId() {
        return this.roomId_;
    }

    @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$VipCardUserPrivilegeInfoOrBuilder
    public PRIVILEGE_STATUS getStatus() {
        PRIVILEGE_STATUS forNumber = PRIVILEGE_STATUS.forNumber(this.status_);
        return forNumber == null ? PRIVILEGE_STATUS.UNRECOGNIZED : forNumber;
    }

    @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$VipCardUserPrivilegeInfoOrBuilder
    public int getStatusValue() {
        return this.status_;
    }

    @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$VipCardUserPrivilegeInfoOrBuilder
    public int getUid() {
        return this.uid_;
    }

    public static Builder newBuilder(HelloVipCardPrivilege$VipCardUserPrivilegeInfo helloVipCardPrivilege$VipCardUserPrivilegeInfo) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(helloVipCardPrivilege$VipCardUserPrivilegeInfo);
    }

    public static HelloVipCardPrivilege$VipCardUserPrivilegeInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (HelloVipCardPrivilege$VipCardUserPrivilegeInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static HelloVipCardPrivilege$VipCardUserPrivilegeInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (HelloVipCardPrivilege$VipCardUserPrivilegeInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static HelloVipCardPrivilege$VipCardUserPrivilegeInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (HelloVipCardPrivilege$VipCardUserPrivilegeInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static HelloVipCardPrivilege$VipCardUserPrivilegeInfo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (HelloVipCardPrivilege$VipCardUserPrivilegeInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static HelloVipCardPrivilege$VipCardUserPrivilegeInfo parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return (HelloVipCardPrivilege$VipCardUserPrivilegeInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static HelloVipCardPrivilege$VipCardUserPrivilegeInfo parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (HelloVipCardPrivilege$VipCardUserPrivilegeInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static HelloVipCardPrivilege$VipCardUserPrivilegeInfo parseFrom(InputStream inputStream) throws IOException {
        return (HelloVipCardPrivilege$VipCardUserPrivilegeInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HelloVipCardPrivilege$VipCardUserPrivilegeInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (HelloVipCardPrivilege$VipCardUserPrivilegeInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static HelloVipCardPrivilege$VipCardUserPrivilegeInfo parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (HelloVipCardPrivilege$VipCardUserPrivilegeInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static HelloVipCardPrivilege$VipCardUserPrivilegeInfo parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (HelloVipCardPrivilege$VipCardUserPrivilegeInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}
