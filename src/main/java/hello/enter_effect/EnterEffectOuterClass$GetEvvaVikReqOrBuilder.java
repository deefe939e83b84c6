/*
 * Read access to seqid and roomId, implemented by both the message and its Builder.
 */
package hello.enter_effect;

import com.google.protobuf.MessageLite;

public interface EnterEffectOuterClass$GetEvvaVikReqOrBuilder {
    MessageLite getDefaultInstanceForType();

    long getRoomId();

    int getSeqid();

    boolean isInitialized();
}
