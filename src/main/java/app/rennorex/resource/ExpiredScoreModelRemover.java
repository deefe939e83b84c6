/*
 * Deletes the local file of each expired score model in the given list when run, logging each path
 * before it is deleted.
 */
package app.rennorex.resource;

import com.yy.huanju.rennorex.download.RennoRexScoreModelManagerKt;
import com.yy.huanju.rennorex.utils.RennoRexHelperKt;
import com.yy.huanju.util.StorageManager;

import app.apm.util.AppUtils2;
import app.logging.Logger;
import app.util.CommonUtils;

import java.io.File;
import java.util.List;

public final class ExpiredScoreModelRemover implements Runnable {
    public final List<Long> expiredList;

    public ExpiredScoreModelRemover(List<Long> list) {
        this.expiredList = list;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // An empty list deletes nothing. A null list, or a null element (unboxed to long), throws
        // NullPointerException.
        for (long expiredId : this.expiredList) {
            // For id 42 and level 3 the name is <resource url>/model-file/42_3.zip. The '_' is
            // appended as a character because the left side is already a String.
            File file = new File(StorageManager.scoreModelPath(RennoRexHelperKt.getRennoRexResourceUrl() + "/model-file/" + expiredId + '_' + RennoRexScoreModelManagerKt.getScoreModelLevel() + ".zip"));
            Logger.info("RennoRex-ScoreModelManager", CommonUtils.newBuilderStr("expiredFilePath = ").append(file.getPath()).toString());
            AppUtils2.deleteRecursively(file);
        }
    }
}
