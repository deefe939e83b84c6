package hello.user_config;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.Parser;

public  final class UserConfig$ActivityInfoItem extends
    GeneratedMessageLite<
        UserConfig$ActivityInfoItem, UserConfig$ActivityInfoItem.Builder> implements
    UserConfig$ActivityInfoItemOrBuilder {
  private UserConfig$ActivityInfoItem() {
    name_ = "";
    link_ = "";
    picture_ = "";
  }
  public static final int ID_FIELD_NUMBER = 1;
  private int id_;
  /**
   * <pre>
   *活动唯一id
   * </pre>
   *
   * <code>uint32 id = 1;</code>
   */
  @java.lang.Override
  public int getId() {
    return id_;
  }
  /**
   * <pre>
   *活动唯一id
   * </pre>
   *
   * <code>uint32 id = 1;</code>
   */
  private void setId(int value) {
    
    id_ = value;
  }
  /**
   * <pre>
   *活动唯一id
   * </pre>
   *
   * <code>uint32 id = 1;</code>
   */
  private void clearId() {
    
    id_ = 0;
  }

  public static final int NAME_FIELD_NUMBER = 2;
  private String name_;
  /**
   * <pre>
   *活动名称
   * </pre>
   *
   * <code>string name = 2;</code>
   */
  @java.lang.Override
  public String getName() {
    return name_;
  }
  /**
   * <pre>
   *活动名称
   * </pre>
   *
   * <code>string name = 2;</code>
   */
  @java.lang.Override
  public ByteString
      getNameBytes() {
    return ByteString.copyFromUtf8(name_);
  }
  /**
   * <pre>
   *活动名称
   * </pre>
   *
   * <code>string name = 2;</code>
   */
  private void setName(
      String value) {
    value.getClass();
  
    name_ = value;
  }
  /**
   * <pre>
   *活动名称
   * </pre>
   *
   * <code>string name = 2;</code>
   */
  private void clearName() {
    
    name_ = getDefaultInstance().getName();
  }
  /**
   * <pre>
   *活动名称
   * </pre>
   *
   * <code>string name = 2;</code>
   */
  private void setNameBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    name_ = value.toStringUtf8();
    
  }

  public static final int LINK_FIELD_NUMBER = 3;
  private String link_;
  /**
   * <pre>
   *活动跳转地址 url地址
   * </pre>
   *
   * <code>string link = 3;</code>
   */
  @java.lang.Override
  public String getLink() {
    return link_;
  }
  /**
   * <pre>
   *活动跳转地址 url地址
   * </pre>
   *
   * <code>string link = 3;</code>
   */
  @java.lang.Override
  public ByteString
      getLinkBytes() {
    return ByteString.copyFromUtf8(link_);
  }
  /**
   * <pre>
   *活动跳转地址 url地址
   * </pre>
   *
   * <code>string link = 3;</code>
   */
  private void setLink(
      String value) {
    value.getClass();
  
    link_ = value;
  }
  /**
   * <pre>
   *活动跳转地址 url地址
   * </pre>
   *
   * <code>string link = 3;</code>
   */
  private void clearLink() {
    
    link_ = getDefaultInstance().getLink();
  }
  /**
   * <pre>
   *活动跳转地址 url地址
   * </pre>
   *
   * <code>string link = 3;</code>
   */
  private void setLinkBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    link_ = value.toStringUtf8();
    
  }

  public static final int PICTURE_FIELD_NUMBER = 4;
  private String picture_;
  /**
   * <pre>
   *活动图头 url地址
   * </pre>
   *
   * <code>string picture = 4;</code>
   */
  @java.lang.Override
  public String getPicture() {
    return picture_;
  }
  /**
   * <pre>
   *活动图头 url地址
   * </pre>
   *
   * <code>string picture = 4;</code>
   */
  @java.lang.Override
  public ByteString
      getPictureBytes() {
    return ByteString.copyFromUtf8(picture_);
  }
  /**
   * <pre>
   *活动图头 url地址
   * </pre>
   *
   * <code>string picture = 4;</code>
   */
  private void setPicture(
      String value) {
    value.getClass();
  
    picture_ = value;
  }
  /**
   * <pre>
   *活动图头 url地址
   * </pre>
   *
   * <code>string picture = 4;</code>
   */
  private void clearPicture() {
    
    picture_ = getDefaultInstance().getPicture();
  }
  /**
   * <pre>
   *活动图头 url地址
   * </pre>
   *
   * <code>string picture = 4;</code>
   */
  private void setPictureBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    picture_ = value.toStringUtf8();
    
  }

  public static final int START_TS_FIELD_NUMBER = 5;
  private int startTs_;
  /**
   * <pre>
   *活动开始 时间戳
   * </pre>
   *
   * <code>uint32 start_ts = 5;</code>
   */
  @java.lang.Override
  public int getStartTs() {
    return startTs_;
  }
  /**
   * <pre>
   *活动开始 时间戳
   * </pre>
   *
   * <code>uint32 start_ts = 5;</code>
   */
  private void setStartTs(int value) {
    
    startTs_ = value;
  }
  /**
   * <pre>
   *活动开始 时间戳
   * </pre>
   *
   * <code>uint32 start_ts = 5;</code>
   */
  private void clearStartTs() {
    
    startTs_ = 0;
  }

  public static final int END_TS_FIELD_NUMBER = 6;
  private int endTs_;
  /**
   * <pre>
   *活动结束 时间戳
   * </pre>
   *
   * <code>uint32 end_ts = 6;</code>
   */
  @java.lang.Override
  public int getEndTs() {
    return endTs_;
  }
  /**
   * <pre>
   *活动结束 时间戳
   * </pre>
   *
   * <code>uint32 end_ts = 6;</code>
   */
  private void setEndTs(int value) {
    
    endTs_ = value;
  }
  /**
   * <pre>
   *活动结束 时间戳
   * </pre>
   *
   * <code>uint32 end_ts = 6;</code>
   */
  private void clearEndTs() {
    
    endTs_ = 0;
  }

  public static final int EXTRA_MAP_FIELD_NUMBER = 7;
  public static final class ExtraMapEntryDefaults {
    public static final MapEntryLite<
        String, String> entryDefault;
    static {
      WireFormat.FieldType type = WireFormat.FieldType.STRING;
      entryDefault = MapEntryLite.newDefaultInstance(type, "", type, "");
    }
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
  private Map<String, String> getMutableExtraMapMap() {
    return internalGetMutableExtraMap();
  }

  @java.lang.Override
  public int getExtraMapCount() {
    return internalGetExtraMap().size();
  }
  /**
   * <pre>
   *扩展字段
   * </pre>
   *
   * <code>map&lt;string, string&gt; extra_map = 7;</code>
   */

  @java.lang.Override
  public boolean containsExtraMap(
      String key) {
    key.getClass();
    return internalGetExtraMap().containsKey(key);
  }
  /**
   * Use {@link #getExtraMapMap()} instead.
   */
  @java.lang.Override
  @java.lang.Deprecated
  public Map<String, String> getExtraMap() {
    return getExtraMapMap();
  }
  /**
   * <pre>
   *扩展字段
   * </pre>
   *
   * <code>map&lt;string, string&gt; extra_map = 7;</code>
   */
  @java.lang.Override

  public Map<String, String> getExtraMapMap() {
    return java.util.Collections.unmodifiableMap(
        internalGetExtraMap());
  }
  /**
   * <pre>
   *扩展字段
   * </pre>
   *
   * <code>map&lt;string, string&gt; extra_map = 7;</code>
   */
  @java.lang.Override

  public String getExtraMapOrDefault(
      String key,
      String defaultValue) {
    key.getClass();
    MapFieldLite<String, String> map =
        internalGetExtraMap();
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * <pre>
   *扩展字段
   * </pre>
   *
   * <code>map&lt;string, string&gt; extra_map = 7;</code>
   */
  @java.lang.Override

  public String getExtraMapOrThrow(
      String key) {
    key.getClass();
    MapFieldLite<String, String> map =
        internalGetExtraMap();
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }

  public static UserConfig$ActivityInfoItem parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static UserConfig$ActivityInfoItem parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserConfig$ActivityInfoItem parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static UserConfig$ActivityInfoItem parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserConfig$ActivityInfoItem parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static UserConfig$ActivityInfoItem parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserConfig$ActivityInfoItem parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static UserConfig$ActivityInfoItem parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UserConfig$ActivityInfoItem parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static UserConfig$ActivityInfoItem parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UserConfig$ActivityInfoItem parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static UserConfig$ActivityInfoItem parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(UserConfig$ActivityInfoItem prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        UserConfig$ActivityInfoItem, Builder> implements
      UserConfig$ActivityInfoItemOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     *活动唯一id
     * </pre>
     *
     * <code>uint32 id = 1;</code>
     */
    @java.lang.Override
    public int getId() {
      return instance.getId();
    }
    /**
     * <pre>
     *活动唯一id
     * </pre>
     *
     * <code>uint32 id = 1;</code>
     */
    public Builder setId(int value) {
      copyOnWrite();
      instance.setId(value);
      return this;
    }
    /**
     * <pre>
     *活动唯一id
     * </pre>
     *
     * <code>uint32 id = 1;</code>
     */
    public Builder clearId() {
      copyOnWrite();
      instance.clearId();
      return this;
    }

    /**
     * <pre>
     *活动名称
     * </pre>
     *
     * <code>string name = 2;</code>
     */
    @java.lang.Override
    public String getName() {
      return instance.getName();
    }
    /**
     * <pre>
     *活动名称
     * </pre>
     *
     * <code>string name = 2;</code>
     */
    @java.lang.Override
    public ByteString
        getNameBytes() {
      return instance.getNameBytes();
    }
    /**
     * <pre>
     *活动名称
     * </pre>
     *
     * <code>string name = 2;</code>
     */
    public Builder setName(
        String value) {
      copyOnWrite();
      instance.setName(value);
      return this;
    }
    /**
     * <pre>
     *活动名称
     * </pre>
     *
     * <code>string name = 2;</code>
     */
    public Builder clearName() {
      copyOnWrite();
      instance.clearName();
      return this;
    }
    /**
     * <pre>
     *活动名称
     * </pre>
     *
     * <code>string name = 2;</code>
     */
    public Builder setNameBytes(
        ByteString value) {
      copyOnWrite();
      instance.setNameBytes(value);
      return this;
    }

    /**
     * <pre>
     *活动跳转地址 url地址
     * </pre>
     *
     * <code>string link = 3;</code>
     */
    @java.lang.Override
    public String getLink() {
      return instance.getLink();
    }
    /**
     * <pre>
     *活动跳转地址 url地址
     * </pre>
     *
     * <code>string link = 3;</code>
     */
    @java.lang.Override
    public ByteString
        getLinkBytes() {
      return instance.getLinkBytes();
    }
    /**
     * <pre>
     *活动跳转地址 url地址
     * </pre>
     *
     * <code>string link = 3;</code>
     */
    public Builder setLink(
        String value) {
      copyOnWrite();
      instance.setLink(value);
      return this;
    }
    /**
     * <pre>
     *活动跳转地址 url地址
     * </pre>
     *
     * <code>string link = 3;</code>
     */
    public Builder clearLink() {
      copyOnWrite();
      instance.clearLink();
      return this;
    }
    /**
     * <pre>
     *活动跳转地址 url地址
     * </pre>
     *
     * <code>string link = 3;</code>
     */
    public Builder setLinkBytes(
        ByteString value) {
      copyOnWrite();
      instance.setLinkBytes(value);
      return this;
    }

    /**
     * <pre>
     *活动图头 url地址
     * </pre>
     *
     * <code>string picture = 4;</code>
     */
    @java.lang.Override
    public String getPicture() {
      return instance.getPicture();
    }
    /**
     * <pre>
     *活动图头 url地址
     * </pre>
     *
     * <code>string picture = 4;</code>
     */
    @java.lang.Override
    public ByteString
        getPictureBytes() {
      return instance.getPictureBytes();
    }
    /**
     * <pre>
     *活动图头 url地址
     * </pre>
     *
     * <code>string picture = 4;</code>
     */
    public Builder setPicture(
        String value) {
      copyOnWrite();
      instance.setPicture(value);
      return this;
    }
    /**
     * <pre>
     *活动图头 url地址
     * </pre>
     *
     * <code>string picture = 4;</code>
     */
    public Builder clearPicture() {
      copyOnWrite();
      instance.clearPicture();
      return this;
    }
    /**
     * <pre>
     *活动图头 url地址
     * </pre>
     *
     * <code>string picture = 4;</code>
     */
    public Builder setPictureBytes(
        ByteString value) {
      copyOnWrite();
      instance.setPictureBytes(value);
      return this;
    }

    /**
     * <pre>
     *活动开始 时间戳
     * </pre>
     *
     * <code>uint32 start_ts = 5;</code>
     */
    @java.lang.Override
    public int getStartTs() {
      return instance.getStartTs();
    }
    /**
     * <pre>
     *活动开始 时间戳
     * </pre>
     *
     * <code>uint32 start_ts = 5;</code>
     */
    public Builder setStartTs(int value) {
      copyOnWrite();
      instance.setStartTs(value);
      return this;
    }
    /**
     * <pre>
     *活动开始 时间戳
     * </pre>
     *
     * <code>uint32 start_ts = 5;</code>
     */
    public Builder clearStartTs() {
      copyOnWrite();
      instance.clearStartTs();
      return this;
    }

    /**
     * <pre>
     *活动结束 时间戳
     * </pre>
     *
     * <code>uint32 end_ts = 6;</code>
     */
    @java.lang.Override
    public int getEndTs() {
      return instance.getEndTs();
    }
    /**
     * <pre>
     *活动结束 时间戳
     * </pre>
     *
     * <code>uint32 end_ts = 6;</code>
     */
    public Builder setEndTs(int value) {
      copyOnWrite();
      instance.setEndTs(value);
      return this;
    }
    /**
     * <pre>
     *活动结束 时间戳
     * </pre>
     *
     * <code>uint32 end_ts = 6;</code>
     */
    public Builder clearEndTs() {
      copyOnWrite();
      instance.clearEndTs();
      return this;
    }

    @java.lang.Override

    public int getExtraMapCount() {
      return instance.getExtraMapMap().size();
    }
    /**
     * <pre>
     *扩展字段
     * </pre>
     *
     * <code>map&lt;string, string&gt; extra_map = 7;</code>
     */
    @java.lang.Override
    public boolean containsExtraMap(
        String key) {
      key.getClass();
      return instance.getExtraMapMap().containsKey(key);
    }
    /**
     * Use {@link #getExtraMapMap()} instead.
     */
    @java.lang.Override
    @java.lang.Deprecated
    public Map<String, String> getExtraMap() {
      return getExtraMapMap();
    }
    /**
     * <pre>
     *扩展字段
     * </pre>
     *
     * <code>map&lt;string, string&gt; extra_map = 7;</code>
     */
    @java.lang.Override

    public Map<String, String> getExtraMapMap() {
      return java.util.Collections.unmodifiableMap(
          instance.getExtraMapMap());
    }
    /**
     * <pre>
     *扩展字段
     * </pre>
     *
     * <code>map&lt;string, string&gt; extra_map = 7;</code>
     */
    @java.lang.Override

    public String getExtraMapOrDefault(
        String key,
        String defaultValue) {
      key.getClass();
      Map<String, String> map = instance.getExtraMapMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <pre>
     *扩展字段
     * </pre>
     *
     * <code>map&lt;string, string&gt; extra_map = 7;</code>
     */
    @java.lang.Override

    public String getExtraMapOrThrow(
        String key) {
      key.getClass();
      Map<String, String> map = instance.getExtraMapMap();
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }

    public Builder clearExtraMap() {
      copyOnWrite();
      instance.getMutableExtraMapMap().clear();
      return this;
    }
    /**
     * <pre>
     *扩展字段
     * </pre>
     *
     * <code>map&lt;string, string&gt; extra_map = 7;</code>
     */

    public Builder removeExtraMap(
        String key) {
      key.getClass();
      copyOnWrite();
      instance.getMutableExtraMapMap().remove(key);
      return this;
    }
    /**
     * <pre>
     *扩展字段
     * </pre>
     *
     * <code>map&lt;string, string&gt; extra_map = 7;</code>
     */
    public Builder putExtraMap(
        String key,
        String value) {
      key.getClass();
      value.getClass();
      copyOnWrite();
      instance.getMutableExtraMapMap().put(key, value);
      return this;
    }
    /**
     * <pre>
     *扩展字段
     * </pre>
     *
     * <code>map&lt;string, string&gt; extra_map = 7;</code>
     */

    public Builder putAllExtraMap(
        Map<String, String> values) {
      copyOnWrite();
      instance.getMutableExtraMapMap().putAll(values);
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
        return new UserConfig$ActivityInfoItem();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "id_",
            "name_",
            "link_",
            "picture_",
            "startTs_",
            "endTs_",
            "extraMap_",
            ExtraMapEntryDefaults.entryDefault,
          };
          // Encoded field layout read by the lite runtime
          String info =
              "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0001\u0000\u0000\u0001\u000b\u0002" +
              "\u0208\u0003\u0208\u0004\u0208\u0005\u000b\u0006\u000b\u00072";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<UserConfig$ActivityInfoItem> parser = PARSER;
        if (parser == null) {
          synchronized (UserConfig$ActivityInfoItem.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<UserConfig$ActivityInfoItem>(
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


  private static final UserConfig$ActivityInfoItem DEFAULT_INSTANCE;
  static {
    UserConfig$ActivityInfoItem defaultInstance = new UserConfig$ActivityInfoItem();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      UserConfig$ActivityInfoItem.class, defaultInstance);
  }

  public static UserConfig$ActivityInfoItem getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<UserConfig$ActivityInfoItem> PARSER;

  public static Parser<UserConfig$ActivityInfoItem> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
