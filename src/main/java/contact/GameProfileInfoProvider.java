/*
 * Declares a suspend-style GameProfileInfo lookup for a uid, with an isForce flag.
 */
package contact;

import q.y.a.l2.a.refresh.model.GameProfileInfo;

import kotlin.coroutines.Continuation;

public interface GameProfileInfoProvider {
    Object getGameProfileInfo(int uid, boolean isForce, Continuation<? super GameProfileInfo> continuation);
}
