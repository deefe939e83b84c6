/*
 * Deletes the saved stat file under the same key that SaveStatTask writes and RecoverStatTask
 * reads.
 */
package app.rennorex.stat;

import app.crash.core.MiscUtils;

import app.core.AppState;

public final class ClearStatFileTask implements Runnable {
    public static final ClearStatFileTask INSTANCE = new ClearStatFileTask();

    @Override
    public final void run() {
        MiscUtils.deleteObjectFile(AppState.getContext(), "rob_sing_stat_file_name");
    }
}
