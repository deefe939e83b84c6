/*
 * Gathers app-wide top-level helpers: typed preference writes, weak-reference listener lists, URL
 * building, analytics reports, view animations, SVGA loading, gift-package sorting, a
 * content-provider uid lookup, pinyin conversion, undercover-game field readers and coroutine
 * wrappers around the sweetness RPC service. Apart from the file-level fields, the only state
 * these helpers share is in the "userinfo" and "banner_info" preference files, which hold the
 * stored version code and the last report times. The throttled reports read a stored timestamp,
 * compare it with a 24-hour window (86,400,000 ms) and write the new time back after reporting.
 * Each RPC wrapper builds a request with a fresh sequence id, sends it through the tunnel and
 * suspends until its callback resumes the continuation.
 */
@file:JvmName("AppUtils")

package app.misc

import android.animation.Animator
import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import androidx.annotation.UiThread
import app.AppUtils
import app.apm.util.AppUtils2
import app.animation.SvgaEntityProvider
import app.animation.SvgaFailureListener
import app.animation.SvgaPlayerCallback
import app.animation.SvgaPlayerListenerAdapter
import app.animation.SvgaResourceReporter
import app.callbacks.RennoRexUtils
import app.chatbackground.bgcallback.DeleteBgCallback
import app.chatbackground.bgcallback.FetchBgCallback
import app.chatbackground.bgcallback.GetBgListCallback
import app.chatbackground.bgcallback.SetBgCallback
import app.chatbackground.bgcallback.UpdateBgCallback
import app.chatbackground.model.ChatBgItemData
import app.chatbackground.request.ResultContinuationCallback
import app.config.uidcache.ConfigUidCache
import app.logging.HanziToPinyinHelper
import app.logging.Logger
import app.logging.Logger as LogUtils
import app.net.info.NetworkUtils2
import app.media.transfer.GiftPkgComparator
import app.media.transfer.NotificationPermissionUtil
import app.pref.store.time.UptimeStore
import q.y.a.splash.NotificationReportAction
import q.y.a.splash.NotificationReportErrorAction
import q.y.a.splash.ScheduleReportAction
import q.y.a.splash.ScheduleReportErrorAction
import app.undercover.UndercoverConfig
import app.undercover.model.UndercoverInfo
import app.httpdns.HttpHelpUtil as ImageUrlUtil
import app.login.YYGlobals
import client.util.CountryCodeUtil
import solrilin.ServerConfigHelper
import com.draravik.MyApplication
import com.draravik.storage.EnvProvider
import com.opensource.svgaplayer.control.BigoSvgaView
import com.yy.huanju.commonView.BaseActivity
import com.yy.huanju.util.HelloToast
import com.yy.huanju.util.StorageManager
import com.yy.sdk.module.gift.GiftPkgInfo
import dora.voice.changer.R
import hello.sweetness.`SweetnessManager$BackgroundInfo` as BackgroundInfo
import hello.sweetness.`SweetnessManager$RpcBatchGetSweetnessInfoReq` as RpcBatchGetSweetnessInfoReq
import hello.sweetness.`SweetnessManager$RpcBatchGetSweetnessInfoRes` as RpcBatchGetSweetnessInfoRes
import hello.sweetness.`SweetnessManager$RpcGetGiftInfoReq` as RpcGetGiftInfoReq
import hello.sweetness.`SweetnessManager$RpcGetGiftInfoRes` as RpcGetGiftInfoRes
import hello.sweetness.`SweetnessManager$RpcGetImBackgroundListReq` as RpcGetImBackgroundListReq
import hello.sweetness.`SweetnessManager$RpcGetImBackgroundListRes` as RpcGetImBackgroundListRes
import hello.sweetness.`SweetnessManager$RpcGetImBackgroundReq` as RpcGetImBackgroundReq
import hello.sweetness.`SweetnessManager$RpcGetImBackgroundRes` as RpcGetImBackgroundRes
import hello.sweetness.`SweetnessManager$RpcGetSweetnessInfoReq` as RpcGetSweetnessInfoReq
import hello.sweetness.`SweetnessManager$RpcGetSweetnessInfoRes` as RpcGetSweetnessInfoRes
import hello.sweetness.`SweetnessManager$RpcSetImBackgroundReq` as RpcSetImBackgroundReq
import hello.sweetness.`SweetnessManager$RpcSetImBackgroundRes` as RpcSetImBackgroundRes
import org.json.JSONException
import org.json.JSONObject
import app.core.AppState
import app.core.AppVersion2 as AppVersion
import app.core.BroadcastUtils
import platform.core.ktx.extension.log.KLog
import app.ipc.client.ProtoSourceHelper
import solrilin.DeviceUtils
import app.livestats.StatisManager
import app.tunnel.TunnelDelegate
import rx.internal.util.ScalarSynchronousObservable
import app.svga.RequestParams as SvgaEntity
import app.release.queue.Supplier2 as EntityProvider
import java.lang.ref.WeakReference
import java.text.Collator
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.HashMap
import java.util.Locale
import java.util.TreeMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import kotlin.coroutines.suspendCoroutine

/**
 * Realtime mark of the previous updateUptime pass; each pass adds the gap since this mark to the
 * stored uptime and then moves the mark forward.
 */
@JvmField
var lastRealtime: Long = 0

/**
 * Memo for isNewInstall; while it is non-null the preference file is not read again.
 */
@JvmField
var newInstallCache: Boolean? = null

@JvmField
var cachedFlag: Boolean? = null

/**
 * 是否屏幕已锁定
 */
val isScreenLocked: Boolean
    get() {
        // Returns false instead of failing when the keyguard service cannot be obtained.
        val keyguardManager = AppState.getContext().getSystemService("keyguard") as KeyguardManager? ?: return false
        return keyguardManager.isKeyguardLocked
    }

/**
 * 是否新安装
 */
