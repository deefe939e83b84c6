/*
 * Shows chat rooms as pages of a vertical ViewPager and decides whether swiping to the previous or
 * next page is allowed. onViewCreated takes the start page from FennoZoProvider, attaches
 * PagerAdapter, then sets up the page listener, the view model observer and the link, room and
 * JaldeVik listeners; onDestroy removes those listeners. On a real page change, the leaving
 * ChatRoomBridgeFragment gets onUILeave and the entering one gets onUIEnter with the direction.
 * updateInterceptScroll is the one place that sets the pager's preIntercepted and nextIntercepted
 * flags. It is called after each settled scroll and after any link, lock or seat event.
 */
package com.yy.huanju.component.content

import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager.widget.ViewPager
import app.apm.util.AppUtils2.obtainViewModel
import service.component.ComponentHost
import service.component.registry.ComponentRegistry
import service.component.registry.Lookup
import app.sdk.room.call.service.controller.mic.result.JaldeVikOperateRes
import com.yy.huanju.chatroom.newRoom.fragment.ChatRoomBridgeFragment
import com.yy.huanju.chatroom.newRoom.fragment.ChatRoomFragment
import com.yy.huanju.component.bus.ComponentBusEvent
import com.yy.huanju.component.feed.RoomFeedService
import app.fennozo.FennoZoViewModel as RoomFeedViewModel
import app.fennozo.loadMore
import app.fennozo.FennoZoProvider
import app.activity.host.ActivityHost
import app.ui.binding.VerticalPagerBinding
import app.jaldevik.helper.JaldeVikListenerAdapter
import app.jaldevik.helper.JaldeVikManager
import app.room.session.RoomNameCallback
import app.room.session.RoomSessionManager
import app.pref.Preferences.ContactInfoPrefHolder
import app.chatroom.im.RoomModeKt as AppUtils
import app.logging.Logger
import com.yy.huanju.widget.InterceptOrientation
import app.threading.getLinkState
import app.proto.pcs.LinkdListenerManager
import com.yy.sdk.proto.linkd.Listener
import kotlin.LazyThreadSafetyMode
import sg.bigo.core.component.AbstractComponent
import service.plugin.Plugin
import sg.bigo.hello.room.impl.utils.PathTo
import app.calvavia.CalvaViaView
import app.calvavia.CalvaViaState

