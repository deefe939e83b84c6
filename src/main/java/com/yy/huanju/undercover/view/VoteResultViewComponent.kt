/*
 * Shows vote-result bubbles beside the seats of the undercover game. When infoLD reports stage 4,
 * the reserved payload is parsed into pairs of a seat number and a list of seat numbers. Each pair
 * gets a bubble that is created once, cached by seat, laid out, anchored to its seat view and
 * filled with mic badges. While bubbles show, seatStatusLD is false; a delayed runnable hides them
 * and emits true after four seconds, and any other stage does the same at once. Bubbles are only
 * hidden, never removed.
 */
package com.yy.huanju.undercover.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProviders
import app.ui.binding.ImageTwoLayoutBinding
import app.ui.binding.UndercoverGameBinding
import core.hello.app.dp
import app.logging.Logger
import com.yy.huanju.undercover.normalizeMicNoToZero
import app.misc.getUndercoverMicNumDrawableRes
import app.jaldevik.session.SessionState
import app.undercover.listener.UndercoverGameListener
import app.undercover.model.UndercoverInfo
import com.yy.huanju.jaldevik.template.base.BaseChatSeatView
import com.yy.huanju.undercover.UndercoverUtils
import com.yy.huanju.undercover.viewmodel.UnderCoverViewModel
import dora.voice.changer.R
import app.core.MainThreadHandler
import lib.arch.mvvm.livedata.observeAlive
import lib.arch.util.ext.setVisibilitySafe
import sg.bigo.arch.mvvm.ViewComponent

