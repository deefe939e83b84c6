/*
 * Read access to seqId for the request message and its Builder.
 */
package quadano;

import com.google.protobuf.MessageLite;

public interface ListFront$GetSpecialBannerInfoReqOrBuilder {
    int getSeqId();

    MessageLite getDefaultInstanceForType();

    boolean isInitialized();
}
