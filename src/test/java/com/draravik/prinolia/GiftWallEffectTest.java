package com.draravik.prinolia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.draravik.MainActivity;
import com.draravik.contactinfo.display.activity.ContactInfoActivityNew;
import com.draravik.prinolia.view.PrinoLiaEffectSettingActivity;
import com.draravik.sdk.message.BigoProvider;
import com.google.protobuf.GeneratedMessageLite;
import com.yy.huanju.contactinfo.display.honor.ContactInfoHonorFragment;
import com.yy.huanju.contacts.ContactInfoStruct;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.PagerSlidingTabStrip;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;

import app.callbacks.RennoRexUtils;
import app.profile.contract.ContactCommonPresenter;
import app.profile.contract.ContactPullCallback;
import app.tunnel.PbPushDispatcher;
import app.tunnel.TunnelDelegate;
import dora.voice.changer.R;
import hello.gift_wall_effect.PrinoLiaEffect$changeEffectStatusReq;
import hello.gift_wall_effect.PrinoLiaEffect$changeEffectStatusRes;
import hello.gift_wall_effect.PrinoLiaEffect$getAllEffectsRes;
import hello.gift_wall_effect.PrinoLiaEffect$prinoLiaEffect;
import hello.gift_wall_effect.PrinoLiaEffect$showEntranceRes;
import net.melsatia.ProgressResponseCallback;
import q.y.a.privacy.PrivacyAgreeState;
import q.y.a.sparse.KeyedSparseArray;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The gift wall effect settings, opened from my profile's honor tab: once the entrance check answers "show", the gift
 * wall header's effect entry opens them; the answered effects are paged, and the shown effect is put in use with its
 * status request; the answer marks the button as in use.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftWallEffectTest {

    @Test
    public void theShownEffectIsPutInUse() throws InterruptedException {
        Robolectric.setupContentProvider(BigoProvider.class, "dora.voice.changer.content.provider.initializer");
        SharePrefManager.setRunningStatus(ApplicationProvider.getApplicationContext(), 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        Map<String, Object[]> asked = new ConcurrentHashMap<>(); // asked from the app's worker threads too
        TunnelDelegate tunnel = TunnelDelegate.getInstance();
        tunnel.delegate = new PbPushDispatcher(tunnel.delegate.sender) {
            @Override
            public <E extends GeneratedMessageLite> boolean sendPbRequest(String uri, GeneratedMessageLite req, Map<String, String> m, ProgressResponseCallback<E> callback) {
                asked.put(uri, new Object[]{req, callback});
                return true;
            }
        };

        int me = RennoRexUtils.getMyUid();
        ContactInfoActivityNew.launchFromActivity(main, me, intent -> kotlin.Unit.INSTANCE, null);
        ContactInfoActivityNew profile = Robolectric.buildActivity(ContactInfoActivityNew.class, shadowOf(main).getNextStartedActivity()).setup().get();
        settle();
        ContactInfoStruct mine = new ContactInfoStruct();
        mine.uid = me;
        mine.name = "Me";
        KeyedSparseArray<ContactInfoStruct> answer = new KeyedSparseArray<>();
        answer.put(me, mine);
        new ContactPullCallback(profile.getPresenter(ContactCommonPresenter.class)).onSuccess(answer);
        settle();
        PagerSlidingTabStrip tabs = profile.findViewById(R.id.contactPagerTab);
        List<String> titles = Arrays.asList(profile.getResources().getStringArray(R.array.g));
        tabs.getTabsContainer().getChildAt(titles.indexOf(profile.getString(R.string.vm))).performClick(); // the honor tab
        settle();
        answer(asked, "hello.gift_wall_effect/PrinoLiaEffectService/ShowPrinoLiaEffectEntrance",
                PrinoLiaEffect$showEntranceRes.newBuilder().setRescode(200).setShow(1).build());
        RecyclerView gifts = find(profile.getSupportFragmentManager().getFragments()).getView().findViewById(R.id.giftList);
        gifts.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        gifts.layout(0, 0, 1080, 1920);
        TextView entry = gifts.getChildAt(0).findViewById(R.id.tvPrinoLiaEffect); // the header above the gifts
        assertEquals(View.VISIBLE, entry.getVisibility());
        entry.performClick(); // the gift wall header's effect entry
        Intent toSettings = shadowOf(profile).getNextStartedActivity();
        assertEquals(PrinoLiaEffectSettingActivity.class.getName(), toSettings.getComponent().getClassName());
        PrinoLiaEffectSettingActivity activity = Robolectric.buildActivity(PrinoLiaEffectSettingActivity.class, toSettings).setup().get();
        ShadowLooper.idleMainLooper();

        answer(asked, "hello.gift_wall_effect/PrinoLiaEffectService/GetUserPrinoLiaEffects", PrinoLiaEffect$getAllEffectsRes.newBuilder()
                .addEffects(PrinoLiaEffect$prinoLiaEffect.newBuilder().setEffectId(5).setEffectName("Aurora").setStatus(0))
                .addEffects(PrinoLiaEffect$prinoLiaEffect.newBuilder().setEffectId(6).setEffectName("Stars").setStatus(1))
                .build());
        ViewPager2 pager = activity.findViewById(R.id.effect_pager);
        assertEquals(2, pager.getAdapter().getItemCount());
        TextView apply = activity.findViewById(R.id.tv_apply);
        assertFalse(apply.isSelected()); // the first effect is not in use

        apply.performClick();
        ShadowLooper.idleMainLooper();
        Object[] change = asked.get("hello.gift_wall_effect/PrinoLiaEffectService/ChangeUserPrinoLiaEffectStatus");
        assertEquals(5, ((PrinoLiaEffect$changeEffectStatusReq) change[0]).getEffectId());
        assertEquals(1, ((PrinoLiaEffect$changeEffectStatusReq) change[0]).getStatus());
        ((ProgressResponseCallback) change[1]).onResponse(PrinoLiaEffect$changeEffectStatusRes.newBuilder().setRescode(200).build());
        for (int i = 0; i < 50 && !apply.isSelected(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(apply.isSelected());
    }

    private static void answer(Map<String, Object[]> asked, String method, GeneratedMessageLite res) throws InterruptedException {
        for (int i = 0; i < 100 && !asked.containsKey(method); i++) settle();
        ((ProgressResponseCallback) asked.get(method)[1]).onResponse(res);
        settle();
    }

    private static ContactInfoHonorFragment find(List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (f instanceof ContactInfoHonorFragment) return (ContactInfoHonorFragment) f;
            ContactInfoHonorFragment inner = f.isAdded() ? find(f.getChildFragmentManager().getFragments()) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 5; i++) { // the profile is taken in on the io threads
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }
}
