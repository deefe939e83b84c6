/*
 * Holds the default activity class and a RouteTarget with an empty uri that opens it.
 */
package bridge.module;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import com.draravik.mobile.android.flutter.terra.container.TerraAppCompatActivity;

public final class RouteIntents {

    /**
     * Mutable and static, so assigning another Activity class changes the Intents built after
     * that.
     */
    public static Class<? extends Activity> defaultActivity = TerraAppCompatActivity.class;

    public static final RouteTarget defaultRoute = new RouteTarget("") {
        @Override
        public Intent createIntent(Context context, Serializable extra) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            // Read at call time, not captured when defaultRoute is built; the extra argument is
            // not used.
            Class activityClass = RouteIntents.defaultActivity;
            return new Intent(context, activityClass);
        }
    };

}
