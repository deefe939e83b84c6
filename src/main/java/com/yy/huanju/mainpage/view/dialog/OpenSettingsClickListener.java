/*
 * Handles the enable button. It reports the same stat event the dialog sends when created, opens
 * the system notification settings for this app, and then dismisses the dialog. The settings
 * intent depends on the API level, and any failure to start it is printed and dropped, so the
 * dismiss still runs.
 */
package com.yy.huanju.mainpage.view.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import kotlin.ResultKt;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.settings.utils.SettingStatReport;

import kotlin.Result;

@Metadata
public final class OpenSettingsClickListener implements View.OnClickListener {
    public final EnableNotificationDialog dialog;
    public final TextView buttonView;

    public OpenSettingsClickListener(EnableNotificationDialog dialog, TextView buttonView) {
        this.dialog = dialog;
        this.buttonView = buttonView;
    }

    @Override
    public final void onClick(View view) {
        // NORMAL reports 0 and MOMENT_PUBLISH reports 2, the same mapping
        // EnableNotificationDialog.onCreate uses.
        Integer entryType = this.dialog.type == EnableNotificationType.NORMAL ? 0 : 2;
        SettingStatReport.SETTING_ACTION_20.new StatParams(null, null, null, null, null, null, entryType, null, null, null, null, 1983).report();
        // The button's context is used both for the package name and to start the settings
        // activity.
        Context context = this.buttonView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        Intrinsics.checkNotNullParameter(context, "context");
        Object result;
        try {
            Intent intent;
            // Android 8.0 起可直接跳转到应用的通知设置页，之前跳转到应用详情页
            if (Build.VERSION.SDK_INT >= 26) {
                // The extra names this app's package, so the settings page opens on this app's
                // notification settings.
                intent = (new Intent("android.settings.APP_NOTIFICATION_SETTINGS")).putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
            } else {
                intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // Builds a package: URI from this app's package name; the app details screen reads
                // it to choose the app.
                intent.setData(Uri.parse("package:" + context.getPackageName()));
            }

            Intrinsics.checkNotNullExpressionValue(intent, "if (android.os.Build.VER…          }\n            }");
            context.startActivity(intent);
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }

        Throwable exception = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (exception != null) {
            exception.printStackTrace();
        }

        // Runs after the try whether or not the settings screen opened, so the dialog always
        // closes on click.
        this.dialog.dismiss();
    }
}
