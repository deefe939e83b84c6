/*
 * A no-argument callback that hands the stored context and its package name to
 * RennoRexUtils.refreshDownloadState, the same as OpenAppDetailsAction.
 */
package app.permission.prompt;

import android.content.Context;

import app.callbacks.RennoRexUtils;
import kotlin.jvm.functions.Function0;

public final class OpenAppDetailsSecondAction implements Function0 {
  public final Context context;

  public OpenAppDetailsSecondAction(Context ctx) {
    this.context = ctx;
  }

  @Override
  public Object invoke() {
    RennoRexUtils.refreshDownloadState(context, context.getPackageName());
    return null;
  }
}
