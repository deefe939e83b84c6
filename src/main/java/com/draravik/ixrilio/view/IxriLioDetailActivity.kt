package com.draravik.ixrilio.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ixrilio.ui.CollectVoiceAdapter
import com.yy.huanju.ixrilio.viewmodel.IxriLioDetailViewModel
import com.yy.huanju.util.HelloToast
import ixrilio.data.VoiceItemData
import sg.bigo.arch.adapter.MultiTypeListAdapter

/**
 * One voice package (ixriLio): its voices, pulled by IxriLioDetailViewModel for the id that start
 * was given, each row played, collected or shared through the view model.
 */
class IxriLioDetailActivity : AppCompatActivity() {

    companion object {
        private const val KEY_IXRILIO_ID = "key_ixrilio_id"

        /** A null activity opens nothing. */
        @JvmStatic
        fun start(activity: Activity?, ixriLioId: Long) {
            activity ?: return
            activity.startActivity(Intent(activity, IxriLioDetailActivity::class.java).putExtra(KEY_IXRILIO_ID, ixriLioId))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = ViewModelProvider(this).get(IxriLioDetailViewModel::class.java)
        viewModel.ixriLioId = intent.getLongExtra(KEY_IXRILIO_ID, 0L)
        val listAdapter = MultiTypeListAdapter<Any>().apply {
            register<VoiceItemData>(CollectVoiceAdapter(viewModel))
        }
        val list = RecyclerView(this)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = listAdapter
        setContentView(list)
        viewModel.itemsLiveData.observe(this) { listAdapter.submitList(it) }
        viewModel.messageData.subscribe(this) { if (it.isNotEmpty()) HelloToast.showTextToastDelayedDefault(it) }
        viewModel.refreshIxriLioData()
    }
}
