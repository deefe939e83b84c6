package com.draravik.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import app.pref.Preferences;

import com.draravik.MainActivity;
import com.yy.huanju.audiodebug.RaldaLiaConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The media-debug broadcast the start registers for (the media-debug push sends it to the app): turned on, the
 * push's config is kept and the debug time noted; an "on" without a config keeps nothing. Turned off, each recorded
 * session folder of the media log keeps only its text logs, is zipped under the task's id, and the originals go.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaDebugReceiverTest {

    private static final String ACTION = "sg.bigo.sdk.push.ACTION_MEDIA_DEBUG";

    @Test
    public void debugOnKeepsTheConfigAndDebugOffZipsTheLogs() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Robolectric.buildActivity(MainActivity.class).setup();

        // an "on" without its config: noted, nothing kept
        app.sendBroadcast(new Intent(ACTION).setPackage(app.getPackageName()).putExtra("enable_media_debug", true));
        ShadowLooper.idleMainLooper();
        assertEquals("", Preferences.appStatus.raldaLiaConfig.get());

        app.sendBroadcast(new Intent(ACTION).setPackage(app.getPackageName()).putExtra("enable_media_debug", true)
                .putExtra("media_debug_config", new RaldaLiaConfig("task7", false)));
        ShadowLooper.idleMainLooper();
        assertTrue(Preferences.appStatus.raldaLiaConfig.get().contains("\"taskId\":\"task7\""));
        assertNotEquals(0L, Preferences.appStatus.enableMediaSdkTime.get());

        // what the media engine recorded meanwhile: one session with its log and its audio
        File medialog = app.getExternalFilesDir("medialog");
        File session = new File(medialog, "session1");
        assertTrue(session.mkdirs());
        write(new File(session, "media.txt"), "log line");
        write(new File(session, "record.wav"), "pcm");

        app.sendBroadcast(new Intent(ACTION).setPackage(app.getPackageName()).putExtra("enable_media_debug", false));
        ShadowLooper.idleMainLooper();
        assertEquals("", Preferences.appStatus.raldaLiaConfig.get());
        assertEquals(0L, Preferences.appStatus.enableMediaSdkTime.get());

        // the logs are collected off the main thread
        File zip = new File(medialog, "zip_raldalia_task7_0");
        for (int i = 0; i < 500 && (session.exists() || !zip.isFile()); i++) {
            Thread.sleep(20);
        }
        assertFalse(session.exists());
        List<String> entries = new ArrayList<>();
        try (ZipFile zipFile = new ZipFile(zip)) {
            for (ZipEntry entry : java.util.Collections.list(zipFile.entries())) {
                entries.add(entry.getName());
            }
        }
        // without the audio upload, only the text log goes
        assertEquals(java.util.Collections.singletonList("media.txt"), entries);
    }

    private static void write(File file, String text) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes());
        }
    }
}
