/*
 * Click listener for the welcome-text close view: it forwards the tap to handleWelcomeTextClose on
 * the TimelineView registered with the holder's owner.
 */
package app.chat.item;

import android.view.View;

import service.component.ComponentProvider;
import service.component.registry.ComponentRegistry;

import q.y.a.t1.dorvotor.TimelineView;

public final class WelcomeCloseClickListener implements View.OnClickListener {
    public final WelcomeTextCloseHolder holder;

    public WelcomeCloseClickListener(WelcomeTextCloseHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        WelcomeTextCloseHolder welcomeTextCloseHolder = this.holder;
        // The owner is read at click time; a null owner, registry or TimelineView turns the click
        // into a no-op rather than an error.
        ComponentProvider owner = welcomeTextCloseHolder.owner;
        if (owner != null) {
            ComponentRegistry registry = owner.getRegistry();
            if (registry != null) {
                TimelineView timelineView = (TimelineView) registry.get(TimelineView.class);
                if (timelineView != null) {
                    timelineView.handleWelcomeTextClose();
                }
            }
        }
    }
}
