package com.facebook.drawee.view.bigo.helper;

import android.content.res.TypedArray;

import com.facebook.drawee.view.bigo.config.BigoImageConfig;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

/**
 * A pluggable image feature: parses its attributes, then applies them to each request.
 */
public interface BigoImageHelper {

    /**
     * Get params from {@linkplain TypedArray} for current helper
     *
     * @param builder   config builder
     * @param atts      user defined params
     */
    void readAttributes(BigoImageConfig.BigoImageConfigBuilder builder, TypedArray atts);

    /**
     * Apply current config to {@linkplain ImageRequestBuilder}
     *
     * @param builder   requestBuilder for current image
     * @param config    config for current image
     */
    void applyToRequest(ImageRequestBuilder builder, BigoImageConfig config);

    /**
     * Whether current helper is disabled in current config
     *
     * @param builder   config builder
     * @return  true if disabled, false else
     */
    boolean isDisabled(BigoImageConfig.BigoImageConfigBuilder builder);
}
