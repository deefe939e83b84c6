/*
 * Guide bubble that warns about emotion packages near expiry, once per package. canCreate looks
 * for a package that should be reminded and is not yet in the shared alreadyRemindPkgId set.
 * onContentInit adds every such package to that set and calls markAlreadyRemind, so later
 * canCreate calls return false for those packages.
 */
package emotion.preview.overlay

import guide.bubble.GuideBubbleController
import com.yy.huanju.emotion.service.EmotionPackageManager
import dora.voice.changer.R

class EmotionExpiryRemindTip : GuideBubbleController() {
    override fun canAttach(): Boolean = true

    override fun canCreate(): Boolean {
        // 获取需要提示的 pkgId 列表
        val almostExpired = EmotionPackageManager.getEmotionPkgList()
            .filter { EmotionPackageManager.shouldRemind(it) }
            .map { it.pkgId }

        // 遍历看是否有至少一个 pkgId 还未提示
        return almostExpired.firstOrNull {
            !EmotionPackageManager.expiredCache.alreadyRemindPkgId.contains(it)
        } != null
    }

    override fun onContentRefresh(targetViewLeft: Int, targetViewTop: Int) {
        // The bubble is placed against the target view's bounds, computed from its left and top
        // plus its width and height.
        showAt(
            R.string.a2i,
            1,
            targetViewLeft,
            targetViewTop,
            targetViewLeft + mTargetView.width,
            targetViewTop + mTargetView.height
        )
    }

    override fun onContentInit() {
        super.onContentInit()

        val almostExpired = EmotionPackageManager.getEmotionPkgList()
            .filter { EmotionPackageManager.shouldRemind(it) }
            .map { it.pkgId }
        EmotionPackageManager.expiredCache.alreadyRemindPkgId.addAll(almostExpired)

        EmotionPackageManager.markAlreadyRemind()
    }
}
