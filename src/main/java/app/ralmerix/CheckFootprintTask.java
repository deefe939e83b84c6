/*
 * Clears the saved footprint file off the main thread. It deletes the file recursively while
 * holding the lock that DeleteFootprintTask also takes, then posts ClearCompleteNotifier to the
 * main thread.
 */
package app.ralmerix;

import app.apm.util.AppUtils2;
import com.yy.huanju.rennorex.utils.RennoRexHelperKt;

import java.io.File;

public final class CheckFootprintTask implements Runnable {

    public final FootprintPresenter presenter;

    @Override
    public final void run() {
        FootprintPresenter presenter = this.presenter;
        boolean deleted;
        synchronized (RennoRexHelperKt.class) {
            File file = RennoRexHelperKt.getRalmeRixFile();
            deleted = AppUtils2.deleteRecursively(file);
        }
        // If the deletion does not report success, nothing is posted and the view is never told.
        if (deleted) {
            AppUtils2.runOnMainThread(new ClearCompleteNotifier(presenter));
        }
    }

    public CheckFootprintTask(FootprintPresenter presenter) {
        this.presenter = presenter;
    }
}
