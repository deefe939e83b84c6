package app.picker;

import android.content.Context;

/**
 * Birthday date picker with 1-based months: it opens on year/month/dayOfMonth and hands the
 * picked date, month again 1-based, to onDateSetListener.
 */
public class DatePickerDialog extends android.app.DatePickerDialog {

    public interface OnDateSetListener {
        void onDateSet(int year, int month, int dayOfMonth);
    }

    public OnDateSetListener onDateSetListener;

    public DatePickerDialog(Context context, int themeResId, int year, int month, int dayOfMonth) {
        super(context, themeResId, null, year, month - 1, dayOfMonth);
        setOnDateSetListener((view, pickedYear, pickedMonth, pickedDay) ->
                onDateSetListener.onDateSet(pickedYear, pickedMonth + 1, pickedDay));
    }
}
