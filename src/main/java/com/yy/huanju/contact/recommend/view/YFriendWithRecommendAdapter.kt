/*
 * Extends the contact list adapter so that recommended contacts follow the rows the base adapter
 * supplies. The row count is the base count plus the size of recommendItems. getItem,
 * getItemViewType and getView split a position between the two parts by comparing it with
 * getSafeCount, and getRecommendItem turns a position into an index into recommendItems. The inner
 * TitleHolder handles two taps: one opens the recommendation page and reports the click through
 * mReporter; the other shows a dialog whose first callback stores a preference, empties
 * recommendItems and refreshes the list.
 */
package com.yy.huanju.contact.recommend.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.AppUtils
import app.contact.friends.ContactListAdapter
import q.y.a.v1.recommend.ExposureReportParams
import q.y.a.v1.recommend.RecommendClickReporter
import app.contact.data.ContactItem
import com.draravik.contact.recommend.view.RecommendMoreActivity
import com.yy.huanju.commonView.ListExposureBaseFragment
import com.yy.huanju.widget.dialog.CommonDialogV3
import dora.voice.changer.R
import app.apm.util.AppUtils2
import app.livestats.StatisManager
import app.core.AppState

class YFriendWithRecommendAdapter(context: Context, i: Int) : ContactListAdapter(context, i) {
    private val logTag = "YFriendWithRecommendAdapter"
    @JvmField
    val recommendItems = ArrayList<ContactItem>()
    /**
     * lateinit, so it must be assigned before getView builds a RecommendCommonViewHolder or before
     * the recommendation tip is tapped, or reading it throws.
     */
    lateinit var mReporter: ListExposureBaseFragment

    override fun getCount(): Int {
        // Recommendations add rows on top of the base count, e.g. 5 base rows and 3
        // recommendations give 8.
        val count : Int = super.getCount() + recommendItems.size
        return count

    }

    override fun getItem(i: Int): Any? {
        // A position shifted by offset below zero has no item, so null is returned.
        val safeCount = i - offset
        if (safeCount < 0) {
            return null
        } else if (safeCount < getSafeCount()) {
            return super.getItem(i)
        } else {
            return getRecommendItem(safeCount)
        }
    }

    /**
     * Positions below getSafeCount map to 1 and are drawn by the base adapter; every other
     * position maps to 0, whether or not getRecommendItem finds an entry there.
     */
    override fun getItemViewType(i: Int): Int {
        return when {
            i < getSafeCount() -> {
                1
            }
            getRecommendItem(i) != null -> {
                0
            }
            else -> {
                0
            }
        }
    }

    /**
     * The view type picks how the row is built; recommendView is local, so a new view is created
     * or a holder's view is returned on each call.
     */
    override fun getView(i: Int, view: View?, viewGroup: ViewGroup?): View {
        var recommendView: View? = null
        return when (getItemViewType(i)) {
            1 -> {
                super.getView(i, view, viewGroup)
            }
            2 -> {
                var viewHolder: TitleHolder
                // A recycled view is reused only when its tag is already a TitleHolder; otherwise
                // a new holder inflates its own layout.
                if (view == null || view.tag !is TitleHolder) {
                    viewHolder = TitleHolder()
                } else {
                    viewHolder = view.tag as TitleHolder
                }
                if (getRecommendItem(i) != null) {
                    // The no-friend hint is hidden when the base list has rows and shown when it
                    // is empty.
                    if (getSafeCount() > 0) {
                        viewHolder.rootView.findViewById<TextView>(com.yy.huanju.R.id.tv_no_friend).visibility = View.GONE;
                    } else {
                        viewHolder.rootView.findViewById<TextView>(com.yy.huanju.R.id.tv_no_friend).visibility = View.VISIBLE;
                    }
                }
                recommendView = viewHolder.rootView
                recommendView
            }
            3 -> {
                var viewHolder: RecommendCommonViewHolder
                // Recycled views are reused only when tagged with the same holder type; a new
                // holder gets this adapter and mReporter and is stored as the view's tag.
                if (view == null || view.tag !is RecommendCommonViewHolder) {
                    recommendView =
                        LayoutInflater.from(AppState.getContext())
                            .inflate(R.layout.n5, viewGroup, false);
                    viewHolder = RecommendCommonViewHolder(recommendView)
                    viewHolder.baseAdapter = this
                    viewHolder.mReporter = this.mReporter
                    recommendView.tag = viewHolder
                } else {
                    viewHolder = view.tag as RecommendCommonViewHolder
                }
                val recommendItem = getRecommendItem(i)
                if (recommendItem != null) {
                    // The list position is stored on the item before binding, so the holder can
                    // read where the row sits.
                    recommendItem.position = i
                    viewHolder.bind(recommendItem)
                }

                recommendView = viewHolder.itemView
                recommendView
            }
            else -> {
                // Fallback for types with no branch: an empty View from the application context.
                if (recommendView == null) {
                    recommendView = View(AppState.getContext())
                }
                recommendView
            }
        }
    }

