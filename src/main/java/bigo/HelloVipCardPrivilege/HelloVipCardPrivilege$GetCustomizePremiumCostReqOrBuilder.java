/*
 * Read-only accessors that the request message and its Builder both implement, so either can
 * supply seqId and uid.
 */
package bigo.HelloVipCardPrivilege;

import com.google.protobuf.MessageLite;

public interface HelloVipCardPrivilege$GetCustomizePremiumCostReqOrBuilder {
    MessageLite getDefaultInstanceForType();

    int getSeqId();

    int getUid();

    boolean isInitialized();
}
