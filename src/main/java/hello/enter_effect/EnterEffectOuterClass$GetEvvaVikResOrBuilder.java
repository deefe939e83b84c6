/*
 * Declares the read-only accessors that the response message and its Builder share, so code can
 * read seqid, rescode and the effects list from either one.
 */
package hello.enter_effect;

import com.google.protobuf.MessageLite;

import java.util.List;

public abstract interface EnterEffectOuterClass$GetEvvaVikResOrBuilder
{
  public abstract MessageLite getDefaultInstanceForType();
  
  public abstract EnterEffectOuterClass$EvvaVik getEffects(int index);
  
  public abstract int getEffectsCount();
  
  public abstract List<EnterEffectOuterClass$EvvaVik> getEffectsList();
  
  public abstract int getRescode();
  
  public abstract int getSeqid();
  
  public abstract boolean isInitialized();
}
