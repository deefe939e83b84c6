/*
 * Hosts a highlight-moment list for the user id passed as "toUid". It embeds
 * HighlightMomentFragment with the launching extras and adds a top bar with back, sort and more
 * buttons. Sort and more each build a new popup, measured against the screen size and shown below
 * its button. A sort choice goes straight to the fragment, and an impressions count reaches it
 * through a dialog. Whether toUid equals the cached uid decides whether the more controls show and
 * sets the first field of every stat report.
 */
package com.draravik.highlightmoment.main

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import android.widget.TextView
import app.config.uidcache.ConfigUidCache
import app.helper.dismissWithLifecycle
import app.helper.showPopupBelowAnchor
import app.logging.ScreenUtils
import app.media.transfer.StatusBarUtils
import app.ui.binding.ImageGridBinding
import com.yy.huanju.commonView.BaseActivity
import com.yy.huanju.contact.report.ContactStatReport
import com.yy.huanju.highlightmoment.main.HighlightMomentFragment
import com.yy.huanju.highlightmoment.main.SetSetTheNumberOfImpressionsDialog
import dora.voice.changer.R
import hello.highlight.`HighlightMoment$HIGHLIGHT_SORT_TYPE` as HIGHLIGHT_SORT_TYPE
import service.plugin.Plugin

/**
 *  高光时刻主页面
 */
