/*
 * Binds itself to the avatar service against the given lifecycle and observes that lifecycle.
 * Purchases check the wallet before asking the service to use a frame. A shortfall shows a dialog
 * instead. Lists from the service are forwarded to the view unchanged.
 */
package com.yy.huanju.syvinex.avatar.presenter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import app.config.uidcache.ConfigUidCache
import app.avatarbox.listener.AvatarBoxView as AvatarService
import app.avatarbox.listener.PurchasableAvatarListener
import app.avatar.shop.holder.AvatarBoxView
import app.presenter.BasePresenter
import com.yy.huanju.manager.wallet.WalletManager
import com.yy.sdk.module.avatarbox.MallAvatarFrameST
import app.service.ServiceLocator

class AvatarBoxOnlinePresenter(view: AvatarBoxView, lifecycle: Lifecycle) : BasePresenter<AvatarBoxView>(view), LifecycleObserver, PurchasableAvatarListener {

    init {

        ServiceLocator.get(AvatarService::class.java)?.run {
            bindLifecycle(lifecycle, this@AvatarBoxOnlinePresenter)
        }

        lifecycle.addObserver(this)
    }

    fun buyAvatar(
        avatarId: Int, moneyType: Byte,
        price: Int,
        callback: ((Boolean) -> Unit)?
    ) {
        // When the balance is short, nothing is sent to the service and the callback receives
        // false.
        if (WalletManager.Holder.instance.hasEnoughMoney(moneyType.toInt(), price.toLong())) {
            val uid = ConfigUidCache.getInstance().uid
            ServiceLocator.get(AvatarService::class.java)?.run {
                requestUse(uid, avatarId, moneyType) { code: Int ->
                    if (code == 201) {
                        mView?.scrollToRefresh()
                    }
                    callback?.invoke(code == 201)
                }
            }
        } else {
            // moneyType 1 shows the gold dialog, and every other value shows the diamond dialog.
            if (moneyType == 1.toByte()) {
                mView?.showUnderGoldenDialog()
            } else {
                mView?.showUnderDiamondDialog()
            }
            callback?.invoke(false)
        }
    }

    override fun onABPurchasableAvatarList(avatars: MutableList<MallAvatarFrameST>?, isFirst: Boolean) {
        mView?.run { onABPurchasedAvatarList(avatars, isFirst) }
    }

    fun startLoadData(): Boolean {
        mView?.showLoadingView()

        val isSuccess = ServiceLocator.get(AvatarService::class.java)
                ?.run { updateState(true) }


        // A missing service or a false result hides the loading view at once. Whatever happens,
        // the method returns true.
        if (isSuccess != true) {
            mView?.hideLoadingView()
        }

        return true
    }

}
