package server.gift_proxy;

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
import java.util.Collections;
import java.util.List;

public final class InteractSendGift$InteractSendGiftReq extends GeneratedMessageLite<InteractSendGift$InteractSendGiftReq, InteractSendGift$InteractSendGiftReq.Builder> implements InteractSendGift$InteractSendGiftReqOrBuilder {
    public static final int APPID_FIELD_NUMBER = 3;
    public static final int AUTH_FLAG_FIELD_NUMBER = 8;
    private static final InteractSendGift$InteractSendGiftReq DEFAULT_INSTANCE = new InteractSendGift$InteractSendGiftReq();
    public static final int ENTRANCE_FIELD_NUMBER = 6;
    public static final int FROM_UID_FIELD_NUMBER = 2;
    public static final int ORDER_ID_FIELD_NUMBER = 5;
    private static volatile Parser<InteractSendGift$InteractSendGiftReq> PARSER = null;
    public static final int ROOM_ID_FIELD_NUMBER = 4;
    public static final int SEQID_FIELD_NUMBER = 1;
    public static final int SUB_DIAMOND_FIELD_NUMBER = 7;
    public static final int USER_RECV_GIFT_LIST_FIELD_NUMBER = 9;
    private int appid_;
    private int authFlag_;
    private int entrance_;
    private long fromUid_;
    private String orderId_ = "";
    private long roomId_;
    private long seqid_;
    private int subDiamond_;
    private Internal.ProtobufList<InteractSendGift$UserRecvGiftInfo> userRecvGiftList_ = GeneratedMessageLite.emptyProtobufList();

