/*
 * Holds typed references to a ConstraintLayout-rooted layout with a background image, a
 * LiveGLSurfaceView, six LiveVideoSeatView seats and an extra ConstraintLayout. No bind or inflate
 * is defined, so callers find the views and pass them to the constructor, and getRoot returns the
 * root they passed.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yy.huanju.livevideo.jaldevik.LiveVideoSeatView;
import com.yy.huanju.widget.LiveGLSurfaceView;

public final class LiveVideoSeatsBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final LiveGLSurfaceView glSurfaceView;

    /**
     * seat1 to seat6 are filled from the constructor parameters of the same names, in that order.
     */
    @NonNull
    public final LiveVideoSeatView seat1;

    @NonNull
    public final LiveVideoSeatView seat2;

    @NonNull
    public final LiveVideoSeatView seat3;

    @NonNull
    public final LiveVideoSeatView seat4;

    @NonNull
    public final LiveVideoSeatView seat5;

    @NonNull
    public final LiveVideoSeatView seat6;

    @NonNull
    public final ConstraintLayout layoutExtra;

    /**
     * Several parameters share a type, such as the four ViewStubs and the six seats, so arguments
     * swapped by position still compile and silently bind the wrong views.
     */
    public LiveVideoSeatsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layoutRoot, @NonNull ImageView backgroundImage, @NonNull LiveGLSurfaceView glSurfaceView, @NonNull ViewStub leftStub, @NonNull ViewStub rightStub, @NonNull ViewStub leftMiddleStub, @NonNull ViewStub rightMiddleStub, @NonNull LiveVideoSeatView seat1, @NonNull LiveVideoSeatView seat2, @NonNull LiveVideoSeatView seat3, @NonNull LiveVideoSeatView seat4, @NonNull LiveVideoSeatView seat5, @NonNull LiveVideoSeatView seat6, @NonNull ConstraintLayout layoutExtra, @NonNull ViewStub singerStub) {
        this.rootView = rootView;
        this.backgroundImage = backgroundImage;
        this.glSurfaceView = glSurfaceView;
        this.seat1 = seat1;
        this.seat2 = seat2;
        this.seat3 = seat3;
        this.seat4 = seat4;
        this.seat5 = seat5;
        this.seat6 = seat6;
        this.layoutExtra = layoutExtra;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
