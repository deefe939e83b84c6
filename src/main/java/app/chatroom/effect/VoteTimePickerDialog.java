/*
 * Wires its wheels to three listener classes. HourChangeListener and MinuteChangeListener copy
 * each new index into the adapter's currentIndex and call scheduleCheck, while WheelScrollListener
 * raises scrolling during first-wheel scrolls so that onClick ignores taps. scheduleCheck and
 * delayedCheckRunnable share handler, and dismiss cancels the runnable so no correction runs after
 * the dialog closes. A confirm tap with a listener set writes the result to WeldeNixManager and
 * shared preferences before calling the listener.
 */
package app.chatroom.effect;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.draravik.MyApplication;
import com.yy.huanju.util.HelloToast;
import com.yy.huanju.widget.wheel.WheelView;

import dora.voice.changer.R;

import app.AppUtils;
import app.weldenix.manager.WeldeNixManager;
import app.chatroom.vote.adapter.TimeWheelAdapter;
import com.client.app.common.BaseAdaptiveDialog;

/**
 * Dialog with two wheels choosing a duration: the first 0 to 30 minutes, the second 0 to 59
 * seconds; confirming saves first * 60 + second, in seconds.
 */
public class VoteTimePickerDialog extends BaseAdaptiveDialog implements View.OnClickListener {

    static {
        VoteTimePickerDialog.class.toString();
    }

    public WheelView hourWheel;
    public WheelView minuteWheel;
    public TextView confirmButton;

    /**
     * True while the first wheel is scrolling, as the scroll listener sets it.
     */
    public boolean scrolling;

    public TimeWheelAdapter hourAdapter;
    public TimeWheelAdapter minuteAdapter;
    public OnTimeSelectedListener listener;

    /**
     * Handler() binds to the looper of the constructing thread, so the dialog must be built on a
     * looper thread; the correction then runs on that thread.
     */
    public Handler handler = new Handler();

    public Runnable delayedCheckRunnable = new Runnable() {

        @Override
        public void run() {
            // Removes any further posts of itself: scheduleCheck may post once per wheel change,
            // so several pending copies collapse into this one run.
            handler.removeCallbacks(delayedCheckRunnable);
            HelloToast.showResToastAt(R.string.cbw, 0);
            // Index 10 is value 10 because both adapters start at 0; for example, a first value of
            // 0 and a second of 5 become 0 and 10.
            selectMinuteItem(10);
        }
    };

