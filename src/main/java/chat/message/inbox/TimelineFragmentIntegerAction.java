/*
 * Adapts TimelineFragment.showContentEmptyPage to a Kotlin Function1. The argument is cast to
 * Integer and forwarded to the captured fragment, and invoke returns null.
 */
package chat.message.inbox;

import com.yy.huanju.chat.message.TimelineFragment;

import kotlin.jvm.functions.Function1;

public final class TimelineFragmentIntegerAction implements Function1 {
    public final TimelineFragment fragment;

    public TimelineFragmentIntegerAction(TimelineFragment timelineFragment) {
        this.fragment = timelineFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        this.fragment.showContentEmptyPage((Integer) value);
        return null;
    }
}