val isNewInstall: Boolean
    get() {
        // The preference is read once; later calls return the cached answer for as long as
        // newInstallCache stays non-null.
        if (newInstallCache == null) {
            val uidPreferenceAPF = AppUtils.getSharedPreferences(AppState.getContext(), "userinfo", Context.MODE_PRIVATE)
            val lastVersion = uidPreferenceAPF.getInt("apk_version_code", -1)
            // A missing "apk_version_code" entry (default -1) counts as a new install, so any
            // stored version, including 0, means an existing install.
            newInstallCache = lastVersion == -1
        }
        return newInstallCache!!
    }

/**
 * Stops at the first missing path; called with no paths at all, it returns true.
 */
fun allFilesExist(vararg filePaths: String): Boolean {
    for (path in filePaths) {
        if (!AppUtils2.fileExists(path)) {
            return false
        }
    }
    return true
}

/**
 * A null context skips every check and reports connected, so callers without a context are never
 * blocked.
 */
fun checkNetworkConnected(context: Context?) : Boolean{
    if (context == null) {
        return true
    }
    // Two stages, each showing its own toast: no network at all gives false at once, then the link
    // service must report a live connection.
    if (!NetworkUtils2.isNetworkAvailable(context)) {
        HelloToast.showResToastShort(R.string.b16)
        return false
    }
    var connected = false
    // A missing link service, or a RemoteException while asking it, leaves connected false, so the
    // second toast is shown and false is returned.
    val linkdService = YYGlobals.getLinkdService()
    if (linkdService != null) {
        try {
            connected = linkdService.isConnected
        } catch (e: RemoteException) {
            e.printStackTrace()
        }
    }
    if (!connected) {
        HelloToast.showResToastShort(R.string.aki)
    }
    return connected
}

// ========== shared preference util

@Suppress("UNCHECKED_CAST")
fun <T> putPreferenceValue(editor: SharedPreferences.Editor?, key: String?, value: T, type: Int) {
    // Only stages the value on the editor; the caller still has to apply or commit it, and a null
    // editor makes the call a no-op.
    if (editor == null) {
        return
    }

    // type: 0 int, 1 long, 2 float, 3 string, 4 boolean, 5 string set
    when (type) {
        // Numeric types accept any Number and convert it, so a Double 3.7 with type 0 is stored as
        // the Int 3; a null value fails the Number check and throws.
        0 -> {
            if (value !is Number) throw NumberFormatException()
            editor.putInt(key, value.toInt())
        }
        1 -> {
            if (value !is Number) throw NumberFormatException()
            editor.putLong(key, value.toLong())
        }
        2 -> {
            if (value !is Number) throw NumberFormatException()
            editor.putFloat(key, value.toFloat())
        }
        // Strings and string sets accept null, which the Editor takes as a null value for the key;
        // a non-matching type throws ClassCastException.
        3 -> {
            if (value != null && value !is String) throw ClassCastException()
            editor.putString(key, value as String?)
        }
        // A type code outside 0 to 5 matches no branch and writes nothing.
        4 -> {
            if (value !is Boolean) throw ClassCastException()
            editor.putBoolean(key, value)
        }
        5 -> {
            if (value != null && value !is Set<*>) throw ClassCastException()
            editor.putStringSet(key, value as Set<String>?)
        }
    }
}

// ========== weak listener util

fun <T> addWeakListenerSync(listener: T, list: CopyOnWriteArrayList<WeakReference<T>>) {
    // The lock makes the dedupe-then-add sequence atomic against other callers that lock the same
    // list; removing during the for loop is allowed because a CopyOnWriteArrayList iterates over a
    // snapshot.
    synchronized(list) {
        for (reference in list) {
            val item = reference.get()
            if (item == null) {
                list.remove(reference)
                continue
            }
            // Identity comparison: an equal but distinct object is registered as a second
            // listener.
            if (item === listener) {
                return
            }
        }
        list.add(WeakReference(listener))
    }
}

/**
 * Unsynchronized variant for lists the caller guards; it prunes through iterator.remove because a
 * plain list's for-each would throw ConcurrentModificationException on removal.
 */
fun <T> addWeakListener(listener: T, list: MutableList<WeakReference<T>>) {
    val iterator = list.iterator()
    while (iterator.hasNext()) {
        val item = iterator.next().get()
        if (item == null) {
            iterator.remove()
            continue
        }
        if (item === listener) {
            return
        }
    }
    list.add(WeakReference(listener))
}

/**
 * Unlike the add path it does not stop at the first match, so every reference to the listener
 * goes, and cleared references are pruned on the way.
 */
fun <T> removeWeakListenerSync(listener: T, list: CopyOnWriteArrayList<WeakReference<T>>) {
    synchronized(list) {
        for (reference in list) {
            val item = reference.get()
            if (item == null) {
                list.remove(reference)
                continue
            }
            if (item === listener) {
                list.remove(reference)
            }
        }
    }
}

/**
 * Same pruning-and-removal sweep through the iterator, for lists without copy-on-write semantics.
 */
fun <T> removeWeakListener(listener: T, list: MutableList<WeakReference<T>>) {
    val iterator = list.iterator()
    while (iterator.hasNext()) {
        val item = iterator.next().get()
        if (item == null) {
            iterator.remove()
            continue
        }
        if (item === listener) {
            iterator.remove()
        }
    }
}

// ========== url util

fun String.toServerUrl(): String {
    // Any string starting with "http" (so https too) is passed to ServerConfigHelper; anything
    // else, such as a relative path, is returned unchanged.
    return if (startsWith("http")) {
        ServerConfigHelper.resolveUrl(this)
    } else {
        this
    }
}

fun String.toAssetUri(): String {
    // Builds a Uri with the "asset" scheme and the receiver as its path, then returns it as a
    // string.
    return Uri.Builder().scheme("asset").path(this).build().toString()
}

fun appendQueryParams(url: String?, params: Map<String, String>): String {
    // Null or empty url yields "", not null.
    if (url.isNullOrEmpty()) {
        return ""
    }
    // Only in this no-parameter case is the url trimmed of leading and trailing whitespace and
    // control characters; otherwise it goes to Uri.parse as given.
    if (params.isEmpty()) {
        return url.trim { it <= ' ' }
    }
    val builder = Uri.parse(url).buildUpon()
    // Empty keys are dropped; every other pair is appended encoded, added to any query the url
    // already has.
    for (key in params.keys) {
        if (TextUtils.isEmpty(key)) {
            continue
        }
        builder.appendQueryParameter(key, params[key])
    }
    return builder.build().toString()
}

