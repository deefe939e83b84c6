/*
 * Stacks leader avatars in one frame and cross-fades from one to the next every 3 seconds on the
 * main-thread handler. setContent rebuilds the children, and addView leaves only the first child
 * opaque. setVisibility starts the loop when the layout becomes visible with two or more children
 * and stops it otherwise. Each run of rotateRunnable fades the current child out and the next
 * child in over 300 ms, advances currentIndex and posts itself again. stopRotation, also called on
 * detach, ends the loop and cancels any fade in progress.
 */
package com.yy.huanju.component.rank.view;

import android.animation.Animator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yy.huanju.component.rank.protocol.BoardLeaderInfo;
import com.yy.huanju.image.HelloAvatar;

import java.util.List;

import app.core.DensityUtils;

import rank.callback.RankLoadingHideListener;
import rank.callback.RankLoadingShowListener;

public class RotateFrameLayout extends FrameLayout {

    /**
     * Index of the child currently shown. stopRotation resets it to 0 to match the opaque first
     * child.
     */
    public int currentIndex = 0;
    public Handler handler = new Handler(Looper.getMainLooper());

    public Runnable rotateRunnable = new Runnable() {
        @Override
        public void run() {
            // With no children there is nothing to fade, and the runnable is not reposted, so the
            // loop ends.
            int childCount = getChildCount();
            if(childCount == 0) {
                return;
            }
            currentView = RotateFrameLayout.this.getChildAt(currentIndex);
            // Wraps around. With 3 children and currentIndex 2, child 2 fades out and child 0
            // fades in.
            nextView = RotateFrameLayout.this.getChildAt((currentIndex + 1) % childCount);

            fadeOutAnimator = currentView.animate();
            fadeOutAnimator.alpha(0).setDuration(300).setListener(fadeOutListener).start();
            fadeInAnimator = nextView.animate();
            fadeInAnimator.alpha(1).setDuration(300).setListener(fadeInListener).start();

            currentIndex = (currentIndex + 1) % childCount;
            // The runnable reposts itself, so the loop keeps running until stopRotation removes
            // it.
            handler.postDelayed(rotateRunnable, 3000);
        }
    };

    public RotateFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    // 以下变量和监听器用于渐隐渐显效果
    public View currentView;
    public View nextView;
    public ViewPropertyAnimator fadeOutAnimator;
    public ViewPropertyAnimator fadeInAnimator;

    /**
     * Both listeners receive this layout, and each fade run attaches them to its animator.
     */
    public Animator.AnimatorListener fadeOutListener = new RankLoadingHideListener(this);
    public Animator.AnimatorListener fadeInListener = new RankLoadingShowListener(this);

    public final void stopRotation() {
        // The index is reset before callbacks are removed, so the next start begins from the first
        // child.
        currentIndex = 0;
        // 移除之前设置的旋转动画回调
        handler.removeCallbacks(rotateRunnable);
        if (fadeOutAnimator != null) fadeOutAnimator.cancel();
        if (fadeInAnimator != null) fadeInAnimator.cancel();
    }

    @Override
    public void addView(View child) {
        // Only the first child starts opaque, so one avatar shows before any rotation. Every child
        // is made VISIBLE because the fades change alpha only.
        if (getChildCount() == 0) {
            child.setAlpha(1);
            child.setVisibility(VISIBLE);
        } else {
            child.setAlpha(0);
            child.setVisibility(VISIBLE);
        }
        super.addView(child);
    }

    @Override
    public void onDetachedFromWindow() {
        // Stops the self-posting loop on detach so the handler does not keep animating a layout
        // that is off screen.
        stopRotation();
        super.onDetachedFromWindow();
    }

    public void setContent(List<BoardLeaderInfo> boardLeaderInfos) {
        // Rebuilding does not restart rotation. The loop starts again only on a later
        // setVisibility(VISIBLE) call with more than one child.
        RotateFrameLayout.this.removeAllViews();
        stopRotation();
        for (int i = 0; i < boardLeaderInfos.size(); i++) {
            HelloAvatar avatarImageView = new HelloAvatar(getContext(), null);
            // Each avatar is a 20 dp square, and all of them sit on top of one another in the
            // frame.
            LayoutParams layoutParams = new LayoutParams(DensityUtils.dpToPx(20.0F), DensityUtils.dpToPx(20.0F));
            avatarImageView.setLayoutParams(layoutParams);
            avatarImageView.setImageUrl(boardLeaderInfos.get(i).url);
            RotateFrameLayout.this.addView(avatarImageView);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if((visibility) == VISIBLE) {
            // With a single child there is nothing to rotate. Calling this repeatedly with VISIBLE
            // replaces the pending runnable, so only one rotation loop runs.
            if(getChildCount() > 1) {
                handler.removeCallbacks(rotateRunnable);
                handler.postDelayed(rotateRunnable, 3000);
            }
        } else {
            // INVISIBLE and GONE both stop the loop and reset the index.
            stopRotation();
        }
    }

    public RotateFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
