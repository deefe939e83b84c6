package com.draravik.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.draravik.flutterservice.entry.FlutterBaseActivity;
import com.draravik.video.view.VideoActivity;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.video.view.VideoDetailFragment;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;

import app.channel.KyivPlugin;
import app.video.playback.VideoData;
import com.yy.huanju.video.base.VideoPlayVM;
import deeplink.DeepLinkRouter;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import q.y.a.privacy.PrivacyAgreeState;
import sg.bigo.flutterservice.protos.MomentModule$PostVideoInfo;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** A moment's video opened from the moment page's call: the video page opens with the post's video. */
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

        ViewGroup root = (ViewGroup) video.findViewById(dora.voice.changer.R.id.video_detail_container).getParent();
        root.getChildAt(2).performClick(); // the page's back button
        ShadowLooper.idleMainLooper();
        assertTrue(video.isFinishing());
    }
}
