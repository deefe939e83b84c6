package app.monitor.hprof

import app.monitor.hprof.upload.HprofUploader
import app.monitor.hprof.upload.UploadResult
import java.io.File

/** A heap-dump upload kept for later (large dumps wait for wifi). */
class HprofUploadTask(private val file: File, private val callback: (UploadResult) -> Unit) : Runnable {
    override fun run() {
        HprofUploader.upload(file, callback)
    }
}
