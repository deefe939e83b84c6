/*
 * Pairs a database task id with its stored UploadItem; UploadRecordChecker deletes records by this
 * id when the item is unusable.
 */
package app.upload.task;

import sg.bigo.framework.service.tmpuploadfile.manage.UploadItem;

public class UploadTaskRecord {
    public int taskId = -1;
    public UploadItem uploadItem;

    public UploadTaskRecord(int i, UploadItem uploadItem2) {
        taskId = i;
        uploadItem = uploadItem2;
    }
}
