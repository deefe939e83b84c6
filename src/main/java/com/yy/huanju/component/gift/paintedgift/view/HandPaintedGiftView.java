/*
 * Stamps copies of one bitmap along a finger stroke and can replay a saved set of points with
 * staggered pop-in animations. In mode 2, onTouchEvent sets touchX/touchY to a point and calls
 * addPaintItem, which adds up to 100 items and holds points outside the bounds set by
 * onSizeChanged in pendingItems until the stroke comes back inside. In mode 1, restoreItems loads
 * the items and starts one ObjectAnimator per item that drives setScale. onDraw then stamps the
 * bitmap into each item's bounds, limited to indices up to drawLimit in mode 1. The view owns its
 * bitmap: setDrawBitmap and onDetachedFromWindow recycle the previous one.
 */
package com.yy.huanju.component.gift.paintedgift.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Pair;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.widget.TextViewCompat;

import app.gift.painted2.HandPaintedGiftPanel;
import app.gift.painted2.PairScaleEvaluator;
import app.gift.painted2.PaintViewCallback;
import app.gift.painted2.SingleGiftAnimationListener;
import app.apm.util.AppUtils2;
import app.core.DensityUtils;

import com.yy.huanju.chatroom.view.FullScreenInRoomSVGAView;
import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 手绘礼物的绘制展示视图
 */
public class HandPaintedGiftView extends View {

    /**
     * Declares no methods; addPaintItem casts any non-null listener to PaintViewCallback, so a
     * listener set here must be of that class.
     */
    public interface OnPaintingListener {

    }

    /**
     * One stamped point: posX/posY is its centre and bounds is the square the bitmap is drawn
     * into, resized around the centre by setScale.
     */
    public static class PaintItem {

        public float posX;
        public float posY;

        public RectF bounds = new RectF();

        @Override
        public String toString() {
            // Truncates the coordinates, so a point at (12.7, 34.2) prints as "[12,34],".
            return new StringBuilder().append("[")
                    .append((int) posX).append(",")
                    .append((int) posY).append("],")
                    .toString();
        }

    }
    public static final String TAG = HandPaintedGiftView.class.getSimpleName();

    /**
     * Both the smallest move that adds a point and the spacing between the points interpolated
     * along a move.
     */
    public static final int TOUCH_SLOP = DensityUtils.dp2px(25);

    /**
     * Kept as a short so getBitmapInfo can report it in a Pair of shorts.
     */
    public static final short BITMAP_SIZE = (short) DensityUtils.dp2px(45);
    /**
     * Capped at 100 items by isFull, which addPaintItem checks before every add.
     */
    public List<PaintItem> paintItems = new ArrayList<>();

    /**
     * Points that fell outside the min/max area; flushed, clamped to the edge, when the stroke
     * comes back inside.
     */
    public List<PaintItem> pendingItems = new ArrayList<>();

    public Bitmap bitmap;

    /**
     * Integer shift halves the size and drops any odd remainder, so a 135 px bitmap gives 67.
     */
    public int halfWidth = BITMAP_SIZE >> 1;
    public int halfHeight = BITMAP_SIZE >> 1;

    /**
     * Range of centres that keeps the whole bitmap inside the view; set in onSizeChanged from the
     * half sizes.
     */
    public int minX;
    public int minY;
    public int maxX;
    public int maxY;

    /**
     * The drawing mode
     */
    public int mode;

    public OnPaintingListener listener;

    /**
     * The coordinate compensation on X coordinate
     */
    public int offsetX;

    /**
     * The coordinate compensation on Y coordinate
     */
    public int offsetY;

    /**
     * The X coordinate of the latest paint point
     */
    public float touchX;

    /**
     * The Y coordinate of the latest paint point
     */
    public float touchY;

    /**
     * The X coordinate of the latest touch event
     */
    public float lastX;

    /**
     * The Y coordinate of the latest touch event
     */
    public float lastY;

    /**
     * The index of the last item drawn in restore mode
     */
    public int drawLimit = -1;

    public HandPaintedGiftView(Context context) {
        super(context);
    }

