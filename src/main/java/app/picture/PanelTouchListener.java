/*
 * Watches touches on the picture panel. A finger lifted over an area with no list child becomes a
 * click on the panel's recycler view, and normal touch handling goes on as before.
 */
package app.picture;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.moment.contactmoment.picture.PicturePanelView;

public final class PanelTouchListener implements View.OnTouchListener {
    public final View.OnClickListener clickListener;
    public final PicturePanelView panel;
    public PanelTouchListener(PicturePanelView panel, View.OnClickListener clickListener) {
        this.panel = panel;
        this.clickListener = clickListener;
    }
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        PicturePanelView panel = this.panel;
        View.OnClickListener clickListener = this.clickListener;
        Intrinsics.checkNotNullParameter(panel, "this$0");
        Intrinsics.checkNotNullParameter(clickListener, "$clickListener");
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        // A finger lifted over empty space of the list counts as a click on the panel
        if (panel.pictureRecyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY()) == null
                && motionEvent.getAction() == MotionEvent.ACTION_UP) {
            clickListener.onClick(panel.pictureRecyclerView);
        }
        // Returning false leaves the event unconsumed. The recycler view and item listeners still
        // get every touch, including the one that fired the click.
        return false;
    }
}
