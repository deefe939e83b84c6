package com.draravik.relationchain.base.view

import android.os.Bundle
import android.widget.CheckBox
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.crash.core.MiscUtils
import app.relation.follow.adapter.FansBatchHolderProxy
import com.yy.huanju.commonView.WhiteStatusBarActivity
import com.yy.huanju.relationchain.follow.viewmodel.FansBatchManageViewModel
import com.yy.huanju.relationchain.friend.model.FansBatchManageBean
import com.yy.huanju.widget.recyclerview.base.BaseRecyclerAdapterV2
import dora.voice.changer.R
import service.plugin.Plugin

/**
 * The signed-in user's fans, to pick some (the rows keep the selection in the view model) and
 * remove them at once; the check box also drops them from the friend list.
 */
class FansBatchManageActivity : WhiteStatusBarActivity<Plugin>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fans_batch_manage_activity)
        // The rows take this same view model from the activity.
        val viewModel = ViewModelProvider(this).get(FansBatchManageViewModel::class.java)
        MiscUtils.ensureStarted(viewModel)
        val adapter = BaseRecyclerAdapterV2(this).apply { registerHolder(FansBatchHolderProxy()) }
        findViewById<RecyclerView>(R.id.fansList).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) {
                        viewModel.pull(false)
                    }
                }
            })
        }
        val removeBtn = findViewById<android.view.View>(R.id.removeFansBtn)
        removeBtn.isEnabled = false
        removeBtn.setOnClickListener {
            viewModel.remove(findViewById<CheckBox>(R.id.removeFriendCheck).isChecked)
        }
        viewModel.fansResult.observe(this) { data ->
            adapter.setData(data.uid.map { uid -> FansBatchManageBean(uid, data.userInfoList.get(uid)) })
        }
        viewModel.selectedUidsState.observe(this) { uids -> removeBtn.isEnabled = uids.isNotEmpty() }
        viewModel.removeResult.observe(this) { success ->
            if (success) {
                removeBtn.isEnabled = false
                viewModel.pull(true)
            }
        }
        viewModel.pull(true)
    }
}
