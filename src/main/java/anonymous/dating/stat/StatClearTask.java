/*
 * Deletes the saved stat file; finishStat and StatRecoverTask run it on the IO executor once a
 * record has been reported or dropped.
 */
package anonymous.dating.stat;

import app.core.AppState;
import app.crash.core.MiscUtils;

public final class StatClearTask implements Runnable {
    public static final StatClearTask INSTANCE = new StatClearTask();

    @Override // java.lang.Runnable
    public final void run() {
        MiscUtils.deleteObjectFile(AppState.getContext(), "anonymous_dating_stat_file_name");
    }
}
