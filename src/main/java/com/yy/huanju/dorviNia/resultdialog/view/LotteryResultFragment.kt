/*
 * Shows a full-screen dialog with the winners of a lottery and a header that depends on the
 * result. show() puts the result into the fragment arguments. onViewCreated then gets the view
 * model, reads the result back in parseArgs and picks a badge type. initView uses that badge to
 * draw the header and builds the winners list, and initObservers binds view model data to the
 * views and starts loading the winners. parseArgs must run before the other two, because both read
 * lotteryResult and resultType, and the adapter made in initView is what the winners observer
 * fills.
 */
package com.yy.huanju.dorviNia.resultdialog.view

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.yy.huanju.chatroom.ChatRoomStatReport
import com.yy.huanju.dorviNia.resultdialog.model.LotteryResultWrapper
import com.yy.huanju.dorviNia.setting.prize.EPrizeType
import com.yy.huanju.dorviNia.winrecord.DorviNiaWinRecordFragment
import com.yy.huanju.widget.dialog.SafeDialogFragment
import com.yy.huanju.widget.recyclerview.base.BaseRecyclerAdapterV2
import app.apm.util.AppUtils2
import app.mvvm.util.ViewModelUtils
import dora.voice.changer.R
import app.ui.binding.VoiceRoomBinding
import q.y.a.o3.i.badge.BadgeBase
import q.y.a.o3.i.badge.BaseBadge
import q.y.a.o3.i.badge.DefaultSvgBadge
import q.y.a.o3.i.badge.SvgBadge
import q.y.a.o3.i.viewmodel.LotteryWinnersViewModel as LotteryResultViewModel
import com.yy.huanju.dorviNia.resultdialog.viewmodel.loadPrizeCover
import com.yy.huanju.dorviNia.resultdialog.viewmodel.loadWinners
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import q.y.a.o3.i.winner.LotteryWinnerHolder
import app.login.dispatch.ProtoHelper
import app.room.session.RoomSessionManager
import sg.bigo.hello.framework.context.AppContext

class LotteryResultFragment : SafeDialogFragment() {
    private lateinit var binding: VoiceRoomBinding
    /**
     * This is set only in initView when a context exists, so while it is null any winner data that
     * arrives is ignored.
     */
    private var winnersAdapter: BaseRecyclerAdapterV2? = null
    private var lotteryResult: LotteryResultWrapper? = null
    /**
     * This is set by parseArgs and chooses the header images and which of the two result sections
     * is visible.
     */
    private var resultType: BadgeBase? = null
    private var viewModel: LotteryResultViewModel? = null

    private fun initObservers() {
        viewModel?.apply {
            // The observers are tied to viewLifecycleOwner, so they stop when the dialog's view is
            // destroyed, not when the fragment is.
            winnersData.observeWithLifecycle(viewLifecycleOwner) {
                winnersAdapter?.setData(it)
            }
            messageData.observeWithLifecycle(viewLifecycleOwner) {
                binding.includeSpecificResult.ivGift.setImageUrl(it)
            }
        }
        // The load runs in the view's lifecycle scope, so it is cancelled if the view is destroyed
        // first; with no result, winners are never requested.
        lotteryResult?.let {
            viewLifecycleOwner.lifecycleScope.launch { viewModel?.loadWinners(it.winUsers, it.prizeName) }
        }
    }

