/*
 * Connects one ImageRequestCombineListener to one PipelineDraweeController. a(true) points the
 * listener back at this watch dog and passes it to three controller calls; a(false) clears that
 * link and passes it to three other calls.
 */
package com.facebook.drawee.backends.pipeline.info.bigo;

import androidx.annotation.NonNull;

import com.facebook.drawee.backends.pipeline.PipelineDraweeController;

import java.util.concurrent.CopyOnWriteArrayList;

public class ImageWatchDog {
    // Listener attached to the controller while watching is enabled
    @NonNull
    public final ImageRequestCombineListener b;
    public final PipelineDraweeController a;
    // Whether watching is enabled
    public boolean d;
    // Receivers of the collected image data
    public CopyOnWriteArrayList<ImageWatchDogListener> c;

    public ImageWatchDog(PipelineDraweeController controller) {
        this.a = controller;
        this.b = new ImageRequestCombineListener();
    }

    public void a(boolean enabled) {
        this.d = enabled;
        if (enabled) {
            ImageRequestCombineListener imageRequestCombineListener = this.b;
            // The link is set under the listener's own lock because x() reads e under that same
            // lock.
            synchronized (imageRequestCombineListener) {
                imageRequestCombineListener.e = this;
            }
            this.a.y(this.b);
            this.a.e(this.b);
            this.a.z(this.b);
            return;
        }
        ImageRequestCombineListener imageRequestCombineListener = this.b;
        synchronized (imageRequestCombineListener) {
            imageRequestCombineListener.e = null;
        }
        this.a.F(this.b);
        this.a.v(this.b);
        this.a.G(this.b);
    }
}
