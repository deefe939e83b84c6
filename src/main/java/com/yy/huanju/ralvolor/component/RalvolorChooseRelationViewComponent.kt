/*
 * Shows the relation picker as a layer over the chat room and keeps it in step with pk info
 * delivered through EventCenter. The component registers itself as a RelationChooseListener in
 * onCreate and unregisters in onViewDestroy. Each dealRelationChoose call does one of three
 * things: it removes the layer for null info, attaches and sets the layer up, or just feeds new
 * config to the view model. Setup runs initView, initViewModel, then initData, so the adapter
 * exists before observers submit lists to it and before the view model is updated.
 */
package com.yy.huanju.ralvolor.component

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProviders
import app.apm.util.AppUtils2
import app.ralvolor.config.RoomCpPkInfo
import ralvolor.relation.RelationChooseListener
import app.ralvolor.relation.list.RalvolorRelationItem
import app.ralvolor.relation.list.RelationAdapter
import app.media.transfer.DynamicLayersHelper
import app.room.entity.RoomEntity
import app.room.session.RoomSessionManager
import app.ui.binding.RalvolorRelationDialogBinding
import com.yy.huanju.chatroom.newRoom.fragment.ChatRoomBaseViewComponent
import com.yy.huanju.ralvolor.dialog.relation.RalvolorChooseRelationViewModel
import com.yy.huanju.ralvolor.report.RalvoLorReport
import com.yy.huanju.ralvolor.report.ReportParams
import q.y.a.eventcenter.EventCenter.addObserver
import q.y.a.eventcenter.EventCenter.removeObserver
import dora.voice.changer.R
import sg.bigo.arch.adapter.MultiTypeListAdapter

class RalvolorChooseRelationViewComponent(lifecycleOwner: LifecycleOwner, dynamicLayersHelper: DynamicLayersHelper.DynamicLayersHolder) :
    ChatRoomBaseViewComponent(lifecycleOwner), RelationChooseListener {

    val mDynamicLayersHelper: DynamicLayersHelper = dynamicLayersHelper.dynamicLayersHelper

    /**
     * Inflated once and reused, so the same container is removed and added back across calls.
     */
    val binding: RalvolorRelationDialogBinding by lazy {
        RalvolorRelationDialogBinding.inflate(LayoutInflater.from(activity), null, false)
    }
    private val viewModel by lazy {
        // Scoped to the host fragment, which must be non-null when this is first used.
        ViewModelProviders.of(fragment!!).get(RalvolorChooseRelationViewModel::class.java)
    }

    private lateinit var adapter: MultiTypeListAdapter<RalvolorRelationItem>

    /**
     * Stops observers being added again when the layer is re-shown. It is reset in onViewDestroy
     * because observers tied to viewLifecycleOwner end with that view.
     */
    private var observersAdded = false

    /**
     * Full width, wrap-content height, centred in the layer host.
     */
    val layoutParams = FrameLayout.LayoutParams(-1, -2).also {
        it.gravity = Gravity.CENTER
    }

    private fun initData(relationCfg: String, relationTable: String) {
        viewModel.updateInfo(relationCfg, relationTable)
        // Both buttons are hidden unless the current room isAlive or the user is self admin. When
        // they are shown, a show-dialog event is reported with both uids from the view model.
        if (!((RoomSessionManager.getInstance().currentRoom as RoomEntity?)?.isAlive() == true || (RoomSessionManager.getInstance().currentRoom as RoomEntity?)?.isSelfAdmin() == true)) {
            AppUtils2.setVisibilitySafe(binding.btnClose, View.GONE)
            AppUtils2.setVisibilitySafe(binding.btnConfirm, View.GONE)
        } else {
            RalvoLorReport.ACTION_SHOW_CHOOSE_DIALOG.ReportParams(
                RoomSessionManager.getInstance().currentRoomId,
                RoomSessionManager.getInstance().currentRoomType,
                uidaRealtion = viewModel.getFirstUid().toString(),
                uidbRealtion = viewModel.getSecondUid().toString()
            ).report()
            AppUtils2.setVisibilitySafe(binding.btnClose, View.VISIBLE)
            AppUtils2.setVisibilitySafe(binding.btnConfirm, View.VISIBLE)
        }
    }

    private fun initView() {
        // A new adapter is built on every show. The list observer reads the adapter field each
        // time it fires, so it always feeds the newest adapter.
        binding.rvRelation.adapter = MultiTypeListAdapter<RalvolorRelationItem>().also {
            it.register(RalvolorRelationItem::class.java, RelationAdapter(viewModel))
            adapter = it
        }
        binding.btnConfirm.setOnClickListener {
            viewModel.confirmChoose()
        }
        binding.btnClose.setOnClickListener {
            viewModel.closeRelation()
        }
        // An empty listener makes the container clickable, so taps on it are consumed rather than
        // reaching views beneath.
        binding.chooseRelationContainer.setOnClickListener {}
    }

    private fun initViewModel() {
        if (observersAdded) return
        observersAdded = true
        AppUtils2.observe(viewModel.relationListData, viewLifecycleOwner) {
            adapter.submitList(it)
        }
        AppUtils2.observe(viewModel.relationPairData, viewLifecycleOwner) {
            binding.firstRelationView.setRelationBean(it.first)
            binding.secondRelationView.setRelationBean(it.second)
        }
    }

    private fun show(relationCfg: String, relationTable: String) {
        initView()
        initViewModel()
        initData(relationCfg, relationTable)
    }

    override fun dealRelationChoose(info: RoomCpPkInfo?) {
        if (info == null) {
            mDynamicLayersHelper.removeLayer(binding.chooseRelationContainer)
            return
        }
        // Missing keys become empty strings before they go to the view model.
        val relationCfg = info.reserved["relation_cfg"] ?: ""
        val relationTable = info.reserved["relation_table"] ?: ""
        // A null parent means the layer is not attached yet, so it is added and fully set up;
        // otherwise only the view model data is refreshed.
        if (binding.chooseRelationContainer.parent == null) {
            binding.chooseRelationContainer.layoutParams = layoutParams
            mDynamicLayersHelper.addLayer(binding.chooseRelationContainer, R.id.cp_war_choose_relation_view, false)
            show(relationCfg, relationTable)
        } else {
            updateRelationInfo(relationCfg, relationTable)
        }
    }

    override fun onCreate() {
        super.onCreate()
        addObserver(this)
    }

    override fun onViewDestroy() {
        super.onViewDestroy()
        observersAdded = false
        removeObserver(this)
    }

    fun updateRelationInfo(relationCfg: String, relationInfo: String) {
        viewModel.updateInfo(relationCfg, relationInfo)
    }
}
