/*
 * Receives heap analysis result broadcasts and turns each into an APM stats event for the memory
 * info plugin, doing the work on the ApmScheduler executor rather than in onReceive. Only intents
 * with the HEAP_ANALYSIS action are handled. Result code 1 means a HeapAnalysisSuccess was
 * serialized to a file whose path is in the intent; the file is read and then deleted. Result code
 * 2 means a HeapAnalysisFailure travels as a serializable extra. Both paths add the memory info
 * JSON and dump-heap result saved in the "apm_oom_plugin" preferences and dispatch through
 * AppMonitor's hooks only when MemoryInfoPlugin is registered; any other code is ignored.
 */
package com.draravik.apm.plugins.memoryinfo.hprof;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Objects;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import app.apm.core.AppMonitor;
import app.apm.plugin.ApmPlugin;
import app.memoryinfo.plugin.MemoryInfoPlugin;
import app.leak.tracker.FutureCanceller;
import app.apm.util.ApmScheduler;
import app.apm.util.AppUtils;
import app.core.AppState;
import app.logging.Logger;

import kotlin.io.CloseableKt;

import sg.bigo.apm.plugins.memoryinfo.hprof.stat.HeapAnalysisFailure;
import sg.bigo.apm.plugins.memoryinfo.hprof.stat.HeapAnalysisSuccess;
import sg.bigo.apm.plugins.memoryinfo.hprof.stat.HeapAnalysisSuccessStat;
import sg.bigo.apm.plugins.memoryinfo.hprof.stat.HeapAnalyzeFailureStat;

public final class HeapAnalyzeReceiver extends BroadcastReceiver {
    public static final int NO_RESULT;

