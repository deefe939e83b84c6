/*
 * Declares suspend-style room lookups, each taking a Continuation and returning Object. Results
 * are room info keyed in a KeyedSparseArray (paired with a String or alone), a Map keyed by room
 * id, or a response for rooms pulled via a list of user ids.
 */
package contact;

import com.yy.sdk.module.chatroom.RoomInfo;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.coroutines.Continuation;

import q.y.a.sparse.KeyedSparseArray;
import app.chatroom.proto.HelloPullRoomsViaUsersRes;

public interface ChatRoomInfoProvider {
    Object getRoomInfo(List<Long> roomIds, Continuation<? super KeyedSparseArray<Pair<RoomInfo, String>>> continuation);

    Object getRoomInfoList(List<Integer> idList, Continuation<? super KeyedSparseArray<RoomInfo>> continuation);

    Object getRoomInfoMap(List<Long> roomIds, Continuation<? super Map<Long, ? extends RoomInfo>> continuation);

    Object pullRoomsViaUsers(List<Integer> uidList, Continuation<? super HelloPullRoomsViaUsersRes> continuation);
}
