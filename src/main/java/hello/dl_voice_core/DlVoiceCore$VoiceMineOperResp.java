/*
 * Response message holding a sequence id, an int result code and a text message. Callers read it
 * through public getters; only the nested Builder changes it, calling private setters after
 * copyOnWrite. The text is kept as a String and converted to UTF-8 bytes only on request. The lite
 * runtime parses and writes all three fields using the layout returned by dynamicMethod.
 */
package hello.dl_voice_core;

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

public final class DlVoiceCore$VoiceMineOperResp
    extends GeneratedMessageLite<DlVoiceCore$VoiceMineOperResp, DlVoiceCore$VoiceMineOperResp.Builder>
    implements DlVoiceCore$VoiceMineOperRespOrBuilder {
  public static final int SEQID_FIELD_NUMBER = 1;
  private int seqid_;
  public static final int RESCODE_FIELD_NUMBER = 2;
  private int rescode_;
  public static final int MSG_FIELD_NUMBER = 3;
  /**
   * Starts as the empty string and never holds null: setMsg rejects null, and clearMsg restores
   * the default.
   */
  private String msg_ = "";
  
  private DlVoiceCore$VoiceMineOperResp() {}
  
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
  
  public int getRescode()
  {
    return this.rescode_;
  }
  
  private void setRescode(int value)
  {
    this.rescode_ = value;
  }
  
  private void clearRescode()
  {
    this.rescode_ = 0;
  }
  
  public String getMsg()
  {
    return this.msg_;
  }
  
  /**
   * Encodes the text again on every call, so each call allocates a new ByteString. For example,
   * "ok" yields two bytes, while a non-ASCII character takes several bytes.
   */
  public ByteString getMsgBytes()
  {
    return ByteString.copyFromUtf8(this.msg_);
  }
  
  private void setMsg(String value)
  {
    // A null argument throws NullPointerException here, and msg_ keeps its old value.
    value.getClass();
    this.msg_ = value;
  }
  
  private void clearMsg()
  {
    // Reads the default instance's text, which is the empty string from the field initializer.
    this.msg_ = getDefaultInstance().getMsg();
  }
  
  private void setMsgBytes(ByteString value)
  {
    // Throws IllegalArgumentException if value is not valid UTF-8. The check runs before the
    // assignment, so bad input leaves the old text in place.
    AbstractMessageLite.checkByteStringIsUtf8(value);
    this.msg_ = value.toStringUtf8();
  }
  
  /**
   * Each parseFrom overload passes its input to the runtime with DEFAULT_INSTANCE as the template.
   * Malformed input throws InvalidProtocolBufferException, and the stream overloads can also throw
   * IOException.
   */
  public static DlVoiceCore$VoiceMineOperResp parseFrom(ByteBuffer data)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  
  public static DlVoiceCore$VoiceMineOperResp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  public static DlVoiceCore$VoiceMineOperResp parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  
  public static DlVoiceCore$VoiceMineOperResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  public static DlVoiceCore$VoiceMineOperResp parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  
  public static DlVoiceCore$VoiceMineOperResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  public static DlVoiceCore$VoiceMineOperResp parseFrom(InputStream input)
    throws IOException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  
  public static DlVoiceCore$VoiceMineOperResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  /**
   * Reads a length prefix and then exactly that many bytes, leaving the rest of the stream for the
   * next message. Returns null when the stream is already at its end.
   */
  public static DlVoiceCore$VoiceMineOperResp parseDelimitedFrom(InputStream input)
    throws IOException
  {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  
  public static DlVoiceCore$VoiceMineOperResp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static DlVoiceCore$VoiceMineOperResp parseFrom(CodedInputStream input)
    throws IOException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  
  public static DlVoiceCore$VoiceMineOperResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  /**
   * With no argument the builder starts from the empty shared instance. newBuilder(prototype)
   * starts from prototype's field values.
   */
  public static Builder newBuilder()
  {
    return (Builder)DEFAULT_INSTANCE.createBuilder();
  }
  
  public static Builder newBuilder(DlVoiceCore$VoiceMineOperResp prototype)
  {
    return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
  }
  
  /**
   * The runtime calls this to get instances, builders, the parser and the field layout. Unknown
   * requests throw UnsupportedOperationException.
   */
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1)
  {
    switch (method)
    {
    case GET_MEMOIZED_IS_INITIALIZED: 
      // Always reports the message as initialized, so build() never fails on a missing field.
      return Byte.valueOf((byte)1);
    case SET_MEMOIZED_IS_INITIALIZED: 
      return null;
    case BUILD_MESSAGE_INFO: 
      // These names are matched against the private fields by name and in this order. Renaming or
      // reordering the fields without changing this array breaks parsing.
      Object[] info = {"seqid_", "rescode_", "msg_" };
      String objects = "\000\003\000\000\001\003\003\000\000\000\001\013\002\013\003Ȉ";
      return newMessageInfo(DEFAULT_INSTANCE, objects, info);
    case NEW_MUTABLE_INSTANCE: 
      return new DlVoiceCore$VoiceMineOperResp();
    case NEW_BUILDER: 
      return new Builder();
    case GET_DEFAULT_INSTANCE: 
      return DEFAULT_INSTANCE;
    case GET_PARSER: 
      // The parser is created at most once. The volatile field lets readers skip the lock after
      // creation, and the recheck inside the lock stops a second creation.
      Parser<DlVoiceCore$VoiceMineOperResp> psr = PARSER;
      if (psr == null) {
        synchronized (DlVoiceCore$VoiceMineOperResp.class)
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
   * Shared empty instance that every builder and parse starts from. The static block below needs
   * it to be initialized first, which its position here ensures.
   */
  private static final DlVoiceCore$VoiceMineOperResp DEFAULT_INSTANCE = new DlVoiceCore$VoiceMineOperResp();
  private static volatile Parser<DlVoiceCore$VoiceMineOperResp> PARSER;
  
  static
  {
    GeneratedMessageLite.registerDefaultInstance(DlVoiceCore$VoiceMineOperResp.class, DEFAULT_INSTANCE);
  }
  
  public static DlVoiceCore$VoiceMineOperResp getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }
  
  public static Parser<DlVoiceCore$VoiceMineOperResp> parser()
  {
    return DEFAULT_INSTANCE.getParserForType();
  }
  
  /**
   * Each setter clones the instance through copyOnWrite before editing it, so a message returned
   * earlier by build() keeps its values.
   */
  public static final class Builder
    extends GeneratedMessageLite.Builder<DlVoiceCore$VoiceMineOperResp, Builder>
    implements DlVoiceCore$VoiceMineOperRespOrBuilder
  {
    private Builder()
    {
      super(DlVoiceCore$VoiceMineOperResp.DEFAULT_INSTANCE);
    }
    
    public int getSeqid()
    {
      return this.instance.getSeqid();
    }
    
    public Builder setSeqid(int value)
    {
      copyOnWrite();
      ((DlVoiceCore$VoiceMineOperResp)this.instance).setSeqid(value);
      return this;
    }
    
    public Builder clearSeqid()
    {
      copyOnWrite();
      ((DlVoiceCore$VoiceMineOperResp)this.instance).clearSeqid();
      return this;
    }
    
    public int getRescode()
    {
      return this.instance.getRescode();
    }
    
    public Builder setRescode(int value)
    {
      copyOnWrite();
      ((DlVoiceCore$VoiceMineOperResp)this.instance).setRescode(value);
      return this;
    }
    
    public Builder clearRescode()
    {
      copyOnWrite();
      ((DlVoiceCore$VoiceMineOperResp)this.instance).clearRescode();
      return this;
    }
    
    public String getMsg()
    {
      return this.instance.getMsg();
    }
    
    /**
     * Delegates to the instance, which encodes the text on every call.
     */
    public ByteString getMsgBytes()
    {
      return this.instance.getMsgBytes();
    }
    
    public Builder setMsg(String value)
    {
      copyOnWrite();
      ((DlVoiceCore$VoiceMineOperResp)this.instance).setMsg(value);
      return this;
    }
    
    public Builder clearMsg()
    {
      copyOnWrite();
      ((DlVoiceCore$VoiceMineOperResp)this.instance).clearMsg();
      return this;
    }
    
    /**
     * copyOnWrite runs before the UTF-8 check, so an invalid value still triggers the clone but
     * leaves the text unchanged and throws.
     */
    public Builder setMsgBytes(ByteString value)
    {
      copyOnWrite();
      ((DlVoiceCore$VoiceMineOperResp)this.instance).setMsgBytes(value);
      return this;
    }
  }
}
