/*
 * Request message carrying a sequence id, an operation type stored as its raw enum number, an
 * optional nested VoiceInfo and a uid. Callers read it through public getters, but its setters are
 * private. Only the nested Builder reaches them, and it calls copyOnWrite before each change.
 * Parsing and writing go through the protobuf lite runtime. The runtime gets the field layout from
 * dynamicMethod and fills the private fields by name, so it needs no per-field parsing code here.
 */
package hello.dl_voice_core;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

/**
 * Unset fields read back as defaults: 0 for seqid and operType, 0L for uid, and an empty VoiceInfo
 * from getInfo.
 */
public final class DlVoiceCore$VoiceMineOperReq
    extends GeneratedMessageLite<DlVoiceCore$VoiceMineOperReq, DlVoiceCore$VoiceMineOperReq.Builder>
    implements DlVoiceCore$VoiceMineOperReqOrBuilder {
  /**
   * The FIELD_NUMBER constants are the wire tags peers use to recognise each field. Renumbering
   * one breaks compatibility with data already encoded under the old number.
   */
  public static final int SEQID_FIELD_NUMBER = 1;
  private int seqid_;
  public static final int OPER_TYPE_FIELD_NUMBER = 2;
  private int operType_;
  public static final int INFO_FIELD_NUMBER = 3;
  /**
   * Null means absent. hasInfo tests exactly this, and getInfo substitutes the shared empty
   * VoiceInfo, so getInfo never returns null.
   */
  private DlVoiceCore$VoiceInfo info_;
  public static final int UID_FIELD_NUMBER = 4;
  
  private DlVoiceCore$VoiceMineOperReq() {}
  
  public int getSeqid()
  {
    return this.seqid_;
  }
  
  private void setSeqid(int value)
  {
    this.seqid_ = value;
  }
  
  private void clearSeqid()
  {
    this.seqid_ = 0;
  }
  
  /**
   * This field is declared apart from the others, but the runtime finds it through the name "uid_"
   * listed in BUILD_MESSAGE_INFO. Its position in the class does not matter; its name does.
   */
  private long uid_;
  
  public int getOperTypeValue()
  {
    return this.operType_;
  }
  
  /**
   * Maps the stored number back to the enum. A number this code does not know, for example 7 sent
   * by a newer peer, comes back as UNRECOGNIZED, while getOperTypeValue still returns 7.
   */
  public DlVoiceCore$OperType getOperType()
  {
    DlVoiceCore$OperType result = DlVoiceCore$OperType.forNumber(this.operType_);
    return result == null ? DlVoiceCore$OperType.UNRECOGNIZED : result;
  }
  
  private void setOperTypeValue(int value)
  {
    this.operType_ = value;
  }
  
  private void setOperType(DlVoiceCore$OperType value)
  {
    this.operType_ = value.getNumber();
  }
  
  private void clearOperType()
  {
    this.operType_ = 0;
  }
  
  public boolean hasInfo()
  {
    return this.info_ != null;
  }
  
  public DlVoiceCore$VoiceInfo getInfo()
  {
    return this.info_ == null ? DlVoiceCore$VoiceInfo.getDefaultInstance() : this.info_;
  }
  
  private void setInfo(DlVoiceCore$VoiceInfo value)
  {
    // getClass() acts as a null check: a null argument throws NullPointerException before info_ is
    // touched.
    value.getClass();
    this.info_ = value;
  }
  
  private void mergeInfo(DlVoiceCore$VoiceInfo value)
  {
    value.getClass();
    // An absent or default current value is simply replaced by value. Otherwise the stored record
    // is copied into a builder and value is merged over it. Example: old voiceId 5 and timbreName
    // "a", merged with a value that sets only timbreName "b", gives voiceId 5 and timbreName "b".
    if ((this.info_ != null) && (this.info_ != DlVoiceCore$VoiceInfo.getDefaultInstance())) {
      this.info_ = DlVoiceCore$VoiceInfo.newBuilder(this.info_).mergeFrom(value).buildPartial();
    } else {
      this.info_ = value;
    }
  }
  
  private void clearInfo()
  {
    // Storing null, not the default instance, is what makes hasInfo return false again.
    this.info_ = null;
  }
  
  public long getUid()
  {
    return this.uid_;
  }
  
  private void setUid(long value)
  {
    this.uid_ = value;
  }
  
  private void clearUid()
  {
    this.uid_ = 0L;
  }
  
  /**
   * Each parseFrom overload hands its input to the runtime, with DEFAULT_INSTANCE as the template.
   * Malformed bytes throw InvalidProtocolBufferException, and the stream overloads can also throw
   * IOException.
   */
  public static DlVoiceCore$VoiceMineOperReq parseFrom(ByteBuffer data)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  
  public static DlVoiceCore$VoiceMineOperReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  public static DlVoiceCore$VoiceMineOperReq parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  
  public static DlVoiceCore$VoiceMineOperReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  public static DlVoiceCore$VoiceMineOperReq parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  
  public static DlVoiceCore$VoiceMineOperReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  public static DlVoiceCore$VoiceMineOperReq parseFrom(InputStream input)
    throws IOException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  
  public static DlVoiceCore$VoiceMineOperReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  /**
   * Reads a varint length prefix and then that many bytes, so several messages can follow each
   * other in one stream. Returns null when the stream is already at its end.
   */
  public static DlVoiceCore$VoiceMineOperReq parseDelimitedFrom(InputStream input)
    throws IOException
  {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  
  public static DlVoiceCore$VoiceMineOperReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static DlVoiceCore$VoiceMineOperReq parseFrom(CodedInputStream input)
    throws IOException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  
  public static DlVoiceCore$VoiceMineOperReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static Builder newBuilder()
  {
    // With no argument the builder starts empty. newBuilder(prototype) starts from prototype's
    // field values.
    return (Builder)DEFAULT_INSTANCE.createBuilder();
  }
  
  public static Builder newBuilder(DlVoiceCore$VoiceMineOperReq prototype)
  {
    return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
  }
  
  /**
   * Single entry point through which the lite runtime asks for instances, builders, the parser,
   * the default instance and the field layout. Any other request throws
   * UnsupportedOperationException.
   */
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1)
  {
    switch (method)
    {
    case GET_MEMOIZED_IS_INITIALIZED: 
      // Always reports the message as initialized, so isInitialized never fails and the SET
      // request has nothing to store.
      return Byte.valueOf((byte)1);
    case SET_MEMOIZED_IS_INITIALIZED: 
      return null;
    case BUILD_MESSAGE_INFO: 
      // These names must match the private field names exactly and keep this order, because the
      // runtime binds them to fields by name.
      Object[] info = {"seqid_", "operType_", "info_", "uid_" };
      String objects = "\000\004\000\000\001\004\004\000\000\000\001\013\002\f\003\t\004\003";
      return newMessageInfo(DEFAULT_INSTANCE, objects, info);
    case NEW_MUTABLE_INSTANCE: 
      return new DlVoiceCore$VoiceMineOperReq();
    case NEW_BUILDER: 
      return new Builder();
    case GET_DEFAULT_INSTANCE: 
      return DEFAULT_INSTANCE;
    case GET_PARSER: 
      // Double-checked lazy creation. Reading the volatile field outside the lock skips locking
      // once PARSER is set. The second read inside the lock keeps two threads from each creating a
      // parser.
      Parser<DlVoiceCore$VoiceMineOperReq> psr = PARSER;
      if (psr == null) {
        synchronized (DlVoiceCore$VoiceMineOperReq.class)
        {
          psr = PARSER;
          if (psr == null)
          {
            psr = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            PARSER = psr;
          }
        }
      }
      return psr;
    }
    throw new UnsupportedOperationException();
  }
  
  /**
   * Declared before the static block, so it already exists when it is registered. Every builder
   * and parse starts from this instance, so it must never be modified.
   */
  private static final DlVoiceCore$VoiceMineOperReq DEFAULT_INSTANCE = new DlVoiceCore$VoiceMineOperReq();
  private static volatile Parser<DlVoiceCore$VoiceMineOperReq> PARSER;
  
  static
  {
    GeneratedMessageLite.registerDefaultInstance(DlVoiceCore$VoiceMineOperReq.class, DEFAULT_INSTANCE);
  }
  
  public static DlVoiceCore$VoiceMineOperReq getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }
  
  public static Parser<DlVoiceCore$VoiceMineOperReq> parser()
  {
    return DEFAULT_INSTANCE.getParserForType();
  }
  
  /**
   * Edits a private instance through the outer class's private setters. The copyOnWrite call
   * before each change keeps a message already returned by build() from being altered by later
   * setter calls.
   */
  public static final class Builder
    extends GeneratedMessageLite.Builder<DlVoiceCore$VoiceMineOperReq, Builder>
    implements DlVoiceCore$VoiceMineOperReqOrBuilder
  {
    private Builder()
    {
      super(DlVoiceCore$VoiceMineOperReq.DEFAULT_INSTANCE);
    }
    
    /**
     * Getters read the builder's current instance directly and copy nothing.
     */
    public int getSeqid()
    {
      return this.instance.getSeqid();
    }
    
    public Builder setSeqid(int value)
    {
      copyOnWrite();
      ((DlVoiceCore$VoiceMineOperReq)this.instance).setSeqid(value);
      return this;
    }
    
    public Builder clearSeqid()
    {
      copyOnWrite();
      ((DlVoiceCore$VoiceMineOperReq)this.instance).clearSeqid();
      return this;
    }
    
    public int getOperTypeValue()
    {
      return this.instance.getOperTypeValue();
    }
    
    public Builder setOperTypeValue(int value)
    {
      copyOnWrite();
      ((DlVoiceCore$VoiceMineOperReq)this.instance).setOperTypeValue(value);
      return this;
    }
    
    public DlVoiceCore$OperType getOperType()
    {
      return this.instance.getOperType();
    }
    
    public Builder setOperType(DlVoiceCore$OperType value)
    {
      copyOnWrite();
      ((DlVoiceCore$VoiceMineOperReq)this.instance).setOperType(value);
      return this;
    }
    
    public Builder clearOperType()
    {
      copyOnWrite();
      ((DlVoiceCore$VoiceMineOperReq)this.instance).clearOperType();
      return this;
    }
    
    public boolean hasInfo()
    {
      return this.instance.hasInfo();
    }
    
    public DlVoiceCore$VoiceInfo getInfo()
    {
      return this.instance.getInfo();
    }
    
    public Builder setInfo(DlVoiceCore$VoiceInfo value)
    {
      copyOnWrite();
      ((DlVoiceCore$VoiceMineOperReq)this.instance).setInfo(value);
      return this;
    }
    
    /**
     * Calls build() at this point, so later changes to builderForValue do not reach this request.
     */
    public Builder setInfo(DlVoiceCore$VoiceInfo.Builder builderForValue)
    {
      copyOnWrite();
      ((DlVoiceCore$VoiceMineOperReq)this.instance).setInfo(builderForValue.build());
      return this;
    }
    
    /**
     * Follows the same merge rules as the message's mergeInfo. A null value throws
     * NullPointerException after the instance has been cloned.
     */
    public Builder mergeInfo(DlVoiceCore$VoiceInfo value)
    {
      copyOnWrite();
      ((DlVoiceCore$VoiceMineOperReq)this.instance).mergeInfo(value);
      return this;
    }
    
    public Builder clearInfo()
    {
      copyOnWrite();
      ((DlVoiceCore$VoiceMineOperReq)this.instance).clearInfo();
      return this;
    }
    
    public long getUid()
    {
      return this.instance.getUid();
    }
    
    public Builder setUid(long value)
    {
      copyOnWrite();
      ((DlVoiceCore$VoiceMineOperReq)this.instance).setUid(value);
      return this;
    }
    
    public Builder clearUid()
    {
      copyOnWrite();
      ((DlVoiceCore$VoiceMineOperReq)this.instance).clearUid();
      return this;
    }
  }
}
