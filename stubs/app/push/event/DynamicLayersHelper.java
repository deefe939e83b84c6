// Stand-in for the Xiaomi push SDK's aggregate-push settings holder: one per process, holding the
// registration callback and whether aggregate push is switched on.
package app.push.event;

import android.content.Context;

public class DynamicLayersHelper {
    private static DynamicLayersHelper instance;

    public final Context context;
    public MiPushCallback callback;
    public boolean enabled;

    private DynamicLayersHelper(Context context) {
        this.context = context;
    }

    public static synchronized DynamicLayersHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DynamicLayersHelper(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }
}
