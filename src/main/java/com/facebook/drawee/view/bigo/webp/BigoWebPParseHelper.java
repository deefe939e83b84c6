package com.facebook.drawee.view.bigo.webp;

import android.content.res.TypedArray;

import com.facebook.drawee.view.bigo.config.BigoImageConfig;
import com.facebook.drawee.view.bigo.helper.BigoImageHelper;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

/**
 * WebP cover-parse helper. Fresco's ImageRequestBuilder has no cover-parse option and the config
 * holds no WebP setting, so requests are left as built and never wait for this helper.
 */
public class BigoWebPParseHelper implements BigoImageHelper {

    @Override
    public void readAttributes(BigoImageConfig.BigoImageConfigBuilder builder, TypedArray atts) {
    }

    @Override
    public void applyToRequest(ImageRequestBuilder builder, BigoImageConfig config) {
    }

    @Override
    public boolean isDisabled(BigoImageConfig.BigoImageConfigBuilder builder) {
        return false;
    }
}
