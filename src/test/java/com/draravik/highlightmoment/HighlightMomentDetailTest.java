package com.draravik.highlightmoment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import com.draravik.highlightmoment.detail.HighlightMomentDetailActivity;
import com.yy.huanju.widget.SharePictureDialogV2;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.robolectric.shadows.ShadowToast;
import java.io.File;
import java.io.FileNotFoundException;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.yy.sdk.module.gift.GiftInfoV3;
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
import org.robolectric.shadows.ShadowLooper;

/**
 * One highlight moment's detail, from another user's highlights (profile, honor tab, highlight row): a tap on the
 * second card opens HighlightMomentDetailActivity, whose large card shows that moment's gift and count; save writes the card's picture into the gallery under the moment's id
 * with the saved toast, share writes it under the share name and offers the share channels.
 */
@RunWith(RobolectricTestRunner.class)
public class HighlightMomentDetailTest {

    private final List<Object[]> sent = new CopyOnWriteArrayList<>();


    /** The phone's picture store: a row a saved picture is inserted as, written to a file of its own. */
    public static class Gallery extends ContentProvider {
        static final List<Object[]> rows = new CopyOnWriteArrayList<>();
        static File dir;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            File file = new File(dir, values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
            rows.add(new Object[]{file.getPath(), values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)});
            Uri row = Uri.withAppendedPath(uri, String.valueOf(rows.size() - 1));
            shadowOf(getContext().getContentResolver()).registerOutputStreamSupplier(row, () -> { // the row's picture file
                try {
                    return new java.io.FileOutputStream(file);
                } catch (FileNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            });
            return row;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME});
            String row = uri.getLastPathSegment();
            if (row.matches("[0-9]+")) cursor.addRow(rows.get(Integer.parseInt(row))); // the collection itself is asked for nothing here
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpg";
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    @SuppressWarnings("unchecked")
    public void aTappedCardShowsTheMomentAndSavesAndSharesIt() throws Exception {
        Robolectric.setupContentProvider(BigoProvider.class, "dora.voice.changer.content.provider.initializer");
        Gallery.dir = folder.newFolder("gallery");
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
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
            if (args != null && args.length > 1 && args[0] instanceof GetGiftInfosByIdsReq) {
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

        View x5 = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView count = list.getChildAt(i).findViewById(R.id.text_four);
            if (count != null && count.getText().toString().equals("x5")) x5 = list.getChildAt(i);
        }
        x5.findViewById(R.id.highlightMomentCard).performClick();
        Intent toDetail = shadowOf(page).getNextStartedActivity();
        assertEquals(HighlightMomentDetailActivity.class.getName(), toDetail.getComponent().getClassName());
        HighlightMomentDetailActivity detail = Robolectric.buildActivity(HighlightMomentDetailActivity.class, toDetail).setup().get();
        settle();
        View card = detail.findViewById(R.id.highlight_view);
        assertEquals("x5", ((TextView) card.findViewById(R.id.text_four)).getText().toString());
        assertEquals("Star", ((TextView) card.findViewById(R.id.text_three)).getText().toString());

        detail.findViewById(R.id.action_text).performClick(); // save to the album
        waitAdvancing(() -> !Gallery.rows.isEmpty());
        settle();
        assertEquals("save_2.jpg", Gallery.rows.get(0)[1]);
        assertTrue(new File((String) Gallery.rows.get(0)[0]).length() > 0);
        waitAdvancing(() -> detail.getString(R.string.bgy).equals(ShadowToast.getTextOfLatestToast()));

        detail.findViewById(R.id.content_text).performClick(); // share
        waitAdvancing(() -> Gallery.rows.size() == 2);
        settle();
        assertEquals("highlight_share_6eb9f402212baf28876e6f13c160dc8e.jpg", Gallery.rows.get(1)[1]);
        SharePictureDialogV2 channels = null;
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) if (f instanceof SharePictureDialogV2) channels = (SharePictureDialogV2) f;
        assertNotNull(channels);
        assertEquals(detail.getString(R.string.ah5), channels.getTitle());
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

    /** Waits for work posted with a delay (the snapshot 100 ms after the tap, the toast), the clock moving on. */
    private static void waitAdvancing(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 60 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        assertEquals(true, done.getAsBoolean());
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) { // lists and lookups finish on worker threads
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(true, done.getAsBoolean());
    }
}
