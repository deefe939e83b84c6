/*
 * Builds a developer-options preference screen that shows device, account and runtime diagnostics
 * and offers a few debugging actions. Everything is wired in onCreate: summaries are filled from
 * synchronous lookups, IO tasks and a token callback, and click or change handlers copy values to
 * the clipboard, clear WebView files, start or stop method tracing, or write debug settings. The
 * companion flag sIsTracing carries the trace state across fragment instances in the same process
 * and drives which trace button is enabled. mWebAuthToken links the async token callback to the
 * auth_token click handler. Every key looked up here must exist in the XML named by
 * preferencesResId.
 */
package com.yy.huanju.devoption

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Debug
import android.os.IBinder
import android.os.RemoteException
import android.text.TextUtils
import android.view.Gravity
import com.facebook.samples.config.ConfigConstants
import com.tencent.mmkv.MMKVImportHelper
import com.tencent.mmkv.MMKVSharedPreferences
import com.tencent.smtt.sdk.WebSettings
import com.yy.huanju.commonView.BaseActivity
import com.yy.huanju.widget.dialog.CommonDialogV3
import dora.voice.changer.R
import java.io.File
import java.util.Collections
import java.util.concurrent.Callable
import main.app.core.initPreferenceChange as bindPreferenceChange
import main.app.core.initPreference as bindPreferenceClick
import app.fileutil.FileUtils.deleteDir as deleteFileByPath
import main.app.core.config.AppConfigUtil
import app.main.module.debug.DebugSettings
import app.core.DensityUtils as DensityUtil
import main.app.base.game.list.ChatConfigManager
import main.app.base.helper.DebugInfoHelper
import app.callbacks.RennoRexUtils
import app.logging.Logger
import app.logging.ScreenUtils as ScreenUtil
import app.core.ToastUtil
import main.app.core.widget.dialog.InputDialog
import main.app.core.widget.dialog.SingleInputDialog
import solrilin.AppUtils as ChannelInfo
import platform.common.service.token.TokenCallback
import app.apm.util.AppUtils
import app.core.ToastUtil as ToastHelper
import app.core.DataConsumer as Consumer
import app.apm.util.AppUtils2 as ResourceUtils
import sg.bigo.apm.plugins.memoryinfo.utils.MemoryUtils
import sg.bigo.apm.plugins.memoryinfo.utils.ProcessUtils
import sg.bigo.arch.base.runOnMainThread as a
import sg.bigo.core.task.AppExecutors
import sg.bigo.core.task.TaskType
import sg.bigo.sdk.network.util.DeviceId

/**
 * 开发者选项：基本信息
 */
class DeveloperBasisFragment : BaseDeveloperFragment() {

    /**
     * Values kept here belong to the class, so sIsTracing outlives any one fragment instance for
     * as long as the process lives.
     */
    companion object {
        const val TAG = "DeveloperBasisFragment"
        // 测试trace
        private var sIsTracing = false
        /**
         * Bytes per megabyte (1048576), used to show the Fresco cache in MB and to turn user input
         * back into bytes.
         */
        const val PARSE_MB = 1024 * 1024

    }

    /**
     * Stays empty until onGetTokenSuccess fires; until then the auth_token click handler copies
     * nothing.
     */
    var mWebAuthToken: String = ""

