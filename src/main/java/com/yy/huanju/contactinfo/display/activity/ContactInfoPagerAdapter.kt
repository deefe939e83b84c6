/*
 * Picks which fragment each tab shows by comparing the tab title with resolved string resources,
 * and keeps typed references to the pages that are created. The page count is the size of
 * `titles`. `getItem` builds a new fragment for a title. `instantiateItem` stores whatever
 * fragment the base adapter returns in the field that matches its title and type, so callers can
 * reach a live page.
 */
package com.yy.huanju.contactinfo.display.activity

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.apm.util.AppUtils2
import com.yy.huanju.contactinfo.display.baseinfo.ContactInfoBaseInfoFragment
import com.yy.huanju.contactinfo.display.bosomfriend.NorleViaFragment as NorleViaFragmentV2
import com.yy.huanju.contactinfo.display.honor.ContactInfoHonorFragment
import com.yy.huanju.moment.contactmoment.ContactMomentFragment
import com.yy.huanju.morewonderful.BaseFragmentPagerAdapter
import dora.voice.changer.R

class ContactInfoPagerAdapter(
    fragmentManager: FragmentManager,
    val titles: List<String>
) : BaseFragmentPagerAdapter(fragmentManager, titles.toTypedArray()) {

    /**
     * Each reference stays null until `instantiateItem` runs for the matching title with a
     * fragment of the matching type.
     */
    var momentFragment: ContactMomentFragment? = null
    var norleViaFragment: NorleViaFragmentV2? = null
    var baseInfoFragment: ContactInfoBaseInfoFragment? = null
    var hornorFragment: ContactInfoHonorFragment? = null

    override fun getCount(): Int {
        return titles.size
    }

    /**
     * The title must equal one of the four resolved strings exactly. Any other title throws
     * `IllegalArgumentException`, so `titles` may only contain these strings.
     */
    override fun getItem(position: Int): Fragment {
        val title = titles[position]
        return when (title) {
            AppUtils2.getString2(R.string.vn) -> ContactInfoBaseInfoFragment()
            AppUtils2.getString2(R.string.vm) -> ContactInfoHonorFragment()
            AppUtils2.getString2(R.string.vl) ->{
                 NorleViaFragmentV2()
            }
            AppUtils2.getString2(R.string.vo) -> ContactMomentFragment()
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * A field is set only when both the title and the fragment's runtime type match. Otherwise the
     * fragment is returned without being recorded.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position)
        when {
            titles[position] == AppUtils2.getString2(R.string.vo) && fragment is ContactMomentFragment->{
                this.momentFragment=fragment
            }
            titles[position] == AppUtils2.getString2(R.string.vn) && fragment is ContactInfoBaseInfoFragment-> {
                this.baseInfoFragment = fragment as? ContactInfoBaseInfoFragment
            }
            titles[position] == AppUtils2.getString2(R.string.vm) && fragment is ContactInfoHonorFragment -> {
                hornorFragment = fragment as? ContactInfoHonorFragment
            }
            titles[position] == AppUtils2.getString2(R.string.vl)&&fragment is NorleViaFragmentV2 -> {
                this.norleViaFragment = fragment
            }
        }
        return fragment
    }

}
