package sg.bigo.flutterservice.protos;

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
import java.util.Collections;
import java.util.List;

public final class MomentModule$WillUploadImage extends
    GeneratedMessageLite<MomentModule$WillUploadImage, MomentModule$WillUploadImage.Builder> implements
    MomentModule$WillUploadImageOrBuilder {
  private MomentModule$WillUploadImage() {
    sessionId_ = "";
    willUploadImgFilePaths_ = emptyProtobufList();
  }

  public static final int SESSIONID_FIELD_NUMBER = 1;
  private String sessionId_;

  /**
   * <code>string sessionId = 1;</code>
   */
  @Override
  public String getSessionId() {
    return sessionId_;
  }

  /**
   * <code>string sessionId = 1;</code>
   */
  @Override
  public ByteString getSessionIdBytes() {
    return ByteString.copyFromUtf8(sessionId_);
  }

  /**
   * <code>string sessionId = 1;</code>
   */
  private void setSessionId(
      String value) {
    value.getClass();
  
    sessionId_ = value;
  }

  /**
   * <code>string sessionId = 1;</code>
   */
  private void clearSessionId() {
    
    sessionId_ = getDefaultInstance().getSessionId();
  }

  /**
   * <code>string sessionId = 1;</code>
   */
  private void setSessionIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    sessionId_ = value.toStringUtf8();
  }

  public static final int WILL_UPLOAD_IMG_FILE_PATHS_FIELD_NUMBER = 2;
  private Internal.ProtobufList<String> willUploadImgFilePaths_;

  @Override
  public List<String> getWillUploadImgFilePathsList() {
    return willUploadImgFilePaths_;
  }

  @Override
  public int getWillUploadImgFilePathsCount() {
    return willUploadImgFilePaths_.size();
  }

  @Override
  public String getWillUploadImgFilePaths(int index) {
    return willUploadImgFilePaths_.get(index);
  }

  @Override
  public ByteString getWillUploadImgFilePathsBytes(int index) {
    return ByteString.copyFromUtf8(
        willUploadImgFilePaths_.get(index));
  }

  private void ensureWillUploadImgFilePathsIsMutable() {
    Internal.ProtobufList<String> tmp = willUploadImgFilePaths_;
    if (!tmp.isModifiable()) {
      willUploadImgFilePaths_ =
          GeneratedMessageLite.mutableCopy(tmp);
       }
  }

  private void setWillUploadImgFilePaths(
      int index, String value) {
    value.getClass();
  ensureWillUploadImgFilePathsIsMutable();
    willUploadImgFilePaths_.set(index, value);
  }

  private void addWillUploadImgFilePaths(
      String value) {
    value.getClass();
  ensureWillUploadImgFilePathsIsMutable();
    willUploadImgFilePaths_.add(value);
  }

  private void addAllWillUploadImgFilePaths(
      Iterable<String> values) {
    ensureWillUploadImgFilePathsIsMutable();
    AbstractMessageLite.addAll(
        values, willUploadImgFilePaths_);
  }

  private void clearWillUploadImgFilePaths() {
    willUploadImgFilePaths_ = emptyProtobufList();
  }

  private void addWillUploadImgFilePathsBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    ensureWillUploadImgFilePathsIsMutable();
    willUploadImgFilePaths_.add(value.toStringUtf8());
  }

  public static MomentModule$WillUploadImage parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static MomentModule$WillUploadImage parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MomentModule$WillUploadImage parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static MomentModule$WillUploadImage parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MomentModule$WillUploadImage parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static MomentModule$WillUploadImage parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MomentModule$WillUploadImage parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static MomentModule$WillUploadImage parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MomentModule$WillUploadImage parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static MomentModule$WillUploadImage parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MomentModule$WillUploadImage parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static MomentModule$WillUploadImage parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(MomentModule$WillUploadImage prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        MomentModule$WillUploadImage, Builder> implements
      MomentModule$WillUploadImageOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string sessionId = 1;</code>
     */
    @Override
    public String getSessionId() {
      return instance.getSessionId();
    }
    /**
     * <code>string sessionId = 1;</code>
     */
    @Override
    public ByteString
        getSessionIdBytes() {
      return instance.getSessionIdBytes();
    }
    /**
     * <code>string sessionId = 1;</code>
     */
    public Builder setSessionId(
        String value) {
      copyOnWrite();
      instance.setSessionId(value);
      return this;
    }
    /**
     * <code>string sessionId = 1;</code>
     */
    public Builder clearSessionId() {
      copyOnWrite();
      instance.clearSessionId();
      return this;
    }
    /**
     * <code>string sessionId = 1;</code>
     */
    public Builder setSessionIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setSessionIdBytes(value);
      return this;
    }

    @Override
    public List<String>
        getWillUploadImgFilePathsList() {
      return Collections.unmodifiableList(
          instance.getWillUploadImgFilePathsList());
    }
    @Override
    public int getWillUploadImgFilePathsCount() {
      return instance.getWillUploadImgFilePathsCount();
    }
    @Override
    public String getWillUploadImgFilePaths(int index) {
      return instance.getWillUploadImgFilePaths(index);
    }
    @Override
    public ByteString
        getWillUploadImgFilePathsBytes(int index) {
      return instance.getWillUploadImgFilePathsBytes(index);
    }
    public Builder setWillUploadImgFilePaths(
        int index, String value) {
      copyOnWrite();
      instance.setWillUploadImgFilePaths(index, value);
      return this;
    }
    public Builder addWillUploadImgFilePaths(
        String value) {
      copyOnWrite();
      instance.addWillUploadImgFilePaths(value);
      return this;
    }
    public Builder addAllWillUploadImgFilePaths(
        Iterable<String> values) {
      copyOnWrite();
      instance.addAllWillUploadImgFilePaths(values);
      return this;
    }
    public Builder clearWillUploadImgFilePaths() {
      copyOnWrite();
      instance.clearWillUploadImgFilePaths();
      return this;
    }
    public Builder addWillUploadImgFilePathsBytes(
        ByteString value) {
      copyOnWrite();
      instance.addWillUploadImgFilePathsBytes(value);
      return this;
    }

  }
  @SuppressWarnings("unchecked")
  @Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new MomentModule$WillUploadImage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "sessionId_",
            "willUploadImgFilePaths_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0208\u0002\u021a";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<MomentModule$WillUploadImage> parser = PARSER;
        if (parser == null) {
          synchronized (MomentModule$WillUploadImage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<MomentModule$WillUploadImage>(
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


  private static final MomentModule$WillUploadImage DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new MomentModule$WillUploadImage();
    GeneratedMessageLite.registerDefaultInstance(
      MomentModule$WillUploadImage.class, DEFAULT_INSTANCE);
  }

  public static MomentModule$WillUploadImage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<MomentModule$WillUploadImage> PARSER;

  public static com.google.protobuf.Parser<MomentModule$WillUploadImage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
