/*
 * Function0 that FlymeCompat builds for its guide dialog. When invoked, it opens the smart
 * background screen for this app, or the app detail settings if that launch is not started.
 */
package app.compat.guide;

import android.content.Context;
import android.content.Intent;

import com.yy.huanju.compat.CommonCompat;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

public final class SmartBgPermissionAction implements Function0 {
    public final FlymeCompat compat;
    public final Context context;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        FlymeCompat compat = this.compat;
        Context context = this.context;
        // A null compat throws here before any intent is built.
        Objects.requireNonNull(compat);
        Intent intent = new Intent("com.meizu.safe");
        intent.setClassName("com.meizu.safe", "com.meizu.safe.permission.SmartBGActivity");
        // The package name goes under the packageName extra, the same key
        // FlymeCompat.gotoAppSettings uses.
        intent.putExtra("packageName", context.getPackageName());
        if (!CommonCompat.startActivityIfExported(context, intent)) {
            compat.openAppDetailSettings(context);
        }
        return null;
    }

    public SmartBgPermissionAction(FlymeCompat compat, Context context) {
        this.compat = compat;
        this.context = context;
    }
}
