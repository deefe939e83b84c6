package hello.tietie;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.Parser;

/**
 * Protobuf type {@code hello.tietie.TieTieReviewCallbackReq}
 */
public  final class Tietie$TieTieReviewCallbackReq extends
    GeneratedMessageLite<Tietie$TieTieReviewCallbackReq, Tietie$TieTieReviewCallbackReq.Builder> implements
    // @@protoc_insertion_point(message_implements:hello.tietie.TieTieReviewCallbackReq)
    Tietie$TieTieReviewCallbackReqOrBuilder {
  private Tietie$TieTieReviewCallbackReq() {
    reviewPic_ = "";
  }
  public static final int ORDER_ID_FIELD_NUMBER = 1;
  private int orderId_;
  /**
   * <code>uint32 order_id = 1;</code>
   * @return The orderId.
   */
  @java.lang.Override
  public int getOrderId() {
    return orderId_;
  }
  /**
   * <code>uint32 order_id = 1;</code>
   * @param value The orderId to set.
   */
  private void setOrderId(int value) {
    
    orderId_ = value;
  }
  /**
   * <code>uint32 order_id = 1;</code>
   */
  private void clearOrderId() {
    
    orderId_ = 0;
  }

  public static final int UID_FIELD_NUMBER = 2;
  private long uid_;
  /**
   * <code>uint64 uid = 2;</code>
   * @return The uid.
   */
  @java.lang.Override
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

  public static final int REVIEW_PIC_FIELD_NUMBER = 3;
  private String reviewPic_;
  /**
   * <code>string review_pic = 3;</code>
   * @return The reviewPic.
   */
  @java.lang.Override
  public String getReviewPic() {
    return reviewPic_;
  }
  /**
   * <code>string review_pic = 3;</code>
   * @return The bytes for reviewPic.
   */
  @java.lang.Override
  public ByteString
      getReviewPicBytes() {
    return ByteString.copyFromUtf8(reviewPic_);
  }
  /**
   * <code>string review_pic = 3;</code>
   * @param value The reviewPic to set.
   */
  private void setReviewPic(
      String value) {
    value.getClass();
  
    reviewPic_ = value;
  }
  /**
   * <code>string review_pic = 3;</code>
   */
  private void clearReviewPic() {
    
    reviewPic_ = getDefaultInstance().getReviewPic();
  }
  /**
   * <code>string review_pic = 3;</code>
   * @param value The bytes for reviewPic to set.
   */
  private void setReviewPicBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    reviewPic_ = value.toStringUtf8();
    
  }

  public static final int EXTRA_DATA_FIELD_NUMBER = 4;
  public static final class ExtraDataDefaultEntryHolder {
    public static final MapEntryLite<
        String, String> defaultEntry =
            MapEntryLite.newDefaultInstance(
                WireFormat.FieldType.STRING,
                "",
                WireFormat.FieldType.STRING,
                "");
  }
  private MapFieldLite<
      String, String> extraData_ =
      MapFieldLite.emptyMapField();
  private MapFieldLite<String, String>
  internalGetExtraData() {
    return extraData_;
  }
  private MapFieldLite<String, String>
  internalGetMutableExtraData() {
    if (!extraData_.isMutable()) {
      extraData_ = extraData_.mutableCopy();
    }
    return extraData_;
  }
  @java.lang.Override
  public int getExtraDataCount() {
    return internalGetExtraData().size();
  }
  /**
   * <code>map&lt;string, string&gt; extra_data = 4;</code>
   */
  @java.lang.Override
  public boolean containsExtraData(
      String key) {
    key.getClass();
    return internalGetExtraData().containsKey(key);
  }
  /**
   * Use {@link #getExtraDataMap()} instead.
   */
  @java.lang.Override
  @java.lang.Deprecated
  public java.util.Map<String, String> getExtraData() {
    return getExtraDataMap();
  }
  /**
   * <code>map&lt;string, string&gt; extra_data = 4;</code>
   */
  @java.lang.Override

  public java.util.Map<String, String> getExtraDataMap() {
    return java.util.Collections.unmodifiableMap(
        internalGetExtraData());
  }
  /**
   * <code>map&lt;string, string&gt; extra_data = 4;</code>
   */
  @java.lang.Override

  public String getExtraDataOrDefault(
      String key,
      String defaultValue) {
    key.getClass();
    MapFieldLite<String, String> map =
        internalGetExtraData();
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * <code>map&lt;string, string&gt; extra_data = 4;</code>
   */
  @java.lang.Override

  public String getExtraDataOrThrow(
      String key) {
    key.getClass();
    MapFieldLite<String, String> map =
        internalGetExtraData();
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }
  private java.util.Map<String, String>
  getMutableExtraDataMap() {
    return internalGetMutableExtraData();
  }

  public static final int REVIEW_CODE_FIELD_NUMBER = 5;
  private int reviewCode_;
  /**
   * <code>uint32 review_code = 5;</code>
   * @return The reviewCode.
   */
  @java.lang.Override
  public int getReviewCode() {
    return reviewCode_;
  }
  /**
   * <code>uint32 review_code = 5;</code>
   * @param value The reviewCode to set.
   */
  private void setReviewCode(int value) {
    
    reviewCode_ = value;
  }
  /**
   * <code>uint32 review_code = 5;</code>
   */
  private void clearReviewCode() {
    
    reviewCode_ = 0;
  }

  public static Tietie$TieTieReviewCallbackReq parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Tietie$TieTieReviewCallbackReq parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Tietie$TieTieReviewCallbackReq parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Tietie$TieTieReviewCallbackReq parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Tietie$TieTieReviewCallbackReq parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Tietie$TieTieReviewCallbackReq parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Tietie$TieTieReviewCallbackReq parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Tietie$TieTieReviewCallbackReq parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Tietie$TieTieReviewCallbackReq parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Tietie$TieTieReviewCallbackReq parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Tietie$TieTieReviewCallbackReq parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Tietie$TieTieReviewCallbackReq parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Tietie$TieTieReviewCallbackReq prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code hello.tietie.TieTieReviewCallbackReq}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Tietie$TieTieReviewCallbackReq, Builder> implements
      // @@protoc_insertion_point(builder_implements:hello.tietie.TieTieReviewCallbackReq)
      Tietie$TieTieReviewCallbackReqOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>uint32 order_id = 1;</code>
     * @return The orderId.
     */
    @java.lang.Override
    public int getOrderId() {
      return instance.getOrderId();
    }
    /**
     * <code>uint32 order_id = 1;</code>
     * @param value The orderId to set.
     * @return This builder for chaining.
     */
    public Builder setOrderId(int value) {
      copyOnWrite();
      instance.setOrderId(value);
      return this;
    }
    /**
     * <code>uint32 order_id = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearOrderId() {
      copyOnWrite();
      instance.clearOrderId();
      return this;
    }

    /**
     * <code>uint64 uid = 2;</code>
     * @return The uid.
     */
    @java.lang.Override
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
     * <code>string review_pic = 3;</code>
     * @return The reviewPic.
     */
    @java.lang.Override
    public String getReviewPic() {
      return instance.getReviewPic();
    }
    /**
     * <code>string review_pic = 3;</code>
     * @return The bytes for reviewPic.
     */
    @java.lang.Override
    public ByteString
        getReviewPicBytes() {
      return instance.getReviewPicBytes();
    }
    /**
     * <code>string review_pic = 3;</code>
     * @param value The reviewPic to set.
     * @return This builder for chaining.
     */
    public Builder setReviewPic(
        String value) {
      copyOnWrite();
      instance.setReviewPic(value);
      return this;
    }
    /**
     * <code>string review_pic = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearReviewPic() {
      copyOnWrite();
      instance.clearReviewPic();
      return this;
    }
    /**
     * <code>string review_pic = 3;</code>
     * @param value The bytes for reviewPic to set.
     * @return This builder for chaining.
     */
    public Builder setReviewPicBytes(
        ByteString value) {
      copyOnWrite();
      instance.setReviewPicBytes(value);
      return this;
    }


    @java.lang.Override
    public int getExtraDataCount() {
      return instance.getExtraDataMap().size();
    }
    /**
     * <code>map&lt;string, string&gt; extra_data = 4;</code>
     */
    @java.lang.Override
    public boolean containsExtraData(
        String key) {
      key.getClass();
      return instance.getExtraDataMap().containsKey(key);
    }

    public Builder clearExtraData() {
      copyOnWrite();
      instance.getMutableExtraDataMap().clear();
      return this;
    }
    /**
     * <code>map&lt;string, string&gt; extra_data = 4;</code>
     */
    public Builder removeExtraData(
        String key) {
      key.getClass();
      copyOnWrite();
      instance.getMutableExtraDataMap().remove(key);
      return this;
    }
    /**
     * Use {@link #getExtraDataMap()} instead.
     */
    @java.lang.Override
    @java.lang.Deprecated
    public java.util.Map<String, String> getExtraData() {
      return getExtraDataMap();
    }
    /**
     * <code>map&lt;string, string&gt; extra_data = 4;</code>
     */
    @java.lang.Override
    public java.util.Map<String, String> getExtraDataMap() {
      return java.util.Collections.unmodifiableMap(
          instance.getExtraDataMap());
    }
    /**
     * <code>map&lt;string, string&gt; extra_data = 4;</code>
     */
    @java.lang.Override
    public String getExtraDataOrDefault(
        String key,
        String defaultValue) {
      key.getClass();
      java.util.Map<String, String> map =
          instance.getExtraDataMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;string, string&gt; extra_data = 4;</code>
     */
    @java.lang.Override
    public String getExtraDataOrThrow(
        String key) {
      key.getClass();
      java.util.Map<String, String> map =
          instance.getExtraDataMap();
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }
    public Builder putAllExtraData(
        java.util.Map<String, String> values) {
      copyOnWrite();
      instance.getMutableExtraDataMap().putAll(values);
      return this;
    }
    /**
     * <code>map&lt;string, string&gt; extra_data = 4;</code>
     */
    public Builder putExtraData(
        String key,
        String value) {
      key.getClass();
      value.getClass();
      copyOnWrite();
      instance.getMutableExtraDataMap().put(key, value);
      return this;
    }

    /**
     * <code>uint32 review_code = 5;</code>
     * @return The reviewCode.
     */
    @java.lang.Override
    public int getReviewCode() {
      return instance.getReviewCode();
    }
    /**
     * <code>uint32 review_code = 5;</code>
     * @param value The reviewCode to set.
     * @return This builder for chaining.
     */
    public Builder setReviewCode(int value) {
      copyOnWrite();
      instance.setReviewCode(value);
      return this;
    }
    /**
     * <code>uint32 review_code = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearReviewCode() {
      copyOnWrite();
      instance.clearReviewCode();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:hello.tietie.TieTieReviewCallbackReq)
  }
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  @java.lang.Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Tietie$TieTieReviewCallbackReq();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "orderId_",
            "uid_",
            "reviewPic_",
            "extraData_",
            ExtraDataDefaultEntryHolder.defaultEntry,
            "reviewCode_",
          };
          String info =
              "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0001\u0000\u0000\u0001\u000b\u0002\u0003" +
              "\u0003\u0208\u00042\u0005\u000b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Tietie$TieTieReviewCallbackReq> parser = PARSER;
        if (parser == null) {
          synchronized (Tietie$TieTieReviewCallbackReq.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Tietie$TieTieReviewCallbackReq>(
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


  // @@protoc_insertion_point(class_scope:hello.tietie.TieTieReviewCallbackReq)
  private static final Tietie$TieTieReviewCallbackReq DEFAULT_INSTANCE;
  static {
    Tietie$TieTieReviewCallbackReq defaultInstance = new Tietie$TieTieReviewCallbackReq();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Tietie$TieTieReviewCallbackReq.class, defaultInstance);
  }

  public static Tietie$TieTieReviewCallbackReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Tietie$TieTieReviewCallbackReq> PARSER;

  public static Parser<Tietie$TieTieReviewCallbackReq> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
