/*
 * Shows the gift storehouse: a horizontal list with a store gift tab and a DIY record tab, plus a
 * main button that sends a selected store gift or buys a selected DIY record. StoreHouseViewModel
 * holds the lists, totals, selected gift and tab. init connects its LiveData to the views, hands
 * tab, empty-state and total updates to StoreHouseObserver, and then starts the first loads. The
 * parent fragment's Diy3dGiftViewModel receives the selected gift's display state, and a change to
 * its gift info triggers a full reload. Helper classes read the public layout, viewModel, adapters
 * and layout manager directly.
 */
package com.yy.huanju.diy3dgift.storehouse.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.yy.huanju.diy3dgift.Diy3dGiftViewModel
import com.yy.huanju.diy3dgift.storehouse.viewmodel.StoreHouseViewModel
import com.yy.huanju.widget.LazyBaseFragment
import dora.voice.changer.R
import app.helper.observeToastResId
import app.room.session.RoomSessionManager
import app.core.main.databinding.StoreHouseBinding
import main.app.core.gift.GiftUtils
import app.core.main.widget.tab.SelectableTabGroup
import app.core.main.widget.tab.TabSelectListener
import app.core.main.widget.tab.TabTagView
import client.app.core.diygift.model.DiyRecordGiftItem
import client.app.core.diygift.model.EmptyDiyRecordItem as EmptyDiyGift
import client.app.core.diygift.model.EmptyStoreGiftItem as EmptyStoreGift
import main.app.module.diygift.data.GiftCategory
import client.app.core.diygift.model.GiftPlaceholder as NoGiftItem
import client.app.core.diygift.model.StoreGiftItem
import module.app.core.diygift.binder.GiftItemBinder
import app.core.protocol.gift.store.GiftInfo
import app.apm.util.AppUtils2 as ResourceUtils
import sg.bigo.arch.adapter.MultiTypeListAdapter

@SuppressLint("ImoNotNull")
class StoreHouseFragment : LazyBaseFragment() {
    /**
     * Shared with the parent fragment, so a parent must exist when this is first read; the !!
     * throws otherwise.
     */
    private val diy3dDisplayVm: Diy3dGiftViewModel by lazy {
        ViewModelProviders.of(parentFragment!!).get(Diy3dGiftViewModel::class.java)
    }

    /**
     * The binder receives viewModel, which is lateinit. Touching this lazy adapter before init
     * assigns viewModel therefore throws.
     */
    val storeAdapter: MultiTypeListAdapter<StoreGiftItem> by lazy {
        MultiTypeListAdapter<StoreGiftItem>().apply {
            register(GiftCategory::class.java, GiftItemBinder(viewModel))
        }
    }

    /**
     * Adapter for the DIY record tab. It is built the same way and follows the same ordering rule.
     */
    val giftDiyRecordAdapter: MultiTypeListAdapter<DiyRecordGiftItem> by lazy {
        MultiTypeListAdapter<DiyRecordGiftItem>().apply {
            register(GiftCategory::class.java, GiftItemBinder(viewModel))
        }
    }

