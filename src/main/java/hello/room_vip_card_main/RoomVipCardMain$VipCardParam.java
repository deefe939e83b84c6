package hello.room_vip_card_main;

import com.google.protobuf.GeneratedMessageLite;

/**
 * <pre>
 *card参数 
 * </pre>
 *
 * Protobuf type {@code hello.room_vip_card_main.VipCardParam}
 */
public  final class RoomVipCardMain$VipCardParam extends
    GeneratedMessageLite<
        RoomVipCardMain$VipCardParam, RoomVipCardMain$VipCardParam.Builder> implements
    // @@protoc_insertion_point(message_implements:hello.room_vip_card_main.VipCardParam)
    RoomVipCardMain$VipCardParamOrBuilder {
  private RoomVipCardMain$VipCardParam() {
  }
  public static final int CARD_ID_FIELD_NUMBER = 1;
  private int cardId_;
  /**
   * <pre>
   *id 
   * </pre>
   *
   * <code>uint32 card_id = 1;</code>
   */

  public int getCardId() {
    return cardId_;
  }
  /**
   * <pre>
   *id 
   * </pre>
   *
   * <code>uint32 card_id = 1;</code>
   */
  private void setCardId(int value) {
    cardId_ = value;
  }
  /**
   * <pre>
   *id 
   * </pre>
   *
   * <code>uint32 card_id = 1;</code>
   */
  private void clearCardId() {

    cardId_ = 0;
  }

  public static final int MIN_OWNER_LIMIT_FIELD_NUMBER = 2;
  private int minOwnerLimit_;
  /**
   * <code>uint32 min_owner_limit = 2;</code>
   */

  public int getMinOwnerLimit() {
    return minOwnerLimit_;
  }
  /**
   * <code>uint32 min_owner_limit = 2;</code>
   */
  private void setMinOwnerLimit(int value) {
    minOwnerLimit_ = value;
  }
  /**
   * <code>uint32 min_owner_limit = 2;</code>
   */
  private void clearMinOwnerLimit() {

    minOwnerLimit_ = 0;
  }

  public static final int MAX_OWNER_LIMIT_FIELD_NUMBER = 3;
  private int maxOwnerLimit_;
  /**
   * <code>uint32 max_owner_limit = 3;</code>
   */

  public int getMaxOwnerLimit() {
    return maxOwnerLimit_;
  }
  /**
   * <code>uint32 max_owner_limit = 3;</code>
   */
  private void setMaxOwnerLimit(int value) {
    maxOwnerLimit_ = value;
  }
  /**
   * <code>uint32 max_owner_limit = 3;</code>
   */
  private void clearMaxOwnerLimit() {

    maxOwnerLimit_ = 0;
  }

  public static final int MIN_ALL_LIMIT_FIELD_NUMBER = 4;
  private int minAllLimit_;
  /**
   * <code>uint32 min_all_limit = 4;</code>
   */

  public int getMinAllLimit() {
    return minAllLimit_;
  }
  /**
   * <code>uint32 min_all_limit = 4;</code>
   */
  private void setMinAllLimit(int value) {
    minAllLimit_ = value;
  }
  /**
   * <code>uint32 min_all_limit = 4;</code>
   */
  private void clearMinAllLimit() {

    minAllLimit_ = 0;
  }

  public static final int MAX_ALL_LIMIT_FIELD_NUMBER = 5;
  private int maxAllLimit_;
  /**
   * <code>uint32 max_all_limit = 5;</code>
   */

  public int getMaxAllLimit() {
    return maxAllLimit_;
  }
  /**
   * <code>uint32 max_all_limit = 5;</code>
   */
  private void setMaxAllLimit(int value) {
    maxAllLimit_ = value;
  }
  /**
   * <code>uint32 max_all_limit = 5;</code>
   */
  private void clearMaxAllLimit() {

    maxAllLimit_ = 0;
  }

  public static final int DEFAULT_VALID_DAYS_FIELD_NUMBER = 6;
  private int defaultValidDays_;
  /**
   * <pre>
   *默认有效期
   * </pre>
   *
   * <code>uint32 default_valid_days = 6;</code>
   */

  public int getDefaultValidDays() {
    return defaultValidDays_;
  }
  /**
   * <pre>
   *默认有效期
   * </pre>
   *
   * <code>uint32 default_valid_days = 6;</code>
   */
  private void setDefaultValidDays(int value) {
    defaultValidDays_ = value;
  }
  /**
   * <pre>
   *默认有效期
   * </pre>
   *
   * <code>uint32 default_valid_days = 6;</code>
   */
  private void clearDefaultValidDays() {

    defaultValidDays_ = 0;
  }

  public static final int OPEN_OWNER_LIMIT_FIELD_NUMBER = 7;
  private int openOwnerLimit_;
  /**
   * <code>uint32 open_owner_limit = 7;</code>
   */

  public int getOpenOwnerLimit() {
    return openOwnerLimit_;
  }
  /**
   * <code>uint32 open_owner_limit = 7;</code>
   */
  private void setOpenOwnerLimit(int value) {
    openOwnerLimit_ = value;
  }
  /**
   * <code>uint32 open_owner_limit = 7;</code>
   */
  private void clearOpenOwnerLimit() {

    openOwnerLimit_ = 0;
  }

  public static final int OPEN_ALL_LIMIT_FIELD_NUMBER = 8;
  private int openAllLimit_;
  /**
   * <code>uint32 open_all_limit = 8;</code>
   */

  public int getOpenAllLimit() {
    return openAllLimit_;
  }
  /**
   * <code>uint32 open_all_limit = 8;</code>
   */
  private void setOpenAllLimit(int value) {
    openAllLimit_ = value;
  }
  /**
   * <code>uint32 open_all_limit = 8;</code>
   */
  private void clearOpenAllLimit() {

    openAllLimit_ = 0;
  }

  public static final int OPEN_VALID_DAYS_FIELD_NUMBER = 9;
  private int openValidDays_;
  /**
   * <pre>
   *开通有效期
   * </pre>
   *
   * <code>uint32 open_valid_days = 9;</code>
   */

  public int getOpenValidDays() {
    return openValidDays_;
  }
  /**
   * <pre>
   *开通有效期
   * </pre>
   *
   * <code>uint32 open_valid_days = 9;</code>
   */
  private void setOpenValidDays(int value) {
    openValidDays_ = value;
  }
  /**
   * <pre>
   *开通有效期
   * </pre>
   *
   * <code>uint32 open_valid_days = 9;</code>
   */
  private void clearOpenValidDays() {

    openValidDays_ = 0;
  }

  public static final int RENEW_OWNER_LIMIT_FIELD_NUMBER = 10;
  private int renewOwnerLimit_;
  /**
   * <code>uint32 renew_owner_limit = 10;</code>
   */

  public int getRenewOwnerLimit() {
    return renewOwnerLimit_;
  }
  /**
   * <code>uint32 renew_owner_limit = 10;</code>
   */
  private void setRenewOwnerLimit(int value) {
    renewOwnerLimit_ = value;
  }
  /**
   * <code>uint32 renew_owner_limit = 10;</code>
   */
  private void clearRenewOwnerLimit() {

    renewOwnerLimit_ = 0;
  }

  public static final int RENEW_ALL_LIMIT_FIELD_NUMBER = 11;
  private int renewAllLimit_;
  /**
   * <code>uint32 renew_all_limit = 11;</code>
   */

  public int getRenewAllLimit() {
    return renewAllLimit_;
  }
  /**
   * <code>uint32 renew_all_limit = 11;</code>
   */
  private void setRenewAllLimit(int value) {
    renewAllLimit_ = value;
  }
  /**
   * <code>uint32 renew_all_limit = 11;</code>
   */
  private void clearRenewAllLimit() {

    renewAllLimit_ = 0;
  }

  public static final int RENEW_VALID_DAYS_FIELD_NUMBER = 12;
  private int renewValidDays_;
  /**
   * <pre>
   *续费有效期 
   * </pre>
   *
   * <code>uint32 renew_valid_days = 12;</code>
   */

  public int getRenewValidDays() {
    return renewValidDays_;
  }
  /**
   * <pre>
   *续费有效期 
   * </pre>
   *
   * <code>uint32 renew_valid_days = 12;</code>
   */
  private void setRenewValidDays(int value) {
    renewValidDays_ = value;
  }
  /**
   * <pre>
   *续费有效期 
   * </pre>
   *
   * <code>uint32 renew_valid_days = 12;</code>
   */
  private void clearRenewValidDays() {

    renewValidDays_ = 0;
  }

  public static final int IS_NUM_LIMIT_FIELD_NUMBER = 13;
  private int isNumLimit_;
  /**
   * <code>uint32 is_num_limit = 13;</code>
   */

  public int getIsNumLimit() {
    return isNumLimit_;
  }
  /**
   * <code>uint32 is_num_limit = 13;</code>
   */
  private void setIsNumLimit(int value) {
    isNumLimit_ = value;
  }
  /**
   * <code>uint32 is_num_limit = 13;</code>
   */
  private void clearIsNumLimit() {

    isNumLimit_ = 0;
  }

  public static final int CONSUME_LIMIT_FIELD_NUMBER = 14;
  private int consumeLimit_;
  /**
   * <code>uint32 consume_limit = 14;</code>
   */

  public int getConsumeLimit() {
    return consumeLimit_;
  }
  /**
   * <code>uint32 consume_limit = 14;</code>
   */
  private void setConsumeLimit(int value) {
    consumeLimit_ = value;
  }
  /**
   * <code>uint32 consume_limit = 14;</code>
   */
  private void clearConsumeLimit() {

    consumeLimit_ = 0;
  }

  public static final int MIN_CONSUME_LIMIT_FIELD_NUMBER = 15;
  private int minConsumeLimit_;
  /**
   * <code>uint32 min_consume_limit = 15;</code>
   */

  public int getMinConsumeLimit() {
    return minConsumeLimit_;
  }
  /**
   * <code>uint32 min_consume_limit = 15;</code>
   */
  private void setMinConsumeLimit(int value) {
    minConsumeLimit_ = value;
  }
  /**
   * <code>uint32 min_consume_limit = 15;</code>
   */
  private void clearMinConsumeLimit() {

    minConsumeLimit_ = 0;
  }

  public static RoomVipCardMain$VipCardParam parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static RoomVipCardMain$VipCardParam parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RoomVipCardMain$VipCardParam parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static RoomVipCardMain$VipCardParam parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RoomVipCardMain$VipCardParam parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static RoomVipCardMain$VipCardParam parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RoomVipCardMain$VipCardParam parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static RoomVipCardMain$VipCardParam parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RoomVipCardMain$VipCardParam parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static RoomVipCardMain$VipCardParam parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RoomVipCardMain$VipCardParam parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static RoomVipCardMain$VipCardParam parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(hello.room_vip_card_main.RoomVipCardMain$VipCardParam prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   *card参数 
   * </pre>
   *
   * Protobuf type {@code hello.room_vip_card_main.VipCardParam}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        RoomVipCardMain$VipCardParam, Builder> implements
      // @@protoc_insertion_point(builder_implements:hello.room_vip_card_main.VipCardParam)
      RoomVipCardMain$VipCardParamOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     *id 
     * </pre>
     *
     * <code>uint32 card_id = 1;</code>
     */
    public int getCardId() {
      return instance.getCardId();
    }
    /**
     * <pre>
     *id 
     * </pre>
     *
     * <code>uint32 card_id = 1;</code>
     */
    public Builder setCardId(int value) {
      copyOnWrite();
      ((RoomVipCardMain$VipCardParam) instance).setCardId(value);
      return this;
    }
    /**
     * <pre>
     *id 
     * </pre>
     *
     * <code>uint32 card_id = 1;</code>
     */
    public Builder clearCardId() {
      copyOnWrite();
      ((RoomVipCardMain$VipCardParam) instance).clearCardId();
      return this;
    }

    /**
     * <code>uint32 min_owner_limit = 2;</code>
     */
    public int getMinOwnerLimit() {
      return instance.getMinOwnerLimit();
    }
    /**
     * <code>uint32 min_owner_limit = 2;</code>
     */
    public Builder setMinOwnerLimit(int value) {
      copyOnWrite();
      ((RoomVipCardMain$VipCardParam) instance).setMinOwnerLimit(value);
      return this;
    }
    /**
     * <code>uint32 min_owner_limit = 2;</code>
     */
    public Builder clearMinOwnerLimit() {
      copyOnWrite();
      ((RoomVipCardMain$VipCardParam) instance).clearMinOwnerLimit();
      return this;
    }

    /**
     * <code>uint32 max_owner_limit = 3;</code>
     */
    public int getMaxOwnerLimit() {
      return instance.getMaxOwnerLimit();
    }
    /**
     * <code>uint32 max_owner_limit = 3;</code>
     */
    public Builder setMaxOwnerLimit(int value) {
      copyOnWrite();
      ((RoomVipCardMain$VipCardParam) instance).setMaxOwnerLimit(value);
      return this;
    }
    /**
     * <code>uint32 max_owner_limit = 3;</code>
     */
    public Builder clearMaxOwnerLimit() {
      copyOnWrite();
      ((RoomVipCardMain$VipCardParam) instance).clearMaxOwnerLimit();
      return this;
    }

    /**
     * <code>uint32 min_all_limit = 4;</code>
     */
    public int getMinAllLimit() {
      return instance.getMinAllLimit();
    }
    /**
     * <code>uint32 min_all_limit = 4;</code>
     */
    public Builder setMinAllLimit(int value) {
      copyOnWrite();
      ((RoomVipCardMain$VipCardParam) instance).setMinAllLimit(value);
      return this;
    }
    /**
     * <code>uint32 min_all_limit = 4;</code>
     */
    public Builder clearMinAllLimit() {
      copyOnWrite();
      ((RoomVipCardMain$VipCardParam) instance).clearMinAllLimit();
      return this;
    }

    /**
     * <code>uint32 max_all_limit = 5;</code>
     */
    public int getMaxAllLimit() {
      return instance.getMaxAllLimit();
    }
    /**
     * <code>uint32 max_all_limit = 5;</code>
     */
    public Builder setMaxAllLimit(int value) {
      copyOnWrite();
      ((RoomVipCardMain$VipCardParam) instance).setMaxAllLimit(value);
      return this;
    }
    /**
     * <code>uint32 max_all_limit = 5;</code>
     */
    public Builder clearMaxAllLimit() {
      copyOnWrite();
      ((RoomVipCardMain$VipCardParam) instance).clearMaxAllLimit();
      return this;
    }

    /**
     * <pre>
     *默认有效期
     * </pre>
     *
     * <code>uint32 default_valid_days = 6;</code>
     */
    public int getDefaultValidDays() {
      return instance.getDefaultValidDays();
    }
    /**
     * <pre>
     *默认有效期
     * </pre>
     *
     * <code>uint32 default_valid_days = 6;</code>
     */
    public Builder setDefaultValidDays(int value) {
      copyOnWrite();
      ((RoomVipCardMain$VipCardParam) instance).setDefaultValidDays(value);
      return this;
    }
    /**
     * <pre>
     *默认有效期
     * </pre>
     *
     * <code>uint32 default_valid_days = 6;</code>
     */
    public Builder clearDefaultValidDays() {
      copyOnWrite();
      ((RoomVipCardMain$VipCardParam) instance).clearDefaultValidDays();
      return this;
    }

    /**
     * <code>uint32 open_owner_limit = 7;</code>
     */
    public int getOpenOwnerLimit() {
      return instance.getOpenOwnerLimit();
    }
    /**
     * <code>uint32 open_owner_limit = 7;</code>
     */
    public Builder setOpenOwnerLimit(int value) {
      copyOnWrite();
      ((RoomVipCardMain$VipCardParam) instance).setOpenOwnerLimit(value);
      return this;
    }
    /**
     * <code>uint32 open_owner_limit = 7;</code>
     */
    public Builder clearOpenOwnerLimit() {
      copyOnWrite();
      ((RoomVipCardMain$VipCardParam) instance).clearOpenOwnerLimit();
      return this;
    }

    /**
     * <code>uint32 open_all_limit = 8;</code>
     */
    public int getOpenAllLimit() {
      return instance.getOpenAllLimit();
    }
    /**
     * <code>uint32 open_all_limit = 8;</code>
     */
    public Builder setOpenAllLimit(int value) {
      copyOnWrite();
      ((RoomVipCardMain$VipCardParam) instance).setOpenAllLimit(value);
      return this;
    }
    /**
     * <code>uint32 open_all_limit = 8;</code>
     */
    public Builder clearOpenAllLimit() {
      copyOnWrite();
      ((RoomVipCardMain$VipCardParam) instance).clearOpenAllLimit();
      return this;
    }

    /**
     * <pre>
     *开通有效期
     * </pre>
     *
     * <code>uint32 open_valid_days = 9;</code>
     */
    public int getOpenValidDays() {
      return instance.getOpenValidDays();
    }
    /**
     * <pre>
     *开通有效期
     * </pre>
     *
     * <code>uint32 open_valid_days = 9;</code>
     */
    public Builder setOpenValidDays(int value) {
      copyOnWrite();
      ((RoomVipCardMain$VipCardParam) instance).setOpenValidDays(value);
      return this;
    }
    /**
     * <pre>
     *开通有效期
     * </pre>
     *
     * <code>uint32 open_valid_days = 9;</code>
     */
    public Builder clearOpenValidDays() {
      copyOnWrite();
      ((RoomVipCardMain$VipCardParam) instance).clearOpenValidDays();
      return this;
    }

    /**
     * <code>uint32 renew_owner_limit = 10;</code>
     */
    public int getRenewOwnerLimit() {
      return instance.getRenewOwnerLimit();
    }
    /**
     * <code>uint32 renew_owner_limit = 10;</code>
     */
    public Builder setRenewOwnerLimit(int value) {
      copyOnWrite();
      ((RoomVipCardMain$VipCardParam) instance).setRenewOwnerLimit(value);
      return this;
    }
    /**
     * <code>uint32 renew_owner_limit = 10;</code>
     */
    public Builder clearRenewOwnerLimit() {
      copyOnWrite();
      ((RoomVipCardMain$VipCardParam) instance).clearRenewOwnerLimit();
      return this;
    }

    /**
     * <code>uint32 renew_all_limit = 11;</code>
     */
    public int getRenewAllLimit() {
      return instance.getRenewAllLimit();
    }
    /**
     * <code>uint32 renew_all_limit = 11;</code>
     */
    public Builder setRenewAllLimit(int value) {
      copyOnWrite();
      ((RoomVipCardMain$VipCardParam) instance).setRenewAllLimit(value);
      return this;
    }
    /**
     * <code>uint32 renew_all_limit = 11;</code>
     */
    public Builder clearRenewAllLimit() {
      copyOnWrite();
      ((RoomVipCardMain$VipCardParam) instance).clearRenewAllLimit();
      return this;
    }

    /**
     * <pre>
     *续费有效期 
     * </pre>
     *
     * <code>uint32 renew_valid_days = 12;</code>
     */
    public int getRenewValidDays() {
      return instance.getRenewValidDays();
    }
    /**
     * <pre>
     *续费有效期 
     * </pre>
     *
     * <code>uint32 renew_valid_days = 12;</code>
     */
    public Builder setRenewValidDays(int value) {
      copyOnWrite();
      ((RoomVipCardMain$VipCardParam) instance).setRenewValidDays(value);
      return this;
    }
    /**
     * <pre>
     *续费有效期 
     * </pre>
     *
     * <code>uint32 renew_valid_days = 12;</code>
     */
    public Builder clearRenewValidDays() {
      copyOnWrite();
      ((RoomVipCardMain$VipCardParam) instance).clearRenewValidDays();
      return this;
    }

    /**
     * <code>uint32 is_num_limit = 13;</code>
     */
    public int getIsNumLimit() {
      return instance.getIsNumLimit();
    }
    /**
     * <code>uint32 is_num_limit = 13;</code>
     */
    public Builder setIsNumLimit(int value) {
      copyOnWrite();
      ((RoomVipCardMain$VipCardParam) instance).setIsNumLimit(value);
      return this;
    }
    /**
     * <code>uint32 is_num_limit = 13;</code>
     */
    public Builder clearIsNumLimit() {
      copyOnWrite();
      ((RoomVipCardMain$VipCardParam) instance).clearIsNumLimit();
      return this;
    }

    /**
     * <code>uint32 consume_limit = 14;</code>
     */
    public int getConsumeLimit() {
      return instance.getConsumeLimit();
    }
    /**
     * <code>uint32 consume_limit = 14;</code>
     */
    public Builder setConsumeLimit(int value) {
      copyOnWrite();
      ((RoomVipCardMain$VipCardParam) instance).setConsumeLimit(value);
      return this;
    }
    /**
     * <code>uint32 consume_limit = 14;</code>
     */
    public Builder clearConsumeLimit() {
      copyOnWrite();
      ((RoomVipCardMain$VipCardParam) instance).clearConsumeLimit();
      return this;
    }

    /**
     * <code>uint32 min_consume_limit = 15;</code>
     */
    public int getMinConsumeLimit() {
      return instance.getMinConsumeLimit();
    }
    /**
     * <code>uint32 min_consume_limit = 15;</code>
     */
    public Builder setMinConsumeLimit(int value) {
      copyOnWrite();
      ((RoomVipCardMain$VipCardParam) instance).setMinConsumeLimit(value);
      return this;
    }
    /**
     * <code>uint32 min_consume_limit = 15;</code>
     */
    public Builder clearMinConsumeLimit() {
      copyOnWrite();
      ((RoomVipCardMain$VipCardParam) instance).clearMinConsumeLimit();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:hello.room_vip_card_main.VipCardParam)
  }
  @SuppressWarnings("unchecked")
  @Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
            "cardId_",
            "minOwnerLimit_",
            "maxOwnerLimit_",
            "minAllLimit_",
            "maxAllLimit_",
            "defaultValidDays_",
            "openOwnerLimit_",
            "openAllLimit_",
            "openValidDays_",
            "renewOwnerLimit_",
            "renewAllLimit_",
            "renewValidDays_",
            "isNumLimit_",
            "consumeLimit_",
            "minConsumeLimit_",
        };
        String info =
            "\0\u000f\0\0\u0001\u000f\u000f\0\0\0\u0001\u000b\u0002\u000b\u0003\u000b\u0004\u000b\u0005\u000b\u0006\u000b\u0007\u000b\b\u000b\t\u000b\n\u000b\u000b\u000b\f\u000b\r\u000b\u000e\u000b\u000f\u000b";
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case NEW_MUTABLE_INSTANCE: {
        return new RoomVipCardMain$VipCardParam();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        if (PARSER == null) {    synchronized (RoomVipCardMain$VipCardParam.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      default: {
        throw new UnsupportedOperationException();
      }
    }
  }

  // @@protoc_insertion_point(class_scope:hello.room_vip_card_main.VipCardParam)
  private static final RoomVipCardMain$VipCardParam DEFAULT_INSTANCE;
  static {
    RoomVipCardMain$VipCardParam defaultInstance = new RoomVipCardMain$VipCardParam();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      RoomVipCardMain$VipCardParam.class, defaultInstance);
  }

  public static RoomVipCardMain$VipCardParam getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<RoomVipCardMain$VipCardParam> PARSER;

  public static com.google.protobuf.Parser<RoomVipCardMain$VipCardParam> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
