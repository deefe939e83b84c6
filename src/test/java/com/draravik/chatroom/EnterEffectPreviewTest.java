package com.draravik.chatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.draravik.person.activity.UserEnterSettingActivity;
import com.google.protobuf.GeneratedMessageLite;
import com.yy.huanju.component.moreFunc.v2.MoreFuncPanelFragmentV2;
import com.yy.huanju.person.view.UserEnterSettingShowDialog;

import app.tunnel.PbPushDispatcher;
import app.tunnel.TunnelDelegate;
import dora.voice.changer.R;
import hello.enter_effect.EnterEffectOuterClass$EvvaVik;
import hello.enter_effect.EnterEffectOuterClass$GetEvvaVikReq;
import hello.enter_effect.EnterEffectOuterClass$GetEvvaVikRes;
import net.melsatia.ProgressResponseCallback;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * My room enter effects' preview: in the effect list a room's tools open, a tap on an effect's picture plays its
 * moving picture over the page (the answer's dynamic picture), which goes away by itself a few seconds later.
 */
@RunWith(RobolectricTestRunner.class)
public class EnterEffectPreviewTest {
    private final List<Object[]> asked = new CopyOnWriteArrayList<>();

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void anEffectsPictureIsPlayedOnce() throws Exception {
        ChatRoomActivity room = new EnteredRoom().enter(100200300);
        TunnelDelegate tunnel = TunnelDelegate.getInstance();
        tunnel.delegate = new PbPushDispatcher(tunnel.delegate.sender) {
            @Override
            public <E extends GeneratedMessageLite> boolean sendPbRequest(String uri, GeneratedMessageLite req, Map<String, String> m, ProgressResponseCallback<E> callback) {
                if (!uri.startsWith("hello.enter_effect/")) return super.sendPbRequest(uri, req, m, callback);
                asked.add(new Object[]{req, callback});
                return true;
            }
        };
        room.findViewById(R.id.btn_more_function).performClick();
        EnteredRoom.idle();
        ViewGroup tile = EnteredRoom.shownOn(room, MoreFuncPanelFragmentV2.class).getView().findViewById(R.id.more_func_tool_user_enter);
        tile.getChildAt(0).performClick();
        Intent toSetting = shadowOf(room).getNextStartedActivity();
        UserEnterSettingActivity setting = Robolectric.buildActivity(UserEnterSettingActivity.class, toSetting).setup().get();
        for (int i = 0; i < 60 && asked.isEmpty(); i++) EnteredRoom.idle();
        assertTrue(asked.get(0)[0] instanceof EnterEffectOuterClass$GetEvvaVikReq);
        EnterEffectOuterClass$EvvaVik comet = EnterEffectOuterClass$EvvaVik.newBuilder().setEffectId(32).setEffectName("Comet")
                .setStatus(0).setLeftTime(86400).setStaticPic("https://img.example/32.png").setDynamicPic("https://img.example/32.webp").build();
        ((ProgressResponseCallback) asked.remove(0)[1]).onResponse(EnterEffectOuterClass$GetEvvaVikRes.newBuilder().setRescode(200).addEffects(comet).build());
        EnteredRoom.idle();
        RecyclerView list = recycler(setting.findViewById(android.R.id.content));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        list.getChildAt(0).findViewById(R.id.picture).performClick();
        setting.getSupportFragmentManager().executePendingTransactions();
        UserEnterSettingShowDialog preview = null;
        for (Fragment f : setting.getSupportFragmentManager().getFragments()) if (f instanceof UserEnterSettingShowDialog) preview = (UserEnterSettingShowDialog) f;
        assertNotNull(preview);
        assertTrue(preview.getDialog().isShowing());
        assertEquals("https://img.example/32.webp", preview.requireArguments().getString(UserEnterSettingShowDialog.URL)); // the picture it plays
        shadowOf(setting.getMainLooper()).idleFor(Duration.ofSeconds(5)); // it slides in, stays four seconds and fades
        assertTrue(preview.getDialog() == null || !preview.getDialog().isShowing());
    }

    private static RecyclerView recycler(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = recycler(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
