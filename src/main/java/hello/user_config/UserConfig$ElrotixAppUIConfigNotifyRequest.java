package hello.user_config;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

/**
 * Protobuf type {@code hello.user_config.ElrotixAppUIConfigNotifyRequest}
 */
public  final class UserConfig$ElrotixAppUIConfigNotifyRequest extends
    GeneratedMessageLite<UserConfig$ElrotixAppUIConfigNotifyRequest, UserConfig$ElrotixAppUIConfigNotifyRequest.Builder> implements
    UserConfig$ElrotixAppUIConfigNotifyRequestOrBuilder {
private UserConfig$ElrotixAppUIConfigNotifyRequest() {
  }

  public static final int SEQID_FIELD_NUMBER = 1;
  private int seqid_;

  /**
   * <code>uint32 seqid = 1;</code>
   * @return The seqid.
   */
  @Override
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

  public static final int UID_FIELD_NUMBER = 2;
  private long uid_;

  /**
   * <code>uint64 uid = 2;</code>
   * @return The uid.
   */
  @Override
  public long getUid() {
    return uid_;
  }

  /**
   * <code>uint64 uid = 2;</code>
   * @param value The uid to set.
   */
  private void setUid(long value) {
    
    uid_ = value;
  }

  /**
   * <code>uint64 uid = 2;</code>
   */
  private void clearUid() {
    
    uid_ = 0L;
  }

  public static final int VGOOD_TYPEID_FIELD_NUMBER = 3;
  private int vgoodTypeid_;
  /**
   * <code>uint32 vgood_typeid = 3;</code>
   * @return The vgoodTypeid.
   */
  @Override
  public int getVgoodTypeid() {
    return vgoodTypeid_;
  }
  /**
   * <code>uint32 vgood_typeid = 3;</code>
   * @param value The vgoodTypeid to set.
   */
  private void setVgoodTypeid(int value) {
    
    vgoodTypeid_ = value;
  }
  /**
   * <code>uint32 vgood_typeid = 3;</code>
   */
  private void clearVgoodTypeid() {
    
    vgoodTypeid_ = 0;
  }

  public static final int VGOOD_TYPE_FIELD_NUMBER = 4;
  private int vgoodType_;
  /**
   * <code>uint32 vgood_type = 4;</code>
   * @return The vgoodType.
   */
  @Override
  public int getVgoodType() {
    return vgoodType_;
  }
  /**
   * <code>uint32 vgood_type = 4;</code>
   * @param value The vgoodType to set.
   */
  private void setVgoodType(int value) {
    
    vgoodType_ = value;
  }
  /**
   * <code>uint32 vgood_type = 4;</code>
   */
  private void clearVgoodType() {
    
    vgoodType_ = 0;
  }

  public static final int OPERATION_FIELD_NUMBER = 5;
  private int operation_;
  /**
   * <code>uint32 operation = 5;</code>
   * @return The operation.
   */
  @Override
  public int getOperation() {
    return operation_;
  }
  /**
   * <code>uint32 operation = 5;</code>
   * @param value The operation to set.
   */
  private void setOperation(int value) {
    
    operation_ = value;
  }
  /**
   * <code>uint32 operation = 5;</code>
   */
  private void clearOperation() {
    
    operation_ = 0;
  }

  public static UserConfig$ElrotixAppUIConfigNotifyRequest parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UserConfig$ElrotixAppUIConfigNotifyRequest parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserConfig$ElrotixAppUIConfigNotifyRequest parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UserConfig$ElrotixAppUIConfigNotifyRequest parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserConfig$ElrotixAppUIConfigNotifyRequest parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UserConfig$ElrotixAppUIConfigNotifyRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserConfig$ElrotixAppUIConfigNotifyRequest parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static UserConfig$ElrotixAppUIConfigNotifyRequest parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UserConfig$ElrotixAppUIConfigNotifyRequest parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static UserConfig$ElrotixAppUIConfigNotifyRequest parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UserConfig$ElrotixAppUIConfigNotifyRequest parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static UserConfig$ElrotixAppUIConfigNotifyRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(UserConfig$ElrotixAppUIConfigNotifyRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code hello.user_config.ElrotixAppUIConfigNotifyRequest}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        UserConfig$ElrotixAppUIConfigNotifyRequest, Builder> implements
      UserConfig$ElrotixAppUIConfigNotifyRequestOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>uint32 seqid = 1;</code>
     * @return The seqid.
     */
    @Override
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
     * <code>uint64 uid = 2;</code>
     * @return The uid.
     */
    @Override
    public long getUid() {
      return instance.getUid();
    }
    /**
     * <code>uint64 uid = 2;</code>
     * @param value The uid to set.
     * @return This builder for chaining.
     */
    public Builder setUid(long value) {
      copyOnWrite();
      instance.setUid(value);
      return this;
    }
    /**
     * <code>uint64 uid = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearUid() {
      copyOnWrite();
      instance.clearUid();
      return this;
    }

    /**
     * <code>uint32 vgood_typeid = 3;</code>
     * @return The vgoodTypeid.
     */
    @Override
    public int getVgoodTypeid() {
      return instance.getVgoodTypeid();
    }
    /**
     * <code>uint32 vgood_typeid = 3;</code>
     * @param value The vgoodTypeid to set.
     * @return This builder for chaining.
     */
    public Builder setVgoodTypeid(int value) {
      copyOnWrite();
      instance.setVgoodTypeid(value);
      return this;
    }
    /**
     * <code>uint32 vgood_typeid = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearVgoodTypeid() {
      copyOnWrite();
      instance.clearVgoodTypeid();
      return this;
    }

    /**
     * <code>uint32 vgood_type = 4;</code>
     * @return The vgoodType.
     */
    @Override
    public int getVgoodType() {
      return instance.getVgoodType();
    }
    /**
     * <code>uint32 vgood_type = 4;</code>
     * @param value The vgoodType to set.
     * @return This builder for chaining.
     */
    public Builder setVgoodType(int value) {
      copyOnWrite();
      instance.setVgoodType(value);
      return this;
    }
    /**
     * <code>uint32 vgood_type = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearVgoodType() {
      copyOnWrite();
      instance.clearVgoodType();
      return this;
    }

    /**
     * <code>uint32 operation = 5;</code>
     * @return The operation.
     */
    @Override
    public int getOperation() {
      return instance.getOperation();
    }
    /**
     * <code>uint32 operation = 5;</code>
     * @param value The operation to set.
     * @return This builder for chaining.
     */
    public Builder setOperation(int value) {
      copyOnWrite();
      instance.setOperation(value);
      return this;
    }
    /**
     * <code>uint32 operation = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearOperation() {
      copyOnWrite();
      instance.clearOperation();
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
        return new UserConfig$ElrotixAppUIConfigNotifyRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "seqid_",
            "uid_",
            "vgoodTypeid_",
            "vgoodType_",
            "operation_",
          };
          String info =
              "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u000b\u0002\u0003" +
              "\u0003\u000b\u0004\u000b\u0005\u000b";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<UserConfig$ElrotixAppUIConfigNotifyRequest> parser = PARSER;
        if (parser == null) {
          synchronized (UserConfig$ElrotixAppUIConfigNotifyRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<UserConfig$ElrotixAppUIConfigNotifyRequest>(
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


  private static final UserConfig$ElrotixAppUIConfigNotifyRequest DEFAULT_INSTANCE;
  static {
    UserConfig$ElrotixAppUIConfigNotifyRequest defaultInstance = new UserConfig$ElrotixAppUIConfigNotifyRequest();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      UserConfig$ElrotixAppUIConfigNotifyRequest.class, defaultInstance);
  }

  public static UserConfig$ElrotixAppUIConfigNotifyRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<UserConfig$ElrotixAppUIConfigNotifyRequest> PARSER;

  public static Parser<UserConfig$ElrotixAppUIConfigNotifyRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
