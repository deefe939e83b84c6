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

public  final class Music$LabelMusicResponse extends
    GeneratedMessageLite<
        Music$LabelMusicResponse, Music$LabelMusicResponse.Builder> implements
    Music$LabelMusicResponseOrBuilder {
  private Music$LabelMusicResponse() {
    musics_ = emptyProtobufList();
  }
  public static final int CODE_FIELD_NUMBER = 1;
  private int code_;
  /**
   * <pre>
   * 状态码
   * </pre>
   *
   * <code>uint32 code = 1;</code>
   */
  @Override
  public int getCode() {
    return code_;
  }
  /**
   * <pre>
   * 状态码
   * </pre>
   *
   * <code>uint32 code = 1;</code>
   */
  private void setCode(int value) {
    
    code_ = value;
  }
  /**
   * <pre>
   * 状态码
   * </pre>
   *
   * <code>uint32 code = 1;</code>
   */
  private void clearCode() {
    
    code_ = 0;
  }

  public static final int TOTAL_FIELD_NUMBER = 2;
  private int total_;
  /**
   * <pre>
   * 总数
   * </pre>
   *
   * <code>uint32 total = 2;</code>
   */
  @Override
  public int getTotal() {
    return total_;
  }
  /**
   * <pre>
   * 总数
   * </pre>
   *
   * <code>uint32 total = 2;</code>
   */
  private void setTotal(int value) {
    
    total_ = value;
  }
  /**
   * <pre>
   * 总数
   * </pre>
   *
   * <code>uint32 total = 2;</code>
   */
  private void clearTotal() {
    
    total_ = 0;
  }

  public static final int MUSICS_FIELD_NUMBER = 3;
  private Internal.ProtobufList<Music$MusicInfo> musics_;
  /**
   * <pre>
   * 数据
   * </pre>
   *
   * <code>repeated MusicInfo musics = 3;</code>
   */
  @Override
  public List<Music$MusicInfo> getMusicsList() {
    return musics_;
  }
  /**
   * <pre>
   * 数据
   * </pre>
   *
   * <code>repeated MusicInfo musics = 3;</code>
   */
  public List<? extends Music$MusicInfoOrBuilder>
      getMusicsOrBuilderList() {
    return musics_;
  }
  /**
   * <pre>
   * 数据
   * </pre>
   *
   * <code>repeated MusicInfo musics = 3;</code>
   */
  @Override
  public int getMusicsCount() {
    return musics_.size();
  }
  /**
   * <pre>
   * 数据
   * </pre>
   *
   * <code>repeated MusicInfo musics = 3;</code>
   */
  @Override
  public Music$MusicInfo getMusics(int index) {
    return musics_.get(index);
  }
  /**
   * <pre>
   * 数据
   * </pre>
   *
   * <code>repeated MusicInfo musics = 3;</code>
   */
  public Music$MusicInfoOrBuilder getMusicsOrBuilder(
      int index) {
    return musics_.get(index);
  }
  private void ensureMusicsIsMutable() {
    Internal.ProtobufList<Music$MusicInfo> tmp = musics_;
    if (!tmp.isModifiable()) {
      musics_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <pre>
   * 数据
   * </pre>
   *
   * <code>repeated MusicInfo musics = 3;</code>
   */
  private void setMusics(
      int index, Music$MusicInfo value) {
    value.getClass();
  ensureMusicsIsMutable();
    musics_.set(index, value);
  }
  /**
   * <pre>
   * 数据
   * </pre>
   *
   * <code>repeated MusicInfo musics = 3;</code>
   */
  private void addMusics(Music$MusicInfo value) {
    value.getClass();
  ensureMusicsIsMutable();
    musics_.add(value);
  }
  /**
   * <pre>
   * 数据
   * </pre>
   *
   * <code>repeated MusicInfo musics = 3;</code>
   */
  private void addMusics(
      int index, Music$MusicInfo value) {
    value.getClass();
  ensureMusicsIsMutable();
    musics_.add(index, value);
  }
  /**
   * <pre>
   * 数据
   * </pre>
   *
   * <code>repeated MusicInfo musics = 3;</code>
   */
  private void addAllMusics(
      Iterable<? extends Music$MusicInfo> values) {
    ensureMusicsIsMutable();
    AbstractMessageLite.addAll(
        values, musics_);
  }
  /**
   * <pre>
   * 数据
   * </pre>
   *
   * <code>repeated MusicInfo musics = 3;</code>
   */
  private void clearMusics() {
    musics_ = emptyProtobufList();
  }
  /**
   * <pre>
   * 数据
   * </pre>
   *
   * <code>repeated MusicInfo musics = 3;</code>
   */
  private void removeMusics(int index) {
    ensureMusicsIsMutable();
    musics_.remove(index);
  }

  public static Music$LabelMusicResponse parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Music$LabelMusicResponse parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Music$LabelMusicResponse parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Music$LabelMusicResponse parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Music$LabelMusicResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Music$LabelMusicResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Music$LabelMusicResponse parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Music$LabelMusicResponse parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Music$LabelMusicResponse parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Music$LabelMusicResponse parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Music$LabelMusicResponse parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Music$LabelMusicResponse parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Music$LabelMusicResponse prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Music$LabelMusicResponse, Builder> implements
      Music$LabelMusicResponseOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * 状态码
     * </pre>
     *
     * <code>uint32 code = 1;</code>
     */
    @Override
    public int getCode() {
      return instance.getCode();
    }
    /**
     * <pre>
     * 状态码
     * </pre>
     *
     * <code>uint32 code = 1;</code>
     */
    public Builder setCode(int value) {
      copyOnWrite();
      instance.setCode(value);
      return this;
    }
    /**
     * <pre>
     * 状态码
     * </pre>
     *
     * <code>uint32 code = 1;</code>
     */
    public Builder clearCode() {
      copyOnWrite();
      instance.clearCode();
      return this;
    }

    /**
     * <pre>
     * 总数
     * </pre>
     *
     * <code>uint32 total = 2;</code>
     */
    @Override
    public int getTotal() {
      return instance.getTotal();
    }
    /**
     * <pre>
     * 总数
     * </pre>
     *
     * <code>uint32 total = 2;</code>
     */
    public Builder setTotal(int value) {
      copyOnWrite();
      instance.setTotal(value);
      return this;
    }
    /**
     * <pre>
     * 总数
     * </pre>
     *
     * <code>uint32 total = 2;</code>
     */
    public Builder clearTotal() {
      copyOnWrite();
      instance.clearTotal();
      return this;
    }

    /**
     * <pre>
     * 数据
     * </pre>
     *
     * <code>repeated MusicInfo musics = 3;</code>
     */
    @Override
    public List<Music$MusicInfo> getMusicsList() {
      return Collections.unmodifiableList(
          instance.getMusicsList());
    }
    /**
     * <pre>
     * 数据
     * </pre>
     *
     * <code>repeated MusicInfo musics = 3;</code>
     */
    @Override
    public int getMusicsCount() {
      return instance.getMusicsCount();
    }/**
     * <pre>
     * 数据
     * </pre>
     *
     * <code>repeated MusicInfo musics = 3;</code>
     */
    @Override
    public Music$MusicInfo getMusics(int index) {
      return instance.getMusics(index);
    }
    /**
     * <pre>
     * 数据
     * </pre>
     *
     * <code>repeated MusicInfo musics = 3;</code>
     */
    public Builder setMusics(
        int index, Music$MusicInfo value) {
      copyOnWrite();
      instance.setMusics(index, value);
      return this;
    }
    /**
     * <pre>
     * 数据
     * </pre>
     *
     * <code>repeated MusicInfo musics = 3;</code>
     */
    public Builder setMusics(
        int index, Music$MusicInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setMusics(index,
          builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * 数据
     * </pre>
     *
     * <code>repeated MusicInfo musics = 3;</code>
     */
    public Builder addMusics(Music$MusicInfo value) {
      copyOnWrite();
      instance.addMusics(value);
      return this;
    }
    /**
     * <pre>
     * 数据
     * </pre>
     *
     * <code>repeated MusicInfo musics = 3;</code>
     */
    public Builder addMusics(
        int index, Music$MusicInfo value) {
      copyOnWrite();
      instance.addMusics(index, value);
      return this;
    }
    /**
     * <pre>
     * 数据
     * </pre>
     *
     * <code>repeated MusicInfo musics = 3;</code>
     */
    public Builder addMusics(
        Music$MusicInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addMusics(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * 数据
     * </pre>
     *
     * <code>repeated MusicInfo musics = 3;</code>
     */
    public Builder addMusics(
        int index, Music$MusicInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addMusics(index,
          builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * 数据
     * </pre>
     *
     * <code>repeated MusicInfo musics = 3;</code>
     */
    public Builder addAllMusics(
        Iterable<? extends Music$MusicInfo> values) {
      copyOnWrite();
      instance.addAllMusics(values);
      return this;
    }
    /**
     * <pre>
     * 数据
     * </pre>
     *
     * <code>repeated MusicInfo musics = 3;</code>
     */
    public Builder clearMusics() {
      copyOnWrite();
      instance.clearMusics();
      return this;
    }
    /**
     * <pre>
     * 数据
     * </pre>
     *
     * <code>repeated MusicInfo musics = 3;</code>
     */
    public Builder removeMusics(int index) {
      copyOnWrite();
      instance.removeMusics(index);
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
        return new Music$LabelMusicResponse();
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
            "code_",
            "total_",
            "musics_",
            Music$MusicInfo.class,
        };
        String info =
            "\0\u0003\0\0\u0001\u0003\u0003\0\u0001\0\u0001\u000b\u0002\u000b\u0003\u001b";
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        if (PARSER == null) {      synchronized (Music$LabelMusicResponse.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<Music$LabelMusicResponse>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final Music$LabelMusicResponse DEFAULT_INSTANCE;
  static {
    Music$LabelMusicResponse defaultInstance = new Music$LabelMusicResponse();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(Music$LabelMusicResponse.class, defaultInstance);
  }

  public static Music$LabelMusicResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Music$LabelMusicResponse> PARSER;

  public static Parser<Music$LabelMusicResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
