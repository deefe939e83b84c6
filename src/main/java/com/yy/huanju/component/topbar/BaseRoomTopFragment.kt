/*
 * Provides the shared base for a chat room's top bar fragment. Subclasses supply the view binding,
 * the view-model class and their own view setup, and override the open hooks that this class calls
 * as view-model data changes. On view creation it obtains the view model on the main thread,
 * registers for link connection and event callbacks, then runs initView, initObserver, a room tag
 * check and a repeating check task, in that order. The check task re-posts itself on the main
 * handler at a settings-driven interval; a connection state of 2 restarts it, and other states and
 * onDestroyView stop it. Click handlers open menus, the topic dialog, the room manage dialog or
 * the member list, and report statistics events.
 */
package com.yy.huanju.component.topbar

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import androidx.viewbinding.ViewBinding
import com.draravik.chatroom.newRoom.activity.ChatRoomActivity
import com.jakewharton.rxbinding3.view.clicks
import app.settings.SettingsProvider
import app.AppUtils
import com.yy.huanju.chatroom.ChatRoomStatReport
import com.yy.huanju.chatroom.groupMember.YGroupMemberDialog
import com.yy.huanju.commonView.BaseActivity
import com.yy.huanju.commonView.BaseFragment
import q.y.a.t1.roommanage.RoomManageView
import q.y.a.t1.menu.MoreMenuView
import com.yy.huanju.component.roomManage.topic.v1.ChatRoomTopicDialogFragmentV1
import app.calvavia.CalvaViaView
import com.yy.huanju.config.HelloAppConfigSettings
import q.y.a.eventcenter.EventRegistry
import q.y.a.eventcenter.EventCenter.addObserver
import app.logging.Logger
import app.callbacks.RennoRexUtils
import app.jaldevik.JaldeVikView
import app.room.session.RoomSessionManager
import app.navigation.page.PageNameRegistry
import app.groupchat.pcs.panel.GroupChatPanel
import app.room.tag.model.RoomTagInfo
import app.room.tag.listener.RoomTagListener
import com.yy.huanju.util.HelloToast
import app.login.YYGlobals
import com.yy.sdk.proto.linkd.LinkdClient
import dora.voice.changer.R
import java.util.HashMap
import app.apm.util.AppUtils2
import app.core.AppState
import app.core.MainThreadHandler as MainHandler
import service.component.registry.ComponentLocator
import app.crash.core.MiscUtils as ModelUtils
import net.renvatec.listener.LinkdConnListener
import app.service.ServiceLocator
import app.livestats.StatisManager
import sg.bigo.hello.framework.context.AppContext
import app.chatroom.viewmodel.ChatRoomTopViewModel

abstract class BaseRoomTopFragment<VB : ViewBinding, VM : ChatRoomTopViewModel> : BaseFragment(), LinkdConnListener, RoomTagListener {

    /**
     * Assigned in onViewCreated before initView runs, so touching it earlier throws an
     * uninitialized-property error.
     */
    lateinit var viewModel: VM
    lateinit var binding: VB
    /**
     * Written only by the RoomTagInfo overload of onRoomTagChanged, and read when the member list
     * dialog is built.
     */
    var roomTagInfo: RoomTagInfo? = null
        private set

    companion object {
        private const val TAG = "BaseRoomTopFragment"
    }

    /**
     * Called from onCreateView, and the returned binding's root becomes the fragment's view.
     */
    abstract fun onViewBinding(inflater: LayoutInflater): VB
    /**
     * Passed to a ViewModelProvider scoped to this fragment, so the same instance survives view
     * recreation.
     */
    abstract fun getViewModelClz(): Class<VM>
    /**
     * Runs after viewModel is set and before initObserver, so it may use both binding and
     * viewModel.
     */
    abstract fun initView()

