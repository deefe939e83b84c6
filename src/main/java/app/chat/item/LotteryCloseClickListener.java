/*
 * Sends a tap on a lottery message's close control to the TimelineView component, found through
 * the holder's presenter and its component registry. A missing presenter, registry or TimelineView
 * ends the click without effect.
 */
package app.chat.item;

import android.view.View;

import q.y.a.t1.dorvotor.TimelineView;

import service.component.ComponentProvider;
import service.component.registry.ComponentRegistry;

public final class LotteryCloseClickListener implements View.OnClickListener {
    public final ChatMsgLotteryHolder holder;

    public LotteryCloseClickListener(ChatMsgLotteryHolder chatMsgLotteryHolder) {
        this.holder = chatMsgLotteryHolder;
    }

    @Override
    public final void onClick(View view) {
        ChatMsgLotteryHolder chatMsgLotteryHolder = this.holder;
        ComponentProvider componentProvider = chatMsgLotteryHolder.presenter;
        if (componentProvider != null) {
            ComponentRegistry registry = componentProvider.getRegistry();
            // Looked up on every click instead of cached, so whichever component is registered at
            // that moment is used.
            TimelineView timelineView = registry == null ? null : registry.get(TimelineView.class);
            if (timelineView != null) {
                timelineView.handleOnLotteryCloseClick();
            }
        }
    }
}
