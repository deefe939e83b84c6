package hello.sweetness;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SweetnessManager$BackgroundInfo extends GeneratedMessageLite<SweetnessManager$BackgroundInfo, SweetnessManager$BackgroundInfo.Builder> implements SweetnessManager$BackgroundInfoOrBuilder {
   public static final int BACKGROUND_ID_FIELD_NUMBER = 2;
   public static final int BACKGROUND_NAME_FIELD_NUMBER = 4;
   public static final int BACKGROUND_URL_FIELD_NUMBER = 3;
   public static final int CREATE_TIME_FIELD_NUMBER = 5;
   private static final SweetnessManager$BackgroundInfo DEFAULT_INSTANCE;
   public static final int ID_FIELD_NUMBER = 1;
   private static volatile Parser<SweetnessManager$BackgroundInfo> PARSER;
   public static final int UPDATE_TIME_FIELD_NUMBER = 6;
   private long backgroundId_;
   private String backgroundName_ = "";
   private String backgroundUrl_ = "";
   private int createTime_;
   private String id_ = "";
   private int updateTime_;

   static {
      SweetnessManager$BackgroundInfo instance = new SweetnessManager$BackgroundInfo();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(SweetnessManager$BackgroundInfo.class, instance);
   }

   private SweetnessManager$BackgroundInfo() {
   }

   private void clearBackgroundId() {
      this.backgroundId_ = 0L;
   }

   private void clearBackgroundName() {
      this.backgroundName_ = getDefaultInstance().getBackgroundName();
   }

   private void clearBackgroundUrl() {
      this.backgroundUrl_ = getDefaultInstance().getBackgroundUrl();
   }

   private void clearCreateTime() {
      this.createTime_ = 0;
   }

   private void clearId() {
      this.id_ = getDefaultInstance().getId();
   }

   private void clearUpdateTime() {
      this.updateTime_ = 0;
   }

   public static SweetnessManager$BackgroundInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static SweetnessManager$BackgroundInfo.Builder newBuilder() {
      return (SweetnessManager$BackgroundInfo.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static SweetnessManager$BackgroundInfo.Builder newBuilder(SweetnessManager$BackgroundInfo prototype) {
      return (SweetnessManager$BackgroundInfo.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static SweetnessManager$BackgroundInfo parseDelimitedFrom(InputStream stream) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static SweetnessManager$BackgroundInfo parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static SweetnessManager$BackgroundInfo parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static SweetnessManager$BackgroundInfo parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
   }

   public static SweetnessManager$BackgroundInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static SweetnessManager$BackgroundInfo parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static SweetnessManager$BackgroundInfo parseFrom(CodedInputStream stream) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static SweetnessManager$BackgroundInfo parseFrom(CodedInputStream stream, ExtensionRegistryLite registry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static SweetnessManager$BackgroundInfo parseFrom(InputStream stream) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static SweetnessManager$BackgroundInfo parseFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static SweetnessManager$BackgroundInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static SweetnessManager$BackgroundInfo parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static Parser<SweetnessManager$BackgroundInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setBackgroundId(long value) {
      this.backgroundId_ = value;
   }

   private void setBackgroundName(String value) {
      value.getClass();
      this.backgroundName_ = value;
   }

   private void setBackgroundNameBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.backgroundName_ = value.toStringUtf8();
   }

   private void setBackgroundUrl(String value) {
      value.getClass();
      this.backgroundUrl_ = value;
   }

   private void setBackgroundUrlBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.backgroundUrl_ = value.toStringUtf8();
   }

   private void setCreateTime(int value) {
      this.createTime_ = value;
   }

   private void setId(String value) {
      value.getClass();
      this.id_ = value;
   }

   private void setIdBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.id_ = value.toStringUtf8();
   }

   private void setUpdateTime(int value) {
      this.updateTime_ = value;
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new SweetnessManager$BackgroundInfo();
      case NEW_BUILDER:
         return new SweetnessManager$BackgroundInfo.Builder(null);
      case BUILD_MESSAGE_INFO:
         Object[] fieldNames = new Object[]{"id_", "backgroundId_", "backgroundUrl_", "backgroundName_", "createTime_", "updateTime_"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001Ȉ\u0002\u0003\u0003Ȉ\u0004Ȉ\u0005\u000b\u0006\u000b", fieldNames);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser<SweetnessManager$BackgroundInfo> parser = PARSER;
         if (parser == null) {
            synchronized(SweetnessManager$BackgroundInfo.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
         return (byte)1;
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   @Override
   public long getBackgroundId() {
      return this.backgroundId_;
   }

   @Override
   public String getBackgroundName() {
      return this.backgroundName_;
   }

   @Override
   public ByteString getBackgroundNameBytes() {
      return ByteString.copyFromUtf8(this.backgroundName_);
   }

   @Override
   public String getBackgroundUrl() {
      return this.backgroundUrl_;
   }

   @Override
   public ByteString getBackgroundUrlBytes() {
      return ByteString.copyFromUtf8(this.backgroundUrl_);
   }

   @Override
   public int getCreateTime() {
      return this.createTime_;
   }

   @Override
   public String getId() {
      return this.id_;
   }

   @Override
   public ByteString getIdBytes() {
      return ByteString.copyFromUtf8(this.id_);
   }

   @Override
   public int getUpdateTime() {
      return this.updateTime_;
   }

   public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<SweetnessManager$BackgroundInfo, SweetnessManager$BackgroundInfo.Builder> implements SweetnessManager$BackgroundInfoOrBuilder {
      private Builder() {
         super(SweetnessManager$BackgroundInfo.DEFAULT_INSTANCE);
      }

      // Called from dynamicMethod with a null marker; delegates to the private constructor.
      public Builder(DefaultConstructorMarker marker) {
         this();
      }

      public SweetnessManager$BackgroundInfo.Builder clearBackgroundId() {
         this.copyOnWrite();
         ((SweetnessManager$BackgroundInfo)this.instance).clearBackgroundId();
         return this;
      }

      public SweetnessManager$BackgroundInfo.Builder clearBackgroundName() {
         this.copyOnWrite();
         ((SweetnessManager$BackgroundInfo)this.instance).clearBackgroundName();
         return this;
      }

      public SweetnessManager$BackgroundInfo.Builder clearBackgroundUrl() {
         this.copyOnWrite();
         ((SweetnessManager$BackgroundInfo)this.instance).clearBackgroundUrl();
         return this;
      }

      public SweetnessManager$BackgroundInfo.Builder clearCreateTime() {
         this.copyOnWrite();
         ((SweetnessManager$BackgroundInfo)this.instance).clearCreateTime();
         return this;
      }

      public SweetnessManager$BackgroundInfo.Builder clearId() {
         this.copyOnWrite();
         ((SweetnessManager$BackgroundInfo)this.instance).clearId();
         return this;
      }

      public SweetnessManager$BackgroundInfo.Builder clearUpdateTime() {
         this.copyOnWrite();
         ((SweetnessManager$BackgroundInfo)this.instance).clearUpdateTime();
         return this;
      }

      @Override
      public long getBackgroundId() {
         return this.instance.getBackgroundId();
      }

      @Override
      public String getBackgroundName() {
         return this.instance.getBackgroundName();
      }

      @Override
      public ByteString getBackgroundNameBytes() {
         return this.instance.getBackgroundNameBytes();
      }

      @Override
      public String getBackgroundUrl() {
         return this.instance.getBackgroundUrl();
      }

      @Override
      public ByteString getBackgroundUrlBytes() {
         return this.instance.getBackgroundUrlBytes();
      }

      @Override
      public int getCreateTime() {
         return this.instance.getCreateTime();
      }

      @Override
      public String getId() {
         return this.instance.getId();
      }

      @Override
      public ByteString getIdBytes() {
         return this.instance.getIdBytes();
      }

      @Override
      public int getUpdateTime() {
         return this.instance.getUpdateTime();
      }

      public SweetnessManager$BackgroundInfo.Builder setBackgroundId(long value) {
         this.copyOnWrite();
         ((SweetnessManager$BackgroundInfo)this.instance).setBackgroundId(value);
         return this;
      }

      public SweetnessManager$BackgroundInfo.Builder setBackgroundName(String value) {
         this.copyOnWrite();
         ((SweetnessManager$BackgroundInfo)this.instance).setBackgroundName(value);
         return this;
      }

      public SweetnessManager$BackgroundInfo.Builder setBackgroundNameBytes(ByteString value) {
         this.copyOnWrite();
         ((SweetnessManager$BackgroundInfo)this.instance).setBackgroundNameBytes(value);
         return this;
      }

      public SweetnessManager$BackgroundInfo.Builder setBackgroundUrl(String value) {
         this.copyOnWrite();
         ((SweetnessManager$BackgroundInfo)this.instance).setBackgroundUrl(value);
         return this;
      }

      public SweetnessManager$BackgroundInfo.Builder setBackgroundUrlBytes(ByteString value) {
         this.copyOnWrite();
         ((SweetnessManager$BackgroundInfo)this.instance).setBackgroundUrlBytes(value);
         return this;
      }

      public SweetnessManager$BackgroundInfo.Builder setCreateTime(int value) {
         this.copyOnWrite();
         ((SweetnessManager$BackgroundInfo)this.instance).setCreateTime(value);
         return this;
      }

      public SweetnessManager$BackgroundInfo.Builder setId(String value) {
         this.copyOnWrite();
         ((SweetnessManager$BackgroundInfo)this.instance).setId(value);
         return this;
      }

      public SweetnessManager$BackgroundInfo.Builder setIdBytes(ByteString value) {
         this.copyOnWrite();
         ((SweetnessManager$BackgroundInfo)this.instance).setIdBytes(value);
         return this;
      }

      public SweetnessManager$BackgroundInfo.Builder setUpdateTime(int value) {
         this.copyOnWrite();
         ((SweetnessManager$BackgroundInfo)this.instance).setUpdateTime(value);
         return this;
      }
   }
}
