package hello.gift_wall.access;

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

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PrinoLiaAchv$UserGiftAchvDetail
  extends GeneratedMessageLite<PrinoLiaAchv$UserGiftAchvDetail, PrinoLiaAchv$UserGiftAchvDetail.Builder>
  implements PrinoLiaAchv$UserGiftAchvDetailOrBuilder
{
  public static final int GIFT_ID_FIELD_NUMBER = 1;
  public static final int ICON_URL_FIELD_NUMBER = 2;
  public static final int JUMP_URL_FIELD_NUMBER = 5;
  public static final int LIGHTED_FIELD_NUMBER = 3;
  private static volatile Parser<PrinoLiaAchv$UserGiftAchvDetail> PARSER;
  public static final int SOURCE_FIELD_NUMBER = 4;
  private static final PrinoLiaAchv$UserGiftAchvDetail DEFAULT_INSTANCE;
  private int giftId_;
  private String iconUrl_ = "";
  private boolean lighted_;
  private String source_ = "";
  private String jumpUrl_ = "";
  
  static
  {
    PrinoLiaAchv$UserGiftAchvDetail defaultInstance = new PrinoLiaAchv$UserGiftAchvDetail();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(PrinoLiaAchv$UserGiftAchvDetail.class, defaultInstance);
  }
  
  private PrinoLiaAchv$UserGiftAchvDetail() {}
  
  private void clearGiftId()
  {
    this.giftId_ = 0;
  }
  
  private void clearIconUrl()
  {
    this.iconUrl_ = getDefaultInstance().getIconUrl();
  }
  
  private void clearJumpUrl()
  {
    this.jumpUrl_ = getDefaultInstance().getJumpUrl();
  }
  
  private void clearLighted()
  {
    this.lighted_ = false;
  }
  
  private void clearSource()
  {
    this.source_ = getDefaultInstance().getSource();
  }
  
  public static PrinoLiaAchv$UserGiftAchvDetail getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }
  
  public static Builder newBuilder()
  {
    return (Builder)DEFAULT_INSTANCE.createBuilder();
  }
  
  public static PrinoLiaAchv$UserGiftAchvDetail parseDelimitedFrom(InputStream input)
    throws IOException
  {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  
  public static PrinoLiaAchv$UserGiftAchvDetail parseFrom(ByteBuffer buffer)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
  }
  
  public static Parser<PrinoLiaAchv$UserGiftAchvDetail> parser()
  {
    return DEFAULT_INSTANCE.getParserForType();
  }
  
  private void setGiftId(int value)
  {
    this.giftId_ = value;
  }
  
  private void setIconUrl(String value)
  {
    value.getClass();
    this.iconUrl_ = value;
  }
  
  private void setIconUrlBytes(ByteString bytes)
  {
    AbstractMessageLite.checkByteStringIsUtf8(bytes);
    this.iconUrl_ = bytes.toStringUtf8();
  }
  
  private void setJumpUrl(String value)
  {
    value.getClass();
    this.jumpUrl_ = value;
  }
  
  private void setJumpUrlBytes(ByteString bytes)
  {
    AbstractMessageLite.checkByteStringIsUtf8(bytes);
    this.jumpUrl_ = bytes.toStringUtf8();
  }
  
  private void setLighted(boolean value)
  {
    this.lighted_ = value;
  }
  
  private void setSource(String value)
  {
    value.getClass();
    this.source_ = value;
  }
  
  private void setSourceBytes(ByteString bytes)
  {
    AbstractMessageLite.checkByteStringIsUtf8(bytes);
    this.source_ = bytes.toStringUtf8();
  }
  
  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object firstArg, Object secondArg)
  {
    switch (method.ordinal())
    {
    default: 
      throw new UnsupportedOperationException();
    case 6: 
    {
      // Double-checked lazy creation of the shared parser
      Parser<PrinoLiaAchv$UserGiftAchvDetail> parser = PARSER;
      if (parser == null) {
        synchronized (PrinoLiaAchv$UserGiftAchvDetail.class)
        {
          parser = PARSER;
          if (parser == null) {
            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<PrinoLiaAchv$UserGiftAchvDetail>(DEFAULT_INSTANCE);
            PARSER = parser;
          }
        }
      }
      return parser;
    }
    case 5: 
      return DEFAULT_INSTANCE;
    case 4: 
      return new PrinoLiaAchv$UserGiftAchvDetail.Builder(null);
    case 3: 
      return new PrinoLiaAchv$UserGiftAchvDetail();
    case 2: 
      return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0005\0\0\u0001\u0005\u0005\0\0\0\u0001\u000b\u0002\u0208\u0003\u0007\u0004\u0208\u0005\u0208", new Object[] { "giftId_", "iconUrl_", "lighted_", "source_", "jumpUrl_" });
    case 1: 
      return null;
    case 0: 
      return Byte.valueOf((byte)1);
    }
  }
  
  @Override
  public int getGiftId()
  {
    return this.giftId_;
  }
  
  @Override
  public String getIconUrl()
  {
    return this.iconUrl_;
  }
  
  @Override
  public ByteString getIconUrlBytes()
  {
    return ByteString.copyFromUtf8(this.iconUrl_);
  }
  
  @Override
  public String getJumpUrl()
  {
    return this.jumpUrl_;
  }
  
  @Override
  public ByteString getJumpUrlBytes()
  {
    return ByteString.copyFromUtf8(this.jumpUrl_);
  }
  
  @Override
  public boolean getLighted()
  {
    return this.lighted_;
  }
  
  @Override
  public String getSource()
  {
    return this.source_;
  }
  
  @Override
  public ByteString getSourceBytes()
  {
    return ByteString.copyFromUtf8(this.source_);
  }
  
  public static Builder newBuilder(PrinoLiaAchv$UserGiftAchvDetail prototype)
  {
    return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
  }
  
  public static PrinoLiaAchv$UserGiftAchvDetail parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static PrinoLiaAchv$UserGiftAchvDetail parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
  }
  
  public static PrinoLiaAchv$UserGiftAchvDetail parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  
  public static PrinoLiaAchv$UserGiftAchvDetail parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  public static PrinoLiaAchv$UserGiftAchvDetail parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  
  public static PrinoLiaAchv$UserGiftAchvDetail parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  public static PrinoLiaAchv$UserGiftAchvDetail parseFrom(InputStream input)
    throws IOException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  
  public static PrinoLiaAchv$UserGiftAchvDetail parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static PrinoLiaAchv$UserGiftAchvDetail parseFrom(CodedInputStream input)
    throws IOException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  
  public static PrinoLiaAchv$UserGiftAchvDetail parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static final class Builder
    extends GeneratedMessageLite.Builder<PrinoLiaAchv$UserGiftAchvDetail, PrinoLiaAchv$UserGiftAchvDetail.Builder>
    implements PrinoLiaAchv$UserGiftAchvDetailOrBuilder
  {
    public Builder(DefaultConstructorMarker marker)
    {
      this();
    }
    
    public Builder clearGiftId()
    {
      copyOnWrite();
      ((PrinoLiaAchv$UserGiftAchvDetail)this.instance).clearGiftId();
      return this;
    }
    
    public Builder clearIconUrl()
    {
      copyOnWrite();
      ((PrinoLiaAchv$UserGiftAchvDetail)this.instance).clearIconUrl();
      return this;
    }
    
    public Builder clearJumpUrl()
    {
      copyOnWrite();
      ((PrinoLiaAchv$UserGiftAchvDetail)this.instance).clearJumpUrl();
      return this;
    }
    
    public Builder clearLighted()
    {
      copyOnWrite();
      ((PrinoLiaAchv$UserGiftAchvDetail)this.instance).clearLighted();
      return this;
    }
    
    public Builder clearSource()
    {
      copyOnWrite();
      ((PrinoLiaAchv$UserGiftAchvDetail)this.instance).clearSource();
      return this;
    }
    
    @Override
    public int getGiftId()
    {
      return this.instance.getGiftId();
    }
    
    @Override
    public String getIconUrl()
    {
      return this.instance.getIconUrl();
    }
    
    @Override
    public ByteString getIconUrlBytes()
    {
      return this.instance.getIconUrlBytes();
    }
    
    @Override
    public String getJumpUrl()
    {
      return this.instance.getJumpUrl();
    }
    
    @Override
    public ByteString getJumpUrlBytes()
    {
      return this.instance.getJumpUrlBytes();
    }
    
    @Override
    public boolean getLighted()
    {
      return this.instance.getLighted();
    }
    
    @Override
    public String getSource()
    {
      return this.instance.getSource();
    }
    
    @Override
    public ByteString getSourceBytes()
    {
      return this.instance.getSourceBytes();
    }
    
    public Builder setGiftId(int value)
    {
      copyOnWrite();
      ((PrinoLiaAchv$UserGiftAchvDetail)this.instance).setGiftId(value);
      return this;
    }
    
    public Builder setIconUrl(String value)
    {
      copyOnWrite();
      ((PrinoLiaAchv$UserGiftAchvDetail)this.instance).setIconUrl(value);
      return this;
    }
    
    public Builder setIconUrlBytes(ByteString bytes)
    {
      copyOnWrite();
      ((PrinoLiaAchv$UserGiftAchvDetail)this.instance).setIconUrlBytes(bytes);
      return this;
    }
    
    public Builder setJumpUrl(String value)
    {
      copyOnWrite();
      ((PrinoLiaAchv$UserGiftAchvDetail)this.instance).setJumpUrl(value);
      return this;
    }
    
    public Builder setJumpUrlBytes(ByteString bytes)
    {
      copyOnWrite();
      ((PrinoLiaAchv$UserGiftAchvDetail)this.instance).setJumpUrlBytes(bytes);
      return this;
    }
    
    public Builder setLighted(boolean value)
    {
      copyOnWrite();
      ((PrinoLiaAchv$UserGiftAchvDetail)this.instance).setLighted(value);
      return this;
    }
    
    public Builder setSource(String value)
    {
      copyOnWrite();
      ((PrinoLiaAchv$UserGiftAchvDetail)this.instance).setSource(value);
      return this;
    }
    
    public Builder setSourceBytes(ByteString bytes)
    {
      copyOnWrite();
      ((PrinoLiaAchv$UserGiftAchvDetail)this.instance).setSourceBytes(bytes);
      return this;
    }
    
    private Builder()
    {
      super(PrinoLiaAchv$UserGiftAchvDetail.DEFAULT_INSTANCE);
    }
  }
}