    public HandPaintedGiftView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Reads its input from touchX/touchY rather than from parameters, so callers must set those
     * first; does nothing when the list is full or there is no bitmap.
     */
    public final void addPaintItem() {
        if (isFull() || isBitmapUnavailable()) {
            return;
        }

        boolean isOutBound = false;

        // With a 1080 px wide view and halfWidth 67, a point at x = 1050 is outside because maxX
        // is 1013.
        if (touchX < minX || touchY < minY || touchX > maxX || touchY > maxY) {
            isOutBound = true;
        }

        PaintItem paintItem = new PaintItem();
        paintItem.bounds.left = touchX - halfWidth;
        paintItem.bounds.top = touchY - halfHeight;
        paintItem.bounds.right = touchX + halfWidth;
        paintItem.bounds.bottom = touchY + halfHeight;
        paintItem.posX = touchX;
        paintItem.posY = touchY;

        // An outside point is only queued, so a stroke that leaves the view adds nothing until it
        // comes back in.
        if (isOutBound) {
            pendingItems.add(paintItem);
        } else {
            if (!pendingItems.isEmpty()) {
                // Each queued point is pushed onto the nearest edge, so a stroke that ran off the
                // view leaves a trail along the border; a queued x of 1050 becomes 1013.
                for (PaintItem item : pendingItems) {
                    if (item.posX > maxX) {
                        item.posX = maxX;
                    } else if (item.posX < minX) {
                        item.posX = minX;
                    }

                    if (item.posY > maxY) {
                        item.posY = maxY;
                    } else if (item.posY < minY) {
                        item.posY = minY;
                    }

                    item.bounds.left = item.posX - halfWidth;
                    item.bounds.top = item.posY - halfHeight;
                    item.bounds.right = item.posX + halfWidth;
                    item.bounds.bottom = item.posY + halfHeight;

                    paintItems.add(item);

                    // Stops once 100 items are held; queued points not yet added are dropped by
                    // the clear below.
                    if (isFull()) {
                        break;
                    }
                }
                pendingItems.clear();
            }

            // The flush may already have filled the list, in which case the current point is
            // dropped.
            if (!isFull()) {
                paintItems.add(paintItem);
            }

            if (listener != null) {
                int curCount = paintItems.size();
                HandPaintedGiftPanel panel = ((PaintViewCallback) listener).helper;
                // Switch the panel to the painting state on the first painted item
                if (!panel.hasDraw) {
                    panel.mTipsBeforePaintView.setVisibility(View.GONE);
                    panel.mTipsBeforePaintTv.setText(AppUtils2.getString2(R.string.afg));
                    panel.mClearView.setVisibility(View.VISIBLE);
                    TextViewCompat.setAutoSizeTextTypeWithDefaults(panel.mTipsBeforePaintTv, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
                    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(panel.mTipsBeforePaintTv, 1, 14, 1, TypedValue.COMPLEX_UNIT_SP);
                    panel.hasDraw = true;
                }
                // The panel's count follows the list size after the flush, so it counts the
                // clamped points too.
                panel.selectedCount = curCount;
                panel.refreshSendState();
            }
        }
    }

    /**
     * Get bitmap size
     */
    public Pair<Short, Short> getBitmapInfo() {
        return new Pair<>(BITMAP_SIZE, BITMAP_SIZE);
    }

    //获取绘图的数据
    public List<PaintItem> getPaintItemList() {
        // Returns the view's own list, so changes a caller makes to it change what is drawn.
        return paintItems;
    }

    //获取长宽
    public Pair<Short, Short> getViewInfo() {
        // The short casts can only hold sizes up to 32767 px.
        return new Pair<>((short) getWidth(), (short) getHeight());
    }

    public final boolean isBitmapUnavailable() {
        return bitmap == null || bitmap.isRecycled();
    }

    /**
     * Determine whether the paint item is full
     */
    public final boolean isFull() {
        return paintItems.size() == 100;
    }

    /**
     * Restore data in paint items
     */
    public final void restoreItems(Pair<Short, Short> bitmapInfo, List<PaintItem> paintItems, Pair<Float, Float> startPosition, FullScreenInRoomSVGAView.PlayCallback listener) {
        // Takes the half sizes from the sender's bitmap info, so replayed stamps keep the sender's
        // size rather than BITMAP_SIZE.
        this.paintItems.clear();
        this.halfWidth = bitmapInfo.first >> 1;
        this.halfHeight = bitmapInfo.second >> 1;

        if (!AppUtils2.isCollectionEmpty(paintItems)) {
            // Re-calculates the bounds for every PaintItem
            for (PaintItem paintItem : paintItems) {
                paintItem.bounds.left = paintItem.posX - halfWidth;
                paintItem.bounds.top = paintItem.posY - halfHeight;
                paintItem.bounds.right = paintItem.posX + halfWidth;
                paintItem.bounds.bottom = paintItem.posY + halfHeight;
            }
        }

        this.paintItems.addAll(paintItems);

        // Mode 1 makes onTouchEvent ignore input and makes onDraw show only items up to drawLimit.
        setMode(1);
        long delay = getDelayTime();
        int n = this.paintItems.size();

        for (int i = 0; i < n; i++) {
            // The "scale" property resolves to setScale; each Pair carries the item index with the
            // scale, so the index passes through the evaluator. Each item grows 0 → 1.2 → 1 over
            // 400 ms.
            ObjectAnimator anim = ObjectAnimator.ofObject(this, "scale", new PairScaleEvaluator(this), new Pair(i, 0.f), new Pair(i, 1.2f), new Pair(i, 1.f)).setDuration(400L);
            anim.addListener(new SingleGiftAnimationListener(this, i, startPosition, listener));
            // Starts are staggered by the item's index: with 20 items the delay is 80 ms, so the
            // last starts at 1520 ms and ends at 1920 ms.
            anim.setStartDelay(delay * i);
            anim.start();
        }
    }

    /**
     * The more items there are, the shorter the gap: 10 items use 100 ms, 30 use 80 ms, 60 use 50
     * ms and 61 or more use 30 ms.
     */
    private long getDelayTime() {
        int n = paintItems.size();

        if (n <= 10) {
            return 100L;
        } else if (n <= 30) {
            return 80L;
        } else if (n <= 60) {
            return 50L;
        } else {
            return 30L;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Frees the bitmap's pixels when the view leaves the window; a later setDrawBitmap is
        // needed before anything is drawn again.
        if (!isBitmapUnavailable()) {
            bitmap.recycle();
            bitmap = null;
        }

        paintItems.clear();
        pendingItems.clear();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // With no usable bitmap nothing is drawn, even if items exist.
        if (isBitmapUnavailable()) {
            return;
        }

        boolean isRestore = mode == 1;

        if (isRestore) {
            // With drawLimit at -1 nothing is drawn; the min keeps the index inside the list when
            // drawLimit runs past its end.
            for (int i = 0; i <= Math.min(drawLimit, paintItems.size() - 1); i++) {
                PaintItem item = paintItems.get(i);
                // A null source rect stretches the whole bitmap into the bounds, which is how
                // setScale changes the drawn size.
                canvas.drawBitmap(bitmap, null, item.bounds, null);
            }
        } else {
            for (PaintItem item : paintItems) {
                canvas.drawBitmap(bitmap, null, item.bounds, null);
            }
        }
    }

    /**
     * Uses halfWidth as it stands at the time of the call, so changing the half sizes later does
     * not move these limits until the next size change.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        minX = halfWidth;
        minY = halfHeight;
        maxX = getWidth() - halfWidth;
        maxY = getHeight() - halfHeight;
    }

    /**
     * Change the image that used to draw
     */
    public void setDrawBitmap(Bitmap bitmap) {
        // Recycles the old bitmap before taking the new one, so a caller must not keep using the
        // bitmap it replaced.
        if (!isBitmapUnavailable()) {
            this.bitmap.recycle();
            this.bitmap = null;
        }

        this.bitmap = bitmap;

        // An empty view needs no redraw, because onDraw would stamp nothing.
        if (!paintItems.isEmpty()) {
            invalidate();
        }
    }

    /**
     * Set Paint Mode
     */
    public void setMode(int mode) {
        // The view reads 1 as replay and 2 as touch painting; with any other value touches are
        // ignored and onDraw draws every item.
        this.mode = mode;
    }

    /**
     * Set callback
     */
    public void setOnPaintingListener(OnPaintingListener listener) {
        this.listener = listener;
    }

    /**
     * Offset correction
     */
    public void setCompensationCoordinate(Pair<Integer, Integer> coordinate) {
        // Moves items only by the change since the last call, so repeating the same offset moves
        // nothing; going from 10 to 25 moves every item by 15.
        int deltaX = coordinate.first - offsetX;
        int deltaY = coordinate.second - offsetY;
        offsetX = coordinate.first;
        offsetY = coordinate.second;

        for (PaintItem item : paintItems) {
            item.posX += deltaX;
            item.bounds.left += deltaX;
            item.bounds.right += deltaX;
            item.posY += deltaY;
            item.bounds.top += deltaY;
            item.bounds.bottom += deltaY;
        }

        invalidate();
    }

    /**
     * Returns early once drawLimit reaches the item count. The scale resizes the bounds around the
     * centre: with halfWidth 60 and scale 1.2, the bounds span 72 px each side.
     */
    public void setScale(Pair<Integer, Float> scaleInfo) {
        if (drawLimit >= paintItems.size()) {
            return;
        }

        int itemIndex = scaleInfo.first;
        float scale = scaleInfo.second;

        PaintItem paintItem = paintItems.get(itemIndex);
        float scaledHalfWidth = halfWidth * scale;
        float scaledHalfHeight = halfHeight * scale;
        paintItem.bounds.left = paintItem.posX - scaledHalfWidth;
        paintItem.bounds.top = paintItem.posY - scaledHalfHeight;
        paintItem.bounds.right = paintItem.posX + scaledHalfWidth;
        paintItem.bounds.bottom = paintItem.posY + scaledHalfHeight;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only handle touches in paint mode, return 'true' otherwise
        if (mode != 2) {
            return true;
        }

        int action = event.getAction();
        switch (action) {
            // A new stroke starts here: stale queued points are dropped and the first point is
            // placed exactly under the finger.
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();

                // The toasts appear only when a listener is set, so a view with no listener fails
                // silently.
                if (isBitmapUnavailable()) {
                    if (listener != null) {
                        HelloToast.showResToast(R.string.afl, 0);
                    }
                } else if (isFull()) {
                    if (listener != null) {
                        HelloToast.showTextToast(AppUtils2.getString2(R.string.afm));
                    }
                } else {
                    pendingItems.clear();
                    touchX = lastX;
                    touchY = lastY;

                    addPaintItem();
                    invalidate();
                }

                // Keep the parent from intercepting the following events
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                lastX = event.getX();
                lastY = event.getY();

                if (isBitmapUnavailable() || isFull()) {
                    break;
                }

                float deltaX = Math.abs(lastX - touchX);
                float deltaY = Math.abs(lastY - touchY);

                // While both distances stay under the slop, touchX/touchY stay where they are, so
                // small moves add up until a step fits.
                if (deltaX < TOUCH_SLOP && deltaY < TOUCH_SLOP) {
                    break;
                }

                // Steps run along the axis with the larger move, and the other axis advances in
                // proportion.
                boolean isXAxis = deltaX > deltaY;

                float stepX = 0;
                float amountX = 0;
                float stepY = 0;
                float amountY = 0;

                // From touch (0,0) with the finger at (100,50) and a slop of 25, stepX is 25 and
                // stepY 12.5, so the loop adds points at (25,12.5), (50,25), (75,37.5) and
                // (100,50).
                if (isXAxis) {
                    float sign = lastX > touchX ? 1 : -1;
                    stepX = TOUCH_SLOP * sign;
                    amountY = TOUCH_SLOP * deltaY / deltaX;
                    stepY = amountY * (lastY > touchY ? 1 : -1);
                } else {
                    float direction = lastY > touchY ? 1 : -1;
                    stepY = TOUCH_SLOP * direction;
                    amountX = TOUCH_SLOP * deltaX / deltaY;
                    stepX = amountX * (lastX > touchX ? 1 : -1);
                }

                boolean isPathExceeded = deltaX >= TOUCH_SLOP || deltaY >= TOUCH_SLOP;

                // Any leftover below one slop stays pending, because touchX/touchY stop at the
                // last placed point rather than at the finger.
                while (isPathExceeded) {
                    if (isXAxis) {
                        if (deltaX >= TOUCH_SLOP)   {
                            deltaX -= TOUCH_SLOP;
                            touchX += stepX;

                            deltaY -= amountY;
                            touchY += stepY;
                        } else {
                            break;
                        }
                    } else {
                        if (deltaY >= TOUCH_SLOP)   {
                            deltaY -= TOUCH_SLOP;
                            touchY += stepY;

                            deltaX -= amountX;
                            touchX += stepX;
                        } else {
                            break;
                        }
                    }
                    addPaintItem();
                }

                invalidate();
                break;
            // Pass through
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Zeroing the anchor means the next stroke must begin with ACTION_DOWN; a move
                // with no preceding down is measured from (0,0).
                lastX = lastY = touchX = touchY = 0;
                break;
        }

        // Return 'true' in any case
        return true;
    }
}
