/*
 * Hosts a pull-to-refresh, load-more list of recommended contacts and acts as the view side of
 * RecommendRefreshPresenter. The presenter is built when the fragment is constructed. The adapter,
 * layout manager and listeners are wired in onViewCreated, which then calls the presenter's
 * onViewCreated. Refresh and load-more gestures go to the presenter, which calls back into
 * notifyView, the progress methods and the refresh-layout end methods. The fragment also feeds
 * list exposure reporting: scroll positions come from the layout manager, and an optional refer
 * value from setReportRefer restarts the report on the first page and on each refresh.
 */
package com.yy.huanju.contact.recommend.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.draravik.morewonderful.MoreWonderfulActivity
import dora.voice.changer.R as HuanjuR
import com.yy.huanju.commonView.ListExposureBaseFragment
import q.y.a.v1.recommend.ExposureReportParams
import q.y.a.v1.recommend.RecommendClickReporter
import app.contact.view.ContactListView
import app.contact.data.ContactItem as RecommendInfo
import com.yy.huanju.contact.recommend.presenter.RecommendRefreshPresenter
import com.yy.huanju.contact.recommend.root.RecommendRefreshAdapter
import q.y.a.w1.gift.GiftRouter
import app.navigation.page.PageNameRegistry
import com.yy.huanju.widget.dialog.CustomDialog
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import app.core.AppState
import app.service.ServiceLocator
import dora.voice.changer.R

class RecommendRefreshFragment : ListExposureBaseFragment(), ContactListView {

    private val TAG = "RecommendRefreshFragment"

    /**
     * This is created in init, so setReqType and filter can be called before the view exists.
     */
    private var mRecommendPresenter: RecommendRefreshPresenter
    private lateinit var mRecommendAdapter: RecommendRefreshAdapter
    private lateinit var mRecommendLayoutManager: LinearLayoutManager

    /**
     * This stays null unless setReportRefer is called; while it is null, exposure reports are not
     * initialised on the first page or on refresh.
     */
    private var mReportRefer: Int? = null
    private var mProgressDlg: CustomDialog? = null

    init {
        mRecommendPresenter = RecommendRefreshPresenter(this)
    }

    /**
     * The dialog is created on first use from the fragment's activity at that moment, then cached
     * and reused by every later call.
     */
    private fun progressDlg(): CustomDialog {
        return mProgressDlg.let {
            if (it == null) {
                CustomDialog(activity).also { loadingDialog ->
                    loadingDialog.setCancelable(false)
                }.also { dlg ->
                    mProgressDlg = dlg
                }
            } else
                it
        }
    }

    fun setReqType(type: Int) {
        mRecommendPresenter.setReqType(type)
    }

    fun filter(l: Short) {
        mRecommendPresenter.filter(l)
    }

    override fun showProgress() {
        val ac = activity
        // The dialog shows only while the fragment is resumed, the activity is alive, and the
        // dialog is not already showing, so repeated calls do not stack dialogs.
        if (mIsResume && ac != null && !ac.isFinishing() && !progressDlg().isShowing) {
            progressDlg().setCancelable(false)
            progressDlg().show()
        }
    }

    override fun hideProgress() {
        // This first creates the dialog if none exists yet, then dismisses it; onPause relies on
        // this to close any open dialog.
        progressDlg().dismiss()
    }

    override fun onRefreshEnd() {
        // These presenter callbacks use view!!, so they require the fragment's view to exist when
        // they are called.
        view!!.findViewById<SmartRefreshLayout>(HuanjuR.id.v_recommend_refresh).finishRefresh()
    }

    override fun onLoadMoreEnd() {
        view!!.findViewById<SmartRefreshLayout>(HuanjuR.id.v_recommend_refresh).finishLoadMore()
    }

    override fun onLoadMoreEnable(enable: Boolean) {
        view!!.findViewById<SmartRefreshLayout>(HuanjuR.id.v_recommend_refresh).let {
            it.setEnableLoadMore(enable)
        }
    }

    override fun showNetError(isError: Boolean) {
        if (isError) {
            view!!.findViewById<RelativeLayout>(HuanjuR.id.rl_net_error).visibility = View.VISIBLE
        } else {
            view!!.findViewById<RelativeLayout>(HuanjuR.id.rl_net_error).visibility = View.GONE
        }
    }

    override fun getFirstVisiblePosition(): Int {
        return mRecommendLayoutManager.findFirstVisibleItemPosition()
    }

    override fun getLastVisiblePosition(): Int {
        return mRecommendLayoutManager.findLastVisibleItemPosition()
    }

    override fun getTotalItemCount(): Int = mRecommendAdapter.itemCount

