package bridge.module;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

import b0.s.b.Intrinsics;

public abstract class RouteTarget {
    public final String uri;

    /**
     * uri must be non-null; empty is allowed, as defaultRoute uses it.
     */
    public RouteTarget(String uri) {
        Intrinsics.g(uri, "uri");
        this.uri = uri;
    }

    public abstract Intent createIntent(Context context, Serializable extra);

}
