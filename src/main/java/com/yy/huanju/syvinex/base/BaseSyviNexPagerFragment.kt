/*
 * Hosts a pull-to-refresh list page and decides when its SmartRefreshLayout should start an
 * automatic refresh, while subclasses do the actual loading in onRefresh and onLoadMore. View
 * creation, onYYCreate, visibility hints and connection-state callbacks all feed into refreshData,
 * which calls refresh. refresh acts only once onYYCreate has run and the connection flag is set. A
 * lazily inflated empty view and two alert dialogs are offered to subclasses.
 */
package com.yy.huanju.syvinex.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.recyclerview.widget.RecyclerView
import app.threading.isLoggedIn
import app.threading.unregisterListener
import app.login.YYGlobals
import com.scwang.smart.refresh.layout.api.RefreshLayout as RefreshEvent
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener as DressUpDataCallback
import com.scwang.smart.refresh.layout.listener.OnRefreshListener as DressUpPageView
import com.draravik.commonView.FragmentContainerActivity
import dora.voice.changer.R
import com.yy.huanju.commonView.BaseActivity
import com.yy.huanju.commonView.BaseFragment
import com.yy.huanju.image.HelloImageView
import com.yy.huanju.widget.dialog.CommonDialogV3
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import net.renvatec.listener.LinkdConnListener

abstract class BaseSyviNexPagerFragment : BaseFragment(), DressUpPageView, DressUpDataCallback, LinkdConnListener {

    companion object {
        private const val TAG = "BaseSyviNexPagerFragment"
    }

    /**
     * Set at the end of initView and cleared in onDestroyView, so refresh never triggers while no
     * view exists.
     */
    private var mIsViewCreated = false

    var mIsVisibleToUser: Boolean = false
    private var mIsYYCreated = false
    /**
     * Limits the non-forced path to one autoRefresh per view; onDestroyView resets it so a
     * recreated view loads again.
     */
    private var mIsDataInit = false
    /**
     * Seeded from isLoggedIn() in onYYCreate, then updated only by onLinkdConnStat.
     */
    private var mIsConnected = false
    private var mSyviNexEmptyView: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(dora.voice.changer.R.layout.ht, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Fires only if onYYCreate has already run and the connection flag is set; otherwise a
        // later onYYCreate, visibility or connection change starts the load.
        refreshData()
    }

    private fun initView() {
        val recyclerView = view?.findViewById<RecyclerView>(R.id.syviNexListRv)
        recyclerView?.setHasFixedSize(true)
        view?.findViewById<SmartRefreshLayout>(R.id.syviNexSrl)?.apply {
            setOnRefreshListener(this@BaseSyviNexPagerFragment)
            setOnLoadMoreListener(this@BaseSyviNexPagerFragment)
        }
        // Set after the listeners are attached, so any autoRefresh from refresh reaches a layout
        // that already calls back into this fragment.
        mIsViewCreated = true
    }

    override fun onYYCreate() {
        super.onYYCreate()
        mIsYYCreated = true
        // Paired with unregisterListener in onDestroy.
        YYGlobals.linkdClient.addListener(this)
        mIsConnected = isLoggedIn()
        if (mIsConnected) {
            refreshData()
        }
    }

    /**
     * 装扮页面专用的刷新方法
     * force 为 true 时直接触发刷新，否则只在页面可见且数据未初始化时刷新一次
     */
    fun refresh(force: Boolean = false) {
        // Even force = true does nothing before onYYCreate or while disconnected.
        if (!mIsYYCreated || !mIsConnected) {
            return
        }
        // The forced path leaves mIsDataInit false, so a later visible non-forced call still
        // triggers one more autoRefresh.
        if (mIsViewCreated && force) {
            view?.findViewById<SmartRefreshLayout>(R.id.syviNexSrl)?.autoRefresh()
            return
        }
        // Example: view created, connected and visible for the first time leads to autoRefresh
        // with mIsDataInit set, and later visibility toggles do nothing until the view is
        // recreated.
        if (mIsViewCreated && mIsVisibleToUser && !mIsDataInit) {
            view?.findViewById<SmartRefreshLayout>(R.id.syviNexSrl)?.autoRefresh()
            mIsDataInit = true
            return
        }
    }

    override fun refreshData() {
        refresh()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        mIsVisibleToUser = isVisibleToUser
        refreshData()
    }

    override fun onLinkdConnStat(stat: Int) {
        // Only stat value 2 counts as connected; every other value counts as disconnected.
        val isConnect = stat == 2
        // Refreshes only when the state flips; on a flip to disconnected, refreshData runs but
        // refresh returns at its first check.
        if (isConnect != mIsConnected) {
            mIsConnected = isConnect
            refreshData()
        }
    }

    override fun onLinkdConnCookieChanged(stat: Int, cookie: ByteArray) {
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterListener(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mIsViewCreated = false
        mIsDataInit = false
        // A recreated view has a fresh stub, so showEmptyView inflates again instead of touching
        // the old view.
        mSyviNexEmptyView = null
    }

    abstract override fun onLoadMore(refreshLayout: RefreshEvent)

    abstract override fun onRefresh(refreshLayout: RefreshEvent)

    fun showDialog(builder: CommonDialogV3.Builder) {
        val context = context
        // If the host is not a BaseActivity, the builder is dropped and no dialog appears.
        if (context is BaseActivity) {
            context.showAlert(builder)
        }
    }

    fun showEmptyView() {
        val syviNexEmptyVs = view?.findViewById<ViewStub>(R.id.syviNexEmptyVs)
        //空视图还没实例化，开始实例化，并拿到实例
        if (syviNexEmptyVs != null && syviNexEmptyVs.parent != null) {
            // ViewStub.inflate detaches the stub, so its parent is null on later calls and the
            // else branch reuses the stored view.
            mSyviNexEmptyView = syviNexEmptyVs.inflate()
            val emptyIV = mSyviNexEmptyView?.findViewById<HelloImageView>(androidx.media.R.id.icon)
            emptyIV?.setImageUrl("https://assets.example/1c1/2R3bUq.png")
        } else {
            // If the stub was never inflated in this view, mSyviNexEmptyView is null and nothing
            // is shown.
            mSyviNexEmptyView?.visibility = View.VISIBLE
        }
    }

    fun hideEmptyView() {
        // Does nothing if the empty view was never inflated.
        mSyviNexEmptyView?.visibility = View.GONE
    }

    fun showUnderDiamondDialog() {
        val builder = CommonDialogV3.Builder()
        builder.title = getString(dora.voice.changer.R.string.abe)
        builder.message = getString(dora.voice.changer.R.string.iy)
        builder.positiveText = getString(dora.voice.changer.R.string.abc)
        builder.negativeText = getString(dora.voice.changer.R.string.abd)
        builder.cancelable = true
        builder.canceledOnTouchOutside = true
        // Opens the RECHARGE screen; does nothing if the fragment is detached from its activity.
        builder.onPositive = {
            activity?.let {
                FragmentContainerActivity.startAction(it,
                    FragmentContainerActivity.FragmentEnum.RECHARGE)
            }
        }
        showDialog(builder)
    }

    fun showUnderGoldenDialog() {
        val builder = CommonDialogV3.Builder()
        builder.title = getString(dora.voice.changer.R.string.abe)
        builder.message = getString(dora.voice.changer.R.string.ix)
        // No negative text and no onPositive action are set here, unlike showUnderDiamondDialog.
        builder.positiveText = getString(dora.voice.changer.R.string.bc3)
        builder.cancelable = true
        builder.canceledOnTouchOutside = true

        showDialog(builder)
    }
}
