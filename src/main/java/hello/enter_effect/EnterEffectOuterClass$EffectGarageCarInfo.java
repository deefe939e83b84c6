package hello.enter_effect;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class EnterEffectOuterClass$EffectGarageCarInfo extends
    GeneratedMessageLite<
        EnterEffectOuterClass$EffectGarageCarInfo, 
        EnterEffectOuterClass$EffectGarageCarInfo.Builder> implements
    EnterEffectOuterClass$EffectGarageCarInfoOrBuilder {
  private EnterEffectOuterClass$EffectGarageCarInfo() {
    dynaicAnimationUrl_ = "";
    entranceWord_ = "";
    carName_ = "";
    imgUrl_ = "";
    animationUrl_ = "";
  }
  public static final int DYNAIC_ANIMATION_URL_FIELD_NUMBER = 1;
  private String dynaicAnimationUrl_;
  /**
   * @return The dynaicAnimationUrl.
   */
  @Override
  public String getDynaicAnimationUrl() {
    return dynaicAnimationUrl_;
  }
  /**
   * @return The bytes for dynaicAnimationUrl.
   */
  @Override
  public ByteString
      getDynaicAnimationUrlBytes() {
    return ByteString.copyFromUtf8(dynaicAnimationUrl_);
  }
  /**
   * @param value The dynaicAnimationUrl to set.
   */
  private void setDynaicAnimationUrl(
      String value) {
    value.getClass();

    dynaicAnimationUrl_ = value;
  }
  private void clearDynaicAnimationUrl() {

    dynaicAnimationUrl_ = getDefaultInstance().getDynaicAnimationUrl();
  }
  /**
   * @param value The bytes for dynaicAnimationUrl to set.
   */
  private void setDynaicAnimationUrlBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    dynaicAnimationUrl_ = value.toStringUtf8();

  }

  public static final int VERSION_FIELD_NUMBER = 2;
  private int version_;
  /**
   * @return The version.
   */
  @Override
  public int getVersion() {
    return version_;
  }
  /**
   * @param value The version to set.
   */
  private void setVersion(int value) {
    version_ = value;
  }
  private void clearVersion() {
    version_ = 0;
  }

  public static final int ENTRANCE_WORD_FIELD_NUMBER = 3;
  private String entranceWord_;
  /**
   * @return The entranceWord.
   */
  @Override
  public String getEntranceWord() {
    return entranceWord_;
  }
  /**
   * @return The bytes for entranceWord.
   */
  @Override
  public ByteString
      getEntranceWordBytes() {
    return ByteString.copyFromUtf8(entranceWord_);
  }
  /**
   * @param value The entranceWord to set.
   */
  private void setEntranceWord(
      String value) {
    value.getClass();

    entranceWord_ = value;
  }
  private void clearEntranceWord() {

    entranceWord_ = getDefaultInstance().getEntranceWord();
  }
  /**
   * @param value The bytes for entranceWord to set.
   */
  private void setEntranceWordBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    entranceWord_ = value.toStringUtf8();

  }

  public static final int CAR_ID_FIELD_NUMBER = 4;
  private int carId_;
  /**
   * @return The carId.
   */
  @Override
  public int getCarId() {
    return carId_;
  }
  /**
   * @param value The carId to set.
   */
  private void setCarId(int value) {
    carId_ = value;
  }
  private void clearCarId() {
    carId_ = 0;
  }

  public static final int CAR_NAME_FIELD_NUMBER = 5;
  private String carName_;
  /**
   * @return The carName.
   */
  @Override
  public String getCarName() {
    return carName_;
  }
  /**
   * @return The bytes for carName.
   */
  @Override
  public ByteString
      getCarNameBytes() {
    return ByteString.copyFromUtf8(carName_);
  }
  /**
   * @param value The carName to set.
   */
  private void setCarName(
      String value) {
    value.getClass();

    carName_ = value;
  }
  private void clearCarName() {

    carName_ = getDefaultInstance().getCarName();
  }
  /**
   * @param value The bytes for carName to set.
   */
  private void setCarNameBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    carName_ = value.toStringUtf8();

  }

  public static final int COUNT_DOWN_FIELD_NUMBER = 6;
  private int countDown_;
  /**
   * @return The countDown.
   */
  @Override
  public int getCountDown() {
    return countDown_;
  }
  /**
   * @param value The countDown to set.
   */
  private void setCountDown(int value) {
    countDown_ = value;
  }
  private void clearCountDown() {
    countDown_ = 0;
  }

  public static final int IMG_URL_FIELD_NUMBER = 7;
  private String imgUrl_;
  /**
   * @return The imgUrl.
   */
  @Override
  public String getImgUrl() {
    return imgUrl_;
  }
  /**
   * @return The bytes for imgUrl.
   */
  @Override
  public ByteString
      getImgUrlBytes() {
    return ByteString.copyFromUtf8(imgUrl_);
  }
  /**
   * @param value The imgUrl to set.
   */
  private void setImgUrl(
      String value) {
    value.getClass();

    imgUrl_ = value;
  }
  private void clearImgUrl() {

    imgUrl_ = getDefaultInstance().getImgUrl();
  }
  /**
   * @param value The bytes for imgUrl to set.
   */
  private void setImgUrlBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    imgUrl_ = value.toStringUtf8();

  }

  public static final int ANIMATION_URL_FIELD_NUMBER = 8;
  private String animationUrl_;
  /**
   * @return The animationUrl.
   */
  @Override
  public String getAnimationUrl() {
    return animationUrl_;
  }
  /**
   * @return The bytes for animationUrl.
   */
  @Override
  public ByteString
      getAnimationUrlBytes() {
    return ByteString.copyFromUtf8(animationUrl_);
  }
  /**
   * @param value The animationUrl to set.
   */
  private void setAnimationUrl(
      String value) {
    value.getClass();

    animationUrl_ = value;
  }
  private void clearAnimationUrl() {

    animationUrl_ = getDefaultInstance().getAnimationUrl();
  }
  /**
   * @param value The bytes for animationUrl to set.
   */
  private void setAnimationUrlBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    animationUrl_ = value.toStringUtf8();

  }

  public static final int ANIMATION_TSS_FIELD_NUMBER = 9;
  private int animationTss_;
  /**
   * @return The animationTss.
   */
  @Override
  public int getAnimationTss() {
    return animationTss_;
  }
  /**
   * @param value The animationTss to set.
   */
  private void setAnimationTss(int value) {
    animationTss_ = value;
  }
  private void clearAnimationTss() {
    animationTss_ = 0;
  }

  public static final int STATUS_FIELD_NUMBER = 10;
  private int status_;
  /**
   * @return The status.
   */
  @Override
  public int getStatus() {
    return status_;
  }
  /**
   * @param value The status to set.
   */
  private void setStatus(int value) {
    status_ = value;
  }
  private void clearStatus() {
    status_ = 0;
  }

  public static final int VM_TYPEID_FIELD_NUMBER = 11;
  private int vmTypeid_;
  /**
   * @return The vmTypeid.
   */
  @Override
  public int getVmTypeid() {
    return vmTypeid_;
  }
  /**
   * @param value The vmTypeid to set.
   */
  private void setVmTypeid(int value) {
    vmTypeid_ = value;
  }
  private void clearVmTypeid() {
    vmTypeid_ = 0;
  }

  public static final int VM_COUNT_FIELD_NUMBER = 12;
  private int vmCount_;
  /**
   * @return The vmCount.
   */
  @Override
  public int getVmCount() {
    return vmCount_;
  }
  /**
   * @param value The vmCount to set.
   */
  private void setVmCount(int value) {
    vmCount_ = value;
  }
  private void clearVmCount() {
    vmCount_ = 0;
  }

  public static final int USABLE_OR_NOT_FIELD_NUMBER = 13;
  private int usableOrNot_;
  /**
   * @return The usableOrNot.
   */
  @Override
  public int getUsableOrNot() {
    return usableOrNot_;
  }
  /**
   * @param value The usableOrNot to set.
   */
  private void setUsableOrNot(int value) {
    usableOrNot_ = value;
  }
  private void clearUsableOrNot() {
    usableOrNot_ = 0;
  }

  public static final int IS_CURCAR_FIELD_NUMBER = 14;
  private int isCurcar_;
  /**
   * @return The isCurcar.
   */
  @Override
  public int getIsCurcar() {
    return isCurcar_;
  }
  /**
   * @param value The isCurcar to set.
   */
  private void setIsCurcar(int value) {
    isCurcar_ = value;
  }
  private void clearIsCurcar() {
    isCurcar_ = 0;
  }

  public static EnterEffectOuterClass$EffectGarageCarInfo parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static EnterEffectOuterClass$EffectGarageCarInfo parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static EnterEffectOuterClass$EffectGarageCarInfo parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static EnterEffectOuterClass$EffectGarageCarInfo parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static EnterEffectOuterClass$EffectGarageCarInfo parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static EnterEffectOuterClass$EffectGarageCarInfo parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static EnterEffectOuterClass$EffectGarageCarInfo parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static EnterEffectOuterClass$EffectGarageCarInfo parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static EnterEffectOuterClass$EffectGarageCarInfo parseDelimitedFrom(
      InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static EnterEffectOuterClass$EffectGarageCarInfo parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static EnterEffectOuterClass$EffectGarageCarInfo parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static EnterEffectOuterClass$EffectGarageCarInfo parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(EnterEffectOuterClass$EffectGarageCarInfo prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        EnterEffectOuterClass$EffectGarageCarInfo, Builder> implements
      EnterEffectOuterClass$EffectGarageCarInfoOrBuilder {
    // Construct using hello.enter_effect.EnterEffectOuterClass$EffectGarageCarInfo.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * @return The dynaicAnimationUrl.
     */
    @Override
    public String getDynaicAnimationUrl() {
      return instance.getDynaicAnimationUrl();
    }
    /**
     * @return The bytes for dynaicAnimationUrl.
     */
    @Override
    public ByteString
        getDynaicAnimationUrlBytes() {
      return instance.getDynaicAnimationUrlBytes();
    }
    /**
     * @param value The dynaicAnimationUrl to set.
     * @return This builder for chaining.
     */
    public Builder setDynaicAnimationUrl(
        String value) {
      copyOnWrite();
      instance.setDynaicAnimationUrl(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearDynaicAnimationUrl() {
      copyOnWrite();
      instance.clearDynaicAnimationUrl();
      return this;
    }
    /**
     * @param value The bytes for dynaicAnimationUrl to set.
     * @return This builder for chaining.
     */
    public Builder setDynaicAnimationUrlBytes(
        ByteString value) {
      copyOnWrite();
      instance.setDynaicAnimationUrlBytes(value);
      return this;
    }

    /**
     * @return The version.
     */
    @Override
    public int getVersion() {
      return instance.getVersion();
    }
    /**
     * @param value The version to set.
     * @return This builder for chaining.
     */
    public Builder setVersion(int value) {
      copyOnWrite();
      instance.setVersion(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearVersion() {
      copyOnWrite();
      instance.clearVersion();
      return this;
    }

    /**
     * @return The entranceWord.
     */
    @Override
    public String getEntranceWord() {
      return instance.getEntranceWord();
    }
    /**
     * @return The bytes for entranceWord.
     */
    @Override
    public ByteString
        getEntranceWordBytes() {
      return instance.getEntranceWordBytes();
    }
    /**
     * @param value The entranceWord to set.
     * @return This builder for chaining.
     */
    public Builder setEntranceWord(
        String value) {
      copyOnWrite();
      instance.setEntranceWord(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearEntranceWord() {
      copyOnWrite();
      instance.clearEntranceWord();
      return this;
    }
    /**
     * @param value The bytes for entranceWord to set.
     * @return This builder for chaining.
     */
    public Builder setEntranceWordBytes(
        ByteString value) {
      copyOnWrite();
      instance.setEntranceWordBytes(value);
      return this;
    }

    /**
     * @return The carId.
     */
    @Override
    public int getCarId() {
      return instance.getCarId();
    }
    /**
     * @param value The carId to set.
     * @return This builder for chaining.
     */
    public Builder setCarId(int value) {
      copyOnWrite();
      instance.setCarId(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearCarId() {
      copyOnWrite();
      instance.clearCarId();
      return this;
    }

    /**
     * @return The carName.
     */
    @Override
    public String getCarName() {
      return instance.getCarName();
    }
    /**
     * @return The bytes for carName.
     */
    @Override
    public ByteString
        getCarNameBytes() {
      return instance.getCarNameBytes();
    }
    /**
     * @param value The carName to set.
     * @return This builder for chaining.
     */
    public Builder setCarName(
        String value) {
      copyOnWrite();
      instance.setCarName(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearCarName() {
      copyOnWrite();
      instance.clearCarName();
      return this;
    }
    /**
     * @param value The bytes for carName to set.
     * @return This builder for chaining.
     */
    public Builder setCarNameBytes(
        ByteString value) {
      copyOnWrite();
      instance.setCarNameBytes(value);
      return this;
    }

    /**
     * @return The countDown.
     */
    @Override
    public int getCountDown() {
      return instance.getCountDown();
    }
    /**
     * @param value The countDown to set.
     * @return This builder for chaining.
     */
    public Builder setCountDown(int value) {
      copyOnWrite();
      instance.setCountDown(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearCountDown() {
      copyOnWrite();
      instance.clearCountDown();
      return this;
    }

    /**
     * @return The imgUrl.
     */
    @Override
    public String getImgUrl() {
      return instance.getImgUrl();
    }
    /**
     * @return The bytes for imgUrl.
     */
    @Override
    public ByteString
        getImgUrlBytes() {
      return instance.getImgUrlBytes();
    }
    /**
     * @param value The imgUrl to set.
     * @return This builder for chaining.
     */
    public Builder setImgUrl(
        String value) {
      copyOnWrite();
      instance.setImgUrl(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearImgUrl() {
      copyOnWrite();
      instance.clearImgUrl();
      return this;
    }
    /**
     * @param value The bytes for imgUrl to set.
     * @return This builder for chaining.
     */
    public Builder setImgUrlBytes(
        ByteString value) {
      copyOnWrite();
      instance.setImgUrlBytes(value);
      return this;
    }

    /**
     * @return The animationUrl.
     */
    @Override
    public String getAnimationUrl() {
      return instance.getAnimationUrl();
    }
    /**
     * @return The bytes for animationUrl.
     */
    @Override
    public ByteString
        getAnimationUrlBytes() {
      return instance.getAnimationUrlBytes();
    }
    /**
     * @param value The animationUrl to set.
     * @return This builder for chaining.
     */
    public Builder setAnimationUrl(
        String value) {
      copyOnWrite();
      instance.setAnimationUrl(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearAnimationUrl() {
      copyOnWrite();
      instance.clearAnimationUrl();
      return this;
    }
    /**
     * @param value The bytes for animationUrl to set.
     * @return This builder for chaining.
     */
    public Builder setAnimationUrlBytes(
        ByteString value) {
      copyOnWrite();
      instance.setAnimationUrlBytes(value);
      return this;
    }

    /**
     * @return The animationTss.
     */
    @Override
    public int getAnimationTss() {
      return instance.getAnimationTss();
    }
    /**
     * @param value The animationTss to set.
     * @return This builder for chaining.
     */
    public Builder setAnimationTss(int value) {
      copyOnWrite();
      instance.setAnimationTss(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearAnimationTss() {
      copyOnWrite();
      instance.clearAnimationTss();
      return this;
    }

    /**
     * @return The status.
     */
    @Override
    public int getStatus() {
      return instance.getStatus();
    }
    /**
     * @param value The status to set.
     * @return This builder for chaining.
     */
    public Builder setStatus(int value) {
      copyOnWrite();
      instance.setStatus(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearStatus() {
      copyOnWrite();
      instance.clearStatus();
      return this;
    }

    /**
     * @return The vmTypeid.
     */
    @Override
    public int getVmTypeid() {
      return instance.getVmTypeid();
    }
    /**
     * @param value The vmTypeid to set.
     * @return This builder for chaining.
     */
    public Builder setVmTypeid(int value) {
      copyOnWrite();
      instance.setVmTypeid(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearVmTypeid() {
      copyOnWrite();
      instance.clearVmTypeid();
      return this;
    }

    /**
     * @return The vmCount.
     */
    @Override
    public int getVmCount() {
      return instance.getVmCount();
    }
    /**
     * @param value The vmCount to set.
     * @return This builder for chaining.
     */
    public Builder setVmCount(int value) {
      copyOnWrite();
      instance.setVmCount(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearVmCount() {
      copyOnWrite();
      instance.clearVmCount();
      return this;
    }

    /**
     * @return The usableOrNot.
     */
    @Override
    public int getUsableOrNot() {
      return instance.getUsableOrNot();
    }
    /**
     * @param value The usableOrNot to set.
     * @return This builder for chaining.
     */
    public Builder setUsableOrNot(int value) {
      copyOnWrite();
      instance.setUsableOrNot(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearUsableOrNot() {
      copyOnWrite();
      instance.clearUsableOrNot();
      return this;
    }

    /**
     * @return The isCurcar.
     */
    @Override
    public int getIsCurcar() {
      return instance.getIsCurcar();
    }
    /**
     * @param value The isCurcar to set.
     * @return This builder for chaining.
     */
    public Builder setIsCurcar(int value) {
      copyOnWrite();
      instance.setIsCurcar(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearIsCurcar() {
      copyOnWrite();
      instance.clearIsCurcar();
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
        return new EnterEffectOuterClass$EffectGarageCarInfo();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "dynaicAnimationUrl_",
            "version_",
            "entranceWord_",
            "carId_",
            "carName_",
            "countDown_",
            "imgUrl_",
            "animationUrl_",
            "animationTss_",
            "status_",
            "vmTypeid_",
            "vmCount_",
            "usableOrNot_",
            "isCurcar_",
          };
          // Encoded field layout for the lite runtime schema
          String info =
              "\u0000\u000e\u0000\u0000\u0001\u000e\u000e\u0000\u0000\u0000\u0001\u0208\u0002\u000b" +
              "\u0003\u0208\u0004\u000b\u0005\u0208\u0006\u000b\u0007\u0208\b\u0208\t\u000b\n" +
              "\u000b\u000b\u000b\f\u000b\r\u000b\u000e\u000b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<EnterEffectOuterClass$EffectGarageCarInfo> parser = PARSER;
        if (parser == null) {
          synchronized (EnterEffectOuterClass$EffectGarageCarInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<EnterEffectOuterClass$EffectGarageCarInfo>(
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


  private static final EnterEffectOuterClass$EffectGarageCarInfo DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new EnterEffectOuterClass$EffectGarageCarInfo();
    GeneratedMessageLite.registerDefaultInstance(
      EnterEffectOuterClass$EffectGarageCarInfo.class, DEFAULT_INSTANCE);
  }

  public static EnterEffectOuterClass$EffectGarageCarInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<EnterEffectOuterClass$EffectGarageCarInfo> PARSER;

  public static Parser<EnterEffectOuterClass$EffectGarageCarInfo> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
