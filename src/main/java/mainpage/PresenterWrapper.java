/*
 * Holds a RoomListPresenter so it can be registered as a config observer, and declares no methods
 * of its own.
 */
package mainpage;

import q.y.a.abflags.ConfigCallbackAdapter;

public final class PresenterWrapper implements ConfigCallbackAdapter.ConfigObserver {
    public final RoomListPresenter presenter;

    public PresenterWrapper(RoomListPresenter presenter) {
        this.presenter = presenter;
    }

}
