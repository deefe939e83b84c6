package measure;

import java.util.Map;

import plugin.MeasureCreator;

import sg.bigo.al.sessionalm.core.base.SystemMetrics;

/** 分类依据指标的性质 */
public interface MetricsRecorder {
    /** 使用方案提供方法来创建测量的累积过程 */
    <T extends SystemMetrics> void record(T metrics, MeasureCreator<Measure<T>> measureCreator);
    /** 所有测量结果 */
    Map<String, String> getResults();
}
