/*
 * Getters that the message class and its Builder both implement, so callers can read either one
 * the same way.
 */
package hello.enter_effect;

import com.google.protobuf.MessageLite;

import java.util.List;

public interface EnterEffectOuterClass$GetAllVipEffectsResOrBuilder {
    MessageLite getDefaultInstanceForType();

    /**
     * The index runs from zero to getEffectsCount() minus one.
     */
    EnterEffectOuterClass$EnterEffect getEffects(int i);

    int getEffectsCount();

    List<EnterEffectOuterClass$EnterEffect> getEffectsList();

    int getRescode();

    int getSeqid();

    boolean isInitialized();
}
