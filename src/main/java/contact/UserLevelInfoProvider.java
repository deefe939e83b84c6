/*
 * Declares a suspend-style batch lookup that returns UserLevelInfo keyed in a KeyedSparseArray for
 * a list of uids.
 */
package contact;

import com.yy.sdk.protocol.userinfo.UserLevelInfo;

import java.util.List;

import kotlin.coroutines.Continuation;

import q.y.a.sparse.KeyedSparseArray;

public interface UserLevelInfoProvider {
    Object getUserLevelInfos(List<Integer> uidList, Continuation<? super KeyedSparseArray<UserLevelInfo>> continuation);
}
