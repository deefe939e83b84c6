/*
 * Shows a dialog that lets the user pick a timer length from a grid of options and starts or stops
 * that timer through TimingStopMusicManager. The options come from a string array. Picking the
 * last option opens a time picker instead of using a fixed value. Confirming records the chosen
 * index and value, starts a timing task and sends a report event. The fragment also registers
 * itself as the tick listener, so the countdown text stays current while it is visible. On dismiss
 * it asks a parent MusicCenterFragment, if there is one, to start its own countdown.
 */
package com.yy.huanju.musiccenter.countdown;

import app.download2.DateUtils2;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.yy.huanju.musiccenter.MusicCenterFragment;
import com.yy.huanju.musiccenter.MusicReporter;
import com.yy.huanju.widget.dialog.CommonDialogFragment;
import com.yy.huanju.widget.recyclerview.GridSpaceItemDecoration;

import dora.voice.changer.R;

import app.ui.binding.HeaderTextBinding;
import app.ui.binding.TimeSettingBinding;
import app.countdown.CountdownTicker;
import app.countdown.TimeOptionClickListener;
import app.countdown.TimingStopMusicManager;
import app.room.session.RoomSessionManager;
import app.picker.TimePickerDialog;

import app.crash.core.MiscUtils;
import app.core.DensityUtils;
import app.apm.util.AppUtils2;

import java.util.Arrays;

public final class TimeSettingFragment extends CommonDialogFragment<TimeSettingBinding> implements CountdownTicker.TickListener {

    private static final String TAG = "TimeSettingFragment";

    public static final Companion Companion = new Companion();

    /**
     * Converted from dp to pixels once, when the instance is built, and handed to the base dialog
     * through getHeight.
     */
    private int height = DensityUtils.dp2px(308);

    private int gravity = 80;

    private boolean isCanceledOnTouchOutSide = true;

    private TimePickerDialog mTimingTimePicker;

    /**
     * Stays null until initView runs, so confirmSelectedTime and the adapter depend on
     * onViewCreated having run first.
     */
    private String[] mList;

    public TimeAdapter mAdapter;

    private int selectedTime;
    /**
     * Holds the index of the highlighted option. It starts from the manager's static value, so
     * reopening the dialog highlights the option chosen before.
     */
    private int selectedType = TimingStopMusicManager.selectedMinutes;

