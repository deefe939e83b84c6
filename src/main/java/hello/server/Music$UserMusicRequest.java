package hello.server;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final  class Music$UserMusicRequest extends
    GeneratedMessageLite<Music$UserMusicRequest, Music$UserMusicRequest.Builder> implements
    Music$UserMusicRequestOrBuilder {
  private Music$UserMusicRequest() {
  }
  public static final int UID_FIELD_NUMBER = 1;
  private long uid_;
  /**
   * <code>uint64 uid = 1;</code>
   */
  public long getUid() {
    return uid_;
  }
  /**
   * <code>uint64 uid = 1;</code>
   */
  private void setUid(long value) {
    
    uid_ = value;
  }
  /**
   * <code>uint64 uid = 1;</code>
   */
  private void clearUid() {
    
    uid_ = 0L;
  }

  public static final int PAGE_FIELD_NUMBER = 2;
  private int page_;
  /**
   * <code>uint32 page = 2;</code>
   */
  public int getPage() {
    return page_;
  }
  /**
   * <code>uint32 page = 2;</code>
   */
  private void setPage(int value) {
    
    page_ = value;
  }
  /**
   * <code>uint32 page = 2;</code>
   */
  private void clearPage() {
    
    page_ = 0;
  }

  public static final int PSIZE_FIELD_NUMBER = 3;
  private int psize_;
  /**
   * <code>uint32 psize = 3;</code>
   */
  public int getPsize() {
    return psize_;
  }
  /**
   * <code>uint32 psize = 3;</code>
   */
  private void setPsize(int value) {
    
    psize_ = value;
  }
  /**
   * <code>uint32 psize = 3;</code>
   */
  private void clearPsize() {
    
    psize_ = 0;
  }

  public static Music$UserMusicRequest parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Music$UserMusicRequest parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Music$UserMusicRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Music$UserMusicRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Music$UserMusicRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Music$UserMusicRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Music$UserMusicRequest parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Music$UserMusicRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Music$UserMusicRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Music$UserMusicRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Music$UserMusicRequest parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Music$UserMusicRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Music$UserMusicRequest prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Music$UserMusicRequest, Builder>
      implements
      Music$UserMusicRequestOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>uint64 uid = 1;</code>
     */
    public long getUid() {
      return instance.getUid();
    }
    /**
     * <code>uint64 uid = 1;</code>
     */
    public Builder setUid(long value) {
      copyOnWrite();
      instance.setUid(value);
      return this;
    }
    /**
     * <code>uint64 uid = 1;</code>
     */
    public Builder clearUid() {
      copyOnWrite();
      instance.clearUid();
      return this;
    }

    /**
     * <code>uint32 page = 2;</code>
     */
    public int getPage() {
      return instance.getPage();
    }
    /**
     * <code>uint32 page = 2;</code>
     */
    public Builder setPage(int value) {
      copyOnWrite();
      instance.setPage(value);
      return this;
    }
    /**
     * <code>uint32 page = 2;</code>
     */
    public Builder clearPage() {
      copyOnWrite();
      instance.clearPage();
      return this;
    }

    /**
     * <code>uint32 psize = 3;</code>
     */
    public int getPsize() {
      return instance.getPsize();
    }
    /**
     * <code>uint32 psize = 3;</code>
     */
    public Builder setPsize(int value) {
      copyOnWrite();
      instance.setPsize(value);
      return this;
    }
    /**
     * <code>uint32 psize = 3;</code>
     */
    public Builder clearPsize() {
      copyOnWrite();
      instance.clearPsize();
      return this;
    }
  }
  @SuppressWarnings("unchecked")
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
        // Field names and encoded field layout read by the lite runtime
        Object[] objects = {"uid_", "page_", "psize_"};
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
            "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u0003\u0002\u000b\u0003\u000b", objects);
      }
      case NEW_MUTABLE_INSTANCE: {
        return new Music$UserMusicRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<Music$UserMusicRequest> parser = PARSER;
        if (parser == null) {
          synchronized (Music$UserMusicRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Music$UserMusicRequest>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default: {
        throw new UnsupportedOperationException();
      }
    }
  }


  private static final Music$UserMusicRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Music$UserMusicRequest();
    GeneratedMessageLite.registerDefaultInstance(Music$UserMusicRequest.class, DEFAULT_INSTANCE);
  }

  public static Music$UserMusicRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<Music$UserMusicRequest> PARSER;

  public static com.google.protobuf.Parser<Music$UserMusicRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
