/*
 * Writes one stat record to the shared file. StatTimerCallback creates this task on a tick and
 * runs it on the IO executor, and StatRecoverTask later reads the same file back.
 */
package anonymous.dating.stat;

import app.core.AppState;
import app.crash.core.MiscUtils;

import com.yy.huanju.torveVia.stat.AnonymousStatInfo;

public final class StatSaveTask implements Runnable {
    /**
     * Holds a reference to the live record, not a copy, so changes made before run executes end up
     * in the file too.
     */
    public final AnonymousStatInfo statInfo;

    public StatSaveTask(AnonymousStatInfo anonymousStatInfo) {
        this.statInfo = anonymousStatInfo;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AnonymousStatInfo anonymousStatInfo = this.statInfo;
        MiscUtils.saveObjectToFile(AppState.getContext(), "anonymous_dating_stat_file_name", anonymousStatInfo);
    }
}
