/*
 * Shows the video owner's avatar, nickname, account-type icon and video name, plus an add-friend
 * button and an orientation toggle. onCreate reads VideoParams from the activity intent into a
 * fragment-scoped view model, starts the user-info pulls, decides the button's first state, then
 * inflates the views, wires clicks and observes LiveData, in that order, because the later steps
 * use the inflated fields. friendRequestStatus drives the button from UNSENT to
 * SHOW_HAS_BEEN_SENT_TIPS and, after a delayed animation, to DISMISS_SEND_BTN. An activity-scoped
 * VideoPageVM supplies seek state and the hide-all signal that fades or masks the panel.
 */
package com.yy.huanju.video.view

import androidx.lifecycle.viewModelScope
import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import android.view.ViewStub
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProviders
import app.AppUtils
import app.callbacks.RennoRexUtils
import app.contact.loader.ContactPool
import app.ui.binding.StubBinding
import app.emotion.util.ChatUtil
import com.yy.huanju.video.viewmodel.pullUserInfo
import com.yy.huanju.video.viewmodel.pullUserAccountTypeInfo
import app.contact.friends.FriendRequestSender
import q.y.a.w1.gift.GiftRouter
import app.helper.observeToastText as observeToast
import app.ui.anim.AnimationAdapter
import app.video.bottombar.FriendRequestCallback
import app.video.bottombar.hideViewDefault
import app.video.bottombar.hideViewSlow
import app.video.bottombar.resetView
import app.video.bottombar.showViewDefault
import sg.bigo.arch.mvvm.ViewComponent as ViewLifeComponent
import com.yy.huanju.image.HelloAvatar
import com.yy.huanju.image.HelloImageView
import com.yy.huanju.video.data.VideoParams
import com.yy.huanju.video.viewmodel.SendFriendReqStatus
import app.video.bottombar.VideoInfoViewModel as VideoDetailedInfoViewModel
import com.yy.huanju.video.viewmodel.VideoPageVM
import dora.voice.changer.R
import kotlinx.coroutines.launch
import app.apm.util.AppUtils2
import androidx.lifecycle.distinctUntilChanged
import lib.arch.mvvm.livedata.observeAlive
import app.core.DensityUtils
import app.service.ServiceLocator

/**
 * 视频基本信息组件（发布者头像、昵称、视频名、加好友按钮等）
 */
class VideoDetailedInfoViewComponent(lifecycleOwner: LifecycleOwner, private val binding: StubBinding) : ViewLifeComponent(lifecycleOwner) {

    // 由ViewStub inflate出的视频信息根布局
    private var videoDetailedInfoView: View? = null

    // 头像、昵称
    private var headIcon: HelloAvatar? = null
    private var nickname: TextView? = null

    // 添加好友的按钮
    private var addFriendTv: TextView? = null

    // 视频名字
    private var videoName: TextView? = null

    // 全屏、横屏切换图标
    private var switchScreenIcon: ImageView? = null

    // 账号类型图标
    private var accountTypeIcon: HelloImageView? = null

    // 用于控制账号类型图标hide/show
    private var accountTypeContainer: FrameLayout? = null

    // 用于控制 添加好友 hide/show
    private var addFriendTvContainer: FrameLayout? = null

    // 拖动进度时显示的蒙版
    private var videoSeekingMask: View? = null

    private lateinit var viewModel: VideoDetailedInfoViewModel
    private lateinit var videoPageVM: VideoPageVM

