package hello.server;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class Music$MusicLabelRequest
  extends GeneratedMessageLite<Music$MusicLabelRequest, Music$MusicLabelRequest.Builder>
  implements Music$MusicLabelRequestOrBuilder
{
  public static final int LABEL_IDS_FIELD_NUMBER = 3;
  public static final int MUSIC_ID_FIELD_NUMBER = 2;
  private static final Music$MusicLabelRequest DEFAULT_INSTANCE = new Music$MusicLabelRequest();
  private static volatile Parser<Music$MusicLabelRequest> PARSER;
  public static final int UID_FIELD_NUMBER = 1;
  private Internal.IntList labelIds_;
  private int labelIdsMemoizedSerializedSize = -1;
  private long musicId_;
  private long uid_;
  
  static
  {
    GeneratedMessageLite.registerDefaultInstance(Music$MusicLabelRequest.class, DEFAULT_INSTANCE);
  }
  
  private Music$MusicLabelRequest()
  {
    this.labelIds_ = GeneratedMessageLite.emptyIntList();
  }
  
  private void addAllLabelIds(Iterable<? extends Integer> paramIterable)
  {
    ensureLabelIdsIsMutable();
    AbstractMessageLite.addAll(paramIterable, this.labelIds_);
  }
  
  private void addLabelIds(int paramInt)
  {
    ensureLabelIdsIsMutable();
    this.labelIds_.addInt(paramInt);
  }
  
  private void clearLabelIds()
  {
    this.labelIds_ = GeneratedMessageLite.emptyIntList();
  }
  
  private void clearMusicId()
  {
    this.musicId_ = 0L;
  }
  
  private void clearUid()
  {
    this.uid_ = 0L;
  }
  
  private void ensureLabelIdsIsMutable()
  {
    Internal.IntList localIntList = this.labelIds_;
    if (!localIntList.isModifiable()) {
      this.labelIds_ = GeneratedMessageLite.mutableCopy(localIntList);
    }
  }
  
  public static Music$MusicLabelRequest getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }
  
  public static Builder newBuilder()
  {
    return (Builder)DEFAULT_INSTANCE.createBuilder();
  }
  
  public static Music$MusicLabelRequest parseDelimitedFrom(InputStream paramInputStream)
    throws IOException
  {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, paramInputStream);
  }
  
  public static Music$MusicLabelRequest parseFrom(ByteBuffer paramByteBuffer)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, paramByteBuffer);
  }
  
  public static Parser<Music$MusicLabelRequest> parser()
  {
    return DEFAULT_INSTANCE.getParserForType();
  }
  
  private void setLabelIds(int paramInt1, int paramInt2)
  {
    ensureLabelIdsIsMutable();
    this.labelIds_.setInt(paramInt1, paramInt2);
  }
  
  private void setMusicId(long paramLong)
  {
    this.musicId_ = paramLong;
  }
  
  private void setUid(long paramLong)
  {
    this.uid_ = paramLong;
  }
  
  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke paramMethodToInvoke, Object paramObject1, Object paramObject2)
  {
    switch (paramMethodToInvoke.ordinal())
    {
    case 0: 
      return Byte.valueOf((byte)1);
    case 1: 
      return null;
    case 2: 
    {
      Object[] fieldNames = new Object[3];
      fieldNames[0] = "uid_";
      fieldNames[1] = "musicId_";
      fieldNames[2] = "labelIds_";
      // Encoded field layout consumed by the lite runtime
      return newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\0\u0001\u0003\u0003\0\u0001\0\u0001\u0003\u0002\u0003\u0003+", fieldNames);
    }
    case 3: 
      return new Music$MusicLabelRequest();
    case 4: 
      return new Builder();
    case 5: 
      return DEFAULT_INSTANCE;
    case 6: 
    {
      Parser<Music$MusicLabelRequest> parser = PARSER;
      if (parser == null) {
        synchronized (Music$MusicLabelRequest.class)
        {
          parser = PARSER;
          if (parser == null)
          {
            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<Music$MusicLabelRequest>(DEFAULT_INSTANCE);
            PARSER = parser;
          }
        }
      }
      return parser;
    }
    default: 
      throw new UnsupportedOperationException();
    }
  }
  
  @Override
  public int getLabelIds(int paramInt)
  {
    return this.labelIds_.getInt(paramInt);
  }
  
  @Override
  public int getLabelIdsCount()
  {
    return this.labelIds_.size();
  }
  
  @Override
  public List<Integer> getLabelIdsList()
  {
    return this.labelIds_;
  }
  
  @Override
  public long getMusicId()
  {
    return this.musicId_;
  }
  
  @Override
  public long getUid()
  {
    return this.uid_;
  }
  
  public static Builder newBuilder(Music$MusicLabelRequest paramMusicLabelRequest)
  {
    return (Builder)DEFAULT_INSTANCE.createBuilder(paramMusicLabelRequest);
  }
  
  public static Music$MusicLabelRequest parseDelimitedFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws IOException
  {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, paramInputStream, paramExtensionRegistryLite);
  }
  
  public static Music$MusicLabelRequest parseFrom(ByteBuffer paramByteBuffer, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, paramByteBuffer, paramExtensionRegistryLite);
  }
  
  public static Music$MusicLabelRequest parseFrom(ByteString paramByteString)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, paramByteString);
  }
  
  public static Music$MusicLabelRequest parseFrom(ByteString paramByteString, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, paramByteString, paramExtensionRegistryLite);
  }
  
  public static Music$MusicLabelRequest parseFrom(byte[] paramArrayOfByte)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, paramArrayOfByte);
  }
  
  public static Music$MusicLabelRequest parseFrom(byte[] paramArrayOfByte, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, paramArrayOfByte, paramExtensionRegistryLite);
  }
  
  public static Music$MusicLabelRequest parseFrom(InputStream paramInputStream)
    throws IOException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, paramInputStream);
  }
  
  public static Music$MusicLabelRequest parseFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws IOException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, paramInputStream, paramExtensionRegistryLite);
  }
  
  public static Music$MusicLabelRequest parseFrom(CodedInputStream paramCodedInputStream)
    throws IOException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, paramCodedInputStream);
  }
  
  public static Music$MusicLabelRequest parseFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws IOException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, paramCodedInputStream, paramExtensionRegistryLite);
  }
  
  public static final class Builder
    extends GeneratedMessageLite.Builder<Music$MusicLabelRequest, Builder>
    implements Music$MusicLabelRequestOrBuilder
  {
    private Builder()
    {
      super(Music$MusicLabelRequest.DEFAULT_INSTANCE);
    }
    
    public Builder addAllLabelIds(Iterable<? extends Integer> paramIterable)
    {
      copyOnWrite();
      ((Music$MusicLabelRequest)this.instance).addAllLabelIds(paramIterable);
      return this;
    }
    
    public Builder addLabelIds(int paramInt)
    {
      copyOnWrite();
      ((Music$MusicLabelRequest)this.instance).addLabelIds(paramInt);
      return this;
    }
    
    public Builder clearLabelIds()
    {
      copyOnWrite();
      ((Music$MusicLabelRequest)this.instance).clearLabelIds();
      return this;
    }
    
    public Builder clearMusicId()
    {
      copyOnWrite();
      ((Music$MusicLabelRequest)this.instance).clearMusicId();
      return this;
    }
    
    public Builder clearUid()
    {
      copyOnWrite();
      ((Music$MusicLabelRequest)this.instance).clearUid();
      return this;
    }
    
    @Override
    public int getLabelIds(int paramInt)
    {
      return this.instance.getLabelIds(paramInt);
    }
    
    @Override
    public int getLabelIdsCount()
    {
      return this.instance.getLabelIdsCount();
    }
    
    @Override
    public List<Integer> getLabelIdsList()
    {
      return Collections.unmodifiableList(((Music$MusicLabelRequest)this.instance).getLabelIdsList());
    }
    
    @Override
    public long getMusicId()
    {
      return this.instance.getMusicId();
    }
    
    @Override
    public long getUid()
    {
      return this.instance.getUid();
    }
    
    public Builder setLabelIds(int paramInt1, int paramInt2)
    {
      copyOnWrite();
      ((Music$MusicLabelRequest)this.instance).setLabelIds(paramInt1, paramInt2);
      return this;
    }
    
    public Builder setMusicId(long paramLong)
    {
      copyOnWrite();
      ((Music$MusicLabelRequest)this.instance).setMusicId(paramLong);
      return this;
    }
    
    public Builder setUid(long paramLong)
    {
      copyOnWrite();
      ((Music$MusicLabelRequest)this.instance).setUid(paramLong);
      return this;
    }
  }
}
