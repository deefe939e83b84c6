/*
 * Redraws the tab icons for the component's current tab whenever a non-null BottomBarConfig is
 * emitted; null emissions are ignored.
 */
package app.main.content2;

import androidx.lifecycle.Observer;

public final class TabUpdateObserver implements Observer<BottomBarConfig> {

    public final MainContentComponent component;

    public TabUpdateObserver(MainContentComponent component) {
        this.component = component;
    }

    @Override
    public void onChanged(BottomBarConfig bottomBarConfig) {
        if (bottomBarConfig == null) {
            return;
        }
        component.updateTabIcons(component.currentTab);
    }
}
