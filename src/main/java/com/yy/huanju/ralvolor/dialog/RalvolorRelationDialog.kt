/*
 * Shows a bottom-anchored, pageable list of relation entries between the two uids passed in the
 * arguments. onViewCreated runs initView first, which reads the uids, decides whether the viewer
 * is the self uid and builds the adapter. It then runs initData, which subscribes to the view
 * model and calls autoRefresh. The refresh listener then requests data, and each result arriving
 * through relationList stops the spinners and replaces the adapter's list.
 */
package com.yy.huanju.ralvolor.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.config.uidcache.ConfigUidCache
import ralvolor.dialog.RalvolorRelationItemBinder
import ralvolor.dialog.RalvolorRelationPlaceholderBinder
import app.ralvolor.relation.model.RalvolorPlaceholder
import app.ralvolor.relation.model.RelationDialogArgs
import app.ui.binding.RefreshRecyclerBinding
import app.helper.observeToastText
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener as RefreshListener
import com.yy.huanju.ralvolor.viewmodel.RalvolorRelationDialogViewModel
import com.yy.huanju.widget.dialog.CommonDialogFragment
import app.apm.util.AppUtils2.obtainViewModelDefault
import app.logging.ScreenUtils.dp2px
import sg.bigo.arch.adapter.MultiTypeListAdapter

/**
 * CP战关系列表弹窗
 */
class RalvolorRelationDialog : CommonDialogFragment<RefreshRecyclerBinding>() {

    /**
     * NONE mode skips synchronization, so the property must only be read from one thread, which
     * holds for the UI callbacks below.
     */
    private val viewModel: RalvolorRelationDialogViewModel by lazy(mode = LazyThreadSafetyMode.NONE) {
        obtainViewModelDefault(this, RalvolorRelationDialogViewModel::class.java)
    }

    private var mUidPeer = 0L

    private var mUidSelf = 0L

    /**
     * True when the logged-in uid equals the self uid from the arguments; it drives the item
     * binder and the hide button.
     */
    private var isMe = false

    /**
     * Assigned in initView; initData must run after it because the relationList observer submits
     * to this adapter.
     */
    private lateinit var adapter: MultiTypeListAdapter<Any>

    override var width: Int = -1

    override var height: Int = dp2px(468)

    override var gravity: Int = Gravity.BOTTOM

    override var isCanceledOnTouchOutSide: Boolean = true

    override var dimAmount: Float = 0.5f

    private fun initData() {
        viewModel.errorMessage.observeToastText(viewLifecycleOwner)
        viewModel.relationList.observe(viewLifecycleOwner) {
            // Both spinners are stopped on every update, since one observer serves both refresh
            // and load-more results.
            binding.smartRefresh.finishRefresh()
            binding.smartRefresh.finishLoadMore()
            // Once the view model reports no more data, further paging is switched off; it is
            // switched back on when a later load reports more data.
            binding.smartRefresh.setEnableLoadMore(!viewModel.reachedEnd)
            adapter.submitList(it, true)
        }
        // Called last so the observer is registered before the first result can arrive; it fires
        // the refresh listener set in initView.
        binding.smartRefresh.autoRefresh()
    }

    @SuppressLint("CheckResult")
    private fun initView() {
        // Missing arguments leave both uids at 0.
        mUidPeer = arguments?.getLong(KEY_UID_PEER, 0L) ?: 0L
        mUidSelf = arguments?.getLong(KEY_UID_SELF, 0L) ?: 0L
        // uid 按无符号 32 位比较
        isMe = (ConfigUidCache.getInstance().uid.toLong() and 0xffffffffL) == mUidSelf
        binding.recyclerView.adapter = MultiTypeListAdapter<Any>()
            .also { adapter = it }
            .apply {
                // The binder receives isMe, so isMe must already be computed before this
                // registration.
                register(RelationDialogArgs::class.java, RalvolorRelationItemBinder(isMe))
                register(RalvolorPlaceholder::class.java, RalvolorRelationPlaceholderBinder())
            }
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.hideRelation.isVisible = isMe
        binding.hideRelation.setOnClickListener {
            // Ignored while the list is unset or empty, so no status request is sent when nothing
            // is shown.
            if (!viewModel.relationList.value.isNullOrEmpty()) {
                viewModel.changeRelationStatusReq(mUidSelf, mUidPeer, 0, 0, 0)
            }
        }
        binding.close.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // Load-more and refresh both request the same uid pair; the spinners they start are ended
        // in the relationList observer.
        binding.smartRefresh.setOnLoadMoreListener(RefreshListener {
            viewModel.getRelationReq(mUidSelf, mUidPeer, false)
        })
        binding.smartRefresh.setOnRefreshListener {
            viewModel.getRelationReq(mUidSelf, mUidPeer, showToast = false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): RefreshRecyclerBinding {
        return RefreshRecyclerBinding.inflate(inflater, container, false)
    }

    companion object {
        const val KEY_UID_SELF = "key_uid_self"
        const val KEY_UID_PEER = "key_uid_peer"
        const val TAG = "RalvolorRelationDialog"
    }
}
