/*
 * Bubble lookups written in Kotlin suspend style: each method takes a Continuation typed with its
 * result and returns either that result or the coroutine suspension marker.
 */
package syvinex.bubble.repository;

import syvinex.bubble.mall.model.MallBubbleListRes;
import syvinex.bubble.response.UserBubbleListRes;

import kotlin.coroutines.Continuation;

public interface BubbleRepository {
    Object checkBubbleValid(long id, long otherId, Continuation<? super Boolean> continuation);

    Object getBubbleCount(long id, Continuation<? super Integer> continuation);

    Object getMallBubbleList(long id, Continuation<? super MallBubbleListRes> continuation);

    Object getUserBubbleList(long id, Continuation<? super UserBubbleListRes> continuation);
}
