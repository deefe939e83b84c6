/*
 * Alternates two centered text views inside a frame, a title and an mm:ss countdown, sliding one
 * out and the other in on a main-thread schedule. setupViews must run first, because stopFlipping,
 * showChild and startFlipping index both views directly. startWithInterval then styles the frame,
 * sets the countdown length and starts a CountDownTimer along with the self-reposting flipTask.
 * Flipping runs only while windowVisible, started and enabled all hold, and updateFlipState turns
 * that combined state into posting or removing flipTask. The timer writes currentTime, which
 * showChild copies into the time view when it enters or leaves.
 */
package com.yy.huanju.jaldevik.template.love;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.Objects;

import app.apm.util.AppUtils2;
import app.core.MainThreadHandler;

public final class TimeViewFlipper extends FrameLayout {
    /**
     * Reposts itself only while flipping is true, so clearing flipping or removing it from
     * MainThreadHandler.handler ends the cycle. After each flip, the next delay depends on which
     * view is now showing.
     */
    public final Runnable flipTask;
    public Animation inAnimation, outAnimation;
    public CountDownTimer countDownTimer;
    /**
     * Total countdown length in milliseconds, used as the CountDownTimer duration rather than the
     * flip period; setTimeInterval fills it from seconds.
     */
    public long intervalMillis;
    public String titleName;
    /**
     * No shown code clears enabled, which starts true. setDisplayedChild consults animateFirstView
     * only while firstDisplay is still true, and showChild clears firstDisplay.
     */
    public boolean autoStart, firstDisplay, animateFirstView, windowVisible, started, flipping,
            enabled;
    public String currentTime;
    /**
     * Index of the view shown or about to be shown. startFlipping leaves it one past the title, so
     * readers take it modulo the list size.
     */
    public int currentIndex;
    /**
     * After setupViews this holds exactly two views, index 0 tagged TITLE_VIEW and index 1 tagged
     * TIME_VIEW. The loops in stopFlipping and showChild hard-code that count.
     */
    public ArrayList<TextView> textViews;

    public TimeViewFlipper(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public TimeViewFlipper(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.textViews = new ArrayList<TextView>(2);
        this.titleName = "";
        this.firstDisplay = true;
        this.animateFirstView = true;
        this.enabled = true;
        this.currentTime = "";
        this.flipTask = new Runnable() {
            @Override
            public void run() {
                if (flipping) {
                    flipToNext();
                    // The title stays longer on screen than the countdown
                    if (Objects.equals(textViews.get(currentIndex % textViews.size()).getTag(), "TITLE_VIEW")) {
                        MainThreadHandler.handler.postDelayed(this, 6000L);
                    } else {
                        MainThreadHandler.handler.postDelayed(this, 3000L);
                    }
                }
            }
        };
    }

    private final CountDownTimer getTimer() {
        // Each call builds a fresh timer over intervalMillis that ticks every second;
        // startFlipping stores it so stopFlipping can cancel it.
        return new CountDownTimer(this.intervalMillis, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                String timeText;
                // Milliseconds are truncated to whole seconds, and each part is padded to two
                // digits. For example, 125500 ms gives 125 s, which is 2 min 5 s, so "02:05", and
                // 754000 ms gives "12:34". Minutes of 100 or more print with three digits.
                long seconds = millisUntilFinished / 1000;
                long secondsPerMinute = 60L;
                int minutes = (int) (seconds / secondsPerMinute);
                int remainingSeconds = (int) (seconds % secondsPerMinute);
                if (minutes < 10) {
                    if (remainingSeconds < 10) {
                        timeText = "0" + minutes + ":0" + remainingSeconds;
                    } else {
                        timeText = "0" + minutes + ":" + remainingSeconds;
                    }
                } else if (remainingSeconds < 10) {
                    timeText = minutes + ":0" + remainingSeconds;
                } else {
                    timeText = minutes + ":" + remainingSeconds;
                }
                TimeViewFlipper.this.currentTime = timeText;
                for (TextView textView : TimeViewFlipper.this.textViews) {
                    // Only a time view currently carrying inAnimation, the one on screen, is
                    // updated live. A hidden one gets currentTime from showChild when it next
                    // enters.
                    if (Objects.equals(textView.getTag(), "TIME_VIEW") && Objects.equals(
                            textView.getAnimation(),
                            TimeViewFlipper.this.inAnimation)) {
                        textView.setText(TimeViewFlipper.this.currentTime);
                    }
                }
            }

            @Override
            public void onFinish() {
                // Pins the text to 00:00 when the countdown ends, using the same on-screen rule as
                // onTick.
                TimeViewFlipper.this.currentTime = "00:00";
                for (TextView textView : TimeViewFlipper.this.textViews) {
                    if (Objects.equals(textView.getTag(), "TIME_VIEW") && Objects.equals(
                            textView.getAnimation(),
                            TimeViewFlipper.this.inAnimation)) {
                        textView.setText(TimeViewFlipper.this.currentTime);
                    }
                }
            }
        };
    }

