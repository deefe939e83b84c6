/*
 * Declares friend operations as Kotlin suspend functions seen from Java: each one takes a
 * Continuation and returns Object, which is either the result or the suspension marker. It adds
 * blacklist changes, friend deletion and two uid-array lookups to ContactInfoRepository.
 */
package app.friend.list;

import android.content.Context;

import app.relation.api.ContactInfoRepository;
import q.y.a.sparse.KeyedSparseArray;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import java.util.List;

@Metadata
public interface FriendRepository extends ContactInfoRepository {
    Object removeFromBlackList(List<Integer> list, Continuation<? super Boolean> continuation);

    Object addToBlackList(int i, Continuation<? super Boolean> continuation);

    Object deleteFriend(Context context, int i, Continuation<? super Boolean> continuation);

    Object addListToBlackList(List<Integer> list, Continuation<? super Boolean> continuation);

    Object fetchRalroDexList(int[] uids, Continuation<? super KeyedSparseArray<String>> continuation);

    Object fetchNorleViaTypeList(int[] uids, Continuation<? super KeyedSparseArray<String>> continuation);
}
