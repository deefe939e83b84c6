/*
 * Rx success callback that reports the notification status for the stored context and ignores the
 * emitted value.
 */
package q.y.a.splash;

import android.content.Context;

import rx.functions.Action1;

import app.misc.AppUtils;

public class NotificationReportAction implements Action1<Integer> {

    public final Context context;

    public NotificationReportAction(Context context) {
        this.context = context;
    }

    @Override
    public void call(Integer integer) {
        AppUtils.reportNotificationStatus(context);
    }

}
