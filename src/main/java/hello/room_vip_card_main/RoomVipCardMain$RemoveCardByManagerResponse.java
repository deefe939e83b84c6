/*
 * Defines an immutable protobuf-lite response with two ints, seqid and rescode. Instances are
 * built through the Builder or parsed from bytes, and both start from the shared DEFAULT_INSTANCE.
 * The runtime reaches the class through dynamicMethod, which lazily creates the parser and
 * supplies the default instance, builders and the field layout. The Builder changes only its own
 * copy of the message.
 */
package hello.room_vip_card_main;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class RoomVipCardMain$RemoveCardByManagerResponse
  extends GeneratedMessageLite<RoomVipCardMain$RemoveCardByManagerResponse, RoomVipCardMain$RemoveCardByManagerResponse.Builder>
  implements RoomVipCardMain$RemoveCardByManagerResponseOrBuilder
{
  private static final RoomVipCardMain$RemoveCardByManagerResponse DEFAULT_INSTANCE;
  private static volatile Parser<RoomVipCardMain$RemoveCardByManagerResponse> PARSER;
  /**
   * Wire field numbers: seqid is 1 and rescode is 2. Changing either makes bytes that were encoded
   * earlier decode into the wrong field.
   */
  public static final int RESCODE_FIELD_NUMBER = 2;
  public static final int SEQID_FIELD_NUMBER = 1;
  /**
   * Both fields default to 0. A rescode that was never set therefore reads the same as an explicit
   * 0.
   */
  private int rescode_;
  private int seqid_;
  
  /**
   * Registers the default instance once, at class load, so that the runtime can look it up before
   * any parsing takes place.
   */
  static
  {
    RoomVipCardMain$RemoveCardByManagerResponse defaultInstance = new RoomVipCardMain$RemoveCardByManagerResponse();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(RoomVipCardMain$RemoveCardByManagerResponse.class, defaultInstance);
  }
  
  private RoomVipCardMain$RemoveCardByManagerResponse() {}
  
  /**
   * Private mutators. Only the Builder reaches them, and only after copyOnWrite, so built
   * responses are not altered.
   */
  private void clearRescode()
  {
    this.rescode_ = 0;
  }
  
  private void clearSeqid()
  {
    this.seqid_ = 0;
  }
  
  public static RoomVipCardMain$RemoveCardByManagerResponse getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }
  
  public static Builder newBuilder()
  {
    return (Builder)DEFAULT_INSTANCE.createBuilder();
  }
  
  /**
   * Reads one length-prefixed message and leaves the stream positioned at the next one. In
   * protobuf-lite this returns null when the stream is already exhausted.
   */
  public static RoomVipCardMain$RemoveCardByManagerResponse parseDelimitedFrom(InputStream input)
    throws IOException
  {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  
  public static RoomVipCardMain$RemoveCardByManagerResponse parseFrom(ByteBuffer buffer)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
  }
  
  /**
   * Returns the same lazily created parser that dynamicMethod keeps in PARSER.
   */
  public static Parser<RoomVipCardMain$RemoveCardByManagerResponse> parser()
  {
    return DEFAULT_INSTANCE.getParserForType();
  }
  
  private void setRescode(int value)
  {
    this.rescode_ = value;
  }
  
  private void setSeqid(int value)
  {
    this.seqid_ = value;
  }
  
  /**
   * The runtime's single entry point, dispatched by operation ordinal. Any ordinal not listed
   * throws.
   */
  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1)
  {
    switch (method.ordinal())
    {
    default: 
      throw new UnsupportedOperationException();
    case 6: 
      {
        Parser<RoomVipCardMain$RemoveCardByManagerResponse> parser = PARSER;
        // Double-checked locking. PARSER is read again under the class lock so that two threads
        // racing here create only one parser.
        if (parser == null) {
          synchronized (RoomVipCardMain$RemoveCardByManagerResponse.class)
          {
            parser = PARSER;
            if (parser == null)
            {
              parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
    case 5: 
      return DEFAULT_INSTANCE;
    case 4: 
      return new Builder();
    case 3: 
      return new RoomVipCardMain$RemoveCardByManagerResponse();
    case 2: 
      // The field names must match the declared fields and follow field-number order. The runtime
      // binds to them reflectively, so renaming seqid_ or rescode_ breaks encoding.
      return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\000\002\000\000\001\002\002\000\000\000\001\013\002\013", new Object[] { "seqid_", "rescode_" });
    // No required fields exist, so nothing is stored for initialization and the next case always
    // reports byte 1. As a result, isInitialized() is true for every response.
    case 1: 
      return null;
    case 0: 
      return Byte.valueOf((byte) 1);
    }
  }
  
  /**
   * Returns 0 when the value was not set or was missing from the parsed bytes.
   */
  @Override
  public int getRescode()
  {
    return this.rescode_;
  }
  
  @Override
  public int getSeqid()
  {
    return this.seqid_;
  }
  
  /**
   * Copies the prototype's values into a fresh builder. For example, with seqid 12 the builder
   * starts with getSeqid() equal to 12.
   */
  public static Builder newBuilder(RoomVipCardMain$RemoveCardByManagerResponse prototype)
  {
    return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
  }
  
  public static RoomVipCardMain$RemoveCardByManagerResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static RoomVipCardMain$RemoveCardByManagerResponse parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
  }
  
  /**
   * The parseFrom overloads throw InvalidProtocolBufferException on malformed input instead of
   * returning a partial response.
   */
  public static RoomVipCardMain$RemoveCardByManagerResponse parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  
  public static RoomVipCardMain$RemoveCardByManagerResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  public static RoomVipCardMain$RemoveCardByManagerResponse parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  
  public static RoomVipCardMain$RemoveCardByManagerResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  public static RoomVipCardMain$RemoveCardByManagerResponse parseFrom(InputStream input)
    throws IOException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  
  public static RoomVipCardMain$RemoveCardByManagerResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static RoomVipCardMain$RemoveCardByManagerResponse parseFrom(CodedInputStream input)
    throws IOException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  
  public static RoomVipCardMain$RemoveCardByManagerResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  /**
   * Wraps a working instance and clones it before the first change made after build(), so a
   * response that has been handed out keeps its values.
   */
  public static final class Builder
    extends GeneratedMessageLite.Builder<RoomVipCardMain$RemoveCardByManagerResponse, Builder>
    implements RoomVipCardMain$RemoveCardByManagerResponseOrBuilder
  {
    private Builder()
    {
      super(RoomVipCardMain$RemoveCardByManagerResponse.DEFAULT_INSTANCE);
    }
    
    public Builder clearRescode()
    {
      copyOnWrite();
      ((RoomVipCardMain$RemoveCardByManagerResponse)this.instance).clearRescode();
      return this;
    }
    
    public Builder clearSeqid()
    {
      copyOnWrite();
      ((RoomVipCardMain$RemoveCardByManagerResponse)this.instance).clearSeqid();
      return this;
    }
    
    @Override
    public int getRescode()
    {
      return this.instance.getRescode();
    }
    
    @Override
    public int getSeqid()
    {
      return this.instance.getSeqid();
    }
    
    /**
     * Chainable. For example, newBuilder().setSeqid(12).setRescode(0).build() gives a response
     * equal in content to one built with setSeqid alone, because rescode defaults to 0.
     */
    public Builder setRescode(int value)
    {
      copyOnWrite();
      ((RoomVipCardMain$RemoveCardByManagerResponse)this.instance).setRescode(value);
      return this;
    }
    
    public Builder setSeqid(int value)
    {
      copyOnWrite();
      ((RoomVipCardMain$RemoveCardByManagerResponse)this.instance).setSeqid(value);
      return this;
    }
  }
}
