/*
 * Receives the life-cycle events of one upload: start, progress with percent and byte counts,
 * statistics, completion, or an error code.
 */
package nerv.upload;

import java.util.Map;

public interface UploadCallback {
    void onTaskStart(UploadTask taskInfo);

    void onTaskProgress(UploadTask taskInfo, byte percent, long haveUpload, long fileSize);

    void onTaskStatistics(UploadTask taskInfo, Map<Integer, String> infoMap);

    void onTaskDone(UploadTask taskInfo);

    void onTaskError(UploadTask removeTask, int returnCode);
}
