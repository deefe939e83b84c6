/*
 * Fragment that shows one image, given as a URI string, in a zoomable Fresco view. getInstance
 * stores the string in the arguments bundle, which the platform restores when the fragment is
 * recreated; onCreateView reads it back and starts the load. A single tap asks the host activity
 * to toggle its bars, while double taps keep the zoom behaviour of DoubleTapGestureListener.
 */
package com.yy.huanju.commonView.imagepicker;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.draravik.commonView.imagepicker.ImagePreviewActivity;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.samples.zoomable.DoubleTapGestureListener;
import com.facebook.samples.zoomable.ZoomableDraweeView;

import dora.voice.changer.R;

public class ImagePreviewFragment extends Fragment {
    private static final String URI = "uri";
    private static final String TAG = "ImagePreviewFragment";

    public static ImagePreviewFragment getInstance(String uri) {
        ImagePreviewFragment fragment = new ImagePreviewFragment();
        Bundle bundle = new Bundle();
        bundle.putString(URI, uri);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.id, container, false);
        ZoomableDraweeView view = (ZoomableDraweeView) root.findViewById(R.id.preview_image);
        // Lets a parent view take touch events even while the image is zoomed.
        view.setAllowTouchInterceptionWhileZoomed(true);
        view.setIsLongpressEnabled(true);
        view.setTapListener(new DoubleTapGestureListener(view) {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                FragmentActivity activity = getActivity();
                // Null when the fragment is detached; otherwise the host must be an
                // ImagePreviewActivity or the cast throws.
                if (activity != null) {
                    ((ImagePreviewActivity) activity).switchBarVisibility();
                }
                return super.onSingleTapConfirmed(e);
            }
        });
        // Arguments exist when the fragment was made with getInstance.
        String url = getArguments().getString(URI);
        // A null or empty string skips loading, leaving the view without an image.
        if (!TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            AbstractDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
            builder.setImageRequest(ImageRequest.fromUri(uri));
            // Animated images start playing as soon as they load.
            builder.setAutoPlayAnimations(true);
            view.setController(builder.build());
        }

        return root;
    }
}
