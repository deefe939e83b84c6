package app.dialog2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.format.DateFormat;
import android.text.format.DateUtils;

import com.yy.huanju.util.HelloToast;
import com.yy.huanju.widget.dialog.DateTimePicker;

import dora.voice.changer.R;

import java.util.Calendar;

/**
 * Date and time picker whose confirm action writes straight into a FeedBackActivity through its
 * callback.
 */
public class DateTimeDialog extends AlertDialog implements DialogInterface.OnClickListener {

    public DateTimePicker picker;
    public Calendar calendar = Calendar.getInstance();
    public DateTimeListener callback;

    public DateTimeDialog(Context context, long timestamp) {
        super(context);

        picker = new DateTimePicker(context);
        setView(picker);

        // The picked time is kept in calendar (whole minutes), which the confirm button reads.
        picker.setOnDateTimeChangedListener(new DateTimePicker.OnDateTimeChangedListener() {
            @Override
            public void onDateTimeChanged(DateTimePicker view, long timeMillis) {
                calendar.setTimeInMillis(timeMillis);
                calendar.set(Calendar.SECOND, 0);
            }
        });

        calendar.setTimeInMillis(timestamp);
        // Field 13 is Calendar.SECOND, so the chosen time is whole minutes.
        calendar.set(13, 0);
        picker.setCurrentDate(calendar.getTimeInMillis());

        setButton(context.getString(R.string.b62), this);
        setButton2(context.getString(R.string.i5), (OnClickListener) null);

        if (DateFormat.is24HourFormat(getContext())) {

        }
        // The title shows the initial time only and is not updated as the picker changes.
        setTitle(DateUtils.formatDateTime(getContext(), calendar.getTimeInMillis(), 149));
    }

    public void onClick(DialogInterface dialogInterface, int which) {
        if (callback != null) {
            long time = calendar.getTimeInMillis();
            // A time in the future is rejected with a toast, and the picker is shown again.
            if (time > System.currentTimeMillis()) {
                HelloToast.showResToastAt(R.string.a5f, 1);
                show();
                return;
            }
            callback.onOK(time, calendar.get(Calendar.DAY_OF_MONTH));
        }
    }

    /** Hears the confirmed time (ms, whole minutes) and its day of the month. */
    public interface DateTimeListener {
        void onOK(long time, int day);
    }
}
