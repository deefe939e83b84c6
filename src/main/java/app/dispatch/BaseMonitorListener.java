/*
 * Gives listeners a default onAttach that only rejects a null context, while onEvent stays
 * abstract.
 */
package app.dispatch;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseMonitorListener implements MonitorListener {

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
    }
}
