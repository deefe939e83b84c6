/*
 * Shows the relation-choice dialog for two users, driven by a view model shared with the parent
 * fragment. onViewCreated builds the adapter, subscribes to the list and pair data, then feeds the
 * argument strings into the view model. The parent can push newer strings later through
 * updateRelationInfo. Only the room owner sees the confirm and divider controls, triggers a show
 * report and has back presses intercepted; those controls call confirmChoose and closeRelation.
 */
package com.yy.huanju.ralvolor.dialog.relation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import app.ralvolor.relation.list.RalvolorRelationItem
import app.ralvolor.relation.list.RelationAdapter
import app.ui.binding.RalvolorRelationDialogBinding
import app.room.session.RoomSessionManager
import com.yy.huanju.ralvolor.report.RalvoLorReport
import com.yy.huanju.ralvolor.report.ReportParams
import com.yy.huanju.widget.dialog.CommonDialogFragment
import lib.arch.mvvm.livedata.observeAlive
import lib.arch.util.ext.setVisibilitySafe
import app.room.call.RoomSession
import sg.bigo.arch.adapter.MultiTypeListAdapter

/**
 * CP战结缘选择弹窗
 */
class RalvolorChooseRelationDialog : CommonDialogFragment<RalvolorRelationDialogBinding>() {

    override var width: Int = -1

    override var height: Int = -2

    private lateinit var adapter: MultiTypeListAdapter<RalvolorRelationItem>

    /**
     * Scoped to the parent fragment, so this dialog must be shown as a child fragment, since
     * requireParentFragment throws otherwise; the parent sees the same state.
     */
    private val viewModel by lazy { ViewModelProviders.of(requireParentFragment()).get(RalvolorChooseRelationViewModel::class.java) }

    private fun initData() {
        // Missing strings default to empty before reaching updateInfo; with no arguments at all,
        // updateInfo is not called here.
        arguments?.let {
            val relationCfg = it.getString("relation_cfg", "")
            val relationInfo = it.getString("relation_table", "")
            viewModel.updateInfo(relationCfg, relationInfo)
        }
        // A null current room or a non-owner takes the else branch and hides the owner controls.
        if ((RoomSessionManager.getInstance().getCurrentRoom() as RoomSession?)?.isSelfOwner == true) {
            // Runs after updateInfo, so the reported uids reflect the arguments when they are
            // present.
            RalvoLorReport.ACTION_SHOW_CHOOSE_DIALOG.ReportParams(
                RoomSessionManager.getInstance().getCurrentRoomId(),
                RoomSessionManager.getInstance().getCurrentRoomType(),
                uidaRealtion = "${viewModel.getFirstUid()}",
                uidbRealtion = "${viewModel.getSecondUid()}"
            ).report()
            isInterceptBack = true
            binding.divider.setVisibilitySafe(View.VISIBLE)
            binding.okText.setVisibilitySafe(View.VISIBLE)
        } else {
            binding.divider.setVisibilitySafe(View.GONE)
            binding.okText.setVisibilitySafe(View.GONE)
        }
    }

    private fun initView() {
        binding.relationList.adapter = MultiTypeListAdapter<RalvolorRelationItem>()
            .also { adapter = it }
            .apply {
                // The row binder is handed the shared view model rather than this dialog.
                register(RalvolorRelationItem::class.java, RelationAdapter(viewModel))
            }
        binding.okText.setOnClickListener {
            viewModel.confirmChoose()
        }
        binding.divider.setOnClickListener {
            viewModel.closeRelation()
        }
    }

    private fun initViewModel() {
        // Registered before initData calls updateInfo, so data produced from the arguments reaches
        // the adapter and the two user views.
        viewModel.relationListData.observeAlive(viewLifecycleOwner) {
            adapter.submitList(it)
        }
        viewModel.relationPairData.observeAlive(viewLifecycleOwner) {
            binding.leftUserView.setRelationBean(it.first)
            binding.rightUserView.setRelationBean(it.second)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initViewModel()
        initData()
    }

    /**
     * Lets the holder refresh an already shown dialog; first access to the view model here needs
     * the parent fragment attached.
     */
    fun updateRelationInfo(relationCfg: String, relationInfo: String) {
        viewModel.updateInfo(relationCfg, relationInfo)
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): RalvolorRelationDialogBinding {
        return RalvolorRelationDialogBinding.inflate(inflater, container, false)
    }

    companion object {
        private const val TAG = "RalvolorChooseRelationDialog"
    }
}
