/*
 * Forwards a tap on a message button to TimelineView.handleOnMatchClick, finding the view through
 * the holder's listener provider and its registry; if any of the three is absent the click is
 * dropped.
 */
package app.chat.item;

import android.view.View;

import q.y.a.t1.dorvotor.TimelineView;

import service.component.ComponentProvider;
import service.component.registry.ComponentRegistry;

public final class MatchClickListener implements View.OnClickListener {
    public final ChatMsgButtonHolder holder;

    public MatchClickListener(ChatMsgButtonHolder chatMsgButtonHolder) {
        this.holder = chatMsgButtonHolder;
    }

    @Override
    public final void onClick(View view) {
        ChatMsgButtonHolder chatMsgButtonHolder = this.holder;
        ComponentProvider componentProvider = chatMsgButtonHolder.listener;
        if (componentProvider != null) {
            ComponentRegistry registry = componentProvider.getRegistry();
            // The lookup happens per click, so registration changes after binding are picked up.
            TimelineView timelineView = registry == null ? null : registry.get(TimelineView.class);
            if (timelineView != null) {
                timelineView.handleOnMatchClick();
            }
        }
    }
}
