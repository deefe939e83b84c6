/*
 * A one-argument Kotlin callback that passes the view it receives to the captured component's
 * refreshLocationOnClick and returns null. RoomActivityLayoutTask creates it for the mic template
 * view.
 */
package q.y.a.t1.roomactivity;

import android.view.View;

import kotlin.jvm.functions.Function1;

import com.yy.huanju.component.activitycomponent.RoomActivityComponent;

public final class ViewActionCallback implements Function1 {
    public final RoomActivityComponent component;

    public ViewActionCallback(RoomActivityComponent roomActivityComponent) {
        this.component = roomActivityComponent;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object view) {
        this.component.refreshLocationOnClick((View) view);
        return null;
    }
}
