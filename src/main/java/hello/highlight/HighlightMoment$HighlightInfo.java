package hello.highlight;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class HighlightMoment$HighlightInfo extends
        GeneratedMessageLite<HighlightMoment$HighlightInfo, HighlightMoment$HighlightInfo.Builder> implements
        HighlightMoment$HighlightInfoOrBuilder {
  private HighlightMoment$HighlightInfo() {
    opId_ = "";
  }
  public static final int HIGHLIGHT_ID_FIELD_NUMBER = 1;
  private int highlightId_;
  @Override
  public int getHighlightId() {
    return highlightId_;
  }
  private void setHighlightId(int value) {
    
    highlightId_ = value;
  }
  private void clearHighlightId() {
    
    highlightId_ = 0;
  }

  public static final int UID_FIELD_NUMBER = 2;
  private int uid_;
  @Override
  public int getUid() {
    return uid_;
  }
  private void setUid(int value) {
    
    uid_ = value;
  }
  private void clearUid() {
    
    uid_ = 0;
  }

  public static final int CREATE_TS_FIELD_NUMBER = 3;
  private int createTs_;
  @Override
  public int getCreateTs() {
    return createTs_;
  }
  private void setCreateTs(int value) {
    
    createTs_ = value;
  }
  private void clearCreateTs() {
    
    createTs_ = 0;
  }

  public static final int LEVEL_FIELD_NUMBER = 4;
  private int level_;
  @Override
  public int getLevel() {
    return level_;
  }
  private void setLevel(int value) {
    
    level_ = value;
  }
  private void clearLevel() {
    
    level_ = 0;
  }

  public static final int TYPE_ID_FIELD_NUMBER = 5;
  private int typeId_;
  @Override
  public int getTypeId() {
    return typeId_;
  }
  private void setTypeId(int value) {
    
    typeId_ = value;
  }
  private void clearTypeId() {
    
    typeId_ = 0;
  }

  public static final int IS_VISIBLE_FIELD_NUMBER = 6;
  private int isVisible_;
  @Override
  public int getIsVisible() {
    return isVisible_;
  }
  private void setIsVisible(int value) {
    
    isVisible_ = value;
  }
  private void clearIsVisible() {
    
    isVisible_ = 0;
  }

  public static final int FROM_UID_FIELD_NUMBER = 7;
  private int fromUid_;
  @Override
  public int getFromUid() {
    return fromUid_;
  }
  private void setFromUid(int value) {
    
    fromUid_ = value;
  }
  private void clearFromUid() {
    
    fromUid_ = 0;
  }

  public static final int GIFT_ID_FIELD_NUMBER = 8;
  private int giftId_;
  @Override
  public int getGiftId() {
    return giftId_;
  }
  private void setGiftId(int value) {
    
    giftId_ = value;
  }
  private void clearGiftId() {
    
    giftId_ = 0;
  }

  public static final int GIFT_NUM_FIELD_NUMBER = 9;
  private int giftNum_;
  @Override
  public int getGiftNum() {
    return giftNum_;
  }
  private void setGiftNum(int value) {
    
    giftNum_ = value;
  }
  private void clearGiftNum() {
    
    giftNum_ = 0;
  }

  public static final int TOTAL_VALUE_FIELD_NUMBER = 10;
  private int totalValue_;
  @Override
  public int getTotalValue() {
    return totalValue_;
  }
  private void setTotalValue(int value) {
    
    totalValue_ = value;
  }
  private void clearTotalValue() {
    
    totalValue_ = 0;
  }

  public static final int OP_ID_FIELD_NUMBER = 11;
  private String opId_;
  @Override
  public String getOpId() {
    return opId_;
  }
  @Override
  public ByteString
      getOpIdBytes() {
    return ByteString.copyFromUtf8(opId_);
  }
  private void setOpId(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }

    opId_ = value;
  }
  private void clearOpId() {

    opId_ = getDefaultInstance().getOpId();
  }
  private void setOpIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    opId_ = value.toStringUtf8();

  }

  public static HighlightMoment$HighlightInfo parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static HighlightMoment$HighlightInfo parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static HighlightMoment$HighlightInfo parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static HighlightMoment$HighlightInfo parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static HighlightMoment$HighlightInfo parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static HighlightMoment$HighlightInfo parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static HighlightMoment$HighlightInfo parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static HighlightMoment$HighlightInfo parseFrom(
      byte[]data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static HighlightMoment$HighlightInfo parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static HighlightMoment$HighlightInfo parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static HighlightMoment$HighlightInfo parseFrom(CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static HighlightMoment$HighlightInfo parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(HighlightMoment$HighlightInfo prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      case BUILD_MESSAGE_INFO: {
        // Field names in the order the schema string below describes them
        Object[] objects = new Object[] {"highlightId_", "uid_", "createTs_", "level_", "typeId_", "isVisible_",
            "fromUid_", "giftId_", "giftNum_", "totalValue_", "opId_"};
        return newMessageInfo(DEFAULT_INSTANCE,
            "\0\u000b\0\0\u0001\u000b\u000b\0\0\0\u0001\u000b\u0002\u000b\u0003\u000b\u0004\u000b\u0005\u000b\u0006\u000b\u0007\u000b\b\u000b\t\u000b\n\u000b\u000b\u0208",
            objects);
      }
      case NEW_MUTABLE_INSTANCE: {
        return new HighlightMoment$HighlightInfo();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        if (PARSER == null) {    synchronized (HighlightMoment$HighlightInfo.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<HighlightMoment$HighlightInfo>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final HighlightMoment$HighlightInfo DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new HighlightMoment$HighlightInfo();
    GeneratedMessageLite.registerDefaultInstance(HighlightMoment$HighlightInfo.class, DEFAULT_INSTANCE);
  }

  public static HighlightMoment$HighlightInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<HighlightMoment$HighlightInfo> PARSER;

  public static Parser<HighlightMoment$HighlightInfo> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        HighlightMoment$HighlightInfo, Builder> implements
      HighlightMoment$HighlightInfoOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public int getHighlightId() {
      return instance.getHighlightId();
    }
    public Builder setHighlightId(int value) {
      copyOnWrite();
      instance.setHighlightId(value);
      return this;
    }
    public Builder clearHighlightId() {
      copyOnWrite();
      instance.clearHighlightId();
      return this;
    }

    @Override
    public int getUid() {
      return instance.getUid();
    }
    public Builder setUid(int value) {
      copyOnWrite();
      instance.setUid(value);
      return this;
    }
    public Builder clearUid() {
      copyOnWrite();
      instance.clearUid();
      return this;
    }

    @Override
    public int getCreateTs() {
      return instance.getCreateTs();
    }
    public Builder setCreateTs(int value) {
      copyOnWrite();
      instance.setCreateTs(value);
      return this;
    }
    public Builder clearCreateTs() {
      copyOnWrite();
      instance.clearCreateTs();
      return this;
    }

    @Override
    public int getLevel() {
      return instance.getLevel();
    }
    public Builder setLevel(int value) {
      copyOnWrite();
      instance.setLevel(value);
      return this;
    }
    public Builder clearLevel() {
      copyOnWrite();
      instance.clearLevel();
      return this;
    }

    @Override
    public int getTypeId() {
      return instance.getTypeId();
    }
    public Builder setTypeId(int value) {
      copyOnWrite();
      instance.setTypeId(value);
      return this;
    }
    public Builder clearTypeId() {
      copyOnWrite();
      instance.clearTypeId();
      return this;
    }

    @Override
    public int getIsVisible() {
      return instance.getIsVisible();
    }
    public Builder setIsVisible(int value) {
      copyOnWrite();
      instance.setIsVisible(value);
      return this;
    }
    public Builder clearIsVisible() {
      copyOnWrite();
      instance.clearIsVisible();
      return this;
    }

    @Override
    public int getFromUid() {
      return instance.getFromUid();
    }
    public Builder setFromUid(int value) {
      copyOnWrite();
      instance.setFromUid(value);
      return this;
    }
    public Builder clearFromUid() {
      copyOnWrite();
      instance.clearFromUid();
      return this;
    }

    @Override
    public int getGiftId() {
      return instance.getGiftId();
    }
    public Builder setGiftId(int value) {
      copyOnWrite();
      instance.setGiftId(value);
      return this;
    }
    public Builder clearGiftId() {
      copyOnWrite();
      instance.clearGiftId();
      return this;
    }

    @Override
    public int getGiftNum() {
      return instance.getGiftNum();
    }
    public Builder setGiftNum(int value) {
      copyOnWrite();
      instance.setGiftNum(value);
      return this;
    }
    public Builder clearGiftNum() {
      copyOnWrite();
      instance.clearGiftNum();
      return this;
    }

    @Override
    public int getTotalValue() {
      return instance.getTotalValue();
    }
    public Builder setTotalValue(int value) {
      copyOnWrite();
      instance.setTotalValue(value);
      return this;
    }
    public Builder clearTotalValue() {
      copyOnWrite();
      instance.clearTotalValue();
      return this;
    }

    @Override
    public String getOpId() {
      return instance.getOpId();
    }
    @Override
    public ByteString
        getOpIdBytes() {
      return instance.getOpIdBytes();
    }
    public Builder setOpId(
        String value) {
      copyOnWrite();
      instance.setOpId(value);
      return this;
    }
    public Builder clearOpId() {
      copyOnWrite();
      instance.clearOpId();
      return this;
    }
    public Builder setOpIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setOpIdBytes(value);
      return this;
    }

  }

}
