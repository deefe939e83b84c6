/*
 * Runs a bottom-sheet panel for moving a PK round through its stages. Each of five buttons
 * triggers a view-model action, either directly or after a confirmation, and reports a click
 * tagged with step 0–4. Which buttons are enabled depends on the stage read from RalvolorUtils.
 * That stage is applied once when the view is created and again each time a RefreshEvent is posted
 * on EventBus. EventBus registration runs from onViewCreated to onDestroyView, so refreshes only
 * reach the panel while its view exists.
 */
package com.yy.huanju.ralvolor.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.ui.binding.TwoPanelImageBinding
import app.room.session.RoomSessionManager
import app.helper.observeToastText
import app.apm.util.AppUtils2
import com.jakewharton.rxbinding3.view.clicks
import com.yy.huanju.ralvolor.RalvolorUtils
import com.yy.huanju.ralvolor.report.RalvoLorReport
import com.yy.huanju.ralvolor.report.ReportParams
import com.yy.huanju.ralvolor.viewmodel.RalvolorProcessDialogViewModel
import com.yy.huanju.widget.dialog.CommonDialogFragment
import com.yy.huanju.widget.dialog.CommonDialogV3
import dora.voice.changer.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.TimeUnit

class RalvolorProcessDialog : CommonDialogFragment<TwoPanelImageBinding>() {

    /**
     * Marker event with no data; posting it makes the dialog re-read the current stage and
     * re-apply button states.
     */
    class RefreshEvent

    companion object {
        const val TAG = "RalvolorProcessDialog"
    }

    /**
     * Built on first use with no locking, so it must only be touched from the main thread.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        AppUtils2.obtainViewModelDefault(this, RalvolorProcessDialogViewModel::class.java)
    }

    /**
     * Snapshot taken by the stage-2 refresh; it stays 0 until then, which keeps chooseRelation
     * disabled.
     */
    private var relationGroupId: Int = 0

    /**
     * Full-width, content-height sheet anchored to the bottom, with the window behind dimmed by
     * half.
     */
    override var width = WindowManager.LayoutParams.MATCH_PARENT

    override var height = WindowManager.LayoutParams.WRAP_CONTENT

    override var gravity = Gravity.BOTTOM

    override var isCanceledOnTouchOutSide = true

