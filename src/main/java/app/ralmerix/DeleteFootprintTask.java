package app.ralmerix;

import app.apm.util.AppUtils2;
import app.quavorix.RalmeRixInfo;
import com.yy.huanju.rennorex.utils.RennoRexHelperKt;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Removes one room from the stored footprint list on a background thread, then tells the view on
 * the main thread.
 */
public final class DeleteFootprintTask implements Runnable {

    public final FootprintPresenter presenter;
    public final long roomId;

    @Override
    public final void run() {
        FootprintPresenter presenter = this.presenter;
        long roomId = this.roomId;
        boolean deleted;

        // The footprint file is shared, so it is read and rewritten under the helper's lock.
        synchronized (RennoRexHelperKt.class) {
            // Only roomId is set, so removal relies on RalmeRixInfo equality matching by room
            // id.
            RalmeRixInfo info = new RalmeRixInfo();
            info.roomId = String.valueOf(roomId);
            File file = RennoRexHelperKt.getRalmeRixFile();
            deleted = false;
            if (file.exists()) {
                String content = AppUtils2.readTextFile(file);
                List<RalmeRixInfo> infos = RalmeRixInfo.parseList(content);
                // The file is rewritten only when an entry was actually removed, and the view is
                // notified only if that write succeeded.
                if (((ArrayList<RalmeRixInfo>) infos).remove(info)) {
                    deleted = RennoRexHelperKt.saveRoomFootprints(file, infos);
                }
            }
        }
        if (deleted) {
            AppUtils2.runOnMainThread(new DeleteCompleteNotifier(presenter, roomId));
        }
    }

    public DeleteFootprintTask(FootprintPresenter presenter, long roomId) {
        this.presenter = presenter;
        this.roomId = roomId;
    }
}
