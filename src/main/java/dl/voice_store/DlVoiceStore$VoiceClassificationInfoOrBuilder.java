/*
 * Read accessors for one voice classification entry: a numeric tag id and a tag name, as text or
 * raw bytes.
 */
package dl.voice_store;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface DlVoiceStore$VoiceClassificationInfoOrBuilder {
    MessageLite getDefaultInstanceForType();

    long getVoiceTagId();

    String getVoiceTagName();

    ByteString getVoiceTagNameBytes();

    boolean isInitialized();
}
