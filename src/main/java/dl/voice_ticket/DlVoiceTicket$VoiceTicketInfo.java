package dl.voice_ticket;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

@SuppressWarnings("unused")
public  final class DlVoiceTicket$VoiceTicketInfo extends
    GeneratedMessageLite<
        DlVoiceTicket$VoiceTicketInfo, DlVoiceTicket$VoiceTicketInfo.Builder> implements
    DlVoiceTicket$VoiceTicketInfoOrBuilder {
  private DlVoiceTicket$VoiceTicketInfo() {
    ticketIdStr_ = "";
  }
  public static final int UID_FIELD_NUMBER = 1;
  private long uid_;
  /**
   * <pre>
   *用户
   * </pre>
   *
   * <code>uint64 uid = 1;</code>
   * @return The uid.
   */
  @Override
  public long getUid() {
    return uid_;
  }
  /**
   * <pre>
   *用户
   * </pre>
   *
   * <code>uint64 uid = 1;</code>
   * @param value The uid to set.
   */
  private void setUid(long value) {

    uid_ = value;
  }
  /**
   * <pre>
   *用户
   * </pre>
   *
   * <code>uint64 uid = 1;</code>
   */
  private void clearUid() {

    uid_ = 0L;
  }

  public static final int TICKET_ID_FIELD_NUMBER = 2;
  private long ticketId_;
  /**
   * <pre>
   * 券id
   * </pre>
   *
   * <code>uint64 ticket_id = 2;</code>
   * @return The ticketId.
   */
  @Override
  public long getTicketId() {
    return ticketId_;
  }
  /**
   * <pre>
   * 券id
   * </pre>
   *
   * <code>uint64 ticket_id = 2;</code>
   * @param value The ticketId to set.
   */
  private void setTicketId(long value) {

    ticketId_ = value;
  }
  /**
   * <pre>
   * 券id
   * </pre>
   *
   * <code>uint64 ticket_id = 2;</code>
   */
  private void clearTicketId() {

    ticketId_ = 0L;
  }

  public static final int TICKET_TYPE_FIELD_NUMBER = 3;
  private int ticketType_;
  /**
   * <pre>
   * 券类型
   * </pre>
   *
   * <code>uint32 ticket_type = 3;</code>
   * @return The ticketType.
   */
  @Override
  public int getTicketType() {
    return ticketType_;
  }
  /**
   * <pre>
   * 券类型
   * </pre>
   *
   * <code>uint32 ticket_type = 3;</code>
   * @param value The ticketType to set.
   */
  private void setTicketType(int value) {

    ticketType_ = value;
  }
  /**
   * <pre>
   * 券类型
   * </pre>
   *
   * <code>uint32 ticket_type = 3;</code>
   */
  private void clearTicketType() {

    ticketType_ = 0;
  }

  public static final int NUM_FIELD_NUMBER = 4;
  private int num_;
  /**
   * <pre>
   *数量
   * </pre>
   *
   * <code>uint32 num = 4;</code>
   * @return The num.
   */
  @Override
  public int getNum() {
    return num_;
  }
  /**
   * <pre>
   *数量
   * </pre>
   *
   * <code>uint32 num = 4;</code>
   * @param value The num to set.
   */
  private void setNum(int value) {

    num_ = value;
  }
  /**
   * <pre>
   *数量
   * </pre>
   *
   * <code>uint32 num = 4;</code>
   */
  private void clearNum() {

    num_ = 0;
  }

  public static final int EXPIRE_TIME_FIELD_NUMBER = 5;
  private int expireTime_;
  /**
   * <pre>
   *过期时间
   * </pre>
   *
   * <code>uint32 expire_time = 5;</code>
   * @return The expireTime.
   */
  @Override
  public int getExpireTime() {
    return expireTime_;
  }
  /**
   * <pre>
   *过期时间
   * </pre>
   *
   * <code>uint32 expire_time = 5;</code>
   * @param value The expireTime to set.
   */
  private void setExpireTime(int value) {

    expireTime_ = value;
  }
  /**
   * <pre>
   *过期时间
   * </pre>
   *
   * <code>uint32 expire_time = 5;</code>
   */
  private void clearExpireTime() {

    expireTime_ = 0;
  }

  public static final int TICKET_ID_STR_FIELD_NUMBER = 6;
  private String ticketIdStr_;
  /**
   * <pre>
   *券字符串id
   * </pre>
   *
   * <code>string ticket_id_str = 6;</code>
   * @return The ticketIdStr.
   */
  @Override
  public String getTicketIdStr() {
    return ticketIdStr_;
  }
  /**
   * <pre>
   *券字符串id
   * </pre>
   *
   * <code>string ticket_id_str = 6;</code>
   * @return The bytes for ticketIdStr.
   */
  @Override
  public ByteString getTicketIdStrBytes() {
    return ByteString.copyFromUtf8(ticketIdStr_);
  }
  /**
   * <pre>
   *券字符串id
   * </pre>
   *
   * <code>string ticket_id_str = 6;</code>
   * @param value The ticketIdStr to set.
   */
  private void setTicketIdStr(
      String value) {
    value.getClass();

    ticketIdStr_ = value;
  }
  /**
   * <pre>
   *券字符串id
   * </pre>
   *
   * <code>string ticket_id_str = 6;</code>
   */
  private void clearTicketIdStr() {

    ticketIdStr_ = getDefaultInstance().getTicketIdStr();
  }
  /**
   * <pre>
   *券字符串id
   * </pre>
   *
   * <code>string ticket_id_str = 6;</code>
   * @param value The bytes for ticketIdStr to set.
   */
  private void setTicketIdStrBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    ticketIdStr_ = value.toStringUtf8();

  }

  public static final int EFFECTIVE_DAY_FIELD_NUMBER = 7;
  private int effectiveDay_;
  /**
   * <pre>
   *有效天数
   * </pre>
   *
   * <code>uint32 effective_day = 7;</code>
   * @return The effectiveDay.
   */
  @Override
  public int getEffectiveDay() {
    return effectiveDay_;
  }
  /**
   * <pre>
   *有效天数
   * </pre>
   *
   * <code>uint32 effective_day = 7;</code>
   * @param value The effectiveDay to set.
   */
  private void setEffectiveDay(int value) {

    effectiveDay_ = value;
  }
  /**
   * <pre>
   *有效天数
   * </pre>
   *
   * <code>uint32 effective_day = 7;</code>
   */
  private void clearEffectiveDay() {

    effectiveDay_ = 0;
  }

  public static DlVoiceTicket$VoiceTicketInfo parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static DlVoiceTicket$VoiceTicketInfo parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static DlVoiceTicket$VoiceTicketInfo parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static DlVoiceTicket$VoiceTicketInfo parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static DlVoiceTicket$VoiceTicketInfo parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static DlVoiceTicket$VoiceTicketInfo parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static DlVoiceTicket$VoiceTicketInfo parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static DlVoiceTicket$VoiceTicketInfo parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static DlVoiceTicket$VoiceTicketInfo parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }

  public static DlVoiceTicket$VoiceTicketInfo parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static DlVoiceTicket$VoiceTicketInfo parseFrom(CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }

  public static DlVoiceTicket$VoiceTicketInfo parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(DlVoiceTicket$VoiceTicketInfo prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
          DlVoiceTicket$VoiceTicketInfo, Builder> implements
      DlVoiceTicket$VoiceTicketInfoOrBuilder {
    // Construct using dl.voice_ticket.DlVoiceTicket$VoiceTicketInfo.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     *用户
     * </pre>
     *
     * <code>uint64 uid = 1;</code>
     * @return The uid.
     */
    @Override
    public long getUid() {
      return instance.getUid();
    }

    /**
     * <pre>
     *用户
     * </pre>
     *
     * <code>uint64 uid = 1;</code>
     * @param value The uid to set.
     * @return This builder for chaining.
     */
    public Builder setUid(long value) {
      copyOnWrite();
      instance.setUid(value);
      return this;
    }
    /**
     * <pre>
     *用户
     * </pre>
     *
     * <code>uint64 uid = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearUid() {
      copyOnWrite();
      instance.clearUid();
      return this;
    }

    /**
     * <pre>
     * 券id
     * </pre>
     *
     * <code>uint64 ticket_id = 2;</code>
     * @return The ticketId.
     */
    @Override
    public long getTicketId() {
      return instance.getTicketId();
    }

    /**
     * <pre>
     * 券id
     * </pre>
     *
     * <code>uint64 ticket_id = 2;</code>
     * @param value The ticketId to set.
     * @return This builder for chaining.
     */
    public Builder setTicketId(long value) {
      copyOnWrite();
      instance.setTicketId(value);
      return this;
    }
    /**
     * <pre>
     * 券id
     * </pre>
     *
     * <code>uint64 ticket_id = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearTicketId() {
      copyOnWrite();
      instance.clearTicketId();
      return this;
    }

    /**
     * <pre>
     * 券类型
     * </pre>
     *
     * <code>uint32 ticket_type = 3;</code>
     * @return The ticketType.
     */
    @Override
    public int getTicketType() {
      return instance.getTicketType();
    }

    /**
     * <pre>
     * 券类型
     * </pre>
     *
     * <code>uint32 ticket_type = 3;</code>
     * @param value The ticketType to set.
     * @return This builder for chaining.
     */
    public Builder setTicketType(int value) {
      copyOnWrite();
      instance.setTicketType(value);
      return this;
    }
    /**
     * <pre>
     * 券类型
     * </pre>
     *
     * <code>uint32 ticket_type = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearTicketType() {
      copyOnWrite();
      instance.clearTicketType();
      return this;
    }

    /**
     * <pre>
     *数量
     * </pre>
     *
     * <code>uint32 num = 4;</code>
     * @return The num.
     */
    @Override
    public int getNum() {
      return instance.getNum();
    }

    /**
     * <pre>
     *数量
     * </pre>
     *
     * <code>uint32 num = 4;</code>
     * @param value The num to set.
     * @return This builder for chaining.
     */
    public Builder setNum(int value) {
      copyOnWrite();
      instance.setNum(value);
      return this;
    }
    /**
     * <pre>
     *数量
     * </pre>
     *
     * <code>uint32 num = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearNum() {
      copyOnWrite();
      instance.clearNum();
      return this;
    }

    /**
     * <pre>
     *过期时间
     * </pre>
     *
     * <code>uint32 expire_time = 5;</code>
     * @return The expireTime.
     */
    @Override
    public int getExpireTime() {
      return instance.getExpireTime();
    }

    /**
     * <pre>
     *过期时间
     * </pre>
     *
     * <code>uint32 expire_time = 5;</code>
     * @param value The expireTime to set.
     * @return This builder for chaining.
     */
    public Builder setExpireTime(int value) {
      copyOnWrite();
      instance.setExpireTime(value);
      return this;
    }
    /**
     * <pre>
     *过期时间
     * </pre>
     *
     * <code>uint32 expire_time = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearExpireTime() {
      copyOnWrite();
      instance.clearExpireTime();
      return this;
    }

    /**
     * <pre>
     *券字符串id
     * </pre>
     *
     * <code>string ticket_id_str = 6;</code>
     * @return The ticketIdStr.
     */
    @Override
    public String getTicketIdStr() {
      return instance.getTicketIdStr();
    }
    /**
     * <pre>
     *券字符串id
     * </pre>
     *
     * <code>string ticket_id_str = 6;</code>
     * @return The bytes for ticketIdStr.
     */
    @Override
    public ByteString getTicketIdStrBytes() {
      return instance.getTicketIdStrBytes();
    }
    /**
     * <pre>
     *券字符串id
     * </pre>
     *
     * <code>string ticket_id_str = 6;</code>
     * @param value The ticketIdStr to set.
     * @return This builder for chaining.
     */
    public Builder setTicketIdStr(
        String value) {
      copyOnWrite();
      instance.setTicketIdStr(value);
      return this;
    }
    /**
     * <pre>
     *券字符串id
     * </pre>
     *
     * <code>string ticket_id_str = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearTicketIdStr() {
      copyOnWrite();
      instance.clearTicketIdStr();
      return this;
    }
    /**
     * <pre>
     *券字符串id
     * </pre>
     *
     * <code>string ticket_id_str = 6;</code>
     * @param value The bytes for ticketIdStr to set.
     * @return This builder for chaining.
     */
    public Builder setTicketIdStrBytes(
        ByteString value) {
      copyOnWrite();
      instance.setTicketIdStrBytes(value);
      return this;
    }

    /**
     * <pre>
     *有效天数
     * </pre>
     *
     * <code>uint32 effective_day = 7;</code>
     * @return The effectiveDay.
     */
    @Override
    public int getEffectiveDay() {
      return instance.getEffectiveDay();
    }

    /**
     * <pre>
     *有效天数
     * </pre>
     *
     * <code>uint32 effective_day = 7;</code>
     * @param value The effectiveDay to set.
     * @return This builder for chaining.
     */
    public Builder setEffectiveDay(int value) {
      copyOnWrite();
      instance.setEffectiveDay(value);
      return this;
    }
    /**
     * <pre>
     *有效天数
     * </pre>
     *
     * <code>uint32 effective_day = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearEffectiveDay() {
      copyOnWrite();
      instance.clearEffectiveDay();
      return this;
    }

  }
  @SuppressWarnings({"unchecked", "fallthrough"})
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new DlVoiceTicket$VoiceTicketInfo();
      }
      case NEW_BUILDER: {
        return new DlVoiceTicket$VoiceTicketInfo.Builder();
      }
      case BUILD_MESSAGE_INFO: {
      Object[] objects = new Object[] {
          "uid_",
          "ticketId_",
          "ticketType_",
          "num_",
          "expireTime_",
          "ticketIdStr_",
          "effectiveDay_",
        };
      String info =
          "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0003\u0002\u0003" +
          "\u0003\u000b\u0004\u000b\u0005\u000b\u0006\u0208\u0007\u000b";
      return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<DlVoiceTicket$VoiceTicketInfo> parser = PARSER;
        if (parser == null) {
          synchronized (DlVoiceTicket$VoiceTicketInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<DlVoiceTicket$VoiceTicketInfo>(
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


  private static final DlVoiceTicket$VoiceTicketInfo DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new DlVoiceTicket$VoiceTicketInfo();
    GeneratedMessageLite.registerDefaultInstance(DlVoiceTicket$VoiceTicketInfo.class, DEFAULT_INSTANCE);
  }

  public static DlVoiceTicket$VoiceTicketInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<DlVoiceTicket$VoiceTicketInfo> PARSER;

  public static Parser<DlVoiceTicket$VoiceTicketInfo> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
