package dl.voice_store;

import com.google.protobuf.GeneratedMessageLite;

/**
 * <pre>
 * 音筑包信息
 * </pre>
 */
public  final class DlVoiceStore$TimbrePkgInfo extends
    GeneratedMessageLite<
        DlVoiceStore$TimbrePkgInfo, DlVoiceStore$TimbrePkgInfo.Builder> implements
    DlVoiceStore$TimbrePkgInfoOrBuilder {
  private DlVoiceStore$TimbrePkgInfo() {
    timbrePkgName_ = "";
    auditionUrl_ = "";
    cornerMarkUrl_ = "";
    coverPic_ = "";
    coverPicIos_ = "";
  }
  /**
   * <pre>
   * 音筑包id
   * </pre>
   *
   * <code>int64 timbre_pkg_id = 1;</code>
   */
  public static final int TIMBRE_PKG_ID_FIELD_NUMBER = 1;
  private long timbrePkgId_;
  @java.lang.Override
  public long getTimbrePkgId() {
    return timbrePkgId_;
  }
  private void setTimbrePkgId(long value) {
    
    timbrePkgId_ = value;
  }
  private void clearTimbrePkgId() {
    
    timbrePkgId_ = 0L;
  }

  /**
   * <pre>
   * 音筑包名
   * </pre>
   *
   * <code>string timbre_pkg_name = 2;</code>
   */
  public static final int TIMBRE_PKG_NAME_FIELD_NUMBER = 2;
  private java.lang.String timbrePkgName_;
  @java.lang.Override
  public java.lang.String getTimbrePkgName() {
    return timbrePkgName_;
  }
  /**
   * <pre>
   * 音筑包名
   * </pre>
   *
   * <code>string timbre_pkg_name = 2;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getTimbrePkgNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(timbrePkgName_);
  }
  private void setTimbrePkgName(
      java.lang.String value) {
    value.getClass(); // rejects null
  
    timbrePkgName_ = value;
  }
  private void clearTimbrePkgName() {
    
    timbrePkgName_ = getDefaultInstance().getTimbrePkgName();
  }
  /**
   * <pre>
   * 音筑包名
   * </pre>
   *
   * <code>string timbre_pkg_name = 2;</code>
   */
  private void setTimbrePkgNameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    timbrePkgName_ = value.toStringUtf8();
    

  }

  /**
   * <pre>
   * 音筑包试听地址
   * </pre>
   *
   * <code>string audition_url = 3;</code>
   */
  public static final int AUDITION_URL_FIELD_NUMBER = 3;
  private java.lang.String auditionUrl_;
  @java.lang.Override
  public java.lang.String getAuditionUrl() {
    return auditionUrl_;
  }
  /**
   * <pre>
   * 音筑包试听地址
   * </pre>
   *
   * <code>string audition_url = 3;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getAuditionUrlBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(auditionUrl_);
  }
  private void setAuditionUrl(
      java.lang.String value) {
    value.getClass(); // rejects null
  
    auditionUrl_ = value;
  }
  private void clearAuditionUrl() {
    
    auditionUrl_ = getDefaultInstance().getAuditionUrl();
  }
  /**
   * <pre>
   * 音筑包试听地址
   * </pre>
   *
   * <code>string audition_url = 3;</code>
   */
  private void setAuditionUrlBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    auditionUrl_ = value.toStringUtf8();
    

  }

  /**
   * <pre>
   * 时长
   * </pre>
   *
   * <code>int32 duration = 4;</code>
   */
  public static final int DURATION_FIELD_NUMBER = 4;
  private int duration_;
  @java.lang.Override
  public int getDuration() {
    return duration_;
  }
  private void setDuration(int value) {
    
    duration_ = value;
  }
  private void clearDuration() {
    
    duration_ = 0;
  }

  /**
   * <pre>
   * 排序
   * </pre>
   *
   * <code>int32 timbre_order = 5;</code>
   */
  public static final int TIMBRE_ORDER_FIELD_NUMBER = 5;
  private int timbreOrder_;
  @java.lang.Override
  public int getTimbreOrder() {
    return timbreOrder_;
  }
  private void setTimbreOrder(int value) {
    
    timbreOrder_ = value;
  }
  private void clearTimbreOrder() {
    
    timbreOrder_ = 0;
  }

  /**
   * <pre>
   * 音筑包角标id
   * </pre>
   *
   * <code>int32 corner_mark_id = 6;</code>
   */
  public static final int CORNER_MARK_ID_FIELD_NUMBER = 6;
  private int cornerMarkId_;
  @java.lang.Override
  public int getCornerMarkId() {
    return cornerMarkId_;
  }
  private void setCornerMarkId(int value) {
    
    cornerMarkId_ = value;
  }
  private void clearCornerMarkId() {
    
    cornerMarkId_ = 0;
  }

  /**
   * <pre>
   * 音筑包角标URL
   * </pre>
   *
   * <code>string corner_mark_url = 7;</code>
   */
  public static final int CORNER_MARK_URL_FIELD_NUMBER = 7;
  private java.lang.String cornerMarkUrl_;
  @java.lang.Override
  public java.lang.String getCornerMarkUrl() {
    return cornerMarkUrl_;
  }
  /**
   * <pre>
   * 音筑包角标URL
   * </pre>
   *
   * <code>string corner_mark_url = 7;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getCornerMarkUrlBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(cornerMarkUrl_);
  }
  private void setCornerMarkUrl(
      java.lang.String value) {
    value.getClass(); // rejects null
  
    cornerMarkUrl_ = value;
  }
  private void clearCornerMarkUrl() {
    
    cornerMarkUrl_ = getDefaultInstance().getCornerMarkUrl();
  }
  /**
   * <pre>
   * 音筑包角标URL
   * </pre>
   *
   * <code>string corner_mark_url = 7;</code>
   */
  private void setCornerMarkUrlBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    cornerMarkUrl_ = value.toStringUtf8();
    

  }

  /**
   * <pre>
   * 音筑包封面URL
   * </pre>
   *
   * <code>string cover_pic = 8;</code>
   */
  public static final int COVER_PIC_FIELD_NUMBER = 8;
  private java.lang.String coverPic_;
  @java.lang.Override
  public java.lang.String getCoverPic() {
    return coverPic_;
  }
  /**
   * <pre>
   * 音筑包封面URL
   * </pre>
   *
   * <code>string cover_pic = 8;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getCoverPicBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(coverPic_);
  }
  private void setCoverPic(
      java.lang.String value) {
    value.getClass(); // rejects null
  
    coverPic_ = value;
  }
  private void clearCoverPic() {
    
    coverPic_ = getDefaultInstance().getCoverPic();
  }
  /**
   * <pre>
   * 音筑包封面URL
   * </pre>
   *
   * <code>string cover_pic = 8;</code>
   */
  private void setCoverPicBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    coverPic_ = value.toStringUtf8();
    

  }

  /**
   * <pre>
   * 解锁类型
   * </pre>
   *
   * <code>int32 unlock_type = 9;</code>
   */
  public static final int UNLOCK_TYPE_FIELD_NUMBER = 9;
  private int unlockType_;
  @java.lang.Override
  public int getUnlockType() {
    return unlockType_;
  }
  private void setUnlockType(int value) {
    
    unlockType_ = value;
  }
  private void clearUnlockType() {
    
    unlockType_ = 0;
  }

  /**
   * <pre>
   * 有效期开始
   * </pre>
   *
   * <code>int32 validity_period_begin = 10;</code>
   */
  public static final int VALIDITY_PERIOD_BEGIN_FIELD_NUMBER = 10;
  private int validityPeriodBegin_;
  @java.lang.Override
  public int getValidityPeriodBegin() {
    return validityPeriodBegin_;
  }
  private void setValidityPeriodBegin(int value) {
    
    validityPeriodBegin_ = value;
  }
  private void clearValidityPeriodBegin() {
    
    validityPeriodBegin_ = 0;
  }

  /**
   * <pre>
   * 有效期结束
   * </pre>
   *
   * <code>int32 validity_period_end = 11;</code>
   */
  public static final int VALIDITY_PERIOD_END_FIELD_NUMBER = 11;
  private int validityPeriodEnd_;
  @java.lang.Override
  public int getValidityPeriodEnd() {
    return validityPeriodEnd_;
  }
  private void setValidityPeriodEnd(int value) {
    
    validityPeriodEnd_ = value;
  }
  private void clearValidityPeriodEnd() {
    
    validityPeriodEnd_ = 0;
  }

  /**
   * <pre>
   * 音券数量
   * </pre>
   *
   * <code>int32 voice_coupon_num = 12;</code>
   */
  public static final int VOICE_COUPON_NUM_FIELD_NUMBER = 12;
  private int voiceCouponNum_;
  @java.lang.Override
  public int getVoiceCouponNum() {
    return voiceCouponNum_;
  }
  private void setVoiceCouponNum(int value) {
    
    voiceCouponNum_ = value;
  }
  private void clearVoiceCouponNum() {
    
    voiceCouponNum_ = 0;
  }

  /**
   * <pre>
   * 状态
   * </pre>
   *
   * <code>int32 status = 13;</code>
   */
  public static final int STATUS_FIELD_NUMBER = 13;
  private int status_;
  @java.lang.Override
  public int getStatus() {
    return status_;
  }
  private void setStatus(int value) {
    
    status_ = value;
  }
  private void clearStatus() {
    
    status_ = 0;
  }

  /**
   * <pre>
   * 是否解锁
   * </pre>
   *
   * <code>bool is_unlock = 14;</code>
   */
  public static final int IS_UNLOCK_FIELD_NUMBER = 14;
  private boolean isUnlock_;
  @java.lang.Override
  public boolean getIsUnlock() {
    return isUnlock_;
  }
  private void setIsUnlock(boolean value) {
    
    isUnlock_ = value;
  }
  private void clearIsUnlock() {
    
    isUnlock_ = false;
  }

  /**
   * <pre>
   * 创建时间
   * </pre>
   *
   * <code>int32 create_time = 15;</code>
   */
  public static final int CREATE_TIME_FIELD_NUMBER = 15;
  private int createTime_;
  @java.lang.Override
  public int getCreateTime() {
    return createTime_;
  }
  private void setCreateTime(int value) {
    
    createTime_ = value;
  }
  private void clearCreateTime() {
    
    createTime_ = 0;
  }

  /**
   * <pre>
   * 修改时间
   * </pre>
   *
   * <code>int32 update_time = 16;</code>
   */
  public static final int UPDATE_TIME_FIELD_NUMBER = 16;
  private int updateTime_;
  @java.lang.Override
  public int getUpdateTime() {
    return updateTime_;
  }
  private void setUpdateTime(int value) {
    
    updateTime_ = value;
  }
  private void clearUpdateTime() {
    
    updateTime_ = 0;
  }

  /**
   * <pre>
   * 音模id
   * </pre>
   *
   * <code>int64 model_id = 17;</code>
   */
  public static final int MODEL_ID_FIELD_NUMBER = 17;
  private long modelId_;
  @java.lang.Override
  public long getModelId() {
    return modelId_;
  }
  private void setModelId(long value) {
    
    modelId_ = value;
  }
  private void clearModelId() {
    
    modelId_ = 0L;
  }

  /**
   * <pre>
   * 是否是滤镜音筑包
   * </pre>
   *
   * <code>bool is_filter = 18;</code>
   */
  public static final int IS_FILTER_FIELD_NUMBER = 18;
  private boolean isFilter_;
  @java.lang.Override
  public boolean getIsFilter() {
    return isFilter_;
  }
  private void setIsFilter(boolean value) {
    
    isFilter_ = value;
  }
  private void clearIsFilter() {
    
    isFilter_ = false;
  }

  /**
   * <pre>
   * ios封面
   * </pre>
   *
   * <code>string cover_pic_ios = 19;</code>
   */
  public static final int COVER_PIC_IOS_FIELD_NUMBER = 19;
  private java.lang.String coverPicIos_;
  @java.lang.Override
  public java.lang.String getCoverPicIos() {
    return coverPicIos_;
  }
  /**
   * <pre>
   * ios封面
   * </pre>
   *
   * <code>string cover_pic_ios = 19;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getCoverPicIosBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(coverPicIos_);
  }
  private void setCoverPicIos(
      java.lang.String value) {
    value.getClass(); // rejects null
  
    coverPicIos_ = value;
  }
  private void clearCoverPicIos() {
    
    coverPicIos_ = getDefaultInstance().getCoverPicIos();
  }
  /**
   * <pre>
   * ios封面
   * </pre>
   *
   * <code>string cover_pic_ios = 19;</code>
   */
  private void setCoverPicIosBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    coverPicIos_ = value.toStringUtf8();
    

  }

  /**
   * <code>int32 android_start_version = 20;</code>
   */
  public static final int ANDROID_START_VERSION_FIELD_NUMBER = 20;
  private int androidStartVersion_;
  @java.lang.Override
  public int getAndroidStartVersion() {
    return androidStartVersion_;
  }
  private void setAndroidStartVersion(int value) {
    
    androidStartVersion_ = value;
  }
  private void clearAndroidStartVersion() {
    
    androidStartVersion_ = 0;
  }

  /**
   * <code>int32 android_end_version = 21;</code>
   */
  public static final int ANDROID_END_VERSION_FIELD_NUMBER = 21;
  private int androidEndVersion_;
  @java.lang.Override
  public int getAndroidEndVersion() {
    return androidEndVersion_;
  }
  private void setAndroidEndVersion(int value) {
    
    androidEndVersion_ = value;
  }
  private void clearAndroidEndVersion() {
    
    androidEndVersion_ = 0;
  }

  /**
   * <code>int32 ios_start_version = 22;</code>
   */
  public static final int IOS_START_VERSION_FIELD_NUMBER = 22;
  private int iosStartVersion_;
  @java.lang.Override
  public int getIosStartVersion() {
    return iosStartVersion_;
  }
  private void setIosStartVersion(int value) {
    
    iosStartVersion_ = value;
  }
  private void clearIosStartVersion() {
    
    iosStartVersion_ = 0;
  }

  /**
   * <code>int32 ios_end_version = 23;</code>
   */
  public static final int IOS_END_VERSION_FIELD_NUMBER = 23;
  private int iosEndVersion_;
  @java.lang.Override
  public int getIosEndVersion() {
    return iosEndVersion_;
  }
  private void setIosEndVersion(int value) {
    
    iosEndVersion_ = value;
  }
  private void clearIosEndVersion() {
    
    iosEndVersion_ = 0;
  }

  public static dl.voice_store.DlVoiceStore$TimbrePkgInfo parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static dl.voice_store.DlVoiceStore$TimbrePkgInfo parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static dl.voice_store.DlVoiceStore$TimbrePkgInfo parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static dl.voice_store.DlVoiceStore$TimbrePkgInfo parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static dl.voice_store.DlVoiceStore$TimbrePkgInfo parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static dl.voice_store.DlVoiceStore$TimbrePkgInfo parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static dl.voice_store.DlVoiceStore$TimbrePkgInfo parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static dl.voice_store.DlVoiceStore$TimbrePkgInfo parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static dl.voice_store.DlVoiceStore$TimbrePkgInfo parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static dl.voice_store.DlVoiceStore$TimbrePkgInfo parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static dl.voice_store.DlVoiceStore$TimbrePkgInfo parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static dl.voice_store.DlVoiceStore$TimbrePkgInfo parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(dl.voice_store.DlVoiceStore$TimbrePkgInfo prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   * 音筑包信息
   * </pre>
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        dl.voice_store.DlVoiceStore$TimbrePkgInfo, Builder> implements
      dl.voice_store.DlVoiceStore$TimbrePkgInfoOrBuilder {
    // Construct using dl.voice_store.DlVoiceStore$TimbrePkgInfo.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * 音筑包id
     * </pre>
     *
     * <code>int64 timbre_pkg_id = 1;</code>
     */
    @java.lang.Override
    public long getTimbrePkgId() {
      return instance.getTimbrePkgId();
    }
    /**
     * <pre>
     * 音筑包id
     * </pre>
     *
     * <code>int64 timbre_pkg_id = 1;</code>
     */
    public Builder setTimbrePkgId(long value) {
      copyOnWrite();
      instance.setTimbrePkgId(value);
      return this;
    }
    /**
     * <pre>
     * 音筑包id
     * </pre>
     *
     * <code>int64 timbre_pkg_id = 1;</code>
     */
    public Builder clearTimbrePkgId() {
      copyOnWrite();
      instance.clearTimbrePkgId();
      return this;
    }

    /**
     * <pre>
     * 音筑包名
     * </pre>
     *
     * <code>string timbre_pkg_name = 2;</code>
     */
    @java.lang.Override
    public java.lang.String getTimbrePkgName() {
      return instance.getTimbrePkgName();
    }
    /**
     * <pre>
     * 音筑包名
     * </pre>
     *
     * <code>string timbre_pkg_name = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTimbrePkgNameBytes() {
      return instance.getTimbrePkgNameBytes();
    }
    /**
     * <pre>
     * 音筑包名
     * </pre>
     *
     * <code>string timbre_pkg_name = 2;</code>
     */
    public Builder setTimbrePkgName(
        java.lang.String value) {
      copyOnWrite();
      instance.setTimbrePkgName(value);
      return this;
    }
    /**
     * <pre>
     * 音筑包名
     * </pre>
     *
     * <code>string timbre_pkg_name = 2;</code>
     */
    public Builder clearTimbrePkgName() {
      copyOnWrite();
      instance.clearTimbrePkgName();
      return this;
    }
    /**
     * <pre>
     * 音筑包名
     * </pre>
     *
     * <code>string timbre_pkg_name = 2;</code>
     */
    public Builder setTimbrePkgNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setTimbrePkgNameBytes(value);
      return this;
    }

    /**
     * <pre>
     * 音筑包试听地址
     * </pre>
     *
     * <code>string audition_url = 3;</code>
     */
    @java.lang.Override
    public java.lang.String getAuditionUrl() {
      return instance.getAuditionUrl();
    }
    /**
     * <pre>
     * 音筑包试听地址
     * </pre>
     *
     * <code>string audition_url = 3;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAuditionUrlBytes() {
      return instance.getAuditionUrlBytes();
    }
    /**
     * <pre>
     * 音筑包试听地址
     * </pre>
     *
     * <code>string audition_url = 3;</code>
     */
    public Builder setAuditionUrl(
        java.lang.String value) {
      copyOnWrite();
      instance.setAuditionUrl(value);
      return this;
    }
    /**
     * <pre>
     * 音筑包试听地址
     * </pre>
     *
     * <code>string audition_url = 3;</code>
     */
    public Builder clearAuditionUrl() {
      copyOnWrite();
      instance.clearAuditionUrl();
      return this;
    }
    /**
     * <pre>
     * 音筑包试听地址
     * </pre>
     *
     * <code>string audition_url = 3;</code>
     */
    public Builder setAuditionUrlBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setAuditionUrlBytes(value);
      return this;
    }

    /**
     * <pre>
     * 时长
     * </pre>
     *
     * <code>int32 duration = 4;</code>
     */
    @java.lang.Override
    public int getDuration() {
      return instance.getDuration();
    }
    /**
     * <pre>
     * 时长
     * </pre>
     *
     * <code>int32 duration = 4;</code>
     */
    public Builder setDuration(int value) {
      copyOnWrite();
      instance.setDuration(value);
      return this;
    }
    /**
     * <pre>
     * 时长
     * </pre>
     *
     * <code>int32 duration = 4;</code>
     */
    public Builder clearDuration() {
      copyOnWrite();
      instance.clearDuration();
      return this;
    }

    /**
     * <pre>
     * 排序
     * </pre>
     *
     * <code>int32 timbre_order = 5;</code>
     */
    @java.lang.Override
    public int getTimbreOrder() {
      return instance.getTimbreOrder();
    }
    /**
     * <pre>
     * 排序
     * </pre>
     *
     * <code>int32 timbre_order = 5;</code>
     */
    public Builder setTimbreOrder(int value) {
      copyOnWrite();
      instance.setTimbreOrder(value);
      return this;
    }
    /**
     * <pre>
     * 排序
     * </pre>
     *
     * <code>int32 timbre_order = 5;</code>
     */
    public Builder clearTimbreOrder() {
      copyOnWrite();
      instance.clearTimbreOrder();
      return this;
    }

    /**
     * <pre>
     * 音筑包角标id
     * </pre>
     *
     * <code>int32 corner_mark_id = 6;</code>
     */
    @java.lang.Override
    public int getCornerMarkId() {
      return instance.getCornerMarkId();
    }
    /**
     * <pre>
     * 音筑包角标id
     * </pre>
     *
     * <code>int32 corner_mark_id = 6;</code>
     */
    public Builder setCornerMarkId(int value) {
      copyOnWrite();
      instance.setCornerMarkId(value);
      return this;
    }
    /**
     * <pre>
     * 音筑包角标id
     * </pre>
     *
     * <code>int32 corner_mark_id = 6;</code>
     */
    public Builder clearCornerMarkId() {
      copyOnWrite();
      instance.clearCornerMarkId();
      return this;
    }

    /**
     * <pre>
     * 音筑包角标URL
     * </pre>
     *
     * <code>string corner_mark_url = 7;</code>
     */
    @java.lang.Override
    public java.lang.String getCornerMarkUrl() {
      return instance.getCornerMarkUrl();
    }
    /**
     * <pre>
     * 音筑包角标URL
     * </pre>
     *
     * <code>string corner_mark_url = 7;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getCornerMarkUrlBytes() {
      return instance.getCornerMarkUrlBytes();
    }
    /**
     * <pre>
     * 音筑包角标URL
     * </pre>
     *
     * <code>string corner_mark_url = 7;</code>
     */
    public Builder setCornerMarkUrl(
        java.lang.String value) {
      copyOnWrite();
      instance.setCornerMarkUrl(value);
      return this;
    }
    /**
     * <pre>
     * 音筑包角标URL
     * </pre>
     *
     * <code>string corner_mark_url = 7;</code>
     */
    public Builder clearCornerMarkUrl() {
      copyOnWrite();
      instance.clearCornerMarkUrl();
      return this;
    }
    /**
     * <pre>
     * 音筑包角标URL
     * </pre>
     *
     * <code>string corner_mark_url = 7;</code>
     */
    public Builder setCornerMarkUrlBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setCornerMarkUrlBytes(value);
      return this;
    }

    /**
     * <pre>
     * 音筑包封面URL
     * </pre>
     *
     * <code>string cover_pic = 8;</code>
     */
    @java.lang.Override
    public java.lang.String getCoverPic() {
      return instance.getCoverPic();
    }
    /**
     * <pre>
     * 音筑包封面URL
     * </pre>
     *
     * <code>string cover_pic = 8;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getCoverPicBytes() {
      return instance.getCoverPicBytes();
    }
    /**
     * <pre>
     * 音筑包封面URL
     * </pre>
     *
     * <code>string cover_pic = 8;</code>
     */
    public Builder setCoverPic(
        java.lang.String value) {
      copyOnWrite();
      instance.setCoverPic(value);
      return this;
    }
    /**
     * <pre>
     * 音筑包封面URL
     * </pre>
     *
     * <code>string cover_pic = 8;</code>
     */
    public Builder clearCoverPic() {
      copyOnWrite();
      instance.clearCoverPic();
      return this;
    }
    /**
     * <pre>
     * 音筑包封面URL
     * </pre>
     *
     * <code>string cover_pic = 8;</code>
     */
    public Builder setCoverPicBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setCoverPicBytes(value);
      return this;
    }

    /**
     * <pre>
     * 解锁类型
     * </pre>
     *
     * <code>int32 unlock_type = 9;</code>
     */
    @java.lang.Override
    public int getUnlockType() {
      return instance.getUnlockType();
    }
    /**
     * <pre>
     * 解锁类型
     * </pre>
     *
     * <code>int32 unlock_type = 9;</code>
     */
    public Builder setUnlockType(int value) {
      copyOnWrite();
      instance.setUnlockType(value);
      return this;
    }
    /**
     * <pre>
     * 解锁类型
     * </pre>
     *
     * <code>int32 unlock_type = 9;</code>
     */
    public Builder clearUnlockType() {
      copyOnWrite();
      instance.clearUnlockType();
      return this;
    }

    /**
     * <pre>
     * 有效期开始
     * </pre>
     *
     * <code>int32 validity_period_begin = 10;</code>
     */
    @java.lang.Override
    public int getValidityPeriodBegin() {
      return instance.getValidityPeriodBegin();
    }
    /**
     * <pre>
     * 有效期开始
     * </pre>
     *
     * <code>int32 validity_period_begin = 10;</code>
     */
    public Builder setValidityPeriodBegin(int value) {
      copyOnWrite();
      instance.setValidityPeriodBegin(value);
      return this;
    }
    /**
     * <pre>
     * 有效期开始
     * </pre>
     *
     * <code>int32 validity_period_begin = 10;</code>
     */
    public Builder clearValidityPeriodBegin() {
      copyOnWrite();
      instance.clearValidityPeriodBegin();
      return this;
    }

    /**
     * <pre>
     * 有效期结束
     * </pre>
     *
     * <code>int32 validity_period_end = 11;</code>
     */
    @java.lang.Override
    public int getValidityPeriodEnd() {
      return instance.getValidityPeriodEnd();
    }
    /**
     * <pre>
     * 有效期结束
     * </pre>
     *
     * <code>int32 validity_period_end = 11;</code>
     */
    public Builder setValidityPeriodEnd(int value) {
      copyOnWrite();
      instance.setValidityPeriodEnd(value);
      return this;
    }
    /**
     * <pre>
     * 有效期结束
     * </pre>
     *
     * <code>int32 validity_period_end = 11;</code>
     */
    public Builder clearValidityPeriodEnd() {
      copyOnWrite();
      instance.clearValidityPeriodEnd();
      return this;
    }

    /**
     * <pre>
     * 音券数量
     * </pre>
     *
     * <code>int32 voice_coupon_num = 12;</code>
     */
    @java.lang.Override
    public int getVoiceCouponNum() {
      return instance.getVoiceCouponNum();
    }
    /**
     * <pre>
     * 音券数量
     * </pre>
     *
     * <code>int32 voice_coupon_num = 12;</code>
     */
    public Builder setVoiceCouponNum(int value) {
      copyOnWrite();
      instance.setVoiceCouponNum(value);
      return this;
    }
    /**
     * <pre>
     * 音券数量
     * </pre>
     *
     * <code>int32 voice_coupon_num = 12;</code>
     */
    public Builder clearVoiceCouponNum() {
      copyOnWrite();
      instance.clearVoiceCouponNum();
      return this;
    }

    /**
     * <pre>
     * 状态
     * </pre>
     *
     * <code>int32 status = 13;</code>
     */
    @java.lang.Override
    public int getStatus() {
      return instance.getStatus();
    }
    /**
     * <pre>
     * 状态
     * </pre>
     *
     * <code>int32 status = 13;</code>
     */
    public Builder setStatus(int value) {
      copyOnWrite();
      instance.setStatus(value);
      return this;
    }
    /**
     * <pre>
     * 状态
     * </pre>
     *
     * <code>int32 status = 13;</code>
     */
    public Builder clearStatus() {
      copyOnWrite();
      instance.clearStatus();
      return this;
    }

    /**
     * <pre>
     * 是否解锁
     * </pre>
     *
     * <code>bool is_unlock = 14;</code>
     */
    @java.lang.Override
    public boolean getIsUnlock() {
      return instance.getIsUnlock();
    }
    /**
     * <pre>
     * 是否解锁
     * </pre>
     *
     * <code>bool is_unlock = 14;</code>
     */
    public Builder setIsUnlock(boolean value) {
      copyOnWrite();
      instance.setIsUnlock(value);
      return this;
    }
    /**
     * <pre>
     * 是否解锁
     * </pre>
     *
     * <code>bool is_unlock = 14;</code>
     */
    public Builder clearIsUnlock() {
      copyOnWrite();
      instance.clearIsUnlock();
      return this;
    }

    /**
     * <pre>
     * 创建时间
     * </pre>
     *
     * <code>int32 create_time = 15;</code>
     */
    @java.lang.Override
    public int getCreateTime() {
      return instance.getCreateTime();
    }
    /**
     * <pre>
     * 创建时间
     * </pre>
     *
     * <code>int32 create_time = 15;</code>
     */
    public Builder setCreateTime(int value) {
      copyOnWrite();
      instance.setCreateTime(value);
      return this;
    }
    /**
     * <pre>
     * 创建时间
     * </pre>
     *
     * <code>int32 create_time = 15;</code>
     */
    public Builder clearCreateTime() {
      copyOnWrite();
      instance.clearCreateTime();
      return this;
    }

    /**
     * <pre>
     * 修改时间
     * </pre>
     *
     * <code>int32 update_time = 16;</code>
     */
    @java.lang.Override
    public int getUpdateTime() {
      return instance.getUpdateTime();
    }
    /**
     * <pre>
     * 修改时间
     * </pre>
     *
     * <code>int32 update_time = 16;</code>
     */
    public Builder setUpdateTime(int value) {
      copyOnWrite();
      instance.setUpdateTime(value);
      return this;
    }
    /**
     * <pre>
     * 修改时间
     * </pre>
     *
     * <code>int32 update_time = 16;</code>
     */
    public Builder clearUpdateTime() {
      copyOnWrite();
      instance.clearUpdateTime();
      return this;
    }

    /**
     * <pre>
     * 音模id
     * </pre>
     *
     * <code>int64 model_id = 17;</code>
     */
    @java.lang.Override
    public long getModelId() {
      return instance.getModelId();
    }
    /**
     * <pre>
     * 音模id
     * </pre>
     *
     * <code>int64 model_id = 17;</code>
     */
    public Builder setModelId(long value) {
      copyOnWrite();
      instance.setModelId(value);
      return this;
    }
    /**
     * <pre>
     * 音模id
     * </pre>
     *
     * <code>int64 model_id = 17;</code>
     */
    public Builder clearModelId() {
      copyOnWrite();
      instance.clearModelId();
      return this;
    }

    /**
     * <pre>
     * 是否是滤镜音筑包
     * </pre>
     *
     * <code>bool is_filter = 18;</code>
     */
    @java.lang.Override
    public boolean getIsFilter() {
      return instance.getIsFilter();
    }
    /**
     * <pre>
     * 是否是滤镜音筑包
     * </pre>
     *
     * <code>bool is_filter = 18;</code>
     */
    public Builder setIsFilter(boolean value) {
      copyOnWrite();
      instance.setIsFilter(value);
      return this;
    }
    /**
     * <pre>
     * 是否是滤镜音筑包
     * </pre>
     *
     * <code>bool is_filter = 18;</code>
     */
    public Builder clearIsFilter() {
      copyOnWrite();
      instance.clearIsFilter();
      return this;
    }

    /**
     * <pre>
     * ios封面
     * </pre>
     *
     * <code>string cover_pic_ios = 19;</code>
     */
    @java.lang.Override
    public java.lang.String getCoverPicIos() {
      return instance.getCoverPicIos();
    }
    /**
     * <pre>
     * ios封面
     * </pre>
     *
     * <code>string cover_pic_ios = 19;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getCoverPicIosBytes() {
      return instance.getCoverPicIosBytes();
    }
    /**
     * <pre>
     * ios封面
     * </pre>
     *
     * <code>string cover_pic_ios = 19;</code>
     */
    public Builder setCoverPicIos(
        java.lang.String value) {
      copyOnWrite();
      instance.setCoverPicIos(value);
      return this;
    }
    /**
     * <pre>
     * ios封面
     * </pre>
     *
     * <code>string cover_pic_ios = 19;</code>
     */
    public Builder clearCoverPicIos() {
      copyOnWrite();
      instance.clearCoverPicIos();
      return this;
    }
    /**
     * <pre>
     * ios封面
     * </pre>
     *
     * <code>string cover_pic_ios = 19;</code>
     */
    public Builder setCoverPicIosBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setCoverPicIosBytes(value);
      return this;
    }

    /**
     * <code>int32 android_start_version = 20;</code>
     */
    @java.lang.Override
    public int getAndroidStartVersion() {
      return instance.getAndroidStartVersion();
    }
    /**
     * <code>int32 android_start_version = 20;</code>
     */
    public Builder setAndroidStartVersion(int value) {
      copyOnWrite();
      instance.setAndroidStartVersion(value);
      return this;
    }
    /**
     * <code>int32 android_start_version = 20;</code>
     */
    public Builder clearAndroidStartVersion() {
      copyOnWrite();
      instance.clearAndroidStartVersion();
      return this;
    }

    /**
     * <code>int32 android_end_version = 21;</code>
     */
    @java.lang.Override
    public int getAndroidEndVersion() {
      return instance.getAndroidEndVersion();
    }
    /**
     * <code>int32 android_end_version = 21;</code>
     */
    public Builder setAndroidEndVersion(int value) {
      copyOnWrite();
      instance.setAndroidEndVersion(value);
      return this;
    }
    /**
     * <code>int32 android_end_version = 21;</code>
     */
    public Builder clearAndroidEndVersion() {
      copyOnWrite();
      instance.clearAndroidEndVersion();
      return this;
    }

    /**
     * <code>int32 ios_start_version = 22;</code>
     */
    @java.lang.Override
    public int getIosStartVersion() {
      return instance.getIosStartVersion();
    }
    /**
     * <code>int32 ios_start_version = 22;</code>
     */
    public Builder setIosStartVersion(int value) {
      copyOnWrite();
      instance.setIosStartVersion(value);
      return this;
    }
    /**
     * <code>int32 ios_start_version = 22;</code>
     */
    public Builder clearIosStartVersion() {
      copyOnWrite();
      instance.clearIosStartVersion();
      return this;
    }

    /**
     * <code>int32 ios_end_version = 23;</code>
     */
    @java.lang.Override
    public int getIosEndVersion() {
      return instance.getIosEndVersion();
    }
    /**
     * <code>int32 ios_end_version = 23;</code>
     */
    public Builder setIosEndVersion(int value) {
      copyOnWrite();
      instance.setIosEndVersion(value);
      return this;
    }
    /**
     * <code>int32 ios_end_version = 23;</code>
     */
    public Builder clearIosEndVersion() {
      copyOnWrite();
      instance.clearIosEndVersion();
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
        return new dl.voice_store.DlVoiceStore$TimbrePkgInfo();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "timbrePkgId_",
            "timbrePkgName_",
            "auditionUrl_",
            "duration_",
            "timbreOrder_",
            "cornerMarkId_",
            "cornerMarkUrl_",
            "coverPic_",
            "unlockType_",
            "validityPeriodBegin_",
            "validityPeriodEnd_",
            "voiceCouponNum_",
            "status_",
            "isUnlock_",
            "createTime_",
            "updateTime_",
            "modelId_",
            "isFilter_",
            "coverPicIos_",
            "androidStartVersion_",
            "androidEndVersion_",
            "iosStartVersion_",
            "iosEndVersion_",
          };
          java.lang.String info =
              "\u0000\u0017\u0000\u0000\u0001\u0017\u0017\u0000\u0000\u0000\u0001\u0003\u0002\u0208" +
              "\u0003\u0208\u0004\u000b\u0005\u000b\u0006\u000b\u0007\u0208\b\u0208\t\u000b\n" +
              "\u000b\u000b\u000b\f\u000b\r\u000b\u000e\u0007\u000f\u000b\u0010\u000b\u0011" +
              "\u0003\u0012\u0007\u0013\u0208\u0014\u000b\u0015\u000b\u0016\u000b\u0017\u000b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<dl.voice_store.DlVoiceStore$TimbrePkgInfo> parser = PARSER;
        if (parser == null) {
          synchronized (DlVoiceStore$TimbrePkgInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<dl.voice_store.DlVoiceStore$TimbrePkgInfo>(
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


  private static final dl.voice_store.DlVoiceStore$TimbrePkgInfo DEFAULT_INSTANCE;
  static {
    DlVoiceStore$TimbrePkgInfo defaultInstance = new DlVoiceStore$TimbrePkgInfo();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      DlVoiceStore$TimbrePkgInfo.class, defaultInstance);
  }

  public static dl.voice_store.DlVoiceStore$TimbrePkgInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<DlVoiceStore$TimbrePkgInfo> PARSER;

  public static com.google.protobuf.Parser<DlVoiceStore$TimbrePkgInfo> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
