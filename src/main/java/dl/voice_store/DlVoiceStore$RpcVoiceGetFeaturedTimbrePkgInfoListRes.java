package dl.voice_store;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code RpcVoiceGetFeaturedTimbrePkgInfoListRes}
 */
public  final class DlVoiceStore$RpcVoiceGetFeaturedTimbrePkgInfoListRes extends
    GeneratedMessageLite<
        DlVoiceStore$RpcVoiceGetFeaturedTimbrePkgInfoListRes, DlVoiceStore$RpcVoiceGetFeaturedTimbrePkgInfoListRes.Builder> implements
    // @@protoc_insertion_point(message_implements:RpcVoiceGetFeaturedTimbrePkgInfoListRes)
    DlVoiceStore$RpcVoiceGetFeaturedTimbrePkgInfoListResOrBuilder {
  private DlVoiceStore$RpcVoiceGetFeaturedTimbrePkgInfoListRes() {
    timerPkgInfos_ = emptyProtobufList();
    information_ = "";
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
  private void clearSeqid() {
    
    seqid_ = 0;
  }
  /**
   * <code>uint32 seqid = 1;</code>
   * @param value The seqid to set.
   */
  private void setSeqid(int value) {
    
    seqid_ = value;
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
  private void clearRescode() {
    
    rescode_ = 0;
  }
  /**
   * <code>uint32 rescode = 2;</code>
   * @param value The rescode to set.
   */
  private void setRescode(int value) {
    
    rescode_ = value;
  }

  public static final int TIMER_PKG_INFOS_FIELD_NUMBER = 3;
  private Internal.ProtobufList<DlVoiceStore$TimbrePkgInfo> timerPkgInfos_;
  /**
   * <code>repeated .TimbrePkgInfo timer_pkg_infos = 3;</code>
   */
  @java.lang.Override
  public java.util.List<DlVoiceStore$TimbrePkgInfo> getTimerPkgInfosList() {
    return timerPkgInfos_;
  }
  /**
   * <code>repeated .TimbrePkgInfo timer_pkg_infos = 3;</code>
   */
  public java.util.List<? extends DlVoiceStore$TimbrePkgInfoOrBuilder> 
      getTimerPkgInfosOrBuilderList() {
    return timerPkgInfos_;
  }
  /**
   * <code>repeated .TimbrePkgInfo timer_pkg_infos = 3;</code>
   */
  @java.lang.Override
  public int getTimerPkgInfosCount() {
    return timerPkgInfos_.size();
  }
  /**
   * <code>repeated .TimbrePkgInfo timer_pkg_infos = 3;</code>
   */
  @java.lang.Override
  public DlVoiceStore$TimbrePkgInfo getTimerPkgInfos(int index) {
    return timerPkgInfos_.get(index);
  }
  /**
   * <code>repeated .TimbrePkgInfo timer_pkg_infos = 3;</code>
   */
  public DlVoiceStore$TimbrePkgInfoOrBuilder getTimerPkgInfosOrBuilder(
      int index) {
    return timerPkgInfos_.get(index);
  }
  private void ensureTimerPkgInfosIsMutable() {
    Internal.ProtobufList<DlVoiceStore$TimbrePkgInfo> tmp = timerPkgInfos_;
    if (!tmp.isModifiable()) {
      timerPkgInfos_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <code>repeated .TimbrePkgInfo timer_pkg_infos = 3;</code>
   */
  private void setTimerPkgInfos(
      int index, DlVoiceStore$TimbrePkgInfo value) {
    value.getClass();
  ensureTimerPkgInfosIsMutable();
    timerPkgInfos_.set(index, value);
  }
  /**
   * <code>repeated .TimbrePkgInfo timer_pkg_infos = 3;</code>
   */
  private void addTimerPkgInfos(DlVoiceStore$TimbrePkgInfo value) {
    value.getClass();
  ensureTimerPkgInfosIsMutable();
    timerPkgInfos_.add(value);
  }
  /**
   * <code>repeated .TimbrePkgInfo timer_pkg_infos = 3;</code>
   */
  private void addTimerPkgInfos(
      int index, DlVoiceStore$TimbrePkgInfo value) {
    value.getClass();
  ensureTimerPkgInfosIsMutable();
    timerPkgInfos_.add(index, value);
  }
  /**
   * <code>repeated .TimbrePkgInfo timer_pkg_infos = 3;</code>
   */
  private void addAllTimerPkgInfos(
      Iterable<? extends DlVoiceStore$TimbrePkgInfo> values) {
    ensureTimerPkgInfosIsMutable();
    AbstractMessageLite.addAll(
        values, timerPkgInfos_);
  }
  /**
   * <code>repeated .TimbrePkgInfo timer_pkg_infos = 3;</code>
   */
  private void clearTimerPkgInfos() {
    timerPkgInfos_ =  emptyProtobufList();
  }
  /**
   * <code>repeated .TimbrePkgInfo timer_pkg_infos = 3;</code>
   */
  private void removeTimerPkgInfos(int index) {
    ensureTimerPkgInfosIsMutable();
    timerPkgInfos_.remove(index);
  }

  public static final int IS_FINISH_FIELD_NUMBER = 4;
  private boolean isFinish_;
  /**
   * <pre>
   *是否拉取全部了
   * </pre>
   *
   * <code>bool is_finish = 4;</code>
   * @return The isFinish.
   */
  @java.lang.Override
  public boolean getIsFinish() {
    return isFinish_;
  }
  private void clearIsFinish() {
    
    isFinish_ = false;
  }
  /**
   * <pre>
   *是否拉取全部了
   * </pre>
   *
   * <code>bool is_finish = 4;</code>
   * @param value The isFinish to set.
   */
  private void setIsFinish(boolean value) {
    
    isFinish_ = value;
  }

  public static final int NEXT_BEGIN_INDEX_FIELD_NUMBER = 5;
  private int nextBeginIndex_;
  /**
   * <pre>
   *下一页拉取此序号
   * </pre>
   *
   * <code>uint32 next_begin_index = 5;</code>
   * @return The nextBeginIndex.
   */
  @java.lang.Override
  public int getNextBeginIndex() {
    return nextBeginIndex_;
  }
  private void clearNextBeginIndex() {
    
    nextBeginIndex_ = 0;
  }
  /**
   * <pre>
   *下一页拉取此序号
   * </pre>
   *
   * <code>uint32 next_begin_index = 5;</code>
   * @param value The nextBeginIndex to set.
   */
  private void setNextBeginIndex(int value) {
    
    nextBeginIndex_ = value;
  }

  public static final int INFORMATION_FIELD_NUMBER = 6;
  private String information_;
  /**
   * <pre>
   *拉取交互过程透出的信息
   * </pre>
   *
   * <code>string information = 6;</code>
   * @return The information.
   */
  @java.lang.Override
  public String getInformation() {
    return information_;
  }
  /**
   * <pre>
   *拉取交互过程透出的信息
   * </pre>
   *
   * <code>string information = 6;</code>
   * @return The bytes for information.
   */
  @java.lang.Override
  public ByteString
      getInformationBytes() {
    return ByteString.copyFromUtf8(information_);
  }
  /**
   * <pre>
   *拉取交互过程透出的信息
   * </pre>
   *
   * <code>string information = 6;</code>
   * @param value The information to set.
   */
  private void setInformation(
      String value) {
    value.getClass();
  
    information_ = value;
  }
  private void clearInformation() {
    
    information_ = getDefaultInstance().getInformation();
  }
  /**
   * <pre>
   *拉取交互过程透出的信息
   * </pre>
   *
   * <code>string information = 6;</code>
   * @param value The bytes for information to set.
   */
  private void setInformationBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    information_ = value.toStringUtf8();
    
  }

  public static DlVoiceStore$RpcVoiceGetFeaturedTimbrePkgInfoListRes parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DlVoiceStore$RpcVoiceGetFeaturedTimbrePkgInfoListRes parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DlVoiceStore$RpcVoiceGetFeaturedTimbrePkgInfoListRes parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DlVoiceStore$RpcVoiceGetFeaturedTimbrePkgInfoListRes parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DlVoiceStore$RpcVoiceGetFeaturedTimbrePkgInfoListRes parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DlVoiceStore$RpcVoiceGetFeaturedTimbrePkgInfoListRes parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DlVoiceStore$RpcVoiceGetFeaturedTimbrePkgInfoListRes parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static DlVoiceStore$RpcVoiceGetFeaturedTimbrePkgInfoListRes parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DlVoiceStore$RpcVoiceGetFeaturedTimbrePkgInfoListRes parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static DlVoiceStore$RpcVoiceGetFeaturedTimbrePkgInfoListRes parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DlVoiceStore$RpcVoiceGetFeaturedTimbrePkgInfoListRes parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static DlVoiceStore$RpcVoiceGetFeaturedTimbrePkgInfoListRes parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(DlVoiceStore$RpcVoiceGetFeaturedTimbrePkgInfoListRes prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code RpcVoiceGetFeaturedTimbrePkgInfoListRes}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        DlVoiceStore$RpcVoiceGetFeaturedTimbrePkgInfoListRes, Builder> implements
      // @@protoc_insertion_point(builder_implements:RpcVoiceGetFeaturedTimbrePkgInfoListRes)
      DlVoiceStore$RpcVoiceGetFeaturedTimbrePkgInfoListResOrBuilder {
    // Construct using DlVoiceStore$RpcVoiceGetFeaturedTimbrePkgInfoListRes.newBuilder()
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
     * <code>repeated .TimbrePkgInfo timer_pkg_infos = 3;</code>
     */
    @java.lang.Override
    public java.util.List<DlVoiceStore$TimbrePkgInfo> getTimerPkgInfosList() {
      return java.util.Collections.unmodifiableList(
          instance.getTimerPkgInfosList());
    }
    /**
     * <code>repeated .TimbrePkgInfo timer_pkg_infos = 3;</code>
     */
    @java.lang.Override
    public int getTimerPkgInfosCount() {
      return instance.getTimerPkgInfosCount();
    }/**
     * <code>repeated .TimbrePkgInfo timer_pkg_infos = 3;</code>
     */
    @java.lang.Override
    public DlVoiceStore$TimbrePkgInfo getTimerPkgInfos(int index) {
      return instance.getTimerPkgInfos(index);
    }
    /**
     * <code>repeated .TimbrePkgInfo timer_pkg_infos = 3;</code>
     */
    public Builder setTimerPkgInfos(
        int index, DlVoiceStore$TimbrePkgInfo value) {
      copyOnWrite();
      instance.setTimerPkgInfos(index, value);
      return this;
    }
    /**
     * <code>repeated .TimbrePkgInfo timer_pkg_infos = 3;</code>
     */
    public Builder setTimerPkgInfos(
        int index, DlVoiceStore$TimbrePkgInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setTimerPkgInfos(index, builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .TimbrePkgInfo timer_pkg_infos = 3;</code>
     */
    public Builder addTimerPkgInfos(DlVoiceStore$TimbrePkgInfo value) {
      copyOnWrite();
      instance.addTimerPkgInfos(value);
      return this;
    }
    /**
     * <code>repeated .TimbrePkgInfo timer_pkg_infos = 3;</code>
     */
    public Builder addTimerPkgInfos(
        int index, DlVoiceStore$TimbrePkgInfo value) {
      copyOnWrite();
      instance.addTimerPkgInfos(index, value);
      return this;
    }
    /**
     * <code>repeated .TimbrePkgInfo timer_pkg_infos = 3;</code>
     */
    public Builder addTimerPkgInfos(
        DlVoiceStore$TimbrePkgInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addTimerPkgInfos(builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .TimbrePkgInfo timer_pkg_infos = 3;</code>
     */
    public Builder addTimerPkgInfos(
        int index, DlVoiceStore$TimbrePkgInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addTimerPkgInfos(index, builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .TimbrePkgInfo timer_pkg_infos = 3;</code>
     */
    public Builder addAllTimerPkgInfos(
        Iterable<? extends DlVoiceStore$TimbrePkgInfo> values) {
      copyOnWrite();
      instance.addAllTimerPkgInfos(values);
      return this;
    }
    /**
     * <code>repeated .TimbrePkgInfo timer_pkg_infos = 3;</code>
     */
    public Builder clearTimerPkgInfos() {
      copyOnWrite();
      instance.clearTimerPkgInfos();
      return this;
    }
    /**
     * <code>repeated .TimbrePkgInfo timer_pkg_infos = 3;</code>
     */
    public Builder removeTimerPkgInfos(int index) {
      copyOnWrite();
      instance.removeTimerPkgInfos(index);
      return this;
    }

    /**
     * <pre>
     *是否拉取全部了
     * </pre>
     *
     * <code>bool is_finish = 4;</code>
     * @return The isFinish.
     */
    @java.lang.Override
    public boolean getIsFinish() {
      return instance.getIsFinish();
    }
    /**
     * <pre>
     *是否拉取全部了
     * </pre>
     *
     * <code>bool is_finish = 4;</code>
     * @param value The isFinish to set.
     * @return This builder for chaining.
     */
    public Builder setIsFinish(boolean value) {
      copyOnWrite();
      instance.setIsFinish(value);
      return this;
    }
    /**
     * <pre>
     *是否拉取全部了
     * </pre>
     *
     * <code>bool is_finish = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearIsFinish() {
      copyOnWrite();
      instance.clearIsFinish();
      return this;
    }

    /**
     * <pre>
     *下一页拉取此序号
     * </pre>
     *
     * <code>uint32 next_begin_index = 5;</code>
     * @return The nextBeginIndex.
     */
    @java.lang.Override
    public int getNextBeginIndex() {
      return instance.getNextBeginIndex();
    }
    /**
     * <pre>
     *下一页拉取此序号
     * </pre>
     *
     * <code>uint32 next_begin_index = 5;</code>
     * @param value The nextBeginIndex to set.
     * @return This builder for chaining.
     */
    public Builder setNextBeginIndex(int value) {
      copyOnWrite();
      instance.setNextBeginIndex(value);
      return this;
    }
    /**
     * <pre>
     *下一页拉取此序号
     * </pre>
     *
     * <code>uint32 next_begin_index = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearNextBeginIndex() {
      copyOnWrite();
      instance.clearNextBeginIndex();
      return this;
    }

    /**
     * <pre>
     *拉取交互过程透出的信息
     * </pre>
     *
     * <code>string information = 6;</code>
     * @return The information.
     */
    @java.lang.Override
    public String getInformation() {
      return instance.getInformation();
    }
    /**
     * <pre>
     *拉取交互过程透出的信息
     * </pre>
     *
     * <code>string information = 6;</code>
     * @return The bytes for information.
     */
    @java.lang.Override
    public ByteString
        getInformationBytes() {
      return instance.getInformationBytes();
    }
    /**
     * <pre>
     *拉取交互过程透出的信息
     * </pre>
     *
     * <code>string information = 6;</code>
     * @param value The information to set.
     * @return This builder for chaining.
     */
    public Builder setInformation(
        String value) {
      copyOnWrite();
      instance.setInformation(value);
      return this;
    }
    /**
     * <pre>
     *拉取交互过程透出的信息
     * </pre>
     *
     * <code>string information = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearInformation() {
      copyOnWrite();
      instance.clearInformation();
      return this;
    }
    /**
     * <pre>
     *拉取交互过程透出的信息
     * </pre>
     *
     * <code>string information = 6;</code>
     * @param value The bytes for information to set.
     * @return This builder for chaining.
     */
    public Builder setInformationBytes(
        ByteString value) {
      copyOnWrite();
      instance.setInformationBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:RpcVoiceGetFeaturedTimbrePkgInfoListRes)
  }
  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new DlVoiceStore$RpcVoiceGetFeaturedTimbrePkgInfoListRes();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "seqid_",
            "rescode_",
            "timerPkgInfos_",
            DlVoiceStore$TimbrePkgInfo.class,
            "isFinish_",
            "nextBeginIndex_",
            "information_",
          };
          String info =
              "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0001\u0000\u0001\u000b\u0002\u000b" +
              "\u0003\u001b\u0004\u0007\u0005\u000b\u0006\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<DlVoiceStore$RpcVoiceGetFeaturedTimbrePkgInfoListRes> parser = PARSER;
        if (parser == null) {
          synchronized (DlVoiceStore$RpcVoiceGetFeaturedTimbrePkgInfoListRes.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<DlVoiceStore$RpcVoiceGetFeaturedTimbrePkgInfoListRes>(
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


  // @@protoc_insertion_point(class_scope:RpcVoiceGetFeaturedTimbrePkgInfoListRes)
  private static final DlVoiceStore$RpcVoiceGetFeaturedTimbrePkgInfoListRes DEFAULT_INSTANCE;
  static {
    DlVoiceStore$RpcVoiceGetFeaturedTimbrePkgInfoListRes defaultInstance = new DlVoiceStore$RpcVoiceGetFeaturedTimbrePkgInfoListRes();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      DlVoiceStore$RpcVoiceGetFeaturedTimbrePkgInfoListRes.class, defaultInstance);
  }

  public static DlVoiceStore$RpcVoiceGetFeaturedTimbrePkgInfoListRes getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<DlVoiceStore$RpcVoiceGetFeaturedTimbrePkgInfoListRes> PARSER;

  public static com.google.protobuf.Parser<DlVoiceStore$RpcVoiceGetFeaturedTimbrePkgInfoListRes> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
