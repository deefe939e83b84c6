/*
 * Fresco controller listener for one image request. Once the final image is set, it tags the view
 * with the requested uri. When reporting is on, it counts a success or a failure under key "2" in
 * StatsReporter.
 */
package app.theme;

import android.graphics.drawable.Animatable;
import android.net.Uri;

import kotlin.Metadata;

import app.chatroom.im.StatsReporter;

import com.facebook.drawee.controller.BaseControllerListener;
import com.yy.huanju.image.HelloImageView;

@Metadata
public final class ImageLoadListener extends BaseControllerListener {
    /**
     * Fixed at construction; when false, neither callback touches StatsReporter.
     */
    public final boolean reportEnabled;
    public final HelloImageView imageView;
    public final Uri uri;

    public ImageLoadListener(boolean reportEnabled, HelloImageView imageView, Uri uri) {
        this.reportEnabled = reportEnabled;
        this.imageView = imageView;
        this.uri = uri;
    }

    @Override
    public void onFailure(String id, Throwable throwable) {
        if (this.reportEnabled) {
            StatsReporter.getInstance().incrementSecondCount("2");
        }
    }

    @Override
    public void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
        // Remember which uri is shown so the view is not reloaded for it.
        this.imageView.setTag(this.uri);
        if (this.reportEnabled) {
            StatsReporter.getInstance().incrementFirstCount("2");
        }
    }
}
