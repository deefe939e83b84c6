package app.crash.core;

import java.util.Map;

/**
 * Activity-lifecycle recorder variant that injects custom key-value
 * parameters into the boot event report.
 *
 * <p>The params are merged into the initial
 * {@code StatisManager.reportEvent("050101999", ...)} report alongside
 * the default package/version fields.</p>
 */
public final class ExtraParamsRecorder extends LifecycleRecorder {
    /** Custom parameters injected into the boot event, or {@code null}. */
    public final Map extraParams;

    /**
     * A null map is allowed; the boot event then carries only the default fields.
     */
    public ExtraParamsRecorder(Map extraParams) {
        this.extraParams = extraParams;
    }
}
