/*
 * Shows chat messages as child views that enter from the right in stacked lanes of a FrameLayout.
 * enqueue buffers up to 100 messages, and dispatchRunnable runs every 500 ms while any are
 * waiting. Each run measures the head message, picks the first lane whose holders have moved far
 * enough in and will clear before the new message crosses, then binds the text to a pooled or new
 * BarrageMessageHolder and adds its view. Each placed holder is recorded in its lane's listeners,
 * which later scans read for offsetX and speed. The loop starts on attach and on the first
 * enqueue, and stops on detach or when the queue runs dry.
 */
package com.yy.huanju.livevideo.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import app.apm.util.AppUtils2;
import app.chatroom.gift.ChatRoomTxtMsgItem;
import app.core.DensityUtils;
import app.download2.DeviceUtils;
import app.download2.StringUtils;
import app.emotion.util.ChatUtil;
import q.y.a.k3.barrage.BarrageAnimationRunnable;
import q.y.a.k3.barrage.BarrageLayerRunnable;
import livevideo.barrage.BarrageMessageHolder;
import app.barrage.BarrageController;
import app.barrage.BarrageMarker;

import kotlin.text.StringsKt;

import com.yy.huanju.at.AtUserManager;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.regex.Pattern;

import kotlin.text.Regex;

public class BarrageViewV2 extends FrameLayout {

    public int laneCount;
    public int itemHeight;
    public int itemMargin;
    public int duration;
    public int textSize;

    /**
     * Messages waiting to be shown, oldest first; getData returns this same list.
     */
    public LinkedList<ChatRoomTxtMsgItem> pendingData = new LinkedList<>();
    /**
     * One controller per lane, indexed 0 to laneCount - 1; the entries start null and must be
     * filled before dispatchRunnable or clearAll reads them.
     */
    public BarrageController[] lanes;
    public ItemPool itemPool;
    /**
     * Minimum free space, 5 dp in pixels, that a lane must show at its right edge before it takes
     * a new message.
     */
    public float marginDp;

