/*
 * Records activity class names as activities are created and removes them when they are destroyed,
 * writing into the shared static state of RecentActivityNames. Each creation puts the simple class
 * name into the names ring buffer at cursor and into namesByHash under the activity's hashCode.
 * Each destruction removes that hashCode entry. Access to namesByHash is synchronized on the map
 * itself.
 */
package app.leak.tracker;

import android.app.Activity;
import android.os.Bundle;

import app.apm.util.ActivityLifecycleBase;
import kotlin.collections.ArraysKt;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityRecorder extends ActivityLifecycleBase {
    @Override
    public void onCreated(Activity activity, Bundle bundle) {
        RecentActivityNames recentActivityNames;
        if (activity != null) {
            String simpleName = activity.getClass().getSimpleName();
            recentActivityNames = RecentActivityNames.INSTANCE;
            String[] strArr = RecentActivityNames.names;
            String[] strArr2 = RecentActivityNames.names;
            int i = RecentActivityNames.cursor;
            strArr2[i] = simpleName;
            // After the last slot is written the cursor wraps to 0, so with 100 slots the 101st
            // creation overwrites slot 0, which holds the oldest name.
            if (i == ArraysKt.getLastIndex(strArr2)) {
                RecentActivityNames.cursor = 0;
            } else {
                RecentActivityNames.cursor++;
            }
            LinkedHashMap<Integer, String> linkedHashMap = RecentActivityNames.namesByHash;
            synchronized (linkedHashMap) {
                Integer valueOf = Integer.valueOf(activity.hashCode());
                Intrinsics.checkExpressionValueIsNotNull(simpleName, "clzName");
                linkedHashMap.put(valueOf, simpleName);
                // Caps the map at 100 entries. A LinkedHashMap iterates in insertion order, so
                // removing the first entry drops the oldest recorded activity.
                if (linkedHashMap.size() > 100) {
                    Iterator<Map.Entry<Integer, String>> it = linkedHashMap.entrySet().iterator();
                    if (it.hasNext()) {
                        it.next();
                        it.remove();
                    }
                }
            }
        }
    }

    @Override
    public void onDestroyed(Activity activity) {
        String removedName;
        RecentActivityNames recentActivityNames;
        if (activity != null) {
            recentActivityNames = RecentActivityNames.INSTANCE;
            LinkedHashMap<Integer, String> linkedHashMap = RecentActivityNames.namesByHash;
            synchronized (linkedHashMap) {
                // Removal is keyed by hashCode, so two live activities with equal hash codes share
                // one entry.
                removedName = linkedHashMap.remove(Integer.valueOf(activity.hashCode()));
            }
        }
    }
}