    private final String getTitleName() {
        return this.titleName;
    }

    private final void setDisplayedChild(int index) {
        this.currentIndex = index;
        // Wraps out-of-range indices: one past the end goes to 0 and -1 goes to the last view, so
        // flipToNext from index 1 returns to the title.
        if (this.currentIndex >= this.textViews.size()) {
            this.currentIndex = 0;
        } else if (this.currentIndex < 0) {
            this.currentIndex = this.textViews.size() - 1;
        }
        // Focus is sampled before the swap. If a child had it, focus is requested again in
        // direction 2 (View.FOCUS_FORWARD) so it stays within this group.
        boolean hadFocus = getFocusedChild() != null;
        showChild(this.currentIndex, this.firstDisplay ? this.animateFirstView : true);
        if (hadFocus) {
            requestFocus(2);
        }
    }

    private final void setTimeInterval(long seconds) {
        this.intervalMillis = seconds * 1000;
    }

    private final void setTitleName(String name) {
        this.titleName = name;
    }

    public final void startWithInterval(long seconds) {
        // -1 is the ARGB int for opaque white. The running look is the drawable background with
        // 9sp text, which resetToTitle undoes.
        applyStyle(AppUtils2.getDrawable(R.drawable.acu), -1, 9.0f);
        setTimeInterval(seconds);
        startFlipping();
    }

    public final void resetToTitle() {
        // Clearing started makes the following updateFlipState see shouldFlip as false and drop
        // any pending flipTask, while stopFlipping cancels the timer and shows the title.
        applyStyle(null, AppUtils2.getColor(R.color.cg), 8.0f);
        this.started = false;
        stopFlipping();
        updateFlipState(true);
    }

    public final void setupViews(String title) {
        setTitleName(title);
        this.textViews.clear();
        int i = 0;
        do {
            ArrayList<TextView> arrayList = this.textViews;
            TextView textView = new TextView(getContext());
            textView.setGravity(Gravity.CENTER);
            // Index 0 becomes the title and index 1 the hidden time view. The rest of the class
            // picks views by these tags.
            if (i == 0) {
                textView.setText(getTitleName());
                textView.setTag("TITLE_VIEW");
            } else {
                textView.setTag("TIME_VIEW");
                textView.setVisibility(View.INVISIBLE);
            }
            textView.setTextSize(8.0f);
            arrayList.add(textView);
            addView(this.textViews.get(i));
            i++;
        } while (i < 2);
        // Runs only after both views exist, because stopFlipping reads indices 0 and 1
        // unconditionally.
        resetToTitle();
        Animation outAnim = AnimationUtils.loadAnimation(getContext(), R.anim.cb);
        this.outAnimation = outAnim;
        // fillAfter keeps each view at its animation's end state, so a view that slid out stays
        // off screen until clearAnimation.
        if (outAnim != null) {
            outAnim.setFillAfter(true);
        }
        Animation inAnim = AnimationUtils.loadAnimation(getContext(), R.anim.ca);
        this.inAnimation = inAnim;
        if (inAnim != null) {
            inAnim.setFillAfter(true);
        }
    }

    public final void stopFlipping() {
        int i = 0;
        while (true) {
            int next = i + 1;
            // The title becomes visible and current, and the time view is hidden. clearAnimation
            // drops any filled-after in or out state, leaving a static title.
            Object tag = this.textViews.get(i).getTag();
            if (Objects.equals(tag, "TIME_VIEW")) {
                this.textViews.get(i).setVisibility(View.INVISIBLE);
            } else if (Objects.equals(tag, "TITLE_VIEW")) {
                this.textViews.get(i).setVisibility(View.VISIBLE);
                this.currentIndex = i;
            }
            this.textViews.get(i).clearAnimation();
            if (next >= 2) {
                break;
            }
            i = next;
        }
        CountDownTimer timer = this.countDownTimer;
        if (timer != null) {
            timer.cancel();
        }
        // Removes a pending flip but leaves flipping unchanged; only updateFlipState resets that
        // flag.
        MainThreadHandler.handler.removeCallbacks(this.flipTask);
    }

    public final void flipToNext() {
        setDisplayedChild(this.currentIndex + 1);
    }

