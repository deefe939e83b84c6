/*
 * Getters shared by the gift event response and its Builder, which reads through to its wrapped
 * message.
 */
package hello.highlight;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface HighlightMoment$ProcessGiftEventResponseOrBuilder {
    MessageLite getDefaultInstanceForType();

    int getRescode();

    String getSeqid();

    ByteString getSeqidBytes();

    boolean isInitialized();
}