    override fun onCreate() {
        super.onCreate()
        // Without the extra this returns before either view model is assigned and before any view
        // is inflated, so nothing else in the component is set up.
        val videoParams = activity!!.intent.getParcelableExtra<VideoParams>("video_params") ?: return
        // Scoped to the fragment, so the same instance and its values outlive a rebuilt component
        // for as long as the fragment lives.
        viewModel = ViewModelProviders.of(fragment!!).get(VideoDetailedInfoViewModel::class.java)

        val ownerUid = videoParams.ownerUid
        val momentId = videoParams.momentId
        val videoName = videoParams.videoName
        // isLongVideo is used purely as a copy-once flag: a rebuilt component keeps the values
        // already in the view model instead of re-reading the intent.
        if (!viewModel.isLongVideo) {
            // 仅初始化一次
            viewModel.playerIndex = ownerUid
            viewModel.momentId = momentId
            viewModel.setLiveValue(viewModel.friendPhone, videoName)
            viewModel.isLongVideo = true
        }

        // isPlaying guards the network pulls and the first button decision, so they run once per
        // view model rather than once per onCreate.
        if (!viewModel.isPlaying) {
            viewModel.viewModelScope.launch { viewModel.pullUserInfo() }

            // A uid of 0 skips the account-type pull and leaves friendRequestStatus untouched, so
            // the button keeps whatever state the LiveData already holds.
            if (viewModel.playerIndex != 0) {
                viewModel.viewModelScope.launch {
                    viewModel.pullUserAccountTypeInfo()
                }
            }
            // Example: if the owner uid equals the local uid, or is already in ContactPool, the
            // button is dismissed; an unknown uid such as 12345 starts at UNSENT.
            if (viewModel.playerIndex != 0) {
                if (viewModel.playerIndex == RennoRexUtils.getLocalUid() ||
                    ContactPool.getInstance().hasContactInfo(viewModel.playerIndex)
                ) {
                    // 本人或者已经是好友，则不显示加好友的按钮
                    viewModel.setLiveValue(viewModel.friendRequestStatus, SendFriendReqStatus.DISMISS_SEND_BTN)
                } else {
                    // 否则需要显示加好友的按钮
                    viewModel.setLiveValue(viewModel.friendRequestStatus, SendFriendReqStatus.UNSENT)
                }
            }

            viewModel.isPlaying = true
        }
        // Activity-scoped, so it is the same instance that supplies seekState, hiddenAllWidgets
        // and the orientation toggle for the whole page.
        videoPageVM = ViewModelProviders.of(activity!!).get(VideoPageVM::class.java)
        initView()
        initClickEvent()
        initObserver()
    }

    /**
     * 初始化所有findById的View
     */
    private fun initView() {
        // A ViewStub replaces itself on inflate, so this lookup succeeds only the first time;
        // initView must run once per root.
        videoDetailedInfoView = binding.root.findViewById<ViewStub>(R.id.video_detailed_info).inflate()
        // Every lookup is null-safe, so a missing id leaves its field null and all later uses of
        // it silently do nothing.
        headIcon = videoDetailedInfoView?.findViewById(R.id.video_detailed_info_head_icon)
        nickname = videoDetailedInfoView?.findViewById(R.id.video_detailed_info_nickname)
        addFriendTv = videoDetailedInfoView?.findViewById(R.id.video_detailed_info_add_friend)
        videoName = videoDetailedInfoView?.findViewById(R.id.video_detailed_info_video_name)
        switchScreenIcon = videoDetailedInfoView?.findViewById(R.id.video_detailed_info_switch_screen_icon)
        accountTypeIcon = videoDetailedInfoView?.findViewById(R.id.video_detailed_info_account_type_icon)
        accountTypeContainer = videoDetailedInfoView?.findViewById(R.id.video_detailed_info_account_type_container)
        addFriendTvContainer = videoDetailedInfoView?.findViewById(R.id.video_detailed_info_add_friend_container)
        videoSeekingMask = videoDetailedInfoView?.findViewById(R.id.video_seeking_mask)
    }

    /**
     * 初始化点击事件
     */
    @SuppressLint("SourceLockedOrientationActivity")
    private fun initClickEvent() {
        addFriendTv?.setOnClickListener {
            // Any status other than UNSENT only shows the already-sent toast and sends nothing.
            if (viewModel.getRequestStatus() != SendFriendReqStatus.UNSENT) {
                viewModel.publishToast(viewModel.toastMessage, AppUtils2.getString(R.string.video_detailed_info_has_been_sent_tips))
            } else {
                // The request goes out only after contactInfo has a value; a tap before
                // pullUserInfo delivers does nothing.
                viewModel.contactInfo.value?.let {
                    val message = AppUtils2.getString(R.string.video_voice_plush_toy_add_me)
                    FriendRequestSender.requestAddBuddyWithMessage(
                        it.uid, it.nickname, RennoRexUtils.getRemoteText(), message, 2,
                        AppUtils2.getString(R.string.del_something), FriendRequestCallback(viewModel)
                    )
                }
            }
        }
        switchScreenIcon?.setOnClickListener {
            videoPageVM.toggleOrientation(activity!!)
        }
        headIcon?.setOnClickListener { jumpToOwnerContactInfoPage() }
        nickname?.setOnClickListener { jumpToOwnerContactInfoPage() }
    }

