/*
 * Serves app-wide settings through one shared object that implements HelloAppConfigSettings by
 * forwarding every call to an implementation looked up once from SettingsProvider. Callers read
 * flags, numbers and string payloads through INSTANCE, and updateSettings hands new results to
 * that same delegate, so reads and updates reach one object. No method here caches, converts,
 * validates or defaults a value; each read goes to the delegate when it is called. The lookup runs
 * during class initialization, so the first access to INSTANCE is when SettingsProvider must be
 * able to answer.
 */
package com.yy.huanju.config;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.settings.SettingsProvider;
import q.c.a.a.f.SettingsUpdateResult;

/**
 * Final with a private constructor, so INSTANCE is the only object of this type. An interface
 * method added without a default body needs a forwarding override here before this class compiles.
 * One added with a default body would run that default instead of the delegate's version unless it
 * is overridden here too.
 */
public final class HelloAppConfig implements HelloAppConfigSettings {
    /**
     * Built eagerly when the class is initialized, which the JVM does once and under its own lock,
     * so concurrent first callers all get the same fully built object. If building it throws, that
     * access fails with ExceptionInInitializerError and later accesses fail with
     * NoClassDefFoundError.
     */
    public static final HelloAppConfig INSTANCE = new HelloAppConfig();
    /**
     * Looked up once per object, and since only INSTANCE exists, once per class load; every method
     * below reads this field. If the lookup returned null, each forwarding call would throw
     * NullPointerException instead of returning a value.
     */
    private final HelloAppConfigSettings delegate = SettingsProvider.get(HelloAppConfigSettings.class);

    /**
     * The body is empty; the delegate field initializer runs as part of this constructor before it
     * returns.
     */
    private HelloAppConfig() {
    }

    @Override
    public boolean contains(@NonNull String key) {
        return this.delegate.contains(key);
    }

    /**
     * Returns an int, not a boolean, so callers compare it against the codes they expect; this
     * class adds no mapping.
     */
    @Override
    public int doNotInterceptWhenNoHumanVoice() {
        return this.delegate.doNotInterceptWhenNoHumanVoice();
    }

    @Override
    @Nullable
    public String get(@NonNull String key) {
        return this.delegate.get(key);
    }

    /**
     * Each flag read is a fresh call to the delegate, so two reads can differ if updateSettings
     * runs between them.
     */
    @Override
    public boolean getAlipayAppletEnable() {
        return this.delegate.getAlipayAppletEnable();
    }

    @Override
    public String getAlipayAppletUri() {
        return this.delegate.getAlipayAppletUri();
    }

    /**
     * Returned as a raw string; any parsing of its contents is left to the caller.
     */
    @Override
    public String getAndroidAudioDeviceAbConfig() {
        return this.delegate.getAndroidAudioDeviceAbConfig();
    }

    @Override
    public int getAnonymousHangUpLimitTime() {
        return this.delegate.getAnonymousHangUpLimitTime();
    }

    /**
     * An int rather than a boolean, passed through as-is, so callers decide which values count as
     * on.
     */
    @Override
    public int getAnrDumpTraceEnabled() {
        return this.delegate.getAnrDumpTraceEnabled();
    }

    @Override
    public int getAnrReportOptConfig() {
        return this.delegate.getAnrReportOptConfig();
    }

    @Override
    public boolean getApmSystemExitInfoSwitch() {
        return this.delegate.getApmSystemExitInfoSwitch();
    }

    @Override
    public boolean getAudienceStatusDefValue() {
        return this.delegate.getAudienceStatusDefValue();
    }

    @Override
    public boolean getAudioArqLimitOpt() {
        return this.delegate.getAudioArqLimitOpt();
    }

    @Override
    public boolean getAudioArqLimitOptExperiment() {
        return this.delegate.getAudioArqLimitOptExperiment();
    }

    @Override
    public boolean getAudioDisorderedOpt() {
        return this.delegate.getAudioDisorderedOpt();
    }

    @Override
    public boolean getAudioDisorderedOptExperiment() {
        return this.delegate.getAudioDisorderedOptExperiment();
    }

    @Override
    public boolean getAudioMediaInterruptRestart() {
        return this.delegate.getAudioMediaInterruptRestart();
    }

    @Override
    public int getBatteryWhitelistGuideFrequency() {
        return this.delegate.getBatteryWhitelistGuideFrequency();
    }

    @Override
    public boolean getBigoAudio3aOptAec() {
        return this.delegate.getBigoAudio3aOptAec();
    }

    @Override
    public boolean getBigoAudio3aOptAins() {
        return this.delegate.getBigoAudio3aOptAins();
    }

