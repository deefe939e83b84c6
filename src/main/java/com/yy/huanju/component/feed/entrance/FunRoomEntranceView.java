/*
 * Draggable floating button with two modes: a room entrance and a back control, each with its own
 * layout. A press records the start point, moves shift the view by the finger's delta and clamp it
 * to the right half of the screen, and release snaps it to the right edge. If the finger travelled
 * no more than about 5 dp, release also fires the entrance callback with roomId or the back
 * callback, depending on the mode. showEntranceLayout and showBackLayout switch modes and set the
 * margins used for clamping; both margins stay 0 until one of them runs. Resources are held at the
 * default font scale, and an enter animation plays each time the view is attached.
 */
package com.yy.huanju.component.feed.entrance;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import q.y.a.t1.funroomentrance.EntranceClickListener;
import app.ui.binding.MarqueeFrameBinding;
import app.download2.DeviceUtils;
import app.media.transfer.NotchScreenUtils;
import app.logging.ScreenUtils;

import com.opensource.svgaplayer.control.BigoSvgaView;
import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.widget.MarqueeTextView2;

import dora.voice.changer.R;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.core.AppState;
import app.apm.util.AppUtils2;

@Metadata
public final class FunRoomEntranceView extends FrameLayout {
    public static final int DEFAULT_STATE;
    public ConstraintLayout backLayout;
    public Function0<Unit> backClickListener;
    /**
     * Largest distance in pixels between press and last move that still counts as a click; set to
     * 5 dp in the constructor.
     */
    public int clickThreshold;
    public Function0<Unit> closeClickListener;
    /**
     * Receives roomId when a click happens in entrance mode.
     */
    public Function1<? super Long, Unit> entranceClickListener;
    public ConstraintLayout entranceLayout;
    /**
     * Float raw position of the latest down or move event; release uses it, not the up event's own
     * position, to measure the click distance.
     */
    public float lastRawX;
    public float lastRawY;
    /**
     * Raw position where the current gesture started.
     */
    public float downRawX;
    public float downRawY;
    /**
     * Integer raw position of the previous event, so each move shifts the view by the delta since
     * then.
     */
    public int lastX;
    public int lastY;
    public long roomId;
    /**
     * Combined with statusBarHeight, gives the usable height used for vertical clamping.
     */
    public final int screenHeight;
    public final int statusBarHeight = ScreenUtils.getStatusBarHeight();
    public MarqueeFrameBinding binding;
    public Animation enterAnimation;
    /**
     * Space kept free at the right and bottom edges while dragging. These are 0 until a show
     * method runs, so early drags can reach the screen edge.
     */
    public int horizontalMargin = 0;
    public int verticalMargin = 0;
    /**
     * Chooses which callback a click fires.
     */
    public boolean isEntranceVisible = true;

    public final Function0<Unit> getOnBackClick() {
        return this.backClickListener;
    }

    public final Function0<Unit> getOnCloseClick() {
        return this.closeClickListener;
    }

    /**
     * The stored Function1<? super Long, Unit> is returned through an unchecked cast to
     * Function1<Long, Unit>.
     */
    public final Function1<Long, Unit> getOnEntranceClick() {
        return (Function1<Long, Unit>) this.entranceClickListener;
    }

    public final void setOnBackClick(Function0<Unit> function0) {
        this.backClickListener = function0;
    }

    public final void setOnCloseClick(Function0<Unit> function0) {
        this.closeClickListener = function0;
    }

    public final void setOnEntranceClick(Function1<? super Long, Unit> function1) {
        this.entranceClickListener = function1;
    }

    /**
     * Bit 2 of mask replaces attributeSet with null and bit 4 replaces defStyleAttr with 0.
     * Example: mask 6 replaces both.
     */
    public FunRoomEntranceView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public FunRoomEntranceView(Context context) {
        // Mask 6 gives a null attribute set and style 0.
        this(context, null, 0, 6);
    }

    public FunRoomEntranceView(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps the attribute set and uses style 0.
        this(context, attributeSet, 0, 4);
    }

