package hello.server;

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

public final class Music$MusicInfo extends GeneratedMessageLite<Music$MusicInfo, Music$MusicInfo.Builder> implements Music$MusicInfoOrBuilder {
   public static final int AUTHOR_FIELD_NUMBER = 16;
   public static final int COMPOSER_FIELD_NUMBER = 15;
   public static final int DURATION_FIELD_NUMBER = 8;
   public static final int FILE_SIZE_FIELD_NUMBER = 7;
   public static final int HF_MUSIC_ID_FIELD_NUMBER = 14;
   public static final int INPLAYLIST_FIELD_NUMBER = 11;
   public static final int LABELS_FIELD_NUMBER = 13;
   public static final int MUSIC_ID_FIELD_NUMBER = 1;
   public static final int MUSIC_TYPE_FIELD_NUMBER = 9;
   public static final int MUSIC_URL_FIELD_NUMBER = 4;
   public static final int SINGER_FIELD_NUMBER = 3;
   public static final int STATUS_FIELD_NUMBER = 10;
   public static final int TITLE_FIELD_NUMBER = 2;
   public static final int UPDATED_AT_FIELD_NUMBER = 12;
   public static final int UPLOADER_FIELD_NUMBER = 5;
   public static final int UPLOADER_NAME_FIELD_NUMBER = 6;
   private static final Music$MusicInfo DEFAULT_INSTANCE = new Music$MusicInfo();
   private static volatile Parser<Music$MusicInfo> PARSER;
   private String author_ = "";
   private String composer_ = "";
   private int duration_;
   private int fileSize_;
   private String hfMusicId_ = "";
   private boolean inplaylist_;
   private Internal.IntList labels_ = GeneratedMessageLite.emptyIntList();
   private int labelsMemoizedSerializedSize = -1;
   private long musicId_;
   private int musicType_;
   private String musicUrl_ = "";
   private String singer_ = "";
   private int status_;
   private String title_ = "";
   private long updatedAt_;
   private long uploader_;
   private String uploaderName_ = "";

   static {
      GeneratedMessageLite.registerDefaultInstance(Music$MusicInfo.class, DEFAULT_INSTANCE);
   }

   private Music$MusicInfo() {
   }

   private void addAllLabels(Iterable<? extends Integer> values) {
      this.ensureLabelsIsMutable();
      AbstractMessageLite.addAll(values, this.labels_);
   }

   private void addLabels(int value) {
      this.ensureLabelsIsMutable();
      this.labels_.addInt(value);
   }

   private void clearAuthor() {
      this.author_ = getDefaultInstance().getAuthor();
   }

   private void clearComposer() {
      this.composer_ = getDefaultInstance().getComposer();
   }

   private void clearDuration() {
      this.duration_ = 0;
   }

   private void clearFileSize() {
      this.fileSize_ = 0;
   }

   private void clearHfMusicId() {
      this.hfMusicId_ = getDefaultInstance().getHfMusicId();
   }

   private void clearInplaylist() {
      this.inplaylist_ = false;
   }

   private void clearLabels() {
      this.labels_ = GeneratedMessageLite.emptyIntList();
   }

   private void clearMusicId() {
      this.musicId_ = 0L;
   }

   private void clearMusicType() {
      this.musicType_ = 0;
   }

   private void clearMusicUrl() {
      this.musicUrl_ = getDefaultInstance().getMusicUrl();
   }

   private void clearSinger() {
      this.singer_ = getDefaultInstance().getSinger();
   }

   private void clearStatus() {
      this.status_ = 0;
   }

   private void clearTitle() {
      this.title_ = getDefaultInstance().getTitle();
   }

   private void clearUpdatedAt() {
      this.updatedAt_ = 0L;
   }

   private void clearUploader() {
      this.uploader_ = 0L;
   }

   private void clearUploaderName() {
      this.uploaderName_ = getDefaultInstance().getUploaderName();
   }

   private void ensureLabelsIsMutable() {
      Internal.IntList labels = this.labels_;
      if (!labels.isModifiable()) {
         this.labels_ = GeneratedMessageLite.mutableCopy(labels);
      }

   }