    /**
     * Horizontal and not reversed. GiftListScrollListener also reads it to find the last visible
     * position.
     */
    val layoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
    }

    /**
     * Assigned in onCreateView; reading it earlier throws.
     */
    lateinit var layout : StoreHouseBinding
    /**
     * Assigned in init; every observer and both adapters depend on it.
     */
    lateinit var viewModel : StoreHouseViewModel

    /**
     * True only when the parent's Diy3dGiftViewModel reports currentGiftId 1 or 2. It decides
     * whether a room id goes with a sent gift and whether the mic user list is shown.
     */
    private fun isFromRoom(): Boolean {
        val model = ViewModelProviders.of(requireParentFragment()).get(Diy3dGiftViewModel::class.java)
        val v = model.currentGiftId
        return (v == 1 || v == 2)
    }

    /**
     * Created together with the fragment. StoreHouseObserver attaches it to the list only while
     * tab 1 is active.
     */
    val storeGiftListScrollListener = GiftListScrollListener(this)
    /**
     * Keeps the binding in layout so that later callbacks and helper classes can reach the views.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
    StoreHouseBinding.inflate(inflater).also { layout = it }.root

    override fun onResume() {
        super.onResume()
    }
    override fun onPause() {
        super.onPause()
    }
    override fun onStop() {
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super<LazyBaseFragment>.onViewCreated(view, savedInstanceState)
        storeGiftListScrollListener.setFlingVelocity(64)
        layout.diy3dGiftRecycleView.apply {
            // The qualified name is needed because inside apply, layoutManager would resolve to
            // the RecyclerView's own property.
            layoutManager = this@StoreHouseFragment.layoutManager
        }

        layout.diy3DGiftMainBtn.setOnClickListener {
            sendOrBuyGift()
        }

    }

    /**
     * Returns early when nothing is selected, and placeholder items match no branch. A store gift
     * goes to the first selected mic user, or 0 if none, with the room id only when isFromRoom
     * holds and 0L otherwise. A DIY record is bought only after the user confirms a dialog showing
     * its total price.
     */
    private fun sendOrBuyGift() {
        when (val giftItem = viewModel.selectedGift.value ?: return) {
            is StoreGiftItem -> viewModel.sendSelectedGift(
                diy3dDisplayVm, giftItem,
                layout.diy3dGiftMicUserList.selectList.firstOrNull() ?: 0,
                if (isFromRoom()) RoomSessionManager.getInstance().roomId else 0L
            )
            is DiyRecordGiftItem -> {
                val giftId = giftItem.giftId
                GiftUtils.showBuyConfirmDialog(childFragmentManager, giftItem.giftInfo.totalPrice) {
                    viewModel.buySelectedDiyGift(diy3dDisplayVm, giftItem)
                }
            }
        }
    }

    /**
     * Shows or hides the image and text together. Hiding also clears the text.
     */
    fun showEmptyView(show: Boolean, text: CharSequence?) {
        if (show) {
            layout.diy2dGiftListEmptyImg.visibility = View.VISIBLE
            layout.diy2dGiftListEmptyTx.visibility = View.VISIBLE
            layout.diy2dGiftListEmptyTx.text = text
        } else {
            layout.diy2dGiftListEmptyImg.visibility = View.GONE
            layout.diy2dGiftListEmptyTx.visibility = View.GONE
            layout.diy2dGiftListEmptyTx.text = ""
        }
    }

    /**
     * viewModel must be assigned before any observer, listener or adapter below uses it, so it is
     * fetched right after the tabs are built.
     */
    override fun init() {

        val tagGroup = SelectableTabGroup(layout.diy3dGiftTabLayout, StoreHouseTabTagFactory())

        tagGroup.initTabs()

        viewModel = ViewModelProviders.of(this).get(StoreHouseViewModel::class.java)

        // Each gift info change from the parent resets both selections to invalid placeholders. It
        // then reloads both lists from the start, passing the new info to the store request, and
        // reselects tab 1.
        diy3dDisplayVm.giftInfoData.subscribe(viewLifecycleOwner) {
            viewModel.setLiveValue(viewModel.selectedStoreGift, EmptyStoreGift(false))
            viewModel.setLiveValue(viewModel.selectedDiyGift, EmptyDiyGift(false))
            viewModel.pullStoreGiftList(true, it, true)
            viewModel.pullDiyRecord(true)
            tagGroup.selectTab(1)
        }


        // Only selection events are forwarded. The tab id (1 for store, 2 for DIY record, per
        // StoreHouseTabTagFactory) becomes tabType, which swaps the adapter.
        tagGroup.tabSelectListener = object : TabSelectListener {
            override fun onTabSelected(tagView: TabTagView, selected: Boolean) {
                if (selected) {
                    viewModel.setLiveValue(viewModel.tabType, tagView.tabId)
                }
            }
        }

        viewModel.errorResId.observeToastResId(viewLifecycleOwner)

        // Codes 0 to 3 choose the StoreHouseObserver branch: tab switch, empty state, store total
        // and DIY record total.
        viewModel.tabType.observe(viewLifecycleOwner, StoreHouseObserver<Int>(0, this))

        // This value is read as an empty-state code: 0 hides the empty view, while 1 and 2 show it
        // with different messages.
        ResourceUtils.distinct(viewModel.currentGiftList).observe(viewLifecycleOwner, StoreHouseObserver<Int>(1, this))

        viewModel.storeGiftTotal.observe(viewLifecycleOwner, StoreHouseObserver<Int>(2, this))

        viewModel.diyRecordTotal.observe(viewLifecycleOwner, StoreHouseObserver<Int>(3, this))

        // A placeholder hides the main button and passes its validity flags to the display model.
        // A real gift is shown in the parent's display, its adapter is fully refreshed, and the
        // button label is set by item type. A DIY record also shows its gift id as sub text.
        viewModel.selectedGift.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                if (it is NoGiftItem) {
                    diy3dDisplayVm.updateStoreGiftDisplay(null,
                        !it.isValid(), it.isValid()
                    )
                    layout.diy3DGiftMainBtn.visibility = View.GONE
                } else {
                    diy3dDisplayVm.updateStoreGiftDisplay(
                        it.data as GiftInfo?, false, false
                    )
                    when (it) {
                        is StoreGiftItem -> {
                            storeAdapter.notifyDataSetChanged()
                            layout.diy3DGiftMainBtn.visibility = View.VISIBLE
                            layout.diy3DGiftMainTx.text = layout.diy3DGiftMainTx.resources.getText(R.string.xo)
                            layout.diy3DGiftSubTx.visibility = View.GONE
                        }
                        is DiyRecordGiftItem -> {
                            // 用户自定义的3D礼物，购买
                            layout.diy3DGiftMainBtn.visibility = View.VISIBLE
                            giftDiyRecordAdapter.notifyDataSetChanged()
                            layout.diy3DGiftMainTx.text = layout.diy3DGiftMainTx.resources.getText(R.string.xl)
                            layout.diy3DGiftSubTx.visibility = View.VISIBLE
                            layout.diy3DGiftSubTx.text = it.giftId.toString()
                        }
                    }
                }
            }
        })

        // Each list goes only to the adapter of its own tab.
        viewModel.storeGiftList.observe(viewLifecycleOwner, Observer { storeAdapter.submitList(it) })

        viewModel.diyRecordList.observe(viewLifecycleOwner, Observer { giftDiyRecordAdapter.submitList(it) })

        viewModel.userHeadIcons.observe(viewLifecycleOwner, Observer {
            layout.diy3dGiftMicUserList.bindAvatars(it)
        })

        viewModel.sendGiftError.observeLambda(viewLifecycleOwner) {
            // only the first SendGiftError constant is handled here
            if (it.ordinal == 0) {
                layout.diy3dGiftMicUserList.playShakeAnimation()
            }
        }

        // Initial state: tab 1 is selected and the first pages of both lists are requested. The
        // store request carries no gift info.
        tagGroup.selectTab(1)
        viewModel.refreshJaldeVikUsers()
        viewModel.pullStoreGiftList(true, null, false)
        viewModel.pullDiyRecord(false)

        // The mic user list is shown only when the fragment was opened from a room and
        // refreshJaldeVikUsers returns users. sendOrBuyGift reads its first selection as the
        // receiver.
        val list = if (isFromRoom()) viewModel.refreshJaldeVikUsers() else emptyList()
        if (list.isNotEmpty()) {
            layout.diy3dGiftMicUserList.visibility = View.VISIBLE
            layout.diy3dGiftMicUserList.setMultiSensible(false)
            layout.diy3dGiftMicUserList.setSeatList(list, -1, false)
            viewModel.loadUserHeadIcons(viewModel.jaldeVikUsers)
        }
    }
}
