/*
 * Saves a numerical game type config to disk when run, under the key that GameTypeConfigLoader
 * reads back.
 */
package app.veltenor;

import kotlin.jvm.internal.Intrinsics;

import app.media.transfer.ProtoFileUtil;
import q.y.a.f4.gamenotify.GetNumericalGameConfigRes;

public final class SaveGameTypeConfigTask implements Runnable {
    public final GetNumericalGameConfigRes config;

    public SaveGameTypeConfigTask(GetNumericalGameConfigRes res) {
        this.config = res;
    }

    @Override // java.lang.Runnable
    public final void run() {
        GetNumericalGameConfigRes getNumericalGameConfigRes = this.config;
        // Fails with NullPointerException if the task was built with a null config, so nothing is
        // written.
        Intrinsics.checkNotNullParameter(getNumericalGameConfigRes, "$res");
        ProtoFileUtil.writeToDisk("numeric_game_type_config", getNumericalGameConfigRes);
    }
}
