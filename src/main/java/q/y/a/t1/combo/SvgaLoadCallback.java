/*
 * Animation listener tied to one activeViews key of a RoomComboAnimManager. On failure, which is
 * logged, or on finish, it takes the view under that key out of the map and schedules its removal
 * from its parent.
 */
package q.y.a.t1.combo;

import android.view.View;

import app.animation.SvgaPlayerCallbackAdapter;
import app.logging.Logger;

public class SvgaLoadCallback extends SvgaPlayerCallbackAdapter {
    public final RoomComboAnimManager manager;
    public final long key;

    public SvgaLoadCallback(RoomComboAnimManager roomComboAnimManager, long viewKey) {
        this.manager = roomComboAnimManager;
        this.key = viewKey;
    }

    @Override
    public void onFailure() {
        Logger.log("RoomComboAnimManager", "svga anim show onError: ");
        RoomComboAnimManager roomComboAnimManager = this.manager;
        // remove returns null once cancelAll has cleared the map, and then nothing more happens
        // here.
        View view = roomComboAnimManager.activeViews.remove(Long.valueOf(this.key));
        if (view != null) roomComboAnimManager.removeViewDelayed(view);
    }

    @Override
    public void onFinished() {
        RoomComboAnimManager roomComboAnimManager = this.manager;
        View view = roomComboAnimManager.activeViews.remove(Long.valueOf(this.key));
        if (view != null) roomComboAnimManager.removeViewDelayed(view);
    }
}
