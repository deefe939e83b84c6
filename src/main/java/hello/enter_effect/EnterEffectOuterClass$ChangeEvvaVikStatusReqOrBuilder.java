/*
 * Getters implemented by both the request message and its Builder, so either can be read alike.
 */
package hello.enter_effect;

import com.google.protobuf.MessageLite;

public interface EnterEffectOuterClass$ChangeEvvaVikStatusReqOrBuilder {
    MessageLite getDefaultInstanceForType();

    int getEffectId();

    /**
     * Only roomId is a 64-bit long.
     */
    long getRoomId();

    int getSeqid();

    int getStatus();

    boolean isInitialized();
}