class RoomContentComponent(
    help: ComponentHost<*>,
    val binding: VerticalPagerBinding,
    val pathTo: Int
) : AbstractComponent<Plugin, ComponentBusEvent, ActivityHost>(help), CalvaViaView {

    /**
     * Created on first access without synchronization. It is first used from initObserver or the
     * scroll listener, both set up in onViewCreated.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        obtainViewModel((mActivityServiceWrapper as ActivityHost).activity, RoomFeedViewModel::class.java, null)
    }

    /**
     * Built from the host activity's fragment manager; pathTo decides how many pages it reports.
     */
    private val pagerAdapter by lazy {
        PagerAdapter((mActivityServiceWrapper as ActivityHost).supportFragmentManager, pathTo)
    }

    /**
     * Last position seen by onPageSelected, compared with the new one to pick the leaving and
     * entering fragments.
     */
    var selectedPosition = 0
    /**
     * Raised only when a scroll settles idle; it sets the lowest page that backward swipes can
     * still reach in updateInterceptScroll.
     */
    var maxPosition = 0 // 记住滑上去的最大index
    /**
     * Consumed by the first matching call to shouldIImmediateAdd and never set back to true.
     */
    var pendingCreateFragment = true

    /**
     * Read once at construction. The first real page change sets it to true and stores it back.
     */
    var hasSlide = ContactInfoPrefHolder.slidePref.get() == true //本地记录是否已经滑过

    companion object {
        const val TAG = "RoomContentComponent"
        /**
         * Backward swipes stay allowed only down to this many pages below maxPosition; with
         * maxPosition 15 the floor is 5.
         */
        const val SCROLL_SPAN = 10
    }

    override fun onViewCreated() {
        // Fails with IllegalStateException if the provider component or its position is null.
        selectedPosition = (mActivityServiceWrapper as ActivityHost)
            .component[FennoZoProvider::class.java]?.currentPosition ?: throw IllegalStateException()
        Logger.e(TAG, "onViewCreated() selectedPosition = $selectedPosition")

        CalvaViaState.reset()
        CalvaViaState.slideTime = RoomSessionManager.getInstance().currentRoomId

        // The adapter is attached before currentItem is set, so the pager already has pages to
        // move to.
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.currentItem = selectedPosition
        binding.viewPager.offscreenPageLimit = 1

        // Normal mode has a single page, so overscroll is turned off.
        if (pathTo == PathTo.Normal.ordinal) {
            binding.viewPager.overScrollMode = View.OVER_SCROLL_NEVER
        }
        binding.viewPager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                Logger.e(TAG, "onPageSelected() old selectedPosition = $selectedPosition, new position  = $position")
                // The same position can be reported again; only a change notifies fragments, and
                // the argument is true when moving forward.
                if (position != selectedPosition) {
                    (binding.viewPager.getItemAt(selectedPosition)
                            as? ChatRoomBridgeFragment)?.onUILeave()
                    (binding.viewPager.getItemAt(position)
                            as? ChatRoomBridgeFragment)?.onUIEnter(position > selectedPosition)
                    // The preference is written at most once per component.
                    if (!hasSlide) {
                        hasSlide = true
                        ContactInfoPrefHolder.slidePref.set(true)
                    }
                }
                // Updated even when the position is unchanged.
                selectedPosition = position
            }

            override fun onPageScrollStateChanged(state: Int) {
                Logger.e(TAG, "onPageScrollStateChanged state  = $state")
                // Work waits for idle so currentItem is final. Then maxPosition is raised, the
                // swipe flags are recomputed and loadMore is requested.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    if (binding.viewPager.currentItem > maxPosition) {
                        maxPosition = binding.viewPager.currentItem
                    }
                    updateInterceptScroll()

                    viewModel.loadMore()
                }
            }
        })

        // In Slidable mode the flags are set right away rather than after the first settled
        // scroll.
        if (pathTo == PathTo.Slidable.ordinal) {
            updateInterceptScroll()
        }

        initObserver()
        initListener()
    }

    /**
     * Null when the page at the current item is not a ChatRoomBridgeFragment or has no
     * chatRoomFragment.
     */
    override fun getCurrentRoomFragment(): ChatRoomFragment? {
        val position = getCurrentRoomFragmentPosition()
        val chatRoomBridgeFragment = binding.viewPager.getItemAt(position)
        val chatRoomFragment = (chatRoomBridgeFragment
                as? ChatRoomBridgeFragment)?.chatRoomFragment
        return chatRoomFragment
    }

    override fun getChatRoomFragment(position: Int): ChatRoomFragment? {
        return (binding.viewPager.getItemAt(position) as? ChatRoomBridgeFragment)?.chatRoomFragment
    }

    override fun getCurrentRoomFragmentPosition(): Int {
        return binding.viewPager.currentItem
    }

    private fun initObserver() {
        val activity = (mActivityServiceWrapper as ActivityHost)
        // Each slide event makes the adapter requery its count, then recomputes the flags, because
        // the Next check depends on pagerAdapter.count.
        viewModel.slideEvents.subscribe(activity.lifecycleOwner) {
            binding.viewPager.adapter!!.notifyDataSetChanged()
            updateInterceptScroll()
        }
    }

    /**
     * The three callbacks all lead to updateInterceptScroll. removeListener undoes them in reverse
     * order from onDestroy.
     */
    private fun initListener() {
        LinkdListenerManager.getInstance().register(linkdListener)
        RoomSessionManager.getInstance().addRoomEventListener(roomAttrCallback)
        JaldeVikManager.getInstance().listeners.addListener(jaldeVikCallBack)
    }

    private fun removeListener() {
        JaldeVikManager.getInstance().listeners.removeListener(jaldeVikCallBack)
        RoomSessionManager.getInstance().removeRoomEventListener(roomAttrCallback)
        LinkdListenerManager.getInstance().unregister(linkdListener)
    }

    /**
     * Other components find this one through the registry under CalvaViaView.
     */
    override fun registerComponent(host: Lookup) {
        (host as ComponentRegistry).register(CalvaViaView::class.java, this)
    }

    override fun unregisterComponent(host: Lookup) {
        (host as ComponentRegistry).unregister(CalvaViaView::class.java)
    }

    override fun getEvents(): Array<ComponentBusEvent> {
        return emptyArray()
    }

    override fun onEvent(event: ComponentBusEvent, extra: SparseArray<Any>?) {
    }

    fun updateInterceptScroll() {
        // The idle branch in onPageScrollStateChanged calls this again once the scroll settles, so
        // skipping here loses no update.
        if (binding.viewPager.scrollState != ViewPager.SCROLL_STATE_IDLE) {// 如果viewPager正在滚动,则不处理
            return
        }

        // Both values are compared with true, so a null room or null result counts as false.
        val isLock = RoomSessionManager.getInstance().currentRoom?.isLocked == true
        val isOnMic = JaldeVikManager.getInstance().hasMySeat() == true

        // 想滑到上一个位置 或者 直接滑动到第一个位置
        val scrollSpan = if (maxPosition - SCROLL_SPAN >= 0) (maxPosition - SCROLL_SPAN) else 0
        // The shared conditions must all hold: not mode two, room not locked, no own seat, link
        // state 2. With maxPosition 3 the floor is 0, so Pre is open from item 1 but locked at
        // item 0. With maxPosition 25 the floor is 15, so Pre locks at item 15.
        if (binding.viewPager.currentItem > scrollSpan && !(AppUtils.isModeTwo()) && !isLock && !isOnMic
            && getLinkState() == 2) {
            uninterceptScroll(InterceptOrientation.Pre)
        } else {
            interceptScroll(InterceptOrientation.Pre)
        }

        // 想滑到下一个位置 或者 直接滑动到末尾
        if (binding.viewPager.currentItem < pagerAdapter.count - 1 && !(AppUtils.isModeTwo()) &&
            !isLock && !isOnMic && getLinkState() == 2) {
            // Next closes on the last page; in Normal mode count is 1, so Next is always locked.
            uninterceptScroll(InterceptOrientation.Next)
        } else {
            interceptScroll(InterceptOrientation.Next)
        }
    }

    /**
     * Sets the flag for one direction; uninterceptScroll clears it, and both are called only from
     * updateInterceptScroll.
     */
    private fun interceptScroll(orientation: InterceptOrientation) {
        when (orientation) {
            InterceptOrientation.Pre -> binding.viewPager.preIntercepted = true
            InterceptOrientation.Next -> binding.viewPager.nextIntercepted = true
        }
    }

    private fun uninterceptScroll(orientation: InterceptOrientation) {
        when (orientation) {
            InterceptOrientation.Pre -> binding.viewPager.preIntercepted = false
            InterceptOrientation.Next -> binding.viewPager.nextIntercepted = false
        }
    }

    /**
     * Moves one page with animation and ignores the intercept flags. Bounds come from
     * RoomFeedService.roomList: with 3 rooms and currentItem 2, moving next returns false.
     */
    override fun trySlideToNext(next: Boolean): Boolean {
        if (next) {
            if (binding.viewPager.currentItem >= (RoomFeedService.roomList.size - 1)) {
                return false
            }
        } else {
            if (binding.viewPager.currentItem <= 0) {
                return false
            }
        }
        binding.viewPager.setCurrentItem(
            if (next) {
                binding.viewPager.currentItem + 1
            } else {
                binding.viewPager.currentItem - 1
            }, true)
        return true
    }

    /**
     * Gives true exactly once, for the first call made at the current item; every later call
     * returns false.
     */
    override fun shouldIImmediateAdd(position: Int): Boolean {
        return if (position == getCurrentRoomFragmentPosition() && pendingCreateFragment) {
            pendingCreateFragment = false
            true
        } else {
            false
        }
    }

    private val linkdListener = object : Listener() {
        // Connect, reconnect and disconnect all change getLinkState, which is one of the
        // swipe conditions.
        override fun onConnectStateChanged(state: Listener.LinkdConnectState) {
            if (state == Listener.LinkdConnectState.FirstConnected ||
                state == Listener.LinkdConnectState.LaterReconnected ||
                state == Listener.LinkdConnectState.DisConnected) {
                updateInterceptScroll()
            }
        }
    }

    private val roomAttrCallback: RoomNameCallback = object : RoomNameCallback() {
        override fun onMuteChanged(curRoomAttrs: Int, isLocked: Boolean) {
            Logger.e(TAG, "onRoomAttrChanged() isLocked = ${RoomSessionManager.getInstance().currentRoom?.isLocked}")
            // Only attribute changes with the 2 bit set lead to a recompute. The log reads the
            // lock from the current room, not from the parameter.
            if ((curRoomAttrs and 2) != 0) {
                updateInterceptScroll()
            }
        }
    }

    private val jaldeVikCallBack: JaldeVikManager.JaldeVikListener = object : JaldeVikListenerAdapter() {
        override fun onSelfLeaveMic() {
            updateInterceptScroll()
        }

        override fun onJaldeVikOperateRes(result: Int, seat: Int, operateType: Int, message: JaldeVikOperateRes) {
            // Only operateType 1 with result 0 changes the flags.
            if (operateType == 1 && result == 0) {
                updateInterceptScroll()
            }
        }

        // 房主在房间内点击了上麦操作
        override fun onOwnerJaldeVikStatusChange() {
        }

        // 其他用户在占位或者下麦操作
        override fun onMemJaldeVikStatusChange(inJaldeVikList: MutableList<Int>?) {
            updateInterceptScroll()
        }

        // 房主接受了上麦邀请
        override fun onJaldeVikInvited(seat: Int) {
            updateInterceptScroll()
        }
    }

    /**
     * Pages are created and dropped by FragmentStatePagerAdapter; this class only supplies the
     * count and fresh fragments.
     */
    class PagerAdapter(val supportFragmentManager: FragmentManager, val pathTo: Int) :
        FragmentStatePagerAdapter(supportFragmentManager) {

        override fun getCount(): Int {
            // pathTo is matched against PathTo ordinals; any other value throws when the pager
            // first asks for the count.
            return when (pathTo) {
                PathTo.Normal.ordinal -> {1}
                PathTo.Slidable.ordinal -> {
                    RoomFeedService.roomList.size
                }
                else -> throw IllegalStateException()
            }
        }

        override fun getItem(position: Int): Fragment {
            // Each page is a new ChatRoomBridgeFragment whose only inputs are its position and
            // pathTo, passed as arguments.
            val fragment = ChatRoomBridgeFragment()
            val data = Bundle()
            data.putInt("position", position)
            data.putInt("path_to", pathTo)
            fragment.arguments = data
            return fragment
        }

        /**
         * Returns the superclass result unchanged.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = (super.instantiateItem(container, position)
            )
            return fragment
        }
    }

    override fun onCreateView() {
    }

    /**
     * Pairs with initListener, so the managers no longer call back into this component after
     * destroy.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        removeListener()
    }
}
