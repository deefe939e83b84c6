/*
 * Main-thread notice after one room's footprint record has been removed. It passes that room id to
 * onCompleteDelete, but only if a view is still attached.
 */
package app.ralmerix;

import app.presenter.PresenterView;

public class DeleteCompleteNotifier implements Runnable {

    public final FootprintPresenter presenter;
    public final long roomId;

    @Override
    public void run() {
        PresenterView mView = presenter.mView;
        if (mView != null)
            ((FootprintView) mView).onCompleteDelete(this.roomId);
    }

    public DeleteCompleteNotifier(FootprintPresenter presenter, long roomId) {
        this.presenter = presenter;
        this.roomId = roomId;
    }
}
