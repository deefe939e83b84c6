package com.draravik.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleRegistry;
import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.draravik.flutterservice.entry.FlutterBaseActivity;
import com.draravik.video.view.VideoActivity;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.video.view.VideoDetailFragment;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;

import app.channel.KyivPlugin;
import app.video.playback.PausedStatus;
import app.video.playback.PlayStatus;
import app.video.playback.PlayingStatus;
import app.video.playback.VideoData;
import com.yy.huanju.video.base.VideoPlayVM;
import deeplink.DeepLinkRouter;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import q.y.a.privacy.PrivacyAgreeState;
import sg.bigo.flutterservice.protos.MomentModule$PostVideoInfo;

import java.time.Duration;
import java.util.Collections;
import sg.bigo.live.community.mediashare.sdkvideoplayer.NervSdkVideoPlayerManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * A moment's video opened from the moment page's call: the video page opens and hands the post's video to the player
 * stand-in; once the engine reports it playing, a tap on the video pauses it (the pause icon shows) and another resumes
 * it; the seek bar, locked until the engine knows the length, follows the reported position, and a drag to its middle
 * seeks to half the length; the back button closes the page. Opened again and turned to landscape and back, the page is
 * built anew each turn and its detail screen keeps one set of parts, not one more set a turn.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayTest {

    @Test
    public void aMomentsVideoOpensAndPlays() {
        SharePrefManager.setRunningStatus(ApplicationProvider.getApplicationContext(), 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DeepLinkRouter.dispatch(main, "dorah://momentMessageComment", null);
        Intent toFlutter = shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext()).getNextStartedActivity();
        FlutterBaseActivity page = Robolectric.buildActivity(FlutterBaseActivity.class, toFlutter).setup().get();

        byte[] post = MomentModule$PostVideoInfo.newBuilder().setPostId(5001L).setOwnerUid(42).setVideoName("Sea")
                .setCoverUrl("https://img.example/sea.jpg").setVideoUrl("https://video.example/sea.mp4")
                .setWidth(720).setHeight(1280).setIsLongVideo(false).setProgress(0).build().toByteArray();
        KyivPlugin.channel.handleCallFromDart(new MethodCall("moment/openVideoDetailPage", Collections.singletonMap("data", post)), new MethodChannel.Result() {
            public void success(Object value) { }
            public void error(String code, String message, Object details) { }
            public void notImplemented() { }
        });
        ShadowLooper.idleMainLooper();
        Intent toVideo = shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext()).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), toVideo.getComponent().getClassName());
        VideoActivity video = Robolectric.buildActivity(VideoActivity.class, toVideo).setup().get();
        ShadowLooper.idleMainLooper();
        Fragment detail = video.getSupportFragmentManager().findFragmentById(dora.voice.changer.R.id.video_detail_container);
        assertTrue(detail instanceof VideoDetailFragment);
        VideoData playing = app.mvvm.util.ViewModelUtils.INSTANCE.getViewModel(detail, VideoPlayVM.class).getVideoInfo();
        assertEquals("https://video.example/sea.mp4", playing.url); // the short video goes to the player stand-in
        assertEquals(720, playing.width);
        assertFalse(playing.isLongVideo);
        NervSdkVideoPlayerManager engine = NervSdkVideoPlayerManager.getInstance();
        assertEquals("https://video.example/sea.mp4", engine.source); // the stand-in was handed the source

        VideoPlayVM vm = app.mvvm.util.ViewModelUtils.INSTANCE.getViewModel(detail, VideoPlayVM.class);
        View pauseIcon = video.findViewById(dora.voice.changer.R.id.iv_playing);
        SeekBar seekBar = video.findViewById(dora.voice.changer.R.id.seek_bar);
        assertFalse(seekBar.isEnabled()); // no length known yet
        engine.listener.onPlayStarted(); // the engine, as it reports: playing, 60 s long, at 15 s
        engine.listener.onPlayProgress(60000L, 15000L, 0L);
        ShadowLooper.idleMainLooper();
        assertEquals(PlayingStatus.instance, vm.getStatus());
        assertTrue(seekBar.isEnabled());
        assertEquals(seekBar.getMax() / 4, seekBar.getProgress());
        assertEquals(View.GONE, pauseIcon.getVisibility());

        View videoArea = video.findViewById(dora.voice.changer.R.id.video_view_container);
        tap(videoArea); // pause
        assertEquals(PausedStatus.instance, vm.getStatus());
        assertEquals(View.VISIBLE, pauseIcon.getVisibility());
        tap(videoArea); // resume
        assertEquals(PlayStatus.instance, vm.getStatus());
        assertEquals(View.GONE, pauseIcon.getVisibility());

        SeekBar.OnSeekBarChangeListener drag = shadowOf(seekBar).getOnSeekBarChangeListener(); // the user's drag
        drag.onStartTrackingTouch(seekBar);
        seekBar.setProgress(seekBar.getMax() / 2);
        drag.onProgressChanged(seekBar, seekBar.getMax() / 2, true);
        drag.onStopTrackingTouch(seekBar);
        ShadowLooper.idleMainLooper();
        assertEquals(Long.valueOf(30000L), vm.getSeekLd().getValue());
        assertEquals(seekBar.getMax() / 2, seekBar.getProgress());

        ViewGroup root = (ViewGroup) video.findViewById(dora.voice.changer.R.id.video_detail_container).getParent();
        root.getChildAt(2).performClick(); // the page's back button
        ShadowLooper.idleMainLooper();
        assertTrue(video.isFinishing());

        // the page opened again and turned to landscape and back: each turn builds the page anew, and its detail
        // screen holds one set of parts, not one more set a turn
        ActivityController<VideoActivity> turned = Robolectric.buildActivity(VideoActivity.class, toVideo).setup();
        ShadowLooper.idleMainLooper();
        int parts = parts(turned.get());
        turn(turned, Configuration.ORIENTATION_LANDSCAPE);
        turn(turned, Configuration.ORIENTATION_PORTRAIT);
        assertEquals(parts, parts(turned.get()));
    }

    /** The device turned to the given orientation, as the system hands the change to the page. */
    private static void turn(ActivityController<VideoActivity> page, int orientation) {
        Configuration turned = new Configuration(page.get().getResources().getConfiguration());
        turned.orientation = orientation;
        page.configurationChange(turned);
        ShadowLooper.idleMainLooper();
    }

    /** The parts (components and observers) bound to the page's detail screen. */
    private static int parts(VideoActivity page) {
        Fragment detail = page.getSupportFragmentManager().findFragmentById(dora.voice.changer.R.id.video_detail_container);
        return ((LifecycleRegistry) detail.getLifecycle()).getObserverCount();
    }

    /** A single tap as the finger gives it: down, up, then the double-tap wait. */
    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10f, 10f, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getDoubleTapTimeout() + 100));
    }
}
