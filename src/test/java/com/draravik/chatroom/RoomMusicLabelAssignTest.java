package com.draravik.chatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.yy.huanju.musiccenter.MusicCenterFragment;
import com.yy.huanju.musiccenter.MusicLabelAssignDialog;
import com.yy.huanju.musiccenter.MusicLabelInputDialog;

import app.contact.db.MyMusicListDbHelper;
import app.music.info.MusicInfoEntity;
import app.pref.Preferences;
import base.app.shared.proto.music.TextFormatter;
import dora.voice.changer.R;
import protocol.service.music.GetMusicByLabelsReq;
import q.y.c.music.AddUserMusicLabelReq;
import q.y.c.music.GetUserMusicLabelRes;
import q.y.c.music.MusicLabelListReq;
import q.y.c.music.MusicLabelListRes;
import q.y.c.music.SeqIdOnlyReq;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A song's labels in the room's music center: its row's label button opens the label dialog, which has no label
 * yet; its add button opens the label input, where a blank name cannot be confirmed; a typed one goes out as the
 * add-label request and, once answered, stands in the dialog; picked and confirmed, it goes out as the song's label
 * list and, once answered, the song carries it.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomMusicLabelAssignTest {

    @Test
    public void aNewLabelIsAddedAndSetOnTheSong() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        EnteredRoom in = new EnteredRoom(SeqIdOnlyReq.class, GetMusicByLabelsReq.class, AddUserMusicLabelReq.class, MusicLabelListReq.class);
        ChatRoomActivity room = in.enter(EnteredRoom.OWNER);
        MusicInfoEntity song = new MusicInfoEntity(); // a song of the music library in my music
        song.musicId = 42;
        song.title = "Morning Song";
        song.singer = "Someone";
        song.url = "https://music.example/42.mp3";
        song.isLocal = 1;
        song.timestamp = System.currentTimeMillis();
        MyMusicListDbHelper.addOrUpdateOneMusic(app, song);
        MusicCenterFragment center = MusicCenterInRoom.open(room);
        GetUserMusicLabelRes labels = new GetUserMusicLabelRes(); // my labels: none yet
        labels.resCode = 200;
        labels.limit = 50;
        in.answer(SeqIdOnlyReq.class, labels);

        ListView myMusic = center.getView().findViewById(R.id.lv_my_music);
        for (int i = 0; i < 40 && myMusic.getChildCount() < 1; i++) EnteredRoom.idle();
        myMusic.getChildAt(0).findViewById(R.id.music_item_label).performClick();
        MusicLabelAssignDialog assign = MusicCenterInRoom.await(room, MusicLabelAssignDialog.class);
        RecyclerView labelList = assign.getView().findViewById(R.id.rv_label_container);
        assertEquals(0, labelList.getAdapter().getItemCount());
        assertEquals(app.getString(R.string.bk0, "Morning Song"), ((TextView) assign.getView().findViewById(R.id.tv_music_name)).getText().toString());
        View add = assign.getView().findViewById(R.id.empty_add_btn);
        assertEquals(View.VISIBLE, add.getVisibility());
        add.performClick();

        MusicLabelInputDialog input = MusicCenterInRoom.await(room, MusicLabelInputDialog.class);
        EditText name = input.getView().findViewById(R.id.et_text);
        View ok = input.getView().findViewById(R.id.btn_ok);
        name.setText("   "); // a blank name cannot be confirmed
        assertFalse(ok.isEnabled());
        name.setText("Rock");
        assertTrue(ok.isEnabled());
        ok.performClick();
        AddUserMusicLabelReq added = (AddUserMusicLabelReq) in.await(AddUserMusicLabelReq.class)[0];
        assertEquals("Rock", added.label);
        TextFormatter addedRes = new TextFormatter();
        addedRes.resCode = 200;
        addedRes.labelId = 7;
        in.answer(AddUserMusicLabelReq.class, addedRes);
        EnteredRoom.idle();
        assertFalse(input.isAdded());
        assertEquals(app.getString(R.string.bk6), EnteredRoom.shown(room));
        assertEquals(List.of("Rock"), Preferences.UserPrefHolder.musicLabelPref.getLabelList());
        assertEquals(1, labelList.getAdapter().getItemCount()); // the new label stands in the dialog

        labelList.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        labelList.layout(0, 0, 600, labelList.getMeasuredHeight());
        TextView rock = (TextView) labelList.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Rock", rock.getText().toString());
        rock.performClick(); // picked
        EnteredRoom.idle();
        assertTrue(((TextView) labelList.findViewHolderForAdapterPosition(0).itemView).isSelected());
        assign.getView().findViewById(R.id.btn_ok).performClick();
        MusicLabelListReq set = (MusicLabelListReq) in.await(MusicLabelListReq.class)[0];
        assertEquals(42L, set.key);
        assertEquals(List.of(7), set.labelIds);
        MusicLabelListRes setRes = new MusicLabelListRes();
        setRes.resCode = 200;
        in.answer(MusicLabelListReq.class, setRes);
        for (int i = 0; i < 40 && !MyMusicListDbHelper.getMusicLabelIds(app, 42).contains(7); i++) EnteredRoom.idle();
        assertEquals(List.of(7), MyMusicListDbHelper.getMusicLabelIds(app, 42)); // the song carries the label
        assertEquals(app.getString(R.string.ay1), EnteredRoom.shown(room));
        assertFalse(assign.isAdded());
    }
}
