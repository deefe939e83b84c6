/*
 * Runs a six-seat room template. It inflates the seat binding, attaches the area and score/life
 * view components, and maps seat indices to seat views. Once the view model is ready, its live
 * data is observed under the view lifecycle to feed game data to each seat, show or hide seats,
 * queue or release a start guide bubble, and switch the arena icon. A guide-attach listener is
 * registered in onCreateView and removed in onDestroyView. Seat clicks on an empty mic seat that
 * still has a game entry open a contact card instead of the default handling.
 */
package com.yy.huanju.rennorex.jaldevik

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import q.y.a.t1.dorvotor2.DorvoTorMatchView
import app.chatroom.guide.GuideManager
import app.popmenu.listener.RoomMemberCallbackView
import app.ui.binding.RennoRexBinding2
import app.ui.binding.RennoRexSeatBinding
import app.jaldevik.helper.JaldeVikManager
import app.guide.bubble.RennoRexGuideBubble
import rennorex.listener.RennoRexDataCallback
import app.guide2.GuideView as Guide2Bubble
import app.guide2.GuideManager as GuideHelper
import app.voice.core.withComponent

import com.yy.huanju.component.bus.ComponentBusEvent
import com.yy.huanju.jaldevik.template.base.BaseJaldeVikChatTemplate
import com.yy.huanju.jaldevik.template.base.BaseSeatView
import com.yy.huanju.rennorex.debug.DebugScoreDialog
import com.yy.huanju.rennorex.utils.getRennoRexSeat
import com.yy.huanju.rennorex.view.RennoRexAreaViewComponent
import com.yy.huanju.rennorex.view.RennoRexScoreLifeViewComponent

import dora.voice.changer.R

import androidx.lifecycle.distinctUntilChanged
import lib.arch.util.ext.distinctUntilChanged
import lib.arch.mvvm.livedata.observeAlive
import lib.arch.util.ext.observeLatestAlive
import lib.arch.util.ext.setVisibilitySafe

