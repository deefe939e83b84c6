/*
 * Draggable floating badge that shows a limited gift's image and a countdown number, with five
 * small stars that burst outward each time the number is set. After inflation it looks up its
 * child views and, once the first layout is done, sizes the gift image to match the mask.
 * onSizeChanged records its FrameLayout params plus the parent's and its own size. While dragging
 * is enabled, onTouchEvent uses those values to move the view by changing its right and bottom
 * margins within the parent. A short, still touch counts as a tap and is forwarded to
 * BaseLimitGiftComponent.
 */
package com.yy.huanju.component.gift.limitedGift.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.yy.huanju.component.gift.limitedGift.BaseLimitGiftComponent;
import com.yy.huanju.image.SquareNetworkImageView;

import dora.voice.changer.R;

import app.download2.DeviceUtils;
import app.gift.limited.dialog.HideCountDownViewCListener;
import app.gift.limited.dialog.HideCountDownViewDListener;
import app.gift.limited.dialog.HideCountDownViewEListener;
import app.gift.limited.dialog.HideCountDownViewFListener;
import app.gift.limited.dialog.HideCountDownViewGListener;
import app.gift.limited.LimitedGiftProgressCallback;

public class LimitedGiftCountDownView extends FrameLayout {

    public View countDownContainer;
    public SquareNetworkImageView giftImage;
    public ImageView maskImage;
    public TextView countDownText;

    public FrameLayout.LayoutParams layoutParams;

    /**
     * Smallest allowed bottomMargin while dragging, read from R.dimen.g1 in onSizeChanged.
     */
    public int startTopMargin = 0;
    /**
     * Margins captured at ACTION_DOWN. Every later event offsets them by the total finger movement
     * since that DOWN, not by the step since the previous event.
     */
    public int startBottomMargin = 0;
    public int startRightMargin = 0;
    /**
     * Drag bounds captured in onSizeChanged; they are updated only when this view's own size
     * changes.
     */
    public int parentWidth;
    public int parentHeight;
    public int viewWidth;
    public int viewHeight;
    public int touchDownX;
    public int touchDownY;

    /**
     * While false, touches are refused and passed on; setDrag(true) turns dragging on.
     */
    public boolean dragEnabled = false;

    public ImageView star1;
    public ImageView star2;
    public ImageView star3;
    public ImageView star4;
    public ImageView star5;
    public ImageView bigStar1;
    public ImageView bigStar2;
    public ImageView bigStar3;
    public ImageView bigStar4;
    public ImageView bigStar5;
    public TranslateAnimation star1Animation;
    public TranslateAnimation star2Animation;
    public TranslateAnimation star3Animation;
    public TranslateAnimation star4Animation;
    public TranslateAnimation star5Animation;
    public Animation bigStar1Animation;
    public Animation bigStar2Animation;
    public Animation bigStar3Animation;
    public Animation bigStar4Animation;
    public Animation bigStar5Animation;
    /**
     * tapTimeout and touchSlop stay 0 until onSizeChanged fills them from ViewConfiguration.
     */
    public int tapTimeout;
    private int touchSlop;
    public long touchDownTime;
    private static Handler sMainHandler = new Handler(Looper.getMainLooper());

    public LimitedGiftProgressView.OnEventListener eventListener;

