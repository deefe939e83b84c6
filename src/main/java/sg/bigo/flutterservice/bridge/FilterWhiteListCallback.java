/*
 * Handles the server reply to the whitelist check sent by RoomManageBridge.filterUserInWhiteList
 * and turns it into a reply on the Flutter method result. A transport error code arrives through
 * onProgress and is sent as an error string. A decoded response arrives through onResponse, which
 * succeeds only when the response is non-null with rescode 0, and then passes back the uid list it
 * carries. One callback is built per request and holds the MethodResult it must answer.
 */
package sg.bigo.flutterservice.bridge;

import app.logging.Logger;
import app.util.CommonUtils;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.google.protobuf.GeneratedMessageLite;

import net.melsatia.ProgressResponseCallback;
import bridge.module.MethodResult;

import talsazo.GroupInfo$CheckUserInAntiHarassWhiteListRes;

import java.util.List;
import java.util.Objects;

@Metadata
public final class FilterWhiteListCallback extends ProgressResponseCallback {
    /**
     * Each path below answers this with exactly one sendSuccess or sendError call.
     */
    public final MethodResult<List<Integer>> result;
    public final RoomManageBridge bridge;

    @Override
    public void onProgress(int errorCode) {
        CommonUtils.logInfoStr("filterUserInWhiteList errorCode = ", errorCode, "RoomManageBridge");
        // The numeric code becomes the error code string with no message or details; for example,
        // 13 is sent as "13".
        this.result.sendError(String.valueOf(errorCode), null, null);
    }

    public FilterWhiteListCallback(MethodResult<List<Integer>> result, RoomManageBridge bridge) {
        this.result = result;
        this.bridge = bridge;
    }

    @Override
    public void onResponse(GeneratedMessageLite generatedMessageLite) {
        GroupInfo$CheckUserInAntiHarassWhiteListRes res = (GroupInfo$CheckUserInAntiHarassWhiteListRes) generatedMessageLite;
        StringBuilder builder = CommonUtils.newBuilderStr("filterUserInWhiteList size = ");
        List<Integer> uidInWhiteListList = res != null ? res.getUidInWhiteListList() : null;
        CommonUtils.logBuilderInteger(builder, uidInWhiteListList != null ? Integer.valueOf(uidInWhiteListList.size()) : null, "RoomManageBridge");
        // Only rescode 0 counts as success; a null response or any other code falls through to the
        // error branch.
        if (res != null && res.getRescode() == 0) {
            MethodResult<List<Integer>> resultCallback = this.result;
            uidInWhiteListList = res.getUidInWhiteListList();
            Intrinsics.checkNotNullExpressionValue(uidInWhiteListList, "res.uidInWhiteListList");
            // Throws NullPointerException before any reply is sent if the callback was built
            // without a bridge.
            Objects.requireNonNull(this.bridge);
            resultCallback.sendSuccess(uidInWhiteListList);
            return;
        }
        Logger.error("RoomManageBridge", "filterUserInWhiteList error = " + (res != null ? Integer.valueOf(res.getRescode()) : null));
        // For a null response the code string is "null", because String.valueOf receives a null
        // Integer through its Object overload.
        this.result.sendError(String.valueOf(res != null ? Integer.valueOf(res.getRescode()) : null), null, null);
    }
}
