/*
 * Feeds a ViewPager with zoomable picture pages whose count and image sources come from an
 * IDataControl. instantiateItem inflates each page, forwards taps and long presses to the
 * adapter's listeners and gives it a Fresco controller; destroyItem clears that controller before
 * detaching the page. Remote URLs load with a low-resolution preview first, and any other value is
 * loaded as a local file.
 */
package app.gallery;

import android.net.Uri;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.samples.zoomable.ZoomableDraweeView;
import com.yy.huanju.chat.message.picture.IDataControl;

import dora.voice.changer.R;

import app.AppUtils;

public class PicturePagerAdapter extends androidx.viewpager.widget.PagerAdapter {
    public android.content.Context context;

    public IDataControl dataControl;

    /**
     * The gesture listener reads both fields at tap time, but setOnClickListener copies the value
     * when a page is created, so later changes reach existing pages only through the gesture path.
     */
    public android.view.View.OnClickListener clickListener;
    public android.view.View.OnLongClickListener longClickListener;

    public PicturePagerAdapter(android.content.Context context, IDataControl dataControl) {
        this.context = context;
        this.dataControl = dataControl;
    }

    @Override
    public int getCount() {
        IDataControl control = dataControl;
        // A null data source gives zero pages, so instantiateItem, which uses dataControl without
        // a check, is not reached then.
        return control == null ? 0 : control.getCount();
    }

    @Override
    public boolean isViewFromObject(View v, Object object) {
        // instantiateItem returns the page view itself as the key, so an identity comparison is
        // enough.
        return v == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int pos, Object object) {
        ViewGroup view = (ViewGroup) object;
        ZoomableDraweeView image = (ZoomableDraweeView) view.findViewById(R.id.iv_picture);
        // Dropping the controller lets Fresco release this page's image before the page is
        // detached.
        image.setController(null);

        container.removeView(view);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        android.view.View view = android.view.View.inflate(context, R.layout.gw, null);
        final com.facebook.samples.zoomable.ZoomableDraweeView picture = (com.facebook.samples.zoomable.ZoomableDraweeView) view.findViewById(R.id.iv_picture);

        // Lets the parent pager intercept touches even while the picture is zoomed in.
        picture.setAllowTouchInterceptionWhileZoomed(true);

        // Long presses must be enabled for onLongPress below to fire.
        picture.setIsLongpressEnabled(true);
        picture.setTapListener(new com.facebook.samples.zoomable.DoubleTapGestureListener(picture) {
            @Override
            public void onLongPress(MotionEvent e) {
                super.onLongPress(e);
                final android.view.View.OnLongClickListener listener = longClickListener;
                if (listener != null) {
                    listener.onLongClick(picture);
                }
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                final android.view.View.OnClickListener listener = clickListener;
                if (listener != null) {
                    listener.onClick(picture);
                }
                return super.onSingleTapConfirmed(e);
            }
        });

        picture.setOnClickListener(clickListener);
        picture.setOnLongClickListener(longClickListener);

        String url;
        // Incoming pictures try the thumbnail, then the local path; outgoing ones try the origin
        // URL if it is valid, then the thumbnail, then the local path. For example, an outgoing
        // picture with an invalid origin and an empty thumbnail ends up with its local path.
        if (dataControl.getDirection(position) == IDataControl.DIRECTION.IN) {
            url = dataControl.getThumbnailUrl(position);

            if (TextUtils.isEmpty(url)) {
                url = dataControl.getLocalPath(position);
            }
        } else {
            url = dataControl.getOriginUrl(position);
            if (TextUtils.isEmpty(url) || !android.webkit.URLUtil.isValidUrl(url)) {
                url = dataControl.getThumbnailUrl(position);
                if (TextUtils.isEmpty(url)) {
                    url = dataControl.getLocalPath(position);
                }
            }
        }

        if (!TextUtils.isEmpty(url)) {
            // Lower-casing lets "HTTP" match too, and the prefix also covers https; the
            // low-resolution request shows the local file or origin URL while the full image
            // loads.
            if (url.toLowerCase().startsWith("http")) {
                String thumbUrl;
                if (dataControl.getDirection(position) == IDataControl.DIRECTION.IN) {
                    thumbUrl = toFileUri(dataControl.getLocalPath(position));
                } else {
                    thumbUrl = dataControl.getOriginUrl(position);

                    if (!android.webkit.URLUtil.isValidUrl(thumbUrl)) {
                        thumbUrl = toFileUri(dataControl.getLocalPath(position));
                    }
                }

                AbstractDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
                builder.setLowResImageRequest(ImageRequest.fromUri(thumbUrl));
                builder.setImageRequest(ImageRequest.fromUri(url));
                builder.setAutoPlayAnimations(true);
                picture.setController(builder.build());
            } else {
                AbstractDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder()
                        .setUri(Uri.parse("file://" + url));
                builder.setAutoPlayAnimations(true);
                picture.setController(builder.build());
            }
        }

        container.addView(view);
        return view;
    }

    private static String toFileUri(String path) {
        return TextUtils.isEmpty(path) ? path : "file://" + path;
    }

}
