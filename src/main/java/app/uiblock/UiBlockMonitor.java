/*
 * Plugin that measures UI stalls on the main thread. The constructor lets the caller fill a
 * BlockConfig.Builder, and start does nothing. checkAvailable checks the dynamic switch, picks a
 * detector, creates frameState and registers lifecycle callbacks, so it must run before any resume
 * is handled. The first resume after background creates the detector's handler and starts a
 * FrameSampler chain. Entering background clears the flags so the chain stops at its next frame.
 */
package app.uiblock;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Choreographer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.apm.plugin.ApmPlugin;
import app.apm.util.ActivityLifecycleBase;
import app.apm.util.AppUtils;
import app.util.CommonUtils;

import org.json.JSONObject;

import sg.bigo.apm.plugins.uiblock.BlockConfig;

/**
 * 利用FrameCallback实现卡顿时间统计
 */
public final class UiBlockMonitor extends ApmPlugin {
    public final BlockConfig config;

    public FrameState frameState;
    public boolean collecting;

    public UiBlockMonitor(Function1<? super BlockConfig.Builder, Unit> config) {
        super();
        Intrinsics.checkParameterIsNotNull(config, "config");
        final BlockConfig.Builder builder = new BlockConfig.Builder();
        config.invoke(builder);
        BlockConfig blockConfig = new BlockConfig(builder);
        Intrinsics.checkParameterIsNotNull(blockConfig, "mConfig");
        this.config = blockConfig;
    }

    @Override
    public String getPluginName() {
        return "UIBlockMonitor";
    }

    @Override
    @SuppressLint("NewApi")
    public void start() {
    }

    @Override
    public boolean checkAvailable(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        JSONObject dynamicConfig = (JSONObject) config.getDynamicConfig();
        // Off only when a dynamic config exists and sets ui-block to false; no config or a missing
        // key leaves it on.
        boolean available = dynamicConfig == null || dynamicConfig.optBoolean("ui-block", true);
        if (!available) {
            return false;
        }

        BlockDetector blockDetector;
        // Above API 22 a ListBlockDetector with 1000 is used, otherwise a MapBlockDetector with
        // 1500, and the number goes to the anrThreshold parameter.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            blockDetector = new ListBlockDetector(Looper.getMainLooper(), config, 1000);
        } else {
            blockDetector = new MapBlockDetector(Looper.getMainLooper(), config, 1500);
        }
        frameState = new FrameState(blockDetector);

        AppUtils.registerLifecycleCallbacks(new ActivityLifecycleBase() {
            @Override
            public void onResumed(Activity activity) {
                Intrinsics.checkParameterIsNotNull(activity, "activity");
                // Resuming another activity while already collecting does nothing, and only
                // onEnterBackground resets this flag.
                if (collecting) {
                    return;
                }
                collecting = true;
                // Created once, on the detector's own thread with the detector handling messages,
                // and before the sampler starts sending to it.
                if (blockDetector.handler == null) {
                    blockDetector.handler = new Handler(blockDetector.handlerThread.getLooper(), blockDetector);
                }
                if (frameState == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                if (!frameState.posted) {
                    frameState.posted = true;
                    try {
                        // A failure is logged and sampling is skipped, but posted stays true, so
                        // later resumes will not retry until the app goes to background.
                        frameState.choreographer = Choreographer.getInstance();
                    } catch (Throwable error) {
                        Log.e("BlockCollector", CommonUtils.newBuilderStr("Choreographer instance created failed : ").append(error.getMessage()).toString());
                        frameState.choreographer = null;
                    }
                    if (frameState.choreographer != null) {
                        frameState.choreographer.postFrameCallback(new FrameSampler(frameState));
                    }
                }
            }

            @Override
            public void onEnterBackground() {
                collecting = false;
                if (frameState == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                frameState.posted = false;
            }
        });
        return true;
    }
}
