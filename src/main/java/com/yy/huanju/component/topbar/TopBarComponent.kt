/*
 * Hosts the chat room's top bar, placing a VoiceLiveTopFragment or a ChatRoomTopFragment into the
 * topbar container depending on whether the room is a voice-live room. The component subscribes to
 * the event center when its view is created and unsubscribes on destroy. It routes tag-change,
 * global-layout and login bus events to the current fragment. Accessors delegate to topFragment
 * and yield null, an empty string or nothing while it is absent.
 */
package com.yy.huanju.component.topbar

import android.os.Bundle
import android.text.TextUtils
import android.util.SparseArray
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

import app.chatroom.callback.PositionHolder
import app.chatroom.msg.ChatRoomManager
import app.chatroom.viewmodel.RoomTagInfoView
import app.room.tag.model.RoomTagInfo
import app.login.dispatch.ProtoHelper
import app.jaldevik.JaldeVikView
import app.jaldevik.template2.TemplateStateListener
import app.room.entity.RoomEntity
import app.room.session.RoomSessionManager
import com.yy.huanju.chatroom.newRoom.fragment.ChatRoomFragmentComponent
import com.yy.huanju.component.bus.ComponentBusEvent
import q.y.a.eventcenter.EventCenter.addObserver
import q.y.a.eventcenter.EventCenter.removeObserver
import com.yy.huanju.voicelive.topbar.VoiceLiveTopFragment
import dora.voice.changer.R
import service.component.ComponentHost
import service.component.registry.ComponentRegistry
import service.component.registry.Lookup
import service.lifecycle.LifecycleHolder

class TopBarComponent(help: ComponentHost<*>, positionHolder: PositionHolder) : ChatRoomFragmentComponent(help, positionHolder), RoomTagInfoView, LifecycleHolder, TemplateStateListener {
    /**
     * Set before the replace transaction commits, so it can point at a fragment that is not yet
     * added; the global-layout branch checks isAdded for this reason.
     */
    private var topFragment: BaseRoomTopFragment<*, *>? = null

    override fun getOwnerSettingView(): View? = if (topFragment != null) {
            (topFragment as BaseRoomTopFragment<*, *>).getOwnerSettingView()
        } else null


    override fun getRoomTagInfo(): RoomTagInfo? = if (topFragment != null) {
            (topFragment as BaseRoomTopFragment<*, *>).roomTagInfo
        } else null

    /**
     * Falls back to an empty string when there is no fragment or its view model is null.
     */
    fun getTopic(): String {
        return if (topFragment != null) {
            (topFragment as BaseRoomTopFragment<*, *>).viewModel?.announcement ?: ""
        } else ""

    }
    /**
     * Builds the first top fragment with the init-data flag false; later rebuilds from tag changes
     * and template updates pass true.
     */
    override fun onCreateView() {
        addObserver(this)
        adjustTopLayoutByRoomType()
    }

    override fun onViewCreated() {

    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        removeObserver(this)
    }


    override fun getEvents(): Array<ComponentBusEvent?> = arrayOf(ComponentBusEvent.EVENT_ROOM_TAG_CHANGED,
                ComponentBusEvent.EVENT_CHATROOMACTIVITY_ON_GLOBAL_LAYOUT, ComponentBusEvent.EVENT_LOGIN_ROOM_SUCCESS)

    override fun onEvent(event: ComponentBusEvent?, array: SparseArray<Any?>?) {
        when (event) {
            ComponentBusEvent.EVENT_ROOM_TAG_CHANGED -> adjustTopLayoutByRoomType(true)
            ComponentBusEvent.EVENT_CHATROOMACTIVITY_ON_GLOBAL_LAYOUT -> if (topFragment == null || !topFragment!!.isAdded) {
            } else {
                // Each layout pass re-reads the current room's topic and pushes it into the
                // announcement and the view; a null room gives an empty topic.
                val room = (RoomSessionManager.getInstance().getCurrentRoom() as RoomEntity?)
                updateTopicState(room?.topic)
                updateView()
            }
            ComponentBusEvent.EVENT_LOGIN_ROOM_SUCCESS -> {
                val room = (RoomSessionManager.getInstance().getCurrentRoom() as RoomEntity?)
                val result = room?.isHighQ ?: false
                showMusicIcon(result)
            }
            else -> {}
        }
    }

    override fun registerComponent(componentManager: Lookup) {
        (componentManager as ComponentRegistry).register(RoomTagInfoView::class.java, this)
    }

    override fun unregisterComponent(componentManager: Lookup) {
        (componentManager as ComponentRegistry).unregister(RoomTagInfoView::class.java)
    }

    /**
     * For example, switching from a chat room to a voice-live room replaces ChatRoomTopFragment
     * with VoiceLiveTopFragment, while a tag change that keeps the type returns early and keeps
     * the existing fragment.
     */
    private fun adjustTopLayoutByRoomType(needInitData: Boolean = false) {
        val oldTopFragment = topFragment
        var newFragment: BaseRoomTopFragment<*, *>
        newFragment = if (ProtoHelper.isVoiceLiveRoom()) {
            VoiceLiveTopFragment()
        } else {
            ChatRoomTopFragment()
        }

        // 如果和现在的类型一样，就不用再切换了
        if (oldTopFragment != null && oldTopFragment.javaClass == newFragment.javaClass) {
            return
        }
        val arguments = Bundle()
        arguments.putBoolean("key_need_init_data", needInitData)
        newFragment.arguments = arguments
        topFragment = newFragment
        val fm = getRoomFragmentManager()
        // commitAllowingStateLoss lets the swap run after the host saved its state; with a null
        // fragment manager, topFragment still holds the new, unattached fragment.
        fm?.beginTransaction()?.replace(R.id.chatroom_topbar, newFragment as Fragment)?.commitAllowingStateLoss()
    }

    fun showMusicIcon(isHighQuality: Boolean) {
        if (topFragment != null) {
            (topFragment as BaseRoomTopFragment<*, *>).onHighQualityChanged(isHighQuality)
        }
    }

    /**
     * Stores the topic in the view model, then passes it to the IM controller as lastTcCard,
     * unless JaldeVikView reports the user as room owner or a game is live.
     */
    private fun updateTopicState(tag: String?) {
        if (topFragment != null) {
            (topFragment as BaseRoomTopFragment<*, *>).viewModel?.announcement = tag ?: ""
        }
        val micView: JaldeVikView? = mManager.get(JaldeVikView::class.java)
        if (!(micView != null && micView.isIamRoomOwner()) && !RoomSessionManager.getInstance().isGameLiving
        ) {
            val chatRoomController = ChatRoomManager.getInstance().imCtrl
            chatRoomController.lastTcCard = tag
            // Null or empty topics are still stored, but only a non-empty one is added as a
            // warning message, and only while history is loading.
            if (!TextUtils.isEmpty(tag) && chatRoomController.isHistoryLoading()) {
                chatRoomController.addWarningMessage(tag)
            }
        }
    }

    override fun updateOwnerInfoFromCache() {
        if (topFragment != null) {
            (topFragment as BaseRoomTopFragment<*, *>).onOwnerNickNameUpdateFromCache()
        }
    }

    /**
     * Template state changes re-check the room type and, if the type differs, install a new
     * fragment with the init-data flag set.
     */
    override fun onUpdateTemplateStateFinished() {
        adjustTopLayoutByRoomType(needInitData = true)
    }

    fun updateView() {
        if (topFragment != null) {
            (topFragment as BaseRoomTopFragment<*, *>).viewModel?.updateViewFromRoom()
        }
    }

    companion object {
        private const val TAG = "TopBarComponent"
    }
}
