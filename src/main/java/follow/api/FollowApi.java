/*
 * Follow-relation data source written as Kotlin suspend functions. Each method takes a
 * Continuation and returns either its result or the COROUTINE_SUSPENDED marker.
 */
package follow.api;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.relation.api.ContactInfoRepository;

public interface FollowApi extends ContactInfoRepository {
    Object fetchFollow(Continuation<? super int[]> continuation);

    Object fetchFollowInRoom(Continuation<? super List<Integer>> continuation);

    Object fetchSecretFollow(int[] uids, Continuation<? super Unit> continuation);
}
