package hello.sweetness;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;

public  final class SweetnessManager$SweetnessUpdateNotify extends
    GeneratedMessageLite<
        SweetnessManager$SweetnessUpdateNotify, SweetnessManager$SweetnessUpdateNotify.Builder> implements
    SweetnessManager$SweetnessUpdateNotifyOrBuilder {
  private SweetnessManager$SweetnessUpdateNotify() {
  }
  public static final int SWEETNESS_INFO_FIELD_NUMBER = 1;
  private SweetnessManager$SweetnessInfo sweetnessInfo_;
  /**
   * <pre>
   * 亲密值信息
   * </pre>
   *
   * <code>.SweetnessInfo sweetness_info = 1;</code>
   */
  @Override
  public boolean hasSweetnessInfo() {
    return sweetnessInfo_ != null;
  }
  /**
   * <pre>
   * 亲密值信息
   * </pre>
   *
   * <code>.SweetnessInfo sweetness_info = 1;</code>
   */
  @Override
  public SweetnessManager$SweetnessInfo getSweetnessInfo() {
    return sweetnessInfo_ == null ? SweetnessManager$SweetnessInfo.getDefaultInstance() : sweetnessInfo_;
  }
  /**
   * <pre>
   * 亲密值信息
   * </pre>
   *
   * <code>.SweetnessInfo sweetness_info = 1;</code>
   */
  private void setSweetnessInfo(SweetnessManager$SweetnessInfo value) {
    value.getClass();
  sweetnessInfo_ = value;
    
    }
  /**
   * <pre>
   * 亲密值信息
   * </pre>
   *
   * <code>.SweetnessInfo sweetness_info = 1;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeSweetnessInfo(SweetnessManager$SweetnessInfo value) {
    value.getClass();
  if (sweetnessInfo_ != null &&
        sweetnessInfo_ != SweetnessManager$SweetnessInfo.getDefaultInstance()) {
      sweetnessInfo_ =
        SweetnessManager$SweetnessInfo.newBuilder(sweetnessInfo_).mergeFrom(value).buildPartial();
    } else {
      sweetnessInfo_ = value;
    }
    
  }
  /**
   * <pre>
   * 亲密值信息
   * </pre>
   *
   * <code>.SweetnessInfo sweetness_info = 1;</code>
   */
  private void clearSweetnessInfo() {  sweetnessInfo_ = null;
    
  }

  public static final int UID_1_FIELD_NUMBER = 2;
  private int uid1_;
  /**
   * <pre>
   * 用户 Uid1
   * </pre>
   *
   * <code>uint32 uid_1 = 2;</code>
   */
  @Override
  public int getUid1() {
    return uid1_;
  }
  /**
   * <pre>
   * 用户 Uid1
   * </pre>
   *
   * <code>uint32 uid_1 = 2;</code>
   */
  private void setUid1(int value) {
    
    uid1_ = value;
  }
  /**
   * <pre>
   * 用户 Uid1
   * </pre>
   *
   * <code>uint32 uid_1 = 2;</code>
   */
  private void clearUid1() {
    
    uid1_ = 0;
  }

  public static final int UID_2_FIELD_NUMBER = 3;
  private int uid2_;
  /**
   * <pre>
   * 用户 Uid2
   * </pre>
   *
   * <code>uint32 uid_2 = 3;</code>
   */
  @Override
  public int getUid2() {
    return uid2_;
  }
  /**
   * <pre>
   * 用户 Uid2
   * </pre>
   *
   * <code>uint32 uid_2 = 3;</code>
   */
  private void setUid2(int value) {
    
    uid2_ = value;
  }
  /**
   * <pre>
   * 用户 Uid2
   * </pre>
   *
   * <code>uint32 uid_2 = 3;</code>
   */
  private void clearUid2() {
    
    uid2_ = 0;
  }

  public static final int EXTRA_MAP_FIELD_NUMBER = 4;
  /**
   * Default (empty) string-to-string entry describing the extra map field.
   */
  public static final class ExtraMapDefaults {
    public static final MapEntryLite<
        String, String> entry =
            MapEntryLite.<
                String, String>newDefaultInstance(
                    WireFormat.FieldType.STRING,
                    "",
                    WireFormat.FieldType.STRING,
                    "");
  }
  private MapFieldLite<
      String, String> extraMap_ =
          MapFieldLite.emptyMapField();
  private MapFieldLite<String, String>
  internalGetExtraMap() {
    return extraMap_;
  }

  private MapFieldLite<String, String>
  internalGetMutableExtraMap() {
    if (!extraMap_.isMutable()) {
      extraMap_ = extraMap_.mutableCopy();
    }
    return extraMap_;
  }

  @Override
  public int getExtraMapCount() {
    return internalGetExtraMap().size();
  }
  /**
   * <code>map&lt;string, string&gt; extra_map = 4;</code>
   */

  @Override
  public boolean containsExtraMap(
      String key) {
    if (key == null) { throw new NullPointerException(); }
    return internalGetExtraMap().containsKey(key);
  }
  /**
   * Use {@link #getExtraMapMap()} instead.
   */
  @Override
  @Deprecated
  public Map<String, String> getExtraMap() {
    return getExtraMapMap();
  }
  /**
   * <code>map&lt;string, string&gt; extra_map = 4;</code>
   */
  @Override

  public Map<String, String> getExtraMapMap() {
    return Collections.unmodifiableMap(
        internalGetExtraMap());
  }
  /**
   * <code>map&lt;string, string&gt; extra_map = 4;</code>
   */
  @Override

  public String getExtraMapOrDefault(
      String key,
      String defaultValue) {
    if (key == null) { throw new NullPointerException(); }
    MapFieldLite<String, String> map =
        internalGetExtraMap();
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * <code>map&lt;string, string&gt; extra_map = 4;</code>
   */
  @Override

  public String getExtraMapOrThrow(
      String key) {
    if (key == null) { throw new NullPointerException(); }
    MapFieldLite<String, String> map =
        internalGetExtraMap();
    if (map.containsKey(key)) {
      return map.get(key);
    }
    throw new IllegalArgumentException();
  }

  
  private Map<String, String>
  getMutableExtraMapMap() {
    return internalGetMutableExtraMap();
  }

  public static SweetnessManager$SweetnessUpdateNotify parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SweetnessManager$SweetnessUpdateNotify parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SweetnessManager$SweetnessUpdateNotify parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SweetnessManager$SweetnessUpdateNotify parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SweetnessManager$SweetnessUpdateNotify parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SweetnessManager$SweetnessUpdateNotify parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SweetnessManager$SweetnessUpdateNotify parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static SweetnessManager$SweetnessUpdateNotify parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SweetnessManager$SweetnessUpdateNotify parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static SweetnessManager$SweetnessUpdateNotify parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SweetnessManager$SweetnessUpdateNotify parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static SweetnessManager$SweetnessUpdateNotify parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(SweetnessManager$SweetnessUpdateNotify prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        SweetnessManager$SweetnessUpdateNotify, Builder>
      implements
      SweetnessManager$SweetnessUpdateNotifyOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * 亲密值信息
     * </pre>
     *
     * <code>.SweetnessInfo sweetness_info = 1;</code>
     */
    @Override
    public boolean hasSweetnessInfo() {
      return instance.hasSweetnessInfo();
    }
    /**
     * <pre>
     * 亲密值信息
     * </pre>
     *
     * <code>.SweetnessInfo sweetness_info = 1;</code>
     */
    @Override
    public SweetnessManager$SweetnessInfo getSweetnessInfo() {
      return instance.getSweetnessInfo();
    }
    /**
     * <pre>
     * 亲密值信息
     * </pre>
     *
     * <code>.SweetnessInfo sweetness_info = 1;</code>
     */
    public Builder setSweetnessInfo(SweetnessManager$SweetnessInfo value) {
      copyOnWrite();
      instance.setSweetnessInfo(value);
      return this;
      }
    /**
     * <pre>
     * 亲密值信息
     * </pre>
     *
     * <code>.SweetnessInfo sweetness_info = 1;</code>
     */
    public Builder setSweetnessInfo(
        SweetnessManager$SweetnessInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setSweetnessInfo(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * 亲密值信息
     * </pre>
     *
     * <code>.SweetnessInfo sweetness_info = 1;</code>
     */
    public Builder mergeSweetnessInfo(SweetnessManager$SweetnessInfo value) {
      copyOnWrite();
      instance.mergeSweetnessInfo(value);
      return this;
    }
    /**
     * <pre>
     * 亲密值信息
     * </pre>
     *
     * <code>.SweetnessInfo sweetness_info = 1;</code>
     */
    public Builder clearSweetnessInfo() {  copyOnWrite();
      instance.clearSweetnessInfo();
      return this;
    }

    /**
     * <pre>
     * 用户 Uid1
     * </pre>
     *
     * <code>uint32 uid_1 = 2;</code>
     */
    @Override
    public int getUid1() {
      return instance.getUid1();
    }
    /**
     * <pre>
     * 用户 Uid1
     * </pre>
     *
     * <code>uint32 uid_1 = 2;</code>
     */
    public Builder setUid1(int value) {
      copyOnWrite();
      instance.setUid1(value);
      return this;
    }
    /**
     * <pre>
     * 用户 Uid1
     * </pre>
     *
     * <code>uint32 uid_1 = 2;</code>
     */
    public Builder clearUid1() {
      copyOnWrite();
      instance.clearUid1();
      return this;
    }

    /**
     * <pre>
     * 用户 Uid2
     * </pre>
     *
     * <code>uint32 uid_2 = 3;</code>
     */
    @Override
    public int getUid2() {
      return instance.getUid2();
    }
    /**
     * <pre>
     * 用户 Uid2
     * </pre>
     *
     * <code>uint32 uid_2 = 3;</code>
     */
    public Builder setUid2(int value) {
      copyOnWrite();
      instance.setUid2(value);
      return this;
    }
    /**
     * <pre>
     * 用户 Uid2
     * </pre>
     *
     * <code>uint32 uid_2 = 3;</code>
     */
    public Builder clearUid2() {
      copyOnWrite();
      instance.clearUid2();
      return this;
    }


    @Override
    public int getExtraMapCount() {
      return instance.getExtraMapMap().size();
    }
    /**
     * <code>map&lt;string, string&gt; extra_map = 4;</code>
     */
    @Override

    public boolean containsExtraMap(
        String key) {
      if (key == null) { throw new NullPointerException(); }
      return instance.getExtraMapMap().containsKey(key);
    }
    /**
     * Use {@link #getExtraMapMap()} instead.
     */
    @Override
    @Deprecated
    public Map<String, String> getExtraMap() {
      return getExtraMapMap();
    }
    /**
     * <code>map&lt;string, string&gt; extra_map = 4;</code>
     */
    @Override

    public Map<String, String> getExtraMapMap() {
      return Collections.unmodifiableMap(
          instance.getExtraMapMap());
    }
    /**
     * <code>map&lt;string, string&gt; extra_map = 4;</code>
     */
    @Override

    public String getExtraMapOrDefault(
        String key,
        String defaultValue) {
      if (key == null) { throw new NullPointerException(); }
      Map<String, String> map = instance.getExtraMapMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;string, string&gt; extra_map = 4;</code>
     */
    @Override

    public String getExtraMapOrThrow(
        String key) {
      if (key == null) { throw new NullPointerException(); }
      Map<String, String> map = instance.getExtraMapMap();
      if (map.containsKey(key)) {
        return map.get(key);
      }
      throw new IllegalArgumentException();
    }

    public Builder clearExtraMap() {
      copyOnWrite();
      instance.getMutableExtraMapMap().clear();
      return this;
    }
    /**
     * <code>map&lt;string, string&gt; extra_map = 4;</code>
     */

    public Builder removeExtraMap(
        String key) {
      if (key == null) { throw new NullPointerException(); }
      copyOnWrite();
      instance.getMutableExtraMapMap().remove(key);
      return this;
    }
    /**
     * <code>map&lt;string, string&gt; extra_map = 4;</code>
     */
    public Builder putExtraMap(
        String key,
        String value) {
      if (key == null) { throw new NullPointerException(); }
      if (value == null) { throw new NullPointerException(); }
      copyOnWrite();
      instance.getMutableExtraMapMap().put(key, value);
      return this;
    }
    /**
     * <code>map&lt;string, string&gt; extra_map = 4;</code>
     */
    public Builder putAllExtraMap(
        Map<String, String> values) {
      copyOnWrite();
      instance.getMutableExtraMapMap().putAll(values);
      return this;
    }

  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new SweetnessManager$SweetnessUpdateNotify();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "sweetnessInfo_",
            "uid1_",
            "uid2_",
            "extraMap_",
            ExtraMapDefaults.entry,
          };
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0001\u0000\u0000\u0001\t\u0002\u000b" +
              "\u0003\u000b\u00042";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<SweetnessManager$SweetnessUpdateNotify> parser = PARSER;
        if (parser == null) {
          synchronized (SweetnessManager$SweetnessUpdateNotify.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<SweetnessManager$SweetnessUpdateNotify>(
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


  private static final SweetnessManager$SweetnessUpdateNotify DEFAULT_INSTANCE;
  static {
    SweetnessManager$SweetnessUpdateNotify defaultInstance = new SweetnessManager$SweetnessUpdateNotify();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
        SweetnessManager$SweetnessUpdateNotify.class, defaultInstance);
  }

  public static SweetnessManager$SweetnessUpdateNotify getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<SweetnessManager$SweetnessUpdateNotify> PARSER;

  public static com.google.protobuf.Parser<SweetnessManager$SweetnessUpdateNotify> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
