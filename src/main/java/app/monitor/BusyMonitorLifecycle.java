/*
 * Moves the busy monitor's background flag with app lifecycle events and passes the foreground
 * state to NetWorkStateCache; listeners hear only real flips, while NetWorkStateCache gets every
 * call.
 */
package app.monitor;

import com.yy.sdk.util.NetWorkStateCache;

import app.core.lifecycle.AppLifecycleListener;

public class BusyMonitorLifecycle extends AppLifecycleListener {
    @Override
    public void onBackground() {
        BusyMonitorCenter center = BusyMonitorCenter.getInstance();
        if (!center.background) {
            center.background = true;
            center.data.isBackground = true;
            center.notifyDataChange();
        }
        NetWorkStateCache.InstanceHolder.INSTANCE.markForeground2(false);
    }

    @Override
    public void onForeground() {
        BusyMonitorCenter center = BusyMonitorCenter.getInstance();
        if (center.background) {
            center.background = false;
            center.data.isBackground = false;
            center.notifyDataChange();
        }
        NetWorkStateCache.InstanceHolder.INSTANCE.markForeground2(true);
    }
}