    @SuppressLint("NewApi")
    public LimitedGiftCountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LimitedGiftCountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Needs onFinishInflate to have run first, since giftImage is only looked up there.
     */
    public void setLimitedGiftView(String url) {
        giftImage.setImageUrl(url);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        countDownContainer = findViewById(R.id.fl_count_down);
        giftImage = (SquareNetworkImageView) findViewById(R.id.iv_gift_img);
        maskImage = (ImageView) findViewById(R.id.iv_mask);
        countDownText = (TextView) findViewById(R.id.tv_count_down);
        star1 = (ImageView) findViewById(R.id.star1);
        star2 = (ImageView) findViewById(R.id.star2);
        star3 = (ImageView) findViewById(R.id.star3);
        star4 = (ImageView) findViewById(R.id.star4);
        star5 = (ImageView) findViewById(R.id.star5);
        bigStar1 = (ImageView) findViewById(R.id.big_star1);
        bigStar2 = (ImageView) findViewById(R.id.big_star2);
        bigStar3 = (ImageView) findViewById(R.id.big_star3);
        bigStar4 = (ImageView) findViewById(R.id.big_star4);
        bigStar5 = (ImageView) findViewById(R.id.big_star5);

        // Waits for the first layout, when the mask has real dimensions, then gives the gift image
        // the same width and height. The listener removes itself first so later layout passes do
        // not resize the image again.
        maskImage.getViewTreeObserver().addOnGlobalLayoutListener(
            new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    maskImage.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    ViewGroup.LayoutParams layoutParams = giftImage.getLayoutParams();
                    layoutParams.height = maskImage.getHeight();
                    layoutParams.width = maskImage.getWidth();
                    giftImage.setLayoutParams(layoutParams);
                }
            }
        );
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Dragging works by editing FrameLayout margins. With any other params type, layoutParams
        // stays null and onTouchEvent refuses every touch.
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if (layoutParams instanceof FrameLayout.LayoutParams) {
            this.layoutParams = (FrameLayout.LayoutParams) layoutParams;
        } else {
            return;
        }

        this.startTopMargin = (int) getResources().getDimension(R.dimen.g1);
        // Casts the parent to View; its size at this moment bounds the drag.
        this.parentWidth = ((View) getParent()).getWidth();
        this.parentHeight = ((View) getParent()).getHeight();
        this.viewWidth = w;
        this.viewHeight = h;

        final ViewConfiguration configuration = ViewConfiguration.get(getContext());
        touchSlop = configuration.getScaledTouchSlop();
        tapTimeout = ViewConfiguration.getTapTimeout();

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets the touch reach views underneath.
        if (!dragEnabled) {
            return false;
        }

        if (layoutParams == null) {
            return false;
        }

        int action = event.getAction();
        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();

        // On DOWN both deltas below are zero, so the margins are only clamped.
        if (action == MotionEvent.ACTION_DOWN) {
            touchDownX = rawX;
            touchDownY = rawY;
            startBottomMargin = layoutParams.bottomMargin;
            startRightMargin = layoutParams.rightMargin;
            touchDownTime = SystemClock.uptimeMillis();
        }

        int deltaX = rawX - touchDownX;
        int deltaY = rawY - touchDownY;
        // The view is anchored by its right and bottom margins, so moving the finger right or down
        // lowers them. For example, a start rightMargin of 40 with a 100 px drag right gives -60,
        // which is clamped to 0 and keeps the view at the parent's right edge.
        layoutParams.rightMargin = startRightMargin + -deltaX;
        if (layoutParams.rightMargin < 0) {
            layoutParams.rightMargin = 0;
        } else if (layoutParams.rightMargin + viewWidth > parentWidth) {
            layoutParams.rightMargin = parentWidth - viewWidth;
        }

        layoutParams.bottomMargin = startBottomMargin + -deltaY;
        // The bottom margin is held between startTopMargin and parentHeight - viewHeight.
        if (layoutParams.bottomMargin < startTopMargin) {
            layoutParams.bottomMargin = startTopMargin;
        } else if (layoutParams.bottomMargin + viewHeight > parentHeight) {
            layoutParams.bottomMargin = parentHeight - viewHeight;
        }

        // Applied on every event, including DOWN and UP, so the view is laid out again at its new
        // position.
        setLayoutParams(layoutParams);

        // 抬起
        if (action == MotionEvent.ACTION_UP) {
            // A gesture counts as a tap when UP comes within the system tap timeout of DOWN and
            // the finger has stayed within the touch slop.
            boolean isCulck = SystemClock.uptimeMillis() - touchDownTime <= tapTimeout
                && deltaX * deltaX + deltaY * deltaY <= touchSlop * touchSlop;
            // A tap goes through the component of the listener, so the listener must be a
            // LimitedGiftProgressCallback. With no listener set, the tap does nothing.
            if (isCulck) {
                if (eventListener != null) {
                    BaseLimitGiftComponent.onLimitedGiftViewClick(((LimitedGiftProgressCallback) eventListener).component);
                }
            }
        }
        // Every event is consumed, even a tap, so a drag-enabled view never passes touches on.
        return true;
    }

    /**
     * Enabling adds 1 dp of padding on each side; disabling leaves the padding as it was.
     */
    public void setDrag(boolean drag) {
        dragEnabled = drag;

        if (drag) {
            int dipValue = DeviceUtils.dpToPxWithContext(getContext(), 1.0f);
            setPadding(dipValue, dipValue, dipValue, dipValue);
        }
    }

    @SuppressLint("SetTextI18n")
    public void setCountDown(long countDown) {
        if (maskImage.getVisibility() != View.VISIBLE) {
            maskImage.setVisibility(View.VISIBLE);
        }
        countDownText.setText("" + countDown);


        // The five small stars are made visible on every call, before their animations start.
        star1.setVisibility(View.VISIBLE);
        star2.setVisibility(View.VISIBLE);
        star3.setVisibility(View.VISIBLE);
        star4.setVisibility(View.VISIBLE);
        star5.setVisibility(View.VISIBLE);

        // Animations are built once and reused. Their values are multiples of each star's own
        // size, so star1 slides 5 of its widths to the left and stays level.
        if (star1Animation == null) {
            star1Animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, -5,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0);

        }
        star1Animation.setDuration(100);

        // The other four stars move 3.5 widths and 3.5 heights diagonally: star2 up-left, star3
        // down-left, star4 up-right and star5 down-right. Together with star1 this gives a burst
        // in five directions.
        if (star2Animation == null) {
            star2Animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, -3.5f,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, -3.5f);

        }
        star2Animation.setDuration(100);

        if (star3Animation == null) {
            star3Animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, -3.5f,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 3.5f);

        }
        star3Animation.setDuration(100);

        if (star4Animation == null) {
            star4Animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 3.5f,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, -3.5f);

        }
        star4Animation.setDuration(100);

        if (star5Animation == null) {
            star5Animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 3.5f,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 3.5f);

        }
        star5Animation.setDuration(100);



        // New listener objects, each bound to this view, are set on every call and replace the
        // previous ones on the reused animations.
        star1Animation.setAnimationListener(new HideCountDownViewCListener(this));
        star2Animation.setAnimationListener(new HideCountDownViewDListener(this));
        star3Animation.setAnimationListener(new HideCountDownViewEListener(this));
        star4Animation.setAnimationListener(new HideCountDownViewFListener(this));
        star5Animation.setAnimationListener(new HideCountDownViewGListener(this));



        // All five stars start together and run for the 100 ms set above.
        star1.startAnimation(star1Animation);
        star2.startAnimation(star2Animation);
        star3.startAnimation(star3Animation);
        star4.startAnimation(star4Animation);
        star5.startAnimation(star5Animation);


    }

    /**
     * The listener is only used on a tap, to reach its component; see onTouchEvent.
     */
    public void setOnEventListener(LimitedGiftProgressView.OnEventListener callback) {
        this.eventListener = callback;
    }
}
