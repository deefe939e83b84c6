package app;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import com.opensource.svgaplayer.SVGAVideoEntity;

import app.svga.RequestParams;

/**
 * The drawable an svga view shows: a parsed animation with the per-request overrides (texts,
 * bitmaps, hooks) to draw over it. Its size is the animation's view box; the frames themselves are
 * drawn by the player library.
 */
public final class SvgaDrawable extends Drawable {
    public final SVGAVideoEntity videoItem;
    public final RequestParams requestParams;

    public SvgaDrawable(SVGAVideoEntity videoItem, RequestParams requestParams) {
        this.videoItem = videoItem;
        this.requestParams = requestParams;
    }

    @Override
    public int getIntrinsicWidth() {
        return (int) videoItem.getVideoSize().width;
    }

    @Override
    public int getIntrinsicHeight() {
        return (int) videoItem.getVideoSize().height;
    }

    @Override
    public void draw(Canvas canvas) {
        // the player library's stand-in renders no frames
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }
}
