/*
 * Copies each moment unread flag into the TreeCache node "hello/moment", but only once the
 * component holds a presenter; changes that arrive while it is null are dropped.
 */
package app.main.content2;

import androidx.lifecycle.Observer;

import app.cache.tree.TreeCache;

public final class MomentRedDotObserver implements Observer<Boolean> {

    public final MainContentComponent component;

    public MomentRedDotObserver(MainContentComponent component) {
        this.component = component;
    }

    @Override
    public void onChanged(Boolean hasUnread) {
        MainContentPresenter mainContentPresenter = (MainContentPresenter) component.presenter;
        if (mainContentPresenter != null) {
            TreeCache.INSTANCE.setNodeChecked("hello/moment", hasUnread);
        }
    }
}
