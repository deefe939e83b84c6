/*
 * Read-only accessors shared by the corner-mark message and its builder: an id, plus name and URL
 * as text or bytes.
 */
package dl.voice_store;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface DlVoiceStore$CornerMarkInfoOrBuilder {
    String getCornerMarkName();

    ByteString getCornerMarkNameBytes();

    String getCornerMarkUrl();

    ByteString getCornerMarkUrlBytes();

    MessageLite getDefaultInstanceForType();

    long getId();

    boolean isInitialized();
}
