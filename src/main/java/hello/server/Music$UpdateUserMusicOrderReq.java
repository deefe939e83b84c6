package hello.server;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

public final class Music$UpdateUserMusicOrderReq extends
    GeneratedMessageLite<
        Music$UpdateUserMusicOrderReq, Music$UpdateUserMusicOrderReq.Builder> implements
    Music$UpdateUserMusicOrderReqOrBuilder {
  private Music$UpdateUserMusicOrderReq() {
    musicOrderList_ = emptyProtobufList();
  }
  public interface MusicOrderOrBuilder {

    MessageLite getDefaultInstanceForType();

    /**
     * <code>optional int64 music_id = 1;</code>
     */
    long getMusicId();

    /**
     * <pre>
     *前一个音乐id
     * </pre>
     *
     * <code>optional int64 pre_music_id = 2;</code>
     */
    long getPreMusicId();

    /**
     * <pre>
     *下一个音乐id
     * </pre>
     *
     * <code>optional int64 next_music_id = 3;</code>
     */
    long getNextMusicId();

    boolean isInitialized();
  }
  /**
   * Protobuf type {@code hello.server.UpdateUserMusicOrderReq.MusicOrder}
   */
  public static final class MusicOrder extends
      GeneratedMessageLite<
          MusicOrder, MusicOrder.Builder> implements
      MusicOrderOrBuilder {
    private MusicOrder() {
    }
    public static final int MUSIC_ID_FIELD_NUMBER = 1;
    private long musicId_;
    /**
     * <code>optional int64 music_id = 1;</code>
     */
    @java.lang.Override
    public long getMusicId() {
      return musicId_;
    }
    /**
     * <code>optional int64 music_id = 1;</code>
     */
    private void setMusicId(long value) {

      musicId_ = value;
    }
    /**
     * <code>optional int64 music_id = 1;</code>
     */
    private void clearMusicId() {

      musicId_ = 0L;
    }

    public static final int PRE_MUSIC_ID_FIELD_NUMBER = 2;
    private long preMusicId_;
    /**
     * <pre>
     *前一个音乐id
     * </pre>
     *
     * <code>optional int64 pre_music_id = 2;</code>
     */
    @java.lang.Override
    public long getPreMusicId() {
      return preMusicId_;
    }
    /**
     * <pre>
     *前一个音乐id
     * </pre>
     *
     * <code>optional int64 pre_music_id = 2;</code>
     */
    private void setPreMusicId(long value) {

      preMusicId_ = value;
    }
    /**
     * <pre>
     *前一个音乐id
     * </pre>
     *
     * <code>optional int64 pre_music_id = 2;</code>
     */
    private void clearPreMusicId() {

      preMusicId_ = 0L;
    }

    public static final int NEXT_MUSIC_ID_FIELD_NUMBER = 3;
    private long nextMusicId_;
    /**
     * <pre>
     *下一个音乐id
     * </pre>
     *
     * <code>optional int64 next_music_id = 3;</code>
     */
    @java.lang.Override
    public long getNextMusicId() {
      return nextMusicId_;
    }
    /**
     * <pre>
     *下一个音乐id
     * </pre>
     *
     * <code>optional int64 next_music_id = 3;</code>
     */
    private void setNextMusicId(long value) {

      nextMusicId_ = value;
    }
    /**
     * <pre>
     *下一个音乐id
     * </pre>
     *
     * <code>optional int64 next_music_id = 3;</code>
     */
    private void clearNextMusicId() {

      nextMusicId_ = 0L;
    }

    public static MusicOrder parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MusicOrder parseFrom(
        java.nio.ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MusicOrder parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MusicOrder parseFrom(
        com.google.protobuf.ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MusicOrder parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MusicOrder parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MusicOrder parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static MusicOrder parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MusicOrder parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MusicOrder parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MusicOrder parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static MusicOrder parseFrom(
        com.google.protobuf.CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(MusicOrder prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code hello.server.UpdateUserMusicOrderReq.MusicOrder}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          MusicOrder, Builder> implements
        MusicOrderOrBuilder {
      // Construct using Music.UpdateUserMusicOrderReq.MusicOrder.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int64 music_id = 1;</code>
       */
      @java.lang.Override
      public long getMusicId() {
        return instance.getMusicId();
      }
      /**
       * <code>optional int64 music_id = 1;</code>
       */
      public Builder setMusicId(long value) {
        copyOnWrite();
        instance.setMusicId(value);
        return this;
      }
      /**
       * <code>optional int64 music_id = 1;</code>
       */
      public Builder clearMusicId() {
        copyOnWrite();
        instance.clearMusicId();
        return this;
      }

      /**
       * <pre>
       *前一个音乐id
       * </pre>
       *
       * <code>optional int64 pre_music_id = 2;</code>
       */
      @java.lang.Override
      public long getPreMusicId() {
        return instance.getPreMusicId();
      }
      /**
       * <pre>
       *前一个音乐id
       * </pre>
       *
       * <code>optional int64 pre_music_id = 2;</code>
       */
      public Builder setPreMusicId(long value) {
        copyOnWrite();
        instance.setPreMusicId(value);
        return this;
      }
      /**
       * <pre>
       *前一个音乐id
       * </pre>
       *
       * <code>optional int64 pre_music_id = 2;</code>
       */
      public Builder clearPreMusicId() {
        copyOnWrite();
        instance.clearPreMusicId();
        return this;
      }

      /**
       * <pre>
       *下一个音乐id
       * </pre>
       *
       * <code>optional int64 next_music_id = 3;</code>
       */
      @java.lang.Override
      public long getNextMusicId() {
        return instance.getNextMusicId();
      }
      /**
       * <pre>
       *下一个音乐id
       * </pre>
       *
       * <code>optional int64 next_music_id = 3;</code>
       */
      public Builder setNextMusicId(long value) {
        copyOnWrite();
        instance.setNextMusicId(value);
        return this;
      }
      /**
       * <pre>
       *下一个音乐id
       * </pre>
       *
       * <code>optional int64 next_music_id = 3;</code>
       */
      public Builder clearNextMusicId() {
        copyOnWrite();
        instance.clearNextMusicId();
        return this;
      }
    }
    
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new MusicOrder();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
            "musicId_",
            "preMusicId_",
            "nextMusicId_",
          };
          java.lang.String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0003\u0002\u0003" +
              "\u0003\u0003";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<MusicOrder> parser = PARSER;
          if (parser == null) {
            synchronized (MusicOrder.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<MusicOrder>(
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


    private static final MusicOrder DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new MusicOrder();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        MusicOrder.class, DEFAULT_INSTANCE);
    }

    public static MusicOrder getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<MusicOrder> PARSER;

    public static Parser<MusicOrder> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public static final int UID_FIELD_NUMBER = 1;
  private long uid_;
  /**
   * <code>optional int64 uid = 1;</code>
   */
  @java.lang.Override
  public long getUid() {
    return uid_;
  }
  /**
   * <code>optional int64 uid = 1;</code>
   */
  private void setUid(long value) {

    uid_ = value;
  }
  /**
   * <code>optional int64 uid = 1;</code>
   */
  private void clearUid() {

    uid_ = 0L;
  }

  public static final int LABEL_ID_FIELD_NUMBER = 2;
  private int labelId_;
  /**
   * <code>optional int32 label_id = 2;</code>
   */
  @java.lang.Override
  public int getLabelId() {
    return labelId_;
  }
  /**
   * <code>optional int32 label_id = 2;</code>
   */
  private void setLabelId(int value) {

    labelId_ = value;
  }
  /**
   * <code>optional int32 label_id = 2;</code>
   */
  private void clearLabelId() {

    labelId_ = 0;
  }

  public static final int MUSIC_ORDER_LIST_FIELD_NUMBER = 3;
  private com.google.protobuf.Internal.ProtobufList<MusicOrder> musicOrderList_;
  /**
   * <pre>
   *顺序列表
   * </pre>
   *
   * <code>repeated .hello.server.UpdateUserMusicOrderReq.MusicOrder music_order_list = 3;</code>
   */
  @java.lang.Override
  public java.util.List<MusicOrder> getMusicOrderListList() {
    return musicOrderList_;
  }
  /**
   * <pre>
   *顺序列表
   * </pre>
   *
   * <code>repeated .hello.server.UpdateUserMusicOrderReq.MusicOrder music_order_list = 3;</code>
   */
  public java.util.List<? extends MusicOrderOrBuilder> 
      getMusicOrderListOrBuilderList() {
    return musicOrderList_;
  }
  /**
   * <pre>
   *顺序列表
   * </pre>
   *
   * <code>repeated .hello.server.UpdateUserMusicOrderReq.MusicOrder music_order_list = 3;</code>
   */
  @java.lang.Override
  public int getMusicOrderListCount() {
    return musicOrderList_.size();
  }
  /**
   * <pre>
   *顺序列表
   * </pre>
   *
   * <code>repeated .hello.server.UpdateUserMusicOrderReq.MusicOrder music_order_list = 3;</code>
   */
  @java.lang.Override
  public MusicOrder getMusicOrderList(int index) {
    return musicOrderList_.get(index);
  }
  /**
   * <pre>
   *顺序列表
   * </pre>
   *
   * <code>repeated .hello.server.UpdateUserMusicOrderReq.MusicOrder music_order_list = 3;</code>
   */
  public MusicOrderOrBuilder getMusicOrderListOrBuilder(
      int index) {
    return musicOrderList_.get(index);
  }
  private void ensureMusicOrderListIsMutable() {
    com.google.protobuf.Internal.ProtobufList<MusicOrder> tmp = musicOrderList_;
    if (!tmp.isModifiable()) {
      musicOrderList_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  /**
   * <pre>
   *顺序列表
   * </pre>
   *
   * <code>repeated .hello.server.UpdateUserMusicOrderReq.MusicOrder music_order_list = 3;</code>
   */
  private void setMusicOrderList(
      int index, MusicOrder value) {
    value.getClass();
  ensureMusicOrderListIsMutable();
    musicOrderList_.set(index, value);
  }
  /**
   * <pre>
   *顺序列表
   * </pre>
   *
   * <code>repeated .hello.server.UpdateUserMusicOrderReq.MusicOrder music_order_list = 3;</code>
   */
  private void addMusicOrderList(MusicOrder value) {
    value.getClass();
  ensureMusicOrderListIsMutable();
    musicOrderList_.add(value);
  }
  /**
   * <pre>
   *顺序列表
   * </pre>
   *
   * <code>repeated .hello.server.UpdateUserMusicOrderReq.MusicOrder music_order_list = 3;</code>
   */
  private void addMusicOrderList(
      int index, MusicOrder value) {
    value.getClass();
  ensureMusicOrderListIsMutable();
    musicOrderList_.add(index, value);
  }
  /**
   * <pre>
   *顺序列表
   * </pre>
   *
   * <code>repeated .hello.server.UpdateUserMusicOrderReq.MusicOrder music_order_list = 3;</code>
   */
  private void addAllMusicOrderList(
      java.lang.Iterable<? extends MusicOrder> values) {
    ensureMusicOrderListIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, musicOrderList_);
  }
  /**
   * <pre>
   *顺序列表
   * </pre>
   *
   * <code>repeated .hello.server.UpdateUserMusicOrderReq.MusicOrder music_order_list = 3;</code>
   */
  private void clearMusicOrderList() {
    musicOrderList_ = emptyProtobufList();
  }
  /**
   * <pre>
   *顺序列表
   * </pre>
   *
   * <code>repeated .hello.server.UpdateUserMusicOrderReq.MusicOrder music_order_list = 3;</code>
   */
  private void removeMusicOrderList(int index) {
    ensureMusicOrderListIsMutable();
    musicOrderList_.remove(index);
  }

  public static Music$UpdateUserMusicOrderReq parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Music$UpdateUserMusicOrderReq parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Music$UpdateUserMusicOrderReq parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Music$UpdateUserMusicOrderReq parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Music$UpdateUserMusicOrderReq parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Music$UpdateUserMusicOrderReq parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Music$UpdateUserMusicOrderReq parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Music$UpdateUserMusicOrderReq parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Music$UpdateUserMusicOrderReq parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Music$UpdateUserMusicOrderReq parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Music$UpdateUserMusicOrderReq parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Music$UpdateUserMusicOrderReq parseFrom(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Music$UpdateUserMusicOrderReq prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code hello.server.UpdateUserMusicOrderReq}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        Music$UpdateUserMusicOrderReq, Builder> implements
      Music$UpdateUserMusicOrderReqOrBuilder {
    // Construct using Music.UpdateUserMusicOrderReq.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>optional int64 uid = 1;</code>
     */
    @java.lang.Override
    public long getUid() {
      return instance.getUid();
    }
    /**
     * <code>optional int64 uid = 1;</code>
     */
    public Builder setUid(long value) {
      copyOnWrite();
      instance.setUid(value);
      return this;
    }
    /**
     * <code>optional int64 uid = 1;</code>
     */
    public Builder clearUid() {
      copyOnWrite();
      instance.clearUid();
      return this;
    }

    /**
     * <code>optional int32 label_id = 2;</code>
     */
    @java.lang.Override
    public int getLabelId() {
      return instance.getLabelId();
    }
    /**
     * <code>optional int32 label_id = 2;</code>
     */
    public Builder setLabelId(int value) {
      copyOnWrite();
      instance.setLabelId(value);
      return this;
    }
    /**
     * <code>optional int32 label_id = 2;</code>
     */
    public Builder clearLabelId() {
      copyOnWrite();
      instance.clearLabelId();
      return this;
    }

    /**
     * <pre>
     *顺序列表
     * </pre>
     *
     * <code>repeated .hello.server.UpdateUserMusicOrderReq.MusicOrder music_order_list = 3;</code>
     */
    @java.lang.Override
    public java.util.List<MusicOrder> getMusicOrderListList() {
      return java.util.Collections.unmodifiableList(
          instance.getMusicOrderListList());
    }
    /**
     * <pre>
     *顺序列表
     * </pre>
     *
     * <code>repeated .hello.server.UpdateUserMusicOrderReq.MusicOrder music_order_list = 3;</code>
     */
    @java.lang.Override
    public int getMusicOrderListCount() {
      return instance.getMusicOrderListCount();
    }/**
     * <pre>
     *顺序列表
     * </pre>
     *
     * <code>repeated .hello.server.UpdateUserMusicOrderReq.MusicOrder music_order_list = 3;</code>
     */
    @java.lang.Override
    public MusicOrder getMusicOrderList(int index) {
      return instance.getMusicOrderList(index);
    }
    /**
     * <pre>
     *顺序列表
     * </pre>
     *
     * <code>repeated .hello.server.UpdateUserMusicOrderReq.MusicOrder music_order_list = 3;</code>
     */
    public Builder setMusicOrderList(
        int index, MusicOrder value) {
      copyOnWrite();
      instance.setMusicOrderList(index, value);
      return this;
    }
    /**
     * <pre>
     *顺序列表
     * </pre>
     *
     * <code>repeated .hello.server.UpdateUserMusicOrderReq.MusicOrder music_order_list = 3;</code>
     */
    public Builder setMusicOrderList(
        int index, MusicOrder.Builder builderForValue) {
      copyOnWrite();
      instance.setMusicOrderList(index,
          builderForValue.build());
      return this;
    }
    /**
     * <pre>
     *顺序列表
     * </pre>
     *
     * <code>repeated .hello.server.UpdateUserMusicOrderReq.MusicOrder music_order_list = 3;</code>
     */
    public Builder addMusicOrderList(MusicOrder value) {
      copyOnWrite();
      instance.addMusicOrderList(value);
      return this;
    }
    /**
     * <pre>
     *顺序列表
     * </pre>
     *
     * <code>repeated .hello.server.UpdateUserMusicOrderReq.MusicOrder music_order_list = 3;</code>
     */
    public Builder addMusicOrderList(
        int index, MusicOrder value) {
      copyOnWrite();
      instance.addMusicOrderList(index, value);
      return this;
    }
    /**
     * <pre>
     *顺序列表
     * </pre>
     *
     * <code>repeated .hello.server.UpdateUserMusicOrderReq.MusicOrder music_order_list = 3;</code>
     */
    public Builder addMusicOrderList(
        MusicOrder.Builder builderForValue) {
      copyOnWrite();
      instance.addMusicOrderList(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     *顺序列表
     * </pre>
     *
     * <code>repeated .hello.server.UpdateUserMusicOrderReq.MusicOrder music_order_list = 3;</code>
     */
    public Builder addMusicOrderList(
        int index, MusicOrder.Builder builderForValue) {
      copyOnWrite();
      instance.addMusicOrderList(index,
          builderForValue.build());
      return this;
    }
    /**
     * <pre>
     *顺序列表
     * </pre>
     *
     * <code>repeated .hello.server.UpdateUserMusicOrderReq.MusicOrder music_order_list = 3;</code>
     */
    public Builder addAllMusicOrderList(
        java.lang.Iterable<? extends MusicOrder> values) {
      copyOnWrite();
      instance.addAllMusicOrderList(values);
      return this;
    }
    /**
     * <pre>
     *顺序列表
     * </pre>
     *
     * <code>repeated .hello.server.UpdateUserMusicOrderReq.MusicOrder music_order_list = 3;</code>
     */
    public Builder clearMusicOrderList() {
      copyOnWrite();
      instance.clearMusicOrderList();
      return this;
    }
    /**
     * <pre>
     *顺序列表
     * </pre>
     *
     * <code>repeated .hello.server.UpdateUserMusicOrderReq.MusicOrder music_order_list = 3;</code>
     */
    public Builder removeMusicOrderList(int index) {
      copyOnWrite();
      instance.removeMusicOrderList(index);
      return this;
    }
  }
  
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Music$UpdateUserMusicOrderReq();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
          "uid_",
          "labelId_",
          "musicOrderList_",
          MusicOrder.class,
        };
        java.lang.String info =
            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0003\u0002\u000b" +
            "\u0003\u001b";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Music$UpdateUserMusicOrderReq> parser = PARSER;
        if (parser == null) {
          synchronized (Music$UpdateUserMusicOrderReq.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Music$UpdateUserMusicOrderReq>(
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


  private static final Music$UpdateUserMusicOrderReq DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Music$UpdateUserMusicOrderReq();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      Music$UpdateUserMusicOrderReq.class, DEFAULT_INSTANCE);
  }

  public static Music$UpdateUserMusicOrderReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Music$UpdateUserMusicOrderReq> PARSER;

  public static Parser<Music$UpdateUserMusicOrderReq> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
