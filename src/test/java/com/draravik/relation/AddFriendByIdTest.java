package com.draravik.relation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.draravik.commonView.FragmentContainerActivity;
import com.draravik.contact.FriendRequestActivity;
import com.draravik.contactinfo.display.activity.ContactInfoActivityNew;
import com.draravik.relationchain.base.view.RelationActivity;
import com.draravik.sdk.message.BigoProvider;
import com.yy.huanju.contacts.ContactInfoStruct;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;
import com.yy.sdk.config.AppUserData;
import com.yy.sdk.module.friend.AddFriendMessage;
import com.yy.sdk.module.userinfo.AppUserInfoManager;
import com.yy.sdk.proto.YYClient;

import app.callbacks.RennoRexUtils;
import app.core3.ConnectionService;
import app.linkd.LinkdConnection;
import app.linkd.LinkdForwarder;
import app.login.YYGlobals;
import app.profile.contract.ContactCommonPresenter;
import app.profile.contract.ContactPullCallback;
import app.proto.friend.ExtraInfoPacket;
import app.proto.friend.IntQuadAckMsg;
import dora.voice.changer.R;
import k0.a.x.e.message.MessageController;
import k0.a.x.e.message.MessageSender;
import k0.a.x.e.message.proto.SendMessageRequest;
import k0.a.x.e.message.proto.SendMessageResponse;
import q.y.a.privacy.PrivacyAgreeState;
import q.y.a.sparse.KeyedSparseArray;
import sg.bigo.sdk.network.linkd.BaseLinkdManager;
import sg.bigo.svcapi.RequestCallback;

