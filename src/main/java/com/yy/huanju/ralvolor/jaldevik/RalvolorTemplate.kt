/*
 * Builds the mic-seat screen of a room template and keeps it in step with its view model.
 * onCreateView inflates the binding and hands it to five view components; the seat and container
 * getters read the same binding and return null until it exists. While the view lives, a room
 * background is shown, and the rules icon opens a web dialog. Live data from the view model is
 * fanned out to seat decorations, moves the CP blocks between three slots, passes relation results
 * to other components through EventCenter or FullScreenGiftView, and shows toasts or a
 * team-success dialog.
 */
package com.yy.huanju.ralvolor.jaldevik

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.yy.huanju.ralvolor.component.RalvolorCountDownViewComponent
import com.yy.huanju.ralvolor.component.RalvolorCpNumberViewComponent
import com.yy.huanju.ralvolor.component.RalvolorMvpViewComponent
import com.yy.huanju.ralvolor.component.RalvolorRankViewComponent
import com.yy.huanju.ralvolor.component.RalvolorStageViewComponent
import com.yy.huanju.ralvolor.dialog.RalvolorTeamSuccessDialog
import com.yy.huanju.ralvolor.viewmodel.RalvolorViewModel
import com.yy.huanju.jaldevik.template.base.BaseJaldeVikChatTemplate
import com.yy.huanju.util.HelloToast
import lib.arch.base.utils.fetchString as getString2
import lib.arch.mvvm.livedata.observeAlive
import lib.arch.mvvm.livedata.observeAlive as observeNullable
import app.core.DensityUtils
import dora.voice.changer.R
import app.AppUtils
import ralvolor.listener.RalvolorDataCallback
import ralvolor.relation.RelationChooseListener
import app.ui.binding.RalvolorMicSeatsBinding
import q.y.a.eventcenter.EventCenter
import q.y.a.eventcenter.EventRegistry
import app.gift.fullscreen.FullScreenGiftView
import app.jaldevik.RoomBackgroundView
import app.webview.client.WebViewDialogUtilKt

class RalvolorTemplate : BaseJaldeVikChatTemplate<RalvolorDataCallback, RalvolorViewModel>() {
    companion object {
        private const val TAG = "RalvolorTemplate"
        /**
         * Horizontal bias per slot: 0.5 centres slot 1, while 0.0498 and 0.9502 add up to 1, so
         * slots 2 and 3 sit mirrored near the left and right edges.
         */
        private const val CP1_H_BIAS = 0.5f
        private const val CP2_H_BIAS = 0.0498f
        private const val CP3_H_BIAS = 0.9502f
    }

