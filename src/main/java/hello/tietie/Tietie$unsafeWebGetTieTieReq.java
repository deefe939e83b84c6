package hello.tietie;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

public  final class Tietie$unsafeWebGetTieTieReq extends
    GeneratedMessageLite<
        Tietie$unsafeWebGetTieTieReq, Tietie$unsafeWebGetTieTieReq.Builder> implements
    Tietie$unsafeWebGetTieTieReqOrBuilder {
  private Tietie$unsafeWebGetTieTieReq() {
  }
  public static final int SEQ_ID_FIELD_NUMBER = 1;
  private int seqId_;
  @Override
  public int getSeqId() {
    return seqId_;
  }
  private void setSeqId(int value) {

    seqId_ = value;
  }
  private void clearSeqId() {

    seqId_ = 0;
  }

  public static final int UID_FIELD_NUMBER = 2;
  private long uid_;
  @Override
  public long getUid() {
    return uid_;
  }
  private void setUid(long value) {

    uid_ = value;
  }
  private void clearUid() {

    uid_ = 0L;
  }

  public static Tietie$unsafeWebGetTieTieReq parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Tietie$unsafeWebGetTieTieReq parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Tietie$unsafeWebGetTieTieReq parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Tietie$unsafeWebGetTieTieReq parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Tietie$unsafeWebGetTieTieReq parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Tietie$unsafeWebGetTieTieReq parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Tietie$unsafeWebGetTieTieReq parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Tietie$unsafeWebGetTieTieReq parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Tietie$unsafeWebGetTieTieReq parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Tietie$unsafeWebGetTieTieReq parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Tietie$unsafeWebGetTieTieReq parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Tietie$unsafeWebGetTieTieReq parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Tietie$unsafeWebGetTieTieReq prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Tietie$unsafeWebGetTieTieReq, Builder> implements
      Tietie$unsafeWebGetTieTieReqOrBuilder {
    // Construct using Tietie$unsafeWebGetTieTieReq.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public int getSeqId() {
      return instance.getSeqId();
    }
    public Builder setSeqId(int value) {
      copyOnWrite();
      instance.setSeqId(value);
      return this;
    }
    public Builder clearSeqId() {
      copyOnWrite();
      instance.clearSeqId();
      return this;
    }

    @Override
    public long getUid() {
      return instance.getUid();
    }
    public Builder setUid(long value) {
      copyOnWrite();
      instance.setUid(value);
      return this;
    }
    public Builder clearUid() {
      copyOnWrite();
      instance.clearUid();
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
        return new Tietie$unsafeWebGetTieTieReq();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "seqId_",
            "uid_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002" +
              "\u0003";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Tietie$unsafeWebGetTieTieReq> parser = PARSER;
        if (parser == null) {
          synchronized (Tietie$unsafeWebGetTieTieReq.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Tietie$unsafeWebGetTieTieReq>(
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


  private static final Tietie$unsafeWebGetTieTieReq DEFAULT_INSTANCE;
  static {
    Tietie$unsafeWebGetTieTieReq defaultInstance = new Tietie$unsafeWebGetTieTieReq();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Tietie$unsafeWebGetTieTieReq.class, defaultInstance);
  }

  public static Tietie$unsafeWebGetTieTieReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Tietie$unsafeWebGetTieTieReq> PARSER;

  public static Parser<Tietie$unsafeWebGetTieTieReq> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
