package app.picker;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.TimePicker;

/**
 * Picker for a countdown length: opens on hour/minute (24-hour view) and, on OK, hands the picked
 * length in minutes to onTimeSetListener, the hours capped at maxHours.
 */
public class TimePickerDialog extends android.app.TimePickerDialog {

    public interface OnTimeSetListener {
        void onTimeSet(int time);
    }

    public OnTimeSetListener onTimeSetListener;
    private final int maxHours;
    private int pickedHour;
    private int pickedMinute;

    public TimePickerDialog(Context context, int themeResId, int hour, int minute, int maxHours) {
        super(context, themeResId, null, hour, minute, true);
        this.maxHours = maxHours;
        this.pickedHour = hour;
        this.pickedMinute = minute;
    }

    @Override
    public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
        super.onTimeChanged(view, hourOfDay, minute);
        pickedHour = hourOfDay;
        pickedMinute = minute;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        super.onClick(dialog, which);
        if (which == BUTTON_POSITIVE && onTimeSetListener != null) {
            onTimeSetListener.onTimeSet(Math.min(pickedHour, maxHours) * 60 + pickedMinute);
        }
    }
}
