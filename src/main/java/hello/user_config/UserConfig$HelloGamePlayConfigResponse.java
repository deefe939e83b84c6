package hello.user_config;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

/**
 * Protobuf type {@code hello.user_config.HelloGamePlayConfigResponse}
 */
public  final class UserConfig$HelloGamePlayConfigResponse extends
    GeneratedMessageLite<
        UserConfig$HelloGamePlayConfigResponse, UserConfig$HelloGamePlayConfigResponse.Builder> implements
    UserConfig$HelloGamePlayConfigResponseOrBuilder {
  private UserConfig$HelloGamePlayConfigResponse() {
    gamePlays_ = emptyProtobufList();
  }
  public static final int SEQID_FIELD_NUMBER = 1;
  private int seqid_;
  /**
   * <code>uint32 seqid = 1;</code>
   * @return The seqid.
   */
  @java.lang.Override
  public int getSeqid() {
    return seqid_;
  }
  /**
   * <code>uint32 seqid = 1;</code>
   * @param value The seqid to set.
   */
  private void setSeqid(int value) {
    
    seqid_ = value;
  }
  /**
   * <code>uint32 seqid = 1;</code>
   */
  private void clearSeqid() {
    
    seqid_ = 0;
  }

  public static final int RESCODE_FIELD_NUMBER = 2;
  private int rescode_;
  /**
   * <code>uint32 rescode = 2;</code>
   * @return The rescode.
   */
  @java.lang.Override
  public int getRescode() {
    return rescode_;
  }
  /**
   * <code>uint32 rescode = 2;</code>
   * @param value The rescode to set.
   */
  private void setRescode(int value) {
    
    rescode_ = value;
  }
  /**
   * <code>uint32 rescode = 2;</code>
   */
  private void clearRescode() {
    
    rescode_ = 0;
  }

  public static final int GAME_PLAYS_FIELD_NUMBER = 3;
  private Internal.ProtobufList<UserConfig$GamePlayConfig> gamePlays_;
  /**
   * <code>repeated .hello.user_config.GamePlayConfig game_plays = 3;</code>
   */
  @java.lang.Override
  public java.util.List<UserConfig$GamePlayConfig> getGamePlaysList() {
    return gamePlays_;
  }
  /**
   * <code>repeated .hello.user_config.GamePlayConfig game_plays = 3;</code>
   */
  public java.util.List<? extends UserConfig$GamePlayConfigOrBuilder>
      getGamePlaysOrBuilderList() {
    return gamePlays_;
  }
  /**
   * <code>repeated .hello.user_config.GamePlayConfig game_plays = 3;</code>
   */
  @java.lang.Override
  public int getGamePlaysCount() {
    return gamePlays_.size();
  }
  /**
   * <code>repeated .hello.user_config.GamePlayConfig game_plays = 3;</code>
   */
  @java.lang.Override
  public UserConfig$GamePlayConfig getGamePlays(int index) {
    return gamePlays_.get(index);
  }
  /**
   * <code>repeated .hello.user_config.GamePlayConfig game_plays = 3;</code>
   */
  public UserConfig$GamePlayConfigOrBuilder getGamePlaysOrBuilder(
      int index) {
    return gamePlays_.get(index);
  }
  private void ensureGamePlaysIsMutable() {
    Internal.ProtobufList<UserConfig$GamePlayConfig> tmp = gamePlays_;
    if (!tmp.isModifiable()) {
      gamePlays_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <code>repeated .hello.user_config.GamePlayConfig game_plays = 3;</code>
   */
  private void setGamePlays(
      int index, UserConfig$GamePlayConfig value) {
    value.getClass();  // minimal bytecode null check
    ensureGamePlaysIsMutable();
    gamePlays_.set(index, value);
  }
  /**
   * <code>repeated .hello.user_config.GamePlayConfig game_plays = 3;</code>
   */
  private void addGamePlays(UserConfig$GamePlayConfig value) {
    value.getClass();  // minimal bytecode null check
    ensureGamePlaysIsMutable();
    gamePlays_.add(value);
  }
  /**
   * <code>repeated .hello.user_config.GamePlayConfig game_plays = 3;</code>
   */
  private void addGamePlays(
      int index, UserConfig$GamePlayConfig value) {
    value.getClass();  // minimal bytecode null check
    ensureGamePlaysIsMutable();
    gamePlays_.add(index, value);
  }
  /**
   * <code>repeated .hello.user_config.GamePlayConfig game_plays = 3;</code>
   */
  private void addAllGamePlays(
      Iterable<? extends UserConfig$GamePlayConfig> values) {
    ensureGamePlaysIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, gamePlays_);
  }
  /**
   * <code>repeated .hello.user_config.GamePlayConfig game_plays = 3;</code>
   */
  private void clearGamePlays() {
    gamePlays_ = emptyProtobufList();
  }
  /**
   * <code>repeated .hello.user_config.GamePlayConfig game_plays = 3;</code>
   */
  private void removeGamePlays(int index) {
    ensureGamePlaysIsMutable();
    gamePlays_.remove(index);
  }

  public static UserConfig$HelloGamePlayConfigResponse parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UserConfig$HelloGamePlayConfigResponse parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserConfig$HelloGamePlayConfigResponse parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UserConfig$HelloGamePlayConfigResponse parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserConfig$HelloGamePlayConfigResponse parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UserConfig$HelloGamePlayConfigResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserConfig$HelloGamePlayConfigResponse parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static UserConfig$HelloGamePlayConfigResponse parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UserConfig$HelloGamePlayConfigResponse parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static UserConfig$HelloGamePlayConfigResponse parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UserConfig$HelloGamePlayConfigResponse parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static UserConfig$HelloGamePlayConfigResponse parseFrom(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(UserConfig$HelloGamePlayConfigResponse prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code hello.user_config.HelloGamePlayConfigResponse}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        UserConfig$HelloGamePlayConfigResponse, Builder> implements
      UserConfig$HelloGamePlayConfigResponseOrBuilder {
    // Construct using hello.user_config.UserConfig$HelloGamePlayConfigResponse.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>uint32 seqid = 1;</code>
     * @return The seqid.
     */
    @java.lang.Override
    public int getSeqid() {
      return instance.getSeqid();
    }
    /**
     * <code>uint32 seqid = 1;</code>
     * @param value The seqid to set.
     * @return This builder for chaining.
     */
    public Builder setSeqid(int value) {
      copyOnWrite();
      instance.setSeqid(value);
      return this;
    }
    /**
     * <code>uint32 seqid = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearSeqid() {
      copyOnWrite();
      instance.clearSeqid();
      return this;
    }

    /**
     * <code>uint32 rescode = 2;</code>
     * @return The rescode.
     */
    @java.lang.Override
    public int getRescode() {
      return instance.getRescode();
    }
    /**
     * <code>uint32 rescode = 2;</code>
     * @param value The rescode to set.
     * @return This builder for chaining.
     */
    public Builder setRescode(int value) {
      copyOnWrite();
      instance.setRescode(value);
      return this;
    }
    /**
     * <code>uint32 rescode = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearRescode() {
      copyOnWrite();
      instance.clearRescode();
      return this;
    }

    /**
     * <code>repeated .hello.user_config.GamePlayConfig game_plays = 3;</code>
     */
    @java.lang.Override
    public java.util.List<UserConfig$GamePlayConfig> getGamePlaysList() {
      return java.util.Collections.unmodifiableList(
          instance.getGamePlaysList());
    }
    /**
     * <code>repeated .hello.user_config.GamePlayConfig game_plays = 3;</code>
     */
    @java.lang.Override
    public int getGamePlaysCount() {
      return instance.getGamePlaysCount();
    }/**
     * <code>repeated .hello.user_config.GamePlayConfig game_plays = 3;</code>
     */
    @java.lang.Override
    public UserConfig$GamePlayConfig getGamePlays(int index) {
      return instance.getGamePlays(index);
    }
    /**
     * <code>repeated .hello.user_config.GamePlayConfig game_plays = 3;</code>
     */
    public Builder setGamePlays(
        int index, UserConfig$GamePlayConfig value) {
      copyOnWrite();
      instance.setGamePlays(index, value);
      return this;
    }
    /**
     * <code>repeated .hello.user_config.GamePlayConfig game_plays = 3;</code>
     */
    public Builder setGamePlays(
        int index, UserConfig$GamePlayConfig.Builder builderForValue) {
      copyOnWrite();
      instance.setGamePlays(index, builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .hello.user_config.GamePlayConfig game_plays = 3;</code>
     */
    public Builder addGamePlays(UserConfig$GamePlayConfig value) {
      copyOnWrite();
      instance.addGamePlays(value);
      return this;
    }
    /**
     * <code>repeated .hello.user_config.GamePlayConfig game_plays = 3;</code>
     */
    public Builder addGamePlays(
        int index, UserConfig$GamePlayConfig value) {
      copyOnWrite();
      instance.addGamePlays(index, value);
      return this;
    }
    /**
     * <code>repeated .hello.user_config.GamePlayConfig game_plays = 3;</code>
     */
    public Builder addGamePlays(
        UserConfig$GamePlayConfig.Builder builderForValue) {
      copyOnWrite();
      instance.addGamePlays(builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .hello.user_config.GamePlayConfig game_plays = 3;</code>
     */
    public Builder addGamePlays(
        int index, UserConfig$GamePlayConfig.Builder builderForValue) {
      copyOnWrite();
      instance.addGamePlays(index, builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .hello.user_config.GamePlayConfig game_plays = 3;</code>
     */
    public Builder addAllGamePlays(
        Iterable<? extends UserConfig$GamePlayConfig> values) {
      copyOnWrite();
      instance.addAllGamePlays(values);
      return this;
    }
    /**
     * <code>repeated .hello.user_config.GamePlayConfig game_plays = 3;</code>
     */
    public Builder clearGamePlays() {
      copyOnWrite();
      instance.clearGamePlays();
      return this;
    }
    /**
     * <code>repeated .hello.user_config.GamePlayConfig game_plays = 3;</code>
     */
    public Builder removeGamePlays(int index) {
      copyOnWrite();
      instance.removeGamePlays(index);
      return this;
    }

  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new UserConfig$HelloGamePlayConfigResponse();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "seqid_",
            "rescode_",
            "gamePlays_",
            UserConfig$GamePlayConfig.class,
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u000b\u0002\u000b" +
              "\u0003\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<UserConfig$HelloGamePlayConfigResponse> parser = PARSER;
        if (parser == null) {
          synchronized (UserConfig$HelloGamePlayConfigResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<UserConfig$HelloGamePlayConfigResponse>(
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


  private static final UserConfig$HelloGamePlayConfigResponse DEFAULT_INSTANCE;
  static {
    UserConfig$HelloGamePlayConfigResponse defaultInstance = new UserConfig$HelloGamePlayConfigResponse();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      UserConfig$HelloGamePlayConfigResponse.class, defaultInstance);
  }

  public static UserConfig$HelloGamePlayConfigResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<UserConfig$HelloGamePlayConfigResponse> PARSER;

  public static Parser<UserConfig$HelloGamePlayConfigResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
