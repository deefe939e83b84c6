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

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RoomVipCardMain$ChangeCardShowStatusReq extends GeneratedMessageLite<RoomVipCardMain$ChangeCardShowStatusReq, RoomVipCardMain$ChangeCardShowStatusReq.Builder> implements RoomVipCardMain$ChangeCardShowStatusReqOrBuilder {
    public static final int CARDS_FIELD_NUMBER = 2;
    public static final int CHANGE_TYPE_FIELD_NUMBER = 3;
    private static final RoomVipCardMain$ChangeCardShowStatusReq DEFAULT_INSTANCE;
    private static volatile Parser<RoomVipCardMain$ChangeCardShowStatusReq> PARSER = null;
    public static final int SEQID_FIELD_NUMBER = 1;
    private int changeType_;
    private int seqid_;
    private Internal.ProtobufList<RoomVipCardMain$CardIdentity> cards_ = GeneratedMessageLite.emptyProtobufList();

    public static final class Builder extends GeneratedMessageLite.Builder<RoomVipCardMain$ChangeCardShowStatusReq, Builder> implements RoomVipCardMain$ChangeCardShowStatusReqOrBuilder {
        public Builder(DefaultConstructorMarker marker) {
            this();
        }

        private Builder() {
            super(RoomVipCardMain$ChangeCardShowStatusReq.DEFAULT_INSTANCE);
        }

        @Override // hello.room_vip_card_main.RoomVipCardMain$ChangeCardShowStatusReqOrBuilder
        public int getSeqid() {
            return ((RoomVipCardMain$ChangeCardShowStatusReq) this.instance).getSeqid();
        }

        public Builder setSeqid(int i) {
            copyOnWrite();
            ((RoomVipCardMain$ChangeCardShowStatusReq) this.instance).setSeqid(i);
            return this;
        }

        @Override // hello.room_vip_card_main.RoomVipCardMain$ChangeCardShowStatusReqOrBuilder
        public List<RoomVipCardMain$CardIdentity> getCardsList() {
            return Collections.unmodifiableList(((RoomVipCardMain$ChangeCardShowStatusReq) this.instance).getCardsList());
        }

        @Override // hello.room_vip_card_main.RoomVipCardMain$ChangeCardShowStatusReqOrBuilder
        public int getCardsCount() {
            return ((RoomVipCardMain$ChangeCardShowStatusReq) this.instance).getCardsCount();
        }

        @Override // hello.room_vip_card_main.RoomVipCardMain$ChangeCardShowStatusReqOrBuilder
        public RoomVipCardMain$CardIdentity getCards(int i) {
            return ((RoomVipCardMain$ChangeCardShowStatusReq) this.instance).getCards(i);
        }

        public Builder setCards(int i, RoomVipCardMain$CardIdentity identity) {
            copyOnWrite();
            ((RoomVipCardMain$ChangeCardShowStatusReq) this.instance).setCards(i, identity);
            return this;
        }

        public Builder setCards(int i, RoomVipCardMain$CardIdentity.Builder builder) {
            copyOnWrite();
            ((RoomVipCardMain$ChangeCardShowStatusReq) this.instance).setCards(i, builder.build());
            return this;
        }

        public Builder addCards(RoomVipCardMain$CardIdentity identity) {
            copyOnWrite();
            ((RoomVipCardMain$ChangeCardShowStatusReq) this.instance).addCards(identity);
            return this;
        }

        public Builder addCards(int i, RoomVipCardMain$CardIdentity identity) {
            copyOnWrite();
            ((RoomVipCardMain$ChangeCardShowStatusReq) this.instance).addCards(i, identity);
            return this;
        }

        public Builder addCards(RoomVipCardMain$CardIdentity.Builder builder) {
            copyOnWrite();
            ((RoomVipCardMain$ChangeCardShowStatusReq) this.instance).addCards(builder.build());
            return this;
        }

        public Builder addCards(int i, RoomVipCardMain$CardIdentity.Builder builder) {
            copyOnWrite();
            ((RoomVipCardMain$ChangeCardShowStatusReq) this.instance).addCards(i, builder.build());
            return this;
        }

        public Builder addAllCards(Iterable<? extends RoomVipCardMain$CardIdentity> iterable) {
            copyOnWrite();
            ((RoomVipCardMain$ChangeCardShowStatusReq) this.instance).addAllCards(iterable);
            return this;
        }

        public Builder removeCards(int i) {
            copyOnWrite();
            ((RoomVipCardMain$ChangeCardShowStatusReq) this.instance).removeCards(i);
            return this;
        }

        public Builder clearCards() {
            copyOnWrite();
            ((RoomVipCardMain$ChangeCardShowStatusReq) this.instance).clearCards();
            return this;
        }

        public Builder clearChangeType() {
            copyOnWrite();
            ((RoomVipCardMain$ChangeCardShowStatusReq) this.instance).clearChangeType();
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((RoomVipCardMain$ChangeCardShowStatusReq) this.instance).clearSeqid();
            return this;
        }

        @Override // hello.room_vip_card_main.RoomVipCardMain$ChangeCardShowStatusReqOrBuilder
        public int getChangeType() {
            return ((RoomVipCardMain$ChangeCardShowStatusReq) this.instance).getChangeType();
        }

        public Builder setChangeType(int i) {
            copyOnWrite();
            ((RoomVipCardMain$ChangeCardShowStatusReq) this.instance).setChangeType(i);
            return this;
        }
    }

    private RoomVipCardMain$ChangeCardShowStatusReq() {
    }

    private void setSeqid(int i) {
        this.seqid_ = i;
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    @Override // hello.room_vip_card_main.RoomVipCardMain$ChangeCardShowStatusReqOrBuilder
    public List<RoomVipCardMain$CardIdentity> getCardsList() {
        return this.cards_;
    }

    public List<? extends RoomVipCardMain$CardIdentity> getCardsOrBuilderList() {
        return this.cards_;
    }

    @Override // hello.room_vip_card_main.RoomVipCardMain$ChangeCardShowStatusReqOrBuilder
    public int getCardsCount() {
        return this.cards_.size();
    }

    @Override // hello.room_vip_card_main.RoomVipCardMain$ChangeCardShowStatusReqOrBuilder
    public RoomVipCardMain$CardIdentity getCards(int i) {
        return this.cards_.get(i);
    }

    public RoomVipCardMain$CardIdentity getCardsOrBuilder(int i) {
        return this.cards_.get(i);
    }

    private void ensureCardsIsMutable() {
        Internal.ProtobufList<RoomVipCardMain$CardIdentity> cards = this.cards_;
        if (!cards.isModifiable()) {
            this.cards_ = GeneratedMessageLite.mutableCopy(cards);
        }
    }

    private void setCards(int i, RoomVipCardMain$CardIdentity identity) {
        identity.getClass();
        ensureCardsIsMutable();
        this.cards_.set(i, identity);
    }

    private void addCards(RoomVipCardMain$CardIdentity identity) {
        identity.getClass();
        ensureCardsIsMutable();
        this.cards_.add(identity);
    }

    private void addCards(int i, RoomVipCardMain$CardIdentity identity) {
        identity.getClass();
        ensureCardsIsMutable();
        this.cards_.add(i, identity);
    }

    private void addAllCards(Iterable<? extends RoomVipCardMain$CardIdentity> iterable) {
        ensureCardsIsMutable();
        AbstractMessageLite.addAll(iterable, this.cards_);
    }

    private void clearCards() {
        this.cards_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeCards(int i) {
        ensureCardsIsMutable();
        this.cards_.remove(i);
    }

    @Override // hello.room_vip_card_main.RoomVipCardMain$ChangeCardShowStatusReqOrBuilder
    public int getChangeType() {
        return this.changeType_;
    }

    private void setChangeType(int i) {
        this.changeType_ = i;
    }

    private void clearChangeType() {
        this.changeType_ = 0;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object firstArg, Object secondArg) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 1) {
            return null;
        }
        if (ordinal == 2) {
            Object[] objects = {"seqid_", "cards_", RoomVipCardMain$CardIdentity.class, "changeType_"};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u000b\u0002\u001b\u0003\u000b", objects);
        } else if (ordinal == 3) {
            return new RoomVipCardMain$ChangeCardShowStatusReq();
        } else {
            if (ordinal == 4) {
                return new Builder(null);
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            if (ordinal == 6) {
                Parser<RoomVipCardMain$ChangeCardShowStatusReq> parser = PARSER;
                if (parser == null) {
                    synchronized (RoomVipCardMain$ChangeCardShowStatusReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            } else {
                throw new UnsupportedOperationException();
            }
        }
    }

    static {
        RoomVipCardMain$ChangeCardShowStatusReq defaultInstance = new RoomVipCardMain$ChangeCardShowStatusReq();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(RoomVipCardMain$ChangeCardShowStatusReq.class, defaultInstance);
    }

    public static RoomVipCardMain$ChangeCardShowStatusReq parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$ChangeCardShowStatusReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static RoomVipCardMain$ChangeCardShowStatusReq parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$ChangeCardShowStatusReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static RoomVipCardMain$ChangeCardShowStatusReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$ChangeCardShowStatusReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static RoomVipCardMain$ChangeCardShowStatusReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$ChangeCardShowStatusReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static RoomVipCardMain$ChangeCardShowStatusReq parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$ChangeCardShowStatusReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static RoomVipCardMain$ChangeCardShowStatusReq parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$ChangeCardShowStatusReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static RoomVipCardMain$ChangeCardShowStatusReq parseFrom(InputStream inputStream) throws IOException {
        return (RoomVipCardMain$ChangeCardShowStatusReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RoomVipCardMain$ChangeCardShowStatusReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RoomVipCardMain$ChangeCardShowStatusReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static RoomVipCardMain$ChangeCardShowStatusReq parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (RoomVipCardMain$ChangeCardShowStatusReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RoomVipCardMain$ChangeCardShowStatusReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RoomVipCardMain$ChangeCardShowStatusReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static RoomVipCardMain$ChangeCardShowStatusReq parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (RoomVipCardMain$ChangeCardShowStatusReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static RoomVipCardMain$ChangeCardShowStatusReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RoomVipCardMain$ChangeCardShowStatusReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(RoomVipCardMain$ChangeCardShowStatusReq prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static RoomVipCardMain$ChangeCardShowStatusReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<RoomVipCardMain$ChangeCardShowStatusReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override // hello.room_vip_card_main.RoomVipCardMain$ChangeCardShowStatusReqOrBuilder
    public int getSeqid() {
        return this.seqid_;
    }
}
