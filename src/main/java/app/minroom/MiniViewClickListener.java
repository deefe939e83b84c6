/*
 * Handles a tap on the floating room view: with network it re-enters the pending room, reports
 * which page the tap came from, and removes the floating view; without network it shows a toast.
 */
package app.minroom;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.livestats.StatisManager;
import app.net.info.NetworkUtils2;
import app.navigation.page.PageNameRegistry;
import app.room.call.RoomSession;
import app.room.entity.RoomEntity;
import app.room.session.EnterRoomInfo;
import app.room.session.RoomSessionManager;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.commonView.BaseFragment;
import com.yy.huanju.component.feed.RoomFeedService;
import com.yy.huanju.mainpage.MainPageFragment;
import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import sg.bigo.hello.room.impl.utils.PathFrom;
import sg.bigo.hello.room.impl.utils.PathTo;

public class MiniViewClickListener implements View.OnClickListener {
    public final MiniRoomFloatView host;

    public MiniViewClickListener(MiniRoomFloatView miniRoomFloatView) {
        this.host = miniRoomFloatView;
    }

    @Override
    public void onClick(View view) {
        BaseActivity baseActivity = host.activity;
        if (NetworkUtils2.isNetworkAvailable()) {
            RoomSessionManager sessionManager = RoomSessionManager.getInstance();
            // pendingLoginMode is reset to 0 before enterRoom, which uses the stored
            // pendingEnterInfo and marks the entry as coming from the window.
            sessionManager.pendingLoginMode = 0;
            EnterRoomInfo roomInfo = sessionManager.pendingEnterInfo;
            PathFrom from = PathFrom.Window;
            RoomFeedService feedService = RoomFeedService.INSTANCE;
            sessionManager.enterRoom(roomInfo, from, PathTo.valueOf(RoomFeedService.pathTo));

            MiniRoomFloatView miniRoomView = this.host;
            // The reported page defaults to the activity's class; a fragment in content_frame, or
            // the current child of MainPageFragment, replaces it.
            Class cls = miniRoomView.activity.getClass();
            Fragment findFragmentById = miniRoomView.activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
            String pageId = null;
            if (findFragmentById == null) {
                pageId = miniRoomView.activity.getPageId();
            }
            // report the page the user came from
            if (findFragmentById instanceof MainPageFragment) {
                MainPageFragment mainPageFragment = (MainPageFragment) findFragmentById;
                pageId = mainPageFragment.getPageId();
                // Moves to the main page's current child fragment so the report names that child;
                // the main page's id is kept unless the child is a BaseFragment.
                findFragmentById = mainPageFragment.getCurrentFragment();
            }
            if (findFragmentById != null) {
                cls = findFragmentById.getClass();
                if (findFragmentById instanceof BaseFragment) {
                    pageId = ((BaseFragment) findFragmentById).getPageId();
                }
            }
            RoomSession currentRoom = RoomSessionManager.getInstance().getCurrentRoom();
            if (currentRoom != null) {
                RoomEntity roomEntity = (RoomEntity) currentRoom;
                // The room field is formatted as id-name, for example 12345-Music; nothing is
                // reported when there is no current room.
                StatisManager.InstanceHolder.instance.reportEvent("0100008", PageNameRegistry.buildReportParams(pageId, cls, ChatRoomActivity.class.getSimpleName(), roomEntity.roomId + "-" + roomEntity.name));
            }
            // The floating view is taken down after the entry request, whether or not a report was
            // sent.
            this.host.removeFromParent();
            return;
        }
        // No toast is shown when the host has no activity, for example after removeFromParent
        // cleared it.
        boolean show = baseActivity != null;
        if (show) {
            HelloToast.showResToastAt(R.string.b3j, 0);
        }
    }
}