// ========== report util

/**
 * 曝光(action == 1)每天同一位置只上报一次
 */
fun reportBannerAction(action: Int, page: Int, position: Int, imageUrl: String?, link: String?) {
    // Only exposures are throttled: each page/position pair has its own timestamp, for example
    // page 2 position 3 uses "KEY_BANNER_SHOW_TIME__2_3". Other actions always report.
    if (action == 1) {
        val lastShowTime = AppUtils.getSharedPreferences(AppState.getContext(), "banner_info", Context.MODE_PRIVATE)
            .getLong("KEY_BANNER_SHOW_TIME__${page}_$position", 0L)
        // The window is a rolling 24 hours since the last exposure report, not a calendar day: a
        // report at 20:00 blocks the next one until 20:00 the day after.
        if (System.currentTimeMillis() - lastShowTime >= 86400000L) {
            sendBannerReport(action, page, position, imageUrl, link)
            // The timestamp is stored only after the report has been sent, so an exposure that did
            // not pass the window does not push the window forward.
            val currentTimeMillis = System.currentTimeMillis()
            AppUtils.getSharedPreferences(AppState.getContext(), "banner_info", Context.MODE_PRIVATE).edit()
                .putLong("KEY_BANNER_SHOW_TIME__${page}_$position", currentTimeMillis).apply()
        }
    } else {
        sendBannerReport(action, page, position, imageUrl, link)
    }
}

fun sendBannerReport(action: Int, page: Int, position: Int, imageUrl: String?, link: String?) {
    val map = HashMap<String, String?>()
    map["action"] = action.toString()
    map["banner_page"] = page.toString()
    map["banner_position"] = position.toString()
    // Empty or null image and link are sent as the literal string "null", so the map never holds
    // an empty value for them.
    map["banner_img"] = if (TextUtils.isEmpty(imageUrl)) "null" else imageUrl
    map["banner_link"] = if (TextUtils.isEmpty(link)) "null" else link
    StatisManager.Holder.INSTANCE.reportEvent("0100127", map)
}

fun reportPushEvent(
    context: Context,
    uid: Int,
    seqId: Long,
    msgType: Int,
    txtType: Int,
    pushType: Int,
    event: Int,
    isForeground: Boolean,
    trackId: String?,
    ignoreType: String?
) {
    LogUtils.d(
        "acme-push",
        "PushStatistics#reportEvent uid=" + uid + ", seqId=" + seqId + ", msgType=" + msgType + ", txtType=" + txtType +
            ", pushType=" + pushType + ", event=" + event + ", isForekground=" + isForeground + ", trackId=" + trackId +
            ", ignoreType=" + ignoreType
    )
    // Reports only when both uid is nonzero and msgType is positive; otherwise it only logs a
    // warning.
    if (uid != 0 && msgType > 0) {
        var type = pushType
        // Push type 0 is reported as 100.
        if (type == 0) {
            Logger.info("PushStatistics", "online push")
            type = 100
        }
        // uialive is 1 when the app is not in the foreground and 0 when it is.
        val uiAlive = if (!isForeground) 1 else 0
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // Type 1 is reported as 20 on API 26 and later and stays 1 below that; every other type
        // passes through.
        val reportPushType = if (type == 1 && Build.VERSION.SDK_INT >= 26) 20 else type
        val versionCode = AppVersion.getVersionCode()
        // The SIM country code is preferred; if it is empty the code falls back to
        // CountryCodeUtil.
        val countryCode = if (TextUtils.isEmpty(DeviceUtils.getSimCountryCode(context))) {
            CountryCodeUtil.getCountryCode(context)
        } else {
            DeviceUtils.getSimCountryCode(context)
        }
        val reporter = StatisManager.Holder.INSTANCE
        val map = HashMap<String, String?>()
        // uid is reported as unsigned
        map["uid"] = "${uid.toLong() and 0xffffffffL}"
        map["appid"] = "YOUR_APP_ID"
        map["msg_type"] = "" + msgType
        map["txt_type"] = "" + txtType
        map["seqid"] = "" + seqId
        map["countrycode"] = countryCode
        map["event"] = "" + event
        map["version"] = "" + versionCode
        map["push_type"] = "" + reportPushType
        map["uialive"] = "" + uiAlive
        map["real_time"] = "" + elapsedRealtime
        // An empty or null track id is sent as "0".
        map["track_id"] = if (TextUtils.isEmpty(trackId)) "0" else trackId
        // ignore_type is only added when given, so the key is absent rather than null otherwise.
        if (ignoreType != null) {
            map["ignore_type"] = ignoreType
        }
        reporter.reportEvent("050101012", map)
        return
    }
    Logger.warn("PushStatistics", "reportEvent arguments exist 0")
}

/**
 * 每天最多上报一次通知开关状态，之后定时再次检查
 */
