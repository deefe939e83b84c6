package plugin;

import sg.bigo.al.sessionalm.core.base.SystemMetrics;

public interface Session2 {
    /** 会话名称, 用于生成测量的 sessionId */
    String getName();
    /** 为 true 时, 累积结果的副本会异步交给会话 */
    boolean isEnabled();
    /** 接收累积后的指标副本 */
    <T extends SystemMetrics> void record(T metrics);
}
