/*
 * Adapts TimelineFragment.onShowAction to a Kotlin Function0 so it can be handed over as a
 * callback. Each invoke forwards to the captured fragment and returns null.
 */
package chat.message.inbox;

import com.yy.huanju.chat.message.TimelineFragment;

import kotlin.jvm.functions.Function0;

public final class TimelineFragmentShowAction implements Function0 {
    public final TimelineFragment fragment;

    public TimelineFragmentShowAction(TimelineFragment timelineFragment) {
        this.fragment = timelineFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.fragment.onShowAction();
        return null;
    }
}
