/*
 * Runs uploads through the nerv SDK object inherited from NervWrapper, and relays each native
 * task's events to every UploadTask that resolved to that task. configure must run first, because
 * it supplies the executor that pauseTask and uploadTask queue their work on, and it installs
 * TaskEventListener. Each queued job looks up the native task with UploadTask.findTaskInfo. It
 * then creates, resumes, pauses or removes that task through nerv and scheduleTask, and records
 * subscribers in taskSets under the native sequence id. The listener reads taskSets to deliver
 * callbacks and drops an entry after completion or error; every access to taskSets synchronizes on
 * it.
 */
package nerv.upload;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import app.util.CommonUtils;
import app.branelor.wrapper.LibraryLoader;
import app.branelor.wrapper.NervWrapper;
import app.branelor.wrapper.TaskExecutor;
import sg.bigo.nerv.ChanType;
import sg.bigo.nerv.ConnectionPoolConfig;
import sg.bigo.nerv.LoggerProvider;
import sg.bigo.nerv.Nerv;
import sg.bigo.nerv.TaskInfo;
import sg.bigo.nerv.TaskListener;
import sg.bigo.nerv.TaskState;
import sg.bigo.nerv.TaskStrategy;
import sg.bigo.nerv.TaskType;
import sg.bigo.nerv.UploadExtendMapKey;

public class UploadController extends NervWrapper {
    private static final String TAG = "NervController";

    /**
     * Shared instance; UploadTask.findTaskInfo and setTokenForNerv both reach the SDK through this
     * object, so tasks only see state configured on it.
     */
    public static final UploadController instance = new UploadController();
    /**
     * Passed to onTaskError when the delayed cancel scheduled by uploadTask removes a task.
     */
    public static int CANCEL_ERROR_CODE = 3000;
    public static int DEFAULT_ERROR_CODE = 3009;

    /**
     * Set only by configure; pauseTask and uploadTask call execute on it after ensureInitialized,
     * so configure must run before them.
     */
    public TaskExecutor executor;
    /**
     * Maps a native sequence id to the UploadTasks waiting on it, so UploadTasks whose lookups
     * return the same native task share one entry. HashSet membership here is by identity, since
     * UploadTask does not override equals, so submitting the same object again adds nothing.
     */
    public final SparseArray<Set<UploadTask>> taskSets = new SparseArray<>();
    public LibraryLoader callback = null;
    public final Object lock;
    public LoggerProvider logger;

    public UploadController() {
        new HashMap<>();
        lock = new Object();
        // Forwards the SDK's logging interface to android.util.Log at the matching level; the
        // controller also writes its own messages through it.
        logger = new LoggerProvider() {
            @Override
            public void LogE(String tag, String msg) {
                Log.e(tag, msg);
            }

            @Override
            public void LogI(String tag, String msg) {
                Log.i(tag, msg);
            }

            @Override
            public void LogW(String tag, String msg) {
                Log.w(tag, msg);
            }
        };
    }

    /**
     * Produces the extra-parameter map sent with new and updated tasks; it holds the same two
     * entries, keys 5 and 6, for every task, so the argument does not change the result.
     */
    public final HashMap<Integer, String> buildExtendMap(UploadTask task) {
        HashMap<Integer, String> map = new HashMap<>();
        UploadExtendMapKey audioKey = UploadExtendMapKey.EXTRA_AUDIO_KEY;
        map.put(5, "notExtractAudio");
        UploadExtendMapKey webpKey = UploadExtendMapKey.WEBP_ARG_KEY;
        map.put(6, String.valueOf(0));
        return map;
    }

    /**
     * Returns 0 when no SDK object exists after ensureInitialized, otherwise the SDK's real-time
     * speed for the argument 10000.
     */
    public int currentSpeed() {
        ensureInitialized();
        if (nerv == null) {
            return 0;
        }
        return nerv.getRealTimeSpeed(10000);
    }

