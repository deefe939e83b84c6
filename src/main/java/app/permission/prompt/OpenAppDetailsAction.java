/*
 * Runs as a no-argument callback that passes the stored context and that context's own package
 * name to RennoRexUtils.refreshDownloadState, then returns null.
 */
package app.permission.prompt;

import android.content.Context;

import app.callbacks.RennoRexUtils;
import kotlin.jvm.functions.Function0;

public final class OpenAppDetailsAction implements Function0 {

    public final Context context;

    public OpenAppDetailsAction(Context ctx) {
        this.context = ctx;
    }

    @Override
    public Object invoke() {
        RennoRexUtils.refreshDownloadState(context, context.getPackageName());
        return null;
    }
}
