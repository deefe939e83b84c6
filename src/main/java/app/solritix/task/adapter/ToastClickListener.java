/*
 * Shared click listener that shows one fixed string resource as a toast, whichever view was
 * clicked; TaskAssistItemViewBinder uses it on tabLayout.
 */
package app.solritix.task.adapter;

import android.view.View;

import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

public final class ToastClickListener implements View.OnClickListener {
    public static final ToastClickListener INSTANCE = new ToastClickListener();

    @Override
    public final void onClick(View view) {
        HelloToast.showResToastDelayedDefault(R.string.bww, 0, 0L, 6);
    }
}
