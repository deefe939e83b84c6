/*
 * Function0 that, when invoked, stores the current wall-clock time in milliseconds under
 * CLIENT_CHECK_MILLIS and then returns null.
 */
package com.client.app.common;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;

public final class ClientCheckTimeWriter implements Function0 {
    public final SharedPreferences prefs;

    public ClientCheckTimeWriter(SharedPreferences sharedPreferences) {
        this.prefs = sharedPreferences;
    }

    @Override
    public final Object invoke() {
        SharedPreferences sharedPreferences = this.prefs;
        long currentTimeMillis = System.currentTimeMillis();
        // apply writes to disk asynchronously, so readers in this process see the new value at
        // once while the disk write may still be pending.
        sharedPreferences.edit().putLong("CLIENT_CHECK_MILLIS", currentTimeMillis).apply();
        return null;
    }
}
