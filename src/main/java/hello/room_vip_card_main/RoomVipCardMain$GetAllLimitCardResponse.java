package hello.room_vip_card_main;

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

public final class RoomVipCardMain$GetAllLimitCardResponse extends GeneratedMessageLite<RoomVipCardMain$GetAllLimitCardResponse, RoomVipCardMain$GetAllLimitCardResponse.Builder> implements RoomVipCardMain$GetAllLimitCardResponseOrBuilder {
    public static final int CARD_LIST_FIELD_NUMBER = 4;
    public static final int CURSOR_FIELD_NUMBER = 3;
    private static volatile Parser<RoomVipCardMain$GetAllLimitCardResponse> PARSER = null;
    public static final int RESCODE_FIELD_NUMBER = 2;
    public static final int SEQID_FIELD_NUMBER = 1;
    public static final int TOTAL_FIELD_NUMBER = 5;
    private int cursor_;
    private int rescode_;
    private int seqid_;
    private int total_;
    private static final RoomVipCardMain$GetAllLimitCardResponse DEFAULT_INSTANCE = new RoomVipCardMain$GetAllLimitCardResponse();
    private Internal.ProtobufList<RoomVipCardMain$VipCardInfo> cardList_ = GeneratedMessageLite.emptyProtobufList();

    public static final class Builder extends GeneratedMessageLite.Builder<RoomVipCardMain$GetAllLimitCardResponse, Builder> implements RoomVipCardMain$GetAllLimitCardResponseOrBuilder {
        private Builder() {
            super(RoomVipCardMain$GetAllLimitCardResponse.DEFAULT_INSTANCE);
        }

        public Builder addAllCardList(Iterable<? extends RoomVipCardMain$VipCardInfo> iterable) {
            copyOnWrite();
            ((RoomVipCardMain$GetAllLimitCardResponse) this.instance).addAllCardList(iterable);
            return this;
        }

        public Builder addCardList(RoomVipCardMain$VipCardInfo vipCardInfo) {
            copyOnWrite();
            ((RoomVipCardMain$GetAllLimitCardResponse) this.instance).addCardList(vipCardInfo);
            return this;
        }

        public Builder clearCardList() {
            copyOnWrite();
            ((RoomVipCardMain$GetAllLimitCardResponse) this.instance).clearCardList();
            return this;
        }

        public Builder clearCursor() {
            copyOnWrite();
            ((RoomVipCardMain$GetAllLimitCardResponse) this.instance).clearCursor();
            return this;
        }

        public Builder clearRescode() {
            copyOnWrite();
            ((RoomVipCardMain$GetAllLimitCardResponse) this.instance).clearRescode();
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((RoomVipCardMain$GetAllLimitCardResponse) this.instance).clearSeqid();
            return this;
        }

        public Builder clearTotal() {
            copyOnWrite();
            ((RoomVipCardMain$GetAllLimitCardResponse) this.instance).clearTotal();
            return this;
        }

        @Override
        public RoomVipCardMain$VipCardInfo getCardList(int i) {
            return ((RoomVipCardMain$GetAllLimitCardResponse) this.instance).getCardList(i);
        }

        @Override
        public int getCardListCount() {
            return ((RoomVipCardMain$GetAllLimitCardResponse) this.instance).getCardListCount();
        }

        @Override
        public List<RoomVipCardMain$VipCardInfo> getCardListList() {
            return Collections.unmodifiableList(((RoomVipCardMain$GetAllLimitCardResponse) this.instance).getCardListList());
        }

        @Override
        public int getCursor() {
            return ((RoomVipCardMain$GetAllLimitCardResponse) this.instance).getCursor();
        }

        @Override
        public int getRescode() {
            return ((RoomVipCardMain$GetAllLimitCardResponse) this.instance).getRescode();
        }

        @Override
        public int getSeqid() {
            return ((RoomVipCardMain$GetAllLimitCardResponse) this.instance).getSeqid();
        }

        @Override
        public int getTotal() {
            return ((RoomVipCardMain$GetAllLimitCardResponse) this.instance).getTotal();
        }

        public Builder removeCardList(int i) {
            copyOnWrite();
            ((RoomVipCardMain$GetAllLimitCardResponse) this.instance).removeCardList(i);
            return this;
        }

        public Builder setCardList(int i, RoomVipCardMain$VipCardInfo vipCardInfo) {
            copyOnWrite();
            ((RoomVipCardMain$GetAllLimitCardResponse) this.instance).setCardList(i, vipCardInfo);
            return this;
        }

        public Builder setCursor(int i) {
            copyOnWrite();
            ((RoomVipCardMain$GetAllLimitCardResponse) this.instance).setCursor(i);
            return this;
        }

        public Builder setRescode(int i) {
            copyOnWrite();
            ((RoomVipCardMain$GetAllLimitCardResponse) this.instance).setRescode(i);
            return this;
        }

        public Builder setSeqid(int i) {
            copyOnWrite();
            ((RoomVipCardMain$GetAllLimitCardResponse) this.instance).setSeqid(i);
            return this;
        }

        public Builder setTotal(int i) {
            copyOnWrite();
            ((RoomVipCardMain$GetAllLimitCardResponse) this.instance).setTotal(i);
            return this;
        }

        public Builder addCardList(int i, RoomVipCardMain$VipCardInfo vipCardInfo) {
            copyOnWrite();
            ((RoomVipCardMain$GetAllLimitCardResponse) this.instance).addCardList(i, vipCardInfo);
            return this;
        }

