package com.draravik.chatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.yy.huanju.mainpage.view.MainPageRoomListFragment;
import com.yy.huanju.mainpage.view.RowRoomItemViewDoraV3;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;
import com.yy.sdk.module.chatroom.RoomInfoV2;
import com.yy.sdk.proto.IpInfo;
import com.yy.sdk.proto.YYClient;
import com.yy.sdk.proto.linkd.LinkdClient;

import app.chatroom.proto.RoomConfigRequest;
import app.chatroom.proto.RoomConfigResponse;
import app.core3.ConnectionService;
import app.core3.ProtoMessage;
import app.gameplay.proto.GetHelloRoomListLabelReq;
import app.gameplay.proto.GetHelloRoomListLabelRes;
import app.gameplay.proto.LabelBaseInfo;
import app.ipc.client.ProtoSourceHelper;
import app.linkd.LinkdConnection;
import app.linkd.LinkdForwarder;
import app.login.YYGlobals;
import app.mainpage.data.MainPageDataModel;
import app.media.proto.server.ProxyInfoRes;
import app.media.proto.server.ProxyLoginReq;
import app.media.proto.server.RoomJoinRes;
import app.media.proto.server.RoomUserInfo;
import app.media.proto.server.UserJoinMediaGroupReq;
import app.media.proto.server.UserJoinMediaGroupRes;
import app.room.seat.proto.GetMicSeatsReq;
import app.room.seat.proto.GetMicSeatsRes;
import app.chatroom.gift.HelloHistoryTextChatReq;
import app.chatroom.gift.HelloHistoryTextChatRes;
import app.chatroom.gift.TextChatReq;
import app.chatroom.gift.TextChatRes;
import dora.voice.changer.R;
import q.y.a.privacy.PrivacyAgreeState;
import sg.bigo.sdk.network.linkd.BaseLinkdManager;
import sg.bigo.svcapi.RequestCallback;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowTypeface;
import org.robolectric.shadows.ShadowLooper;

