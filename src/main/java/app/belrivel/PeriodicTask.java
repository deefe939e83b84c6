package app.belrivel;

import kotlin.Metadata;

/**
 * 周期性定时任务接口。
 * <p>
 * 每个实现类负责一种定期弹窗的业务逻辑：
 * - canShow()：每次调度时执行业务条件门控（返回 false 则本次不弹）
 * - show()：展示弹窗
 * - getInterval()：检查间隔（毫秒）
 */
@Metadata
public interface PeriodicTask extends Runnable {

    /**
     * 业务条件门控，返回 true 时执行 show()，否则本次跳过。
     */
    boolean canShow();

    /**
     * 展示弹窗。
     */
    void show();

    /**
     * 定时检查间隔（毫秒）。
     */
    long getInterval();
}
