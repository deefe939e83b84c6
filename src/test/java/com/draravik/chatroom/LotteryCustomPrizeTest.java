package com.draravik.chatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.draravik.dorviNia.setting.DorviNiaSettingActivity;
import com.yy.huanju.component.moreFunc.v2.MoreFuncPanelFragmentV2;
import com.yy.huanju.dorviNia.maindialog.view.DorviNiaFragment;
import com.yy.huanju.dorviNia.setting.prize.custom.AddPrizeDialogFragment;
import com.yy.huanju.dorviNia.setting.prize.custom.CustomPrizeFragment;
import com.yy.huanju.fgservice.usermodulestatus.PullStatusCallback;

import app.lottery.party.DorviNiaGetConfReq;
import app.lottery.party.DorviNiaGetConfRes;
import app.lottery.party.PcsDorviNiaAddCustomPrizeReq;
import app.lottery.party.PcsDorviNiaAddCustomPrizeRes;
import app.room.attr.proto.PullPrescribedRoomReq;
import app.room.pcs.HelloPullPrescribedRoomRes;
import app.roomlist.proto.PullUserListModuleStatusRes;
import dora.voice.changer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * A custom prize added by the room's owner: the more panel's lottery entry and the party panel's start open the party
 * settings (the config answered with the custom-prize permission); the prize tabs' custom page, empty, opens the
 * add-prize dialog, which cuts a name over ten characters back with its toast; the typed name goes out to the server, and the
 * answer's prize id puts the prize in the custom page's list.
 */
@RunWith(RobolectricTestRunner.class)
public class LotteryCustomPrizeTest {
    private final EnteredRoom in = new EnteredRoom(PullPrescribedRoomReq.class, DorviNiaGetConfReq.class, PcsDorviNiaAddCustomPrizeReq.class);

    @Test
    public void theOwnerAddsACustomPrize() throws Exception {
        in.seatUids = java.util.Arrays.asList(EnteredRoom.OWNER, 0, 0, 0, 0, 0, 0, 0, 0);
        in.start(EnteredRoom.OWNER);
        // this user's lists are open (a closed one hides the lottery entry), as the module status pulled on the way says
        Object[] statusAsked = null;
        for (int i = 0; i < 200 && statusAsked == null; i++) {
            for (Object[] a : in.sent) if (a[1] instanceof PullStatusCallback) statusAsked = a;
            if (statusAsked == null) EnteredRoom.idle();
        }
        PullUserListModuleStatusRes open = new PullUserListModuleStatusRes();
        open.listModuleStatus = 1;
        ((PullStatusCallback) statusAsked[1]).onResponse(open);
        EnteredRoom.idle();
        ChatRoomActivity room = in.pickRoom();
        HelloPullPrescribedRoomRes details = new HelloPullPrescribedRoomRes();
        details.roomId = EnteredRoom.ROOM;
        details.sid = (int) EnteredRoom.ROOM;
        details.ownerUid = EnteredRoom.OWNER;
        details.roomName = "Morning Birds";
        details.userCount = 1;
        details.type2transId.put(2, 1L);
        in.answer(PullPrescribedRoomReq.class, details);

        room.findViewById(R.id.btn_more_function).performClick();
        EnteredRoom.idle();
        MoreFuncPanelFragmentV2 more = EnteredRoom.shownOn(room, MoreFuncPanelFragmentV2.class);
        ((ViewGroup) more.getView().findViewById(R.id.more_func_more_lottery_party)).getChildAt(0).performClick();
        EnteredRoom.idle();
        DorviNiaFragment party = EnteredRoom.shownOn(room, DorviNiaFragment.class);
        party.getView().findViewById(R.id.start_dorvi_nia).performClick();
        DorviNiaGetConfRes conf = new DorviNiaGetConfRes();
        conf.permission = 1;
        conf.maxPrizeCount = 3;
        conf.maxCustomPrizeCount = 3;
        conf.durationChoiceList.add(10);
        in.answer(DorviNiaGetConfReq.class, conf);
        Intent toSetting = shadowOf(room).getNextStartedActivity();
        assertEquals(DorviNiaSettingActivity.class.getName(), toSetting.getComponent().getClassName());
        DorviNiaSettingActivity setting = Robolectric.buildActivity(DorviNiaSettingActivity.class, toSetting).setup().get();
        EnteredRoom.idle();

        // the prize tabs' second page: the custom prizes, none yet
        ViewPager pages = findPager(setting.findViewById(android.R.id.content));
        pages.setCurrentItem(1);
        EnteredRoom.idle();
        CustomPrizeFragment custom = EnteredRoom.shownOn(setting, CustomPrizeFragment.class);
        assertNotNull("the custom prize page", custom);
        View empty = custom.requireView().findViewById(R.id.container);
        assertEquals(View.VISIBLE, empty.getVisibility());
        empty.performClick();
        ShadowLooper.idleMainLooper();
        AddPrizeDialogFragment add = EnteredRoom.shownOn(setting, AddPrizeDialogFragment.class);
        assertNotNull("the add-prize dialog", add);
        EditText name = add.requireView().findViewById(R.id.input_edit);
        View confirm = add.requireView().findViewById(R.id.title_text);
        name.setText("Dinner with me"); // over ten characters: cut back, with the page's toast
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("Dinner wit", name.getText().toString());
        assertEquals(setting.getString(R.string.aq5), EnteredRoom.shown(setting));
        name.setText("Dinner");
        assertTrue(confirm.isEnabled());
        confirm.performClick();

        PcsDorviNiaAddCustomPrizeReq added = (PcsDorviNiaAddCustomPrizeReq) in.await(PcsDorviNiaAddCustomPrizeReq.class)[0];
        assertEquals("Dinner", added.prizeName);
        PcsDorviNiaAddCustomPrizeRes ok = new PcsDorviNiaAddCustomPrizeRes();
        ok.prizeId = 901;
        in.answer(PcsDorviNiaAddCustomPrizeReq.class, ok);
        assertFalse(add.isAdded());
        RecyclerView list = custom.requireView().findViewById(R.id.recycler_view);
        assertEquals(View.VISIBLE, list.getVisibility());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        assertEquals(2, list.getAdapter().getItemCount()); // the new prize, then the add tile
        assertTrue(texts(list.getChildAt(0)).contains("Dinner|"));
    }

    private static ViewPager findPager(View view) {
        if (view instanceof ViewPager) return (ViewPager) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewPager in = findPager(((ViewGroup) view).getChildAt(i));
                if (in != null) return in;
            }
        }
        return null;
    }

    private static String texts(View view) {
        StringBuilder all = new StringBuilder();
        if (view instanceof TextView) all.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }
}
