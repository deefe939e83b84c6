/*
 * One-shot layout hook: on the first global layout it unregisters itself from the bottom bar's
 * observer, so later layouts do nothing. It then hides the loading progress when the hosting
 * activity is a MainActivity.
 */
package app.main.content2;

import android.view.ViewTreeObserver;

import com.draravik.MainActivity;

public class MainActivityLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final MainContentComponent component;

    public MainActivityLayoutListener(MainContentComponent component) {
        this.component = component;
    }

    @Override
    public void onGlobalLayout() {
        component.bottomBar.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        if (component.parent.getActivity() instanceof MainActivity) {
            ((MainActivity) component.parent.getActivity()).hideLoadingProgress();
        }
    }
}
