/*
 * Flashes this row's background once when its message is the pending @-mention target. The check
 * runs when the window becomes visible: if the item has a non-empty atUserList and equals
 * AtUserManager.pendingMsgItem, a global layout listener is registered. On a later layout, once
 * the row sits far enough above ChatRoomTimeLineFragment.mY, the listener removes itself, clears
 * the pending item, updates the unread hint and alternates two backgrounds. Assigning a new item
 * or hiding the window cancels the flash and clears the background.
 */
package com.yy.huanju.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import app.chatroom.gift.ChatRoomTxtMsgItem
import app.chatroom.msg.ChatRoomManager
import com.yy.huanju.at.AtUserManager
import com.yy.huanju.chatroom.timeline.ChatRoomTimeLineFragment
import dora.voice.changer.R
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import app.apm.util.AppUtils2 as UiUtils

class UserChatAtMsgBgView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    var item: ChatRoomTxtMsgItem? = null
        set(value) {
            subscription?.unsubscribe()
            background = null
            field = value
        }
    var subscription: Subscription? = null

    fun isAtPeopleVisible(): Boolean {
        val p = item?.atUserList
        return p != null && p.isNotEmpty() && item == AtUserManager.pendingMsgItem
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        if (visibility == VISIBLE) {
            if (isAtPeopleVisible()) {
                // Removing before adding keeps the same listener from being registered twice
                // across repeated visibility changes.
                viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener)
                viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
            }
        } else {
            viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener)
            background = null
            subscription?.unsubscribe()
        }
    }

    val onGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val location = intArrayOf(0, 0)
            getLocationOnScreen(location)
            // The flash starts when mY minus the row's screen top exceeds half the row height. For
            // example, mY 800, top 700 and height 150 give 100 > 75.
            if (ChatRoomTimeLineFragment.mY - location[1] > height / 2) {
                if (isAtPeopleVisible()) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    subscription?.unsubscribe()
                    // blink the background, ticks 0..6
                    subscription = Observable.interval(0L, 160L, TimeUnit.MILLISECONDS)
                        .take(7)
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe ({
                            if (it == 0L) {
                                // Clearing the pending item on the first tick makes
                                // isAtPeopleVisible false afterwards, so the flash runs only once
                                // per mention.
                                AtUserManager.pendingMsgItem = null
                                ChatRoomManager.getInstance().msgHandler.updateUnreadHint()
                            }
                            // Ticks 0, 2, 4 and 6 use d3 and ticks 1, 3 and 5 use d2, 160 ms
                            // apart. On tick 6 the background is then cleared, about 960 ms after
                            // the start.
                            background = if (it % 2 == 0L) {
                                UiUtils.getDrawable(R.drawable.d3)
                            } else {
                                UiUtils.getDrawable(R.drawable.d2)
                            }
                            if (it == 6L) {
                                background = null
                            }
                        }, { })
                }
            }
        }
    }
}
