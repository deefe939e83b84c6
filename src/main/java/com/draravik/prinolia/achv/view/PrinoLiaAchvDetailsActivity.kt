package com.draravik.prinolia.achv.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.yy.huanju.commonView.BaseActivity
import com.yy.huanju.prinolia.achv.vm.PrinoLiaAchvDetailsVM
import com.yy.huanju.widget.topbar.MultiTopBar
import dora.voice.changer.R
import q.y.a.v2.achievement.GiftDelegate
import q.y.a.v2.prinolia.data.UserGiftAchvDetailInfoData
import service.plugin.Plugin
import sg.bigo.arch.adapter.MultiTypeListAdapter

/**
 * The gifts of one gift achievement ("achv_id", titled "achv_name") of the user given by "uid",
 * lit or greyed, with how many of them are lit.
 */
class PrinoLiaAchvDetailsActivity : BaseActivity<Plugin>() {

    private val viewModel by lazy { ViewModelProviders.of(this).get(PrinoLiaAchvDetailsVM::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.prinolia_achv_details_activity)
        findViewById<MultiTopBar>(R.id.topBar).setTitle(intent.getStringExtra("achv_name") ?: "")
        val adapter = MultiTypeListAdapter<UserGiftAchvDetailInfoData>()
        @Suppress("UNCHECKED_CAST")
        adapter.register(UserGiftAchvDetailInfoData::class.java,
            GiftDelegate() as ItemViewBinder<UserGiftAchvDetailInfoData, *>)
        findViewById<RecyclerView>(R.id.rvAchvGifts).apply {
            layoutManager = GridLayoutManager(context, 4)
            this.adapter = adapter
        }
        val countView = findViewById<TextView>(R.id.tvLightedCount)
        viewModel.lightedCount.observe(this) { lighted ->
            countView.text = "${lighted ?: 0}/${viewModel.giftCount.value ?: 0}"
        }
        viewModel.userGiftInfoList.observe(this) { list -> adapter.submitList(list ?: emptyList()) }
        viewModel.uid = intent.getIntExtra("uid", 0)
        // The view model asks for the details of the achievement under this (its tabPosition).
        viewModel.tabPosition = intent.getIntExtra("achv_id", 0)
        viewModel.getGiftAchvList()
    }

    companion object {
        fun startForResult(activity: Activity?, bundle: Bundle) {
            activity?.startActivity(Intent(activity, PrinoLiaAchvDetailsActivity::class.java).putExtras(bundle))
        }
    }
}
