package app;

import lib.base.monitor.report.holder.ReportHolder;

/**
 * The config argument is accepted but not kept.
 */
public class AppInitHolder implements ReportHolder {

    public AppInitHolder(PrepareConfig config) {
    }
}