    open fun onHighQualityChanged(isHighQuality: Boolean) {}
    open fun onRoomNameUpdate(newName: String) {}
    open fun onRoomLockStatusChanged(isLock: Int) {}
    open fun onRoomUnLocked() {}
    open fun onOwnerNickNameUpdateFromCache() {}
    open fun onSubTitleChanged(subTitle: String) {}
    open fun onRoomOwnerHelloIdChanged(helloIdStr: String) {}
    open fun onRoomTagChanged(roomTag: String) {}
    open fun onRoomScreenManageRedStarChanged(show: Boolean) {}
    /**
     * When true, checkPullRoomTagInfo fetches the owner hello id on each check.
     */
    open fun isRoomIdShowEmpty(): Boolean = false
    open fun isRoomTagShowEmpty(): Boolean = false
    open fun getOwnerSettingView(): View? = null

    fun getOuterApi(): VM = viewModel

    /**
     * Overrides must call super, because the observers and the optional initial updateViewFromRoom
     * call are registered only here.
     */
    @CallSuper
    open fun initObserver() {
        // No progress is shown or hidden when the host activity is not a BaseActivity.
        viewModel.speakerEnabled.observeWithLifecycle(viewLifecycleOwner) { isEnable ->
            if(isEnable){
                attachActivity?.showProgress()
            }else{
                attachActivity?.hideProgress()
            }
        }

        // Only a true value also calls onRoomUnLocked after queuing its toast.
        viewModel.micEnabled.observeWithLifecycle(viewLifecycleOwner) { isOpenMic ->
            if (isOpenMic){
                HelloToast.showResToastDelayedDefault(R.string.p0, 0)
                onRoomUnLocked()
            }else{
                HelloToast.showResToastDelayedDefault(R.string.oy, 0)
            }
        }
        // A null name counts as empty, and an empty name becomes the owner name from JaldeVikView
        // plus a formatted suffix, or stays empty when that component is missing.
        viewModel.roomNameData.observeWithLifecycle(viewLifecycleOwner) { it ->
            val roomName = it?:""

            val realName = if(roomName.isEmpty()){
                 mAttachFragmentComponent?.get(JaldeVikView::class.java)?.let{ jaldeVik ->
                    "${jaldeVik.getOwName()}${AppUtils2.getFormattedString(R.string.n5)}"
                }?:""
            } else {
                roomName
            }
            onRoomNameUpdate(realName)
            // Stored so that onRoomMemberExpandButtonClick can pass the resolved name to the
            // member dialog.
            viewModel.roomName = realName
        }

        // The moreBtnVisibility value is handed to onRoomLockStatusChanged as the lock status.
        viewModel.moreBtnVisibility.observeWithLifecycle(viewLifecycleOwner) {isLock ->
            onRoomLockStatusChanged(isLock)
        }

        viewModel.memberCountText.observeWithLifecycle(viewLifecycleOwner) {subTitle ->
            onSubTitleChanged(subTitle)
        }

        viewModel.redStarVisible.observeWithLifecycle(viewLifecycleOwner) { isVisible ->
            onHighQualityChanged(isVisible)
        }

        viewModel.announcementData.observeWithLifecycle(viewLifecycleOwner) {  roomHelloId ->
            onRoomOwnerHelloIdChanged(roomHelloId)
        }

        // Calls the String overload, which is the subclass hook, not the RoomTagListener callback.
        viewModel.ownerNameData.observeWithLifecycle(viewLifecycleOwner) { roomTag ->
            onRoomTagChanged(roomTag)
        }

        viewModel.loadingData.observeWithLifecycle(viewLifecycleOwner) { isShow ->
            onRoomScreenManageRedStarChanged(isShow)
        }

        // Skipped when arguments are missing or the key is absent or false.
        if(arguments?.getBoolean("key_need_init_data") == true){
            viewModel.updateViewFromRoom()
        }
    }

