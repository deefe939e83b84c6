/*
 * Holds a response made of a sequence id (field 1), a repeated list of
 * EnterEffectOuterClass$EvvaVik entries (field 2) and a result code (field 3), stored in protobuf
 * lite form. Every static parse method hands the shared DEFAULT_INSTANCE to GeneratedMessageLite.
 * dynamicMethod then supplies the schema, new instances, builders and the parser. The message's
 * own setters are private. Callers change values through Builder, which calls copyOnWrite and then
 * those setters, so a message that has already been built is not altered by later builder calls.
 */
package hello.enter_effect;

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

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EnterEffectOuterClass$GetEvvaVikRes
  extends GeneratedMessageLite<EnterEffectOuterClass$GetEvvaVikRes, EnterEffectOuterClass$GetEvvaVikRes.Builder>
  implements EnterEffectOuterClass$GetEvvaVikResOrBuilder
{
  public static final int EFFECTS_FIELD_NUMBER = 2;
  /**
   * Shared empty message created in the static block. Every parse method and both newBuilder
   * overloads start from it, and dynamicMethod case 5 returns it.
   */
  private static final EnterEffectOuterClass$GetEvvaVikRes DEFAULT_INSTANCE;
  public static final int RESCODE_FIELD_NUMBER = 3;
  public static final int SEQID_FIELD_NUMBER = 1;
  /**
   * Created lazily in dynamicMethod case 6. Being volatile, a thread that reads it as non-null
   * also sees a fully constructed parser.
   */
  private static volatile Parser<EnterEffectOuterClass$GetEvvaVikRes> PARSER;
  /**
   * Starts as the shared unmodifiable empty list, so ensureEffectsIsMutable must run before any
   * change made in place.
   */
  private Internal.ProtobufList<EnterEffectOuterClass$EvvaVik> effects_ = GeneratedMessageLite.emptyProtobufList();
  private int rescode_;
  private int seqid_;
  
  static
  {
    EnterEffectOuterClass$GetEvvaVikRes defaultInstance = new EnterEffectOuterClass$GetEvvaVikRes();
    DEFAULT_INSTANCE = defaultInstance;
    // Registration lets GeneratedMessageLite look up this default instance by its class.
    GeneratedMessageLite.registerDefaultInstance(EnterEffectOuterClass$GetEvvaVikRes.class, defaultInstance);
  }
  
  private EnterEffectOuterClass$GetEvvaVikRes() {}
  
  public static EnterEffectOuterClass$GetEvvaVikRes getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }
  
  public static Builder newBuilder()
  {
    return (Builder)DEFAULT_INSTANCE.createBuilder();
  }
  
  public static Builder newBuilder(EnterEffectOuterClass$GetEvvaVikRes prototype)
  {
    return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
  }
  
  public static EnterEffectOuterClass$GetEvvaVikRes parseDelimitedFrom(InputStream input)
    throws IOException
  {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  
  public static EnterEffectOuterClass$GetEvvaVikRes parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static EnterEffectOuterClass$GetEvvaVikRes parseFrom(ByteBuffer data)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  
  public static EnterEffectOuterClass$GetEvvaVikRes parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  public static EnterEffectOuterClass$GetEvvaVikRes parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  
  public static EnterEffectOuterClass$GetEvvaVikRes parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  public static EnterEffectOuterClass$GetEvvaVikRes parseFrom(CodedInputStream input)
    throws IOException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  
  public static EnterEffectOuterClass$GetEvvaVikRes parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static EnterEffectOuterClass$GetEvvaVikRes parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  
  public static EnterEffectOuterClass$GetEvvaVikRes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  public static EnterEffectOuterClass$GetEvvaVikRes parseFrom(InputStream input)
    throws IOException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  
  public static EnterEffectOuterClass$GetEvvaVikRes parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static Parser<EnterEffectOuterClass$GetEvvaVikRes> parser()
  {
    return DEFAULT_INSTANCE.getParserForType();
  }
  
  /**
   * Appends the elements of values in iteration order, after the list has been made mutable.
   */
  private void addAllEffects(Iterable<? extends EnterEffectOuterClass$EvvaVik> values)
  {
    ensureEffectsIsMutable();
    AbstractMessageLite.addAll(values, this.effects_);
  }
  
  private void addEffects(int index, EnterEffectOuterClass$EvvaVik effect)
  {
    // getClass() is called only so that a null effect throws NullPointerException before the list
    // is copied or changed.
    effect.getClass();
    ensureEffectsIsMutable();
    // index may range from 0 to the current size. The element at index and all later ones shift
    // one place right.
    this.effects_.add(index, effect);
  }
  
  private void addEffects(EnterEffectOuterClass$EvvaVik effect)
  {
    // Same null check as the indexed overload, done before any copy is made.
    effect.getClass();
    ensureEffectsIsMutable();
    this.effects_.add(effect);
  }
  
  private void clearEffects()
  {
    // Replaces the list with the shared empty one instead of clearing it in place, so a list
    // returned earlier by getEffectsList keeps its contents.
    this.effects_ = GeneratedMessageLite.emptyProtobufList();
  }
  
  private void clearRescode()
  {
    this.rescode_ = 0;
  }
  
  private void clearSeqid()
  {
    this.seqid_ = 0;
  }
  
  /**
   * Copies the list on its first change. For example, on a fresh builder effects_ is the
   * unmodifiable empty list, so the first addEffects makes a mutable copy and adds to it. A second
   * addEffects finds isModifiable true and adds directly, without copying again.
   */
  private void ensureEffectsIsMutable()
  {
    Internal.ProtobufList<EnterEffectOuterClass$EvvaVik> effects = this.effects_;
    if (!effects.isModifiable()) {
      this.effects_ = GeneratedMessageLite.mutableCopy(effects);
    }
  }
  
  private void removeEffects(int index)
  {
    ensureEffectsIsMutable();
    // index must lie between 0 and size minus 1. Later elements shift one place left.
    this.effects_.remove(index);
  }
  
  private void setEffects(int index, EnterEffectOuterClass$EvvaVik effect)
  {
    // Null is rejected before the list is touched; index must lie between 0 and size minus 1.
    effect.getClass();
    ensureEffectsIsMutable();
    this.effects_.set(index, effect);
  }
  
  private void setRescode(int value)
  {
    this.rescode_ = value;
  }
  
  private void setSeqid(int value)
  {
    this.seqid_ = value;
  }
  
  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1)
  {
    // Ordinals follow GeneratedMessageLite.MethodToInvoke: 0 reads the memoized is-initialized
    // flag, 1 sets it, 2 builds schema info, 3 creates a new instance, 4 creates a builder, 5
    // returns the default instance and 6 returns the parser.
    switch (method.ordinal())
    {
    case 0: 
      // Always reports 1, meaning initialized, so case 1 has no flag to store.
      return Byte.valueOf((byte) 1);
    case 1: 
      return null;
    case 2: 
      // The runtime finds the backing fields by these names, so renaming seqid_, effects_ or
      // rescode_ breaks parsing. The EvvaVik class placed after effects_ gives the element type of
      // that repeated field.
      return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\000\003\000\000\001\003\003\000\001\000\001\013\002\033\003\013", new Object[] { "seqid_", "effects_", EnterEffectOuterClass$EvvaVik.class, "rescode_" });
    case 3: 
      return new EnterEffectOuterClass$GetEvvaVikRes();
    case 4: 
      // The null fills the DefaultConstructorMarker parameter of Builder's public constructor.
      return new Builder(null);
    case 5: 
      return DEFAULT_INSTANCE;
    case 6: 
    {
      // Double-checked locking reads the volatile field once and locks the class only when it is
      // null, then checks again inside the lock, so at most one parser is stored.
      Parser<EnterEffectOuterClass$GetEvvaVikRes> parser = PARSER;
      if (parser == null)
      {
        synchronized (EnterEffectOuterClass$GetEvvaVikRes.class)
        {
          parser = PARSER;
          if (parser == null)
          {
            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
  public EnterEffectOuterClass$EvvaVik getEffects(int index)
  {
    // Throws IndexOutOfBoundsException when index is outside 0 to count minus 1.
    return this.effects_.get(index);
  }
  
  @Override
  public int getEffectsCount()
  {
    return this.effects_.size();
  }
  
  @Override
  public List<EnterEffectOuterClass$EvvaVik> getEffectsList()
  {
    // Returns the backing list itself, not a copy. Builder wraps it in a read-only view.
    return this.effects_;
  }
  
  public EnterEffectOuterClass$EvvaVikOrBuilder getEffectsOrBuilder(int index)
  {
    // The stored element is returned unchanged, because EvvaVik is assignable to
    // EnterEffectOuterClass$EvvaVikOrBuilder.
    return this.effects_.get(index);
  }
  
  public List<? extends EnterEffectOuterClass$EvvaVikOrBuilder> getEffectsOrBuilderList()
  {
    return this.effects_;
  }
  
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
  
  public static final class Builder
    extends GeneratedMessageLite.Builder<EnterEffectOuterClass$GetEvvaVikRes, Builder>
    implements EnterEffectOuterClass$GetEvvaVikResOrBuilder
  {
    /**
     * The marker argument is ignored; dynamicMethod case 4 passes null here.
     */
    public Builder(DefaultConstructorMarker marker)
    {
      this();
    }
    
    private Builder()
    {
      // Gives the base builder the default instance as its template.
      super(EnterEffectOuterClass$GetEvvaVikRes.DEFAULT_INSTANCE);
    }
    
    public Builder addAllEffects(Iterable<? extends EnterEffectOuterClass$EvvaVik> values)
    {
      // copyOnWrite must come first. If build() has already handed out the current instance, it is
      // copied so the built message stays unchanged.
      copyOnWrite();
      ((EnterEffectOuterClass$GetEvvaVikRes)this.instance).addAllEffects(values);
      return this;
    }
    
    public Builder addEffects(int index, EnterEffectOuterClass$EvvaVik effect)
    {
      copyOnWrite();
      ((EnterEffectOuterClass$GetEvvaVikRes)this.instance).addEffects(index, effect);
      return this;
    }
    
    /**
     * builderForValue is built at call time, so later changes to that builder are not reflected in
     * this list.
     */
    public Builder addEffects(int index, EnterEffectOuterClass$EvvaVik.Builder builderForValue)
    {
      copyOnWrite();
      ((EnterEffectOuterClass$GetEvvaVikRes)this.instance).addEffects(index, builderForValue.build());
      return this;
    }
    
    public Builder addEffects(EnterEffectOuterClass$EvvaVik effect)
    {
      copyOnWrite();
      ((EnterEffectOuterClass$GetEvvaVikRes)this.instance).addEffects(effect);
      return this;
    }
    
    public Builder addEffects(EnterEffectOuterClass$EvvaVik.Builder builderForValue)
    {
      copyOnWrite();
      ((EnterEffectOuterClass$GetEvvaVikRes)this.instance).addEffects(builderForValue.build());
      return this;
    }
    
    public Builder clearEffects()
    {
      copyOnWrite();
      ((EnterEffectOuterClass$GetEvvaVikRes)this.instance).clearEffects();
      return this;
    }
    
    public Builder clearRescode()
    {
      copyOnWrite();
      ((EnterEffectOuterClass$GetEvvaVikRes)this.instance).clearRescode();
      return this;
    }
    
    public Builder clearSeqid()
    {
      copyOnWrite();
      ((EnterEffectOuterClass$GetEvvaVikRes)this.instance).clearSeqid();
      return this;
    }
    
    @Override
    public EnterEffectOuterClass$EvvaVik getEffects(int index)
    {
      // Reads go straight to the current instance with no copyOnWrite, since nothing is changed.
      return this.instance.getEffects(index);
    }
    
    @Override
    public int getEffectsCount()
    {
      return this.instance.getEffectsCount();
    }
    
    @Override
    public List<EnterEffectOuterClass$EvvaVik> getEffectsList()
    {
      // Wrapped read-only so the list can change only through this builder's own methods.
      return Collections.unmodifiableList(((EnterEffectOuterClass$GetEvvaVikRes)this.instance).getEffectsList());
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
    
    public Builder removeEffects(int index)
    {
      copyOnWrite();
      ((EnterEffectOuterClass$GetEvvaVikRes)this.instance).removeEffects(index);
      return this;
    }
    
    public Builder setEffects(int index, EnterEffectOuterClass$EvvaVik effect)
    {
      copyOnWrite();
      ((EnterEffectOuterClass$GetEvvaVikRes)this.instance).setEffects(index, effect);
      return this;
    }
    
    public Builder setEffects(int index, EnterEffectOuterClass$EvvaVik.Builder builderForValue)
    {
      copyOnWrite();
      ((EnterEffectOuterClass$GetEvvaVikRes)this.instance).setEffects(index, builderForValue.build());
      return this;
    }
    
    /**
     * Any int is stored, including 0, which is also the value that clearRescode sets.
     */
    public Builder setRescode(int value)
    {
      copyOnWrite();
      ((EnterEffectOuterClass$GetEvvaVikRes)this.instance).setRescode(value);
      return this;
    }
    
    public Builder setSeqid(int value)
    {
      copyOnWrite();
      ((EnterEffectOuterClass$GetEvvaVikRes)this.instance).setSeqid(value);
      return this;
    }
  }
}
