package com.draravik.highlightmoment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.yy.sdk.module.gift.GiftInfoV3;
import app.buddy.remark.GetUserLevelInfoRes;
import app.buddy.remark.IntPayloadReq;
import app.core3.ConnectionService;
import app.core3.ProtoMessage;
import app.ipc.client.ProtoSourceHelper;
import app.main.sdk.service.proto.GetGiftInfosByIdsAck;
import app.main.sdk.service.proto.GetGiftInfosByIdsReq;
import sg.bigo.svcapi.RequestCallback;
import java.lang.reflect.Proxy;
import java.time.Duration;
import com.draravik.contactinfo.display.activity.ContactInfoActivityNew;
import com.draravik.highlightmoment.main.HighlightMomentActivity;
import com.draravik.sdk.message.BigoProvider;
import com.google.protobuf.GeneratedMessageLite;
import com.yy.huanju.contactinfo.display.honor.ContactInfoHonorFragment;
import com.yy.huanju.contacts.ContactInfoStruct;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;

import app.profile.contract.ContactCommonPresenter;
import app.profile.contract.ContactPullCallback;
import app.tunnel.PbPushDispatcher;
import app.tunnel.TunnelDelegate;
import dora.voice.changer.R;
import hello.highlight.HighlightMoment$GetHighlightRequest;
import hello.highlight.HighlightMoment$GetHighlightResponse;
import hello.highlight.HighlightMoment$HighlightInfo;
import net.melsatia.ProgressResponseCallback;
import q.y.a.privacy.PrivacyAgreeState;
import q.y.a.sparse.KeyedSparseArray;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowTypeface;
import org.robolectric.shadows.ShadowLooper;

/**
 * Another user's profile, honor tab: the answered level shows its name in the level font; the highlight answer's two
 * moments fill the highlight row; a tap on it opens HighlightMomentActivity, which asks the list for that user and
 * shows the answer's two moments as cards.
 */
@RunWith(RobolectricTestRunner.class)
public class HighlightMomentTest {

    private final List<Object[]> sent = new CopyOnWriteArrayList<>();

