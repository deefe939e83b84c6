// Stand-in for the Xiaomi push SDK's holder of the application context.
package app.push.util2;

import android.content.Context;

public class ContextHolder {
    public static Context context;
}