    /**
     * Copies the settings into the inherited NervWrapper fields and must precede any upload or
     * pause, as it is the only place executor is set.
     */
    public void configure(Context context,
                          @NonNull TaskExecutor taskExecutor,
                          boolean lbsEnabled,
                          int chanCount,
                          long uid,
                          int appId,
                          byte loglevel,
                          boolean logToFile,
                          byte protocolVersion,
                          LibraryLoader callback,
                          boolean loggerDebug,
                          long maxBytes,
                          long thresholdBytes,
                          long minBytes,
                          String appKey,
                          boolean enableDNS,
                          HashMap<ChanType, ConnectionPoolConfig> poolConfigMap) {
        this.executor = taskExecutor;
        this.lbsEnabled = lbsEnabled;
        uploadChanCount = chanCount;
        this.context = context;
        logLevel = loglevel;
        this.logToFile = logToFile;
        this.protocolVersion = protocolVersion;
        this.uid = uid;
        this.appId = appId;
        this.loggerDebug = loggerDebug;
        connectionPoolConfigs = poolConfigMap;

        // For the three cache sizes and the app key, a value of zero or less, or an empty key,
        // leaves whatever the field already holds, so callers can pass 0 or null to keep it.
        if (maxBytes > 0) {
            cacheMaxBytes = maxBytes;
        }
        if (thresholdBytes > 0) {
            cacheThresholdBytes = thresholdBytes;
        }
        if (minBytes > 0) {
            cacheMinBytes = minBytes;
        }
        if (!TextUtils.isEmpty(appKey)) {
            this.appKey = appKey;
        }

        secure = enableDNS;

        // A fresh listener is created on every call and stored in taskListener; it is attached to
        // the SDK right away only if the SDK object already exists.
        taskListener = new TaskEventListener();
        if (nerv != null) {
            nerv.setTaskListener(taskListener);
        }

        this.callback = callback;
    }

