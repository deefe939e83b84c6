/*
 * Installs a config-driven Java crash guard. install reads a crash-catch config from remote
 * settings and parses it into the shared ExceptionConfigHolder. Unless the guard is already
 * installed, disabled or closed for this version code, it then sets CrashGuard's callback and an
 * SDK-specific hook strategy, installs CrashGuard, and makes a CrashUncaughtHandler the default
 * handler. When settings are not ready yet, install defers itself through a
 * JavaCrashSettingsListener that calls it again on the next update. hasMethodInCauseStack is a
 * standalone helper that tests the deepest cause's top frames for a method name.
 */
package app;

import android.app.Application;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.logging.Logger;
import solrilin.DebugNotifier;
import app.util.CommonUtils;
import app.core.AppVersion2;
import app.core.ToastUtil;

import com.yy.huanju.config.HelloAppConfigSettings;

import k0.a.k.crash.ExceptionReporter;

import crashguard.CrashCallback;
import crashguard.CrashGuard;
import crashguard.CrashUncaughtHandler;
import crashguard.strategy.HookStrategyApi24_25;
import crashguard.strategy.HookStrategyApi26;
import crashguard.strategy.HookStrategyApi28;
import crashguard.strategy.HookStrategyDefault;
import app.crash.filter.ExceptionConfigHolder;
import app.crash.filter.CrashConfig;

import app.settings.SettingsProvider;

import me.weishu.reflection.Reflection;

import java.util.HashMap;
import java.util.List;

public class CrashCatcher {

    /**
     * Walks the cause chain to its deepest Throwable and checks whether any of its first 10 frames
     * has a method name containing fType, ignoring case. Example: e caused by A caused by B scans
     * B; with no cause, e itself is scanned; fType "onCreate" matches a frame named
     * performOnCreate.
     */
    public static boolean hasMethodInCauseStack(@NonNull Throwable e, @NonNull String fType) {
        String filterType = fType.toLowerCase();
        Throwable rootCause = e.getCause();
        final int n = 10;//行数

        Throwable cause = rootCause;
        Throwable deepest = e;
        // Stops if the chain comes back to the first cause, so a cyclic chain cannot loop forever;
        // deepest then holds the last cause seen before the repeat.
        while (cause != null) {
            deepest = cause;
            cause = cause.getCause();
            if (cause == rootCause) {
                //有环 终止
                break;
            }
        }
        StackTraceElement[] trace = deepest.getStackTrace();
        int traceLength = trace.length;
        if (traceLength > 0) {//至少看1行
            // An empty trace skips the loop and returns false; longer traces are cut to n frames.
            int scanLen = Math.min(traceLength, n);
            for (int i = 0; i < scanLen; i++) {
                String methodName = trace[i].getMethodName();
                if (methodName.toLowerCase().contains(filterType)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void install(Application app) {
        Logger.info("java_crash_catch", "install");
        // Captured before anything is replaced, so onMayBeBlackScreen can still forward to the
        // handler that was in place earlier.
        Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();

        // If settings are not ready, install registers a listener whose update callback calls
        // install again, so nothing is installed on this pass.
        if (!SettingsProvider.isInitialized()) {
            Logger.info("java_crash_catch", "sConfigInit false return");
            JavaCrashSettingsListener javaCrashSettingsListener = new JavaCrashSettingsListener(app);
            SettingsProvider.registerListener(javaCrashSettingsListener, false);
            return;
        }
        HelloAppConfigSettings configSetting = SettingsProvider.get(HelloAppConfigSettings.class);
        String crashCatchConfig = configSetting.getJavaCrashCatchConfig();
        Logger.info("java_crash_catch", "install config isEmpty:" + TextUtils.isEmpty(crashCatchConfig));
        if (TextUtils.isEmpty(crashCatchConfig)) {
            return;
        }

        // The parsed config is stored in the shared holder instance, and parsedConfig is read back
        // from there below.
        final ExceptionConfigHolder config = ExceptionConfigHolder.ConfigHolder.INSTANCE;
        if (crashCatchConfig != null && !crashCatchConfig.isEmpty()) {
            config.config = new CrashConfig(crashCatchConfig);
        }
        // The three callbacks report with java_crash_catch set to 1, 3 or 0 respectively, so their
        // reports can be told apart. Only onMayBeBlackScreen then hands the throwable, with the
        // main thread, to the previous default handler.
        CrashCallback crashCallback = new CrashCallback() {
            @Override
            public void onBandageExceptionHappened(Throwable throwable) {
                throwable.printStackTrace();
                HashMap<String, String> params = new HashMap<>();
                params.put("java_crash_catch", "1");
                params.put("cockroach", "1");
                ExceptionReporter.reportJavaException(throwable, false, params);
                Logger.error("java_crash_catch", "AndroidRuntime--->onBandageExceptionHappened:<---", throwable);
                if (DebugNotifier.debugEnabled) {
                    ToastUtil.show(CommonUtils.newBuilderStr("Cockroach Worked : ").append(throwable.getMessage()).toString(), 1);
                }
            }

            @Override
            public void onMayBeBlackScreen(Throwable throwable) {
                HashMap<String, String> params = new HashMap<>();
                params.put("java_crash_catch", "3");
                params.put("cockroach", "1");
                ExceptionReporter.reportJavaException(throwable, true, params);
                Thread thread = Looper.getMainLooper().getThread();
                Logger.error("java_crash_catch", "AndroidRuntime--->onMayBeBlackScreen:" + thread + "<---", throwable);
                defaultUncaughtExceptionHandler.uncaughtException(thread, throwable);
            }

            @Override
            public void onUncaughtExceptionHappened(Thread thread, Throwable throwable) {
                Logger.error("java_crash_catch", "AndroidRuntime--->onUncaughtExceptionHappened:" + thread + "<---", throwable);
                HashMap<String, String> params = new HashMap<>();
                params.put("java_crash_catch", "0");
                params.put("cockroach", "1");
                ExceptionReporter.reportJavaException(throwable, false, params);
            }
        };

        // A second call returns here before touching the strategy or the default handler.
        if (CrashGuard.installed) {
            return;
        }
        CrashConfig parsedConfig = config.config;
        if (parsedConfig == null || !parsedConfig.enabled) {
            return;
        }
        // Skip installing when the current version is listed in the config
        List<Integer> latestCrashIds = parsedConfig.closeVersions;
        if (latestCrashIds != null && !latestCrashIds.isEmpty() && latestCrashIds.contains(AppVersion2.getVersionCode())) {
            return;
        }

        // Install cockroach
        try {
            // Lifts the hidden-API limits the hook strategies need; a failure is only printed, so
            // the guard is installed anyway.
            Reflection.unseal(app);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        CrashGuard.installed = true;
        CrashGuard.callback = crashCallback;

        // Up to S_V2 a strategy is picked by SDK level: API 29 gets HookStrategyApi28, 27 gets
        // Api26, 25 gets Api24_25 and 23 gets Default. Above S_V2, CrashGuard.install is skipped,
        // but installed, callback and the default handler are still set.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                CrashGuard.strategy = new HookStrategyApi28();
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                CrashGuard.strategy = new HookStrategyApi26();
            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1 || Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
                CrashGuard.strategy = new HookStrategyApi24_25();
            } else {
                CrashGuard.strategy = new HookStrategyDefault();
            }
            try {
                CrashGuard.install();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        Thread.setDefaultUncaughtExceptionHandler(new CrashUncaughtHandler());
    }
}
