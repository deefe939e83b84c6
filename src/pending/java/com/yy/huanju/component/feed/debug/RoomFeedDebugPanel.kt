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
import app.logging.ScreenUtils
import com.yy.huanju.widget.dialog.CommonDialogFragment
import app.apm.util.m
import kotlin.LazyThreadSafetyMode
import sg.bigo.arch.adapter.MultiTypeListAdapter

class RoomFeedDebugPanel : CommonDialogFragment<RecyclerTwoTextBinding>() {
    companion object {
    }

    /**
     * NONE is enough: the view model is read only from main-thread fragment callbacks.
     */
    private val viewModel: RoomFeedDebugVM by lazy(LazyThreadSafetyMode.NONE) {
        m.U(requireActivity(), RoomFeedDebugVM::class.java, null)
    }
    private lateinit var listAdapter: MultiTypeListAdapter<Any>

    override var gravity: Int = Gravity.BOTTOM
    override var dimAmount: Float = 0.5f
    override var height: Int
    override var isCanceledOnTouchOutSide: Boolean

    init {
        ScreenUtils.initScreenSize()
        // The sheet takes 80% of screen height, e.g. 2000 px gives 1600; screen size must be
        // initialised first.
        height = (ScreenUtils.screenHeight * 0.8).toInt()
        isCanceledOnTouchOutSide = true
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            roomList.apply {
                val layoutManager = LinearLayoutManager(
                    requireContext(),
                    RecyclerView.VERTICAL,
                    false
                )
                this.layoutManager = layoutManager
                listAdapter = MultiTypeListAdapter<Any>().apply {
                    d(FennoZoDebugBean::class.java, FennoZoItemDelegate())
                }
                adapter = listAdapter
            }
        }

        // listAdapter is lateinit and assigned above; the observers that use it must be registered
        // after that.
        viewModel.roomList.observe(viewLifecycleOwner) { roomList ->
            listAdapter.k(roomList) {
                viewModel.W(
                    viewModel.scrollPosition,
                    (viewModel.roomList.value?.firstOrNull { it.selected }?.order ?: 1) - 1
                )
            }
        }
        viewModel.serverReturnCount.observe(viewLifecycleOwner) {
            binding.subtitle.text = "服务器当次返回数量: $it"
        }
        viewModel.poolSize.observe(viewLifecycleOwner) {
            binding.title.text = "上下滑房间池($it)"
        }

        viewModel.scrollPosition.observe(viewLifecycleOwner) { targetIndex ->
            binding.roomList.postDelayed({
                binding.roomList.scrollToPosition(targetIndex)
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
