package com.draravik.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.draravik.video.view.VideoActivity;
import com.yy.huanju.video.view.QualityListFragment;

import app.video.preload.player.BigoHlsPlayerManager;
import dora.voice.changer.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * A long video watched in landscape: the video page's full-screen icon turns the page to landscape, where the
 * landscape player shows the stream's quality once the player reports its levels and plays; a tap on the quality
 * opens the quality list, a tap beside the list closes it with the quality kept, and a level picked from the list
 * is shown and switched to by the player.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanvimex.goose.localplayer") // the long-video player's native calls do nothing here
public class VideoLandscapeTest {

    @Test
    public void aLongVideoInLandscapePlaysThePickedQuality() {
        ActivityController<VideoActivity> page = VideoPage.open(true);
        page.get().findViewById(R.id.video_detailed_info_switch_screen_icon).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, page.get().getRequestedOrientation());
        RuntimeEnvironment.setQualifiers("+land"); // the device turns as asked, and the page is built again
        page.configurationChange();
        ShadowLooper.idleMainLooper();
        VideoActivity video = page.get();

        BigoHlsPlayerManager player = BigoHlsPlayerManager.InstanceHolder.instance;
        assertEquals("https://video.example/sea.m3u8", player.playUrl);
        player.playerCallback.onTracksChanged(Arrays.asList( // the stream's levels as the player reports them
                "https://video.example/sea.m3u8?lv=720P", "https://video.example/sea.m3u8?lv=480P"));
        player.listener.onPlayStarted(); // and, as the manager tells the page, playing
        ShadowLooper.idleMainLooper();
        TextView quality = video.findViewById(R.id.time_text);
        assertEquals(video.getString(R.string.bw3), quality.getText().toString()); // auto
        assertEquals(View.VISIBLE, quality.getVisibility());

        quality.performClick();
        ShadowLooper.idleMainLooper();
        QualityListFragment list = (QualityListFragment) video.getSupportFragmentManager().findFragmentByTag("qualities_panel");
        list.requireView().performClick(); // beside the list: it closes, the quality kept
        ShadowLooper.idleMainLooper();
        assertNull(video.getSupportFragmentManager().findFragmentByTag("qualities_panel"));
        assertEquals(video.getString(R.string.bw3), quality.getText().toString());

        quality.performClick();
        ShadowLooper.idleMainLooper();
        list = (QualityListFragment) video.getSupportFragmentManager().findFragmentByTag("qualities_panel");
        RecyclerView rows = list.requireView().findViewById(R.id.recycler_view);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1920, rows.getMeasuredHeight());
        assertEquals(3, rows.getAdapter().getItemCount()); // 720P, 480P, auto
        View p480 = rows.findViewHolderForAdapterPosition(1).itemView;
        assertTrue(((TextView) p480).getText().toString().startsWith("480P"));
        p480.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("480P", quality.getText().toString());
        assertEquals("480P", player.resolution); // the player switches to the picked stream
        assertNull(video.getSupportFragmentManager().findFragmentByTag("qualities_panel"));
    }
}
