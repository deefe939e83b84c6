/*
 * A base content provider that gives subclasses one handler for SQLiteFullException. When there is
 * no context the exception is logged. When the app is resumed, or has no top activity, only a log
 * line is written. Otherwise a tip dialog activity is started with a string resource, at most once
 * every five minutes. A static timestamp shared by every subclass holds that limit.
 */
package com.yy.huanju.content.provider;

import android.content.ActivityNotFoundException;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteFullException;
import android.os.SystemClock;

import dora.voice.changer.R;

import app.logging.Logger;
import solrilin.DebugNotifier;
import app.core.AppState;
import app.apm.util.AppUtils2;

public abstract class CompatContentProvider extends ContentProvider {

    /**
     * Disk full 弹出上一次的时间
     */
    public static long lastDiskFullTime = 0L;

    public void onDiskFull(final String tag, SQLiteFullException e) {
        Context context = getContext();
        if (context == null) {
            Logger.logThrowable(tag, "disk full", e);
        } else {
            if (AppState.resumed) {
                Logger.info(tag, "disk full:" + e.getMessage());
            } else if (AppState.getTopActivity() == null) { //预留app 死掉的情况
                Logger.warn(tag, "disk full: no activity");
            } else {
                long curTime = SystemClock.elapsedRealtime();
                // 5 * 60 * 1000 = 300000 ms, so after a dialog at 1000000 the next one may come at
                // 1300000. The time is stored before startActivity, so a failed launch still
                // counts toward the limit.
                if (lastDiskFullTime == 0L || curTime - lastDiskFullTime >= 5 * 60 * 1000) {
                    lastDiskFullTime = curTime;
                    try {
                        Intent intent =  new Intent();
                        intent.setClassName(context, "com.draravik.settings.DeepLinkTipDialogActivity");
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("message", AppUtils2.getString2(R.string.z7));
                        context.startActivity(intent);
                    } catch (Throwable ex) {
                        // When debug is enabled, a missing activity is rethrown; every other
                        // throwable, and any throwable when debug is off, is only logged.
                        if (DebugNotifier.debugEnabled && ex instanceof ActivityNotFoundException) {
                            throw ex;
                        } else {
                            Logger.error(tag, "onDiskFull e:" + ex.getMessage());
                        }
                    }

                    Logger.error(tag, "disk full:" + e.getMessage());
                }
            }
        }
    }
}
