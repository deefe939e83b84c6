/*
 * Lists avatar frames for sale in a pager page and lets the user preview one, or buy one after a
 * confirmation dialog. The presenter, built with the fragment, carries out the purchase and
 * reports back through the AvatarBoxView callbacks. Pull-to-refresh and load-more go through a
 * service that is looked up at call time. Results arrive in onABPurchasedAvatarList, which
 * replaces the adapter's contents, toggles the empty view and stops the refresh indicators. A
 * successful purchase posts an event on the default EventBus.
 */
package com.yy.huanju.syvinex.avatar.view

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import dora.voice.changer.R
import com.yy.huanju.commonView.BaseActivity
import com.yy.huanju.syvinex.avatar.presenter.AvatarBoxOnlinePresenter
import com.yy.huanju.syvinex.base.BaseSyviNexPagerFragment
import com.yy.huanju.widget.dialog.CommonDialogV3
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yy.sdk.module.avatarbox.MallAvatarFrameST

import solrilin.AppUtils
import app.apm.util.AppUtils2
import app.net.info.NetworkUtils2
import app.download2.ServerTimeUtils
import app.base.core.time.toUnsignedLong
import app.avatar.shop.holder.AvatarBoxOnlineAdapter
import app.avatar.shop.holder.AvatarBoxView
import app.avatarbox.listener.AvatarBoxView as AvatarBoxService
import avatarbox.model.AvatarIdHolder as EventBusSelectMineAvatar
import com.scwang.smart.refresh.layout.api.RefreshLayout as RefreshEvent
import app.ui.gift.DividerItemDecoration2
import org.greenrobot.eventbus.EventBus
import app.service.ServiceLocator

/**
 * 在线头像框
 */
class AvatarBoxOnlineFragment : BaseSyviNexPagerFragment(), AvatarBoxView {

    companion object {
        const val TAG = "AvatarBoxOnlineFragment"
    }

    private var isFromRoom: Boolean = false
    private var mAvatarBoxOnLineAdapter: AvatarBoxOnlineAdapter? = null
    /**
     * Built at construction, so it holds this fragment as its view before any view exists.
     */
    private var mAvatarBoxOnlinePresenter: AvatarBoxOnlinePresenter? = AvatarBoxOnlinePresenter(this, lifecycle)

    override fun applyAvatarPreview(avatarInfo: MallAvatarFrameST) {
        val act = activity ?: return
        // Without a network connection nothing happens, not even a message.
        if (!NetworkUtils2.isNetworkAvailable(context)) {
            return
        }
        // Prevents a second preview dialog from being stacked on an open one.
        if (!AvatarBoxPreviewFragment.isAvatarBoxPreviewShowing(act.supportFragmentManager)) {
            AvatarBoxPreviewFragment.show(act, avatarInfo, this)
        }
    }

    override fun buyAvatar(avatar: MallAvatarFrameST) {
        // A vmTypeId of 1 picks one message, and any other value picks the other; both insert the
        // frame name and the price being charged.
        val content = if (avatar.vmTypeId.toInt() == 1) {
            // The price is discountVmCount only while the frame is on discount and the discount
            // end, in seconds, lies after the server time in seconds. For example, an end 600 s
            // ahead shows the discount count, while an end already passed shows vmCount.
            AppUtils.formatString(AppUtils2.getString2(dora.voice.changer.R.string.a0m), avatar.avatarName, if (avatar.isOnDiscount) if (avatar.discountEndTime > ServerTimeUtils.getServerTimeMillis() / 1000) avatar.discountVmCount else avatar.vmCount else avatar.vmCount)
        } else {
            AppUtils.formatString(AppUtils2.getString2(dora.voice.changer.R.string.a0l), avatar.avatarName, if (avatar.isOnDiscount) if (avatar.discountEndTime > ServerTimeUtils.getServerTimeMillis() / 1000) avatar.discountVmCount else avatar.vmCount else avatar.vmCount)
        }
        val builder = CommonDialogV3.Builder()
        builder.title = getString(dora.voice.changer.R.string.a07)
        builder.message = content
        builder.positiveText = getString(dora.voice.changer.R.string.fg)
        builder.negativeText = getString(dora.voice.changer.R.string.bxh)
        builder.cancelable = true
        // Runs only on confirm. The hosting activity is cast to BaseActivity, and
        // checkNetworkStatOrAlert gates the purchase.
        builder.onPositive = {
            val it = activity as BaseActivity<*>
            if (it.checkNetworkStatOrAlert()) {
                val vmTypeId = avatar.vmTypeId
                // The price is worked out again at confirm time, so a discount that ended while
                // the dialog was open charges vmCount. Here the end time is read as unsigned.
                val vmCount = if (avatar.isOnDiscount) {
                    val freeTime = avatar.discountEndTime.toUnsignedLong()
                    if (freeTime > (ServerTimeUtils.getServerTimeMillis() / 1000)) avatar.discountVmCount else avatar.vmCount
                } else {
                    avatar.vmCount
                }
                // The callback receives the result; a failure posts nothing.
                mAvatarBoxOnlinePresenter?.buyAvatar(avatar.avatarId, vmTypeId, vmCount) { success ->
                    if (success) {
                        //购买成功后，发送事件
                        EventBus.getDefault().post(EventBusSelectMineAvatar(1))
                    }
                }
            }
        }
        builder.onNegative = {}
        showDialog(builder)
    }


