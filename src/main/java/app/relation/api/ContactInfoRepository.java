/*
 * Declares lookups keyed by arrays of user ids, mostly in the form Kotlin uses for suspend
 * functions. A trailing Continuation receives the result, and the Object return holds either that
 * result or the suspension marker.
 */
package app.relation.api;

import com.yy.huanju.contacts.ContactInfoStruct;
import com.yy.huanju.noble.impl.UserNobleEntity;
import com.yy.sdk.module.chatroom.RoomInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.proto.friend.FriendsOnlineStatusResp;
import q.y.a.sparse.KeyedSparseArray;

import kotlin.coroutines.Continuation;
import kotlin.Metadata;

import sg.bigo.svcapi.RequestUICallback;

@Metadata
public interface ContactInfoRepository {
    Object fetchContactCounts(int[] iArr, Continuation<? super Map<Integer, Integer>> continuation);

    Object fetchContactInfo(int[] iArr, Continuation<? super KeyedSparseArray<ContactInfoStruct>> continuation);

    Object fetchContactNames(int[] iArr, Continuation<? super KeyedSparseArray<String>> continuation);

    Object fetchContactRoomInfo(int[] iArr, Continuation<? super HashMap<Integer, RoomInfo>> continuation);

    /**
     * The one callback-based call: it takes a list of ids and delivers a FriendsOnlineStatusResp
     * through a RequestUICallback instead of suspending.
     */
    void fetchInfoAsync(ArrayList<Integer> arrayList, RequestUICallback<FriendsOnlineStatusResp> requestUICallback);

    Object fetchNobleInfo(int[] iArr, Continuation<? super KeyedSparseArray<UserNobleEntity>> continuation);
}
