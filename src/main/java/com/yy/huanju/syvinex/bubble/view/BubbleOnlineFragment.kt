/*
 * Lists mall bubbles for purchase, with paging driven by an offset kept on BubbleOnlineViewModel,
 * and handles preview and buying. The buy and preview callbacks of each row in MallBubbleAdapter
 * call buyBubbleOnLine and previewBubbleOnline. The buy path goes through a network check, then a
 * confirmation dialog, then the view model's buy call. Each bubbleList result either replaces the
 * adapter items or is appended to them, depending on requestOffset. requestOffset then takes
 * nextOffset, and a 0 there turns off load-more. buyResult codes lead to toasts, an EventBus post
 * or one of two shortfall dialogs.
 */
package com.yy.huanju.syvinex.bubble.view

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import solrilin.AppUtils as StringUtils
import avatarbox.model.AvatarIdHolder
import syvinex.mallbubble.MallBubbleAdapter
import syvinex.mallbubble.MallBubbleHelper
import app.net.info.NetworkUtils2
import app.download2.ServerTimeUtils
import app.ui.gift.DividerItemDecoration2
import com.scwang.smart.refresh.layout.api.RefreshLayout as RefreshEvent
import com.yy.huanju.syvinex.base.BaseSyviNexPagerFragment
import com.yy.huanju.syvinex.bubble.protocol.MallBubbleInformation
import com.yy.huanju.syvinex.bubble.viewmodel.BubbleOnlineViewModel
import com.yy.huanju.util.HelloToast
import com.yy.huanju.widget.dialog.CommonDialogV3
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import dora.voice.changer.R
import app.mvvm.util.ViewModelUtils as ModelUtils
import app.apm.util.AppUtils2 as AppUtils
import sg.bigo.hello.framework.context.AppContext

class BubbleOnlineFragment : BaseSyviNexPagerFragment() {

    private var mViewModel: BubbleOnlineViewModel? = null
    private var mBubbleAdapter: MallBubbleAdapter? = null

    companion object {
        const val TAG = "BubbleOnlineFragment"
    }

    /**
     * The format string is chosen by vmTypeid, with 1 taking one string and any other value taking
     * the other, and it is filled with the bubble name and a price. The discount price is used
     * only while isOnDiscount holds and discountEtime, in seconds, is later than server time. For
     * example, discountEtime 1000 against server time 999500 ms, which is 999 s, gives
     * discountVmCount.
     */
    private fun getBuyDialogHintMessage(bubbleInfo: MallBubbleInformation): String {
        return if (bubbleInfo.vmTypeid == 1) {
            StringUtils.formatString(
                AppUtils.getString(R.string.a0m),
                bubbleInfo.bubbleInfo.bubbleName,
                if (bubbleInfo.isOnDiscount && (bubbleInfo.discountEtime > ServerTimeUtils.getServerTimeMillis() / 1000)) {
                    bubbleInfo.discountVmCount
                } else {
                    bubbleInfo.vmCount
                }
            )
        } else {
            StringUtils.formatString(
                AppUtils.getString(R.string.a0l),
                bubbleInfo.bubbleInfo.bubbleName,
                if (bubbleInfo.isOnDiscount && (bubbleInfo.discountEtime > ServerTimeUtils.getServerTimeMillis() / 1000)) {
                    bubbleInfo.discountVmCount
                } else {
                    bubbleInfo.vmCount
                }
            )
        }
    }

