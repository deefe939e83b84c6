package com.draravik.service;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.yy.huanju.util.StorageManager;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The storage receiver the start registers: once the external storage is mounted the app's files (here its theme
 * folder) move there, and back to internal storage when it is unmounted; a media broadcast while the storage is in
 * neither state changes nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class StorageStateTest {

    @Test
    public void theAppFilesFollowTheExternalStorage() {
        Application app = ApplicationProvider.getApplicationContext();
        Robolectric.buildActivity(MainActivity.class).setup();
        String external = app.getExternalFilesDir(null).getParent() + File.separator + "huanju" + File.separator + "theme" + File.separator;
        String internal = app.getFilesDir().getParent() + File.separator + "huanju" + File.separator + "theme" + File.separator;
        // the start finds no external storage (none is mounted): the files stay in the app's internal folder
        assertEquals(internal, StorageManager.getThemeDir());

        media(app, Environment.MEDIA_MOUNTED, Intent.ACTION_MEDIA_MOUNTED);
        assertEquals(external, StorageManager.getThemeDir());

        // still being checked: neither mounted nor unmounted, so the broadcast is not taken
        media(app, Environment.MEDIA_CHECKING, Intent.ACTION_MEDIA_UNMOUNTED);
        assertEquals(external, StorageManager.getThemeDir());

        media(app, Environment.MEDIA_UNMOUNTED, Intent.ACTION_MEDIA_UNMOUNTED);
        assertEquals(internal, StorageManager.getThemeDir());
    }

    /** The system's side: the storage takes the state, then its media broadcast for the volume goes out. */
    private static void media(Application app, String state, String action) {
        ShadowEnvironment.setExternalStorageState(state);
        app.sendBroadcast(new Intent(action, Uri.fromFile(Environment.getExternalStorageDirectory())));
        ShadowLooper.idleMainLooper();
    }
}
