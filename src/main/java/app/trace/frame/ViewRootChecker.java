/*
 * Holds the reflective handles for reading a window's visibility and the weakly held root to read
 * it from. Posted for 5 seconds as a Runnable, it ends method dispatch only if the app is still in
 * background.
 */
package app.trace.frame;

import kotlin.jvm.internal.Intrinsics;

import app.apm.util.AppUtils;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class ViewRootChecker implements Runnable {
    public final Method viewRootImplMethod;
    public final Field visibleField;
    public WeakReference<Object> viewRootImplRef;
    public boolean posted;

    public ViewRootChecker(Method viewRootImplMethod, Field visibleField) {
        Intrinsics.checkParameterIsNotNull(viewRootImplMethod, "viewRootImplMethod");
        Intrinsics.checkParameterIsNotNull(visibleField, "visibleField");
        this.viewRootImplMethod = viewRootImplMethod;
        this.visibleField = visibleField;
    }

    @Override
    public void run() {
        // posted is cleared first so FrameMonitor can post the checker again on a later visible
        // frame.
        posted = false;
        if (AppUtils.inBackground) {
            AppMethodBeat.dispatchEnd();
        }
    }
}
