/*
 * Drives a timed rain of gift images over container. scheduleNext takes one point from pending
 * every intervalMs, starts its image load with a GiftImageSubscriber and raises pendingCount; each
 * failed or unusable load and each ended fall lowers it again through onPendingDone. When pending
 * runs dry, finished is set, and once nothing is in flight the dispatcher's listener gets
 * onFinish. container must be set before the first image arrives; pending and both callbacks may
 * be null.
 */
package app.gift.animation;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.apm.util.AppUtils2;
import app.download2.DeviceUtils;
import app.helper.AppHelper;
import melvitro.gift.proto.TypeExtraInfo;

public class GiftAnimator {

    /**
     * Frame delay read at class load; reset writes it back.
     */
    public static final long frameDelay = ObjectAnimator.getFrameDelay();

    public Context context;
    public Handler handler;
    public Map<Integer, PointF> touchPoints = new HashMap<>();

    public ViewGroup container;

    /**
     * Gap between launches in ms; each fall lasts six times this, 720 ms at the default.
     */
    public long intervalMs = 120L;
    public float screenWidth;
    public float screenHeight;
    public float density = 1;
    public List<PointInfoEntity> pending;
    /**
     * Gifts launched but not yet done; the finish callback waits for this to reach 0.
     */
    public int pendingCount;
    public volatile boolean finished;
    public QueueCallback queueCallback;
    public DoneCallback doneCallback;

    /**
     * The no-argument Handler binds to the calling thread's looper, so construct this on a thread
     * that has one.
     */
    public GiftAnimator(Context context) {
        super();
        this.context = context;
        DisplayMetrics data = context.getResources().getDisplayMetrics();
        screenWidth = data.widthPixels;
        screenHeight = data.heightPixels;
        density = data.density;
        handler = new Handler();
    }

    /**
     * Example: pending empties with two gifts still in flight, so the second call here, not
     * scheduleNext, fires onFinish; doneCallback must be a DispatcherDoneCallback because of the
     * cast.
     */
    public static void onPendingDone(GiftAnimator owner) {
        owner.pendingCount--;
        if (owner.finished && owner.pendingCount == 0) {
            DoneCallback and = owner.doneCallback;
            if (and != null) {
                ((DispatcherDoneCallback) and).dispatcher.listener.onFinish();
            }
        }
    }

    /**
     * Removing every callback also cancels the queued scheduleNext chain.
     */
    public final void reset() {
        handler.removeCallbacksAndMessages(null);
        touchPoints.clear();
        if (pending != null) {
            pending.clear();
        }
        ObjectAnimator.setFrameDelay(frameDelay);
    }

    /**
     * The drawable from resId is always handed over; the URI from map is set only when map is
     * non-null and holds an entry for key.
     */
    public final void loadTypeIcon(Map<Integer, TypeExtraInfo> map, SimpleDraweeView view, @DrawableRes int resId, int key) {
        ScalingUtils.ScaleType scale = ScalingUtils.ScaleType.a;
        view.getHierarchy().s(AppUtils2.getDrawable2(resId), scale);
        if (map != null) {
            if (map.get(key) != null) {
                view.setImageURI(map.get(key).imgUrl);
            }
        }
    }

    public final void setIconSize(SimpleDraweeView view, int width, int height) {
        ViewGroup.LayoutParams first = view.getLayoutParams();
        first.width = DeviceUtils.systemDpToPx(width);
        first.height = DeviceUtils.systemDpToPx(height);
        view.setLayoutParams(first);
    }

    /**
     * Example: three points at 120 ms launch at 0, 120 and 240 ms; the call at 360 ms finds the
     * list empty and sets finished.
     */
    public final void scheduleNext() {
        PointInfoEntity point = null;
        List<PointInfoEntity> targets = pending;
        if (targets != null && targets.size() != 0) {
            point = targets.remove(0);
        }
        if (point != null) {
            pendingCount++;
            AppHelper.loadImageWithSubscriber(
                    context, point.url, new GiftImageSubscriber(this, point));
            handler.postDelayed(this::scheduleNext, intervalMs);
        } else {
            // Set only once the list is empty; if nothing is still pending the callback fires here,
            // otherwise later decrements in onPendingDone fire it.
            finished = true;
            if (pendingCount == 0) {
                DoneCallback and = doneCallback;
                if (and != null) {
                    ((DispatcherDoneCallback) and).dispatcher.listener.onFinish();
                }
            }
        }
    }

    public interface DoneCallback {
    }

    public interface QueueCallback {
    }

    public static class GiftTag {
        public PointInfoEntity point;
        public AnimatorSet animator;
    }
}
