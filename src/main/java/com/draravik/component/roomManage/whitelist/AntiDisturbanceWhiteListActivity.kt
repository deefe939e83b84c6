package com.draravik.component.roomManage.whitelist

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.yy.huanju.commonView.BaseActivity
import com.yy.huanju.component.roomManage.whitelist.AntiDisturbanceWhiteListFragment
import com.yy.huanju.component.roomManage.whitelist.batch.AntiDisturbanceBatchManageFragment
import com.yy.huanju.component.roomManage.whitelist.search.AntiDisturbanceSearchFragment
import dora.voice.changer.R
import service.plugin.Plugin

/**
 * Hosts the anti-disturbance white list: the list page first, the search or batch-manage page over
 * it as a second page that back (or the page's own cancel) removes.
 */
class AntiDisturbanceWhiteListActivity : BaseActivity<Plugin>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.anti_disturbance_white_list_activity)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, AntiDisturbanceWhiteListFragment()).commit()
        }
    }

    fun showSearchManageFragment() = showSecondFragment(AntiDisturbanceSearchFragment())

    fun showBatchManageFragment() = showSecondFragment(AntiDisturbanceBatchManageFragment())

    fun removeSecondFragment() {
        supportFragmentManager.popBackStack()
    }

    private fun showSecondFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .add(R.id.fragment_container, fragment).addToBackStack(null).commit()
    }
}
