/*
 * Turns webConfigPlayInfo into display items and picks a layout for them. The setter wraps each
 * web item and puts the local item stored under DEFAULT_KEY first. It then hides the whole block
 * for zero items, styles one MoreFunctionBlockItem for a single item, or feeds a horizontal
 * RecyclerView through GameCenterAdapter for two or more. Adapter clicks go through
 * dispatchPlayClick, which routes by MorePlayType to onWebPlayClickListener or
 * onLocalPlayClickListener. Each assignment rebuilds the list from scratch, so the view reflects
 * only the latest value and whatever localPlayInfos holds at that moment.
 */
package com.yy.huanju.mainpage.view

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.download2.DeviceUtils
import app.mainpage.data.LocalPlayInfoItem
import app.mainpage.data.MorePlayDisplayInfo
import app.gameplay.proto.ActivityInfoItem
import app.mainpage.listener.PlayBlockClickListener
import app.mainpage.gamecenter.adapter.GameCenterAdapter
import com.yy.huanju.mainpage.model.MorePlayType
import dora.voice.changer.R
import app.apm.util.AppUtils2

/**
 * 首页更多玩法模块
 */
class MoreFunctionPlayBlockLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Key in localPlayInfos whose item, if present, is shown before all web items.
         */
        const val DEFAULT_KEY = 0
    }

    /**
     * 提供UI数据更新
     */
    var webConfigPlayInfo: List<ActivityInfoItem>? = null
        set(value) {
            field = value
            // A null value adds no web items, so only a local item can remain.
            moreFunctionItems = arrayListOf<MorePlayDisplayInfo>().also { list ->
                field?.forEach { webItem ->
                    list.add(MorePlayDisplayInfo(MorePlayType.WEB_CONFIG, webItem, null, 0))
                }
            }

            //必然放到后端配置容器第一位
            val localPlayInfoItem = localPlayInfos[DEFAULT_KEY]
            localPlayInfoItem?.let {
                // Both branches leave the local item at index 0.
                if (moreFunctionItems.size > 0) {
                    moreFunctionItems.add(0, MorePlayDisplayInfo(MorePlayType.LOCAL_CONFIG, null, localPlayInfoItem, 0))
                } else {
                    moreFunctionItems.add(MorePlayDisplayInfo(MorePlayType.LOCAL_CONFIG, null, localPlayInfoItem, 0))
                }
            }

            when (moreFunctionItems.size) {
                // With no items the whole layout is hidden, the recycler included.
                0 -> visibility = View.GONE
                1 -> {
                    visibility = View.VISIBLE
                    //只有一个内容时显示单个条目
                    recyclerView.visibility = View.GONE
                    // Only one item exists here, so it alone drives the single block.
                    val displayInfo = moreFunctionItems[0]
                    if (displayInfo == null) {
                        singleBlockItem.visibility = View.GONE
                    } else {
                        singleBlockItem.run {
                            visibility = View.VISIBLE
                            setOnClickListener(PlayBlockClickListener(this@MoreFunctionPlayBlockLayout, displayInfo))
                            updateType(1)
                            val spacing = MoreFunctionBlockItem.iconSpacing
                            val type = GradientDrawable.Orientation.LEFT_RIGHT
                            val bgColor = AppUtils2.getColor2(R.color.n0)
                            val shadowColor = AppUtils2.getColor2(R.color.mz)
                            // Pressed and normal states share the same gradient; the pressed one
                            // is drawn at alpha 0x7F out of 255.
                            val pressedDrawable =
                                GradientDrawable(type, intArrayOf(bgColor, shadowColor)).apply {
                                    cornerRadius = spacing.toFloat()
                                    gradientType = GradientDrawable.LINEAR_GRADIENT
                                    alpha = 0x7F
                                }
                            val unPressedDrawable =
                                GradientDrawable(type, intArrayOf(bgColor, shadowColor)).apply {
                                    cornerRadius = spacing.toFloat()
                                    gradientType = GradientDrawable.LINEAR_GRADIENT
                                }
                            // The pressed state must be added first, because StateListDrawable
                            // uses the first matching entry and the empty set matches any state.
                            val stateListDrawable = StateListDrawable().apply {
                                addState(intArrayOf(android.R.attr.state_pressed), pressedDrawable)
                                addState(intArrayOf(), unPressedDrawable)
                            }
                            background = stateListDrawable
                            // The click listener, style type and background are already set, so
                            // they stay even when a branch leaves early through return@run on a
                            // null payload.
                            when (displayInfo.type) {
                                MorePlayType.LOCAL_CONFIG -> {
                                    if (displayInfo.localConfig == null) {
                                        return@run
                                    }
                                    // A local item clears the title and subtitle text and hides
                                    // the icon and the sub block.
                                    val color = AppUtils2.getColor2(R.color.n1)
                                    titleView?.let {
                                        it.text = null
                                        it.setTextColor(color)
                                    }
                                    setSubTitleText(null, AppUtils2.getColor2(R.color.n1))
                                    iconView?.visibility = View.GONE
                                    subBlockLayout?.visibility = View.GONE
                                }
                                MorePlayType.WEB_CONFIG -> {
                                    val webPlayInfo: ActivityInfoItem = displayInfo.webConfig
                                        ?: return@run
                                    //标题
                                    val titleView: CharSequence? = webPlayInfo.title
                                    val color = AppUtils2.getColor2(R.color.n1)
                                    this.titleView?.let {
                                        it.text = titleView
                                        it.setTextColor(color)
                                    }
                                    //副标题
                                    val subTitleText = webPlayInfo.activityName
                                        ?.split("+")
                                        ?.takeIf { it.size > 1 }
                                        ?.get(1)
                                    setSubTitleText(subTitleText, AppUtils2.getColor2(R.color.n1))
                                    //图片
                                    val iconUrl = webPlayInfo.activityPicture
                                    iconView?.setImageUrl(iconUrl)
                                    subBlockLayout?.visibility = View.GONE
                                }
                            }
                        }
                    }
                }
                else -> {
                    visibility = View.VISIBLE
                    singleBlockItem.visibility = View.GONE
                    recyclerView.visibility = View.VISIBLE
                    adapter.items = moreFunctionItems
                    // notifyDataSetChanged rebinds every row, since the whole list may have
                    // changed.
                    adapter.notifyDataSetChanged()
                }
            }
        }

    /**
     * 本地配置的玩法，按下标存放
     */
    private val localPlayInfos = SparseArray<LocalPlayInfoItem>()

    /**
     * Rebuilt by each webConfigPlayInfo assignment; when there are two or more items, the adapter
     * holds this same instance.
     */
    private var moreFunctionItems = arrayListOf<MorePlayDisplayInfo>()

    /**
     * Invoked by dispatchPlayClick with the adapter position and the item's payload, which may be
     * null.
     */
    var onLocalPlayClickListener: ((Int, LocalPlayInfoItem?) -> Unit)? = null
    var onWebPlayClickListener: ((Int, ActivityInfoItem?) -> Unit)? = null

    private var recyclerView: RecyclerView
    private var gridLayoutManager: GridLayoutManager
    private var linearLayoutManager: LinearLayoutManager
    /**
     * Gap in pixels added to the right of every row except the last.
     */
    private val itemSpacing = DeviceUtils.systemDpToPx(18)
    private var adapter: GameCenterAdapter
    private var singleBlockItem: MoreFunctionBlockItem

    init {
        // Inflated with attachToRoot set to true, so the returned view is this layout and the
        // lookups search its new children.
        val view = LayoutInflater.from(context).inflate(R.layout.w9, this, true)
        recyclerView = view.findViewById(R.id.rv_recycler_view)
        singleBlockItem = view.findViewById(R.id.view_single_block)

        linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        gridLayoutManager = GridLayoutManager(context, 2)

        adapter = GameCenterAdapter().apply {
            itemClickHandler = { position: Int, item: MorePlayDisplayInfo? ->
                dispatchPlayClick(position, item)
            }
        }
        recyclerView.adapter = adapter
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // Uses the layout manager's item count, so the last adapter position gets no right
                // gap and the rows end flush.
                if (parent.getChildAdapterPosition(view) != linearLayoutManager.itemCount - 1) {
                    outRect.right = itemSpacing
                }
            }
        })
    }

    fun dispatchPlayClick(position: Int, item: MorePlayDisplayInfo?) {
        // A null item or any other type is ignored; the position is passed through unchanged.
        when (item?.type) {
            MorePlayType.WEB_CONFIG -> onWebPlayClickListener?.invoke(position, item.webConfig)
            MorePlayType.LOCAL_CONFIG -> onLocalPlayClickListener?.invoke(position, item.localConfig)
            else -> {
                // ignore
            }
        }
    }
}
