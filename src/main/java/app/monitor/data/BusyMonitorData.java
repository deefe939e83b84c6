/*
 * Holds the busy and background flags that BusyMonitorCenter writes before notifying listeners;
 * toString reports isLive as false because it appends a constant.
 */
package app.monitor.data;

import app.util.CommonUtils;

public final class BusyMonitorData {
    public boolean isBusy = false;
    public boolean isBackground = false;

    @Override
    public String toString() {
        StringBuilder builder = CommonUtils.newStringBuilder("BusyMonitorData{isBusy=");
        builder.append(this.isBusy);
        builder.append(", isBackground=");
        builder.append(this.isBackground);
        builder.append(", isLive=");
        builder.append(false);
        builder.append('}');
        return builder.toString();
    }
}
