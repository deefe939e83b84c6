/*
 * Shows the rooms in the slide pool as a debug list inside a dialog anchored to the bottom of the
 * screen. Its data comes from LiveData on a RoomFeedDebugVM obtained through the hosting activity.
 * onViewCreated builds a vertical RecyclerView, attaches observers for the room list, both counts
 * and the selected index, and then calls initData. Each time a new room list has been applied, the
 * selected room's position is written back into selectedIndex, and that observer scrolls the list
 * to it.
 */
package com.yy.huanju.component.feed.debug

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RecyclerTwoTextBinding
import app.fennozo.adapter.FennoZoDebugBean
import app.fennozo.adapter.FennoZoItemDelegate
import com.drakeet.multitype.ItemViewBinder
import app.logging.ScreenUtils
import com.yy.huanju.widget.dialog.CommonDialogFragment
import app.apm.util.AppUtils2
import kotlin.LazyThreadSafetyMode
import sg.bigo.arch.adapter.MultiTypeListAdapter

class RoomFeedDebugPanel : CommonDialogFragment<RecyclerTwoTextBinding>() {
    companion object {
    }

    /**
     * Resolved on first access, which must happen while the fragment is attached because
     * requireActivity throws otherwise; NONE skips locking, and every shown access is in
     * onViewCreated.
     */
    private val viewModel: RoomFeedDebugVM by lazy(LazyThreadSafetyMode.NONE) {
        AppUtils2.getViewModel(requireActivity(), RoomFeedDebugVM::class.java, null)
    }
    private lateinit var listAdapter: MultiTypeListAdapter<Any>

    override var gravity: Int = Gravity.BOTTOM
    override var dimAmount: Float = 0.5f
    override var height: Int
    override var isCanceledOnTouchOutSide: Boolean

    /**
     * initScreenSize runs first so that screenHeight is filled in; the dialog then takes 80% of
     * it, so a 2000 px screen gives 1600 px.
     */
    init {
        ScreenUtils.initScreenSize()
        height = (ScreenUtils.screenHeight * 0.8).toInt()
        isCanceledOnTouchOutSide = true
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            recyclerView.apply {
                val layoutManager = LinearLayoutManager(
                    requireContext(),
                    RecyclerView.VERTICAL,
                    false
                )
                this.layoutManager = layoutManager
                listAdapter = MultiTypeListAdapter<Any>().apply {
                    // The cast is unchecked, so the delegate must actually accept FennoZoDebugBean
                    // items.
                    @Suppress("UNCHECKED_CAST")
                    register(FennoZoDebugBean::class.java, FennoZoItemDelegate() as ItemViewBinder<FennoZoDebugBean, *>)
                }
                adapter = listAdapter
            }
        }

        viewModel.roomList.observe(viewLifecycleOwner) { roomList ->
            listAdapter.submitList(roomList) {
                // Runs once the new list is committed: the first selected room's 1-based order
                // becomes a 0-based position, so order 3 gives 2, and with no selected room it
                // falls back to 0.
                viewModel.emitLiveData(
                    viewModel.selectedIndex,
                    (viewModel.roomList.value?.firstOrNull { it.selected }?.order ?: 1) - 1
                )
            }
        }
        viewModel.serverReturnCount.observe(viewLifecycleOwner) {
            binding.secondText.text = "服务器当次返回数量: $it"
        }
        viewModel.roomCount.observe(viewLifecycleOwner) {
            binding.firstText.text = "上下滑房间池($it)"
        }

        viewModel.selectedIndex.observe(viewLifecycleOwner) { targetIndex ->
            binding.recyclerView.postDelayed({
                binding.recyclerView.scrollToPosition(targetIndex)
            }, 200)
        }

        viewModel.initData()

    }

    override fun createViewBinding(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): RecyclerTwoTextBinding {
        return RecyclerTwoTextBinding.inflate(layoutInflater)
    }

}
