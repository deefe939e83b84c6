/*
 * A Function1 that stores its Boolean argument under clear_location_never_notice_enable in the
 * setting_pref shared preferences, then returns null.
 */
package app.media.transfer;

import android.content.SharedPreferences;

import app.AppUtils;

import kotlin.jvm.functions.Function1;

import com.draravik.MyApplication;

public final class ClearLocationNoticeSetter implements Function1 {
    public static final ClearLocationNoticeSetter INSTANCE = new ClearLocationNoticeSetter();

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        String str = NavigationHelper.TAG;
        MyApplication myApplication = MyApplication.instance;
        // The cast throws when the argument is null or is not a Boolean, so callers must pass a
        // Boolean.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        SharedPreferences.Editor edit = AppUtils.getSharedPreferences(myApplication, "setting_pref", 0).edit();
        edit.putBoolean("clear_location_never_notice_enable", booleanValue);
        // apply writes the value in the background and reports no result, so a failed write is not
        // seen here.
        edit.apply();
        return null;
    }
}