    /**
     * Assigned in onCreateView; the getters below check isInitialized so they return null instead
     * of throwing before inflation.
     */
    private lateinit var binding: RalvolorMicSeatsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must be assigned before the components are built, since each one receives
        // it.
        binding = RalvolorMicSeatsBinding.inflate(inflater)
        RalvolorStageViewComponent(this, binding).attach()
        RalvolorCpNumberViewComponent(this, binding).attach()
        RalvolorMvpViewComponent(this, binding).attach()
        RalvolorCountDownViewComponent(this, binding).attach()
        RalvolorRankViewComponent(this, binding).attach()
        return binding.root
    }

    /**
     * Index 0 is the owner seat and 1 to 6 the member mics; reading binding here throws
     * UninitializedPropertyAccessException if it runs before onCreateView.
     */
    override fun bindSeatViews() {
        mSeatViews[0] = binding.ownerMic
        mSeatViews[1] = binding.mic1
        mSeatViews[2] = binding.mic2
        mSeatViews[3] = binding.mic3
        mSeatViews[4] = binding.mic4
        mSeatViews[5] = binding.mic5
        mSeatViews[6] = binding.mic6
    }

    override fun getMicContainerIncludeOwner(): View? {
        return if (::binding.isInitialized) binding.seatLayout else null
    }

    override fun getMicMemberContainer(): View? {
        return if (::binding.isInitialized) binding.memberJaldeVikContainer else null
    }

    override fun getOwnerJaldeVikView(): View? {
        return if (::binding.isInitialized) binding.ownerMic else null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the showBg call made in onViewCreated.
        AppUtils.applyToComponent(mAttachFragmentComponent, RoomBackgroundView::class.java) {
            it.hideBg()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppUtils.applyToComponent(mAttachFragmentComponent, RoomBackgroundView::class.java) {
            it.showBg("https://static-assets.example/ktv/1c2/2WWSGv.zip")
        }
        binding.ivCpRules.setOnClickListener {
            WebViewDialogUtilKt.showWebDialog("https://h5-pages.example/live/app-53457-YerlDs/rule.html#/", 0.77, 0.84, null, null, 0)
        }
    }

    override fun onViewModelInitialized() {
        super.onViewModelInitialized()
        // Each new info goes to every seat whose decoration is set; a non-null decoration must
        // implement RalvolorDataCallback or the cast throws.
        mViewModel?.ralvolorInfoLD?.observeAlive(viewLifecycleOwner) { info ->
            mSeatViews.forEach { (_, seatView) ->
                (seatView?.seatDecorate as RalvolorDataCallback?)
                    ?.onRalvolorDataNotify(info)
            }
        }
        // Each pair is (CP index, slot) and is applied in list order through setCpMicLayout.
        mViewModel?.micSwitchLD?.observeAlive(viewLifecycleOwner) { info ->
            info.forEach { pair ->
                setCpMicLayout(pair.first, pair.second)
            }

        }
        // Other components get the choice result through EventCenter rather than a direct
        // reference.
        mViewModel?.ralvoLorChooseRelationLD?.observeNullable(viewLifecycleOwner) {
            EventCenter.publish(RelationChooseListener::class.java).dealRelationChoose(it)
        }
        // Null values are skipped, so only a real result reaches the full-screen gift view.
        mViewModel?.ralvoLorCreateRelationLD?.observeNullable(viewLifecycleOwner) {
            it?.let {
                AppUtils.applyToComponent(mAttachFragmentComponent, FullScreenGiftView::class.java) { r ->
                    r.onRalvoLorSuccess(it)
                }
            }
        }

        // Only true shows the toast; false does nothing.
        mViewModel?.ralvoLorStartedLD?.observeNullable(viewLifecycleOwner) {
            if (it) {
                HelloToast.showTextToastDelayedDefault(R.string.wr.getString2())
            }
        }
        mViewModel?.pkStartedLD?.observeNullable(viewLifecycleOwner) {
            if (it) {
                HelloToast.showTextToastDelayedDefault(R.string.wl.getString2())
            }
        }
        mViewModel?.relationStartedLD?.observeNullable(viewLifecycleOwner) {
            if (it) {
                // Any dialog still shown under this tag is dismissed first, so a repeated true
                // replaces it rather than stacking a second one.
                val dialog =
                    childFragmentManager.findFragmentByTag("RalvolorTeamSuccessDialog") as? RalvolorTeamSuccessDialog
                dialog?.dismiss()
                RalvolorTeamSuccessDialog()
                    .show(childFragmentManager, "RalvolorTeamSuccessDialog")
            }
        }
    }

    override fun getViewModelClz(): Class<RalvolorViewModel> = RalvolorViewModel::class.java

    // Moves the layout of a CP to a slot: slot 1 is centred at the top, slots 2 and 3 sit below the MVP area.
    private fun setCpMicLayout(cpIndex: Int, jaldeVik: Int) {
        // Any index other than 2 or 3, such as 0 or 4, falls back to CP1.
        val cp = when (cpIndex) {
            2 -> binding.clCp2
            3 -> binding.clCp3
            else -> binding.clCp1
        }

        // The cast requires the CP block to sit directly in a ConstraintLayout.
        val layoutParams: ConstraintLayout.LayoutParams = cp.layoutParams as ConstraintLayout.LayoutParams
        // Any jaldeVik other than 1, 2 or 3 leaves the constraints untouched, though the params are
        // still reassigned.
        when (jaldeVik) {
            1 -> {
                layoutParams.horizontalBias = CP1_H_BIAS
                layoutParams.topMargin = 0
                layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            }
            2 -> {
                layoutParams.horizontalBias = CP2_H_BIAS
                // Example: slot 2 puts the block at bias 0.0498 with its top 39 dp below the top
                // of clMvp.
                layoutParams.topMargin = DensityUtils.dpToPx(39)
                layoutParams.topToTop = binding.clMvp.id
            }
            3 -> {
                layoutParams.horizontalBias = CP3_H_BIAS
                layoutParams.topMargin = DensityUtils.dpToPx(39)
                layoutParams.topToTop = binding.clMvp.id
            }
        }
        // Setting the params again makes the view request a new layout, so the changes made above
        // take effect.
        cp.layoutParams = layoutParams
    }
}