    private InteractSendGift$InteractSendGiftReq() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<InteractSendGift$InteractSendGiftReq, Builder> implements InteractSendGift$InteractSendGiftReqOrBuilder {
        private Builder() {
            super(InteractSendGift$InteractSendGiftReq.DEFAULT_INSTANCE);
        }

        @Override // server.gift_proxy.InteractSendGift$InteractSendGiftReqOrBuilder
        public long getSeqid() {
            return ((InteractSendGift$InteractSendGiftReq) this.instance).getSeqid();
        }

        public Builder setSeqid(long value) {
            copyOnWrite();
            ((InteractSendGift$InteractSendGiftReq) this.instance).setSeqid(value);
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((InteractSendGift$InteractSendGiftReq) this.instance).clearSeqid();
            return this;
        }

        @Override // server.gift_proxy.InteractSendGift$InteractSendGiftReqOrBuilder
        public long getFromUid() {
            return ((InteractSendGift$InteractSendGiftReq) this.instance).getFromUid();
        }

        public Builder setFromUid(long value) {
            copyOnWrite();
            ((InteractSendGift$InteractSendGiftReq) this.instance).setFromUid(value);
            return this;
        }

        public Builder clearFromUid() {
            copyOnWrite();
            ((InteractSendGift$InteractSendGiftReq) this.instance).clearFromUid();
            return this;
        }

        @Override // server.gift_proxy.InteractSendGift$InteractSendGiftReqOrBuilder
        public int getAppid() {
            return ((InteractSendGift$InteractSendGiftReq) this.instance).getAppid();
        }

        public Builder setAppid(int value) {
            copyOnWrite();
            ((InteractSendGift$InteractSendGiftReq) this.instance).setAppid(value);
            return this;
        }

        public Builder clearAppid() {
            copyOnWrite();
            ((InteractSendGift$InteractSendGiftReq) this.instance).clearAppid();
            return this;
        }

        @Override // server.gift_proxy.InteractSendGift$InteractSendGiftReqOrBuilder
        public String getOrderId() {
            return ((InteractSendGift$InteractSendGiftReq) this.instance).getOrderId();
        }

        @Override // server.gift_proxy.InteractSendGift$InteractSendGiftReqOrBuilder
        public ByteString getOrderIdBytes() {
            return ((InteractSendGift$InteractSendGiftReq) this.instance).getOrderIdBytes();
        }

        public Builder setOrderId(String value) {
            copyOnWrite();
            ((InteractSendGift$InteractSendGiftReq) this.instance).setOrderId(value);
            return this;
        }

        public Builder clearOrderId() {
            copyOnWrite();
            ((InteractSendGift$InteractSendGiftReq) this.instance).clearOrderId();
            return this;
        }

        public Builder setOrderIdBytes(ByteString value) {
            copyOnWrite();
            ((InteractSendGift$InteractSendGiftReq) this.instance).setOrderIdBytes(value);
            return this;
        }

        @Override // server.gift_proxy.InteractSendGift$InteractSendGiftReqOrBuilder
        public long getRoomId() {
            return ((InteractSendGift$InteractSendGiftReq) this.instance).getRoomId();
        }

        public Builder setRoomId(long value) {
            copyOnWrite();
            ((InteractSendGift$InteractSendGiftReq) this.instance).setRoomId(value);
            return this;
        }

        public Builder clearRoomId() {
            copyOnWrite();
            ((InteractSendGift$InteractSendGiftReq) this.instance).clearRoomId();
            return this;
        }

        @Override // server.gift_proxy.InteractSendGift$InteractSendGiftReqOrBuilder
        public List<InteractSendGift$UserRecvGiftInfo> getUserRecvGiftListList() {
            return Collections.unmodifiableList(((InteractSendGift$InteractSendGiftReq) this.instance).getUserRecvGiftListList());
        }

        @Override // server.gift_proxy.InteractSendGift$InteractSendGiftReqOrBuilder
        public int getUserRecvGiftListCount() {
            return ((InteractSendGift$InteractSendGiftReq) this.instance).getUserRecvGiftListCount();
        }

        @Override // server.gift_proxy.InteractSendGift$InteractSendGiftReqOrBuilder
        public InteractSendGift$UserRecvGiftInfo getUserRecvGiftList(int index) {
            return ((InteractSendGift$InteractSendGiftReq) this.instance).getUserRecvGiftList(index);
        }

        public Builder setUserRecvGiftList(int i, InteractSendGift$UserRecvGiftInfo info) {
            copyOnWrite();
            ((InteractSendGift$InteractSendGiftReq) this.instance).setUserRecvGiftList(i, info);
            return this;
        }

        public Builder setUserRecvGiftList(int i, InteractSendGift$UserRecvGiftInfo.Builder builder) {
            copyOnWrite();
            ((InteractSendGift$InteractSendGiftReq) this.instance).setUserRecvGiftList(i, builder.build());
            return this;
        }

        public Builder addUserRecvGiftList(InteractSendGift$UserRecvGiftInfo info) {
            copyOnWrite();
            ((InteractSendGift$InteractSendGiftReq) this.instance).addUserRecvGiftList(info);
            return this;
        }

        public Builder addUserRecvGiftList(int i, InteractSendGift$UserRecvGiftInfo info) {
            copyOnWrite();
            ((InteractSendGift$InteractSendGiftReq) this.instance).addUserRecvGiftList(i, info);
            return this;
        }

        public Builder addUserRecvGiftList(InteractSendGift$UserRecvGiftInfo.Builder builder) {
            copyOnWrite();
            ((InteractSendGift$InteractSendGiftReq) this.instance).addUserRecvGiftList(builder.build());
            return this;
        }

        public Builder addUserRecvGiftList(int i, InteractSendGift$UserRecvGiftInfo.Builder builder) {
            copyOnWrite();
            ((InteractSendGift$InteractSendGiftReq) this.instance).addUserRecvGiftList(i, builder.build());
            return this;
        }

        public Builder addAllUserRecvGiftList(Iterable<? extends InteractSendGift$UserRecvGiftInfo> iterable) {
            copyOnWrite();
            ((InteractSendGift$InteractSendGiftReq) this.instance).addAllUserRecvGiftList(iterable);
            return this;
        }

        public Builder clearUserRecvGiftList() {
            copyOnWrite();
            ((InteractSendGift$InteractSendGiftReq) this.instance).clearUserRecvGiftList();
            return this;
        }

        public Builder removeUserRecvGiftList(int i) {
            copyOnWrite();
            ((InteractSendGift$InteractSendGiftReq) this.instance).removeUserRecvGiftList(i);
            return this;
        }

        @Override // server.gift_proxy.InteractSendGift$InteractSendGiftReqOrBuilder
        public int getSubDiamond() {
            return ((InteractSendGift$InteractSendGiftReq) this.instance).getSubDiamond();
        }

        public Builder setSubDiamond(int value) {
            copyOnWrite();
            ((InteractSendGift$InteractSendGiftReq) this.instance).setSubDiamond(value);
            return this;
        }

        public Builder clearSubDiamond() {
            copyOnWrite();
            ((InteractSendGift$InteractSendGiftReq) this.instance).clearSubDiamond();
            return this;
        }

        @Override // server.gift_proxy.InteractSendGift$InteractSendGiftReqOrBuilder
        public int getEntrance() {
            return ((InteractSendGift$InteractSendGiftReq) this.instance).getEntrance();
        }

        public Builder setEntrance(int value) {
            copyOnWrite();
            ((InteractSendGift$InteractSendGiftReq) this.instance).setEntrance(value);
            return this;
        }

        public Builder clearEntrance() {
            copyOnWrite();
            ((InteractSendGift$InteractSendGiftReq) this.instance).clearEntrance();
            return this;
        }

        @Override // server.gift_proxy.InteractSendGift$InteractSendGiftReqOrBuilder
        public int getAuthFlag() {
            return ((InteractSendGift$InteractSendGiftReq) this.instance).getAuthFlag();
        }

        public Builder setAuthFlag(int value) {
            copyOnWrite();
            ((InteractSendGift$InteractSendGiftReq) this.instance).setAuthFlag(value);
            return this;
        }

        public Builder clearAuthFlag() {
            copyOnWrite();
            ((InteractSendGift$InteractSendGiftReq) this.instance).clearAuthFlag();
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\t\0\0\u0001\t\t\0\u0001\0\u0001\u0003\u0002\u0003\u0003\u000b\u0004\u0003\u0005\u0208\u0006\u000b\u0007\u000b\b\u000b\t\u001b", new Object[]{"seqid_", "fromUid_", "appid_", "roomId_", "orderId_", "entrance_", "subDiamond_", "authFlag_", "userRecvGiftList_", InteractSendGift$UserRecvGiftInfo.class});
            case 3:
                return new InteractSendGift$InteractSendGiftReq();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<InteractSendGift$InteractSendGiftReq> parser = PARSER;
                if (parser == null) {
                    synchronized (InteractSendGift$InteractSendGiftReq.class) {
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

    static {
        GeneratedMessageLite.registerDefaultInstance(InteractSendGift$InteractSendGiftReq.class, DEFAULT_INSTANCE);
    }

    @Override // server.gift_proxy.InteractSendGift$InteractSendGiftReqOrBuilder
    public long getSeqid() {
        return this.seqid_;
    }

    private void setSeqid(long value) {
        this.seqid_ = value;
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    @Override // server.gift_proxy.InteractSendGift$InteractSendGiftReqOrBuilder
    public long getFromUid() {
        return this.fromUid_;
    }

    private void setFromUid(long value) {
        this.fromUid_ = value;
    }

    private void clearFromUid() {
        this.fromUid_ = 0;
    }

    @Override // server.gift_proxy.InteractSendGift$InteractSendGiftReqOrBuilder
    public int getAppid() {
        return this.appid_;
    }

    private void setAppid(int value) {
        this.appid_ = value;
    }

    private void clearAppid() {
        this.appid_ = 0;
    }

    @Override // server.gift_proxy.InteractSendGift$InteractSendGiftReqOrBuilder
    public String getOrderId() {
        return this.orderId_;
    }

    @Override // server.gift_proxy.InteractSendGift$InteractSendGiftReqOrBuilder
    public ByteString getOrderIdBytes() {
        return ByteString.copyFromUtf8(this.orderId_);
    }

    private void setOrderId(String value) {
        value.getClass();
        this.orderId_ = value;
    }

    private void clearOrderId() {
        this.orderId_ = getDefaultInstance().getOrderId();
    }

    private void setOrderIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.orderId_ = value.toStringUtf8();
    }

    @Override // server.gift_proxy.InteractSendGift$InteractSendGiftReqOrBuilder
    public long getRoomId() {
        return this.roomId_;
    }

    private void setRoomId(long value) {
        this.roomId_ = value;
    }

    private void clearRoomId() {
        this.roomId_ = 0;
    }

    @Override // server.gift_proxy.InteractSendGift$InteractSendGiftReqOrBuilder
    public List<InteractSendGift$UserRecvGiftInfo> getUserRecvGiftListList() {
        return this.userRecvGiftList_;
    }

    public List<? extends InteractSendGift$UserRecvGiftInfoOrBuilder> getUserRecvGiftListOrBuilderList() {
        return this.userRecvGiftList_;
    }

    @Override // server.gift_proxy.InteractSendGift$InteractSendGiftReqOrBuilder
    public int getUserRecvGiftListCount() {
        return this.userRecvGiftList_.size();
    }

    @Override // server.gift_proxy.InteractSendGift$InteractSendGiftReqOrBuilder
    public InteractSendGift$UserRecvGiftInfo getUserRecvGiftList(int index) {
        return this.userRecvGiftList_.get(index);
    }

    public InteractSendGift$UserRecvGiftInfoOrBuilder getUserRecvGiftListOrBuilder(int index) {
        return this.userRecvGiftList_.get(index);
    }

    private void ensureUserRecvGiftListIsMutable() {
        Internal.ProtobufList<InteractSendGift$UserRecvGiftInfo> list = this.userRecvGiftList_;
        if (!list.isModifiable()) {
            this.userRecvGiftList_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    private void setUserRecvGiftList(int i, InteractSendGift$UserRecvGiftInfo info) {
        info.getClass();
        ensureUserRecvGiftListIsMutable();
        this.userRecvGiftList_.set(i, info);
    }

    private void addUserRecvGiftList(InteractSendGift$UserRecvGiftInfo info) {
        info.getClass();
        ensureUserRecvGiftListIsMutable();
        this.userRecvGiftList_.add(info);
    }

    private void addUserRecvGiftList(int i, InteractSendGift$UserRecvGiftInfo info) {
        info.getClass();
        ensureUserRecvGiftListIsMutable();
        this.userRecvGiftList_.add(i, info);
    }

    private void addAllUserRecvGiftList(Iterable<? extends InteractSendGift$UserRecvGiftInfo> iterable) {
        ensureUserRecvGiftListIsMutable();
        AbstractMessageLite.addAll(iterable, this.userRecvGiftList_);
    }

    private void clearUserRecvGiftList() {
        this.userRecvGiftList_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeUserRecvGiftList(int i) {
        ensureUserRecvGiftListIsMutable();
        this.userRecvGiftList_.remove(i);
    }

    @Override // server.gift_proxy.InteractSendGift$InteractSendGiftReqOrBuilder
    public int getSubDiamond() {
        return this.subDiamond_;
    }

    private void setSubDiamond(int value) {
        this.subDiamond_ = value;
    }

    private void clearSubDiamond() {
        this.subDiamond_ = 0;
    }

    @Override // server.gift_proxy.InteractSendGift$InteractSendGiftReqOrBuilder
    public int getEntrance() {
        return this.entrance_;
    }

    private void setEntrance(int value) {
        this.entrance_ = value;
    }

    private void clearEntrance() {
        this.entrance_ = 0;
    }

    @Override // server.gift_proxy.InteractSendGift$InteractSendGiftReqOrBuilder
    public int getAuthFlag() {
        return this.authFlag_;
    }

    private void setAuthFlag(int value) {
        this.authFlag_ = value;
    }

    private void clearAuthFlag() {
        this.authFlag_ = 0;
    }

    public static InteractSendGift$InteractSendGiftReq parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (InteractSendGift$InteractSendGiftReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static InteractSendGift$InteractSendGiftReq parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (InteractSendGift$InteractSendGiftReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static InteractSendGift$InteractSendGiftReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (InteractSendGift$InteractSendGiftReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static InteractSendGift$InteractSendGiftReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (InteractSendGift$InteractSendGiftReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static InteractSendGift$InteractSendGiftReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (InteractSendGift$InteractSendGiftReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InteractSendGift$InteractSendGiftReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (InteractSendGift$InteractSendGiftReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static InteractSendGift$InteractSendGiftReq parseFrom(InputStream inputStream) throws IOException {
        return (InteractSendGift$InteractSendGiftReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static InteractSendGift$InteractSendGiftReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (InteractSendGift$InteractSendGiftReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static InteractSendGift$InteractSendGiftReq parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (InteractSendGift$InteractSendGiftReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static InteractSendGift$InteractSendGiftReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (InteractSendGift$InteractSendGiftReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static InteractSendGift$InteractSendGiftReq parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (InteractSendGift$InteractSendGiftReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static InteractSendGift$InteractSendGiftReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (InteractSendGift$InteractSendGiftReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(InteractSendGift$InteractSendGiftReq interactSendGiftReq) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(interactSendGiftReq);
    }

    public static InteractSendGift$InteractSendGiftReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<InteractSendGift$InteractSendGiftReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
