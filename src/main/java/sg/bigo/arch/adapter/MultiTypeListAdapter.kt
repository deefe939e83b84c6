/*
 * Keeps an editable working list and pushes snapshots of it to an AsyncListDiffer, which diffs on
 * a shared background pool and reports changes to this adapter through AdapterUpdateCallback.
 * Callers either replace the contents with submitList or edit workingItems and then call
 * submitInner. Both paths queue a commit callback, and pendingCommits counts the callbacks that
 * have not run yet. Item count and the items getter read the differ's committed list, while
 * getItem reads workingItems, which can be ahead of it.
 */
package sg.bigo.arch.adapter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import lib.arch.mvvm.livedata.observeAlive
import app.list.adapter.AdapterUpdateCallback
import app.list.adapter.CurrentListListener
import app.list.adapter.DiffItemCallback
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import com.drakeet.multitype.MultiTypeAdapter

/**
 * warn: binding diff observable which called [bindLiveData] please
 */
open class MultiTypeListAdapter<T>(
    diffCallback: DiffUtil.ItemCallback<T> = DiffItemCallback(),
    private val detectMoves: Boolean = true
) : MultiTypeAdapter() {
    companion object {
        /**
         * One pool is shared by every adapter: two threads, an unbounded queue, and threads that
         * exit after a minute idle.
         */
        private var executor = ThreadPoolExecutor(2, 2,
            1, TimeUnit.MINUTES,
            LinkedBlockingQueue<Runnable>()).apply {
            allowCoreThreadTimeOut(true)
        }
    }

    val workingItems = mutableListOf<T>()

    /**
     * if in bounds [bindLiveData] observable，please use submitInner instead of submitList(direct change items)
     */
    @Suppress("UNCHECKED_CAST")
    final override var items: List<Any>
        get() = differ.currentList as List<Any>
        set(value) = submitList(value as List<T>)

    fun bindLiveData(owner: LifecycleOwner, liveData: LiveData<out List<T>>) {
        liveData.observeAlive(owner) { submitList(it) }
    }

    fun getCurrentList(): List<T> {
        return differ.currentList
    }

    /**
     * Returns null for any position outside workingItems, so position 3 of a three-item list gives
     * null.
     */
    fun getItem(position: Int): T? {
        if (position in workingItems.indices) {
            return workingItems[position]
        }

        return null
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    /**
     * AsyncListDiffer drops the commit runnable of a submission that a newer one supersedes, so
     * each commit runs every queued callback. For example, two quick calls raise pendingCommits to
     * 2, and the second commit runs both callbacks, bringing it back to 0.
     */
    fun submitInner(committed: () -> Unit = {}) {
        pendingCommits.incrementAndGet()
        pendingCallbacks.add(committed)
        differ.submitList(workingItems.toList(), Runnable {
            val done = pendingCallbacks.toList()
            pendingCallbacks.clear()
            done.forEach { it.invoke() }
            pendingCommits.addAndGet(-done.size)
        })
    }

    fun submitList(
        list: List<T>, submitBeforeClear: Boolean = false, committed: () -> Unit = {}
    ) {
        // Committing null first empties the displayed list, so the new items arrive as a full
        // insert rather than a diff.
        if (submitBeforeClear) {
            workingItems.clear()
            differ.submitList(null, Runnable {
                workingItems.addAll(list)
                submitInner(committed)
            })
        } else {
            workingItems.clear()
            workingItems.addAll(list)
            submitInner(committed)
        }
    }

    open val differ: AsyncListDiffer<T> by lazy {
        AsyncListDiffer(
            AdapterUpdateCallback(
                this,
                detectMoves
            ),
            AsyncDifferConfig.Builder<T>(
                diffCallback
            ).setBackgroundThreadExecutor(MultiTypeListAdapter.executor)
                .build())
    }

    val dataObserver: AsyncListDiffer.ListListener<T> = CurrentListListener<T>(this)

    /**
     * Touching differ here creates it, and dataObserver is already set because it is declared
     * above.
     */
    init {
        differ.addListListener(dataObserver)
    }

    var pendingCommits = AtomicInteger(0)

    private val pendingCallbacks = mutableListOf<() -> Unit>()
}