   public static Music$MusicInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Music$MusicInfo.Builder newBuilder() {
      return (Music$MusicInfo.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static Music$MusicInfo parseDelimitedFrom(InputStream input) throws IOException {
      return (Music$MusicInfo)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static Music$MusicInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (Music$MusicInfo)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Parser<Music$MusicInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setAuthor(String value) {
      value.getClass();
      this.author_ = value;
   }

   private void setAuthorBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.author_ = value.toStringUtf8();
   }

   private void setComposer(String value) {
      value.getClass();
      this.composer_ = value;
   }

   private void setComposerBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.composer_ = value.toStringUtf8();
   }

   private void setDuration(int value) {
      this.duration_ = value;
   }

   private void setFileSize(int value) {
      this.fileSize_ = value;
   }

   private void setHfMusicId(String value) {
      value.getClass();
      this.hfMusicId_ = value;
   }

   private void setHfMusicIdBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.hfMusicId_ = value.toStringUtf8();
   }

   private void setInplaylist(boolean value) {
      this.inplaylist_ = value;
   }

   private void setLabels(int index, int value) {
      this.ensureLabelsIsMutable();
      this.labels_.setInt(index, value);
   }

   private void setMusicId(long value) {
      this.musicId_ = value;
   }

   private void setMusicType(int value) {
      this.musicType_ = value;
   }

   private void setMusicUrl(String value) {
      value.getClass();
      this.musicUrl_ = value;
   }