class VoteResultViewComponent(
    lifecycleOwner: LifecycleOwner,
    private val binding: UndercoverGameBinding,
    private val inflater: LayoutInflater
) : ViewComponent(lifecycleOwner) {

    /**
     * Holds one bubble per normalized seat number; entries are added on first use and kept for the
     * component's lifetime.
     */
    private val bubbleBindingMap = LinkedHashMap<Int, ImageTwoLayoutBinding>()

    /**
     * Kept as a single instance so that removeCallbacks can cancel a pending hide before a new one
     * is posted.
     */
    private val autoHideRunnable = Runnable {
        hideVoteResult()
        switchGameCardVsb(true)
    }

    /**
     * An unsynchronized lazy; its first access needs fragment to be set, or the !! throws.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(fragment!!).get(UnderCoverViewModel::class.java)
    }

    companion object {
        private const val TAG = "VoteResultViewComponent"
        private const val VOTE_RESULT_SHOW_DURATION = 4000L
    }

    /**
     * Builds fresh params for both badge rows and the pointer on every call. The top row is
     * constrained above the down row and the down row below the top row. The pointer sits at the
     * parent's start or end, with the rows 8dp beside it. For example, seat 6 takes the else
     * branch: the pointer goes at the end with drawable bip and the rows end 8dp before it.
     */
    private fun adjustConstraintByMicNo(no: Int, viewBinding: ImageTwoLayoutBinding) {
        val secondLayoutLP = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToTop = R.id.vote_user_row_down
        }
        val firstLayoutLP = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            topToBottom = R.id.vote_user_row_top
        }
        val ivLP = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        }
        // Seats 0-4 get the pointer on the start side, the other seats on the end side
        if (no <= 4) {
            secondLayoutLP.startToEnd = R.id.vote_pointer
            secondLayoutLP.marginStart = 8.dp
            viewBinding.voteUserRowTop.layoutParams = secondLayoutLP
            firstLayoutLP.startToEnd = R.id.vote_pointer
            firstLayoutLP.marginStart = 8.dp
            viewBinding.voteUserRowDown.layoutParams = firstLayoutLP
            ivLP.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            viewBinding.votePointer.layoutParams = ivLP
            viewBinding.votePointer.setImageResource(R.drawable.bio)
        } else {
            secondLayoutLP.endToStart = R.id.vote_pointer
            secondLayoutLP.marginEnd = 8.dp
            viewBinding.voteUserRowTop.layoutParams = secondLayoutLP
            firstLayoutLP.endToStart = R.id.vote_pointer
            firstLayoutLP.marginEnd = 8.dp
            viewBinding.voteUserRowDown.layoutParams = firstLayoutLP
            ivLP.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            viewBinding.votePointer.layoutParams = ivLP
            viewBinding.votePointer.setImageResource(R.drawable.bip)
        }
    }

    /**
     * Places the bubble outside its seat view: vertically between the seat's top and bottom with
     * bias 0.35, and horizontally after the seat for seats up to 4 and before it otherwise. A seat
     * number with no view is only logged. The unchecked cast needs root to already carry
     * ConstraintLayout.LayoutParams.
     */
    private fun anchorToTargetJaldeVikView(
        no: Int,
        viewBinding: ImageTwoLayoutBinding
    ) {
        val anchorView = getTargetSeatView(no)
        if (anchorView == null) {
            Logger.logInfoFormat(TAG, "anchorToTargetJaldeVikView failed cus anchor view not found")
            return
        }
        val rootLayoutParams = viewBinding.root.layoutParams as ConstraintLayout.LayoutParams
        rootLayoutParams.topToTop = anchorView.id
        rootLayoutParams.bottomToBottom = anchorView.id
        rootLayoutParams.verticalBias = 0.35f
        if (no <= 4) {
            rootLayoutParams.startToEnd = anchorView.id
        } else {
            rootLayoutParams.endToStart = anchorView.id
        }
        viewBinding.root.layoutParams = rootLayoutParams
    }

    /**
     * Clears both rows, then adds one badge ImageView per number. Indexes 0-3 go to the top row
     * and 4-7 to the down row; any beyond 7 are dropped. The down row shows only for more than
     * four numbers, so six numbers give four top badges and two down.
     */
    private fun fillSingVoteResultBubble(
        viewBinding: ImageTwoLayoutBinding,
        list: List<Int>
    ) {
        val lp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        viewBinding.voteUserRowTop.removeAllViews()
        viewBinding.voteUserRowDown.removeAllViews()
        viewBinding.voteUserRowDown.visibility = if (list.size > 4) {
            View.VISIBLE
        } else {
            View.GONE
        }
        list.forEachIndexed  { index, no ->
            val view = ImageView(getContext())
            view.setImageResource(getUndercoverMicNumDrawableRes(no))
            if (index < 4) {
                viewBinding.voteUserRowTop.addView(view, lp)
            } else if (index in 4..7) {
                viewBinding.voteUserRowDown.addView(view, lp)
            }
        }
    }

    private fun generateBubbleContainer(no: Int): ImageTwoLayoutBinding {
        // Checked before getOrPut inserts the binding, so only a freshly inflated root is added to
        // a parent; adding a root that already has one would throw.
        val isF = !bubbleBindingMap.containsKey(no)
        return bubbleBindingMap.getOrPut(no) {
            ImageTwoLayoutBinding.inflate(inflater)
        }.apply {
            adjustConstraintByMicNo(no, this)
            if (isF) {
                // Seat 0 goes into contentLayout, and every other seat goes into seatLayout.
                if (no == 0)
                    binding.contentLayout.addView(root)
                else
                    binding.seatLayout.addView(root)
            }
            anchorToTargetJaldeVikView(no, this)
            root.setBackgroundResource(
                if (SessionState.getSeatCount() == 1) {
                    R.drawable.oj
                } else {
                    R.drawable.oe
                }
            )
            root.setVisibilitySafe(View.VISIBLE)
        }
    }

    private fun getContext(): Context = this.fragment!!.requireContext()

    /**
     * Seats 0-8 map to the owner seat and seats one to eight; any other number yields null.
     */
    private fun getTargetSeatView(no: Int): BaseChatSeatView<UndercoverGameListener>? = when (no) {
        0 -> binding.ownerSeat
        1 -> binding.seatOne
        2 -> binding.seatTwo
        3 -> binding.seatThree
        4 -> binding.seatFour
        5 -> binding.seatFive
        6 -> binding.seatSix
        7 -> binding.seatSeven
        8 -> binding.seatEight
        else -> null
    }

    /**
     * Only hides the cached bubbles; they stay in their parents for reuse.
     */
    private fun hideVoteResult() {
        bubbleBindingMap.forEach {
          it.value.root.setVisibilitySafe(View.GONE)
        }
    }

    private fun showVoteResult(undercoverInfo: UndercoverInfo) {
        // Entries whose seat number is 0 are dropped before the number is normalized.
        val voteResults = UndercoverUtils.getVoteResult(
            undercoverInfo.reserved
        ).filter { it.first != 0 }
        voteResults.forEach {
           fillSingVoteResultBubble(generateBubbleContainer(it.first.normalizeMicNoToZero()), it.second)
        }
        // With no results, the card and timer are left untouched. Removing before posting restarts
        // the four-second window when stage 4 arrives again.
        if (voteResults.isNotEmpty()) {
            switchGameCardVsb(false)
            MainThreadHandler.handler.removeCallbacks(autoHideRunnable)
            MainThreadHandler.handler.postDelayed(autoHideRunnable, VOTE_RESULT_SHOW_DURATION)
        }
    }

    /**
     * A null visibility also emits true, so the card is shown.
     */
    private fun switchGameCardVsb(visibility: Boolean? = null, info: UndercoverInfo? = null) {
        if (visibility != null) {
            viewModel.emit(viewModel.seatStatusLD, visibility)
        } else {
            viewModel.emit(viewModel.seatStatusLD, true)
        }
    }

    override fun onCreate() {
        super.onCreate()

        viewModel.infoLD.observeAlive(viewLifecycleOwner) { undercoverInfo ->
            if (undercoverInfo.stage == 4) {
                showVoteResult(undercoverInfo)
            } else {
                hideVoteResult()
                switchGameCardVsb(null, undercoverInfo)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a pending hide so the runnable does not emit to the view model after the
        // component is destroyed.
        MainThreadHandler.handler.removeCallbacks(autoHideRunnable)
    }
}
