package dl.voice_store;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

import java.io.IOException;
import java.io.InputStream;

/**
 * 响应：获取语音包收藏列表
 *
 * Protobuf type {@code dl.voice_store.GetVoicePkgCollectListResp}
 */
public  final class DlVoiceStore$GetVoicePkgCollectListResp extends
    GeneratedMessageLite<
        DlVoiceStore$GetVoicePkgCollectListResp,
        DlVoiceStore$GetVoicePkgCollectListResp.Builder> implements
    DlVoiceStore$GetVoicePkgCollectListRespOrBuilder {
  private DlVoiceStore$GetVoicePkgCollectListResp() {
    voiceInfos_ = emptyProtobufList();
    msg_ = "";
  }
  public static final int SEQID_FIELD_NUMBER = 1;
  private int seqid_;
  /**
   * <pre>
   * 序列号
   * </pre>
   *
   * <code>uint32 seqid = 1;</code>
   */
  @java.lang.Override
  public int getSeqid() {
    return seqid_;
  }
  /**
   * <pre>
   * 序列号
   * </pre>
   *
   * <code>uint32 seqid = 1;</code>
   */
  private void setSeqid(int value) {
    
    seqid_ = value;
  }
  /**
   * <pre>
   * 序列号
   * </pre>
   *
   * <code>uint32 seqid = 1;</code>
   */
  private void clearSeqid() {
    
    seqid_ = 0;
  }

  public static final int RESCODE_FIELD_NUMBER = 2;
  private int rescode_;
  /**
   * <pre>
   * 错误码
   * </pre>
   *
   * <code>uint32 rescode = 2;</code>
   */
  @java.lang.Override
  public int getRescode() {
    return rescode_;
  }
  /**
   * <pre>
   * 错误码
   * </pre>
   *
   * <code>uint32 rescode = 2;</code>
   */
  private void setRescode(int value) {
    
    rescode_ = value;
  }
  /**
   * <pre>
   * 错误码
   * </pre>
   *
   * <code>uint32 rescode = 2;</code>
   */
  private void clearRescode() {
    
    rescode_ = 0;
  }

  public static final int VOICE_INFOS_FIELD_NUMBER = 3;
  private Internal.ProtobufList<DlVoiceStore$VoicePkgInfo> voiceInfos_;
  /**
   * <pre>
   * 语音内容信息列表
   * </pre>
   *
   * <code>repeated .dl.voice_store.VoicePkgInfo voice_infos = 3;</code>
   */
  @java.lang.Override
  public java.util.List<DlVoiceStore$VoicePkgInfo> getVoiceInfosList() {
    return voiceInfos_;
  }
  /**
   * <pre>
   * 语音内容信息列表
   * </pre>
   *
   * <code>repeated .dl.voice_store.VoicePkgInfo voice_infos = 3;</code>
   */
  public java.util.List<? extends DlVoiceStore$VoicePkgInfoOrBuilder> 
      getVoiceInfosOrBuilderList() {
    return voiceInfos_;
  }
  /**
   * <pre>
   * 语音内容信息列表
   * </pre>
   *
   * <code>repeated .dl.voice_store.VoicePkgInfo voice_infos = 3;</code>
   */
  @java.lang.Override
  public int getVoiceInfosCount() {
    return voiceInfos_.size();
  }
  /**
   * <pre>
   * 语音内容信息列表
   * </pre>
   *
   * <code>repeated .dl.voice_store.VoicePkgInfo voice_infos = 3;</code>
   */
  @java.lang.Override
  public DlVoiceStore$VoicePkgInfo getVoiceInfos(int index) {
    return voiceInfos_.get(index);
  }
  /**
   * <pre>
   * 语音内容信息列表
   * </pre>
   *
   * <code>repeated .dl.voice_store.VoicePkgInfo voice_infos = 3;</code>
   */
  public DlVoiceStore$VoicePkgInfoOrBuilder getVoiceInfosOrBuilder(
      int index) {
    return voiceInfos_.get(index);
  }
  private void ensureVoiceInfosIsMutable() {
    Internal.ProtobufList<DlVoiceStore$VoicePkgInfo> tmp = voiceInfos_;
    if (!tmp.isModifiable()) {
      voiceInfos_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <pre>
   * 语音内容信息列表
   * </pre>
   *
   * <code>repeated .dl.voice_store.VoicePkgInfo voice_infos = 3;</code>
   */
  private void setVoiceInfos(
      int index, DlVoiceStore$VoicePkgInfo value) {
    value.getClass();  // for run-time null check
    ensureVoiceInfosIsMutable();
    voiceInfos_.set(index, value);
  }
  /**
   * <pre>
   * 语音内容信息列表
   * </pre>
   *
   * <code>repeated .dl.voice_store.VoicePkgInfo voice_infos = 3;</code>
   */
  private void addVoiceInfos(DlVoiceStore$VoicePkgInfo value) {
    value.getClass();  // for run-time null check
    ensureVoiceInfosIsMutable();
    voiceInfos_.add(value);
  }
  /**
   * <pre>
   * 语音内容信息列表
   * </pre>
   *
   * <code>repeated .dl.voice_store.VoicePkgInfo voice_infos = 3;</code>
   */
  private void addVoiceInfos(
      int index, DlVoiceStore$VoicePkgInfo value) {
    value.getClass();  // for run-time null check
    ensureVoiceInfosIsMutable();
    voiceInfos_.add(index, value);
  }
  /**
   * <pre>
   * 语音内容信息列表
   * </pre>
   *
   * <code>repeated .dl.voice_store.VoicePkgInfo voice_infos = 3;</code>
   */
  private void addAllVoiceInfos(
      Iterable<? extends DlVoiceStore$VoicePkgInfo> values) {
    ensureVoiceInfosIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, voiceInfos_);
  }
  /**
   * <pre>
   * 语音内容信息列表
   * </pre>
   *
   * <code>repeated .dl.voice_store.VoicePkgInfo voice_infos = 3;</code>
   */
  private void clearVoiceInfos() {
    voiceInfos_ = emptyProtobufList();
  }
  /**
   * <pre>
   * 语音内容信息列表
   * </pre>
   *
   * <code>repeated .dl.voice_store.VoicePkgInfo voice_infos = 3;</code>
   */
  private void removeVoiceInfos(int index) {
    ensureVoiceInfosIsMutable();
    voiceInfos_.remove(index);
  }

  public static final int NUM_FIELD_NUMBER = 4;
  private int num_;
  /**
   * <pre>
   * 该页的语音条数
   * </pre>
   *
   * <code>uint32 num = 4;</code>
   */
  @java.lang.Override
  public int getNum() {
    return num_;
  }
  /**
   * <pre>
   * 该页的语音条数
   * </pre>
   *
   * <code>uint32 num = 4;</code>
   */
  private void setNum(int value) {
    
    num_ = value;
  }
  /**
   * <pre>
   * 该页的语音条数
   * </pre>
   *
   * <code>uint32 num = 4;</code>
   */
  private void clearNum() {
    
    num_ = 0;
  }

  public static final int NEXT_BEGIN_OFFSET_FIELD_NUMBER = 5;
  private int nextBeginOffset_;
  /**
   * <pre>
   * 下次开始的偏移量
   * </pre>
   *
   * <code>uint32 next_begin_offset = 5;</code>
   */
  @java.lang.Override
  public int getNextBeginOffset() {
    return nextBeginOffset_;
  }
  /**
   * <pre>
   * 下次开始的偏移量
   * </pre>
   *
   * <code>uint32 next_begin_offset = 5;</code>
   */
  private void setNextBeginOffset(int value) {
    
    nextBeginOffset_ = value;
  }
  /**
   * <pre>
   * 下次开始的偏移量
   * </pre>
   *
   * <code>uint32 next_begin_offset = 5;</code>
   */
  private void clearNextBeginOffset() {
    
    nextBeginOffset_ = 0;
  }

  public static final int MSG_FIELD_NUMBER = 6;
  private String msg_;
  /**
   * <code>string msg = 6;</code>
   */
  @java.lang.Override
  public String getMsg() {
    return msg_;
  }
  /**
   * <code>string msg = 6;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getMsgBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(msg_);
  }
  /**
   * <code>string msg = 6;</code>
   */
  private void setMsg(
      String value) {
    value.getClass();
  
    msg_ = value;
  }
  /**
   * <code>string msg = 6;</code>
   */
  private void clearMsg() {
    
    msg_ = getDefaultInstance().getMsg();
  }
  /**
   * <code>string msg = 6;</code>
   */
  private void setMsgBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    msg_ = value.toStringUtf8();
    
  }

  public static DlVoiceStore$GetVoicePkgCollectListResp parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DlVoiceStore$GetVoicePkgCollectListResp parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DlVoiceStore$GetVoicePkgCollectListResp parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DlVoiceStore$GetVoicePkgCollectListResp parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DlVoiceStore$GetVoicePkgCollectListResp parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DlVoiceStore$GetVoicePkgCollectListResp parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DlVoiceStore$GetVoicePkgCollectListResp parseFrom(InputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static DlVoiceStore$GetVoicePkgCollectListResp parseFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DlVoiceStore$GetVoicePkgCollectListResp parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static DlVoiceStore$GetVoicePkgCollectListResp parseDelimitedFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DlVoiceStore$GetVoicePkgCollectListResp parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static DlVoiceStore$GetVoicePkgCollectListResp parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(DlVoiceStore$GetVoicePkgCollectListResp prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   * 响应：获取语音包收藏列表
   * </pre>
   *
   * Protobuf type {@code dl.voice_store.GetVoicePkgCollectListResp}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        DlVoiceStore$GetVoicePkgCollectListResp, Builder> implements
      DlVoiceStore$GetVoicePkgCollectListRespOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * 序列号
     * </pre>
     *
     * <code>uint32 seqid = 1;</code>
     */
    @java.lang.Override
    public int getSeqid() {
      return instance.getSeqid();
    }
    /**
     * <pre>
     * 序列号
     * </pre>
     *
     * <code>uint32 seqid = 1;</code>
     */
    public Builder setSeqid(int value) {
      copyOnWrite();
      instance.setSeqid(value);
      return this;
    }
    /**
     * <pre>
     * 序列号
     * </pre>
     *
     * <code>uint32 seqid = 1;</code>
     */
    public Builder clearSeqid() {
      copyOnWrite();
      instance.clearSeqid();
      return this;
    }

    /**
     * <pre>
     * 错误码
     * </pre>
     *
     * <code>uint32 rescode = 2;</code>
     */
    @java.lang.Override
    public int getRescode() {
      return instance.getRescode();
    }
    /**
     * <pre>
     * 错误码
     * </pre>
     *
     * <code>uint32 rescode = 2;</code>
     */
    public Builder setRescode(int value) {
      copyOnWrite();
      instance.setRescode(value);
      return this;
    }
    /**
     * <pre>
     * 错误码
     * </pre>
     *
     * <code>uint32 rescode = 2;</code>
     */
    public Builder clearRescode() {
      copyOnWrite();
      instance.clearRescode();
      return this;
    }

    /**
     * <pre>
     * 语音内容信息列表
     * </pre>
     *
     * <code>repeated .dl.voice_store.VoicePkgInfo voice_infos = 3;</code>
     */
    @java.lang.Override
    public java.util.List<DlVoiceStore$VoicePkgInfo> getVoiceInfosList() {
      return java.util.Collections.unmodifiableList(
          instance.getVoiceInfosList());
    }
    /**
     * <pre>
     * 语音内容信息列表
     * </pre>
     *
     * <code>repeated .dl.voice_store.VoicePkgInfo voice_infos = 3;</code>
     */
    @java.lang.Override
    public int getVoiceInfosCount() {
      return instance.getVoiceInfosCount();
    }/**
     * <pre>
     * 语音内容信息列表
     * </pre>
     *
     * <code>repeated .dl.voice_store.VoicePkgInfo voice_infos = 3;</code>
     */
    @java.lang.Override
    public DlVoiceStore$VoicePkgInfo getVoiceInfos(int index) {
      return instance.getVoiceInfos(index);
    }
    /**
     * <pre>
     * 语音内容信息列表
     * </pre>
     *
     * <code>repeated .dl.voice_store.VoicePkgInfo voice_infos = 3;</code>
     */
    public Builder setVoiceInfos(
        int index, DlVoiceStore$VoicePkgInfo value) {
      copyOnWrite();
      instance.setVoiceInfos(index, value);
      return this;
    }
    /**
     * <pre>
     * 语音内容信息列表
     * </pre>
     *
     * <code>repeated .dl.voice_store.VoicePkgInfo voice_infos = 3;</code>
     */
    public Builder setVoiceInfos(
        int index, DlVoiceStore$VoicePkgInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setVoiceInfos(index, builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * 语音内容信息列表
     * </pre>
     *
     * <code>repeated .dl.voice_store.VoicePkgInfo voice_infos = 3;</code>
     */
    public Builder addVoiceInfos(DlVoiceStore$VoicePkgInfo value) {
      copyOnWrite();
      instance.addVoiceInfos(value);
      return this;
    }
    /**
     * <pre>
     * 语音内容信息列表
     * </pre>
     *
     * <code>repeated .dl.voice_store.VoicePkgInfo voice_infos = 3;</code>
     */
    public Builder addVoiceInfos(
        int index, DlVoiceStore$VoicePkgInfo value) {
      copyOnWrite();
      instance.addVoiceInfos(index, value);
      return this;
    }
    /**
     * <pre>
     * 语音内容信息列表
     * </pre>
     *
     * <code>repeated .dl.voice_store.VoicePkgInfo voice_infos = 3;</code>
     */
    public Builder addVoiceInfos(
        DlVoiceStore$VoicePkgInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addVoiceInfos(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * 语音内容信息列表
     * </pre>
     *
     * <code>repeated .dl.voice_store.VoicePkgInfo voice_infos = 3;</code>
     */
    public Builder addVoiceInfos(
        int index, DlVoiceStore$VoicePkgInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addVoiceInfos(index, builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * 语音内容信息列表
     * </pre>
     *
     * <code>repeated .dl.voice_store.VoicePkgInfo voice_infos = 3;</code>
     */
    public Builder addAllVoiceInfos(
        Iterable<? extends DlVoiceStore$VoicePkgInfo> values) {
      copyOnWrite();
      instance.addAllVoiceInfos(values);
      return this;
    }
    /**
     * <pre>
     * 语音内容信息列表
     * </pre>
     *
     * <code>repeated .dl.voice_store.VoicePkgInfo voice_infos = 3;</code>
     */
    public Builder clearVoiceInfos() {
      copyOnWrite();
      instance.clearVoiceInfos();
      return this;
    }
    /**
     * <pre>
     * 语音内容信息列表
     * </pre>
     *
     * <code>repeated .dl.voice_store.VoicePkgInfo voice_infos = 3;</code>
     */
    public Builder removeVoiceInfos(int index) {
      copyOnWrite();
      instance.removeVoiceInfos(index);
      return this;
    }

    /**
     * <pre>
     * 该页的语音条数
     * </pre>
     *
     * <code>uint32 num = 4;</code>
     */
    @java.lang.Override
    public int getNum() {
      return instance.getNum();
    }
    /**
     * <pre>
     * 该页的语音条数
     * </pre>
     *
     * <code>uint32 num = 4;</code>
     */
    public Builder setNum(int value) {
      copyOnWrite();
      instance.setNum(value);
      return this;
    }
    /**
     * <pre>
     * 该页的语音条数
     * </pre>
     *
     * <code>uint32 num = 4;</code>
     */
    public Builder clearNum() {
      copyOnWrite();
      instance.clearNum();
      return this;
    }

    /**
     * <pre>
     * 下次开始的偏移量
     * </pre>
     *
     * <code>uint32 next_begin_offset = 5;</code>
     */
    @java.lang.Override
    public int getNextBeginOffset() {
      return instance.getNextBeginOffset();
    }
    /**
     * <pre>
     * 下次开始的偏移量
     * </pre>
     *
     * <code>uint32 next_begin_offset = 5;</code>
     */
    public Builder setNextBeginOffset(int value) {
      copyOnWrite();
      instance.setNextBeginOffset(value);
      return this;
    }
    /**
     * <pre>
     * 下次开始的偏移量
     * </pre>
     *
     * <code>uint32 next_begin_offset = 5;</code>
     */
    public Builder clearNextBeginOffset() {
      copyOnWrite();
      instance.clearNextBeginOffset();
      return this;
    }

    /**
     * <code>string msg = 6;</code>
     */
    @java.lang.Override
    public String getMsg() {
      return instance.getMsg();
    }
    /**
     * <code>string msg = 6;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getMsgBytes() {
      return instance.getMsgBytes();
    }
    /**
     * <code>string msg = 6;</code>
     */
    public Builder setMsg(
        String value) {
      copyOnWrite();
      instance.setMsg(value);
      return this;
    }
    /**
     * <code>string msg = 6;</code>
     */
    public Builder clearMsg() {
      copyOnWrite();
      instance.clearMsg();
      return this;
    }
    /**
     * <code>string msg = 6;</code>
     */
    public Builder setMsgBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setMsgBytes(value);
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
        return new DlVoiceStore$GetVoicePkgCollectListResp();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "seqid_",
            "rescode_",
            "voiceInfos_",
            DlVoiceStore$VoicePkgInfo.class,
            "num_",
            "nextBeginOffset_",
            "msg_",
          };
          String info =
              "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0001\u0000\u0001\u000b\u0002\u000b" +
              "\u0003\u001b\u0004\u000b\u0005\u000b\u0006\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<DlVoiceStore$GetVoicePkgCollectListResp> parser = PARSER;
        if (parser == null) {
          synchronized (DlVoiceStore$GetVoicePkgCollectListResp.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<DlVoiceStore$GetVoicePkgCollectListResp>(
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


  private static final DlVoiceStore$GetVoicePkgCollectListResp DEFAULT_INSTANCE;
  static {
    DlVoiceStore$GetVoicePkgCollectListResp defaultInstance = new DlVoiceStore$GetVoicePkgCollectListResp();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      DlVoiceStore$GetVoicePkgCollectListResp.class, defaultInstance);
  }

  public static DlVoiceStore$GetVoicePkgCollectListResp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<DlVoiceStore$GetVoicePkgCollectListResp> PARSER;

  public static com.google.protobuf.Parser<DlVoiceStore$GetVoicePkgCollectListResp> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