    private fun initObserver() {
        // Any seek-state emission while the sent tip is showing jumps straight to DISMISS_SEND_BTN
        // without waiting for the dismiss animation.
        videoPageVM.seekState.observeAlive(viewLifecycleOwner) {
            if (viewModel.getRequestStatus() == SendFriendReqStatus.SHOW_HAS_BEEN_SENT_TIPS) {
                viewModel.setLiveValue(viewModel.friendRequestStatus, SendFriendReqStatus.DISMISS_SEND_BTN)
            }
        }

        viewModel.toastMessage.observeToast(viewLifecycleOwner)

        viewModel.contactInfo.observeAlive(viewLifecycleOwner) {
            // A null avatar URL keeps the previous image rather than clearing it.
            it.headiconUrl?.let { url ->
                headIcon?.setImageUrl(url)
            }
            nickname?.text = it.nickname
        }

        viewModel.friendRequestStatus.observeAlive(viewLifecycleOwner) {
            addFriendTv?.apply {
                // Each state re-applies every style property because the same TextView is restyled
                // between the pill with icon and the centered red tip.
                when (it) {
                    SendFriendReqStatus.UNSENT -> {
                        visibility = View.VISIBLE
                        textSize = 14f
                        text = AppUtils2.getString(R.string.video_detail_info_add_friend)
                        gravity = Gravity.END
                        background = AppUtils2.getDrawable(R.drawable.bg_video_add_friends)
                        setTextColor(AppUtils2.getColor(R.color.common_white_color))
                        // Padding is 8dp at the start, next to the icon, and 11.5dp at the end,
                        // matching the END gravity of the text.
                        setPadding(DensityUtils.dpToPx(8), 0, DensityUtils.dpToPx(11.5f), 0)
                        setCompoundDrawablesWithIntrinsicBounds(R.drawable.img_video_add_friend_icon, 0, 0, 0)
                    }
                    SendFriendReqStatus.SHOW_HAS_BEEN_SENT_TIPS -> {
                        visibility = View.VISIBLE
                        textSize = 12f
                        text = AppUtils2.getString(R.string.video_detail_info_has_been_sent_red_tips)
                        gravity = Gravity.CENTER
                        background = AppUtils2.getDrawable(R.drawable.bg_video_has_send_friends)
                        setTextColor(AppUtils2.getColor(R.color.common_red_color))
                        setPadding(0, 0, 0, 0)
                        setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                        // The animation's end callback moves the status on to DISMISS_SEND_BTN,
                        // which brings this observer back to hide the button.
                        performAddFriendTvDismissAnim()
                    }
                    SendFriendReqStatus.DISMISS_SEND_BTN -> {
                        visibility = View.GONE
                    }
                }
            }
        }

        // friendPhone carries the video name copied from the intent; null or empty hides the name
        // view.
        viewModel.friendPhone.observeAlive(viewLifecycleOwner) {
            if (it.isNullOrEmpty()) {
                videoName?.visibility = View.GONE
            } else {
                videoName?.visibility = View.VISIBLE
                videoName?.text = ChatUtil.spannableEmojiText(it)
            }
        }

        viewModel.accountTypeInfo.observeAlive(viewLifecycleOwner) {
            // The icon shows only when the account is special and a non-empty URL exists;
            // otherwise it is hidden.
            if (it.isSpecialAccount && it.iconUrl.isNotEmpty()) {
                accountTypeIcon?.visibility = View.VISIBLE
                accountTypeIcon?.setImageUrl(it.iconUrl)
            } else {
                accountTypeIcon?.visibility = View.GONE
            }
        }

        // distinctUntilChanged stops repeated equal values from re-running the hide or show
        // animations.
        videoPageVM.hiddenAllWidgets.distinctUntilChanged().observeAlive(viewLifecycleOwner) { isHidden ->
            if (isHidden == true) {
                // While seeking, the children are hidden one by one so the root stays visible and
                // can show the mask; otherwise the whole root fades out slowly.
                if (videoPageVM.isSeekingNow()) {
                    hideVideoDetailedInfoInSeeking()
                    videoSeekingMask?.visibility = View.VISIBLE
                } else {
                    videoDetailedInfoView?.hideViewSlow()
                }
            } else {
                // Un-hiding undoes the matching hide: isSeekingNow() is seekState 1, the portrait
                // screen mode, which a drag does not change, so the children and the mask hidden
                // in portrait are restored here and a root faded out otherwise is reset.
                if (videoPageVM.isSeekingNow()) {
                    showVideoDetailedInfoNotInSeeking()
                    videoSeekingMask?.visibility = View.GONE
                } else {
                    videoDetailedInfoView?.resetView()
                }
            }
        }
    }

