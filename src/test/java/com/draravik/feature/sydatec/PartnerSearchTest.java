package com.draravik.feature.sydatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.draravik.feature.sydatec.gfsearch.view.SydaTecSearchActivity;
import com.draravik.sdk.message.BigoProvider;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;

import app.core3.ConnectionService;
import app.dialog2.InputDialog2;
import app.ipc.client.ProtoSourceHelper;
import app.lordanor.GamePartnerInfo;
import app.lordanor.SearchLordanorReq;
import app.lordanor.SearchLordanorRes;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * A game's partner search: the page asks for the game's partners with no filter and lists the answer (a partner in a
 * room shows the room icon); a partner's "say hi" opens the message box, which cuts a too-long text at 50 letters,
 * and its send closes it; the greeting is handed to the message sender and the partner's row shows it sent.
 */
@RunWith(RobolectricTestRunner.class)
public class PartnerSearchTest {

    @Test
    public void theGamesPartnersAreListedAndOneIsMessaged() throws InterruptedException {
        SharePrefManager.setRunningStatus(ApplicationProvider.getApplicationContext(), 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        // A device creates the manifest's providers at the start; Robolectric only on first use. This one sets up the message store.
        Robolectric.setupContentProvider(BigoProvider.class, "dora.voice.changer.content.provider.initializer");
        ConnectionService link = ProtoSourceHelper.sProtoSource;
        List<Object[]> sent = new ArrayList<>();
        ProtoSourceHelper.sProtoSource = (ConnectionService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ConnectionService.class}, (proxy, m, args) -> {
            if (m.getName().equals("sendRequestWithRetry") && args[0] instanceof SearchLordanorReq) {
                sent.add(args);
                return null;
            }
            return m.invoke(link, args);
        });
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        SydaTecSearchActivity.gotoSydaTecSearchActivity(7, "Star Race", main);
        SydaTecSearchActivity page = Robolectric.buildActivity(SydaTecSearchActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(page.getString(R.string.a8x, "Star Race"), ((TextView) page.findViewById(R.id.game_friend_search_title_txt)).getText().toString());
        SearchLordanorReq search = (SearchLordanorReq) sent.get(0)[0];
        assertEquals(7, search.gameId);
        assertEquals(0, search.startOffset);
        assertTrue(search.attrId2Value.isEmpty()); // no filter picked
        SearchLordanorRes partners = new SearchLordanorRes();
        partners.resCode = 200;
        partners.partners.add(partner(101, "Mira", 0));
        partners.partners.add(partner(102, "Tom", 9001));
        ((RequestCallback<SearchLordanorRes>) sent.get(0)[1]).onResponse(partners);
        ShadowLooper.idleMainLooper();

        RecyclerView list = page.findViewById(R.id.rv_game_room);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getAdapter().getItemCount());
        View mira = list.getChildAt(0);
        assertEquals("Mira", ((TextView) mira.findViewById(R.id.item_game_friend_info_nick_name)).getText().toString());
        assertEquals(View.GONE, mira.findViewById(R.id.item_game_friend_info_room).getVisibility());
        assertEquals("Tom", ((TextView) list.getChildAt(1).findViewById(R.id.item_game_friend_info_nick_name)).getText().toString());
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.item_game_friend_info_room).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.tv_room_empty).getVisibility());

        mira.findViewById(R.id.item_game_friend_send_msg).performClick();
        InputDialog2 box = (InputDialog2) ShadowDialog.getLatestDialog();
        box.messageEdit.setText("Play a round of Star Race with me tonight? I am free after nine o'clock!");
        assertEquals(50, box.messageEdit.getText().length()); // cut at the box's limit
        assertEquals("50/50", box.remainCountView.getText().toString());
        box.positiveButton.performClick();
        assertFalse(box.isShowing());
        TextView hi = mira.findViewById(R.id.item_game_friend_send_msg);
        for (int i = 0; i < 100 && hi.isEnabled(); i++) { // the greeting is built on the IM thread, then the row is told
            Thread.sleep(20);
            shadowOf(page.getMainLooper()).idleFor(Duration.ofMillis(20));
            list.layout(0, 0, 1080, 1920);
            hi = list.getChildAt(0).findViewById(R.id.item_game_friend_send_msg);
        }
        assertEquals(page.getString(R.string.a8q), hi.getText().toString()); // marked as greeted
        assertFalse(hi.isEnabled());
        assertTrue(list.getChildAt(1).findViewById(R.id.item_game_friend_send_msg).isEnabled());
    }

    private static GamePartnerInfo partner(int uid, String name, long roomId) {
        GamePartnerInfo partner = new GamePartnerInfo();
        partner.uid = uid;
        partner.nickName = name;
        partner.gender = 1;
        partner.age = 20;
        partner.roomId = roomId;
        return partner;
    }
}
