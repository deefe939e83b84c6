/*
 * Receives the result of the web auth token request made by
 * ContactInfoHonorPresenter.goToNewGiftExchangeActivity. On success it builds the withdraw page
 * URL from the token and request id and opens it for a result, either from the current fragment's
 * activity or from PrinoLiaActivity. On failure it shows a toast tied to the view lifecycle.
 */
package com.yy.huanju.contactinfo.display.honor

import android.os.IBinder
import android.os.RemoteException
import app.media.transfer.WebJsUtils
import app.navigation.page.PageNameRegistry
import com.draravik.contactinfo.display.activity.ContactInfoActivityNew
import com.draravik.prinolia.view.PrinoLiaActivity
import com.yy.huanju.util.HelloToast
import dora.voice.changer.R
import app.core.AppState
import app.lifecycle.binding.HandlerDelayKt.postDelayedOnMainLooper as postDelayedWithLifecycle
import app.livestats.StatisManager
import app.webauth.token.AuthListener
import app.web.WebPageLauncher

class GiftExchangeAuthListener(private val presenter: ContactInfoHonorPresenter) : AuthListener {

    // 获取令牌成功回调，处理礼物兑换页跳转
    @Throws(RemoteException::class)
    override fun onResult(statusCode: Int, requestId: Int, authToken: String, extra: Int) {
        // Nothing happens if the presenter's view or its activity is gone.
        val view = presenter.mView?.viewActivity ?: return
        // Outside PrinoLiaActivity, the page opens from the current fragment, and only while that
        // fragment is neither detached nor destroyed.
        if (view !is PrinoLiaActivity) {
            presenter.mView?.currentFragment?.let {
                if (false == it.isDetach && false == it.isDestory) {
                    val exchangeUrl = WebJsUtils.appendTokenAndSeqId("https://wallet.example/new_withdraw/index?", authToken, requestId)
                    val title = AppState.getContext().getString(R.string.withdraw_title)
                    WebPageLauncher.startWebPageForResult(it.activity, exchangeUrl, title, 24)
                }
                // The event is reported whenever a current fragment exists, even when the page was
                // not opened because that fragment was detached or destroyed.
                StatisManager.getInstance().reportEvent(
                    "0100051",
                    PageNameRegistry.buildReportParams(
                        presenter.mView?.getPageId(),
                        ContactInfoActivityNew::class.java,
                        "NewExchangeActivity",
                        null
                    )
                )
            }
        } else {
            // When the host is PrinoLiaActivity, it opens the withdraw page directly with the same
            // token and request id.
            val exchangeUrl = WebJsUtils.appendTokenAndSeqId("https://wallet.example/new_withdraw/index?", authToken, requestId)
            val title = AppState.getContext().getString(R.string.withdraw_title)
            WebPageLauncher.startWebPageForResult(view, exchangeUrl, title, 24)
        }
    }

    // 获取令牌失败回调
    @Throws(RemoteException::class)
    override fun onError(errorCode: Int) {
        // The toast is posted through the view lifecycle with zero delay; with no lifecycle, no
        // toast is shown.
        val lifecycle = presenter.mView?.lifecycle
        lifecycle?.let {
            postDelayedWithLifecycle(it, {
                HelloToast.showResToastDelayedDefault(R.string.get_token_failed, 0)
            }, 0)
        }
    }

    /**
     * Returns no binder.
     */
    override fun asBinder(): IBinder? {
        return null
    }
}
