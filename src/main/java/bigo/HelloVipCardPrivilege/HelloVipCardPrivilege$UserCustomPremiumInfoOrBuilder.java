/*
 * Read accessors that both the message and its Builder implement, so callers can read the same
 * fields from either.
 */
package bigo.HelloVipCardPrivilege;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface HelloVipCardPrivilege$UserCustomPremiumInfoOrBuilder {
    int getApplyTime();

    int getAuditStatus();

    String getCustomText();

    ByteString getCustomTextBytes();

    MessageLite getDefaultInstanceForType();

    boolean isInitialized();
}
