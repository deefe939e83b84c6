/*
 * A GLSurfaceView that will not become VISIBLE until a renderer is set. It holds such a request in
 * pendingVisibility and applies it on the main thread once setRenderer runs. An atomic flag lets
 * only the first setRenderer call take effect. Lifecycle, surface and layout overrides call
 * through to GLSurfaceView and log the instance's identity hash so one view can be followed in
 * logs.
 */
package com.yy.huanju.widget;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.ViewGroup;

import java.util.concurrent.atomic.AtomicBoolean;

import app.apm.util.AppUtils2;

import app.logging.Logger;
import app.util.CommonUtils;

public class LiveGLSurfaceView extends GLSurfaceView {

    /**
     * This value marks that nothing is pending; any other value is a VISIBLE request waiting for
     * the renderer.
     */
    public int pendingVisibility = 2147483646;
    public AtomicBoolean rendererSet = new AtomicBoolean(false);

    public LiveGLSurfaceView(Context context) {
        super(context);
        Logger.d("LiveGLSurfaceView", CommonUtils.newBuilder("SurfaceView ").append(System.identityHashCode(this)).append("LiveGLSurfaceView(Context context)").toString());
    }

    public LiveGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Logger.d("LiveGLSurfaceView", CommonUtils.newBuilder("SurfaceView ").append(System.identityHashCode(this)).append("LiveGLSurfaceView(Context context, AttributeSet attrs)").toString());
    }

    //watch setVisibility
    @Override
    public void setVisibility(int visibility) {

        // Each new call cancels an older pending request, so hiding the view before the renderer
        // arrives keeps it hidden.
        if (pendingVisibility != 2147483646) {
            pendingVisibility = 2147483646;
        }

        // A repeated value is skipped, so asking an already-visible view for VISIBLE does nothing.
        if (getVisibility() == visibility) return;

        // Example: VISIBLE before setRenderer is stored and returns, while GONE or INVISIBLE go
        // straight through.
        if (visibility == VISIBLE && rendererSet.get() == false) {
            pendingVisibility = visibility;
            CommonUtils.logHStr("setVisibility but render is not set. PendingVisibility is marked.", visibility, "LiveGLSurfaceView");
            return;
        }
        CommonUtils.logErrorStr("LiveGLSurfaceView setVisibility -> visibility: ", visibility, "LiveGLSurfaceView");
        super.setVisibility(visibility);
    }

    //watch setRenderer
    @Override
    public void setRenderer(Renderer renderer) {

        // A second renderer is ignored rather than passed to GLSurfaceView.
        if (rendererSet.get()) return;

        super.setRenderer(renderer);
        // The flag is set only after super accepts the renderer, so an exception there leaves it
        // false.
        rendererSet.set(true);

        if (pendingVisibility != 2147483646) {
            // The pending value is read again when the task runs, so a setVisibility call made in
            // between can cancel it.
            AppUtils2.runOnMainThread(() -> {
                int visibility = pendingVisibility;
                if (visibility != 2147483646) {
                    superSetVisibility(visibility);
                }
            });
        }

        // Only a warning: the renderer is kept even when the view is not currently visible.
        if (getVisibility() != VISIBLE) {
            Logger.w("LiveGLSurfaceView", "SetRenderer to INVISIBLE GLSurfaceView, pls check usage.");
        }

        Logger.d("LiveGLSurfaceView", CommonUtils.newBuilder("LiveGLSurfaceView setRenderer. ").append(this.hashCode()).toString());
    }

    /**
     * Goes straight to GLSurfaceView, skipping this class's renderer check and its clearing of the
     * pending value.
     */
    private void superSetVisibility(int visibility) {
        super.setVisibility(visibility);
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
        Logger.d("LiveGLSurfaceView", CommonUtils.newBuilder("SurfaceView ").append(System.identityHashCode(this)).append(" finalize").toString());
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.d("LiveGLSurfaceView", CommonUtils.newBuilder("SurfaceView ").append(System.identityHashCode(this)).append(" onResume").toString());
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.d("LiveGLSurfaceView", CommonUtils.newBuilder("SurfaceView ").append(System.identityHashCode(this)).append(" onPause").toString());
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Logger.d("LiveGLSurfaceView", CommonUtils.newBuilder("SurfaceView ").append(System.identityHashCode(this)).append(" onDetachedFromWindow").toString());
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        Logger.d("LiveGLSurfaceView", CommonUtils.newBuilder("setLayoutParams() called with: params.width = [").append(params.width)
                .append(", ").append(params.height).append("] params=").append(params).toString());
        super.setLayoutParams(params);
    }

    @Override public void surfaceCreated(SurfaceHolder holder) {
        super.surfaceCreated(holder);
    }

    @Override public void surfaceDestroyed(SurfaceHolder holder) {
        super.surfaceDestroyed(holder);
        Logger.d("LiveGLSurfaceView", CommonUtils.newBuilder("SurfaceView ").append(System.identityHashCode(this)).append(" surfaceDestroyed").toString());
    }

    @Override public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
        super.surfaceChanged(holder, format, w, h);
    }
}
