/*
 * Shows a follow button for the room owner on a mic seat and turns a tap into a stat report plus a
 * follow request. The layout is inflated lazily without a parent, starts hidden, and is anchored
 * from the avatar's top by a size-based margin. initView looks up the background and operation
 * images, installs the click handler, and binds FollowOwnViewModel's followed-state LiveData to a
 * visibility observer built with this decor. The click path calls onFollowAction on the same view
 * model whose state that observer watches, so a successful follow feeds back into visibility.
 */
package com.yy.huanju.jaldevik.template.chat.decoration.follow

import android.annotation.SuppressLint
import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.chatroom.im.StatsReporter
import app.logging.ScreenUtils as DisplayUtils
import app.room.session.RoomSessionManager
import app.jaldevik.observers.follow.FollowOwnVisibilityObserver
import app.jaldevik.time.StayTimeTracker
import app.ui.gift.DebouncedClickListener
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateView
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateViewModel
import dora.voice.changer.R
import java.util.HashMap
import kotlin.math.roundToLong

/**
 * InflateParams is suppressed because the layout is inflated with a null root.
 */
@SuppressLint("InflateParams")
open class FollowOwnDecor(context: Context) : BaseDecorateView<BaseDecorateViewModel>() {
    val followView: View by lazy {
        LayoutInflater.from(context).inflate(R.layout.a3c, null, false).apply {
            visibility = View.GONE
        }
    }

    /**
     * While true, taps are ignored; as a public Java field it can be set from outside this class.
     */
    @JvmField
    var hasClicked = false

    @JvmField
    var followShown = false

    override fun getSeatIndex(): Int = R.id.mic_owner_follow

    override fun getView(): View {
        return followView
    }

    override fun createViewModel(): BaseDecorateViewModel = FollowOwnViewModel()

    override fun createLayoutParams(): ConstraintLayout.LayoutParams {
        return ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            topToTop = R.id.mic_avatar
            endToEnd = R.id.mic_avatar
            startToStart = R.id.mic_avatar
            // The top margin is size minus 14dp from the avatar's top; for example, size 180px at
            // density 3 gives 180 - 42 = 138px.
            topMargin = size - DisplayUtils.dpToPx(14f)
        }
    }

    /**
     * bgView and opView are filled in initView from the inflated layout and stay null until then,
     * or for good if there is no lifecycle owner.
     */
    @JvmField
    var bgView: ImageView? = null

    @JvmField
    var opView: ImageView? = null

    override fun initView() {
        // The lookups, click handler and observer are all skipped when no view lifecycle owner
        // exists, which leaves the view with no click listener.
        getViewLifecycleOwner()?.let { lifecycleOwner ->
            bgView = followView.findViewById(R.id.iv_bg_follow)
            opView = followView.findViewById(R.id.iv_op_follow)
            followView.setOnClickListener(object : DebouncedClickListener() {
                override fun onDebouncedClick(view: View) {
                    if (hasClicked) {
                        return
                    }
                    val map = HashMap<String, String>()
                    // For stay_time, 125400 ms since the tracker start becomes 125.4 seconds and
                    // rounds to 125.
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    // seconds spent in the room so far
                    val diff = (elapsedRealtime - StayTimeTracker.startTime) / 1000f
                    map["stay_time"] = diff.roundToLong().toString()
                    StatsReporter.reportRoomStat(
                        "0103152",
                        "room_uid",
                        RoomSessionManager.getInstance().getRoomId(),
                        RoomSessionManager.getInstance().getOwnerUid(),
                        map
                    )
                    // This runs after the stat is sent, so the report goes out even when the
                    // request later fails or is skipped for lack of network.
                    getViewModel<FollowOwnViewModel>().onFollowAction()
                }
            })
            getViewModel<FollowOwnViewModel>().mHasFollowedLD.observe(
                lifecycleOwner,
                FollowOwnVisibilityObserver(this)
            )
        }
    }
}
