/*
 * Shows a room entrance banner, publishing a room picked from a loaded list through
 * entranceLiveData, and hides it by publishing on publishedState. onRoomListLoaded picks a random
 * room, and combineRoomInfo adds the owner's head icon before posting an EntranceRoomInfo.
 * refreshEntrance is triggered by tag, template, foreground and mute or lock changes. It checks a
 * chain of conditions before posting refreshTask on the main thread, cancelling any pending task
 * first. init registers this object with EventCenter and RoomSessionManager, and onCleared undoes
 * both. The enter methods join a room, and enterFennoZo first copies CalvaViaEntranceManager's
 * first page into RoomFeedService's shared static state.
 */
package app.room.slide.entrance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.livedata.BaseViewModel
import app.logging.Logger
import app.room.slide.entrance.EntranceRoomInfo
import app.service.ServiceLocator
import com.yy.huanju.component.feed.entrance.CalvaViaEntranceManager
import contact.ContactInfoProvider
import fenvivo.`HroomListOuterClass$PbRoomInfo` as PbRoomInfo
import kotlinx.coroutines.launch
import app.chatroom.im.RoomModeKt.isModeTwo
import app.room.tag.model.RoomTagInfo
import app.room.tag.listener.RoomTagListener
import q.y.a.t1.funroomentrance.roomlist.RoomListCallback
import q.y.a.eventcenter.EventRegistry
import com.client.app.common.FrontBackSwitchListener as ChatRoomSwitches
import app.login.dispatch.ProtoHelper
import app.jaldevik.template2.TemplateStateListener
import app.room.session.EnterRoomInfo
import app.room.session.RoomNameCallback
import app.room.session.RoomSessionManager
import com.yy.huanju.component.feed.RoomFeedService
import q.y.a.eventcenter.EventCenter.addObserver
import com.yy.huanju.util.HelloToast
import com.yy.sdk.util.NetWorkStateCache
import dora.voice.changer.R
import app.apm.util.AppUtils2
import app.livedata.PublishLiveData
import app.core.AppState
import app.core.MainThreadHandler
import sg.bigo.arch.mvvm.PublishData
import sg.bigo.hello.room.impl.utils.PathFrom
import sg.bigo.hello.room.impl.utils.PathTo

