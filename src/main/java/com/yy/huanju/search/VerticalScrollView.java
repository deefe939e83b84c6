/*
 * Shows a list of strings one at a time, each brought in with the in animation, held for
 * stayDuration milliseconds and then animated out. inAnimationTask advances currentIndex around
 * the list, sets the text, starts the in animation and schedules outAnimationTask. The out
 * animation carries a ScrollAnimationListener bound to this view. setScrollTextList fills the
 * list, and detaching from the window clears the text and removes both pending tasks.
 */
package com.yy.huanju.search;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.logging.Logger;
import app.search.ScrollAnimationListener;

import com.yy.huanju.widget.compat.CompatTextView;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class VerticalScrollView extends CompatTextView {

    public List<String> texts = new ArrayList<>();
    public int currentIndex;
    public int stayDuration = 5000;


    public Runnable inAnimationTask = (new Runnable() {
        @Override
        public void run() {
            try {
                if (texts.isEmpty()) {
                    return;
                }

                // currentIndex starts at 0 and is incremented before use, so the first item shown
                // is index 1. With three texts the order is 1, 2, 0, 1…; with one text it is
                // always 0.
                currentIndex = ++currentIndex % texts.size();
                String textItem = texts.get(currentIndex);
                if (textItem == null) {
                    return;
                }

                setText(textItem);
                startAnimation(inAnimation);
                // The text stays still for stayDuration (5000 ms by default) before the out
                // animation starts.
                postDelayed(outAnimationTask, stayDuration);
            } catch (Exception e) {
                Logger.error("VerticalScrollView", " mInAnimationTask exception", e);
            }
        }
    });

    public Runnable outAnimationTask = (new Runnable() {
        @Override
        public void run() {
            startAnimation(outAnimation);
        }
    });

    public Animation inAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.b8);
    public Animation outAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.b9);

    public VerticalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        outAnimation.setAnimationListener(new ScrollAnimationListener(this));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        setText("");

        removeCallbacks(outAnimationTask);
        removeCallbacks(inAnimationTask);
    }

    public void setScrollTextList(List<String> texts) {
        try {
            this.texts.clear();
            if (texts == null || texts.isEmpty()) {
                return;
            }

            // Drains the given list in random order
            Random randomIndex = new Random();
            // size is read once because each pass removes an entry and shrinks the caller's list,
            // which ends up empty. Null or empty entries are skipped, so this.texts may be shorter
            // than the input.
            for (int i = 0, size = texts.size(); i < size; i++) {
                String item = texts.remove(randomIndex.nextInt(texts.size()));
                if (!TextUtils.isEmpty(item)) {
                    this.texts.add(item);
                }
            }
        } catch (Exception e) {
            Logger.error("VerticalScrollView", "setScrollTextList exception", e);
        }
    }

    public void setStayDuration(int stayDuration) {
        this.stayDuration = stayDuration;
    }
}
