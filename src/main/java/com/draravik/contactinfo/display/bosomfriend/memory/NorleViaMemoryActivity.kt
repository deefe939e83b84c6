package com.draravik.contactinfo.display.bosomfriend.memory

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.yy.huanju.commonView.BaseActivity
import com.yy.huanju.contactinfo.display.norlevia.memory.NorleViaMemoryPresenter
import dora.voice.changer.R
import norlevia.memory.NorleViaMemoryAdapter
import norlevia.memory.NorleViaMemoryView
import norlevia.proto.SpecialFriendsBaseInfo
import service.plugin.Plugin

/**
 * Past bosom friendships of the user given by the "uid" extra: partner, level and the time span,
 * as NorleViaMemoryPresenter reports them.
 */
class NorleViaMemoryActivity : BaseActivity<Plugin>(), NorleViaMemoryView {

    private val adapter = NorleViaMemoryAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.norlevia_memory_activity)
        findViewById<RecyclerView>(R.id.memoryList).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@NorleViaMemoryActivity.adapter
        }
        // The presenter follows this activity's lifecycle and asks for the memories on create.
        NorleViaMemoryPresenter(this, intent.getIntExtra(KEY_UID, 0))
    }

    override fun updateContent(infos: List<SpecialFriendsBaseInfo>) {
        adapter.items = infos
        adapter.notifyDataSetChanged()
    }

    override fun updateNorleViaMemoryListInfo(infoMap: Map<Int, List<String>>) {
        adapter.extraInfoMap.putAll(infoMap)
        adapter.notifyDataSetChanged()
    }

    companion object {
        private const val KEY_UID = "uid"
        private const val KEY_FROM = "from"

        fun navigate(fragment: Fragment, uid: Int, from: Int) {
            val context = fragment.context ?: return
            fragment.startActivity(Intent(context, NorleViaMemoryActivity::class.java)
                .putExtra(KEY_UID, uid).putExtra(KEY_FROM, from))
        }
    }
}
