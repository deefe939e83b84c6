/*
 * Image view on Fresco's drawee that can hold back a network load until its width is known, and
 * keeps state used to size and report requests. setImageUrl, setImageUriResized and
 * setImageUriWithCache pass a load task to loadImage, which runs it at once for non-network urls
 * or sized views and otherwise parks it in sizeReadyCallback until preDrawListener sees a non-zero
 * measured size or the view detaches. When no custom width is set, resolveWithWidth picks a
 * download width from the view or its parent and stores it in requestWidth. Placeholder, failure
 * image, rounding and a forwarded controller listener are managed alongside.
 */
package com.yy.huanju.image;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;

import com.facebook.common.util.UriUtil;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.bigo.BigoImageView;
import com.facebook.imagepipeline.common.ImageDecodeOptionsBuilder;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.yy.huanju.R;

import java.util.Objects;

import app.livestats.StatisManager;

import app.image.loader.ImageLoadTask;
import app.image.loader.ImageUrlUtils;
import app.image.loader.DraweeImageTask;
import app.download2.DeviceUtils;
import app.logging.Logger;

import sg.bigo.sdk.blivestat.GNStatReportWrapper;
import core.sdk.modules.livestats.StatBuilder;

public class HelloImageView extends BigoImageView {
    /**
     * Caller's listener; gets the failure and final-image events forwarded by controllerListener.
     */
    public BaseControllerListener<ImageInfo> outerControllerListener;
    /**
     * Width last stored by resolveWithWidth; once it is positive, loadImage no longer waits for a
     * size.
     */
    public int requestWidth;
    /**
     * Set true by the first final-image event; nothing in this class sets it back to false.
     */
    public boolean imageLoaded;
    public String imageUrl;
    /**
     * The single load waiting for a measured size; it is cleared once it has run.
     */
    public SizeReadyCallback sizeReadyCallback;
    /**
     * Last id passed to setImageResIdOnce; it starts at 0.
     */
    public int resourceId;
    /**
     * -1 means the download is sized from the view; any other value is sent as a fixed resize
     * width.
     */
    public int customDownloadWidth = -1;
    public boolean forceStaticImage = false;
    public int styleType = 0;
    /**
     * -1 before the first attach, 1 while attached, 0 after detach; resolveWithWidth skips its
     * report only for 0.
     */
    public int attachState = -1;
    public boolean attached = false;
    public boolean showDefault = true;
    /**
     * Tracks imageLoaded even when no outer listener is set; only failure and final-image events
     * are forwarded.
     */
    public BaseControllerListener<ImageInfo> controllerListener = new BaseControllerListener() {
        @Override
        public void onFailure(String id, Throwable throwable) {
            if (HelloImageView.this.outerControllerListener != null) {
                HelloImageView.this.outerControllerListener.onFailure(id, throwable);
            }
        }

        @Override
        public void onFinalImageSet(String id, Object info, Animatable animatable) {
            // Set before forwarding, so the flag is recorded even if the outer listener throws.
            HelloImageView.this.imageLoaded = true;
            if (HelloImageView.this.outerControllerListener != null) {
                HelloImageView.this.outerControllerListener.onFinalImageSet(id, (ImageInfo) info, animatable);
            }
        }
    };
    // Runs the pending callback once the view has been measured with a non-zero size.
    public ViewTreeObserver.OnPreDrawListener preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
        @Override
        public boolean onPreDraw() {
            HelloImageView view = HelloImageView.this;
            if (view.sizeReadyCallback != null) {
                int measuredWidth = view.getMeasuredWidth();
                int measuredHeight = HelloImageView.this.getMeasuredHeight();
                // A zero dimension means layout has not happened yet, so the listener stays
                // registered for a later pass.
                if (measuredWidth != 0 && measuredHeight != 0) {
                    // The listener is removed before the callback runs so it fires once, and the
                    // callback is cleared afterwards so onDetachedFromWindow does not run it
                    // again.
                    if (HelloImageView.this.getViewTreeObserver().isAlive()) {
                        HelloImageView.this.getViewTreeObserver().removeOnPreDrawListener(HelloImageView.this.preDrawListener);
                    }
                    HelloImageView.this.sizeReadyCallback.onReady();
                    HelloImageView.this.sizeReadyCallback = null;
                }
            }
            // Always true: drawing is never cancelled, the listener is only a hook.
            return true;
        }
    };

    public HelloImageView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * Replaces any callback already pending, which then never runs; the listener is registered
     * only while the observer is alive.
     */
    private void setRealYYViewListener(SizeReadyCallback sizeReadyCallback) {
        this.sizeReadyCallback = sizeReadyCallback;
        if (getViewTreeObserver().isAlive()) {
            getViewTreeObserver().addOnPreDrawListener(this.preDrawListener);
        }
    }

    @Override
    public void setImageURI(Uri uri, Object callerContext) {
        // Keeps imageUrl equal to the last uri string given here, or null for a null uri.
        super.setImageURI(uri, callerContext);
        if (uri != null) {
            this.imageUrl = uri.toString();
        } else {
            this.imageUrl = null;
        }
    }

    /**
     * Reads back the current top-level drawable through drawableToBitmap, using the view's present
     * width and height.
     */
    public Bitmap getBitmap() {
        Drawable current = ((GenericDraweeHierarchy) getHierarchy()).getTopLevelDrawable().getCurrent();
        int width = getWidth();
        int height = getHeight();
        if (current == null) {
            return null;
        }
        return drawableToBitmap(current, width, height);
    }

    public ImageDecodeOptionsBuilder getImageDecodeOptionsBuilder() {
        // A new builder on each call, so changes a caller makes do not carry over to later calls.
        ImageDecodeOptionsBuilder imageDecodeOptionsBuilder = new ImageDecodeOptionsBuilder();
        imageDecodeOptionsBuilder.setForceStaticImage(this.forceStaticImage);
        return imageDecodeOptionsBuilder;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    /**
     * Falls back from laid-out width to measured width to the layout param width, which may be a
     * negative constant such as MATCH_PARENT (-1) or WRAP_CONTENT (-2); callers treat any value <=
     * 0 as unknown.
     */
    public int getViewWidth(View view) {
        int width = view.getWidth();
        if (width <= 0) {
            width = view.getMeasuredWidth();
            if (width <= 0) {
                return view.getLayoutParams() != null ? view.getLayoutParams().width : 0;
            }
        }
        return width;
    }

    public final String resolveWithWidth(String url) {
        // Null or empty urls are returned unchanged.
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        int customDownloadWidth = this.customDownloadWidth;
        // Example: a view of width 0 in a parent 720 wide gives requestWidth 720 and
        // getSuitableImageUrl(url, 720); with customDownloadWidth 300 the view is not consulted
        // and requestWidth is left as it was.
        if (customDownloadWidth == -1) {
            getContext();
            int viewWidth = getViewWidth(this);
            if (viewWidth <= 0) {
                ViewParent parent = getParent();
                if (parent instanceof View) {
                    viewWidth = getViewWidth((View) parent);
                }
            }
            // Still no width: a usage event with the measured size, view class, resource name and
            // attach state is queued, unless the view has been detached.
            if (viewWidth <= 0 && this.attachState != 0) {
                try {
                    String resourceName;
                    try {
                        // A view id with no resource entry throws NotFoundException, so the id is
                        // reported in hex instead.
                        resourceName = getResources().getResourceName(getId());
                    } catch (Resources.NotFoundException e) {
                        resourceName = Integer.toHexString(getId());
                    }
                    // Throws if the stats manager instance is absent; the catch below then drops
                    // the report and url resolution carries on.
                    Objects.requireNonNull(StatisManager.InstanceHolder.instance);
                    StatBuilder putData = new GNStatReportWrapper().putData("action", "0").putData("measured_width", getMeasuredWidth() + "").putData("measured_height", getMeasuredHeight() + "");
                    putData.putData("view", getClass().getName() + ",resName:" + resourceName).putData("class", getContext() != null ? getContext().getClass() + "" : "").putData("msg", url).putData("is_attach_window", this.attachState + "").putData("has_been_attach_window", this.attached + "").reportDefer("050101041");
                } catch (Exception ignored) {
                }
            }
            // Stored even when zero or negative.
            this.requestWidth = viewWidth;
            return ImageUrlUtils.getSuitableImageUrl(url, viewWidth);
        }
        return ImageUrlUtils.appendResizeParam(url, customDownloadWidth);
    }

    /**
     * Radii are given in dp and converted to pixels; existing RoundingParams are reused so other
     * rounding settings are kept.
     */
    public void setCornerRadii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        GenericDraweeHierarchy hierarchy = getHierarchy();
        if (hierarchy == null) {
            return;
        }
        RoundingParams roundingParams = hierarchy.getRoundingParams();
        if (roundingParams == null) {
            RoundingParams newParams = new RoundingParams();
            newParams.setCornersRadii(DeviceUtils.dpToPx(topLeft), DeviceUtils.dpToPx(topRight), DeviceUtils.dpToPx(bottomRight), DeviceUtils.dpToPx(bottomLeft));
            hierarchy.setRoundingParams(newParams);
            return;
        }
        roundingParams.setCornersRadii(DeviceUtils.dpToPx(topLeft), DeviceUtils.dpToPx(topRight), DeviceUtils.dpToPx(bottomRight), DeviceUtils.dpToPx(bottomLeft));
        hierarchy.setRoundingParams(roundingParams);
    }

    public void setDefaultDrawableWithScale(@Nullable Drawable drawable, ScalingUtils.ScaleType scaleType) {
        try {
            GenericDraweeHierarchy hierarchy = getHierarchy();
            // Errors from the hierarchy are logged rather than thrown.
            hierarchy.setPlaceholderImage(drawable, scaleType);
        } catch (Exception e) {
            Logger.error("HelloImageView", "setDefaultImageResId exception", e);
        }
    }

    public void setDefaultResIdWithScale(int resId, ScalingUtils.ScaleType scaleType) {
        try {
            // A resource that cannot be loaded is logged and leaves the placeholder unchanged.
            getHierarchy().setPlaceholderImage(getContext().getResources().getDrawable(resId), scaleType);
        } catch (Exception e) {
            Logger.error("HelloImageView", "setDefaultImageResId exception", e);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // attached and attachState agree after the first attach; before it, attachState alone
        // shows -1.
        this.attachState = 1;
        this.attached = true;
    }

    @Override
    public void onDetachedFromWindow() {
        this.attached = false;
        this.attachState = 0;
        // The listener is removed first so it cannot also fire, then the pending load runs now
        // instead of being lost, since a detached view no longer draws.
        if (getViewTreeObserver().isAlive()) {
            getViewTreeObserver().removeOnPreDrawListener(this.preDrawListener);
        }
        SizeReadyCallback sizeReadyCallback = this.sizeReadyCallback;
        if (sizeReadyCallback != null) {
            sizeReadyCallback.onReady();
            this.sizeReadyCallback = null;
        }
        super.onDetachedFromWindow();
    }

    public void setImageResId(int resId, boolean waitForSize) {
        setImageUriWithCache(Uri.parse("res:///" + resId), waitForSize);
    }

    public void setImageResIdOnce(int resId, boolean waitForSize, boolean skipIfSame) {
        // resourceId starts at 0, so setImageResIdOnce(0, w, true) on a new view does nothing; no
        // other setter here updates resourceId, so loading a url in between does not reset this
        // check.
        if (skipIfSame && this.resourceId == resId) {
            return;
        }
        this.resourceId = resId;
        setImageResId(resId, waitForSize);
    }

    public void setImageUriWithCache(Uri uri, boolean waitForSize) {
        // Without waitForSize the uri goes straight to setImageURI; with it, loading goes through
        // loadImage, which may hold back network uris until the view has a width.
        if (!waitForSize) {
            setImageURI(uri);
        } else if (uri == null || TextUtils.isEmpty(uri.toString())) {
            setImageURI("");
        } else {
            loadImage(uri.toString(), new DraweeImageTask(this, uri, null, null));
        }
    }

    public void setImageUrlWithCache(String url, boolean waitForSize) {
        setImageUriWithCache(url != null ? Uri.parse(url) : null, waitForSize);
    }

    public void setCustomDownloadWidth(int width) {
        // Pass -1 to go back to sizing from the view.
        this.customDownloadWidth = width;
    }

    public void setDefaultImage(Bitmap bitmap) {
        if (bitmap == null) {
            getHierarchy().setPlaceholderImage((Drawable) null);
            return;
        }
        GenericDraweeHierarchy hierarchy = getHierarchy();
        ScalingUtils.ScaleType scaleType = ScalingUtils.ScaleType.FIT_CENTER;
        hierarchy.setPlaceholderImage(new BitmapDrawable(getContext().getResources(), bitmap), scaleType);
    }

    public void setDefaultImageDrawable(@Nullable Drawable drawable) {
        setDefaultDrawableWithScale(drawable, ScalingUtils.ScaleType.FIT_CENTER);
    }

    public void setDefaultImageResId(int resId) {
        setDefaultResIdWithScale(resId, ScalingUtils.ScaleType.FIT_CENTER);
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

    public void setErrorImageResId(int resId) {
        try {
            GenericDraweeHierarchy hierarchy = getHierarchy();
            hierarchy.setFailureImage(getContext().getResources().getDrawable(resId), ScalingUtils.ScaleType.FIT_CENTER);
        } catch (Exception e) {
            Logger.error("HelloImageView", "setErrorImageResId exception", e);
        }
    }

    public void setForceStaticImage(boolean forceStaticImage) {
        // Read only when getImageDecodeOptionsBuilder makes a builder; builders made earlier keep
        // the old value.
        this.forceStaticImage = forceStaticImage;
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        // Cleared first because a bitmap has no url; a null bitmap then clears the image via an
        // empty uri string.
        this.imageUrl = null;
        if (bitmap == null) {
            setImageURI("");
            return;
        }
        // Shown at once at full progress.
        getHierarchy().setImage(new BitmapDrawable(getContext().getResources(), bitmap), 1.0f, true);
    }

    @Override
    public void setImageResource(int resId) {
        setImageURI(Uri.parse("res:///" + resId));
    }

    public void setImageTagAndUrl(String url) {
        // The view tag holds the last url set here and must be a String or null, or the cast
        // throws; the same url again is skipped, and any other tag is replaced.
        String tag = (String) getTag();
        if (tag == null || tag.isEmpty() || !tag.equals(url)) {
            setImageURI(url);
            setTag(url);
        }
    }

    public void setImageUrl(String url, boolean waitForSize) {
        setImageUrlWithCache(url, waitForSize);
    }

    public void setImageUrl(String url) {
        // Always goes through loadImage with no resize options, so a network url waits for a width
        // before loading.
        setImageUrlResized(url, null);
    }

    public void setOuterControllerListener(BaseControllerListener<ImageInfo> baseControllerListener) {
        this.outerControllerListener = baseControllerListener;
    }

    public void setRoundRadius(float radius) {
        // Unlike setCornerRadii, the radius is passed on without dp conversion; existing rounding
        // params are reused.
        GenericDraweeHierarchy hierarchy = getHierarchy();
        if (hierarchy == null) {
            return;
        }
        RoundingParams roundingParams = hierarchy.getRoundingParams();
        if (roundingParams == null) {
            RoundingParams newParams = new RoundingParams();
            newParams.setCornersRadius(radius);
            hierarchy.setRoundingParams(newParams);
            return;
        }
        roundingParams.setCornersRadius(radius);
        hierarchy.setRoundingParams(roundingParams);
    }

    public void setImageUriResized(Uri uri, ResizeOptions resizeOptions) {
        // A null or empty uri clears the image instead of loading.
        if (uri != null && !TextUtils.isEmpty(uri.toString())) {
            loadImage(uri.toString(), new ImageLoadTask(this, uri, resizeOptions));
        } else {
            setImageURI("");
        }
    }

    public void setImageUrlResized(String url, ResizeOptions resizeOptions) {
        setImageUriResized(url != null ? Uri.parse(url) : null, resizeOptions);
    }

    public HelloImageView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Attribute index 1 gives styleType (default 0) and index 0 showDefault (default true);
        // HelloAvatar and HelloGiftImageView set styleType again after this constructor returns.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.t);
        this.styleType = obtainStyledAttributes.getInteger(1, 0);
        this.showDefault = obtainStyledAttributes.getBoolean(0, true);
        obtainStyledAttributes.recycle();
    }

    // Network images wait for a known size before loading; everything else loads right away.
    public void loadImage(String url, SizeReadyCallback sizeReadyCallback) {
        // Empty or non-network urls run the callback at once. A network url waits only when
        // requestWidth, the current width and the layout width are all <= 0; for example a
        // WRAP_CONTENT view (-2) not yet laid out and never resolved (requestWidth 0) waits for a
        // pre-draw with a measured size.
        if (TextUtils.isEmpty(url) || !UriUtil.isNetworkUri(Uri.parse(url))) {
            sizeReadyCallback.onReady();
        } else if (this.requestWidth <= 0 && getWidth() <= 0 && (getLayoutParams() == null || getLayoutParams().width <= 0)) {
            setRealYYViewListener(sizeReadyCallback);
        } else {
            sizeReadyCallback.onReady();
        }
    }

    /**
     * Returns the drawable's own bitmap when it has one; otherwise renders it at width by height,
     * or at its intrinsic size when either is <= 0.
     */
    public static Bitmap drawableToBitmap(Drawable drawable, int width, int height) {
        if ((drawable instanceof BitmapDrawable) && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // With no size and no intrinsic size, createBitmap would throw; null is returned instead.
        if ((width <= 0 || height <= 0) && (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0)) {
            return null;
        }
        // Example: a 0x0 request with a 64x32 drawable yields a 64x32 ARGB_8888 bitmap.
        Bitmap createBitmap = (width <= 0 || height <= 0) ? Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888) : Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        // Bounds set to the canvas size make the drawable fill the whole bitmap.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return createBitmap;
    }

    public interface SizeReadyCallback {
        /**
         * Runs once per pending load: directly from loadImage, from the pre-draw listener, or on
         * detach.
         */
        void onReady();
    }

    /**
     * Loads a drawable resource through Fresco; with autoPlay an animated image starts playing as
     * soon as it is set.
     */
    public void setAnimatedImageResource(int resId, boolean autoPlay) {
        // Passing the current controller lets the builder reuse it; this path does not go through
        // setImageURI, so imageUrl keeps its previous value.
        setController(com.facebook.drawee.backends.pipeline.Fresco.newDraweeControllerBuilder()
                .setUri(Uri.parse("res:///" + resId))
                .setAutoPlayAnimations(autoPlay)
                .setOldController(getController())
                .build());
    }
}
