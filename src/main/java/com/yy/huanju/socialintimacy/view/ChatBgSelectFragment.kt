/*
 * A bottom dialog where the user picks a chat background from a three-column grid, sharing a
 * ChatBgViewModel with the parent fragment. When the view is created, it marks the applied
 * background as selected, builds the grid, wires the action button, and then observes the view
 * model's data and event streams. The action button either saves a newly chosen background or
 * posts dialogEvent, and the observer answers that event with dismiss(). Load-more requests go to
 * the view model, and loadingLiveData ends the footer state.
 */
package com.yy.huanju.socialintimacy.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.lifecycle.ViewModelProviders
import app.chatbackground.click.ChatBgItemBinder
import app.chatbackground.model.ChatBgItemData
import app.chatbackground.viewmodel.ChatBgViewModel
import app.ui.binding.RecyclerRefreshBinding
import app.logging.ScreenUtils
import com.yy.huanju.socialintimacy.dialog.ChatBgPreviewDialog
import com.yy.huanju.util.HelloToast
import com.yy.huanju.widget.dialog.CommonDialogFragment
import com.yy.huanju.widget.recyclerview.GridSpaceItemDecoration
import dora.voice.changer.R
import app.apm.util.AppUtils2 as ResourceUtils
import sg.bigo.arch.adapter.MultiTypeListAdapter

class ChatBgSelectFragment : CommonDialogFragment<RecyclerRefreshBinding>() {
    companion object {
        const val TAG = "ChatBgSelectFragment"
        private const val CHAT_BG_SPAN_COUNT = 3
        private val CHAT_BG_ITEM_HORIZONTAL_SPACING = ScreenUtils.dpToPx(4f)
        private val CHAT_BG_ITEM_VERTICAL_SPACING = ScreenUtils.dpToPx(4f)

        @JvmStatic
        fun show(fm: FragmentManager) {
            ChatBgSelectFragment().show(fm, TAG)
        }
    }

    private lateinit var viewModel: ChatBgViewModel
    private lateinit var chatBgAdapter: MultiTypeListAdapter<ChatBgItemData>
    /**
     * Set in init to 78% of the screen height, so a 2000 px screen gives 1560 px.
     */
    override var height: Int
    override var gravity: Int = Gravity.BOTTOM
    override var isCanceledOnTouchOutSide: Boolean = true

    init {
        // Runs before screenHeight is read so the measured value is available.
        ScreenUtils.init()
        height = (ScreenUtils.screenHeight * 0.78).toInt()
    }

    override fun onViewCreated(
        view: View,
        bundle: Bundle?
    ) {
        super.onViewCreated(view, bundle)
        // The order matters: the binder built in initView takes viewModel, and initObserver
        // submits to the lateinit adapter that initView creates.
        initViewModel()
        initView()
        initClickEvent()
        initObserver()
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = RecyclerRefreshBinding.inflate(inflater, container, false)

    private fun initViewModel() {
        // Scoped to the parent fragment so the selection and saved background are shared with it;
        // requireParentFragment throws if this dialog is not hosted by a fragment.
        viewModel = ViewModelProviders.of(requireParentFragment()).get(ChatBgViewModel::class.java)
        // This is null if the loaded list has no entry for the applied background.
        val currentBgItemData = viewModel.bgList.firstOrNull {
            it.bgId == viewModel.getCurrentBgOrDefault().bgId
        }
        // The flag left by an earlier opening is cleared first, so only the applied background
        // shows as selected.
        viewModel.selectedItem?.run {
            isSelectedLD?.apply {
                viewModel.setLiveValue(this, false)
            }
        }
        currentBgItemData?.run {
            isSelectedLD?.apply {
                viewModel.setLiveValue(this, true)
            }
        }
        // This may store null, which makes the action button just close the dialog.
        viewModel.selectedItem = currentBgItemData
        // Loading starts only after the selection state has been reset.
        viewModel.initChatBgData()
    }

    private fun initView() {
        ScreenUtils.init()
        // Screen width minus both side margins and the gaps between columns, split evenly.
        val itemWidth =
            (ScreenUtils.screenWidth - ResourceUtils.getDimension(R.dimen.bz) * 2 -
                    CHAT_BG_ITEM_HORIZONTAL_SPACING *
                    (CHAT_BG_SPAN_COUNT - 1)) / CHAT_BG_SPAN_COUNT
        // Example: a 1080 px screen, 30 px bz margins and 12 px spacing give (1080 − 60 − 24) / 3
        // = 332 px per item, truncated to Int.
        chatBgAdapter = MultiTypeListAdapter<ChatBgItemData>().apply {
            register(ChatBgItemBinder(viewModel, itemWidth.toInt()))
        }
        binding.recyclerView.apply {
            adapter = chatBgAdapter
            layoutManager = GridLayoutManager(requireContext(), CHAT_BG_SPAN_COUNT)
            addItemDecoration(
                GridSpaceItemDecoration(
                    CHAT_BG_SPAN_COUNT,
                    CHAT_BG_ITEM_HORIZONTAL_SPACING,
                    CHAT_BG_ITEM_VERTICAL_SPACING,
                    false
                )
            )
        }
        // Only load-more is enabled, yet applyResultEvent still ends the refresh state.
        binding.refreshLayout.setEnableRefresh(false)
    }

    private fun initClickEvent() {
        binding.actionButton.setOnClickListener {
            val selectedBgItem = viewModel.selectedItem
            // A save happens only for a background different from the applied one; a null or
            // unchanged selection just closes the dialog.
            if (selectedBgItem != null && selectedBgItem.bgId != viewModel.getCurrentBgOrDefault().bgId) {
                viewModel.saveChatBg(selectedBgItem)
            } else {
                viewModel.run {
                    postEvent(dialogEvent, Unit)
                }
            }
        }
    }

    private fun initObserver() {
        viewModel.run {
            bgListLiveData.observe(viewLifecycleOwner) {
                this@ChatBgSelectFragment.chatBgAdapter.submitList(it)
            }
            bgCountLiveData.observe(viewLifecycleOwner) {
                // The title shows the count formatted into R.string.jn.
                binding.titleText.text = ResourceUtils.getFormattedString(R.string.jn, it)
            }
            // The emitted Boolean is passed straight to finishLoadMore to end the footer's loading
            // state.
            loadingLiveData.observe(viewLifecycleOwner) { hasMore ->
                binding.refreshLayout.finishLoadMore(hasMore)
            }
            // The preview reads the origin URL under "chat_bg_url" and is shown on
            // childFragmentManager, so it belongs to this dialog.
            selectBgEvent.subscribe(viewLifecycleOwner) { item ->
                val bundle = Bundle().apply {
                    putString("chat_bg_url", item.bgOriginUrl)
                }
                ChatBgPreviewDialog().apply {
                    arguments = bundle
                }.show(childFragmentManager, "ChatBgPreviewDialog")
            }
            applyResultEvent.subscribe(viewLifecycleOwner) { isSuccess ->
                binding.refreshLayout.finishRefresh(isSuccess)
            }
            dialogEvent.subscribe(viewLifecycleOwner) {
                dismiss()
            }
            toastMessageEvent.subscribe(viewLifecycleOwner) {
                // Empty messages are dropped so no blank toast appears.
                if (it.isEmpty()) return@subscribe
                HelloToast.showTextToastDelayedDefault(it)
            }
        }
        // Each load-more asks the view model for more data, and the results come back through
        // bgListLiveData and loadingLiveData.
        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.loadMoreChatBgData()
        }
    }
}
