/*
 * Shared Runnable that, when run, tells the WelfareActivityManager singleton to mark a forced
 * refresh and then to refresh the welfare status, in that order.
 */
package app.gametab.list;

import com.yy.huanju.mainpage.gametab.model.TaskReportUtil$1;
import com.yy.huanju.mainpage.gametab.model.WelfareActivityManager;

public final class WelfareTaskReporter implements Runnable {
    public static final WelfareTaskReporter INSTANCE = new WelfareTaskReporter();

    @Override
    public final void run() {
        int defaultValue = TaskReportUtil$1.DEFAULT_VALUE;
        WelfareActivityManager.getInstance().markForceRefresh();
        WelfareActivityManager.getInstance().refreshWelfareStatus();
    }
}