    /**
     * Pauses asynchronously on the executor. With all=false this UploadTask only unsubscribes, and
     * the native task is paused once no other subscriber remains. With all=true, a running or
     * waiting native task is paused at once even if other UploadTasks still wait on it, and their
     * entries stay in taskSets.
     */
    public void pauseTask(final UploadTask task, boolean all) {
        logger.LogI(TAG, CommonUtils.newBuilderStr("pause, type=").append(task.taskType).append(" url=").append((String)null).append(" localPath=")
                .append(task.localPath).append(" all=").append(all).toString());

        // If initialization does not succeed, nothing is queued and the caller gets no callback.
        if (!ensureInitialized()) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                TaskInfo taskInfo = task.findTaskInfo();
                // A sequence id of zero or less is treated as no matching native task.
                if (taskInfo.getSeq() <= 0) {
                    logger.LogE(TAG, "scheduleTask, pause but the task not exist");
                    return;
                }
                // Only running, waiting or paused tasks can be paused; any other state is logged
                // and ignored.
                if (taskInfo.getState() != TaskState.RUNNING
                        && taskInfo.getState() != TaskState.WAITING
                        && taskInfo.getState() != TaskState.PAUSED) {
                    logger.LogE(TAG, CommonUtils.newBuilderStr("scheduleTask, pause but status error, seqId=").append(taskInfo.getSeq()).append(", status=")
                            .append(taskInfo.getState()).toString());
                    return;
                }

                // The per-subscriber path is taken when all is false or the task is already
                // paused, so all=true on a paused task still only unsubscribes this UploadTask.
                if (!all || (taskInfo.getState() != TaskState.RUNNING
                        && taskInfo.getState() != TaskState.WAITING)) {
                    synchronized (taskSets) {
                        int idx = taskSets.indexOfKey(taskInfo.getSeq());
                        if (idx >= 0) {
                            // Example: seq 7 holds tasks A and B. Pausing A with all=false removes
                            // A, the set still holds B, so seq 7 keeps running and only a log line
                            // results.
                            if (taskSets.get(taskInfo.getSeq()).remove(task)) {
                                if (taskSets.get(taskInfo.getSeq()).isEmpty()) {
                                    // When the last subscriber leaves a task that is already
                                    // paused, no second pause is issued; the emptied set remains
                                    // in taskSets.
                                    if (taskInfo.getState() != TaskState.RUNNING
                                            && taskInfo.getState() != TaskState.WAITING) {
                                        logger.LogI(TAG, "scheduleTask, pause already paused, seqId=" + taskInfo.getSeq());
                                    } else {
                                        scheduleTask(taskInfo.getSeq(), TaskStrategy.PAUSE);
                                        logger.LogI(TAG, "scheduleTask, pause, seqId=" + taskInfo.getSeq());
                                    }
                                } else {
                                    logger.LogI(TAG, "scheduleTask, pause but other taskid is active, seqId=" + taskInfo.getSeq());
                                }
                            } else {
                                logger.LogE(TAG, "scheduleTask, pause but the task is not in set, seqId=" + taskInfo.getSeq());
                            }
                        } else {
                            logger.LogE(TAG, "scheduleTask, pause but the seqId is not in map, seqId=" + taskInfo.getSeq());
                        }
                    }
                } else {
                    scheduleTask(taskInfo.getSeq(), TaskStrategy.PAUSE);
                    logger.LogI(TAG, "scheduleTask, pause, seqId=" + taskInfo.getSeq());
                }
            }
        });
    }

    /**
     * Starts, joins, resumes or reports an upload on the executor, then optionally schedules a
     * cancel after delaySeconds. The native task found by findTaskInfo decides the path: none
     * means create one, paused means resume with LOW strategy, running or waiting means subscribe
     * only, and done means onTaskDone is called right away.
     */
    public void uploadTask(final UploadTask task) {
        logger.LogI(TAG, CommonUtils.appendThreeStr(CommonUtils.newBuilderStr("upload, type=").append(task.taskType).append(" localPath="), task.localPath, " bigoId:", null));

        if (!ensureInitialized()) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // needUpdate becomes true only when updating the size limit of a live task fails;
                // it is then passed to newUploadTask for the replacement task.
                boolean needUpdate = false;
                TaskInfo taskInfo = task.findTaskInfo();
                if (taskInfo.getSeq() > 0) {
                    if (taskInfo.getState() == TaskState.PAUSED
                            || taskInfo.getState() == TaskState.RUNNING
                            || taskInfo.getState() == TaskState.WAITING) {
                        // A live task whose size limit differs from this request is updated in
                        // place; clearing taskInfo on failure sends control to the creation branch
                        // below.
                        if (taskInfo.getSizeLimit() != task.sizeLimit) {
                            logger.LogI(TAG, CommonUtils.newBuilderStr("doUpload, try update task size limit ").append(task.sizeLimit).append(", old :").append(taskInfo.getSizeLimit()).toString());
                            if (nerv == null || !nerv.updateTaskParam(taskInfo.getSeq(), task.sizeLimit, buildExtendMap(task))) {
                                logger.LogE(TAG, "doUpload, update task size limit fail");
                                taskInfo = null;
                                needUpdate = true;
                            }
                        }
                    } else if (taskInfo.getState() == TaskState.DONE) {
                        // A finished task is redone when the new request asks for more: either the
                        // old limit was positive and the request keeps the default -1, or the old
                        // limit is smaller. Example: done with limit 1000, request 2000 gives 1000
                        // < 2000, so a new task is created; done with 2000, request 1000 matches
                        // neither case and is reported done.
                        if ((taskInfo.getSizeLimit() > 0 && task.sizeLimit == -1)
                                || taskInfo.getSizeLimit() < task.sizeLimit) {
                            HashMap<Integer, String> extendMap = buildExtendMap(task);
                            if (nerv != null) {
                                nerv.updateTaskParam(taskInfo.getSeq(), task.sizeLimit, extendMap);
                            }
                            logger.LogE(TAG, "doUpload, update task size limit for after done...");
                            // taskInfo is cleared whether or not the update succeeded, so a new
                            // task is requested with needUpdate still false.
                            taskInfo = null;
                        }
                    }
                }
                // Creation path: taken when no task exists or an earlier step cleared taskInfo.
                if (taskInfo == null || taskInfo.getSeq() <= 0) {
                    HashMap<Integer, String> extendMap = buildExtendMap(task);
                    ensureInitialized();
                    Nerv nervInstance = nerv;
                    if (nervInstance == null) {
                        taskInfo = null;
                    } else {
                        // The new task uses strategy LOW and ChanType.NONE, and carries the
                        // request's priority, size limit, hint and channel index.
                        taskInfo = nervInstance.newUploadTask(task.taskType, task.localPath,
                                                              TaskStrategy.LOW, task.priority,
                                                              extendMap, task.sizeLimit,
                                                              ChanType.NONE, needUpdate, false,
                                                              task.taskHint, task.chanIndex);
                    }
                    synchronized (taskSets) {
                        // If the SDK returns a sequence id that already has subscribers, this
                        // UploadTask joins that set rather than replacing it.
                        Set<UploadTask> set = taskSets.get(taskInfo.getSeq());
                        if (set == null) {
                            set = new HashSet<>();
                            set.add(task);
                            taskSets.put(taskInfo.getSeq(), set);
                            logger.LogI(TAG, "scheduleTask, new upload, seqId=" + taskInfo.getSeq());
                        } else {
                            set.add(task);
                            logger.LogW(TAG, "scheduleTask, new upload but the seqId already exist, seqId=" + taskInfo.getSeq());
                        }
                    }
                } else {
                    // Resuming calls scheduleTask with LOW strategy and then subscribes; a missing
                    // entry is recreated so the resumed task's events reach this UploadTask.
                    if (taskInfo.getState() == TaskState.PAUSED) {
                        scheduleTask(taskInfo.getSeq(), TaskStrategy.LOW);
                        synchronized (taskSets) {
                            Set<UploadTask> set = taskSets.get(taskInfo.getSeq());
                            if (set != null) {
                                set.add(task);
                                logger.LogI(TAG, "scheduleTask, resume upload, seqId=" + taskInfo.getSeq());
                            } else {
                                set = new HashSet<>();
                                set.add(task);
                                taskSets.put(taskInfo.getSeq(), set);
                                logger.LogW(TAG, "scheduleTask, resume upload but the seqId is not in map, seqId=" + taskInfo.getSeq());
                            }
                        }
                    } else if (taskInfo.getState() == TaskState.RUNNING
                            || taskInfo.getState() == TaskState.WAITING) {
                        // Joining a running or waiting task only adds this subscriber; earlier
                        // progress is not replayed, so it sees events from now on.
                        synchronized (taskSets) {
                            Set<UploadTask> set = taskSets.get(taskInfo.getSeq());
                            if (set != null) {
                                set.add(task);
                                logger.LogI(TAG, "scheduleTask, upload already running/waiting, seqId=" + taskInfo.getSeq());
                            } else {
                                set = new HashSet<>();
                                set.add(task);
                                taskSets.put(taskInfo.getSeq(), set);
                                logger.LogW(TAG, "scheduleTask, upload already running/waiting but the seq is not in map, seqId=" + taskInfo.getSeq());
                            }
                        }
                    } else if (taskInfo.getState() == TaskState.DONE) {
                        // The done callback runs here on the executor thread rather than from the
                        // listener, and the UploadTask is not added to taskSets.
                        logger.LogI(TAG, "scheduleTask, upload already done, seqId=" + taskInfo.getSeq());
                        if (task.callback != null) {
                            task.callback.onTaskDone(task);
                        }
                    } else {
                        // Any other state is only logged, and the caller receives no callback.
                        logger.LogE(TAG, CommonUtils.newBuilderStr("scheduleTask, upload task status error, seqId=").append(taskInfo.getSeq()).append(", status=")
                                .append(taskInfo.getState()).toString());
                    }
                }
            }
        });

        // With delaySeconds at its default of -1, or at 0, no cancel is scheduled. Otherwise, for
        // example, 30 seconds becomes a 30000 ms delay, after which a task that is still running,
        // waiting or paused is cancelled for this UploadTask.
        if (task.delaySeconds > 0) {
            executor.executeDelayed(new Runnable() {
                @Override
                public void run() {
                    TaskInfo taskInfo = task.findTaskInfo();
                    if (taskInfo.getSeq() <= 0) {
                        logger.LogE(TAG, "scheduleTask, cancel but the task not exist");
                        return;
                    }
                    // A task that finished or failed before the delay ends is left alone; only the
                    // log notes it.
                    if (taskInfo.getState() != TaskState.RUNNING
                            && taskInfo.getState() != TaskState.WAITING
                            && taskInfo.getState() != TaskState.PAUSED) {
                        logger.LogE(TAG, CommonUtils.newBuilderStr("scheduleTask, cancel but status error, seqId=").append(taskInfo.getSeq()).append(", status=")
                                .append(taskInfo.getState()).toString());
                        return;
                    }
                    synchronized (taskSets) {
                        int idx = taskSets.indexOfKey(taskInfo.getSeq());
                        if (idx >= 0) {
                            if (taskSets.get(taskInfo.getSeq()).remove(task)) {
                                // The subscriber learns of the cancel through onTaskError with
                                // CANCEL_ERROR_CODE before the native task is touched.
                                if (task.callback != null) {
                                    task.callback.onTaskError(task, CANCEL_ERROR_CODE);
                                }

                                // The native task is removed only when no other UploadTask still
                                // waits on it; the emptied set stays in taskSets.
                                if (taskSets.get(taskInfo.getSeq()).isEmpty()) {
                                    scheduleTask(taskInfo.getSeq(), TaskStrategy.REMOVE);
                                    logger.LogI(TAG, "scheduleTask, cancel, seqId=" + taskInfo.getSeq());
                                } else {
                                    logger.LogI(TAG, "scheduleTask, cancel but other taskid is active, seqId=" + taskInfo.getSeq());
                                }
                            } else {
                                logger.LogE(TAG, "scheduleTask, cancel but the task is not in set, seqId=" + taskInfo.getSeq());
                            }
                        } else {
                            logger.LogE(TAG, "scheduleTask, cancel but the seqId is not in map, seqId=" + taskInfo.getSeq());
                        }
                    }
                }
            }, task.delaySeconds * 1000L);
        }
    }

    /**
     * Receives SDK events by sequence id and relays each one to every UploadTask registered under
     * that id; ids with no entry are ignored. Callbacks run while the taskSets monitor is held, so
     * a slow callback holds up every other access to taskSets, including pauses and uploads queued
     * on the executor.
     */
    public class TaskEventListener extends TaskListener {
        @Override
        public void OnStart(int seqId) {
            synchronized (taskSets) {
                Set<UploadTask> tasks = taskSets.get(seqId);
                if (tasks != null) {
                    for (UploadTask taskInfo : tasks) {
                        if (taskInfo.callback != null) {
                            taskInfo.callback.onTaskStart(taskInfo);
                        }
                    }
                }
            }
        }

        @Override
        public void OnCompleted(int seqId) {
            synchronized (taskSets) {
                Set<UploadTask> tasks = taskSets.get(seqId);
                // An empty set, as left by a pause or cancel, gets no stream-stat request and is
                // not removed here.
                if (tasks != null && tasks.size() > 0) {
                    if (nerv != null) {
                        nerv.getStreamStat(seqId);
                    }
                    for (UploadTask taskInfo : tasks) {
                        if (taskInfo.callback != null) {
                            taskInfo.callback.onTaskDone(taskInfo);
                        }
                    }
                    // Once the entry is removed, a later uploadTask for the same file goes through
                    // findTaskInfo again and, if the SDK reports the task DONE, gets onTaskDone
                    // directly.
                    taskSets.remove(seqId);
                }
            }
        }

        @Override
        public void OnError(int seqId, int errorCode) {
            synchronized (taskSets) {
                Set<UploadTask> tasks = taskSets.get(seqId);
                if (tasks != null) {
                    for (UploadTask taskInfo : tasks) {
                        if (taskInfo.callback != null) {
                            taskInfo.callback.onTaskError(taskInfo, errorCode);
                        }
                    }
                    // Unlike OnCompleted, the entry is removed even when empty; subscribers are
                    // dropped, so a retry needs another uploadTask call.
                    taskSets.remove(seqId);
                }
            }
        }

        @Override
        public void OnProgress(int seqId, byte progress, long uploaded, long total) {
            synchronized (taskSets) {
                Set<UploadTask> tasks = taskSets.get(seqId);
                if (tasks != null) {
                    for (UploadTask taskInfo : tasks) {
                        if (taskInfo.callback != null) {
                            // Percent, bytes uploaded and total are passed through unchanged.
                            taskInfo.callback.onTaskProgress(taskInfo, progress, uploaded, total);
                        }
                    }
                }
            }
        }

        @Override
        public void OnStatistics(int seqId, HashMap<Integer, String> info) {
            synchronized (taskSets) {
                Set<UploadTask> tasks = taskSets.get(seqId);
                if (tasks != null) {
                    for (UploadTask taskInfo : tasks) {
                        if (taskInfo.callback != null) {
                            taskInfo.callback.onTaskStatistics(taskInfo, info);
                        }
                    }
                }
            }
        }
    }

    /**
     * Hands a fetched token of a channel to the nerv SDK (code 0 = fetched), asking it to reconnect
     * the channel when forceReconnect is set; a failed fetch is only logged.
     */
    public static void setTokenForNerv(ChanType chanType, int resCode, byte[] token, boolean forceReconnect) {
        // Reads the SDK object directly, without ensureInitialized, so a token that arrives before
        // the SDK exists is dropped with a warning.
        Nerv nerv = instance.nerv;
        if (resCode != 0 || token == null || nerv == null) {
            Log.w(TAG, "setTokenForNerv skipped, chanType=" + chanType + ", resCode=" + resCode);
            return;
        }
        nerv.setTokenRaw(chanType, token, 0, forceReconnect);
    }
}
