package hello.tietie;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

public  final class Tietie$unsafeWebGetTieTieResp extends
    GeneratedMessageLite<
        Tietie$unsafeWebGetTieTieResp, Tietie$unsafeWebGetTieTieResp.Builder> implements
    Tietie$unsafeWebGetTieTieRespOrBuilder {
  private Tietie$unsafeWebGetTieTieResp() {
    errmsg_ = "";
    tieties_ = emptyProtobufList();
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

  public static final int RESCODE_FIELD_NUMBER = 2;
  private int rescode_;
  @Override
  public int getRescode() {
    return rescode_;
  }
  private void setRescode(int value) {

    rescode_ = value;
  }
  private void clearRescode() {

    rescode_ = 0;
  }

  public static final int ERRMSG_FIELD_NUMBER = 3;
  private String errmsg_;
  @Override
  public String getErrmsg() {
    return errmsg_;
  }
  @Override
  public ByteString
      getErrmsgBytes() {
    return ByteString.copyFromUtf8(errmsg_);
  }
  private void setErrmsg(
      String value) {
    value.getClass();

    errmsg_ = value;
  }
  private void clearErrmsg() {

    errmsg_ = getDefaultInstance().getErrmsg();
  }
  private void setErrmsgBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    errmsg_ = value.toStringUtf8();
  }

  public static final int TIETIES_FIELD_NUMBER = 4;
  private Internal.ProtobufList<Tietie$TietieRecord> tieties_;
  @Override
  public List<Tietie$TietieRecord> getTietiesList() {
    return tieties_;
  }
  public List<? extends Tietie$TietieRecordOrBuilder>
      getTietiesOrBuilderList() {
    return tieties_;
  }
  @Override
  public int getTietiesCount() {
    return tieties_.size();
  }
  @Override
  public Tietie$TietieRecord getTieties(int index) {
    return tieties_.get(index);
  }
  public Tietie$TietieRecordOrBuilder getTietiesOrBuilder(
      int index) {
    return tieties_.get(index);
  }
  private void ensureTietiesIsMutable() {
    Internal.ProtobufList<Tietie$TietieRecord> tmp = tieties_;
    if (!tmp.isModifiable()) {
      tieties_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  private void setTieties(
      int index, Tietie$TietieRecord value) {
    value.getClass();
  ensureTietiesIsMutable();
    tieties_.set(index, value);
  }
  private void addTieties(Tietie$TietieRecord value) {
    value.getClass();
  ensureTietiesIsMutable();
    tieties_.add(value);
  }
  private void addTieties(
      int index, Tietie$TietieRecord value) {
    value.getClass();
  ensureTietiesIsMutable();
    tieties_.add(index, value);
  }
  private void addAllTieties(
      Iterable<? extends Tietie$TietieRecord> values) {
    ensureTietiesIsMutable();
    AbstractMessageLite.addAll(
        values, tieties_);
  }
  private void clearTieties() {
    tieties_ = emptyProtobufList();
  }
  private void removeTieties(int index) {
    ensureTietiesIsMutable();
    tieties_.remove(index);
  }

  public static Tietie$unsafeWebGetTieTieResp parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Tietie$unsafeWebGetTieTieResp parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Tietie$unsafeWebGetTieTieResp parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Tietie$unsafeWebGetTieTieResp parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Tietie$unsafeWebGetTieTieResp parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Tietie$unsafeWebGetTieTieResp parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Tietie$unsafeWebGetTieTieResp parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Tietie$unsafeWebGetTieTieResp parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Tietie$unsafeWebGetTieTieResp parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Tietie$unsafeWebGetTieTieResp parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Tietie$unsafeWebGetTieTieResp parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Tietie$unsafeWebGetTieTieResp parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Tietie$unsafeWebGetTieTieResp prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Tietie$unsafeWebGetTieTieResp, Builder> implements
      Tietie$unsafeWebGetTieTieRespOrBuilder {
    // Construct using Tietie$unsafeWebGetTieTieResp.newBuilder()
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
    public int getRescode() {
      return instance.getRescode();
    }
    public Builder setRescode(int value) {
      copyOnWrite();
      instance.setRescode(value);
      return this;
    }
    public Builder clearRescode() {
      copyOnWrite();
      instance.clearRescode();
      return this;
    }

    @Override
    public String getErrmsg() {
      return instance.getErrmsg();
    }
    @Override
    public ByteString
        getErrmsgBytes() {
      return instance.getErrmsgBytes();
    }
    public Builder setErrmsg(
        String value) {
      copyOnWrite();
      instance.setErrmsg(value);
      return this;
    }
    public Builder clearErrmsg() {
      copyOnWrite();
      instance.clearErrmsg();
      return this;
    }
    public Builder setErrmsgBytes(
        ByteString value) {
      copyOnWrite();
      instance.setErrmsgBytes(value);
      return this;
    }

    @Override
    public List<Tietie$TietieRecord> getTietiesList() {
      return Collections.unmodifiableList(
          instance.getTietiesList());
    }
    @Override
    public int getTietiesCount() {
      return instance.getTietiesCount();
    }    @Override
    public Tietie$TietieRecord getTieties(int index) {
      return instance.getTieties(index);
    }
    public Builder setTieties(
        int index, Tietie$TietieRecord value) {
      copyOnWrite();
      instance.setTieties(index, value);
      return this;
    }
    public Builder setTieties(
        int index, Tietie$TietieRecord.Builder builderForValue) {
      copyOnWrite();
      instance.setTieties(index,
        builderForValue.build());
      return this;
    }
    public Builder addTieties(Tietie$TietieRecord value) {
      copyOnWrite();
      instance.addTieties(value);
      return this;
    }
    public Builder addTieties(
        int index, Tietie$TietieRecord value) {
      copyOnWrite();
      instance.addTieties(index, value);
      return this;
    }
    public Builder addTieties(
        Tietie$TietieRecord.Builder builderForValue) {
      copyOnWrite();
      instance.addTieties(builderForValue.build());
      return this;
    }
    public Builder addTieties(
        int index, Tietie$TietieRecord.Builder builderForValue) {
      copyOnWrite();
      instance.addTieties(index,
        builderForValue.build());
      return this;
    }
    public Builder addAllTieties(
        Iterable<? extends Tietie$TietieRecord> values) {
      copyOnWrite();
      instance.addAllTieties(values);
      return this;
    }
    public Builder clearTieties() {
      copyOnWrite();
      instance.clearTieties();
      return this;
    }
    public Builder removeTieties(int index) {
      copyOnWrite();
      instance.removeTieties(index);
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
        return new Tietie$unsafeWebGetTieTieResp();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "seqId_",
            "rescode_",
            "errmsg_",
            "tieties_",
            Tietie$TietieRecord.class,
          };
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u000b\u0002" +
              "\u000b\u0003Ȉ\u0004\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Tietie$unsafeWebGetTieTieResp> parser = PARSER;
        if (parser == null) {
          synchronized (Tietie$unsafeWebGetTieTieResp.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Tietie$unsafeWebGetTieTieResp>(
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


  private static final Tietie$unsafeWebGetTieTieResp DEFAULT_INSTANCE;
  static {
    Tietie$unsafeWebGetTieTieResp defaultInstance = new Tietie$unsafeWebGetTieTieResp();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Tietie$unsafeWebGetTieTieResp.class, defaultInstance);
  }

  public static Tietie$unsafeWebGetTieTieResp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Tietie$unsafeWebGetTieTieResp> PARSER;

  public static Parser<Tietie$unsafeWebGetTieTieResp> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
