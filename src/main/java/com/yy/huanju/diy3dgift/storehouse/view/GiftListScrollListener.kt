/*
 * Requests the next store gift page when the list nears its end. It checks after each scroll step
 * and again when scrolling becomes idle.
 */
package com.yy.huanju.diy3dgift.storehouse.view

import androidx.recyclerview.widget.RecyclerView
import com.yy.huanju.widget.recyclerview.OnPostScrollListener
import sg.bigo.arch.adapter.MultiTypeListAdapter

class GiftListScrollListener(private val owner : StoreHouseFragment) : OnPostScrollListener() {
    override fun onPostScrolled(dx: Int, dy: Int) {
        loadMoreIfNeeded()
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            loadMoreIfNeeded()
        }
    }

    private val MULTI_TYPE_LIST_ADAPTER_PRELOAD_GAP = 3

    fun loadMoreIfNeeded() {
        // 已经在拉取数据，本次滑动不做处理。
        if (owner.viewModel.isStoreGiftLoading) {
            return
        }

        val lastVisibleIndex: Int = owner.layoutManager.findLastVisibleItemPosition()
        val adapter = owner.layout.diy3dGiftRecycleView.adapter as? MultiTypeListAdapter<*>
        // Example: with 20 items and the last visible item at 17, the gap is 3, so a page is
        // loaded. At 16 the gap is 4 and nothing happens. A value of -1 means no item is visible.
        if (owner.viewModel.hasMoreGifts && lastVisibleIndex > -1 &&
            adapter != null &&
            (adapter.itemCount - lastVisibleIndex) <= MULTI_TYPE_LIST_ADAPTER_PRELOAD_GAP) {
            owner.viewModel.pullStoreGiftList(false, null, false)
        }
    }
}
