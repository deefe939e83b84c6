/*
 * Read accessor for seqid, implemented by both the request message and its Builder.
 */
package hello.enter_effect;

import com.google.protobuf.MessageLite;

public interface EnterEffectOuterClass$GetAllVipEffectsReqOrBuilder {
    MessageLite getDefaultInstanceForType();

    int getSeqid();

    boolean isInitialized();
}
