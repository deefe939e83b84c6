/*
 * Base for a floating minimized-room widget. It keeps the min view with its avatar and ripple, the
 * container holding it, the host activity and two confirmation dialogs, and it listens to link
 * connection status. While the view is attached, a status of 2 makes it load the current user's
 * contact info in the activity's lifecycle scope and show that avatar with a ripple. release()
 * detaches the view and always drops the activity, and dialog button actions report back through
 * ConfirmCallback.
 */
package com.yy.huanju.floatwindow

import android.view.ViewGroup
import app.anonymous.floatwindow.AnonymousRoomMinManager
import contact.ContactInfoProvider
import app.download2.DeviceUtils.systemDpToPx
import q.y.a.eventcenter.EventRegistry
import app.logging.Logger
import app.callbacks.RennoRexUtils
import app.threading.unregisterListener
import com.yy.huanju.commonView.BaseActivity
import com.yy.huanju.image.HelloAvatar
import com.yy.huanju.minroom.ChatRoomMinView
import com.yy.huanju.widget.CircledRippleImageView
import com.yy.huanju.widget.dialog.CommonDialogV3
import com.yy.huanju.widget.dialog.CommonVerticalButtonDialog
import kotlinx.coroutines.launch
import net.renvatec.listener.LinkdConnListener
import app.service.ServiceLocator
import sg.bigo.arch.mvvm.ownerLifecycleScope

abstract class BaseRoomMinManager : LinkdConnListener {
    companion object {
        /**
         * Pixel sizes converted from dp once, when the companion is first used, and shared by
         * every subclass.
         */
        val ICON_WIDTH = systemDpToPx(70)
        val ICON_HEIGHT = systemDpToPx(70)
        val ICON_MARGIN = systemDpToPx(40)
    }

    protected var minView: ChatRoomMinView? = null

    protected var state = 0

    protected var experimentStatus = 0

    protected var avatarView: HelloAvatar? = null
    private var rippleView: CircledRippleImageView? = null

    private var container: ViewGroup? = null
    protected var dragOffsetX = 0
    protected var marginX = systemDpToPx(15)
    protected var marginY = systemDpToPx(123)

    protected var activity: BaseActivity<*>? = null

    protected var confirmDialog: CommonDialogV3? = null
    protected var miuiConfirmDialog: CommonVerticalButtonDialog? = null

    protected val isMinViewAttached: Boolean
        get() = container?.indexOfChild(minView) ?: -1 > -1

    /**
     * Clears the activity on every call, while stopping the ripple, clearing the avatar, removing
     * the view and unregistering run only while the view is attached.
     */
    fun release() {
        if (isMinViewAttached) {
            rippleView?.stopRipple()
            avatarView?.setImageUrl(null)
            minView?.let { container?.removeView(it) }

            container = null
            this as AnonymousRoomMinManager
            unregisterListener(this)
            EventRegistry.observers.remove(this)
        }
        activity = null
    }

    /**
     * Does nothing when no activity is set, for example after release(), and the work is tied to
     * the activity's lifecycle scope. A missing contact service or record only logs, leaving the
     * avatar and ripple as they were.
     */
    private fun updateChatRoomViewAvatar() {
        (activity ?: return).ownerLifecycleScope().launch {
            val uid = RennoRexUtils.getUid()
            val userInfo = ServiceLocator.get(ContactInfoProvider::class.java)?.getContactInfo(uid)
            if (userInfo == null) {
                Logger.log(
                    (this@BaseRoomMinManager as AnonymousRoomMinManager).tag,
                    "cannot update avatar cus userInfo get null"
                )
            } else {
                avatarView?.setImageUrl(userInfo.headiconUrl)
                rippleView?.startRipple()
            }
        }
    }

    /**
     * Ignored while detached, and only a status of 2 triggers the avatar refresh.
     */
    override fun onLinkdConnStat(stat: Int) {
        if (!isMinViewAttached) return
        if (stat == 2) {
            updateChatRoomViewAvatar()
        }
    }

    override fun onLinkdConnCookieChanged(code: Int, cookie: ByteArray?) {
    }

    interface FloatWindowListener

    interface ConfirmCallback {
        fun onResult(agree: Boolean)
        fun onOpenSettings()
        fun onCancel()
    }
}