    override fun notifyView() {
        val recommendInfo: ArrayList<RecommendInfo>? = mRecommendPresenter.recommendInfo
        // A null or empty list returns early, leaving the rows already shown in place.
        if (recommendInfo?.isEmpty() != false) return
        // On a refresh, the exit report for the current page is sent with value 2 before the old
        // rows are replaced.
        if (mRecommendPresenter.isRefreshData()) {
            reportRefreshExit(getCurStatPageName(), 2)
        }
        mRecommendAdapter.setNewData(recommendInfo)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mRecommendAdapter = RecommendRefreshAdapter().apply {
            reporter = this@RecommendRefreshFragment
            setOnItemClickListener { adapter, view, position ->
                var item: RecommendInfo? = mRecommendAdapter.getItem(position) as RecommendInfo?
                if (null == item) {
                    // A missing item falls back to an entry built with 0, so the click still goes
                    // ahead with that entry's uid.
                    item = RecommendInfo(0)
                }
                val uid = item.uid
                val fragmentActivity = activity
                if (fragmentActivity != null) {
                    val reporterInfo = getReporterInfo(position, item)
                    // The gift router comes from ServiceLocator and is skipped when none is
                    // registered; the click is still reported with page type 10, but only while
                    // the fragment has an activity.
                    ServiceLocator.get(GiftRouter::class.java)?.openActivity(fragmentActivity, uid)
                    reporterInfo.pageType = 10
                    reporterInfo.recommendType = uid
                    RecommendClickReporter.reportClickInfo(reporterInfo)
                }
            }
        }

        // The layout manager uses the top activity as its context rather than the fragment's own.
        mRecommendLayoutManager = LinearLayoutManager(
            AppState.getTopActivity(), LinearLayoutManager.VERTICAL,
            false
        )
        this.view!!.findViewById<RecyclerView>(HuanjuR.id.rv_recommend).layoutManager = mRecommendLayoutManager
        this.view!!.findViewById<RecyclerView>(HuanjuR.id.rv_recommend).adapter = mRecommendAdapter
        this.view!!.findViewById<SmartRefreshLayout>(HuanjuR.id.v_recommend_refresh).setOnRefreshListener(
            object : OnRefreshListener {
                // A refresh first asks the presenter for new data, then, when a refer value is
                // set, restarts the exposure report with it.
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    mRecommendPresenter.refresh()
                    if (mReportRefer != null) {
                        mReportRefer?.let {
                            initListExposureReport(it)
                        }

                    }
                }
            })

        this.view!!.findViewById<SmartRefreshLayout>(HuanjuR.id.v_recommend_refresh).setOnLoadMoreListener(
            object : OnLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    mRecommendPresenter.loadMore()
                }
            }
        )
        // This is called after the adapter and listeners are wired, so any callback the presenter
        // makes can reach them.
        mRecommendPresenter.onViewCreated()
        view.setBackgroundResource(R.color.ru)
        this.view!!.findViewById<RecyclerView>(HuanjuR.id.rv_recommend).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Exposure positions are updated only when scrolling stops, not on every scroll
                // step.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    updateListExposurePosInfo()
                }
            }
        })


    }

    /**
     * This runs the same report setup as a refresh, then records the first visible range as the
     * starting positions.
     */
    override fun onFirstPageLoad() {
        if (mReportRefer != null) {
            initListExposureReport(mReportRefer!!)
        }
        refreshListExposureInitPos()
    }

    override fun onVisible() {
        super.onVisible()
        mRecommendPresenter.onVisible()

    }

    /**
     * There are no header rows, so adapter positions are used unchanged for exposure.
     */
    override fun getListHeadViewCount(): Int {
        return 0
    }

    /**
     * The fragment reports under the page name registered for MoreWonderfulActivity, not under its
     * own class.
     */
    override fun getCurStatPageName(): String {
        return PageNameRegistry.getPageName(
            MoreWonderfulActivity::class.java.simpleName
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        hideProgress()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.jy, container, false)
    }

    /**
     * recommendType takes the item's uid, uid takes the adapter's item count, and the trace id is
     * the nickname or an empty string; callers then set pageType and may override recommendType.
     */
    private fun getReporterInfo(
        position: Int,
        item: RecommendInfo
    ): ExposureReportParams {
        val reportInfo: ExposureReportParams = ExposureReportParams()
        reportInfo.recommendType = item.uid
        reportInfo.index = position
        reportInfo.uid = mRecommendAdapter.itemCount
        reportInfo.setTraceId(item.nickname ?: "")
        reportInfo.setReporter(this)
        return reportInfo
    }

    /**
     * This must be called before the first page loads for the first exposure report to use it.
     */
    fun setReportRefer(reportRefer: Int) {
        mReportRefer = reportRefer
    }
}
