/*
 * Read-only view of the enter-effect message's eight fields, implemented by both the message and
 * its Builder, whose getters read the Builder's current instance.
 */
package hello.enter_effect;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface EnterEffectOuterClass$EvvaVikOrBuilder {
    MessageLite getDefaultInstanceForType();

    String getDescription();

    /**
     * Implementations shown encode the String field as UTF-8 anew on every call.
     */
    ByteString getDescriptionBytes();

    String getDynamicPic();

    ByteString getDynamicPicBytes();

    int getEffectId();

    String getEffectName();

    ByteString getEffectNameBytes();

    int getLeftTime();

    int getPermanent();

    String getStaticPic();

    ByteString getStaticPicBytes();

    int getStatus();

    boolean isInitialized();
}
