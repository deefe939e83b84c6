package com.draravik.chatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.yy.huanju.jaldevik.template.love.anim.LoveEffectView;

import app.gift.fullscreen.FullScreenGiftView;
import app.jaldevik.love.anim.LoveEffectData;
import dora.voice.changer.R;
import kotlin.Triple;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A love match's effect in the room: the match data the love template hands to the room's full-screen effects (its
 * onLoveSuccess, as JaldeVikLoveTemplate's effect observer does) puts the love effect view on the room's layers; its
 * close button ends it, the view goes, and the effect queue plays the next match's effect.
 */
@RunWith(RobolectricTestRunner.class)
public class LoveEffectTest {
    @Test
    public void aLoveMatchEffectShowsInTheRoomAndGoesWhenClosed() throws Exception {
        EnteredRoom entered = new EnteredRoom();
        ChatRoomActivity room = entered.enter(100200300);
        FullScreenGiftView effects = room.getCurChatRoomFragment().getComponent().get(FullScreenGiftView.class);
        effects.onLoveSuccess(match("Ann", "Bob"));
        EnteredRoom.idle();
        View shown = room.findViewById(R.id.love_effect_view);
        assertTrue(shown instanceof LoveEffectView);
        assertTrue(shown.isShown());
        effects.onLoveSuccess(match("Cat", "Dan")); // waits in the effect queue while the first plays
        EnteredRoom.idle();
        assertEquals(shown, room.findViewById(R.id.love_effect_view));

        shown.findViewById(R.id.closeIv).performClick();
        EnteredRoom.idle();
        assertNull(shown.getParent());
        View next = room.findViewById(R.id.love_effect_view);
        assertNotNull(next);
        assertNotSame(shown, next);
        next.findViewById(R.id.closeIv).performClick();
        EnteredRoom.idle();
        assertNull(room.findViewById(R.id.love_effect_view));
    }

    /** The effect data as the love view model builds it from a match push: video, 8 s, 2 s, the pair, the room. */
    private static LoveEffectData match(String from, String to) {
        return new LoveEffectData("https://static.example/love/match.mp4", 8, 2, "",
                Arrays.asList(new Triple<>("", from, 1), new Triple<>("", to, 2)), "Morning Birds");
    }
}