    /**
     * super.onCreate runs first, before any findPreference or bindPreferenceClick call below.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // dump内存完整信息
        bindPreferenceClick("print_memory_info") {
            // DumpInfoCallable is passed with TaskType.IO and its string result goes to the
            // Consumer; a null or empty result shows a failure toast, and a non-empty result is
            // dropped silently when the host activity is not a BaseActivity.
            AppExecutors.k().h(TaskType.IO, DumpInfoCallable, object : Consumer<String> {
                override fun accept(s: String?) {
                    if (TextUtils.isEmpty(s)) {
                        ToastHelper.show("查询失败！")
                    } else if (activity is BaseActivity<*>) {
                        // The dump is shown with Gravity.START so the multi-line "key: value" text
                        // stays left aligned.
                        val dialog = CommonDialogV3.newInstance("内存信息", s, Gravity.START,
                            null, null, true, null, null, false, null, false, null, null, null, false, null, true, null, true, null, true)
                        dialog.show((activity as BaseActivity<*>).supportFragmentManager)
                    }
                }
            }, null)

        }

        // 内存信息
        with(AppExecutors.k()) {
            // Reads VM figures and the descriptor count in one Runnable submitted with
            // TaskType.IO; each summary is set inside an `a` block.
            h(TaskType.IO, AppExecutors.RunnableTask(this, object : Runnable {
                override fun run() {
                    // Each VM figure is integer-divided by 1024 and labelled MB, so a raw 204800
                    // shows as 200MB; if vmInfo is null this part is skipped but the fd count
                    // below still runs.
                    MemoryUtils.collectMemoryInfo(true).vmInfo?.let { manager ->
                        val vmSize = manager.vmSize / 1024
                        val vmPeak = manager.vmPeak / 1024
                        val vmHWM = manager.vmHwm / 1024
                        val vmRss = manager.vmRss / 1024
                        val sb = "VmSize: ${vmSize}MB, VmPeak: ${vmPeak}MB, VmHwm: ${vmHWM}MB ,VmRss: ${vmRss}MB"
                        a { findPreference("vm_memory_info").summary = sb }
                    }
                    // Each entry under /proc/<pid>/fd is one open file descriptor of this process,
                    // so the list size is the descriptor count.
                    val file = File("/proc/${android.os.Process.myPid()}/fd")
                    val files = file.listFiles()
                    // listFiles returns null when the directory cannot be read, and the summary
                    // then shows -1.
                    a { findPreference("fd_size").summary = (files?.size ?: -1).toString() }
                }
            }), null, null)
        }

        // 用户ID
        val uid = RennoRexUtils.getUid().toLong() and 0xffffffffL
        // The mask above reads the Int uid as unsigned 32-bit, so -1 becomes 4294967295 instead of
        // a negative number.
        findPreference("user_uid").summary = uid.toString()
        // Copies the uid text; any exception from the clipboard calls shows the copy_fail toast
        // instead of copy_success.
        bindPreferenceClick("user_uid") {
            val uidText = uid.toString()
            if (!TextUtils.isEmpty(uidText)) {
                try {
                    val clipboardManager = AppUtils.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                    clipboardManager?.setPrimaryClip(ClipData.newPlainText("develop_basis_uid_info", uidText))
                    ToastUtil.showToastRes(R.string.copy_success)
                } catch (e: Exception) {
                    ToastUtil.showToastRes(R.string.copy_fail)
                }
            }
        }

        // DEVICEID信息
        val deviceIdMsg = DeviceId.getDeviceId(AppUtils.getContext())
        // The device id is read once here; the click handler below copies it only when it is
        // non-empty.
        findPreference("device_id").summary = deviceIdMsg
        bindPreferenceClick("device_id") {
            if (!TextUtils.isEmpty(deviceIdMsg)) {
                try {
                    val clipboardManager = AppUtils.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                    clipboardManager?.setPrimaryClip(ClipData.newPlainText("develop_basis_device_info", deviceIdMsg))
                    ToastUtil.showToastRes(R.string.copy_success)
                } catch (e: Exception) {
                    ToastUtil.showToastRes(R.string.copy_fail)
                }
            }
        }

        // 渠道信息
        val channelInfoMsg = StringBuilder("original:")
            .append(ChannelInfo.defaultTag)
            .append(", ")
            .append("current:")
            .append(ChannelInfo.backupDomain)
        // Gives ChannelInfo.defaultTag as the "original" value and ChannelInfo.backupDomain as the
        // "current" value on one line.
        findPreference("channel_info").summary = channelInfoMsg.toString()

        // 加载 webview Auth Token
        DebugInfoHelper.getWebToken("auth.token-host.example", object : TokenCallback {
            // Does nothing, so the auth_token summary keeps its XML default and mWebAuthToken
            // stays empty.
            @Throws(RemoteException::class)
            override fun onTokenFailed(seqId: Int) {
            }

            @Throws(RemoteException::class)
            override fun onGetTokenSuccess(uid: Int, appid: Int, authToken: String, seqId: Int) {
                // The field and the summary are updated in the same `a` block, so the click
                // handler sees the token shown on screen.
                a {
                    mWebAuthToken = authToken
                    findPreference("auth_token").summary = authToken
                }
            }

            // Returns null, so no binder is exposed for this callback object.
            override fun asBinder(): IBinder? {
                return null
            }
        })

        // auth token
        bindPreferenceClick("auth_token") {
            // Guards against clicks made before the token has arrived or after a failed request.
            if (!TextUtils.isEmpty(mWebAuthToken)) {
                try {
                    val clipboardManager = AppUtils.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                    clipboardManager?.setPrimaryClip(ClipData.newPlainText("web_auth_token", mWebAuthToken))
                    ToastUtil.showToastRes(R.string.copy_success)
                } catch (e: Exception) {
                    ToastUtil.showToastRes(R.string.copy_fail)
                }
            }
        }

        // 获取 web user agent 信息
        val userAgentMsg = WebSettings.getDefaultUserAgent(AppUtils.getContext())
        // The user agent comes from the Tencent X5 WebSettings, not the platform android.webkit
        // one.
        findPreference("web_user_agent").summary = userAgentMsg
        bindPreferenceClick("web_user_agent") {
            if (!TextUtils.isEmpty(userAgentMsg)) {
                try {
                    val clipboardManager = AppUtils.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                    clipboardManager?.setPrimaryClip(ClipData.newPlainText("web_user_agent_info", userAgentMsg))
                    ToastUtil.showToastRes(R.string.copy_success)
                } catch (e: Exception) {
                    ToastUtil.showToastRes(R.string.copy_fail)
                }
            }
        }

        // 是否64位及支持的ABI
        val abiList = ArrayList<String>()
        // Copies Build.SUPPORTED_ABIS into a list so its toString prints the bracketed form.
        Collections.addAll(abiList, *Build.SUPPORTED_ABIS)
        // No separator is added, so a 64-bit device shows something like "true[arm64-v8a,
        // armeabi-v7a]".
        val is64BitMsg = (if (ProcessUtils.is64Bit()) "true" else "false") + abiList.toString()
        findPreference("is_64_bit").summary = is64BitMsg

        // 清除webview缓存
        bindPreferenceClick("clear_webview_cache") {
            // Each path is deleted by its own DeleteFileTask; see clearWebViewCache.
            clearWebViewCache()
        }

        // 测试Native 崩溃捕获
        bindPreferenceClick("test_native_crash") {
        }

        // 测试ANR检测
        bindPreferenceClick("test_anr") {
        }

        // 测试Trace 开启
        findPreference("start_trace").isEnabled = !sIsTracing
        // Restores the button states from sIsTracing, so reopening the screen during a trace
        // leaves only stop enabled.
        findPreference("stop_trace").isEnabled = sIsTracing
        bindPreferenceClick("start_trace") {
            // Samples with a 64 MB buffer (67108864 bytes) every 10000 microseconds, that is every
            // 10 ms, under the trace name "hello_trace".
            Debug.startMethodTracingSampling("hello_trace", 64 * 1024 * 1024, 10000)
            sIsTracing = true
            findPreference("start_trace").isEnabled = !sIsTracing
            findPreference("stop_trace").isEnabled = sIsTracing
        }

        // 测试Trace 关闭
        bindPreferenceClick("stop_trace") {
            // Ends the trace started above; the flag and buttons are reset right after so start
            // can be pressed again.
            Debug.stopMethodTracing()
            sIsTracing = false
            findPreference("start_trace").isEnabled = !sIsTracing
            findPreference("stop_trace").isEnabled = sIsTracing
        }

        // 主动设置Fresco最大内存缓存阈值
        bindPreferenceClick("fresco_memory_cache") {
            // A non-null confirmed value goes to setFrescoMaxMemoryCache, which validates it
            // before saving.
            val dialog = InputDialog(
                activity,
                object : InputDialog.InputDialogCallback {
                    override fun onConfirm(value: String?): Boolean {
                        value?.let {
                            setFrescoMaxMemoryCache(value)
                        }
                        return false
                    }
                },
                "Fresco内存缓存(单位：MB)",
                "", "",
                "恢复原始值",
                ResourceUtils.getString(R.string.resetText)
            )
            // Used as the fallback when no custom cache size has been stored yet.
            val defaultCache = ConfigConstants.cacheSizeLarge
            val context = AppUtils.getContext()
            val mmkvPrefs = MMKVSharedPreferences.mmkvWithID("debug_panel_config_params")
            // 需要迁移且迁移失败时仍读取原 SharedPreferences
            val configPrefs = if (MMKVImportHelper.needToTransfer("debug_panel_config_params")
                && !MMKVImportHelper.transferSpToMMKV(
                    "debug_panel_config_params",
                    mmkvPrefs,
                    AppUtils.getContext().getSharedPreferences("debug_panel_config_params", 0)
                )
            ) context.getSharedPreferences("debug_panel_config_params", 0) else mmkvPrefs
            // Shows the stored byte value in whole MB by integer division, so 104857600 pre-fills
            // the input with "100".
            dialog.setInputText(
                (configPrefs.getInt("key_fresco_max_memory_cache", defaultCache) / PARSE_MB).toString()
            )
            dialog.setTextColor(
                resources.getColor(R.color.input_dialog_color)
            )
            // Resetting stores ConfigConstants.cacheSizeLarge again via ResetFrescoCacheCallback.
            dialog.resetCallback = ResetFrescoCacheCallback
            dialog.show()
        }


        // 设置PC端Server地址
        bindPreferenceClick("key_pc_server_ip_address") {
            // The callback method named playFile receives the confirmed text and writes it to
            // DebugSettings.instance.pcServerAddress; null input is ignored.
            val dialog = SingleInputDialog(
                activity,
                object : SingleInputDialog.SingleInputCallback {
                    override fun playFile(value: String?): Boolean {
                        value?.let {
                            DebugSettings.instance.pcServerAddress.set(value)
                        }
                        return false
                    }
                },
                "设置PC端Server地址",
                "", "",
                ResourceUtils.getString(R.string.resetText)
            )
            // Pre-fills the dialog with the address currently stored, so confirming without edits
            // writes the same value back.
            dialog.setInputText(DebugSettings.instance.pcServerAddress.get())
            dialog.show()
        }

        // The `as Boolean` casts in these three handlers expect each preference to deliver a
        // Boolean as its new value, or they throw.
        bindPreferenceChange("key_open_switch_protocol_server") { _, newValue ->
            DebugSettings.instance.switchProtocolServer.set(newValue as Boolean)
        }
        bindPreferenceChange("key_open_switch_protocol_mock") { _, newValue ->
            DebugSettings.instance.switchProtocolMock.set(newValue as Boolean)
        }
        // Each switch writes its new state straight into its DebugSettings field with no further
        // checks.
        bindPreferenceChange("key_open_report_to_server") { _, newValue ->
            DebugSettings.instance.reportToServer.set(newValue as Boolean)
        }

        // 游戏列表推荐调试选项
        bindPreferenceChange("debug_game_list_rec_option") { _, newValue ->
            ToastHelper.show("请刷新列表或重启应用")
            // "1" enables the option and "2" disables it; any other value leaves it unchanged,
            // though the refresh toast above is still shown.
            when (newValue) {
                "1" -> ChatConfigManager.instance.setGameListRecOption(true)
                "2" -> ChatConfigManager.instance.setGameListRecOption(false)
            }

        }

        // 屏幕分辨率
        val width = DensityUtil.getScreenWidth()
        // Width and height come from DensityUtil, while realWidth and realHeight come from
        // ScreenUtil, so both sources appear side by side.
        val height = DensityUtil.getScreenHeight()
        val densityDpi = AppUtils.getContext().resources.displayMetrics.densityDpi
        val ratio = DensityUtil.getAspectRatio()
        // ScreenUtil.init is called before reading each ScreenUtil dimension.
        ScreenUtil.init()
        val realWidth = ScreenUtil.screenWidth
        ScreenUtil.init()
        val realHeight = ScreenUtil.screenHeight

        // Builds one line of the form "宽度：1080,高度：2340,分辨率dpi：440,宽高比: ..., ScreenUtil.w: 1080,
        // ScreenUtil.h: 2400".
        val summaryStr = StringBuilder().append("宽度：").append(width).append(",高度：")
            .append(height).append(",分辨率dpi：").append(densityDpi).append(",宽高比: ").append(ratio).append(", ScreenUtil.w: ")
            .append(realWidth).append(", ScreenUtil.h: ").append(realHeight).toString()
        findPreference("device_screen_info").summary = summaryStr
    }

    /**
     * Queues deletion of the whole app cache directory plus the X5 database file and its journal,
     * one task per path.
     */
    private fun clearWebViewCache() {
        val filePathList = mutableListOf<String>()
        filePathList.add(AppUtils.getContext().cacheDir.absolutePath)
        filePathList.add(AppUtils.getContext().getDatabasePath("webview_core_x5.db").absolutePath)
        filePathList.add(AppUtils.getContext().getDatabasePath("webview_core_x5.db-journal").absolutePath)

        filePathList.forEach {
            with(AppExecutors.k()) {
                h(TaskType.IO, AppExecutors.RunnableTask(this, DeleteFileTask(it)), null, null)
            }
        }
        // The toast is shown right after the tasks are handed over and does not report whether any
        // deletion succeeded.
        ToastUtil.showToast("清除完成", 0)
    }

