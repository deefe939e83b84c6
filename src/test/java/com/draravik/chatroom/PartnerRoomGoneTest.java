package com.draravik.chatroom;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.draravik.feature.sydatec.gfsearch.view.LordanorSquareActivity;
import com.yy.huanju.feature.sydatec.gfsearch.view.LordanorListFragment;

import app.chatroom.proto.HelloPullRoomsViaUsersReq;
import app.chatroom.proto.HelloPullRoomsViaUsersRes;
import app.lordanor.GameConfig;
import app.lordanor.GamePartnerInfo;
import app.lordanor.PullBasicGameInfoReq;
import app.lordanor.PullBasicGameInfoRes;
import app.lordanor.SearchLordanorReq;
import app.lordanor.SearchLordanorRes;
import deeplink.DeepLinkRouter;
import dora.voice.changer.R;

import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Joining a game partner in the room the square shows him in: the tap looks up the room the partner is in; the answer
 * that he is in none tells the user the partner has left it, and the partner's row drops its room mark.
 */
@RunWith(RobolectricTestRunner.class)
public class PartnerRoomGoneTest {

    @Test
    public void aPartnersRoomThatIsGone() throws Exception {
        EnteredRoom r = new EnteredRoom(PullBasicGameInfoReq.class, SearchLordanorReq.class, HelloPullRoomsViaUsersReq.class);
        r.start(4004);
        r.linkUp();
        while (shadowOf(r.main).getNextStartedActivity() != null) ;
        DeepLinkRouter.dispatch(r.main, "dorah://gamersquare", null);
        LordanorSquareActivity square = Robolectric.buildActivity(LordanorSquareActivity.class, shadowOf(r.main).getNextStartedActivity()).setup().get();
        PullBasicGameInfoRes games = new PullBasicGameInfoRes();
        games.resCode = 200;
        games.version = 3;
        GameConfig game = new GameConfig();
        game.gameId = 7;
        game.gameName = "Star Race";
        games.basicGameInfos.add(game);
        r.answer(PullBasicGameInfoReq.class, games);
        shadowOf(square.getMainLooper()).idleFor(Duration.ofMillis(500));
        SearchLordanorRes partners = new SearchLordanorRes();
        partners.resCode = 200;
        GamePartnerInfo tom = new GamePartnerInfo();
        tom.uid = 102;
        tom.nickName = "Tom";
        tom.roomId = 9001; // in a room
        partners.partners.add(tom);
        r.answer(SearchLordanorReq.class, partners);
        shadowOf(square.getMainLooper()).idleFor(Duration.ofMillis(500));
        RecyclerView list = null;
        for (Fragment f : square.getSupportFragmentManager().getFragments()) {
            if (f instanceof LordanorListFragment) list = f.requireView().findViewById(R.id.mLordaNorRecyclerView);
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.mRoomingIcon).getVisibility());

        list.getChildAt(0).findViewById(R.id.mLordaNorItemActionCl).performClick();
        HelloPullRoomsViaUsersReq lookup = (HelloPullRoomsViaUsersReq) r.await(HelloPullRoomsViaUsersReq.class)[0];
        assertEquals(Collections.singletonList(102), lookup.uids); // the room Tom is in is looked up
        r.answer(HelloPullRoomsViaUsersReq.class, new HelloPullRoomsViaUsersRes()); // he is in no room any more
        shadowOf(square.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(square.getString(R.string.a8z), EnteredRoom.shown(square, r.main));
        list.layout(0, 0, 1000, 3000);
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.mRoomingIcon).getVisibility());
    }
}