        public Builder setCardList(int i, RoomVipCardMain$VipCardInfo.Builder builder) {
            copyOnWrite();
            ((RoomVipCardMain$GetAllLimitCardResponse) this.instance).setCardList(i, builder.build());
            return this;
        }

        public Builder addCardList(RoomVipCardMain$VipCardInfo.Builder builder) {
            copyOnWrite();
            ((RoomVipCardMain$GetAllLimitCardResponse) this.instance).addCardList(builder.build());
            return this;
        }

        public Builder addCardList(int i, RoomVipCardMain$VipCardInfo.Builder builder) {
            copyOnWrite();
            ((RoomVipCardMain$GetAllLimitCardResponse) this.instance).addCardList(i, builder.build());
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(RoomVipCardMain$GetAllLimitCardResponse.class, DEFAULT_INSTANCE);
    }

    private RoomVipCardMain$GetAllLimitCardResponse() {
    }

    private void addAllCardList(Iterable<? extends RoomVipCardMain$VipCardInfo> iterable) {
        ensureCardListIsMutable();
        AbstractMessageLite.addAll(iterable, this.cardList_);
    }

    private void addCardList(RoomVipCardMain$VipCardInfo vipCardInfo) {
        vipCardInfo.getClass();
        ensureCardListIsMutable();
        this.cardList_.add(vipCardInfo);
    }

    private void clearCardList() {
        this.cardList_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearCursor() {
        this.cursor_ = 0;
    }

    private void clearRescode() {
        this.rescode_ = 0;
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    private void clearTotal() {
        this.total_ = 0;
    }

    private void ensureCardListIsMutable() {
        Internal.ProtobufList<RoomVipCardMain$VipCardInfo> cardList = this.cardList_;
        if (cardList.isModifiable()) {
            return;
        }
        this.cardList_ = GeneratedMessageLite.mutableCopy(cardList);
    }

    public static RoomVipCardMain$GetAllLimitCardResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static RoomVipCardMain$GetAllLimitCardResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (RoomVipCardMain$GetAllLimitCardResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RoomVipCardMain$GetAllLimitCardResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$GetAllLimitCardResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<RoomVipCardMain$GetAllLimitCardResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeCardList(int i) {
        ensureCardListIsMutable();
        this.cardList_.remove(i);
    }

    private void setCardList(int i, RoomVipCardMain$VipCardInfo vipCardInfo) {
        vipCardInfo.getClass();
        ensureCardListIsMutable();
        this.cardList_.set(i, vipCardInfo);
    }

    private void setCursor(int i) {
        this.cursor_ = i;
    }

    private void setRescode(int i) {
        this.rescode_ = i;
    }

    private void setSeqid(int i) {
        this.seqid_ = i;
    }

    private void setTotal(int i) {
        this.total_ = i;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"seqid_", "rescode_", "cursor_", "cardList_", RoomVipCardMain$VipCardInfo.class, "total_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u000b\u0002\u000b\u0003\u000b\u0004\u001b\u0005\u000b", objects);
            case 3:
                return new RoomVipCardMain$GetAllLimitCardResponse();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<RoomVipCardMain$GetAllLimitCardResponse> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (RoomVipCardMain$GetAllLimitCardResponse.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public RoomVipCardMain$VipCardInfo getCardList(int i) {
        return this.cardList_.get(i);
    }

    @Override
    public int getCardListCount() {
        return this.cardList_.size();
    }

    @Override
    public List<RoomVipCardMain$VipCardInfo> getCardListList() {
        return this.cardList_;
    }

    public RoomVipCardMain$VipCardInfoOrBuilder getCardListOrBuilder(int i) {
        return this.cardList_.get(i);
    }

    public List<? extends RoomVipCardMain$VipCardInfoOrBuilder> getCardListOrBuilderList() {
        return this.cardList_;
    }

    @Override
    public int getCursor() {
        return this.cursor_;
    }

    @Override
    public int getRescode() {
        return this.rescode_;
    }

    @Override
    public int getSeqid() {
        return this.seqid_;
    }

    @Override
    public int getTotal() {
        return this.total_;
    }

    public static Builder newBuilder(RoomVipCardMain$GetAllLimitCardResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static RoomVipCardMain$GetAllLimitCardResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (RoomVipCardMain$GetAllLimitCardResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static RoomVipCardMain$GetAllLimitCardResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$GetAllLimitCardResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static RoomVipCardMain$GetAllLimitCardResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$GetAllLimitCardResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    private void addCardList(int i, RoomVipCardMain$VipCardInfo vipCardInfo) {
        vipCardInfo.getClass();
        ensureCardListIsMutable();
        this.cardList_.add(i, vipCardInfo);
    }

    public static RoomVipCardMain$GetAllLimitCardResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$GetAllLimitCardResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static RoomVipCardMain$GetAllLimitCardResponse parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$GetAllLimitCardResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static RoomVipCardMain$GetAllLimitCardResponse parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$GetAllLimitCardResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static RoomVipCardMain$GetAllLimitCardResponse parseFrom(InputStream inputStream) throws IOException {
        return (RoomVipCardMain$GetAllLimitCardResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RoomVipCardMain$GetAllLimitCardResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (RoomVipCardMain$GetAllLimitCardResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static RoomVipCardMain$GetAllLimitCardResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (RoomVipCardMain$GetAllLimitCardResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static RoomVipCardMain$GetAllLimitCardResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (RoomVipCardMain$GetAllLimitCardResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}
