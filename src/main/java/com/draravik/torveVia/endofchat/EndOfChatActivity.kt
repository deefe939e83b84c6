package com.draravik.torveVia.endofchat

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.yy.huanju.commonView.BaseActivity
import com.yy.huanju.torveVia.endofchat.EndOfChatFragment
import service.plugin.Plugin

/**
 * Page shown after an anonymous chat ends: hosts EndOfChatFragment and hands it the chat's
 * partner, length, identity flag and match id.
 */
class EndOfChatActivity : BaseActivity<Plugin>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = View.generateViewId() }
        setContentView(container)
        val fragment = EndOfChatFragment().apply {
            arguments = intent.extras ?: Bundle()
        }
        supportFragmentManager.beginTransaction().replace(container.id, fragment).commitAllowingStateLoss()
    }

    companion object {
        @JvmStatic
        fun startInstance(activity: Activity, otherUid: Int, chatDuration: Int, isShowIdentity: Boolean, matchId: Long) {
            val intent = Intent(activity, EndOfChatActivity::class.java).apply {
                putExtra("UID", otherUid)
                putExtra("CHAT_DURATION", chatDuration)
                putExtra("IS_SHOW_IDENTITY", isShowIdentity)
                putExtra("MATCH_ID", matchId)
            }
            activity.startActivity(intent)
        }
    }
}
