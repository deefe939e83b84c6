/*
 * Shows one emotion package from the IM emoji panel as a grid, and chooses how it behaves from the
 * package id passed in the arguments. onViewCreated reads that id, hands it to the shared view
 * model, builds the grid and the delete popup, and then registers the observers. The
 * "emotion_im_customize" package loads through pull-to-refresh and load-more. The "emotion_im_hi"
 * package is filled from a locally seeded list. Every list change reaches the adapter through
 * viewModel.emotionList, and selection, delete and manage-page events come back from the view
 * model as observed streams.
 */
package com.yy.huanju.emoji.view

import com.drakeet.multitype.ItemViewBinder
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.mvvm.util.ViewModelUtils as ViewModelLoader
import app.ui.binding.RefreshListBinding
import app.download2.DeviceUtils
import q.y.a.h2.adapter.ImCustomizeEmotionAdapterDelegate
import q.y.a.h2.adapter.ImEmotionAdapterDelegate
import q.y.a.h2.provider.EmojiListener
import app.net.info.NetworkUtils2
import client.main.app.widget.dialog.ActionCallbackHolder
import lib.arch.mvvm.livedata.observeAlive as observeLiveData
import lib.common.arch.ext.updateVisibility
import app.core.DensityUtils
import com.draravik.emoji.view.ImEmotionManageActivity
import com.yy.huanju.commonView.BaseFragment
import com.yy.huanju.emoji.data.ImEmotionCenter
import com.yy.huanju.emoji.item.ImCustomizeEmotionManageItem
import com.yy.huanju.emoji.item.ImEmotionItem
import com.yy.huanju.emoji.viewmodel.ImEmotionViewModel
import com.yy.huanju.widget.recyclerview.BaseItemData
import dora.voice.changer.R
import sg.bigo.arch.adapter.MultiTypeListAdapter

/**
 * IM 表情面板中单个表情包的列表页
 */
class ImEmotionFragment : BaseFragment() {

    /**
     * Resolved lazily, on first use in onViewCreated. If ViewModelLoader returns null, this throws
     * an IllegalStateException instead of leaving the fragment with a null view model.
     */
    private val viewModel by lazy {
        ViewModelLoader.getViewModel(this, ImEmotionViewModel::class.java)
            ?: throw IllegalStateException("ImEmotionFragment Cannot obtain ViewModel in this time")
    }

    /**
     * Assigned in onCreateView and read by every later method, so none of them may run before the
     * view is inflated.
     */
    private lateinit var binding: RefreshListBinding
    private lateinit var emotionAdapter: MultiTypeListAdapter<BaseItemData>

