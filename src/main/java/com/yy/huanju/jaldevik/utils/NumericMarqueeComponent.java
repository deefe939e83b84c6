/*
 * Drives a marquee that flashes seat views in turn every 160 ms, then plays a one-shot SVGA
 * explosion on a chosen seat. showNumericMarquee(list) loads the seat numbers and starts the loop.
 * mMarqueeTask then reposts itself on the main handler, and each step shows one seat's flash
 * image, which its MarqueeEndListener hides about 200 ms later. startExplode records the target
 * seat and the callbacks. The explosion plays once the running task reaches that seat, or at once
 * when the marquee is stopped. mExplosionToken ties SVGA callbacks to the current explosion, so
 * that after resetExplosion or a newer explosion, older callbacks do nothing.
 */
package com.yy.huanju.jaldevik.utils;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.opensource.svgaplayer.control.BigoSvgaView;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.jaldevik.JaldeVikView;
import app.core.MainThreadHandler;
import app.apm.util.AppUtils2;
import app.logging.Logger;

import sg.bigo.core.lifecycle.LifecycleComponent;

/**
 * Describe: 实现数字游戏选择麦位逐个闪动及炸指定的麦位
 */
public final class NumericMarqueeComponent extends LifecycleComponent {
    private final JaldeVikView component;
    /**
     * Index into mGameMicNo of the next seat to flash. Every advance takes it modulo the list
     * size.
     */
    private int mTargetMicIndex;
    private List<Integer> mGameMicNo;
    /**
     * Seat number waiting for or playing its explosion, with -1 meaning none. While it is 0 or
     * more, toggleNumericMarquee does nothing and startExplode takes no new target.
     */
    private int mExplodingMicNo = -1;
    private boolean mIsRunning;
    private Object mExplosionToken;

    /**
     * Each callback is invoked at most once, because callbackExplosionStart and
     * callbackExplosionEnd clear the field before invoking it.
     */
    private Function0<Unit> mEndCallback;
    private Function0<Unit> mStartCallback;

    public static final NumericMarqueeComponent.Companion Companion = new NumericMarqueeComponent.Companion(null);
    private static final String TAG = "NumericMarqueeComponent";
    private final Runnable mMarqueeTask;

