/*
 * Getters shared by the gift event request message and its Builder, whose implementations forward
 * each call to the message they wrap.
 */
package hello.highlight;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface HighlightMoment$ProcessGiftEventRequestOrBuilder {
    MessageLite getDefaultInstanceForType();

    int getFromUid();

    int getGiftId();

    int getGiftNum();

    int getGiftValue();

    String getOpId();

    ByteString getOpIdBytes();

    String getSeqid();

    /**
     * The message encodes seqid to UTF-8 anew on each call.
     */
    ByteString getSeqidBytes();

    int getToUid();

    boolean isInitialized();
}
