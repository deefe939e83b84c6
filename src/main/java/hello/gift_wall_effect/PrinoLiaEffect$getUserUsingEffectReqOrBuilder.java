/*
 * Read-only int seqid and long uid, implemented by getUserUsingEffectReq and its Builder.
 */
package hello.gift_wall_effect;

import com.google.protobuf.MessageLite;

public interface PrinoLiaEffect$getUserUsingEffectReqOrBuilder {
    MessageLite getDefaultInstanceForType();

    int getSeqid();

    long getUid();

    boolean isInitialized();
}
