/*
 * Runs as the view's size-ready callback. It picks the final URL, width-adjusted through
 * resolveWithWidth when showDefault is set, and stores it in view.imageUrl. It then builds a
 * Fresco ImageRequest and installs a new controller on the view. The controller carries the caller
 * context and the view's shared controllerListener, replaces the old controller, and autoplays
 * animations.
 */
package app.image.loader;

import android.net.Uri;

import com.facebook.common.util.UriUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.yy.huanju.image.HelloImageView;

/**
 * Loads the uri into the view, resized to the view's measured size when known.
 */
public class DraweeImageTask implements HelloImageView.SizeReadyCallback {
    public final HelloImageView view;
    public final Uri uri;
    public final ImageDecodeOptions decodeOptions;
    public final Object callerContext;

    public DraweeImageTask(HelloImageView view, Uri uri, ImageDecodeOptions decodeOptions, Object callerContext) {
        this.view = view;
        this.uri = uri;
        this.decodeOptions = decodeOptions;
        this.callerContext = callerContext;
    }

    @Override
    public void onReady() {
        Uri resizeUri = uri;
        if(view.showDefault) {
            resizeUri = Uri.parse(view.resolveWithWidth(uri.toString()));
        }
        // Stored before the request is built; ImageLoadTask compares this field to skip reloading
        // the same URL.
        view.imageUrl = resizeUri.toString();

        ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(resizeUri);
        // A zero measured dimension means layout has not sized the view yet, so no resize is
        // requested and the image decodes at full size.
        boolean isSizeReady = view.getMeasuredHeight() != 0 && view.getMeasuredWidth() != 0;

        if (decodeOptions != null) {
            builder.setImageDecodeOptions(decodeOptions);
        }

        // 本地 uri 不设置缩放尺寸
        if (UriUtil.isLocalFileUri(resizeUri)) {
            // Local files get progressive rendering turned off and no resize options.
            builder.setProgressiveRenderingEnabled(false);
        } else if (isSizeReady) {
            builder.setResizeOptions(new ResizeOptions(view.getMeasuredWidth(), view.getMeasuredHeight()));
        }

        ImageRequest request = builder.build();
        AbstractDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder();
        controllerBuilder.setCallerContext(callerContext);
        controllerBuilder.setImageRequest(request);
        // Passing the current controller lets Fresco reuse it instead of allocating a new one.
        controllerBuilder.setOldController(view.getController());
        controllerBuilder.setControllerListener(view.controllerListener);
        controllerBuilder.setAutoPlayAnimations(true);
        AbstractDraweeController controller = controllerBuilder.build();
        view.setController(controller);
    }
}
