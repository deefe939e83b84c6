/*
 * Adapts TimelineFragment.pullRefresh to a Kotlin Function1 that takes a Unit. The argument is
 * cast to Unit and passed to the captured fragment, and invoke returns null.
 */
package chat.message.inbox;

import com.yy.huanju.chat.message.TimelineFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TimelineFragmentRefreshAction implements Function1 {
    public final TimelineFragment fragment;

    public TimelineFragmentRefreshAction(TimelineFragment timelineFragment) {
        this.fragment = timelineFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        this.fragment.pullRefresh((Unit) value);
        return null;
    }
}
