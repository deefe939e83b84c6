package hello.server;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

public  final class Music$HotMusicRequest extends
    GeneratedMessageLite<
        Music$HotMusicRequest, Music$HotMusicRequest.Builder> implements
    Music$HotMusicRequestOrBuilder {
  private Music$HotMusicRequest() {
    loc_ = "";
  }
  public static final int UID_FIELD_NUMBER = 1;
  private long uid_;
  /**
  * <code>int64 uid = 1;</code>
  */
  @Override
  public long getUid() {
    return uid_;
  }
  private void setUid(long value) {
    this.uid_ = value;
  }
  private void clearUid() {
    uid_ = 0L;
  }
  public static final int OFFSET_FIELD_NUMBER = 2;
  private int offset_;
  /**
  * <code>uint32 offset = 2;</code>
  */
  @Override
  public int getOffset() {
    return offset_;
  }
  private void setOffset(int value) {
    this.offset_ = value;
  }
  private void clearOffset() {
    offset_ = 0;
  }
  public static final int LIMIT_FIELD_NUMBER = 3;
  private int limit_;
  /**
  * <code>uint32 limit = 3;</code>
  */
  @Override
  public int getLimit() {
    return limit_;
  }
  private void setLimit(int value) {
    this.limit_ = value;
  }
  private void clearLimit() {
    limit_ = 0;
  }
  public static final int LOC_FIELD_NUMBER = 4;
  private String loc_;
  /**
  * <code>string loc = 4;</code>
  */
  @Override
  public String getLoc() {
    return loc_;
  }
  /**
  * <code>string loc = 4;</code>
  */
  @Override
  public ByteString
  getLocBytes() {
    return ByteString.copyFromUtf8(loc_);
  }
  private void setLoc(String value) {
    value.getClass();
    this.loc_ = value;
  }
  private void setLocBytes(ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    loc_ = value.toStringUtf8();
  }
  private void clearLoc() {
    loc_ = getDefaultInstance().getLoc();
  }
  public static final int VERSION_FIELD_NUMBER = 5;
  private int version_;
  /**
  * <pre>
   * 版本标志
   * </pre>
  *
  * <code>uint32 version = 5;</code>
  */
  @Override
  public int getVersion() {
    return version_;
  }
  private void setVersion(int value) {
    this.version_ = value;
  }
  private void clearVersion() {
    version_ = 0;
  }

  public static Music$HotMusicRequest parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Music$HotMusicRequest parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Music$HotMusicRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Music$HotMusicRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Music$HotMusicRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Music$HotMusicRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Music$HotMusicRequest parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Music$HotMusicRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Music$HotMusicRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Music$HotMusicRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Music$HotMusicRequest parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Music$HotMusicRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Music$HotMusicRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
          Music$HotMusicRequest, Builder> implements
      Music$HotMusicRequestOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>int64 uid = 1;</code>
     */
    @Override
    public long getUid() {
      return instance.getUid();
    }
    /**
     * <code>int64 uid = 1;</code>
     */
    public Builder setUid(long value) {
      copyOnWrite();
      instance.setUid(value);
      return this;
    }
    /**
     * <code>int64 uid = 1;</code>
     */
    public Builder clearUid() {
      copyOnWrite();
      instance.clearUid();
      return this;
    }

    /**
     * <code>uint32 offset = 2;</code>
     */
    @Override
    public int getOffset() {
      return instance.getOffset();
    }
    /**
     * <code>uint32 offset = 2;</code>
     */
    public Builder setOffset(int value) {
      copyOnWrite();
      instance.setOffset(value);
      return this;
    }
    /**
     * <code>uint32 offset = 2;</code>
     */
    public Builder clearOffset() {
      copyOnWrite();
      instance.clearOffset();
      return this;
    }

    /**
     * <code>uint32 limit = 3;</code>
     */
    @Override
    public int getLimit() {
      return instance.getLimit();
    }
    /**
     * <code>uint32 limit = 3;</code>
     */
    public Builder setLimit(int value) {
      copyOnWrite();
      instance.setLimit(value);
      return this;
    }
    /**
     * <code>uint32 limit = 3;</code>
     */
    public Builder clearLimit() {
      copyOnWrite();
      instance.clearLimit();
      return this;
    }

    /**
     * <code>string loc = 4;</code>
     */
    @Override
    public String getLoc() {
      return instance.getLoc();
    }
    /**
     * <code>string loc = 4;</code>
     */
    @Override
    public ByteString
        getLocBytes() {
      return instance.getLocBytes();
    }
    /**
     * <code>string loc = 4;</code>
     */
    public Builder setLoc(
        String value) {
      copyOnWrite();
      instance.setLoc(value);
      return this;
    }
    /**
     * <code>string loc = 4;</code>
     */
    public Builder setLocBytes(
        ByteString value) {
      copyOnWrite();
      instance.setLocBytes(value);
      return this;
    }
    /**
     * <code>string loc = 4;</code>
     */
    public Builder clearLoc() {
      copyOnWrite();
      instance.clearLoc();
      return this;
    }

    /**
     * <pre>
     * 版本标志
     * </pre>
     *
     * <code>uint32 version = 5;</code>
     */
    @Override
    public int getVersion() {
      return instance.getVersion();
    }
    /**
     * <pre>
     * 版本标志
     * </pre>
     *
     * <code>uint32 version = 5;</code>
     */
    public Builder setVersion(int value) {
      copyOnWrite();
      instance.setVersion(value);
      return this;
    }
    /**
     * <pre>
     * 版本标志
     * </pre>
     *
     * <code>uint32 version = 5;</code>
     */
    public Builder clearVersion() {
      copyOnWrite();
      instance.clearVersion();
      return this;
    }

  }
  @Override
  @SuppressWarnings("unchecked")
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0: {
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
        // field schema for the lite runtime, in field-number order
        Object[] objects = {"uid_", "offset_", "limit_", "loc_", "version_"};
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
            "\0\u0005\0\0\u0001\u0005\u0005\0\0\0\u0001\u0003\u0002\u000b\u0003\u000b\u0004\u0208\u0005\u000b",
            objects);
      }
      case 3: {
        return new Music$HotMusicRequest();
      }
      case 4: {
        return new Builder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        if (PARSER == null) {    synchronized (Music$HotMusicRequest.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<Music$HotMusicRequest>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final Music$HotMusicRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Music$HotMusicRequest();
    GeneratedMessageLite.registerDefaultInstance(
        Music$HotMusicRequest.class, DEFAULT_INSTANCE);
  }

  public static Music$HotMusicRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Music$HotMusicRequest> PARSER;

  public static Parser<Music$HotMusicRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
