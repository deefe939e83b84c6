/*
 * A Runnable that puts off a location refresh until the mic template view's next layout. It looks
 * up that view in the component's fragment, and only if the view is found does it register a
 * ViewActionCallback through ViewKt.doOnNextLayout.
 */
package q.y.a.t1.roomactivity;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.component.activitycomponent.RoomActivityComponent;

import dora.voice.changer.R;

import androidx.core.view.ViewKt;

public final class RoomActivityLayoutTask implements Runnable {
    public final RoomActivityComponent component;

    public RoomActivityLayoutTask(RoomActivityComponent roomActivityComponent) {
        this.component = roomActivityComponent;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RoomActivityComponent roomActivityComponent = this.component;
        View findFragmentViewById = roomActivityComponent.findFragmentViewById(R.id.mic_template);
        // If R.id.mic_template is not in the fragment's layout, no callback is registered and no
        // refresh follows from this run.
        if (findFragmentViewById != null) {
            ViewActionCallback viewActionCallback = new ViewActionCallback(roomActivityComponent);
            Intrinsics.checkNotNullParameter(findFragmentViewById, "<this>");
            Intrinsics.checkNotNullParameter(viewActionCallback, "action");
            // doOnNextLayout calls the callback once, after the next layout pass, and passes the
            // laid-out view to it.
            ViewKt.doOnNextLayout(findFragmentViewById, viewActionCallback);
        }
    }
}
