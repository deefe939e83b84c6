/*
 * Read-only view shared by getAllEffectsRes and its Builder, exposing seqid, rescode and the
 * effects list.
 */
package hello.gift_wall_effect;

import com.google.protobuf.MessageLite;

import java.util.List;

public interface PrinoLiaEffect$getAllEffectsResOrBuilder {
    MessageLite getDefaultInstanceForType();

    PrinoLiaEffect$prinoLiaEffect getEffects(int index);

    int getEffectsCount();

    /**
     * The Builder wraps this result in Collections.unmodifiableList.
     */
    List<PrinoLiaEffect$prinoLiaEffect> getEffectsList();

    int getRescode();

    int getSeqid();

    boolean isInitialized();
}
