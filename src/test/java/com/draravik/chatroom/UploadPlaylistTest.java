package com.draravik.chatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.draravik.interaction.playlist.UploadPlaylistActivity;
import com.google.protobuf.GeneratedMessageLite;
import com.yy.huanju.chatroom.contactcard.MiniContactCardV2;
import com.yy.huanju.jaldevik.template.base.BaseJaldeVikTemplate;
import com.yy.huanju.widget.dialog.CommonDialogV3;

import app.dialog2.OptionDialog;
import app.httpdns.service.HttpServiceImpl;
import app.room.seat.proto.MicOperateReq;
import app.room.seat.proto.MicOperateRes;
import app.tunnel.PbPushDispatcher;
import app.tunnel.TunnelDelegate;
import app.upload.token.UploadTokenManager;
import dora.voice.changer.R;
import hello.song_picture_list.HelloInteractPlaylist$BatchAddSongPictureReq;
import hello.song_picture_list.HelloInteractPlaylist$BatchAddSongPictureRes;
import hello.song_picture_list.HelloInteractPlaylist$DeleteSongPictureReq;
import hello.song_picture_list.HelloInteractPlaylist$DeleteSongPictureRes;
import hello.song_picture_list.HelloInteractPlaylist$GetSongPictureListReq;
import hello.song_picture_list.HelloInteractPlaylist$GetSongPictureListRes;
import hello.song_picture_list.HelloInteractPlaylist$SongPicture;
import net.melsatia.ProgressResponseCallback;
import service.http.HttpService;
import service.module.ModuleRegistry;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * My playlist from my own seat in a room (its card's playlist entry, action 18): the upload page asks for my playlist
 * and shows its 49 pictures after the add tile; a photo picked from the album is uploaded, its address goes out in
 * the add request, and the accepted answer shows the page's toast; with 50 pictures the add tile only tells the limit.
 * A delete the server refuses shows the failure toast and keeps the picture.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadPlaylistTest {
    private static final int ME = 100200300;

    private final EnteredRoom in = new EnteredRoom(MicOperateReq.class);
    private final List<Object[]> pb = new CopyOnWriteArrayList<>();
    private final List<Request> uploads = new CopyOnWriteArrayList<>();

    private Object[] awaitPb(Class<?> request) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            for (int j = pb.size() - 1; j >= 0; j--) if (request.isInstance(pb.get(j)[0])) return pb.get(j);
            EnteredRoom.idle();
        }
        throw new AssertionError("not sent: " + request.getSimpleName() + ", uploads: " + uploads.size() + ", last toast: "
                + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void answerPb(Class<?> request, GeneratedMessageLite res) throws InterruptedException {
        Object[] asked = awaitPb(request);
        pb.remove(asked);
        ((ProgressResponseCallback) asked[1]).onResponse(res);
        EnteredRoom.idle();
        EnteredRoom.idle();
    }

    private static HelloInteractPlaylist$GetSongPictureListRes playlist(String... urls) {
        HelloInteractPlaylist$GetSongPictureListRes.Builder res = HelloInteractPlaylist$GetSongPictureListRes.newBuilder().setResCode(0);
        for (int i = 0; i < urls.length; i++) {
            res.addSongPictureList(HelloInteractPlaylist$SongPicture.newBuilder().setId(501 + i).setResource(urls[i]));
        }
        return res.build();
    }

    @Test
    public void aPickedPhotoIsUploadedToMyPlaylist() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE); // allowed on the device
        ChatRoomActivity room = in.enter(ME);
        TunnelDelegate tunnel = TunnelDelegate.getInstance();
        tunnel.delegate = new PbPushDispatcher(tunnel.delegate.sender) {
            @Override
            public <E extends GeneratedMessageLite> boolean sendPbRequest(String uri, GeneratedMessageLite req, Map<String, String> m, ProgressResponseCallback<E> callback) {
                pb.add(new Object[]{req, callback});
                return true;
            }
        };
        // the picture service's answer to the upload, as its server gives it
        ((HttpServiceImpl) ModuleRegistry.getModule(HttpService.class)).clientHolder.longClient = new OkHttpClient.Builder().addInterceptor(chain -> {
            uploads.add(chain.request());
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.parse("application/json"), "{\"url\":\"https://img.example/p50.jpg\",\"url_t\":\"https://img.example/p50_t.jpg\",\"sts\":\"0\"}")).build();
        }).build();
        UploadTokenManager.token = "t-upload"; // an upload token fetched earlier, good for an hour
        UploadTokenManager.tokenTimeMillis = System.currentTimeMillis() - 1000;
        UploadTokenManager.tokenExpireMillis = 3600_000L;

        // I take the free seat 3, then my seat's card offers my playlist
        BaseJaldeVikTemplate<?, ?> template = (BaseJaldeVikTemplate<?, ?>) room.getCurChatRoomFragment().getChildFragmentManager().findFragmentById(R.id.mic_template);
        template.getMSeatViews().get(3).getClickView().performClick();
        MicOperateRes taken = new MicOperateRes();
        taken.roomId = EnteredRoom.ROOM;
        taken.seatNo = 3;
        taken.op = 1;
        taken.targetUid = ME;
        in.answer(MicOperateReq.class, taken);
        template.getMSeatViews().get(3).getClickView().performClick();
        ShadowLooper.idleMainLooper();
        MiniContactCardV2 card = null;
        for (Fragment f : room.getCurChatRoomFragment().getChildFragmentManager().getFragments()) {
            if (f instanceof MiniContactCardV2) card = (MiniContactCardV2) f;
        }
        assertNotNull("my seat's card", card);
        HelloInteractPlaylist$GetSongPictureListReq mine = (HelloInteractPlaylist$GetSongPictureListReq) awaitPb(HelloInteractPlaylist$GetSongPictureListReq.class)[0];
        assertEquals(ME, mine.getToUid());
        answerPb(HelloInteractPlaylist$GetSongPictureListReq.class, playlist("https://img.example/p1.jpg", "https://img.example/p2.jpg"));
        View entry = card.requireView().findViewById(R.id.tvPlaylist);
        assertEquals(View.VISIBLE, entry.getVisibility());
        entry.performClick();
        ShadowLooper.idleMainLooper();
        Intent toPlaylist = shadowOf(room).getNextStartedActivity();
        assertEquals(UploadPlaylistActivity.class.getName(), toPlaylist.getComponent().getClassName());
        assertEquals(ME, toPlaylist.getIntExtra("uid", 0));
        UploadPlaylistActivity page = Robolectric.buildActivity(UploadPlaylistActivity.class, toPlaylist).setup().get();
        ShadowLooper.idleMainLooper();

        assertEquals(ME, ((HelloInteractPlaylist$GetSongPictureListReq) awaitPb(HelloInteractPlaylist$GetSongPictureListReq.class)[0]).getToUid());
        answerPb(HelloInteractPlaylist$GetSongPictureListReq.class, playlist(pictures(49)));
        RecyclerView list = page.findViewById(R.id.list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(50, list.getAdapter().getItemCount()); // the add tile, then the 49 pictures
        assertNotNull(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_playlist_item));

        list.findViewHolderForAdapterPosition(0).itemView.performClick(); // the add tile
        ShadowLooper.idleMainLooper();
        OptionDialog options = (OptionDialog) ShadowDialog.getLatestDialog();
        assertTrue(options.isShowing());
        options.buttonContainer.findViewWithTag(14).performClick(); // the album
        ShadowLooper.idleMainLooper();
        Intent toAlbum = shadowOf(page).getNextStartedActivityForResult().intent;
        File photo = new File(app.getFilesDir(), "album/pic.jpg");
        photo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo.getPath());
        shadowOf(page).receiveResult(toAlbum, Activity.RESULT_OK, new Intent().putExtra("select_image", picked));

        HelloInteractPlaylist$BatchAddSongPictureReq add = (HelloInteractPlaylist$BatchAddSongPictureReq) awaitPb(HelloInteractPlaylist$BatchAddSongPictureReq.class)[0];
        assertEquals(1, uploads.size()); // the photo went to the picture service first
        assertEquals("POST", uploads.get(0).method());
        assertEquals(1, add.getResourceListCount());
        assertEquals("https://img.example/p50.jpg", add.getResourceList(0));
        answerPb(HelloInteractPlaylist$BatchAddSongPictureReq.class, HelloInteractPlaylist$BatchAddSongPictureRes.newBuilder().setResCode(0).build());
        assertEquals(app.getString(R.string.playlist_picture_uploaded), EnteredRoom.shown(page));
        answerPb(HelloInteractPlaylist$GetSongPictureListReq.class, playlist(pictures(50)));
        assertEquals(51, list.getAdapter().getItemCount()); // the list asked again holds the new picture

        list.findViewHolderForAdapterPosition(0).itemView.performClick(); // the add tile again: 50 is the most a playlist holds
        ShadowLooper.idleMainLooper();
        CommonDialogV3 full = null;
        for (Fragment f : page.getSupportFragmentManager().getFragments()) if (f instanceof CommonDialogV3) full = (CommonDialogV3) f;
        assertNotNull("the playlist-full alert", full);
        assertEquals(app.getString(R.string.b_j, 50), ((TextView) full.requireView().findViewById(R.id.tvMessage)).getText().toString());

        // a delete the server refuses tells so and leaves the picture in the list
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_delete).performClick();
        ShadowLooper.idleMainLooper();
        ((OptionDialog) ShadowDialog.getLatestDialog()).buttonContainer.findViewWithTag(13).performClick(); // delete
        answerPb(HelloInteractPlaylist$DeleteSongPictureReq.class, HelloInteractPlaylist$DeleteSongPictureRes.parseFrom(new byte[]{8, 1})); // resCode 1
        assertEquals(app.getString(R.string.delete_playlist_pic_failed), EnteredRoom.shown(page));
        assertEquals(51, list.getAdapter().getItemCount());
    }

    private static String[] pictures(int count) {
        String[] urls = new String[count];
        for (int i = 0; i < count; i++) urls[i] = "https://img.example/p" + (i + 1) + ".jpg";
        return urls;
    }
}
