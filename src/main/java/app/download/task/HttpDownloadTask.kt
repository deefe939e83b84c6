/*
 * Downloads one URL to a file through the HTTP service's default client, resuming from a partial
 * "_temp" file kept beside the target. run() executes the call on the calling thread, and start()
 * enqueues it instead. Both build the call in buildCall and pass the response to handleResponse,
 * which checks status and free space; saveBody then streams the bytes into the temp file and
 * renames it onto the target. onFinished fills the report params, updates LoadStat and posts the
 * success or failure notifier to the main thread. Results are int codes: 0 network error, 1 no
 * storage, 2 success, 3 canceled, 4 I/O error.
 */
package app.download.task

import android.os.SystemClock
import app.apm.util.AppUtils2 as AppUtils
import app.core.ToastUtil
import service.http.HttpService as HTTPService
import app.log.Log2
import app.logging.Logger
import app.report3.ProtoStatisticManager
import app.stat2.LoadStat
import app.threading.markHttpRequest
import app.threading.markHttpResponse
import app.threading.markRequestFailed
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import service.module.ModuleRegistry
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InterruptedIOException
import java.util.Locale

class HttpDownloadTask (
  private val taskId: String,
  private val url: String,
  private val path: String,
  private val type: Int,
  @JvmField
  val listener: DownloadCallback?
) : DownloadTask {

  private val dstFile: File
  /**
   * The partial file lives in the same directory under "<name>_temp" and survives a failed or
   * canceled attempt, so the next attempt resumes from its length.
   */
  private val tempFileName: String
  private val fileName: String
  private val saveDir: File?
  private val params: HashMap<String, String?>
  /**
   * Assigned by start() or run() under the object lock; stop() reads it, so stop() needs one of
   * them to have run first.
   */
  private lateinit var call: Call
  /**
   * Set by stop() or by an InterruptedIOException and never cleared; once true, isRunning() is
   * false and onFinished reports code 3.
   */
  private var canceled = false
  private var running = false
  /**
   * Bytes already in the temp file when the request was built; saveBody resets it to 0 when the
   * server ignores the range.
   */
  private var resumeOffset: Long = 0
  private var progress = 0
  private var startTime: Long = 0
  private var stats: LoadStat? = null

  /**
   * The parent directory is created here so the temp file can be opened later without further
   * checks.
   */
  init {
    dstFile = File(path)
    saveDir = dstFile.parentFile
    fileName = dstFile.name
    val tempStr = "${fileName}_temp"
    tempFileName = tempStr
    if (saveDir != null && !saveDir.exists()) {
      saveDir.mkdirs()
    }
    params = HashMap()
    params["file_name"] = fileName
  }

  /**
   * On success LoadStat gets the loaded byte count; on failure it gets a fixed first argument of
   * 2, plus the reason and URL.
   */
  private fun notifyResult(success: Boolean, reason: String = "", url: String = "", next: Long = 0L) {
    if (success) {
      stats?.onLoaded(next)
    } else {
      stats?.onFailed(2, reason, url)
    }
  }

  /**
   * A new LoadStat is made on each attempt, keyed by the type as a string and the task id.
   */
  private fun startStats() {
    val t = type.toString()
    stats = LoadStat(
      t,
      taskId,
    )
    stats!!.startTime = SystemClock.elapsedRealtime()
  }

  /**
   * Example: a temp file of 1048576 bytes gives the header "RANGE: bytes=1048576-", asking only
   * for the rest. Header names are case-insensitive in HTTP.
   */
  private fun buildCall(): Call {
    val rb: Request.Builder = Request.Builder()
    var currentSize: Long
    val tmpFile = File(saveDir, tempFileName)
    currentSize = if (tmpFile.exists()) {
      tmpFile.length()
    } else {
      0
    }
    resumeOffset = currentSize
    if (resumeOffset > 0) {
      val resumeStr = StringBuilder()
      resumeStr.append("append file, currentSize: ")
      resumeStr.append(resumeOffset)
      Logger.e(TAG, resumeStr.toString())
      val rangeStr = StringBuilder()
      rangeStr.append("bytes=")
      rangeStr.append(resumeOffset)
      rangeStr.append('-')
      rb.addHeader("RANGE", rangeStr.toString())
    }
    val request: Request = rb.url(url).build()
    val httpService: HTTPService = ModuleRegistry.getModule(
      HTTPService::class.java
    )
    return httpService.defaultClient.newCall(request)
  }

  /**
   * Code 2 and any unlisted code fall through to "errCode N".
   */
  private fun errorMessage(rollBack: Int): String {
    var errorString = "errCode $rollBack"
    if (rollBack == 0) {
      errorString = "network error"
    } else if (rollBack == 1) {
      errorString = "Insufficient storage space"
    } else if (rollBack == 3) {
      errorString = "cancel"
    } else if (rollBack == 4) {
      errorString = "io error"
    }
    return errorString
  }

  /**
   * returnCode starts at 4, so an IOException thrown before saveBody returns reports an I/O error.
   */
  private fun handleResponse(response: Response): Int {
    var fRet = false
    var returnCode = 4
    try {
      params["res_code"] = response.code.toString()
      if (!response.isSuccessful) {
        val s = response.message
        val message = s.lowercase(Locale.getDefault())
        // 416 means the requested start is at or past the end. Example: a 5000-byte file whose
        // temp already holds 5000 bytes gets a request for bytes=5000-, so the temp file is taken
        // as complete and renamed onto the target.
        if (response.code == 416 || message.contains("range not satisfiable")) {
          Logger.e(TAG, "full range")
          val tmpFile = File(saveDir, tempFileName)
          fRet = AppUtils.replaceFile(tmpFile, dstFile)
          if (fRet) {
            returnCode = 2
          } else {
            Log2.d(TAG, "rename error")
          }
        } else {
          Log2.d(TAG, "url: $url err code: ${response.code}")
          // Any other non-2xx status maps to code 0.
          returnCode = 0
        }
        return returnCode
      }
      // OkHttp gives -1 for an unknown length, and -1 always passes the space check below. For a
      // ranged response this is only the remaining bytes.
      val len = response.body?.contentLength() ?: 0
      // Posted to the main thread; the space decision below is made here and does not wait for it.
      val storageChecker = StorageChecker(this, len)
      AppUtils.runOnMainThread(storageChecker)
      val isAllowed: Boolean
      isAllowed = if (ToastUtil.isExternalStorageMounted()) len <= ToastUtil.getExternalAvailableSize() else len <= ToastUtil.getInternalAvailableSize()
      if (!isAllowed) {
        // The logged figure is external free space in whole MiB, e.g. 52428800 bytes gives 50.
        val valueMB: Int = (ToastUtil.getExternalAvailableSize() / (1024 * 1024)).toInt()
        Log2.d(TAG, " remain space: $valueMB")
        params["storage"] = valueMB.toString()
        return 1
      }
      returnCode = saveBody(response)
    } catch (ex: InterruptedIOException) {
      canceled = true
      Log2.d(TAG, "$url down err $ex")
      returnCode = 3
    } catch (e: IOException) {
      Log2.d(TAG, "$url down err $e")
    } finally {
      // Runs on every path, including the early returns.
      response.body?.close()
    }
    return returnCode
  }

  private fun saveBody(response: Response): Int {
    var ret = 4
    var inputStream: InputStream? = null
    var outStream: FileOutputStream? = null
    val body = response.body ?: return ret
    // A 200 reply to a range request carries the whole file, so the offset drops to 0 and the temp
    // file is overwritten instead of appended.
    if (response.code != 206) resumeOffset = 0
      var bodyTotalContentLength = 0L
      try {
        inputStream = body.byteStream()
        bodyTotalContentLength = body.contentLength()
        // Example: resumeOffset 4000 and a body of 6000 give a total of 10000; after 2000 more
        // bytes, accumulateSize is 6000, so progress is 60.
        val totalSize = bodyTotalContentLength + resumeOffset
        var accumulateSize = resumeOffset
        val append = resumeOffset > 0
        val tmpFile = File(saveDir, tempFileName)
        outStream = FileOutputStream(tmpFile, append)
        val buffer = ByteArray(8 * 1024)
        var readSize = -1
        while (inputStream.read(buffer).also { readSize = it } != -1) {
          outStream.write(buffer, 0, readSize)
          accumulateSize += readSize
          // If the server gives no length, the percentage stays at 0.
          val percent = if (bodyTotalContentLength < 0 || totalSize <= 0) 0L else accumulateSize * 100 / totalSize
          progress = percent.toInt()
          // One notifier is posted per read, up to one per 8 KiB chunk.
          val progressTask = ProgressNotifier(this, progress)
          AppUtils.runOnMainThread(progressTask)
          // The chunk is written before the check, so the temp file keeps it and a later attempt
          // resumes from there.
          if (canceled) {
            return 3
          }
        }
        outStream.flush()
        outStream.close()
        // The rename failing gives code 4, and the temp file then stays in place.
        ret = if (AppUtils.replaceFile(tmpFile, dstFile)) 2 else 4
      } finally {
        // Close errors are ignored; a failed transfer rethrows its own exception
        try {
          inputStream?.close()
        } catch (e: IOException) {
        }
        try {
          outStream?.close()
        } catch (e: IOException) {
        }
      }
    return ret
  }

  /**
   * Report params are filled only when not canceled. A canceled task always reports failure code
   * 3, whatever returnCode says.
   */
  private fun onFinished(returnCode: Int, id: Int, requestId: Int, len: Long) {
    if (!canceled) {
      params["result"] = if (returnCode == 2) "1" else "0"
      params["err_code"] = returnCode.toString()
      params["error_info"] = errorMessage(returnCode)

      val activeDuration = SystemClock.elapsedRealtime()
      params["time"] = (activeDuration - startTime).toString()
      // "1" marks a storage-space failure.
      if (returnCode == 1) {
        params["errormDownloadType"] = "1"
      } else {
        params["errormDownloadType"] = "0"
      }
    }
    if (returnCode == 2) {
      markHttpResponse(requestId)
      // len is this response's body length, so a resumed download reports only the bytes fetched
      // in this attempt.
      notifyResult(true, next = len)
      val onSucceeded: SuccessNotifier = SuccessNotifier(this)
      AppUtils.runOnMainThread(onSucceeded)
    } else {
      Log2.d(TAG, errorMessage(returnCode))
      Log2.i(TAG, "download, onFailure $returnCode")
      var failCode = returnCode
      if (canceled) {
        failCode = 3
        ProtoStatisticManager.getInstance().reportCanceled(requestId)
        notifyResult(false, reason = failCode.toString(), url = url)
      } else {
        markRequestFailed(requestId)
        notifyResult(false, reason = failCode.toString(), url = url)
      }
      val failureNotifier = FailureNotifier(this, failCode)
      AppUtils.runOnMainThread(failureNotifier)
    }
  }

  /**
   * Returns at once; the callback runs on OkHttp's dispatcher thread, and running stays true until
   * it finishes.
   */
  fun start() {
    running = true
    progress = 0
    val startNotifier: StartNotifier = StartNotifier(this)
    AppUtils.runOnMainThread(startNotifier)
    startTime = SystemClock.elapsedRealtime()
    ProtoStatisticManager.getInstance()
    // The returned id ties this request to the later markHttpResponse, markRequestFailed or
    // reportCanceled call.
    val requestId = markHttpRequest(type, 30000L)
    startStats()
    val realCall = buildCall()
    // Stored under the lock so stop() on another thread sees the call it must cancel.
    synchronized(this) { call = realCall }
    val callback = object : Callback {
      override fun onFailure(call: Call, e: IOException) {
        // Connection errors and cancellation before a response both arrive here as code 0, which
        // onFinished turns into 3 when canceled.
        onFinished(0, type, requestId, 0)
        running = false
      }

      override fun onResponse(call: Call, response: Response){
        val result: Int = handleResponse(response)
        onFinished(result, type, requestId, response.body?.contentLength() ?: 0)
        running = false
      }}
    realCall.enqueue(callback)
  }

  override fun isRunning(): Boolean {
    return !canceled && running
  }

  /**
   * Blocks the calling thread for the whole transfer.
   */
  override fun run() {
    val logStr = "run download: $url"
    Log2.d(TAG, logStr)
    running = true
    startTime = SystemClock.elapsedRealtime()
    ProtoStatisticManager.getInstance()
    val requestId = markHttpRequest(type, 30000L)
    startStats()
    progress = 0
    val startNotifier: StartNotifier = StartNotifier(this)
    AppUtils.runOnMainThread(startNotifier)
    val realCall = buildCall()
    synchronized(this) { call = realCall }
    var responseLength: Long = 0L
    var returnCode = 0
    try {
      // An IOException from execute() leaves returnCode at 0, so it is reported as a network
      // error.
      val response: Response = realCall.execute()
      responseLength = response.body?.contentLength() ?: 0
      returnCode = handleResponse(response)
    } catch (e: IOException) {
    }
    onFinished(returnCode, type, requestId, responseLength)
    running = false
  }

  /**
   * Setting the flag makes a running copy loop stop after its current chunk. Cancelling the call
   * makes a blocked execute() or read throw.
   */
  override fun stop() {
    synchronized(this) {
      canceled = true
      val realCall = call
      if (!realCall.isCanceled()) {
        realCall.cancel()
      }
    }
  }

  companion object {
    private const val TAG = "HttpLruTask"
  }
}
