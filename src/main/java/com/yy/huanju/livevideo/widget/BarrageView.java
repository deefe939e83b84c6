/*
 * Draws text that scrolls across eight fixed lanes, moving every item left by its own per-frame
 * speed on each onDraw. Texts waiting in pendingTexts become items through createItem, which
 * measures the text and picks a speed. findFreeLane then chooses a lane where the new item neither
 * crowds nor overtakes that lane's newest item. onDraw paints, moves, drops off-screen items,
 * places queued text, and keeps invalidating itself while any lane holds an item, so movement is
 * tied to the frame rate.
 */
package com.yy.huanju.livevideo.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import app.logging.ScreenUtils;
import app.apm.util.AppUtils2;
import app.core.AppState;
import app.core.DensityUtils;
import app.media.transfer.StatusBarUtils;

import kotlin.collections.CollectionsKt;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

@Metadata
public final class BarrageView extends View {
    public final int laneCount;
    /**
     * Order in which findFreeLane tries lanes: lane 1 first, lane 0 only after lanes 1 to 5 are
     * all blocked, then lanes 6 and 7.
     */
    public final List<Integer> laneIndices;
    /**
     * One list per lane, oldest item first; findFreeLane only compares against the last, newest
     * entry.
     */
    public final List<LinkedList<BarrageItem>> lanes;
    public final float laneHeight;
    public final int startX;
    public final int shortSide;
    public final int marginDp;
    /**
     * Texts waiting for a lane; onDraw takes them from the head in order and leaves the head
     * queued while no lane is free.
     */
    public final LinkedList<CharSequence> pendingTexts = new LinkedList<>();
    public final TextPaint strokePaint;
    public final TextPaint fillPaint;

    /**
     * Mutable state of one scrolling text: x is its left edge in pixels, width its measured text
     * width, height its text-bounds height, and speed the pixels taken off x on each onDraw.
     */
    @Metadata
    public static final class BarrageItem {
        public CharSequence text;
        public int height;
        public float x;
        public float y;
        public float width;
        public final float speed;

        public BarrageItem(CharSequence text, int height, float x, float y, float width, float speed) {
            this.text = text;
            this.height = height;
            this.x = x;
            this.y = y;
            this.width = width;
            this.speed = speed;
        }
    }

    public BarrageView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public final int findFreeLane(float speed) {
        // Frames the new item needs to cross the screen width at the given speed.
        float framesToCross = DensityUtils.getScreenWidth() / speed;
        int count = this.laneCount;
        for (int i = 0; i < count; i++) {
            LinkedList<BarrageItem> linkedList = this.lanes.get(this.laneIndices.get(i).intValue());
            if (linkedList.isEmpty()) {
                return this.laneIndices.get(i).intValue();
            }
            // Right edge of the lane's newest item.
            float last = linkedList.getLast().x + linkedList.getLast().width;
            // A lane is usable when that right edge lies more than marginDp left of the spawn
            // point startX, and the newest item reaches x = 0 in fewer frames than the new item
            // needs to cross the screen, so the new one cannot catch it. Example: a 1000 px screen
            // and new speed 5 give 200 frames; a last item ending at 600 px and moving 4 px per
            // frame needs 150, so the lane is taken.
            if (((float) this.startX) - last > ((float) this.marginDp) && last / linkedList.getLast().speed < framesToCross) {
                return this.laneIndices.get(i).intValue();
            }
        }
        // -1 means every lane is blocked; onDraw then leaves the text queued.
        return -1;
    }

    public final BarrageItem createItem(CharSequence charSequence) {
        float itemX = (float) this.startX;
        Rect rect = new Rect();
        this.strokePaint.getTextBounds(charSequence.toString(), 0, charSequence.length(), rect);
        float measureText = this.strokePaint.measureText(charSequence.toString());
        Activity topActivity = AppState.getTopActivity();
        WindowManager windowManager;
        Display defaultDisplay;
        // Refresh rate of the top activity's display, or 60 when any link in that chain is null.
        float refreshRate = (topActivity == null || (windowManager = topActivity.getWindowManager()) == null || (defaultDisplay = windowManager.getDefaultDisplay()) == null) ? 60.0f : defaultDisplay.getRefreshRate();
        // Speed is distance over frames: the item must travel its own width plus the screen width
        // in 10 × refreshRate frames, about ten seconds at that rate. Example: 200 px of text on a
        // 1000 px screen at 60 Hz gives 1200 / 600 = 2 px per frame. The y from getY is replaced
        // once onDraw picks a lane.
        return new BarrageItem(charSequence, rect.height(), itemX, getY(), measureText, (measureText + ((float) DensityUtils.getScreenWidth())) / (10.0f * refreshRate));
    }

