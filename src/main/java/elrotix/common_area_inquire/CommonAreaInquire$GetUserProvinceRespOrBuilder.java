/*
 * Read-only accessors implemented by both the response message and its Builder.
 */
package elrotix.common_area_inquire;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface CommonAreaInquire$GetUserProvinceRespOrBuilder {
    MessageLite getDefaultInstanceForType();

    String getProvince();

    /**
     * UTF-8 bytes of province, built anew on each call.
     */
    ByteString getProvinceBytes();

    int getRescode();

    int getSeqid();

    boolean isInitialized();
}
