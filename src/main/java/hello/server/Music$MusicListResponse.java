package hello.server;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public  final class Music$MusicListResponse extends
    GeneratedMessageLite<
        Music$MusicListResponse, Music$MusicListResponse.Builder> implements
    Music$MusicListResponseOrBuilder {
  private Music$MusicListResponse() {
    musicList_ = emptyProtobufList();
  }
  public static final int ERR_FIELD_NUMBER = 1;
  private int err_;
  @java.lang.Override
  public int getErr() {
    return err_;
  }
  private void setErr(int value) {
    
    err_ = value;
  }
  private void clearErr() {
    
    err_ = 0;
  }

  public static final int MUSIC_LIST_FIELD_NUMBER = 2;
  private Internal.ProtobufList<Music$MusicInfo> musicList_;
  @java.lang.Override
  public java.util.List<Music$MusicInfo> getMusicListList() {
    return musicList_;
  }
  public java.util.List<? extends Music$MusicInfoOrBuilder>
  getMusicListOrBuilderList() {
    return musicList_;
  }
  @java.lang.Override
  public int getMusicListCount() {
    return musicList_.size();
  }
  @java.lang.Override
  public Music$MusicInfo getMusicList(int index) {
    return musicList_.get(index);
  }
  public Music$MusicInfoOrBuilder getMusicListOrBuilder(
      int index) {
    return musicList_.get(index);
  }
  // Replaces a shared immutable list with a private mutable copy before editing.
  private void ensureMusicListIsMutable() {
    Internal.ProtobufList<Music$MusicInfo> tmp = musicList_;
    if (!tmp.isModifiable()) {
      musicList_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  private void setMusicList(
      int index, Music$MusicInfo value) {
    value.getClass();
  ensureMusicListIsMutable();
    musicList_.set(index, value);
  }
  private void addMusicList(Music$MusicInfo value) {
    value.getClass();
  ensureMusicListIsMutable();
    musicList_.add(value);
  }
  private void addMusicList(
      int index, Music$MusicInfo value) {
    value.getClass();
  ensureMusicListIsMutable();
    musicList_.add(index, value);
  }
  private void addAllMusicList(
      Iterable<? extends Music$MusicInfo> values) {
    ensureMusicListIsMutable();
    AbstractMessageLite.addAll(
        values, musicList_);
  }
  private void clearMusicList() {
    musicList_ = emptyProtobufList();
  }
  private void removeMusicList(int index) {
    ensureMusicListIsMutable();
    musicList_.remove(index);
  }

  public static final int TOTAL_FIELD_NUMBER = 3;
  private int total_;
  @java.lang.Override
  public int getTotal() {
    return total_;
  }
  private void setTotal(int value) {
    
    total_ = value;
  }
  private void clearTotal() {
    
    total_ = 0;
  }

  public static Music$MusicListResponse parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Music$MusicListResponse parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Music$MusicListResponse parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Music$MusicListResponse parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Music$MusicListResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Music$MusicListResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Music$MusicListResponse parseFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Music$MusicListResponse parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Music$MusicListResponse parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Music$MusicListResponse parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Music$MusicListResponse parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Music$MusicListResponse parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Music$MusicListResponse prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Music$MusicListResponse, Builder> implements
      Music$MusicListResponseOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @java.lang.Override
    public int getErr() {
      return instance.getErr();
    }
    public Builder setErr(int value) {
      copyOnWrite();
      instance.setErr(value);
      return this;
    }
    public Builder clearErr() {
      copyOnWrite();
      instance.clearErr();
      return this;
    }

    @java.lang.Override
    public java.util.List<Music$MusicInfo> getMusicListList() {
      return java.util.Collections.unmodifiableList(
          instance.getMusicListList());
    }
    @java.lang.Override
    public int getMusicListCount() {
      return instance.getMusicListCount();
    }
    @java.lang.Override
    public Music$MusicInfo getMusicList(int index) {
      return instance.getMusicList(index);
    }
    public Builder setMusicList(
        int index, Music$MusicInfo value) {
      copyOnWrite();
      instance.setMusicList(index, value);
      return this;
    }
    public Builder setMusicList(
        int index, Music$MusicInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setMusicList(index,
          builderForValue.build());
      return this;
    }
    public Builder addMusicList(Music$MusicInfo value) {
      copyOnWrite();
      instance.addMusicList(value);
      return this;
    }
    public Builder addMusicList(
        int index, Music$MusicInfo value) {
      copyOnWrite();
      instance.addMusicList(index, value);
      return this;
    }
    public Builder addMusicList(
        Music$MusicInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addMusicList(builderForValue.build());
      return this;
    }
    public Builder addMusicList(
        int index, Music$MusicInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addMusicList(index, builderForValue.build());
      return this;
    }
    public Builder addAllMusicList(
        Iterable<? extends Music$MusicInfo> values) {
      copyOnWrite();
      instance.addAllMusicList(values);
      return this;
    }
    public Builder clearMusicList() {
      copyOnWrite();
      instance.clearMusicList();
      return this;
    }
    public Builder removeMusicList(int index) {
      copyOnWrite();
      instance.removeMusicList(index);
      return this;
    }

    @java.lang.Override
    public int getTotal() {
      return instance.getTotal();
    }
    public Builder setTotal(int value) {
      copyOnWrite();
      instance.setTotal(value);
      return this;
    }
    public Builder clearTotal() {
      copyOnWrite();
      instance.clearTotal();
      return this;
    }

  }
  // Hook through which the lite runtime creates instances, builders and parsers.
  @java.lang.Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Music$MusicListResponse();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "err_",
            "musicList_",
            Music$MusicInfo.class,
            "total_",
          };
          // Field layout in the lite runtime's message info format.
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0004\u0002" +
              "\u001b\u0003\u000b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<Music$MusicListResponse> parser = PARSER;
        if (parser == null) {
          synchronized (Music$MusicListResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Music$MusicListResponse>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final Music$MusicListResponse DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Music$MusicListResponse();
    GeneratedMessageLite.registerDefaultInstance(
      Music$MusicListResponse.class, DEFAULT_INSTANCE);
  }

  public static Music$MusicListResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<Music$MusicListResponse> PARSER;

  public static com.google.protobuf.Parser<Music$MusicListResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
