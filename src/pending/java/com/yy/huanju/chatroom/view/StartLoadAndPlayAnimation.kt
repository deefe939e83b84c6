/*
 * Suspending extension that checks the gift, skin and avatar URLs, fetches each resource in that
 * order, then builds a Cocos view, plays the animation and adds the view to the container. Any
 * invalid URL or empty fetched path logs an error, calls onFailed on the listener and returns
 * before a view is created. It must be called from a coroutine, since the download and fetch calls
 * suspend.
 */
package com.yy.huanju.chatroom.view

import android.widget.FrameLayout
import com.yy.huanju.component.gift.fullScreenEffect.FullScreenGiftComponent
import com.yy.huanju.diy3dgift.BigoCocoTransaction
import com.yy.huanju.diy3dgift.download.AvatarResManager
import com.yy.huanju.diy3dgift.download.Diy3dGiftDownloadManager
import com.yy.huanju.diy3dgift.download.SkinResourceManager
import main.app.core.cocos.CocosGiftAttr
import main.app.core.cocos.CocosViewListener
import main.app.core.cocos.SkinInfo
import dora.voice.changer.R
import main.app.core.model.GiftModel
import app.logging.Logger
import main.app.core.gift.GiftUtils
import main.app.sdk.proto.gift.GiftInfo

private const val TAG: String = "Hello-Cocos-FullScreenDiy3dGiftView"

suspend fun FullScreenDiy3dGiftView.startLoadAndPlayAnimation(
    giftInfo: GiftInfo,
    model: GiftModel,
    listener: FullScreenDiy3dGiftView.GiftViewListener,
    bigoCocoTransaction: BigoCocoTransaction
) {
    // The listener must be a FullScreenGiftComponent.GiftListener, or this cast throws.
    fun onError() {
        (listener as FullScreenGiftComponent.GiftListener).onFailed()
    }

    // Only the gift URL goes through realMaterialUrl; the skin and avatar URLs are used as given.
    val materialUrl = GiftUtils.realMaterialUrl(giftInfo.materialUrl)
    val skinMaterialUrl = giftInfo.skinMaterialUrl
    val avatarUrl = model.avatarUrl
    Logger.i(TAG, "withSkin = ${giftInfo.hasSkin()}, withAvatar = ${giftInfo.hasAvatar()}, withSign = ${giftInfo.hasSign()}")

    // 判断礼物包地址是否有效
    if (materialUrl.isEmpty()) {
        Logger.e(TAG, "invalid gift url!")
        onError()
        return
    }

    // 判断皮肤地址是否有效
    if (giftInfo.hasSkin() && skinMaterialUrl.isNullOrEmpty()) {
        Logger.e(TAG, "invalid skin material url!")
        onError()
        return
    }

    // 判断头像地址是否有效
    if (giftInfo.hasAvatar() && avatarUrl.isNullOrEmpty()) {
        Logger.e(TAG, "invalid avatar url!")
        onError()
        return
    }

    // 下载礼物包
    val giftPath = Diy3dGiftDownloadManager.downloadAndAwait(giftInfo.giftId, materialUrl)
    // A null or empty path stops here, so skin and avatar fetches never start.
    if (giftPath.isNullOrEmpty()) {
        Logger.e(TAG, "invalid giftPath!")
        onError()
        return
    }

    // 获取皮肤信息
    val skinPath = if (!giftInfo.hasSkin() || skinMaterialUrl.isNullOrEmpty()) {
        // 不需要显示皮肤
        ""
    } else {
        // The check at the top already ensures the URL is non-empty whenever hasSkin is true, so
        // this branch runs exactly when a skin is wanted.
        SkinResourceManager.fetchSkin(skinMaterialUrl, null)
    }
    if (giftInfo.hasSkin() && skinPath.isNullOrEmpty()) {
        Logger.e(TAG, "invalid skinPath")
        onError()
        return
    }

    // 获取头像信息
    val avatarSize = GiftUtils.parseAvatarInfo(avatarUrl, giftInfo.avatarConfig)
    val avatarPath = if (!giftInfo.hasAvatar() || avatarUrl.isNullOrEmpty() || avatarSize == null) {
        // 不需要显示头像或头像信息无效
        ""
    } else {
        AvatarResManager.fetchAvatar(avatarUrl, width = avatarSize.width, height = avatarSize.height)
    }
    if (giftInfo.hasAvatar() && avatarPath.isNullOrEmpty()) {
        Logger.e(TAG, "invalid avatarPath")
        onError()
        return
    }

    // 构造View
    val helloCocosView = bigoCocoTransaction.createView(context, true).also {
        it.id = R.id.diy_3d_full_screen_gift_view
        // Both -1 values are MATCH_PARENT, so the view fills the container.
        it.layoutParams = FrameLayout.LayoutParams(-1, -1)
    }

    val giftAttr = CocosGiftAttr(
        animationId = giftInfo.animationId,
        path = giftPath,
        signA = GiftUtils.getSignA(giftInfo),
        signB = GiftUtils.getSignB(giftInfo),
        offsets = GiftUtils.getOffsets(giftInfo),
        avatarPath = avatarPath,
        skin = SkinInfo(giftInfo.skinId, skinPath)
    )
    val cocosViewListener = CocosViewListener(helloCocosView, giftAttr)
    helloCocosView.addLoadListener(cocosViewListener)
    // The null check on giftPath above guarantees that the !! here cannot throw.
    helloCocosView.playAnimation(giftAttr.animationId, giftAttr.path!!)
    // The field is set before addView, and from here on the lifecycle observer drives this view.
    this.helloCocosView = helloCocosView
    addView(helloCocosView)
}
