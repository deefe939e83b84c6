package com.draravik.highlightmoment.detail

import android.os.Bundle
import com.yy.huanju.commonView.BaseActivity
import com.yy.huanju.highlightmoment.detail.HighlightMomentDetailFragment
import dora.voice.changer.R
import service.plugin.Plugin

/**
 * Detail page of one highlight moment: hosts HighlightMomentDetailFragment, which reads the
 * moment the list stored in the launch extras under "highlightMomentInfo".
 */
class HighlightMomentDetailActivity : BaseActivity<Plugin>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.highlight_moment_detail_activity)
        // A recreated activity keeps the fragment the manager restored.
        if (savedInstanceState == null) {
            val fragment = HighlightMomentDetailFragment().also {
                it.arguments = intent.extras ?: Bundle()
            }
            supportFragmentManager.beginTransaction()
                .replace(R.id.highlightMomentDetailPage, fragment)
                .commitAllowingStateLoss()
        }
    }
}
