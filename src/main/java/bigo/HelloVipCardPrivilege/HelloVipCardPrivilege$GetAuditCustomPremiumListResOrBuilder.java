/*
 * Read-only accessors shared by the audit-list response message and its builder: sequence id,
 * result code, total custom count, and indexed audit entries.
 */
package bigo.HelloVipCardPrivilege;

import com.google.protobuf.MessageLite;

import java.util.List;

public interface HelloVipCardPrivilege$GetAuditCustomPremiumListResOrBuilder {
    int getAllCustomCount();

    /**
     * Valid indexes run from zero to getAuditPremiumsCount() minus one.
     */
    HelloVipCardPrivilege$CustomPremiumAuditInfo getAuditPremiums(int i);

    int getAuditPremiumsCount();

    List<HelloVipCardPrivilege$CustomPremiumAuditInfo> getAuditPremiumsList();

    MessageLite getDefaultInstanceForType();

    int getResCode();

    int getSeqId();

    boolean isInitialized();
}
