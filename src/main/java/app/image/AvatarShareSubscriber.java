/*
 * A Fresco bitmap subscriber that shows a notification once an image request settles, with the
 * loaded bitmap on success and without one on failure. Both paths pass the same context, url, file
 * name, share intent, notification id and title to NotifyUtil.showNotification, so the two
 * notifications differ only in the bitmap argument. The file name fills two adjacent argument
 * positions.
 */
package app.image;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;

import app.notification2.NotifyUtil;

public class AvatarShareSubscriber extends BaseBitmapDataSubscriber {
    public final Context context;
    public final String fileName;
    public final int notificationId;
    public final Intent shareIntent;
    public final String shareTitle;
    public final String url;

    public AvatarShareSubscriber(Context context, String imageUrl, String imageFileName, Intent intent, int notifyId, String title, boolean z) {
        this.context = context;
        this.url = imageUrl;
        this.fileName = imageFileName;
        this.shareIntent = intent;
        this.notificationId = notifyId;
        this.shareTitle = title;
    }

    @Override // com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber
    public void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
        // On failure the notification still appears, with a null bitmap.
        NotifyUtil.showNotification(this.context, this.url, this.fileName, this.fileName, this.shareIntent, null, this.notificationId, this.shareTitle, null, null, false);
    }

    @Override
    public void onNewResultImpl(Bitmap bitmap) {
        // A recycled bitmap can no longer be drawn, so it is treated like a missing one and null
        // is passed instead.
        if (bitmap != null && bitmap.isRecycled()) {
            bitmap = null;
        }
        NotifyUtil.showNotification(this.context, this.url, this.fileName, this.fileName, this.shareIntent, null, this.notificationId, this.shareTitle, bitmap, null, false);
    }
}
