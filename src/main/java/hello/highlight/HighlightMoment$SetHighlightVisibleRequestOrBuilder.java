/*
 * Read-only view of the request's four int fields, shared by the message and its Builder.
 */
package hello.highlight;

import com.google.protobuf.MessageLite;

public interface HighlightMoment$SetHighlightVisibleRequestOrBuilder {
    MessageLite getDefaultInstanceForType();

    int getFromUid();

    int getHighlightId();

    int getIsVisible();

    int getSeqid();

    boolean isInitialized();
}
