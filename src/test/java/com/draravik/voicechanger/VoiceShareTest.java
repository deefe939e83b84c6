package com.draravik.voicechanger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.draravik.voicechanger.service.VoiceSharePlayService;
import com.draravik.voicechanger.view.MyVoiceActivity;
import com.google.protobuf.GeneratedMessageLite;

import app.tunnel.PbPushDispatcher;
import app.tunnel.TunnelDelegate;
import dl.voice_store.DlVoiceStore$GetVoiceCollectListResp;
import dl.voice_store.DlVoiceStore$VoiceInfo;
import dora.voice.changer.R;
import net.melsatia.ProgressResponseCallback;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;

/** Sharing a collected voice to WeChat: the first share shows the use guide; without WeChat on the device its toast shows and nothing starts; with WeChat the voice plays in the background (VoiceSharePlayService, through the platform player, stopping at its end) and WeChat opens, without the guide once it is turned off. */
@RunWith(RobolectricTestRunner.class)
public class VoiceShareTest {

    @Test
    public void aCollectedVoiceIsSharedToWeChat() throws InterruptedException {
        Application app = ApplicationProvider.getApplicationContext();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).getNextStartedActivity(); // the first start's login screen
        List<ProgressResponseCallback> asked = new ArrayList<>();
        TunnelDelegate tunnel = TunnelDelegate.getInstance();
        tunnel.delegate = new PbPushDispatcher(tunnel.delegate.sender) {
            @Override
            public <E extends GeneratedMessageLite> boolean sendPbRequest(String uri, GeneratedMessageLite req, Map<String, String> m, ProgressResponseCallback<E> callback) {
                if (uri.endsWith("/RpcGetVoiceCollectList")) asked.add(callback);
                return true;
            }
        };
        MyVoiceActivity.Companion.start(main, 0);
        MyVoiceActivity activity = Robolectric.buildActivity(MyVoiceActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        asked.get(0).onResponse(DlVoiceStore$GetVoiceCollectListResp.newBuilder().setRescode(0).setNum(2)
                .addVoiceInfos(DlVoiceStore$VoiceInfo.newBuilder().setVoiceId(7).setVoiceText("hello there").setVoiceUrl("https://voice.example/7.aac").setStatus(1))
                .addVoiceInfos(DlVoiceStore$VoiceInfo.newBuilder().setVoiceId(8).setVoiceText("good night").setVoiceUrl("https://voice.example/8.aac").setStatus(1)).build());
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        for (int i = 0; i < 40 && list.getChildCount() == 0; i++) { // the list's diff runs on a worker thread
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(2, list.getAdapter().getItemCount());

        while (shadowOf(app).getNextStartedService() != null) ; // what the start began
        list.getChildAt(0).findViewById(R.id.left_icon).performClick(); // the voice's share channels open
        ShadowLooper.idleMainLooper();
        RecyclerView channels = layout(list).getChildAt(0).findViewById(R.id.recycler_view);
        assertEquals(View.VISIBLE, channels.getVisibility());
        channels.getChildAt(0).performClick(); // WeChat
        ShadowLooper.idleMainLooper();
        Fragment guide = activity.getSupportFragmentManager().findFragmentByTag("ShareVoiceUseGuideFragment");
        assertNotNull(guide);
        guide.requireView().findViewById(R.id.use_guide_not_prompt_option).performClick(); // don't show it again
        guide.requireView().findViewById(R.id.use_guide_send_to).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.bsr), ShadowToast.getTextOfLatestToast()); // no WeChat here
        assertNull(shadowOf(app).getNextStartedService());

        installWeChat(app);
        while (shadowOf(app).getNextStartedActivity() != null) ;
        ((RecyclerView) layout(list).getChildAt(0).findViewById(R.id.recycler_view)).getChildAt(0).performClick(); // WeChat again: no guide now
        ShadowLooper.idleMainLooper();
        Intent play = shadowOf(app).getNextStartedService();
        assertEquals(VoiceSharePlayService.class.getName(), play.getComponent().getClassName());
        assertEquals("https://voice.example/7.aac", play.getStringExtra("voiceUrl"));
        assertEquals("com.tencent.mm", shadowOf(app).getNextStartedActivity().getComponent().getPackageName());

        // the service, started as the system starts it, plays the voice through the platform player and stops at its end
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((mp, shadow) -> players.add(shadow));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://voice.example/7.aac"), new ShadowMediaPlayer.MediaInfo(3000, 0));
        VoiceSharePlayService service = Robolectric.buildService(VoiceSharePlayService.class, play).create().startCommand(0, 1).get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(1, players.size());
        assertEquals(DataSource.toDataSource("https://voice.example/7.aac"), players.get(0).getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        assertFalse(shadowOf(service).isStoppedBySelf());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    private static RecyclerView layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        return list;
    }

    /** WeChat on the device, with its launcher screen. */
    private static void installWeChat(Application app) {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.applicationInfo = new ApplicationInfo();
        wechat.applicationInfo.packageName = "com.tencent.mm";
        ActivityInfo launcher = new ActivityInfo();
        launcher.packageName = "com.tencent.mm";
        launcher.name = "com.tencent.mm.ui.LauncherUI";
        launcher.applicationInfo = wechat.applicationInfo;
        wechat.activities = new ActivityInfo[] {launcher};
        shadowOf(app.getPackageManager()).installPackage(wechat);
    }
}
