package com.yy.huanju.widget.dialog;

import android.content.Context;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import java.util.Calendar;

/**
 * A date picker above a time picker; every change of either is reported as one point in time.
 */
public class DateTimePicker extends FrameLayout {

    public interface OnDateTimeChangedListener {
        default void onDateTimeChanged(DateTimePicker view, long timeMillis) {
        }
    }

    private final Calendar calendar = Calendar.getInstance();
    private final DatePicker datePicker;
    private final TimePicker timePicker;
    private OnDateTimeChangedListener listener;

    public DateTimePicker(Context context) {
        super(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        datePicker = new DatePicker(context);
        timePicker = new TimePicker(context);
        column.addView(datePicker);
        column.addView(timePicker);
        addView(column);
        showCalendar();
        timePicker.setOnTimeChangedListener((view, hourOfDay, minute) -> {
            calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
            calendar.set(Calendar.MINUTE, minute);
            notifyChanged();
        });
    }

    public void setOnDateTimeChangedListener(OnDateTimeChangedListener listener) {
        this.listener = listener;
    }

    /** Shows the given time in both pickers. */
    public void setCurrentDate(long timeMillis) {
        calendar.setTimeInMillis(timeMillis);
        showCalendar();
    }

    private void showCalendar() {
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), (view, year, month, dayOfMonth) -> {
                    calendar.set(year, month, dayOfMonth);
                    notifyChanged();
                });
        int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        timePicker.setHour(hourOfDay);
        timePicker.setMinute(minute);
    }

    private void notifyChanged() {
        if (listener != null) {
            listener.onDateTimeChanged(this, calendar.getTimeInMillis());
        }
    }
}