    @Test
    @SuppressWarnings("unchecked")
    public void theHonorRowOpensTheUsersHighlights() throws Exception {
        Robolectric.setupContentProvider(BigoProvider.class, "dora.voice.changer.content.provider.initializer");
        SharePrefManager.setRunningStatus(ApplicationProvider.getApplicationContext(), 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        List<Object[]> asked = new CopyOnWriteArrayList<>();
        TunnelDelegate tunnel = TunnelDelegate.getInstance();
        tunnel.delegate = new PbPushDispatcher(tunnel.delegate.sender) {
            @Override
            public <E extends GeneratedMessageLite> boolean sendPbRequest(String uri, GeneratedMessageLite req, Map<String, String> m, ProgressResponseCallback<E> callback) {
                if (!uri.endsWith("/FrontToGetHighlight")) {
                    return super.sendPbRequest(uri, req, m, callback); // no server: fails at once
                }
                asked.add(new Object[]{uri, req, callback});
                return true;
            }
        };

        ConnectionService link = ProtoSourceHelper.sProtoSource;
        ProtoSourceHelper.sProtoSource = (ConnectionService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ConnectionService.class}, (proxy, m, args) -> {
            if (args != null && args.length > 1 && (args[0] instanceof GetGiftInfosByIdsReq || args[0] instanceof IntPayloadReq)) {
                sent.add(args); // held for the test's answer
                return null;
            }
            return m.invoke(link, args);
        });

        int other = 100200300;
        ContactInfoActivityNew.launchFromActivity(main, other, intent -> kotlin.Unit.INSTANCE, null);
        ContactInfoActivityNew profile = Robolectric.buildActivity(ContactInfoActivityNew.class, shadowOf(main).getNextStartedActivity()).setup().get();
        settle();
        ContactInfoStruct user = new ContactInfoStruct();
        user.uid = other;
        user.name = "Alice";
        KeyedSparseArray<ContactInfoStruct> answer = new KeyedSparseArray<>();
        answer.put(other, user);
        new ContactPullCallback(profile.getPresenter(ContactCommonPresenter.class)).onSuccess(answer);
        settle();

        answerNext(asked, other); // the honor tab's highlight row
        ContactInfoHonorFragment honor = (ContactInfoHonorFragment) find(profile.getSupportFragmentManager().getFragments());
        RecyclerView gifts = honor.getView().findViewById(R.id.giftList); // the header above the gifts holds the row
        layout(gifts);
        RecyclerView row = gifts.getChildAt(0).findViewById(R.id.highlightMomentList);
        waitFor(() -> { layout(row); return row.getChildCount() == 2; });
        assertEquals("x3", ((TextView) row.getChildAt(0).findViewById(R.id.text_four)).getText().toString());

        // the user's level, asked of the level service and answered: the honor part shows its name in the level font
        Object[] levelAsked = null;
        for (int i = 0; i < 100 && levelAsked == null; i++) {
            for (Object[] a : sent) if (a[0] instanceof IntPayloadReq && ((IntPayloadReq) a[0]).uid == other) levelAsked = a;
            if (levelAsked == null) settle();
        }
        GetUserLevelInfoRes level = new GetUserLevelInfoRes();
        level.resCode = 200;
        level.userType = "gold";
        level.userLevel = 3;
        level.nextUserType = "gold";
        level.nextUserLevel = 4;
        level.exceedCoin = 30;
        level.needMoreCoin = 70;
        ((RequestCallback<ProtoMessage>) levelAsked[1]).onResponse(level);
        settle();
        TextView levelName = gifts.getChildAt(0).findViewById(R.id.honorLevelName);
        assertEquals(profile.getString(R.string.c43) + " 3", levelName.getText().toString());
        assertEquals("fonts/hello_level_font.ttf", ((ShadowTypeface) Shadow.extract(levelName.getTypeface())).getFontDescription().getFamilyName());

        row.getChildAt(1).performClick();
        Intent toList = shadowOf(profile).getNextStartedActivity();
        assertEquals(HighlightMomentActivity.class.getName(), toList.getComponent().getClassName());
        HighlightMomentActivity page = Robolectric.buildActivity(HighlightMomentActivity.class, toList).setup().get();
        settle();
        sent.clear(); // the honor row's own gift lookup
        answerNext(asked, other);
        RecyclerView list = page.findViewById(R.id.highlight_moment_recycle_view);
        List<String> shown = new ArrayList<>();
        // the moments' gifts, asked of the gift service; the senders' names are looked up until their wait runs out
        Object[] giftsAsked = null;
        for (int i = 0; i < 100 && giftsAsked == null; i++) {
            for (Object[] a : sent) if (a[0] instanceof GetGiftInfosByIdsReq) giftsAsked = a;
            if (giftsAsked == null) settle();
        }
        assertEquals(List.of(11, 12), ((GetGiftInfosByIdsReq) giftsAsked[0]).giftIds);
        GetGiftInfosByIdsAck found = new GetGiftInfosByIdsAck();
        found.resCode = 200;
        found.gifts.put(11, gift(11, "Rose"));
        found.gifts.put(12, gift(12, "Star"));
        ((RequestCallback<ProtoMessage>) giftsAsked[1]).onResponse(found);
        for (int i = 0; i < 40 && list.getAdapter().getItemCount() < 3; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> {
            layout(list);
            shown.clear();
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView count = list.getChildAt(i).findViewById(R.id.text_four);
                if (count != null) shown.add(count.getText().toString());
            }
            return shown.size() == 2;
        });
        assertEquals(List.of("x3", "x5"), shown);
    }

    private static GiftInfoV3 gift(int id, String name) {
        GiftInfoV3 gift = new GiftInfoV3();
        gift.mId = id;
        gift.mName = name;
        gift.mapShowParam.put(GiftInfoV3.KEY_HIGHLIGHT_URL, "https://img.example/gift" + id + ".png");
        return gift;
    }

    private static Fragment find(List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (f instanceof ContactInfoHonorFragment) return f;
            Fragment inner = f.isAdded() ? find(f.getChildFragmentManager().getFragments()) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** Checks that the next highlight request asks for the user, and answers it with two moments. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void answerNext(List<Object[]> asked, int uid) throws InterruptedException {
        waitFor(() -> !asked.isEmpty());
        Object[] request = asked.remove(0);
        assertEquals(uid, ((HighlightMoment$GetHighlightRequest) request[1]).getTargetUid());
        HighlightMoment$GetHighlightResponse res = HighlightMoment$GetHighlightResponse.newBuilder().setRescode(0).setTotal(2).setCursor(2)
                .addHighlightList(HighlightMoment$HighlightInfo.newBuilder().setHighlightId(1).setUid(uid).setFromUid(7001).setGiftId(11).setGiftNum(3).setIsVisible(1))
                .addHighlightList(HighlightMoment$HighlightInfo.newBuilder().setHighlightId(2).setUid(uid).setFromUid(7002).setGiftId(12).setGiftNum(5).setIsVisible(1))
                .build();
        ((ProgressResponseCallback) request[2]).onResponse(res);
        ShadowLooper.idleMainLooper();
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) { // lists and lookups finish on worker threads
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(true, done.getAsBoolean());
    }
}
