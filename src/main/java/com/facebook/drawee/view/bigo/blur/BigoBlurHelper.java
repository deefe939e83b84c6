/*
 * Connects blur support to view setup and image loading. readAttributes copies styled attribute
 * values into the config builder's blur sub-builder, creating that sub-builder when it is absent.
 * Later, applyToRequest attaches a BigoBlurPostProcessor to the request when the finished setting
 * asks for a blur. The helper holds no state of its own.
 */
package com.facebook.drawee.view.bigo.blur;

import android.content.res.TypedArray;
import android.net.Uri;

import com.facebook.drawee.view.bigo.BigoImageUtils;
import com.facebook.drawee.view.bigo.config.BigoImageConfig;
import com.facebook.drawee.view.bigo.helper.BigoImageHelper;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

public class BigoBlurHelper implements BigoImageHelper {

    @Override
    public void readAttributes(BigoImageConfig.BigoImageConfigBuilder builder, TypedArray typedArray) {
        if (builder == null || typedArray == null) {
            return;
        }

        BigoBlurSetting.Builder blurBuilder = builder.blurBuilder;
        if (blurBuilder == null) {
            blurBuilder = new BigoBlurSetting.Builder();
            builder.blurBuilder = blurBuilder;
        }

        // indices into the view's styleable attribute array
        int blurRadius = typedArray.getInt(4, -1);
        int mode = typedArray.getInt(3, -1);
        int scaleSize = typedArray.getInt(5, -1);
        int targetWidth = typedArray.getInt(6, -1);
        int targetHeight = typedArray.getInt(7, -1);
        int iterations = typedArray.getInt(2, -1);

        // -1 is the not-set marker for every integer read here, so an attribute whose value really
        // is -1 is ignored.
        int radiusDivisor = typedArray.getInt(1, -1);

        // enableCache is overwritten only when BigoImageUtils.a passes for index 0; otherwise the
        // builder keeps its value, which is true for a new builder.
        if (BigoImageUtils.a(typedArray, 0)) {
            blurBuilder.enableCache = typedArray.getBoolean(0, true);
        }

        if (blurRadius != -1) {
            blurBuilder.blurRadius = blurRadius;
            blurBuilder.enable = true;
        }

        if (mode == 1 || mode == 2 || mode == 3) {
            blurBuilder.mode = mode;
            blurBuilder.enable = true;
        }

        // Scale size and iterations tune a blur but do not turn it on by themselves.
        if (scaleSize != -1) {
            blurBuilder.scaleSize = scaleSize;
        }

        // Both target dimensions must be given; one alone leaves the 400 by 400 defaults.
        if (targetWidth != -1 && targetHeight != -1) {
            blurBuilder.targetWidth = targetWidth;
            blurBuilder.targetHeight = targetHeight;
            blurBuilder.enable = true;
        }

        if (iterations != -1) {
            blurBuilder.iterations = iterations;
        }

        if (radiusDivisor != -1) {
            blurBuilder.radiusDivisor = radiusDivisor;
            blurBuilder.enable = true;
        }
    }

    @Override
    public void applyToRequest(ImageRequestBuilder builder, BigoImageConfig config) {
        if (config == null) {
            return;
        }

        Uri uri = builder.getSourceUri();
        if (uri == null) {
            return;
        }

        BigoBlurSetting setting = config.blurSetting;
        if (setting == null) return;
        // A blur is attached only when the setting is enabled and some radius source is non-zero;
        // for example, enable with blurRadius 0 and radiusDivisor 0 yields no postprocessor.
        if (setting.enable && (setting.blurRadius != 0 || setting.radiusDivisor != 0)) {
            builder.setPostprocessor(new BigoBlurPostProcessor(uri, setting));
        }
    }

    @Override
    public boolean isDisabled(BigoImageConfig.BigoImageConfigBuilder builder) {
        return false;
    }

}
