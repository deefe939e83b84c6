/*
 * Sets an app icon badge count through a launcher content provider: it packs the package name,
 * component class and count into a Bundle and calls the provider's change_badge method. The
 * provider URI is probed with getType first, and a second provider URI is used when the first
 * reports no type.
 */
package app.media.transfer;

import android.content.ComponentName;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class BadgeSettingType implements BadgeUpdater {
    @Override
    public void setBadgeCount(Context context, ComponentName componentName, int count) {
        Uri bpmUri;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(componentName, "componentName");
        Bundle bpm = new Bundle();
        bpm.putString("package", context.getPackageName());
        bpm.putString("class", componentName.getClassName());
        bpm.putInt("badgenumber", count);
        Uri bpmUri2 = Uri.parse("content://com.hihonor.android.launcher.settings/badge/");
        // ContentResolver.getType returns null when no provider answers for the authority, so a
        // null or blank type is how this provider's absence is detected.
        String type = context.getContentResolver().getType(bpmUri2);
        // fall back to the Huawei launcher provider when the Honor one is not available
        if (type == null || StringsKt.isBlank(type)) {
            bpmUri = Uri.parse("content://com.huawei.android.launcher.settings/badge/");
        } else {
            bpmUri = bpmUri2;
        }
        context.getContentResolver().call(bpmUri, "change_badge", (String) null, bpm);
    }
}