class CalvaViaEntranceViewModel : BaseViewModel(), RoomTagListener,
    TemplateStateListener, RoomListCallback, ChatRoomSwitches {
    private val TAG = "CalvaVia-EntranceViewModel"

    /**
     * The custom getter reads _entranceLiveData on each access. A plain initializer here would run
     * before _entranceLiveData, declared further down, is assigned, and would capture null.
     */
    val entranceLiveData: LiveData<EntranceRoomInfo> get() {
       return  _entranceLiveData
    }

    /**
     * Builds the entrance data for one room; it is published only when CalvaViaEntranceManager
     * reports no block, otherwise the reason is logged and nothing is set.
     */
    fun combineRoomInfo(roomInfo: PbRoomInfo) {
        viewModelScope.launch {
            val contactInfo = ServiceLocator.get(ContactInfoProvider::class.java)
                ?.getContactInfo(roomInfo.owner)
            // The block check runs after the contact lookup, so a block raised during the lookup
            // still suppresses the entrance.
            if (CalvaViaEntranceManager.isRoomBlocked()) {
                Logger.e(TAG, "do not show entrance: ${CalvaViaEntranceManager.getBlockReason()}")
                return@launch
            }

            // When the owner's contact info or head icon is missing, the icon URL falls back to an
            // empty string.
            setLiveData(_entranceLiveData, EntranceRoomInfo(0, roomInfo, contactInfo?.headiconUrl ?: ""))
        }
    }

    private val _entranceLiveData: LiveData<EntranceRoomInfo> = MutableLiveData()

    val publishedState: PublishData<Unit> = PublishLiveData()
    private val roomStatusListener = object : RoomNameCallback() {
        override fun onMuteChanged(flag: Int, isAdd: Boolean) {
            // The flag is tested bit by bit, so one event can trigger both refreshes. For example,
            // flag 0x82 with isAdd true calls refreshEntrance twice, and the second call cancels
            // what the first posted.
            if (isAdd && flag and 0x80 != 0) {
                refreshEntrance("onRoomTagChanged")
            }
            if (flag and 2 != 0) {
                refreshEntrance("onLockChanged")
            }
        }
    }

    private val refreshTask = CalvaViaRefreshTask()
    private val roomListener = CalvaViaRoomListener()

    override fun onRoomListLoaded(list: MutableList<PbRoomInfo>?) {
        // The value is null for a null or empty list. Otherwise it is one uniformly random
        // element, for example one of three rooms.
        val gray =
            list?.takeIf { it.isNotEmpty() }?.let { l -> l.shuffled().first() }

        // Both no candidate and a blocked state hide the entrance instead of leaving a stale one
        // shown.
        if (gray == null || CalvaViaEntranceManager.isRoomBlocked()) {
            publishedState.publish(Unit)
            return
        }
        getScope().launch {
            combineRoomInfo(gray)
        }

    }

    fun stopRefresh() {
        MainThreadHandler.MainHandler.removeCallbacks(refreshTask)
    }

    /**
     * The user confirmed closing the entrance: it is hidden and the timer stops.
     */
    fun onEntranceDismiss() {
        publishedState.publish(Unit)
        stopRefresh()
    }

    fun enterPreGameRoom() {
        if (!NetWorkStateCache.InstanceHolder.INSTANCE.isConnected()) {
            HelloToast.showResToastDelayedDefault(R.string.b3j)
            return
        }
        // The call returns silently when no id is stored in lastFetchTime.
        val preGameRoomId = CalvaViaEntranceManager.lastFetchTime ?: return
        RoomSessionManager.getInstance().enterRoom(
            EnterRoomInfo.Builder().setRoomId(preGameRoomId).apply {
                setCallback(roomListener)
                entryType = 56
            }.build(),
            PathFrom.Normal,
            PathTo.Normal
        )
    }

    fun enterFennoZo(roomId: Long) {
        if (!NetWorkStateCache.InstanceHolder.INSTANCE.isConnected()) {
            HelloToast.showResToastDelayedDefault(R.string.b3j)
            return
        }
        // Without a first page, the method only logs. It still reorders whatever
        // RoomFeedService.roomList already holds and enters the room.
        val result = CalvaViaEntranceManager.firstPageResult
        if (result == null) {
            Logger.logError("CalvaVia-FeedService", "no data detected!")
        } else {
            RoomFeedService.roomIdSet.apply {
                clear()
                addAll(result.roomListList.map { it.roomId })
            }
            RoomFeedService.roomList.apply {
                this.clear()
                this.addAll(result.roomListList)
            }
            RoomFeedService.totalCount = result.roomListCount
            RoomFeedService.currentIndex = 0
            RoomFeedService.multiOffsetMap = result.multiOffsetMap
            // On the last page, roomIdSet and the offset map are reset, but roomList keeps the
            // rooms just copied.
            if (result.isEnd) {
                RoomFeedService.roomIdSet.clear()
                RoomFeedService.multiOffsetMap = LinkedHashMap<String, String>()
            }
        }

        // This moves the chosen room to the front. For example, [A, B, C] with roomId C becomes
        // [C, A, B], and an absent id leaves the list unchanged.
        RoomFeedService.roomList.apply {
            val idx = indexOfFirst { f ->
                f.roomId == roomId
            }
            if (idx != -1) {
                val info = removeAt(idx)
                add(0, info)
            }
        }

        // The id of the room being left, or null when none, is stored here before entering.
        // enterPreGameRoom returns to that room, and refreshEntrance stops early while it is set.
        CalvaViaEntranceManager.lastFetchTime =
            RoomSessionManager.getInstance().getRoomEntity()?.roomId
        RoomSessionManager.getInstance().enterRoom(
            EnterRoomInfo.Builder().setRoomId(roomId).apply {
                entryType = 54
            }.build(),
            PathFrom.Normal,
            PathTo.Slidable
        )
    }

    fun refreshEntrance(reason: String) {
        // Any pending task is cancelled first, so every early return below also leaves no refresh
        // queued.
        stopRefresh()
        if (RoomFeedService.pathTo == 1) {
            emitLiveData(entranceLiveData, EntranceRoomInfo(1))
            return
        }

        CalvaViaEntranceManager.lastFetchTime?.let { storedRoomId ->
            "preGameRoomId=${storedRoomId}".also {
            }
            return
        }

        if (!CalvaViaEntranceManager.shouldRefresh()) {
            return
        }

        if (!AppState.resumed) {
            return
        }

        if (isModeTwo()) {
            return
        }
        // A blocked state is handed to the manager and the entrance is hidden instead of
        // refreshed.
        if (CalvaViaEntranceManager.isRoomBlocked()) {
            CalvaViaEntranceManager.handleRoomBlocked()
            publishedState.publish(Unit)
            return
        }
        AppUtils2.runOnMainThread(refreshTask)
    }

    override fun onCleared() {
        super.onCleared()
        stopRefresh()
        // Removal from the observer list is posted to EventRegistry's main handler, not done
        // inline.
        EventRegistry.mainHandler.post { EventRegistry.observers.remove(this) }
        RoomSessionManager.getInstance().removeRoomEventListener(roomStatusListener)
    }

    override fun onFrontBackSwitch(i: Int) {
        // Only 1 (foreground) and 0 (background) are handled, and other values are ignored.
        when (i) {
            1 -> refreshEntrance("onForeground")
            0 -> {
                publishedState.publish(Unit)
                stopRefresh()
            }
        }
    }

    override fun onFirstRoomTagChanged() {
    }

    override fun onRoomTagChanged(info: RoomTagInfo?) {
        refreshEntrance("onRoomTagChanged")
    }

    override fun onUpdateTemplateStateFinished() {
        refreshEntrance("onTemplateUpdate")
    }

    /**
     * init runs after the property initializers above it, so roomStatusListener already exists
     * when it is registered.
     */
    init {
        addObserver(this)
        RoomSessionManager.getInstance().addRoomEventListener(roomStatusListener)
    }
}
