package com.draravik.voicechanger.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import app.ixrilio.ui.CollectVoicePagerAdapter
import com.yy.huanju.commonView.BaseActivity
import service.plugin.Plugin

/**
 * The user's collected voices: page 0 holds the collected voices, page 1 the collected voice
 * packages (CollectVoicePagerAdapter); start opens it on the given page.
 */
class MyVoiceActivity : BaseActivity<Plugin>() {

    companion object {
        private const val KEY_PAGE = "key_page"

        /** A null activity opens nothing. */
        fun start(activity: Activity?, page: Int) {
            activity ?: return
            activity.startActivity(Intent(activity, MyVoiceActivity::class.java).putExtra(KEY_PAGE, page))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val pager = ViewPager2(this)
        pager.adapter = CollectVoicePagerAdapter(this)
        setContentView(pager)
        pager.setCurrentItem(intent.getIntExtra(KEY_PAGE, 0), false)
    }
}