@UiThread
fun reportNotificationStatus(context: Context?) {
    val currentTimeMillis = System.currentTimeMillis()
    val lastReportTime = AppUtils.getSharedPreferences(AppState.getContext(), "userinfo", Context.MODE_PRIVATE)
        .getLong("last_notification_report_time", 0L)
    val elapsed = currentTimeMillis - lastReportTime
    // Inside 24 hours of the last report, the calendar day decides: the same day defers the check,
    // a new day reports now. Example: last at 23:00, now 01:00 next day gives elapsed 2 h on
    // another day, so it reports.
    if (elapsed < 86400000L) {
        // A clock set back makes elapsed negative; that still counts as inside the window and only
        // adds a log line.
        if (currentTimeMillis < lastReportTime) {
            Logger.info("NotificationChecker", "current time should larger than last time ")
        }
        val current = Calendar.getInstance()
        current.timeInMillis = currentTimeMillis
        val last = Calendar.getInstance()
        last.timeInMillis = lastReportTime
        val sameDay = current.get(Calendar.DAY_OF_MONTH) == last.get(Calendar.DAY_OF_MONTH) &&
            current.get(Calendar.MONTH) == last.get(Calendar.MONTH) &&
            current.get(Calendar.YEAR) == last.get(Calendar.YEAR)
        // Same day: waits the rest of the 24 hours, e.g. last at 09:00 and now 15:00 gives a delay
        // of 18 h, then hands off to ScheduleReportAction; nothing is reported or stored now.
        if (sameDay) {
            ScalarSynchronousObservable.create(1).delay(86400000L - elapsed, TimeUnit.MILLISECONDS)
                .subscribe(ScheduleReportAction(context), ScheduleReportErrorAction())
            return
        }
    }
    // Reporting path: sends the current notification state, stores the time of this run, then
    // schedules the next check 24 hours later through NotificationReportAction.
    val status = NotificationPermissionUtil.getNotificationState(context)
    val map = HashMap<String, String>()
    map["notification_enabled"] = status.toString()
    StatisManager.Holder.INSTANCE.reportEvent("0301024", map)
    AppUtils.getSharedPreferences(AppState.getContext(), "userinfo", Context.MODE_PRIVATE).edit()
        .putLong("last_notification_report_time", currentTimeMillis)
        .apply()
    ScalarSynchronousObservable.create(1).delay(86400000L, TimeUnit.MILLISECONDS)
        .subscribe(NotificationReportAction(context), NotificationReportErrorAction())
}

fun sendBindPhoneBroadcast(bundle: Bundle) {
    val intent = Intent("action_need_bind_phone")
    // Flattens the nested "safety_args" bundle into a JSON object string; a missing or empty
    // bundle sends "" instead.
    val zalmeFenBundle = bundle.getBundle("safety_args")
    val zalmeFen: String
    if (zalmeFenBundle != null) {
        val keys = zalmeFenBundle.keySet()
        val jsonObject = JSONObject()
        zalmeFen = if (keys.isNotEmpty()) {
            for (key in keys) {
                try {
                    // Values are read with getString, so non-string entries come back as null, and
                    // JSONObject.put with a null value leaves that key out.
                    jsonObject.put(key, zalmeFenBundle.getString(key))
                } catch (e: JSONException) {
                    Logger.error("login-BroadcastUtil", "getSaveVerify: " + e.message)
                }
            }
            jsonObject.toString()
        } else {
            ""
        }
    } else {
        zalmeFen = ""
    }
    intent.putExtra("key_bind_phone_verify_json", zalmeFen)
    // Setting the package limits delivery to receivers in that one package.
    intent.setPackage("dora.voice.changer")
    BroadcastUtils.sendSafely(intent)
    Logger.info("login-BroadcastUtil", "sendBindPhoneBroadcast: ACTION_NEED_BIND_PHONE")
}

// ========== view util

fun animateAlpha(view: View, alpha: Int, duration: Int, listener: Animator.AnimatorListener?) {
    // ViewPropertyAnimator starts on its own on the next frame, so no start call is needed; the
    // listener is set on the view's shared animator and a null listener clears any earlier one.
    val animator = view.animate()
    animator.setDuration(duration.toLong())
    // The Int alpha is converted to a float, so only whole values such as 0 and 1 can be asked
    // for.
    animator.alpha(alpha.toFloat())
    animator.setListener(listener)
}

fun animateScale(view: View, scaleX: Float, scaleY: Float, duration: Int, listener: Animator.AnimatorListener?) {
    val animator = view.animate()
    animator.setDuration(duration.toLong())
    animator.scaleX(scaleX)
    animator.scaleY(scaleY)
    animator.setListener(listener)
}

fun animateTranslation(view: View, dx: Int, dy: Int, duration: Int, listener: Animator.AnimatorListener?) {
    val animator = view.animate()
    animator.setDuration(duration.toLong())
    // Deltas are relative to the current translation, and a zero delta leaves that axis out of the
    // animation.
    if (dx != 0) {
        animator.translationXBy(dx.toFloat())
    }
    if (dy != 0) {
        animator.translationYBy(dy.toFloat())
    }
    animator.setListener(listener)
}

fun isActivityAlive(context: Context): Boolean {
    // Any non-Activity context, such as the application context, counts as not alive.
    if (context !is Activity) {
        return false
    }
    return !context.isFinishing && !context.isDestroyed
}

// ========== svga util

fun loadSvga(
    view: BigoSvgaView?,
    url: String?,
    videoEntity: SvgaEntity? = null,
    resourceKey: String? = null,
    callback: SvgaPlayerCallback? = null
) {
    // Does nothing when the view is missing or the url is null or empty.
    if (view != null && !url.isNullOrEmpty()) {
        // One callback is wrapped twice: once as the player listener for playback events and once
        // as the request's failure listener.
        val failureListener = SvgaFailureListener(callback)
        view.setCallback(SvgaPlayerListenerAdapter(callback))
        val builder = view.newRequestBuilder(url)
        builder.listener = failureListener
        // A null videoEntity leaves the request without a data source supplier.
        builder.dataSourceSupplier = toEntityProvider(videoEntity)
        // Resource reporting is attached only when a non-empty key is given.
        if (!resourceKey.isNullOrEmpty()) {
            builder.loadingCallback = SvgaResourceReporter(resourceKey)
        }
        view.setRequest(builder)
    }
}

fun toEntityProvider(videoEntity: SvgaEntity?): EntityProvider<SvgaEntity>? {
    // Wraps the entity in an SvgaEntityProvider; null in gives null out.
    return if (videoEntity == null) null else SvgaEntityProvider(videoEntity) as EntityProvider<SvgaEntity>
}

fun stopSvga(view: BigoSvgaView?, visibility: Int) {
    // Applies the visibility first, then drops the controller; a null view skips both.
    view?.visibility = visibility
    view?.controller = null
}

// ========== gift package related util

/**
 * 把背包按照礼物品类排序，没有礼物信息的放在最后面
 */
