/*
 * Applies each settings update by reading the typed settings object and copying its values into
 * the shared launch preferences. Partway through it refreshes room state: the high-rate pref, the
 * media engine bit-rate flag, and the experiment id strings that AbConfigProvider serves. It ends
 * by updating gray mode and merging experiment group names into the A/B flag manager, under the
 * lock that clearSettings also takes. The room-state work sits in a try block. A null pointer or
 * init failure there is logged, and the later preferences are still written.
 */
package app.config.init;

import android.content.SharedPreferences;

import kotlin.collections.CollectionsKt;

import com.yy.huanju.config.HelloAppConfig;
import com.yy.huanju.config.HelloAppConfigSettings;
import com.yy.huanju.config.RoomConfigPref;
import com.yy.huanju.graymode.GrayModeManager;

import app.AppUtils;
import q.y.a.abflags.AbFlagsManager;
import app.core.AppState;
import app.livestats.StatisManager;
import app.logging.Logger;
import app.pref.LaunchPref;
import app.pref.Preferences;
import q.y.a.mic.SessionState;
import app.roomab.config.RoomAbHolder;
import app.room.service.RoomServiceImpl;
import app.player.hls.SdkServiceImpl;
import media.control.MediaEngine;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SettingsApplier implements app.settings.LifecycleListener {
    public static final SettingsApplier INSTANCE = new SettingsApplier();

    @Override
    public final void onSettingsUpdate(q.c.a.a.f.SettingsUpdateResult updateResult) {
        // Fetched once and reused by every getter below; the cast expects the provider to return
        // this settings type.
        Object obtained = app.settings.SettingsProvider.get(HelloAppConfigSettings.class);
        HelloAppConfigSettings helloAppConfigSettings = (HelloAppConfigSettings) obtained;
        // Each value below is copied into its own field of the shared launch preferences object.
        boolean enabledMemoryInfo = helloAppConfigSettings.getEnabledMemoryInfo();
        LaunchPref launchPref = Preferences.Launch.pref;
        launchPref.apmMemoryInfoEnable.set(enabledMemoryInfo);
        boolean enabledDumpMemory = helloAppConfigSettings.getEnabledDumpMemory();
        LaunchPref launchPref2 = Preferences.Launch.pref;
        launchPref2.apmDumpMemoryEnable.set(enabledDumpMemory);
        boolean isForceSystemWebView = helloAppConfigSettings.isForceSystemWebView();
        LaunchPref launchPref3 = Preferences.Launch.pref;
        launchPref3.isForceSystemWebview.set(isForceSystemWebView);
        int splashAdDisplayCount = helloAppConfigSettings.getSplashAdDisplayCount();
        // The splash ad count is stored as the maximum display count, beside its duration.
        int splashAdDisplayDuration = helloAppConfigSettings.getSplashAdDisplayDuration();
        LaunchPref launchPref4 = Preferences.Launch.pref;
        launchPref4.splashAdDisplayMaxCount.set(splashAdDisplayCount);
        launchPref4.splashAdDisplayDuration.set(splashAdDisplayDuration);
        boolean isWebEnableStatisticInject = helloAppConfigSettings.isWebEnableStatisticInject();
        LaunchPref launchPref5 = Preferences.Launch.pref;
        launchPref5.webEnableStatisticInject.set(isWebEnableStatisticInject);
        int statV2Config = helloAppConfigSettings.statV2Config();
        LaunchPref launchPref6 = Preferences.Launch.pref;
        launchPref6.statV2Config.set(statV2Config);
        AbConfigProvider abConfigProvider = AbConfigProvider.INSTANCE;
        try {
            boolean highRateSwitch = HelloAppConfig.INSTANCE.getHighRateSwitch();
            // Written before the engine is configured; AbConfigProvider.isDebug reads this same
            // pref.
            RoomConfigPref.useHighRate.set(highRateSwitch);
            // The media engine gets the high-rate flag only when the SDK service exists and
            // reports ready.
            SdkServiceImpl sdkService = ((RoomServiceImpl) SessionState.SessionStateHolder.instance.service).mediaManager;
            if (sdkService != null) {
                MediaEngine mediaEngine = sdkService.media;
                if (mediaEngine != null && sdkService.serviceImpl.mediaReady) {
                    mediaEngine.setBitRateFlag(RoomAbHolder.isDebug());
                }
            }
            List<String> allVids = q.c.a.a.f.f.SettingsExposureManager.getInstance(AppState.getContext()).getAllVids();
            // All experiment ids are joined with commas and no limit (-1), so ["a_media_1", "b"]
            // gives "a_media_1,b"; getAbExtra returns this string.
            AbConfigProvider.allVids = CollectionsKt.joinToString(allVids, ",", "", "", -1, "...", null);
            // Drop "accu" entries, then keep only the media experiment ids
            List arrayList = new ArrayList();
            Iterator it = ((ArrayList) allVids).iterator();
            // The check is case-sensitive, so "xACCU" is kept.
            while (it.hasNext()) {
                Object next = it.next();
                String vid = (String) next;
                // Entries ending with "accu" are removed first, so they can never reach the
                // media list.
                if (!kotlin.text.StringsKt.endsWith(vid, "accu", false)) {
                    arrayList.add(next);
                }
            }
            // The second pass keeps ids containing "_media_": from "x_media_1", "y_media_accu" and
            // "z_2", only "x_media_1" reaches mediaVids.
            List arrayList2 = new ArrayList();
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                Object next2 = it2.next();
                String remainingVid = (String) next2;
                if (kotlin.text.StringsKt.contains(remainingVid, "_media_", false)) {
                    arrayList2.add(next2);
                }
            }
            // Returned by AbConfigProvider.getSdkAbFlags.
            AbConfigProvider.mediaVids = CollectionsKt.joinToString(arrayList2, ",", "", "", -1, "...", null);
        } catch (NullPointerException e2) {
            Logger.error("RoomConfig", "settings maybe not init. e:" + e2);
        } catch (ExceptionInInitializerError e3) {
            Logger.error("RoomConfig", "settings maybe not init.e:" + e3);
        }
        String webCacheConfig = helloAppConfigSettings.getWebCacheConfig();
        LaunchPref launchPref7 = Preferences.Launch.pref;
        launchPref7.webCacheSetting.set(webCacheConfig);
        String nimbusConfig = helloAppConfigSettings.getNimbusConfig();
        LaunchPref launchPref8 = Preferences.Launch.pref;
        launchPref8.nimbusSetting.set(nimbusConfig);
        String webCacheOptSetting = helloAppConfigSettings.getWebCacheOptSetting();
        LaunchPref launchPref9 = Preferences.Launch.pref;
        launchPref9.webCacheOptSetting.set(webCacheOptSetting);
        boolean webHttpClientEnabled = helloAppConfigSettings.getWebHttpClientEnabled();
        LaunchPref launchPref10 = Preferences.Launch.pref;
        launchPref10.webEnableHttpClientDelegate.set(webHttpClientEnabled);
        boolean useSecurityJsBridge = helloAppConfigSettings.getUseSecurityJsBridge();
        LaunchPref launchPref11 = Preferences.Launch.pref;
        launchPref11.webEnableSecurityJsbridge.set(useSecurityJsBridge);
        String webAppConfig = helloAppConfigSettings.getWebAppConfig();
        LaunchPref launchPref12 = Preferences.Launch.pref;
        launchPref12.webAppSetting.set(webAppConfig);
        boolean recycleFd = helloAppConfigSettings.getRecycleFd();
        // The recycle-fd switch and its config are stored side by side.
        String recycleFdConfig = helloAppConfigSettings.getRecycleFdConfig();
        LaunchPref launchPref13 = Preferences.Launch.pref;
        launchPref13.recycleFd.set(recycleFd);
        launchPref13.recycleFdConfig.set(recycleFdConfig);
        int hookMountBinderSwitch = helloAppConfigSettings.getHookMountBinderSwitch();
        LaunchPref launchPref14 = Preferences.Launch.pref;
        launchPref14.hookMountBinder.set(hookMountBinderSwitch);
        String fullScreenNimbusWhiteList = helloAppConfigSettings.getFullScreenNimbusWhiteList();
        LaunchPref launchPref15 = Preferences.Launch.pref;
        launchPref15.nimbusWhiteList.set(fullScreenNimbusWhiteList);
        boolean deadExceptionEnable = helloAppConfigSettings.getDeadExceptionEnable();
        LaunchPref launchPref16 = Preferences.Launch.pref;
        launchPref16.isDeadExceptionCatch.set(deadExceptionEnable);
        boolean isShowMoment = helloAppConfigSettings.getIsShowMoment();
        LaunchPref launchPref17 = Preferences.Launch.pref;
        launchPref17.isShowMoment.set(isShowMoment);
        boolean enableVideoFunction = helloAppConfigSettings.getEnableVideoFunction();
        // Stored in the separate "terra.moment" preferences file in private mode (0); apply writes
        // it asynchronously.
        SharedPreferences.Editor edit = AppUtils.getSharedPreferences(AppState.getContext(), "terra.moment", 0).edit();
        edit.putBoolean("enable_video_function", enableVideoFunction);
        edit.apply();
        int logUploadConfig = helloAppConfigSettings.getLogUploadConfig();
        LaunchPref launchPref18 = Preferences.Launch.pref;
        launchPref18.androidLogUploadConfig.set(logUploadConfig);
        String logUploadUrlConfig = helloAppConfigSettings.getLogUploadUrlConfig();
        LaunchPref launchPref19 = Preferences.Launch.pref;
        launchPref19.androidLogUploadUrlConfig.set(logUploadUrlConfig);
        boolean apmSystemExitInfoSwitch = helloAppConfigSettings.getApmSystemExitInfoSwitch();
        LaunchPref launchPref20 = Preferences.Launch.pref;
        launchPref20.apmSystemExitInfoSwitch.set(apmSystemExitInfoSwitch);
        int anrReportOptConfig = helloAppConfigSettings.getAnrReportOptConfig();
        LaunchPref launchPref21 = Preferences.Launch.pref;
        launchPref21.anrReportOptConfig.set(anrReportOptConfig);
        int anrDumpTraceEnabled = helloAppConfigSettings.getAnrDumpTraceEnabled();
        LaunchPref launchPref22 = Preferences.Launch.pref;
        // Only the value 1 enables trace dumping; 0, 2 or any other number stores false.
        launchPref22.anrDumpTraceEnabled.set(anrDumpTraceEnabled == 1);
        launchPref22.apmStorageUsageConfig.set(helloAppConfigSettings.getStorageUsageConfig());
        launchPref22.sessionAlmConfig.set(helloAppConfigSettings.getSessionAlmConfig());
        boolean grayModeEnable = helloAppConfigSettings.getGrayModeEnable();
        LaunchPref launchPref23 = Preferences.Launch.pref;
        launchPref23.isGrayModeEnabled.set(grayModeEnable);
        GrayModeManager grayModeManager = GrayModeManager.instance;
        // Besides persisting the flag, the live gray mode state is set so current observers see
        // the change.
        GrayModeManager.grayModeState.setValue(Boolean.valueOf(grayModeEnable));
        AbFlagsManager abFlagsManager = AbFlagsManager.getInstance();
        // The experiment ids are read again instead of being reused from the try block, so the
        // merge still runs if that block failed.
        List<String> groupNames = q.c.a.a.f.f.SettingsExposureManager.getInstance(AppState.getContext()).getAllVids();
        // Group names, merged configs and stats log extras are updated together under the
        // manager's lock, so clearSettings cannot interleave with the merge.
        synchronized (abFlagsManager) {
            abFlagsManager.groupNames = groupNames;
            Map<String, String> mergeGroupNames = abFlagsManager.mergeGroupNames(abFlagsManager.configs, groupNames);
            abFlagsManager.configs = mergeGroupNames;
            StatisManager.InstanceHolder.instance.setLogExtra(mergeGroupNames, true);
        }
    }
}
