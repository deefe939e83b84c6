/*
 * Tracks whether the current user follows the room owner and performs the follow request for the
 * owner button. onCreate seeds mHasFollowedLD, and for non-owners it keeps the value current from
 * two sources: a one-shot FollowCache listener that fires after a status fetch, and a broadcast
 * receiver for follow updates. onFollowAction runs the request in the lifecycle coroutine scope
 * and maps the returned code to the LiveData, a toast or a verification flow. onCreate must run
 * first, because it is what sets mOwnerUid.
 */
package com.yy.huanju.jaldevik.template.chat.decoration.follow

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.config.uidcache.ConfigUidCache
import app.core.AppState
import app.core.BroadcastUtils
import app.callbacks.RennoRexUtils
import contact.UserRelationProvider
import app.fans.FollowCache
import app.fans.FollowCache.FollowsCacheListener
import app.fans.FollowRelationPuller
import app.groupchat.pcs.panel.GroupChatPanel
import app.soldezo.HMVerifyLauncher
import app.lifecycle.viewmodel.SafeLiveData
import app.logging.Logger
import app.net.info.NetworkUtils2
import app.notification2.NotifyUtil
import app.apm.util.AppUtils2 as ResourceUtils
import app.room.session.RoomSessionManager
import app.service.ServiceLocator
import com.draravik.chatroom.newRoom.activity.ChatRoomActivity
import com.yy.huanju.chatroom.stat.RoomRecommendBehaviorStatUtil
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateViewModel
import com.yy.huanju.util.HelloToast
import dora.voice.changer.R
import kotlinx.coroutines.launch
import sg.bigo.arch.mvvm.lifecycleScope

class FollowOwnViewModel : BaseDecorateViewModel(), FollowsCacheListener {

    private val mReceiver = object : BroadcastReceiver() {
        @SuppressLint("HelloKTImplementsJavaInterfaceDetector")
        override fun onReceive(context: Context, intent: Intent?) {
            intent?.let {
                // A missing TYPE extra defaults to 2, so only an explicit 1 marks the owner as
                // followed; any other value sets false, and a null intent is ignored.
                val actionType: Int = it.getIntExtra("TYPE", 2)
                mHasFollowedLD.value = actionType == 1
            }
        }
    }
    var mRoomId: Long = 0
    /**
     * This is read once, when the view model is constructed.
     */
    val myUid = ConfigUidCache.getInstance().uid //当前用户uid

    var mOwnerUid: Int = 0 //房主id

    val mHasFollowedLD = SafeLiveData<Boolean>()

    override fun onCreate() {
        val session = RoomSessionManager.getInstance().currentRoom
        // With no room, or when the user owns it, the state is forced to true and no listener,
        // fetch or receiver is set up.
        if (session == null || myUid == session.ownerUid) {
            mHasFollowedLD.value = true
            return
        }
        session.run {
            mRoomId = roomId
            mOwnerUid = ownerUid
            mHasFollowedLD.value = RennoRexUtils.checkRemoteState(mOwnerUid)
        }
        // The listener is added before the fetch is requested, so a cache update caused by that
        // fetch can reach onFollowsCacheUpdate.
        FollowCache.getInstance().listeners.add(this)
        FollowRelationPuller.instance.fetchFollowStatus(listOf(mOwnerUid))
        BroadcastUtils.register(mReceiver, IntentFilter("dora.voice.changer.UPDATE_FOLLOW_ACTION"))
    }

    override fun onDestroy() {
        FollowCache.getInstance().listeners.remove(this)
        BroadcastUtils.unregister(mReceiver)
    }

    override fun onFollowsCacheUpdate(uidList: List<Int>) {
        // The listener removes itself on the first update, so the cache gives only one refresh;
        // the uid list is not checked, and later changes come through the broadcast or
        // onFollowAction.
        FollowCache.getInstance().listeners.remove(this)
        mHasFollowedLD.value = RennoRexUtils.checkRemoteState(mOwnerUid)
    }

    fun onFollowAction() {
        // Without a network the call returns silently, with no request and no toast.
        if (!NetworkUtils2.isNetworkAvailable(AppState.getContext())) return
        // If no lifecycle is attached, no coroutine is launched and nothing happens.
        lifecycle?.lifecycleScope()?.launch {
            val tag = ServiceLocator.getService(GroupChatPanel::class.java)?.fetchDefaultState()?.tagName
            // followResult is null when the relation service is missing, and a null result falls
            // through to the else branch.
            val followResult =
                ServiceLocator.getService(UserRelationProvider::class.java)?.followUser(
                    mOwnerUid,
                    1,
                    1,
                    tag
                )
            // The event is sent for every outcome, null included, with success true only for 200.
            RoomRecommendBehaviorStatUtil.reportFollowUserEvent(
                RoomSessionManager.getInstance().lastRoomName,
                RoomSessionManager.getInstance().currentRoomId,
                mOwnerUid,
                followResult == 200
            )
            when (followResult) {
                // follow succeeded
                200 -> {
                    mHasFollowedLD.value = true
                    NotifyUtil.sendFollowUpdate(
                        AppState.getContext(),
                        mOwnerUid,
                        1
                    )
                    HelloToast.showResToastDelayedDefault(R.string.lg)
                }

                420 -> {
                    HelloToast.showResToastDelayedDefault(R.string.ic)
                }

                421 -> {
                    HelloToast.showResToastDelayedDefault(R.string.ib)
                }

                422 -> {
                    HelloToast.showResToastDelayedDefault(R.string.ia)
                }

                // verification is needed before following
                432 -> {
                    // activity is null when the top activity is not a ChatRoomActivity.
                    val activity = AppState.getTopActivity() as? ChatRoomActivity
                    HMVerifyLauncher.startVerify(6, 3, activity, "", null)
                }

                else -> {
                    // For example, a code of 500 is logged and then shown through the formatted
                    // a3f string.
                    Logger.e(TAG, "on follow owner error, error = $followResult")
                    HelloToast.showTextToast(
                        ResourceUtils.getString(R.string.a3f, followResult)
                    )
                }
            }
        }
    }

    companion object {
        private const val TAG = "FollowOwnViewModel"
    }
}
