package com.draravik.prinolia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.draravik.MainActivity;
import com.draravik.contactinfo.display.activity.ContactInfoActivityNew;
import com.google.protobuf.GeneratedMessageLite;
import com.yy.huanju.contactinfo.display.honor.ContactInfoHonorFragment;
import com.yy.huanju.contacts.ContactInfoStruct;
import com.yy.huanju.widget.PagerSlidingTabStrip;

import app.profile.contract.ContactCommonPresenter;
import app.profile.contract.ContactPullCallback;
import app.tunnel.PbPushDispatcher;
import app.tunnel.TunnelDelegate;
import dora.voice.changer.R;
import hello.gift_wall_effect.PrinoLiaEffect$getUserUsingEffectRes;
import hello.gift_wall_effect.PrinoLiaEffect$prinoLiaEffectResource;
import net.melsatia.ProgressResponseCallback;
import q.y.a.sparse.KeyedSparseArray;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/**
 * Test helper: opens a user's profile from the main page, its honor tab shows the gift wall entrance of the user's
 * answered wall effect at the end of the list, and the entrance is pulled up to the list's top (the entrance reads
 * "release") and let go, as a user opens the gift wall. The entrance reaches the list's top only where the list is no
 * taller than the entrance (230dp and the footer's padding), so the tests that use it run in landscape.
 */
public final class GiftWallPullUp {

    /** Returns what the profile started when the entrance was let go. */
    public static Intent pullUp(MainActivity main, int uid) throws InterruptedException {
        Map<String, Object[]> asked = new ConcurrentHashMap<>(); // asked from the app's worker threads too
        TunnelDelegate tunnel = TunnelDelegate.getInstance();
        tunnel.delegate = new PbPushDispatcher(tunnel.delegate.sender) {
            @Override
            public <E extends GeneratedMessageLite> boolean sendPbRequest(String uri, GeneratedMessageLite req, Map<String, String> m, ProgressResponseCallback<E> callback) {
                asked.put(uri, new Object[]{req, callback});
                return true;
            }
        };
        ContactInfoActivityNew.launchFromActivity(main, uid, intent -> kotlin.Unit.INSTANCE, null);
        ContactInfoActivityNew profile = Robolectric.buildActivity(ContactInfoActivityNew.class, shadowOf(main).getNextStartedActivity()).setup().get();
        settle();
        ContactInfoStruct user = new ContactInfoStruct();
        user.uid = uid;
        user.name = "Alice";
        KeyedSparseArray<ContactInfoStruct> known = new KeyedSparseArray<>();
        known.put(uid, user);
        new ContactPullCallback(profile.getPresenter(ContactCommonPresenter.class)).onSuccess(known);
        settle();
        PagerSlidingTabStrip tabs = profile.findViewById(R.id.contactPagerTab);
        List<String> titles = Arrays.asList(profile.getResources().getStringArray(R.array.g));
        tabs.getTabsContainer().getChildAt(titles.indexOf(profile.getString(R.string.vm))).performClick(); // the honor tab
        settle();
        String effectAsked = "hello.gift_wall_effect/PrinoLiaEffectService/GetUserUsingPrinoLiaEffect";
        for (int i = 0; i < 100 && !asked.containsKey(effectAsked); i++) settle();
        ((ProgressResponseCallback) asked.get(effectAsked)[1]).onResponse(PrinoLiaEffect$getUserUsingEffectRes.newBuilder().setRescode(200)
                .setEffect(PrinoLiaEffect$prinoLiaEffectResource.newBuilder().setEffectId(5).setEffectFirstFrame("http://127.0.0.1:1/5.png")
                        .setEffectMp4Url("http://127.0.0.1:1/5.mp4")).build());
        settle();

        RecyclerView list = find(profile.getSupportFragmentManager().getFragments()).getView().findViewById(R.id.giftList);
        float x = list.getWidth() / 2f, y = list.getHeight() - 20;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        View last = list.getChildAt(list.getChildCount() - 1);
        for (int i = 0; i < 2000 && (last.findViewById(R.id.name_text) == null || last.getTop() > 0); i++) {
            y -= i < 5 ? 3 : 1; // past the touch slop, then a pixel at a time
            t += 16;
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y, 0));
            ShadowLooper.idleMainLooper();
            last = list.getChildAt(list.getChildCount() - 1);
        }
        assertEquals(0, last.getTop()); // the entrance at the list's top
        assertEquals(profile.getString(R.string.act), ((TextView) last.findViewById(R.id.name_text)).getText().toString());
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 16, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
        return shadowOf(profile).getNextStartedActivity();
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
