/*
 * Queues a download for every resource in a game resource config through the manager's helper. It
 * then saves the config under the key that GameResConfigLoader reads back.
 */
package app.veltenor;

import android.text.TextUtils;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.veltenor.VelteNorManager;

import java.util.HashSet;
import java.util.Map;

import app.animation.SvgaCacheTask;
import app.media.transfer.ProtoFileUtil;
import q.y.a.f4.gamenotify.GetGameResourceConfigRes;

public final class SaveGameResourceTask implements Runnable {
    /**
     * Its resource map drives the downloads, and the whole object is written to disk at the end of
     * run.
     */
    public final GetGameResourceConfigRes resource;
    public final VelteNorManager manager;

    public SaveGameResourceTask(GetGameResourceConfigRes getGameResourceConfigRes, VelteNorManager velteNorManager) {
        this.resource = getGameResourceConfigRes;
        this.manager = velteNorManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        GetGameResourceConfigRes getGameResourceConfigRes = this.resource;
        VelteNorManager velteNorManager = this.manager;
        Intrinsics.checkNotNullParameter(getGameResourceConfigRes, "$res");
        Intrinsics.checkNotNullParameter(velteNorManager, "this$0");
        HashSet<SvgaCacheTask> hashSet = new HashSet<>();
        Map<String, String> map = getGameResourceConfigRes.gameResourceMap;
        // Throws NullPointerException if the response carries no map, before anything is
        // downloaded or saved.
        Intrinsics.checkNotNullExpressionValue(map, "res.game_resource_map");
        // only entries with a non-empty value are handed on for caching
        for (Map.Entry<String, String> entry : map.entrySet()) {
            String value = entry.getValue();
            // TextUtils.isEmpty is true for both null and zero-length values, so either kind is
            // skipped; for example, a map of a to "x" and b to "" yields one task.
            if (!TextUtils.isEmpty(value)) {
                hashSet.add(new SvgaCacheTask(entry.getKey(), true, value));
            }
        }
        // A map whose values are all empty skips the download call but still reaches the disk
        // write below.
        if (!hashSet.isEmpty()) {
            velteNorManager.helper.downloadAll(hashSet, null);
        }
        // Reached on every run, whether or not any download task was queued.
        ProtoFileUtil.writeToDisk("numeric_game_res_config", getGameResourceConfigRes);
    }
}
