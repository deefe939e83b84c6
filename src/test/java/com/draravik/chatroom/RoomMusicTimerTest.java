package com.draravik.chatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.yy.huanju.musiccenter.MusicCenterFragment;
import com.yy.huanju.musiccenter.countdown.TimeSettingFragment;

import app.countdown.TimingStopMusicManager;
import dora.voice.changer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The music sleep timer in the room: the room's music center's menu opens the timing page; confirming with no time
 * picked ("off") sets no timer; 30 minutes picked and confirmed set the stop alarm and the page counts down.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomMusicTimerTest {

    @Test
    public void thirtyMinutesPickedSetTheStopAlarm() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        EnteredRoom in = new EnteredRoom();
        ChatRoomActivity room = in.enter(EnteredRoom.OWNER);
        MusicCenterFragment center = MusicCenterInRoom.open(room);
        center.getView().findViewById(R.id.btn_more).performClick();
        RecyclerView menu = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.recycler_view);
        menu.measure(0, 0);
        menu.layout(0, 0, 500, 1000);
        assertEquals(app.getString(R.string.w4), ((TextView) menu.getChildAt(1).findViewById(R.id.tv_title)).getText().toString());
        menu.getChildAt(1).performClick(); // the timing row, after "add music"
        TimeSettingFragment timing = MusicCenterInRoom.await(room, TimeSettingFragment.class);
        RecyclerView options = timing.getView().findViewById(R.id.lv_list_view);
        TextView countdown = timing.getView().findViewById(R.id.tv_show_count_down);
        AlarmManager alarms = (AlarmManager) app.getSystemService(Application.ALARM_SERVICE);

        timing.getView().findViewById(R.id.tvConfirm).performClick(); // nothing picked: the first row, "off"
        EnteredRoom.idle();
        assertEquals(0, TimingStopMusicManager.durationMinutes);
        assertNull(shadowOf(alarms).peekNextScheduledAlarm());
        assertEquals(app.getString(R.string.w2), countdown.getText().toString());

        options.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        options.layout(0, 0, 600, options.getMeasuredHeight());
        View thirty = options.findViewHolderForAdapterPosition(2).itemView;
        assertEquals(app.getString(R.string.w3, "30"), ((TextView) thirty.findViewById(R.id.tv_time)).getText().toString());
        thirty.performClick();
        EnteredRoom.idle();
        assertEquals(true, ((TextView) options.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_time)).isSelected());
        timing.getView().findViewById(R.id.tvConfirm).performClick();
        EnteredRoom.idle();
        assertEquals(30, TimingStopMusicManager.durationMinutes);
        assertEquals(TimingStopMusicManager.stopTimeMillis, shadowOf(alarms).peekNextScheduledAlarm().triggerAtTime);
        assertEquals(app.getString(R.string.w1, "29:59"), countdown.getText().toString());
    }
}
