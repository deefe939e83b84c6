package com.draravik.musiccenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.draravik.MainActivity;
import com.google.protobuf.GeneratedMessageLite;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import app.core3.ConnectionService;
import app.ipc.client.ProtoSourceHelper;
import app.music.list2.UploaderClickableSpan;
import app.tunnel.PbPushDispatcher;
import app.tunnel.TunnelDelegate;
import bigo.server.music_search.MusicSearch$MusicInfo;
import bigo.server.music_search.MusicSearch$SearchMusicResponse;
import dora.voice.changer.R;
import net.melsatia.ProgressResponseCallback;
import q.y.c.music.GetHotMusicReq;
import q.y.c.music.GetHotMusicResp;
import q.y.c.music.MusicInfo;
import sg.bigo.svcapi.RequestCallback;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** A song's uploader: tapping the uploader's name on a search result opens the uploader's page, which asks for and lists the uploader's songs and asks for the first page again when pulled down; an anonymous uploader is refused. */
@RunWith(RobolectricTestRunner.class)
public class MusicUploaderTest {

    @Test
    public void theUploadersNameOpensTheUploadersSongs() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).getNextStartedActivity(); // the first start's login screen
        // no server here: keep the search's and the uploader list's answer handlers
        List<ProgressResponseCallback> searches = new ArrayList<>();
        TunnelDelegate tunnel = TunnelDelegate.getInstance();
        tunnel.delegate = new PbPushDispatcher(tunnel.delegate.sender) {
            @Override
            public <E extends GeneratedMessageLite> boolean sendPbRequest(String uri, GeneratedMessageLite req, Map<String, String> m, ProgressResponseCallback<E> callback) {
                if (uri.endsWith("/SearchMusic")) searches.add(callback);
                return true;
            }
        };
        ConnectionService link = ProtoSourceHelper.sProtoSource;
        List<GetHotMusicReq> sent = new ArrayList<>(); // an uploader's list (the popular tab asks with no uploader)
        List<RequestCallback> answers = new ArrayList<>();
        ProtoSourceHelper.sProtoSource = (ConnectionService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ConnectionService.class}, (proxy, m, args) -> {
            if (m.getName().equals("sendRequestWithRetry") && args[0] instanceof GetHotMusicReq && ((GetHotMusicReq) args[0]).uploaderUid != 0) {
                sent.add((GetHotMusicReq) args[0]);
                answers.add((RequestCallback) args[1]);
                return null;
            }
            return m.invoke(link, args);
        });
        MusicCenterActivity.enter(main);
        MusicCenterActivity center = Robolectric.buildActivity(MusicCenterActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        center.findViewById(R.id.search_layout).performClick();
        SearchMusicActivity search = Robolectric.buildActivity(SearchMusicActivity.class, shadowOf(center).getNextStartedActivity()).setup().get();
        ((TextView) search.findViewById(R.id.et_keyword_input)).setText("rain");
        search.findViewById(R.id.tv_search).performClick();
        searches.get(0).onResponse(MusicSearch$SearchMusicResponse.newBuilder().setCode(200)
                .addInfos(MusicSearch$MusicInfo.newBuilder().setMusicId(101).setTitle("Rain Song").setSinger("Someone").setUploader(555).setUploaderName("DJ Wave"))
                .addInfos(MusicSearch$MusicInfo.newBuilder().setMusicId(102).setTitle("Rainy Day").setSinger("Other").setUploader(0).setUploaderName("Nobody"))
                .build());
        ShadowLooper.idleMainLooper();
        ListView results = ((PullToRefreshListView) search.findViewById(R.id.music_list_view)).getRefreshableView();

        int toasts = ShadowToast.shownToastCount();
        tapUploader(row(results, "Rainy Day")); // no uploader id: refused with a toast, nothing opens
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals(search.getString(R.string.az5), ShadowToast.getTextOfLatestToast());

        TextView uploaderLine = row(results, "Rain Song");
        assertEquals("Someone · DJ Wave", uploaderLine.getText().toString());
        tapUploader(uploaderLine);
        Intent toUploader = shadowOf(search).getNextStartedActivity();
        MusicUploaderActivity uploader = Robolectric.buildActivity(MusicUploaderActivity.class, toUploader).setup().get();
        assertEquals(1, sent.size());
        assertEquals(555, sent.get(0).uploaderUid);
        assertEquals(0, sent.get(0).page);
        assertEquals(50, sent.get(0).pageSize);
        GetHotMusicResp answer = new GetHotMusicResp();
        answer.resCode = 200;
        answer.musicSum = 2;
        answer.musicInfos = List.of(song(201, "Wave One"), song(202, "Wave Two"));
        answers.get(0).onResponse(answer);
        ShadowLooper.idleMainLooper();

        assertEquals("2", ((TextView) uploader.findViewById(R.id.uploader_music_num)).getText().toString());
        ListView songs = ((PullToRefreshListView) uploader.findViewById(R.id.music_list_view)).getRefreshableView();
        assertEquals(List.of("Wave One", "Wave Two"), titles(songs));

        // the user pulls the list down from its top: the first page is asked for again and replaces the list
        PullToRefreshListView pull = uploader.findViewById(R.id.music_list_view);
        float[] ys = {10, pull.getHeight() / 2f, pull.getHeight() / 2f};
        int[] moves = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 3; i++) pull.dispatchTouchEvent(MotionEvent.obtain(0, 0, moves[i], 50, ys[i], 0));
        assertEquals(0, sent.get(1).page);
        answer.musicInfos = List.of(song(203, "Wave Three"));
        answers.get(1).onResponse(answer);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("Wave Three"), titles(songs));
    }

    private static MusicInfo song(long id, String title) {
        MusicInfo info = new MusicInfo();
        info.musicId = id;
        info.title = title;
        info.singer = "DJ Wave";
        info.url = "https://music.example/" + id + ".mp3";
        info.uploadUid = 555;
        info.uploadUserName = "DJ Wave";
        return info;
    }

    private static TextView row(ListView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView titleView = row.findViewById(R.id.music_item_title);
            if (titleView != null && titleView.getText().toString().equals(title)) return row.findViewById(R.id.music_item_sub_title);
        }
        throw new AssertionError("no row " + title);
    }

    private static void tapUploader(TextView line) {
        UploaderClickableSpan[] spans = ((Spanned) line.getText()).getSpans(0, line.length(), UploaderClickableSpan.class);
        assertTrue(spans.length == 1);
        spans[0].onClick(line);
        ShadowLooper.idleMainLooper();
    }

    private static List<String> titles(ListView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View title = list.getChildAt(i).findViewById(R.id.music_item_title);
            if (title != null) titles.add(((TextView) title).getText().toString());
        }
        return titles;
    }
}
