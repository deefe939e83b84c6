/*
 * Contract for showing a user's VIP card level from its privilege info.
 */
package q.y.a.t3.template.source.listener;

import kotlin.Metadata;

import bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$UserVipPrivilegeInfo;

@Metadata
public interface VipCardView2 {
    void setVipCardLevel(HelloVipCardPrivilege$UserVipPrivilegeInfo privilegeInfo);
}
