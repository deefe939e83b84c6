/*
 * Drives a video page's bottom bar. onCreate reads VideoParams from the activity intent and seeds
 * the fragment-scoped VideoBottomBarViewModel once. It asks the Flutter moment bridge for the
 * liked count and schedules a GuidanceTicker for 10 seconds later. It then inflates the bar from a
 * ViewStub, wires the comment and like taps, and binds the view model's LiveData to toasts, the
 * like icon, the count and the guidance text. The activity-scoped VideoPageVM's hiddenAllWidgets
 * hides or shows the whole bar. initView must run before initClickEvent and initObserver, because
 * both use the views it looks up.
 */
package com.yy.huanju.video.view

import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProviders
import com.opensource.svgaplayer.control.BigoSvgaView
import sg.bigo.arch.mvvm.ViewComponent as ViewLifeComponent
import com.yy.huanju.util.HelloToast
import com.yy.huanju.video.data.VideoParams
import com.yy.huanju.video.viewmodel.VideoPageVM
import app.ui.binding.StubBinding
import app.video.bottombar.FadeTextListener
import app.video.bottombar.GuidanceTicker
import app.video.bottombar.VideoBottomBarViewModel
import app.video.bottombar.format
import app.video.bottombar.hideView
import app.video.bottombar.hideViewDefault
import app.video.bottombar.showViewDefault
import app.msg.emoji.EmojiManager as Initializer
import androidx.lifecycle.distinctUntilChanged
import app.apm.util.AppUtils2.getString
import lib.arch.mvvm.livedata.observeAlive as observeWith
import app.core.LoginChecker
import app.core.MainThreadHandler
import app.bridge.FlutterRouter
import dora.voice.changer.R
import com.yy.huanju.video.viewmodel.VideoBottomBarViewModelAddLike1
import com.yy.huanju.video.viewmodel.VideoBottomBarViewModelCancelLike1
import com.yy.huanju.video.viewmodel.VideoBottomBarViewModelPullMomentLikedInfo1