import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Adding a friend by id from the relation page: a typed id that is no number, and the user's own id, are refused with
 * the page's own toasts; another id is asked for, and the answered user's profile opens, marked as found by search.
 * Its add-friend button opens the request page: the typed greeting goes out on the link with the user's uid; refused
 * (on the other's blacklist) the page says so and stays, accepted it says the request is sent and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class AddFriendByIdTest {
    private static final int ME = 100100100;

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void aTypedIdOpensThatUsersProfileAndAFriendRequestGoesOut() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // A device creates the manifest's providers at the start; Robolectric only on first use. This one sets up the chat cache the profile asks.
        Robolectric.setupContentProvider(BigoProvider.class, "dora.voice.changer.content.provider.initializer");
        SharePrefManager.setRunningStatus(app, 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        AppUserData me = AppUserData.getInstance(app, true); // the own id, as the login keeps it
        me.helloid = "900100";
        me.save();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // what goes out on the user manager's link is kept on its way there; the id query waits here for its answer
        List<Object[]> sent = new ArrayList<>();
        AppUserInfoManager users = (AppUserInfoManager) YYGlobals.getUserManager();
        ConnectionService link = users.protocolClient;
        users.protocolClient = (ConnectionService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ConnectionService.class}, (proxy, m, args) -> {
            if (args != null && args.length > 1 && args[0] instanceof IntQuadAckMsg) { sent.add(args); return null; }
            return m.invoke(link, args);
        });

        main.findViewById(R.id.newui_message).performClick();
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.first_icon).performClick(); // the message tab's relation entry
        RelationActivity relation = Robolectric.buildActivity(RelationActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        relation.findViewById(R.id.addFriendsBtn).performClick();
        Intent toAdd = shadowOf(relation).getNextStartedActivity();
        assertEquals(FragmentContainerActivity.FragmentEnum.ADD_FRIEND, toAdd.getSerializableExtra(FragmentContainerActivity.TYPE_FRAGMENT_CONTAINER));
        FragmentContainerActivity page = Robolectric.buildActivity(FragmentContainerActivity.class, toAdd).setup().get();
        ShadowLooper.idleMainLooper();
        EditText id = page.findViewById(R.id.et_hello_id);
        id.setText("abc");
        page.findViewById(R.id.btn_search_helloid).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(page.getString(R.string.a7f), ShadowToast.getTextOfLatestToast()); // no number
        id.setText("900100");
        page.findViewById(R.id.btn_search_helloid).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(page.getString(R.string.a7g), ShadowToast.getTextOfLatestToast()); // the user's own id
        assertTrue(sent.isEmpty());

        id.setText("900200");
        page.findViewById(R.id.btn_search_helloid).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, sent.size());
        IntQuadAckMsg query = (IntQuadAckMsg) sent.get(0)[0];
        assertEquals(900200, query.resCode); // the id searched for
        ExtraInfoPacket found = new ExtraInfoPacket();
        found.appId = 200;
        found.extraInfo.mUid = 100200300;
        found.extraInfo.mNickName = "Dan";
        ((RequestCallback) sent.get(0)[1]).onResponse(found);
        ShadowLooper.idleMainLooper();
        Intent toProfile = shadowOf(page).getNextStartedActivity();
        assertEquals(ContactInfoActivityNew.class.getName(), toProfile.getComponent().getClassName());
        assertEquals(100200300, toProfile.getIntExtra("uid", 0));
        assertTrue(toProfile.getBooleanExtra("from_search_friend", false));
        assertEquals(6, toProfile.getIntExtra("jump_form_source", 0));

        // the profile, with the user the user-info query answers; its add-friend button opens the request page
        ((YYClient) YYGlobals.ipcService).appConfig.setUid(ME); // as the login's answer stores it
        SharePrefManager.setBindPhone(ME, true);
        ContactInfoActivityNew profile = Robolectric.buildActivity(ContactInfoActivityNew.class, toProfile).setup().get();
        ShadowLooper.idleMainLooper();
        ContactInfoStruct dan = new ContactInfoStruct();
        dan.uid = 100200300;
        dan.name = "Dan";
        KeyedSparseArray<ContactInfoStruct> answered = new KeyedSparseArray<>();
        answered.put(dan.uid, dan);
        new ContactPullCallback(profile.getPresenter(ContactCommonPresenter.class)).onSuccess(answered);
        ShadowLooper.idleMainLooper();
        profile.findViewById(R.id.addFriendBg).performClick();
        FriendRequestActivity request = Robolectric.buildActivity(FriendRequestActivity.class, shadowOf(profile).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        // the link is up, as after a login; what the message sender puts on it is kept, and the acks come back on it
        BaseLinkdManager linkd = (BaseLinkdManager) ((LinkdForwarder) ((YYClient) YYGlobals.ipcService).linkdClient).delegate;
        linkd.tcpConn = new LinkdConnection(main, linkd, null, null, null);
        linkd.connectState.set(2);
        List<SendMessageRequest> out = new CopyOnWriteArrayList<>(); // the sender runs on its worker thread
        MessageSender sender = MessageController.instance.sender;
        ConnectionService channel = sender.sendChannel;
        sender.sendChannel = (ConnectionService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ConnectionService.class}, (proxy, m, args) -> {
            if (m.getName().equals("send") && args[0] instanceof SendMessageRequest) { out.add((SendMessageRequest) args[0]); return true; }
            return m.invoke(channel, args);
        });
        ((EditText) request.findViewById(R.id.et_req_message)).setText("Hi Dan, found you by id");
        request.findViewById(R.id.btn_ok).performClick();
        JSONObject asked = content(await(out, 1));
        assertEquals("100200300", asked.getString("peer_uid"));
        assertEquals("Dan", asked.getString("peer_name"));
        assertEquals("Hi Dan, found you by id", asked.getString("left_msg"));
        ack(linkd, out.get(0), AddFriendMessage.EM_ADD_BUDDY_OP_SERVER_BLACKLIST); // refused: Dan has the user on his blacklist
        assertEquals(request.getString(R.string.add_friend_in_blacklist), ShadowToast.getTextOfLatestToast());
        assertFalse(request.isFinishing());

        request.findViewById(R.id.btn_ok).performClick();
        ack(linkd, await(out, 2), AddFriendMessage.EM_ADD_BUDDY_OP_SERVER_SUCCESS);
        assertEquals(request.getString(R.string.a7x), ShadowToast.getTextOfLatestToast()); // the request is sent
        assertTrue(request.isFinishing());
    }

    private static SendMessageRequest await(List<SendMessageRequest> out, int count) {
        for (int i = 0; i < 250 && out.size() < count; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        assertEquals(count, out.size());
        return out.get(count - 1);
    }

    /** The request's payload: four zero ints, then the length-prefixed JSON of the friend request. */
    private static JSONObject content(SendMessageRequest request) throws Exception {
        ByteBuffer payload = ByteBuffer.wrap(request.content).order(ByteOrder.LITTLE_ENDIAN);
        payload.position(16);
        byte[] json = new byte[payload.getInt()];
        payload.get(json);
        return new JSONObject(new String(json, StandardCharsets.UTF_8));
    }

    /** The server's ack of a sent message, pushed on the link (uri 672), until its toast shows. */
    private static void ack(BaseLinkdManager linkd, SendMessageRequest sent, int resCode) {
        SendMessageResponse res = new SendMessageResponse();
        res.senderUid = ME;
        res.sendSeqId = sent.sendSeqId;
        res.timestamp = System.currentTimeMillis();
        res.resCode = (short) resCode;
        ByteBuffer frame = ByteBuffer.allocate(10 + res.size()).order(ByteOrder.LITTLE_ENDIAN);
        frame.putInt(frame.capacity()).putInt(res.uri()).putShort((short) 200);
        res.marshall(frame);
        frame.flip();
        int toasts = ShadowToast.shownToastCount();
        linkd.onPacket(res.uri(), frame, 0);
        for (int i = 0; i < 250 && ShadowToast.shownToastCount() == toasts; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }
}