fun sortGiftPkgsByType(list: List<GiftPkgInfo>?): List<GiftPkgInfo> {
    // Always returns a new list; null or empty input gives an empty one.
    val pkgs: MutableList<GiftPkgInfo> = ArrayList()
    if (AppUtils2.isEmpty(list)) {
        return pkgs
    }
    val dessertList: MutableList<GiftPkgInfo> = ArrayList<GiftPkgInfo>()
    // The TreeMap keeps type groups in ascending key order, which sets the output order of the
    // groups.
    val giftPkgSortMap = TreeMap<Int, MutableList<GiftPkgInfo>>()

    for (pkg in list!!) {
        val giftInfo = pkg.giftInfo
        // Packages without gift info skip the type grouping and are appended last.
        if (giftInfo == null) {
            dessertList.add(pkg)
            continue
        }
        var pkgList = giftPkgSortMap[giftInfo.mType]
        if (pkgList == null) {
            pkgList = mutableListOf()
            giftPkgSortMap[pkg.giftInfo.mType] = pkgList
        }
        pkgList.add(pkg)
    }

    // 按照Type从小到大填充
    for (pkgList in giftPkgSortMap.values) {
        if (!AppUtils2.isEmpty(pkgList)) {
            Collections.sort(pkgList, GiftPkgComparator())
            pkgs.addAll(pkgList)
        }
    }
    Collections.sort(dessertList, GiftPkgComparator())
    pkgs.addAll(dessertList)
    return pkgs
}

/**
 * 有过期时间的按过期时间从早到晚排在前面，其余放在最后，同组内再按品类排序
 */
fun sortGiftPkgsByExpire(list: List<GiftPkgInfo>?): List<GiftPkgInfo> {
    // Null or empty input returns an immutable empty list, unlike sortGiftPkgsByType's new mutable
    // one.
    if (AppUtils2.isEmpty(list)) {
        Logger.warn("PackageUtil", "sortGiftPkgList, list null")
        return Collections.emptyList()
    }
    val unExpiredPkgList: MutableList<GiftPkgInfo> = ArrayList<GiftPkgInfo>()
    val expiredPkgList: MutableList<GiftPkgInfo> = ArrayList<GiftPkgInfo>()
    val finalPkgList: MutableList<GiftPkgInfo> = ArrayList<GiftPkgInfo>()
    for (pkg in list!!) {
        // Only a positive expireTime counts as having an expiry; zero and negative values go to
        // the group placed last.
        if (pkg.expireTime > 0L) {
            unExpiredPkgList.add(pkg)
        } else {
            expiredPkgList.add(pkg)
        }
    }
    // Packages are grouped by exact expire time in ascending order, and each group is then ordered
    // by sortGiftPkgsByType. Example: times 500, 0 and 200 give the 200 group, then 500, then the
    // 0 one.
    val giftPkgSortMap = TreeMap<Long, MutableList<GiftPkgInfo>>()
    for (pkg in unExpiredPkgList) {
        val curExpireTime = pkg.expireTime
        var pkgList = giftPkgSortMap[curExpireTime]
        if (pkgList == null) {
            pkgList = mutableListOf()
            giftPkgSortMap[curExpireTime] = pkgList
        }
        pkgList.add(pkg)
    }
    for (pkgList in giftPkgSortMap.values) {
        finalPkgList.addAll(sortGiftPkgsByType(pkgList))
    }
    finalPkgList.addAll(sortGiftPkgsByType(expiredPkgList))
    return finalPkgList
}

// ========== environment util

fun getCurrentUid(context: Context?): Int {
    // Returns 0 for a null context, a missing provider client, an empty cursor or a query that
    // throws.
    if (context == null) {
        Logger.debug("Environment", "getCurrentUid error, context is null.")
        return 0
    }
    val uri = EnvProvider.CONTENT_URI
    val providerClient = context.getContentResolver().acquireContentProviderClient(uri)
    if (providerClient == null) {
        Logger.debug("Environment", "getCurrentUid error, providerClient is null.")
        return 0
    }
    var uid: Long = 0
    var cursor: Cursor? = null
    try {
        cursor = providerClient.query(uri, null, null, null, null)
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                // Only the first row's "uid" column is read; the Long is cut to Int on return.
                uid = cursor.getLong(cursor.getColumnIndex("uid"))
            }
            cursor.close()
        }
    } catch (e: Exception) {
        // query failures are ignored, the uid read so far is returned
    } finally {
        // The cursor may already be closed by the success path, hence the isClosed check; the
        // provider client is released on every path.
        if (cursor != null && !cursor.isClosed) {
            cursor.close()
        }
        providerClient.release()
    }
    Logger.debug("Environment", "getCurrentUid uid=" + uid)
    return uid.toInt()
}

/**
 * On a top-level function the lock is the file's facade class, so concurrent calls cannot
 * interleave the read and write of lastRealtime and the stored uptime.
 */
@Synchronized
fun updateUptime() {
    // Time is added only while AppState.resumed is false, and lastRealtime moves only on those
    // calls.
    if (!AppState.resumed) {
        val now = SystemClock.elapsedRealtime()
        val timeGap = now - lastRealtime
        lastRealtime = now
        val uptime = UptimeStore.getUptime()
        UptimeStore.setUptime(uptime + timeGap)
    }
}

/**
 * 检测到外挂工具时弹窗提示
 */
