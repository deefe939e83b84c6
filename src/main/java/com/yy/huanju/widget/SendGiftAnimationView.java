package com.yy.huanju.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Keep;

import com.yy.huanju.component.gift.commonGift.CommonGiftComponent;
import com.yy.huanju.image.SquareNetworkImageView;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.apm.util.AppUtils2;
import app.core.DensityUtils;

import app.ui.gift.GiftAnimationEndListener;
import app.ui.gift.GiftImageLoadTask;
import app.image.loader.BitmapLoadSubscriber;
import app.helper.AppHelper;

/**
 * Overlay that paints each gift icon itself. Children are added but drawn only through their
 * holder's translate and scale, and every animator frame calls invalidate.
 */
public class SendGiftAnimationView extends FrameLayout implements ValueAnimator.AnimatorUpdateListener {
    public static final int ICON_SIZE = (int) AppUtils2.getDimensionPixelSize(R.dimen.bi);
    public static final float ANIMATION_OFFSET_X = DensityUtils.dpToPixels(60.0f);
    public static final float ANIMATION_OFFSET_Y = DensityUtils.dpToPixels(24.0f);
    /** The icon size under the name the landing animations use. */
    public static final int giftSize = ICON_SIZE;
    /**
     * A landing copy is scaled to its target's width, clamped between the icon size (never smaller
     * than the flying icon) and twice the icon size.
     */
    public static final int minTargetWidth = ICON_SIZE;
    public static final int maxTargetWidth = ICON_SIZE * 2;
    public ArrayList<AnimationHolder> holders;
    public OnAnimationListener listener;

    public interface OnAnimationListener {
        /** The last copy of the gift finished animating; the argument is the one the view passes on. */
        void onAnimationFinished(int giftType);
    }

    public static class AnimationHolder {
        public int index;
        public float scaleX;
        public float scaleY;
        public View view;
        public int x;
        public int y;

        private AnimationHolder() {
        }

        /** The constructor the gift animation listeners outside this class use; the argument is not read. */
        public AnimationHolder(Object unused) {
            this();
        }

        public float getScaleX() {
            return this.scaleX;
        }

        public float getScaleY() {
            return this.scaleY;
        }

        public int getX() {
            return this.x;
        }

        public int getY() {
            return this.y;
        }

        @Keep
        public void setScaleX(float scaleX) {
            this.scaleX = scaleX;
        }

        @Keep
        public void setScaleY(float scaleY) {
            this.scaleY = scaleY;
        }

        @Keep
        public void setX(int x) {
            this.x = x;
        }

        @Keep
        public void setY(int y) {
            this.y = y;
        }
    }

