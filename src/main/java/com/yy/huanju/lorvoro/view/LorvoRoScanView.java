package com.yy.huanju.lorvoro.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.yy.huanju.image.HelloAvatar;

import java.util.List;

import app.logging.ScreenUtils;

/**
 * The radar of the room-match screen: a rotating scan pointer, four planets circling on rings and
 * three avatars of nearby users fading in and out one after another. LorvoRoActivity drives the
 * animators held here; this view builds its children and the animators, and cancels them.
 */
public class LorvoRoScanView extends FrameLayout {
    public static final int DEFAULT_STATE = 0;

    /** Ring radii in dp, one planet a ring. */
    public int[] avatarSizes = {60, 90, 120, 150};
    /** Where on its ring each planet starts, as a fraction of the ring. */
    public float[] alphas = {0f, 0.25f, 0.5f, 0.75f};
    public Path.Direction[] directions = {Path.Direction.CW, Path.Direction.CCW, Path.Direction.CW, Path.Direction.CCW};
    /** Time of one round in ms, per ring. */
    public int[] durations = {8000, 10000, 12000, 14000};
    /** Per avatar: start delay, fade-in, hold, fade-out, trailing pause (ms). */
    public int[][] delays = {{0, 400, 1200, 400, 1200}, {800, 400, 1200, 400, 1200}, {1600, 400, 1200, 400, 1200}};

    public View[] planetViews;
    public HelloAvatar[] avatarViews;
    public ImageView scanPointer;
    public TimeInterpolator interpolator = new LinearInterpolator();

    public ValueAnimator ringAnimatorOne;
    public ValueAnimator ringAnimatorTwo;
    public ValueAnimator ringAnimatorThree;
    public ValueAnimator ringAnimatorFour;
    public ValueAnimator[] valueAnimators;
    public ObjectAnimator pointerAnimator;

    public AnimatorSet animatorSetOne = new AnimatorSet();
    public AnimatorSet animatorSetTwo = new AnimatorSet();
    public AnimatorSet animatorSetThree = new AnimatorSet();
    public AnimatorSet[] animatorSets = {animatorSetOne, animatorSetTwo, animatorSetThree};

    /** Plays an avatar's fade round again when it ends; cancelAnimations removes it first. */
    public Animator.AnimatorListener restartListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            animation.start();
        }
    };

    public LorvoRoScanView(Context context) {
        this(context, null);
    }

    public LorvoRoScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int size = ScreenUtils.dp2px(2 * avatarSizes[avatarSizes.length - 1] + 40);
        setMinimumWidth(size);
        setMinimumHeight(size);

        scanPointer = new ImageView(context);
        GradientDrawable line = new GradientDrawable();
        line.setColor(Color.WHITE);
        scanPointer.setImageDrawable(line);
        int pointerLength = ScreenUtils.dp2px(avatarSizes[avatarSizes.length - 1]);
        LayoutParams pointerParams = new LayoutParams(ScreenUtils.dp2px(2), pointerLength, Gravity.CENTER);
        scanPointer.setTranslationY(-pointerLength / 2f);
        scanPointer.setPivotX(ScreenUtils.dp2px(1));
        scanPointer.setPivotY(pointerLength);
        addView(scanPointer, pointerParams);

        planetViews = new View[avatarSizes.length];
        valueAnimators = new ValueAnimator[avatarSizes.length];
        for (int i = 0; i < avatarSizes.length; i++) {
            ImageView planet = new ImageView(context);
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(Color.WHITE);
            planet.setImageDrawable(dot);
            addView(planet, new LayoutParams(ScreenUtils.dp2px(8), ScreenUtils.dp2px(8), Gravity.CENTER));
            planetViews[i] = planet;
            // PathAnimationUpdater wraps values above 1, so a ring runs from its start fraction round once.
            valueAnimators[i] = ValueAnimator.ofFloat(alphas[i], alphas[i] + 1f);
        }
        ringAnimatorOne = valueAnimators[0];
        ringAnimatorTwo = valueAnimators[1];
        ringAnimatorThree = valueAnimators[2];
        ringAnimatorFour = valueAnimators[3];

        avatarViews = new HelloAvatar[delays.length];
        for (int i = 0; i < delays.length; i++) {
            HelloAvatar avatar = new HelloAvatar(context, null);
            avatar.setAlpha(0f);
            // on the rings, one a third of a turn after the other
            double angle = 2 * Math.PI * i / delays.length;
            int radius = ScreenUtils.dp2px(avatarSizes[i + 1]);
            avatar.setTranslationX((float) (radius * Math.sin(angle)));
            avatar.setTranslationY((float) (-radius * Math.cos(angle)));
            addView(avatar, new LayoutParams(ScreenUtils.dp2px(36), ScreenUtils.dp2px(36), Gravity.CENTER));
            avatarViews[i] = avatar;
        }
    }

    /** Shows the given avatar urls on the avatars, in order, as many as there are avatars. */
    public void setVirtualAvatars(List<String> urls) {
        if (avatarViews == null) {
            return;
        }
        for (int i = 0; i < avatarViews.length && i < urls.size(); i++) {
            avatarViews[i].setImageUrl(urls.get(i));
        }
    }

    /** Stops every animation of the radar and drops the listeners the activity added. */
    public void cancelAnimations() {
        if (valueAnimators != null) {
            for (ValueAnimator animator : valueAnimators) {
                if (animator != null) {
                    animator.removeAllUpdateListeners();
                    animator.cancel();
                }
            }
        }
        if (pointerAnimator != null) {
            pointerAnimator.cancel();
        }
        if (animatorSets != null) {
            for (AnimatorSet set : animatorSets) {
                if (set != null) {
                    set.removeAllListeners();
                    set.cancel();
                }
            }
        }
    }
}
