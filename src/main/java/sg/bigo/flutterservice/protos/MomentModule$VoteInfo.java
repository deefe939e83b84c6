package sg.bigo.flutterservice.protos;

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

public final class MomentModule$VoteInfo extends GeneratedMessageLite<MomentModule$VoteInfo, MomentModule$VoteInfo.Builder> implements MomentModule$VoteInfoOrBuilder {
   public static final int CONTENT_FIELD_NUMBER = 2;
   public static final int COUNT_FIELD_NUMBER = 3;
   private static final MomentModule$VoteInfo DEFAULT_INSTANCE = new MomentModule$VoteInfo();
   private static volatile Parser<MomentModule$VoteInfo> PARSER;
   public static final int OPTIONID_FIELD_NUMBER = 1;
   private int count_;
   private String content_ = "";
   private int optionId_;

   static {
      GeneratedMessageLite.registerDefaultInstance(MomentModule$VoteInfo.class, DEFAULT_INSTANCE);
   }

   private MomentModule$VoteInfo() {
   }

   private void clearContent() {
      this.content_ = getDefaultInstance().getContent();
   }

   private void clearCount() {
      this.count_ = 0;
   }

   private void clearOptionId() {
      this.optionId_ = 0;
   }

   public static MomentModule$VoteInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Builder newBuilder() {
      return (Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static Builder newBuilder(MomentModule$VoteInfo prototype) {
      return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static MomentModule$VoteInfo parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static MomentModule$VoteInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static MomentModule$VoteInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static MomentModule$VoteInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static MomentModule$VoteInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static MomentModule$VoteInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static MomentModule$VoteInfo parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static MomentModule$VoteInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static MomentModule$VoteInfo parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static MomentModule$VoteInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static MomentModule$VoteInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static MomentModule$VoteInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Parser<MomentModule$VoteInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setContent(String value) {
      value.getClass();
      this.content_ = value;
   }

   private void setContentBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.content_ = value.toStringUtf8();
   }

   private void setCount(int value) {
      this.count_ = value;
   }

   private void setOptionId(int value) {
      this.optionId_ = value;
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         Object[] objects = new Object[]{"optionId_", "content_", "count_"};
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004\u0002\u0208\u0003\u0004", objects);
      case 3:
         return new MomentModule$VoteInfo();
      case 4:
         return new Builder(null);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         Parser<MomentModule$VoteInfo> parser = PARSER;
         if (parser == null) {
            synchronized(MomentModule$VoteInfo.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
   public String getContent() {
      return this.content_;
   }

   @Override
   public ByteString getContentBytes() {
      return ByteString.copyFromUtf8(this.content_);
   }

   @Override
   public int getCount() {
      return this.count_;
   }

   @Override
   public int getOptionId() {
      return this.optionId_;
   }

   public static final class Builder extends GeneratedMessageLite.Builder<MomentModule$VoteInfo, Builder> implements MomentModule$VoteInfoOrBuilder {
      private Builder() {
         super(MomentModule$VoteInfo.DEFAULT_INSTANCE);
      }

      // Used by dynamicMethod to create a new builder.
      public Builder(DefaultConstructorMarker marker) {
         this();
      }

      public Builder clearContent() {
         this.copyOnWrite();
         ((MomentModule$VoteInfo)this.instance).clearContent();
         return this;
      }

      public Builder clearCount() {
         this.copyOnWrite();
         ((MomentModule$VoteInfo)this.instance).clearCount();
         return this;
      }

      public Builder clearOptionId() {
         this.copyOnWrite();
         ((MomentModule$VoteInfo)this.instance).clearOptionId();
         return this;
      }

      @Override
      public String getContent() {
         return this.instance.getContent();
      }

      @Override
      public ByteString getContentBytes() {
         return this.instance.getContentBytes();
      }

      @Override
      public int getCount() {
         return this.instance.getCount();
      }

      @Override
      public int getOptionId() {
         return this.instance.getOptionId();
      }

      public Builder setContent(String value) {
         this.copyOnWrite();
         ((MomentModule$VoteInfo)this.instance).setContent(value);
         return this;
      }

      public Builder setContentBytes(ByteString value) {
         this.copyOnWrite();
         ((MomentModule$VoteInfo)this.instance).setContentBytes(value);
         return this;
      }

      public Builder setCount(int value) {
         this.copyOnWrite();
         ((MomentModule$VoteInfo)this.instance).setCount(value);
         return this;
      }

      public Builder setOptionId(int value) {
         this.copyOnWrite();
         ((MomentModule$VoteInfo)this.instance).setOptionId(value);
         return this;
      }
   }
}
