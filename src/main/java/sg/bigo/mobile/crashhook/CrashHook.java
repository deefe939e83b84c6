/*
 * Declares native hooks, each returning a boolean from native code, and two @Keep static methods
 * that native code can call back into. The @Keep annotation stops these callbacks from being
 * removed or renamed by code shrinking.
 */
package sg.bigo.mobile.crashhook;

import androidx.annotation.Keep;

import app.core.AppState;

public final class CrashHook {
    private native boolean initialize();
    private native void clear();
    private native void refresh(boolean isBackground);
    public native boolean hookEglCreateWindowSurface();
    public native boolean hookEglManagerSwapBuffers();
    public native boolean hookEglSetDamageRegionKHR();
    public native boolean hookEglMakeCurrent();
    public native boolean hookJniThrowException();
    public native boolean hookGpuObjectLeaked();
    public native boolean hookGpuTrackerWrongThread();
    public native boolean hookGlPipelineGlErrors();
    public native boolean disableFdsan();
    public native boolean disableFdSetCheck();

    @Keep
    public static void onCrashHookCallback(int crashId, String crashValue) {
    }

    /**
     * Any state where AppState.resumed is false counts as background, including the time before
     * the first resume.
     */
    @Keep
    public static boolean isAppBackground() {
        return !AppState.resumed;
    }
}
