/*
 * Draws an animated ring of star sprites around a central circle, with the sprite set and star
 * counts chosen by a noble level. applyLevel loads the bitmaps for one of four level constants and
 * builds the OuterStar and InnerStar arrays. startAnimation posts animRunnable, which every 66 ms
 * advances each star's progress, resets finished stars to new random positions, derives their
 * drawing values and invalidates. onDraw then reads those values relative to the view center set
 * in onSizeChanged. The runnable reposts only while isRunning and animationEnabled are true, and
 * onDraw draws no stars while isRunning is false.
 */
package com.yy.huanju.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;

import dora.voice.changer.R;

import java.util.Random;

import app.download2.DeviceUtils;
import app.logging.Logger;
import app.media.transfer.BitmapCache;

public class NobleStarApertureView extends View {
    /**
     * Star that drifts diagonally away from a point offset pixels from the center, in a frame
     * rotated by angle, fading in and then out over one progress cycle.
     */
    public class InnerStar extends StarBase {
        public int offset;
        public float alpha;
        public int x;
        public int y;
        public int range;
        public float scale;
        public boolean mirrorX, mirrorY;

        public InnerStar(Bitmap bitmap) {
            super(bitmap);
        }

        @Override
        public void reset() {
            // Starting at a random point in the cycle spreads the restarts of different stars
            // apart.
            progress = random.nextFloat();
            // Example: viewWidth 200, circleRadius 25, size 20 and scaleFactor 1 give maxDistance
            // 55, so offset falls in 25..79. With offset 45, range is 100 - 20 - 45 = 35 and
            // distance falls in 0..34. Before the first layout viewWidth is 0, so both bounds go
            // negative and the values fall back to offset circleRadius and distance 0.
            maxDistance = (int) ((viewWidth / 2 - circleRadius - size * scaleFactor));
            offset = (maxDistance > 0 ? (random.nextInt(maxDistance)) : 0) + circleRadius;
            angle = random.nextInt(360);
            range = (int) ((viewWidth / 2 - size * scaleFactor - offset));
            distance = range > 0 ? (random.nextInt(range)) : 0;
            scale = random.nextFloat() * scaleFactor;
            mirrorX = random.nextBoolean();
            mirrorY = random.nextBoolean();
            alpha = random.nextFloat() * 0.8f;
        }

    }

    /**
     * Star that moves out from circleRadius along a radial line at angle, spinning up to 120
     * degrees either way and fading near the end of its cycle.
     */
    public class OuterStar extends StarBase {
        public int orbitRadius;
        public float scale;
        public float starScale;
        public boolean clockwise;
        public float rotation;
        public float alpha;
        public DecelerateInterpolator interpolator = new DecelerateInterpolator();

        public OuterStar(Bitmap bitmap) {
            super(bitmap);
            // reset, which the StarBase constructor runs, zeroes progress; randomizing it
            // afterwards staggers the first cycle of each star.
            progress = random.nextFloat();
        }

        @Override
        public void reset() {
            maxDistance = viewWidth / 2 - circleRadius - size / 2;
            // Later resets restart at zero, so the star reappears at the circle edge.
            progress = 0;
            clockwise = random.nextBoolean();
            distance = maxDistance > 0 ? (random.nextInt(maxDistance)) : 0;
            angle = random.nextInt(360);
        }
    }

    /**
     * Per-star state shared by both kinds of star; progress runs from 0 to 1 per cycle, and the
     * runnable calls reset once it passes 1.
     */
    public abstract class StarBase {
        public int maxDistance;
        public int distance;
        public int size;
        public int angle;
        public float progress;

        public StarBase(Bitmap bitmap) {
            if (bitmap != null) {
                size = bitmap.getWidth();
            } else {
                Logger.error("NobleStarApertureView", "error, bitmap null");
            }
            // reset runs here, before the subclass's own field initializers, so OuterStar's
            // interpolator is still null at this point; size stays 0 if the bitmap was null.
            reset();
        }

        public abstract void reset();
    }

    private static final int NOBLE_LEVEL_NOOB = 400;
    private static final int NOBLE_LEVEL_KNIGHT = 500;
    private static final int NOBLE_LEVEL_SOLDIER = 600;
    private static final int NOBLE_LEVEL_COMMANDER = 700;

    public Paint starPaint;
    public Paint clearPaint;
    public Bitmap starBitmap;
    public Bitmap innerStarBitmap;
    public Bitmap glowBitmap;
    public Random random = new Random();

    public OuterStar[] outerStars;
    public InnerStar[] innerStars;

    public boolean isRunning;
    /**
     * Set by the chat decoration observers while the mic owner speaks; the view itself does not
     * read it.
     */
    public boolean isSpeaking;
    public int circleRadius;
    public float scaleFactor;
    /**
     * Overall fade-in that is multiplied into every star's alpha; it starts at 0 in startAnimation
     * and climbs by 0.033 per tick.
     */
    public float progress;
    public int centerX, centerY, viewWidth, viewHeight;
    public float starInitScale;

