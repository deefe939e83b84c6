/*
 * Lays out its children evenly around a circle centered in the view and lets the user turn that
 * ring by dragging, flinging or tapping an item. Measuring builds one ItemInfo per child holding
 * its angle. updateItemPositions turns those angles into center points, and layoutItems uses them
 * to place each child. Drags and spins call rotateBy, which advances the shared currentAngle and
 * reassigns every item's angle, selecting whichever item comes within half a step of angleOffset.
 * Motion runs as a chain of posted SpinTask frames whose speed decays, and snapToItem picks a
 * starting speed so the ring coasts the selected item back to the offset.
 */
package com.yy.huanju.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.yy.huanju.R;

public class TurnplateView extends ViewGroup {

    /**
     * Angle in whole degrees of the previous drag sample around the center. The value 0 means
     * there is no sample yet, so the next move only records a baseline.
     */
    public int lastAngle = 0;

    /**
     * Smaller of the largest child width and the largest child height from the last measure. It
     * pulls the orbit inward and centers children on their points.
     */
    public int maxChildSize;

    /**
     * Angle in degrees where the selected item rests. The default of -90 points straight up
     * because screen y grows downward.
     */
    public float angleOffset;

    /**
     * Running angle cursor. After rotateBy it holds item 0's angle, and while rotateBy walks the
     * ring it holds each following item's angle in turn.
     */
    public float currentAngle;

    public ItemInfo[] items;

    public int centerX = 0;

    public int centerY = 0;

    public int selectedIndex = 0;

    public boolean hasMoved = false;

    public boolean snapEnabled = true;

    public boolean isDragging = false;

    /**
     * False while a finger is down. SpinTask stops spinning as soon as it sees false, so touching
     * the ring halts a fling.
     */
    public boolean isIdle = true;

    public double orbitRadius;

    public OnItemSelectedListener onItemSelectedListener = null;

    public OnItemClickListener onItemClickListener = null;

    public GestureDetector gestureDetector;

    public int touchSlop;

    public static final int defaultSelection = 0;

    /**
     * Degrees between neighbouring items, 360 divided by the child count, for example 45 for eight
     * children.
     */
    public float angleStep;

    public static class LayoutParams extends ViewGroup.LayoutParams {

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }

    public TurnplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.Z, 0, 0);
        try {
            // Attribute index 0 of the styleable gives the offset. Without it, -90 puts item 0 at
            // the top.
            angleOffset = a.getFloat(0, 270 - 360);
            currentAngle = angleOffset;
        } finally {
            a.recycle();
        }
        gestureDetector = new GestureDetector(getContext(), new GestureListener());
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        // The view draws nothing of its own; only the children are drawn.
        setWillNotDraw(true);
    }

    /**
     * Converts each item's angle to a point on the orbit. Because y points down, growing angles
     * move clockwise. For example, angle -90 with radius 250 around (300, 300) gives (300, 50).
     * Needs items built for the current child count.
     */
    public final void updateItemPositions() {
        final int count = getChildCount();
        for (int i = 0; i < count; i++) {
            ItemInfo ii = items[i];
            ii.x = this.centerX + (float) (Math.cos(ii.angle * Math.PI / 180) * orbitRadius);
            ii.y = this.centerY + (float) (Math.sin(ii.angle * Math.PI / 180) * orbitRadius);
        }
    }

    /**
     * Rebuilds the ring from scratch. Item 0 starts at the offset truncated to whole degrees, and
     * each next child is one step further: four children sit at -90, 0, 90 and 180. Any rotation
     * so far is discarded. With no children, items is left as it was.
     */
    public final void createItems() {
        final int count = getChildCount();
        if (count <= 0) {
            return;
        }
        items = new ItemInfo[count];
        currentAngle = (int) angleOffset;
        angleStep = 360f / count;
        for (int i = 0; i < count; i++) {
            items[i] = new ItemInfo();
            items[i].angle = currentAngle;
            items[i].index = i;
            items[i].view = getChildAt(i);
            currentAngle += angleStep;
        }
    }

    /**
     * True when the finger has gone further sideways than up or down since the stored down point.
     */
    public final boolean isHorizontalDrag(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        float dY = Math.abs(downY - y);
        float dX = Math.abs(downX - x);
        return dX > dY;
    }

    /**
     * Where the current gesture began; the slop checks in onTouchEvent measure from here.
     */
    public float downX;

    public float downY;

    /**
     * Takes every gesture at ACTION_DOWN, so children never receive touch events. Taps on them are
     * found by hit testing in onSingleTapUp instead.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean isIntercepted = false;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                isIntercepted = true;
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = ev.getX();
                float moveY = ev.getY();
                downX = moveX;
                downY = moveY;
                boolean isVerticalMove = Math.abs(moveY - downY) > touchSlop || Math.abs(moveX - downX) > touchSlop;
                if (isVerticalMove) {
                    isIntercepted = isHorizontalDrag(ev);
                }
                break;
        }
        return isIntercepted;
    }

    /**
     * Fed every event from onTouchEvent; turns flings into spins and taps into selection and click
     * callbacks.
     */
    public class GestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            float centerX1 = getWidth() / 2.0f;
            float centerY1 = getHeight() / 2.0f;
            float screenX1 = e1.getX();
            float screenY1 = e1.getY();
            float screenX2 = e2.getX();
            float screenY2 = e2.getY();
            final float presumeDis = touchSlop;
            float changeX = screenX1 - screenX2;
            float changeY = screenY1 - screenY2;
            // Picks the spin sense from the dominant movement and the side of the center where the
            // finger ended, checking horizontal movement first. Moving left across the lower half,
            // or right across the upper half, gives 1, which increases angles and turns the ring
            // clockwise. When no movement passes the slop, dir stays 1.
            float dir = 1;
            if (changeX > presumeDis) {
                if (screenY2 >= centerY1) {
                    dir = 1;
                } else {
                    dir = -1;
                }
            } else if (changeX < -presumeDis) {
                if (screenY2 < centerY1) {
                    dir = 1;
                } else {
                    dir = -1;
                }
            } else if (changeY > presumeDis) {
                if (screenX2 < centerX1) {
                    dir = 1;
                } else {
                    dir = -1;
                }
            } else if (changeY < -presumeDis) {
                if (screenX2 < centerX1) {
                    dir = -1;
                } else {
                    dir = 1;
                }
            }
            // Speed is the absolute sum of both fling velocities in pixels per second, and the
            // task snaps once it slows.
            SpinTask task = new SpinTask(dir * Math.abs(velocityX + velocityY), true);
            post(task);
            return true;
        }

        /**
         * A tap on a different item makes it selected, notifies the selection listener and snaps
         * it home. The click listener fires for any item that is hit, selected or not. A tap on
         * empty space falls through to the default.
         */
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            float x = e.getX();
            float y = e.getY();
            int index = getViewIndexByPoint(x, y);
            View view = null;
            boolean isClickOnViews = false;
            if (index >= 0) {
                view = getChildAt(index);
                isClickOnViews = true;
                view.setPressed(true);
            }
            if (view == null) {
                isClickOnViews = false;
            }
            if (isClickOnViews) {
                if (selectedIndex != index) {
                    selectedIndex = index;
                    if (onItemSelectedListener != null) {
                        onItemSelectedListener.onItemSelected(view, selectedIndex);
                    }
                    snapToItem(false);
                }
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(view, selectedIndex);
                }
                return true;
            }
            return super.onSingleTapUp(e);
        }
    }

    /**
     * Returns the first child, in child order, whose bounds strictly contain the point, or -1 if
     * none does. A point exactly on an edge misses.
     */
    private int getViewIndexByPoint(float x, float y) {
        int clickedIndex = defaultSelection;
        final int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View v = getChildAt(i);
            if (v.getLeft() < x && v.getRight() > x && v.getTop() < y && v.getBottom() > y) {
                return i;
            }
        }
        return -1;
    }

    /**
     * One frame of a decaying spin. Each run rotates the ring, lays it out again and reposts
     * itself until the speed drops to 10 or below or a touch begins.
     */
    public class SpinTask implements Runnable {

        public float velocity;

        public boolean shouldSelectOnEnd = true;

        public float itemAngle;

        public SpinTask(float velocity, boolean shouldSelect) {
            this.velocity = velocity;
            // Integer division: seven children give 51, not 51.43.
            this.itemAngle = 360 / getChildCount();
            this.shouldSelectOnEnd = shouldSelect;
        }

        @Override
        public void run() {
            if (Math.abs(velocity) > 10 && isIdle) {
                if (snapEnabled) {
                    // The rest angle in the 0..360 range that item angles use, so -90 becomes 270.
                    float normal = angleOffset < 0 ? angleOffset + 360 : angleOffset;
                    // Below speed 200, the spin halts early when currentAngle is within 2 degrees
                    // of a whole number of item spacings from the rest angle, and skips the final
                    // snap.
                    if (Math.abs(velocity) < 200 && (Math.abs(currentAngle - normal) % itemAngle) < 2) {
                        return;
                    }
                }
                // Each frame turns velocity/75 degrees, and then the speed shrinks by 6.25
                // percent. For example, 1500 turns 20 degrees and becomes about 1406.
                rotateBy(velocity / 75);
                updateItemPositions();
                layoutItems();
                velocity /= 1.06667f;
                post(this);
            } else {
                // Runs the final snap once. The task it posts is created with shouldSelectOnEnd
                // false, so the chain ends after that correction.
                if (shouldSelectOnEnd) {
                    shouldSelectOnEnd = false;
                    View child = getChildAt(selectedIndex);
                    snapToItem(true);
                }
            }
        }
    }

    /**
     * Measures how far the selected item lies from the rest angle, takes the shorter way round and
     * caps the distance at 144 degrees. It then grows a speed from 1 until the steps v/75 add up
     * to that distance, and posts a SpinTask with that speed and sign. Passing false lets the task
     * snap once more when it stops, correcting any drift.
     */
    public void snapToItem(boolean shouldSelect) {
        float normal = angleOffset < 0 ? angleOffset + 360 : angleOffset;
        // Example: a rest angle of 270 and an item at 300 give -30, which wraps to 330 and is then
        // turned into 30 the other way with direction -1.
        float distance = normal - items[selectedIndex].angle;
        if (distance < 0) {
            distance += 360;
        }
        int direction = 1;
        if (distance > 180) {
            distance = 360 - distance;
            direction = -1;
        }
        if (distance >= 144.31323f) {
            distance = 144f;
        }
        float add = 0;
        float velocity = 1;
        while (add < distance) {
            add += velocity / 75;
            velocity *= 1.07666994f;
        }
        velocity *= direction;
        post(new SpinTask(velocity, !shouldSelect));
    }

    /**
     * Shifts item 0 by delta and lays the others after it at angleStep spacing, wrapping the
     * cursor into 0..360 once per item. Any item within half a step of the rest angle becomes
     * selected, and the listener hears about each change. With item 0 at 10, the cursor ends at
     * 370; a following delta of -359, as when a drag crosses ±180, puts item 0 at 11, the same as
     * turning by +1.
     */
    public final void rotateBy(float delta2) {
        currentAngle += delta2;
        final int count = getChildCount();
        for (int i = 0; i < count; i++) {
            if (currentAngle > 360) {
                currentAngle -= 360;
            } else if (currentAngle < 0) {
                currentAngle += 360;
            }
            ItemInfo curItem = items[i];
            curItem.angle = currentAngle;
            float normal = angleOffset < 0 ? angleOffset + 360 : angleOffset;
            if (Math.abs(curItem.angle - normal) < angleStep / 2) {
                if (selectedIndex != curItem.index) {
                    selectedIndex = curItem.index;
                    if (onItemSelectedListener != null) {
                        View child = getChildAt(i);
                        onItemSelectedListener.onItemSelected(child, selectedIndex);
                    }
                }
            }
            currentAngle += angleStep;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x, y;
        boolean handled = true;
        if (!isEnabled()) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                x = event.getX();
                y = event.getY();
                // Once the move is judged mostly sideways, dragging stays on until the finger
                // lifts or the gesture is cancelled.
                if (!isDragging) {
                    isDragging = isHorizontalDrag(event);
                }
                if ((Math.abs(x - downX) >= touchSlop || Math.abs(y - downY) >= touchSlop) && isDragging) {
                    final ViewParent parent = getParent();
                    if (parent != null) {
                        // Stops ancestors from taking the gesture while the ring is being turned.
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                    hasMoved = true;
                    x = event.getX();
                    y = event.getY();
                    float xFrom0 = x - centerX;
                    float yFrom0 = y - centerY;
                    float distanceFrom0 = (float) Math.sqrt(xFrom0 * xFrom0 + yFrom0 * yFrom0);
                    // Angle of the finger around the center in whole degrees. acos gives 0..180
                    // and points above the center are negated, so the range is -180..180, with 90
                    // straight below.
                    float absolueAngle = (int) (Math.acos((x - centerX) / distanceFrom0) * 180 / Math.PI);
                    if (y < centerY) {
                        absolueAngle = -absolueAngle;
                    }
                    float deltaAngle = 0;
                    // The first sample after a down only sets the baseline, so the ring does not
                    // jump to the finger.
                    if (lastAngle != 0) {
                        deltaAngle = absolueAngle - lastAngle;
                    }
                    lastAngle = (int) absolueAngle;
                    rotateBy(deltaAngle);
                    updateItemPositions();
                    layoutItems();
                } else {
                    handled = false;
                }
                break;
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                // Marks a touch in progress, which stops any running SpinTask at its next frame.
                isIdle = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                isDragging = false;
                final ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(false);
                }
                break;
            case MotionEvent.ACTION_UP:
                x = event.getX();
                y = event.getY();
                // A tap within slop snaps the selected item home with no follow-up correction, and
                // a drag snaps with one correction pass. isIdle becomes true in this same call,
                // before the posted spin runs, so that spin is not cancelled.
                if (Math.abs(x - downX) < touchSlop && Math.abs(y - downY) < touchSlop) {
                    View child = getChildAt(selectedIndex);
                    snapToItem(true);
                }
                if (hasMoved) {
                    View child = getChildAt(selectedIndex);
                    snapToItem(false);
                }
                hasMoved = false;
                isIdle = true;
                lastAngle = 0;
                isDragging = false;
                final ViewParent parent1 = getParent();
                if (parent1 != null) {
                    parent1.requestDisallowInterceptTouchEvent(false);
                }
                break;
        }
        // Every event, including those handled above, also goes to the detector so that flings and
        // taps are recognised.
        gestureDetector.onTouchEvent(event);
        return handled;

    }

    /**
     * Ignores the given bounds; positions come from the items built during measure.
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        layoutItems();
    }

    /**
     * Layout the child views
     */
    public final void layoutItems() {
        // Places each child with its top-left corner half of maxChildSize up and to the left of
        // its item point, which centers children of that size. items must hold one entry per
        // child.
        final int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            ItemInfo data = items[i];
            int left2 = (int) (data.x - 1.0f * maxChildSize / 2);
            int top2 = (int) (data.y - 1.0f * maxChildSize / 2);
            child.layout(left2, top2, childWidth + left2, childHeight + top2);
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    /**
     * checkLayoutParams accepts only this class's LayoutParams, so params of any other type are
     * replaced by a copy that keeps just width and height.
     */
    @Override
    public ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p.width, p.height);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    public ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    /**
     * Recomputes the center and orbit from the new size and rebuilds the items, discarding any
     * rotation.
     */
    @Override
    public void onSizeChanged(int width, int height, int oldw, int oldh) {
        super.onSizeChanged(width, height, oldw, oldh);
        centerX = (int) (width / 2.0f);
        centerY = (int) (height / 2.0f);
        int dia = Math.min(width, height);
        // Example: 600 by 800 with 100-pixel children gives a radius of 300 - 50 = 250.
        orbitRadius = (int) (dia / 2) - 1.0f * maxChildSize / 2;
        createItems();
        updateItemPositions();
    }

    /**
     * Measures every visible child, then sizes itself around the largest. maxChildSize must be
     * known before the orbit radius is derived from it.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int maxWidth = 0;
        int maxHeight = 0;
        final int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                maxWidth = Math.max(maxWidth, child.getMeasuredWidth());
                maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
            }
        }
        maxHeight = Math.max(maxHeight, getSuggestedMinimumHeight());
        maxWidth = Math.max(maxWidth, getSuggestedMinimumWidth());
        maxChildSize = Math.min(maxHeight, maxWidth);
        int width = ViewGroup.resolveSize(maxWidth, widthMeasureSpec);
        // A height spec of 0, meaning unspecified with no size, makes the height follow the width,
        // so the view comes out square.
        if (heightMeasureSpec == 0)
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int height = ViewGroup.resolveSize(maxHeight, heightMeasureSpec);
        centerX = (int) (width / 2.0f);
        centerY = (int) (height / 2.0f);
        maxHeight = (int) (Math.min(width, height) / 2.0f);
        maxWidth = maxHeight;
        // Each measure pass resets the selection to item 0 and rebuilds the ring at the offset.
        selectedIndex = defaultSelection;
        // Half the smaller side minus half the child size keeps children inside the view.
        orbitRadius = (int) (Math.min(maxWidth, maxHeight)) - 1.0f * maxChildSize / 2;
        createItems();
        updateItemPositions();
        setMeasuredDimension(width, height);
    }

    /**
     * Same orbit formula applied to the laid-out size: 600 wide, 800 high with 100-pixel children
     * gives (600 - 100) / 2 = 250.
     */
    public int getRadius() {
        final int w = getWidth();
        final int h = getHeight();
        final int size = (w > h) ? h : w;
        return (int) ((size - maxChildSize) / 2.0f);
    }

    public float getAngleOffset() {
        return angleOffset;
    }

    /**
     * The new offset takes effect when the layout request reaches onMeasure, which rebuilds the
     * ring from it.
     */
    public void setAngleOffset(float _angleOffset) {
        this.angleOffset = _angleOffset;
        this.currentAngle = _angleOffset;
        requestLayout();
        invalidate();
    }

    /**
     * Per-child ring state, with index matching the child index. angle is in degrees, and x, y is
     * the point the child is centered on.
     */
    public static class ItemInfo {

        public View view;

        public float x, y;

        public float angle;

        public int index;
    }

    public void setInnerCircle(Drawable res) {

        requestLayout();
        invalidate();
    }

    public interface OnItemSelectedListener {

        void onItemSelected(View view, int position);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public OnItemSelectedListener getOnItemSelectedListener() {
        return this.onItemSelectedListener;
    }

    public interface OnItemClickListener {

        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return this.onItemClickListener;
    }

    /**
     * Index of the item at the rest angle; it is 0 after each measure.
     */
    public int getSelected() {
        return selectedIndex;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }
}