fun checkHookTools(activity: BaseActivity<*>?) {
    // Three checks run in order, and each later one is skipped once an earlier one has found
    // something: installed packages, a loadable class, then the current call stack.
    val packages = arrayOf(
        "org.meowcat.edxposed.manager", "org.lsposed.manager.App", "com.topjohnwu.magisk",
        "de.robv.android.xposed.installer"
    )
    var detected = false
    for (pkg in packages) {
        try {
            // getPackageInfo throws NameNotFoundException for an absent package, which is caught
            // so the loop moves on to the next name.
            if (AppState.getContext().packageManager.getPackageInfo(pkg, 0) != null) {
                detected = true
                break
            }
        } catch (e: PackageManager.NameNotFoundException) {
        }
    }
    if (!detected) {
        val systemClassLoader = ClassLoader.getSystemClassLoader()
        try {
            if (systemClassLoader.loadClass("de.robv.android.xposed.XposedHelpers") != null) {
                detected = true
            }
        } catch (e: ClassNotFoundException) {
        }
    }
    if (!detected) {
        // a hooked call stack contains the hook framework's frames
        try {
            // The exception is thrown only to capture the current stack trace for inspection.
            throw Exception("hook")
        } catch (e: Exception) {
            for (element in e.stackTrace) {
                if (element.className.contains("de.robv.android.xposed")) {
                    detected = true
                    break
                }
            }
        }
    }
    // The alert is shown only when something was found and the activity is present and not
    // finishing.
    if (detected && activity != null && !activity.isFinishedOrFinishing()) {
        activity.showAlert("\u68c0\u6d4b\u5230\u60a8\u5b89\u88c5\u6709\u5916\u6302\u8f6f\u4ef6\uff0c\u6709\u53ef\u80fd\u4f1a\u5bfc\u81f4\u60a8\u88ab\u5c01\u53f7\uff0c\u8bf7\u8c28\u614e\u4f7f\u7528\u3002")
    }
}

// ========== pinyin util

fun getPinyin(input: String?): String {
    // Lazily creates the shared converter under a class lock, so concurrent first calls build only
    // one instance.
    val converter: HanziToPinyinHelper = synchronized(HanziToPinyinHelper::class.java) {
        var current: HanziToPinyinHelper? = HanziToPinyinHelper.instance
        if (current == null) {
            // Chinese support is on when a collator exists for the China locale, or when the
            // default locale matches it by language and country.
            if (Collator.getAvailableLocales().any { it == Locale.CHINA }) {
                current = HanziToPinyinHelper(true)
            } else {
                var chineseLocale = false
                if (HanziToPinyinHelper.instance == null) {
                    val chinaLocale = Locale.CHINA
                    val chinaLanguage = HanziToPinyinHelper.normalize(chinaLocale.language)
                    val chinaCountry = HanziToPinyinHelper.normalize(chinaLocale.country)
                    val defaultLocale = Locale.getDefault()
                    val defaultCountry = HanziToPinyinHelper.normalize(defaultLocale.country)
                    val defaultLanguage = HanziToPinyinHelper.normalize(defaultLocale.language)
                    chineseLocale = chinaLocale == defaultLocale ||
                        defaultLanguage.equals(chinaLanguage, ignoreCase = true) &&
                        defaultCountry.equals(chinaCountry, ignoreCase = true)
                }
                if (chineseLocale) {
                    current = HanziToPinyinHelper(true)
                } else {
                    Logger.warn("HanziToPinyin", "There is no Chinese collator, HanziToPinyin is disabled")
                    current = HanziToPinyinHelper(false)
                }
            }
            HanziToPinyinHelper.instance = current
        }
        current
    }

    // token type: 1 latin, 2 pinyin, 3 unknown
    val tokens = ArrayList<HanziToPinyinHelper.Token>()
    // An unsupported converter or a null or empty input yields "".
    if (converter.chineseSupported && !input.isNullOrEmpty()) {
        val builder = StringBuilder()
        var tokenType = 1
        for (ch in input) {
            // A space flushes the buffered run and is not itself kept, so output has no spaces.
            if (ch == ' ') {
                if (builder.isNotEmpty()) {
                    converter.addToken(builder, tokens, tokenType)
                }
            } else if (ch < '\u0100') {
                if (tokenType != 1 && builder.isNotEmpty()) {
                    converter.addToken(builder, tokens, tokenType)
                }
                builder.append(ch)
                tokenType = 1
            } else {
                val unihanChars = HanziToPinyinHelper.UNIHAN_CHARS
                val token = HanziToPinyinHelper.Token()
                val source = Character.toString(ch)
                token.source = source
                if (ch < '\u0100') {
                    token.type = 1
                    token.target = source
                } else {
                    val collator = HanziToPinyinHelper.COLLATOR
                    // Characters that sort before the first pinyin boundary stay as themselves
                    // with type 3.
                    var cmp = collator.compare(source, "\u963f")
                    if (cmp < 0) {
                        token.type = 3
                        token.target = source
                    } else {
                        var offset = -1
                        var beyondLast = false
                        if (cmp == 0) {
                            token.type = 2
                            offset = 0
                        } else {
                            cmp = collator.compare(source, "\u9fff")
                            // Characters past the upper boundary are also kept as type 3.
                            if (cmp > 0) {
                                beyondLast = true
                            } else if (cmp == 0) {
                                token.type = 2
                                offset = unihanChars.size - 1
                            }
                        }
                        if (beyondLast) {
                            token.type = 3
                            token.target = source
                        } else {
                            token.type = 2
                            // No exact boundary match, so a binary search over UNIHAN_CHARS finds
                            // the closest entry by collation order.
                            if (offset < 0) {
                                // binary search for the closest unihan entry
                                var end = unihanChars.size - 1
                                var begin = 0
                                while (begin <= end) {
                                    offset = (begin + end) / 2
                                    val unihan = Character.toString(unihanChars[offset])
                                    cmp = HanziToPinyinHelper.COLLATOR.compare(source, unihan)
                                    if (cmp == 0) {
                                        break
                                    }
                                    if (cmp > 0) {
                                        begin = offset + 1
                                    } else {
                                        end = offset - 1
                                    }
                                }
                            }
                            // When the search ends on an entry the character sorts before, the
                            // previous entry is the one it belongs to, so the index steps back
                            // one.
                            if (cmp < 0) {
                                offset--
                            }
                            val pinyin = StringBuilder()
                            var index = 0
                            while (true) {
                                val pinyinBytes = HanziToPinyinHelper.PINYIN_BYTES
                                // The pinyin is read from the row as characters until a zero byte
                                // or the end of the row.
                                if (index >= pinyinBytes[offset].size || pinyinBytes[offset][index].toInt() == 0) {
                                    break
                                }
                                pinyin.append(pinyinBytes[offset][index].toInt().toChar())
                                index++
                            }
                            token.target = pinyin.toString()
                            // An empty result makes the character type 3, kept as itself.
                            if (TextUtils.isEmpty(token.target)) {
                                token.type = 3
                                token.target = token.source
                            }
                        }
                    }
                }
                val charType = token.type
                // Each pinyin character becomes its own token after any buffered run is flushed;
                // type-3 characters join a run like the latin ones.
                if (charType == 2) {
                    if (builder.isNotEmpty()) {
                        converter.addToken(builder, tokens, tokenType)
                    }
                    tokens.add(token)
                    tokenType = 2
                } else {
                    if (tokenType != charType && builder.isNotEmpty()) {
                        converter.addToken(builder, tokens, tokenType)
                    }
                    tokenType = token.type
                    builder.append(ch)
                }
            }
        }
        if (builder.isNotEmpty()) {
            converter.addToken(builder, tokens, tokenType)
        }
    }
    val builder = StringBuilder()
    // The result is the token targets joined with no separator.
    for (token in tokens) {
        builder.append(token.target)
    }
    return builder.toString()
}

