/*
 * Read-only accessors for seqid and uid, implemented by both the request message and its Builder.
 */
package elrotix.common_area_inquire;

import com.google.protobuf.MessageLite;

public interface CommonAreaInquire$GetUserProvinceReqOrBuilder {
    MessageLite getDefaultInstanceForType();

    int getSeqid();

    int getUid();

    boolean isInitialized();
}