    public FunRoomEntranceView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // Notched screens use the full screen height; others use getScreenHeight.
        if (NotchScreenUtils.hasNotch(AppState.getContext())) {
            ScreenUtils.ensureScreenSize();
            this.screenHeight = ScreenUtils.fullScreenHeight;
        } else {
            this.screenHeight = ScreenUtils.getScreenHeight();
        }
        View.inflate(context, R.layout.ub, this);
        int viewId = R.id.backCL;
        // Each child view is looked up in turn and viewId tracks the id being looked up, so a missing
        // child is named in the exception at the end.
        ConstraintLayout constraintLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(this, viewId);
        if (constraintLayout != null) {
            viewId = R.id.bgBack;
            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(this, viewId);
            if (imageView != null) {
                viewId = R.id.bgEntrance;
                ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(this, viewId);
                if (imageView2 != null) {
                    viewId = R.id.close;
                    ImageView imageView3 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(this, viewId);
                    if (imageView3 != null) {
                        viewId = R.id.entranceCL;
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(this, viewId);
                        if (constraintLayout2 != null) {
                            viewId = R.id.iconBack;
                            ImageView imageView4 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(this, viewId);
                            if (imageView4 != null) {
                                viewId = R.id.iconRoom;
                                HelloImageView helloImageView = (HelloImageView) androidx.viewbinding.ViewBindings.findChildViewById(this, viewId);
                                if (helloImageView != null) {
                                    viewId = R.id.iconTitle;
                                    ImageView imageView5 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(this, viewId);
                                    if (imageView5 != null) {
                                        viewId = R.id.svgaView;
                                        BigoSvgaView bigoSvgaView = (BigoSvgaView) androidx.viewbinding.ViewBindings.findChildViewById(this, viewId);
                                        if (bigoSvgaView != null) {
                                            viewId = R.id.tvBack;
                                            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(this, viewId);
                                            if (textView != null) {
                                                viewId = R.id.tvTitle;
                                                MarqueeTextView2 marqueeTextView2 = (MarqueeTextView2) androidx.viewbinding.ViewBindings.findChildViewById(this, viewId);
                                                if (marqueeTextView2 != null) {
                                                    // The root view is passed twice, as the binding's
                                                    // root and as one of its child slots.
                                                    MarqueeFrameBinding marqueeFrameBinding = new MarqueeFrameBinding(this, constraintLayout, imageView, imageView2, imageView3, constraintLayout2, this, imageView4, helloImageView, imageView5, bigoSvgaView, textView, marqueeTextView2);
                                                    Intrinsics.checkNotNullExpressionValue(marqueeFrameBinding, "bind(this)");
                                                    this.binding = marqueeFrameBinding;
                                                    // These look up the same children again by id for
                                                    // use by the show methods.
                                                    this.entranceLayout = (ConstraintLayout) findViewById(R.id.entranceCL);
                                                    this.backLayout = (ConstraintLayout) findViewById(R.id.backCL);
                                                    this.clickThreshold = DeviceUtils.dpToPxWithContext(context, 5.0f);
                                                    Animation loadAnimation = AnimationUtils.loadAnimation(context, R.anim.aa);
                                                    Intrinsics.checkNotNullExpressionValue(loadAnimation, "loadAnimation(context, R…nim_fun_room_entrance_in)");
                                                    this.enterAnimation = loadAnimation;
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; viewId then holds the first missing id, so its
        // resource name goes into the message.
        String resourceName = getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Forces the default configuration so that the system font scale does not resize this view.
    @Override // android.view.View
    public Resources getResources() {
        Resources resources = super.getResources();
        // Only a non-1.0 font scale triggers the reset. setToDefaults resets every configuration
        // field, and updateConfiguration changes this Resources object in place, so later lookups
        // through it see defaults.
        if ((resources.getConfiguration().fontScale == 1.0f ? 1 : 0) == 0) {
            Configuration configuration = new Configuration();
            configuration.setToDefaults();
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        Intrinsics.checkNotNullExpressionValue(resources, "res");
        return resources;
    }

    @Override // android.view.View
    public void onConfigurationChanged(Configuration configuration) {
        Float fontScale;
        if (configuration != null) {
            fontScale = Float.valueOf(configuration.fontScale);
        } else {
            fontScale = null;
        }
        // A null configuration counts as non-default, so it also triggers the reset before the
        // superclass handles the change.
        if ((fontScale != null && fontScale.floatValue() == 1.0f ? 1 : 0) == 0) {
            getResources();
        }
        super.onConfigurationChanged(configuration);
    }

    public final void showEntranceLayout() {
        ConstraintLayout constraintLayout = this.entranceLayout;
        if (constraintLayout != null) {
            constraintLayout.setVisibility(View.VISIBLE);
        }
        ConstraintLayout constraintLayout2 = this.backLayout;
        if (constraintLayout2 != null) {
            constraintLayout2.setVisibility(View.GONE);
        }
        this.isEntranceVisible = true;
        // Entrance mode keeps 48 dp plus the dimension resource free horizontally, and 7 + 65 = 72
        // dp vertically (at 3 px per dp, 216 px).
        this.horizontalMargin = ScreenUtils.dpToPx(48) + ((int) AppUtils2.getDimension2(R.dimen.eb));
        this.verticalMargin = ScreenUtils.dpToPx(7) + ScreenUtils.dpToPx(65);
        // The listener is attached only in entrance mode; showBackLayout does not remove it.
        this.binding.imageView.setOnClickListener(new EntranceClickListener(this));
    }

    public final void showBackLayout() {
        ConstraintLayout constraintLayout = this.entranceLayout;
        if (constraintLayout != null) {
            constraintLayout.setVisibility(View.GONE);
        }
        ConstraintLayout constraintLayout2 = this.backLayout;
        if (constraintLayout2 != null) {
            constraintLayout2.setVisibility(View.VISIBLE);
        }
        this.isEntranceVisible = false;
        // Back mode keeps 5 + 40 = 45 dp free horizontally and 50 dp vertically.
        this.horizontalMargin = ScreenUtils.dpToPx(5) + ScreenUtils.dpToPx(40);
        this.verticalMargin = ScreenUtils.dpToPx(50);
    }

    @Override // android.view.View
    public boolean onTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        int rawX = (int) motionEvent.getRawX();
        int rawY = (int) motionEvent.getRawY();
        int action = motionEvent.getAction();
        // Action 0 is down, 1 is up and 2 is move. Any other action changes nothing, but the event
        // is still consumed.
        if (action != 0) {
            if (action != 1) {
                if (action == 2) {
                    this.lastRawX = motionEvent.getRawX();
                    this.lastRawY = motionEvent.getRawY();
                    // Example: lastX 500 and rawX 520 give dx 20, so the view shifts 20 px right
                    // before clamping.
                    int dx = rawX - this.lastX;
                    int dy = rawY - this.lastY;
                    Object layoutParams = getLayoutParams();
                    ScreenUtils.ensureScreenSize();
                    float screenWidth = (float) ScreenUtils.screenWidth;
                    float usableHeight = ((float) this.screenHeight) - ((float) this.statusBarHeight);
                    setX(getX() + ((float) dx));
                    setY(getY() + ((float) dy));
                    // keep the view within the right half of the screen and below the status bar
                    float f4 = (float) 2;
                    // The left bound is applied first and the right bound second. Example: with
                    // width 1080 and horizontalMargin 150, x is kept within 540 to 930. If the
                    // margin exceeds half the width, the right bound wins.
                    if (getX() < screenWidth / f4) {
                        setX(screenWidth / f4);
                    }
                    float x2 = getX();
                    float f5 = (float) this.horizontalMargin;
                    if (x2 > screenWidth - f5) {
                        setX(screenWidth - f5);
                    }
                    // Y is kept between 0 and usableHeight minus verticalMargin. Example: with a
                    // 2340 px screen, an 80 px status bar and a 216 px margin, the maximum is
                    // 2044.
                    if (getY() < 0.0f) {
                        setY(0.0f);
                    }
                    if (getY() > usableHeight - ((float) this.verticalMargin)) {
                        setY(usableHeight - ((float) this.verticalMargin));
                    }
                    // Stored from the finger, not the clamped view, so the next delta follows the
                    // finger even while the view is held at a bound.
                    this.lastX = rawX;
                    this.lastY = rawY;
                }
            } else {
                Object layoutParams2 = getLayoutParams();
                ScreenUtils.ensureScreenSize();
                // Release always snaps x to the right edge minus the margin, wherever the view was
                // dropped; y stays where the drag left it.
                setX(((float) ScreenUtils.screenWidth) - ((float) this.horizontalMargin));
                float startX = this.downRawX;
                float startY = this.downRawY;
                float endX = this.lastRawX;
                float endY = this.lastRawY;
                // a short move counts as a click
                if (((int) Math.sqrt(Math.pow((double) (startX - endX), 2.0d) + Math.pow((double) (startY - endY), 2.0d))) <= this.clickThreshold) {
                    if (this.isEntranceVisible) {
                        Function1<? super Long, Unit> function1 = this.entranceClickListener;
                        if (function1 != null) {
                            function1.invoke(Long.valueOf(this.roomId));
                        }
                    } else {
                        Function0<Unit> function0 = this.backClickListener;
                        if (function0 != null) {
                            function0.invoke();
                        }
                    }
                }
            }
        } else {
            this.downRawX = motionEvent.getRawX();
            this.downRawY = motionEvent.getRawY();
            this.lastRawX = motionEvent.getRawX();
            this.lastRawY = motionEvent.getRawY();
            this.lastX = rawX;
            this.lastY = rawY;
        }
        // Returning true for every event keeps the rest of the gesture coming to this view.
        return true;
    }

    @Override // android.view.View
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Clearing first makes each attach restart the enter animation from its beginning.
        clearAnimation();
        startAnimation(this.enterAnimation);
    }

    public final String getTitle() {
        // Reads the current text of the binding's marquee title.
        return this.binding.marqueeText.getText().toString();
    }

    static {
        DEFAULT_STATE = 0;
    }
}
