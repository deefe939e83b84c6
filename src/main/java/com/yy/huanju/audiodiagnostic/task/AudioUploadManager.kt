/*
 * Keeps a list of audio upload tasks that lasts across restarts, encrypts each file before handing
 * it to the nerv upload controller, and starts or pauses the whole list as the busy monitor
 * reports changes. Tasks come in through addTask or are restored from a JSON preference in init,
 * and each change to pendingTasks is followed by persistTasks so the stored list matches memory.
 * onDataChanged launches one coroutine per task that is not already starting and tracks these in
 * startingTasks. NervTaskListener removes a task when it is done or on error -300, and reports the
 * outcome as a stats event. Outside init, reads and writes of both lists happen under lock.
 */
package com.yy.huanju.audiodiagnostic.task

import com.draravik.MyApplication
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.yy.huanju.audiodiagnostic.FileCipher
import app.audio.upload.callback.AudioUploadTask
import app.audio.upload.callback.UploadEncryptCallback
import nerv.upload.UploadCallback
import nerv.upload.UploadController
import nerv.upload.UploadTask
import app.livestats.StatisManager
import app.logging.Logger
import app.branelor.NervManager
import app.pref.Preferences
import q.y.a.privacy.PrivacyState
import app.monitor.BusyMonitorCenter
import app.monitor.listener.BusyListener
import solrilin.AppUtils
import kotlinx.coroutines.launch
import sg.bigo.hello.framework.coroutines.appScope
import java.io.File
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import kotlin.coroutines.suspendCoroutine

internal object AudioUploadManager : BusyListener {

    /**
     * Unfinished tasks in insertion order; persistTasks writes this list out, and a task stays
     * here until onTaskDone or error -300 removes it.
     */
    private val pendingTasks = mutableListOf<AudioUploadTask>()
    // Tasks whose encrypt-and-start coroutine is still running; guarded by lock.
    private val startingTasks = mutableListOf<AudioUploadTask>()
    private val lock = Any()
    /**
     * Set before the stored tasks are restored, so a second init call returns early instead of
     * adding them twice; nothing shown resets it.
     */
    private var initialized = false

    /**
     * Does nothing until privacy is agreed, so it must be called again after agreement.
     * NervManager is set up before the restored tasks are built, and the busy listener is
     * registered last, so the first onDataChanged already sees the restored list.
     */
    fun init() {
        if (!PrivacyState.isAgreed()) return
        if (initialized) return

        if (!NervManager.initialized) {
            NervManager.init()
        }

        Logger.info("AudioUploadManager", "AudioUploadManager init")
        initialized = true

        val json: List<AudioUploadLocalTask>? = AppUtils.fromJsonType(
            Gson(),
            Preferences.appStatus.audioDiagnosticNervTasks.get(),
            object : TypeToken<List<AudioUploadLocalTask>>() {}.type
        )
        // Each restored task gets a fresh NervTaskListener because the callback is not among the
        // stored AudioUploadLocalTask fields; a null result from fromJsonType adds nothing.
        pendingTasks.addAll(json?.map { it.toAudioUploadTask().apply { callback = NervTaskListener() } } ?: emptyList())

        BusyMonitorCenter.getInstance().listenerRegistry.addBusyMonitorListener(this)
    }

    /**
     * Attached to every task by init and addTask; its removal paths are the only places a task
     * leaves pendingTasks.
     */
    class NervTaskListener: UploadCallback {
        override fun onTaskStatistics(task: UploadTask, statMap: Map<Int, String>) {
            val statistics = "nerv task onStatistics, $task, $statMap"
        }

        override fun onTaskError(task: UploadTask, errorCode: Int) {
            Logger.error("AudioUploadManager", "nerv task error, errcode: $errorCode, $task")
            if (task !is AudioUploadTask) {
                Logger.error("AudioUploadManager", "error: task is not AudioUploadTask")
                return
            }

            // Takes taskId, fileDescription and reportMap from the first four components and skips
            // the path.
            val (taskId, _, fileDescription, reportMap) = task
            // The failure event carries taskRes 0 and an empty url; reportMap is added last, so a
            // key such as taskId in it would overwrite the fixed value.
            val map = HashMap<String, String>().apply {
                put("taskRes", "0")
                put("taskId", taskId)
                put("url", "")
                put("fileDescription", fileDescription)
                put("resCode", errorCode.toString())
                putAll(reportMap)
            }
            StatisManager.getInstance().reportEvent("0503001", map)

            // Only -300, which onDataChanged raises itself when encryption fails, drops the task
            // and rewrites the stored list; with any other code the task stays pending and a later
            // onDataChanged starts it again.
            if (errorCode == -300) {
                synchronized(lock) {
                    pendingTasks.remove(task)
                    persistTasks()
                }
            }
        }

        override fun onTaskStart(task: UploadTask) {
            Logger.info("AudioUploadManager", "nerv task start, $task")
        }

        override fun onTaskProgress(
            task: UploadTask,
            taskProgress: Byte,
            transfer: Long,
            total: Long
        ) {
            val progress = "nerv task onProgress, $task, $taskProgress"
        }