    public BarrageViewV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public BarrageViewV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        // Lane height: the screen's shorter side minus two dimension resources, divided by eight
        // and truncated to whole pixels.
        itemHeight = (int) ((DeviceUtils.getScreenMinSide() - AppUtils2.getDimension2(R.dimen.bp) - AppUtils2.getDimension2(R.dimen.bo)) / 8.0f);
        post(new BarrageLayerRunnable(this));
        itemPool = new ItemPool();
        // Styleable attributes by index: 2 is the lane count (default 8), 4 the item margin, 0 the
        // duration (default 10000) and 1 the text size. The array must be recycled after reading.
        TypedArray array = context.obtainStyledAttributes(attrs, com.yy.huanju.R.styleable.e);
        laneCount = array.getInteger(2, 8);
        itemMargin = array.getDimensionPixelSize(4, getResources().getDimensionPixelOffset(R.dimen.br));
        duration = array.getInt(0, 10000);
        textSize = array.getDimensionPixelSize(1, getResources().getDimensionPixelOffset(R.dimen.bq));
        array.recycle();
        lanes = new BarrageController[laneCount];
        marginDp = DensityUtils.dpToPx(5.0f);
    }

    public void enqueue(ChatRoomTxtMsgItem data) {
        // Once 100 messages are pending, further ones are dropped without notice.
        if (pendingData.size() >= 100) {
            return;
        }

        // An empty queue means dispatchRunnable has stopped itself, so it is restarted; removing
        // it first keeps only one posted copy.
        if (pendingData.isEmpty()) {
            removeCallbacks(dispatchRunnable);
            post(dispatchRunnable);
        }
        pendingData.add(data);
    }

    /**
     * Resets the view. Emptying each lane's listeners matters because dispatchRunnable measures
     * free space from them, and stale entries would block lanes that show nothing.
     */
    public void clearAll() {
        pendingData.clear();
        for (int i = 0, k = getChildCount(); i < k; i++) {
            View view = getChildAt(i);
            view.clearAnimation();
        }
        removeAllViews();

        itemPool.pools.clear();
        for (BarrageController lane : lanes) {
            lane.listeners.clear();
        }

    }

    public LinkedList<ChatRoomTxtMsgItem> getData() {
        return pendingData;
    }

    public int getDuration() {
        return duration;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Starts the dispatch loop; it stops itself again if nothing is queued.
        post(dispatchRunnable);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the loop so it does not keep reposting while detached.
        removeCallbacks(dispatchRunnable);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height fits every lane plus the gaps between them: 8 lanes of 40 px with 4 px
        // margins give 320 + 28 = 348 px.
        int height = (itemHeight * laneCount) + (itemMargin * (laneCount - 1));
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        // Children get an unspecified width, so each message keeps its full single-line width, and
        // exactly one lane's height.
        int specSize = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.UNSPECIFIED);
        int specSize2 = MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(specSize, specSize2);
        }
    }

    public Runnable dispatchRunnable = new Runnable() {
        @Override
        public void run() {
            // It reschedules first, so the loop ticks every 500 ms even when no lane is free; the
            // empty-queue branch cancels this post.
            postDelayed(this, 500);
            if (!pendingData.isEmpty()) {
                BarrageController lane = null;
                float margin = marginDp;
                ChatRoomTxtMsgItem firstData = pendingData.getFirst();
                TextPaint tPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                tPaint.setTextSize(textSize);
                tPaint.setTypeface(Typeface.DEFAULT_BOLD);
                float textW = tPaint.measureText(firstData.msg.toString());
                // The speed makes the message cover its own width plus the view width in duration
                // units. Example: 200 px of text in a 1000 px view with duration 10000 gives 0.12
                // px per unit and a timeToCross of about 8333.
                float speed = (textW + getWidth()) / duration; //barrage移动速度
                float timeToCross = getWidth() / speed; //移动完整个父view的时间

                // Lanes are tried from index 0 upward, and the first that passes both tests wins.
                for (int i = 0; i < laneCount; i++) {
                    BarrageController l = lanes[i];
                    float laneWidth = l.barrageView.getWidth();
                    // freeSpace is the smallest laneWidth - offsetX over the lane's holders: how
                    // far the holder with the largest offsetX has moved left of the right edge. An
                    // empty lane keeps its full width.
                    float freeSpace = laneWidth;
                    if (!l.listeners.isEmpty()) {
                        for (BarrageViewHolder b : l.listeners) {
                            freeSpace = Math.min(laneWidth - b.offsetX, freeSpace);
                        }
                    }

                    if (margin < freeSpace) {
                        // timeToClear is the longest time any holder needs for its offsetX to
                        // reach 0 at its own speed. The lane is taken only if that is less than
                        // timeToCross, so the new message cannot catch up. Example: a holder at
                        // offsetX 600 with speed 0.1 needs 6000, which is under 8333.
                        float timeToClear = 0;
                        if (!l.listeners.isEmpty()) {
                            for (BarrageViewHolder b : l.listeners) {
                                float distance = b.offsetX;
                                timeToClear = Math.max(distance / b.speed, timeToClear);
                            }
                        }

                        if (timeToClear < timeToCross) {
                            lane = l;
                            break;
                        }
                    }
                }
                if (lane != null && !pendingData.isEmpty()) {
                    ChatRoomTxtMsgItem data = pendingData.remove();
                    if (data != null) {
                        BarrageViewV2 laneParent = lane.barrageView;
                        // reuse a pooled holder whose view is detached, else create a new one
                        ArrayList<BarrageViewHolder> pool = laneParent.itemPool.pools.get(BarrageMessageHolder.class);
                        BarrageViewHolder holder = null;
                        BarrageViewHolder recycled;
                        if (pool != null && !pool.isEmpty()) {
                            int last = pool.size() - 1;
                            recycled = pool.get(last);
                            pool.remove(last);
                        } else {
                            recycled = null;
                        }
                        if (recycled != null) {
                            View recycledView = recycled.view;
                            // A pooled view that is still attached is removed first; the holder is
                            // reused only if that detached it, otherwise a new holder is built.
                            if (recycledView != null && recycledView.getParent() != null) {
                                laneParent.removeView(recycled.view);
                                if (recycled.view.getParent() == null) {
                                    holder = recycled;
                                }
                            } else {
                                holder = recycled;
                            }
                        } else {
                            holder = recycled;
                        }
                        if (holder == null) {
                            try {
                                // A new holder is created by reflection, given this lane's view as
                                // its parent, and inflated without attaching; addView below
                                // attaches it.
                                holder = BarrageMessageHolder.class.newInstance();
                                Context context = laneParent.getContext();
                                holder.parent = laneParent;
                                holder.bindView(holder.view = LayoutInflater.from(context).inflate(holder.getLayoutId(), laneParent, false));
                                holder.bindView(holder.view);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        BarrageMessageHolder messageHolder = (BarrageMessageHolder) holder;
                        SpannableStringBuilder builder = new SpannableStringBuilder();
                        String msg = data.msg.toString();
                        // soft hyphens are replaced on API 23
                        if (Build.VERSION.SDK_INT == 23 && StringsKt.contains(msg, "\u00ad", false)) {
                            msg = new Regex("\\u00AD").replace(msg, "-");
                        }
                        Pattern pattern = StringUtils.NUMERIC_PATTERN;
                        // Tabs, carriage returns and line feeds are removed so the message stays
                        // on one line.
                        SpannableStringBuilder text = builder.append(msg != null
                                ? Pattern.compile("\t|\r|\n").matcher(msg).replaceAll("") : "");
                        TextView textView = messageHolder.getMessageView();
                        if (textView != null) {
                            // At-user spans are applied before emoji conversion, and the
                            // LinkMovementMethod set below lets their click spans respond to
                            // touches.
                            AtUserManager.INSTANCE.applyAtUserSpans(text, data);
                            textView.setText(ChatUtil.spannableEmojiText(text));
                        }
                        TextView textView2 = messageHolder.getMessageView();
                        if (textView2 != null) {
                            textView2.setMovementMethod(LinkMovementMethod.getInstance());
                        }
                        TextView textView3 = messageHolder.getMessageView();
                        if (textView3 != null) {
                            textView3.setHighlightColor(AppUtils2.getColor(R.color.ru));
                        }
                        messageHolder.lane = lane;
                        BarrageViewV2 container = lane.barrageView;
                        int index = lane.slotIndex;
                        View itemView = messageHolder.view;
                        // Wrap-content width (-2) and one lane high, with leftMargin at the
                        // container width so the view starts just beyond the right edge; offsetX
                        // starts at the same value.
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, container.itemHeight);
                        params.leftMargin = container.getWidth();
                        itemView.setLayoutParams(params);
                        container.addView(itemView);
                        messageHolder.offsetX = messageHolder.parent.getWidth();
                        BarrageViewV2 parentView = messageHolder.parent;
                        // Top of the lane: slot 3 with itemHeight 40 and margin 4 gives (40 + 4) ×
                        // 3 = 132 px.
                        int topOffset = (parentView.itemHeight + parentView.itemMargin) * index;
                        messageHolder.view.post(new BarrageAnimationRunnable(messageHolder, topOffset));
                        // Recording the holder makes later lane scans count it.
                        lane.listeners.add(messageHolder);
                    }
                }
            } else {
                // Nothing is queued, so the post made above is cancelled, ending the loop until
                // enqueue or onAttachedToWindow restarts it.
                removeCallbacks(this);
            }

        }
    };

    /**
     * Holder pools keyed by holder class; dispatchRunnable takes from the BarrageMessageHolder
     * list, and clearAll empties them all.
     */
    public static class ItemPool {

        public Map<Class<? extends BarrageViewHolder>, Integer> typeCounts = new HashMap<>();
        public Map<Class<? extends BarrageViewHolder>, ArrayList<BarrageViewHolder>> pools = new HashMap<>();

    }

    public static final int DEFAULT_INDEX = 0;
    /**
     * Binds one barrage item view. dispatchRunnable fills in lane, parent and view and sets
     * offsetX; lane scans read offsetX and speed to judge free space and clearing time.
     */
    public static abstract class BarrageViewHolder<T> {

        public BarrageMarker lane;
        public BarrageViewV2 parent;
        public View view;
        public int offsetX;
        public float speed;

        public abstract void bindView(View childView);

        @LayoutRes
        public abstract int getLayoutId();

        public int getPriority() {
            return 5;
        }

        public void onRecycle() {
        }
    }
}
