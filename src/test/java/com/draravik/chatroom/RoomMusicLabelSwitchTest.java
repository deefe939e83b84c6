package com.draravik.chatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.yy.huanju.musiccenter.MusicCenterFragment;
import com.yy.huanju.musiccenter.MusicLabelManageDialog;
import com.yy.huanju.musiccenter.MusicLabelSwitchDialog;
import com.yy.huanju.widget.dialog.CommonDialogV3;

import app.pref.Preferences;
import base.app.shared.proto.music.MusicExtInfo;
import dora.voice.changer.R;
import base.app.shared.proto.music.GetMusicByLabelRes;
import protocol.service.music.GetMusicByLabelsReq;
import q.y.c.music.GetUserMusicLabelRes;
import q.y.c.music.MusicInfo;
import q.y.c.music.MusicLabel;
import q.y.c.music.RemoveUserMusicLabelRes;
import q.y.c.music.ResCodeResp;
import q.y.c.music.SeqIdOnlyReq;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * My music's labels in the room's music center: the song count opens the label switch, listing my labels; a picked
 * label, confirmed, is stored as the selection and asks for its songs, which the list then shows under the label's
 * name. From the switch, the label manager removes a label once its removal is confirmed and answered.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomMusicLabelSwitchTest {

    private static MusicLabel label(int id, String name, int count) {
        MusicLabel label = new MusicLabel();
        label.labelId = id;
        label.name = name;
        label.count = count;
        return label;
    }

    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 600, list.getMeasuredHeight());
    }

    @Test
    public void aPickedLabelShowsItsSongsAndTheManagerRemovesALabel() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        EnteredRoom in = new EnteredRoom(SeqIdOnlyReq.class, GetMusicByLabelsReq.class, ResCodeResp.class);
        ChatRoomActivity room = in.enter(EnteredRoom.OWNER);
        MusicCenterFragment center = MusicCenterInRoom.open(room);
        GetUserMusicLabelRes labels = new GetUserMusicLabelRes(); // my labels
        labels.resCode = 200;
        labels.limit = 50;
        labels.labels.add(label(7, "Rock", 1));
        labels.labels.add(label(8, "Jazz", 0));
        in.answer(SeqIdOnlyReq.class, labels);
        int asked = 0;
        for (Object[] a : in.sent) if (a[0] instanceof GetMusicByLabelsReq) asked++;

        center.getView().findViewById(R.id.tv_total_music).performClick();
        MusicLabelSwitchDialog labelSwitch = MusicCenterInRoom.await(room, MusicLabelSwitchDialog.class);
        RecyclerView panel = labelSwitch.getView().findViewById(R.id.rv_label_container);
        assertEquals(3, panel.getAdapter().getItemCount()); // all songs, Rock, Jazz
        layOut(panel);
        TextView rock = (TextView) panel.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Rock", rock.getText().toString());
        rock.performClick();
        EnteredRoom.idle();
        labelSwitch.getView().findViewById(R.id.btn_ok).performClick();
        EnteredRoom.idle();
        assertEquals(List.of(7), Preferences.UserPrefHolder.musicLabelPref.getLabelSelection());
        Object[] byLabel = null;
        for (int i = 0; i < 40 && byLabel == null; i++) {
            int n = 0;
            for (Object[] a : in.sent) if (a[0] instanceof GetMusicByLabelsReq && ++n > asked) byLabel = a;
            EnteredRoom.idle();
        }
        assertEquals(List.of(7), ((GetMusicByLabelsReq) byLabel[0]).labelIds);
        GetMusicByLabelRes songs = new GetMusicByLabelRes();
        songs.resCode = 200;
        songs.total = 1;
        MusicInfo song = new MusicInfo();
        song.musicId = 42;
        song.title = "Morning Song";
        song.singer = "Someone";
        song.url = "https://music.example/42.mp3";
        songs.musics.add(song);
        MusicExtInfo extra = new MusicExtInfo();
        extra.extras.put("label_list", "7");
        songs.extras.put(42L, extra);
        in.answer(GetMusicByLabelsReq.class, songs);
        ListView myMusic = center.getView().findViewById(R.id.lv_my_music);
        for (int i = 0; i < 40 && (myMusic.getAdapter() == null || myMusic.getAdapter().getCount() < 1); i++) EnteredRoom.idle();
        assertEquals(1, myMusic.getAdapter().getCount());
        assertEquals("Morning Song", ((TextView) myMusic.getChildAt(0).findViewById(R.id.music_item_title)).getText().toString());
        assertTrue(((TextView) center.getView().findViewById(R.id.tv_total_music)).getText().toString().startsWith("Rock"));

        center.getView().findViewById(R.id.tv_total_music).performClick(); // the switch again, then its label manager
        labelSwitch = null;
        for (int i = 0; i < 40 && (labelSwitch == null || labelSwitch.getView() == null || !labelSwitch.isAdded()); i++) {
            EnteredRoom.idle();
            labelSwitch = EnteredRoom.shownOn(room, MusicLabelSwitchDialog.class);
        }
        labelSwitch.getView().findViewById(R.id.edit_entrance).performClick();
        MusicLabelManageDialog manage = MusicCenterInRoom.await(room, MusicLabelManageDialog.class);
        RecyclerView managed = manage.getView().findViewById(R.id.rv_label_container);
        assertEquals(3, managed.getAdapter().getItemCount()); // the add cell, Rock, Jazz
        layOut(managed);
        View jazz = managed.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("Jazz", ((TextView) ((android.view.ViewGroup) jazz).getChildAt(0)).getText().toString());
        jazz.findViewById(R.id.iv_remove).performClick();
        EnteredRoom.idle();
        CommonDialogV3 confirm = EnteredRoom.shownOn(room, CommonDialogV3.class);
        confirm.requireView().findViewById(R.id.tvConfirm).performClick();
        ResCodeResp remove = (ResCodeResp) in.await(ResCodeResp.class)[0];
        assertEquals(8, remove.resCode); // the removed label's id
        RemoveUserMusicLabelRes removed = new RemoveUserMusicLabelRes();
        removed.resCode = 200;
        in.answer(ResCodeResp.class, removed);
        EnteredRoom.idle();
        assertEquals(2, managed.getAdapter().getItemCount()); // Jazz is gone
        assertEquals(List.of("Rock"), Preferences.UserPrefHolder.musicLabelPref.getLabelList());
        assertEquals(app.getString(R.string.bki), EnteredRoom.shown(room));
        assertFalse(Preferences.UserPrefHolder.musicLabelPref.getLabelIds().contains(8));
    }
}
