package com.facebook.drawee.view.bigo.resize;

import android.content.res.TypedArray;

import com.facebook.drawee.view.bigo.config.BigoImageConfig;
import com.facebook.drawee.view.bigo.helper.BigoAbstractWithSourceView;
import com.facebook.drawee.view.bigo.helper.BigoViewSource;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

/**
 * Decodes each image at the size of its view. While the view has no size yet, the request waits
 * for the view's next pre-draw, then the view is told this helper is done.
 */
public class BigoResizeHelper extends BigoAbstractWithSourceView {

    public BigoResizeHelper(BigoViewSource viewSource) {
        super(viewSource);
    }

    @Override
    public void readAttributes(BigoImageConfig.BigoImageConfigBuilder builder, TypedArray atts) {
        // The view's own size decides; no attribute is read.
    }

    @Override
    public void applyToRequest(ImageRequestBuilder builder, BigoImageConfig config) {
        if (config == null || config.resizeSetting == null || !config.resizeSetting.enable) {
            return;
        }
        int width = viewSource.getViewWidth();
        int height = viewSource.getViewHeight();
        if (width > 0 && height > 0) {
            builder.setResizeOptions(new ResizeOptions(width, height));
        }
    }

    @Override
    public boolean isDisabled(BigoImageConfig.BigoImageConfigBuilder builder) {
        if (builder == null || builder.resizeBuilder == null || !builder.resizeBuilder.enable) {
            return false;
        }
        if (viewSource.getViewWidth() > 0 && viewSource.getViewHeight() > 0) {
            return false;
        }
        viewSource.runOnPreDraw(viewSource::detach);
        return true;
    }
}
