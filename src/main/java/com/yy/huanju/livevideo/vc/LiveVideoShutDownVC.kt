/*
 * Shows a shutdown panel (owner avatar, name, follow button) and a spinning waiting view over the
 * live video seats, driven by the fragment view model's play status, and shows room owners a
 * stream-disconnect dialog. Both views are inflated from ViewStubs on first access. onCreate
 * resolves the template view model, then initView inflates and hides the panel, then initObserver
 * wires every LiveData. Only non-owners ever have the panel made visible.
 */
package com.yy.huanju.livevideo.vc

import com.yy.huanju.livevideo.closeTemplate
import android.os.Looper
import android.view.ViewStub
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.draravik.chatroom.newRoom.activity.ChatRoomActivity
import com.yy.huanju.livevideo.vc.base.BaseLiveVideoViewComponent
import com.yy.huanju.voicelive.topbar.VoiceLiveTopViewModel
import com.yy.huanju.widget.dialog.CommonDialogV3
import app.ui.binding.FollowButtonBinding
import app.ui.binding.LiveVideoSeatsBinding
import app.ui.binding.RotateViewBinding
import app.helper.getViewFragment as requireHostFragment
import q.y.a.k3.publish.ContactViewModel
import app.jaldevik.JaldeVikTemplateViewModel
import app.popmenu.listener.RoomMemberCallbackView
import app.core.main.room.session.helper.getOwnerUid
import app.core.main.room.session.helper.isRoomOwner
import app.voice.core.withComponent
import app.threading.isLoggedIn
import androidx.lifecycle.distinctUntilChanged
import app.apm.util.AppUtils2.getString
import lib.arch.mvvm.livedata.observeAlive as observeWith
import sg.bigo.arch.mvvm.viewModels
import app.mvvm.util.ViewModelUtils as ModelHelper
import kotlin.LazyThreadSafetyMode
import dora.voice.changer.R
import sg.bigo.hello.framework.context.AppContext

/**
 * 直播关闭与等待视图组件
 */
