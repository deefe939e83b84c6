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

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RoomVipCardMain$VipCardInfo extends GeneratedMessageLite<RoomVipCardMain$VipCardInfo, RoomVipCardMain$VipCardInfo.Builder> implements RoomVipCardMain$VipCardInfoOrBuilder {
    public static final int CARD_ID_FIELD_NUMBER = 3;
    public static final int CREATE_TS_FIELD_NUMBER = 4;
    private static final RoomVipCardMain$VipCardInfo DEFAULT_INSTANCE;
    public static final int END_TS_FIELD_NUMBER = 6;
    public static final int IS_HIDE_FIELD_NUMBER = 10;
    public static final int IS_RENEW_FIELD_NUMBER = 7;
    private static volatile Parser<RoomVipCardMain$VipCardInfo> PARSER = null;
    public static final int ROOM_ID_FIELD_NUMBER = 1;
    public static final int STATUS_FIELD_NUMBER = 8;
    public static final int UID_FIELD_NUMBER = 2;
    public static final int UPDATE_TS_FIELD_NUMBER = 5;
    public static final int VALID_TS_FIELD_NUMBER = 9;
    private int cardId_ = 0;
    private int createTs_ = 0;
    private int endTs_ = 0;
    private int isHide_ = 0;
    private int isRenew_ = 0;
    private long roomId_ = 0;
    private int status_ = 0;
    private int uid_ = 0;
    private long updateTs_ = 0;
    private int validTs_ = 0;

    static {
        RoomVipCardMain$VipCardInfo roomVipCardMain$VipCardInfo = new RoomVipCardMain$VipCardInfo();
        DEFAULT_INSTANCE = roomVipCardMain$VipCardInfo;
        GeneratedMessageLite.registerDefaultInstance(RoomVipCardMain$VipCardInfo.class, roomVipCardMain$VipCardInfo);
    }

    private RoomVipCardMain$VipCardInfo() {
    }

    private void clearCardId() {
        this.cardId_ = 0;
    }

    private void clearCreateTs() {
        this.createTs_ = 0;
    }

    private void clearEndTs() {
        this.endTs_ = 0;
    }

    private void clearIsHide() {
        this.isHide_ = 0;
    }

    private void clearIsRenew() {
        this.isRenew_ = 0;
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

    private void clearUpdateTs() {
        this.updateTs_ = 0L;
    }

    private void clearValidTs() {
        this.validTs_ = 0;
    }

    public static RoomVipCardMain$VipCardInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static RoomVipCardMain$VipCardInfo parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RoomVipCardMain$VipCardInfo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<RoomVipCardMain$VipCardInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCardId(int i) {
        this.cardId_ = i;
    }

    private void setCreateTs(int i) {
        this.createTs_ = i;
    }

    private void setEndTs(int i) {
        this.endTs_ = i;
    }

    private void setIsHide(int i) {
        this.isHide_ = i;
    }

    private void setIsRenew(int i) {
        this.isRenew_ = i;
    }

    private void setRoomId(long j) {
        this.roomId_ = j;
    }

    private void setStatus(int i) {
        this.status_ = i;
    }

    private void setUid(int i) {
        this.uid_ = i;
    }

    private void setUpdateTs(long j) {
        this.updateTs_ = j;
    }

    private void setValidTs(int i) {
        this.validTs_ = i;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new RoomVipCardMain$VipCardInfo();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0000\u0000\u0001\u0003\u0002\u000b\u0003\u000b\u0004\u000b\u0005\u0003\u0006\u000b\u0007\u000b\b\u000b\t\u000b\n\u000b", new Object[]{"roomId_", "uid_", "cardId_", "createTs_", "updateTs_", "endTs_", "isRenew_", "status_", "validTs_", "isHide_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RoomVipCardMain$VipCardInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (RoomVipCardMain$VipCardInfo.class) {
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

    @Override // hello.room_vip_card_main.RoomVipCardMain$VipCardInfoOrBuilder
    public int getCardId() {
        return this.cardId_;
    }

    @Override // hello.room_vip_card_main.RoomVipCardMain$VipCardInfoOrBuilder
    public int getCreateTs() {
        return this.createTs_;
    }

    @Override // hello.room_vip_card_main.RoomVipCardMain$VipCardInfoOrBuilder
    public int getEndTs() {
        return this.endTs_;
    }

    @Override // hello.room_vip_card_main.RoomVipCardMain$VipCardInfoOrBuilder
    public int getIsHide() {
        return this.isHide_;
    }

    @Override // hello.room_vip_card_main.RoomVipCardMain$VipCardInfoOrBuilder
    public int getIsRenew() {
        return this.isRenew_;
    }

    @Override // hello.room_vip_card_main.RoomVipCardMain$VipCardInfoOrBuilder
    public long getRoomId() {
        return this.roomId_;
    }

    @Override // hello.room_vip_card_main.RoomVipCardMain$VipCardInfoOrBuilder
    public int getStatus() {
        return this.status_;
    }

    @Override // hello.room_vip_card_main.RoomVipCardMain$VipCardInfoOrBuilder
    public int getUid() {
        return this.uid_;
    }

    @Override // hello.room_vip_card_main.RoomVipCardMain$VipCardInfoOrBuilder
    public long getUpdateTs() {
        return this.updateTs_;
    }

    @Override // hello.room_vip_card_main.RoomVipCardMain$VipCardInfoOrBuilder
    public int getValidTs() {
        return this.validTs_;
    }

    public static Builder newBuilder(RoomVipCardMain$VipCardInfo roomVipCardMain$VipCardInfo) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(roomVipCardMain$VipCardInfo);
    }

    public static RoomVipCardMain$VipCardInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static RoomVipCardMain$VipCardInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RoomVipCardMain$VipCardInfo, Builder> implements RoomVipCardMain$VipCardInfoOrBuilder {
        // Entry point used by dynamicMethod; the tag argument is ignored.
        public Builder(DefaultConstructorMarker tag) {
            this();
        }

        public Builder clearCardId() {
            copyOnWrite();
            ((RoomVipCardMain$VipCardInfo) this.instance).clearCardId();
            return this;
        }

        public Builder clearCreateTs() {
            copyOnWrite();
            ((RoomVipCardMain$VipCardInfo) this.instance).clearCreateTs();
            return this;
        }

        public Builder clearEndTs() {
            copyOnWrite();
            ((RoomVipCardMain$VipCardInfo) this.instance).clearEndTs();
            return this;
        }

        public Builder clearIsHide() {
            copyOnWrite();
            ((RoomVipCardMain$VipCardInfo) this.instance).clearIsHide();
            return this;
        }

        public Builder clearIsRenew() {
            copyOnWrite();
            ((RoomVipCardMain$VipCardInfo) this.instance).clearIsRenew();
            return this;
        }

        public Builder clearRoomId() {
            copyOnWrite();
            ((RoomVipCardMain$VipCardInfo) this.instance).clearRoomId();
            return this;
        }

        public Builder clearStatus() {
            copyOnWrite();
            ((RoomVipCardMain$VipCardInfo) this.instance).clearStatus();
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            ((RoomVipCardMain$VipCardInfo) this.instance).clearUid();
            return this;
        }

        public Builder clearUpdateTs() {
            copyOnWrite();
            ((RoomVipCardMain$VipCardInfo) this.instance).clearUpdateTs();
            return this;
        }

        public Builder clearValidTs() {
            copyOnWrite();
            ((RoomVipCardMain$VipCardInfo) this.instance).clearValidTs();
            return this;
        }

        @Override // hello.room_vip_card_main.RoomVipCardMain$VipCardInfoOrBuilder
        public int getCardId() {
            return this.instance.getCardId();
        }

        @Override // hello.room_vip_card_main.RoomVipCardMain$VipCardInfoOrBuilder
        public int getCreateTs() {
            return this.instance.getCreateTs();
        }

        @Override // hello.room_vip_card_main.RoomVipCardMain$VipCardInfoOrBuilder
        public int getEndTs() {
            return this.instance.getEndTs();
        }

        @Override // hello.room_vip_card_main.RoomVipCardMain$VipCardInfoOrBuilder
        public int getIsHide() {
            return this.instance.getIsHide();
        }

        @Override // hello.room_vip_card_main.RoomVipCardMain$VipCardInfoOrBuilder
        public int getIsRenew() {
            return this.instance.getIsRenew();
        }

        @Override // hello.room_vip_card_main.RoomVipCardMain$VipCardInfoOrBuilder
        public long getRoomId() {
            return this.instance.getRoomId();
        }

        @Override // hello.room_vip_card_main.RoomVipCardMain$VipCardInfoOrBuilder
        public int getStatus() {
            return this.instance.getStatus();
        }

        @Override // hello.room_vip_card_main.RoomVipCardMain$VipCardInfoOrBuilder
        public int getUid() {
            return this.instance.getUid();
        }

        @Override // hello.room_vip_card_main.RoomVipCardMain$VipCardInfoOrBuilder
        public long getUpdateTs() {
            return this.instance.getUpdateTs();
        }

        @Override // hello.room_vip_card_main.RoomVipCardMain$VipCardInfoOrBuilder
        public int getValidTs() {
            return this.instance.getValidTs();
        }

        public Builder setCardId(int i) {
            copyOnWrite();
            ((RoomVipCardMain$VipCardInfo) this.instance).setCardId(i);
            return this;
        }

        public Builder setCreateTs(int i) {
            copyOnWrite();
            ((RoomVipCardMain$VipCardInfo) this.instance).setCreateTs(i);
            return this;
        }

        public Builder setEndTs(int i) {
            copyOnWrite();
            ((RoomVipCardMain$VipCardInfo) this.instance).setEndTs(i);
            return this;
        }

        public Builder setIsHide(int i) {
            copyOnWrite();
            ((RoomVipCardMain$VipCardInfo) this.instance).setIsHide(i);
            return this;
        }

        public Builder setIsRenew(int i) {
            copyOnWrite();
            ((RoomVipCardMain$VipCardInfo) this.instance).setIsRenew(i);
            return this;
        }

        public Builder setRoomId(long j) {
            copyOnWrite();
            ((RoomVipCardMain$VipCardInfo) this.instance).setRoomId(j);
            return this;
        }

        public Builder setStatus(int i) {
            copyOnWrite();
            ((RoomVipCardMain$VipCardInfo) this.instance).setStatus(i);
            return this;
        }

        public Builder setUid(int i) {
            copyOnWrite();
            ((RoomVipCardMain$VipCardInfo) this.instance).setUid(i);
            return this;
        }

        public Builder setUpdateTs(long j) {
            copyOnWrite();
            ((RoomVipCardMain$VipCardInfo) this.instance).setUpdateTs(j);
            return this;
        }

        public Builder setValidTs(int i) {
            copyOnWrite();
            ((RoomVipCardMain$VipCardInfo) this.instance).setValidTs(i);
            return this;
        }

        private Builder() {
            super(RoomVipCardMain$VipCardInfo.DEFAULT_INSTANCE);
        }
    }

    public static RoomVipCardMain$VipCardInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static RoomVipCardMain$VipCardInfo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static RoomVipCardMain$VipCardInfo parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static RoomVipCardMain$VipCardInfo parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static RoomVipCardMain$VipCardInfo parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RoomVipCardMain$VipCardInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static RoomVipCardMain$VipCardInfo parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static RoomVipCardMain$VipCardInfo parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}
