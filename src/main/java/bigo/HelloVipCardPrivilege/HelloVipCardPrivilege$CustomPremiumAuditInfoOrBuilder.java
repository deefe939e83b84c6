/*
 * Read-only accessors shared by the audit-info message and its Builder, so either can be read the
 * same way.
 */
package bigo.HelloVipCardPrivilege;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface HelloVipCardPrivilege$CustomPremiumAuditInfoOrBuilder {
    int getApplyTime();

    int getAuditStatus();

    MessageLite getDefaultInstanceForType();

    String getPremiumText();

    /**
     * The message builds this from the premium text with ByteString.copyFromUtf8 on every call.
     */
    ByteString getPremiumTextBytes();

    int getUid();

    boolean isInitialized();
}
