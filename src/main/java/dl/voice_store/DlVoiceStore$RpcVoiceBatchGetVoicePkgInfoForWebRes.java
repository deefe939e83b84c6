package dl.voice_store;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.WireFormat;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.Parser;

/**
 * Protobuf type {@code dl.voice_store.RpcVoiceBatchGetVoicePkgInfoForWebRes}
 */
public  final class DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebRes extends
    GeneratedMessageLite<
        DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebRes,
        DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebRes.Builder> implements
    DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebResOrBuilder {
  private DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebRes() {
    information_ = "";
    voicePkgInfoMap_ = MapFieldLite.emptyMapField();
  }
  public static final int SEQID_FIELD_NUMBER = 1;
  private int seqid_;
  /**
   * <code>uint32 seqid = 1;</code>
   */
  @java.lang.Override
  public int getSeqid() {
    return seqid_;
  }
  /**
   * <code>uint32 seqid = 1;</code>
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
   */
  @java.lang.Override
  public int getRescode() {
    return rescode_;
  }
  /**
   * <code>uint32 rescode = 2;</code>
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

  public static final int VOICE_PKG_INFO_MAP_FIELD_NUMBER = 3;
  public static final class MapDefaultEntryHolder {
    public static final MapEntryLite<
        java.lang.String, DlVoiceStore$VoicePkgInfo> defaultEntry =
            MapEntryLite.newDefaultInstance(
                WireFormat.FieldType.STRING,
                "",
                WireFormat.FieldType.MESSAGE,
                DlVoiceStore$VoicePkgInfo.getDefaultInstance());
  }
  private MapFieldLite<
      java.lang.String, DlVoiceStore$VoicePkgInfo> voicePkgInfoMap_;
  private MapFieldLite<java.lang.String, DlVoiceStore$VoicePkgInfo>
  internalGetVoicePkgInfoMap() {
    return voicePkgInfoMap_;
  }
  private MapFieldLite<java.lang.String, DlVoiceStore$VoicePkgInfo>
  internalGetMutableVoicePkgInfoMap() {
    if (!voicePkgInfoMap_.isMutable()) {
      voicePkgInfoMap_ = voicePkgInfoMap_.mutableCopy();
    }
    return voicePkgInfoMap_;
  }
  @java.lang.Override
  public int getVoicePkgInfoMapCount() {
    return internalGetVoicePkgInfoMap().size();
  }
  /**
   * <code>map&lt;string, .dl.voice_store.VoicePkgInfo&gt; voice_pkg_info_map = 3;</code>
   */
  @java.lang.Override
  public boolean containsVoicePkgInfoMap(
      java.lang.String key) {
    if (key == null) {
      throw new NullPointerException();
    }
    return internalGetVoicePkgInfoMap().containsKey(key);
  }
  /**
   * Use {@link #getVoicePkgInfoMapMap()} instead.
   */
  @java.lang.Override
  @java.lang.Deprecated
  public java.util.Map<java.lang.String, DlVoiceStore$VoicePkgInfo> getVoicePkgInfoMap() {
    return getVoicePkgInfoMapMap();
  }
  /**
   * <code>map&lt;string, .dl.voice_store.VoicePkgInfo&gt; voice_pkg_info_map = 3;</code>
   */
  @java.lang.Override
  public java.util.Map<java.lang.String, DlVoiceStore$VoicePkgInfo> getVoicePkgInfoMapMap() {
    return java.util.Collections.unmodifiableMap(
        internalGetVoicePkgInfoMap());
  }
  /**
   * <code>map&lt;string, .dl.voice_store.VoicePkgInfo&gt; voice_pkg_info_map = 3;</code>
   */
  @java.lang.Override
  public DlVoiceStore$VoicePkgInfo getVoicePkgInfoMapOrDefault(
      java.lang.String key,
      DlVoiceStore$VoicePkgInfo defaultValue) {
    if (key == null) {
      throw new NullPointerException();
    }
    MapFieldLite<java.lang.String, DlVoiceStore$VoicePkgInfo> map =
        internalGetVoicePkgInfoMap();
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * <code>map&lt;string, .dl.voice_store.VoicePkgInfo&gt; voice_pkg_info_map = 3;</code>
   */
  @java.lang.Override
  public DlVoiceStore$VoicePkgInfo getVoicePkgInfoMapOrThrow(
      java.lang.String key) {
    if (key == null) {
      throw new NullPointerException();
    }
    MapFieldLite<java.lang.String, DlVoiceStore$VoicePkgInfo> map =
        internalGetVoicePkgInfoMap();
    if (!map.containsKey(key)) {
      throw new java.lang.IllegalArgumentException();
    }
    return map.get(key);
  }

  private java.util.Map<java.lang.String, DlVoiceStore$VoicePkgInfo>
  getMutableVoicePkgInfoMapMap() {
    return internalGetMutableVoicePkgInfoMap();
  }

  public static final int INFORMATION_FIELD_NUMBER = 4;
  private java.lang.String information_;
  /**
   * <code>string information = 4;</code>
   * @return The information.
   */
  @java.lang.Override
  public java.lang.String getInformation() {
    return information_;
  }
  /**
   * <code>string information = 4;</code>
   * @return The bytes for information.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
  getInformationBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(information_);
  }
  /**
   * <code>string information = 4;</code>
   * @param value The information to set.
   */
  private void setInformation(
      java.lang.String value) {
    value.getClass();
  
    information_ = value;
  }
  /**
   * <code>string information = 4;</code>
   */
  private void clearInformation() {
    
    information_ = getDefaultInstance().getInformation();
  }
  /**
   * <code>string information = 4;</code>
   * @param value The bytes for information to set.
   */
  private void setInformationBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    information_ = value.toStringUtf8();
    
  }

  public static DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebRes parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebRes parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebRes parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebRes parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebRes parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebRes parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebRes parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebRes parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebRes parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebRes parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebRes parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebRes parseFrom(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebRes prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code dl.voice_store.RpcVoiceBatchGetVoicePkgInfoForWebRes}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebRes, Builder> implements
      DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebResOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>uint32 seqid = 1;</code>
     */

    @java.lang.Override
    public int getSeqid() {
      return instance.getSeqid();
    }
    /**
     * <code>uint32 seqid = 1;</code>
     */
    public Builder setSeqid(int value) {
      copyOnWrite();
      instance.setSeqid(value);
      return this;
    }
    /**
     * <code>uint32 seqid = 1;</code>
     */
    public Builder clearSeqid() {
      copyOnWrite();
      instance.clearSeqid();
      return this;
    }

    /**
     * <code>uint32 rescode = 2;</code>
     */

    @java.lang.Override
    public int getRescode() {
      return instance.getRescode();
    }
    /**
     * <code>uint32 rescode = 2;</code>
     */
    public Builder setRescode(int value) {
      copyOnWrite();
      instance.setRescode(value);
      return this;
    }
    /**
     * <code>uint32 rescode = 2;</code>
     */
    public Builder clearRescode() {
      copyOnWrite();
      instance.clearRescode();
      return this;
    }


    @java.lang.Override
    public int getVoicePkgInfoMapCount() {
      return instance.getVoicePkgInfoMapMap().size();
    }
    /**
     * <code>map&lt;string, .dl.voice_store.VoicePkgInfo&gt; voice_pkg_info_map = 3;</code>
     */

    @java.lang.Override
    public boolean containsVoicePkgInfoMap(
        java.lang.String key) {
      if (key == null) { throw new NullPointerException(); }
      return instance.getVoicePkgInfoMapMap().containsKey(key);
    }
    /**
     * Use {@link #getVoicePkgInfoMapMap()} instead.
     */
    @java.lang.Override
    @java.lang.Deprecated
    public java.util.Map<java.lang.String, DlVoiceStore$VoicePkgInfo> getVoicePkgInfoMap() {
      return getVoicePkgInfoMapMap();
    }
    /**
     * <code>map&lt;string, .dl.voice_store.VoicePkgInfo&gt; voice_pkg_info_map = 3;</code>
     */
    @java.lang.Override

    public java.util.Map<java.lang.String, DlVoiceStore$VoicePkgInfo> getVoicePkgInfoMapMap() {
      return java.util.Collections.unmodifiableMap(
          instance.getVoicePkgInfoMapMap());
    }
    /**
     * <code>map&lt;string, .dl.voice_store.VoicePkgInfo&gt; voice_pkg_info_map = 3;</code>
     */
    @java.lang.Override

    public DlVoiceStore$VoicePkgInfo getVoicePkgInfoMapOrDefault(
        java.lang.String key,
        DlVoiceStore$VoicePkgInfo defaultValue) {
      if (key == null) { throw new NullPointerException(); }
      java.util.Map<java.lang.String, DlVoiceStore$VoicePkgInfo> map =
          instance.getVoicePkgInfoMapMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;string, .dl.voice_store.VoicePkgInfo&gt; voice_pkg_info_map = 3;</code>
     */
    @java.lang.Override

    public DlVoiceStore$VoicePkgInfo getVoicePkgInfoMapOrThrow(
        java.lang.String key) {
      if (key == null) { throw new NullPointerException(); }
      java.util.Map<java.lang.String, DlVoiceStore$VoicePkgInfo> map =
          instance.getVoicePkgInfoMapMap();
      if (!map.containsKey(key)) {
        throw new java.lang.IllegalArgumentException();
      }
      return map.get(key);
    }

    public Builder clearVoicePkgInfoMap() {
      copyOnWrite();
      instance.getMutableVoicePkgInfoMapMap().clear();
      return this;
    }
    /**
     * <code>map&lt;string, .dl.voice_store.VoicePkgInfo&gt; voice_pkg_info_map = 3;</code>
     */

    public Builder removeVoicePkgInfoMap(
        java.lang.String key) {
      if (key == null) { throw new NullPointerException(); }
      copyOnWrite();
      instance.getMutableVoicePkgInfoMapMap().remove(key);
      return this;
    }
    /**
     * <code>map&lt;string, .dl.voice_store.VoicePkgInfo&gt; voice_pkg_info_map = 3;</code>
     */
    public Builder putVoicePkgInfoMap(
        java.lang.String key,
        DlVoiceStore$VoicePkgInfo value) {
      if (key == null) { throw new NullPointerException(); }
      if (value == null) { throw new NullPointerException(); }
      copyOnWrite();
      instance.getMutableVoicePkgInfoMapMap().put(key, value);
      return this;
    }
    /**
     * <code>map&lt;string, .dl.voice_store.VoicePkgInfo&gt; voice_pkg_info_map = 3;</code>
     */

    public Builder putAllVoicePkgInfoMap(
        java.util.Map<java.lang.String, DlVoiceStore$VoicePkgInfo> values) {
      copyOnWrite();
      instance.getMutableVoicePkgInfoMapMap().putAll(values);
      return this;
    }

    /**
     * <code>string information = 4;</code>
     * @return The information.
     */
    @java.lang.Override
    public java.lang.String getInformation() {
      return instance.getInformation();
    }
    /**
     * <code>string information = 4;</code>
     * @return The bytes for information.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getInformationBytes() {
      return instance.getInformationBytes();
    }
    /**
     * <code>string information = 4;</code>
     * @param value The information to set.
     * @return This builder for chaining.
     */
    public Builder setInformation(
        java.lang.String value) {
      copyOnWrite();
      instance.setInformation(value);
      return this;
    }
    /**
     * <code>string information = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearInformation() {
      copyOnWrite();
      instance.clearInformation();
      return this;
    }
    /**
     * <code>string information = 4;</code>
     * @param value The bytes for information to set.
     * @return This builder for chaining.
     */
    public Builder setInformationBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setInformationBytes(value);
      return this;
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebRes();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "seqid_",
            "rescode_",
            "voicePkgInfoMap_",
            MapDefaultEntryHolder.defaultEntry,
            "information_",
          };
          java.lang.String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0001\u0000\u0000\u0001\u000b\u0002" +
              "\u000b\u00032\u0004\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebRes> parser = PARSER;
        if (parser == null) {
          synchronized (DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebRes.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebRes>(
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


  private static final DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebRes DEFAULT_INSTANCE;
  static {
    DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebRes defaultInstance = new DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebRes();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebRes.class, defaultInstance);
  }

  public static DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebRes getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebRes> PARSER;

  public static Parser<DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoForWebRes> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
