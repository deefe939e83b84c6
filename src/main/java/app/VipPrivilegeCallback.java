/*
 * Adapts a batch room-user VIP privilege response to a plain callback. The callback receives the
 * response's user privileges map on success, and null on a progress call, a null response or a
 * non-zero result code.
 */
package app;

import bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeRes;
import bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$UserVipPrivilegeInfo;

import com.google.protobuf.GeneratedMessageLite;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.melsatia.ProgressResponseCallback;

public final class VipPrivilegeCallback extends ProgressResponseCallback {
    public final Function1<Map<Integer, HelloVipCardPrivilege$UserVipPrivilegeInfo>, Unit> callback;

    public VipPrivilegeCallback(Function1<? super Map<Integer, HelloVipCardPrivilege$UserVipPrivilegeInfo>, Unit> callback) {
        // The wildcard type is cast away only to store the function; it is invoked with a map or
        // with null.
        this.callback = (Function1<Map<Integer, HelloVipCardPrivilege$UserVipPrivilegeInfo>, Unit>) (Function1) callback;
    }

    @Override // net.melsatia.ProgressResponseCallback
    public void onProgress(int progress) {
        this.callback.invoke(null);
    }

    @Override // net.melsatia.ProgressResponseCallback
    public void onResponse(GeneratedMessageLite lite) {
        HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeRes res = (HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeRes) lite;
        boolean success = false;
        // Success means a non-null response with result code 0; for example, a result code of 1
        // gives the callback null.
        if (res != null && res.getResCode() == 0) {
            success = true;
        }
        if (success) {
            this.callback.invoke(res.getUserPrivilegesMap());
        } else {
            this.callback.invoke(null);
        }
    }
}
