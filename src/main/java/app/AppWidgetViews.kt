package app

import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.RemoteViews
import app.appwidget.AppWidgetBitmapSubscriber
import com.facebook.common.executors.CallerThreadExecutor
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.request.ImageRequest
import com.yy.huanju.appwidget.TieTieInfo
import dora.voice.changer.R
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The TieTie widget's views: its picture shaped for the widget style (0 square, 1 wide) with the
 * sender's avatar over it; a tap opens the app. Without info (or an image) the picture stays empty.
 */
suspend fun buildRemoteViews(context: Context, style: Long, info: TieTieInfo?, widgetId: Int): RemoteViews {
    val views = RemoteViews(context.packageName, R.layout.app_widget_tietie)
    loadWidgetBitmap(info?.tieTieUrl, style)?.let { views.setImageViewBitmap(R.id.widget_image, it) }
    // Any style other than 0 and 1 leaves the avatar as it was loaded.
    loadWidgetBitmap(info?.avatarUrl, -1L)?.let { views.setImageViewBitmap(R.id.widget_avatar, it) }
    context.packageManager.getLaunchIntentForPackage(context.packageName)?.let { launch ->
        // The widget id is the request code, so each widget keeps its own pending intent.
        views.setOnClickPendingIntent(
            R.id.widget_root,
            PendingIntent.getActivity(context, widgetId, launch, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        )
    }
    return views
}

/** The decoded image at url, reshaped for style by AppWidgetBitmapSubscriber; null on no url or failure. */
private suspend fun loadWidgetBitmap(url: String?, style: Long): Bitmap? {
    if (url.isNullOrEmpty()) return null
    return suspendCancellableCoroutine { cont ->
        Fresco.getImagePipeline().fetchDecodedImage(ImageRequest.fromUri(Uri.parse(url)), null)
            .subscribe(AppWidgetBitmapSubscriber(cont, style), CallerThreadExecutor.getInstance())
    }
}
