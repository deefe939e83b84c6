/*
 * Base preference fragment for developer options: it loads the subclass's preference XML and adds
 * a "搜索" action item. Selecting that item binds a SearchHelper to the preference screens and
 * builds a bottom dialog with an input, a button and a result list, once. Picking a result scrolls
 * the ListView to it and closes the dialog. The ListView must exist before the window can be
 * built. On destroy, matched preference keys are saved as search history.
 */
package com.yy.huanju.devoption

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.preference.PreferenceFragment
import android.preference.PreferenceScreen
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dora.voice.changer.R
import app.main.module.widget.DividerDecoration
import app.main.module.devsearch.SearchClickListener
import app.main.module.devsearch.SearchEditorListener
import app.main.module.devsearch.SearchHelper
import app.main.module.devsearch.SearchResultListener
import app.main.module.devsearch.SearchViewHolder
import app.main.module.debug.DebugSettings
import app.logging.ScreenUtils as DisplayUtils
import app.core.ToastUtil as ToastHelper

abstract class BaseDeveloperFragment : PreferenceFragment() {

    /**
     * Created in initSearchWindow; its dialog is built on first show and reused afterwards.
     */
    var mSearchViewHolder: SearchViewHolder? = null

    /* 用于设置配置项搜索 */
    var mListView: ListView? = null
    var mSearchHelper: SearchHelper? = null

    /**
     * Subclasses supply the XML resource inflated in onCreate.
     */
    abstract val preferencesResId: Int

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)


        addPreferencesFromResource(preferencesResId)

        mSearchHelper = SearchHelper()
    }

    @CallSuper
    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Item id 1 must match the id checked in onOptionsItemSelected.
        val item = menu?.add(0, 1, 0, "搜索")
        item?.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Only the helper's preference and result caches are cleared; matchedPreferences is kept
        // so it can still be saved below.
        mSearchHelper?.run {
            preferences.clear()
            resultMap.clear()
        }
        mSearchHelper?.apply {
            if (matchedPreferences.isNotEmpty()) {
                val builder: StringBuilder = StringBuilder()
                val size: Int = matchedPreferences.size
                // Keys are joined with "**" and no separator after the last one, e.g. a, b, c
                // gives "a**b**c".
                for ((index, pref) in matchedPreferences.withIndex()) {
                    builder.append(pref.key)
                    if (index != size - 1) {
                        builder.append("**")
                    }
                }
                // Saved only when something matched, so an empty session leaves the earlier
                // history in place.
                DebugSettings.prefs.searchHistory.save(builder.toString())
            }
        }
    }

    @CallSuper
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        item?.let {
            if (item.itemId == 1) {
                showSearchWindow()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }


    override fun onStop() {
        super.onStop()
        // Closes a visible search dialog so it does not stay up while the fragment is stopped.
        mSearchViewHolder?.dialog?.takeIf { it.isShowing }?.dismiss()
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stays null until the view exists; initSearchWindow and all scrolling depend on it.
        mListView = view?.findViewById(android.R.id.list)
    }

    /* preference 搜索和滚动 */
    open fun getPrefScreenList(): List<PreferenceScreen> {
        // Only the root screen by default; subclasses return more screens to widen the search.
        return listOf(preferenceScreen)
    }

    /**
     * index is a ListView position; key is unused here but passed so overrides can use it.
     */
    open fun scrollToPosition(index: Int, key: String) {
        mListView?.setSelection(index)
    }

    /**
     * 滚动到指定项
     * @param content 关键字
     */
    fun scrollToContentPosition(content: String) {
        // Screens are rebound on each call so the search sees the current preferences.
        mSearchHelper?.setPreferenceScreens(getPrefScreenList())
        val positions = mSearchHelper?.searchPositions(content)
        // The first key of the result is used as the list position to scroll to.
        if (positions != null && positions.size() > 0) {
            // 定位到positions[0]
            mListView?.setSelection(positions.keyAt(0))
        }
    }

    /**
     * 用来显示搜索窗口
     */
    private fun showSearchWindow() {
        // When no ListView is found, initialisation fails and nothing is shown.
        if (mSearchViewHolder == null) {
            if (!initSearchWindow()) {
                return
            }
        }
        mSearchViewHolder?.run {
            if (helper == null) {
                return
            }
            // Built only on the first call; later calls just show the same dialog.
            if (dialog == null) {  // 第一次弹出窗口，初始化弹窗
                val layoutInflater = LayoutInflater.from(context)
                val view = layoutInflater.inflate(R.layout.so, null)
                editText = view.findViewById<View>(R.id.layout_dev_search_input) as EditText
                editText?.setOnEditorActionListener(SearchEditorListener(this))

                val button = view.findViewById<TextView>(R.id.layout_dev_search_btn)
                button.setOnClickListener(SearchClickListener(this))

                // 初始化匹配的View
                searchResultAdapter = ResultAdapter()
                // Seeds the result list from the saved search history.
                searchResultAdapter?.initFromDebugHistPreference(helper)

                val recyclerView = view.findViewById<RecyclerView>(R.id.layout_dev_search_recycler_view)
                recyclerView.layoutManager = LinearLayoutManager(context)
                recyclerView.adapter = searchResultAdapter
                recyclerView.addItemDecoration(DividerDecoration(DisplayUtils.dpToPx(1.0f), 1, Color.parseColor("#cccccc")))

                dialog = Dialog(context)
                dialog?.setContentView(view)
                val params = dialog?.window?.attributes
                params?.run {
                    width = WindowManager.LayoutParams.MATCH_PARENT
                    // Full width, fixed height, no dimming and bottom gravity keep the list above
                    // visible.
                    height = SearchViewHolder.dialogHeight
                    dimAmount = 0.0f
                    gravity = Gravity.BOTTOM
                }
            }
            dialog?.show()
        }
    }

    /**
     * 初始化搜索窗口，找不到列表时返回 false
     */
    private fun initSearchWindow(): Boolean {
        // Without the ListView, a toast is shown and false is returned, leaving mSearchViewHolder
        // null.
        mListView?.let {
            mSearchHelper?.setPreferenceScreens(getPrefScreenList())
            mSearchViewHolder = SearchViewHolder(activity)
            mSearchViewHolder?.run {
                helper = mSearchHelper
                resultListener = object : SearchResultListener {
                    // Scrolls first, then closes the dialog so the target item is visible.
                    override fun onResultSelected(index: Int, key: String) {
                        scrollToPosition(index, key)
                        mSearchViewHolder?.dialog?.takeIf { it.isShowing }?.dismiss()
                    }

                }
            }
        } ?: run {
            ToastHelper.show("出大事了，找不到listview")
            return false
        }
        return true
    }
}
