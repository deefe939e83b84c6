package sg.bigo.arch.disposables

import app.lifecycle.dispose.Disposable

/**
 * A Disposable that runs [action] when disposed, e.g. to remove an observer or cancel a job.
 */
class RunnableDisposable(private val action: () -> Unit) : Disposable {
    override fun dispose() {
        action()
    }
}
