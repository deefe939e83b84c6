/*
 * Acts as the index page of the developer options, with its second-level pages supplied by an
 * injected PageDataViewInterface. onCreate binds a click handler to the key of each page option,
 * and the handler shows the page at that option's index. Search takes the first second-level
 * fragment whose preference screen matches the query, shows it and asks it to scroll to the match.
 * iPageDataView must be set before onCreate runs, or no page handlers are bound.
 */
package com.yy.huanju.devoption

import android.os.Bundle
import android.preference.PreferenceGroup
import android.preference.PreferenceScreen
import dora.voice.changer.R
import main.app.core.initPreference
import main.app.core.page.PageDataViewInterface
import app.core.ToastUtil as ToastHelper

/**
 * 主页
 */
class DeveloperHomeFragment : BaseDeveloperFragment() {

    override val preferencesResId: Int
        get() = R.xml.j

    /**
     * With no injected data view, search sees an empty list of screens.
     */
    override fun getPrefScreenList(): List<PreferenceScreen> {
            return iPageDataView?.prefScreenList ?: ArrayList()
    }

    /**
     * 需要注入PageDataViewInterface对象
     */
    var iPageDataView: PageDataViewInterface? = null

    /**
     * The position argument is not used; the target is found only by matching the query.
     */
    override fun scrollToPosition(position: Int, query: String) {
        if (query == null || iPageDataView == null) {
            return
        }

        // 从这里开始寻找符合条件的二级Fragment，然后执行其scrollToContentPosition方法
        val fragment = iPageDataView?.fragmentList?.firstOrNull { fragment ->
            hasSearchMatch(fragment, query)
        }

        if (fragment != null) {
            iPageDataView?.showFragment(fragment)
            fragment.scrollToContentPosition(query)
        }
    }

    /**
     *
     * 判断二级根布局中是否有竟可能符合条件的项
     * @param query : 输入查询的文案
     */
    private fun hasSearchMatch(fragment: BaseDeveloperFragment, query: String): Boolean {
        // Without a search helper nothing can match, so every fragment is skipped.
        val searchHelper = mSearchHelper ?: return false
        val preferenceScreen = fragment.preferenceScreen ?: return false
        // Only two levels are searched: each top-level item and the direct children of a top-level
        // group, so deeper nesting is never matched.
        for (i in 0 until preferenceScreen.preferenceCount) {
            val preference = preferenceScreen.getPreference(i)
            if (searchHelper.matches(query, preference)) {
                return true
            }
            // 比较二级根布局子元素逐一匹配
            if (preference is PreferenceGroup) {
                for (j in 0 until preference.preferenceCount) {
                    if (searchHelper.matches(query, preference.getPreference(j))) {
                        return true
                    }
                }
            }
        }
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each page option key gets its own handler, so the XML needs a preference for each key
        // that should respond.
        iPageDataView?.pageOptionDataList?.forEach {
            initSecondFragmentPage(it.key)
        }
    }

    private fun initSecondFragmentPage(keyName: String) {
        initPreference(keyName) {
            go2SecondFragmentPage(keyName)
        }
    }

    private fun go2SecondFragmentPage(keyName: String) {
        iPageDataView?.apply {
            val key = keyName
            // The index comes from the option whose key equals the clicked key, and -1 marks a key
            // with no option.
            val position = pageOptionDataList.find { it.key == key }?.index ?: -1
            if (position != -1) {
                showFragment(position)
            } else {
                ToastHelper.show("cannot find fragment, check if added first")
            }
        }
    }

    companion object
}
