package hello.room_vip_card_main;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;

public final class RoomVipCardMain$AllConsumeCount extends GeneratedMessageLite<RoomVipCardMain$AllConsumeCount, RoomVipCardMain$AllConsumeCount.Builder> implements RoomVipCardMain$AllConsumeCountOrBuilder {
   public static final int ALL_COUNT_MAP_FIELD_NUMBER = 1;
   private static final RoomVipCardMain$AllConsumeCount DEFAULT_INSTANCE;
   private static volatile Parser<RoomVipCardMain$AllConsumeCount> PARSER;
   private MapFieldLite<Integer, RoomVipCardMain$ConsumeCount> allCountMap_;

   static {
      RoomVipCardMain$AllConsumeCount defaultInstance = new RoomVipCardMain$AllConsumeCount();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(RoomVipCardMain$AllConsumeCount.class, defaultInstance);
   }

   private RoomVipCardMain$AllConsumeCount() {
      this.allCountMap_ = MapFieldLite.emptyMapField();
   }

   public static RoomVipCardMain$AllConsumeCount getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private Map<Integer, RoomVipCardMain$ConsumeCount> getMutableAllCountMapMap() {
      return this.internalGetMutableAllCountMap();
   }

   private MapFieldLite<Integer, RoomVipCardMain$ConsumeCount> internalGetAllCountMap() {
      return this.allCountMap_;
   }

   private MapFieldLite<Integer, RoomVipCardMain$ConsumeCount> internalGetMutableAllCountMap() {
      if (!this.allCountMap_.isMutable()) {
         this.allCountMap_ = this.allCountMap_.mutableCopy();
      }

      return this.allCountMap_;
   }