    private fun initView() {
        // If either value is missing, nothing is set up, not even the adapter, and the dialog
        // shows only its static layout.
        val lotteryResult = this.lotteryResult ?: return
        val resultType = this.resultType ?: return
        binding.apply {
            bgHeader.setImageResource(resultType.iconRes)
            ivTitle.setImageResource(resultType.titleRes)
            context?.let {
                winnersAdapter = BaseRecyclerAdapterV2(this@LotteryResultFragment, it)
                winnersAdapter?.registerHolder(LotteryWinnerHolder())
            }
            rvWinners.adapter = winnersAdapter
            rvWinners.setHasFixedSize(true)
            tvIKnow.setOnClickListener {
                dismiss()
            }
            tvRecords.setOnClickListener {
                DorviNiaWinRecordFragment.jumpToWinRecordPage(context, DorviNiaWinRecordFragment.PAGE_ROOM_WIN_RECORD)
                dismiss()
                ChatRoomStatReport.LOTTERY_PARTY_RESULT_CLICK_RECORDS.reportDorviNia()
            }
            // A BaseBadge shows the default section and hides the specific one (0 and 8 are
            // View.VISIBLE and View.GONE). An SvgBadge does the reverse, plays the two SVGA
            // animations and shows the prize name.
            when (resultType) {
                is BaseBadge -> {
                    AppUtils2.setVisibilitySafe(includeDefaultResult.root, 0)
                    AppUtils2.setVisibilitySafe(gpSpecificResult, 8)
                    includeDefaultResult.tvHint.setText(resultType.order)
                }
                is SvgBadge -> {
                    lightSvga.setUrl(resultType.lightSvgaUrl)
                    starSvga.setUrl(resultType.starSvgaUrl)
                    AppUtils2.setVisibilitySafe(includeDefaultResult.root, 8)
                    AppUtils2.setVisibilitySafe(gpSpecificResult, 0)
                    ivLeftCoin.setImageUrl("https://static.example/ktv/1c1/2R3bVq.png")
                    includeSpecificResult.tvGiftName.text = lotteryResult.prizeName
                    // Only DefaultSvgBadge formats its hint string with the winner count, so three
                    // winners pass 3 as the format argument.
                    if (resultType is DefaultSvgBadge) {
                        includeSpecificResult.tvHint.text =
                            AppUtils2.getFormattedString(resultType.order, lotteryResult.winUsers.size)
                    } else {
                        includeSpecificResult.tvHint.setText(resultType.order)
                    }
                    // The cover is not set here: its URL comes back later through messageData,
                    // which initObservers binds to ivGift.
                    viewModel?.loadPrizeCover(lotteryResult.prizeType, lotteryResult.prizeId)
                }
            }
        }
    }

    private fun parseArgs() {
        arguments?.let {
            lotteryResult = it.getParcelable(KEY_RESULT)
        }
        // In the user's own room the badge is picked with both inputs null. Elsewhere it depends
        // on the user's own result and on whether the prize is a system prize.
        val isMyRoom = RoomSessionManager.getInstance().currentRoom?.isMyRoom() == true
        resultType = if (isMyRoom) {
            ProtoHelper.getResultType(null, null)
        } else {
            ProtoHelper.getResultType(
                lotteryResult?.myResult,
                lotteryResult?.prizeType == EPrizeType.SYSTEM_PRIZE.type
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = VoiceRoomBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Back can close the dialog but a touch outside cannot. The window fills the screen, since
        // -1 is MATCH_PARENT, over a coloured background.
        dialog?.apply {
            setCancelable(true)
            setCanceledOnTouchOutside(false)
            window?.apply {
                setBackgroundDrawable(ColorDrawable(AppUtils2.getColor2(R.color.gc)))
                setLayout(-1, -1)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ChatRoomStatReport.LOTTERY_PARTY_RESULT_DIALOG_EXP.reportDorviNia()
        // View models must be obtained on the main thread
        if (Thread.currentThread() != Looper.getMainLooper().thread && AppContext.isDebug) {
            throw RuntimeException("getModel must call in mainThread")
        }
        // Scoped to this fragment, so the same model instance survives a configuration change.
        val model = ViewModelProvider(this).get(LotteryResultViewModel::class.java)
        ViewModelUtils.initModel(model)
        viewModel = model
        parseArgs()
        initView()
        initObservers()
    }

    companion object {
        private const val KEY_RESULT = "lottery_result"
        private const val TAG = "LotteryResultFragment"

        @JvmStatic
        fun show(fragmentManager: FragmentManager, lotteryResult: LotteryResultWrapper) {
            val fragment = LotteryResultFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(KEY_RESULT, lotteryResult)
            }
            fragment.show(fragmentManager, TAG)
        }
    }
}
