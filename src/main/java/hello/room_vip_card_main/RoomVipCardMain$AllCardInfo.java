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

public final class RoomVipCardMain$AllCardInfo extends GeneratedMessageLite<RoomVipCardMain$AllCardInfo, RoomVipCardMain$AllCardInfo.Builder> implements RoomVipCardMain$AllCardInfoOrBuilder {
   public static final int CARD_LIST_FIELD_NUMBER = 1;
   private static final RoomVipCardMain$AllCardInfo DEFAULT_INSTANCE;
   private static volatile Parser<RoomVipCardMain$AllCardInfo> PARSER;
   private Internal.ProtobufList<RoomVipCardMain$VipCardInfo> cardList_;

   static {
      RoomVipCardMain$AllCardInfo defaultInstance = new RoomVipCardMain$AllCardInfo();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(RoomVipCardMain$AllCardInfo.class, defaultInstance);
   }

   private RoomVipCardMain$AllCardInfo() {
      this.cardList_ = emptyProtobufList();
   }

   private void addAllCardList(Iterable<? extends RoomVipCardMain$VipCardInfo> values) {
      this.ensureCardListIsMutable();
      AbstractMessageLite.addAll(values, this.cardList_);
   }

   private void addCardList(int index, RoomVipCardMain$VipCardInfo info) {
      info.getClass();
      this.ensureCardListIsMutable();
      this.cardList_.add(index, info);
   }

   private void addCardList(RoomVipCardMain$VipCardInfo info) {
      info.getClass();
      this.ensureCardListIsMutable();
      this.cardList_.add(info);
   }

   private void clearCardList() {
      this.cardList_ = emptyProtobufList();
   }

   private void ensureCardListIsMutable() {
      Internal.ProtobufList<RoomVipCardMain$VipCardInfo> list = this.cardList_;
      if (!list.isModifiable()) {
         this.cardList_ = GeneratedMessageLite.mutableCopy(list);
      }

   }

   public static RoomVipCardMain$AllCardInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static RoomVipCardMain$AllCardInfo.Builder newBuilder() {
      return (RoomVipCardMain$AllCardInfo.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static RoomVipCardMain$AllCardInfo.Builder newBuilder(RoomVipCardMain$AllCardInfo prototype) {
      return (RoomVipCardMain$AllCardInfo.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static RoomVipCardMain$AllCardInfo parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static RoomVipCardMain$AllCardInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static RoomVipCardMain$AllCardInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static RoomVipCardMain$AllCardInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static RoomVipCardMain$AllCardInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static RoomVipCardMain$AllCardInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static RoomVipCardMain$AllCardInfo parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static RoomVipCardMain$AllCardInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static RoomVipCardMain$AllCardInfo parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static RoomVipCardMain$AllCardInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static RoomVipCardMain$AllCardInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static RoomVipCardMain$AllCardInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Parser<RoomVipCardMain$AllCardInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void removeCardList(int index) {
      this.ensureCardListIsMutable();
      this.cardList_.remove(index);
   }

   private void setCardList(int index, RoomVipCardMain$VipCardInfo info) {
      info.getClass();
      this.ensureCardListIsMutable();
      this.cardList_.set(index, info);
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object input, Object extra) {
      switch(method.ordinal()) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         Object[] objects = new Object[]{"cardList_", RoomVipCardMain$VipCardInfo.class};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objects);
      case 3:
         return new RoomVipCardMain$AllCardInfo();
      case 4:
         return new RoomVipCardMain$AllCardInfo.Builder();
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         // Lazily create the parser with double-checked locking.
         Parser<RoomVipCardMain$AllCardInfo> parser = PARSER;
         if (parser == null) {
            synchronized(RoomVipCardMain$AllCardInfo.class) {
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

   @Override
   public RoomVipCardMain$VipCardInfo getCardList(int index) {
      return this.cardList_.get(index);
   }

   @Override
   public int getCardListCount() {
      return this.cardList_.size();
   }

   @Override
   public List<RoomVipCardMain$VipCardInfo> getCardListList() {
      return this.cardList_;
   }

   public RoomVipCardMain$VipCardInfoOrBuilder getCardListOrBuilder(int index) {
      return this.cardList_.get(index);
   }

   public List<? extends RoomVipCardMain$VipCardInfoOrBuilder> getCardListOrBuilderList() {
      return this.cardList_;
   }

   public static final class Builder extends GeneratedMessageLite.Builder<RoomVipCardMain$AllCardInfo, RoomVipCardMain$AllCardInfo.Builder> implements RoomVipCardMain$AllCardInfoOrBuilder {
      private Builder() {
         super(RoomVipCardMain$AllCardInfo.DEFAULT_INSTANCE);
      }

      public RoomVipCardMain$AllCardInfo.Builder addAllCardList(Iterable<? extends RoomVipCardMain$VipCardInfo> values) {
         this.copyOnWrite();
         ((RoomVipCardMain$AllCardInfo)this.instance).addAllCardList(values);
         return this;
      }

      public RoomVipCardMain$AllCardInfo.Builder addCardList(int index, RoomVipCardMain$VipCardInfo info) {
         this.copyOnWrite();
         ((RoomVipCardMain$AllCardInfo)this.instance).addCardList(index, info);
         return this;
      }

      public RoomVipCardMain$AllCardInfo.Builder addCardList(int index, RoomVipCardMain$VipCardInfo.Builder builder) {
         this.copyOnWrite();
         ((RoomVipCardMain$AllCardInfo)this.instance).addCardList(index, builder.build());
         return this;
      }

      public RoomVipCardMain$AllCardInfo.Builder addCardList(RoomVipCardMain$VipCardInfo info) {
         this.copyOnWrite();
         ((RoomVipCardMain$AllCardInfo)this.instance).addCardList(info);
         return this;
      }

      public RoomVipCardMain$AllCardInfo.Builder addCardList(RoomVipCardMain$VipCardInfo.Builder builder) {
         this.copyOnWrite();
         ((RoomVipCardMain$AllCardInfo)this.instance).addCardList(builder.build());
         return this;
      }

      public RoomVipCardMain$AllCardInfo.Builder clearCardList() {
         this.copyOnWrite();
         ((RoomVipCardMain$AllCardInfo)this.instance).clearCardList();
         return this;
      }

      @Override
      public RoomVipCardMain$VipCardInfo getCardList(int index) {
         return this.instance.getCardList(index);
      }

      @Override
      public int getCardListCount() {
         return this.instance.getCardListCount();
      }

      @Override
      public List<RoomVipCardMain$VipCardInfo> getCardListList() {
         return Collections.unmodifiableList(((RoomVipCardMain$AllCardInfo)this.instance).getCardListList());
      }

      public RoomVipCardMain$AllCardInfo.Builder removeCardList(int index) {
         this.copyOnWrite();
         ((RoomVipCardMain$AllCardInfo)this.instance).removeCardList(index);
         return this;
      }

      public RoomVipCardMain$AllCardInfo.Builder setCardList(int index, RoomVipCardMain$VipCardInfo info) {
         this.copyOnWrite();
         ((RoomVipCardMain$AllCardInfo)this.instance).setCardList(index, info);
         return this;
      }

      public RoomVipCardMain$AllCardInfo.Builder setCardList(int index, RoomVipCardMain$VipCardInfo.Builder builder) {
         this.copyOnWrite();
         ((RoomVipCardMain$AllCardInfo)this.instance).setCardList(index, builder.build());
         return this;
      }
   }
}
