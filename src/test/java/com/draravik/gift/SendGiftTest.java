package com.draravik.gift;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.draravik.contactinfo.display.activity.ContactInfoActivityNew;
import com.draravik.core.pref.MultiprocessSharedPreferences;
import com.draravik.sdk.message.BigoProvider;
import com.yy.huanju.contacts.ContactInfoStruct;
import com.yy.huanju.gift.boardv2.view.CustomInputNumberDialog;
import com.yy.huanju.gift.boardv2.view.GiftBoardFragmentV2;
import com.yy.huanju.gift.boardv2.view.GiftSubFragmentV2;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;
import com.yy.sdk.module.gift.GiftInfoV3;
import com.yy.sdk.module.gift.MoneyInfo;

import app.callbacks.RennoRexUtils;
import app.client.sdk.proto.gift.SendGiftReq;
import app.core3.ConnectionService;
import app.core3.ProtoMessage;
import app.dialog2.ItemPickerDialog;
import app.gift.pcs.SendGiftError;
import app.gift.pcs.SystemGiftListAck;
import app.gift.pcs.SystemGiftListReq;
import app.gift.ranking.GiftInfoList;
import app.ipc.client.ProtoSourceHelper;
import app.main.sdk.service.protocol.MoneyInfoAck;
import app.main.sdk.service.protocol.MoneyInfoReq;
import app.profile.contract.ContactCommonPresenter;
import app.profile.contract.ContactPullCallback;
import dora.voice.changer.R;
import q.y.a.privacy.PrivacyAgreeState;
import q.y.a.sparse.KeyedSparseArray;
import sg.bigo.svcapi.RequestCallback;

import java.lang.reflect.Proxy;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * A gift from a user's profile: its menu's gift entry opens the gift board, which lists the gifts of the gift-list
 * answer; a gift is picked, a custom count typed (a zero is not taken), the send request carries the gift, the count and
 * the receiver, and its answer shows the profile's sent-gift toast.
 */
@RunWith(RobolectricTestRunner.class)
public class SendGiftTest {

    @Test
    public void aPickedGiftGoesOutWithTheTypedCountToTheProfileUser() {
        Robolectric.setupContentProvider(BigoProvider.class, "dora.voice.changer.content.provider.initializer");
        SharePrefManager.setRunningStatus(ApplicationProvider.getApplicationContext(), 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        // the stored login's account has a bound phone (as the login answer saves it), which diamond gifts need
        MultiprocessSharedPreferences.openPreferences("userinfo").edit().putBoolean("bind_phone_" + RennoRexUtils.getCurrentUid(), true).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Map<Object, RequestCallback> sent = new LinkedHashMap<>();
        ConnectionService link = ProtoSourceHelper.sProtoSource;
        ProtoSourceHelper.sProtoSource = (ConnectionService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ConnectionService.class}, (proxy, m, args) -> {
            if (m.getName().equals("sendRequestWithRetry")) {
                sent.put(args[0], (RequestCallback) args[1]);
                return null;
            }
            return m.invoke(link, args);
        });
        Intent intent = new Intent(main, ContactInfoActivityNew.class); // as a room's result card opens a profile
        intent.putExtra("uid", 100200300);
        intent.putExtra("enable_fromroom", false);
        intent.putExtra("jump_form_source", 1);
        ContactInfoActivityNew profile = Robolectric.buildActivity(ContactInfoActivityNew.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        ContactInfoStruct user = new ContactInfoStruct();
        user.uid = 100200300;
        user.name = "Alice";
        KeyedSparseArray<ContactInfoStruct> known = new KeyedSparseArray<>();
        known.put(user.uid, user);
        new ContactPullCallback(profile.getPresenter(ContactCommonPresenter.class)).onSuccess(known);
        ShadowLooper.idleMainLooper();

        // the profile menu's gift entry
        shadowOf(profile).clickMenuItem(R.id.action_more);
        ShadowLooper.idleMainLooper();
        ItemPickerDialog menu = (ItemPickerDialog) ShadowDialog.getLatestDialog();
        int giftEntry = menu.adapter.labels.indexOf(R.string.contact_more_send_gift);
        RecyclerView entries = menu.adapter.attachedRecyclerView;
        entries.scrollToPosition(giftEntry);
        layout(menu.getWindow().getDecorView());
        entries.findViewHolderForAdapterPosition(giftEntry).itemView.performClick();
        ShadowLooper.idleMainLooper();
        GiftBoardFragmentV2 board = (GiftBoardFragmentV2) profile.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof GiftBoardFragmentV2).findFirst().get();

        MoneyInfoAck money = new MoneyInfoAck();
        money.resCode = 200;
        MoneyInfo diamonds = new MoneyInfo();
        diamonds.mTypeId = MoneyInfo.MONEY_TYPE_DIAMOND;
        diamonds.mCount = 1000;
        money.moneyInfos.add(diamonds);
        answer(sent, MoneyInfoReq.class, money);
        SystemGiftListAck gifts = new SystemGiftListAck();
        gifts.resCode = 200;
        gifts.version = "7";
        GiftInfoList common = new GiftInfoList();
        common.listId = 1; // the normal gifts
        common.giftInfoList.add(gift(301, "Rose", 10));
        common.giftInfoList.add(gift(302, "Star", 50));
        gifts.gifts.add(common);
        answer(sent, SystemGiftListReq.class, gifts);

        GiftSubFragmentV2 page = (GiftSubFragmentV2) board.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof GiftSubFragmentV2 && f.getView() != null).findFirst().get();
        RecyclerView list = page.getView().findViewById(R.id.recyclerView);
        layout(list);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Star", ((TextView) list.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());
        list.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();

