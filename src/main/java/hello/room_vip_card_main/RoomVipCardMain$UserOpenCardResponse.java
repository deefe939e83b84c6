package hello.room_vip_card_main;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

public final class RoomVipCardMain$UserOpenCardResponse extends
        GeneratedMessageLite<
                RoomVipCardMain$UserOpenCardResponse, RoomVipCardMain$UserOpenCardResponse.Builder> implements
        RoomVipCardMain$UserOpenCardResponseOrBuilder {
  private RoomVipCardMain$UserOpenCardResponse() {
  }
  public static final int SEQID_FIELD_NUMBER = 1;
  private int seqid_;
  /**
   * <code>uint32 seqid = 1;</code>
   */
  @Override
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
  @Override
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

  public static final int OPEN_PROGRESS_FIELD_NUMBER = 3;
  private RoomVipCardMain$OpenProgressInfo openProgress_;
  /**
   * <code>OpenProgressInfo open_progress = 3;</code>
   */
  @Override
  public boolean hasOpenProgress() {
    return openProgress_ != null;
  }
  /**
   * <code>OpenProgressInfo open_progress = 3;</code>
   */
  @Override
  public RoomVipCardMain$OpenProgressInfo getOpenProgress() {
    return openProgress_ == null ? RoomVipCardMain$OpenProgressInfo.getDefaultInstance() : openProgress_;
  }
  /**
   * <code>OpenProgressInfo open_progress = 3;</code>
   */
  private void setOpenProgress(RoomVipCardMain$OpenProgressInfo value) {
    value.getClass();
  openProgress_ = value;

  }
  /**
   * <code>OpenProgressInfo open_progress = 3;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeOpenProgress(RoomVipCardMain$OpenProgressInfo value) {
    value.getClass();
  if (openProgress_ != null &&
        openProgress_ != RoomVipCardMain$OpenProgressInfo.getDefaultInstance()) {
      openProgress_ =
        RoomVipCardMain$OpenProgressInfo.newBuilder(openProgress_).mergeFrom(value).buildPartial();
    } else {
      openProgress_ = value;
    }

  }
  /**
   * <code>OpenProgressInfo open_progress = 3;</code>
   */
  private void clearOpenProgress() {  openProgress_ = null;

  }

  public static RoomVipCardMain$UserOpenCardResponse parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RoomVipCardMain$UserOpenCardResponse parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RoomVipCardMain$UserOpenCardResponse parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RoomVipCardMain$UserOpenCardResponse parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RoomVipCardMain$UserOpenCardResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RoomVipCardMain$UserOpenCardResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RoomVipCardMain$UserOpenCardResponse parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static RoomVipCardMain$UserOpenCardResponse parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RoomVipCardMain$UserOpenCardResponse parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static RoomVipCardMain$UserOpenCardResponse parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RoomVipCardMain$UserOpenCardResponse parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static RoomVipCardMain$UserOpenCardResponse parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(RoomVipCardMain$UserOpenCardResponse prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        RoomVipCardMain$UserOpenCardResponse, Builder> implements
      RoomVipCardMain$UserOpenCardResponseOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * <code>uint32 seqid = 1;</code>
     */
    @Override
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
    @Override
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

    /**
     * <code>OpenProgressInfo open_progress = 3;</code>
     */
    @Override
    public boolean hasOpenProgress() {
      return instance.hasOpenProgress();
    }
    /**
     * <code>OpenProgressInfo open_progress = 3;</code>
     */
    @Override
    public RoomVipCardMain$OpenProgressInfo getOpenProgress() {
      return instance.getOpenProgress();
    }
    /**
     * <code>OpenProgressInfo open_progress = 3;</code>
     */
    public Builder setOpenProgress(RoomVipCardMain$OpenProgressInfo value) {
      copyOnWrite();
      instance.setOpenProgress(value);
      return this;
      }
    /**
     * <code>OpenProgressInfo open_progress = 3;</code>
     */
    public Builder setOpenProgress(
        RoomVipCardMain$OpenProgressInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setOpenProgress(builderForValue.build());
      return this;
    }
    /**
     * <code>OpenProgressInfo open_progress = 3;</code>
     */
    public Builder mergeOpenProgress(RoomVipCardMain$OpenProgressInfo value) {
      copyOnWrite();
      instance.mergeOpenProgress(value);
      return this;
    }
    /**
     * <code>OpenProgressInfo open_progress = 3;</code>
     */
    public Builder clearOpenProgress() {  copyOnWrite();
      instance.clearOpenProgress();
      return this;
    }
  }
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new RoomVipCardMain$UserOpenCardResponse();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "seqid_",
            "rescode_",
            "openProgress_",
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\u000b" +
              "\u0003\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<RoomVipCardMain$UserOpenCardResponse> parser = PARSER;
        if (parser == null) {
          synchronized (RoomVipCardMain$UserOpenCardResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<RoomVipCardMain$UserOpenCardResponse>(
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


  private static final RoomVipCardMain$UserOpenCardResponse DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new RoomVipCardMain$UserOpenCardResponse();
    GeneratedMessageLite.registerDefaultInstance(RoomVipCardMain$UserOpenCardResponse.class, DEFAULT_INSTANCE);
  }

  public static RoomVipCardMain$UserOpenCardResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<RoomVipCardMain$UserOpenCardResponse> PARSER;

  public static com.google.protobuf.Parser<RoomVipCardMain$UserOpenCardResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