    fun getRecommendItem(i: Int): ContactItem? {
        // The position is rebased past the base rows, e.g. getSafeCount 5 and i 7 give index 2;
        // with no base rows i is used as is.
        val safeI = if (getSafeCount() > 0) {
            i - getSafeCount()
        } else i
        // Positions outside recommendItems return null rather than throwing.
        if (safeI < 0 || safeI >= recommendItems.size) {
            return null
        }
        return recommendItems[safeI]
    }

    override fun getViewTypeCount(): Int {
        // ListView needs every value from getItemViewType to lie below this count; the branches in
        // getView use 0 to 3.
        return 4
    }

    /**
     * Owns the inflated header layout, tags it with itself so getView can recognise it on reuse,
     * and listens for taps on the tip text and the close icon.
     */
    inner class TitleHolder : View.OnClickListener {
        val rootView: View = View.inflate(AppState.getContext(), R.layout.o1, null)

        init {
            rootView.tag = this
            rootView.findViewById<TextView>(com.yy.huanju.R.id.tv_find_recommend_tip).setOnClickListener(this)
            rootView.findViewById<ImageView>(com.yy.huanju.R.id.v_close_recommend).setOnClickListener(this)
        }

        private fun reportWindowAction(holder: TitleHolder, isSure: Boolean) {
            // Sends event "0100131" with window_action "2" when isSure is true and "0" otherwise;
            // the cast holds because the map is built as a HashMap.
            val map: MutableMap<String, String> = HashMap()
            if (isSure) {
                map["window_action"] = "2"
            } else {
                map["window_action"] = "0"
            }
            StatisManager.instance.reportEvent("0100131", map as HashMap<String, String>)
        }

        override fun onClick(view: View?) {

            if (view?.id == R.id.tv_find_recommend_tip) {
                // The tip tap opens RecommendMoreActivity over the top activity and reports a
                // click with pageType 13, zeroed type, index and uid, and an empty trace id.
                val exposureBaseFragment = this@YFriendWithRecommendAdapter.mReporter
                RecommendMoreActivity.start(AppState.getTopActivity())
                val exposureReportParams = ExposureReportParams()
                exposureReportParams.recommendType = 0
                exposureReportParams.index = 0
                exposureReportParams.uid = 0
                exposureReportParams.setTraceId("")
                exposureReportParams.setReporter(exposureBaseFragment)
                exposureReportParams.pageType = 13
                RecommendClickReporter.reportClickInfo(exposureReportParams)
            } else if (view?.id == R.id.v_close_recommend) {

                // The dialog needs a live FragmentActivity for its fragment manager, so a missing,
                // finishing or non-fragment top activity ends the tap with nothing shown.
                val mContext = AppState.getTopActivity() ?: return
                if (mContext.isFinishing || mContext !is FragmentActivity) {
                    return
                }
                val title = AppUtils2.getString2(R.string.a70)
                val content = AppUtils2.getString2(R.string.a6z)
                val sureStr = AppUtils2.getString2(R.string.a6y)
                CommonDialogV3.Companion.newInstance(
                    null, title, 17, content, { // yes
                        // Writes recommend_in_friend_page = true into the "userinfo" preferences
                        // before clearing the list.
                        AppUtils.getSharedPreferences(AppState.getContext(), "userinfo", 0).edit()
                            .putBoolean("recommend_in_friend_page", true)
                            .apply()
                        // Emptying recommendItems and notifying shrinks getCount back to the base
                        // count, so the recommendation rows leave the list.
                        recommendItems.clear()
                        this@YFriendWithRecommendAdapter.notifyDataSetChanged()
                        reportWindowAction(this@TitleHolder, false)
                    }, true, sureStr, {

                        // no
                        reportWindowAction(this@TitleHolder, true)
                    }, false, null, false, null, null, null, false, null, false, null, false, null, true
                ).show(mContext.supportFragmentManager)
            }

        }
    }
}
