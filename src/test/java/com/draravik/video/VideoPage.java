package com.draravik.video;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.draravik.flutterservice.entry.FlutterBaseActivity;
import com.draravik.video.view.VideoActivity;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;

import app.channel.KyivBridge;
import app.channel.KyivPlugin;
import app.channel.PendingCall;
import deeplink.DeepLinkRouter;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import q.y.a.privacy.PrivacyAgreeState;
import sg.bigo.flutterservice.protos.MomentModule$PostVideoInfo;

import java.util.Collections;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The video page of moment 5001 (owner 42, a 1280x720 video) as VideoPlayTest opens it: from the moment page's openVideoDetailPage call. */
final class VideoPage {

    private VideoPage() {
    }

    static ActivityController<VideoActivity> open(boolean longVideo) {
        Application app = ApplicationProvider.getApplicationContext();
        SharePrefManager.setRunningStatus(app, 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DeepLinkRouter.dispatch(main, "dorah://momentMessageComment", null);
        Robolectric.buildActivity(FlutterBaseActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        byte[] post = MomentModule$PostVideoInfo.newBuilder().setPostId(5001L).setOwnerUid(42).setVideoName("Sea")
                .setCoverUrl("https://img.example/sea.jpg").setVideoUrl(longVideo ? "https://video.example/sea.m3u8" : "https://video.example/sea.mp4")
                .setWidth(1280).setHeight(720).setIsLongVideo(longVideo).build().toByteArray();
        KyivPlugin.channel.handleCallFromDart(new MethodCall("moment/openVideoDetailPage", Collections.singletonMap("data", post)), new MethodChannel.Result() {
            public void success(Object value) { }
            public void error(String code, String message, Object details) { }
            public void notImplemented() { }
        });
        ShadowLooper.idleMainLooper();
        Intent toVideo = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), toVideo.getComponent().getClassName());
        ActivityController<VideoActivity> video = Robolectric.buildActivity(VideoActivity.class, toVideo).setup();
        ShadowLooper.idleMainLooper();
        return video;
    }

    /** The last call of the method the app put on its way to the Flutter side (queued until the engine runs), or null. */
    static PendingCall toFlutter(String method) {
        PendingCall last = null;
        if (KyivBridge.pendingCalls != null) {
            for (PendingCall call : KyivBridge.pendingCalls) if (call.method.endsWith("/" + method)) last = call;
        }
        return last;
    }
}
