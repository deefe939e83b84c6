package com.draravik.voicechanger;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draravik.MainActivity;
import com.draravik.voicechanger.view.MyVoiceActivity;
import com.google.protobuf.GeneratedMessageLite;

import app.tunnel.PbPushDispatcher;
import app.tunnel.TunnelDelegate;
import dl.voice_store.DlVoiceStore$GetVoiceCollectListResp;
import dl.voice_store.DlVoiceStore$VoiceInfo;
import dora.voice.changer.R;
import net.melsatia.ProgressResponseCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** "My voices": the collected voices page asks for the user's collected voices and lists those the answer holds. */
@RunWith(RobolectricTestRunner.class)
public class MyVoiceTest {

    @Test
    public void theCollectedVoicesPageListsTheAnswer() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).getNextStartedActivity(); // the first start's login screen
        // no server here: keep the answer handler of the collected-voices request and hand it the answer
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
        asked.get(0).onResponse(DlVoiceStore$GetVoiceCollectListResp.newBuilder().setRescode(0).setNum(1)
                .addVoiceInfos(DlVoiceStore$VoiceInfo.newBuilder().setVoiceId(7).setVoiceText("hello there").setStatus(1)).build());
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        for (int i = 0; i < 40 && list.getChildCount() == 0; i++) { // the list's diff runs on a worker thread
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("hello there", ((TextView) list.getChildAt(0).findViewById(R.id.subtitle_text)).getText().toString());
    }
}
