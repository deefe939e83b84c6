/*
 * Getters for the request's four fields, implemented by both the message and its Builder.
 */
package bigo.HelloVipCardPrivilege;

import com.google.protobuf.MessageLite;

public interface HelloVipCardPrivilege$AuditCustomPremiumReqOrBuilder {
    long getApplyTime();

    int getAuditType();

    MessageLite getDefaultInstanceForType();

    int getSeqId();

    int getUid();

    boolean isInitialized();
}
