/*
 * Lets the user reorder a music list by dragging rows with ItemTouchHelper. During a drag, onMove
 * shifts entries in musicList with adjacent swaps and moves the adapter row, remembering the first
 * start position and the latest end position. When the drag ends, clearView reads the owning
 * fragment's adapter entities. If the row landed somewhere new and has a non-zero isLocal,
 * clearView builds a MusicOrder with the ids of its nearest isLocal 1 neighbours and appends it to
 * the fragment view model's pendingOrders. It then resets both positions, so fragment must be set
 * before any drag ends.
 */
package app.music.sort.drag

import android.view.HapticFeedbackConstants
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.music.info.MusicInfoEntity
import com.yy.huanju.musiccenter.MyMusicSortFragment
import hello.server.`Music$UpdateUserMusicOrderReq` as UpdateUserMusicOrderReq
import java.util.Collections

/**
 * musicList is reordered with Collections.swap, so at runtime it must be a mutable list even
 * though it is typed List<*>.
 */
open class MusicDragCallback(val musicList: List<*>, val longPressDragEnabled: Boolean) : ItemTouchHelper.Callback() {

    /**
     * A value of -1 means no drag is in progress; startPosition keeps the first onMove's source
     * and endPosition the latest target.
     */
    var startPosition = -1

    var endPosition = -1

    /** The sort screen that owns this callback; its view model receives the new order. */
    lateinit var fragment: MyMusicSortFragment

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Grid layouts can drag in all four directions and linear layouts only vertically; swipe
        // flags of 0 turn swiping off.
        val dragFlag = if (recyclerView.layoutManager is GridLayoutManager) {
            ItemTouchHelper.LEFT or ItemTouchHelper.UP or ItemTouchHelper.RIGHT or ItemTouchHelper.DOWN
        } else {
            ItemTouchHelper.UP or ItemTouchHelper.DOWN
        }
        return makeMovementFlags(dragFlag, 0)
    }

    override fun isLongPressDragEnabled(): Boolean {
        return longPressDragEnabled
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val from = viewHolder.adapterPosition
        val to = target.adapterPosition

        // onMove runs once for each step of a single drag, so only the first call records the
        // start.
        if (startPosition == -1) {
            startPosition = from
        }
        endPosition = to

        if (from < to) {
            // The adjacent swaps act as a remove and insert: dragging from 1 to 3 swaps (1,2) and
            // then (2,3), so the dragged item ends at 3 and the old items at 2 and 3 move up to 1
            // and 2.
            for (i in from until to) {
                Collections.swap(musicList, i, i + 1)
            }
        } else {
            if (from >= to) {
                for (i in from downTo to + 1) {
                    Collections.swap(musicList, i, i - 1)
                }
            }
        }
        // The adapter is told about the same move that was made to the data; returning true
        // accepts the move.
        recyclerView.adapter?.notifyItemMoved(from, to)
        viewHolder.itemView.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
        return true
    }

    override fun onMoved(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        fromPos: Int,
        target: RecyclerView.ViewHolder,
        toPos: Int,
        x: Int,
        y: Int
    ) {
        super.onMoved(recyclerView, viewHolder, fromPos, target, toPos, x, y)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        if (startPosition != -1) {
            // A drag that ends where it started queues nothing.
            if (endPosition != -1 && startPosition != endPosition) {
                // fragment is set by MyMusicSortFragment before the touch helper is attached.
                val fragment = this.fragment
                val sortViewModel = fragment.mSortViewModel
                val sortAdapter = fragment.mSortAdapter
                // endPosition indexes this adapter list, and the cast assumes all of its elements
                // are MusicInfoEntity.
                val musicList = sortAdapter.entities as MutableList<MusicInfoEntity>
                // Queue the new order of the moved entry relative to its nearest neighbours with the same flag
                if (musicList[endPosition].isLocal.toInt() != 0) {
                    var preEntity: MusicInfoEntity? = null
                    var j = endPosition - 1
                    // Walks backward to the nearest entry with isLocal 1; if there is none,
                    // preEntity stays null and 0L is sent. For example, with [A(1), B(0), moved C]
                    // the previous id is A's.
                    while (j >= 0) {
                        if (musicList[j].isLocal.toInt() == 1) {
                            preEntity = musicList[j]
                            break
                        } else {
                            j--
                        }
                    }

                    var nextEntity: MusicInfoEntity? = null
                    j = endPosition + 1
                    // The forward scan works the same way, so a row moved to the last index, or
                    // with no later isLocal 1 entry, sends a next id of 0L.
                    while (j < musicList.size) {
                        if (musicList[j].isLocal.toInt() == 1) {
                            nextEntity = musicList[j]
                            break
                        } else {
                            j++
                        }
                    }

                    val order = UpdateUserMusicOrderReq.MusicOrder.newBuilder()
                        .setMusicId(musicList[endPosition].musicId)
                        .setPreMusicId(preEntity?.musicId ?: 0L)
                        .setNextMusicId(nextEntity?.musicId ?: 0L)
                        .build()
                    // One order is appended for each qualifying drag, so several drags of the same
                    // song add several entries.
                    sortViewModel.pendingOrders.add(order)
                }
            }
        }
        // Both positions are reset on every drag end, so the next drag's first onMove records a
        // fresh start.
        startPosition = -1
        endPosition = -1
    }
}