class VideoBottomBarViewComponent(lifecycleOwner: LifecycleOwner, binding: StubBinding) :
    ViewLifeComponent(lifecycleOwner) {
    companion object {
        const val TAG = "VideoBottomBarViewComponent"
    }

    /**
     * Kept so initView can find the ViewStub under binding.root.
     */
    private val binding = binding

    /**
     * Both are assigned only in onCreate after the intent check, so touching them before that, or
     * after an early return, throws UninitializedPropertyAccessException.
     */
    private lateinit var videoPageVM: VideoPageVM
    private lateinit var viewModel: VideoBottomBarViewModel
    private var videoBottomBarView: View? = null
    private var commentEditBox: TextView? = null
    private var guidanceText: TextView? = null
    private var likedIconIv: ImageView? = null
    private var likedNumberTv: TextView? = null
    private var likedAnimView: BigoSvgaView? = null

    /**
     * Stays false until isLiked first emits, so the initial liked state is shown without playing
     * the animation.
     */
    private var isNeedPlayLikedAnim = false

    private fun initClickEvent() {
        commentEditBox?.setOnClickListener {
            fragment?.childFragmentManager?.run {
                // The tag lookup keeps repeated taps from stacking a second comment dialog.
                if (findFragmentByTag("VideoCommentFragment") == null) {
                    VideoCommentFragment().show(this, "VideoCommentFragment")
                }
            }
        }

        likedIconIv?.setOnClickListener {
            viewModel.run {
                // A logged-out user gets no request, only a message through countText, which the
                // observer shows as a toast.
                if (!LoginChecker.isLoggedIn()) {
                    emit(countText, getString(R.string.b16))
                    return@setOnClickListener
                }
                // While isSending is true, further taps are ignored, so only one like or unlike
                // request is in flight from here.
                if (!isSending) {
                    isSending = true
                    // The fourth argument chooses the action: 0 when already liked (cancel) and 1
                    // otherwise (add).
                    if (isLiked.value == true) {
                        FlutterRouter.momentBridge.sendLikeMoment(postId, mPendingCount, 0, VideoBottomBarViewModelCancelLike1(viewModel))
                    } else {
                        FlutterRouter.momentBridge.sendLikeMoment(postId, mPendingCount, 1, VideoBottomBarViewModelAddLike1(viewModel))
                    }
                }
            }
        }
    }

    private fun initObserver() {
        viewModel.run {
            countText.observeWith(viewLifecycleOwner) {
                // An empty string produces no toast.
                if (it.isNotEmpty()) {
                    HelloToast.showToast(it)
                }
            }

            isLiked.observeWith(viewLifecycleOwner) { isLiked ->
                if (isLiked) {
                    // The SVGA asset is set only after the first emission, so opening a liked
                    // video does not animate.
                    if (isNeedPlayLikedAnim) likedAnimView?.setAsset("moment_like_backup.svga")
                    likedIconIv?.setImageResource(R.drawable.aw4)
                } else {
                    likedAnimView?.apply {
                        stopAnimation(clearsAfterStop)
                    }
                    likedIconIv?.setImageResource(R.drawable.bja)
                }
                // The first emitted state is shown without animation
                isNeedPlayLikedAnim = true
            }

            likedNum.observeWith(viewLifecycleOwner) { likeCount ->
                likedNumberTv?.let { likedNumberTv ->
                    likedNumberTv.text = likeCount.format()
                }
            }

            likedText.observeWith(viewLifecycleOwner) { likedText ->
                guidanceText?.let { guidanceText ->
                    guidanceText.hideView(100L, FadeTextListener(guidanceText, likedText))
                }
            }

            // distinctUntilChanged stops equal repeated values from replaying the hide or show
            // animation; a null value falls to the show branch.
            videoPageVM.hiddenAllWidgets.distinctUntilChanged().observeWith(viewLifecycleOwner) { hide ->
                if (hide == true) {
                    videoBottomBarView?.hideViewDefault()
                } else {
                    videoBottomBarView?.showViewDefault()
                }
            }
        }
    }

    private fun initView() {
        val stub = binding.root.findViewById<ViewStub>(R.id.video_bottom_bar)
        // A ViewStub can be inflated only once, which is why initView runs a single time inside
        // onCreate.
        videoBottomBarView = stub.inflate()
        commentEditBox = videoBottomBarView?.findViewById(R.id.video_bottom_bar_comment_edit_box)
        guidanceText = videoBottomBarView?.findViewById(R.id.video_bottom_bar_guidance_text)
        likedIconIv = videoBottomBarView?.findViewById(R.id.video_bottom_bar_liked_icon)
        likedNumberTv = videoBottomBarView?.findViewById(R.id.video_bottom_bar_liked_number)
        likedAnimView = videoBottomBarView?.findViewById(R.id.video_bottom_bar_liked_anim_view)
    }

    override fun onCreate() {
        super.onCreate()
        Initializer.getInstance(activity!!).ensureLoaded()
        // Without video_params, onCreate returns before anything is initialized, and the bar is
        // never inflated.
        val videoParams = activity!!.intent.getParcelableExtra<VideoParams>("video_params") ?: return
        fragment!!.let fragment@ {
            // The view model is scoped to the fragment, so the isLoading and isCommentLiked flags
            // persist across repeated onCreate calls on the same fragment.
            viewModel = ViewModelProviders.of(it).get(VideoBottomBarViewModel::class.java)
            videoParams.run videoParams@ {
                viewModel.run viewModel@ {
                    // Seeds the view model only on the first pass: mPendingCount takes ownerUid
                    // and postId takes momentId.
                    if (!isLoading) {
                        mPendingCount = ownerUid
                        postId = momentId
                        isLoading = true
                    }
                    // The liked-count fetch for this postId is sent once per view model.
                    if (!isCommentLiked) {
                        FlutterRouter.momentBridge.sendFetchPostCommentLikedNum(
                            listOf(postId),
                            VideoBottomBarViewModelPullMomentLikedInfo1(viewModel)
                        )
                        isCommentLiked = true
                    }
                    if (shouldBeHiddenTask == null) {
                        shouldBeHiddenTask = GuidanceTicker(this)
                    }
                    // Removing the callback first restarts the timer instead of stacking it: a
                    // second onCreate at 4 s moves the ticker from 10 s to 14 s.
                    MainThreadHandler.handler.removeCallbacks(shouldBeHiddenTask)
                    MainThreadHandler.handler.postDelayed(shouldBeHiddenTask!!, 10000L)

                    activity!!.let { activity ->
                        videoPageVM = ViewModelProviders.of(activity).get(VideoPageVM::class.java)
                        initView()
                        initClickEvent()
                        initObserver()
                    }

                }

            }
        }
    }
}
