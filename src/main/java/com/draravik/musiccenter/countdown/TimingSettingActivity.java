/*
 * Lets the user pick a countdown length from a string-array list, and shows the time left. Tapping
 * an entry starts a timing task through the shared TimingStopMusicManager, and tapping the last
 * entry opens a picker dialog instead. Each choice is reported as a stat event. The manager's
 * selectedMinutes, compared with the row position, decides which row shows the check mark.
 * onResume starts a UI ticker that calls back through TickListener, and onPause stops it.
 */
package com.draravik.musiccenter.countdown;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.widget.topbar.DefaultRightTopBar;

import dora.voice.changer.R;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import app.room.session.RoomSessionManager;
import app.countdown.CountdownTicker.TickListener;
import app.countdown.TimingStopMusicManager;
import app.picker.TimePickerDialog;

import app.apm.util.AppUtils2;

import app.presenter.BasePresenter;
import app.livestats.StatReporter;

public final class TimingSettingActivity extends BaseActivity<BasePresenter> implements TickListener {

    public static final String TAG = "TimingSettingActivity";

    public static final Companion Companion = new Companion();

    /**
     * The format string is read once, when the activity is built, and is filled with minutes and
     * then seconds in updateCountdownText.
     */
    private final String mCountdownShowText = AppUtils2.getString(R.string.tw);

    /**
     * Every entry except the last must parse as an integer, because a click passes it to
     * Integer.parseInt as the minute count. The last entry is never parsed.
     */
    private String[] mList;
    private TimingAdapter mAdapter;

