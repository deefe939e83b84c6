/*
 * Fresco drawee view that keeps an image url and offers helpers to set placeholder and failure
 * images from resources or bitmaps, fitted with FIT_CENTER when given. Urls and resource ids
 * become uris handed to setImageURI, while a bitmap is put straight into the hierarchy as the
 * final image. getBitmap reads back what is currently shown, either the displayed bitmap itself or
 * a fresh rendering of the current drawable. imageUrl records the last url given to setImageUrl or
 * setNormalImageNotRound; the resource and bitmap setters leave it unchanged.
 */
package com.yy.huanju.image;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.URLUtil;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;

import dora.voice.changer.R;

import app.logging.Logger;

public class GiftNoDefaultImageView extends SimpleDraweeView {
    public String imageUrl;

    public GiftNoDefaultImageView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public int getDefaultContactIcon() {
        return R.drawable.ajl;
    }

    /**
     * Returns the bitmap behind the currently shown layer when it is a BitmapDrawable that has
     * one; otherwise it draws that drawable into a new ARGB_8888 bitmap sized to the view.
     */
    public Bitmap getBitmap() {
        Drawable current = ((GenericDraweeHierarchy) getHierarchy()).getTopLevelDrawable().getCurrent();
        int width = getWidth();
        int height = getHeight();
        if (current == null) {
            return null;
        }
        if ((current instanceof BitmapDrawable) && ((BitmapDrawable) current).getBitmap() != null) {
            return ((BitmapDrawable) current).getBitmap();
        }
        // Falls back to intrinsic size when the view is unmeasured; a drawable with no intrinsic
        // size gives null here.
        if ((width <= 0 || height <= 0) && (current.getIntrinsicWidth() <= 0 || current.getIntrinsicHeight() <= 0)) {
            return null;
        }
        // An unmeasured view (width or height 0) uses the drawable's intrinsic size, so a 0x0 view
        // with a 48x48 drawable gives 48x48; a measured 200x100 view gives 200x100 whatever the
        // drawable's size.
        Bitmap createBitmap = (width <= 0 || height <= 0) ? Bitmap.createBitmap(current.getIntrinsicWidth(), current.getIntrinsicHeight(), Bitmap.Config.ARGB_8888) : Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        // The drawable is given the canvas bounds so it fills the whole bitmap when drawn.
        current.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        current.draw(canvas);
        return createBitmap;
    }

    /**
     * If the resource cannot be loaded, the error is logged and the placeholder stays as it was.
     */
    public void setDefaultImageResId(int resId) {
        try {
            getHierarchy().setPlaceholderImage(getContext().getResources().getDrawable(resId), ScalingUtils.ScaleType.FIT_CENTER);
        } catch (Exception e) {
            Logger.error("GiftNoDefaultImageView", "setDefaultImageResId exception", e);
        }
    }

    public void setDefaultImage(Bitmap bitmap) {
        if (bitmap == null) {
            // Null removes the placeholder.
            getHierarchy().setPlaceholderImage((Drawable) null);
            return;
        }
        GenericDraweeHierarchy hierarchy = getHierarchy();
        ScalingUtils.ScaleType scaleType = ScalingUtils.ScaleType.FIT_CENTER;
        hierarchy.setPlaceholderImage(new BitmapDrawable(getContext().getResources(), bitmap), scaleType);
    }

    /**
     * Unlike setDefaultImageResId, an error loading the resource here reaches the caller.
     */
    public void setErrorImageResId(int resId) {
        GenericDraweeHierarchy hierarchy = getHierarchy();
        Resources resources = getContext().getResources();
        ScalingUtils.ScaleType scaleType = ScalingUtils.ScaleType.FIT_CENTER;
        hierarchy.setFailureImage(resources.getDrawable(resId), scaleType);
    }

    public void setErrorImage(Bitmap bitmap) {
        if (bitmap == null) {
            getHierarchy().setFailureImage((Drawable) null);
            return;
        }
        GenericDraweeHierarchy hierarchy = getHierarchy();
        ScalingUtils.ScaleType scaleType = ScalingUtils.ScaleType.FIT_CENTER;
        hierarchy.setFailureImage(new BitmapDrawable(getContext().getResources(), bitmap), scaleType);
    }

    public void setImageUrl(String url) {
        this.imageUrl = url;
        // A null or empty url clears the image through the string overload instead of being
        // parsed.
        if (TextUtils.isEmpty(url)) {
            setImageURI("");
        } else {
            setImageURI(Uri.parse(url));
        }
    }

    /**
     * Empty urls and any url that URLUtil.isValidUrl rejects are ignored and the current image
     * stays; an accepted url is loaded through setImageUrl.
     */
    public void setNormalImageNotRound(String url) {
        if (!TextUtils.isEmpty(url)) {
            if (!URLUtil.isValidUrl(url)) {
                return;
            }
            this.imageUrl = url;
            setImageUrl(url);
        }
    }

    public GiftNoDefaultImageView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    @Override
    public void setImageResource(int resId) {
        setImageURI(Uri.parse("res:///" + resId));
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            setImageURI("");
            return;
        }
        // The bitmap is shown at once as the final image at full progress (1.0f); a null bitmap
        // clears the image via an empty uri string instead.
        getHierarchy().setImage(new BitmapDrawable(getContext().getResources(), bitmap), 1.0f, true);
    }
}
