/*
 * Handles the response to the planet status request. It compares the response's timestamp with a
 * cached version held in VersionObserverHub.currentVersion and mirrored in the
 * "octopus_planet_version" key of the setting_pref preferences. A newer timestamp is stored in
 * both places and, if a version had been saved before, announced to every live observer. A non-200
 * flag or a timeout is only logged.
 */
package com.yy.huanju.mainpage.model;

import android.content.SharedPreferences;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;
import java.util.Iterator;

import app.AppUtils;
import app.core.AppState;
import app.gameplay.proto.PlanetStatusReq;
import app.logging.Logger;
import app.mainpage.data.VersionObserverHub;

import app.util.CommonUtils;

import sg.bigo.svcapi.RequestUICallback;

@Metadata
public final class OctopusPlanetVersionFetcher$fetchVersion$1 extends RequestUICallback<PlanetStatusReq> {

    @Override
    public void onUIResponse(PlanetStatusReq planetStatusReq) {
        Intrinsics.checkNotNullParameter(planetStatusReq, "res");
        // A non-200 flag leaves both the cached and the stored version unchanged.
        if (planetStatusReq.flag != 200) {
            CommonUtils.logWithCode("get octopus planet version fail, resCode = ", planetStatusReq.flag, "OctopusPlanetVersionManager");
            return;
        }
        long newVersion = planetStatusReq.timestamp;

        VersionObserverHub hub = VersionObserverHub.instance;
        long versionFromSp = AppUtils.getSharedPreferences(AppState.getContext(), "setting_pref", 0).getLong("octopus_planet_version", 0L);
        // A value of -1 means the in-memory version has not been loaded yet, so it is seeded from
        // preferences, which default to 0.
        if (VersionObserverHub.currentVersion == -1) {
            VersionObserverHub.currentVersion = versionFromSp;
        }
        // Example: stored 100 and timestamp 120 stores 120 and notifies observers; a timestamp of
        // 100 or less changes nothing. On a first run the stored value is 0, so 120 is saved but
        // no observer hears of it.
        if (VersionObserverHub.currentVersion < newVersion) {
            VersionObserverHub.currentVersion = newVersion;
            SharedPreferences configSp = AppUtils.getSharedPreferences(AppState.getContext(), "setting_pref", 0);
            SharedPreferences.Editor editor = configSp.edit();
            editor.putLong("octopus_planet_version", newVersion);
            editor.apply();
            // Observers are only told when a version had been stored before
            if (((int) versionFromSp) != 0) {
                Iterator<WeakReference<VersionObserverHub.VersionListener>> iterator = VersionObserverHub.observers.iterator();
                while (iterator.hasNext()) {
                    // Observers are held weakly; collected ones yield null and are skipped but
                    // stay in the collection.
                    VersionObserverHub.VersionListener versionListener = iterator.next().get();
                    if (versionListener != null) {
                        versionListener.onVersionChanged();
                    }
                }
            }
        }

    }

    @Override
    public void onUITimeout() {
        Logger.info("OctopusPlanetVersionManager", "get octopus planet version timeout");
    }
}
