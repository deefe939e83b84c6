package main.app.core.page

import android.preference.PreferenceScreen
import com.yy.huanju.devoption.BaseDeveloperFragment

/**
 * The page that holds the developer home and its second-level developer fragments: their
 * screens for the search, and showing one of them.
 */
interface PageDataViewInterface {
    val prefScreenList: List<PreferenceScreen>
    val fragmentList: List<BaseDeveloperFragment>
    /** The home's entries: a preference key and the index of the fragment it opens. */
    val pageOptionDataList: List<PageOptionData>

    fun showFragment(fragment: BaseDeveloperFragment)

    fun showFragment(position: Int)

    class PageOptionData(val key: String, val index: Int)
}
