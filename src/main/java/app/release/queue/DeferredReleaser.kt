package app.release.queue

import android.os.Handler
import android.os.Looper
import androidx.annotation.AnyThread

class DeferredReleaser {
    private val lock = Any()
    private var handler = Handler(Looper.getMainLooper())
    private var pendingReleases: MutableList<Releasable> = ArrayList<Releasable>()
    private var releasingList: MutableList<Releasable> = ArrayList<Releasable>()

    interface Releasable {
        fun release()
    }

    /**
     * Swaps the lists under the lock so releases run without holding it, and new additions go to
     * the other list meanwhile.
     */
    private val releaseRunnable = Runnable {
            val tmp: MutableList<Releasable>
            synchronized(lock) {
                // Pick a list to release and swap the list.
                tmp = releasingList
                releasingList = pendingReleases
                pendingReleases = tmp
            }
            val tmpReleasingListSize = releasingList.size
            for (i in 0 until tmpReleasingListSize) {
                releasingList[i].release()
            }
            releasingList.clear()
        }


    @AnyThread
    fun remove3(releasable: Releasable) {
        // Removing before the runnable swaps lists cancels the pending release.
        synchronized(lock) {pendingReleases.remove(releasable)}
    }

    /**
     * Queues releasable to be released on the main thread's next pass; one already queued is not
     * queued twice, and remove3 before that pass cancels it.
     */
    @AnyThread
    fun delayRelease(releasable: Releasable) {
        val shouldSchedule: Boolean
        synchronized(lock) {
            if (pendingReleases.contains(releasable)) {
                return
            }
            pendingReleases.add(releasable)
            shouldSchedule = pendingReleases.size == 1
        }
        if (shouldSchedule) {
            handler.post(releaseRunnable)
        }
    }
}
