/*
 * Registry entry that builds its Intent by handing the context and the payload to
 * RouteIntents.defaultRoute.
 */
package kyiv.plugin.localization;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

import bridge.module.RouteIntents;

public class IntentEntry extends EntryRegistry.Entry {
    @Override
    public Intent createIntent(Context context, Serializable data) {
        return RouteIntents.defaultRoute.createIntent(context, data);
    }

    public IntentEntry(EntryRegistry registry, String name) {
        super(name);
    }
}
