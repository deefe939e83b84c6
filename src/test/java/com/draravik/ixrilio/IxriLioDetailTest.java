package com.draravik.ixrilio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.draravik.MainActivity;
import com.draravik.ixrilio.view.IxriLioDetailActivity;
import com.draravik.voicechanger.view.MyVoiceActivity;
import com.yy.huanju.ixrilio.view.CollectIxriLioFragment;
import com.google.protobuf.GeneratedMessageLite;

import app.tunnel.PbPushDispatcher;
import app.tunnel.TunnelDelegate;
import dl.voice_store.DlVoiceStore$GetVoicePkgCollectListReq;
import dl.voice_store.DlVoiceStore$GetVoicePkgCollectListResp;
import dl.voice_store.DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListReq;
import dl.voice_store.DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListRes;
import dl.voice_store.DlVoiceStore$VoiceInfo;
import dl.voice_store.DlVoiceStore$VoicePkgInfo;
import dora.voice.changer.R;
import net.melsatia.ProgressResponseCallback;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * A collected voice package opened from my collection's packages tab: the tab asks for the first page of 20 and lists the two packages its answer holds;
 * an offline one opens nothing and says so, the other opens its detail page, which asks for that package's voices and
 * lists those its answer holds.
 */
@RunWith(RobolectricTestRunner.class)
public class IxriLioDetailTest {

    @Test
    public void aCollectedPackageShowsItsVoices() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).getNextStartedActivity(); // the first start's login screen
        List<Object[]> asked = new CopyOnWriteArrayList<>();
        TunnelDelegate tunnel = TunnelDelegate.getInstance();
        tunnel.delegate = new PbPushDispatcher(tunnel.delegate.sender) {
            @Override
            public <E extends GeneratedMessageLite> boolean sendPbRequest(String uri, GeneratedMessageLite req, Map<String, String> m, ProgressResponseCallback<E> callback) {
                if (!uri.endsWith("/RpcGetVoicePkgCollectList") && !uri.endsWith("/RpcVoiceGetVoicePkgVoiceInfoList")) {
                    return super.sendPbRequest(uri, req, m, callback); // no server: fails at once
                }
                asked.add(new Object[]{uri, req, callback});
                return true;
            }
        };
        MyVoiceActivity.Companion.start(main, 0);
        MyVoiceActivity collection = Robolectric.buildActivity(MyVoiceActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        ViewPager2 tabs = findPager(collection.getWindow().getDecorView());
        tabs.setCurrentItem(1, false); // the packages tab
        layout(tabs);
        answer(asked, "/RpcGetVoicePkgCollectList", DlVoiceStore$GetVoicePkgCollectListResp.newBuilder().setRescode(0).setNum(2)
                .addVoiceInfos(DlVoiceStore$VoicePkgInfo.newBuilder().setVoicePkgId(31).setVoicePkgName("Cartoon").setCount(2).setStatus(1))
                .addVoiceInfos(DlVoiceStore$VoicePkgInfo.newBuilder().setVoicePkgId(32).setVoicePkgName("Retired").setCount(5).setStatus(2)).build());
        DlVoiceStore$GetVoicePkgCollectListReq mine = (DlVoiceStore$GetVoicePkgCollectListReq) find(asked, "/RpcGetVoicePkgCollectList")[1];
        assertEquals(0, mine.getOffset()); // the first page of 20
        assertEquals(20, mine.getNum());
        RecyclerView packages = collection.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof CollectIxriLioFragment)
                .findFirst().get().requireView().findViewById(R.id.recycler_view);
        waitFor(() -> { layout(tabs); return packages.getChildCount() == 2; });
        assertEquals("Cartoon", ((TextView) packages.getChildAt(0).findViewById(R.id.name_text)).getText().toString());

        packages.getChildAt(1).performClick(); // offline
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(collection).getNextStartedActivity());
        assertEquals(collection.getString(R.string.cbb), ShadowToast.getTextOfLatestToast());

        packages.getChildAt(0).performClick();
        Intent toDetail = shadowOf(collection).getNextStartedActivity();
        assertEquals(IxriLioDetailActivity.class.getName(), toDetail.getComponent().getClassName());
        IxriLioDetailActivity detail = Robolectric.buildActivity(IxriLioDetailActivity.class, toDetail).setup().get();
        ShadowLooper.idleMainLooper();
        Object[] voices = find(asked, "/RpcVoiceGetVoicePkgVoiceInfoList");
        assertEquals(31L, ((DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListReq) voices[1]).getVoicePkgId());
        assertEquals(0, ((DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListReq) voices[1]).getPage());
        answer(asked, "/RpcVoiceGetVoicePkgVoiceInfoList", DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListRes.newBuilder().setRescode(200)
                .addVoiceInfos(DlVoiceStore$VoiceInfo.newBuilder().setVoiceId(7).setVoicePkgId(31).setVoiceText("meow").setStatus(1))
                .addVoiceInfos(DlVoiceStore$VoiceInfo.newBuilder().setVoiceId(8).setVoicePkgId(31).setVoiceText("woof").setStatus(1)).build());
        RecyclerView list = (RecyclerView) ((android.view.ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0);
        waitFor(() -> { layout(list); return list.getChildCount() == 2; });
        assertEquals("meow", ((TextView) list.getChildAt(0).findViewById(R.id.subtitle_text)).getText().toString());
        assertEquals("woof", ((TextView) list.getChildAt(1).findViewById(R.id.subtitle_text)).getText().toString());
    }

    private static ViewPager2 findPager(View view) {
        if (view instanceof ViewPager2) return (ViewPager2) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewPager2 found = findPager(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static Object[] find(List<Object[]> asked, String method) {
        for (Object[] a : asked) if (((String) a[0]).endsWith(method)) return a;
        throw new AssertionError("no " + method + " asked");
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void answer(List<Object[]> asked, String method, GeneratedMessageLite res) throws InterruptedException {
        waitFor(() -> asked.stream().anyMatch(a -> ((String) a[0]).endsWith(method)));
        ((ProgressResponseCallback) find(asked, method)[2]).onResponse(res);
        ShadowLooper.idleMainLooper();
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 60 && !done.getAsBoolean(); i++) { // the list's diff runs on a worker thread
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(true, done.getAsBoolean());
    }
}