    public int nobleLevel = 0;
    public boolean animationEnabled = true;

    public NobleStarApertureView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NobleStarApertureView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (attrs != null) {
            // Attributes are read by index 0..2; without an AttributeSet, circleRadius,
            // scaleFactor and starInitScale all stay 0.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, com.yy.huanju.R.styleable.F);
            circleRadius = typedArray.getDimensionPixelSize(0, DeviceUtils.systemDpToPx(25));
            scaleFactor = typedArray.getFloat(1, 1.0f);
            starInitScale = typedArray.getFloat(2, 1.0f);
            typedArray.recycle();
        }

        starPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public void setNoble(int nobleIdx) {
        // Restarts only when the level actually changed and the animation was already running, so
        // the new stars fade in from progress 0.
        if (applyLevel(nobleIdx)) {
            if (isRunning) {
                startAnimation();
            }
        }
    }

    /**
     * Applies a noble level without restarting the animation; null counts as no level (0).
     */
    public final void setStarLevel(Integer level) {
        applyLevel(level == null ? 0 : level.intValue());
    }

    @SuppressLint("SwitchIntDef")
    public final boolean applyLevel(int noble) {

        // Returns false without touching anything when the level is unchanged. Any value other
        // than the four constants leaves every count and resource at 0 and clears both star
        // arrays.
        if (nobleLevel == noble)
            return false;
        nobleLevel = noble;

        int starRes = 0, innerStarRes = 0, starCount = 0, innerStartCount = 0, glowRes = 0;
        switch (nobleLevel) {
            case NOBLE_LEVEL_NOOB:
                starCount = 10;
                starRes = R.drawable.apf;
                break;
            case NOBLE_LEVEL_KNIGHT:
                starCount = 8;
                innerStartCount = 3;
                starRes = R.drawable.apg;
                innerStarRes = R.drawable.apc;
                break;
            case NOBLE_LEVEL_SOLDIER:
                starCount = 30;
                innerStartCount = 6;
                starRes = R.drawable.ape;
                innerStarRes = R.drawable.apb;
                glowRes = R.drawable.api;
                break;
            case NOBLE_LEVEL_COMMANDER:
                starCount = 30;
                innerStartCount = 6;
                starRes = R.drawable.aph;
                innerStarRes = R.drawable.apd;
                glowRes = R.drawable.apj;
                break;
        }

        Context context = getContext();
        // With no context the previous bitmaps are kept.
        if (context != null) {
            if (starRes > 0)
                starBitmap = BitmapCache.loadCachedBitmap(context, starRes);
            else
                starBitmap = null;

            if (innerStarRes > 0)
                innerStarBitmap = BitmapCache.loadCachedBitmap(context, innerStarRes);
            else
                innerStarBitmap = null;

            if (glowRes > 0)
                glowBitmap = BitmapCache.loadCachedBitmap(context, glowRes);
            else
                glowBitmap = null;
        }

        Bitmap bitmap = starBitmap;
        if (starCount > 0 && bitmap != null) {
            // Arrays are rebuilt only when the count changes, so switching between two levels with
            // equal counts keeps the old star objects, including the size they took from the
            // earlier bitmap.
            if (outerStars == null || outerStars.length != starCount) {
                outerStars = new OuterStar[starCount];
                for (int i = 0; i < outerStars.length; ++i) {
                    outerStars[i] = new OuterStar(bitmap);
                }
            }
        } else {
            outerStars = null;
        }

        bitmap = innerStarBitmap;
        if (innerStartCount > 0 && bitmap != null) {
            if (innerStars == null || innerStars.length != innerStartCount) {
                innerStars = new InnerStar[innerStartCount];
                for (int i = 0; i < innerStars.length; ++i) {
                    innerStars[i] = new InnerStar(bitmap);
                }
            }
        } else {
            innerStars = null;
        }
        return true;
    }