    private fun initObserver() {
        mViewModel?.buyResult?.observe(viewLifecycleOwner) {
            when (it) {
                // Code 200 toasts and posts AvatarIdHolder(2) on the default EventBus for any
                // subscriber listening for it.
                200 -> {
                    HelloToast.showResToastDelayedDefault(R.string.byv, 1)
                    org.greenrobot.eventbus.EventBus.getDefault().post(AvatarIdHolder(2))
                }

                2008 -> {
                    // If currentBubble is null, the comparison fails and the diamond dialog is
                    // shown.
                    if (mViewModel?.currentBubble?.vmTypeid == 1) {
                        showUnderGoldenDialog()
                    } else {
                        showUnderDiamondDialog()
                    }
                }

                // Code 2009 shows the same toast as 200 but posts no event.
                2009 -> {
                    HelloToast.showResToastDelayedDefault(R.string.byv, 1)
                }

                else -> {
                    // Any other code shows the generic error toast; errorText is only built
                    // locally.
                    val errorText = "buy mall bubble error code $it"
                    HelloToast.showResToastDelayedDefault(R.string.byu, 1)
                }
            }
        }
        mViewModel?.bubbleList?.observe(viewLifecycleOwner) {
            // A null list is treated the same as an empty one.
            if (it.isNullOrEmpty().not()) {
                // requestOffset still holds the offset of the request that produced this page,
                // because it is only advanced at the end of this observer; 0 marks the first page,
                // so its rows replace the current items.
                if (mViewModel?.requestOffset == 0L) {
                    mBubbleAdapter?.apply {
                        // Clearing and then adding replaces all rows, and notifyDataSetChanged
                        // redraws the whole list.
                        items.clear()
                        items.addAll(it)
                        notifyDataSetChanged()
                    }
                    requireView().findViewById<SmartRefreshLayout>(com.yy.huanju.R.id.syviNexSrl).finishRefresh(true)
                } else {
                    mBubbleAdapter?.apply {
                        items.addAll(it)
                        notifyDataSetChanged()
                    }
                    requireView().findViewById<SmartRefreshLayout>(com.yy.huanju.R.id.syviNexSrl).finishLoadMore(true)
                }
            } else {
                // An empty result shows the empty view only on the first page. The first page
                // finishes the refresh and any later page finishes the load-more.
                if (mViewModel?.requestOffset == 0L) {
                    showEmptyView()
                    requireView().findViewById<SmartRefreshLayout>(com.yy.huanju.R.id.syviNexSrl).finishRefresh(true)
                } else {
                    requireView().findViewById<SmartRefreshLayout>(com.yy.huanju.R.id.syviNexSrl).finishLoadMore(true)
                }
            }
            // This advances the paging cursor for the next load-more, and a null view model or
            // nextOffset gives 0. For example, nextOffset 20 makes the next load-more start at 20.
            mViewModel?.requestOffset = mViewModel?.nextOffset ?: 0L
            // An offset of 0 after the update means no further page, so load-more is disabled
            // until onRefresh turns it back on.
            if (mViewModel?.requestOffset == 0L) {
                requireView().findViewById<SmartRefreshLayout>(com.yy.huanju.R.id.syviNexSrl).setNoMoreData(true)
            }
        }
    }

    private fun initView() {
        // The adapter exists only when the fragment is attached to an activity, and its row
        // callbacks route back into this fragment.
        mBubbleAdapter = activity?.let {
            MallBubbleAdapter(
                it,
                object : MallBubbleHelper {
                    override fun onBuy(bubbleInfo: MallBubbleInformation) {
                        buyBubbleOnLine(bubbleInfo)
                    }

                    override fun onPreview(bubbleInfo: MallBubbleInformation) {
                        previewBubbleOnline(bubbleInfo)
                    }
                }
            )
        }
        requireView().findViewById<RecyclerView>(com.yy.huanju.R.id.syviNexListRv).apply {
            adapter = mBubbleAdapter
            setHasFixedSize(true)
            addItemDecoration(DividerItemDecoration2(context, R.drawable.uu, false))
        }
    }

    private fun initViewModel() {
        // Off-main-thread access is rejected while the debug flag is set
        if (Thread.currentThread() != Looper.getMainLooper().thread && AppContext.isDebug) {
            throw RuntimeException("getModel must call in mainThread")
        }
        // The view model is obtained after initView, and initObserver runs after this, so
        // mViewModel is set before any observer is attached.
        val model = ViewModelProvider(this).get(BubbleOnlineViewModel::class.java)
        ModelUtils.initModel(model)
        mViewModel = model
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initViewModel()
        initObserver()
    }

    override fun onLoadMore(refreshLayout: RefreshEvent) {
        // The observer appends this page because requestOffset is non-zero at this point.
        mViewModel?.getBubbleList(false)
    }

    override fun onRefresh(refreshLayout: RefreshEvent) {

        mViewModel?.getBubbleList(true)
        // Re-enables load-more, which an earlier last page may have disabled through
        // setNoMoreData(true).
        requireView().findViewById<SmartRefreshLayout>(com.yy.huanju.R.id.syviNexSrl).setNoMoreData(false)
    }

    fun buyBubbleOnLine(bubbleInfo: MallBubbleInformation) {
        // Without a network connection the method returns silently, with no dialog or toast.
        if (!NetworkUtils2.isNetworkAvailable(context)) {
            return
        }
        val messageContent = getBuyDialogHintMessage(bubbleInfo)
        showDialog(
            CommonDialogV3.Builder().apply {
                title = AppUtils.getString(R.string.a0k)
                message = messageContent
                positiveText = getString(R.string.fg)
                negativeText = getString(R.string.bxh)
                cancelable = true
                // The purchase is sent only from the positive button, and its outcome arrives
                // through the buyResult observer.
                onPositive = {
                    mViewModel?.buyBubbleOnLine(bubbleInfo)
                }
                // The negative button only dismisses the dialog.
                onNegative = {
                }
            }
        )
    }

    fun previewBubbleOnline(bubbleInfo: MallBubbleInformation) {
        activity?.let {
            if (!NetworkUtils2.isNetworkAvailable(context)) {
                return
            }
            // The preview opens only when the fragment has an activity and a network connection is
            // available.
            BubblePreviewFragment.show(it, bubbleInfo)
        }
    }
}
