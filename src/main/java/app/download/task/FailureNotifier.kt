/*
 * Runnable that passes a failure code to the owning task's listener, and does nothing when no
 * listener is set.
 */
package app.download.task

class FailureNotifier(private val owner: HttpDownloadTask, private val failCode: Int) : Runnable {
  override fun run() {
    val l = owner.listener
    l?.onStatus(failCode)
  }
}
