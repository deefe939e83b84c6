/*
 * Plugin contract: a non-null name, an availability check against a Context, and a start call.
 */
package app.apm.plugin;

import android.content.Context;

import androidx.annotation.NonNull;

public abstract class ApmPlugin {
    public abstract boolean checkAvailable(Context context);

    public abstract void start();

    @NonNull
    public abstract String getPluginName();


}
