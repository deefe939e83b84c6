package com.draravik.chatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.google.protobuf.GeneratedMessageLite;
import com.yy.huanju.chatroom.contactcard.MiniContactCardV2;
import com.yy.huanju.interaction.playlist.PlaylistDialog;
import com.yy.huanju.jaldevik.template.base.BaseJaldeVikTemplate;

import app.tunnel.PbPushDispatcher;
import app.tunnel.TunnelDelegate;
import dora.voice.changer.R;
import hello.song_picture_list.HelloInteractPlaylist$GetSongPictureListReq;
import hello.song_picture_list.HelloInteractPlaylist$GetSongPictureListRes;
import hello.song_picture_list.HelloInteractPlaylist$SongPicture;
import net.melsatia.ProgressResponseCallback;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Another user's playlist from his seat in a room: the seat's card asks for the user's playlist and, with pictures in
 * it, offers the playlist entry; the entry opens the playlist dialog on that user, which asks for his playlist again
 * and shows its pictures in its grid.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomPlaylistTest {
    private static final int ME = 100200300;

    private final EnteredRoom in = new EnteredRoom();
    private final List<Object[]> pb = new CopyOnWriteArrayList<>();

    @Test
    public void aSeatUsersPlaylistOpensFromHisCard() throws Exception {
        ChatRoomActivity room = in.enter(ME);
        TunnelDelegate tunnel = TunnelDelegate.getInstance();
        tunnel.delegate = new PbPushDispatcher(tunnel.delegate.sender) {
            @Override
            public <E extends GeneratedMessageLite> boolean sendPbRequest(String uri, GeneratedMessageLite req, Map<String, String> m, ProgressResponseCallback<E> callback) {
                pb.add(new Object[]{req, callback});
                return true;
            }
        };

        // the user on seat 2 (3003): his card asks for his playlist
        BaseJaldeVikTemplate<?, ?> template = (BaseJaldeVikTemplate<?, ?>) room.getCurChatRoomFragment().getChildFragmentManager().findFragmentById(R.id.mic_template);
        template.getMSeatViews().get(2).getClickView().performClick();
        ShadowLooper.idleMainLooper();
        MiniContactCardV2 card = shown(room, MiniContactCardV2.class);
        assertNotNull("the seat user's card", card);
        HelloInteractPlaylist$GetSongPictureListReq asked = (HelloInteractPlaylist$GetSongPictureListReq) awaitPb(HelloInteractPlaylist$GetSongPictureListReq.class)[0];
        assertEquals(3003, asked.getToUid());
        answerPb(HelloInteractPlaylist$GetSongPictureListReq.class, playlist("https://img.example/s1.jpg", "https://img.example/s2.jpg"));
        View entry = card.requireView().findViewById(R.id.tvPlaylist);
        assertEquals(View.VISIBLE, entry.getVisibility());

        entry.performClick();
        ShadowLooper.idleMainLooper();
        PlaylistDialog dialog = shown(room, PlaylistDialog.class);
        assertNotNull("the playlist dialog", dialog);
        asked = (HelloInteractPlaylist$GetSongPictureListReq) awaitPb(HelloInteractPlaylist$GetSongPictureListReq.class)[0];
        assertEquals(3003, asked.getToUid());
        answerPb(HelloInteractPlaylist$GetSongPictureListReq.class, playlist("https://img.example/s1.jpg", "https://img.example/s2.jpg", "https://img.example/s3.jpg"));
        RecyclerView grid = dialog.requireView().findViewById(R.id.rv_playlist);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1080, grid.getMeasuredHeight());
        assertEquals(3, grid.getAdapter().getItemCount());
        assertEquals(View.GONE, dialog.requireView().findViewById(R.id.group).getVisibility()); // the empty hint stays hidden
    }

    private static <T> T shown(ChatRoomActivity room, Class<T> type) {
        for (Fragment f : room.getCurChatRoomFragment().getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return EnteredRoom.shownOn(room, type);
    }

    private Object[] awaitPb(Class<?> request) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            for (int j = pb.size() - 1; j >= 0; j--) if (request.isInstance(pb.get(j)[0])) return pb.get(j);
            EnteredRoom.idle();
        }
        throw new AssertionError("not sent: " + request.getSimpleName());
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
            res.addSongPictureList(HelloInteractPlaylist$SongPicture.newBuilder().setId(601 + i).setResource(urls[i]));
        }
        return res.build();
    }
}