        override fun onTaskDone(task: UploadTask) {
            Logger.info("AudioUploadManager", "nerv task completed, $task")
            if (task !is AudioUploadTask) {
                Logger.error("AudioUploadManager", "error: task is not AudioUploadTask")
                return
            }
            // localPath is the encrypted copy set in onDataChanged, and the plain source was
            // already deleted there, so this removes the last local file; a failed delete is only
            // logged.
            val temp = File(task.localPath)
            if (!temp.delete()) {
                Logger.warn("AudioUploadManager", "file ${task.localPath} delete failed")
            }
            // The task is removed and persisted before the url lookup, so it is dropped even when
            // no url is found.
            synchronized(lock) {
                pendingTasks.remove(task)
                persistTasks()
            }
            // the uploaded file's url is stored under extra key 1000
            val ret = task.findTaskInfo()
                .extra[1000] as String?

            Logger.info("AudioUploadManager", "nerv file url: " + ret)

            // Without a url no success event is sent, but the task is already gone from the list.
            if (ret == null) return
            val (taskId, _, fileDescription, reportMap) = task
            val map = HashMap<String, String>().apply {
                put("taskRes", "1")
                put("taskId", taskId)
                put("url", ret)
                put("fileDescription", fileDescription)
                put("resCode", 0.toString())
                putAll(reportMap)
            }
            StatisManager.getInstance().reportEvent("0503001", map)
        }
    }

    /**
     * Background or busy pauses every pending task; otherwise each pending task not in
     * startingTasks gets one coroutine. For example, with three pending tasks and one still
     * encrypting, two new coroutines launch.
     */
    override fun onDataChanged() {
        val monitor = BusyMonitorCenter.getInstance()
        val busyData = monitor.data
        val background = busyData.isBackground
        val busy = busyData.isBusy
        if (background) {
            pauseAllTasks()
        } else {
            if (busy) {
                pauseAllTasks()
            } else {
                synchronized(lock) {
                    Logger.info("AudioUploadManager", "startAllTask, task size = ${pendingTasks.size}")
                    pendingTasks.forEach { task ->
                        if (startingTasks.any { it === task }) return@forEach
                        startingTasks.add(task)
                        appScope.launch {
                            var encryptRet = true
                            // The encrypted copy sits next to the source with the suffix .encrypt;
                            // if it already exists from an earlier run, encryption is skipped and
                            // that file is uploaded.
                            task.localPath = task.path + ".encrypt"
                            val encryptedFile = File(task.localPath)
                            if (!encryptedFile.isFile) {
                                // Suspends until UploadEncryptCallback resumes the continuation
                                // with the encryption result. The public key is read from assets
                                // each time; if reading fails, setPublicKey is skipped and
                                // FileCipher keeps whatever key it held.
                                encryptRet = suspendCoroutine { continuation->
                                    val stream = MyApplication.getContext().assets.open("key/public_key.der")
                                    val bytes = try {
                                        stream.use { it.readBytes() }
                                    } catch (e: Exception) {
                                        Logger.error("KeyReader", "readFile error", e)
                                        null
                                    }
                                    val key: PublicKey? = bytes?.let {
                                        KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(it))
                                    }
                                    if (key != null) {
                                        FileCipher.setPublicKey(key)
                                    }
                                    FileCipher.encrypt(task.path, UploadEncryptCallback(continuation))
                                }
                            }
                            if (encryptRet) {
                                // the plain source file is no longer needed once the encrypted copy exists
                                val srcFile = File(task.path)
                                if (srcFile.isFile) {
                                    if (!srcFile.delete()) {
                                        Logger.error("AudioUploadTask", "file ${task.path} delete failed")
                                    }
                                }
                                UploadController.instance.uploadTask(task)
                            } else {
                                // Goes through the task's own callback, which removes it from
                                // pendingTasks and persists.
                                task.callback.onTaskError(task, -300)
                            }
                        }.invokeOnCompletion {
                            // Runs whether the coroutine finished or threw, so a later
                            // onDataChanged can start the task again.
                            synchronized(lock) { startingTasks.removeAll { it === task } }
                        }
                    }
                }
            }
        }
    }

    /**
     * Pauses through the controller only; tasks stay in pendingTasks and are restarted by the next
     * non-busy foreground onDataChanged.
     */
    fun pauseAllTasks() {
        synchronized(lock) {
            Logger.info("AudioUploadManager", "pauseAllTasks, task size = ${pendingTasks.size}")
            pendingTasks.forEach { task ->
                UploadController.instance.pauseTask(task, true)
            }
        }
    }

    /**
     * Rewrites the whole preference from all pending tasks; the JVM monitor is reentrant, so the
     * listener can call this while already holding lock.
     */
    fun persistTasks() {
        synchronized(lock) {
            val list = pendingTasks.map {
                AudioUploadLocalTask.fromAudioUploadTask(it)
            }
            Preferences.appStatus.audioDiagnosticNervTasks.set(Gson().toJson(list))
        }
    }

    /**
     * Queues one upload and keeps it across restarts; it starts with the others once the network
     * is neither busy nor backgrounded.
     */
    fun addTask(task: AudioUploadTask) {
        task.callback = NervTaskListener()
        synchronized(lock) {
            pendingTasks.add(task)
        }
        persistTasks()
        // Starts the new task at once if the app is currently neither busy nor in the background.
        onDataChanged()
    }
}