    private var mDeleteMenuPopup: ActionCallbackHolder? = null
    /**
     * Stays empty when the argument is missing. Then neither package branch in onViewCreated runs,
     * refresh and load-more stay disabled, and the grid shows only what the view model emits.
     */
    private var currentPkgId: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = RefreshListBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        currentPkgId = arguments?.getString(KEY_EMOTION_PKG_ID) ?: ""
        // Runs before initView and registerObserver, so the view model already knows the package
        // when the adapter delegates and observers are attached.
        viewModel.selectPackage(currentPkgId)
        initView()
        initDeletePopupMenu()
        registerObserver()
        // autoRefresh fires the refresh listener that initView installed, so initView has to run
        // before this point.
        if (currentPkgId == "emotion_im_customize") {
            binding.refreshLayout.autoRefresh()
        } else if (currentPkgId == "emotion_im_hi") {
            val emotionList = viewModel.emotionList
            val imEmotionItems = ImEmotionCenter.imEmotionItems
            // ImEmotionCenter.imEmotionItems is shared beyond this fragment. It is seeded with 40
            // fixed items only while it is empty, so recreating the view does not add them twice.
            if (imEmotionItems.isEmpty()) {
                imEmotionItems.apply {
                    add(ImEmotionItem("https://emotion-cdn.example/res/1c2/2BiLqY.gif"))
                    add(ImEmotionItem("https://emotion-cdn.example/res/1c1/2Cdxso.gif"))
                    add(ImEmotionItem("https://emotion-cdn.example/res/1c2/2NuX54.gif"))
                    add(ImEmotionItem("https://emotion-cdn.example/res/1c2/2CjMuR.gif"))
                    add(ImEmotionItem("https://emotion-cdn.example/res/1c2/2T0dC9.gif"))
                    add(ImEmotionItem("https://emotion-cdn.example/res/1c2/2BiLuY.gif"))
                    add(ImEmotionItem("https://emotion-cdn.example/res/1c2/2BiLuk.gif"))
                    add(ImEmotionItem("https://emotion-cdn.example/res/1c2/24bEo7.jpg"))
                    add(ImEmotionItem("https://emotion-cdn.example/res/1c2/24bEoV.gif"))
                    add(ImEmotionItem("https://emotion-cdn.example/res/1c1/2BcwsK.gif"))
                    add(ImEmotionItem("https://emotion-cdn.example/res/1c2/26dGr1.gif"))
                    add(ImEmotionItem("https://emotion-cdn.example/res/1c2/24bEpJ.gif"))
                    add(ImEmotionItem("https://emotion-cdn.example/res/1c2/27eHsi.gif"))
                    add(ImEmotionItem("https://emotion-cdn.example/res/1c1/2BdJBW.gif"))
                    add(ImEmotionItem("https://emotion-cdn.example/res/1c2/2Y5iKH.gif"))
                    add(ImEmotionItem("https://emotion-cdn.example/res/1c2/2BiLxY.gif"))
                    add(ImEmotionItem("https://emotion-cdn.example/res/1c2/2BiLxw.gif"))
                    add(ImEmotionItem("https://emotion-cdn.example/res/1c2/26gAjn.gif"))
                    add(ImEmotionItem("https://emotion-cdn.example/res/1c2/23aDum.gif"))
                    add(ImEmotionItem("https://emotion-cdn.example/res/1c2/2CmGqF.gif"))
                    add(ImEmotionItem("https://emotion-cdn.example/res/1c2/2wT8lI.gif"))
                    add(ImEmotionItem("https://emotion-cdn.example/res/1c1/2Mn8Jx.gif"))
                    add(ImEmotionItem("https://emotion-cdn.example/res/1c2/2IsMwZ.gif"))
                    add(ImEmotionItem("https://emotion-cdn.example/res/1c1/2Abw81.gif"))
                    add(ImEmotionItem("https://emotion-cdn.example/res/1c2/2CjO33.gif"))
                    add(ImEmotionItem("https://emotion-cdn.example/res/1c2/2Y5kPr.gif"))
                    add(ImEmotionItem("https://emotion-cdn.example/res/1c2/23aFvm.gif"))
                    add(ImEmotionItem("https://emotion-cdn.example/res/1c2/24bGx7.gif"))
                    add(ImEmotionItem("https://emotion-cdn.example/res/1c2/27hBm8.gif"))
                    add(ImEmotionItem("https://emotion-cdn.example/res/1c2/2T0fN9.gif"))
                    add(ImEmotionItem("https://emotion-cdn.example/res/1c1/2CdyAc.gif"))
                    add(ImEmotionItem("https://emotion-cdn.example/res/1c2/2NuZHe.gif"))
                    add(ImEmotionItem("https://emotion-cdn.example/res/1c2/26gAlb.gif"))
                    add(ImEmotionItem("https://emotion-cdn.example/res/1c2/23aFyC.gif"))
                    add(ImEmotionItem("https://emotion-cdn.example/res/1c2/26gAmn.gif"))
                    add(ImEmotionItem("https://emotion-cdn.example/res/1c2/2wW0dU.gif"))
                    add(ImEmotionItem("https://emotion-cdn.example/res/1c2/23aFzC.gif"))
                    add(ImEmotionItem("https://emotion-cdn.example/res/1c1/27Yt5m.gif"))
                    add(ImEmotionItem("https://emotion-cdn.example/res/1c2/2T0fPj.gif"))
                    add(ImEmotionItem("https://emotion-cdn.example/res/1c2/2wT8ss.gif"))
                }
            }
            // Publishes the list through updateLiveData. The emotionList observer registered just
            // above then submits it to the adapter.
            viewModel.updateLiveData(emotionList, imEmotionItems)
        }
    }

    private fun initDeletePopupMenu() {
        // The popup is built once per view: the content layout is set first, then
        // outsideTouchable, and build() runs last. Later delete events only rebind its click
        // listener.
        mDeleteMenuPopup = ActionCallbackHolder().apply {
            setContentLayout(context, R.layout.l3)
        }.apply {
            this.outsideTouchable = true
            this.build()
        }
    }

    private fun initView() {
        binding.refreshLayout.apply {
            // Only the customize package can refresh or load more; every other package is a static
            // grid.
            setEnableLoadMore(currentPkgId == "emotion_im_customize")
            setEnableRefresh(currentPkgId == "emotion_im_customize")

            if (currentPkgId == "emotion_im_customize") {
                setOnRefreshListener {
                    // Without a network, the refresh ends at once as failed instead of calling the
                    // view model.
                    if (NetworkUtils2.isNetworkAvailable(context)) {
                        viewModel.pullMyEmotionList()
                    } else {
                        finishRefresh(false)
                    }
                }
                setOnLoadMoreListener {
                    if (NetworkUtils2.isNetworkAvailable(context)) {
                        if (viewModel.hasMore) {
                            setNoMoreData(true)
                        } else {
                            viewModel.loadMoreEmotionData()
                        }
                    } else {
                        // Without a network, the load-more attempt ends at once as failed.
                        finishLoadMore(false)
                    }
                }
            }
        }

        binding.listView.apply {
            // SPAN_COUNT sets four columns, so the 40 seeded items lay out as 10 rows.
            layoutManager = GridLayoutManager(context, SPAN_COUNT)
        }
        // Items are matched to a delegate by their class. Both delegates receive the view model so
        // that they can report back through it, and each is cast so that it fits register's
        // generic signature.
        emotionAdapter = MultiTypeListAdapter<BaseItemData>().also { adapter ->
            adapter.register(ImCustomizeEmotionManageItem::class.java, ImCustomizeEmotionAdapterDelegate(viewModel) as ItemViewBinder<ImCustomizeEmotionManageItem, *>)
            adapter.register(ImEmotionItem::class.java, ImEmotionAdapterDelegate(viewModel) as ItemViewBinder<ImEmotionItem, *>)
        }
        binding.listView.adapter = emotionAdapter
    }

    private fun registerObserver() {
        // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed and is
        // attached again if the view is recreated.
        viewModel.emotionList.observeLiveData(viewLifecycleOwner) {
            emotionAdapter.submitList(it)

            if (currentPkgId == "emotion_im_customize") {
                // For the customize package, an empty list shows the empty group with its own
                // image and text and turns off load-more. A non-empty list hides the group and
                // turns load-more back on.
                if (it.isEmpty()) {
                    binding.backgroundImage.setImageResource(R.drawable.b81)
                    binding.emptyText.text = this.resources.getString(R.string.ahm)
                    binding.emptyGroup.updateVisibility(View.VISIBLE)
                    binding.refreshLayout.setEnableLoadMore(false)
                } else {
                    binding.emptyGroup.updateVisibility(View.GONE)
                    binding.refreshLayout.setEnableLoadMore(true)
                }

                // Every emission for the customize package closes whatever refresh or load-more is
                // still pending.
                checkIsLoadDataFinished()
            }
        }

        // The selection reaches the parent only if the parent implements EmojiListener; otherwise
        // the safe cast drops it. The package id is passed along so that the parent can tell the
        // packages apart.
        viewModel.selectedEmotion.observeLiveData(viewLifecycleOwner) {
            (parentFragment as? EmojiListener)?.onImHiEmotionSelect(it, currentPkgId)
        }

        // Only a true value opens ImEmotionManageActivity, and nothing happens while the fragment
        // has no context.
        viewModel.toastEvent.subscribe(viewLifecycleOwner) { shouldJump ->
            if (shouldJump) {
                context?.let {
                    it.startActivity(Intent(it, ImEmotionManageActivity::class.java))
                }
            }
        }

        // The first value of the event is the anchor view and the second is what deleteEmotion
        // receives. An empty second value shows nothing. The delete listener is replaced on each
        // event, so a tap always deletes the payload of the latest event.
        viewModel.sendEvent.subscribe(viewLifecycleOwner) {
            if (it.second.isNotEmpty()) {
                mDeleteMenuPopup?.contentView?.findViewById<View>(R.id.delete)?.setOnClickListener { _ ->
                    viewModel.deleteEmotion(it.second)
                    mDeleteMenuPopup?.dismiss()
                }
                showPopupMenu(it.first, mDeleteMenuPopup)
            }
        }

        // Only true changes the screen; false leaves the current empty state as it is. The image
        // and text here differ from the customize empty state and load-more is disabled, and the
        // pending refresh is closed as well.
        viewModel.emptyHint.observeLiveData(viewLifecycleOwner) {
            if (it) {
                binding.backgroundImage.setImageResource(R.drawable.b80)
                binding.emptyText.text = this.resources.getString(R.string.ahl)
                binding.emptyGroup.updateVisibility(View.VISIBLE)
                binding.refreshLayout.setEnableLoadMore(false)
                checkIsLoadDataFinished()
            }
        }
    }

    /**
     * The first completion ends the refresh, disables pull-to-refresh for the rest of this view
     * and clears firstPage. Every later completion ends a load-more instead.
     */
    private fun checkIsLoadDataFinished() {
        if (viewModel.hasMore) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
        } else {
            binding.refreshLayout.resetNoMoreData()
        }
        if (viewModel.firstPage) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.setEnableRefresh(false)
            viewModel.firstPage = false
        } else {
            binding.refreshLayout.finishLoadMore(true)
        }
    }

    /**
     * Does nothing if either the anchor or the popup is null. The content is measured with AT_MOST
     * bounds of the screen's shorter side and the screen height, so popupWidth and popupHeight are
     * known before showAt.
     */
    private fun showPopupMenu(view: View?, popupWindow: ActionCallbackHolder?) {
        if (view == null) return
        if (popupWindow == null) return
        val contentView = popupWindow.contentView
        contentView?.let {
            val width = DeviceUtils.getScreenMinSide()
            val height = DeviceUtils.getScreenHeight()
            it.measure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST)
            )
            val measureResult = Pair(it.measuredWidth, it.measuredHeight)
            popupWindow.popupWidth = measureResult.first
            popupWindow.popupHeight = measureResult.second
        }
        contentView?.apply {
            // The up arrow is made INVISIBLE rather than GONE, so it keeps its space and the
            // measured size still holds.
            findViewById<View>(R.id.downArrow).visibility = View.VISIBLE
            findViewById<View>(R.id.upArrow).visibility = View.INVISIBLE
        }
        // The vertical offset is minus 6dp in pixels; at a density of 3 that is -18px.
        popupWindow.showAt(view, 1, 0, 0, -DensityUtils.dp2px(6f))
    }

    companion object Creator {
        /**
         * This is the argument key that the fragment's creator must set so that onViewCreated can
         * read the package id.
         */
        const val KEY_EMOTION_PKG_ID = "emotion_pkg_id"
        const val SPAN_COUNT = 4
    }
}
