/*
 * Shows a list of action entries in a small popup window without dimming, placed under an anchor
 * view so that its right edge lines up with the anchor's right edge. A caller builds it with
 * newInstance, which stores the models in the arguments bundle, and then calls
 * showAlignBottomRight. That method works out the size and position, keeps them in fields, and
 * then calls show(). onCreate reads the list back from the arguments, onViewCreated builds the
 * RecyclerView and fills the adapter, and onStart copies the stored size and position onto the
 * dialog window. Clicks go through onMoreActionItemClickListener, and onDismissCallBack runs after
 * each dismissal.
 */
package com.yy.huanju.widget.dialog.moreaction

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.logging.ScreenUtils
import app.apm.util.AppUtils2
import app.core.DensityUtils
import app.moreaction.holder.MoreActionHolder
import app.moreaction.holder.OnMoreActionItemClickListener
import app.ui.binding.RecyclerPageBinding
import androidx.recyclerview.widget.DividerItemDecoration
import com.yy.huanju.widget.dialog.SafeDialogFragment
import com.yy.huanju.widget.recyclerview.base.BaseRecyclerAdapterV2
import dora.voice.changer.R

class CommonMoreActionDialogFragment : SafeDialogFragment() {

    companion object {
        private const val KEY_MORE_ACTION_LIST = "key_more_action_list"
        private const val TAG = "CommonMoreActionDialogFragment"
        /**
         * Width used when the caller gives none; it is converted from 150dp once, when the
         * companion object is initialised.
         */
        private val DEFAULT_WIDTH = ScreenUtils.dpToPx(150)

        @JvmStatic
        fun newInstance(
            moreActionList: List<MoreActionModel>,
            onMoreActionItemClickListener: OnMoreActionItemClickListener
        ): CommonMoreActionDialogFragment {
            return CommonMoreActionDialogFragment().apply {
                val bundle = Bundle()
                // The list is copied into an ArrayList, so any List the caller passes is accepted.
                bundle.putParcelableArrayList(KEY_MORE_ACTION_LIST, ArrayList(moreActionList))
                // The listener is held only on this instance, unlike the list, which is stored in
                // the arguments bundle.
                this.onMoreActionItemClickListener = onMoreActionItemClickListener
                arguments = bundle
            }
        }
    }

    private val dataList = mutableListOf<CommonMoreActionItemData>()
    private var actionAdapter: BaseRecyclerAdapterV2? = null

    /**
     * Window height in pixels, set only by calculateHeight; it stays 0 unless showAlignBottomRight
     * runs first.
     */
    private var calculatedHeight = 0f
    private var windowWidth = DEFAULT_WIDTH
    private var windowOffsetX = 0
    private var windowOffsetY = 0
    /**
     * showAlignBottomRight replaces this with START or TOP, so the x and y offsets are measured
     * from the top-left corner.
     */
    private var windowGravity = Gravity.CENTER
    private lateinit var binding: RecyclerPageBinding
    var onMoreActionItemClickListener: OnMoreActionItemClickListener? = null
    private var moreActionList = arrayListOf<MoreActionModel>()

