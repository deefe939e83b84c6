package hello.server;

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

public final class Music$MusicLabelInfo
  extends GeneratedMessageLite<Music$MusicLabelInfo, Music$MusicLabelInfo.Builder>
  implements Music$MusicLabelInfoOrBuilder
{
  public static final int LABEL_FIELD_NUMBER = 3;
  public static final int LABEL_ID_FIELD_NUMBER = 2;
  public static final int MUSIC_COUNT_FIELD_NUMBER = 4;
  private static final Music$MusicLabelInfo DEFAULT_INSTANCE = new Music$MusicLabelInfo();
  private static volatile Parser<Music$MusicLabelInfo> PARSER;
  public static final int UID_FIELD_NUMBER = 1;
  private String label_ = "";
  private int labelId_;
  private int musicCount_;
  private long uid_;
  
  static
  {
    GeneratedMessageLite.registerDefaultInstance(Music$MusicLabelInfo.class, DEFAULT_INSTANCE);
  }
  
  private Music$MusicLabelInfo() {}
  
  private void clearLabel()
  {
    this.label_ = getDefaultInstance().getLabel();
  }
  
  private void clearLabelId()
  {
    this.labelId_ = 0;
  }
  
  private void clearMusicCount()
  {
    this.musicCount_ = 0;
  }
  
  private void clearUid()
  {
    this.uid_ = 0L;
  }
  
  public static Music$MusicLabelInfo getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }
  
  public static Builder newBuilder()
  {
    return (Builder)DEFAULT_INSTANCE.createBuilder();
  }
  
  public static Music$MusicLabelInfo parseDelimitedFrom(InputStream paramInputStream)
    throws IOException
  {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, paramInputStream);
  }
  
  public static Music$MusicLabelInfo parseFrom(ByteBuffer paramByteBuffer)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, paramByteBuffer);
  }
  
  public static Parser<Music$MusicLabelInfo> parser()
  {
    return DEFAULT_INSTANCE.getParserForType();
  }
  
  private void setLabel(String paramString)
  {
    paramString.getClass();
    this.label_ = paramString;
  }
  
  private void setLabelBytes(ByteString paramByteString)
  {
    AbstractMessageLite.checkByteStringIsUtf8(paramByteString);
    this.label_ = paramByteString.toStringUtf8();
  }
  
  private void setLabelId(int paramInt)
  {
    this.labelId_ = paramInt;
  }
  
  private void setMusicCount(int paramInt)
  {
    this.musicCount_ = paramInt;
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
      Object[] fieldNames = new Object[4];
      fieldNames[0] = "uid_";
      fieldNames[1] = "labelId_";
      fieldNames[2] = "label_";
      fieldNames[3] = "musicCount_";
      // Encoded field layout consumed by the lite runtime
      return newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u0003\u0002\u000b\u0003\u0208\u0004\u000b", fieldNames);
    }
    case 3: 
      return new Music$MusicLabelInfo();
    case 4: 
      return new Builder();
    case 5: 
      return DEFAULT_INSTANCE;
    case 6: 
    {
      Parser<Music$MusicLabelInfo> parser = PARSER;
      if (parser == null) {
        synchronized (Music$MusicLabelInfo.class)
        {
          parser = PARSER;
          if (parser == null)
          {
            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<Music$MusicLabelInfo>(DEFAULT_INSTANCE);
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
  public String getLabel()
  {
    return this.label_;
  }
  
  @Override
  public ByteString getLabelBytes()
  {
    return ByteString.copyFromUtf8(this.label_);
  }
  
  @Override
  public int getLabelId()
  {
    return this.labelId_;
  }
  
  @Override
  public int getMusicCount()
  {
    return this.musicCount_;
  }
  
  @Override
  public long getUid()
  {
    return this.uid_;
  }
  
  public static Builder newBuilder(Music$MusicLabelInfo paramMusicLabelInfo)
  {
    return (Builder)DEFAULT_INSTANCE.createBuilder(paramMusicLabelInfo);
  }
  
  public static Music$MusicLabelInfo parseDelimitedFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws IOException
  {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, paramInputStream, paramExtensionRegistryLite);
  }
  
  public static Music$MusicLabelInfo parseFrom(ByteBuffer paramByteBuffer, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, paramByteBuffer, paramExtensionRegistryLite);
  }
  
  public static Music$MusicLabelInfo parseFrom(ByteString paramByteString)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, paramByteString);
  }
  
  public static Music$MusicLabelInfo parseFrom(ByteString paramByteString, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, paramByteString, paramExtensionRegistryLite);
  }
  
  public static Music$MusicLabelInfo parseFrom(byte[] paramArrayOfByte)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, paramArrayOfByte);
  }
  
  public static Music$MusicLabelInfo parseFrom(byte[] paramArrayOfByte, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, paramArrayOfByte, paramExtensionRegistryLite);
  }
  
  public static Music$MusicLabelInfo parseFrom(InputStream paramInputStream)
    throws IOException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, paramInputStream);
  }
  
  public static Music$MusicLabelInfo parseFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws IOException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, paramInputStream, paramExtensionRegistryLite);
  }
  
  public static Music$MusicLabelInfo parseFrom(CodedInputStream paramCodedInputStream)
    throws IOException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, paramCodedInputStream);
  }
  
  public static Music$MusicLabelInfo parseFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws IOException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, paramCodedInputStream, paramExtensionRegistryLite);
  }
  
  public static final class Builder
    extends GeneratedMessageLite.Builder<Music$MusicLabelInfo, Builder>
    implements Music$MusicLabelInfoOrBuilder
  {
    private Builder()
    {
      super(Music$MusicLabelInfo.DEFAULT_INSTANCE);
    }
    
    public Builder clearLabel()
    {
      copyOnWrite();
      ((Music$MusicLabelInfo)this.instance).clearLabel();
      return this;
    }
    
    public Builder clearLabelId()
    {
      copyOnWrite();
      ((Music$MusicLabelInfo)this.instance).clearLabelId();
      return this;
    }
    
    public Builder clearMusicCount()
    {
      copyOnWrite();
      ((Music$MusicLabelInfo)this.instance).clearMusicCount();
      return this;
    }
    
    public Builder clearUid()
    {
      copyOnWrite();
      ((Music$MusicLabelInfo)this.instance).clearUid();
      return this;
    }
    
    @Override
    public String getLabel()
    {
      return this.instance.getLabel();
    }
    
    @Override
    public ByteString getLabelBytes()
    {
      return this.instance.getLabelBytes();
    }
    
    @Override
    public int getLabelId()
    {
      return this.instance.getLabelId();
    }
    
    @Override
    public int getMusicCount()
    {
      return this.instance.getMusicCount();
    }
    
    @Override
    public long getUid()
    {
      return this.instance.getUid();
    }
    
    public Builder setLabel(String paramString)
    {
      copyOnWrite();
      ((Music$MusicLabelInfo)this.instance).setLabel(paramString);
      return this;
    }
    
    public Builder setLabelBytes(ByteString paramByteString)
    {
      copyOnWrite();
      ((Music$MusicLabelInfo)this.instance).setLabelBytes(paramByteString);
      return this;
    }
    
    public Builder setLabelId(int paramInt)
    {
      copyOnWrite();
      ((Music$MusicLabelInfo)this.instance).setLabelId(paramInt);
      return this;
    }
    
    public Builder setMusicCount(int paramInt)
    {
      copyOnWrite();
      ((Music$MusicLabelInfo)this.instance).setMusicCount(paramInt);
      return this;
    }
    
    public Builder setUid(long paramLong)
    {
      copyOnWrite();
      ((Music$MusicLabelInfo)this.instance).setUid(paramLong);
      return this;
    }
  }
}