    @Override
    public boolean getBigoAudio3aOptNs() {
        return this.delegate.getBigoAudio3aOptNs();
    }

    @Override
    public String getCommunicationModeWhiteList() {
        return this.delegate.getCommunicationModeWhiteList();
    }

    @Override
    public boolean getDeadExceptionEnable() {
        return this.delegate.getDeadExceptionEnable();
    }

    /**
     * The three device-grade values come through separate calls with no shared snapshot, so a
     * caller combining them reads each one independently.
     */
    @Override
    public int getDeviceGradeMaxJavaHeapLimit() {
        return this.delegate.getDeviceGradeMaxJavaHeapLimit();
    }

    @Override
    public int getDeviceGradeRamLimit() {
        return this.delegate.getDeviceGradeRamLimit();
    }

    @Override
    public int getDeviceGradeSwitch() {
        return this.delegate.getDeviceGradeSwitch();
    }

    /**
     * A string the caller must parse; an empty or null result is whatever the delegate returns.
     */
    @Override
    public String getDiskPathToReport() {
        return this.delegate.getDiskPathToReport();
    }

    @Override
    public boolean getDragSwitchRoomEnable() {
        return this.delegate.getDragSwitchRoomEnable();
    }

    @Override
    public boolean getEnableVideoFunction() {
        return this.delegate.getEnableVideoFunction();
    }

    @Override
    public boolean getEnabledDumpMemory() {
        return this.delegate.getEnabledDumpMemory();
    }

    @Override
    public boolean getEnabledMemoryInfo() {
        return this.delegate.getEnabledMemoryInfo();
    }

    @Override
    public boolean getFlutterPbEnabled() {
        return this.delegate.getFlutterPbEnabled();
    }

    @Override
    public boolean getFullScreenNimbusEnable() {
        return this.delegate.getFullScreenNimbusEnable();
    }

    @Override
    public boolean getFullScreenNimbusSimulator() {
        return this.delegate.getFullScreenNimbusSimulator();
    }

    /**
     * The list arrives as one string, and splitting it into entries is left to callers.
     */
    @Override
    public String getFullScreenNimbusWhiteList() {
        return this.delegate.getFullScreenNimbusWhiteList();
    }

    @Override
    public int getGameStandingsUpLoadSwitch() {
        return this.delegate.getGameStandingsUpLoadSwitch();
    }

    @Override
    public String getGameTeamTabConfig() {
        return this.delegate.getGameTeamTabConfig();
    }

    @Override
    public int getGiftPanelSendMultipleSwitch() {
        return this.delegate.getGiftPanelSendMultipleSwitch();
    }

    @Override
    public boolean getGrayModeEnable() {
        return this.delegate.getGrayModeEnable();
    }

    /**
     * The duration comes back as a String, so converting it to a number is up to the caller.
     */
    @Override
    public String getSolriTixRankingRefreshDuration() {
        return this.delegate.getSolriTixRankingRefreshDuration();
    }

    @Override
    public boolean getHighRateSwitch() {
        return this.delegate.getHighRateSwitch();
    }

    @Override
    public int getHighlightMomentMaxShow() {
        return this.delegate.getHighlightMomentMaxShow();
    }

    @Override
    public String getHighlightRoomGuide() {
        return this.delegate.getHighlightRoomGuide();
    }

    @Override
    public int getHookMountBinderSwitch() {
        return this.delegate.getHookMountBinderSwitch();
    }

    @Override
    public boolean getIMCCNewEnable() {
        return this.delegate.getIMCCNewEnable();
    }

    @Override
    public boolean getIsShowMoment() {
        return this.delegate.getIsShowMoment();
    }

    @Override
    public String getJavaCrashCatchConfig() {
        return this.delegate.getJavaCrashCatchConfig();
    }

    @Override
    public int getLiveVideoHighQualityRetryInterval() {
        return this.delegate.getLiveVideoHighQualityRetryInterval();
    }

    @Override
    public int getLogUploadConfig() {
        return this.delegate.getLogUploadConfig();
    }

    @Override
    public String getLogUploadUrlConfig() {
        return this.delegate.getLogUploadUrlConfig();
    }

    /**
     * An int switch, forwarded unchanged like the other int switches in this class.
     */
    @Override
    public int getDorviNiaEntranceSwitch() {
        return this.delegate.getDorviNiaEntranceSwitch();
    }

    @Override
    public boolean getMediaBluetoothResetDisable() {
        return this.delegate.getMediaBluetoothResetDisable();
    }

    @Override
    public boolean getMediaMinRttLimit() {
        return this.delegate.getMediaMinRttLimit();
    }