    /**
     * A nested class rather than an inner one, so the task holds only the path string and no
     * reference to the fragment.
     */
    class DeleteFileTask(val path: String) : Runnable {
        override fun run() {
            // 删除path对应的文件
            deleteFileByPath(path)
        }
    }

    /**
     * Saves the default byte size ConfigConstants.cacheSizeLarge.
     */
    object ResetFrescoCacheCallback : InputDialog.DialogResetCallback {
        override fun onClear(): Boolean {
            AppConfigUtil.saveFrescoMaxMemoryCache(ConfigConstants.cacheSizeLarge)
            return false
        }

    }

    /**
     * Collects memory figures into a map through DebugInfoHelper and returns them as "key: value"
     * lines; HashMap order is unspecified, and an empty map yields "", which the consumer shows as
     * a failure toast.
     */
    object DumpInfoCallable : Callable<String> {
        override fun call(): String {
            val result = HashMap<String, String>()
            DebugInfoHelper.collectMemoryInfo(result)
            val sb = java.lang.StringBuilder()
            result.forEach { (key, value) ->
                sb.append(key).append(": ").append(value).append("\n")
            }

            return sb.toString()
        }
    }

    /**
     * Empty input only shows a toast, and nothing is saved.
     */
    private fun setFrescoMaxMemoryCache(userDefine: String) {
        if (TextUtils.isEmpty(userDefine)) {
            ToastUtil.showToast("请保证输入的值不为空")
        } else {
            try {
                val userDefValue = userDefine.toInt()
                // Accepts whole MB from 0 up to cacheSizeLarge / PARSE_MB inclusive; the upper
                // bound is integer-divided, so any remainder below one MB is dropped.
                if (userDefValue < 0 || userDefValue > (ConfigConstants.cacheSizeLarge / PARSE_MB)) {
                    ToastUtil.showToast(
                        "请保证输入的值在 0 - ${ConfigConstants.cacheSizeLarge / PARSE_MB} 之间"
                    )
                } else {
                    // Converts MB back to bytes; for example 20 becomes 20971520. The range check
                    // above keeps the product at or below ConfigConstants.cacheSizeLarge, so it cannot overflow
                    // an Int.
                    AppConfigUtil.saveFrescoMaxMemoryCache(userDefValue * PARSE_MB)
                    // The new value takes effect only after the app restarts.
                    ToastUtil.showToast("已重新设置Fresco可用最大内存，重启应用生效")
                }

            } catch (exp: NumberFormatException) {
                // Input such as "12a" or a number too large for an Int ends here and is only
                // logged; the user gets no toast.
                Logger.e(TAG, "setFrescoMaxMemoryCache error: ${exp.stackTrace}")
            }
        }

    }


    /**
     * Points to the preference XML that declares every key used in onCreate.
     */
    override val preferencesResId: Int get() = R.xml.developer_basis_preferences
}