    private TimePickerDialog mTimingTimePicker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aq);
        initView();
    }

    private void initView() {
        DefaultRightTopBar topBar = findViewById(com.yy.huanju.R.id.tb_topbar);
        topBar.setTitle(R.string.tz);
        topBar.setTitleColor(Color.parseColor("#E6FFFFFF"));
        topBar.setShowConnectionEnabled(false);
        topBar.setCompoundDrawablesForBack(R.drawable.b2u);
        topBar.setBackgroundColorRes(R.color.r6);

        String[] stringArray = AppUtils2.getResources().getStringArray(R.array.d);
        mList = stringArray;
        LayoutInflater from = LayoutInflater.from(getContext());
        mAdapter = new TimingAdapter(from, mList);

        ListView listView = this.findViewById(com.yy.huanju.R.id.lv_list_view);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (position == mList.length - 1 ) {
                // 自定义
                showTimingTimePicker(position);
            } else {
                TimingStopMusicManager manager = TimingStopMusicManager.INSTANCE;
                // Tapping the entry that is already selected returns early, so the task is not
                // restarted and no event is reported.
                if (TimingStopMusicManager.selectedMinutes == position) {
                    return;
                }
                if (position != mList.length - 1 ) {
                    // The remaining time is read before the new task starts, so the report shows
                    // the state of the previous task.
                    int remainingSeconds = manager.getRemainingSeconds();
                    reportChooseTimingTimeEvent(remainingSeconds, Integer.parseInt(mList[position]));
                    manager.startTimingTask(position, Integer.parseInt(mList[position]), TimingSettingActivity.this);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }



    /**
     * Each row is built from the shared string array. The fixed first and last rows use their own
     * texts, and the middle rows format their array value.
     */
    public static final class TimingAdapter extends BaseAdapter {
        public final LayoutInflater inflater;
        public final String[] list;

        @Override
        public int getCount() {
            return list.length;
        }


        @Override
        public Object getItem(int position) {
            return list[position];
        }


        @Override
        public long getItemId(int position) {
            return (long) position;
        }


        @Override
        @SuppressLint({"ViewHolder"})
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call and convertView is ignored, which is why the
            // ViewHolder lint warning is suppressed.
            Object inflate = this.inflater.inflate(R.layout.r3, parent, false);
            View view = (View)inflate;
            TextView tvTime = (TextView)view.findViewById(R.id.tv_time);

            if (position == 0) {
                tvTime.setText(AppUtils2.getString(R.string.tv));
            } else if (position == list.length - 1) {
                tvTime.setText(AppUtils2.getString(R.string.tu));
            } else {
                String string = AppUtils2.getString(R.string.ty, list[position]);
                Object[] formatArgs = new Object[0];
                String format = String.format(string, Arrays.copyOf(formatArgs, formatArgs.length));

                tvTime.setText(format);
            }

            View ivSelect = view.findViewById(R.id.iv_select);
            ImageView ivSelectImg = (ImageView)ivSelect;
            // The check mark follows the shared TimingStopMusicManager.selectedMinutes, so
            // notifyDataSetChanged must be called after every setTiming for the list to reflect
            // the new selection.
            if (position != TimingStopMusicManager.selectedMinutes) {
                ivSelectImg.setVisibility(View.GONE);
            } else {
                ivSelectImg.setVisibility(View.VISIBLE);
            }
            return view;
        }

        public TimingAdapter(LayoutInflater mLayoutInflater, String[] mList) {
            super();

            this.inflater = mLayoutInflater;
            this.list = mList;
        }

    }


    /**
     * The dialog and its listener are created on the first call only. Later calls reuse them, so
     * the captured position comes from that first call. This is always the last index.
     */
    private void showTimingTimePicker(final int position) {
        if (this.mTimingTimePicker == null) {
            mTimingTimePicker = new TimePickerDialog(this, R.style.c, 0, 0, 12);
            mTimingTimePicker.onTimeSetListener = new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(int hour) {
                    TimingStopMusicManager manager = TimingStopMusicManager.INSTANCE;
                    int remainingSeconds = manager.getRemainingSeconds();
                    reportChooseTimingTimeEvent(remainingSeconds, hour);
                    // The value the picker returns is used as the minute count, as the list
                    // entries are for normal rows.
                    manager.startTimingTask(position, hour, TimingSettingActivity.this);
                    mAdapter.notifyDataSetChanged();
                }
            };
        }

        mTimingTimePicker.show();
    }

    /**
     * The status is 1 when a countdown was already running (seconds > 0), and only then is the
     * time field added. It holds the remaining time rounded to the nearest minute: 90 s gives 1.5
     * + 0.5 = 2, and 89 s gives about 1.98, which becomes 1.
     */
    private final void reportChooseTimingTimeEvent(int seconds, int minute) {
        Map<String, String> hasMap = new HashMap<>();
        RoomSessionManager sm = RoomSessionManager.getInstance();
        long roomId = sm.getCurrentRoomId();
        hasMap.put("roomid", String.valueOf(roomId));
        hasMap.put("choice", String.valueOf(minute));
        if (seconds > 0) {
            hasMap.put("status", String.valueOf(1));
            float fraction = (float)seconds;
            int count = (int)(fraction / 60.0F + 0.5);
            hasMap.put("time", String.valueOf(count));
        } else {
            hasMap.put("status", String.valueOf(0));
        }

        StatReporter.report("0103095", hasMap);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the UI ticker is stopped here. The timing task started through the manager is not
        // touched.
        TimingStopMusicManager.INSTANCE.stopUiCountdown();
    }

    @Override
    public void onResume() {
        super.onResume();
        TimingStopMusicManager manager = TimingStopMusicManager.INSTANCE;
        int remainingSeconds = manager.getRemainingSeconds();


        // The text is refreshed at once, so a stale value is not shown until the first tick. With
        // 0 seconds this call also goes through the stop branch of updateCountdownText.
        updateCountdownText(remainingSeconds);
        // The ticker starts only when time remains. Otherwise the stop branch has already shown
        // the finished text.
        if (remainingSeconds > 0) {
            manager.startUiCountdown(remainingSeconds, this);
        }

    }

    private final void updateCountdownText(int timeSeconds) {
        // Tick callbacks can still arrive while the activity is finishing, and views are not
        // touched then.
        if (isFinishedOrFinishing()) {
            return;
        }

        TextView tvShowCountdown = this.findViewById(com.yy.huanju.R.id.tv_show_count_down);
        String text;
        // Reaching zero stops the timing task and refreshes the list so the selection mark is
        // redrawn.
        if (timeSeconds <= 0) {
            TimingStopMusicManager.INSTANCE.stopTimingTask(false);
            mAdapter.notifyDataSetChanged();
            text = getString(R.string.tx);
        } else {
            String format = mCountdownShowText;
            // The seconds are split into whole minutes and the rest: 125 gives 2 and 5.
            Object[] args = new Object[]{timeSeconds / 60, timeSeconds % 60};
            text = String.format(format, Arrays.copyOf(args, args.length));
        }

        tvShowCountdown.setText(text);
    }

    @Override
    public void onUpdateTime(int timeSeconds) {
        // This is the ticker callback. Each tick, including the final zero, goes through
        // updateCountdownText, so reaching zero stops the task there.
        updateCountdownText(timeSeconds);
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
