package com.draravik.feature.sydatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.draravik.MainActivity;
import com.draravik.feature.sydatec.gfsearch.view.LordanorSquareActivity;
import com.yy.huanju.feature.sydatec.gfsearch.view.LordanorListFragment;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;

import app.core3.ConnectionService;
import app.ipc.client.ProtoSourceHelper;
import app.lordanor.GameConfig;
import app.lordanor.GamePartnerInfo;
import app.lordanor.PullBasicGameInfoReq;
import app.lordanor.PullBasicGameInfoRes;
import app.lordanor.SearchLordanorReq;
import app.lordanor.SearchLordanorRes;
import deeplink.DeepLinkRouter;
import dora.voice.changer.R;
import q.y.a.privacy.PrivacyAgreeState;
import sg.bigo.svcapi.RequestCallback;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The game partner square from its deep link: it asks for the games, shows a tab for each answered game, and the first game's page asks for that game's partners and lists them (a name over ten letters cut with "..."); a refused answer to the second game's page shows the load failure. */
@RunWith(RobolectricTestRunner.class)
public class GameSquareTest {

    @Test
    public void theSquareShowsTheAnsweredGamesAndTheFirstGamesPartners() throws InterruptedException {
        SharePrefManager.setRunningStatus(ApplicationProvider.getApplicationContext(), 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        // no server here: keep the game and partner requests and their answer handlers
        ConnectionService link = ProtoSourceHelper.sProtoSource;
        List<Object> sent = new ArrayList<>();
        List<RequestCallback> answers = new ArrayList<>();
        ProtoSourceHelper.sProtoSource = (ConnectionService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ConnectionService.class}, (proxy, m, args) -> {
            if (m.getName().equals("sendRequestWithRetry") && (args[0] instanceof PullBasicGameInfoReq || args[0] instanceof SearchLordanorReq)) {
                sent.add(args[0]);
                answers.add((RequestCallback) args[1]);
                return null;
            }
            return m.invoke(link, args);
        });
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        while (shadowOf(main).getNextStartedActivity() != null) ;
        DeepLinkRouter.dispatch(main, "dorah://gamersquare", null); // MatchDeepLinkGroup.GameSquareHandler
        LordanorSquareActivity square = Robolectric.buildActivity(LordanorSquareActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        for (int i = 0; i < 40 && lastOf(sent, PullBasicGameInfoReq.class) < 0; i++) { // the game list is read at start on a worker
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        int asked = lastOf(sent, PullBasicGameInfoReq.class);
        assertEquals(0, ((PullBasicGameInfoReq) sent.get(asked)).gameConfigVersion); // nothing cached: the whole list

        PullBasicGameInfoRes games = new PullBasicGameInfoRes();
        games.resCode = 200;
        games.version = 3;
        games.basicGameInfos.add(game(7, "Star Race"));
        games.basicGameInfos.add(game(9, "Word Duel"));
        answers.get(asked).onResponse(games);
        shadowOf(square.getMainLooper()).idleFor(Duration.ofMillis(500));
        ViewPager pager = square.findViewById(R.id.lordaNorViewPager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("Star Race", pager.getAdapter().getPageTitle(0).toString());
        assertEquals("Word Duel", pager.getAdapter().getPageTitle(1).toString());

        for (int i = 0; i < 40 && search(sent, 7) < 0; i++) { // each game's page asks for its partners
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        int searched = search(sent, 7); // the first tab's game
        SearchLordanorReq search = (SearchLordanorReq) sent.get(searched);
        assertEquals(0, search.startOffset);
        assertTrue(search.attrId2Value.isEmpty()); // no filter picked
        SearchLordanorRes partners = new SearchLordanorRes();
        partners.resCode = 200;
        partners.partners.add(partner(101, "Mira"));
        partners.partners.add(partner(102, "Alexandrovichh"));
        partners.nextPageStartOffset = 2;
        answers.get(searched).onResponse(partners);
        shadowOf(square.getMainLooper()).idleFor(Duration.ofMillis(500));
        View page = null;
        for (Fragment f : square.getSupportFragmentManager().getFragments()) {
            if (f instanceof LordanorListFragment && ((LordanorListFragment) f).getGameId() == 7) page = f.requireView();
        }
        RecyclerView list = page.findViewById(R.id.mLordaNorRecyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        assertEquals("Mira", ((TextView) list.getChildAt(0).findViewById(R.id.mLordanorNickName)).getText().toString());
        assertEquals("Alexandrov...", ((TextView) list.getChildAt(1).findViewById(R.id.mLordanorNickName)).getText().toString());
        assertFalse(page.findViewById(R.id.mLordaNorEmptyText).getVisibility() == View.VISIBLE);

        for (int i = 0; i < 40 && search(sent, 9) < 0; i++) { // the next tab's page is made beside it and asks too
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        SearchLordanorRes refused = new SearchLordanorRes();
        refused.resCode = 500;
        answers.get(search(sent, 9)).onResponse(refused);
        shadowOf(square.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(square.getString(R.string.a8s), ShadowToast.getTextOfLatestToast()); // LordanorListFragment.onLoadFail
    }

    private static int search(List<Object> sent, int gameId) {
        for (int i = sent.size() - 1; i >= 0; i--) {
            if (sent.get(i) instanceof SearchLordanorReq && ((SearchLordanorReq) sent.get(i)).gameId == gameId) return i;
        }
        return -1;
    }

    private static int lastOf(List<Object> sent, Class<?> type) {
        for (int i = sent.size() - 1; i >= 0; i--) {
            if (type.isInstance(sent.get(i))) return i;
        }
        return -1;
    }

    private static GameConfig game(int id, String name) {
        GameConfig game = new GameConfig();
        game.gameId = id;
        game.gameName = name;
        return game;
    }

    private static GamePartnerInfo partner(int uid, String name) {
        GamePartnerInfo partner = new GamePartnerInfo();
        partner.uid = uid;
        partner.nickName = name;
        partner.gender = 1;
        partner.age = 20;
        return partner;
    }
}
