package com.draravik.chatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.yy.huanju.component.gift.fullScreenEffect.BaseFullScreenGiftComponent;
import com.yy.huanju.jaldevik.template.love.anim.LoveEffectView;

import app.gift.fullscreen.FullScreenGiftView;
import app.jaldevik.love.anim.LoveEffectData;
import dora.voice.changer.R;
import kotlin.Triple;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A love match's effect in the room: the match data the love template hands to the room's full-screen effects (its
 * onLoveSuccess, as JaldeVikLoveTemplate's effect observer does) puts a shown love effect view on the room's layers and
 * asks for its video; the video can't be had here (the download fails, as with no network), so the view goes again and
 * the effect queue, freed, plays the next match's effect the same way.
 */
@RunWith(RobolectricTestRunner.class)
public class LoveEffectTest {
    @Test
    public void aLoveMatchEffectShowsOnTheRoomsLayersAndGoesWhenItsVideoFails() throws Exception {
        EnteredRoom entered = new EnteredRoom();
        ChatRoomActivity room = entered.enter(100200300);
        FullScreenGiftView effects = room.getCurChatRoomFragment().getComponent().get(FullScreenGiftView.class);
        ViewGroup layers = ((BaseFullScreenGiftComponent) effects).mDynamicLayersHelper.container;
        List<View> added = new CopyOnWriteArrayList<>();
        List<View> removed = new CopyOnWriteArrayList<>();
        layers.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                if (child instanceof LoveEffectView && child.getVisibility() == View.VISIBLE && parent.isShown()) added.add(child);
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
                if (child instanceof LoveEffectView) removed.add(child);
            }
        });
        effects.onLoveSuccess(match("Ann", "Bob"));
        effects.onLoveSuccess(match("Cat", "Dan")); // waits in the effect queue while the first plays
        assertEquals(1, added.size());
        assertEquals(R.id.love_effect_view, added.get(0).getId());
        for (int i = 0; i < 100 && removed.size() < 2; i++) EnteredRoom.idle();
        assertEquals(2, added.size());
        assertNotSame(added.get(0), added.get(1));
        assertEquals(added, removed);
        assertNull(room.findViewById(R.id.love_effect_view));
    }

    /** The effect data as the love view model builds it from a match push: video, 8 s, 2 s, the pair, the room. */
    private static LoveEffectData match(String from, String to) {
        return new LoveEffectData("https://static.example/love/match.mp4", 8, 2, "",
                Arrays.asList(new Triple<>("", from, 1), new Triple<>("", to, 2)), "Morning Birds");
    }
}
