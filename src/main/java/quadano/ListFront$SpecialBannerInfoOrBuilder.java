/*
 * Read access to oriUri and payload for SpecialBannerInfo and its Builder.
 */
package quadano;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface ListFront$SpecialBannerInfoOrBuilder {
    MessageLite getDefaultInstanceForType();

    /**
     * Empty ByteString when unset; the setter rejects null.
     */
    ByteString getPayload();

    int getOriUri();

    boolean isInitialized();
}