    /**
     * Only updates the fields; the adapter reads selectedType when it binds, so callers must
     * notify the adapter before the highlight changes.
     */
    public final void markLastSelected(int position, int time) {
        selectedType = position;
        selectedTime = time;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    /**
     * For example, with five entries, index 4 opens the picker and indexes 0 to 3 start a task at
     * once with their parsed value. An index outside that range, such as -1, does nothing.
     */
    private final void confirmSelectedTime() {
        int index = selectedType;
        // the last option opens the custom time picker
        if (index == mList.length - 1) {
            showTimingTimePicker(index);
        } else {
            boolean inRange = true;
            // This excludes negatives and the last index, because the last index has already been
            // routed to the picker above.
            if (!(index >= 0 && index < mList.length - 1)) {
                inRange = false;
            }
            if (inRange) {
                selectedTime = MiscUtils.toIntOrDefault(mList[index], 0);
                TimingStopMusicManager.INSTANCE.startTimingTask(selectedType, selectedTime, this);
                reportChooseTimingTimeEvent();
            }
        }
    }

    private final void initView() {
        // The array is stored before the adapter is built, because the adapter and
        // confirmSelectedTime both index the same array.
        String[] stringArray = AppUtils2.getResources().getStringArray(R.array.d);
        this.mList = stringArray;
        LayoutInflater from = LayoutInflater.from(getContext());
        String[] strArr = this.mList;
        this.mAdapter = new TimeAdapter(from, strArr);
        getBinding().lvListView.setAdapter(mAdapter);
        getBinding().lvListView.addItemDecoration(new GridSpaceItemDecoration(3, DensityUtils.dp2px(6f), DensityUtils.dp2px(6f), false));
        // Cancel only dismisses the dialog. Confirm starts the task but leaves the dialog open.
        getBinding().tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                TimeSettingFragment.initView$lambda$0(TimeSettingFragment.this, view);
            }
        });
        getBinding().tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                TimeSettingFragment.initView$lambda$1(TimeSettingFragment.this, view);
            }
        });
        // the last argument is the bit mask of the parameters left at their defaults
        MusicReporter.MUSIC_TIMING_SHOW.new Report(Long.valueOf(RoomSessionManager.getInstance().getCurrentRoomId()), null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                2097150).send();
    }

    private static final void initView$lambda$0(TimeSettingFragment timeSettingFragment, View view) {
        timeSettingFragment.dismiss();
    }

    private static final void initView$lambda$1(TimeSettingFragment timeSettingFragment, View view) {
        timeSettingFragment.confirmSelectedTime();
    }

    /**
     * It sends selectedTime as text, so it must run after selectedTime has been set for the
     * current choice.
     */
    private final void reportChooseTimingTimeEvent() {
        // the last argument is the bit mask of the parameters left at their defaults
        MusicReporter.MUSIC_TIMING_BTN_CLICK.new Report(Long.valueOf(RoomSessionManager.getInstance().getCurrentRoomId()), null, null,
                null, null, null, null, null, null, String.valueOf(selectedTime), null, null, null, null, null, null, null,
                null, null, null, null, 2096638).send();
    }

    /**
     * A null manager is ignored silently. TAG becomes the fragment tag, so the instance can be
     * found by that tag.
     */
    public static final void show(FragmentManager manager) {
        if (manager != null) {
            new TimeSettingFragment().show(manager, TAG);
        }
    }

    @Override
    public int getGravity() {
        return this.gravity;
    }

    @Override
    public int getHeight() {
        return this.height;
    }

    @Override
    public boolean isCanceledOnTouchOutSide() {
        return this.isCanceledOnTouchOutSide;
    }

    @Override
    public void setCanceledOnTouchOutSide(boolean isCanceledOnTouchOutSide) {
        this.isCanceledOnTouchOutSide = isCanceledOnTouchOutSide;
    }

    @Override
    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    @Override
    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * This only has an effect when the dialog was shown from a MusicCenterFragment's child
     * manager. In any other case getParentFragment is not that type and nothing more happens.
     */
    @Override
    public void onDialogDismiss(DialogInterface dialogInterface) {
        super.onDialogDismiss(dialogInterface);
        Fragment parentFragment = getParentFragment();
        MusicCenterFragment musicCenterFragment = parentFragment instanceof MusicCenterFragment ? (MusicCenterFragment) parentFragment : null;
        if (musicCenterFragment != null) {
            musicCenterFragment.startAndUpdateCountDown();
        }
    }

    /**
     * The text is refreshed before ticks are requested, so it is correct at once. A remaining
     * value of zero or less never starts the UI countdown; instead updateCountdownText stops the
     * task and shows the idle text.
     */
    @Override
    public void onResume() {
        super.onResume();
        int remainingSeconds = TimingStopMusicManager.INSTANCE.getRemainingSeconds();
        updateCountdownText(remainingSeconds);
        if (remainingSeconds > 0) {
            TimingStopMusicManager.INSTANCE.startUiCountdown(remainingSeconds, this);
        }
    }

    @Override
    public void onUpdateTime(int seconds) {
        updateCountdownText(seconds);
    }

    /**
     * The dialog and its listener are created only on the first call, so the position captured
     * then is reused by later calls. Callers pass the last index, so that position is the same
     * each time.
     */
    public final void showTimingTimePicker(final int position) {
        if (this.mTimingTimePicker == null) {
            Context requireContext = requireContext();
            TimePickerDialog timePickerDialog = new TimePickerDialog(requireContext, R.style.c, 0, 0, 12);
            this.mTimingTimePicker = timePickerDialog;
            timePickerDialog.onTimeSetListener = new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(int time) {
                    // The selection is stored before the task starts, so that the redraw and the
                    // report below see the new index and value.
                    TimeSettingFragment.this.markLastSelected(position, time);
                    TimingStopMusicManager.INSTANCE.startTimingTask(position, time, TimeSettingFragment.this);
                    TimeSettingFragment.this.mAdapter.notifyDataSetChanged();
                    TimeSettingFragment.this.reportChooseTimingTimeEvent();
                }
            };
        }
        this.mTimingTimePicker.show();
    }

    /**
     * Ticks arrive through a callback and may come after the fragment has been removed. The
     * isAdded and isDetached check keeps getBinding and getString from running on a detached
     * fragment.
     */
    private final void updateCountdownText(int seconds) {
        if (isAdded() && !isDetached()) {
            TextView countdownView = getBinding().tvShowCountDown;
            String text;
            if (seconds <= 0) {
                // Reaching zero stops the task and redraws the grid, so the stopped state is shown
                // without any extra call.
                TimingStopMusicManager.INSTANCE.stopTimingTask(false);
                mAdapter.notifyDataSetChanged();
                text = getString(R.string.w2);
            } else {
                // Seconds become milliseconds as a long, so 90 seconds becomes 90000L. The long
                // product cannot overflow int for large values.
                text = AppUtils2.getFormattedString(R.string.w1, DateUtils2.formatDuration(seconds * 1000L, false));
            }
            countdownView.setText(text);
        }
    }

    /**
     * Binds the layout by hand. id always holds the lookup that is being tried, so the exception
     * names the first view that is missing.
     */
    @Override
    public TimeSettingBinding createViewBinding(LayoutInflater inflater, ViewGroup group) {
        View view = inflater.inflate(R.layout.jd, group, false);
        int id = R.id.lv_list_view;
        RecyclerView lvListView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.lv_list_view);
        if (lvListView != null) {
            // The title lookup uses the androidx.media id rather than an id from the app's own R
            // class.
            id = androidx.media.R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(view, androidx.media.R.id.title);
            if (title != null) {
                id = R.id.tvCancel;
                TextView tvCancel = (TextView) ViewBindings.findChildViewById(view, R.id.tvCancel);
                if (tvCancel != null) {
                    id = R.id.tvConfirm;
                    TextView tvConfirm = (TextView) ViewBindings.findChildViewById(view, R.id.tvConfirm);
                    if (tvConfirm != null) {
                        id = R.id.tv_show_count_down;
                        TextView tvShowCountDown = (TextView) ViewBindings.findChildViewById(view, R.id.tv_show_count_down);
                        if (tvShowCountDown != null) {
                            return new TimeSettingBinding((ConstraintLayout) view, lvListView, title, tvCancel, tvConfirm, tvShowCountDown);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Has no members, and nothing shown calls its private constructor beyond the static field;
     * show is a static method on the outer class.
     */
    public static final class Companion {
        private Companion() {
        }
    }

    /**
     * It is an inner class and not a static one, because binding reads selectedType from the
     * enclosing fragment and passes the fragment to each click listener.
     */
    public final class TimeAdapter extends RecyclerView.Adapter<TimeViewHolder> {
        public final LayoutInflater inflater;
        public final String[] items;

        public TimeAdapter(LayoutInflater layoutInflater, String[] list) {
            this.inflater = layoutInflater;
            this.items = list;
        }

        @Override
        public int getItemCount() {
            return this.items.length;
        }

        @Override
        public void onBindViewHolder(TimeViewHolder timeViewHolder, int position) {
            String label;
            HeaderTextBinding binding = timeViewHolder.binding;
            TimeSettingFragment timeSettingFragment = TimeSettingFragment.this;
            TextView textView = binding.tvTime;
            // Labels depend on position and not only on the text. With five items, position 0 uses
            // w0, positions 1 to 3 format w3 with their item, and position 4 uses vz.
            if (position == 0) {
                label = AppUtils2.getString(R.string.w0);
            } else if (!(position == this.items.length - 1)) {
                String format = AppUtils2.getFormattedString(R.string.w3, this.items[position]);
                Object[] objArr = new Object[0];
                label = String.format(format, Arrays.copyOf(objArr, objArr.length));
            } else {
                label = AppUtils2.getString(R.string.vz);
            }
            textView.setText(label);
            // The highlight is set again on each bind, so after a notifyDataSetChanged only the
            // row at selectedType is selected.
            binding.tvTime.setSelected(position == timeSettingFragment.selectedType);
            // A new listener is attached on each bind, so it always carries the position that row
            // currently holds.
            binding.rootView.setOnClickListener(new TimeOptionClickListener(position, this, timeSettingFragment));
        }

        @Override
        public TimeViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // Same binding pattern as the dialog root: a missing tv_time view throws instead of
            // returning a holder without the label.
            View inflate = this.inflater.inflate(R.layout.rg, viewGroup, false);
            int missingId = R.id.tv_time;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_time);
            if (textView != null) {
                HeaderTextBinding headerTextBinding = new HeaderTextBinding((LinearLayout) inflate, textView);
                return new TimeViewHolder(headerTextBinding);
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        }
    }

    public static final class TimeViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so that onBindViewHolder can reach tvTime and the root view without calling
         * findViewById again.
         */
        public final HeaderTextBinding binding;

        public TimeViewHolder(HeaderTextBinding headerTextBinding) {
            super(headerTextBinding.rootView);
            this.binding = headerTextBinding;
        }
    }
}