// ========== undercover util

fun UndercoverInfo.isLocalUserOnMic(): Boolean {
    // Matches on the uid cached in ConfigUidCache; true only when that user's mic entry exists and
    // its status is 0.
    val micInfo = micInfos.values.firstOrNull { it.uid == ConfigUidCache.getInstance().getUid() }
    return micInfo != null && micInfo.status == 0
}

/**
 * 获取猜测结果
 */
fun UndercoverInfo.getGuessResult(): Int? {
    // Null when "guess_result" is absent or not an integer.
    return reserved["guess_result"]?.toIntOrNull().also {
        logField(it, "guessResult")
    }
}

/**
 * 获取被猜麦位上的用户uid
 */
fun UndercoverInfo.getGuessMic(): Int? {
    // Reads the guessed mic number, turns it into a micInfos key with RennoRexUtils.getMicKey and
    // returns that mic's uid; null if any step finds nothing.
    return reserved["guess_mic"]?.toIntOrNull().also {
        logField(it, "guessMic")
    }?.let { micNo ->
        micInfos[RennoRexUtils.getMicKey(micNo)]?.uid
    }
}

/**
 * 是否模式1
 */
fun UndercoverInfo.isMode1(): Boolean {
    // A missing or non-numeric "mode" is false here and 0 in getMode.
    return reserved["mode"]?.toIntOrNull() == 1
}

fun UndercoverInfo.getMode(): Int {
    return reserved["mode"]?.toIntOrNull() ?: 0
}

// Only builds the message, nothing is printed
fun logField(value: Any?, valueName: String) {
    val message = "$valueName = $value"
}

fun getUndercoverMicNumDrawableRes(micNo: Int): Int {
    var resId: Int
    // Theme type 1 picks one drawable set, any other theme the other; mic 0 and out-of-range
    // numbers keep the set's first drawable, and out-of-range ones are also logged.
    if (UndercoverConfig.getThemeType() == 1) {
        resId = R.drawable.bi4
        when (micNo) {
            0 -> {}
            1 -> resId = R.drawable.bi5
            2 -> resId = R.drawable.bi6
            3 -> resId = R.drawable.bi7
            4 -> resId = R.drawable.bi8
            5 -> resId = R.drawable.bi9
            6 -> resId = R.drawable.bi_
            7 -> resId = R.drawable.bia
            8 -> resId = R.drawable.bib
            else -> Logger.error("UndercoverUtils", "getUndercoverMicNumDrawableRes no is error no:" + micNo)
        }
    } else {
        resId = R.drawable.bhv
        when (micNo) {
            0 -> {}
            1 -> resId = R.drawable.bhw
            2 -> resId = R.drawable.bhx
            3 -> resId = R.drawable.bhy
            4 -> resId = R.drawable.bhz
            5 -> resId = R.drawable.bi0
            6 -> resId = R.drawable.bi1
            7 -> resId = R.drawable.bi2
            8 -> resId = R.drawable.bi3
            else -> Logger.error("UndercoverUtils", "getUndercoverMicNumDrawableRes no is error no:" + micNo)
        }
    }
    return resId
}

// ========== sweetness rpc

suspend fun getGiftInfo(
    targetUid: Int,
    callFrom: String?,
): RpcGetGiftInfoRes? {
    // Every request takes a fresh sequence id from ProtoSourceHelper; this one also carries the
    // caller's source string and the local uid.
    val req = RpcGetGiftInfoReq.newBuilder()
        .setSeqid(ProtoSourceHelper.getInstance().getNextSeqId())
        .setMyUid(RennoRexUtils.getMyUid())
        .setFriendUid(targetUid)
        .setRequestSource(callFrom)
        .build()
    // Suspends until the callback resumes the continuation and returns whatever it is resumed
    // with; the inline path equals buildRpcPath("RpcGetGiftInfo").
    return suspendCoroutine<RpcGetGiftInfoRes?> { cont ->
        TunnelDelegate.Holder.INSTANCE.sendPb(
            "hello.sweetness/RpcSweetnessService/" + "RpcGetGiftInfo", req,
            ResultContinuationCallback(cont)
        )
    }
}

suspend fun getSweetnessInfo(
    targetUid: Int
): RpcGetSweetnessInfoRes? {
    val req = RpcGetSweetnessInfoReq.newBuilder()
        .setSeqid(ProtoSourceHelper.getInstance().getNextSeqId())
        .setMyUid(RennoRexUtils.getMyUid())
        .setFriendUid(targetUid)
        .setRequestSource("client")
        .build()
    KLog.debug(
        "SocialIntimacyProtoHelper",
        "getSweetnessInfo req=" + req,
        null
    )
    // The request is logged before sending and the response after the callback resumes.
    val res = suspendCoroutine<RpcGetSweetnessInfoRes?> { cont ->
        TunnelDelegate.Holder.INSTANCE.sendPb(
            buildRpcPath(
                "RpcGetSweetnessInfo"
            ), req,
            UpdateBgCallback(cont)
        )
    }
    KLog.debug(
        "SocialIntimacyProtoHelper",
        "getSweetnessInfo res=" + res,
        null
    )
    return res
}

