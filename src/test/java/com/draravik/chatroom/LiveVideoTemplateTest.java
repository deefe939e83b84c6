package com.draravik.chatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.draravik.UserTaps.tappable;

import android.content.pm.ActivityInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.yy.huanju.component.moreFunc.v2.MoreFuncPanelFragmentV2;
import com.yy.huanju.jaldevik.template.chat.JaldeVikDefaultTemplate;
import com.yy.huanju.livevideo.LiveVideoTemplate;
import com.yy.huanju.livevideo.widget.LandscapeModeDefinitionSelectDialog;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.webcomponent.RoomWebViewDialog;
import com.yy.huanju.widget.dialog.CommonDialogV3;

import app.chatroom.im.RoomModeKt;
import app.core.AppState;
import app.livevideo.protocol.HelloRoomLiveVideoInfo;
import app.pref.Preferences;
import app.room.service.RoomServiceImpl;
import app.room.session.RoomSessionManager;
import app.media.proto.server.GetMediaServer;
import app.voice.playmethod.proto.HelloGetRoomPlayMethodReq;
import app.voice.playmethod.proto.HelloGetRoomPlayMethodRsp;
import app.voice.playmethod.proto.HelloStartRoomPlayMethodReq;
import app.voice.playmethod.proto.HelloStartRoomPlayMethodRsp;
import dora.voice.changer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The live video room, from the owner's more-functions panel: before the real-name check has passed the live video
 * tile only offers the check; once it has, the tile asks the server to start play method 4 and the answer shows the
 * live video template. The play's data, pushed with the stream's address and key, fills the owner's publish panel,
 * which a tap on the video's tools shows; the tools' full-screen button turns the room to landscape, whose bottom bar
 * picks the video's definition (high, stored) from its definition dialog, and the engine's stream state brings back
 * the publish panel, whose help tip opens the room's help page in the room's web dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveVideoTemplateTest {
    @Test
    public void theOwnerStartsALiveVideoAndSeesItsStreamAddress() throws Exception {
        ChatRoomActivity land = landscapeLiveVideo(new PlayModePushes());
        TextView definition = land.findViewById(R.id.landscape_mode_definition_select);
        assertEquals(land.getString(R.string.akl), definition.getText().toString());
        tappable(definition).performClick();
        EnteredRoom.idle();
        LandscapeModeDefinitionSelectDialog definitions = EnteredRoom.shownOn(land, LandscapeModeDefinitionSelectDialog.class);
        RecyclerView list = definitions.requireView().findViewById(R.id.definition_list);
        TextView high = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.title_text);
        assertEquals(land.getString(R.string.live_video_high_definition), high.getText().toString());
        tappable(high).performClick();
        EnteredRoom.idle();
        assertEquals(3, (int) Preferences.sessionPrefs.liveVideoResolutionMode.get());
        assertNull(EnteredRoom.shownOn(land, LandscapeModeDefinitionSelectDialog.class));

        ((RoomServiceImpl) RoomSessionManager.getInstance().roomService).onSdkVideoStatusChange(false, 0, 6, 0); // the engine: stream state 0
        EnteredRoom.idle();
        View tip = EnteredRoom.shownOn(land, LiveVideoTemplate.class).requireView().findViewById(R.id.tip);
        assertTrue(tip.isShown()); // the publish panel shows again
        tappable(tip).performClick();
        EnteredRoom.idle();
        RoomWebViewDialog help = EnteredRoom.shownOn(land, RoomWebViewDialog.class);
        assertEquals("https://h5.live.example/help/index.html", help.requireArguments().getString("param_load_url"));
    }

    /** The owner's live video room (see the class's steps up to full screen), made again in landscape. */
    static ChatRoomActivity landscapeLiveVideo(PlayModePushes pushes) throws Exception {
        EnteredRoom in = new EnteredRoom(HelloStartRoomPlayMethodReq.class, HelloGetRoomPlayMethodReq.class, GetMediaServer.class);
        ChatRoomActivity room = in.enter(EnteredRoom.OWNER);
        in.await(HelloGetRoomPlayMethodReq.class);
        HelloGetRoomPlayMethodRsp none = new HelloGetRoomPlayMethodRsp();
        none.roomId = EnteredRoom.ROOM;
        none.transationId = 1;
        in.answer(HelloGetRoomPlayMethodReq.class, none);
        assertNotNull(EnteredRoom.shownOn(room, JaldeVikDefaultTemplate.class));

        tappable(liveVideoTile(room)).performClick(); // not yet checked: the real-name check is offered, nothing is started
        EnteredRoom.idle();
        CommonDialogV3 check = EnteredRoom.shownOn(room, CommonDialogV3.class);
        assertEquals(room.getString(R.string.akt), ((TextView) check.requireView().findViewById(R.id.tvTitle)).getText().toString());
        assertFalse(in.sent.stream().anyMatch(a -> a[0] instanceof HelloStartRoomPlayMethodReq));
        check.dismissAllowingStateLoss();

        SharePrefManager.setRealNameAuthCheckStatus(ApplicationProvider.getApplicationContext(), 3); // as the user config stores it
        tappable(liveVideoTile(room)).performClick();
        HelloStartRoomPlayMethodReq start = (HelloStartRoomPlayMethodReq) in.await(HelloStartRoomPlayMethodReq.class)[0];
        assertEquals(EnteredRoom.ROOM, start.roomId);
        assertEquals(4, start.playMethod);
        HelloStartRoomPlayMethodRsp started = new HelloStartRoomPlayMethodRsp();
        started.curPlaymethod = 4;
        in.answer(HelloStartRoomPlayMethodReq.class, started);
        LiveVideoTemplate live = EnteredRoom.shownOn(room, LiveVideoTemplate.class);
        assertNotNull(live);
        assertNull(EnteredRoom.shownOn(room, JaldeVikDefaultTemplate.class));

        HelloRoomLiveVideoInfo info = new HelloRoomLiveVideoInfo();
        info.roomId = EnteredRoom.ROOM;
        info.playMethodId = 4;
        info.stage = 1;
        info.address = "rtmp://push.example/live";
        info.secret = "k-1002";
        pushes.templateData(93843, 38291, 2, info);
        View page = live.requireView();
        long now = SystemClock.uptimeMillis();
        View video = page.findViewById(R.id.liveGLSurfaceView);
        float x = video.getX() + video.getWidth() / 2f, y = video.getY() + video.getHeight() / 2f; // the video's middle, below the publish panel
        page.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0)); // the tools show
        View address = page.findViewById(R.id.content_layout);
        assertEquals(View.VISIBLE, address.getVisibility());
        tappable(address).performClick();
        EnteredRoom.idle();
        TextView shown = page.findViewById(R.id.address);
        assertTrue(shown.isShown()); // the publish panel
        assertEquals("rtmp://push.example/live", shown.getText().toString());
        assertEquals("k-1002", ((TextView) page.findViewById(R.id.key)).getText().toString());

        page.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        tappable(page.findViewById(R.id.icon_view)).performClick(); // full screen: the room asks for landscape
        EnteredRoom.idle();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, room.getRequestedOrientation());
        RuntimeEnvironment.setQualifiers("+land"); // the device turns, the room is made again
        room.recreate();
        EnteredRoom.idle();
        ChatRoomActivity land = (ChatRoomActivity) AppState.getTopActivity();
        assertEquals(2, RoomModeKt.mode);
        assertNotNull(EnteredRoom.shownOn(land, LiveVideoTemplate.class));
        return land;
    }

    /** The live video tile's face on the more-functions panel, opened from the bottom bar. */
    private static View liveVideoTile(ChatRoomActivity room) throws InterruptedException {
        tappable(room.findViewById(R.id.btn_more_function)).performClick();
        EnteredRoom.idle();
        MoreFuncPanelFragmentV2 more = EnteredRoom.shownOn(room, MoreFuncPanelFragmentV2.class);
        ViewGroup tile = more.getView().findViewById(R.id.more_func_center_live_video);
        assertEquals(View.VISIBLE, tile.getVisibility());
        return tile.getChildAt(0);
    }
}
