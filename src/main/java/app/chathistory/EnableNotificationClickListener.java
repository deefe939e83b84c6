/*
 * On click, reports a statistics event with action "6", then fades the promote view to zero alpha
 * while shrinking it to 90% scale over 150 ms. A RemoveViewRunnable is handed to the animator as
 * its end action, so the view leaves its parent only once the animation has finished.
 */
package app.chathistory;

import android.view.View;

import com.yy.huanju.chat.view.ChatHistoryEnableNotificationPromote;

import java.util.Map;

import kotlin.Pair;

import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewCompat;

import app.livestats.StatisManager;

public final class EnableNotificationClickListener implements android.view.View.OnClickListener {
    public final com.yy.huanju.chat.view.ChatHistoryEnableNotificationPromote owner;

    @Override
    public final void onClick(android.view.View view) {
        ChatHistoryEnableNotificationPromote owner = this.owner;
        Map map = kotlin.collections.MapsKt.mapOf(new Pair<>("action", "6"));
        StatisManager.INSTANCE.reportEvent("0102072", map);
        // Shrink and fade out the promote view, then remove it from its parent
        ViewPropertyAnimatorCompat animator = ViewCompat.animate(owner);
        View scaleXTarget = owner;
        if (scaleXTarget != null) {
            scaleXTarget.animate().scaleX(0.9f);
        }
        View scaleYTarget = owner;
        if (scaleYTarget != null) {
            scaleYTarget.animate().scaleY(0.9f);
        }
        animator.alpha(0.0f);
        // The end action runs when the animation completes, so the view stays attached and visible
        // for the whole fade instead of vanishing at the click.
        animator.withEndAction(new RemoveViewRunnable(owner));
        animator.setDuration(150L);
        animator.start();
    }

    public EnableNotificationClickListener(ChatHistoryEnableNotificationPromote owner) {
        this.owner = owner;
    }
}
