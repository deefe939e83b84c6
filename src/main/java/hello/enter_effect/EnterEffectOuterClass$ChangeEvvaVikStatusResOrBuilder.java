/*
 * Getters implemented by both the response message and its Builder; unset fields read as 0.
 */
package hello.enter_effect;

import com.google.protobuf.MessageLite;

public interface EnterEffectOuterClass$ChangeEvvaVikStatusResOrBuilder {
    MessageLite getDefaultInstanceForType();

    int getRescode();

    int getSeqid();

    boolean isInitialized();
}
