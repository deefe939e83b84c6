/*
 * Defines an immutable protobuf-lite request that carries four numeric values: seqid, roomId, uid
 * and cardId. Callers fill a Builder and call build(), or they parse bytes through one of the
 * static parse methods. Both paths start from the shared DEFAULT_INSTANCE. The runtime reaches the
 * class through dynamicMethod, which hands out the parser, the default instance, new builders and
 * the field layout. The Builder writes into its own private copy of the message through the
 * private setters, so a message that has already been built is not changed.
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

public final class RoomVipCardMain$RemoveCardByManagerRequest
  extends GeneratedMessageLite<RoomVipCardMain$RemoveCardByManagerRequest, RoomVipCardMain$RemoveCardByManagerRequest.Builder>
  implements RoomVipCardMain$RemoveCardByManagerRequestOrBuilder
{
  /**
   * Wire field numbers: seqid is 1, roomId is 2, uid is 3 and cardId is 4. Changing any of them
   * breaks compatibility with bytes already encoded.
   */
  public static final int CARD_ID_FIELD_NUMBER = 4;
  /**
   * A shared instance with every field at zero. It is the template for builders and parsers, so it
   * must never be mutated.
   */
  private static final RoomVipCardMain$RemoveCardByManagerRequest DEFAULT_INSTANCE;
  /**
   * Created lazily in dynamicMethod. The field is volatile so that double-checked locking
   * publishes a fully built parser to other threads.
   */
  private static volatile Parser<RoomVipCardMain$RemoveCardByManagerRequest> PARSER;
  public static final int ROOM_ID_FIELD_NUMBER = 2;
  public static final int SEQID_FIELD_NUMBER = 1;
  public static final int UID_FIELD_NUMBER = 3;
  private int cardId_;
  private long roomId_;
  private int seqid_;
  private int uid_;
  
  /**
   * Registration lets the lite runtime find the default instance by class. It runs once when the
   * class loads, before any parse or builder call.
   */
  static
  {
    RoomVipCardMain$RemoveCardByManagerRequest defaultInstance = new RoomVipCardMain$RemoveCardByManagerRequest();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(RoomVipCardMain$RemoveCardByManagerRequest.class, defaultInstance);
  }
  
  /**
   * The constructor is private, so instances come only from newBuilder, from parsing, or from
   * dynamicMethod creating a new mutable instance.
   */
  private RoomVipCardMain$RemoveCardByManagerRequest() {}
  
  /**
   * These private mutators change this instance in place. Only the Builder calls them, and only
   * after copyOnWrite has given it a private copy.
   */
  private void clearCardId()
  {
    this.cardId_ = 0;
  }
  
  private void clearRoomId()
  {
    this.roomId_ = 0L;
  }
  
  private void clearSeqid()
  {
    this.seqid_ = 0;
  }
  
  private void clearUid()
  {
    this.uid_ = 0;
  }
  
  /**
   * Every getter on this instance returns 0.
   */
  public static RoomVipCardMain$RemoveCardByManagerRequest getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }
  
  public static Builder newBuilder()
  {
    return (Builder)DEFAULT_INSTANCE.createBuilder();
  }
  
  /**
   * Reads a varint length prefix, then exactly that many bytes, so several messages can share one
   * stream. In protobuf-lite this returns null if the stream is already at its end.
   */
  public static RoomVipCardMain$RemoveCardByManagerRequest parseDelimitedFrom(InputStream input)
    throws IOException
  {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  
  public static RoomVipCardMain$RemoveCardByManagerRequest parseFrom(ByteBuffer buffer)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
  }
  
  /**
   * Goes through getParserForType, which reaches the lazily created PARSER in dynamicMethod.
   */
  public static Parser<RoomVipCardMain$RemoveCardByManagerRequest> parser()
  {
    return DEFAULT_INSTANCE.getParserForType();
  }
  
  private void setCardId(int value)
  {
    this.cardId_ = value;
  }
  
  private void setRoomId(long value)
  {
    this.roomId_ = value;
  }
  
  private void setSeqid(int value)
  {
    this.seqid_ = value;
  }
  
  private void setUid(int value)
  {
    this.uid_ = value;
  }
  
  /**
   * The runtime calls this and dispatches on the operation's ordinal. Any operation not listed
   * throws UnsupportedOperationException.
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
        Parser<RoomVipCardMain$RemoveCardByManagerRequest> parser = PARSER;
        // Double-checked locking: the lock is taken only while no parser exists yet. After the
        // lock is held, PARSER is read again so that two racing threads do not each build one.
        if (parser == null) {
          synchronized (RoomVipCardMain$RemoveCardByManagerRequest.class)
          {
            parser = PARSER;
            if (parser == null)
            {
              // The parser copies DEFAULT_INSTANCE to create each message it fills.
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
      return new RoomVipCardMain$RemoveCardByManagerRequest();
    case 2: 
      // The layout string goes together with the field names in field-number order. The runtime
      // finds the fields reflectively by these names, so renaming seqid_, roomId_, uid_ or cardId_
      // breaks parsing and serialization.
      return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\000\004\000\000\001\004\004\000\000\000\001\013\002\003\003\013\004\013", new Object[] { "seqid_", "roomId_", "uid_", "cardId_" });
    // The initialization state is not stored: the first case returns null and the next always
    // reports byte 1. This is because the message has no required fields, so isInitialized() is
    // true for every instance.
    case 1: 
      return null;
    case 0: 
      return Byte.valueOf((byte) 1);
    }
  }
  
  /**
   * A field that was never set, or that is absent from the parsed bytes, reads as 0. It cannot be
   * told apart from an explicit 0.
   */
  @Override
  public int getCardId()
  {
    return this.cardId_;
  }
  
  @Override
  public long getRoomId()
  {
    return this.roomId_;
  }
  
  @Override
  public int getSeqid()
  {
    return this.seqid_;
  }
  
  @Override
  public int getUid()
  {
    return this.uid_;
  }
  
  /**
   * Starts a builder that already holds the prototype's values. For example, a prototype with uid
   * 5 gives a builder whose getUid() returns 5 until it is overwritten.
   */
  public static Builder newBuilder(RoomVipCardMain$RemoveCardByManagerRequest prototype)
  {
    return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
  }
  
  public static RoomVipCardMain$RemoveCardByManagerRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static RoomVipCardMain$RemoveCardByManagerRequest parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
  }
  
  /**
   * Each parseFrom overload throws InvalidProtocolBufferException on malformed or truncated input.
   * It never returns a partly filled message.
   */
  public static RoomVipCardMain$RemoveCardByManagerRequest parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  
  public static RoomVipCardMain$RemoveCardByManagerRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  public static RoomVipCardMain$RemoveCardByManagerRequest parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  
  public static RoomVipCardMain$RemoveCardByManagerRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  public static RoomVipCardMain$RemoveCardByManagerRequest parseFrom(InputStream input)
    throws IOException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  
  public static RoomVipCardMain$RemoveCardByManagerRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static RoomVipCardMain$RemoveCardByManagerRequest parseFrom(CodedInputStream input)
    throws IOException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  
  public static RoomVipCardMain$RemoveCardByManagerRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  /**
   * Holds a working instance. copyOnWrite clones it before the first change made after build(), so
   * messages already handed out keep their values.
   */
  public static final class Builder
    extends GeneratedMessageLite.Builder<RoomVipCardMain$RemoveCardByManagerRequest, Builder>
    implements RoomVipCardMain$RemoveCardByManagerRequestOrBuilder
  {
    private Builder()
    {
      super(RoomVipCardMain$RemoveCardByManagerRequest.DEFAULT_INSTANCE);
    }
    
    /**
     * Clearing sets the field back to 0, which is the same as never setting it.
     */
    public Builder clearCardId()
    {
      copyOnWrite();
      ((RoomVipCardMain$RemoveCardByManagerRequest)this.instance).clearCardId();
      return this;
    }
    
    public Builder clearRoomId()
    {
      copyOnWrite();
      ((RoomVipCardMain$RemoveCardByManagerRequest)this.instance).clearRoomId();
      return this;
    }
    
    public Builder clearSeqid()
    {
      copyOnWrite();
      ((RoomVipCardMain$RemoveCardByManagerRequest)this.instance).clearSeqid();
      return this;
    }
    
    public Builder clearUid()
    {
      copyOnWrite();
      ((RoomVipCardMain$RemoveCardByManagerRequest)this.instance).clearUid();
      return this;
    }
    
    /**
     * Reads from the builder's current working instance, so it reflects every setter called so
     * far.
     */
    @Override
    public int getCardId()
    {
      return this.instance.getCardId();
    }
    
    @Override
    public long getRoomId()
    {
      return this.instance.getRoomId();
    }
    
    @Override
    public int getSeqid()
    {
      return this.instance.getSeqid();
    }
    
    @Override
    public int getUid()
    {
      return this.instance.getUid();
    }
    
    /**
     * Setters return this so that calls can be chained. For example,
     * newBuilder().setSeqid(7).setRoomId(100L).setUid(3).setCardId(9).build() yields a message
     * whose getCardId() returns 9.
     */
    public Builder setCardId(int value)
    {
      copyOnWrite();
      ((RoomVipCardMain$RemoveCardByManagerRequest)this.instance).setCardId(value);
      return this;
    }
    
    /**
     * roomId is the only 64-bit field, so it accepts values beyond the int range, such as
     * 5000000000L.
     */
    public Builder setRoomId(long value)
    {
      copyOnWrite();
      ((RoomVipCardMain$RemoveCardByManagerRequest)this.instance).setRoomId(value);
      return this;
    }
    
    public Builder setSeqid(int value)
    {
      copyOnWrite();
      ((RoomVipCardMain$RemoveCardByManagerRequest)this.instance).setSeqid(value);
      return this;
    }
    
    public Builder setUid(int value)
    {
      copyOnWrite();
      ((RoomVipCardMain$RemoveCardByManagerRequest)this.instance).setUid(value);
      return this;
    }
  }
}
