// Stand-in for the Xiaomi push SDK's task that switches a manifest component on.
package app.push.util2;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

public class ComponentEnabler implements Runnable {
    public final Context context;
    public final ComponentName component;

    public ComponentEnabler(Context context, ComponentName component) {
        this.context = context;
        this.component = component;
    }

    @Override
    public void run() {
        try {
            context.getPackageManager().setComponentEnabledSetting(component,
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        } catch (RuntimeException e) {
            android.util.Log.w("MiPush", "enable " + component + " failed: " + e);
        }
    }
}
