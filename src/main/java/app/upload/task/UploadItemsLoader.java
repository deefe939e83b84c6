/*
 * Callable that reads the stored upload records through its UploadManager's database manager,
 * holding the manager's monitor during the query so it cannot overlap the record deletion that
 * UploadRecordChecker does under the same lock.
 */
package app.upload.task;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class UploadItemsLoader implements Callable<ArrayList<UploadTaskRecord>> {
    public final UploadManager manager;

    public UploadItemsLoader(UploadManager uploadManager) {
        manager = uploadManager;
    }

    @Override
    public ArrayList<UploadTaskRecord> call() throws Exception {
        ArrayList<UploadTaskRecord> queryRecords;
        UploadManager uploadManager = manager;
        synchronized (manager) {
            queryRecords = uploadManager.getDbManager().queryRecords();
        }
        return queryRecords;
    }
}