    public final void startAnimation() {
        // Runs only if at least one star array is non-empty; otherwise it stops and invalidates so
        // that onDraw shows no stars.
        boolean canRun = innerStars != null && innerStars.length > 0 || outerStars != null && outerStars.length > 0;
        if (canRun) {
            progress = 0;
            isRunning = true;

            // Removing first keeps a single pending tick, so repeated calls don't speed the
            // animation up.
            removeCallbacks(animRunnable);
            postDelayed(animRunnable, 66);//15FPS
        } else {
            isRunning = false;

            removeCallbacks(animRunnable);
            invalidate();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A tick that is already posted still runs once, then does not repost because isRunning is
        // false.
        isRunning = false;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (!isRunning) {//hide it
            if (clearPaint == null) {
                clearPaint = new Paint();
            }
            clearPaint.setColor(Color.TRANSPARENT);
            canvas.drawRect(0, 0, viewWidth, viewHeight, clearPaint);
            return;
        }
        canvas.save();
        // All star positions are relative to the view center.
        canvas.translate(centerX, centerY);
        if (innerStarBitmap != null && starPaint != null && innerStars != null && innerStars.length > 0) {
            for (InnerStar s : innerStars) {
                canvas.save();
                canvas.rotate(s.angle);
                // Alpha is the global fade times the star's own alpha; for example, progress 0.5
                // and a star alpha of 0.5 give 63.
                starPaint.setAlpha((int) (progress * s.alpha * 255));
                canvas.scale(s.scale, s.scale, 0, s.y);
                canvas.drawBitmap(innerStarBitmap, s.x, s.y, starPaint);
                canvas.restore();
            }

        }
        if (starBitmap != null && starPaint != null && outerStars != null && outerStars.length > 0) {
            for (OuterStar star : outerStars) {
                canvas.save();
                canvas.rotate(star.angle);
                // Scaling about (0, orbitRadius) resizes the star in place on its orbit instead of
                // pulling it toward the center.
                canvas.scale(star.starScale, star.starScale, 0, star.orbitRadius);
                canvas.save();
                canvas.rotate(star.rotation, 0, star.orbitRadius);
                starPaint.setAlpha((int) (progress * star.alpha * 255));
                // Centered horizontally on the radial line and vertically on orbitRadius.
                canvas.drawBitmap(starBitmap, -starBitmap.getWidth() / 2, star.orbitRadius - starBitmap.getHeight() / 2, starPaint);
                canvas.restore();
                if (glowBitmap != null) {
                    // Drawn after the spin is undone, so the glow keeps the radial orientation and
                    // sits with its bottom edge at orbitRadius.
                    canvas.drawBitmap(glowBitmap, -glowBitmap.getWidth() / 2, star.orbitRadius - glowBitmap.getHeight(), starPaint);
                }
                canvas.restore();
            }
        }
        canvas.restore();
    }

    public Runnable animRunnable = new Runnable() {
        @Override
        public void run() {
            progress = progress < 1 ? progress + 0.033f : 1.0f;
            if (outerStars != null) {
                for (OuterStar star : outerStars) {
                    // Each tick adds 0.066, so a cycle lasts 16 ticks, roughly one second at 66 ms
                    // per tick.
                    star.progress += 2 * 0.033f;
                    if (star.progress > 1)
                        star.reset();

                    if (star.interpolator != null) {
                        float progress = star.interpolator.getInterpolation(star.progress);
                        star.scale = progress;
                        // Example: distance 40 and an interpolated value of 0.5 place the star 20
                        // px beyond circleRadius.
                        star.orbitRadius = (int) (star.distance * progress) + circleRadius;
                        // The scale never drops below half of starInitScale.
                        star.starScale = (progress < 0.5f ? 0.5f : progress) * starInitScale;
                        star.rotation = (star.clockwise ? 120 : -120) * progress;
                        // Fully opaque until 0.8, then falling linearly to 0 at 1; at 0.9 the
                        // alpha is 0.5.
                        star.alpha = progress < 0.8 ? 1 : (1 - progress) * 5;
                    }
                }
            }

            if (innerStars != null) {
                for (InnerStar star : innerStars) {
                    star.progress += 2 * 0.033f;
                    if (star.progress > 1)
                        star.reset();

                    float progress = star.progress;
                    // Moves from (0, offset) along a diagonal whose signs come from mirrorX and
                    // mirrorY, reaching distance on each axis at progress 1.
                    star.x = (int) (((star.mirrorX ? star.distance : -star.distance) * progress));
                    star.y = (int) (((star.mirrorY ? star.distance : -star.distance) * progress + star.offset));
                    // Triangle fade: alpha rises to 1 at progress 0.5 and falls back, so 0.25 and
                    // 0.75 both give 0.5. This replaces the alpha that reset chose.
                    progress *= 2;
                    if (!(star.progress < 0.5f)) {
                        progress = 2 - progress;
                    }
                    star.alpha = progress;
                }
            }

            invalidate();
            // Stops rescheduling when the view is stopped or animationEnabled is false, which
            // leaves the last frame drawn.
            if (isRunning && animationEnabled)
                postDelayed(animRunnable, 66);
        }
    };

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Stars created before the first layout used width 0; they pick up the new size on their
        // next reset.
        viewWidth = w;
        viewHeight = h;
        centerX = w / 2;
        centerY = h / 2;
    }

    /**
     * Outer orbit radii use the new value on the next tick; inner offsets use it only at their
     * next reset.
     */
    public void setCircleRadius(int radius) {
        circleRadius = radius;
    }

    public void setStarInitScale(float scale) {
        starInitScale = scale;
    }

    /**
     * True only for the four level constants that applyLevel handles.
     */
    public static boolean isValidLevel(int level) {
        return level == NOBLE_LEVEL_NOOB || level == NOBLE_LEVEL_KNIGHT || level == NOBLE_LEVEL_SOLDIER || level == NOBLE_LEVEL_COMMANDER;
    }
}
