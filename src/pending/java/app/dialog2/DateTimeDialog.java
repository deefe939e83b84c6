package app.dialog2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.format.DateFormat;
import android.text.format.DateUtils;

import com.draravik.settings.FeedBackActivity;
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

        picker.setOnDateTimeChangedListener(new DateTimePicker.OnDateTimeChangedListener() {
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

    public void onClick(DialogInterface dialogInterface, int i) {
        if (callback != null) {
            // Reads the calendar field, which only the constructor sets. The listener attached
            // above does not update it.
            long time = calendar.getTimeInMillis();
            // The callback must be a FeedBackActivity.DateTimeCallback, or this cast throws
            // ClassCastException.
            FeedBackActivity.DateTimeCallback listener = (FeedBackActivity.DateTimeCallback) callback;
            // A time in the future is rejected with a toast, and the activity's date picker is
            // reopened.
            if (time > System.currentTimeMillis()) {
                HelloToast.showResToastAt(R.string.a5f, 1);
                listener.activity.showDatePicker();
                return;
            }
            FeedBackActivity activity = listener.activity;
            activity.timestamp = time;

            activity.mTvTimestamp.setText(listener.activity.TimeMillisToString(listener.activity.timestamp));
            listener.activity.checkCanSubmit();
        }
    }

    public interface DateTimeListener {
    }
}