/**
 * A text on the room's public screen: the chat entry of the bottom bar opens the input; a blank text is refused with
 * its toast and nothing is sent; a typed text goes out in TextChatReq for the room, and its accepted answer puts it in
 * the public-screen list, its face code as the face's image. The input and its send button take the app's number font.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatSendTest {
    private static final int ME = 100200300;
    private static final List<Class<?>> ANSWERED = Arrays.asList(GetHelloRoomListLabelReq.class, RoomConfigRequest.class,
            RoomUserInfo.class, ProxyLoginReq.class, UserJoinMediaGroupReq.class, GetMicSeatsReq.class, TextChatReq.class,
            HelloHistoryTextChatReq.class);

    private final List<Object[]> sent = new java.util.concurrent.CopyOnWriteArrayList<>();

    @Test
    public void aTypedTextStandsOnThePublicScreen() throws Exception {
        ChatRoomActivity room = enterRoom();
        // the public screen's history, asked for the room at its login: one text of another user
        HelloHistoryTextChatReq history = (HelloHistoryTextChatReq) await(HelloHistoryTextChatReq.class)[0];
        assertEquals(1002L, history.simpleRoomId);
        HelloHistoryTextChatRes earlier = new HelloHistoryTextChatRes();
        earlier.rescode = 200;
        TextChatReq hello = new TextChatReq();
        hello.uid = 3003;
        hello.roomId = 1002L;
        hello.content = "{\"n\":\"Nightjar\",\"m\":\"Hello from the oak\",\"s\":0}";
        earlier.historyTextChat.add(hello);
        answer(HelloHistoryTextChatReq.class, earlier);
        room.findViewById(R.id.btn_chatroom_open_im).performClick();
        ShadowLooper.idleMainLooper();
        EditText input = room.findViewById(R.id.et_live_content);
        View send = room.findViewById(R.id.ib_live_send);
        assertEquals("fonts/AkzidenzGrotesk-MediumCondAlt.otf", family(input.getTypeface()));
        assertEquals("fonts/AkzidenzGrotesk-MediumCondAlt.otf", family(((TextView) send).getTypeface()));

        input.setText("   ");
        send.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(room.getString(R.string.ld), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        for (Object[] a : sent) assertTrue(!(a[0] instanceof TextChatReq));

        room.findViewById(R.id.btn_chatroom_open_im).performClick();
        ShadowLooper.idleMainLooper();
        input = room.findViewById(R.id.et_live_content);
        input.setText("Good evening, owls fp12");
        room.findViewById(R.id.ib_live_send).performClick();
        TextChatReq chat = (TextChatReq) await(TextChatReq.class)[0];
        assertEquals(1002L, chat.roomId);
        assertEquals(ME, chat.uid);
        assertEquals("Good evening, owls fp12", new JSONObject(chat.content).getString("m"));
        TextChatRes accepted = new TextChatRes();
        accepted.seqId = chat.seqId;
        accepted.uid = ME;
        accepted.resCode = 200;
        answer(TextChatReq.class, accepted);
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS); // the list's refresh and its frame
        RecyclerView screen = room.findViewById(R.id.lv_chatroom_msg_list);
        @SuppressWarnings("unchecked") RecyclerView.Adapter<RecyclerView.ViewHolder> items = screen.getAdapter();
        List<CharSequence> shown = new ArrayList<>();
        for (int i = 0; i < items.getItemCount(); i++) {
            RecyclerView.ViewHolder row = items.createViewHolder(screen, items.getItemViewType(i));
            items.bindViewHolder(row, i);
            shown.addAll(texts(row.itemView));
        }
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.toString().contains("Good evening, owls fp12")));
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.toString().contains("Hello from the oak")));
        CharSequence mine = shown.stream().filter(t -> t.toString().contains("Good evening, owls fp12")).findFirst().get();
        ImageSpan[] faces = ((Spanned) mine).getSpans(0, mine.length(), ImageSpan.class);
        assertEquals(1, faces.length);
        assertEquals("fp12", mine.subSequence(((Spanned) mine).getSpanStart(faces[0]), ((Spanned) mine).getSpanEnd(faces[0])).toString());
        assertNotNull(((BitmapDrawable) faces[0].getDrawable()).getBitmap()); // the face's image
    }

    private static String family(Typeface typeface) {
        return ((ShadowTypeface) Shadow.extract(typeface)).getFontDescription().getFamilyName();
    }

    private static List<CharSequence> texts(View view) {
        List<CharSequence> found = new ArrayList<>();
        if (view instanceof TextView) found.add(((TextView) view).getText());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) found.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return found;
    }

    /** RoomEnterTest's steps: the list answered, the second room tapped, its login answered, the room screen built. */
    private ChatRoomActivity enterRoom() throws Exception {
        SharePrefManager.setRunningStatus(ApplicationProvider.getApplicationContext(), 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        ConnectionService link = ProtoSourceHelper.sProtoSource;
        ProtoSourceHelper.sProtoSource = (ConnectionService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ConnectionService.class}, (proxy, m, args) -> {
            if (m.getName().equals("sendRequestWithRetry")) {
                sent.add(args);
                if (ANSWERED.contains(args[0].getClass())) return null;
            }
            return m.invoke(link, args);
        });
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((YYClient) YYGlobals.ipcService).appConfig.setUid(ME); // as the login's answer stores it
        SharePrefManager.setBindPhone(ME, true); // a user whose phone is bound, as the login stores it
        ShadowLooper.idleMainLooper();
        LinkdClient.instance.notifyConnStat(2);
        ShadowLooper.idleMainLooper();
        GetHelloRoomListLabelRes labels = new GetHelloRoomListLabelRes();
        labels.rescode = 200;
        LabelBaseInfo recommended = new LabelBaseInfo();
        recommended.name = MainPageDataModel.DEFAULT_CHANNEL;
        labels.labelInfos.add(recommended);
        labels.labelNames.add(recommended.name);
        answer(GetHelloRoomListLabelReq.class, labels);
        MainPageRoomListFragment roomList = findRoomList(main.getSupportFragmentManager().getFragments());
        RecyclerView tabs = roomList.mMainPageRoomSortView.recyclerView;
        tabs.scrollToPosition(1);
        ShadowLooper.idleMainLooper();
        tabs.findViewHolderForAdapterPosition(1).itemView.performClick();
        RoomConfigResponse rooms = new RoomConfigResponse();
        rooms.rooms.add(room(1001L, 2001, "Night Owls"));
        rooms.rooms.add(room(1002L, 2002, "Morning Birds"));
        answer(RoomConfigRequest.class, rooms);
        ListView list = roomList.mRefreshListView.getRefreshableView();
        RowRoomItemViewDoraV3 row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i) instanceof RowRoomItemViewDoraV3) row = (RowRoomItemViewDoraV3) list.getChildAt(i);
        }
        BaseLinkdManager linkd = (BaseLinkdManager) ((LinkdForwarder) ((YYClient) YYGlobals.ipcService).linkdClient).delegate;
        linkd.tcpConn = new LinkdConnection(main, linkd, null, null, null);
        linkd.connectState.set(2);
        row.findViewById(R.id.second).performClick();
        await(RoomUserInfo.class);
        RoomJoinRes joined = new RoomJoinRes();
        joined.roomId = 1002L;
        joined.ownerUid = 2002;
        joined.sid = 1002;
        joined.token = "t0".getBytes();
        answer(RoomUserInfo.class, joined);
        ProxyInfoRes proxies = new ProxyInfoRes();
        proxies.sid = 1002;
        proxies.mediaProxyInfo.add(new IpInfo());
        proxies.cookie = new byte[]{1}; // the media login cookie, without which the room's media start fails
        answer(ProxyLoginReq.class, proxies);
        UserJoinMediaGroupRes inGroup = new UserJoinMediaGroupRes();
        inGroup.gid = 1002L;
        inGroup.resCode = 200;
        inGroup.sid = 1002;
        answer(UserJoinMediaGroupReq.class, inGroup);
        Intent toRoom = null;
        for (int i = 0; i < 40 && toRoom == null; i++) {
            idle();
            toRoom = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        }
        ChatRoomActivity room = Robolectric.buildActivity(ChatRoomActivity.class, toRoom).setup().get();
        ShadowLooper.idleMainLooper();
        GetMicSeatsRes seats = new GetMicSeatsRes();
        seats.roomId = 1002L;
        seats.uids.addAll(Arrays.asList(2002, 0, 3003, 0, 0, 0, 0, 0, 0));
        seats.flags.addAll(Arrays.asList(1, 0, 1, 0, 0, 0, 0, 0, 0));
        answer(GetMicSeatsReq.class, seats);
        return room;
    }

    @SuppressWarnings("unchecked")
    private void answer(Class<?> request, ProtoMessage res) throws InterruptedException {
        ((RequestCallback<ProtoMessage>) await(request)[1]).onResponse(res);
        idle();
    }

    private Object[] await(Class<?> request) throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            for (Object[] a : sent) if (request.isInstance(a[0])) return a;
            idle();
        }
        throw new AssertionError("not sent: " + request.getSimpleName() + ", last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    private static void idle() throws InterruptedException {
        Thread.sleep(50);
        ShadowLooper.idleMainLooper();
    }

    private static MainPageRoomListFragment findRoomList(List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (f instanceof MainPageRoomListFragment) return (MainPageRoomListFragment) f;
            MainPageRoomListFragment in = f.isAdded() ? findRoomList(f.getChildFragmentManager().getFragments()) : null;
            if (in != null) return in;
        }
        return null;
    }

    private static RoomInfoV2 room(long id, int owner, String name) {
        RoomInfoV2 r = new RoomInfoV2();
        r.roomId = id;
        r.ownerUid = owner;
        r.roomName = name;
        r.sid = (int) id;
        r.userCount = 5;
        return r;
    }
}
