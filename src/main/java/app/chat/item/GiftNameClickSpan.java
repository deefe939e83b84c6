/*
 * Clickable span for a gift recipient's name: a tap passes its uid and nick to the TimelineView
 * found in the owning WelcomeTextHolder's component registry. Drawing shows the name in R.color.ei
 * with no underline.
 */
package app.chat.item;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;

import service.component.ComponentProvider;
import service.component.registry.ComponentRegistry;

import q.y.a.t1.dorvotor.TimelineView;

public final class GiftNameClickSpan extends ClickableSpan {
    public final Integer uid;
    public final String nick;
    public final WelcomeTextHolder holder;

    public GiftNameClickSpan(Integer uid, String nick, WelcomeTextHolder holder) {
        super();
        this.uid = uid;
        this.nick = nick;
        this.holder = holder;
    }

    @Override
    public void onClick(View widget) {
        // A null or zero uid, or a null nick, makes the tap a no-op, so spans built from missing
        // ids or names do nothing when pressed.
        Integer uid = this.uid;
        if (uid == null || uid.intValue() == 0) {
            return;
        }
        if (this.nick == null) {
            return;
        }
        // Owner, registry and TimelineView are each null-checked at click time; if any is absent,
        // the click is dropped without an error.
        ComponentProvider owner = this.holder.owner;
        if (owner != null) {
            ComponentRegistry registry = owner.getRegistry();
            if (registry != null) {
                TimelineView timelineView = (TimelineView) registry.get(TimelineView.class);
                if (timelineView != null) {
                    timelineView.handleClickTimelineName(this.uid, this.nick);
                }
            }
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
        ds.setColor(AppUtils2.getColor2(R.color.ei));
    }
}