    @Override
    public boolean getMediaTrackProcess() {
        return this.delegate.getMediaTrackProcess();
    }

    /**
     * A model list delivered as one string, with no parsing or case handling done here.
     */
    @Override
    public String getModelListUseRecordMicSourceHeadset() {
        return this.delegate.getModelListUseRecordMicSourceHeadset();
    }

    @Override
    public boolean getMp4AnimSwitchSettingsConfig() {
        return this.delegate.getMp4AnimSwitchSettingsConfig();
    }

    @Override
    public boolean getMp4PlayerVapEnable() {
        return this.delegate.getMp4PlayerVapEnable();
    }

    @Override
    public String getMusicUploadUrl() {
        return this.delegate.getMusicUploadUrl();
    }

    @Override
    public boolean getNewSignIn() {
        return this.delegate.getNewSignIn();
    }

    @Override
    public int getNewUserReceptionSwitchV3() {
        return this.delegate.getNewUserReceptionSwitchV3();
    }

    @Override
    public String getNimbusConfig() {
        return this.delegate.getNimbusConfig();
    }

    @Override
    public int getPersonalTagDialogTimeInterval() {
        return this.delegate.getPersonalTagDialogTimeInterval();
    }

    /**
     * A size that callers may use directly; no lower bound or check against zero or negative
     * values is applied here.
     */
    @Override
    public int getPublicBoardMsgCacheSize() {
        return this.delegate.getPublicBoardMsgCacheSize();
    }

    @Override
    public boolean getRecommendSwitch() {
        return this.delegate.getRecommendSwitch();
    }

    @Override
    public boolean getRecycleFd() {
        return this.delegate.getRecycleFd();
    }

    @Override
    public String getRecycleFdConfig() {
        return this.delegate.getRecycleFdConfig();
    }

    /**
     * The volume settings from here to the maximum are separate delegate calls, so a caller
     * clamping a default against the maximum reads two independent values.
     */
    @Override
    public int getRennoRexJoinAudioVolume() {
        return this.delegate.getRennoRexJoinAudioVolume();
    }

    @Override
    public int getRennoRexLeadAudioVolume() {
        return this.delegate.getRennoRexLeadAudioVolume();
    }

    @Override
    public int getRennoRexPlayerMicVolumeDefault() {
        return this.delegate.getRennoRexPlayerMicVolumeDefault();
    }

    @Override
    public int getRennoRexPlayerMicVolumeMax() {
        return this.delegate.getRennoRexPlayerMicVolumeMax();
    }

    /**
     * The base URL string is returned exactly as the delegate gives it, with no joining, trimming
     * or checks.
     */
    @Override
    public String getRennoRexResourceBaseUrl() {
        return this.delegate.getRennoRexResourceBaseUrl();
    }

    @Override
    public String getRennoRexSoundEffectUrls() {
        return this.delegate.getRennoRexSoundEffectUrls();
    }

    @Override
    public int getRennoRexUploadAudioEnable() {
        return this.delegate.getRennoRexUploadAudioEnable();
    }

    @Override
    public int getRoomGuideFollowAlert() {
        return this.delegate.getRoomGuideFollowAlert();
    }

    @Override
    public int getRoomGuideFollowAlertInRoomDuration() {
        return this.delegate.getRoomGuideFollowAlertInRoomDuration();
    }

    @Override
    public int getRoomGuideFollowAlertOnSeatDuration() {
        return this.delegate.getRoomGuideFollowAlertOnSeatDuration();
    }

    @Override
    public int getRoomPKInviteFriendWaitTime() {
        return this.delegate.getRoomPKInviteFriendWaitTime();
    }

    @Override
    public boolean getRoomPkOpenConfiguration() {
        return this.delegate.getRoomPkOpenConfiguration();
    }

    @Override
    public String getRoomBelriVelDialogConfiguration() {
        return this.delegate.getRoomBelriVelDialogConfiguration();
    }

    /**
     * The only setting here typed long; it is returned as-is, with no unit conversion.
     */
    @Override
    public long getRoomTagRefreshInterval() {
        return this.delegate.getRoomTagRefreshInterval();
    }

    @Override
    public String getRoomVipCardConfig() {
        return this.delegate.getRoomVipCardConfig();
    }

    /**
     * The screen-record lists below each arrive as one string, and parsing and matching them is
     * left to callers.
     */
    @Override
    public String getScreenRecordAdaptedBrandList() {
        return this.delegate.getScreenRecordAdaptedBrandList();
    }

    @Override
    public String getScreenRecordAdaptedModelList() {
        return this.delegate.getScreenRecordAdaptedModelList();
    }

