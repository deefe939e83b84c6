/*
 * Configures launcher icon badges from init. It records the main activity's component, decides
 * from the BadgeUpdater implementation and the platform whether badges are enabled, and chooses
 * how counts reach the launcher. With HomeBadgeUpdater the TreeCache count is written into each
 * built notification; otherwise a BadgeCountListener on the cache tree sends it. init also
 * installs a NotifyUtil hook that turns notification extras with a deep link into an Intent.
 */
package app.media.transfer

import android.app.Notification
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import app.cache.tree.TreeCache
import app.notification2.NotifyUtil
import app.holder.SharedHolder
import app.log.Log2
import com.draravik.MainActivity
import com.yy.huanju.commonModel.OfficialExtra
import com.yy.huanju.deepLink.DeepLinkWeihuiActivity
import kotlin.jvm.internal.Ref

object LauncherBadgeManager {

    // 主页面的组件名
    var launcherComponent: ComponentName? = null

    /**
     * Set only by init and false until it runs.
     */
    var badgeEnabled = false

    @JvmStatic
    fun init(context: Context) {
        // 处理桌面路由信息
        val launcherIntent = Intent(Intent.ACTION_MAIN).also {
            it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            it.setClassName(context.packageName, MainActivity::class.java.name)
        }
        // BadgeCountListener reads this component and sends no badge while it is null.
        launcherComponent = launcherIntent.component

        // 检测当前机型是否支持主页面角标
        val updater = BadgeUpdater.BadgeImplHolder.impl
        // These two updater types always disable badges; otherwise badges are enabled when some
        // receiver handles BADGE_COUNT_UPDATE or the device runs API 26 or later.
        badgeEnabled = if (updater is BadgeSettingType || updater is OppoBadgeUpdater) {
            false
        } else {
            context.packageManager.queryBroadcastReceivers(
                /* intent = */ Intent("android.intent.action.BADGE_COUNT_UPDATE"),
                /* flags = */ 0,
            ).let { receivers ->
                !receivers.isNullOrEmpty() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
            }
        }

        // 非通知类角标方案时，监听未读计数变化并向桌面发送角标信息
        if (updater !is HomeBadgeUpdater) {
            val updateCount = Ref.IntRef()
            // Starting at -1 means any other count on the first visit counts as a change, so that
            // first count is sent.
            updateCount.element = -1
            TreeCache.tree.visitors.add(BadgeCountListener(updateCount))
        }

        // 补充通知数据劫持方法
        NotifyUtil.sHook = object : NotifyUtil.NotificationHook {

            override fun parseIntent(extra: String): Intent? {
                if (extra.isNotEmpty()) {
                    // A parse error is printed and yields null, as does an extra without a
                    // deepLink.
                    val officialExtra = runCatching {
                        Log2.d("OfficialPushProcessor", "transforming -> $extra")
                        SharedHolder.bridge.fromJson(extra, OfficialExtra::class.java)
                    }.onFailure {
                        it.printStackTrace()
                    }.getOrNull() ?: return null
                    val deepLink = officialExtra.deepLink ?: return null
                    return Intent().apply {
                        action = android.content.Intent.ACTION_VIEW
                        setClass(context, DeepLinkWeihuiActivity::class.java)
                        data = Uri.parse(deepLink)
                    }
                }
                return null
            }

            override fun onNotificationBuilt(notification: Notification) {
                // Only with HomeBadgeUpdater and a positive count is the count written, by calling
                // setMessageCount on the notification's extraNotification field; a reflection
                // failure is printed and the notification stays as built.
                if (BadgeUpdater.BadgeImplHolder.impl is HomeBadgeUpdater) {
                    val count = TreeCache.tree.count
                    if (count > 0) {
                        try {
                            // 通过反射设置通知的角标数量
                            val field = notification.javaClass.getDeclaredField("extraNotification")
                            val extraNotification = field[notification]
                            val method = extraNotification.javaClass.getDeclaredMethod("setMessageCount", Int::class.java)
                            method.invoke(extraNotification, count)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }
}
