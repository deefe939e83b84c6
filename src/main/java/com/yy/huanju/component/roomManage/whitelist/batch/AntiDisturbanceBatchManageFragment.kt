package com.yy.huanju.component.roomManage.whitelist.batch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.apm.util.AppUtils2
import app.helper.observeToastResId
import app.roommanage.antidisturb.whitelist.batch.BatchWhiteListAdapter
import app.roommanage.antidisturb.whitelist.batch.BatchWhiteListItem
import app.roommanage.antidisturb.whitelist.batch.BatchWhiteListViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import dora.voice.changer.R
import sg.bigo.arch.adapter.MultiTypeListAdapter

/**
 * The white list's batch page: rows picked by their check box (BatchWhiteListAdapter), the picked
 * users removed together; more rows load at the list's end.
 */
class AntiDisturbanceBatchManageFragment : Fragment() {

    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        AppUtils2.obtainViewModel(this, BatchWhiteListViewModel::class.java, null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.anti_disturbance_batch_manage, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val listAdapter = MultiTypeListAdapter<BatchWhiteListItem>()
        listAdapter.register(BatchWhiteListItem::class.java, BatchWhiteListAdapter(viewModel))
        view.findViewById<RecyclerView>(R.id.batch_list).run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = listAdapter
        }
        listAdapter.bindLiveData(viewLifecycleOwner, viewModel.whiteList)
        val refreshLayout = view.findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setOnLoadMoreListener { viewModel.doLoadMore() }
        viewModel.loadMoreDone.observe(viewLifecycleOwner) { refreshLayout.finishLoadMore() }
        viewModel.isFinished.observe(viewLifecycleOwner) { refreshLayout.setNoMoreData(it) }
        val remove = view.findViewById<TextView>(R.id.batch_remove)
        viewModel.hasSelected.observe(viewLifecycleOwner) { remove.isEnabled = it }
        remove.setOnClickListener {
            viewModel.batchRemove(viewModel.getCurrentList().filter { it.checked.value == true })
        }
        viewModel.toastEvent.observeToastResId(viewLifecycleOwner)
    }
}
