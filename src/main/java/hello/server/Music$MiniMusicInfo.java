package hello.server;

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

public  final class Music$MiniMusicInfo extends
    GeneratedMessageLite<
        Music$MiniMusicInfo, Music$MiniMusicInfo.Builder> implements
    Music$MiniMusicInfoOrBuilder {
  private Music$MiniMusicInfo() {
    musicTitle_ = "";
    nickName_ = "";
  }
  public static final int UID_FIELD_NUMBER = 1;
  private long uid_;
  /**
   * <pre>
   * 用户uid
   * </pre>
   *
   * <code>uint64 uid = 1;</code>
   */
  @Override
  public long getUid() {
    return uid_;
  }
  /**
   * <pre>
   * 用户uid
   * </pre>
   *
   * <code>uint64 uid = 1;</code>
   */
  private void setUid(long value) {
    
    uid_ = value;
  }
  /**
   * <pre>
   * 用户uid
   * </pre>
   *
   * <code>uint64 uid = 1;</code>
   */
  private void clearUid() {
    
    uid_ = 0L;
  }

  public static final int MUSIC_ID_FIELD_NUMBER = 2;
  private long musicId_;
  /**
   * <pre>
   * 音乐id
   * </pre>
   *
   * <code>uint64 music_id = 2;</code>
   */
  @Override
  public long getMusicId() {
    return musicId_;
  }
  /**
   * <pre>
   * 音乐id
   * </pre>
   *
   * <code>uint64 music_id = 2;</code>
   */
  private void setMusicId(long value) {
    
    musicId_ = value;
  }
  /**
   * <pre>
   * 音乐id
   * </pre>
   *
   * <code>uint64 music_id = 2;</code>
   */
  private void clearMusicId() {
    
    musicId_ = 0L;
  }

  public static final int MUSIC_TITLE_FIELD_NUMBER = 3;
  private String musicTitle_;
  /**
   * <pre>
   * 音乐名称
   * </pre>
   *
   * <code>string music_title = 3;</code>
   */
  @Override
  public String getMusicTitle() {
    return musicTitle_;
  }
  /**
   * <pre>
   * 音乐名称
   * </pre>
   *
   * <code>string music_title = 3;</code>
   */
  @Override
  public ByteString
      getMusicTitleBytes() {
    return ByteString.copyFromUtf8(musicTitle_);
  }
  /**
   * <pre>
   * 音乐名称
   * </pre>
   *
   * <code>string music_title = 3;</code>
   */
  private void setMusicTitle(
      String value) {
    value.getClass();
  
    musicTitle_ = value;
  }
  /**
   * <pre>
   * 音乐名称
   * </pre>
   *
   * <code>string music_title = 3;</code>
   */
  private void clearMusicTitle() {
    
    musicTitle_ = getDefaultInstance().getMusicTitle();
  }
  /**
   * <pre>
   * 音乐名称
   * </pre>
   *
   * <code>string music_title = 3;</code>
   */
  private void setMusicTitleBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    musicTitle_ = value.toStringUtf8();
  }

  public static final int NICK_NAME_FIELD_NUMBER = 4;
  private String nickName_;
  /**
   * <pre>
   * 昵称
   * </pre>
   *
   * <code>string nick_name = 4;</code>
   */
  @Override
  public String getNickName() {
    return nickName_;
  }
  /**
   * <pre>
   * 昵称
   * </pre>
   *
   * <code>string nick_name = 4;</code>
   */
  @Override
  public ByteString
      getNickNameBytes() {
    return ByteString.copyFromUtf8(nickName_);
  }
  /**
   * <pre>
   * 昵称
   * </pre>
   *
   * <code>string nick_name = 4;</code>
   */
  private void setNickName(
      String value) {
    value.getClass();
  
    nickName_ = value;
  }
  /**
   * <pre>
   * 昵称
   * </pre>
   *
   * <code>string nick_name = 4;</code>
   */
  private void clearNickName() {
    
    nickName_ = getDefaultInstance().getNickName();
  }
  /**
   * <pre>
   * 昵称
   * </pre>
   *
   * <code>string nick_name = 4;</code>
   */
  private void setNickNameBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    nickName_ = value.toStringUtf8();
  }

  public static Music$MiniMusicInfo parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Music$MiniMusicInfo parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Music$MiniMusicInfo parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Music$MiniMusicInfo parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Music$MiniMusicInfo parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Music$MiniMusicInfo parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Music$MiniMusicInfo parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Music$MiniMusicInfo parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Music$MiniMusicInfo parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Music$MiniMusicInfo parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Music$MiniMusicInfo parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Music$MiniMusicInfo parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Music$MiniMusicInfo prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Music$MiniMusicInfo, Builder> implements
      Music$MiniMusicInfoOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * 用户uid
     * </pre>
     *
     * <code>uint64 uid = 1;</code>
     */
    @Override
    public long getUid() {
      return instance.getUid();
    }
    /**
     * <pre>
     * 用户uid
     * </pre>
     *
     * <code>uint64 uid = 1;</code>
     */
    public Builder setUid(long value) {
      copyOnWrite();
      instance.setUid(value);
      return this;
    }
    /**
     * <pre>
     * 用户uid
     * </pre>
     *
     * <code>uint64 uid = 1;</code>
     */
    public Builder clearUid() {
      copyOnWrite();
      instance.clearUid();
      return this;
    }

    /**
     * <pre>
     * 音乐id
     * </pre>
     *
     * <code>uint64 music_id = 2;</code>
     */
    @Override
    public long getMusicId() {
      return instance.getMusicId();
    }
    /**
     * <pre>
     * 音乐id
     * </pre>
     *
     * <code>uint64 music_id = 2;</code>
     */
    public Builder setMusicId(long value) {
      copyOnWrite();
      instance.setMusicId(value);
      return this;
    }
    /**
     * <pre>
     * 音乐id
     * </pre>
     *
     * <code>uint64 music_id = 2;</code>
     */
    public Builder clearMusicId() {
      copyOnWrite();
      instance.clearMusicId();
      return this;
    }

    /**
     * <pre>
     * 音乐名称
     * </pre>
     *
     * <code>string music_title = 3;</code>
     */
    @Override
    public String getMusicTitle() {
      return instance.getMusicTitle();
    }
    /**
     * <pre>
     * 音乐名称
     * </pre>
     *
     * <code>string music_title = 3;</code>
     */
    @Override
    public ByteString
        getMusicTitleBytes() {
      return instance.getMusicTitleBytes();
    }
    /**
     * <pre>
     * 音乐名称
     * </pre>
     *
     * <code>string music_title = 3;</code>
     */
    public Builder setMusicTitle(
        String value) {
      copyOnWrite();
      instance.setMusicTitle(value);
      return this;
    }
    /**
     * <pre>
     * 音乐名称
     * </pre>
     *
     * <code>string music_title = 3;</code>
     */
    public Builder clearMusicTitle() {
      copyOnWrite();
      instance.clearMusicTitle();
      return this;
    }
    /**
     * <pre>
     * 音乐名称
     * </pre>
     *
     * <code>string music_title = 3;</code>
     */
    public Builder setMusicTitleBytes(
        ByteString value) {
      copyOnWrite();
      instance.setMusicTitleBytes(value);
      return this;
    }

    /**
     * <pre>
     * 昵称
     * </pre>
     *
     * <code>string nick_name = 4;</code>
     */
    @Override
    public String getNickName() {
      return instance.getNickName();
    }
    /**
     * <pre>
     * 昵称
     * </pre>
     *
     * <code>string nick_name = 4;</code>
     */
    @Override
    public ByteString
        getNickNameBytes() {
      return instance.getNickNameBytes();
    }
    /**
     * <pre>
     * 昵称
     * </pre>
     *
     * <code>string nick_name = 4;</code>
     */
    public Builder setNickName(
        String value) {
      copyOnWrite();
      instance.setNickName(value);
      return this;
    }
    /**
     * <pre>
     * 昵称
     * </pre>
     *
     * <code>string nick_name = 4;</code>
     */
    public Builder clearNickName() {
      copyOnWrite();
      instance.clearNickName();
      return this;
    }
    /**
     * <pre>
     * 昵称
     * </pre>
     *
     * <code>string nick_name = 4;</code>
     */
    public Builder setNickNameBytes(
        ByteString value) {
      copyOnWrite();
      instance.setNickNameBytes(value);
      return this;
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Music$MiniMusicInfo();
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        // Field names and encoded schema for the lite runtime.
        Object[] objects = new Object[] {
            "uid_",
            "musicId_",
            "musicTitle_",
            "nickName_",
        };
        String info =
            "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u0003\u0002\u0003\u0003\u0208\u0004\u0208";
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        if (PARSER == null) {      synchronized (Music$MiniMusicInfo.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<Music$MiniMusicInfo>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final Music$MiniMusicInfo DEFAULT_INSTANCE;
  static {
    Music$MiniMusicInfo defaultInstance = new Music$MiniMusicInfo();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(Music$MiniMusicInfo.class, defaultInstance);
  }

  public static Music$MiniMusicInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Music$MiniMusicInfo> PARSER;

  public static Parser<Music$MiniMusicInfo> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
