package com.draravik.person.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.yy.huanju.commonView.BaseActivity
import com.yy.huanju.person.model.VipCardVM
import com.yy.huanju.widget.topbar.MultiTopBar
import dora.voice.changer.R
import q.y.a.m4.vipcard.model.VipCardData
import q.y.a.m4.vipcard.ui.VipCardAdapter
import q.y.a.m4.vipcard.ui.VipCardHandle
import service.plugin.Plugin
import sg.bigo.arch.adapter.MultiTypeListAdapter

/**
 * All VIP cards of the user given by the "uid" extra, sorted by the "sortType" extra
 * (VipCardVM.FILTER_*), paged by 20 as the list is scrolled to its end.
 */
class VipCardActivity : BaseActivity<Plugin>() {

    private val viewModel by lazy { ViewModelProviders.of(this).get(VipCardVM::class.java) }
    private val adapter = MultiTypeListAdapter<VipCardData>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.vip_card_activity)
        val topBar = findViewById<MultiTopBar>(R.id.topBar)
        viewModel.cardOwnerUid = intent.getIntExtra("uid", 0)
        viewModel.filterType = intent.getIntExtra("sortType", VipCardVM.FILTER_ALL)
        adapter.register(VipCardData::class.java, VipCardAdapter(2, viewModel, object : VipCardHandle {
            override fun onSelectionChanged() {}

            override fun onCancelHide(item: VipCardData) {
                viewModel.cancelVipCardHide(item)
            }
        }))
        findViewById<RecyclerView>(R.id.rvVipList).apply {
            layoutManager = GridLayoutManager(context, 4)
            adapter = this@VipCardActivity.adapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // hasMoreLiveData turns true once a page came back shorter than a full page.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1) &&
                        viewModel.hasMoreLiveData.value == false) {
                        viewModel.fetchVipCardList(2)
                    }
                }
            })
        }
        viewModel.cardList.observe(this) { list -> adapter.submitList(list ?: emptyList()) }
        viewModel.userSummary.observe(this) { summary -> topBar.setTitle(getString(R.string.vr, summary.cardCount)) }
        viewModel.fetchVipCardList(2, true)
    }

    companion object {
        fun start(activity: Activity?, bundle: Bundle) {
            activity?.startActivity(Intent(activity, VipCardActivity::class.java).putExtras(bundle))
        }
    }
}
