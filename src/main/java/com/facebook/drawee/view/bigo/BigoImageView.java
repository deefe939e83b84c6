/*
 * Extends SimpleDraweeView so that every image request passes through a list of helpers before it
 * is sent. During construction the helpers fill the config builder k from XML attributes. Later,
 * i() turns k into a BigoImageConfig, lets each helper adjust the ImageRequestBuilder and installs
 * the new controller. Every URI setter ends in setImageURI(Uri, Object), which may hold the
 * request back: each helper whose isDisabled(k) returns true adds one to n, and the request goes
 * out only once detach() has brought n back to zero.
 */
package com.facebook.drawee.view.bigo;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.R;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.drawee.view.bigo.blur.BigoBlurHelper;
import com.facebook.drawee.view.bigo.blur.BigoBlurSetting;
import com.facebook.drawee.view.bigo.config.BigoImageConfig;
import com.facebook.drawee.view.bigo.helper.BigoImageHelper;
import com.facebook.drawee.view.bigo.helper.BigoViewSource;
import com.facebook.drawee.view.bigo.helper.OneShotPreDrawListener;
import com.facebook.drawee.view.bigo.resize.BigoResizeHelper;
import com.facebook.drawee.view.bigo.resize.BigoResizeSetting;
import com.facebook.drawee.view.bigo.webp.BigoWebPParseHelper;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class BigoImageView extends SimpleDraweeView implements BigoViewSource {
    // Below API 24 the view's visibility is forwarded to its drawable here
    public static boolean o = (Build.VERSION.SDK_INT < 24);
    /**
     * Settings builder that the helpers fill from attributes and that i() reads on every request;
     * callers reach it through getConfigBuilder to change settings before the next request.
     */
    public BigoImageConfig.BigoImageConfigBuilder k;
    /**
     * Helpers in list order; the same order is used to read attributes, to count held-back helpers
     * and to edit the request.
     */
    public List<BigoImageHelper> j;
    // Number of helpers still preparing before the pending request is sent
    public final AtomicInteger n = new AtomicInteger(0);
    // Caller context of the pending request
    public Object m;
    // Uri of the pending request
    public Uri l;

    public BigoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        f_4(context, attrs);
    }

    @Override
    public void runOnPreDraw(Runnable runnable) {
        OneShotPreDrawListener listener = new OneShotPreDrawListener(this, runnable);
        getViewTreeObserver().addOnPreDrawListener(listener);
        addOnAttachStateChangeListener(listener);
    }

    @Override
    public void detach() {
        // Each call counts off one held-back helper. With n at 2, the first call leaves 1, and the
        // second reaches 0, sends the stored request and clears it. A call made while n is 0 takes
        // it to -1 and sends nothing.
        if (this.n.decrementAndGet() == 0) {
            i(this.l, this.m);
            this.l = null;
            this.m = null;
        }
    }

    @Override
    public void setImageURI(Uri uri, Object callerContext) {
        // n is null only while the superclass constructor is still running, before this class's
        // field initializers; a URI set at that point is dropped.
        if (this.n == null) {
            return;
        }
        // The count is rebuilt from zero for each new URI rather than added to an earlier count.
        this.n.set(0);
        if (this.j != null && this.j.size() > 0) {
            for (BigoImageHelper helper : this.j) {
                if (helper != null && helper.isDisabled(this.k)) {
                    this.n.incrementAndGet();
                }
            }
        }
        if (this.n.get() == 0) {
            i(uri, callerContext);
        } else {
            this.l = uri;
            this.m = callerContext;
        }
    }

    public BigoImageConfig.BigoImageConfigBuilder getConfigBuilder() {
        return this.k;
    }

    @Override
    public int getViewHeight() {
        int height = getMeasuredHeight();
        // Before measurement the layout size is used, and negative values such as MATCH_PARENT
        // (-1) or WRAP_CONTENT (-2) come back as 0. So an unmeasured wrap_content view reports 0,
        // while a fixed 300px height reports 300.
        if (height <= 0) {
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            if (layoutParams != null) {
                height = layoutParams.height;
            }
        }
        return height < 0 ? 0 : height;
    }

    @Override
    public int getViewWidth() {
        int width = getMeasuredWidth();
        if (width <= 0) {
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            if (layoutParams != null) {
                width = layoutParams.width;
            }
        }
        return width < 0 ? 0 : width;
    }

    public BigoImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        f_4(context, attrs);
    }

    @Override
    public void setImageURI(String uriString) {
        Uri uri;
        // A null string becomes a null Uri instead of being parsed; i() turns a null Uri into a
        // controller with no image source.
        if (uriString != null) {
            uri = Uri.parse(uriString);
        } else {
            uri = null;
        }
        setImageURI(uri);
    }

    @Override
    public void setImageURI(String uriString, Object callerContext) {
        Uri uri;
        if (uriString != null) {
            uri = Uri.parse(uriString);
        } else {
            uri = null;
        }
        setImageURI(uri, callerContext);
    }

    @Override
    public void setImageURI(Uri uri) {
        setImageURI(uri, null);
    }

    public void setImageURL(String url) {
        Uri uri;
        if (url != null) {
            uri = Uri.parse(url);
        } else {
            uri = null;
        }
        setImageURI(uri, null);
    }

    private void f_4(Context context, AttributeSet attrs) {
        this.n.set(0);
        BigoImageConfig.BigoImageConfigBuilder configBuilder = new BigoImageConfig.BigoImageConfigBuilder();
        configBuilder.blurBuilder = new BigoBlurSetting.Builder();
        configBuilder.resizeBuilder = BigoResizeSetting.newBuilder();
        // -1 means no placeholder: i() loads a placeholder only when priority holds some other
        // value, which it uses as a drawable resource id.
        configBuilder.priority = -1;
        this.k = configBuilder;
        this.j = new ArrayList();
        this.j.add(new BigoBlurHelper());
        this.j.add(new BigoResizeHelper(this));
        this.j.add(new BigoWebPParseHelper());
        if ((this.j != null && this.j.size() > 0) && attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.a);
            try {
                for (BigoImageHelper helper : this.j) {
                    if (helper != null) {
                        helper.readAttributes(this.k, a);
                    }
                }
                // A URI string at index 2 takes precedence over the resource id at index 0, and
                // that id is skipped when it is missing (-1); the finally block recycles the
                // TypedArray after every read.
                if (BigoImageUtils.a(a, 2)) {
                    setImageURI(Uri.parse(a.getString(2)), null);
                } else if (BigoImageUtils.a(a, 0)) {
                    int num = a.getResourceId(0, -1);
                    if (num != -1) {
                        setActualImageResource(num);
                    }
                }
            } finally {
                a.recycle();
            }
        }
    }

    public final void i(Uri uri, Object callerContext) {
        // A new BigoImageConfig is built from k for every request; a null blur or resize builder
        // gives a null setting.
        BigoImageConfig config = new BigoImageConfig(this.k.blurBuilder == null ? null : new BigoBlurSetting(this.k.blurBuilder), this.k.resizeBuilder == null ? null : new BigoResizeSetting(this.k.resizeBuilder), this.k.priority, null);
        AbstractDraweeController controller = null;
        if (uri == null) {
            // With a null URI a controller is still built and installed; it carries no image
            // source.
            AbstractDraweeControllerBuilder builder = ((PipelineDraweeControllerBuilder) getControllerBuilder()).setUri((Uri) null);
            builder.setCallerContext(callerContext);
            builder.setOldController(getController());
            controller = builder.build();
        } else {
            GenericDraweeHierarchy hierarchy = getHierarchy();
            // The placeholder changes only when a hierarchy exists and priority is not -1.
            if (!(hierarchy == null || config.priority == -1)) {
                hierarchy.setPlaceholderImage(getResources().getDrawable(config.priority));
            }
            AbstractDraweeControllerBuilder controllerBuilder = getControllerBuilder();
            ImageRequestBuilder imageRequestBuilder = ImageRequestBuilder.newBuilderWithSource(uri);
            if (this.j != null) {
                // Each helper edits the same request builder, in list order, before the request is
                // built.
                for (BigoImageHelper helper : this.j) {
                    if (helper != null) {
                        helper.applyToRequest(imageRequestBuilder, config);
                    }
                }
            }
            controllerBuilder.setImageRequest(imageRequestBuilder.build());
            controllerBuilder.setCallerContext(callerContext);
            // Passing the current controller lets the builder reuse it instead of always creating
            // a new one.
            controllerBuilder.setOldController(getController());
            controller = controllerBuilder.build();
        }
        setController(controller);
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (o) {
            Drawable drawable = getDrawable();
            if (drawable != null) {
                // 0 is View.VISIBLE; the false argument asks the drawable not to restart.
                drawable.setVisible(visibility == 0, false);
            }
        }
    }
}
