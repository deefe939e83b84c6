/*
 * Base for routes: keeps a non-null uri and leaves subclasses to build the Intent for a context
 * and extra.
 */
package bridge.module;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public abstract class RouteTarget {
    public final String uri;

    public RouteTarget(String uri) {
        Intrinsics.checkParameterIsNotNull(uri, "uri");
        this.uri = uri;
    }

    public abstract Intent createIntent(Context context, Serializable extra);

}
