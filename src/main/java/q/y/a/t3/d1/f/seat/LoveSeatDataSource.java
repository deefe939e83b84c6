/*
 * Suspend-style seat requests. Each call takes a Continuation and returns either an Integer result
 * or the coroutine-suspended marker.
 */
package q.y.a.t3.d1.f.seat;

import kotlin.coroutines.Continuation;

public interface LoveSeatDataSource {
    /**
     * Takes an id and a mic index.
     */
    Object requestWithId(long id, int micIndex, Continuation<? super Integer> continuation);

    Object getLoveCount(int micIndex, Continuation<? super Integer> continuation);

    Object requestMicAction(int micIndex, Continuation<? super Integer> continuation);

    Object requestMicState(int micIndex, Continuation<? super Integer> continuation);
}
