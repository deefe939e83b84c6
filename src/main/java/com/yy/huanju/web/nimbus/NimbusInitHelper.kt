/*
 * Configures the WebCacher singleton from settings stored in the launch preferences, and forwards
 * JS bridge and statistics callbacks. initWebCache reads three JSON strings, parses them with one
 * shared Gson, sets properties on the cacher and then registers it with a CacheOptions built from
 * the parsed values. Any throwable during this setup is logged and not rethrown.
 * getReportInfoProvider builds common report parameters from location, build, account and SIM
 * data. Both report paths send events through GNStatReportWrapper with deferred reporting.
 */
package com.yy.huanju.web.nimbus

import android.content.Context
import android.os.Build
import client.util.CountryCodeUtil as CountryUtils
import solrilin.DebugNotifier
import solrilin.DeviceInfoHelper as SimUtils
import app.core.common.util.fromJsonOrNull
import app.callbacks.RennoRexUtils as AccountInfo
import app.location.CarrierInfoHolder as LocationHolder
import app.pref.Preferences
import q.y.a.privacy.PrivacyUtils
import app.webkit.WebConfigHelper
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.yy.huanju.web.nimbus.webcache.CacheConfig
import com.yy.huanju.web.nimbus.webcache.NetDelegate
import com.yy.huanju.web.nimbus.webcache.OptConfig
import com.yy.huanju.web.nimbus.webcache.WebAppConfig
import dora.voice.changer.R
import app.core.AppVersion2
import app.logging.Logger
import service.http.HttpService as HttpModule
import app.stat.adapter.DnsResolver as DnsDelegate
import service.module.ModuleRegistry
import sg.bigo.sdk.blivestat.GNStatReportWrapper
import nimbus.client.JSBridgeMonitor
import app.stat.report.CommonParams
import app.stat.report.Reporter
import webcache.cache.CacheOptions
import app.stat.StatReporter
import sg.bigo.webcache.WebCacher

object NimbusInitHelper : JSBridgeMonitor, Reporter {

    /**
     * Created on first use and reused for every parse in initWebCache.
     */
    private val mGsonHelper: Gson by lazy {
        GsonBuilder().create()
    }

    fun getReportInfoProvider(ctx: Context): CommonParams {
        val location = LocationHolder.getInstance().carrierInfo
        // A missing location gives "0,0"; a latitude of 1.5 and a longitude of 2.0 give "1.5,2.0".
        val position = "${location?.latitude ?: 0},${location?.longitude ?: 0}"
        val appName = ctx.getString(R.string.hello_app_name)
        val os = Build.VERSION.SDK_INT.toString()
        val version = AppVersion2.getVersionName()
        val countryCode = CountryUtils.getCountryCode(ctx)
        val mobile = Build.MODEL
        // Held as a lambda, so the uid is read each time it is invoked rather than once here;
        // toUnsignedString turns a negative Int such as -1 into "4294967295".
        val uid = { Integer.toUnsignedString(AccountInfo.myUid()) }
        var mcc = ""
        var mnc = ""
        // SIM operator codes are only read when privacy allows it
        if (PrivacyUtils.hasAgreed()) {
            val mncValue = SimUtils.getMnc(ctx)
            val mccValue = SimUtils.getMcc(ctx)
            mnc = mncValue.toString()
            mcc = mccValue.toString()
        }
        return CommonParams(appName, "", os, version, countryCode, mcc, mnc, mobile, position, null, uid, null)
    }

    fun initWebCache(context: Context) {
        try {
            val pref = Preferences.getLaunchPref()
            // A null cache or opt setting becomes an empty string, while the web app setting is
            // passed to the parser as it is.
            val cacheConfigStr = pref.webCacheSetting.get() ?: ""
            val webCfgStr = pref.webAppSetting.get()
            val enableStr = pref.webCacheOptSetting.get() ?: ""
            // If the cache setting is empty or fails to parse, setup stops before WebCacher is
            // touched, so nothing is registered.
            if (cacheConfigStr.isEmpty()) {
                return
            }
            val config = mGsonHelper.fromJsonOrNull(cacheConfigStr, CacheConfig::class.java)
                ?: return

            val cacher = WebCacher.instance
            cacher.debug = DebugNotifier.debugEnabled
            cacher.setReporter(WebCacheEventReporter())

            // A setting that is missing or does not parse gives null, and the cacher keeps its
            // defaults; delay-post is applied only when both optConfig and webCfg parsed.
            val optConfig = mGsonHelper.fromJsonOrNull(enableStr, OptConfig::class.java)
            val webCfg = mGsonHelper.fromJsonOrNull(webCfgStr, WebAppConfig::class.java)
            if (optConfig != null) {
                cacher.enabled = optConfig.historyCacheEnable
                if (optConfig.dnsDelegateEnable) {
                    cacher.storage = DnsDelegate()
                }
                if (optConfig.networkDelegateEnable) {
                    cacher.statistics = NetDelegate()
                }
                if (optConfig.httpDelegateEnable) {
                    cacher.resourceLoader = ModuleRegistry.getModule(HttpModule::class.java).defaultClient
                }
                if (webCfg != null) {
                    cacher.enableDelayPost(webCfg.postReqDelay)
                }
            }

            val options = CacheOptions().apply {
                this.enabled = config.prelaodEnable
                this.folder = config.preloadReqUrl

                // Without a parsed web app config, this stays disabled and the host is empty.
                this.debugMode = webCfg?.webAppEnable ?: false
                this.host = webCfg?.webAppReqUrl ?: ""

                this.verbose = config.basicLibEnable
                this.prefix = config.basicLibReqUrl


                maxCount = 18
                name = "Hello"
                key = AppVersion2.getVersionName()
                path = AppVersion2.getVersionCode().toString()
            }
            cacher.registe(context, 18, options)
        } catch (e: Throwable) {
            Logger.error(TAG, "failed: ${e.message}", e);
        }
    }

    override fun onRequest(url: String, method: String) {
        // Each callback logs the url and method and then asks WebConfigHelper to pull configs
        // again.
        Logger.info(TAG, "onJSAccessDeny,url: $url,method: $method");
        WebConfigHelper.instance.pullConfigs()
    }

    override fun report(eventId: String, stat: Map<String, String>) {
        // The copy keeps the caller's map unchanged; an existing webkit_mode entry is overwritten.
        val map = stat.toMutableMap()
        map["webkit_mode"] = "bigo_webview"
        GNStatReportWrapper().putMap(map).reportDefer(eventId)
    }

    /**
     * Passes web cache events through unchanged, without the webkit_mode entry that report adds.
     */
    private class WebCacheEventReporter : StatReporter {
        override fun report(eventName: String?, events: MutableMap<String, String>) {
            GNStatReportWrapper().putMap(events).reportDefer(eventName)
        }
    }

    const val TAG = "NimbusInitHelper";
}
