package hello.server;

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

public  final class Music$HiFiveMusicUrl extends
    GeneratedMessageLite<
        Music$HiFiveMusicUrl, Music$HiFiveMusicUrl.Builder> implements
    Music$HiFiveMusicUrlOrBuilder {
  private Music$HiFiveMusicUrl() {
    hfMusicId_ = "";
    url_ = "";
  }
  public static final int MUSIC_ID_FIELD_NUMBER = 1;
  private long musicId_;
  /**
   * <code>int64 music_id = 1;</code>
   */
  @Override
  public long getMusicId() {
    return musicId_;
  }
  private void setMusicId(long value) {
    this.musicId_ = value;
  }
  private void clearMusicId() {
    musicId_ = 0L;
  }
  public static final int HF_MUSIC_ID_FIELD_NUMBER = 2;
  private String hfMusicId_;
  /**
   * <code>string hf_music_id = 2;</code>
   */
  @Override
  public String getHfMusicId() {
    return hfMusicId_;
  }
  /**
   * <code>string hf_music_id = 2;</code>
   */
  @Override
  public ByteString
      getHfMusicIdBytes() {
    return ByteString.copyFromUtf8(hfMusicId_);
  }
  private void setHfMusicId(String value) {
    value.getClass();
    this.hfMusicId_ = value;
  }
  private void setHfMusicIdBytes(ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    hfMusicId_ = value.toStringUtf8();
  }
  private void clearHfMusicId() {
    hfMusicId_ = getDefaultInstance().getHfMusicId();
  }
  public static final int URL_FIELD_NUMBER = 3;
  private String url_;
  /**
   * <code>string url = 3;</code>
   */
  @Override
  public String getUrl() {
    return url_;
  }
  /**
   * <code>string url = 3;</code>
   */
  @Override
  public ByteString
      getUrlBytes() {
    return ByteString.copyFromUtf8(url_);
  }
  private void setUrl(String value) {
    value.getClass();
    this.url_ = value;
  }
  private void setUrlBytes(ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    url_ = value.toStringUtf8();
  }
  private void clearUrl() {
    url_ = getDefaultInstance().getUrl();
  }
  public static final int EXPIRES_FIELD_NUMBER = 4;
  private long expires_;
  /**
   * <pre>
   * 有效时间
   * </pre>
   *
   * <code>int64 expires = 4;</code>
   */
  @Override
  public long getExpires() {
    return expires_;
  }
  private void setExpires(long value) {
    this.expires_ = value;
  }
  private void clearExpires() {
    expires_ = 0L;
  }
  public static final int FILE_SIZE_FIELD_NUMBER = 5;
  private int fileSize_;
  /**
   * <code>uint32 file_size = 5;</code>
   */
  @Override
  public int getFileSize() {
    return fileSize_;
  }
  private void setFileSize(int value) {
    this.fileSize_ = value;
  }
  private void clearFileSize() {
    fileSize_ = 0;
  }
  public static final int STATUS_FIELD_NUMBER = 6;
  private int status_;
  /**
   * <code>MusicStatusEnum status = 6;</code>
   */
  @Override
  public int getStatusValue() {
    return status_;
  }
  /**
   * <code>MusicStatusEnum status = 6;</code>
   */
  @Override
  public Music$MusicStatusEnum getStatus() {
    Music$MusicStatusEnum result = Music$MusicStatusEnum.forNumber(status_);
    return result == null ? Music$MusicStatusEnum.UNRECOGNIZED : result;
  }
  private void setStatusValue(int value) {
    this.status_ = value;
  }
  private void setStatus(Music$MusicStatusEnum value) {
    status_ = value.getNumber();
  }
  private void clearStatus() {
    status_ = 0;
  }

  public static Music$HiFiveMusicUrl parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Music$HiFiveMusicUrl parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Music$HiFiveMusicUrl parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Music$HiFiveMusicUrl parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Music$HiFiveMusicUrl parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Music$HiFiveMusicUrl parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Music$HiFiveMusicUrl parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Music$HiFiveMusicUrl parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Music$HiFiveMusicUrl parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Music$HiFiveMusicUrl parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Music$HiFiveMusicUrl parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Music$HiFiveMusicUrl parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Music$HiFiveMusicUrl prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Music$HiFiveMusicUrl, Builder> implements
      Music$HiFiveMusicUrlOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>int64 music_id = 1;</code>
     */
    @Override
    public long getMusicId() {
      return instance.getMusicId();
    }
    /**
     * <code>int64 music_id = 1;</code>
     */
    public Builder setMusicId(long value) {
      copyOnWrite();
      instance.setMusicId(value);
      return this;
    }
    /**
     * <code>int64 music_id = 1;</code>
     */
    public Builder clearMusicId() {
      copyOnWrite();
      instance.clearMusicId();
      return this;
    }

    /**
     * <code>string hf_music_id = 2;</code>
     */
    @Override
    public String getHfMusicId() {
      return instance.getHfMusicId();
    }
    /**
     * <code>string hf_music_id = 2;</code>
     */
    @Override
    public ByteString
        getHfMusicIdBytes() {
      return instance.getHfMusicIdBytes();
    }
    /**
     * <code>string hf_music_id = 2;</code>
     */
    public Builder setHfMusicId(
        String value) {
      copyOnWrite();
      instance.setHfMusicId(value);
      return this;
    }
    /**
     * <code>string hf_music_id = 2;</code>
     */
    public Builder setHfMusicIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setHfMusicIdBytes(value);
      return this;
    }
    /**
     * <code>string hf_music_id = 2;</code>
     */
    public Builder clearHfMusicId() {
      copyOnWrite();
      instance.clearHfMusicId();
      return this;
    }

    /**
     * <code>string url = 3;</code>
     */
    @Override
    public String getUrl() {
      return instance.getUrl();
    }
    /**
     * <code>string url = 3;</code>
     */
    @Override
    public ByteString
        getUrlBytes() {
      return instance.getUrlBytes();
    }
    /**
     * <code>string url = 3;</code>
     */
    public Builder setUrl(
        String value) {
      copyOnWrite();
      instance.setUrl(value);
      return this;
    }
    /**
     * <code>string url = 3;</code>
     */
    public Builder setUrlBytes(
        ByteString value) {
      copyOnWrite();
      instance.setUrlBytes(value);
      return this;
    }
    /**
     * <code>string url = 3;</code>
     */
    public Builder clearUrl() {
      copyOnWrite();
      instance.clearUrl();
      return this;
    }

    /**
     * <pre>
     * 有效时间
     * </pre>
     *
     * <code>int64 expires = 4;</code>
     */
    @Override
    public long getExpires() {
      return instance.getExpires();
    }
    /**
     * <pre>
     * 有效时间
     * </pre>
     *
     * <code>int64 expires = 4;</code>
     */
    public Builder setExpires(long value) {
      copyOnWrite();
      instance.setExpires(value);
      return this;
    }
    /**
     * <pre>
     * 有效时间
     * </pre>
     *
     * <code>int64 expires = 4;</code>
     */
    public Builder clearExpires() {
      copyOnWrite();
      instance.clearExpires();
      return this;
    }

    /**
     * <code>uint32 file_size = 5;</code>
     */
    @Override
    public int getFileSize() {
      return instance.getFileSize();
    }
    /**
     * <code>uint32 file_size = 5;</code>
     */
    public Builder setFileSize(int value) {
      copyOnWrite();
      instance.setFileSize(value);
      return this;
    }
    /**
     * <code>uint32 file_size = 5;</code>
     */
    public Builder clearFileSize() {
      copyOnWrite();
      instance.clearFileSize();
      return this;
    }

    /**
     * <code>MusicStatusEnum status = 6;</code>
     */
    @Override
    public int getStatusValue() {
      return instance.getStatusValue();
    }
    /**
     * <code>MusicStatusEnum status = 6;</code>
     */
    public Builder setStatusValue(int value) {
      copyOnWrite();
      instance.setStatusValue(value);
      return this;
    }
    /**
     * <code>MusicStatusEnum status = 6;</code>
     */
    @Override
    public Music$MusicStatusEnum getStatus() {
      return instance.getStatus();
    }
    /**
     * <code>MusicStatusEnum status = 6;</code>
     */
    public Builder setStatus(Music$MusicStatusEnum value) {
      copyOnWrite();
      instance.setStatus(value);
      return this;
    }
    /**
     * <code>MusicStatusEnum status = 6;</code>
     */
    public Builder clearStatus() {
      copyOnWrite();
      instance.clearStatus();
      return this;
    }

  }
  @Override
  @SuppressWarnings("unchecked")
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0: {
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
        // field schema for the lite runtime, in field-number order
        Object[] objects = {"musicId_", "hfMusicId_", "url_", "expires_", "fileSize_", "status_"};
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
            "\0\u0006\0\0\u0001\u0006\u0006\0\0\0\u0001\u0003\u0002\u0208\u0003\u0208\u0004\u0003\u0005\u000b\u0006\f",
            objects);
      }
      case 3: {
        return new Music$HiFiveMusicUrl();
      }
      case 4: {
        return new Builder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        if (PARSER == null) {    synchronized (Music$HiFiveMusicUrl.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<Music$HiFiveMusicUrl>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final Music$HiFiveMusicUrl DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Music$HiFiveMusicUrl();
    GeneratedMessageLite.registerDefaultInstance(
      Music$HiFiveMusicUrl.class, DEFAULT_INSTANCE);
  }

  public static Music$HiFiveMusicUrl getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Music$HiFiveMusicUrl> PARSER;

  public static Parser<Music$HiFiveMusicUrl> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