   public static RoomVipCardMain$AllConsumeCount.Builder newBuilder() {
      return (RoomVipCardMain$AllConsumeCount.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static RoomVipCardMain$AllConsumeCount.Builder newBuilder(RoomVipCardMain$AllConsumeCount prototype) {
      return (RoomVipCardMain$AllConsumeCount.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static RoomVipCardMain$AllConsumeCount parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static RoomVipCardMain$AllConsumeCount parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static RoomVipCardMain$AllConsumeCount parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static RoomVipCardMain$AllConsumeCount parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static RoomVipCardMain$AllConsumeCount parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static RoomVipCardMain$AllConsumeCount parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static RoomVipCardMain$AllConsumeCount parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static RoomVipCardMain$AllConsumeCount parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static RoomVipCardMain$AllConsumeCount parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static RoomVipCardMain$AllConsumeCount parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static RoomVipCardMain$AllConsumeCount parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static RoomVipCardMain$AllConsumeCount parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Parser<RoomVipCardMain$AllConsumeCount> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   @Override
   public boolean containsAllCountMap(int key) {
      return this.internalGetAllCountMap().containsKey(key);
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object input, Object extra) {
      switch(method.ordinal()) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         Object[] objects = new Object[]{"allCountMap_", AllCountMapEntryHolder.allCountMapEntry};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u00012", objects);
      case 3:
         return new RoomVipCardMain$AllConsumeCount();
      case 4:
         return new RoomVipCardMain$AllConsumeCount.Builder();
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         // Lazily create the parser with double-checked locking.
         Parser<RoomVipCardMain$AllConsumeCount> parser = PARSER;
         if (parser == null) {
            synchronized(RoomVipCardMain$AllConsumeCount.class) {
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
   @Deprecated
   public Map<Integer, RoomVipCardMain$ConsumeCount> getAllCountMap() {
      return this.getAllCountMapMap();
   }

   @Override
   public int getAllCountMapCount() {
      return this.internalGetAllCountMap().size();
   }

   @Override
   public Map<Integer, RoomVipCardMain$ConsumeCount> getAllCountMapMap() {
      return Collections.unmodifiableMap(this.internalGetAllCountMap());
   }

   @Override
   public RoomVipCardMain$ConsumeCount getAllCountMapOrDefault(int key, RoomVipCardMain$ConsumeCount defaultValue) {
      MapFieldLite<Integer, RoomVipCardMain$ConsumeCount> map = this.internalGetAllCountMap();
      RoomVipCardMain$ConsumeCount result;
      if (map.containsKey(key)) {
         result = map.get(key);
      } else {
         result = defaultValue;
      }

      return result;
   }

   @Override
   public RoomVipCardMain$ConsumeCount getAllCountMapOrThrow(int key) {
      MapFieldLite<Integer, RoomVipCardMain$ConsumeCount> map = this.internalGetAllCountMap();
      if (map.containsKey(key)) {
         return map.get(key);
      } else {
         throw new IllegalArgumentException();
      }
   }

   /** Default entry describing the key and value types of the allCountMap field. */
   public static final class AllCountMapEntryHolder {
      public static final MapEntryLite<Integer, RoomVipCardMain$ConsumeCount> allCountMapEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.UINT32, 0, WireFormat.FieldType.MESSAGE, RoomVipCardMain$ConsumeCount.getDefaultInstance());
   }

   public static final class Builder extends GeneratedMessageLite.Builder<RoomVipCardMain$AllConsumeCount, RoomVipCardMain$AllConsumeCount.Builder> implements RoomVipCardMain$AllConsumeCountOrBuilder {
      private Builder() {
         super(RoomVipCardMain$AllConsumeCount.DEFAULT_INSTANCE);
      }

      public RoomVipCardMain$AllConsumeCount.Builder clearAllCountMap() {
         this.copyOnWrite();
         ((RoomVipCardMain$AllConsumeCount)this.instance).getMutableAllCountMapMap().clear();
         return this;
      }

      @Override
      public boolean containsAllCountMap(int key) {
         return ((RoomVipCardMain$AllConsumeCount)this.instance).getAllCountMapMap().containsKey(key);
      }

      @Override
      @Deprecated
      public Map<Integer, RoomVipCardMain$ConsumeCount> getAllCountMap() {
         return this.getAllCountMapMap();
      }

      @Override
      public int getAllCountMapCount() {
         return ((RoomVipCardMain$AllConsumeCount)this.instance).getAllCountMapMap().size();
      }

      @Override
      public Map<Integer, RoomVipCardMain$ConsumeCount> getAllCountMapMap() {
         return Collections.unmodifiableMap(((RoomVipCardMain$AllConsumeCount)this.instance).getAllCountMapMap());
      }

      @Override
      public RoomVipCardMain$ConsumeCount getAllCountMapOrDefault(int key, RoomVipCardMain$ConsumeCount defaultValue) {
         Map<Integer, RoomVipCardMain$ConsumeCount> map = ((RoomVipCardMain$AllConsumeCount)this.instance).getAllCountMapMap();
         RoomVipCardMain$ConsumeCount result;
         if (map.containsKey(key)) {
            result = map.get(key);
         } else {
            result = defaultValue;
         }

         return result;
      }

      @Override
      public RoomVipCardMain$ConsumeCount getAllCountMapOrThrow(int key) {
         Map<Integer, RoomVipCardMain$ConsumeCount> map = ((RoomVipCardMain$AllConsumeCount)this.instance).getAllCountMapMap();
         if (map.containsKey(key)) {
            return map.get(key);
         } else {
            throw new IllegalArgumentException();
         }
      }

      public RoomVipCardMain$AllConsumeCount.Builder putAllAllCountMap(Map<Integer, RoomVipCardMain$ConsumeCount> values) {
         this.copyOnWrite();
         ((RoomVipCardMain$AllConsumeCount)this.instance).getMutableAllCountMapMap().putAll(values);
         return this;
      }

      public RoomVipCardMain$AllConsumeCount.Builder putAllCountMap(int key, RoomVipCardMain$ConsumeCount value) {
         value.getClass();
         this.copyOnWrite();
         ((RoomVipCardMain$AllConsumeCount)this.instance).getMutableAllCountMapMap().put(key, value);
         return this;
      }

      public RoomVipCardMain$AllConsumeCount.Builder removeAllCountMap(int key) {
         this.copyOnWrite();
         ((RoomVipCardMain$AllConsumeCount)this.instance).getMutableAllCountMapMap().remove(key);
         return this;
      }
   }
}
