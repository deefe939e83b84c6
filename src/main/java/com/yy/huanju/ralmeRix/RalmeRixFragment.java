package com.yy.huanju.ralmeRix;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.draravik.MyApplication;
import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.draravik.ralmeRix.RalmeRixActivity;
import com.yy.huanju.commonView.BaseFragment;
import com.yy.huanju.rennorex.utils.RennoRexHelperKt;
import com.yy.sdk.module.chatroom.RoomInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.AppUtils;
import app.apm.util.AppUtils2;
import app.chatroom.RoomInfoHelper;
import app.chatroom.roomlist.RoomWithExtraListListener;
import app.logging.Logger;
import app.quavorix.RalmeRixInfo;
import app.quavorix.RalmeRixListConfig;
import app.room.session.EnterRoomInfo;
import app.room.session.RoomSessionManager;
import sg.bigo.core.task.AppExecutors;
import sg.bigo.core.task.TaskType;
import sg.bigo.hello.room.impl.utils.PathFrom;
import sg.bigo.hello.room.impl.utils.PathTo;

/**
 * The "rooms I looked at" page of the footprint screen. It lists the rooms kept in the footprint
 * file (one entry a room, written on each room entry) newest first, with names and
 * heat from a room info fetch; a tap enters the room. clear deletes the footprint file and
 * empties the list. The activity's right text (the clear action) shows only while rooms are listed.
 */
public class RalmeRixFragment extends BaseFragment {
    private static final String TAG = "RalmeRixFragment";

    private final RalmeRixAdapter adapter = new RalmeRixAdapter(new ArrayList<RalmeRixListConfig.Bean>());

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                RalmeRixListConfig.Bean bean = (RalmeRixListConfig.Bean) adapter.getItem(position);
                if (bean != null) {
                    enterRoom(bean);
                }
            }
        });
        return recyclerView;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadFootprints();
    }

    /** Shows the activity's clear action while the list has rooms, hides it otherwise. */
    public void showActivityMenuRight() {
        FragmentActivity activity = getActivity();
        if (activity instanceof RalmeRixActivity) {
            ((RalmeRixActivity) activity).showTvRight(this, adapter.getData().isEmpty());
        }
    }

    /** Deletes every footprint (under the lock the footprint writers take) and empties the list. */
    public void clear() {
        AppExecutors.getInstance().execute(TaskType.IO, new Runnable() {
            @Override
            public void run() {
                boolean deleted;
                synchronized (RennoRexHelperKt.class) {
                    deleted = AppUtils2.deleteRecursively(RennoRexHelperKt.getRalmeRixFile());
                }
                Logger.info(TAG, "clear footprints, deleted: " + deleted);
                AppUtils2.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        showRooms(new ArrayList<RalmeRixListConfig.Bean>());
                    }
                });
            }
        });
    }

    private void loadFootprints() {
        AppExecutors.getInstance().execute(TaskType.IO, new Runnable() {
            @Override
            public void run() {
                // The cap on kept footprints is the one the footprint writer uses.
                int maxCount = AppUtils.getSharedPreferences(MyApplication.instance, "app_status", 0)
                        .getInt("room_footprint_count", 20);
                final List<RalmeRixInfo> loaded;
                synchronized (RennoRexHelperKt.class) {
                    loaded = RennoRexHelperKt.getRoomFootprints(maxCount);
                }
                AppUtils2.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        fetchRooms(loaded);
                    }
                });
            }
        });
    }

    /** Asks for the rooms of the footprints and lists them newest first. */
    private void fetchRooms(List<RalmeRixInfo> footprints) {
        final List<RalmeRixListConfig.Bean> beans = new ArrayList<>();
        for (int i = 0; i < footprints.size(); i++) { // getRoomFootprints gives them newest first
            RalmeRixInfo footprint = footprints.get(i);
            try {
                RalmeRixListConfig.Bean bean = new RalmeRixListConfig.Bean();
                bean.roomId = Long.parseLong(footprint.roomId);
                bean.enterTime = Long.parseLong(footprint.enterTime);
                bean.strTime = footprint.strTime;
                beans.add(bean);
            } catch (NumberFormatException e) {
                Logger.error(TAG, "bad footprint: " + footprint);
            }
        }
        if (beans.isEmpty()) {
            showRooms(beans);
            return;
        }
        long[] roomIds = new long[beans.size()];
        for (int i = 0; i < roomIds.length; i++) {
            roomIds[i] = beans.get(i).roomId;
        }
        RoomInfoHelper.fetchRoomsByIds(roomIds, new RoomWithExtraListListener.Stub() {
            @Override
            public void onRoomListWithExtra(List<RoomInfo> roomList, Map params, Map behaviors, byte flag) throws RemoteException {
                Map<Long, RoomInfo> rooms = new HashMap<>();
                if (roomList != null) {
                    for (RoomInfo room : roomList) {
                        rooms.put(room.roomId, room);
                    }
                }
                // Rooms the server no longer knows are left out.
                List<RalmeRixListConfig.Bean> shown = new ArrayList<>();
                for (RalmeRixListConfig.Bean bean : beans) {
                    RoomInfo room = rooms.get(bean.roomId);
                    if (room != null) {
                        bean.sid = room.sid;
                        bean.ownerUid = room.ownerUid;
                        bean.roomName = room.roomName;
                        bean.userCount = room.userCount;
                        bean.timeStamp = room.timeStamp;
                        bean.isLocked = room.isLocked;
                        shown.add(bean);
                    }
                }
                adapter.roomInfoExtras.putAll(behaviors);
                showRooms(shown);
            }

            @Override
            public void onResult(int err) throws RemoteException {
                Logger.error(TAG, "fetch footprint rooms failed: " + err);
            }
        });
    }

    private void showRooms(List<RalmeRixListConfig.Bean> beans) {
        if (isDetached() || getActivity() == null) {
            return;
        }
        adapter.setNewData(beans);
        showActivityMenuRight();
    }

    private void enterRoom(RalmeRixListConfig.Bean bean) {
        EnterRoomInfo enterRoomInfo = new EnterRoomInfo.Builder()
                .withRoomInfo(RalmeRixListConfig.toRoomInfo(bean))
                .withPageInfo(getPageId(), RalmeRixFragment.class, ChatRoomActivity.class.getSimpleName())
                .build();
        RoomSessionManager.getInstance().enterRoom(enterRoomInfo, PathFrom.Normal, PathTo.Normal);
    }
}
