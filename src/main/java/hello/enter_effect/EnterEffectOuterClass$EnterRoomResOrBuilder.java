/*
 * Read accessors for seqid and rescode, implemented by both the message and its Builder.
 */
package hello.enter_effect;

import com.google.protobuf.MessageLite;

public interface EnterEffectOuterClass$EnterRoomResOrBuilder {
    MessageLite getDefaultInstanceForType();

    int getRescode();

    int getSeqid();

    boolean isInitialized();
}
