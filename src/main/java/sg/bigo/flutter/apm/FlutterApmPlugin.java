/*
 * Bridges Flutter and Android for performance monitoring. The method channel "flutter_libapm"
 * answers Dart queries about library loading, display refresh rate, process and device memory,
 * connectivity, the top activity's name and foreground state. The event channel
 * "flutter_libapm_event" pushes jank reports from the static native callback to Dart. Channels and
 * sink are static fields, so that callback can reach the sink stored by onListen, and reports are
 * dropped while no listener is attached. onAttachedToEngine must run before onDetachedFromEngine,
 * which dereferences both channels.
 */
package sg.bigo.flutter.apm;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Debug;
import android.os.SystemClock;
import android.util.Log;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import app.apm.util.AppUtils2;
import app.core.AppState;
import app.core.LoginChecker;

public class FlutterApmPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler, EventChannel.StreamHandler {

    public static MethodChannel methodChannel;
    public static EventChannel eventChannel;
    public static EventChannel.EventSink eventSink;

    /**
     * Captured when the plugin is constructed, so the uptime reported by getProcessInfo is
     * milliseconds since construction, not since process start.
     */
    public final long startUptimeMs = SystemClock.uptimeMillis();

    // called by native code.
    private static void onJankCallback(long start, long end, String[] stack) {
        // Hops to the main thread before using the sink. Flutter expects channel messages on the
        // platform thread.
        AppUtils2.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                long finalStart = start;
                long finalEnd = end;
                List<String> finalStack = Arrays.asList(stack);
                // The null check runs inside the runnable, so a report queued just before onCancel
                // is silently dropped.
                if (eventSink != null) {
                    HashMap<String, Object> data = new HashMap<>();
                    data.put("startTimeMs", finalStart);
                    data.put("endTimeMs", finalEnd);
                    data.put("stack", finalStack);
                    // Dart receives module_name, event_key and a data map holding startTimeMs,
                    // endTimeMs and the stack frames as a list.
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("module_name", "JankMonitor");
                    map.put("event_key", "jank_stack_get");
                    map.put("data", data);
                    eventSink.success(map);
                }
            }
        });
    }

    @Override
    public void onAttachedToEngine(@NonNull FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
        methodChannel = new MethodChannel(flutterPluginBinding.getBinaryMessenger(), "flutter_libapm");
        methodChannel.setMethodCallHandler(this);
        eventChannel = new EventChannel(flutterPluginBinding.getBinaryMessenger(), "flutter_libapm_event");
        eventChannel.setStreamHandler(this);
    }

    @Override
    public void onCancel(Object o) {
        // With the static sink cleared, later jank reports from onJankCallback are discarded.
        eventSink = null;
    }

    @Override
    public void onDetachedFromEngine(@NonNull FlutterPlugin.FlutterPluginBinding binding) {
        // Handlers are detached before the fields are nulled, so the engine stops routing calls
        // and events to this instance.
        methodChannel.setMethodCallHandler(null);
        methodChannel = null;
        eventChannel.setStreamHandler(null);
        eventChannel = null;
    }

    @Override
    public void onListen(Object o, EventChannel.EventSink eventSink) {
        // Overwrites the shared static sink, replacing any earlier listener's sink.
        FlutterApmPlugin.eventSink = eventSink;
    }

    @Override
    public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
        switch (call.method) {
            case "JankMonitor/loadSo":
                try {
                    // A load failure is reported to Dart as false rather than thrown across the
                    // channel.
                    AppUtils2.loadLibrarySafely("flutter_jank");
                    result.success(true);
                } catch (Exception e) {
                    Log.e("FlutterApmPlugin", "load so failed");
                    result.success(false);
                }
                break;
            case "FpsMonitor/getRefreshRate":
                Context context = AppState.getContext();
                // Fallback when the lookup throws, for example on a null context. The float rate
                // is truncated, so 59.94 becomes 59.
                int refreshRate = 60;
                try {
                    refreshRate = (int) ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRefreshRate();
                } catch (Exception e) {
                    // ignore
                }
                result.success(refreshRate);
                break;
            case "MemoryMonitor/getProcessInfo":
                HashMap<String, Object> info = new HashMap<>();
                long uptime = SystemClock.uptimeMillis() - startUptimeMs;
                info.put("uptime", uptime);
                // Stays 0 if the service is missing, no info comes back, or anything throws. Dart
                // sees 0 instead of an error.
                long processRam = 0L;
                try {
                    ActivityManager am = (ActivityManager) AppState.getSystemService2(Context.ACTIVITY_SERVICE);
                    if (am != null) {
                        int[] pids = new int[1];
                        pids[0] = android.os.Process.myPid();
                        Debug.MemoryInfo[] mi = am.getProcessMemoryInfo(pids);
                        if (mi != null && mi.length > 0) {
                            // getTotalPss is in kilobytes, matching the freeRam and totalRam
                            // values below.
                            processRam = mi[0].getTotalPss();
                        }
                    }
                } catch (Exception e) {
                    // ignore
                }
                info.put("processRam", processRam);

                long freeRam = 0L;
                long totalRam = 0L;
                try {
                    ActivityManager am = (ActivityManager) AppState.getSystemService2(Context.ACTIVITY_SERVICE);
                    if (am != null) {
                        ActivityManager.MemoryInfo ami = new ActivityManager.MemoryInfo();
                        am.getMemoryInfo(ami);
                        // availMem and totalMem are bytes; dividing by 1024 gives kilobytes, e.g.
                        // 2147483648 becomes 2097152.
                        freeRam = ami.availMem / 1024;
                        totalRam = ami.totalMem / 1024;
                    }
                } catch (Exception e) {
                    // ignore
                }
                info.put("totalRam", totalRam);
                info.put("freeRam", freeRam);

                result.success(info);
                break;
            case "isConnectivityAvailable":
                result.success(LoginChecker.isNetworkAvailable());
                break;
            case "getNativePage":
                Activity activity = AppState.getTopActivity();
                // An empty string stands for no resumed top activity.
                result.success(activity != null ? activity.getClass().getSimpleName() : "");
                break;
            case "isForeground":
                result.success(AppState.resumed);
                break;
            default:
                // Unknown method names get Flutter's not-implemented reply, so Dart raises
                // MissingPluginException.
                result.notImplemented();
                break;
        }
    }
}
