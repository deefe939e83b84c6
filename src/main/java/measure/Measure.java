package measure;

import java.util.Map;

import sg.bigo.al.sessionalm.core.base.SystemMetrics;

/**
 * One measure per metrics class accumulates samples for a single session.
 */
public interface Measure<T extends SystemMetrics> {
    /** 累积的性能记录 */
    T getMetrics();
    /** 同类别 Metrics 进行累加 */
    void accept(T metrics);
    /** 当数据累积后, 返回汇总结果 */
    Map<String, String> getResultMap();
}