    static {
        NO_RESULT = 0;
    }

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, final Intent intent) {
        // A null intent schedules nothing.
        if (intent != null) {
            // onReceive runs on the main thread, so file reading and deserialization are moved
            // into this task.
            Runnable task = new Runnable() {

                @Override
                public final void run() {
                    HeapAnalyzeReceiver receiver = HeapAnalyzeReceiver.this;
                    int noResult = HeapAnalyzeReceiver.NO_RESULT;
                    Objects.requireNonNull(receiver);
                    // The action is checked inside the task, so a broadcast with another action
                    // still schedules a task that then does nothing.
                    if (Intrinsics.areEqual(intent.getAction(), "sg.bigo.apm.hprof.action.HEAP_ANALYSIS")) {
                        // A missing result extra gives -1, which matches neither case.
                        switch (intent.getIntExtra("key_analysis_result", -1)) {
                            case 1: {
                                String stringExtra = intent.getStringExtra("key_heap_analysis_file_path");
                                File file;
                                HeapAnalysisSuccess success = null;
                                // A null path, missing file or zero-length file leaves success
                                // null, so nothing is dispatched, and such a file is not deleted.
                                if (stringExtra != null && (file = new File(stringExtra)).exists() && file.length() != 0L) {
                                    try {
                                        FileInputStream fileStream = new FileInputStream(file);
                                        ObjectInputStream stream;
                                        try {
                                            // If building the object stream throws, the raw file
                                            // stream is closed here because no wrapper owns it
                                            // yet.
                                            stream = new ObjectInputStream(fileStream);
                                        } catch (Throwable th) {
                                            fileStream.close();
                                            throw th;
                                        }
                                        try {
                                            Object readObject = stream.readObject();
                                            // An object of any other type is treated like no
                                            // result.
                                            success = readObject instanceof HeapAnalysisSuccess ? (HeapAnalysisSuccess) readObject : null;
                                        } catch (Throwable th) {
                                            CloseableKt.closeFinally(stream, th);
                                            throw th;
                                        }
                                        // closeFinally with null closes the stream normally; in
                                        // the catch above it closes while keeping the original
                                        // throwable.
                                        CloseableKt.closeFinally(stream, null);
                                    } catch (Throwable th) {
                                        // Read and deserialization errors are swallowed; the stack
                                        // trace prints only while AppState.enabled is false, which
                                        // MyApplication sets to true at startup.
                                        if (!AppState.enabled) {
                                            th.printStackTrace();
                                        }
                                    }
                                    // Deleted whether or not the read succeeded, so each result
                                    // file is consumed once.
                                    file.delete();
                                }
                                if (success != null) {
                                    Intrinsics.checkParameterIsNotNull(success, "analysis");
                                    Logger.info("HprofController", "onHeapAnalyzed: " + success);
                                    long id = success.getId();
                                    SharedPreferences preferences = app.AppUtils.getSharedPreferences(AppUtils.getContext(), "apm_oom_plugin", 0);
                                    Intrinsics.checkExpressionValueIsNotNull(preferences, "AppUtils.getContext().ge\u2026ME, Context.MODE_PRIVATE)");
                                    String string = preferences.getString("key_memory_info_json", null);
                                    // An absent memory info entry becomes an empty string, and an
                                    // absent dump result below becomes -1.
                                    String memoryInfoJson = string != null ? string : "";
                                    SharedPreferences preferences1 = app.AppUtils.getSharedPreferences(AppUtils.getContext(), "apm_oom_plugin", 0);
                                    Intrinsics.checkExpressionValueIsNotNull(preferences1, "AppUtils.getContext().ge\u2026ME, Context.MODE_PRIVATE)");
                                    int dumpHeapResult = preferences1.getInt("key_dump_heap_result", -1);
                                    HeapAnalysisSuccessStat stat = new HeapAnalysisSuccessStat(id, memoryInfoJson, dumpHeapResult, success);
                                    Intrinsics.checkParameterIsNotNull(MemoryInfoPlugin.class, "clz");
                                    Intrinsics.checkParameterIsNotNull(stat, "event");
                                    AppMonitor.Companion companion = AppMonitor.Companion;
                                    // If MemoryInfoPlugin is not registered, the stat is built but
                                    // dropped.
                                    ApmPlugin plugin = AppMonitor.Companion.getInstance().getPlugin(MemoryInfoPlugin.class);
                                    if (plugin != null) {
                                        AppMonitor.Companion.getInstance().getHooks().dispatch(plugin, stat);
                                    }
                                }
                                break;
                            }
                            case 2: {
                                Serializable serializableExtra = intent.getSerializableExtra("key_heap_analysis_failed");
                                // An absent extra or one of another type is ignored.
                                if (serializableExtra instanceof HeapAnalysisFailure) {
                                    HeapAnalysisFailure failure = (HeapAnalysisFailure) serializableExtra;
                                    Intrinsics.checkParameterIsNotNull(failure, "analysis");
                                    Logger.warn("HprofController", "onHeapAnalyzed: " + failure);
                                    long id = failure.getId();
                                    SharedPreferences preferences = app.AppUtils.getSharedPreferences(AppUtils.getContext(), "apm_oom_plugin", 0);
                                    Intrinsics.checkExpressionValueIsNotNull(preferences, "AppUtils.getContext().ge\u2026ME, Context.MODE_PRIVATE)");
                                    String string = preferences.getString("key_memory_info_json", null);
                                    // Same defaults as the success path: empty JSON when absent,
                                    // -1 for the dump result.
                                    String memoryInfoJson = string != null ? string : "";
                                    SharedPreferences preferences1 = app.AppUtils.getSharedPreferences(AppUtils.getContext(), "apm_oom_plugin", 0);
                                    Intrinsics.checkExpressionValueIsNotNull(preferences1, "AppUtils.getContext().ge\u2026ME, Context.MODE_PRIVATE)");
                                    int dumpHeapResult = preferences1.getInt("key_dump_heap_result", -1);
                                    HeapAnalyzeFailureStat stat = new HeapAnalyzeFailureStat(id, memoryInfoJson, dumpHeapResult, failure);
                                    Intrinsics.checkParameterIsNotNull(MemoryInfoPlugin.class, "clz");
                                    Intrinsics.checkParameterIsNotNull(stat, "event");
                                    AppMonitor.Companion companion = AppMonitor.Companion;
                                    // As above, the failure stat is dropped when the plugin is not
                                    // registered.
                                    ApmPlugin plugin = AppMonitor.Companion.getInstance().getPlugin(MemoryInfoPlugin.class);
                                    if (plugin != null) {
                                        AppMonitor.Companion.getInstance().getHooks().dispatch(plugin, stat);
                                    }
                                }
                                break;
                            }
                        }
                    }
                }
            };
            Intrinsics.checkParameterIsNotNull(task, "task");
            Intrinsics.checkParameterIsNotNull(task, "task");
            ApmScheduler scheduler = ApmScheduler.companion;
            // A 0 ms delay runs the task as soon as an executor thread is free.
            ScheduledFuture<?> schedule = ApmScheduler.getScheduledExecutor().schedule(task, 0L, TimeUnit.MILLISECONDS);
            Intrinsics.checkExpressionValueIsNotNull(schedule, "future");
            new FutureCanceller(schedule);
        }
    }
}
