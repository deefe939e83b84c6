package com.draravik.syvinex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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
import com.draravik.webcomponent.WebComponentActivity;
import com.yy.huanju.deepLink.DeepLinkWeihuiActivity;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.webcomponent.HelloWebInitParams;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;
import com.yy.sdk.proto.YYClient;
import com.yy.sdk.proto.linkd.LinkdClient;

import app.core3.ConnectionService;
import app.core3.ProtoMessage;
import app.car.proto.GetActivityCarListReq;
import app.car.proto.GetActivityCarListRes;
import com.yy.sdk.module.gift.CBPurchasedCarInfoV3;
import app.ipc.client.ProtoSourceHelper;
import app.linkd.LinkdConnection;
import app.linkd.LinkdForwarder;
import app.login.YYGlobals;
import dora.voice.changer.R;
import q.y.a.privacy.PrivacyAgreeState;
import sg.bigo.sdk.network.linkd.BaseLinkdManager;
import sg.bigo.svcapi.RequestCallback;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The store from its deep link (dorah://store): the mall's car tab asks for the activity cars and lists its answer's
 * two, the one whose activity shows its button first; a tap on that button opens the car's activity page, a tap on
 * the other's does nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreCarTest {

    private final List<Object[]> sent = new CopyOnWriteArrayList<>();

    private static CBPurchasedCarInfoV3 car(int id, String name, String link, String button) {
        CBPurchasedCarInfoV3 car = new CBPurchasedCarInfoV3();
        car.carId = id;
        car.carName = name;
        car.extraInfo.put("car_description", name + " for the summer event");
        car.extraInfo.put("activity_link", link);
        car.extraInfo.put("display_button", button);
        return car;
    }

    private Object[] await(Class<?> request) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            for (Object[] a : sent) if (request.isInstance(a[0])) return a;
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); // the list's pull-to-refresh starts it after its delay
        }
        throw new AssertionError("not sent: " + request.getSimpleName());
    }

    @Test
    public void theStoreListsItsActivityCarsAndOpensAPickedOnesActivity() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        SharePrefManager.setRunningStatus(app, 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        ConnectionService link = ProtoSourceHelper.sProtoSource;
        ProtoSourceHelper.sProtoSource = (ConnectionService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ConnectionService.class}, (proxy, m, args) -> {
            if (args != null && args.length > 1 && args[0] instanceof GetActivityCarListReq && args[1] instanceof RequestCallback) {
                sent.add(args);
                return null;
            }
            return m.invoke(link, args);
        });
        ActivityController<MainActivity> mainPage = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainPage.get();
        ShadowLooper.idleMainLooper();
        while (shadowOf(main).getNextStartedActivity() != null) ;
        mainPage.pause().stop(); // the main page goes behind the store, as on a device
        ((YYClient) YYGlobals.ipcService).appConfig.setUid(100200300); // as the login's answer stores it
        BaseLinkdManager linkd = (BaseLinkdManager) ((LinkdForwarder) ((YYClient) YYGlobals.ipcService).linkdClient).delegate;
        linkd.tcpConn = new LinkdConnection(main, linkd, null, null, null); // the link's login answered
        linkd.connectState.set(2);
        LinkdClient.instance.notifyConnStat(2);
        ShadowLooper.idleMainLooper();

        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("dorah://store"));
        view.setPackage(app.getPackageName());
        DeepLinkWeihuiActivity router = Robolectric.buildActivity(DeepLinkWeihuiActivity.class, view).setup().get();
        ShadowLooper.idleMainLooper();
        Intent toStore = shadowOf(router).getNextStartedActivity();
        assertEquals(SyviNexActivity.class.getName(), toStore.getComponent().getClassName());
        SyviNexActivity store = Robolectric.buildActivity(SyviNexActivity.class, toStore).setup().get();
        ShadowLooper.idleMainLooper();

        Object[] asked = await(GetActivityCarListReq.class);
        GetActivityCarListReq req = (GetActivityCarListReq) asked[0];
        assertEquals(0, req.page); // the first page
        GetActivityCarListRes res = new GetActivityCarListRes();
        res.resCode = 200;
        res.carList.add(car(31, "Comet", "https://act.example/comet", "1"));
        res.carList.add(car(32, "Meteor", "https://act.example/meteor", "0"));
        @SuppressWarnings("unchecked") RequestCallback<ProtoMessage> answer = (RequestCallback<ProtoMessage>) asked[1];
        answer.onResponse(res);
        ShadowLooper.idleMainLooper();

        RecyclerView cars = null;
        for (int i = 0; i < 40 && (cars == null || cars.getAdapter() == null || cars.getAdapter().getItemCount() < 2); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            View screen = store.getWindow().getDecorView();
            android.util.DisplayMetrics window = store.getResources().getDisplayMetrics(); // laid out at its window's own size
            screen.measure(View.MeasureSpec.makeMeasureSpec(window.widthPixels, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(window.heightPixels, View.MeasureSpec.EXACTLY));
            screen.layout(0, 0, window.widthPixels, window.heightPixels);
            cars = store.findViewById(R.id.activityCarList);
        }
        assertEquals(2, cars.getAdapter().getItemCount());
        cars.measure(View.MeasureSpec.makeMeasureSpec(cars.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        cars.layout(cars.getLeft(), cars.getTop(), cars.getRight(), cars.getTop() + cars.getMeasuredHeight());
        View comet = cars.findViewHolderForAdapterPosition(0).itemView;
        View meteor = cars.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Comet", ((TextView) comet.findViewById(R.id.carName)).getText().toString());
        assertEquals("Comet for the summer event", ((TextView) comet.findViewById(R.id.carDescription)).getText().toString());
        assertEquals("Meteor", ((TextView) meteor.findViewById(R.id.carName)).getText().toString());
        assertEquals(app.getString(R.string.ig), ((TextView) comet.findViewById(R.id.button)).getText().toString());
        assertEquals(app.getString(R.string.ih), ((TextView) meteor.findViewById(R.id.button)).getText().toString());

        meteor.findViewById(R.id.button).performClick(); // its activity shows no button: nothing opens
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(store).getNextStartedActivity());
        comet.findViewById(R.id.button).performClick();
        ShadowLooper.idleMainLooper();
        Intent toActivity = shadowOf(store).getNextStartedActivity();
        assertEquals(WebComponentActivity.class.getName(), toActivity.getComponent().getClassName());
        HelloWebInitParams page = toActivity.getParcelableExtra(WebComponentActivity.KEY_INIT_PARAMS);
        assertEquals("https://act.example/comet", page.getUrl());
    }
}
