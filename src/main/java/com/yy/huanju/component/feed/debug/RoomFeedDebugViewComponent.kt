/*
 * Adds a debug button to the vertical pager's container when the component is created, pinned to
 * the container's top edge with a 150dp margin. Tapping it opens RoomFeedDebugPanel through the
 * host activity's fragment manager. While the entrance manager is fetching its first page, a tap
 * shows a toast instead.
 */
package com.yy.huanju.component.feed.debug

import android.annotation.SuppressLint
import android.graphics.Color
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import app.helper.viewContext
import app.ui.binding.VerticalPagerBinding
import com.draravik.chatroom.newRoom.activity.ChatRoomActivity
import com.yy.huanju.component.feed.entrance.CalvaViaEntranceManager
import com.yy.huanju.util.HelloToast
import app.core.DensityUtils
import sg.bigo.arch.mvvm.ViewComponent

class RoomFeedDebugViewComponent(lifecycleOwner: LifecycleOwner, private val binding: VerticalPagerBinding) : ViewComponent(lifecycleOwner) {

    @SuppressLint("SetTextI18n")
    private fun buildDebugButton() {
        val button = TextView(viewContext).apply {
            text = "上下滑debug"
            textSize = 14f
            setPadding(DensityUtils.dp2px(5f), DensityUtils.dp2px(5f), DensityUtils.dp2px(5f), DensityUtils.dp2px(5f))
            setTextColor(Color.WHITE)
            setBackgroundColor(Color.parseColor("#FFD32F2F"))

            setOnClickListener {
                // requestFirstPage sets this flag and its job clears it, so only the toast appears
                // until that job finishes or exits early.
                if (CalvaViaEntranceManager.isFetching) {
                    HelloToast.showToast("数据还没准备好哦~")
                    return@setOnClickListener
                }

                // The getter casts the context each time it is read, so it is read once here.
                val roomActivity = roomActivity
                RoomFeedDebugPanel().show(roomActivity.supportFragmentManager, "RoomFeedDebugPanel")
            }
        }

        val layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            topMargin = DensityUtils.dp2px(150f)
        }

        binding.container.addView(button, layoutParams)
    }

    /**
     * Assumes the host context is a ChatRoomActivity; any other context makes this getter throw
     * ClassCastException.
     */
    private val roomActivity
        get() = viewContext as ChatRoomActivity

    /**
     * The button is built once per onCreate, so each created component adds exactly one button to
     * the container.
     */
    override fun onCreate() {
        super.onCreate()
        buildDebugButton()
    }
}
