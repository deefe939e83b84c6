/*
 * Holds a protobuf lite message that pairs an int uid_ with a nested SongPicture, together with
 * its Builder. Builder setters call copyOnWrite and then the matching private mutator on the
 * wrapped instance. Every parseFrom and parseDelimitedFrom overload hands DEFAULT_INSTANCE to
 * GeneratedMessageLite as the template. dynamicMethod is the hook the runtime calls for the field
 * layout, new instances, builders and the shared parser. An unset songPicture_ is kept as null,
 * and getSongPicture replaces it with the SongPicture default.
 */
package hello.song_picture_list;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class HelloInteractPlaylist$UserSongPicture
  extends GeneratedMessageLite<HelloInteractPlaylist$UserSongPicture, HelloInteractPlaylist$UserSongPicture.Builder>
  implements HelloInteractPlaylist$UserSongPictureOrBuilder
{
  /**
   * Every parse, every builder and getDefaultInstance start from this template, and the static
   * block registers it so the runtime can find it by class.
   */
  private static final HelloInteractPlaylist$UserSongPicture DEFAULT_INSTANCE = new HelloInteractPlaylist$UserSongPicture();
  /**
   * Declared volatile so that a thread which reads a non-null PARSER also sees a fully built
   * parser, which the double-checked locking in dynamicMethod depends on.
   */
  private static volatile Parser<HelloInteractPlaylist$UserSongPicture> PARSER;
  /**
   * These are the wire tags for uid_ (1) and songPicture_ (2).
   */
  public static final int SONG_PICTURE_FIELD_NUMBER = 2;
  public static final int UID_FIELD_NUMBER = 1;
  /**
   * A null value means the field is unset, which is different from holding the default
   * SongPicture.
   */
  private HelloInteractPlaylist$SongPicture songPicture_;
  private int uid_;
  
  static
  {
    GeneratedMessageLite.registerDefaultInstance(HelloInteractPlaylist$UserSongPicture.class, DEFAULT_INSTANCE);
  }
  
  private HelloInteractPlaylist$UserSongPicture() {}
  
  private void clearSongPicture()
  {
    this.songPicture_ = null;
  }
  
  private void clearUid()
  {
    this.uid_ = 0;
  }
  
  public static HelloInteractPlaylist$UserSongPicture getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }
  
  /**
   * Merges instead of replacing. If no picture is held, or only the default one, the incoming
   * picture is adopted as it is.
   */
  private void mergeSongPicture(HelloInteractPlaylist$SongPicture songPicture)
  {
    // Calling getClass() only forces a NullPointerException on null input, before any state
    // changes.
    songPicture.getClass();
    if ((this.songPicture_ != null) && (this.songPicture_ != HelloInteractPlaylist$SongPicture.getDefaultInstance()))
    {
      // Example: if the held picture has one field set and the incoming one sets another, the
      // result carries both, and the incoming value wins for a field set in both. buildPartial
      // skips the initialization check.
      this.songPicture_ = HelloInteractPlaylist$SongPicture.newBuilder(this.songPicture_).mergeFrom(songPicture).buildPartial();
      return;
    }
    this.songPicture_ = songPicture;
  }
  
  public static Builder newBuilder()
  {
    return (Builder)DEFAULT_INSTANCE.createBuilder();
  }
  
  public static Builder newBuilder(HelloInteractPlaylist$UserSongPicture prototype)
  {
    return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
  }
  
  public static HelloInteractPlaylist$UserSongPicture parseDelimitedFrom(InputStream input)
    throws IOException
  {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  
  public static HelloInteractPlaylist$UserSongPicture parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static HelloInteractPlaylist$UserSongPicture parseFrom(ByteBuffer data)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  
  public static HelloInteractPlaylist$UserSongPicture parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  public static HelloInteractPlaylist$UserSongPicture parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  
  public static HelloInteractPlaylist$UserSongPicture parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  public static HelloInteractPlaylist$UserSongPicture parseFrom(CodedInputStream input)
    throws IOException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  
  public static HelloInteractPlaylist$UserSongPicture parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static HelloInteractPlaylist$UserSongPicture parseFrom(InputStream input)
    throws IOException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  
  public static HelloInteractPlaylist$UserSongPicture parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static HelloInteractPlaylist$UserSongPicture parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  
  public static HelloInteractPlaylist$UserSongPicture parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  public static Parser<HelloInteractPlaylist$UserSongPicture> parser()
  {
    return DEFAULT_INSTANCE.getParserForType();
  }
  
  /**
   * Replaces any held picture outright, unlike mergeSongPicture. A null argument throws before
   * anything is assigned.
   */
  private void setSongPicture(HelloInteractPlaylist$SongPicture songPicture)
  {
    songPicture.getClass();
    this.songPicture_ = songPicture;
  }
  
  private void setUid(int uid)
  {
    this.uid_ = uid;
  }
  
  /**
   * The runtime picks an operation by the ordinal of method. Case 2 describes the fields, cases 3
   * and 4 create a blank message and a Builder, case 5 gives the template, and case 6 gives the
   * lazily made shared parser.
   */
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1)
  {
    switch (method.ordinal())
    {
    case 0: 
      // Case 0 always answers with byte 1. Case 1 has nothing to store and returns null.
      return Byte.valueOf((byte)1);
    case 1: 
      return null;
    case 2: 
    {
      // The runtime finds the fields by these names, in this order, so renaming uid_ or
      // songPicture_ needs a matching change here.
      Object[] fieldNames = new Object[2];
      fieldNames[0] = "uid_";
      fieldNames[1] = "songPicture_";
      return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\000\002\000\000\001\002\002\000\000\000\001\013\002\t", fieldNames);
    }
    case 3: 
      return new HelloInteractPlaylist$UserSongPicture();
    case 4: 
      return new Builder();
    case 5: 
      return DEFAULT_INSTANCE;
    case 6: 
    {
      // Lazily create the parser with double-checked locking
      Parser<HelloInteractPlaylist$UserSongPicture> parser = PARSER;
      if (parser == null)
      {
        synchronized (HelloInteractPlaylist$UserSongPicture.class)
        {
          parser = PARSER;
          if (parser == null)
          {
            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<HelloInteractPlaylist$UserSongPicture>(DEFAULT_INSTANCE);
            PARSER = parser;
          }
        }
      }
      return parser;
    }
    default: 
      // Any ordinal past 6 is rejected.
      throw new UnsupportedOperationException();
    }
  }
  
  /**
   * Never returns null. When unset it returns the shared default SongPicture, so callers use
   * hasSongPicture to tell an unset field from an empty picture.
   */
  public HelloInteractPlaylist$SongPicture getSongPicture()
  {
    if (this.songPicture_ == null) {
      return HelloInteractPlaylist$SongPicture.getDefaultInstance();
    }
    return this.songPicture_;
  }
  
  public int getUid()
  {
    return this.uid_;
  }
  
  public boolean hasSongPicture()
  {
    return this.songPicture_ != null;
  }
  
  /**
   * Each mutator calls copyOnWrite before changing the instance, so a message already returned by
   * build() is not altered. Getters read the current instance without copying it.
   */
  public static final class Builder
    extends GeneratedMessageLite.Builder<HelloInteractPlaylist$UserSongPicture, Builder>
    implements HelloInteractPlaylist$UserSongPictureOrBuilder
  {
    private Builder()
    {
      super(HelloInteractPlaylist$UserSongPicture.DEFAULT_INSTANCE);
    }
    
    public Builder clearSongPicture()
    {
      copyOnWrite();
      ((HelloInteractPlaylist$UserSongPicture)this.instance).clearSongPicture();
      return this;
    }
    
    public Builder clearUid()
    {
      copyOnWrite();
      ((HelloInteractPlaylist$UserSongPicture)this.instance).clearUid();
      return this;
    }
    
    public HelloInteractPlaylist$SongPicture getSongPicture()
    {
      return ((HelloInteractPlaylist$UserSongPicture)this.instance).getSongPicture();
    }
    
    public int getUid()
    {
      return ((HelloInteractPlaylist$UserSongPicture)this.instance).getUid();
    }
    
    public boolean hasSongPicture()
    {
      return ((HelloInteractPlaylist$UserSongPicture)this.instance).hasSongPicture();
    }
    
    public Builder mergeSongPicture(HelloInteractPlaylist$SongPicture songPicture)
    {
      copyOnWrite();
      ((HelloInteractPlaylist$UserSongPicture)this.instance).mergeSongPicture(songPicture);
      return this;
    }
    
    /**
     * The given builder is built at the time of this call, so later changes to that builder are
     * not seen here.
     */
    public Builder setSongPicture(HelloInteractPlaylist$SongPicture.Builder builder)
    {
      copyOnWrite();
      ((HelloInteractPlaylist$UserSongPicture)this.instance).setSongPicture((HelloInteractPlaylist$SongPicture)builder.build());
      return this;
    }
    
    public Builder setSongPicture(HelloInteractPlaylist$SongPicture songPicture)
    {
      copyOnWrite();
      ((HelloInteractPlaylist$UserSongPicture)this.instance).setSongPicture(songPicture);
      return this;
    }
    
    public Builder setUid(int uid)
    {
      copyOnWrite();
      ((HelloInteractPlaylist$UserSongPicture)this.instance).setUid(uid);
      return this;
    }
  }
}
