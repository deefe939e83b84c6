/*
 * Read-only accessors shared by the request message and its Builder, so either can be queried
 * alike.
 */
package bigo.HelloVipCardPrivilege;

import com.google.protobuf.MessageLite;

public interface HelloVipCardPrivilege$GetAuditCustomPremiumListReqOrBuilder {
    MessageLite getDefaultInstanceForType();

    int getPage();

    int getPageSize();

    int getSeqId();

    int getUid();

    boolean isInitialized();
}
