/*
 * Read-only getters for seqid, rescode and show, implemented by the response message and its
 * Builder; each returns 0 when unset.
 */
package hello.gift_wall_effect;

import com.google.protobuf.MessageLite;

public interface PrinoLiaEffect$showEntranceResOrBuilder {
    MessageLite getDefaultInstanceForType();

    int getRescode();

    int getSeqid();

    int getShow();

    boolean isInitialized();
}