class LiveVideoShutDownVC(
    lifecycleOwner: LifecycleOwner,
    binding: LiveVideoSeatsBinding,
    componentId: Int
) : BaseLiveVideoViewComponent(lifecycleOwner, componentId) {

    private val binding: LiveVideoSeatsBinding

    /**
     * Holds contactData, which getOwnerUserInfo fills with the owner's info and initObserver
     * renders into the panel.
     */
    private val shutDownVM: ContactViewModel by viewModels()

    /**
     * Stays null unless the activity is a ChatRoomActivity with a current chat room fragment; then
     * the jaldeVikNumData observer is never registered.
     */
    private var mJaldeVikViewModel: JaldeVikTemplateViewModel? = null

    /**
     * Built on the first disconnect notice and kept, so later notices re-show the same instance.
     */
    private var mStreamDisconnectDialog: CommonDialogV3? = null

    /**
     * The lazy guard matters because a ViewStub can be inflated only once. First access also wires
     * the click handlers and starts the owner info fetch. NONE means no locking, so access is
     * expected on the main thread.
     */
    private val shutDownBinding: FollowButtonBinding by lazy(LazyThreadSafetyMode.NONE) {
        FollowButtonBinding.bind(binding.root.findViewById<ViewStub>(R.id.live_shutdown_vs).inflate()).also {
            it.followButton.setOnClickListener {
                followVM.doFollowRoomOwner()
            }
            it.avatarImage.setDefaultImageResId(R.drawable.aj4)
            it.avatarImage.setOnClickListener {
                // Tapping the avatar opens the mini contact card for the room owner's uid.
                mAttachFragmentComponent.withComponent(RoomMemberCallbackView::class.java) {
                    it.showMiniContactCardWithoutMicOp(getOwnerUid())
                }
            }
            // The result arrives asynchronously through contactData, observed in initObserver.
            shutDownVM.getOwnerUserInfo()
        }
    }

    /**
     * The first play status of 0, 2 or 3 inflates this stub only to hide it.
     */
    private val waitingBinding: RotateViewBinding by lazy(LazyThreadSafetyMode.NONE) {
        RotateViewBinding.bind(binding.root.findViewById<ViewStub>(R.id.live_waiting_vs).inflate())
    }

    /**
     * Scoped to the host fragment, so other components using that fragment share the same follow
     * state. Debug builds throw if it is first read off the main thread.
     */
    private val followVM: VoiceLiveTopViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val fragment = requireHostFragment()
        if (Thread.currentThread() != Looper.getMainLooper().thread && AppContext.isDebug) {
            throw RuntimeException("getModel must call in mainThread")
        }
        ViewModelProvider(fragment).get(VoiceLiveTopViewModel::class.java).also {
            ModelHelper.initModel(it)
        }
    }

    init {
        this.binding = binding
    }

    override fun onCreate() {
        super.onCreate()

        (activity as? ChatRoomActivity)?.curChatRoomFragment?.let {
            if (Thread.currentThread() != Looper.getMainLooper().thread && AppContext.isDebug) {
                throw RuntimeException("getModel must call in mainThread")
            }
            val model = ViewModelProvider(it).get(JaldeVikTemplateViewModel::class.java)
            ModelHelper.initModel(model)
            mJaldeVikViewModel = model
        }
        initView()
        initObserver()
    }

    private fun initView() {
        // Hidden until play status 0 arrives for a non-owner.
        shutDownBinding.root.isGone = true
        shutDownBinding.followButton.hideShuffingLights()
    }

    private fun initObserver() {
        // Null contact data clears both the avatar URL and the name to empty strings.
        shutDownVM.contactData.observeWith(viewLifecycleOwner) {
            shutDownBinding.avatarImage.setImageUrl(it?.headiconUrl ?: "")
            shutDownBinding.nameText.text = it?.nickname ?: ""
        }

        // distinctUntilChanged keeps a repeated value from replaying or resetting the animation.
        followVM.followLiveData.distinctUntilChanged().observeWith(viewLifecycleOwner) { hasFollowed ->
            if (hasFollowed) {
                shutDownBinding.followButton.playAnimation()
            } else {
                shutDownBinding.followButton.resetAnimation()
            }
        }

        // A follow success plays the animation even when followLiveData has not changed yet.
        followVM.followSuccessEvent.observeWith(viewLifecycleOwner) {
            shutDownBinding.followButton.playAnimation()
        }

        // 0 hides waiting and shows the panel to non-owners; 1 hides the panel and shows waiting;
        // 2 and 3 hide both; other values change nothing.
        fragmentViewModel.playStatus.observeWith(viewLifecycleOwner) {
            when (it) {
                0 -> {
                    hideWaitingView()
                    if (!isRoomOwner()) {
                        shutDownBinding.root.isVisible = true
                    }
                }

                1 -> {
                    if (!isRoomOwner()) {
                        shutDownBinding.root.isGone = true
                    }
                    showWaitingView()
                }

                2, 3 -> {
                    hideWaitingView()
                    if (!isRoomOwner()) {
                        shutDownBinding.root.isGone = true
                    }
                }
            }
        }

        // Only owners react: true while logged in shows the dialog, false dismisses it.
        fragmentViewModel.showHighQualityTip.observeLambda(viewLifecycleOwner) { isDisconnect ->
            if (isRoomOwner()) {
                if (isDisconnect) {
                    if (isLoggedIn()) {
                        roomOwnerReceivePushStreamDisconnectNotify()
                    }
                } else {
                    mStreamDisconnectDialog?.dismiss()
                }
            }
        }
        mJaldeVikViewModel?.jaldeVikNumData?.observeWith(viewLifecycleOwner) { jaldeVikCount ->
            if (isRoomOwner() && (jaldeVikCount == null || jaldeVikCount != 4)) {
                mStreamDisconnectDialog?.dismiss()
            }
        }
    }

    private fun roomOwnerReceivePushStreamDisconnectNotify() {
        if (mStreamDisconnectDialog == null) {
            mStreamDisconnectDialog = CommonDialogV3.newInstance(
                null,
                getString(R.string.ala),
                17,
                getString(R.string.akx),
                {
                    // The positive button closes the template through the fragment view model.
                    fragmentViewModel.closeTemplate()
                },
                true,
                getString(R.string.aln),
                null,
                false,
                null,
                false,
                null,
                null,
                null,
                false,
                null,
                true,
                null,
                false,
                null,
                true
            )
        }
        mStreamDisconnectDialog?.show(fragment?.fragmentManager)
    }

    private fun showWaitingView() {
        waitingBinding.root.isVisible = true
        // Rotation is started and stopped together with visibility, so a hidden view does not keep
        // spinning.
        waitingBinding.loading.startRotation()
    }

    private fun hideWaitingView() {
        waitingBinding.root.isGone = true
        waitingBinding.loading.stopRotation()
    }
}
