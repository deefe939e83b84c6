package com.draravik.musiccenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.draravik.MainActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import app.core3.ConnectionService;
import app.ipc.client.ProtoSourceHelper;
import dora.voice.changer.R;
import q.y.c.music.GetHotMusicReq;
import q.y.c.music.GetHotMusicResp;
import q.y.c.music.MusicInfo;
import sg.bigo.svcapi.RequestCallback;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The music center's popular tab: it asks for the first page of popular songs (no uploader) and lists those its answer holds. */
@RunWith(RobolectricTestRunner.class)
public class PopMusicTest {

    @Test
    public void thePopularTabListsTheAnsweredSongs() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).getNextStartedActivity(); // the first start's login screen
        // no server here: keep the popular-list requests and their answer handlers
        ConnectionService link = ProtoSourceHelper.sProtoSource;
        List<GetHotMusicReq> sent = new ArrayList<>();
        List<RequestCallback> answers = new ArrayList<>();
        ProtoSourceHelper.sProtoSource = (ConnectionService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ConnectionService.class}, (proxy, m, args) -> {
            if (m.getName().equals("sendRequestWithRetry") && args[0] instanceof GetHotMusicReq) {
                sent.add((GetHotMusicReq) args[0]);
                answers.add((RequestCallback) args[1]);
                return null;
            }
            return m.invoke(link, args);
        });
        MusicCenterActivity.enter(main);
        MusicCenterActivity center = Robolectric.buildActivity(MusicCenterActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        ViewGroup tabs = (ViewGroup) ((ViewGroup) center.findViewById(R.id.music_tabs)).getChildAt(0);
        tabs.getChildAt(1).performClick(); // the popular tab
        ShadowLooper.idleMainLooper();
        assertEquals(1, ((ViewPager) center.findViewById(R.id.music_pager)).getCurrentItem());

        assertEquals(1, sent.size());
        assertEquals(0, sent.get(0).uploaderUid);
        assertEquals(0, sent.get(0).page);
        assertEquals(50, sent.get(0).pageSize);
        GetHotMusicResp answer = new GetHotMusicResp();
        answer.resCode = 200;
        answer.musicSum = 2;
        answer.musicInfos = List.of(song(301, "Top Hit", "Star"), song(302, "Second Hit", "Band"));
        answers.get(0).onResponse(answer);
        ShadowLooper.idleMainLooper();

        ViewPager pager = center.findViewById(R.id.music_pager);
        ListView list = null;
        for (int i = 0; i < pager.getChildCount() && list == null; i++) { // the popular page's list
            View child = pager.getChildAt(i).findViewById(R.id.music_list_view);
            if (child instanceof PullToRefreshListView) list = ((PullToRefreshListView) child).getRefreshableView();
        }
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row.findViewById(R.id.music_item_title) != null) {
                rows.add(((TextView) row.findViewById(R.id.music_item_title)).getText() + "/" + ((TextView) row.findViewById(R.id.music_item_sub_title)).getText());
            }
        }
        assertEquals(List.of("Top Hit/Star", "Second Hit/Band"), rows);
    }

    private static MusicInfo song(long id, String title, String singer) {
        MusicInfo info = new MusicInfo();
        info.musicId = id;
        info.title = title;
        info.singer = singer;
        info.url = "https://music.example/" + id + ".mp3";
        return info;
    }
}