class HighlightMomentActivity : BaseActivity<Plugin>() {
    private lateinit var binding: ImageGridBinding
    private lateinit var fragment: HighlightMomentFragment
    /**
     * Target user id, read from the extras in onCreate; 0 means absent, and it is compared with
     * the cached uid to tell whether the list belongs to the viewer.
     */
    private var toUid: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ImageGridBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StatusBarUtils.setTransparentStatusBar(this)
        // Bundle.getInt returns 0 for a missing key, so a missing key and missing extras both lead
        // to finish().
        toUid = intent.extras?.getInt("toUid") ?: 0
        if (toUid == 0) {
            finish()
        }
        initView()
        initListener()
    }

    private fun initListener() {
        binding.topBack.setOnClickListener {
            finish()
        }
        binding.topSort.setOnClickListener {
            showSetSortOrderMenu()
        }
        binding.topMore.setOnClickListener {
            showSetSetTheNumberOfImpressionsMenu()
        }
    }

    private fun initView() {
        // The fragment gets the same extras, toUid included, as its arguments; an empty Bundle is
        // used when the intent has none.
        val bundle = intent.extras ?: Bundle()
        fragment = HighlightMomentFragment().also {
            it.arguments = bundle
        }
        // commitAllowingStateLoss lets the replace go through even after state has been saved,
        // though that change is then not restored.
        supportFragmentManager.beginTransaction()
            .replace(R.id.highlightMomentPage, fragment)
            .commitAllowingStateLoss()
        // Only the owner of the list sees the more button and its icon, so only the owner can
        // reach the impressions setting.
        if (toUid == ConfigUidCache.getInstance().getUid()) {
            binding.topMore.visibility = View.VISIBLE
            binding.topMoreImage.visibility = View.VISIBLE
        } else {
            binding.topMore.visibility = View.GONE
            binding.topMoreImage.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from another screen counts as another exposure; the
        // flag is 1 on the viewer's own list and 0 otherwise.
        ContactStatReport.ACTION_HIGHLIGHT_MOMENT_LIST_EXPOSURE.StatParams(
            if (toUid == ConfigUidCache.getInstance().getUid()) 1 else 0
        ).report()
    }

    /**
     * type is 0 for sort by time and 1 for sort by value, matching the two menu items that call
     * it.
     */
    private fun reportSortClick(type: Int) {
        //排序方式点击数据上报
        ContactStatReport.ACTION_HIGHLIGHT_MOMENT_SORT_CLICK.StatParams(
            if (toUid == ConfigUidCache.getInstance().getUid()) 1 else 0,
            type, null, null, null, null, null, null, 252
        ).report()
    }

    private fun reportSetNumClick() {
        //设置点开数据上报
        ContactStatReport.ACTION_HIGHLIGHT_MOMENT_SET_SHOW_CLICK.StatParams(
            if (toUid == ConfigUidCache.getInstance().getUid()) 1 else 0,
            2, null, null, null, null, null, null, 252
        ).report()
    }

    private fun showSetSortOrderMenu() {
        val view = LayoutInflater.from(context).inflate(R.layout.zi, null)
        val window = PopupWindow(view, WRAP_CONTENT, WRAP_CONTENT)
        // The background drawable, together with outside-touchable and focusable, lets a tap
        // outside the popup or the back key close it.
        window.setBackgroundDrawable(BitmapDrawable())
        window.isOutsideTouchable = true
        window.isFocusable = true
        window.isTouchable = true
        window.animationStyle = R.style.ux
        // Each item sets the order on the fragment, reports the choice, then closes the popup.
        view.findViewById<TextView>(R.id.setSortTime).setOnClickListener {
            fragment.setSortOrder(HIGHLIGHT_SORT_TYPE.BY_TIME)
            reportSortClick(0)
            window.dismiss()
        }
        view.findViewById<View>(R.id.setSortValue).setOnClickListener {
            fragment.setSortOrder(HIGHLIGHT_SORT_TYPE.BY_VALUE)
            reportSortClick(1)
            window.dismiss()
        }
        window.dismissWithLifecycle(lifecycle)
        val screenWidth = ScreenUtils.getScreenWidth()//得到屏幕的宽
        val screenHeight = ScreenUtils.getScreenHeight()//得到屏幕的高
        // Measuring with AT_MOST bounded by the screen size yields the content's wrap width before
        // the popup is shown, and showPopupBelowAnchor uses that width to place it.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(
                screenWidth,
                View.MeasureSpec.AT_MOST
            ),
            View.MeasureSpec.makeMeasureSpec(
                screenHeight,
                View.MeasureSpec.AT_MOST
            )
        )
        val measuredWidth = view.measuredWidth
        val measuredHeight = view.measuredHeight
        window.showPopupBelowAnchor(binding.topSort, measuredWidth)
    }

    private fun showSetSetTheNumberOfImpressionsMenu() {
        // Built anew on each tap, like the sort popup, with a single item that opens the
        // impressions dialog.
        val view = LayoutInflater.from(context).inflate(R.layout.zh, null)
        val window = PopupWindow(view, WRAP_CONTENT, WRAP_CONTENT)
        window.setBackgroundDrawable(BitmapDrawable())
        window.isOutsideTouchable = true
        window.isFocusable = true
        window.isTouchable = true
        window.animationStyle = R.style.ux
        view.findViewById<TextView>(R.id.setShowNum).setOnClickListener {
            showSetSetTheNumberOfImpressionsDialog()
            reportSetNumClick()
            window.dismiss()
        }
        window.dismissWithLifecycle(lifecycle)
        val screenWidth = ScreenUtils.getScreenWidth()//得到屏幕的宽
        val screenHeight = ScreenUtils.getScreenHeight()//得到屏幕的高
        view.measure(
            View.MeasureSpec.makeMeasureSpec(
                screenWidth,
                View.MeasureSpec.AT_MOST
            ),
            View.MeasureSpec.makeMeasureSpec(
                screenHeight,
                View.MeasureSpec.AT_MOST
            )
        )
        val measuredWidth = view.measuredWidth
        val measuredHeight = view.measuredHeight
        window.showPopupBelowAnchor(binding.topMore, measuredWidth)
    }

    private fun showSetSetTheNumberOfImpressionsDialog() {
        val dialog = SetSetTheNumberOfImpressionsDialog().apply {
            // The value from the dialog goes straight to the fragment, and the activity keeps no
            // copy of it.
            setOnPositiveClick {
                fragment.setSetTheNumberOfImpressions(it)
            }
        }
        dialog.show(supportFragmentManager, "")
    }

    companion object {
        private const val TAG = "HighlightMomentActivity"

        @JvmStatic
        fun startActivity(activity: Activity, bundle: Bundle) {
            val intent = Intent(activity, HighlightMomentActivity::class.java)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }
    }
}
