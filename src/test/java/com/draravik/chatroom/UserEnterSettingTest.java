package com.draravik.chatroom;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.draravik.person.activity.UserEnterSettingActivity;
import com.google.protobuf.GeneratedMessageLite;
import com.yy.huanju.component.moreFunc.v2.MoreFuncPanelFragmentV2;

import app.tunnel.PbPushDispatcher;
import app.tunnel.TunnelDelegate;
import dora.voice.changer.R;
import hello.enter_effect.EnterEffectOuterClass$ChangeEvvaVikStatusReq;
import hello.enter_effect.EnterEffectOuterClass$ChangeEvvaVikStatusRes;
import hello.enter_effect.EnterEffectOuterClass$EvvaVik;
import hello.enter_effect.EnterEffectOuterClass$GetEvvaVikReq;
import hello.enter_effect.EnterEffectOuterClass$GetEvvaVikRes;
import net.melsatia.ProgressResponseCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * My room enter effects, from a room's more-functions panel: the tools' "user enter" tile opens the effect list, which
 * asks for the room's effects and shows the answer's two (the one in use marked); a failed answer leaves the list
 * empty; the button of the unused one puts it in use in this room, and the list is asked for again.
 */
@RunWith(RobolectricTestRunner.class)
public class UserEnterSettingTest {

    private final List<Object[]> asked = new CopyOnWriteArrayList<>();

    @Test
    public void theUserEnterTilePutsAnEffectInUse() throws Exception {
        EnteredRoom entered = new EnteredRoom();
        ChatRoomActivity room = entered.enter(100200300); // a viewer
        TunnelDelegate tunnel = TunnelDelegate.getInstance();
        tunnel.delegate = new PbPushDispatcher(tunnel.delegate.sender) {
            @Override
            public <E extends GeneratedMessageLite> boolean sendPbRequest(String uri, GeneratedMessageLite req, Map<String, String> m, ProgressResponseCallback<E> callback) {
                if (!uri.startsWith("hello.enter_effect/")) {
                    return super.sendPbRequest(uri, req, m, callback); // no server: fails at once
                }
                asked.add(new Object[]{req, callback});
                return true;
            }
        };

        room.findViewById(R.id.btn_more_function).performClick();
        EnteredRoom.idle();
        MoreFuncPanelFragmentV2 more = EnteredRoom.shownOn(room, MoreFuncPanelFragmentV2.class);
        assertEquals(View.GONE, more.getView().findViewById(R.id.more_func_tool_music).getVisibility()); // a viewer has no music
        ViewGroup tile = more.getView().findViewById(R.id.more_func_tool_user_enter);
        assertEquals(View.VISIBLE, tile.getVisibility());
        tile.getChildAt(0).performClick(); // the tile's face
        Intent toSetting = shadowOf(room).getNextStartedActivity();
        assertEquals(UserEnterSettingActivity.class.getName(), toSetting.getComponent().getClassName());
        UserEnterSettingActivity setting = Robolectric.buildActivity(UserEnterSettingActivity.class, toSetting).setup().get();
        EnteredRoom.idle();
        RecyclerView list = recycler(setting.findViewById(android.R.id.content));

        // a refused answer: no effects
        EnterEffectOuterClass$GetEvvaVikReq first = (EnterEffectOuterClass$GetEvvaVikReq) next(EnterEffectOuterClass$GetEvvaVikReq.class)[0];
        assertEquals(EnteredRoom.ROOM, first.getRoomId());
        answer(EnterEffectOuterClass$GetEvvaVikRes.newBuilder().setRescode(500).build());
        layout(list);
        assertEquals(0, list.getChildCount());

        // the list, asked again on the next opening
        setting.finish();
        setting = Robolectric.buildActivity(UserEnterSettingActivity.class, toSetting).setup().get();
        EnteredRoom.idle();
        list = recycler(setting.findViewById(android.R.id.content));
        next(EnterEffectOuterClass$GetEvvaVikReq.class);
        answer(EnterEffectOuterClass$GetEvvaVikRes.newBuilder().setRescode(200)
                .addEffects(effect(31, "Dragon", 1, 3 * 86400))
                .addEffects(effect(32, "Comet", 0, 10 * 86400)).build());
        layout(list);
        assertEquals(2, list.getChildCount());
        assertEquals(List.of("Dragon", "Comet"), texts(list, R.id.title));
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.inUse).getVisibility());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.inUse).getVisibility());
        assertEquals(setting.getString(R.string.sa, 10), ((TextView) list.getChildAt(1).findViewById(R.id.time)).getText().toString());

        list.getChildAt(1).findViewById(R.id.btn).performClick(); // put Comet in use
        EnterEffectOuterClass$ChangeEvvaVikStatusReq change = (EnterEffectOuterClass$ChangeEvvaVikStatusReq) next(EnterEffectOuterClass$ChangeEvvaVikStatusReq.class)[0];
        assertEquals(EnteredRoom.ROOM, change.getRoomId());
        assertEquals(32, change.getEffectId());
        assertEquals(1, change.getStatus());
        answer(EnterEffectOuterClass$ChangeEvvaVikStatusRes.newBuilder().setRescode(200).build());
        next(EnterEffectOuterClass$GetEvvaVikReq.class); // the list again, with the change
        answer(EnterEffectOuterClass$GetEvvaVikRes.newBuilder().setRescode(200)
                .addEffects(effect(31, "Dragon", 0, 3 * 86400))
                .addEffects(effect(32, "Comet", 1, 10 * 86400)).build());
        layout(list);
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.inUse).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.inUse).getVisibility());
    }

    private static EnterEffectOuterClass$EvvaVik effect(int id, String name, int status, int leftSeconds) {
        return EnterEffectOuterClass$EvvaVik.newBuilder().setEffectId(id).setEffectName(name).setDescription(name + " entrance")
                .setStatus(status).setLeftTime(leftSeconds).setStaticPic("https://img.example/" + id + ".png").build();
    }

    /** The next request the screen sent, which must be of the class. */
    private Object[] next(Class<?> type) throws InterruptedException {
        for (int i = 0; i < 60 && asked.isEmpty(); i++) EnteredRoom.idle();
        Object[] request = asked.get(0);
        assertEquals(type, request[0].getClass());
        return request;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void answer(GeneratedMessageLite res) throws InterruptedException {
        ((ProgressResponseCallback) asked.remove(0)[1]).onResponse(res);
        EnteredRoom.idle();
        EnteredRoom.idle();
    }

    private static List<String> texts(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) out.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        return out;
    }

    /** The screen's list, inside whatever frames the page's base puts around it. */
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

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
