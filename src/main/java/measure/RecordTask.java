/*
 * Runs on the background pool and hands one metrics snapshot to the recorder's session, which
 * decides what happens to it.
 */
package measure;

import sg.bigo.al.sessionalm.core.base.SystemMetrics;

public final class RecordTask implements Runnable {
    public final SystemMetrics metrics;
    public final DefaultMetricsRecorder recorder;

    @Override
    public final void run() {
        this.recorder.session.record(this.metrics);
    }

    public RecordTask(DefaultMetricsRecorder recorder, SystemMetrics metrics) {
        this.recorder = recorder;
        this.metrics = metrics;
    }
}
