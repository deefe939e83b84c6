package com.draravik.chatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.yy.sdk.module.userinfo.UserExtraInfo;

import app.buddy.remark.GetUserExtraInfoAck;
import app.buddy.remark.GetUserExtraInfoReq;
import app.httpdns.service.HttpServiceImpl;
import app.proto.userban.GetUserBanByTypesReq;
import app.proto.userban.GetUserBanByTypesRes;
import app.proto.userban.UserBanInfo;
import dora.voice.changer.R;
import service.http.HttpService;
import service.module.ModuleRegistry;
import sg.bigo.svcapi.RequestCallback;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Sharing the room outside the app: in a room entered from the main page's list, whose owner's profile gives his
 * picture, the top bar's menu's share item (once the answer says I may share) opens the share dialog. Its QQ entry
 * downloads the owner's picture for the share card, and the QQ share finds no QQ on the device: the not-installed tip
 * names QQ; its WeChat entry likewise ends in the not-installed tip naming WeChat. Nothing is started.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomShareOutsideTest {
    private static final int ME = 100200300;
    private static final String PICTURE = "https://img.example/owner_t.jpg"; // the profile's thumbnail
    private final EnteredRoom in = new EnteredRoom(GetUserBanByTypesReq.class, GetUserExtraInfoReq.class);
    private final List<String> downloads = new CopyOnWriteArrayList<>();

    @Test
    public void theRoomSharedToQqOrWeChatSaysTheyAreNotInstalled() throws Exception {
        ChatRoomActivity room = in.enter(ME);
        answerOwnersProfile();
        // the picture's server, as it answers the download
        Bitmap picture = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        ((HttpServiceImpl) ModuleRegistry.getModule(HttpService.class)).clientHolder.interceptorClient = new OkHttpClient.Builder().addInterceptor(chain -> {
            downloads.add(chain.request().url().toString());
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.parse("image/png"), png.toByteArray())).build();
        }).build();

        shareDialog(room).findViewById(R.id.ll_chatroom_share_qq).performClick();
        assertEquals("QQ", awaitShown(room, "QQ"));
        assertEquals(PICTURE, downloads.get(0)); // the owner's picture for the share card

        shareDialog(room).findViewById(R.id.ll_chatroom_share_wechat).performClick();
        assertEquals(room.getString(R.string.pu), awaitShown(room, room.getString(R.string.pu)));
        assertEquals(2, downloads.size());
        assertNull(shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity());
    }

    /** The room's seats asked for the owner's profile: answered with his name, id and picture. */
    @SuppressWarnings("unchecked")
    private void answerOwnersProfile() throws InterruptedException {
        boolean asked = false;
        for (int i = 0; i < 60 && !asked; i++) {
            for (Object[] a : in.sent) {
                if (a[0] instanceof GetUserExtraInfoReq && ((GetUserExtraInfoReq) a[0]).uid == EnteredRoom.OWNER) {
                    in.sent.remove(a);
                    asked = true;
                    GetUserExtraInfoAck profile = new GetUserExtraInfoAck();
                    profile.resCode = 200;
                    profile.uid = EnteredRoom.OWNER;
                    profile.userInfo = new UserExtraInfo();
                    profile.userInfo.mUid = EnteredRoom.OWNER;
                    profile.userInfo.mNickName = "Owen";
                    profile.userInfo.mAvatar = "{\"url\":\"https://img.example/owner.jpg\",\"url_t\":\"" + PICTURE + "\"}";
                    profile.userInfo.mStringMap.put(UserExtraInfo.STRING_MAP_HELLOID, "900300");
                    ((RequestCallback<GetUserExtraInfoAck>) a[1]).onResponse(profile);
                }
            }
            EnteredRoom.idle();
        }
        assertTrue("the owner's profile asked for", asked);
    }

    /** The menu's share item; the ban check's first answer says I may share; the share dialog shown. */
    @SuppressWarnings("unchecked")
    private Dialog shareDialog(ChatRoomActivity room) throws InterruptedException {
        ViewGroup items = null;
        for (int i = 0; i < 60 && items == null; i++) { // the button takes one tap in 600 ms: tapped again till the menu shows
            room.findViewById(R.id.menu_button).performClick();
            EnteredRoom.idle();
            Dialog menu = ShadowDialog.getLatestDialog();
            if (menu != null && menu.isShowing()) items = menu.findViewById(R.id.ll_item_container);
        }
        for (int i = 0; i < items.getChildCount(); i++) {
            TextView name = items.getChildAt(i).findViewById(R.id.text_menu_item);
            if (room.getString(R.string.ov).equals(name.getText().toString())) items.getChildAt(i).performClick();
        }
        for (int i = 0; i < 60; i++) {
            Dialog shown = ShadowDialog.getLatestDialog();
            if (shown.isShowing() && shown.findViewById(R.id.ll_chatroom_share_qq) != null) return shown;
            for (Object[] a : in.sent) {
                if (a[0] instanceof GetUserBanByTypesReq) {
                    in.sent.remove(a);
                    assertTrue(((GetUserBanByTypesReq) a[0]).banTypeVec.contains(19));
                    GetUserBanByTypesRes free = new GetUserBanByTypesRes();
                    free.rescode = 200;
                    UserBanInfo noBan = new UserBanInfo();
                    noBan.banType = 19;
                    noBan.status = 0;
                    free.banMap.put(19, noBan);
                    ((RequestCallback<GetUserBanByTypesRes>) a[1]).onResponse(free);
                }
            }
            EnteredRoom.idle();
        }
        throw new AssertionError("no share dialog");
    }

    /** The room's toast once it reads the text (the share goes on from the download's thread). */
    private static String awaitShown(ChatRoomActivity room, String text) throws InterruptedException {
        String shown = null;
        for (int i = 0; i < 60 && !text.equals(shown); i++) {
            EnteredRoom.idle();
            shown = EnteredRoom.shown(room);
        }
        return shown;
    }
}