        // the count: the picker's custom row opens the number input
        TextView count = board.getView().findViewById(R.id.tvGiftNum);
        String countBefore = count.getText().toString();
        typeCount(profile, count, "0");
        assertEquals(countBefore, count.getText().toString()); // a zero is not taken
        typeCount(profile, count, "3");
        assertEquals("3", count.getText().toString());

        board.getView().findViewById(R.id.tvSend).performClick();
        ShadowLooper.idleMainLooper();
        SendGiftReq req = (SendGiftReq) sent.keySet().stream().filter(r -> r instanceof SendGiftReq).findFirst().get();
        assertEquals(302, req.giftTypeId);
        assertEquals(3, req.giftCount);
        assertEquals(java.util.Collections.singletonList(100200300), req.toUids);
        SendGiftError done = new SendGiftError();
        done.resultCode = 200;
        answer(sent, SendGiftReq.class, done);
        assertEquals(profile.getString(R.string.bpb), ShadowToast.getTextOfLatestToast()); // the profile's sent-gift toast
    }

    /** Opens the count picker, takes its custom row and types the count into the number input. */
    private static void typeCount(Activity host, TextView count, String typed) {
        count.performClick();
        PopupWindow picker = shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow();
        RecyclerView counts = picker.getContentView().findViewById(R.id.recycler_view);
        layout(counts);
        counts.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        Intent toInput = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(CustomInputNumberDialog.class.getName(), toInput.getComponent().getClassName());
        CustomInputNumberDialog input = Robolectric.buildActivity(CustomInputNumberDialog.class, toInput).setup().get();
        ((EditText) input.findViewById(R.id.et_input_number)).setText(typed);
        input.findViewById(R.id.btn_confirm).performClick();
        shadowOf(host).receiveResult(toInput, shadowOf(input).getResultCode(), shadowOf(input).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    private static GiftInfoV3 gift(int id, String name, int diamonds) {
        GiftInfoV3 gift = new GiftInfoV3();
        gift.mId = id;
        gift.mName = name;
        gift.mMoneyTypeId = MoneyInfo.MONEY_TYPE_DIAMOND;
        gift.mMoneyCount = diamonds;
        gift.mType = 2;
        return gift;
    }

    private static void answer(Map<Object, RequestCallback> sent, Class<?> request, Object ack) {
        Object req = sent.keySet().stream().filter(request::isInstance).reduce((a, b) -> b).get();
        sent.get(req).onResponse((ProtoMessage) ack);
        ShadowLooper.idleMainLooper();
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }
}
