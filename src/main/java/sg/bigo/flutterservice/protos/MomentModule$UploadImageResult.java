package sg.bigo.flutterservice.protos;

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

public final class MomentModule$UploadImageResult extends GeneratedMessageLite<MomentModule$UploadImageResult, MomentModule$UploadImageResult.Builder> implements MomentModule$UploadImageResultOrBuilder {
   private static final MomentModule$UploadImageResult DEFAULT_INSTANCE = new MomentModule$UploadImageResult();
   private static volatile Parser<MomentModule$UploadImageResult> PARSER;
   public static final int UPLOADED_IMG_INFOS_FIELD_NUMBER = 1;
   private Internal.ProtobufList<MomentModule$PostPicture> uploadedImgInfos_ = GeneratedMessageLite.emptyProtobufList();

   static {
      GeneratedMessageLite.registerDefaultInstance(MomentModule$UploadImageResult.class, DEFAULT_INSTANCE);
   }

   private MomentModule$UploadImageResult() {
   }

   private void addAllUploadedImgInfos(Iterable<? extends MomentModule$PostPicture> values) {
      this.ensureUploadedImgInfosIsMutable();
      AbstractMessageLite.addAll(values, this.uploadedImgInfos_);
   }

   private void addUploadedImgInfos(MomentModule$PostPicture value) {
      value.getClass();
      this.ensureUploadedImgInfosIsMutable();
      this.uploadedImgInfos_.add(value);
   }

   private void addUploadedImgInfos(int index, MomentModule$PostPicture value) {
      value.getClass();
      this.ensureUploadedImgInfosIsMutable();
      this.uploadedImgInfos_.add(index, value);
   }

   private void clearUploadedImgInfos() {
      this.uploadedImgInfos_ = GeneratedMessageLite.emptyProtobufList();
   }

   private void ensureUploadedImgInfosIsMutable() {
      Internal.ProtobufList<MomentModule$PostPicture> list = this.uploadedImgInfos_;
      if (!list.isModifiable()) {
         this.uploadedImgInfos_ = GeneratedMessageLite.mutableCopy(list);
      }

   }

   public static MomentModule$UploadImageResult getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Builder newBuilder() {
      return (Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static Builder newBuilder(MomentModule$UploadImageResult prototype) {
      return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static MomentModule$UploadImageResult parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static MomentModule$UploadImageResult parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static MomentModule$UploadImageResult parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static MomentModule$UploadImageResult parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static MomentModule$UploadImageResult parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static MomentModule$UploadImageResult parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static MomentModule$UploadImageResult parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static MomentModule$UploadImageResult parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static MomentModule$UploadImageResult parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static MomentModule$UploadImageResult parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static MomentModule$UploadImageResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static MomentModule$UploadImageResult parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Parser<MomentModule$UploadImageResult> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void removeUploadedImgInfos(int index) {
      this.ensureUploadedImgInfosIsMutable();
      this.uploadedImgInfos_.remove(index);
   }

   private void setUploadedImgInfos(int index, MomentModule$PostPicture value) {
      value.getClass();
      this.ensureUploadedImgInfosIsMutable();
      this.uploadedImgInfos_.set(index, value);
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         Object[] objects = new Object[]{"uploadedImgInfos_", MomentModule$PostPicture.class};
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objects);
      case 3:
         return new MomentModule$UploadImageResult();
      case 4:
         return new Builder(null);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         Parser<MomentModule$UploadImageResult> parser = PARSER;
         if (parser == null) {
            synchronized(MomentModule$UploadImageResult.class) {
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
   public MomentModule$PostPicture getUploadedImgInfos(int index) {
      return this.uploadedImgInfos_.get(index);
   }

   @Override
   public int getUploadedImgInfosCount() {
      return this.uploadedImgInfos_.size();
   }

   @Override
   public List<MomentModule$PostPicture> getUploadedImgInfosList() {
      return this.uploadedImgInfos_;
   }

   public MomentModule$PostPictureOrBuilder getUploadedImgInfosOrBuilder(int index) {
      return this.uploadedImgInfos_.get(index);
   }

   public List<? extends MomentModule$PostPictureOrBuilder> getUploadedImgInfosOrBuilderList() {
      return this.uploadedImgInfos_;
   }

   public static final class Builder extends GeneratedMessageLite.Builder<MomentModule$UploadImageResult, Builder> implements MomentModule$UploadImageResultOrBuilder {
      private Builder() {
         super(MomentModule$UploadImageResult.DEFAULT_INSTANCE);
      }

      // Used by dynamicMethod to create a new builder.
      public Builder(DefaultConstructorMarker marker) {
         this();
      }

      public Builder addAllUploadedImgInfos(Iterable<? extends MomentModule$PostPicture> values) {
         this.copyOnWrite();
         ((MomentModule$UploadImageResult)this.instance).addAllUploadedImgInfos(values);
         return this;
      }

      public Builder addUploadedImgInfos(int index, MomentModule$PostPicture value) {
         this.copyOnWrite();
         ((MomentModule$UploadImageResult)this.instance).addUploadedImgInfos(index, value);
         return this;
      }

      public Builder addUploadedImgInfos(int index, MomentModule$PostPicture.Builder builderForValue) {
         this.copyOnWrite();
         ((MomentModule$UploadImageResult)this.instance).addUploadedImgInfos(index, builderForValue.build());
         return this;
      }

      public Builder addUploadedImgInfos(MomentModule$PostPicture value) {
         this.copyOnWrite();
         ((MomentModule$UploadImageResult)this.instance).addUploadedImgInfos(value);
         return this;
      }

      public Builder addUploadedImgInfos(MomentModule$PostPicture.Builder builderForValue) {
         this.copyOnWrite();
         ((MomentModule$UploadImageResult)this.instance).addUploadedImgInfos(builderForValue.build());
         return this;
      }

      public Builder clearUploadedImgInfos() {
         this.copyOnWrite();
         ((MomentModule$UploadImageResult)this.instance).clearUploadedImgInfos();
         return this;
      }

      @Override
      public MomentModule$PostPicture getUploadedImgInfos(int index) {
         return this.instance.getUploadedImgInfos(index);
      }

      @Override
      public int getUploadedImgInfosCount() {
         return this.instance.getUploadedImgInfosCount();
      }

      @Override
      public List<MomentModule$PostPicture> getUploadedImgInfosList() {
         return Collections.unmodifiableList(((MomentModule$UploadImageResult)this.instance).getUploadedImgInfosList());
      }

      public Builder removeUploadedImgInfos(int index) {
         this.copyOnWrite();
         ((MomentModule$UploadImageResult)this.instance).removeUploadedImgInfos(index);
         return this;
      }

      public Builder setUploadedImgInfos(int index, MomentModule$PostPicture value) {
         this.copyOnWrite();
         ((MomentModule$UploadImageResult)this.instance).setUploadedImgInfos(index, value);
         return this;
      }

      public Builder setUploadedImgInfos(int index, MomentModule$PostPicture.Builder builderForValue) {
         this.copyOnWrite();
         ((MomentModule$UploadImageResult)this.instance).setUploadedImgInfos(index, builderForValue.build());
         return this;
      }
   }
}
