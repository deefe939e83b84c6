/*
 * Ties AppMethodBeat method tracing to the frame loop. checkAvailable registers the plugin as an
 * observer of the shared frame monitor, and start turns the monitor on and begins dispatch if in
 * foreground. Each frame takes an IndexRecord from maskIndex at frame begin and releases it at
 * frame end. Pausing for background releases any record and ends dispatch.
 */
package app.trace.method;

import android.content.Context;

import app.apm.plugin.ApmPlugin;
import app.apm.util.AppUtils;
import app.trace.frame.FrameObserver;
import app.trace.frame.FrameObserverHub;
import app.trace.frame.FrameStat;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.tencent.matrix.trace.core.AppMethodBeat;

import sg.bigo.apm.plugins.trace.matrix.core.FrameMonitorHolder;

/**
 * 方法栈跟踪功能
 */
public final class MethodTracePlugin extends ApmPlugin implements FrameObserver {

    public static volatile boolean enabled;

    /**
     * At most one record is live: every path that replaces or drops it releases the old one first.
     */
    public AppMethodBeat.IndexRecord indexRecord;

    @Override
    public boolean checkAvailable(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // The plugin must be registered here before frames arrive for its callbacks to be called;
        // registering again has no effect because the set ignores duplicates.
        FrameObserverHub frameMonitor = FrameMonitorHolder.getFrameMonitor();
        frameMonitor.observers.add(this);
        return true;
    }

    @Override
    public void start() {
        enabled = true;
        FrameMonitorHolder.getFrameMonitor().start();
        // In background, dispatch is not begun here; setPaused(false) begins it on the next
        // foreground.
        if (!AppUtils.inBackground) {
            AppMethodBeat.dispatchBegin();
        }
    }

    @Override
    public void setPaused(boolean paused) {
        if (paused) {
            AppMethodBeat.IndexRecord record = indexRecord;
            if (record != null) {
                record.release();
            }
            indexRecord = null;
            // The record is released before dispatch ends, so none outlives the paused period.
            AppMethodBeat.dispatchEnd();
        } else {
            AppMethodBeat.dispatchBegin();
        }
    }

    @Override
    public void onFrameBegin() {
        AppMethodBeat.IndexRecord record = indexRecord;
        if (record != null) {
            record.release();
        }
        indexRecord = null;

        // No record is taken while AppMethodBeat reports time updates paused, so the following
        // onFrameEnd has nothing to release.
        if (!AppMethodBeat.isPauseUpdateTime()) {
            indexRecord = AppMethodBeat.getInstance().maskIndex("MethodTracePlugin#onFrameBegin");
        }
    }

    @Override
    public void onFrameEnd(FrameStat frameStat) {
        Intrinsics.checkParameterIsNotNull(frameStat, "frameStat");
        AppMethodBeat.IndexRecord record = indexRecord;
        if (record != null) {
            record.release();
        }
        indexRecord = null;
    }

    @Override
    public String getPluginName() {
        return "MethodTracePlugin";
    }

    public static final Companion companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }
}
