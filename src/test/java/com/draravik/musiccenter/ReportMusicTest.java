package com.draravik.musiccenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.draravik.MainActivity;

import app.contact.db.MyMusicListDbHelper;
import app.httpdns.AbstractRequestCallback;
import app.music.info.MusicInfoEntity;
import dora.voice.changer.R;
import service.http.HttpService;
import service.module.ModuleRegistry;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Reporting a song from my music: the row's menu opens the report page; "other" needs a text; the report goes out with the song, the reason and the text, and its answer closes the page with a thank-you toast. */
@RunWith(RobolectricTestRunner.class)
public class ReportMusicTest {

    @Test
    public void aReportedSongGoesOutWithItsReason() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).getNextStartedActivity(); // the first start's login screen
        // no server here: keep the report's address and its answer handler
        HttpService http = ModuleRegistry.getModule(HttpService.class);
        List<String> urls = new ArrayList<>();
        List<AbstractRequestCallback> answers = new ArrayList<>();
        ModuleRegistry.modules.put(HttpService.class.getCanonicalName(), (HttpService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{HttpService.class}, (proxy, m, args) -> {
            if (m.getName().equals("getAsync")) {
                urls.add((String) args[0]);
                answers.add((AbstractRequestCallback) args[2]);
                return null;
            }
            return m.invoke(http, args);
        }));
        MusicInfoEntity song = new MusicInfoEntity(); // a song of the library, in the user's list
        song.musicId = 77;
        song.title = "Cloud Song";
        song.singer = "Someone";
        song.url = "https://music.example/77.mp3";
        song.isLocal = 1;
        song.timestamp = System.currentTimeMillis();
        MyMusicListDbHelper.addOrUpdateOneMusic(main, song);
        MusicCenterActivity.enter(main);
        MusicCenterActivity center = Robolectric.buildActivity(MusicCenterActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        ((ListView) center.findViewById(R.id.lv_my_music)).getChildAt(0).performLongClick();
        shadowOf(center.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.report_music).performClick();
        ReportMusicActivity report = Robolectric.buildActivity(ReportMusicActivity.class, shadowOf(center).getNextStartedActivity()).setup().get();

        View ok = report.findViewById(R.id.btn_ok);
        assertFalse(ok.isEnabled()); // no reason picked yet
        ListView reasons = report.findViewById(R.id.list_report);
        int other = reasons.getCount() - 1;
        shadowOf(reasons).performItemClick(other); // "other": a text is asked for
        EditText text = report.findViewById(R.id.et_content);
        assertEquals(View.VISIBLE, text.getVisibility());
        assertTrue(ok.isEnabled());
        ok.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(report.getString(R.string.ayr), ShadowToast.getTextOfLatestToast());
        assertTrue(urls.isEmpty());

        text.setText("Too loud");
        ok.performClick();
        assertEquals(1, urls.size());
        assertTrue(urls.get(0), urls.get(0).contains("musicId=77&"));
        assertTrue(urls.get(0), urls.get(0).contains("&type=" + (other + 1)));
        assertTrue(urls.get(0), urls.get(0).endsWith("&reason=Too+loud"));
        answers.get(0).onSuccess(200, "{\"rescode\":0}");
        ShadowLooper.idleMainLooper();
        assertEquals(report.getString(R.string.bd7), ShadowToast.getTextOfLatestToast());
        assertTrue(report.isFinishing());
    }
}
