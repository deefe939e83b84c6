/*
 * Relays every broadcast it receives as a fresh broadcast with the INCOMING_CALL_SYSTEM_AND_HELLO
 * action, without copying any extras or data from the received intent.
 */
package com.draravik.chat.call;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class CallReceiver extends BroadcastReceiver {
    @SuppressLint("UnsafeProtectedBroadcastReceiver")
    @Override
    public void onReceive(Context context, Intent intent) {
        Intent startIntent = new Intent("dora.voice.changer.action.INCOMING_CALL_SYSTEM_AND_HELLO");
        context.sendBroadcast(startIntent);
    }
}