    @Override
    @SuppressLint("DrawAllocation")
    public void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        Iterator<LinkedList<BarrageItem>> it = this.lanes.iterator();
        while (it.hasNext()) {
            LinkedList<BarrageItem> next = it.next();
            for (BarrageItem next2 : next) {
                canvas.save();
                canvas.translate(next2.x, next2.y);
                // The outline is drawn first and the fill on top of it, so the text appears
                // outlined.
                new StaticLayout(next2.text, this.strokePaint, (int) next2.width, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false).draw(canvas);
                new StaticLayout(next2.text, this.fillPaint, (int) next2.width, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false).draw(canvas);
                canvas.restore();
            }
        }
        Iterator<LinkedList<BarrageItem>> it2 = this.lanes.iterator();
        while (it2.hasNext()) {
            LinkedList<BarrageItem> next3 = it2.next();
            // Each lane is walked backwards so that remove(size) does not shift items not yet
            // visited.
            int size = next3.size() - 1;
            while (-1 < size) {
                BarrageItem barrageItem = next3.get(size);
                barrageItem.x -= barrageItem.speed;
                // An item is dropped once its right edge would stay left of 0 even before the next
                // move.
                if ((next3.get(size).x + next3.get(size).width) + next3.get(size).speed < 0.0f) {
                    next3.remove(size);
                }
                size--;
            }
        }
        if (!this.pendingTexts.isEmpty()) {
            breakme:
            {
                // Only the head text is tried; when no lane is free it stays queued, and its item
                // is built again on the next frame.
                BarrageItem createItem = createItem(CollectionsKt.first(this.pendingTexts));
                int findFreeLane = findFreeLane(createItem.speed);
                while (findFreeLane != -1) {
                    this.pendingTexts.pop();

                    // The text is centred vertically in its lane: lane 2 with laneHeight 50 and
                    // text height 20 gives y = 15 + 100 = 115.
                    createItem.y = ((this.laneHeight - ((float) createItem.height)) / 2.0f) + (((float) findFreeLane) * this.laneHeight);
                    this.lanes.get(findFreeLane).add(createItem);
                    if (!this.pendingTexts.isEmpty()) {
                        BarrageItem createItem2 = createItem(CollectionsKt.first(this.pendingTexts));
                        findFreeLane = findFreeLane(createItem2.speed);
                        createItem = createItem2;
                    } else {
                        break breakme;
                    }
                }
            }
        }
        Iterator<LinkedList<BarrageItem>> it3 = this.lanes.iterator();
        boolean allEmpty = true;
        while (true) {
            if (!it3.hasNext()) {
                break;
            } else if (!it3.next().isEmpty()) {
                allEmpty = false;
                break;
            }
        }
        // A queued text always finds an empty lane, so all lanes are empty here only when nothing
        // is on screen and nothing is queued; only then does redrawing stop.
        if (!allEmpty) {
            invalidate();
        }
    }

    public BarrageView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.laneCount = 8;
        this.laneIndices = CollectionsKt.mutableListOf(new Integer[]{1, 2, 3, 4, 5, 0, 6, 7});
        this.marginDp = ScreenUtils.dpToPx(5);
        // Spawn point: the longer screen side plus the navigation bar height, so items start
        // off-screen in either orientation.
        this.startX = Math.max(DensityUtils.getScreenWidth(), DensityUtils.getScreenHeight()) + StatusBarUtils.getNavigationBarHeight(context);
        this.shortSide = Math.min(DensityUtils.getScreenWidth(), DensityUtils.getScreenHeight());
        // The short side minus two dimension resources, split into eight equal lanes.
        this.laneHeight = (((float) this.shortSide) - AppUtils2.getDimension2(R.dimen.bp) - AppUtils2.getDimension2(R.dimen.bo)) / 8.0f;
        TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.strokePaint = textPaint;
        TextPaint textPaint2 = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.fillPaint = textPaint2;
        textPaint.setTextSize(DensityUtils.spToPx(15.0f));
        textPaint.setStrokeWidth(1.0f);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setStyle(Paint.Style.STROKE);
        // The stroke paint is opaque black (0xFF000000) with a 1 px bold outline; the fill paint
        // below is opaque white (-1 is 0xFFFFFFFF).
        textPaint.setColor(-16777216);
        textPaint2.setTextSize(DensityUtils.spToPx(15.0f));
        textPaint2.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint2.setStyle(Paint.Style.FILL);
        textPaint2.setColor(-1);
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < 8; i++) {
            arrayList.add(new LinkedList());
        }
        this.lanes = arrayList;
    }
}