    /**
     * 打开个人主页
     */
    private fun jumpToOwnerContactInfoPage() {
        // A uid of 0 means no owner, so nothing opens; a null GiftRouter service also opens
        // nothing.
        viewModel.playerIndex.let { uid ->
            if (uid != 0) {
                activity?.let { activity ->
                    ServiceLocator.getService(GiftRouter::class.java)?.openActivity(activity, uid)
                }
            }
        }
    }

    /**
     * 执行添加好友按钮消失时的动画
     */
    private fun performAddFriendTvDismissAnim() {
        val set = AppUtils.combineAnimations(
            ScaleAnimation(1.0f, 0.0f, 1.0f, 0.0f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f),
            AlphaAnimation(1.0f, 0.0f)
        )
        // Timing: the tip stays fully visible for 2000 ms, then shrinks toward its center and
        // fades over 200 ms, ending about 2200 ms after the start.
        set.duration = 200L
        set.startOffset = 2000L
        // fillAfter holds the zero-scale, transparent frame until the listener hides the view, so
        // it does not flash back at full size.
        set.fillAfter = true
        set.setAnimationListener(object : AnimationAdapter() {
            override fun onAnimationEnd(animation: Animation?) {
                viewModel.setLiveValue(viewModel.friendRequestStatus, SendFriendReqStatus.DISMISS_SEND_BTN)
                // Clearing the finished animation lets the button appear at normal scale and
                // opacity the next time it is shown.
                addFriendTv?.animation = null
            }
        })
        addFriendTv?.startAnimation(set)
    }

    /**
     * 在非Seeking 状态下，根据 SEND_STATUS 展示各个View
     */
    private fun showVideoDetailedInfoNotInSeeking() {
        headIcon?.showViewDefault()
        nickname?.showViewDefault()
        videoName?.showViewDefault()
        accountTypeContainer?.showViewDefault()
        switchScreenIcon?.showViewDefault()
        // The add-friend container is restored only while the button is still meant to exist, so a
        // dismissed button does not reappear.
        if (viewModel.getRequestStatus() != SendFriendReqStatus.DISMISS_SEND_BTN) {
            addFriendTvContainer?.showViewDefault()
        }
    }

    /**
     * 在Seeking 状态下，隐藏各个View
     */
    private fun hideVideoDetailedInfoInSeeking() {
        headIcon?.hideViewDefault()
        nickname?.hideViewDefault()
        videoName?.hideViewDefault()
        accountTypeContainer?.hideViewDefault()
        switchScreenIcon?.hideViewDefault()
        // Mirrors the show path, so the container is hidden only when the show path would later
        // restore it.
        if (viewModel.getRequestStatus() != SendFriendReqStatus.DISMISS_SEND_BTN) {
            addFriendTvContainer?.hideViewDefault()
        }
    }
}
