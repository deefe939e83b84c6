package q.y.a.k3.surface;

import android.opengl.GLSurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.room.session.RoomSessionManager;
import app.player.hls.SdkServiceImpl;

import app.media.room.video.event.SizeChangeListener;
import app.logging.Logger;

import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.widget.LiveGLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * 视频直播视图Surface
 */

public class LiveSurfaceController {
    /**
     * Set once a show view or renderer has been attached; a later attach then replaces the surface
     * view instead of reusing it.
     */
    public boolean surfaceAttached;
    public GLSurfaceView surfaceView;
    public ConstraintLayout container;
    public int viewIndex;

    public void attachView(@NonNull BaseActivity activity) {
        Logger.i("LiveSurface", "resetVideoController mSurfaceLiveSet:" + surfaceAttached);
        SdkServiceImpl mediaDevice = RoomSessionManager.getInstance().getRoomMediaDevice();
        if (mediaDevice != null) {
            // If the media device already shows this exact surface view, nothing is recreated; a
            // show view of zero means none is set.
            if (mediaDevice.videoSdk.hasShowView() != 0
                && mediaDevice.videoSdk.hasShowView() == System.identityHashCode(surfaceView)) {
                Logger.w("LiveSurface", "showView is already set.");
                surfaceAttached = true;
                return;
            }
            // A surface that was already attached is swapped for a fresh invisible one at the same
            // child index, with the old one's id and layout params, so sibling ordering in the
            // container and the views placed against the surface are kept.
            if (surfaceAttached) {
                int id = surfaceView.getId();
                ViewGroup.LayoutParams layoutParams = surfaceView.getLayoutParams();
                container.removeView(surfaceView);
                surfaceView = new LiveGLSurfaceView(activity);
                surfaceView.setId(id);
                surfaceView.setZOrderMediaOverlay(true);
                surfaceView.setVisibility(View.INVISIBLE);
                container.addView(surfaceView, viewIndex, layoutParams);
            }
            // The activity check comes after the swap, so a finishing activity can still get a new
            // view that is never handed to the media device.
            if (activity.isFinishedOrFinishing()) return;
            Logger.i("LiveSurface", "setShowView mSurfaceLiveSet:" + surfaceAttached + ", mSurfaceLive:" + surfaceView);
            if (surfaceView != null) {
                // The media device is fetched again rather than reusing the earlier reference;
                // attached is marked only if it is still present.
                SdkServiceImpl videoController = RoomSessionManager.getInstance().getRoomMediaDevice();
                if (videoController != null) {
                    videoController.videoSdk.setShowView(surfaceView);
                    surfaceAttached = true;
                }
            }
        } else {
            Logger.w("LiveSurface", "resetVideoController, videoController is null");
            // Without a media device a no-op renderer is installed; setting a renderer twice
            // throws, which is logged and ignored.
            try {
                surfaceView.setRenderer(new GLSurfaceView.Renderer() {
                    @Override
                    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
                    }

                    @Override
                    public void onSurfaceChanged(GL10 gl, int width, int height) {
                        Logger.i("LiveSurface", "LiveSurfaceRender onSurfaceChanged width=" + width + " height=" + height);
                    }

                    @Override
                    public void onDrawFrame(GL10 gl) {
                    }
                });
            } catch (Exception e) {
                Logger.e("LiveSurface", "render is already set", e);
            }
            // Marked attached even when the renderer call failed.
            surfaceAttached = true;
        }
    }

    /**
     * Tells the video engine the size of the area the live stream is drawn into (the OBS stream
     * fills it, SdkVideoServiceImpl.onSizeChanged). Posted on the surface view so its measured size
     * is known; the activity's screen size stands in while it is not measured yet.
     */
    public void setUIInPhoneGameMode(@NonNull BaseActivity activity) {
        android.util.DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        SdkServiceImpl mediaDevice = RoomSessionManager.getInstance().getRoomMediaDevice();
        SizeChangeListener callback = mediaDevice != null ? mediaDevice.videoSdk : null;
        surfaceView.post(new SurfaceSizeUpdater(this, callback, (short) metrics.widthPixels, (short) metrics.heightPixels));
    }
}