class RennoRexTemplate :
    BaseJaldeVikChatTemplate<RennoRexDataCallback, RennoRexViewModel>() {

    private lateinit var mRennoRexBeginGuide: RennoRexGuideBubble
    /**
     * Held as a field so removeGuideOnAttach unregisters the same instance addGuideOnAttach
     * registered; it must be set before that removal reads it, or the lateinit read throws.
     */
    private lateinit var mGuideOnAttachListener: GuideHelper.GuideFilter
    private lateinit var binding: RennoRexSeatBinding
    private lateinit var mRennoRexAreaViewComponent: RennoRexAreaViewComponent

    override fun getViewModelClz() = RennoRexViewModel::class.java

    private fun addGuideOnAttach() {
        // Every bubble passed through this filter is anchored to the footer action button.
        mGuideOnAttachListener = GuideHelper.GuideFilter { bubble: Guide2Bubble -> bubble.attach(activity, binding.footer.rennoRexActionButton, null) }
        mAttachFragmentComponent.withComponent(GuideManager::class.java) { manager: GuideManager -> manager.addGuideOnAttachListener(mGuideOnAttachListener) }
    }

    private fun removeGuideOnAttach() {
        mAttachFragmentComponent.withComponent(GuideManager::class.java) { manager: GuideManager -> manager.removeGuideOnAttachListener(mGuideOnAttachListener) }
    }

    override fun bindSeatViews() {
        // Seat index 0 is the owner slot and is bound to seat6, so index and view name differ from
        // here on; this matches pos 0 reading ownerJaldeVik in onJaldeVikClick.
        mSeatViews.put(0, binding.seat6)
        mSeatViews.put(1, binding.seat1)
        mSeatViews.put(2, binding.seat2)
        mSeatViews.put(3, binding.seat3)
        mSeatViews.put(4, binding.seat4)
        mSeatViews.put(5, binding.seat5)
    }

    /**
     * These getters return null before onCreateView has inflated the binding, instead of throwing
     * on the lateinit.
     */
    override fun getMicContainerIncludeOwner(): View? = if (::binding.isInitialized) binding.seatLayout else null

    override fun getMicMemberContainer(): View? = if (::binding.isInitialized) binding.seatLayout else null

    override fun getOwnerJaldeVikView(): View? =
        if (::binding.isInitialized) binding.seat6.findViewById<View>(R.id.mic_avatar) else null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RennoRexSeatBinding.inflate(inflater)
        // The area component works on the footer only and is given this template's mPosition.
        mRennoRexAreaViewComponent = RennoRexAreaViewComponent(this, binding.footer, inflater, mPosition)
        mRennoRexAreaViewComponent.attach()
        val rennoRexScoreLifeViewComponent = RennoRexScoreLifeViewComponent(this, binding, inflater)
        rennoRexScoreLifeViewComponent.attach()
        // Registered after binding is assigned, because the filter lambda reads binding.footer.
        addGuideOnAttach()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        removeGuideOnAttach()
    }

    override fun onJaldeVikClick(jaldeVikView: View, pos: Int) {
        val viewModel = mViewModel
        if (viewModel != null) {
            // 位置没人坐
            val singer = getRennoRexSeat(viewModel.rennoRexInfo, pos)
            // Position 0 reads the owner seat and any other position reads its own seat data, e.g.
            // pos 3 reads getSeatData(3).
            val hasMic = if (pos == 0) {
                JaldeVikManager.getInstance().ownerSeat
            } else {
                JaldeVikManager.getInstance().getSeatData(pos)
            }
            // A missing seat record and an unoccupied one both count as empty.
            val hadNoOwner = hasMic == null || !hasMic.isOccupied
            // Both conditions must hold. An occupied seat, or an empty one with no game entry,
            // falls through to the base click handling.
            if (hadNoOwner && singer != null) {
                mAttachFragmentComponent.withComponent(RoomMemberCallbackView::class.java) { callback -> callback.showMiniContactCardWithoutMicOp(singer.uid) }
                return // 拦截不到座位上用户不能打开名片
            }
        }
        super.onJaldeVikClick(jaldeVikView, pos)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hidden by default, so the debug score dialog opens only if the title is made visible.
        binding.titleText.visibility = View.GONE
        binding.titleText.setOnClickListener {
            DebugScoreDialog().show(childFragmentManager, DEBUG_SCORE_DIALOG_TAG)
        }
    }

    override fun onViewModelInitialized() {
        super.onViewModelInitialized()
        // Only seat views that are BaseSeatView and carry a RennoRexDataCallback decor get the
        // data; the safe casts skip the others. The match button is refreshed after every update.
        mViewModel?.rennoRexInfoLD?.observeAlive(viewLifecycleOwner) { data ->
            mSeatViews.forEach { entry ->
                val view = entry.value as? BaseSeatView?
                val seat = view?.getDecor<RennoRexDataCallback>()
                seat?.onRennoRexDataNotify(data)
            }
            mAttachFragmentComponent.withComponent(DorvoTorMatchView::class.java) { it.updateDorvoTorButton() }
        }

        mViewModel?.visibleMicsLD?.let { data ->
            val data = data.distinctUntilChanged { old, new -> old.size == new.size && old.containsAll(new) }
            // A seat is visible only if its index is in the list; e.g. visibleMics [0,1,2] hides
            // seats 3, 4 and 5.
            data.observeAlive(viewLifecycleOwner) { visibleMics ->
                mSeatViews.forEach { entry ->
                    entry.value.setVisibilitySafe(if (visibleMics.contains(entry.key)) View.VISIBLE else View.GONE)
                }
            }
        }

        mViewModel?.checkMicStatusLD?.observeAlive(viewLifecycleOwner) {
            // The emitted value is ignored; each emission just asks the bus to refresh the local
            // mic state.
            mAttachFragmentComponentBus?.post(ComponentBusEvent.EVENT_UPDATE_MY_MIC_STATE, null)
        }

        mViewModel?.micsFullLD?.observeLatestAlive(viewLifecycleOwner) { isFull ->
            if (isFull) {
                // 展示引导泡泡
                mAttachFragmentComponent.withComponent(GuideManager::class.java) { guideManager ->
                    if (!guideManager.isGuideShowingOrWaiting(RennoRexGuideBubble::class.java)) {
                        // A new bubble is created only when none of this class is showing or
                        // waiting, so repeated full signals do not queue duplicates.
                        mRennoRexBeginGuide = RennoRexGuideBubble()
                        guideManager.addGuide2Queue(mRennoRexBeginGuide, 0)
                    }
                }
            } else {
                mAttachFragmentComponent.withComponent(GuideManager::class.java) { guideManager ->
                    if (::mRennoRexBeginGuide.isInitialized && guideManager.isGuideShowingOrWaiting(RennoRexGuideBubble::class.java)) {
                        // Releases only a bubble this template created, and only while the manager
                        // still reports one showing or waiting.
                        mRennoRexBeginGuide.release()
                    }
                }
            }
        }
        mViewModel?.arenaSingleModeLD?.let {
            // The icon reloads only when the mode actually flips, not on repeated equal values.
            val data = it.distinctUntilChanged()
            data.observeLatestAlive(viewLifecycleOwner) { isSingleArenaMode ->
                if (isSingleArenaMode) {
                    // The single-arena image is used when the mode is true, and the other image
                    // otherwise.
                    binding.footer.rennoRexArenaIcon.setImageUrl("https://static.example/ktv/1c2/2acOiH.png")
                } else {
                    binding.footer.rennoRexArenaIcon.setImageUrl("https://static.example/ktv/1c2/28AwGn.png")
                }
            }
        }
    }

    companion object {
        private const val DEBUG_SCORE_DIALOG_TAG = "DebugScoreDialog"
    }
}