   private void setMusicUrlBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.musicUrl_ = value.toStringUtf8();
   }

   private void setSinger(String value) {
      value.getClass();
      this.singer_ = value;
   }

   private void setSingerBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.singer_ = value.toStringUtf8();
   }

   private void setStatus(int value) {
      this.status_ = value;
   }

   private void setTitle(String value) {
      value.getClass();
      this.title_ = value;
   }

   private void setTitleBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.title_ = value.toStringUtf8();
   }

   private void setUpdatedAt(long value) {
      this.updatedAt_ = value;
   }

   private void setUploader(long value) {
      this.uploader_ = value;
   }

   private void setUploaderName(String value) {
      value.getClass();
      this.uploaderName_ = value;
   }

   private void setUploaderNameBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.uploaderName_ = value.toStringUtf8();
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         // Field names in the order the encoded schema string refers to them.
         Object[] objects = new Object[]{"musicId_", "title_", "singer_", "musicUrl_", "uploader_", "uploaderName_", "fileSize_", "duration_", "musicType_", "status_", "inplaylist_", "updatedAt_", "labels_", "hfMusicId_", "composer_", "author_"};
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0010\u0000\u0000\u0001\u0010\u0010\u0000\u0001\u0000\u0001\u0003\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0003\u0006\u0208\u0007\u000b\b\u000b\t\u000b\n\u000b\u000b\u0007\f\u0003\r+\u000e\u0208\u000f\u0208\u0010\u0208", objects);
      case 3:
         return new Music$MusicInfo();
      case 4:
         return new Music$MusicInfo.Builder();
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         Parser<Music$MusicInfo> parser = PARSER;
         if (parser == null) {
            synchronized(Music$MusicInfo.class) {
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
   public String getAuthor() {
      return this.author_;
   }

   @Override
   public ByteString getAuthorBytes() {
      return ByteString.copyFromUtf8(this.author_);
   }

   @Override
   public String getComposer() {
      return this.composer_;
   }

   @Override
   public ByteString getComposerBytes() {
      return ByteString.copyFromUtf8(this.composer_);
   }

   @Override
   public int getDuration() {
      return this.duration_;
   }

   @Override
   public int getFileSize() {
      return this.fileSize_;
   }

   @Override
   public String getHfMusicId() {
      return this.hfMusicId_;
   }

   @Override
   public ByteString getHfMusicIdBytes() {
      return ByteString.copyFromUtf8(this.hfMusicId_);
   }

   @Override
   public boolean getInplaylist() {
      return this.inplaylist_;
   }

   @Override
   public int getLabels(int index) {
      return this.labels_.getInt(index);
   }

   @Override
   public int getLabelsCount() {
      return this.labels_.size();
   }

   @Override
   public List<Integer> getLabelsList() {
      return this.labels_;
   }

   @Override
   public long getMusicId() {
      return this.musicId_;
   }

   @Override
   public int getMusicType() {
      return this.musicType_;
   }

   @Override
   public String getMusicUrl() {
      return this.musicUrl_;
   }

   @Override
   public ByteString getMusicUrlBytes() {
      return ByteString.copyFromUtf8(this.musicUrl_);
   }

   @Override
   public String getSinger() {
      return this.singer_;
   }

   @Override
   public ByteString getSingerBytes() {
      return ByteString.copyFromUtf8(this.singer_);
   }

   @Override
   public int getStatus() {
      return this.status_;
   }

   @Override
   public String getTitle() {
      return this.title_;
   }

   @Override
   public ByteString getTitleBytes() {
      return ByteString.copyFromUtf8(this.title_);
   }

   @Override
   public long getUpdatedAt() {
      return this.updatedAt_;
   }

   @Override
   public long getUploader() {
      return this.uploader_;
   }

   @Override
   public String getUploaderName() {
      return this.uploaderName_;
   }

   @Override
   public ByteString getUploaderNameBytes() {
      return ByteString.copyFromUtf8(this.uploaderName_);
   }

   public static Music$MusicInfo.Builder newBuilder(Music$MusicInfo prototype) {
      return (Music$MusicInfo.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static Music$MusicInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (Music$MusicInfo)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Music$MusicInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (Music$MusicInfo)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Music$MusicInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (Music$MusicInfo)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Music$MusicInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (Music$MusicInfo)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Music$MusicInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (Music$MusicInfo)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Music$MusicInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (Music$MusicInfo)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Music$MusicInfo parseFrom(InputStream input) throws IOException {
      return (Music$MusicInfo)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static Music$MusicInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (Music$MusicInfo)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Music$MusicInfo parseFrom(CodedInputStream input) throws IOException {
      return (Music$MusicInfo)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static Music$MusicInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (Music$MusicInfo)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static final class Builder extends GeneratedMessageLite.Builder<Music$MusicInfo, Music$MusicInfo.Builder> implements Music$MusicInfoOrBuilder {
      private Builder() {
         super(Music$MusicInfo.DEFAULT_INSTANCE);
      }

      public Music$MusicInfo.Builder addAllLabels(Iterable<? extends Integer> values) {
         this.copyOnWrite();
         ((Music$MusicInfo)this.instance).addAllLabels(values);
         return this;
      }

      public Music$MusicInfo.Builder addLabels(int value) {
         this.copyOnWrite();
         ((Music$MusicInfo)this.instance).addLabels(value);
         return this;
      }

      public Music$MusicInfo.Builder clearAuthor() {
         this.copyOnWrite();
         ((Music$MusicInfo)this.instance).clearAuthor();
         return this;
      }

      public Music$MusicInfo.Builder clearComposer() {
         this.copyOnWrite();
         ((Music$MusicInfo)this.instance).clearComposer();
         return this;
      }

      public Music$MusicInfo.Builder clearDuration() {
         this.copyOnWrite();
         ((Music$MusicInfo)this.instance).clearDuration();
         return this;
      }

      public Music$MusicInfo.Builder clearFileSize() {
         this.copyOnWrite();
         ((Music$MusicInfo)this.instance).clearFileSize();
         return this;
      }

      public Music$MusicInfo.Builder clearHfMusicId() {
         this.copyOnWrite();
         ((Music$MusicInfo)this.instance).clearHfMusicId();
         return this;
      }

      public Music$MusicInfo.Builder clearInplaylist() {
         this.copyOnWrite();
         ((Music$MusicInfo)this.instance).clearInplaylist();
         return this;
      }

      public Music$MusicInfo.Builder clearLabels() {
         this.copyOnWrite();
         ((Music$MusicInfo)this.instance).clearLabels();
         return this;
      }

      public Music$MusicInfo.Builder clearMusicId() {
         this.copyOnWrite();
         ((Music$MusicInfo)this.instance).clearMusicId();
         return this;
      }

      public Music$MusicInfo.Builder clearMusicType() {
         this.copyOnWrite();
         ((Music$MusicInfo)this.instance).clearMusicType();
         return this;
      }

      public Music$MusicInfo.Builder clearMusicUrl() {
         this.copyOnWrite();
         ((Music$MusicInfo)this.instance).clearMusicUrl();
         return this;
      }

      public Music$MusicInfo.Builder clearSinger() {
         this.copyOnWrite();
         ((Music$MusicInfo)this.instance).clearSinger();
         return this;
      }

      public Music$MusicInfo.Builder clearStatus() {
         this.copyOnWrite();
         ((Music$MusicInfo)this.instance).clearStatus();
         return this;
      }

      public Music$MusicInfo.Builder clearTitle() {
         this.copyOnWrite();
         ((Music$MusicInfo)this.instance).clearTitle();
         return this;
      }

      public Music$MusicInfo.Builder clearUpdatedAt() {
         this.copyOnWrite();
         ((Music$MusicInfo)this.instance).clearUpdatedAt();
         return this;
      }

      public Music$MusicInfo.Builder clearUploader() {
         this.copyOnWrite();
         ((Music$MusicInfo)this.instance).clearUploader();
         return this;
      }

      public Music$MusicInfo.Builder clearUploaderName() {
         this.copyOnWrite();
         ((Music$MusicInfo)this.instance).clearUploaderName();
         return this;
      }

      @Override
      public String getAuthor() {
         return ((Music$MusicInfo)this.instance).getAuthor();
      }

      @Override
      public ByteString getAuthorBytes() {
         return ((Music$MusicInfo)this.instance).getAuthorBytes();
      }

      @Override
      public String getComposer() {
         return ((Music$MusicInfo)this.instance).getComposer();
      }

      @Override
      public ByteString getComposerBytes() {
         return ((Music$MusicInfo)this.instance).getComposerBytes();
      }

      @Override
      public int getDuration() {
         return ((Music$MusicInfo)this.instance).getDuration();
      }

      @Override
      public int getFileSize() {
         return ((Music$MusicInfo)this.instance).getFileSize();
      }

      @Override
      public String getHfMusicId() {
         return ((Music$MusicInfo)this.instance).getHfMusicId();
      }

      @Override
      public ByteString getHfMusicIdBytes() {
         return ((Music$MusicInfo)this.instance).getHfMusicIdBytes();
      }

      @Override
      public boolean getInplaylist() {
         return ((Music$MusicInfo)this.instance).getInplaylist();
      }

      @Override
      public int getLabels(int index) {
         return ((Music$MusicInfo)this.instance).getLabels(index);
      }

      @Override
      public int getLabelsCount() {
         return ((Music$MusicInfo)this.instance).getLabelsCount();
      }

      @Override
      public List<Integer> getLabelsList() {
         return Collections.unmodifiableList(((Music$MusicInfo)this.instance).getLabelsList());
      }

      @Override
      public long getMusicId() {
         return ((Music$MusicInfo)this.instance).getMusicId();
      }

      @Override
      public int getMusicType() {
         return ((Music$MusicInfo)this.instance).getMusicType();
      }

      @Override
      public String getMusicUrl() {
         return ((Music$MusicInfo)this.instance).getMusicUrl();
      }

      @Override
      public ByteString getMusicUrlBytes() {
         return ((Music$MusicInfo)this.instance).getMusicUrlBytes();
      }

      @Override
      public String getSinger() {
         return ((Music$MusicInfo)this.instance).getSinger();
      }

      @Override
      public ByteString getSingerBytes() {
         return ((Music$MusicInfo)this.instance).getSingerBytes();
      }

      @Override
      public int getStatus() {
         return ((Music$MusicInfo)this.instance).getStatus();
      }

      @Override
      public String getTitle() {
         return ((Music$MusicInfo)this.instance).getTitle();
      }

      @Override
      public ByteString getTitleBytes() {
         return ((Music$MusicInfo)this.instance).getTitleBytes();
      }

      @Override
      public long getUpdatedAt() {
         return ((Music$MusicInfo)this.instance).getUpdatedAt();
      }

      @Override
      public long getUploader() {
         return ((Music$MusicInfo)this.instance).getUploader();
      }

      @Override
      public String getUploaderName() {
         return ((Music$MusicInfo)this.instance).getUploaderName();
      }

      @Override
      public ByteString getUploaderNameBytes() {
         return ((Music$MusicInfo)this.instance).getUploaderNameBytes();
      }

      public Music$MusicInfo.Builder setAuthor(String value) {
         this.copyOnWrite();
         ((Music$MusicInfo)this.instance).setAuthor(value);
         return this;
      }

      public Music$MusicInfo.Builder setAuthorBytes(ByteString value) {
         this.copyOnWrite();
         ((Music$MusicInfo)this.instance).setAuthorBytes(value);
         return this;
      }

      public Music$MusicInfo.Builder setComposer(String value) {
         this.copyOnWrite();
         ((Music$MusicInfo)this.instance).setComposer(value);
         return this;
      }

      public Music$MusicInfo.Builder setComposerBytes(ByteString value) {
         this.copyOnWrite();
         ((Music$MusicInfo)this.instance).setComposerBytes(value);
         return this;
      }

      public Music$MusicInfo.Builder setDuration(int value) {
         this.copyOnWrite();
         ((Music$MusicInfo)this.instance).setDuration(value);
         return this;
      }

      public Music$MusicInfo.Builder setFileSize(int value) {
         this.copyOnWrite();
         ((Music$MusicInfo)this.instance).setFileSize(value);
         return this;
      }

      public Music$MusicInfo.Builder setHfMusicId(String value) {
         this.copyOnWrite();
         ((Music$MusicInfo)this.instance).setHfMusicId(value);
         return this;
      }

      public Music$MusicInfo.Builder setHfMusicIdBytes(ByteString value) {
         this.copyOnWrite();
         ((Music$MusicInfo)this.instance).setHfMusicIdBytes(value);
         return this;
      }

      public Music$MusicInfo.Builder setInplaylist(boolean value) {
         this.copyOnWrite();
         ((Music$MusicInfo)this.instance).setInplaylist(value);
         return this;
      }

      public Music$MusicInfo.Builder setLabels(int index, int value) {
         this.copyOnWrite();
         ((Music$MusicInfo)this.instance).setLabels(index, value);
         return this;
      }

      public Music$MusicInfo.Builder setMusicId(long value) {
         this.copyOnWrite();
         ((Music$MusicInfo)this.instance).setMusicId(value);
         return this;
      }

      public Music$MusicInfo.Builder setMusicType(int value) {
         this.copyOnWrite();
         ((Music$MusicInfo)this.instance).setMusicType(value);
         return this;
      }

      public Music$MusicInfo.Builder setMusicUrl(String value) {
         this.copyOnWrite();
         ((Music$MusicInfo)this.instance).setMusicUrl(value);
         return this;
      }

      public Music$MusicInfo.Builder setMusicUrlBytes(ByteString value) {
         this.copyOnWrite();
         ((Music$MusicInfo)this.instance).setMusicUrlBytes(value);
         return this;
      }

      public Music$MusicInfo.Builder setSinger(String value) {
         this.copyOnWrite();
         ((Music$MusicInfo)this.instance).setSinger(value);
         return this;
      }

      public Music$MusicInfo.Builder setSingerBytes(ByteString value) {
         this.copyOnWrite();
         ((Music$MusicInfo)this.instance).setSingerBytes(value);
         return this;
      }

      public Music$MusicInfo.Builder setStatus(int value) {
         this.copyOnWrite();
         ((Music$MusicInfo)this.instance).setStatus(value);
         return this;
      }

      public Music$MusicInfo.Builder setTitle(String value) {
         this.copyOnWrite();
         ((Music$MusicInfo)this.instance).setTitle(value);
         return this;
      }

      public Music$MusicInfo.Builder setTitleBytes(ByteString value) {
         this.copyOnWrite();
         ((Music$MusicInfo)this.instance).setTitleBytes(value);
         return this;
      }

      public Music$MusicInfo.Builder setUpdatedAt(long value) {
         this.copyOnWrite();
         ((Music$MusicInfo)this.instance).setUpdatedAt(value);
         return this;
      }

      public Music$MusicInfo.Builder setUploader(long value) {
         this.copyOnWrite();
         ((Music$MusicInfo)this.instance).setUploader(value);
         return this;
      }

      public Music$MusicInfo.Builder setUploaderName(String value) {
         this.copyOnWrite();
         ((Music$MusicInfo)this.instance).setUploaderName(value);
         return this;
      }

      public Music$MusicInfo.Builder setUploaderNameBytes(ByteString value) {
         this.copyOnWrite();
         ((Music$MusicInfo)this.instance).setUploaderNameBytes(value);
         return this;
      }
   }
}
