/*
 * Registers a ToggleCallback with GrayModeManager for the component's activity, so each reported
 * gray-mode status reaches the component's setStatusBarGray.
 */
package app.main.content2;

import com.yy.huanju.graymode.GrayModeManager;

public final class GrayModeRunnable implements Runnable {

    public final MainContentComponent component;

    public GrayModeRunnable(MainContentComponent component) {
        this.component = component;
    }

    @Override
    public void run() {
        GrayModeManager.observeGrayModeStatus(component.getActivity(), new ToggleCallback(component));
    }
}
