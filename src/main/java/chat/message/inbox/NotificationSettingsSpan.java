/*
 * Clickable span that sends a settings stat report and then opens the system notification settings
 * for this app. Opening the screen is wrapped in a Kotlin-style Result, so a failed startActivity
 * prints a stack trace instead of propagating. The span is drawn in color f2.
 */
package chat.message.inbox;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import kotlin.ResultKt;
import com.yy.huanju.settings.utils.SettingStatReport;
import dora.voice.changer.R;
import kotlin.Result;
import kotlin.Unit;
import app.apm.util.AppUtils2;

public final class NotificationSettingsSpan extends ClickableSpan {

    public final TextView textView;

    public NotificationSettingsSpan(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void onClick(View widget) {
        // The report is sent before the settings launch, so it goes out even when the launch then
        // fails.
        SettingStatReport.SETTING_ACTION_21.new StatParams(null, null, null, null, null, null, Integer.valueOf(1), null, null,
                null, null, 1983).report();
        Context context = textView.getContext();
        Object obj;
        try {
            // app notification settings from Android O, app details page before
            Intent data;
            if (Build.VERSION.SDK_INT >= 26) {
                Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                data = intent;
            } else {
                Intent intent2 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent2.setData(Uri.parse("package:" + context.getPackageName()));
                data = intent2;
            }
            context.startActivity(data);
            obj = Unit.INSTANCE;
        } catch (Throwable th) {
            // Any Throwable, including ActivityNotFoundException when no screen answers the
            // intent, becomes a Result.Failure here.
            obj = ResultKt.createFailure(th);
        }
        // Only a failure carries an exception. On success, obj is Unit and nothing is printed.
        Throwable th2 = (obj instanceof Result.Failure ? ((Result.Failure) obj).exception : null);
        if (th2 != null) {
            th2.printStackTrace();
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // The color comes from AppUtils2 rather than the view's context.
        ds.setColor(AppUtils2.getColor(R.color.f2));
    }
}
