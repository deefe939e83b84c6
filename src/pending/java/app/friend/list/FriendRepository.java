package app.friend.list;

import android.content.Context;

import app.relation.api.ContactInfoRepository;
import q.y.a.sparse.KeyedSparseArray;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import java.util.List;

@Metadata
public interface FriendRepository extends ContactInfoRepository {
    Object deleteFriends(List<Integer> list, Continuation<? super Boolean> continuation);

    Object isFriend(int i, Continuation<? super Boolean> continuation);

    Object requestAddFriend(Context context, int i, Continuation<? super Boolean> continuation);

    Object addFriends(List<Integer> list, Continuation<? super Boolean> continuation);

    /**
     * Both fetch methods take a uid array and yield a sparse array keyed by uid.
     */
    Object fetchNorleViaRates(int[] uids, Continuation<? super KeyedSparseArray<String>> continuation);

    Object fetchRemarks(int[] uids, Continuation<? super KeyedSparseArray<String>> continuation);
}
