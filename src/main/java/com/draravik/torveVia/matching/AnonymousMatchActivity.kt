package com.draravik.torveVia.matching

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.mvvm.util.ViewModelUtils
import com.yy.huanju.commonView.BaseActivity
import com.yy.huanju.torveVia.matching.AnonymousMatchViewModel
import com.yy.huanju.torveVia.matching.MatchFailedFragment
import com.yy.huanju.torveVia.matching.MatchingFragment
import com.yy.huanju.torveVia.matching.api.EMatchCancelReason
import service.plugin.Plugin

/**
 * Match page of anonymous dating: shows the matching screen, or the failed screen after a failed
 * round. Its fragments share this activity's AnonymousMatchViewModel.
 */
class AnonymousMatchActivity : BaseActivity<Plugin>() {

    private lateinit var container: FrameLayout

    private val viewModel: AnonymousMatchViewModel by lazy {
        ViewModelProvider(this).get(AnonymousMatchViewModel::class.java).also { ViewModelUtils.initModel(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        container = FrameLayout(this).apply { id = View.generateViewId() }
        setContentView(container)
        replaceWithMatchingFragment()
    }

    fun replaceWithMatchingFragment() {
        replaceFragment(MatchingFragment())
    }

    fun replaceWithMatchFailedFragment() {
        replaceFragment(MatchFailedFragment())
    }

    /**
     * Stops matching and closes the page. needUpToServer = false only stops the local match job,
     * as when the match is already done.
     */
    fun cancelMatching(reason: EMatchCancelReason, needUpToServer: Boolean = true) {
        viewModel.cancelMatching(reason, needUpToServer)
        finish()
    }

    private fun replaceFragment(fragment: Fragment) {
        if (isFinishedOrFinishing()) {
            return
        }
        supportFragmentManager.beginTransaction().replace(container.id, fragment).commitAllowingStateLoss()
    }
}
