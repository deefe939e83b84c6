package hello.room_vip_card_main;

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

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RoomVipCardMain$ProgressChangeEvent extends GeneratedMessageLite<RoomVipCardMain$ProgressChangeEvent, RoomVipCardMain$ProgressChangeEvent.Builder> implements RoomVipCardMain$ProgressChangeEventOrBuilder {
    public static final int CHANGE_TYPE_FIELD_NUMBER = 4;
    public static final int CHANGE_VAL_FIELD_NUMBER = 5;
    private static final RoomVipCardMain$ProgressChangeEvent DEFAULT_INSTANCE;
    public static final int LEFT_VAL_FIELD_NUMBER = 6;
    public static final int OP_ID_FIELD_NUMBER = 7;
    private static volatile Parser<RoomVipCardMain$ProgressChangeEvent> PARSER = null;
    public static final int ROOM_ID_FIELD_NUMBER = 1;
    public static final int TS_FIELD_NUMBER = 3;
    public static final int UID_FIELD_NUMBER = 2;
    public static final int UPDATE_PARAM_FIELD_NUMBER = 8;
    private int changeType_;
    private long roomId_;
    private long ts_;
    private int uid_;
    private String changeVal_ = "";
    private String leftVal_ = "";
    private String opId_ = "";
    private String updateParam_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<RoomVipCardMain$ProgressChangeEvent, Builder> implements RoomVipCardMain$ProgressChangeEventOrBuilder {
        public Builder(DefaultConstructorMarker marker) {
            this();
        }

        public Builder clearChangeType() {
            copyOnWrite();
            ((RoomVipCardMain$ProgressChangeEvent) this.instance).clearChangeType();
            return this;
        }

        public Builder clearChangeVal() {
            copyOnWrite();
            ((RoomVipCardMain$ProgressChangeEvent) this.instance).clearChangeVal();
            return this;
        }

        public Builder clearLeftVal() {
            copyOnWrite();
            ((RoomVipCardMain$ProgressChangeEvent) this.instance).clearLeftVal();
            return this;
        }

        public Builder clearOpId() {
            copyOnWrite();
            ((RoomVipCardMain$ProgressChangeEvent) this.instance).clearOpId();
            return this;
        }

        public Builder clearRoomId() {
            copyOnWrite();
            ((RoomVipCardMain$ProgressChangeEvent) this.instance).clearRoomId();
            return this;
        }

        public Builder clearTs() {
            copyOnWrite();
            ((RoomVipCardMain$ProgressChangeEvent) this.instance).clearTs();
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            ((RoomVipCardMain$ProgressChangeEvent) this.instance).clearUid();
            return this;
        }

        public Builder clearUpdateParam() {
            copyOnWrite();
            ((RoomVipCardMain$ProgressChangeEvent) this.instance).clearUpdateParam();
            return this;
        }

        @Override // hello.room_vip_card_main.RoomVipCardMain$ProgressChangeEventOrBuilder
        public int getChangeType() {
            return ((RoomVipCardMain$ProgressChangeEvent) this.instance).getChangeType();
        }

        @Override // hello.room_vip_card_main.RoomVipCardMain$ProgressChangeEventOrBuilder
        public String getChangeVal() {
            return ((RoomVipCardMain$ProgressChangeEvent) this.instance).getChangeVal();
        }

        @Override // hello.room_vip_card_main.RoomVipCardMain$ProgressChangeEventOrBuilder
        public ByteString getChangeValBytes() {
            return ((RoomVipCardMain$ProgressChangeEvent) this.instance).getChangeValBytes();
        }

        @Override // hello.room_vip_card_main.RoomVipCardMain$ProgressChangeEventOrBuilder
        public String getLeftVal() {
            return ((RoomVipCardMain$ProgressChangeEvent) this.instance).getLeftVal();
        }

        @Override // hello.room_vip_card_main.RoomVipCardMain$ProgressChangeEventOrBuilder
        public ByteString getLeftValBytes() {
            return ((RoomVipCardMain$ProgressChangeEvent) this.instance).getLeftValBytes();
        }

        @Override // hello.room_vip_card_main.RoomVipCardMain$ProgressChangeEventOrBuilder
        public String getOpId() {
            return ((RoomVipCardMain$ProgressChangeEvent) this.instance).getOpId();
        }

        @Override // hello.room_vip_card_main.RoomVipCardMain$ProgressChangeEventOrBuilder
        public ByteString getOpIdBytes() {
            return ((RoomVipCardMain$ProgressChangeEvent) this.instance).getOpIdBytes();
        }

        @Override // hello.room_vip_card_main.RoomVipCardMain$ProgressChangeEventOrBuilder
        public long getRoomId() {
            return ((RoomVipCardMain$ProgressChangeEvent) this.instance).getRoomId();
        }

        @Override // hello.room_vip_card_main.RoomVipCardMain$ProgressChangeEventOrBuilder
        public long getTs() {
            return ((RoomVipCardMain$ProgressChangeEvent) this.instance).getTs();
        }

        @Override // hello.room_vip_card_main.RoomVipCardMain$ProgressChangeEventOrBuilder
        public int getUid() {
            return ((RoomVipCardMain$ProgressChangeEvent) this.instance).getUid();
        }

        @Override // hello.room_vip_card_main.RoomVipCardMain$ProgressChangeEventOrBuilder
        public String getUpdateParam() {
            return ((RoomVipCardMain$ProgressChangeEvent) this.instance).getUpdateParam();
        }

        @Override // hello.room_vip_card_main.RoomVipCardMain$ProgressChangeEventOrBuilder
        public ByteString getUpdateParamBytes() {
            return ((RoomVipCardMain$ProgressChangeEvent) this.instance).getUpdateParamBytes();
        }

        public Builder setChangeType(int changeType) {
            copyOnWrite();
            ((RoomVipCardMain$ProgressChangeEvent) this.instance).setChangeType(changeType);
            return this;
        }

        public Builder setChangeVal(String str) {
            copyOnWrite();
            ((RoomVipCardMain$ProgressChangeEvent) this.instance).setChangeVal(str);
            return this;
        }

        public Builder setChangeValBytes(ByteString byteString) {
            copyOnWrite();
            ((RoomVipCardMain$ProgressChangeEvent) this.instance).setChangeValBytes(byteString);
            return this;
        }

        public Builder setLeftVal(String str) {
            copyOnWrite();
            ((RoomVipCardMain$ProgressChangeEvent) this.instance).setLeftVal(str);
            return this;
        }

        public Builder setLeftValBytes(ByteString byteString) {
            copyOnWrite();
            ((RoomVipCardMain$ProgressChangeEvent) this.instance).setLeftValBytes(byteString);
            return this;
        }

        public Builder setOpId(String str) {
            copyOnWrite();
            ((RoomVipCardMain$ProgressChangeEvent) this.instance).setOpId(str);
            return this;
        }

        public Builder setOpIdBytes(ByteString byteString) {
            copyOnWrite();
            ((RoomVipCardMain$ProgressChangeEvent) this.instance).setOpIdBytes(byteString);
            return this;
        }

        public Builder setRoomId(long roomId) {
            copyOnWrite();
            ((RoomVipCardMain$ProgressChangeEvent) this.instance).setRoomId(roomId);
            return this;
        }

        public Builder setTs(long ts) {
            copyOnWrite();
            ((RoomVipCardMain$ProgressChangeEvent) this.instance).setTs(ts);
            return this;
        }

        public Builder setUid(int uid) {
            copyOnWrite();
            ((RoomVipCardMain$ProgressChangeEvent) this.instance).setUid(uid);
            return this;
        }

        public Builder setUpdateParam(String str) {
            copyOnWrite();
            ((RoomVipCardMain$ProgressChangeEvent) this.instance).setUpdateParam(str);
            return this;
        }

        public Builder setUpdateParamBytes(ByteString byteString) {
            copyOnWrite();
            ((RoomVipCardMain$ProgressChangeEvent) this.instance).setUpdateParamBytes(byteString);
            return this;
        }

        private Builder() {
            super(RoomVipCardMain$ProgressChangeEvent.DEFAULT_INSTANCE);
        }
    }

    static {
        RoomVipCardMain$ProgressChangeEvent roomVipCardMain$ProgressChangeEvent = new RoomVipCardMain$ProgressChangeEvent();
        DEFAULT_INSTANCE = roomVipCardMain$ProgressChangeEvent;
        GeneratedMessageLite.registerDefaultInstance(RoomVipCardMain$ProgressChangeEvent.class, roomVipCardMain$ProgressChangeEvent);
    }

    private RoomVipCardMain$ProgressChangeEvent() {
    }

    private void clearChangeType() {
        this.changeType_ = 0;
    }

    private void clearChangeVal() {
        this.changeVal_ = getDefaultInstance().getChangeVal();
    }

    private void clearLeftVal() {
        this.leftVal_ = getDefaultInstance().getLeftVal();
    }

    private void clearOpId() {
        this.opId_ = getDefaultInstance().getOpId();
    }

    private void clearRoomId() {
        this.roomId_ = 0L;
    }

    private void clearTs() {
        this.ts_ = 0L;
    }

    private void clearUid() {
        this.uid_ = 0;
    }

    private void clearUpdateParam() {
        this.updateParam_ = getDefaultInstance().getUpdateParam();
    }

    public static RoomVipCardMain$ProgressChangeEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static RoomVipCardMain$ProgressChangeEvent parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (RoomVipCardMain$ProgressChangeEvent) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RoomVipCardMain$ProgressChangeEvent parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$ProgressChangeEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<RoomVipCardMain$ProgressChangeEvent> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setChangeType(int changeType) {
        this.changeType_ = changeType;
    }

    private void setChangeVal(String str) {
        str.getClass();
        this.changeVal_ = str;
    }

    private void setChangeValBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.changeVal_ = byteString.toStringUtf8();
    }

    private void setLeftVal(String str) {
        str.getClass();
        this.leftVal_ = str;
    }

    private void setLeftValBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.leftVal_ = byteString.toStringUtf8();
    }

    private void setOpId(String str) {
        str.getClass();
        this.opId_ = str;
    }

    private void setOpIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.opId_ = byteString.toStringUtf8();
    }

    private void setRoomId(long roomId) {
        this.roomId_ = roomId;
    }

    private void setTs(long ts) {
        this.ts_ = ts;
    }

    private void setUid(int uid) {
        this.uid_ = uid;
    }

    private void setUpdateParam(String str) {
        str.getClass();
        this.updateParam_ = str;
    }

    private void setUpdateParamBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.updateParam_ = byteString.toStringUtf8();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0000\u0000\u0001\u0003\u0002\u000b\u0003\u0003\u0004\u000b\u0005Ȉ\u0006Ȉ\u0007Ȉ\bȈ", new Object[]{"roomId_", "uid_", "ts_", "changeType_", "changeVal_", "leftVal_", "opId_", "updateParam_"});
            case 3:
                return new RoomVipCardMain$ProgressChangeEvent();
            case 4:
                return new Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<RoomVipCardMain$ProgressChangeEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (RoomVipCardMain$ProgressChangeEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // hello.room_vip_card_main.RoomVipCardMain$ProgressChangeEventOrBuilder
    public int getChangeType() {
        return this.changeType_;
    }

    @Override // hello.room_vip_card_main.RoomVipCardMain$ProgressChangeEventOrBuilder
    public String getChangeVal() {
        return this.changeVal_;
    }

    @Override // hello.room_vip_card_main.RoomVipCardMain$ProgressChangeEventOrBuilder
    public ByteString getChangeValBytes() {
        return ByteString.copyFromUtf8(this.changeVal_);
    }

    @Override // hello.room_vip_card_main.RoomVipCardMain$ProgressChangeEventOrBuilder
    public String getLeftVal() {
        return this.leftVal_;
    }

    @Override // hello.room_vip_card_main.RoomVipCardMain$ProgressChangeEventOrBuilder
    public ByteString getLeftValBytes() {
        return ByteString.copyFromUtf8(this.leftVal_);
    }

    @Override // hello.room_vip_card_main.RoomVipCardMain$ProgressChangeEventOrBuilder
    public String getOpId() {
        return this.opId_;
    }

    @Override // hello.room_vip_card_main.RoomVipCardMain$ProgressChangeEventOrBuilder
    public ByteString getOpIdBytes() {
        return ByteString.copyFromUtf8(this.opId_);
    }

    @Override // hello.room_vip_card_main.RoomVipCardMain$ProgressChangeEventOrBuilder
    public long getRoomId() {
        return this.roomId_;
    }

    @Override // hello.room_vip_card_main.RoomVipCardMain$ProgressChangeEventOrBuilder
    public long getTs() {
        return this.ts_;
    }

    @Override // hello.room_vip_card_main.RoomVipCardMain$ProgressChangeEventOrBuilder
    public int getUid() {
        return this.uid_;
    }

    @Override // hello.room_vip_card_main.RoomVipCardMain$ProgressChangeEventOrBuilder
    public String getUpdateParam() {
        return this.updateParam_;
    }

    @Override // hello.room_vip_card_main.RoomVipCardMain$ProgressChangeEventOrBuilder
    public ByteString getUpdateParamBytes() {
        return ByteString.copyFromUtf8(this.updateParam_);
    }

    public static Builder newBuilder(RoomVipCardMain$ProgressChangeEvent roomVipCardMain$ProgressChangeEvent) {
        return DEFAULT_INSTANCE.createBuilder(roomVipCardMain$ProgressChangeEvent);
    }

    public static RoomVipCardMain$ProgressChangeEvent parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (RoomVipCardMain$ProgressChangeEvent) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static RoomVipCardMain$ProgressChangeEvent parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$ProgressChangeEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static RoomVipCardMain$ProgressChangeEvent parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$ProgressChangeEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static RoomVipCardMain$ProgressChangeEvent parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$ProgressChangeEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static RoomVipCardMain$ProgressChangeEvent parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$ProgressChangeEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static RoomVipCardMain$ProgressChangeEvent parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$ProgressChangeEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static RoomVipCardMain$ProgressChangeEvent parseFrom(InputStream inputStream) throws IOException {
        return (RoomVipCardMain$ProgressChangeEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RoomVipCardMain$ProgressChangeEvent parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (RoomVipCardMain$ProgressChangeEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static RoomVipCardMain$ProgressChangeEvent parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (RoomVipCardMain$ProgressChangeEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static RoomVipCardMain$ProgressChangeEvent parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (RoomVipCardMain$ProgressChangeEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}
