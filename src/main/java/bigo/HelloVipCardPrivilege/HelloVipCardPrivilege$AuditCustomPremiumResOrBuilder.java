/*
 * Getters for the response's seqId and resCode, shared by the message and its Builder.
 */
package bigo.HelloVipCardPrivilege;

import com.google.protobuf.MessageLite;

public interface HelloVipCardPrivilege$AuditCustomPremiumResOrBuilder {
    MessageLite getDefaultInstanceForType();

    int getResCode();

    int getSeqId();

    boolean isInitialized();
}
