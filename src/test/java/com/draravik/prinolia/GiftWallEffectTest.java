package com.draravik.prinolia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.draravik.MainActivity;
import com.draravik.prinolia.view.PrinoLiaEffectSettingActivity;
import com.google.protobuf.GeneratedMessageLite;

import app.tunnel.PbPushDispatcher;
import app.tunnel.TunnelDelegate;
import dora.voice.changer.R;
import hello.gift_wall_effect.PrinoLiaEffect$changeEffectStatusReq;
import hello.gift_wall_effect.PrinoLiaEffect$changeEffectStatusRes;
import hello.gift_wall_effect.PrinoLiaEffect$getAllEffectsRes;
import hello.gift_wall_effect.PrinoLiaEffect$prinoLiaEffect;
import net.melsatia.ProgressResponseCallback;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The gift wall effect settings, opened as the profile's gift wall header opens them: the answered effects are paged,
 * and the shown effect is put in use with its status request; the answer marks the button as in use.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftWallEffectTest {

    @Test
    public void theShownEffectIsPutInUse() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).getNextStartedActivity(); // the first start's login screen
        Map<String, Object[]> asked = new LinkedHashMap<>();
        TunnelDelegate tunnel = TunnelDelegate.getInstance();
        tunnel.delegate = new PbPushDispatcher(tunnel.delegate.sender) {
            @Override
            public <E extends GeneratedMessageLite> boolean sendPbRequest(String uri, GeneratedMessageLite req, Map<String, String> m, ProgressResponseCallback<E> callback) {
                asked.put(uri, new Object[]{req, callback});
                return true;
            }
        };
        PrinoLiaEffectSettingActivity activity = Robolectric.buildActivity(PrinoLiaEffectSettingActivity.class,
                new Intent(main, PrinoLiaEffectSettingActivity.class)).setup().get();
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

    private static void answer(Map<String, Object[]> asked, String method, GeneratedMessageLite res) {
        ((ProgressResponseCallback) asked.get(method)[1]).onResponse(res);
        ShadowLooper.idleMainLooper();
    }
}
