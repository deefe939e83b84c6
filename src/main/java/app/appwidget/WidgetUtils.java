/*
 * Holds the pixel sizes shared by the widget bitmap code, a lookup from widget type to its widget
 * classes, a check for whether any instance of a widget provider is placed, and a helper that
 * renders a bitmap into a rounded rectangle. Each dp size is converted to pixels once, through
 * DensityUtils.dp2px, when the class is initialised.
 */
package app.appwidget;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import app.core.AppState;
import app.core.DensityUtils;
import kotlin.collections.MapsKt;

import kotlin.collections.CollectionsKt;

import com.draravik.appwidget.widgets.TieTieBigWidget;
import com.draravik.appwidget.widgets.TieTieWidget;
import com.yy.huanju.appwidget.AppWidgetType;
import com.yy.huanju.appwidget.widgets.BaseAppWidget;

import java.util.List;
import java.util.Map;

import kotlin.Metadata;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class WidgetUtils {
    public static final float cornerRadius = DensityUtils.dp2px(20);
    public static final int margin = DensityUtils.dp2px(25);
    public static final int squareSize = DensityUtils.dp2px(150);
    public static final int tallHeight = DensityUtils.dp2px(343);
    /**
     * Maps each widget type to its widget classes. Only Tie_Tie is registered, with two classes,
     * and mapOf and listOf return read-only collections.
     */
    public static final Map<AppWidgetType, List<Class<? extends BaseAppWidget>>> widgetTypes = MapsKt.mapOf(new Pair(AppWidgetType.Tie_Tie, CollectionsKt.listOf(new Class[]{TieTieWidget.class, TieTieBigWidget.class})));
    public static final int wideWidth = DensityUtils.dp2px(325);

    public static final boolean hasWidgetInstances(ComponentName componentName) {
        Intrinsics.checkNotNullParameter(componentName, "name");
        AppWidgetManager instance = AppWidgetManager.getInstance(AppState.getContext());
        // Asks the system widget manager for the ids of every placed instance of this provider; an
        // empty array means none is placed.
        int[] appWidgetIds = instance.getAppWidgetIds(componentName);
        Intrinsics.checkNotNullExpressionValue(appWidgetIds, "getInstance(AppUtils.get\u2026()).getAppWidgetIds(name)");
        // True as soon as at least one id comes back.
        return !(appWidgetIds.length == 0);
    }

    // Draws the bitmap scaled into a width x height rounded rectangle; returns null for a non-positive size.
    public static final Bitmap roundCorners(Bitmap bitmap, int width, int height, float topLeftRadius, float topRightRadius, float bottomRightRadius, float bottomLeftRadius) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        Bitmap result;
        // Bitmap.createBitmap throws for a zero or negative size, so such sizes go straight to a
        // null result.
        if (width > 0 && height > 0) {
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            Rect srcRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            Rect dstRect = new Rect(0, 0, width, height);
            RectF dstRectF = new RectF(dstRect);
            Path path = new Path();
            // Path.addRoundRect takes eight values: an x and a y radius for each corner, clockwise
            // from top-left. Each corner uses the same value for both, which gives circular
            // corners.
            float[] radii = {topLeftRadius, topLeftRadius, topRightRadius, topRightRadius, bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius};
            paint.setAntiAlias(true);
            // Clears the new bitmap to fully transparent, so pixels outside the rounded shape stay
            // clear.
            canvas.drawARGB(0, 0, 0, 0);
            // -1 is opaque white. Only its alpha matters, because the shape drawn next acts as a
            // mask.
            paint.setColor(-1);
            path.addRoundRect(dstRectF, radii, Path.Direction.CW);
            canvas.drawPath(path, paint);
            // SRC_IN keeps source pixels only where the destination already has alpha, which is
            // the rounded shape drawn above, so the bitmap drawn next is clipped to it. This mode
            // must be set after drawPath: set earlier, the shape would be drawn against a
            // transparent canvas and nothing would show.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            // Scales the whole source into the target rectangle without keeping its aspect ratio.
            // For example, a 600x400 source drawn into the square target is squeezed horizontally.
            canvas.drawBitmap(bitmap, srcRect, dstRect, paint);
        } else {
            result = null;
        }
        return result;
    }
}
