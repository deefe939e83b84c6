/*
 * Getters that the request message and its Builder both implement, so either can be read the same
 * way.
 */
package hello.gift_wall_effect;

import com.google.protobuf.MessageLite;

public interface PrinoLiaEffect$changeEffectStatusReqOrBuilder {
    MessageLite getDefaultInstanceForType();

    int getEffectId();

    int getSeqid();

    int getStatus();

    boolean isInitialized();
}
