package app.ui.gift;

import android.view.MotionEvent;

import com.facebook.samples.zoomable.DoubleTapGestureListener;
import com.facebook.samples.zoomable.ZoomableDraweeView;
import com.yy.huanju.widget.BrowserPhotoFragment;

/**
 * Gestures on a browsed photo: double tap zooms (the zoomable view's own listener), a single tap
 * is the photo's click and a long press offers to save the picture.
 */
public final class PhotoTapListener extends DoubleTapGestureListener {
    public final BrowserPhotoFragment.PhotoItemHolder holder;

    public PhotoTapListener(BrowserPhotoFragment.PhotoItemHolder holder, ZoomableDraweeView view) {
        super(view);
        this.holder = holder;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        zoomableView.performClick();
        return super.onSingleTapConfirmed(e);
    }

    @Override
    public void onLongPress(MotionEvent e) {
        super.onLongPress(e);
        holder.showSaveImageMenu();
    }
}
