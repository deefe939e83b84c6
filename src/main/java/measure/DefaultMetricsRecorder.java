/*
 * Holds one session's measures, keyed by the concrete metrics class. record finds or creates the
 * measure for a sample, folds the sample in, and when the session is enabled queues a RecordTask
 * on the background pool with a copy of the accumulated metrics. getResults merges the result maps
 * of all measures.
 */
package measure;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadPoolExecutor;

import plugin.MeasureCreator;
import plugin.Session2;

import sg.bigo.al.sessionalm.core.base.SystemMetrics;
import sg.bigo.al.sessionalm.core.common.SAlmExecutorKt;

/** 默认实现 */
public final class DefaultMetricsRecorder implements MetricsRecorder {
    public final ConcurrentHashMap<Class<?>, Measure<?>> measures;
    public final Session2 session;

    @Override
    public Map<String, String> getResults() {
        Map<String, String> results = new LinkedHashMap<>();
        for (Measure<?> measure : this.measures.values()) {
            // Keys repeated across measures keep the value from the measure iterated last, and
            // ConcurrentHashMap iteration order is not defined.
            results.putAll(measure.getResultMap());
        }

        return results;
    }

    @Override
    public <T extends SystemMetrics> void record(T metrics, MeasureCreator<Measure<T>> measureCreator) {
        // Two concurrent first samples of one class may each create a measure, but putIfAbsent
        // keeps only the first one stored and both samples go to it.
        Measure<T> measure = (Measure<T>) this.measures.get(metrics.getClass());
        if (measure == null) {
            String sessionId = this.session.getName() + "@" + this.session.hashCode();
            measure = measureCreator.create(sessionId);
            Measure<T> existing = (Measure<T>) this.measures.putIfAbsent(metrics.getClass(), measure);
            if (existing != null) {
                measure = existing;
            }
        }

        measure.accept(metrics);
        if (this.session.isEnabled()) {
            // The task gets what copy() returns rather than the measure's accumulating object,
            // which later accept calls keep changing.
            SystemMetrics copied = (SystemMetrics) measure.getMetrics().copy();
            ThreadPoolExecutor executor = SAlmExecutorKt.getBackgroundService();
            executor.execute(new RecordTask(this, copied));
        }

    }

    public DefaultMetricsRecorder(Session2 session) {
        super();
        this.session = session;
        this.measures = new ConcurrentHashMap<>();
    }
}
