/*
 * Shows the interaction list as a three-column grid inside the gift board. onCreateView inflates
 * the binding. onViewCreated then sets up the grid, the adapter and the spacing decoration,
 * subscribes to the view model's list, and only after that starts the data load. Each list the
 * view model publishes goes to the adapter, which picks a binder by the item's class. The view
 * model is obtained against giftBoardFragment, not against this fragment.
 */
package com.yy.huanju.interaction.interactionlist

import com.drakeet.multitype.ItemViewBinder
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.logging.ScreenUtils
import app.apm.util.AppUtils2
import app.ui.binding.FrameRecyclerBinding
import com.yy.huanju.gift.base.BaseGiftFragment
import interaction.list.AddItem
import interaction.list.AddItemBinder
import interaction.list.InteractionBean
import interaction.list.InteractionItemBinder
import sg.bigo.arch.adapter.MultiTypeListAdapter
import kotlinx.coroutines.launch

class InteractionListFragment : BaseGiftFragment() {
    companion object {
        private const val KEY_PRESELECT_POS = "preSelectPos"
        private const val COLUMN = 3
    }

    /**
     * Created on first use, which is in initView. NONE skips locking, so this must only be touched
     * from the main thread.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        AppUtils2.obtainViewModel(giftBoardFragment, InteractionViewModel::class.java, null)
    }
    private lateinit var binding : FrameRecyclerBinding
    private lateinit var listAdapter: MultiTypeListAdapter<Any>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = FrameRecyclerBinding.inflate(inflater).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        initObservers()

        // Runs after the observer is registered and in the view model's own scope, so destroying
        // this view does not cancel the load.
        viewModel.viewModelScope.launch { viewModel.initData() }
    }

    private fun initView() {
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), COLUMN)

        listAdapter = MultiTypeListAdapter<Any>().apply {
            // Both binders get the same view model, and each row goes to the binder for its class,
            // InteractionBean or AddItem.
            register(InteractionBean::class.java, InteractionItemBinder(viewModel) as ItemViewBinder<InteractionBean, *>)
            register(AddItem::class.java, AddItemBinder(viewModel) as ItemViewBinder<AddItem, *>)
        }
        binding.recyclerView.adapter = listAdapter
        buildGridTransparentDivider()
    }


    private fun initObservers() {
        viewModel.interactionList.observe(viewLifecycleOwner) {
            listAdapter.submitList(it)
        }
    }

    private fun buildGridTransparentDivider() {
        val itemDecoration = GridTransparentDivider()
        binding.recyclerView.addItemDecoration(itemDecoration)
    }

    class GridTransparentDivider : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position: Int = parent.getChildAdapterPosition(view) //item position
            // Integer division gives the row index. Position 4 / 3 = 1, the second row, so it gets
            // the 8dp top gap, while positions 0–2 get none. A position of -1 also gives 0.
            val column = position / COLUMN

            if (column > 0) {
                outRect.top = ScreenUtils.dpToPx(8)
            }

            outRect.left = ScreenUtils.dpToPx(4)
            outRect.right = ScreenUtils.dpToPx(4)
        }
    }

}
