/*
 * Read accessors shared by the request message and its builder, for seqId and uid.
 */
package bigo.HelloVipCardPrivilege;

import com.google.protobuf.MessageLite;

public interface HelloVipCardPrivilege$GetUserCustomPremiumInfoReqOrBuilder {
    MessageLite getDefaultInstanceForType();

    int getSeqId();

    int getUid();

    boolean isInitialized();
}
