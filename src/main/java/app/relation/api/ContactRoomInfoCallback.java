/*
 * Turns a room-list-by-user reply into the result of a cancellable coroutine. An error code
 * resumes it with null. A successful reply resumes it with the map from user ids to RoomInfo, or
 * with null when that map is absent or is not a HashMap. In every case the outcome is logged under
 * the RelationApiImpl tag.
 */
package app.relation.api;

import com.yy.sdk.module.chatroom.RoomInfo;

import java.util.HashMap;
import java.util.Map;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuation;

import app.chatroom.roomlist.RoomListViaUserListener;
import app.util.CommonUtils;

import kotlin.Metadata;

@Metadata
public final class ContactRoomInfoCallback extends RoomListViaUserListener.Stub {
    public final CancellableContinuation<HashMap<Integer, RoomInfo>> continuation;

    public ContactRoomInfoCallback(CancellableContinuation<? super HashMap<Integer, RoomInfo>> cancellableContinuation) {
        this.continuation = (CancellableContinuation<HashMap<Integer, RoomInfo>>) (CancellableContinuation) cancellableContinuation;
    }

    @Override
    public void onResult(int errorCode) {
        CommonUtils.logInfoStr("fetchContactRoomInfo error. ErrorCode", errorCode, "RelationApiImpl");
        this.continuation.resumeWith(null);
    }

    @Override
    public void onRoomListByUser(Map map) {
        boolean isHashMap;
        CommonUtils.logBuilderInteger(CommonUtils.newBuilderStr("ContactRoomInfo"), map != null ? Integer.valueOf(map.size()) : null, "RelationApiImpl");
        CancellableContinuation<HashMap<Integer, RoomInfo>> cancellableContinuation = this.continuation;
        if (map instanceof HashMap) {
            isHashMap = true;
        } else {
            isHashMap = false;
        }
        // Other Map types are not converted and become null, because the awaited result type is
        // HashMap.
        cancellableContinuation.resumeWith(isHashMap ? (HashMap) map : null);
    }
}
