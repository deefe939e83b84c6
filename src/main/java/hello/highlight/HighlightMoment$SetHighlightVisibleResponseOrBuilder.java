/*
 * Read-only accessors for seqid and rescode, shared by the response message and its Builder.
 */
package hello.highlight;

import com.google.protobuf.MessageLite;

public interface HighlightMoment$SetHighlightVisibleResponseOrBuilder {
    MessageLite getDefaultInstanceForType();

    int getRescode();

    int getSeqid();

    boolean isInitialized();
}
