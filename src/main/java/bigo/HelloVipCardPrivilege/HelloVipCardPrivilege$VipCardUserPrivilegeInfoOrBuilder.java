/*
 * Declares read access to one user's privilege record: integer ids and counts, a long room id, two
 * strings with ByteString forms, and three enum-typed fields.
 */
package bigo.HelloVipCardPrivilege;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface HelloVipCardPrivilege$VipCardUserPrivilegeInfoOrBuilder {
    int getCardId();

    MessageLite getDefaultInstanceForType();

    int getExpireAt();

    int getExpireTs();

    String getOpId();

    ByteString getOpIdBytes();

    /**
     * Each enum getter is paired with an int ...Value getter, the usual protobuf way of also
     * exposing the raw number.
     */
    HelloVipCardPrivilege$VipCardUserPrivilegeInfo.OP_TYPE getOpType();

    int getOpTypeValue();

    String getPrivilegeContent();

    ByteString getPrivilegeContentBytes();

    int getPrivilegeId();

    HelloVipCardPrivilege$VipCardUserPrivilegeInfo.PRIVILEGE_TYPE getPrivilegeType();

    int getPrivilegeTypeValue();

    int getRetryTimes();

    long getRoomId();

    HelloVipCardPrivilege$VipCardUserPrivilegeInfo.PRIVILEGE_STATUS getStatus();

    int getStatusValue();

    int getUid();

    boolean isInitialized();
}
