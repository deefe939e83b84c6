/*
 * Read accessors shared by the response message and its Builder, so callers can read either one;
 * the Builder answers each call by delegating to the message instance it wraps.
 */
package bigo.HelloVipCardPrivilege;

import com.google.protobuf.MessageLite;

import java.util.Map;

public interface HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeResOrBuilder {
    boolean containsUserPrivileges(int i);

    MessageLite getDefaultInstanceForType();

    int getResCode();

    int getSeqId();

    @Deprecated
    Map<Integer, HelloVipCardPrivilege$UserVipPrivilegeInfo> getUserPrivileges();

    int getUserPrivilegesCount();

    Map<Integer, HelloVipCardPrivilege$UserVipPrivilegeInfo> getUserPrivilegesMap();

    HelloVipCardPrivilege$UserVipPrivilegeInfo getUserPrivilegesOrDefault(int i, HelloVipCardPrivilege$UserVipPrivilegeInfo defaultValue);

    /**
     * Implementations throw IllegalArgumentException when the key is absent, rather than returning
     * null.
     */
    HelloVipCardPrivilege$UserVipPrivilegeInfo getUserPrivilegesOrThrow(int i);

    boolean isInitialized();
}