    public VoteTimePickerDialog(Context context, int dialogTheme) {
        super(context, dialogTheme);
        setContentView(R.layout.ep);
        hourWheel = (WheelView) findViewById(R.id.wheel_first);
        minuteWheel = (WheelView) findViewById(R.id.wheel_second);
        confirmButton = (TextView) findViewById(R.id.btn_ok);
        confirmButton.setOnClickListener(this);
        hourWheel.setVisibleItems(7);
        findViewById(R.id.tv_cancel).setVisibility(View.GONE);
        minuteWheel.setVisibleItems(7);
        hourWheel.setWheelForeground(R.color.g1);
        hourWheel.setWheelBackground(R.color.ep);
        minuteWheel.setWheelForeground(R.color.g1);
        minuteWheel.setWheelBackground(R.color.ep);
        // Only the first wheel gets a scroll listener, so scrolling tracks that wheel alone.
        WheelView scrollWheel = hourWheel;
        scrollWheel.scrollingListeners.add(new WheelScrollListener(this));
        hourAdapter = new TimeWheelAdapter(getContext());
        hourAdapter.minValue = 0;
        hourAdapter.maxValue = 30;
        hourAdapter.numbersOnly = true;
        hourAdapter.unitLabel = getContext().getString(R.string.auk);
        hourAdapter.items.clear();

        // Index i holds value minValue + i, which here is just i; with numbersOnly true no unit
        // label is appended, giving items 0 to 30.
        for (int value = hourAdapter.minValue; value <= hourAdapter.maxValue; ++value) {
            if (hourAdapter.numbersOnly) {
                hourAdapter.items.add(String.valueOf(value));
            } else {
                hourAdapter.items.add(value + hourAdapter.unitLabel);
            }
        }

        hourWheel.setViewAdapter(hourAdapter);
        hourWheel.setCurrentItem(hourAdapter.currentIndex);
        hourWheel.invalidateWheel(true);
        minuteAdapter = new TimeWheelAdapter(getContext());
        minuteAdapter.minValue = 0;
        minuteAdapter.maxValue = 59;
        minuteAdapter.numbersOnly = true;
        minuteAdapter.unitLabel = getContext().getString(R.string.bog);
        minuteAdapter.currentIndex = 30;
        minuteAdapter.items.clear();

        for (int value = minuteAdapter.minValue; value <= minuteAdapter.maxValue; ++value) {
            if (minuteAdapter.numbersOnly) {
                minuteAdapter.items.add(String.valueOf(value));
            } else {
                minuteAdapter.items.add(value + minuteAdapter.unitLabel);
            }
        }

        minuteWheel.setViewAdapter(minuteAdapter);
        minuteWheel.setCurrentItem(minuteAdapter.currentIndex);
        minuteWheel.invalidateWheel(true);
        WheelView secondWheel = minuteWheel;
        // Change listeners are added only after both initial setCurrentItem calls, so those
        // starting selections never reach them.
        secondWheel.changingListeners.add(new MinuteChangeListener(this));
        WheelView firstWheel = hourWheel;
        firstWheel.changingListeners.add(new HourChangeListener(this));
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void dismiss() {
        // Cancels a pending correction so it cannot toast or move the wheel after dismissal.
        this.handler.removeCallbacks(this.delayedCheckRunnable);
        super.dismiss();
    }

    /**
     * Sets the second wheel's selection in both its adapter and the wheel, then redraws; used by
     * the correction and when the first wheel reaches 30.
     */
    public void selectMinuteItem(int index) {
        this.minuteAdapter.currentIndex = index;
        this.minuteWheel.setCurrentItem(index);
        this.minuteWheel.invalidateWheel(true);
    }

    // A zero first value with a second value under ten is corrected after a short delay
    public static boolean scheduleCheck(VoteTimePickerDialog picker) {
        // Returns true only when it posted the runnable; both listeners redraw their wheel only on
        // false.
        boolean scheduled = false;
        if (picker.hourAdapter.getSelectedValue() == 0 && picker.minuteAdapter.currentIndex < 10) {
            scheduled = true;
            // postDelayed takes milliseconds, so the correction runs 500 ms later unless dismiss
            // or an earlier run of the runnable removes it first.
            picker.handler.postDelayed(picker.delayedCheckRunnable, 0x1F4L);
        }
        return scheduled;
    }

    @Override
    public void onClick(View view) {
        // Clicks are ignored while the first wheel is scrolling.
        if (this.scrolling) {
            return;
        }
        if (view.getId() == R.id.btn_ok) {
            // Without a listener nothing is saved, but the dialog still closes.
            if (this.listener != null) {
                int hour = this.hourAdapter.getSelectedValue();
                int minute = this.minuteAdapter.getSelectedValue();
                OnTimeSelectedListener callback = this.listener;
                // For example, a first value of 2 and a second of 15 give 2 * 60 + 15 = 135, which
                // is stored in conditionTime and passed to the callback.
                int time = WeldeNixManager.getInstance().conditionTime = hour * 60 + minute;
                // apply() writes the preference asynchronously under key vote_condition_time in
                // the userinfo file.
                AppUtils.getSharedPreferences(MyApplication.appContext, "userinfo", 0).edit().putInt("vote_condition_time", time).apply();
                callback.onConfirm(time);
            }
            this.dismiss();
        }
    }

    public interface OnTimeSelectedListener {
        /** The confirmed duration in minutes. */
        void onConfirm(int minutes);
    }

}
