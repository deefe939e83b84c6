/*
 * Keeps a short history of system broadcast events, namely package added or removed and screen on
 * or off, as BroadcastEventModel records, through one lazily created shared instance. The
 * constructor builds a receiver callback and fills actionFilter with the four actions that
 * getActionId knows. The callback turns each action into a small numeric id, takes the package
 * name for package events, and queues the record with addAsync. getMaxSize reports 10 as the
 * history size.
 */
package sg.bigo.sdk.solrilin.bio.collectors;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import sdk.bio.SolriLinManager;
import app.sensor.history.SensorHistory;

import sg.bigo.sdk.solrilin.bio.models.BroadcastEventModel;

public class BroadcastEventCollector extends SensorHistory {
    public static BroadcastEventCollector instance;
    public Set<String> actionFilter = new HashSet<>();

    /**
     * Being synchronized means concurrent first calls still create only one collector.
     */
    public static synchronized BroadcastEventCollector getInstance() {
        if (instance == null) {
            instance = new BroadcastEventCollector();
        }

        return instance;
    }

    @Override
    public int getMaxSize() {
        // Throws NullPointerException while SolriLinManager.config is unset, although the returned
        // size does not depend on it.
        Objects.requireNonNull(SolriLinManager.config);
        return 10;
    }

    public BroadcastEventCollector() {
        // The receiver is created but never kept or registered
        new BroadcastReceiver() {
            @Override
            public void onReceive(final Context context, final Intent intent) {
                //获取Intent中的action
                String action = intent.getAction();
                String info = "";
                // Package broadcasts carry a "package:" data URI, so the scheme-specific part is
                // the package name; every other action keeps info empty.
                if (TextUtils.equals(action, Intent.ACTION_PACKAGE_ADDED) || TextUtils.equals(action, Intent.ACTION_PACKAGE_REMOVED)) {
                    Uri data = intent.getData();
                    if (data != null) {
                        info = data.getSchemeSpecificPart();
                    }
                }
                // The timestamp is wall-clock milliseconds at receipt, and the action is stored as
                // its id string: ACTION_SCREEN_OFF becomes "4" and an unlisted action becomes "0".
                addAsync(new BroadcastEventModel(System.currentTimeMillis(), String.valueOf(getActionId(action)), info));
            }
        };
        // These are the same four actions that getActionId maps to ids 1 through 4.
        actionFilter.add(Intent.ACTION_PACKAGE_ADDED);
        actionFilter.add(Intent.ACTION_PACKAGE_REMOVED);
        actionFilter.add(Intent.ACTION_SCREEN_ON);
        actionFilter.add(Intent.ACTION_SCREEN_OFF);
    }

    /**
     * Returns 0 for any action not listed. A null action throws NullPointerException, because a
     * switch on a null String does.
     */
    private int getActionId(String action) {
        switch (action) {
            case Intent.ACTION_PACKAGE_ADDED:
                return 1;
            case Intent.ACTION_PACKAGE_REMOVED:
                return 2;
            case Intent.ACTION_SCREEN_ON:
                return 3;
            case Intent.ACTION_SCREEN_OFF:
                return 4;
        }

        return 0;
    }
}