    override fun hideLoadingView() {
        // Stops both indicators, since either a refresh or a load-more may be running; this
        // requires the view to exist.
        view!!.findViewById<SmartRefreshLayout>(R.id.syviNexSrl).finishRefresh()
        view!!.findViewById<SmartRefreshLayout>(R.id.syviNexSrl).finishLoadMore()
    }

    /**
     * Each non-empty list replaces what is shown rather than being appended, so the adapter ends
     * up holding exactly this list.
     */
    override fun onABPurchasedAvatarList(list: MutableList<MallAvatarFrameST>?, noMore: Boolean) {
        if (list != null && list.isNotEmpty()) {
            mAvatarBoxOnLineAdapter?.let { adapter ->
                adapter.avatarInfoList.clear()
                adapter.avatarInfoList.addAll(list)
                adapter.notifyDataSetChanged()
            }
            hideEmptyView()
        } else {
            // A null or empty result shows the empty view only when the adapter holds nothing; any
            // items already shown stay as they are.
            val itemCount = mAvatarBoxOnLineAdapter?.itemCount ?: 0
            if (itemCount <= 0) {
                showEmptyView()
            }
        }
        hideLoadingView()
        // When noMore is true, load-more is disabled so no further pages are requested.
        view!!.findViewById<SmartRefreshLayout>(R.id.syviNexSrl).setEnableLoadMore(!noMore)
    }

    override fun onDestroyView() {
        // The adapter is dropped with the view; the presenter is kept, as it is built only once,
        // with the fragment.
        mAvatarBoxOnLineAdapter = null
        super.onDestroyView()
    }

    override fun onLoadMore(refreshLayout: RefreshEvent) {
        showLoadingView()
        val service = ServiceLocator.get<AvatarBoxService>(AvatarBoxService::class.java)
        // When the service is missing, or updateState(false) returns false, the load-more
        // indicator is stopped at once.
        if (service == null || !service.updateState(false)) {
            hideLoadingView()
        }
    }

    override fun onRefresh(refreshLayout: RefreshEvent) {
        showLoadingView()
        val service = ServiceLocator.get<AvatarBoxService>(AvatarBoxService::class.java)
        // The refresh indicator is stopped only by hideLoadingView, which onABPurchasedAvatarList
        // calls.
        service?.let {
            it.setEnabledState(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter is made for each view, matching onDestroyView dropping it; the activity
        // must be attached at this point.
        mAvatarBoxOnLineAdapter = AvatarBoxOnlineAdapter(activity!!, lifecycle, this@AvatarBoxOnlineFragment)
        view.findViewById<RecyclerView>(R.id.syviNexListRv).adapter = mAvatarBoxOnLineAdapter
        view.findViewById<RecyclerView>(R.id.syviNexListRv).setHasFixedSize(true)
        view.findViewById<RecyclerView>(R.id.syviNexListRv).addItemDecoration(DividerItemDecoration2(context, dora.voice.changer.R.drawable.uu, false))
    }

    override fun scrollToRefresh() {
        // Scrolls to the top, then starts an automatic refresh, which goes through the layout's
        // refresh listener.
        view!!.findViewById<RecyclerView>(R.id.syviNexListRv).smoothScrollToPosition(0)
        view!!.findViewById<SmartRefreshLayout>(R.id.syviNexSrl).autoRefresh()
    }

    override fun showLoadingView() {

    }

    private fun ensureAttach(): Boolean {
        return !isDetached && !isDestory && !isRemoving && activity != null
    }
}
