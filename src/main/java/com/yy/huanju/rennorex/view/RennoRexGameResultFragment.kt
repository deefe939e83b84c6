package com.yy.huanju.rennorex.view

import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.config.uidcache.ConfigUidCache
import app.core.DensityUtils
import app.download2.DeviceUtils
import app.dorvotor.match.DorvoTorStatReport
import app.logging.ScreenUtils
import app.login.dispatch.ProtoHelper
import app.room.session.RoomSessionManager
import app.jaldevik.helper.JaldeVikManager
import app.rennorex.ui.RennoRexResultAdapter
import app.ui.binding.MaxHeightListBinding
import app.ui.binding.RennoRexPlayerInfoBinding
import app.util.CommonUtils
import app.media.transfer.CountDownTimer2
import com.yy.huanju.rennorex.jaldevik.RennoRexViewModel
import com.yy.huanju.rennorex.utils.RennoRexGameMicResult
import com.yy.huanju.rennorex.utils.getRennoRexRank
import com.yy.huanju.widget.dialog.SafeDialogFragment
import com.yy.huanju.widget.recyclerview.BaseItemData
import dora.voice.changer.R
import sg.bigo.arch.adapter.MultiTypeListAdapter

/**
 * Dialog that shows the rank list of a finished round. The list is read from the arguments in
 * onViewCreated, and the entry whose uid equals the current uid, if any, picks one of two layouts.
 * With such an entry it shows a player-info header and two actions. Without one it shows a
 * nine-second countdown that closes the dialog when it finishes.
 */
class RennoRexGameResultFragment : SafeDialogFragment() {
    companion object {
        /**
         * Argument key for an ArrayList of RennoRexGameMicResult parcelables, read in
         * onViewCreated.
         */
        const val KEY_GAME_RESULT = "key_game_result"
    }

    /**
     * Created lazily by resetCountDown and used only in the branch with no own entry; onDestroy
     * cancels it and drops its listener.
     */
    private var mCountDown: CountDownTimer2? = null
    /**
     * Null when the arguments carry no list under KEY_GAME_RESULT; initView then returns before
     * building anything but the close handler.
     */
    private var mGameResult: ArrayList<RennoRexGameMicResult>? = null
    /**
     * The first list entry whose uid equals ConfigUidCache's uid; null chooses the countdown
     * layout.
     */
    private var mMineGameResult: RennoRexGameMicResult? = null
    /**
     * Cache for the binding made from the inflated stub, so that the stub is inflated at most
     * once.
     */
    private var rennoRexPlayerInfoLayout: RennoRexPlayerInfoBinding? = null
    private lateinit var rennoRexPlayerInfoVs: ViewStub

