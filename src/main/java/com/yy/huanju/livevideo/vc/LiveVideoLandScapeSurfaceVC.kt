/*
 * Landscape seat screen for live video that lays top and bottom shadow views over the video and
 * shows or hides the chat room's top and bottom bars. initView runs first: it finds both bars in
 * the host activity and inserts the shadows, which are built lazily on first use.
 * toggleToolsVisibility flips the bars and the bottom shadow. When the top bar comes back, it
 * schedules the base class's autoHideToolsRunnable, and autoHideTools hides them again. The top
 * shadow is never hidden; only its background switches between a drawable and a color.
 */
package com.yy.huanju.livevideo.vc

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import app.activity.host.ActivityHost
import app.client.base.component.getComponentHelp
import app.helper.viewContext
import app.ui.binding.LiveVideoSeatsBinding
import q.y.a.roomstat.ViewPageTracker
import com.yy.huanju.livevideo.vc.base.BaseLiveVideoSurfaceVC
import dora.voice.changer.R
import kotlin.LazyThreadSafetyMode
import app.apm.util.AppUtils2 as AppUtils
import app.core.DensityUtils
import app.core.MainThreadHandler

class LiveVideoLandScapeSurfaceVC(lifecycleOwner: LifecycleOwner, binding: LiveVideoSeatsBinding) : BaseLiveVideoSurfaceVC(lifecycleOwner, binding) {

    /**
     * Found in initView; stays null if the host or the view is missing, and every use is
     * null-safe.
     */
    private var mRlChatRoomBottomView:View? = null
    private var mChatRoomTopBarView:View? = null

    companion object {
        /**
         * Height of both shadows, converted once from 100 dp to pixels.
         */
        private val TOOLS_SHADOW_HEIGHT = DensityUtils.dp2px(100)
    }

    /**
     * Created without synchronisation, which relies on all access coming from one thread.
     */
    private val topShadow by lazy(LazyThreadSafetyMode.NONE) {
        val topShadow = View(viewContext).apply {
            val layoutParam = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                TOOLS_SHADOW_HEIGHT
            ).apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            }
            layoutParams = layoutParam
            background = AppUtils.getDrawable2(dora.voice.changer.R.drawable.y0)
        }
        topShadow
    }

    private val bottomShadow by lazy(LazyThreadSafetyMode.NONE) {
        val bottomShadow = View(viewContext).apply {
            val layoutParam = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                TOOLS_SHADOW_HEIGHT
            ).apply {
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            }
            layoutParams = layoutParam
            background = AppUtils.getDrawable2(dora.voice.changer.R.drawable.xz)
        }
        bottomShadow
    }

    override fun autoHideTools() {
        mRlChatRoomBottomView?.visibility = View.GONE
        mChatRoomTopBarView?.visibility = View.GONE
        bottomShadow.visibility = View.GONE
        // Unlike the other views, the top shadow stays visible and only swaps its drawable for a
        // color.
        topShadow.background = AppUtils.getDrawable2(dora.voice.changer.R.color.ru)
    }

    override fun initView() {
        mRlChatRoomBottomView = getComponentHelp()?.getWrapper<ActivityHost>()?.findViewById(R.id.rl_chatroom_bottom)
        mChatRoomTopBarView = getComponentHelp()?.getWrapper<ActivityHost>()?.findViewById(R.id.chatroom_topbar)

        // Index 1 puts each shadow just above the first child; adding bottomShadow second places
        // it at 1 and pushes topShadow to 2.
        binding.rootView.addView(topShadow,1)
        binding.rootView.addView(bottomShadow,1)
    }

    override fun onResume() {
        super.onResume()
        // Reports the page to ViewPageTracker on every resume, after the base class has resumed.
        ViewPageTracker.getInstance().markViewPage("T3085")
    }

    override fun toggleToolsVisibility() {
        // Only the top bar decides the branch; a null top bar is not equal to GONE and takes the
        // else branch.
        if (mChatRoomTopBarView?.visibility == View.GONE) {
            // 工具栏显示后10秒自动隐藏
            MainThreadHandler.handler.postDelayed(autoHideToolsRunnable, 10000L)
            topShadow.background = AppUtils.getDrawable2(dora.voice.changer.R.drawable.y0)
        }else{
            topShadow.background = AppUtils.getDrawable2(dora.voice.changer.R.color.ru)
        }
        mChatRoomTopBarView?.run {
            // Each view flips on its own state, so a hidden top bar, bottom bar and bottom shadow
            // all become visible together.
            visibility = if (visibility == View.VISIBLE) { View.GONE } else { View.VISIBLE }
        }
        mRlChatRoomBottomView?.run {
            visibility = if (visibility == View.VISIBLE) { View.GONE } else { View.VISIBLE }
        }
        bottomShadow.run {
            visibility = if (visibility == View.VISIBLE) { View.GONE } else { View.VISIBLE }
        }
    }
}
