/*
 * Coroutine-style service: each method takes a Kotlin Continuation and returns Object, the result
 * or a suspension marker; two yield RankResult, two yield RankHelloListInfo lists.
 */
package q.y.a.q3.ranklist;

import com.yy.sdk.module.userinfo.RankHelloListInfo;
import java.util.List;
import kotlin.coroutines.Continuation;
import net.RankResult;

public interface RankService {

    Object resetRank(Continuation<? super RankResult> continuation);

    Object getGuildRankList(Continuation<? super List<? extends RankHelloListInfo>> continuation);

    Object getUserRankList(Continuation<? super List<? extends RankHelloListInfo>> continuation);

    Object refresh(Continuation<? super RankResult> continuation);

}