suspend fun batchGetSweetnessInfo(
        targetUidList: List<Int>
): RpcBatchGetSweetnessInfoRes? {
    val req = RpcBatchGetSweetnessInfoReq.newBuilder()
            .setSeqid(ProtoSourceHelper.getInstance().getNextSeqId())
            .setMyUid(RennoRexUtils.getMyUid())
            .addAllFriendUids(targetUidList)
            .setRequestSource("client")
            .build()
    KLog.debug(
            "SocialIntimacyProtoHelper",
            "getSweetnessInfo req=" + req,
            null
    )
    // Sends all uids in one request; the response is logged under the single-call's name.
    val res = suspendCoroutine<RpcBatchGetSweetnessInfoRes?> { cont ->
        TunnelDelegate.Holder.INSTANCE.sendPb(
                buildRpcPath(
                        "RpcBatchGetSweetnessInfo"
                ), req,
                DeleteBgCallback(cont)
        )
    }
    KLog.debug(
            "SocialIntimacyProtoHelper",
            "getSweetnessInfo res=" + res,
            null
    )
    return res
}

suspend fun getImBackground(
    friendUid: Int
): RpcGetImBackgroundRes? {
    // Unlike the sweetness calls, the background requests carry no local uid.
    val req = RpcGetImBackgroundReq.newBuilder()
        .setSeqid(ProtoSourceHelper.getInstance().getNextSeqId())
        .setFriendUid(friendUid)
        .setRequestSource("client")
        .build()
    KLog.info(
        "SocialIntimacyProtoHelper",
        "getImBackground req = $req",
        null
    )
    val res = suspendCoroutine<RpcGetImBackgroundRes?> { cont ->
        TunnelDelegate.Holder.INSTANCE.sendPb(
            buildRpcPath("RpcGetImBackground"), req,
            SetBgCallback(cont)
        )
    }
    KLog.info(
        "SocialIntimacyProtoHelper",
        "getImBackground res = $res",
        null
    )
    return res
}

suspend fun setImBackground(
    friendUid: Int,
    background: BackgroundInfo
): RpcSetImBackgroundRes? {
    // The chosen background is sent whole with the friend uid.
    val req = RpcSetImBackgroundReq.newBuilder()
        .setSeqid(ProtoSourceHelper.getInstance().getNextSeqId())
        .setFriendUid(friendUid)
        .setBackgroundInfo(background)
        .setRequestSource("client")
        .build()
    KLog.info(
        "SocialIntimacyProtoHelper",
        "setImBackground req = $req",
        null
    )
    val res = suspendCoroutine<RpcSetImBackgroundRes?> { cont ->
        TunnelDelegate.Holder.INSTANCE.sendPb(
            buildRpcPath("RpcSetImBackground"),
            req,
            FetchBgCallback(cont)
        )
    }
    KLog.info(
        "SocialIntimacyProtoHelper",
        "setImBackground res = $res",
        null
    )
    return res
}

suspend fun getImBackgroundList(
    index: Int,
    count: Int
): RpcGetImBackgroundListRes? {
    // index and count go into the request unchanged as the page start and page size.
    val req = RpcGetImBackgroundListReq.newBuilder()
        .setSeqid(ProtoSourceHelper.getInstance().getNextSeqId())
        .setIndex(index)
        .setPageSize(count)
        .setRequestSource("client")
        .build()
    KLog.info(
        "SocialIntimacyProtoHelper",
        "getImBackgroundList req = $req",
        null
    )
    val res = suspendCoroutine<RpcGetImBackgroundListRes?> { cont ->
        TunnelDelegate.Holder.INSTANCE.sendPb(
            buildRpcPath("RpcGetImBackgroundList"), req,
            GetBgListCallback(cont)
        )
    }
    // Only the list size is logged, and it reads null when there is no response.
    KLog.info(
        "SocialIntimacyProtoHelper",
        "getImBackgroundList list size = ${res?.backgroundListList?.size}",
        null
    )
    return res
}

/**
 * Path used for the server's sweetness update notifications, built with the same prefix as the
 * RPCs.
 */
fun getUpdateNotifyPath(): String {
    return buildRpcPath("SweetnessUpdateNotify")
}

fun buildRpcPath(method: String): String {
    return "hello.sweetness/RpcSweetnessService/$method"
}

fun BackgroundInfo.toBackgroundModel(): ChatBgItemData {
    // backgroundUrl is split into a full url and a thumbnail url; a null part becomes "" in the
    // model.
    val pair = ImageUrlUtil.parseUrlAndThumbPair(backgroundUrl)
    val bgUrl = pair.first as String?
    val thumbUrl = pair.second as String?
    return ChatBgItemData(backgroundId, backgroundName, bgUrl.orEmpty(), thumbUrl.orEmpty(), null, 16)
}

/**
 * 非负数排在负数前面，同号时按从小到大
 */
fun isOrderedPair(
    value1: Int,
    value2: Int
): Boolean {
    // Non-negative values come before negative ones, and values of the same sign are ordered
    // ascending. Examples: (3, -1) gives true, (-1, 3) false, (-5, -2) true, (4, 4) true.
    if (value1 >= 0 && value2 >= 0) {
        return value1 <= value2
    }
    return if (value1 < 0 && value2 < 0) {
        value1 <= value2
    } else value1 >= 0
}

/** The url with its host replaced by HttpDns' host mapping (HostReplacer); unchanged when no mapping applies. */
fun String.replaceHost(): String = app.httpdns.service.HostReplacer.replaceHost(this)

/** The svga cache names files by the same host-replaced url its downloads use. */
fun String.toBigoUrlIfHttp(): String = replaceHost()

/** Adds a weak reference to item unless the list already holds one to it. */
fun <T> addWeakReferenceToList(item: T, list: MutableList<java.lang.ref.WeakReference<T>>) {
    // Compares by identity, and cleared references are not pruned here, unlike addWeakListener.
    if (list.none { it.get() === item }) {
        list.add(java.lang.ref.WeakReference(item))
    }
}
