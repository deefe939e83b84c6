/*
 * Throttles upload requests and hands accepted ones to a background executor as FileUploadTask
 * runs. Two static timestamps keep separate windows, one for channel 11 and one shared by every
 * other channel, and a request inside its window is dropped without calling its callback.
 * UploadRequest gathers the arguments and makes sure a token request has been tried before
 * scheduling, and convertUploadType maps upload type numbers.
 */
package app.upload.task;

import java.io.FileFilter;

import app.logging.Logger;
import app.upload.http.TokenResultListener;
import k0.a.k.e.c.token.TokenManager;
import sg.bigo.core.task.AppExecutors;
import sg.bigo.core.task.TaskType;

public class UploadDispatcher {
    /**
     * Epoch ms of the last accepted channel-11 upload; 0 means none has been accepted yet.
     */
    public static long lastUploadTimeA = 0;
    /**
     * The same mark, shared by every channel other than 11.
     */
    public static long lastUploadTimeB = 0;

    public static void scheduleUpload(int channel, final UploadCallback callback, String tag, final String filePath, FileFilter fileFilter, int uploadType, String dataType, String dataTag) {
        boolean shouldUpload;
        final long triggerTime;
        // Channel 11 and all other channels each allow at most one upload per 3.5 seconds
        if (channel == 11) {
            if (lastUploadTimeA == 0) {
                lastUploadTimeA = System.currentTimeMillis();
                shouldUpload = true;
            } else if (System.currentTimeMillis() - lastUploadTimeA > 3500) {
                lastUploadTimeA = System.currentTimeMillis();
                shouldUpload = true;
            } else {
                shouldUpload = false;
            }
        } else if (lastUploadTimeB == 0) {
            lastUploadTimeB = System.currentTimeMillis();
            shouldUpload = true;
        } else if (System.currentTimeMillis() - lastUploadTimeB > 3500) {
            lastUploadTimeB = System.currentTimeMillis();
            shouldUpload = true;
        } else {
            shouldUpload = false;
        }
        // Example: with the last accept at 10,000 ms, a call at 13,000 gives 3,000, which is not
        // over 3,500, so it is dropped and its callback never hears of it; a call at 13,501 is
        // accepted and becomes the new mark.
        if (shouldUpload) {
            // The trigger time is a fresh clock read, handed to the task for reporting and
            // logging.
            triggerTime = System.currentTimeMillis();
            String token = TokenManager.getToken();

            AppExecutors executors = AppExecutors.k();
            TaskType taskType = TaskType.BACKGROUND;
            FileUploadTask fileUploadTask =  new FileUploadTask(filePath, channel, triggerTime, uploadType, tag, callback, fileFilter, dataType, dataTag, token);

            executors.h(taskType, new AppExecutors.RunnableTask(executors, fileUploadTask), null, null);
        }
    }

    /**
     * Maps 3 to 2 and 2 to 1; any other value, including 1, gives -1.
     */
    public static int convertUploadType(int uploadType) {
        if (uploadType == 3) {
            return 2;
        }
        if (uploadType == 2) {
            return 1;
        }
        return -1;
    }

    public static class UploadRequest {
        public int channel;
        public UploadCallback callback;
        public String dirName;
        public FileFilter fileFilter;
        public String filePath;
        public String tag;
        public int uploadType = 3;
        public long triggerTime = -1;


        public UploadRequest(int i) {
            channel = i;
        }


        /**
         * Schedules at once if the token is valid; otherwise it requests one and schedules after
         * the reply, whether that succeeds or fails, so a failed token request only adds a log
         * line. dataType is always empty on this path.
         */
        public void execute() {
            if (TokenManager.isTokenValid()) {
                scheduleUpload(channel, callback, dirName, filePath, fileFilter, uploadType, "", tag);
                return;
            }
            TokenManager.requestToken(new TokenResultListener() {

                @Override
                public void onSuccess(int code, String value) {
                    scheduleUpload(channel, callback, dirName, filePath, fileFilter, uploadType, "", tag);
                }

                @Override
                public void onFailure(int code, String msg) {
                    Logger.error("log_uploader", "uploadFile, request token fail");
                    scheduleUpload(channel, callback, dirName, filePath, fileFilter, uploadType, "", tag);
                }
            });
        }
    }

    /**
     * Receives the final outcome: failures carry a code, a message and a throwable that may be
     * null, and successes a code, a message and the uploaded file's URL.
     */
    public interface UploadCallback {
        void onFailure(int i, String str, Throwable th);

        void onSuccess(int i, String str, String str2);
    }
}