    override var dimAmount = 0.5f

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): TwoPanelImageBinding {
        return TwoPanelImageBinding.inflate(inflater, container, false)
    }

    /**
     * initView wires the buttons before initData sets their enabled state from the stage; both
     * need the binding, so they run only after the view exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    private fun initData() {
        // Paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this)
        viewModel.errorMessage.observeToastText(viewLifecycleOwner)
        // Only a true result closes the dialog; a false one leaves it open for another try.
        viewModel.chooseRelationResult.observeLambda(viewLifecycleOwner) {
            if (it) {
                dismissAllowingStateLoss()
            }
        }
        // With no current ralvolor info the stage falls back to 0, which enables only the teamSuccess
        // button.
        refreshUI(RalvolorUtils.currentRalvolorInfo?.stage ?: 0)
    }

    @SuppressLint("CheckResult")
    private fun initView() {
        // Falls back to 5 and 3 when no common config is loaded.
        binding.pkAddTimeTip.text = AppUtils2.getFormattedString(R.string.wt, RalvolorUtils.commonCfgInfo?.addTimeLength
                ?: 5, RalvolorUtils.commonCfgInfo?.addTimeCount ?: 3)

        // Taps on the root, outside the panel, close the dialog; the empty listener on bg consumes
        // taps on the panel so they never reach the root.
        binding.root.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.bg.setOnClickListener { }

        // throttleFirst keeps only the first click in each one-second window, so taps at 0 ms and
        // 400 ms trigger one action.
        binding.teamSuccess.clicks().throttleFirst(1, TimeUnit.SECONDS)
                .subscribe({
                    // Buttons are not refreshed here; their states change only when a RefreshEvent
                    // arrives.
                    viewModel.stageChange(1)

                    RalvoLorReport.ACTION_CLICK_PROCESS_DIALOG_BTN.ReportParams(
                            roomId = RoomSessionManager.getInstance().currentRoomId,
                            ownerUid = RoomSessionManager.getInstance().currentRoomType,
                            step = 0
                    ).report()
                })

        binding.pkAddTime.clicks().throttleFirst(1, TimeUnit.SECONDS)
                .subscribe({
                    // Adds time without changing the stage, so the buttons stay as they are.
                    viewModel.addPkTime()

                    RalvoLorReport.ACTION_CLICK_PROCESS_DIALOG_BTN.ReportParams(
                            roomId = RoomSessionManager.getInstance().currentRoomId,
                            ownerUid = RoomSessionManager.getInstance().currentRoomType,
                            step = 1
                    ).report()
                })

        binding.pkFreezing.clicks().throttleFirst(1, TimeUnit.SECONDS)
                .subscribe({
                    viewModel.stageChange(2)

                    RalvoLorReport.ACTION_CLICK_PROCESS_DIALOG_BTN.ReportParams(
                            roomId = RoomSessionManager.getInstance().currentRoomId,
                            ownerUid = RoomSessionManager.getInstance().currentRoomType,
                            step = 2
                    ).report()
                })

        binding.chooseRelation.clicks().throttleFirst(1, TimeUnit.SECONDS)
                .subscribe({
                    // Uses the group id captured by the last stage-2 refresh, not the current
                    // value of RalvolorUtils.getChooseRelationGroupId().
                    viewModel.cpPkChooseRelation(relationGroupId)

                    RalvoLorReport.ACTION_CLICK_PROCESS_DIALOG_BTN.ReportParams(
                            roomId = RoomSessionManager.getInstance().currentRoomId,
                            ownerUid = RoomSessionManager.getInstance().currentRoomType,
                            step = 3
                    ).report()
                })

        binding.roundFinish.clicks().throttleFirst(1, TimeUnit.SECONDS)
                .subscribe({
                    // The report below is sent on click even if the confirmation that follows is
                    // cancelled.
                    performFinishPK()

                    RalvoLorReport.ACTION_CLICK_PROCESS_DIALOG_BTN.ReportParams(
                            roomId = RoomSessionManager.getInstance().currentRoomId,
                            ownerUid = RoomSessionManager.getInstance().currentRoomType,
                            step = 4
                    ).report()
                })
    }

    private fun performFinishPK() {
        // Reads the live group id, not the stage-2 snapshot; 0 means nothing is chosen, so the
        // round resets without asking.
        if (RalvolorUtils.getChooseRelationGroupId() == 0) {
            viewModel.stageChange(0)
        } else {
            // Ask for confirmation before finishing the round once a relation group is chosen
            CommonDialogV3.newInstance(
                    AppUtils2.getString2(R.string.wk),
                    AppUtils2.getString2(R.string.wi),
                    Gravity.CENTER,
                    AppUtils2.getString2(R.string.wj),
                    {
                        // Runs only if the user confirms; cancelling leaves the stage unchanged.
                        viewModel.stageChange(0)
                    },
                    true,
                    AppUtils2.getString2(R.string.wh),
                    null, false, null, false, null, null, null, false, null, false, null, false, null, true
            ).show(fragmentManager)
        }
    }

    // Enables only the buttons allowed in the given PK stage
    private fun refreshUI(stage: Int) {
        // Stages other than 0, 1 or 2 leave every button as it was.
        when (stage) {
            0 -> {
                binding.teamSuccess.isEnabled = true
                binding.pkAddTime.isEnabled = false
                binding.pkFreezing.isEnabled = false
                binding.chooseRelation.isEnabled = false
                binding.roundFinish.isEnabled = false
            }

            // The round is running, so adding time, freezing and finishing are allowed.
            1 -> {
                binding.teamSuccess.isEnabled = false
                binding.pkAddTime.isEnabled = true
                binding.pkFreezing.isEnabled = true
                binding.chooseRelation.isEnabled = false
                binding.roundFinish.isEnabled = true
            }

            2 -> {
                // Snapshots the group id used later by chooseRelation; a value of 0 keeps that
                // button disabled.
                relationGroupId = RalvolorUtils.getChooseRelationGroupId()
                binding.teamSuccess.isEnabled = false
                binding.pkAddTime.isEnabled = false
                binding.pkFreezing.isEnabled = false
                binding.chooseRelation.isEnabled = relationGroupId != 0
                binding.roundFinish.isEnabled = true
            }

            else -> {}
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, posted RefreshEvents no longer reach refreshUI, which would otherwise touch
        // a released binding.
        EventBus.getDefault().unregister(this)
    }

    /**
     * MAIN mode delivers the event on the main thread whatever thread posted it, as the view
     * updates require.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshEvent) {
        refreshUI(RalvolorUtils.currentRalvolorInfo?.stage ?: 0)
    }
}
