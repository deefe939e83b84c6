package hello.sweetness;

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

public final class SweetnessManager$RpcGetImBackgroundListReq extends
        GeneratedMessageLite<SweetnessManager$RpcGetImBackgroundListReq, SweetnessManager$RpcGetImBackgroundListReq.Builder> implements
        SweetnessManager$RpcGetImBackgroundListReqOrBuilder {
  private SweetnessManager$RpcGetImBackgroundListReq() {
    requestSource_ = "";
  }
  public static final int SEQID_FIELD_NUMBER = 1;
  private int seqid_;
  @Override
  public int getSeqid() {
    return seqid_;
  }
  private void setSeqid(int value) {

      seqid_ = value;
  }
  private void clearSeqid() {

    seqid_ = 0;
  }

  public static final int PAGE_SIZE_FIELD_NUMBER = 2;
  private int pageSize_;
  /**
   * <pre>
   ///记录条数
   * </pre>
   */
  @Override
  public int getPageSize() {
    return pageSize_;
  }
  /**
   * <pre>
   ///记录条数
   * </pre>
   */
  private void setPageSize(int value) {

      pageSize_ = value;
  }
  /**
   * <pre>
   ///记录条数
   * </pre>
   */
  private void clearPageSize() {

    pageSize_ = 0;
  }

  public static final int INDEX_FIELD_NUMBER = 3;
  private int index_;
  /**
   * <pre>
   //页码索引
   * </pre>
   */
  @Override
  public int getIndex() {
    return index_;
  }
  /**
   * <pre>
   //页码索引
   * </pre>
   */
  private void setIndex(int value) {

      index_ = value;
  }
  /**
   * <pre>
   //页码索引
   * </pre>
   */
  private void clearIndex() {

    index_ = 0;
  }

  public static final int REQUEST_SOURCE_FIELD_NUMBER = 4;
  private String requestSource_;
  /**
   * <pre>
   ///请求接口type
   * </pre>
   */
  @Override
  public String getRequestSource() {
    return requestSource_;
  }
  /**
   * <pre>
   ///请求接口type
   * </pre>
   */
  @Override
  public ByteString
      getRequestSourceBytes() {
    return ByteString.copyFromUtf8(requestSource_);
  }
  /**
   * <pre>
   ///请求接口type
   * </pre>
   */
  private void setRequestSource(
      String value) {
    value.getClass();

      requestSource_ = value;
  }
  /**
   * <pre>
   ///请求接口type
   * </pre>
   */
  private void clearRequestSource() {
    
    requestSource_ = getDefaultInstance().getRequestSource();
  }
  /**
   * <pre>
   ///请求接口type
   * </pre>
   */
  private void setRequestSourceBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    requestSource_ = value.toStringUtf8();

  }

  public static SweetnessManager$RpcGetImBackgroundListReq parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SweetnessManager$RpcGetImBackgroundListReq parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static SweetnessManager$RpcGetImBackgroundListReq parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SweetnessManager$RpcGetImBackgroundListReq parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SweetnessManager$RpcGetImBackgroundListReq parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SweetnessManager$RpcGetImBackgroundListReq parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SweetnessManager$RpcGetImBackgroundListReq parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static SweetnessManager$RpcGetImBackgroundListReq parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SweetnessManager$RpcGetImBackgroundListReq parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static SweetnessManager$RpcGetImBackgroundListReq parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SweetnessManager$RpcGetImBackgroundListReq parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static SweetnessManager$RpcGetImBackgroundListReq parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(SweetnessManager$RpcGetImBackgroundListReq prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        SweetnessManager$RpcGetImBackgroundListReq, Builder> implements
      SweetnessManager$RpcGetImBackgroundListReqOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public int getSeqid() {
      return instance.getSeqid();
    }
    public Builder setSeqid(int value) {
      copyOnWrite();
      instance.setSeqid(value);
      return this;
    }
    public Builder clearSeqid() {
      copyOnWrite();
      instance.clearSeqid();
      return this;
    }

    /**
     * <pre>
     ///记录条数
     * </pre>
     */
    @Override
    public int getPageSize() {
      return instance.getPageSize();
    }
    /**
     * <pre>
     ///记录条数
     * </pre>
     */
    public Builder setPageSize(int value) {
      copyOnWrite();
      instance.setPageSize(value);
      return this;
    }
    /**
     * <pre>
     ///记录条数
     * </pre>
     */
    public Builder clearPageSize() {
      copyOnWrite();
      instance.clearPageSize();
      return this;
    }

    /**
     * <pre>
     //页码索引
     * </pre>
     */
    @Override
    public int getIndex() {
      return instance.getIndex();
    }
    /**
     * <pre>
     //页码索引
     * </pre>
     */
    public Builder setIndex(int value) {
      copyOnWrite();
      instance.setIndex(value);
      return this;
    }
    /**
     * <pre>
     //页码索引
     * </pre>
     */
    public Builder clearIndex() {
      copyOnWrite();
      instance.clearIndex();
      return this;
    }

    /**
     * <pre>
     ///请求接口type
     * </pre>
     */
    @Override
    public String getRequestSource() {
      return instance.getRequestSource();
    }
    /**
     * <pre>
     ///请求接口type
     * </pre>
     */
    @Override
    public ByteString
        getRequestSourceBytes() {
      return instance.getRequestSourceBytes();
    }
    /**
     * <pre>
     ///请求接口type
     * </pre>
     */
    public Builder setRequestSource(
        String value) {
      copyOnWrite();
      instance.setRequestSource(value);
      return this;
    }
    /**
     * <pre>
     ///请求接口type
     * </pre>
     */
    public Builder clearRequestSource() {
      copyOnWrite();
      instance.clearRequestSource();
      return this;
    }
    /**
     * <pre>
     ///请求接口type
     * </pre>
     */
    public Builder setRequestSourceBytes(
        ByteString value) {
      copyOnWrite();
      instance.setRequestSourceBytes(value);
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
        return new SweetnessManager$RpcGetImBackgroundListReq();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "seqid_",
            "pageSize_",
            "index_",
            "requestSource_",
          };
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u000b\u0002\u000b" +
              "\u0003\u000b\u0004\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<SweetnessManager$RpcGetImBackgroundListReq> parser = PARSER;
        if (parser == null) {
          synchronized (SweetnessManager$RpcGetImBackgroundListReq.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<SweetnessManager$RpcGetImBackgroundListReq>(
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


  private static final SweetnessManager$RpcGetImBackgroundListReq DEFAULT_INSTANCE;
  static {
    SweetnessManager$RpcGetImBackgroundListReq defaultInstance = new SweetnessManager$RpcGetImBackgroundListReq();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      SweetnessManager$RpcGetImBackgroundListReq.class, defaultInstance);
  }

  public static SweetnessManager$RpcGetImBackgroundListReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<SweetnessManager$RpcGetImBackgroundListReq> PARSER;

  public static Parser<SweetnessManager$RpcGetImBackgroundListReq> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
