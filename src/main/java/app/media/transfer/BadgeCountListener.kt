/*
 * Keeps the launcher icon badge in step with the unread count: each visited cache node whose count
 * differs from the shared lastRedCount is stored there, and the badge is then applied
 * asynchronously in appScope.
 */
package app.media.transfer

import app.cache.tree.CacheNode
import app.cache.tree.NodeVisitor
import app.core.AppState
import com.yy.huanju.utils.applyBadge
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import sg.bigo.hello.framework.coroutines.appScope

/**
 * 最终类（需要闭包），负责检测计数变化，并向桌面发送更新
 */
class BadgeCountListener(
    private val lastRedCount: Ref.IntRef,
) : NodeVisitor {

    override fun visit(node: CacheNode) {
        if (lastRedCount.element != node.count) {
            lastRedCount.element = node.count
            val context = AppState.getContext()
            val count = node.count
            // The count is stored before this check, so when no component is set that same count
            // is not sent again later.
            val launcherCN = LauncherBadgeManager.launcherComponent
            if (launcherCN != null) {
                appScope.launch {
                    context.applyBadge(launcherCN, count)
                }
            }
        }
    }
}
