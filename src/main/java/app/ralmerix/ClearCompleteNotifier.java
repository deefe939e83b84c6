/*
 * Runs on the main thread after the footprint file is cleared. It tells the attached view that the
 * clear has finished and resets the shared following count to zero.
 */
package app.ralmerix;

import app.presenter.PresenterView;
import app.relation.fetch.RelationStats;

public final class ClearCompleteNotifier implements Runnable {

    public final FootprintPresenter presenter;

    @Override
    public final void run() {
        PresenterView mView = this.presenter.mView;
        // With no attached view, both the callback and the count reset are skipped.
        if (mView != null) {
            ((FootprintView) mView).onCompleteClear();
            RelationStats.instance.setFollowingCount(0);
        }
    }

    public ClearCompleteNotifier(FootprintPresenter presenter) {
        this.presenter = presenter;
    }
}
