package terra.apm.config;

/**
 * APM 开关统一保存于此处
 */
public interface ApmSwitches {


    /**
     * 性能监控
     */
    boolean isPerfEnabled();

    /**
     * 网络详情
     */
    boolean isNetworkEnabled();

    /**
     * Crash 监控
     */
    boolean isCrashEnabled();
}