    @Override
    public String getScreenRecordExceptionalModelList() {
        return this.delegate.getScreenRecordExceptionalModelList();
    }

    @Override
    public String getScreenRecordSaveFolderList() {
        return this.delegate.getScreenRecordSaveFolderList();
    }

    @Override
    public String getSessionAlmConfig() {
        return this.delegate.getSessionAlmConfig();
    }

    @Override
    public int getShowRechargeDialogMaxTimes() {
        return this.delegate.getShowRechargeDialogMaxTimes();
    }

    /**
     * The amount passes through unchanged as an int; no conversion between units happens here.
     */
    @Override
    public int getShowRechargeFailDialogAmountCents() {
        return this.delegate.getShowRechargeFailDialogAmountCents();
    }

    @Override
    public int getShowRechargeFailDialogMaxTimes() {
        return this.delegate.getShowRechargeFailDialogMaxTimes();
    }

    /**
     * A count and a duration read by separate calls, with no check here that either is positive.
     */
    @Override
    public int getSplashAdDisplayCount() {
        return this.delegate.getSplashAdDisplayCount();
    }

    @Override
    public int getSplashAdDisplayDuration() {
        return this.delegate.getSplashAdDisplayDuration();
    }

    /**
     * A configuration payload as a string; its format and parsing belong to callers.
     */
    @Override
    public String getStorageUsageConfig() {
        return this.delegate.getStorageUsageConfig();
    }

    @Override
    public String getSvgaMemoryOptConfig() {
        return this.delegate.getSvgaMemoryOptConfig();
    }

    @Override
    public int getSweetnessFunctionOpenStatus() {
        return this.delegate.getSweetnessFunctionOpenStatus();
    }

    @Override
    public boolean getUseSecurityJsBridge() {
        return this.delegate.getUseSecurityJsBridge();
    }

    @Override
    public String getVideoQualityList() {
        return this.delegate.getVideoQualityList();
    }

    @Override
    public int getVoiceDoubleSendMode() {
        return this.delegate.getVoiceDoubleSendMode();
    }

    /**
     * The web config strings below are forwarded one by one, and each caller parses the one it
     * needs.
     */
    @Override
    public String getWebAppConfig() {
        return this.delegate.getWebAppConfig();
    }

    @Override
    public String getWebCacheConfig() {
        return this.delegate.getWebCacheConfig();
    }

    @Override
    public String getWebCacheOptSetting() {
        return this.delegate.getWebCacheOptSetting();
    }

    @Override
    public boolean getWebHttpClientEnabled() {
        return this.delegate.getWebHttpClientEnabled();
    }

    /**
     * An int code, not a boolean, forwarded without mapping.
     */
    @Override
    public int interceptWhenAudioAllZero() {
        return this.delegate.interceptWhenAudioAllZero();
    }

    @Override
    public boolean isForceSystemWebView() {
        return this.delegate.isForceSystemWebView();
    }

    @Override
    public boolean isJankMonitor() {
        return this.delegate.isJankMonitor();
    }

    @Override
    public boolean isKeyFramingConfig() {
        return this.delegate.isKeyFramingConfig();
    }

    @Override
    public boolean isMemoryLevelMonitor() {
        return this.delegate.isMemoryLevelMonitor();
    }

    @Override
    public boolean isWebEnableStatisticInject() {
        return this.delegate.isWebEnableStatisticInject();
    }

    /**
     * Float settings like this one and the two timeouts below are returned as-is; their units come
     * from the delegate, and no check here rules out zero or negative values.
     */
    @Override
    public float queryVoiceChangedTimeInterval() {
        return this.delegate.queryVoiceChangedTimeInterval();
    }

    @Override
    public float queryVoiceChangedTimeout() {
        return this.delegate.queryVoiceChangedTimeout();
    }

    @Override
    public boolean shouldIgnoreMicEnable() {
        return this.delegate.shouldIgnoreMicEnable();
    }

    @Override
    public int statV2Config() {
        return this.delegate.statV2Config();
    }

    /**
     * The only method here that writes. The result object is passed to the delegate as-is, with no
     * null check or copy made here. Reads always go through the same delegate field, so nothing in
     * this class needs refreshing after an update.
     */
    @Override
    public void updateSettings(SettingsUpdateResult value) {
        this.delegate.updateSettings(value);
    }

    @Override
    public int uploadNoHumanVoiceAudio() {
        return this.delegate.uploadNoHumanVoiceAudio();
    }

    /**
     * The last forwarded float, treated like the other timeouts, with no default or bounds applied
     * here.
     */
    @Override
    public float voiceCovertContextReqTimeout() {
        return this.delegate.voiceCovertContextReqTimeout();
    }
}
