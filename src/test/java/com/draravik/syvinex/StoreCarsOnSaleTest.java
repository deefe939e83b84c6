package com.draravik.syvinex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.draravik.syvinex.base.SyviNexActivity;
import com.yy.huanju.deepLink.DeepLinkWeihuiActivity;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;
import com.yy.sdk.module.gift.CBPurchasedCarInfoV3;
import com.yy.sdk.module.gift.GiftManager;
import com.yy.sdk.proto.YYClient;
import com.yy.sdk.proto.linkd.LinkdClient;

import app.core3.ConnectionService;
import app.core3.ProtoMessage;
import app.gift.pcs.GetCbPurchasedCarListReqV3;
import app.gift.pcs.GetCbPurchasedCarListResV3;
import app.ipc.client.ProtoSourceHelper;
import app.linkd.LinkdConnection;
import app.linkd.LinkdForwarder;
import app.login.YYGlobals;
import dora.voice.changer.R;
import q.y.a.privacy.PrivacyAgreeState;
import sg.bigo.sdk.network.linkd.BaseLinkdManager;
import sg.bigo.svcapi.RequestCallback;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The store from its deep link (dorah://store): the car tab asks the gift service for the cars on sale (the
 * purchased-car list request leaves on the link) and lists its answer's two cars under the activity board, the one
 * on sale with its buy button, the sold-out one with its sold-out text.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreCarsOnSaleTest {

    private final List<Object[]> sent = new CopyOnWriteArrayList<>();

    private static CBPurchasedCarInfoV3 car(int id, String name, int status) {
        CBPurchasedCarInfoV3 car = new CBPurchasedCarInfoV3();
        car.carId = id;
        car.carName = name;
        car.status = status;
        car.validity = 3 * 24 * 3600;
        car.vmTypeId = 1;
        car.vmCount = 520;
        return car;
    }

    private Object[] await(Class<?> request) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            for (Object[] a : sent) if (request.isInstance(a[0])) return a;
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); // the list's pull-to-refresh starts it after its delay
        }
        throw new AssertionError("not sent: " + request.getSimpleName());
    }

    /** The list scrolled to the row at position, as a user scrolls down past the activity board. */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void theStoreListsTheCarsOnSaleThatTheGiftServiceAnswers() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        SharePrefManager.setRunningStatus(app, 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        ActivityController<MainActivity> mainPage = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainPage.get();
        ShadowLooper.idleMainLooper();
        while (shadowOf(main).getNextStartedActivity() != null) ;
        mainPage.pause().stop(); // the main page goes behind the store, as on a device
        YYClient client = (YYClient) YYGlobals.ipcService;
        client.appConfig.setUid(100200300); // as the login's answer stores it
        BaseLinkdManager linkd = (BaseLinkdManager) ((LinkdForwarder) client.linkdClient).delegate;
        linkd.tcpConn = new LinkdConnection(main, linkd, null, null, null); // the link's login answered
        linkd.connectState.set(2);
        LinkdClient.instance.notifyConnStat(2);
        ShadowLooper.idleMainLooper();
        // No server here: the gift service's purchased-car request is kept with its answer handler.
        ConnectionService link = client.protoSource;
        ConnectionService keep = (ConnectionService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ConnectionService.class}, (proxy, m, args) -> {
            if (args != null && args.length > 1 && args[0] instanceof GetCbPurchasedCarListReqV3 && args[1] instanceof RequestCallback) {
                sent.add(args);
                return null;
            }
            return m.invoke(link, args);
        });
        ((GiftManager) YYGlobals.getGiftManager()).requestSender = keep;

        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("dorah://store"));
        view.setPackage(app.getPackageName());
        DeepLinkWeihuiActivity router = Robolectric.buildActivity(DeepLinkWeihuiActivity.class, view).setup().get();
        ShadowLooper.idleMainLooper();
        Intent toStore = shadowOf(router).getNextStartedActivity();
        assertEquals(SyviNexActivity.class.getName(), toStore.getComponent().getClassName());
        SyviNexActivity store = Robolectric.buildActivity(SyviNexActivity.class, toStore).setup().get();
        ShadowLooper.idleMainLooper();

        Object[] asked = await(GetCbPurchasedCarListReqV3.class);
        GetCbPurchasedCarListReqV3 req = (GetCbPurchasedCarListReqV3) asked[0];
        assertEquals(client.appConfig.getAppId(), req.appId);
        GetCbPurchasedCarListResV3 res = new GetCbPurchasedCarListResV3();
        res.resCode = 200;
        res.version = "7";
        res.stime = 1800000000;
        res.carInfos = new ArrayList<>();
        res.carInfos.add(car(41, "Comet", 1)); // on sale
        res.carInfos.add(car(42, "Meteor", 2)); // sold out
        @SuppressWarnings("unchecked") RequestCallback<ProtoMessage> answer = (RequestCallback<ProtoMessage>) asked[1];
        answer.onResponse(res);

        RecyclerView cars = null;
        for (int i = 0; i < 40 && (cars == null || cars.getAdapter() == null || cars.getAdapter().getItemCount() < 3); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            View screen = store.getWindow().getDecorView();
            android.util.DisplayMetrics window = store.getResources().getDisplayMetrics(); // laid out at its window's own size
            screen.measure(View.MeasureSpec.makeMeasureSpec(window.widthPixels, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(window.heightPixels, View.MeasureSpec.EXACTLY));
            screen.layout(0, 0, window.widthPixels, window.heightPixels);
            cars = store.findViewById(R.id.syviNexListRv);
        }
        assertEquals(3, cars.getAdapter().getItemCount()); // the activity board, then the two cars
        View comet = row(cars, 1);
        View meteor = row(cars, 2);
        assertEquals("Comet", ((TextView) comet.findViewById(R.id.tv_car_name)).getText().toString());
        assertEquals(app.getString(R.string.ij), ((TextView) comet.findViewById(R.id.tv_buy)).getText().toString());
        assertEquals("Meteor", ((TextView) meteor.findViewById(R.id.tv_car_name)).getText().toString());
        assertEquals(app.getString(R.string.it), ((TextView) meteor.findViewById(R.id.tv_buy)).getText().toString());
    }
}
