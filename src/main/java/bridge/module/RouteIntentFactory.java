/*
 * Route entry that keeps a uri and builds its Intent through a RouteTarget.
 */
package bridge.module;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

import kyiv.plugin.localization.EntryRegistry.Entry;

import kotlin.jvm.internal.Intrinsics;

public final class RouteIntentFactory extends Entry {
    public final RouteTarget target;

    public RouteIntentFactory(RouteTarget target, String uri) {
        super(uri);
        this.target = target;
    }

    @Override
    public Intent createIntent(Context context, Serializable extra) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // context must be non-null; extra is passed on to the target unchanged.
        return target.createIntent(context, extra);
    }

}