    /**
     * Runs on view creation, on each connection state of 2 and on each check task run, so
     * enterRoom is repeated each time.
     */
    private fun checkPullRoomTagInfo() {
        val currentRoom = RoomSessionManager.getInstance().getCurrentRoom() ?: return
        if(isRoomIdShowEmpty()){
            Logger.e(TAG, "checkPullRoomTagInfo, ownerUid:${currentRoom.ownerUid}")
            // Launched on the fragment's lifecycleScope, so the fetch is cancelled when the
            // fragment is destroyed, not when only its view is.
            lifecycleScope.launch { viewModel.getRoomOwnerHelloId() }
        }

        if(isRoomTagShowEmpty()){
            viewModel.getRoomTag()
        }

        val roomRepository = ServiceLocator.getService(GroupChatPanel::class.java)
        roomRepository?.enterRoom(currentRoom.roomId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses the fragment's own layoutInflater and does not pass container.
        binding = onViewBinding(layoutInflater)
        return binding.root
    }

    override fun onFirstRoomTagChanged() {
    }

    /**
     * For example, an empty description with the name "Music" yields "Music", and when both are
     * empty the default text is shown.
     */
    override fun onRoomTagChanged(roomTagInfo: RoomTagInfo?) {
        val tagName = roomTagInfo?.tagName
        val tagDescription = roomTagInfo?.getDisplayName("")
        val defaultTag = AppUtils2.getFormattedString(R.string.blx)
        // The description wins, then the name, then the default text
        val roomTagContent = if (!tagDescription.isNullOrEmpty()) {
            tagDescription
        } else if (tagName.isNullOrEmpty()) {
            defaultTag
        } else {
            tagName
        }
        // Stored before the hook runs, so overrides can read roomTagInfo.
        this.roomTagInfo = roomTagInfo
        onRoomTagChanged(roomTagContent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModelClz = getViewModelClz()
        // The thread check throws only in debug builds; release builds continue off the main
        // thread.
        if (Thread.currentThread() != Looper.getMainLooper().thread && AppContext.isDebug) {
            throw RuntimeException("getModel must call in mainThread")
        }
        val viewModelDef = ViewModelProvider(this).get(viewModelClz)
        ModelUtils.ensureStarted(viewModelDef)
        viewModel = viewModelDef
        // Both registrations are removed again in onDestroyView.
        LinkdClient.instance.addListener(this)
        addObserver(this)
        // initView comes first because the observer callbacks call hooks that update the
        // subclass's views.
        initView()
        initObserver()
        checkPullRoomTagInfo()
        startCheckTask()
    }

    /**
     * The view model is kept, because it is scoped to the fragment and not to its view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        YYGlobals.linkdClient.mConnListeners.remove(this)
        EventRegistry.observers.remove(this)
        stopCheckTask()
    }

    override fun onLinkdConnStat(connStat: Int) {
        // Only state 2 pulls the room tag data again and restarts the timer; any other state stops
        // it.
        if (connStat == 2) {
            checkPullRoomTagInfo()
            startCheckTask()
        } else {
            stopCheckTask()
        }
    }

    override fun onLinkdConnCookieChanged(randomCookie: Int, protocolCookie: ByteArray?) {
    }

    /**
     * Removes its own pending posts before re-posting, so at most one copy is queued until
     * stopCheckTask removes it.
     */
    private val checkRoomTagTask: Runnable = object : Runnable {
        override fun run() {
            checkPullRoomTagInfo()
            MainHandler.handler.removeCallbacks(this)
            MainHandler.handler.postDelayed(this, getRefreshInterval())
        }
    }

    fun getRefreshInterval(): Long {
        // A setting of 5 gives 5 * 60 * 1000 = 300000 ms between checks.
        return SettingsProvider.get(HelloAppConfigSettings::class.java).roomTagRefreshInterval * 60 * 1000.toLong()
    }

    private fun startCheckTask() {
        // Removing first keeps repeated starts, such as view creation followed by a connection
        // state of 2, from queuing two tasks.
        MainHandler.handler.removeCallbacks(checkRoomTagTask)
        MainHandler.handler.postDelayed(checkRoomTagTask, getRefreshInterval())
    }

    private fun stopCheckTask() {
        MainHandler.handler.removeCallbacks(checkRoomTagTask)
    }

    private val attachActivity: BaseActivity<*>?
        get() {
            // requireActivity throws IllegalStateException when the fragment is not attached.
            val activity = requireActivity()
            return if (activity is BaseActivity<*>) {
                activity
            } else null
        }

    private val mAttachFragmentComponent: ComponentLocator?
        get() {
            // Goes through CalvaViaView to the current room fragment's component, and yields null
            // when any step is null.
            return this.component?.get(CalvaViaView::class.java)?.getCurrentRoomFragment()?.component
        }

    @SuppressLint("CheckResult")
    fun onMenuButtonClicked(view: View) {
        // throttleFirst lets the first click through and drops any further clicks within the next
        // 600 ms.
        val clicks = view.clicks().throttleFirst(600, java.util.concurrent.TimeUnit.MILLISECONDS)
        clicks.subscribe {
            ChatRoomStatReport.CLICK_ROOM_MENU.ReportParams(RennoRexUtils.getUid().toLong()).report()
            // The room owner sees the owner menu, and everyone else sees the common user menu.
            if (RoomSessionManager.getInstance().isRoomOwner()) {
                AppUtils.applyToComponent(mAttachFragmentComponent, MoreMenuView::class.java) { c ->
                    c.showOwnerMoreMainMenuItem()
                }
            } else {
                AppUtils.applyToComponent(mAttachFragmentComponent, MoreMenuView::class.java) { c ->
                    c.showCommonUserMoreMainMenuItem()
                }
            }
            StatisManager.Holder.instance.reportEvent("0103026", PageNameRegistry.buildReportParams(attachActivity?.pageId, ChatRoomActivity::class.java, null, null))
        }
    }

    fun onTopicButtonClick() {
        // Sets the entrance tips flag to true before the topic dialog opens.
        val sharedPreferences = AppUtils.getSharedPreferences(AppState.getContext(), "setting_pref", android.content.Context.MODE_PRIVATE)
        val edit = sharedPreferences.edit()
        edit.putBoolean("new_room_topic_entrance_tips", true)
        edit.apply()
        val isOwner = RoomSessionManager.getInstance().isRoomOwner()
        val bundle = Bundle()
        bundle.putString("topic", viewModel.announcement)
        bundle.putBoolean("is_owner", isOwner)
        ChatRoomTopicDialogFragmentV1().apply {
            arguments = bundle
        }.show(requireFragmentManager())
        val hashMap = HashMap<String, String>()
        hashMap["roomid"] = RoomSessionManager.getInstance().getCurrentRoomId().toString()
        // The event id depends on whether the user is the room owner.
        StatisManager.Holder.instance.reportEvent(if (isOwner) "0103070" else "0103090", hashMap)
    }

    fun onSettingButtonClick() {
        mAttachFragmentComponent?.get(RoomManageView::class.java)?.showRoomManageDialog()
    }

    fun onRoomMemberExpandButtonClick() {
        // Returns early when there is no current room, when JaldeVikView is missing, or when the
        // activity is finishing.
        val currentRoom = RoomSessionManager.getInstance().getCurrentRoom() ?: return
        mAttachFragmentComponent?.get(JaldeVikView::class.java) ?: return

        if(this.attachActivity?.isFinishing == true) return;

        val managerMemberUids = ArrayList<Int?>()
        // The admin uids are copied into a new list, and a null admin list becomes empty.
        managerMemberUids.addAll(RoomSessionManager.getInstance().getCurrentRoom()?.adminUids ?: emptyList())

        val jaldeVikView = mAttachFragmentComponent?.get(JaldeVikView::class.java)
        // The mic member uids come from JaldeVikView, or an empty list when that component is
        // missing.
        val micMemberUids = jaldeVikView?.getJaldeVikUids() ?: ArrayList<Int?>()

        val roomId = currentRoom.roomId
        val roomName = viewModel.roomName
        val ownerUid = currentRoom.ownerUid
        val roomTag = roomTagInfo?.getDisplayName("")
        YGroupMemberDialog.newInstance(roomId, roomName, ownerUid, false, micMemberUids, managerMemberUids, roomTag).show(requireFragmentManager(), "")

        ChatRoomStatReport.CLICK_BROWSE_MEMBER_LIST.ReportParams(RoomSessionManager.getInstance().getCurrentRoomId().toLong()).report()
        val pageId = attachActivity?.pageId
        StatisManager.Holder.instance.reportEvent("0103025", PageNameRegistry.buildReportParams(pageId, ChatRoomActivity::class.java, YGroupMemberDialog::class.java.simpleName, null))
    }
}
