/*
 * Shares a voice clip to a third-party app, with the app chosen by channel id from the shared
 * channel collection. showGuideOrShare is the entry point: it needs a known channel and a
 * non-empty voice URL, and then either shows a usage guide, when that channel's guide preference
 * is set, or calls shareToChannel directly. shareToChannel checks that the channel's package is
 * installed, starts VoiceSharePlayService with the voice URL, and launches the target app. If the
 * package has no launch intent, it falls back to an explicit class name. INSTANCE gives callers
 * one shared object, and the class keeps no instance fields.
 */
package app.voicechanger.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.AppUtils;
import app.logging.Logger;
import app.pref.Preferences;
import app.voicechanger.model.ShareChannelData;

import kotlin.jvm.internal.Intrinsics;

import com.draravik.voicechanger.service.VoiceSharePlayService;
import com.yy.huanju.util.HelloToast;
import com.yy.huanju.voicechanger.VoiceShareUtilKtKt;
import com.yy.huanju.voicechanger.view.ShareVoiceUseGuideFragment;

import dora.voice.changer.R;

import app.core.AppState;
import app.crash.core.MiscUtils;
import k0.a.k.crash.ExceptionReporter;

public final class VoiceShareHelper {

    public static final VoiceShareHelper INSTANCE = new VoiceShareHelper();

    /**
     * Does nothing for an unknown channel id or an empty package name, and shows a toast when the
     * package is not installed. A null or empty voiceUrl only skips the play service; the target
     * app is still launched.
     */
    public final void shareToChannel(int channelId, String voiceUrl) {
        ShareChannelData shareChannelData = (ShareChannelData) VoiceShareUtilKtKt.getShareChannelMap().get(channelId);
        if (shareChannelData != null) {
            String channelName = shareChannelData.shareChannelName;
            String pkgName = shareChannelData.shareChannelPkgName;
            String clsName = shareChannelData.shareChannelClsName;
            Logger.info("VoiceShareUtil", "shareChannelName: " + channelName + ", pkgName: " + pkgName + ", clsName: " + clsName);
            // The package name is read with no null check, so it must not be null; an empty name
            // ends the method without any message.
            if (pkgName.length() != 0) {
                Intrinsics.checkNotNullParameter(pkgName, "pkgName");
                PackageManager packageManager = MiscUtils.getAppContext().getPackageManager();
                boolean installed;
                try {
                    // the target app counts as installed when its package info can be read
                    if (Build.VERSION.SDK_INT >= 28) {
                        installed = packageManager.getPackageInfo(pkgName, PackageManager.GET_SIGNING_CERTIFICATES) != null;
                    } else {
                        installed = packageManager.getPackageInfo(pkgName, PackageManager.GET_SIGNATURES) != null;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    installed = false;
                }
                if (installed) {
                    Context appContext = MiscUtils.getAppContext();
                    // The play service is started before the target app is launched, and only when
                    // the URL is non-empty.
                    if (!(voiceUrl == null || voiceUrl.length() == 0)) {
                        Intent intent = new Intent(appContext, VoiceSharePlayService.class);
                        intent.putExtra("voiceUrl", voiceUrl);
                        appContext.startService(intent);
                    }
                    Intrinsics.checkNotNullParameter(pkgName, "pkgName");
                    if (pkgName.length() != 0) {
                        boolean hasClassName = false;
                        try {
                            // The package's own launch intent is preferred; the explicit class
                            // name is used only when getLaunchIntent returns null.
                            Intent intent = AppUtils.getLaunchIntent(MiscUtils.getAppContext().getPackageManager(), pkgName);
                            if (intent == null) {
                                if (clsName != null && clsName.length() > 0) {
                                    hasClassName = true;
                                }
                                // With no launch intent and no class name, intent stays null and
                                // no activity is started.
                                if (hasClassName) {
                                    intent = new Intent();
                                    intent.setClassName(pkgName, clsName);
                                    // FLAG_ACTIVITY_NEW_TASK is required because the activity is
                                    // started from the application context rather than from an
                                    // Activity.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                }
                            }
                            String message = "jumpToSpecifiedApp -> intent = " + intent;
                            if (intent != null) {
                                MiscUtils.getAppContext().startActivity(intent);
                            }
                        } catch (Exception e) {
                            // Any exception while building or starting the intent, such as the
                            // target activity not being found, is logged and reported instead of
                            // reaching the caller.
                            StringBuilder builder = new StringBuilder("jumpToSpecifiedApp error, msg: ");
                            builder.append(e.getMessage());
                            Logger.error("PackageUtils", builder.toString());
                            ExceptionReporter.reportJavaException(e, false, null);
                        }
                    }
                } else {
                    // The toast is shown only when the package lookup found no installed app;
                    // neither the play service nor the target app is started on this path.
                    HelloToast.show(R.string.bsr, 0, 0, 6);
                }
            }
        }
    }

    /**
     * Returns without effect for an unknown channel or a null or empty voice URL. fromPage is used
     * only when the guide is shown.
     */
    public final void showGuideOrShare(int channelId, String voiceUrl, String fromPage) {
        ShareChannelData shareChannelData = (ShareChannelData) VoiceShareUtilKtKt.getShareChannelMap().get(channelId);
        if (shareChannelData != null && !(voiceUrl == null || voiceUrl.length() == 0)) {
            // When the channel's guide preference is true, the guide is shown and shareToChannel
            // is not called from this method.
            if (Preferences.cachePrefs.getShareChannelUseGuide(channelId).get()) {
                Activity topActivity = AppState.getTopActivity();
                FragmentActivity fragmentActivity = null;
                // Only a FragmentActivity can host the guide. Any other top activity, or none,
                // ends the call without showing the guide or sharing.
                if (topActivity instanceof FragmentActivity) {
                    fragmentActivity = (FragmentActivity) topActivity;
                }
                if (fragmentActivity != null) {
                    FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
                    if (supportFragmentManager != null) {
                        // Skips showing the guide when a fragment with this tag already exists, so
                        // a repeated tap neither adds a second guide nor shares.
                        if (supportFragmentManager.findFragmentByTag("ShareVoiceUseGuideFragment") == null) {
                            ShareVoiceUseGuideFragment.Companion.show(supportFragmentManager, channelId, voiceUrl, fromPage);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            shareToChannel(channelId, voiceUrl);
        }
    }
}
