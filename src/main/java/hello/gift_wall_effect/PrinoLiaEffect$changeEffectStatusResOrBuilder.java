/*
 * Getters shared by the response message and its Builder for the seqid and rescode values.
 */
package hello.gift_wall_effect;

import com.google.protobuf.MessageLite;

public interface PrinoLiaEffect$changeEffectStatusResOrBuilder {
    MessageLite getDefaultInstanceForType();

    int getRescode();

    int getSeqid();

    boolean isInitialized();
}
