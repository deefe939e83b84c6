/*
 * A no-argument callback that calls RennoRexUtils.refreshDownloadState with the stored context and
 * its package name. It behaves the same as OpenAppDetailsAction.
 */
package app.permission.prompt;

import android.content.Context;

import app.callbacks.RennoRexUtils;
import kotlin.jvm.functions.Function0;

public final class OpenAppDetailsAltAction implements Function0 {
    public final Context context;

    public OpenAppDetailsAltAction(Context ctx) {
        this.context = ctx;
    }

    @Override
    public Object invoke() {
        RennoRexUtils.refreshDownloadState(context, context.getPackageName());
        return null;
    }
}
