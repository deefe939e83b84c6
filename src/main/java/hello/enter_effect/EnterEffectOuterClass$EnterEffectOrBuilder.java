/*
 * Read-only accessors shared by the enter-effect message and its builder, so code can read the
 * same five fields from either form.
 */
package hello.enter_effect;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface EnterEffectOuterClass$EnterEffectOrBuilder {
    MessageLite getDefaultInstanceForType();

    String getDescription();

    /**
     * Each Bytes getter returns its string field encoded as UTF-8 rather than the stored string.
     */
    ByteString getDescriptionBytes();

    String getDynamicPic();

    ByteString getDynamicPicBytes();

    int getEffectId();

    String getEffectName();

    ByteString getEffectNameBytes();

    String getStaticPic();

    ByteString getStaticPicBytes();

    boolean isInitialized();
}
