package com.draravik.prinolia.achv.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.yy.huanju.commonView.BaseActivity
import com.yy.huanju.prinolia.achv.view.GiftAchvFragment
import com.yy.huanju.prinolia.achv.view.GiftAchvInfoFragment
import com.yy.huanju.prinolia.achv.vm.PrinoLiaAchvVM
import com.yy.huanju.widget.PagerSlidingTabStrip
import com.yy.huanju.widget.topbar.MultiTopBar
import dora.voice.changer.R
import q.y.a.v2.prinolia.data.GiftAchvTabData
import q.y.a.v2.prinolia.viewmodel.GiftAchvTabViewModel
import service.plugin.Plugin

/**
 * Gift achievements of the user given by the "uid" extra: GiftAchvInfoFragment as header, one
 * GiftAchvFragment per achievement tab, opened at the "position" extra; the title is the tapped
 * tab's "name".
 */
class PrinoLiaAchvActivity : BaseActivity<Plugin>() {

    private val viewModel by lazy { ViewModelProviders.of(this).get(GiftAchvTabViewModel::class.java) }
    private val tabViewModel by lazy { ViewModelProviders.of(this).get(PrinoLiaAchvVM::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.prinolia_achv_activity)
        viewModel.readIntentArgs(intent)
        findViewById<MultiTopBar>(R.id.topBar).setTitle(viewModel.name ?: "")
        if (savedInstanceState == null) {
            // The header (the user's gift and lighted counts) reads the uid from the tab view model.
            supportFragmentManager.beginTransaction().replace(R.id.achvInfoContainer, GiftAchvInfoFragment()).commit()
        }
        val pager = findViewById<ViewPager>(R.id.achvPager)
        val tabs = findViewById<PagerSlidingTabStrip>(R.id.achvTabs)
        tabViewModel.uid = viewModel.uid
        tabViewModel.tabList.observe(this) { list ->
            // The tab fragments read the tabs from this activity's GiftAchvTabViewModel.
            viewModel.emit(viewModel.tabList, list)
            pager.adapter = TabAdapter(list)
            tabs.setViewPager(pager)
            if (viewModel.position in list.indices) {
                viewModel.selectedIndex = viewModel.position
                pager.currentItem = viewModel.position
            }
        }
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                viewModel.selectedIndex = position
            }
        })
        tabViewModel.getGiftAchvTabList()
    }

    private inner class TabAdapter(private val tabList: List<GiftAchvTabData>) :
        FragmentStatePagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount() = tabList.size

        override fun getItem(position: Int): Fragment = GiftAchvFragment().apply {
            arguments = Bundle().apply { putInt(GiftAchvFragment.KEY_POSITION, position) }
        }

        override fun getPageTitle(position: Int): CharSequence = tabList[position].tabName
    }

    companion object {
        fun start(activity: Activity?, bundle: Bundle) {
            activity?.startActivity(Intent(activity, PrinoLiaAchvActivity::class.java).putExtras(bundle))
        }
    }
}
