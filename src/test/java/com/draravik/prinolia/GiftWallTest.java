package com.draravik.prinolia;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.draravik.sdk.message.BigoProvider;
import com.draravik.prinolia.view.PrinoLiaActivity;
import com.yy.huanju.prinolia.model.PrinoLiaViewModel;
import com.yy.huanju.util.StorageManager;
import com.yy.huanju.contactinfo.display.honor.adapter.ContactGiftAdapter;
import com.yy.huanju.prinolia.effect.LocalPrinoLiaEffect;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;
import com.yy.huanju.widget.topbar.MultiTopBar;
import com.yy.sdk.module.gift.GiftInfo;
import com.yy.sdk.module.gift.GiftInfoV3;
import com.yy.sdk.module.gift.MoneyInfo;

import app.core3.ConnectionService;
import app.core3.ProtoMessage;
import app.gift.pcs.UserGiftAck;
import app.gift.pcs.UserGiftReq;
import app.gift.ranking.GiftRankEntry;
import app.ipc.client.ProtoSourceHelper;
import app.main.sdk.service.proto.GetGiftInfosByIdsAck;
import app.main.sdk.service.proto.GetGiftInfosByIdsReq;
import dora.voice.changer.R;
import q.y.a.privacy.PrivacyAgreeState;
import sg.bigo.svcapi.RequestCallback;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * A user's gift wall, opened from the main page by the profile's gift wall entrance, pulled up to the honor list's top
 * and let go: it plays the user's wall effect from the file kept under the effect's id; the user's received gifts are
 * asked for that user, their details by their ids, and the wall lists them with the received counts and titles itself
 * with their number.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land") // the honor list no taller than the gift wall entrance, which the entrance must reach
public class GiftWallTest {

    @Test
    public void theWallListsTheReceivedGifts() throws Exception {
        Robolectric.setupContentProvider(BigoProvider.class, "dora.voice.changer.content.provider.initializer");
        SharePrefManager.setRunningStatus(ApplicationProvider.getApplicationContext(), 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        Map<Object, RequestCallback> sent = new LinkedHashMap<>();
        ConnectionService link = ProtoSourceHelper.sProtoSource;
        ProtoSourceHelper.sProtoSource = (ConnectionService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ConnectionService.class}, (proxy, m, args) -> {
            if (m.getName().equals("sendRequestWithRetry")) {
                sent.put(args[0], (RequestCallback) args[1]);
                return null;
            }
            return m.invoke(link, args);
        });
        File stored = new File(StorageManager.prinoLiaEffectPath("5")); // the effect's video, kept under its id by a download
        stored.mkdirs();
        Files.write(new File(stored, "gift_wall_effect_alpha.mp4").toPath(), new byte[]{1});
        Intent intent = GiftWallPullUp.pullUp(main, 100200300);
        assertEquals(PrinoLiaActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(5, ((LocalPrinoLiaEffect) intent.getParcelableExtra("key_gift_wall_effect")).getEId());
        sent.clear(); // the honor tab's own asks
        PrinoLiaActivity activity = Robolectric.buildActivity(PrinoLiaActivity.class, intent).setup().get();
        LiveData<String> played = ViewModelProviders.of(activity).get(PrinoLiaViewModel.class).getPlayPathLd();
        for (int i = 0; i < 100 && played.getValue() == null; i++) { // found on the download's thread
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(new File(stored, "gift_wall_effect_alpha.mp4").getPath(), played.getValue()); // the wall plays the stored effect

        UserGiftReq asked = (UserGiftReq) waitFor(sent, UserGiftReq.class);
        assertEquals(100200300, asked.uid);
        UserGiftAck received = new UserGiftAck();
        received.resCode = 200;
        received.userGifts.add(entry(301, 12));
        received.userGifts.add(entry(302, 3));
        sent.get(asked).onResponse(received);

        GetGiftInfosByIdsReq details = (GetGiftInfosByIdsReq) waitFor(sent, GetGiftInfosByIdsReq.class);
        GetGiftInfosByIdsAck gifts = new GetGiftInfosByIdsAck();
        gifts.resCode = 200;
        gifts.gifts.put(301, gift(301, "Rose"));
        gifts.gifts.put(302, gift(302, "Star"));
        sent.get(details).onResponse(gifts);
        ContactGiftAdapter wall = (ContactGiftAdapter) ((RecyclerView) activity.findViewById(R.id.gifts_recycle_view)).getAdapter();
        for (int i = 0; i < 100 && wall.getData().isEmpty(); i++) { // sorted on a worker thread
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS); // the wall shows its list after its opening animation
        List<GiftInfo> shown = wall.getData();
        assertEquals(2, shown.size());
        assertEquals("Rose 12, Star 3", shown.stream().map(g -> g.mName + " " + g.mCount).sorted().collect(Collectors.joining(", ")));
        assertEquals(activity.getString(R.string.u5, 2), ((MultiTopBar) activity.findViewById(R.id.v_top_bar)).titleText.getText().toString());
    }

    private static Object waitFor(Map<Object, RequestCallback> sent, Class<?> request) throws InterruptedException {
        for (int i = 0; i < 100 && sent.keySet().stream().noneMatch(request::isInstance); i++) { // asked from the app's worker threads
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return sent.keySet().stream().filter(request::isInstance).findFirst().get();
    }

    private static GiftRankEntry entry(int giftId, int count) {
        GiftRankEntry entry = new GiftRankEntry();
        entry.giftId = giftId;
        entry.giftCount = count;
        return entry;
    }

    private static GiftInfoV3 gift(int id, String name) {
        GiftInfoV3 gift = new GiftInfoV3();
        gift.mId = id;
        gift.mName = name;
        gift.mMoneyTypeId = MoneyInfo.MONEY_TYPE_DIAMOND;
        gift.mMoneyCount = 10;
        return gift;
    }
}
