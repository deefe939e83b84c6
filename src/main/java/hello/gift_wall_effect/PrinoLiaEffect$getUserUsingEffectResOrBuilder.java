/*
 * Read accessors shared by the response message and its builder; getEffect returns a default
 * instance whenever hasEffect is false.
 */
package hello.gift_wall_effect;

import com.google.protobuf.MessageLite;

public interface PrinoLiaEffect$getUserUsingEffectResOrBuilder {
    MessageLite getDefaultInstanceForType();

    PrinoLiaEffect$prinoLiaEffectResource getEffect();

    int getRescode();

    int getSeqid();

    boolean hasEffect();

    boolean isInitialized();
}
