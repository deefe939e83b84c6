/*
 * Size-ready callback that requests the image with caller-supplied resize options. It skips the
 * request when the view already holds a loaded image at the same URL. It reads and writes the
 * view's imageLoaded and imageUrl fields, and the skip happens only while imageLoaded is true. For
 * example, with URL A loaded, another onReady for A does nothing, while one for B starts a new
 * load.
 */
package app.image.loader;

import android.net.Uri;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.common.ImageDecodeOptionsBuilder;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.yy.huanju.image.HelloImageView;

/**
 * Loads the uri into the view with the given resize options.
 */
public final class ImageLoadTask implements HelloImageView.SizeReadyCallback {
    public final HelloImageView view;
    public final Uri uri;
    public final ResizeOptions resizeOptions;

    public ImageLoadTask(HelloImageView view, Uri uri, ResizeOptions resizeOptions) {
        this.view = view;
        this.uri = uri;
        this.resizeOptions = resizeOptions;
    }

    @Override
    public final void onReady() {
        HelloImageView view = this.view;
        Uri uri = this.uri;
        ResizeOptions resizeOptions = this.resizeOptions;
        String url = uri.toString();
        if(view.showDefault) {
            url = view.resolveWithWidth(uri.toString());
        }
        // an already loaded image with the same url is not requested again
        if(!view.imageLoaded || !url.equals(view.imageUrl)) {
            // Marks the new load as pending until the image is reported loaded.
            view.imageLoaded = false;
            ImageDecodeOptionsBuilder decodeOptionsBuilder = view.getImageDecodeOptionsBuilder();
            ImageDecodeOptions decodeOptions = new ImageDecodeOptions(decodeOptionsBuilder);
            ImageRequestBuilder request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url));
            request.setImageDecodeOptions(decodeOptions);
            // A styleType of 1 routes the image to Fresco's small-image disk cache; every other
            // style uses the default cache.
            request.setCacheChoice(view.styleType == 1 ? ImageRequest.CacheChoice.SMALL : ImageRequest.CacheChoice.DEFAULT);
            request.setResizeOptions(resizeOptions);
            ImageRequest build = request.build();
            AbstractDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
            builder.setOldController(view.getController());
            builder.setImageRequest(build);
            builder.setControllerListener(view.controllerListener);
            builder.setAutoPlayAnimations(true);
            view.setController(builder.build());
            // Set only after the new controller is installed, so a skipped call leaves the
            // previous URL in place.
            view.imageUrl = url;
        }
    }
}