    var onDismissCallBack: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.g3)
        // A missing arguments bundle or key gives an empty list instead of failing.
        moreActionList = arguments?.getParcelableArrayList(KEY_MORE_ACTION_LIST) ?: arrayListOf()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RecyclerPageBinding.inflate(layoutInflater, container, false)

        // 设置默认背景样式、触摸区域
        dialog?.apply {
            window?.setBackgroundDrawable(AppUtils2.getDrawable(R.drawable.dj))
            setCanceledOnTouchOutside(true)
        }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallBack?.invoke()
    }

    override fun onStart() {
        super.onStart()
        // This runs in onStart, when the dialog window exists, so the size and position stored by
        // showAlignBottomRight are applied each time the dialog starts.
        initWindow()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        context?.let {
            actionAdapter = BaseRecyclerAdapterV2(this@CommonMoreActionDialogFragment, it).apply {
                registerHolder(MoreActionHolder())
            }
            binding.recyclerView.layoutManager = LinearLayoutManager(it)
            binding.recyclerView.adapter = actionAdapter
            binding.recyclerView.addItemDecoration(DividerItemDecoration(it, RecyclerView.VERTICAL).apply {
                setDrawable(AppUtils2.getDrawable(R.drawable.a2p))
            })
        }

        binding.recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        // The adapter is created just above, so the stored list fills the rows as soon as the view
        // is built.
        setActionList(moreActionList)
    }

    private fun initWindow() {
        dialog?.window?.run {
            // Clearing this flag leaves the screen behind the popup undimmed.
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            attributes.apply {
                width = windowWidth
                height =
                    calculatedHeight.toInt()
                x = windowOffsetX
                y = windowOffsetY
                gravity = windowGravity
            }
            try {
                // Assigning the params back is what makes the window apply them; an
                // IllegalArgumentException here is only printed.
                attributes = attributes
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
    }

    private fun setActionList(actionList: List<MoreActionModel>) {
        // Clearing first keeps a repeated call from adding duplicate rows; each model is wrapped
        // in its own item.
        dataList.clear()
        actionList.map { CommonMoreActionItemData(it) }.run {
            dataList.addAll(this)
        }
        actionAdapter?.setData(dataList)
    }

    private fun calculateHeight(itemCount: Int) {
        // Each row counts as 48dp, so 3 items at a density of 3 give 3 × 144 = 432px. itemCount is
        // used as given, not taken from the list size.
        calculatedHeight = (ScreenUtils.dpToPx(48) * itemCount).toFloat()
    }

    /**
     * 气泡按照点击控件右下角对齐
     * 注意这里的 anchorView 的 boundary 和 offset 的坐标系是同一个, 如果你是想让气泡显示在某个View的左下角，记得不要忘把anchorView的大小算上
     * @param anchorView 参照对齐的控件
     * @param windowWidth 气泡宽度
     * @param offsetX 气泡相对水平偏移
     * @param offsetY 气泡相对垂直偏移
     * @param itemCount 弹窗总Item数量，计算气泡高度
     */
    fun showAlignBottomRight(
        anchorView: View,
        windowWidth: Int = DEFAULT_WIDTH,
        offsetX: Int = 0,
        offsetY: Int = 0,
        itemCount: Int = 0,
        fragmentManager: FragmentManager
    ) {
        calculateHeight(itemCount)
        val locationInAnchorView = intArrayOf(0, 0)
        anchorView.getLocationOnScreen(locationInAnchorView)
        this.windowWidth = windowWidth
        // Example: an anchor at x 400 with width 100, a window 450px wide and no offset give x =
        // 400 + 100 − 450 = 50, so the right edges line up.
        windowOffsetX = locationInAnchorView[0] + anchorView.width - this.windowWidth + offsetX
        windowOffsetY = locationInAnchorView[1] + anchorView.height + offsetY
        // If the popup would run past the bottom of the screen when placed below the anchor,
        // it is moved above the anchor.
        if ((windowOffsetY + calculatedHeight) > DensityUtils.getScreenHeight()) {
            // Example: an anchor at y 1800 that is 40px tall, with a popup height of 432 on a
            // 2000px screen: 1840 + 432 exceeds 2000, so y = 1800 − 432 = 1368. offsetY is
            // subtracted here, so it moves the popup further up.
            windowOffsetY = locationInAnchorView[1] - offsetY - calculatedHeight.toInt()
        }
        windowGravity = Gravity.START or Gravity.TOP
        // The fields are set before show() because initWindow reads them later, in onStart.
        show(fragmentManager, TAG)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun updateActionItem(moreActionModel: MoreActionModel) {
        // Only the first model with the same actionId is changed, in place. If no model matches,
        // nothing changes, but the adapter still redraws every row.
        val actionItem = moreActionList.firstOrNull { it.actionId == moreActionModel.actionId }
        actionItem?.apply {
            leftIconResId = moreActionModel.leftIconResId
            title = moreActionModel.title
        }
        actionAdapter?.notifyDataSetChanged()
    }
}
