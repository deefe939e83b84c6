package com.yy.huanju.video.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;

import app.util.CommonUtils;

import kotlin.Metadata;

/**
 * TextureView that keeps the video aspect ratio once videoWidth and videoHeight are set.
 */
@Metadata
public final class HelloTextureView extends TextureView {
    public int videoHeight;
    public int videoWidth;

    public HelloTextureView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        CommonUtils.checkNotNullParam(context, "context");
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Until both video dimensions are positive, the default measuring is used.
        int defaultSize = getDefaultSize(this.videoWidth, widthMeasureSpec);
        int defaultSize2 = getDefaultSize(this.videoHeight, heightMeasureSpec);
        // Fit inside the available size while keeping the video's aspect ratio.
        if (this.videoWidth > 0 && this.videoHeight > 0) {
            defaultSize = View.MeasureSpec.getSize(widthMeasureSpec);
            defaultSize2 = View.MeasureSpec.getSize(heightMeasureSpec);
            // The shorter side stays fixed and the other is scaled; if that does not fit, the other
            // side stays fixed instead. Example: 1080x1920 spec with
            // 1920x1080 video gives height 1080*1080/1920 = 607.
            if (defaultSize <= defaultSize2) {
                int scaledHeight = (this.videoHeight * defaultSize) / this.videoWidth;
                if (scaledHeight > defaultSize2) {
                    defaultSize = (this.videoWidth * defaultSize2) / this.videoHeight;
                } else {
                    defaultSize2 = scaledHeight;
                }
            } else {
                int scaledWidth = (this.videoWidth * defaultSize2) / this.videoHeight;
                if (scaledWidth > defaultSize) {
                    defaultSize2 = (this.videoHeight * defaultSize) / this.videoWidth;
                } else {
                    defaultSize = scaledWidth;
                }
            }
        }
        setMeasuredDimension(defaultSize, defaultSize2);
    }
}
