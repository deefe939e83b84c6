package com.yy.huanju.widget.gridview.dynamicgrid;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.GridView;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.dynamicgrid.anim.GridDragStartListener;
import app.dynamicgrid.anim.GridFlagAnimListener;
import app.dynamicgrid.anim.GridInvalidateListener;
import app.dynamicgrid.anim.GridReorderCallback;
import app.dynamicgrid.anim.LayerTypeEnableRunnable;
import app.dynamicgrid.anim.LayerTypeResetRunnable;
import app.dynamicgrid.anim.RectEvaluator;

/**
 * Grid whose cells can be dragged to another slot: startDragAtPosition lifts the cell as a floating
 * image that follows the finger, crossing another draggable cell moves the item there through the
 * adapter's GridReorderCallback (the other cells slide to their new slots), and lifting the finger
 * settles the image into the cell's slot and reports the drop. In edit mode the cells can wobble.
 */
public class DynamicGridView extends GridView {

    /** Told when a dragged cell has been dropped. */
    public interface OnDropListener {
        default void onActionDrop() {
        }
    }

    /** Told when a drag starts and each time the dragged item moves to another position. */
    public interface OnDragListener {
        default void onDragStarted(int position) {
        }

        default void onDragPositionsChanged(int oldPosition, int newPosition) {
        }
    }

    public interface OnEditModeChangeListener {
        void onEditModeChanged(boolean inEditMode);
    }

    private static final long MOVE_DURATION = 300L;
    private static final float WOBBLE_DEGREES = 2f;

    public boolean editModeEnabled = true;
    public boolean wobbleInEditMode = true;
    public boolean editMode = false;
    public OnEditModeChangeListener editModeChangeListener;
    public OnDropListener dropListener;
    public OnDragListener dragListener;
    // Set by the anim listeners while the settle (view) and slide (grid) animations run.
    public boolean viewAnimationRunning = false;
    public boolean gridAnimationRunning = false;

    private BitmapDrawable hoverCell;
    private final Rect hoverCellOriginalBounds = new Rect();
    private final Rect hoverCellCurrentBounds = new Rect();
    private long mobileItemId = -1;
    private boolean cellIsMobile = false;
    private int downX = -1;
    private int downY = -1;
    private final List<ObjectAnimator> wobbleAnimators = new ArrayList<>();

    public DynamicGridView(Context context) {
        super(context);
    }

    public DynamicGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DynamicGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnDropListener(OnDropListener listener) {
        this.dropListener = listener;
    }

    public void setOnDragListener(OnDragListener listener) {
        this.dragListener = listener;
    }

    /** Touches are taken again only when neither the settle nor the slide animation runs. */
    public static void refreshAnimationState(DynamicGridView gridView) {
        gridView.setEnabled(!gridView.viewAnimationRunning && !gridView.gridAnimationRunning);
    }

    private GridReorderCallback reorderCallback() {
        ListAdapter adapter = getAdapter();
        return adapter instanceof GridReorderCallback ? (GridReorderCallback) adapter : null;
    }

    /** Lifts the cell at position so it follows the finger; cells the adapter marks fixed stay put. */
    public void startDragAtPosition(int position) {
        GridReorderCallback callback = reorderCallback();
        View selected = getChildAt(position - getFirstVisiblePosition());
        if (callback == null || selected == null || !callback.isDraggable(position)) {
            return;
        }
        mobileItemId = getAdapter().getItemId(position);
        hoverCell = createHoverCell(selected);
        selected.setVisibility(View.INVISIBLE);
        cellIsMobile = true;
        if (dragListener != null) {
            dragListener.onDragStarted(position);
        }
        invalidate();
    }

