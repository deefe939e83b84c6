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
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RoomVipCardMain$GetTargetLimitCardResponse extends GeneratedMessageLite<RoomVipCardMain$GetTargetLimitCardResponse, RoomVipCardMain$GetTargetLimitCardResponse.Builder> implements RoomVipCardMain$GetTargetLimitCardResponseOrBuilder {
    public static final int CARD_LIST_FIELD_NUMBER = 3;
    private static final RoomVipCardMain$GetTargetLimitCardResponse DEFAULT_INSTANCE;
    private static volatile Parser<RoomVipCardMain$GetTargetLimitCardResponse> PARSER;
    public static final int RESCODE_FIELD_NUMBER = 2;
    public static final int SEQID_FIELD_NUMBER = 1;
    private int rescode_;
    private int seqid_;
    private Internal.ProtobufList<RoomVipCardMain$VipCardInfo> cardList_ = GeneratedMessageLite.emptyProtobufList();

    private RoomVipCardMain$GetTargetLimitCardResponse() {
    }

    private void addAllCardList(Iterable<? extends RoomVipCardMain$VipCardInfo> iterable) {
        ensureCardListIsMutable();
        AbstractMessageLite.addAll(iterable, this.cardList_);
    }

    private void addCardList(RoomVipCardMain$VipCardInfo info) {
        Objects.requireNonNull(info);
        ensureCardListIsMutable();
        this.cardList_.add(info);
    }

    private void clearCardList() {
        this.cardList_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearRescode() {
        this.rescode_ = 0;
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    private void ensureCardListIsMutable() {
        Internal.ProtobufList<RoomVipCardMain$VipCardInfo> cardList = this.cardList_;
        if (cardList.isModifiable()) {
            return;
        }
        this.cardList_ = GeneratedMessageLite.mutableCopy(cardList);
    }

    public static RoomVipCardMain$GetTargetLimitCardResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static RoomVipCardMain$GetTargetLimitCardResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RoomVipCardMain$GetTargetLimitCardResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<RoomVipCardMain$GetTargetLimitCardResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeCardList(int i) {
        ensureCardListIsMutable();
        this.cardList_.remove(i);
    }

    private void setCardList(int i, RoomVipCardMain$VipCardInfo info) {
        Objects.requireNonNull(info);
        ensureCardListIsMutable();
        this.cardList_.set(i, info);
    }

    private void setRescode(int rescode) {
        this.rescode_ = rescode;
    }

    private void setSeqid(int seqid) {
        this.seqid_ = seqid;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Cases follow the declaration order of MethodToInvoke.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = {"seqid_", "rescode_", "cardList_", RoomVipCardMain$VipCardInfo.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0003\0\0\u0001\u0003\u0003\0\u0001\0\u0001\u000b\u0002\u000b\u0003\u001b", objects);
            }
            case 3:
                return new RoomVipCardMain$GetTargetLimitCardResponse();
            case 4:
                return new Builder((DefaultConstructorMarker) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser<RoomVipCardMain$GetTargetLimitCardResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (RoomVipCardMain$GetTargetLimitCardResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // hello.room_vip_card_main.RoomVipCardMain$GetTargetLimitCardResponseOrBuilder
    public RoomVipCardMain$VipCardInfo getCardList(int i) {
        return this.cardList_.get(i);
    }

    @Override // hello.room_vip_card_main.RoomVipCardMain$GetTargetLimitCardResponseOrBuilder
    public int getCardListCount() {
        return this.cardList_.size();
    }

    @Override // hello.room_vip_card_main.RoomVipCardMain$GetTargetLimitCardResponseOrBuilder
    public List<RoomVipCardMain$VipCardInfo> getCardListList() {
        return this.cardList_;
    }

    public RoomVipCardMain$VipCardInfoOrBuilder getCardListOrBuilder(int i) {
        return this.cardList_.get(i);
    }

    public List<? extends RoomVipCardMain$VipCardInfoOrBuilder> getCardListOrBuilderList() {
        return this.cardList_;
    }

    @Override // hello.room_vip_card_main.RoomVipCardMain$GetTargetLimitCardResponseOrBuilder
    public int getRescode() {
        return this.rescode_;
    }

    @Override // hello.room_vip_card_main.RoomVipCardMain$GetTargetLimitCardResponseOrBuilder
    public int getSeqid() {
        return this.seqid_;
    }

    public static Builder newBuilder(RoomVipCardMain$GetTargetLimitCardResponse response) {
        return DEFAULT_INSTANCE.createBuilder(response);
    }

    public static RoomVipCardMain$GetTargetLimitCardResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static RoomVipCardMain$GetTargetLimitCardResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static RoomVipCardMain$GetTargetLimitCardResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    private void addCardList(int i, RoomVipCardMain$VipCardInfo info) {
        Objects.requireNonNull(info);
        ensureCardListIsMutable();
        this.cardList_.add(i, info);
    }

    public static RoomVipCardMain$GetTargetLimitCardResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static RoomVipCardMain$GetTargetLimitCardResponse parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static RoomVipCardMain$GetTargetLimitCardResponse parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static RoomVipCardMain$GetTargetLimitCardResponse parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RoomVipCardMain$GetTargetLimitCardResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static RoomVipCardMain$GetTargetLimitCardResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static RoomVipCardMain$GetTargetLimitCardResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    static {
        RoomVipCardMain$GetTargetLimitCardResponse defaultInstance = new RoomVipCardMain$GetTargetLimitCardResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(RoomVipCardMain$GetTargetLimitCardResponse.class, defaultInstance);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RoomVipCardMain$GetTargetLimitCardResponse, Builder> implements RoomVipCardMain$GetTargetLimitCardResponseOrBuilder {
        public Builder(DefaultConstructorMarker marker) {
            this();
        }

        public Builder addAllCardList(Iterable<? extends RoomVipCardMain$VipCardInfo> iterable) {
            copyOnWrite();
            ((RoomVipCardMain$GetTargetLimitCardResponse) this.instance).addAllCardList(iterable);
            return this;
        }

        public Builder addCardList(RoomVipCardMain$VipCardInfo info) {
            copyOnWrite();
            ((RoomVipCardMain$GetTargetLimitCardResponse) this.instance).addCardList(info);
            return this;
        }

        public Builder clearCardList() {
            copyOnWrite();
            ((RoomVipCardMain$GetTargetLimitCardResponse) this.instance).clearCardList();
            return this;
        }

        public Builder clearRescode() {
            copyOnWrite();
            ((RoomVipCardMain$GetTargetLimitCardResponse) this.instance).clearRescode();
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((RoomVipCardMain$GetTargetLimitCardResponse) this.instance).clearSeqid();
            return this;
        }

        @Override // hello.room_vip_card_main.RoomVipCardMain$GetTargetLimitCardResponseOrBuilder
        public RoomVipCardMain$VipCardInfo getCardList(int i) {
            return this.instance.getCardList(i);
        }

        @Override // hello.room_vip_card_main.RoomVipCardMain$GetTargetLimitCardResponseOrBuilder
        public int getCardListCount() {
            return this.instance.getCardListCount();
        }

        @Override // hello.room_vip_card_main.RoomVipCardMain$GetTargetLimitCardResponseOrBuilder
        public List<RoomVipCardMain$VipCardInfo> getCardListList() {
            return Collections.unmodifiableList(((RoomVipCardMain$GetTargetLimitCardResponse) this.instance).getCardListList());
        }

        @Override // hello.room_vip_card_main.RoomVipCardMain$GetTargetLimitCardResponseOrBuilder
        public int getRescode() {
            return this.instance.getRescode();
        }

        @Override // hello.room_vip_card_main.RoomVipCardMain$GetTargetLimitCardResponseOrBuilder
        public int getSeqid() {
            return this.instance.getSeqid();
        }

        public Builder removeCardList(int i) {
            copyOnWrite();
            ((RoomVipCardMain$GetTargetLimitCardResponse) this.instance).removeCardList(i);
            return this;
        }

        public Builder setCardList(int i, RoomVipCardMain$VipCardInfo info) {
            copyOnWrite();
            ((RoomVipCardMain$GetTargetLimitCardResponse) this.instance).setCardList(i, info);
            return this;
        }

        public Builder setRescode(int rescode) {
            copyOnWrite();
            ((RoomVipCardMain$GetTargetLimitCardResponse) this.instance).setRescode(rescode);
            return this;
        }

        public Builder setSeqid(int seqid) {
            copyOnWrite();
            ((RoomVipCardMain$GetTargetLimitCardResponse) this.instance).setSeqid(seqid);
            return this;
        }

        private Builder() {
            super(RoomVipCardMain$GetTargetLimitCardResponse.DEFAULT_INSTANCE);
        }

        public Builder addCardList(int i, RoomVipCardMain$VipCardInfo info) {
            copyOnWrite();
            ((RoomVipCardMain$GetTargetLimitCardResponse) this.instance).addCardList(i, info);
            return this;
        }

        public Builder setCardList(int i, RoomVipCardMain$VipCardInfo.Builder builder) {
            copyOnWrite();
            ((RoomVipCardMain$GetTargetLimitCardResponse) this.instance).setCardList(i, builder.build());
            return this;
        }

        public Builder addCardList(RoomVipCardMain$VipCardInfo.Builder builder) {
            copyOnWrite();
            ((RoomVipCardMain$GetTargetLimitCardResponse) this.instance).addCardList(builder.build());
            return this;
        }

        public Builder addCardList(int i, RoomVipCardMain$VipCardInfo.Builder builder) {
            copyOnWrite();
            ((RoomVipCardMain$GetTargetLimitCardResponse) this.instance).addCardList(i, builder.build());
            return this;
        }
    }
}
