package com.draravik.chatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;

import app.callbacks.RennoRexUtils;
import app.dialog2.LoadingDialog;
import app.core3.ConnectionService;
import app.ipc.client.ProtoSourceHelper;
import app.room.pcs.CreateRoomReq;
import app.room.session.RoomCreateResultHolder;
import app.threading.SdkHelper;
import deeplink.DeepLinkRouter;
import dora.voice.changer.R;
import q.y.a.privacy.PrivacyAgreeState;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** A logged-in user without a room opens room creation by its deep link: a too long name is refused; a valid one goes out as a create request, whose timeout the screen shows. */
@RunWith(RobolectricTestRunner.class)
public class RoomCreateTest {

    @Test
    public void aNamedRoomIsRequestedAndItsTimeoutShown() throws Exception {
        SharePrefManager.setRunningStatus(ApplicationProvider.getApplicationContext(), 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // the login answer's safety flags (as InitResultCallback hands them on): the phone is bound, so no bind dialog
        Bundle safety = new Bundle();
        safety.putString("9", "1");
        Bundle loginResult = new Bundle();
        loginResult.putBundle("safety_args", safety);
        SdkHelper.saveBindPhoneFlag(loginResult);
        ShadowLooper.idleMainLooper();
        // what goes out on the link stand-in is seen on its way there
        ConnectionService link = ProtoSourceHelper.sProtoSource;
        List<Object> sent = new ArrayList<>();
        ProtoSourceHelper.sProtoSource = (ConnectionService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ConnectionService.class}, (proxy, m, args) -> {
            if (m.getName().equals("sendRequestWithRetry")) sent.add(args[0]);
            return m.invoke(link, args);
        });
        DeepLinkRouter.dispatch(main, "dorah://create_room", null); // RoomDeepLinkRegistry.CreateRoomHandler asks for my room
        // the my-room answer, built here: no room yet, so RoomCallback opens the create page (nothing builds the
        // GroupManager yet, so the code's own query has posted error 9; RoomCallback takes only the first result)
        RoomCreateResultHolder.Holder.INSTANCE.roomCallback.onMyRoomList(new ArrayList<>(), new HashMap<>());
        Intent toCreate = shadowOf(main).getNextStartedActivity();
        RoomCreateByNameActivity activity = Robolectric.buildActivity(RoomCreateByNameActivity.class, toCreate).setup().get();
        ShadowLooper.idleMainLooper();

        TextView create = activity.findViewById(R.id.tv_create_room);
        EditText name = activity.findViewById(R.id.et_room_name);
        assertEquals(activity.getString(R.string.bic), create.getText().toString());
        assertFalse(create.isEnabled()); // no type, no name
        activity.findViewById(R.id.btn_room_type_fun).performClick();
        name.setText("Friday night music"); // 16 characters without its spaces: over 10
        assertTrue(create.isEnabled());
        create.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.big), ShadowToast.getTextOfLatestToast());
        assertFalse(sent.stream().anyMatch(p -> p instanceof CreateRoomReq));

        Thread.sleep(700); // the create button takes one click in 600 ms
        name.setText("Night Owls");
        create.performClick();
        ShadowLooper.idleMainLooper();

        CreateRoomReq req = (CreateRoomReq) sent.stream().filter(p -> p instanceof CreateRoomReq).findFirst().get();
        assertEquals("NightOwls", req.name); // spaces taken out
        assertEquals(0, req.tag); // a fun room
        assertEquals(16, req.roomType); // the page's default source flag
        assertEquals(RennoRexUtils.getMyUid(), req.uid);
        // no server: the request times out, and the room session helper shows the create failure
        assertEquals(activity.getString(R.string.bid), ShadowToast.getTextOfLatestToast());
        LoadingDialog progress = (LoadingDialog) ShadowDialog.getLatestDialog(); // shown while creating, dismissed by the result
        assertEquals(activity.getString(R.string.alv), progress.message.toString());
        assertFalse(progress.isShowing());
        assertFalse(activity.isFinishing());
    }
}
