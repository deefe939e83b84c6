/*
 * Applies a stored set of system UI flags to a view, then requests that insets be applied again so
 * layout follows the new bar state.
 */
package app.media.transfer;

import android.view.View;

public final class SystemUiVisibilityRunnable implements Runnable {

    public final View view;
    public final int visibility;

    @Override
    public final void run() {
        View view = this.view;
        view.setSystemUiVisibility(this.visibility);
        view.requestApplyInsets();
    }

    public SystemUiVisibilityRunnable(View view, int visibility) {
        this.view = view;
        this.visibility = visibility;
    }
}