    public final void showChild(int index, boolean animate) {
        // The target view gets stale time text refreshed and slides in when animate is set, and it
        // is made visible either way. When animating, any other view that is on screen with
        // inAnimation slides out if outAnimation exists. Otherwise, a view still holding
        // outAnimation is cleared and set GONE. Example: with the title showing under inAnimation,
        // showChild(1, true) slides the time view in with currentTime and the title out.
        for (int i = 0; i < 2; i++) {
            if (i == index) {
                if (animate) {
                    Object tag = this.textViews.get(i).getTag();
                    if (Objects.equals(tag, "TIME_VIEW") && !Objects.equals(this.textViews.get(i).getText(), this.currentTime)) {
                        this.textViews.get(i).setText(this.currentTime);
                    }
                    this.textViews.get(i).startAnimation(this.inAnimation);
                }
                this.textViews.get(i).setVisibility(View.VISIBLE);
                this.firstDisplay = false;
            } else if (!animate || !Objects.equals(this.textViews.get(i).getAnimation(), this.inAnimation) || this.outAnimation == null || this.textViews.get(
                    i).getVisibility() != View.VISIBLE) {
                if (Objects.equals(this.textViews.get(i).getAnimation(), this.outAnimation)) {
                    this.textViews.get(i).clearAnimation();
                    this.textViews.get(i).setVisibility(View.GONE);
                }
            } else {
                Object tag = this.textViews.get(i).getTag();
                if (Objects.equals(tag, "TIME_VIEW") && !Objects.equals(this.textViews.get(i).getText(), this.currentTime)) {
                    this.textViews.get(i).setText(this.currentTime);
                }
                this.textViews.get(i).startAnimation(this.outAnimation);
            }
        }
    }

    public final void startFlipping() {
        if (this.started) {
            return;
        }
        this.started = true;
        stopFlipping();
        // The title is tagged with inAnimation without starting it, so showChild treats it as on
        // screen and slides it out. currentIndex then moves from the title (0, set by
        // stopFlipping) to the time view (1).
        this.textViews.get(this.currentIndex).setAnimation(this.inAnimation);
        this.currentIndex++;
        // A new timer is built on every start because stopFlipping has just cancelled any previous
        // one.
        this.countDownTimer = getTimer();
        CountDownTimer timer = this.countDownTimer;
        if (timer != null) {
            timer.start();
        }
        // If the window is not yet visible, the timer still runs, and the first flip waits for
        // onWindowVisibilityChanged.
        updateFlipState(true);
    }

    public final void applyStyle(Drawable drawable, int textColor, float textSize) {
        setBackground(drawable);
        // Styles only the views already in textViews, so it has effect only after setupViews.
        for (TextView textView : this.textViews) {
            textView.setTextColor(textColor);
            textView.setTextSize(textSize);
        }
    }

    public final void updateFlipState(boolean animate) {
        // Acts only when the combined condition changes. Turning on shows the current view and
        // posts flipTask after 6000 ms for the title or 3000 ms for the time. Turning off removes
        // it. Repeated calls with the same result only store flipping.
        boolean shouldFlip = this.windowVisible && this.started && this.enabled;
        if (shouldFlip != this.flipping) {
            if (shouldFlip) {
                showChild(this.currentIndex % this.textViews.size(), animate);
                if (Objects.equals(this.textViews.get(this.currentIndex % this.textViews.size()).getTag(),
                        "TITLE_VIEW")) {
                    MainThreadHandler.handler.postDelayed(this.flipTask, 6000L);
                } else {
                    MainThreadHandler.handler.postDelayed(this.flipTask, 3000L);
                }
            } else {
                MainThreadHandler.handler.removeCallbacks(this.flipTask);
            }
        }
        this.flipping = shouldFlip;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // started makes a second call a no-op, so attaching never starts a second timer while one
        // run is active.
        if (this.autoStart) {
            startFlipping();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // windowVisible is cleared before updateFlipState so the flip cycle stops. stopFlipping
        // then restores the title and cancels the timer, and started is not cleared here.
        this.windowVisible = false;
        updateFlipState(true);
        stopFlipping();
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // animate follows visibility, so only becoming visible plays the slide-in. Hiding passes
        // false, but shouldFlip is then false and nothing is shown.
        this.windowVisible = visibility == View.VISIBLE;
        updateFlipState(this.windowVisible);
    }

    public final void setAnimateFirstView(boolean shouldAnimate) {
        this.animateFirstView = shouldAnimate;
    }

    /**
     * Read only in onAttachedToWindow, so it takes effect only if set before the view is attached.
     */
    public final void setAutoStart(boolean shouldAutoStart) {
        this.autoStart = shouldAutoStart;
    }
}
