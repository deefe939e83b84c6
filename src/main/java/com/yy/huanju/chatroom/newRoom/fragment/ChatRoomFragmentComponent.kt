/*
 * Base class for chat room components whose views belong to one page fragment. The holder's
 * position is used to look up that fragment again on every call. The view lookup, bus, child
 * fragment manager and view lifecycle owner all come from that fragment, and each is null when
 * there is no holder or no fragment at that position. The onViewDestroy hook runs at most once per
 * instance. It fires from onPause if the activity is finishing, and otherwise from onDestroy.
 */
package com.yy.huanju.chatroom.newRoom.fragment

import android.util.SparseArray
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import app.chatroom.callback.PositionHolder
import app.activity.host.ActivityHost
import app.calvavia.CalvaViaView
import com.draravik.chatroom.newRoom.activity.ChatRoomActivity
import service.component.ComponentHost
import service.component.bus.Bus
import com.yy.huanju.component.bus.ComponentBusEvent
import service.plugin.Plugin
import sg.bigo.core.component.AbstractComponent

abstract class ChatRoomFragmentComponent constructor(
    help: ComponentHost<*>,
    val chatRoomFragmentHelper: PositionHolder?
) : AbstractComponent<Plugin, ComponentBusEvent, ActivityHost>(help) {

    /**
     * Set by callOnViewDestroy so that onViewDestroy runs at most once, even when both onPause
     * (for a finishing activity) and onDestroy reach it.
     */
    private var hasDestroy = false

    private fun callOnViewDestroy() {
        if (!hasDestroy) {
            hasDestroy = true
            onViewDestroy()
        }
    }

    /**
     * Returns null if no fragment resolves at the position or if that fragment has no view yet;
     * the T cast is not checked.
     */
    fun <T : View> findFragmentViewById(@IdRes tagId: Int): T? {
        return getChatRoomFragment()?.view?.findViewById<T>(tagId)
    }

    fun getActivityFragmentManager(): FragmentManager =
        requireChatRoomActivity().supportFragmentManager

    fun getChatRoomFragment(): ChatRoomFragment? {
        // Resolves the fragment through the activity's CalvaViaView component by page position
        // rather than keeping a reference, so a recycled page yields whatever fragment now sits
        // there.
        val get = requireChatRoomActivity().getComponent().get(CalvaViaView::class.java)
        return chatRoomFragmentHelper?.let { get?.getChatRoomFragment(it.position) }
    }

    fun getFragmentComponentBus(): Bus? {
        return getChatRoomFragment()?.postComponentBus
    }

    fun getRoomFragmentManager(): FragmentManager? = getChatRoomFragment()?.childFragmentManager

    fun getViewLifecycleOwner(): LifecycleOwner? = getChatRoomFragment()?.viewLifecycleOwner

    /**
     * The hook runs before the base onDestroy; if onPause already ran it for a finishing activity,
     * hasDestroy turns this call into a no-op.
     */
    override fun onDestroy(lifecycleOwner: LifecycleOwner) {
        callOnViewDestroy()
        super.onDestroy(lifecycleOwner)
    }

    override fun onPause(lifecycleOwner: LifecycleOwner) {
        super.onPause(lifecycleOwner)
        // For a finishing activity, the view teardown hook runs at pause instead of waiting for
        // onDestroy.
        if ((mActivityServiceWrapper as ActivityHost).isActivityFinishedOrFinishing) {
            callOnViewDestroy()
        }
    }

    /**
     * Throws ClassCastException if the host activity is not a ChatRoomActivity, and every fragment
     * getter above goes through this call.
     */
    fun requireChatRoomActivity() = (mActivityServiceWrapper as ActivityHost).activity as ChatRoomActivity

    /**
     * Subclasses override this to release view-bound state; it is called at most once.
     */
    open fun onViewDestroy() {}

    /** The getters above read as properties, the form most subclasses use. */
    val chatRoomFragment: ChatRoomFragment? @JvmName("chatRoomFragmentProperty") get() = getChatRoomFragment()
    /**
     * The JvmName annotations stop these property getters from clashing on the JVM with the
     * explicit getX functions of the same signature.
     */
    val fragmentComponentBus: Bus? @JvmName("fragmentComponentBusProperty") get() = getFragmentComponentBus()
    val roomFragmentManager: FragmentManager? @JvmName("roomFragmentManagerProperty") get() = getRoomFragmentManager()
    val viewLifecycleOwner: LifecycleOwner? @JvmName("viewLifecycleOwnerProperty") get() = getViewLifecycleOwner()
}