    /**
     * Plays one send. The icon pops in 0 to 1 over 160ms and shrinks 1 to 0.6 over 128ms. It then
     * moves from (fromX,fromY) to (toX,toY) while growing 0.6 to 1.7 over 800ms. The end listener gets the
     * holder and the remaining arguments.
     */
    public static void playSendGiftAnimation(SendGiftAnimationView sendGiftAnimationView, int type, String imageUrl, int count, int fromX, int fromY, int toX, int toY, List startPositions, List endPositions, List views, List offsets) {
        SquareNetworkImageView squareNetworkImageView = new SquareNetworkImageView(sendGiftAnimationView.getContext(), null);
        squareNetworkImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        squareNetworkImageView.setImageUrl(imageUrl);
        // Fixed square size, so the scale pivot sits at ICON_SIZE/2 once laid out.
        sendGiftAnimationView.addView(squareNetworkImageView, new FrameLayout.LayoutParams(ICON_SIZE, ICON_SIZE));
        AnimationHolder animationHolder = new AnimationHolder();
        animationHolder.view = squareNetworkImageView;
        animationHolder.index = 0;
        // Added before start, so the first update frame already draws it.
        sendGiftAnimationView.holders.add(animationHolder);
        animationHolder.x = fromX;
        animationHolder.y = fromY;
        ObjectAnimator ofPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder(animationHolder, PropertyValuesHolder.ofFloat("scaleX", 0.0f, 1.0f), PropertyValuesHolder.ofFloat("scaleY", 0.0f, 1.0f));
        ofPropertyValuesHolder.setDuration(160L);
        ofPropertyValuesHolder.addUpdateListener(sendGiftAnimationView);
        ObjectAnimator ofPropertyValuesHolder2 = ObjectAnimator.ofPropertyValuesHolder(animationHolder, PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0.6f), PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0.6f));
        ofPropertyValuesHolder2.setDuration(128L);
        ofPropertyValuesHolder2.addUpdateListener(sendGiftAnimationView);
        ObjectAnimator ofPropertyValuesHolder3 = ObjectAnimator.ofPropertyValuesHolder(animationHolder, PropertyValuesHolder.ofInt("x", fromX, toX), PropertyValuesHolder.ofInt("y", fromY, toY), PropertyValuesHolder.ofFloat("scaleX", 0.6f, 1.7f), PropertyValuesHolder.ofFloat("scaleY", 0.6f, 1.7f));
        ofPropertyValuesHolder3.setDuration(800L);
        // This delay adds to the before() chaining, so the move begins 128ms after the shrink
        // ends. The total is 160+128+128+800 = 1216ms.
        ofPropertyValuesHolder3.setStartDelay(128L);
        ofPropertyValuesHolder3.setInterpolator(new AccelerateDecelerateInterpolator());
        ofPropertyValuesHolder3.addUpdateListener(sendGiftAnimationView);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(ofPropertyValuesHolder).before(ofPropertyValuesHolder2);
        animatorSet.play(ofPropertyValuesHolder2).before(ofPropertyValuesHolder3);
        animatorSet.addListener(new GiftAnimationEndListener(sendGiftAnimationView, animationHolder, type, imageUrl, count, toX, toY, startPositions, endPositions, views, offsets));
        animatorSet.start();
    }

    /**
     * Reports a finished animation (1, as a normal end) to the listener at once, when nothing could
     * be animated, so the gift queue goes on.
     */
    public void notifyAnimationFinished() {
        OnAnimationListener animationListener = this.listener;
        if (animationListener != null) {
            animationListener.onAnimationFinished(1);
        }
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        invalidate();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops all holders, so dispatchDraw paints nothing after detach.
        if (this.holders != null) {
            this.holders.clear();
        }
    }

    @Override // android.widget.FrameLayout, android.view.ViewGroup, android.view.View
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    public void setOnAnimationListener(OnAnimationListener onAnimationListener) {
        this.listener = onAnimationListener;
    }

    public SendGiftAnimationView(Context context) {
        super(context);
        this.holders = new ArrayList<>();
    }

    public SendGiftAnimationView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.holders = new ArrayList<>();
    }

    public SendGiftAnimationView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.holders = new ArrayList<>();
        this.listener = null;
    }

    @Override // android.view.View, android.view.ViewGroup
    public void dispatchDraw(Canvas canvas) {
        // super.dispatchDraw is not called, so only holder views are painted, each at its holder
        // position rather than its layout position.
        if (this.holders.size() > 0) {
            Iterator<AnimationHolder> it = this.holders.iterator();
            while (it.hasNext()) {
                AnimationHolder next = it.next();
                canvas.save();
                canvas.translate((float) next.x, (float) next.y);
                // The pivot is the view centre, so the icon grows and shrinks around its middle.
                canvas.scale(next.scaleX, next.scaleY, ((float) next.view.getWidth()) / 2.0f, ((float) next.view.getHeight()) / 2.0f);
                next.view.draw(canvas);
                canvas.restore();
            }
        }
    }

    /**
     * Loads the gift icon, then plays the send animation from (startX, startY) to (endX, endY) and
     * on to the receivers: each seat view at its position (with the lucky bag offsets for type 6)
     * and the top bar positions. A failed load still plays it, ending with a failure for the
     * listener.
     */
    public void startGiftAnimation(String url, int startX, int startY, int endX, int endY, List<View> viewList,
            List<int[]> viewPositions, List<int[]> topPositions, List<Pair<Integer, Float>> luckyBagMargins, int giftType) {
        GiftImageLoadTask task = new GiftImageLoadTask(this, giftType, url, startX, startY, endX, endY, viewPositions,
                topPositions, viewList, luckyBagMargins, url);
        AppHelper.loadImage(getContext(), url, new BitmapLoadSubscriber(task, null, -1));
    }
}
