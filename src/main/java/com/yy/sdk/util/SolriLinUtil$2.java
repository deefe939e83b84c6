package com.yy.sdk.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.util.HashSet;
import java.util.Observable;
import java.util.Set;

import app.callbacks.RennoRexUtils;
import solrilin.SolriLinChecker;
import sdk.bio.SolriLinManager;
import lib.base.security.client.AntiSdkNotifier;
import app.core2.Descriptor;
import app.store.EventStore;
import app.store.Base62Encoder;

/**
 * Receiver that, on each broadcast, records the current uid and republishes the uid provider when
 * it differs from the one SolriLinManager reports.
 */
public class SolriLinUtil$2 extends BroadcastReceiver {
    public final SolriLinChecker owner;
    public SolriLinUtil$2(SolriLinChecker checker) {
        this.owner = checker;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Observable observable = AntiSdkNotifier.observable;
        final Descriptor sessionList = new Descriptor() {
            @Override
            public String getName() {
                byte[] remoteBytes = RennoRexUtils.getRemoteBytes();
                if (remoteBytes != null) {
                    return new String(Base62Encoder.create().encode(remoteBytes));
                }
                return "";
            }

            @Override
            public String getUrl() {
                // Falls back to CurrentUserIdHolder when RennoRexUtils reports 0, so 0 marks an
                // absent uid.
                int uid = RennoRexUtils.getCurrentUid();
                if (uid == 0) {
                    uid = RennoRexUtils.getUid();
                }
                // uid is reported as an unsigned 32-bit value
                return String.valueOf(uid & 0xFFFFFFFFL);
            }

            @Override
            public int type() {
                return 3;
            }
        };
        // Every uid seen is kept in the "uids" set; adding an existing uid leaves the set
        // unchanged.
        Set<String> uids = EventStore.getDefault().prefs.getStringSet("uids", null);
        if (uids == null) {
            uids = new HashSet<>();
        } else {
            // the set returned by SharedPreferences must not be modified in place
            uids = new HashSet<>(uids);
        }
        uids.add(sessionList.getUrl());
        EventStore.getDefault().prefs.edit().putStringSet("uids", uids).apply();
        // Observers are notified only when the uid differs from the current one, so repeated
        // broadcasts for the same user do nothing more.
        if (!TextUtils.equals(SolriLinManager.getUid(), sessionList.getUrl())) {
            SolriLinManager.config.descriptor = sessionList;
            observable.notifyObservers(sessionList);
        }
    }
};