    /**
     * Scoped to the parent fragment through requireParentFragment, which throws if this dialog is
     * not hosted by a fragment. It is resolved on first use, which is the title click in the
     * own-result branch.
     */
    private val viewModel: RennoRexViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(requireParentFragment()).get(RennoRexViewModel::class.java)
    }

    private lateinit var binding: MaxHeightListBinding

    /**
     * Only the close icon is wired here; title and subtitle handlers are set per branch inside
     * initView.
     */
    private fun initEvent() {
        binding.iconView.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Builds both layout variants and the rank list, and must run after onViewCreated has filled
     * mGameResult and mMineGameResult. The own-entry branch reserves 345dp of screen height for
     * its header; the other reserves 200dp. For example, on a 2000 px screen where 1dp is 3 px,
     * the list is capped at 2000 - 1035 = 965 px or 2000 - 600 = 1400 px.
     */
    private fun initView() {
        if (mGameResult == null) return
        val hasMineResult = mMineGameResult != null
        val maxHeight: Int
        if (hasMineResult) {
            ScreenUtils.updateScreenSize()
            maxHeight = ScreenUtils.screenHeight - DensityUtils.dpToPx(345)
            binding.groupTwo.visibility = View.VISIBLE
            binding.groupOne.visibility = View.GONE
            // Inflates the stub on first call; the header fields are filled only when a binding
            // comes back.
            this.obtainRennoRexPlayerInfoLayout()?.let { playerInfo ->
                mMineGameResult?.let {
                    binding.coverImage.setImageUrl(it.avatarUrl)
                    // Rank 0 uses its own string, and any other rank is formatted into a second
                    // string.
                    binding.countText.text = if (it.rank == 0) {
                        resources.getString(R.string.bgp)
                    } else {
                        resources.getString(R.string.bgr, it.rank)
                    }

                    it.run {
                        playerInfo.nickText.text = nick
                        playerInfo.descText.text = desc
                        playerInfo.robNumberText.text = rob.toString()
                        playerInfo.successRateText.text = resources.getString(R.string.bhr, successRate)
                        playerInfo.bestRatingText.text = getRennoRexRank(grade)
                        playerInfo.totalScoreText.text = score.toString()
                    }
                }
            }
            binding.titleText.text = if (ProtoHelper.isDorvoTorRoom()) {
                resources.getString(R.string.bgd)
            } else {
                resources.getString(R.string.bgq)
            }
            binding.subtitleText.text = resources.getString(R.string.bh6)
            // The title click calls userPrepare(0) only when JaldeVikManager reports the user
            // holds a seat. In every case it dismisses, and it sends stat event 81 only in the
            // room type ProtoHelper.isDorvoTorRoom detects.
            binding.titleText.setOnClickListener {
                if (JaldeVikManager.getInstance().hasMySeat()) {
                    viewModel.userPrepare(0)
                }
                if (ProtoHelper.isDorvoTorRoom()) {
                    val report = DorvoTorStatReport(81, null)
                    report.roomId = RoomSessionManager.getInstance().getRoomId()
                    report.report()
                }
                dismiss()
            }
            // Opens RennoRexShareFragment with the own result under "key_my_game_result". If
            // fragmentManager is null (dialog detached), nothing is shown. Stat event 82 is sent
            // on every click, regardless of room type.
            binding.subtitleText.setOnClickListener {
                mMineGameResult?.let {
                    val b = Bundle()
                    val dialog = RennoRexShareFragment()
                    b.putParcelable("key_my_game_result", it)
                    dialog.arguments = b
                    fragmentManager?.let { manager ->
                        dialog.show(manager, "RennoRexShareFragment")
                    }
                }
                val report = DorvoTorStatReport(82, null)
                report.roomId = RoomSessionManager.getInstance().getRoomId()
                report.report()
            }
        } else {
            ScreenUtils.updateScreenSize()
            maxHeight = ScreenUtils.screenHeight - DensityUtils.dpToPx(200)
            binding.groupTwo.visibility = View.GONE
            binding.groupOne.visibility = View.VISIBLE
            (binding.footerLayout.layoutParams as ViewGroup.MarginLayoutParams).topMargin = DensityUtils.dpToPx(36f)
            // 9000 ms gives a nine-second countdown. resetCountDown reuses an existing timer by
            // resetting its duration and cancelling it, so a second initView never runs two
            // timers.
            this.resetCountDown(9000)
            mCountDown?.cancel()
            mCountDown?.startWithListener(object : CountDownTimer2.TickListener {
                // Rewrites the title with the remaining seconds on each tick, so the title text is
                // the countdown rather than a fixed label.
                override fun onTick(remainingTimeInSeconds: Int) {
                    binding.titleText.text = resources.getString(R.string.bgn, remainingTimeInSeconds)
                }

                override fun onFinish() {
                    dismiss()
                }
            })
            binding.subtitleText.text = resources.getString(R.string.bff)
            binding.titleText.setOnClickListener {
                dismiss()
            }
            // Does nothing if the fragment has no activity; otherwise it calls
            // launchAudienceAction(activity, 0, 2) and then dismisses.
            binding.subtitleText.setOnClickListener {
                activity?.run {
                    ProtoHelper.launchAudienceAction(this, 0, 2)
                    dismiss()
                }
            }
        }

        binding.listView.run {
            (layoutParams as ConstraintLayout.LayoutParams).apply {
                if (hasMineResult) {
                    // -1 is ConstraintLayout.LayoutParams.UNSET. It removes the top-to-top
                    // constraint so the list can hang below the player-info header, 10dp down;
                    // without the own entry the XML constraints stay.
                    topToTop = -1
                    topToBottom = R.id.rob_sing_result_game_player_top_info_layout_id
                    topMargin = DensityUtils.dpToPx(10f)
                }
            }
            this.setMaxHeight(maxHeight)
            this.layoutManager = LinearLayoutManager(context)
            // The adapter is stored in robSingerRankAdapter before the decoration and submitList
            // use it; both read that lateinit field and would throw if it were unset.
            this.adapter = MultiTypeListAdapter<BaseItemData>().apply {
                register(RennoRexResultRankItem::class.java, RennoRexResultAdapter(this@RennoRexGameResultFragment))
                this@RennoRexGameResultFragment.robSingerRankAdapter = this
            }

            this.addItemDecoration(object : RecyclerView.ItemDecoration() {

                // Adds 10dp above the first row and below the last. Because `when` stops at the
                // first match, a single-row list gets only the top offset.
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    super.getItemOffsets(outRect, view, parent, state)
                    when (parent.getChildAdapterPosition(view)) {
                        0 -> outRect.top = DeviceUtils.systemDpToPx(10)
                        robSingerRankAdapter.itemCount - 1 -> outRect.bottom = DeviceUtils.systemDpToPx(10)
                    }
                }
            })
        }
        val rankData = mutableListOf<BaseItemData>().apply {
            this@RennoRexGameResultFragment.mGameResult?.forEachIndexed { index, it ->
                val isLastItem = index + 1 == mGameResult?.size ?: 0
                // Each row carries one formatted string holding rob, successRate and score, plus
                // the isLastItem flag for the row adapter.
                this.add(RennoRexResultRankItem(it.uid, it.rank, it.avatarUrl, it.nick, it.sex, resources.getString(R.string.bgo, it.rob, it.successRate, it.score), isLastItem))
            }
        }
        robSingerRankAdapter.submitList(rankData)
    }

    /**
     * Assigned only inside initView, so it stays uninitialized when mGameResult is null.
     */
    private lateinit var robSingerRankAdapter: MultiTypeListAdapter<BaseItemData>

    /** Caps the list height in its ConstraintLayout parent (wrap content, at most maxHeight). */
    private fun RecyclerView.setMaxHeight(maxHeight: Int) {
        (layoutParams as ConstraintLayout.LayoutParams).apply {
            // constrainedHeight lets a wrap-content height obey matchConstraintMaxHeight, so the
            // list grows with its rows up to maxHeight and then scrolls.
            constrainedHeight = true
            matchConstraintMaxHeight = maxHeight
        }
    }

    /**
     * ViewStub.inflate works only once, since the stub leaves its parent, so the binding is cached
     * and later calls return it directly. Each required child is looked up in turn, and the first
     * one missing throws a NullPointerException naming its resource id.
     */
    private fun obtainRennoRexPlayerInfoLayout(): RennoRexPlayerInfoBinding? {
        if (rennoRexPlayerInfoLayout == null) {
            val inflated = rennoRexPlayerInfoVs.inflate()
            val robNumber = inflated.findViewById<View>(R.id.robNumber) as TextView?
            if (robNumber != null) {
                val robNumberLayout = inflated.findViewById<View>(R.id.robNumberLayout) as ConstraintLayout?
                if (robNumberLayout != null) {
                    val rennoRexBestRating = inflated.findViewById<View>(R.id.rennoRexBestRating) as TextView?
                    if (rennoRexBestRating != null) {
                        val rennoRexBestRatingLayout = inflated.findViewById<View>(R.id.rennoRexBestRatingLayout) as ConstraintLayout?
                        if (rennoRexBestRatingLayout != null) {
                            val rennoRexCopyWriting = inflated.findViewById<View>(R.id.rennoRexCopyWriting) as TextView?
                            if (rennoRexCopyWriting != null) {
                                val rennoRexCopyWritingLeftIcon = inflated.findViewById<View>(R.id.rennoRexCopyWritingLeftIcon) as ImageView?
                                if (rennoRexCopyWritingLeftIcon != null) {
                                    val rennoRexCopyWritingRightIcon = inflated.findViewById<View>(R.id.rennoRexCopyWritingRightIcon) as ImageView?
                                    if (rennoRexCopyWritingRightIcon != null) {
                                        val rennoRexMyName = inflated.findViewById<View>(R.id.rennoRexMyName) as TextView?
                                        if (rennoRexMyName != null) {
                                            val rennoRexSuccessRate = inflated.findViewById<View>(R.id.rennoRexSuccessRate) as TextView?
                                            if (rennoRexSuccessRate != null) {
                                                val rennoRexSuccessRateLayout = inflated.findViewById<View>(R.id.rennoRexSuccessRateLayout) as ConstraintLayout?
                                                if (rennoRexSuccessRateLayout != null) {
                                                    val rennoRexTotalScore = inflated.findViewById<View>(R.id.rennoRexTotalScore) as TextView?
                                                    if (rennoRexTotalScore != null) {
                                                        val rennoRexTotalScoreLayout = inflated.findViewById<View>(R.id.rennoRexTotalScoreLayout) as ConstraintLayout?
                                                        if (rennoRexTotalScoreLayout != null) {
                                                            // Reached only when all twelve child views were
                                                            // found; the root of the inflated stub must itself
                                                            // be a ConstraintLayout.
                                                            rennoRexPlayerInfoLayout = RennoRexPlayerInfoBinding(inflated as ConstraintLayout, robNumber, robNumberLayout, rennoRexBestRating, rennoRexBestRatingLayout, rennoRexCopyWriting, rennoRexCopyWritingLeftIcon, rennoRexCopyWritingRightIcon, rennoRexMyName, rennoRexSuccessRate, rennoRexSuccessRateLayout, rennoRexTotalScore, rennoRexTotalScoreLayout)
                                                        } else {
                                                            throw NullPointerException(("Missing required view with ID: ").plus(inflated.resources
                                                                .getResourceName(R.id.rennoRexTotalScoreLayout)))
                                                        }
                                                    } else {
                                                        throw NullPointerException(("Missing required view with ID: ").plus(inflated.resources
                                                            .getResourceName(R.id.rennoRexTotalScore)))
                                                    }
                                                } else {
                                                    throw NullPointerException(("Missing required view with ID: ").plus(inflated.resources
                                                        .getResourceName(R.id.rennoRexSuccessRateLayout)))
                                                }
                                            } else {
                                                throw NullPointerException(("Missing required view with ID: ").plus(inflated.resources
                                                    .getResourceName(R.id.rennoRexSuccessRate)))
                                            }
                                        } else {
                                            throw NullPointerException(("Missing required view with ID: ").plus(inflated.resources
                                                .getResourceName(R.id.rennoRexMyName)))
                                        }
                                    } else {
                                        throw NullPointerException(("Missing required view with ID: ").plus(inflated.resources
                                            .getResourceName(R.id.rennoRexCopyWritingRightIcon)))
                                    }
                                } else {
                                    throw NullPointerException(("Missing required view with ID: ").plus(inflated.resources
                                        .getResourceName(R.id.rennoRexCopyWritingLeftIcon)))
                                }
                            } else {
                                throw NullPointerException(("Missing required view with ID: ").plus(inflated.resources.getResourceName(R.id.rennoRexCopyWriting)))
                            }
                        } else {
                            throw NullPointerException(("Missing required view with ID: ").plus(inflated.resources
                                .getResourceName(R.id.rennoRexBestRatingLayout)))
                        }
                    } else {
                        throw NullPointerException(("Missing required view with ID: ").plus(inflated.resources.getResourceName(R.id.rennoRexBestRating)))
                    }
                } else {
                    throw NullPointerException(("Missing required view with ID: ").plus(inflated.resources.getResourceName(R.id.robNumberLayout)))
                }
            } else {
                throw NullPointerException(("Missing required view with ID: ").plus(inflated.resources.getResourceName(R.id.robNumber)))
            }
        }
        return rennoRexPlayerInfoLayout
    }

    /**
     * Creates the timer on first use. Later calls reset millisInFuture and cancel, so the caller
     * must start it again.
     */
    private fun resetCountDown(millisInFuture: Long) {
        if (mCountDown == null) {
            mCountDown = CountDownTimer2(millisInFuture)
        } else {
            mCountDown?.millisInFuture = millisInFuture
            mCountDown?.cancel()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Inflated with a null parent, so the window size comes from setLayout in onStart rather
        // than from container params.
        binding = MaxHeightListBinding.bind(inflater.inflate(R.layout.a22, null))
        // The stub must be looked up before initView, which inflates it through
        // obtainRennoRexPlayerInfoLayout.
        rennoRexPlayerInfoVs = binding.root.findViewById(R.id.rennoRexPlayerInfoVs)

        return binding.root
    }

    /**
     * Cancels the timer and clears the listener it holds; that listener captures this fragment and
     * writes to binding.
     */
    override fun onDestroy() {
        super.onDestroy()
        mCountDown?.cancel()
        mCountDown?.listener = null
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height following the
            // content.
            this.setLayout(-1, -2)
            CommonUtils.setWindowColor(Color.TRANSPARENT, this)
        }
        // Back presses and outside touches do not close the dialog. Only the close icon, the title
        // and subtitle actions, or the countdown finishing call dismiss.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both result fields must be set before initView, which chooses its branch from
        // mMineGameResult.
        mGameResult = arguments?.getParcelableArrayList(KEY_GAME_RESULT)
        // If no entry matches, or the list is absent, the result stays null and the countdown
        // layout is used.
        mMineGameResult = mGameResult?.find {
            it.uid == ConfigUidCache.getInstance().getUid()
        }
        initView()
        initEvent()
    }
}
