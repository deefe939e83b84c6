/*
 * Wraps a LocalPlayerSdk helper and prepares playback on a short or long video native player
 * chosen by playerType. Callers set playerType, call ensurePlayer to build that player, then call
 * prepare2, which configures hardware decoding and the decode callback before the native prepare
 * and returns its play id. An UNKNOWN type is logged with a stack trace and yields -1.
 */
package com.yy.sdk.call;

import androidx.annotation.NonNull;

import com.lanvimex.goose.util.GooseConstant$CountryCode;
import com.lanvimex.goose.util.GooseConstant$NetWorkType;
import com.lanvimex.goose.util.GooseSdkEnvironment;

import java.io.PrintWriter;
import java.io.StringWriter;

import app.localplayer.HardwareConfigApplier;
import app.localplayer.LocalPlayerSdk;
import app.localplayer.LongVideoConfig;
import app.util.CommonUtils;
import app.proxy.NetworkProxy;
import app.push.util.PushHelper;

public class LocalPlayerWrapper {
    public LocalPlayerSdk        helper;
    public PlayerType            playerType;
    public HardwareConfigApplier shortVideoPlayer;
    public LongVideoConfig       longVideoPlayer;

    public LocalPlayerWrapper() {
        playerType = PlayerType.UNKNOWN;
        helper = new LocalPlayerSdk();
    }

    public enum PlayerType {
        UNKNOWN,
        SHORT_VIDEO,
        LONG_VIDEO
    }

    /**
     * A fresh Throwable captures the current stack so the log shows which caller reached playback
     * with no type set; it only logs and never stops the call.
     */
    public final void checkPlayerType() {
        if (playerType == PlayerType.UNKNOWN) {
            StringWriter writer = new java.io.StringWriter();
            new Throwable().printStackTrace(new PrintWriter(writer));
            PushHelper.logException("LocalPlayerWrapper", "play type is unknown,stack: " + writer.toString(), null);
        }
    }

    /**
     * Debug lines are written only when NetworkProxy reports no support.
     */
    public final void logDebug(String msg) {
        if (!NetworkProxy.instance.isSupported()) {
            PushHelper.logDebug("LocalPlayerWrapper", msg);
        }
    }

    public int prepare2(String url, String key, String ip, @NonNull GooseConstant$NetWorkType netWorkType, @NonNull GooseConstant$CountryCode countryCode) {
        logDebug(CommonUtils.newBuilderStr("mPlayerType=").append(playerType).append(" prepare() called with: url = [")
                .append(url).append("]").toString());
        checkPlayerType();
        switch (playerType) {
            case UNKNOWN:
                return -1;
            case SHORT_VIDEO:
                HardwareConfigApplier config = shortVideoPlayer;
                // Short video takes decoder force-disable from the SDK config level and the
                // decoder mask from the player's own config, then sets the callback and passes
                // url, key, ip and the network and country indices to nativePrepare.
                config.player.yylocalplayer_setHWDocederForceDisable(GooseSdkEnvironment.CONFIG.level);
                config.player.initHardwareCodec();
                config.player.yylocalplayer_setHWDecoderMask(config.player.getHWDecoderCfg());
                config.player.setDecodeCallback(config.drawController);
                int nativePrepare = config.player.nativePrepare(url, key, ip, netWorkType.getIndex(), countryCode.getIndex());
                CommonUtils.logDebugD("prepare playId:", nativePrepare, "LocalPlayer");
                return nativePrepare;
            case LONG_VIDEO:
                LongVideoConfig config2 = longVideoPlayer;
                config2.jniProxy.yylocalplayer_setHWDocederForceDisable(GooseSdkEnvironment.CONFIG.level);
                config2.jniProxy.initHardwareCodec();
                // Long video uses mask 0 in place of the player's config and prepares from the url
                // alone; key, ip, network and country are not passed.
                config2.jniProxy.yylocalplayer_setHWDecoderMask(0);
                config2.jniProxy.setDecodeCallback(config2.drawController);
                int nativePrepare_longvideo = config2.jniProxy.nativePrepare_longvideo(url);
                CommonUtils.logDebugD("prepare playId:", nativePrepare_longvideo, "LocalPlayerLongVideo");
                return nativePrepare_longvideo;
            default:
                return -1;
        }
    }

    /**
     * Makes sure the native player of the current type is set up (the short or the long video
     * player over the helper's native proxy and draw controller); prepare2 needs it.
     */
    public final void ensurePlayer() {
        // Does nothing for UNKNOWN and keeps any player already built, so repeat calls are cheap.
        if (playerType == PlayerType.SHORT_VIDEO && shortVideoPlayer == null) {
            shortVideoPlayer = new HardwareConfigApplier(helper.jniProxy, helper.drawController);
        } else if (playerType == PlayerType.LONG_VIDEO && longVideoPlayer == null) {
            longVideoPlayer = new LongVideoConfig(helper.jniProxy, helper.drawController);
        }
    }
}