    public NumericMarqueeComponent(Lifecycle owner, JaldeVikView component) {
        super(owner);
        this.component = component;
        mGameMicNo = new ArrayList<Integer>();

        addLifeCycle();

        this.mMarqueeTask = new Runnable() {
            private int skipped;

            @Override
            public void run() {
                List<Integer> list = mGameMicNo;
                // Stops when the list is empty, the cursor is out of range, or the lifecycle is
                // below INITIALIZED (destroyed). resetExplosion(true) still fires a pending start
                // callback but drops the end callback.
                if (list.isEmpty() || mTargetMicIndex >= list.size() || !getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.INITIALIZED)) {
                    mIsRunning = false;
                    resetExplosion(true);
                    int targetIndex = mTargetMicIndex;
                    mGameMicNo.size();
                    return;
                }
                // mIsRunning was cleared by stopAnim, so the loop ends without reposting.
                if (!mIsRunning) {
                    resetExplosion(true);
                    mGameMicNo.size();
                    return;
                }
                // The cursor has reached the seat that is due to explode, so the loop stops
                // instead of reposting and the explosion plays. For the list [3,5,7] with seat 5
                // exploding and the cursor at 1, seat 5 explodes and the cursor moves to 2.
                if (mExplodingMicNo >= 0 && mGameMicNo.get(mTargetMicIndex).intValue() == mExplodingMicNo) {
                    int targetIndex = mTargetMicIndex;
                    skipped = 0;
                    stopAnim();
                    playMarqueeEndSVGAAnimation(mExplodingMicNo);
                    mTargetMicIndex = (mTargetMicIndex + 1) % mGameMicNo.size();
                    return;
                }
                Integer no = mGameMicNo.get(mTargetMicIndex);
                BigoSvgaView mView = getNumericMarqueeSvgaViewByIndex(no);
                if (mView != null) {
                    skipped = 0;
                    playMarqueeAnimation(mView);
                    mTargetMicIndex = (mTargetMicIndex + 1) % mGameMicNo.size();
                    // Removing before posting keeps at most one pending copy of the task on the
                    // handler.
                    MainThreadHandler.MainHandler.removeCallbacks(this);
                    if (mIsRunning) {
                        MainThreadHandler.MainHandler.postDelayed(this, 160L);
                        return;
                    } else {
                        resetExplosion(true);
                        return;
                    }
                }
                // A seat without a view is skipped immediately, without the 160 ms delay. If no
                // seat in the list has a view for a whole pass, the marquee stops.
                int targetIndex = mTargetMicIndex;
                if (++skipped >= mGameMicNo.size()) {
                    skipped = 0;
                    mIsRunning = false;
                    resetExplosion(true);
                    return;
                }
                mTargetMicIndex = (mTargetMicIndex + 1) % mGameMicNo.size();
                MainThreadHandler.MainHandler.removeCallbacks(this);
                AppUtils2.runOnMainThread(this);
            }
        };
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        super.onStateChanged(source, event);
        // On destroy, the loop is stopped and the explosion state cleared without firing the start
        // callback, and the stored start callback is released.
        if (event == Lifecycle.Event.ON_DESTROY) {
            stopAnim();
            resetExplosion(false);
            mStartCallback = null;
        }
    }

    /**
     * Replaces the seat list and restarts the marquee. Any pending explosion is dropped without
     * callbacks, and its seat view is hidden. The given seat numbers are copied into the
     * component's own list.
     */
    public final void showNumericMarquee(@NonNull List<Integer> gameMicNo) {
        int last = mExplodingMicNo;
        resetExplosion(false);
        if (last >= 0) {
            ImageView view = getNumericMarqueeSvgaViewByIndex(last);
            if (view != null) {
                view.setVisibility(8);
            }
        }
        mGameMicNo.clear();
        mGameMicNo.addAll(gameMicNo);
        gameMicNo.size();
        showNumericMarquee();
    }

    /**
     * Ignored while an explosion is pending and while the list is empty. true starts the marquee
     * if it is stopped, and false stops it if it is running.
     */
    public final void toggleNumericMarquee(boolean numericMarquee) {
        if (mExplodingMicNo >= 0) {
            return;
        }
        if (mGameMicNo.isEmpty()) {
            return;
        }
        if (numericMarquee) {
            if (mIsRunning) {
                return;
            }
            showNumericMarquee();
        } else if (!mIsRunning) {
        } else {
            stopAnim();
        }
    }

    /**
     * Starts from the first seat in the list that has a view, and idx counts the seats examined.
     * For [2,4,6] where seat 2 has no view, seat 4 flashes, idx is 2, and the cursor becomes 2 % 3
     * = 2 (seat 6). If no seat has a view, nothing starts.
     */
    private final void showNumericMarquee() {
        int idx = 0;
        Iterator<Integer> iterator = mGameMicNo.iterator();
        while (iterator.hasNext()) {
            idx = idx + 1;
            BigoSvgaView view = getNumericMarqueeSvgaViewByIndex(iterator.next());
            if (view != null) {
                mIsRunning = true;
                playMarqueeAnimation(view);
                mTargetMicIndex = idx % mGameMicNo.size();
                MainThreadHandler.MainHandler.removeCallbacks(mMarqueeTask);
                MainThreadHandler.MainHandler.postDelayed(mMarqueeTask, 160L);
                break;
            }
        }
    }

    /**
     * Any exception from the seat lookup is treated as the seat having no view.
     */
    private final BigoSvgaView getNumericMarqueeSvgaViewByIndex(int val) {
        BigoSvgaView view = null;
        int i = val;
        try {
            view = component.showNumericMarqueeBySeatNo(i);
        } catch (Exception e) {
            view = null;
        }
        return view;
    }

    private final void playMarqueeAnimation(final BigoSvgaView view) {
        // Stopping the SVGA and cancelling the pending view animation makes the earlier listener
        // see onAnimationCancel, so it does not hide the view being reused. The zero-length
        // animation with a 200 ms delay acts only as a timer for hiding the view.
        view.stopAnimation(view.getClearsAfterStop());
        view.animate().cancel();
        view.setImageResource(R.drawable.ax4);
        view.setVisibility(0);
        view.animate().setDuration(0L).setStartDelay(200L).setListener(new NumericMarqueeComponent$MarqueeEndListener(view)).start();
    }

    /**
     * While an explosion is already pending, a new request gets only its start callback and its
     * end callback is never invoked. A seat that is not in the list gets both callbacks at once.
     * Otherwise, a running marquee defers the explosion until run() reaches the seat.
     */
    public final void startExplode(int val, Function0<Unit> startCallback, Function0<Unit> endCallback) {
        if (mExplodingMicNo >= 0) {
            startCallback.invoke();
            return;
        }
        if (mGameMicNo.isEmpty() || !mGameMicNo.contains(val)) {
            Logger.log(TAG, new StringBuilder().append("no explode4 ").append(val).toString());
            startCallback.invoke();
            endCallback.invoke();
        } else {
            mStartCallback = startCallback;
            mEndCallback = endCallback;
            mExplodingMicNo = val;
            if (!mIsRunning) {
                playMarqueeEndSVGAAnimation(val);
            }
        }
    }

    private final void callbackExplosionStart() {
        Function0<Unit> startCallback = mStartCallback;
        mStartCallback = null;
        if (startCallback != null) {
            startCallback.invoke();
        }
    }

    private final void callbackExplosionEnd() {
        Function0<Unit> endCallback = mEndCallback;
        mEndCallback = null;
        if (endCallback != null) {
            endCallback.invoke();
        }
    }

    private final void playMarqueeEndSVGAAnimation(int val) {
        final BigoSvgaView view = getNumericMarqueeSvgaViewByIndex(val);
        // When the seat has no view, both callbacks fire immediately and no animation plays.
        if (view == null) {
            callbackExplosionStart();
            callbackExplosionEnd();
            return;
        }
        view.animate().cancel();
        // Clears the static flash image so the SVGA asset shows alone.
        view.setImageResource(0);
        final Object token = new Object();
        mExplosionToken = token;
        view.setCallback(new com.opensource.svgaplayer.SVGACallback() {
            private boolean started;

            @Override
            public void onRepeat() {
            }

            @Override
            public void onStep(int frame, double percentage) {
                // The start callback fires on the first nonzero frame, or in onFinished if no such
                // frame was reported. The token check silences callbacks from a replaced
                // explosion.
                if (frame == 0 || this.started || mExplosionToken != token) {
                    return;
                }
                this.started = true;
                callbackExplosionStart();
            }

            @Override
            public void onPause() {
            }

            @Override
            public void onFinished() {
                if (mExplosionToken != token) {
                    return;
                }
                if (!started) {
                    started = true;
                    callbackExplosionStart();
                }
                callbackExplosionEnd();
                // Clearing the seat lets toggleNumericMarquee and startExplode act again.
                mExplodingMicNo = -1;
            }
        });
        view.setLoops(1);
        view.setVisibility(0);
        view.setAsset("numeric_game_mic_seat_marquee_end.svga");
    }

    /**
     * Clears the pending explosion. A true argument fires the pending start callback, and the end
     * callback is always dropped without being invoked.
     */
    private final void resetExplosion(boolean loading) {
        mExplodingMicNo = -1;
        mExplosionToken = null;
        if (loading) {
            callbackExplosionStart();
        }
        mEndCallback = null;
    }

    /**
     * Only stops future steps. A flash that is already showing still hides itself through its
     * listener.
     */
    public final void stopAnim() {
        mIsRunning = false;
        Runnable object = mMarqueeTask;
        MainThreadHandler.MainHandler.removeCallbacks(object);
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker $constructor_marker) {
        }
    }
}