    private BitmapDrawable createHoverCell(View view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
        hoverCellOriginalBounds.set(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        hoverCellCurrentBounds.set(hoverCellOriginalBounds);
        drawable.setBounds(hoverCellCurrentBounds);
        return drawable;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) event.getX();
                downY = (int) event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (cellIsMobile && hoverCell != null && downX != -1) {
                    int deltaX = (int) event.getX() - downX;
                    int deltaY = (int) event.getY() - downY;
                    hoverCellCurrentBounds.offsetTo(hoverCellOriginalBounds.left + deltaX, hoverCellOriginalBounds.top + deltaY);
                    hoverCell.setBounds(hoverCellCurrentBounds);
                    invalidate();
                    handleCellSwitch();
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (cellIsMobile) {
                    touchEventsEnded();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    private View getViewForId(long itemId) {
        ListAdapter adapter = getAdapter();
        int first = getFirstVisiblePosition();
        for (int i = 0; i < getChildCount(); i++) {
            if (adapter.getItemId(first + i) == itemId) {
                return getChildAt(i);
            }
        }
        return null;
    }

    private int getPositionForId(long itemId) {
        View view = getViewForId(itemId);
        return view == null ? -1 : getPositionForView(view);
    }

    /** Moves the dragged item into the draggable cell under the floating image's centre. */
    private void handleCellSwitch() {
        GridReorderCallback callback = reorderCallback();
        int originalPosition = getPositionForId(mobileItemId);
        if (callback == null || originalPosition == -1) {
            return;
        }
        int centerX = hoverCellCurrentBounds.centerX();
        int centerY = hoverCellCurrentBounds.centerY();
        int targetPosition = -1;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.VISIBLE && centerX >= child.getLeft() && centerX < child.getRight()
                    && centerY >= child.getTop() && centerY < child.getBottom()) {
                targetPosition = getPositionForView(child);
                break;
            }
        }
        if (targetPosition == -1 || targetPosition == originalPosition || !callback.isDraggable(targetPosition)) {
            return;
        }
        // Where each shown item sits now, so the cells can slide from there to their new slots.
        final Map<Long, int[]> oldPlaces = new HashMap<>();
        ListAdapter adapter = getAdapter();
        int first = getFirstVisiblePosition();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            oldPlaces.put(adapter.getItemId(first + i), new int[]{child.getLeft(), child.getTop()});
        }
        callback.moveItem(originalPosition, targetPosition);
        if (dragListener != null) {
            dragListener.onDragPositionsChanged(originalPosition, targetPosition);
        }
        final ViewTreeObserver observer = getViewTreeObserver();
        observer.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                observer.removeOnPreDrawListener(this);
                animateCellsToNewPlaces(oldPlaces);
                return true;
            }
        });
    }

    private void animateCellsToNewPlaces(Map<Long, int[]> oldPlaces) {
        ListAdapter adapter = getAdapter();
        int first = getFirstVisiblePosition();
        List<Animator> animators = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            long itemId = adapter.getItemId(first + i);
            child.setVisibility(itemId == mobileItemId ? View.INVISIBLE : View.VISIBLE);
            int[] oldPlace = oldPlaces.get(itemId);
            if (oldPlace == null || itemId == mobileItemId) {
                continue;
            }
            float dx = oldPlace[0] - child.getLeft();
            float dy = oldPlace[1] - child.getTop();
            if (dx != 0 || dy != 0) {
                animators.add(ObjectAnimator.ofFloat(child, View.TRANSLATION_X, dx, 0f));
                animators.add(ObjectAnimator.ofFloat(child, View.TRANSLATION_Y, dy, 0f));
            }
        }
        if (editMode && wobbleInEditMode) {
            stopWobble(false);
            startWobble();
        }
        if (!animators.isEmpty()) {
            AnimatorSet set = new AnimatorSet();
            set.playTogether(animators);
            set.setDuration(MOVE_DURATION);
            set.addListener(new GridFlagAnimListener(this));
            set.start();
        }
    }

    /** Settles the floating image into the dragged item's slot; the drop is reported at the end. */
    private void touchEventsEnded() {
        View mobileView = getViewForId(mobileItemId);
        downX = -1;
        downY = -1;
        if (mobileView == null || hoverCell == null) {
            onViewAnimationEnd(mobileView);
            return;
        }
        hoverCellCurrentBounds.set(mobileView.getLeft(), mobileView.getTop(), mobileView.getRight(), mobileView.getBottom());
        ObjectAnimator animator = ObjectAnimator.ofObject(hoverCell, "bounds", new RectEvaluator(this), new Rect(hoverCellCurrentBounds));
        animator.addUpdateListener(new GridInvalidateListener(this));
        animator.addListener(new GridDragStartListener(this, mobileView));
        animator.start();
    }

    /** Ends the drag: the item's cell shows again, the floating image goes and the drop is told. */
    public void onViewAnimationEnd(View dragView) {
        if (dragView != null) {
            dragView.setVisibility(View.VISIBLE);
        }
        hoverCell = null;
        cellIsMobile = false;
        mobileItemId = -1;
        invalidate();
        if (dropListener != null) {
            dropListener.onActionDrop();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (hoverCell != null) {
            hoverCell.draw(canvas);
        }
    }

    /** Rocks every shown cell a little around its centre until stopWobble. */
    public void startWobble() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ObjectAnimator animator = ObjectAnimator.ofFloat(child, View.ROTATION, -WOBBLE_DEGREES, WOBBLE_DEGREES);
            animator.setDuration(180L);
            animator.setRepeatMode(ValueAnimator.REVERSE);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            child.post(new LayerTypeEnableRunnable(child));
            animator.start();
            wobbleAnimators.add(animator);
        }
    }

    /** Stops the wobble; with resetRotation the cells stand straight again. */
    public void stopWobble(boolean resetRotation) {
        for (ObjectAnimator animator : wobbleAnimators) {
            animator.cancel();
        }
        wobbleAnimators.clear();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (resetRotation) {
                child.setRotation(0f);
            }
            child.post(new LayerTypeResetRunnable(child));
        }
    }
}
