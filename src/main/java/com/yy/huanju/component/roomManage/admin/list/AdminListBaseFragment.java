/*
 * Implements an abstract bottom dialog that lists the current room's admins and falls back to an
 * empty "add admin" view. When the view is created it builds the AdminListAdapter, registers a
 * room callback and an EventCenter observer, and requests the admin list. The result comes back
 * through onAdminListUpdated, which either fills the adapter with a copy of the room's admin uids
 * or shows the empty view. An OnAddAdminListener event, such as the one the add-by-ID dialog
 * publishes, triggers a refetch. Subclasses supply the layout, which must contain ll_no_admin and
 * lv_admins. onDestroyView undoes every registration, including the adapter's own callback and
 * pending task.
 */
package com.yy.huanju.component.roomManage.admin.list;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.commonView.BottomWrapDialogFragment;
import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import java.util.ArrayList;

import app.room.call.RoomSession;
import app.room.entity.RoomEntity;

import q.y.a.t1.roommanage.addadmin.OnAddAdminListener;
import q.y.a.t1.roommanage.adminlist.AdminListAdapter;
import app.chatroom.viewmodel.RoomTagInfoView;
import q.y.a.eventcenter.EventCenter;
import app.room.session.RoomSessionManager;
import app.room.call.MediaUserListener;
import app.room.session.RoomSessionListener;
import q.y.a.roomstat.ViewPageTracker;
import hello.base.app.task.PendingTask;
import app.login.YYGlobals;
import app.net.info.NetworkUtils2;

public abstract class AdminListBaseFragment extends BottomWrapDialogFragment implements OnAddAdminListener {
    public static final int MAX_COUNT = 10;

    public static final String TAG = "AdminListBaseFragment";

    public AdminListAdapter mAdminListAdapter;

    private ListView mLvAdmins;

    private View mLlNoAddmin;

    @Nullable
    @Override
    public abstract View onCreateView(@NonNull LayoutInflater inflater,
                                      @Nullable ViewGroup container,
                                      @Nullable Bundle savedInstanceState);

    @SuppressLint("ClickableViewAccessibility")
    public void initViews(View view) {
        mAdminListAdapter = new AdminListAdapter(getContext());
        mLlNoAddmin = view.findViewById(R.id.ll_no_admin);
        mLvAdmins = (ListView) view.findViewById(R.id.lv_admins);
        mLvAdmins.setAdapter(mAdminListAdapter);
        // Assigns a listener that overrides nothing, so the interface's default behavior applies.
        mAdminListAdapter.listener = new AdminListAdapter.Listener() {};
        // Runs after the adapter exists because it writes the adapter's fromSource.
        initSecondTag();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views and the adapter are set up before the callback is registered and the fetch starts,
        // so a quick result finds them ready.
        initViews(view);
        RoomSessionManager.getInstance().addRoomCallback(mRoomUserCallback);
        EventCenter.addObserver(this);
        getAdminList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Also detaches the adapter's own room callback and pending task. The task's listener is
        // nulled before cancel, and the reference is dropped afterward.
        AdminListAdapter adapter = mAdminListAdapter;
        RoomSessionManager.getInstance().removeRoomCallback(adapter.roomUserCallback);
        PendingTask pendingTask = adapter.pendingTask;
        if (pendingTask != null) {
            pendingTask.listener = null;
            pendingTask.cancel();
            adapter.pendingTask = null;
        }
        RoomSessionManager.getInstance().removeRoomCallback(mRoomUserCallback);
        EventCenter.removeObserver(this);
    }

    private final MediaUserListener mRoomUserCallback = new RoomSessionListener() {
        @Override
        public void onAdminListUpdated(int result, int remove) {
            if (result == 0) {
                RoomSession roomInfo = RoomSessionManager.getInstance().getCurrentRoom();
                // With no current room or no admin uid list, the result is ignored and the view is
                // left as it was.
                if (roomInfo == null || ((RoomEntity) roomInfo).getAdminUids() == null) {
                    return;
                }
                // The room's admin uid list is copied so the adapter does not share it with the
                // room entity.
                ArrayList<Integer> adminUids = new ArrayList<>(((RoomEntity) roomInfo).adminUids);
                if (adminUids.isEmpty()) {
                    showAddAdminView(true);
                    if (getActivity() instanceof BaseActivity) {
                        ((BaseActivity) getActivity()).hideProgress();
                    }
                } else {
                    showAddAdminView(false);
                    AdminListAdapter adapter = mAdminListAdapter;
                    // The adapter's uids and infos are replaced entirely before fetchAdminInfos
                    // loads details for the new uids.
                    adapter.adminInfos.clear();
                    adapter.adminUids.clear();
                    if (!adminUids.isEmpty()) {
                        adapter.adminUids.addAll(adminUids);
                    }
                    adapter.notifyDataSetChanged();
                    adapter.fetchAdminInfos();
                }
            } else {
                // A non-zero result shows the empty view along with an error toast.
                showAddAdminView(true);
                HelloToast.e(R.string.kd, 0);
            }
        }
    };

    public final void getAdminList() {
        if (YYGlobals.isConnected() && NetworkUtils2.isNetworkAvailable()) {
            // The list arrives asynchronously through onAdminListUpdated, not as a return value.
            RoomSessionManager.getInstance().fetchAdminList();
        } else {
            HelloToast.e(R.string.b35, 0);

            // 如果有本地数据就不显示添加管理员view了
            showAddAdminView(mAdminListAdapter.getCount() <= 0);
        }
    }

    /**
     * Exactly one of the empty view and the list is visible at a time.
     */
    public final void showAddAdminView(boolean show) {
        if (show) {
            mLlNoAddmin.setVisibility(View.VISIBLE);
            mLvAdmins.setVisibility(View.GONE);
        } else {
            mLlNoAddmin.setVisibility(View.GONE);
            mLvAdmins.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAddAdminSuccess() {
        // Refetches so a newly added admin appears in the list.
        getAdminList();
    }

    private void initSecondTag() {
        // Any null along the component lookup leaves fromSource unchanged.
        if (getFragmentComponent() != null) {
            RoomTagInfoView roomTagView = getFragmentComponent().get(RoomTagInfoView.class);
            if (roomTagView != null && roomTagView.getRoomTagInfo() != null) {
                mAdminListAdapter.fromSource = roomTagView.getRoomTagInfo().getSecondaryTagName();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Marks this page as viewed with the tracker each time the dialog resumes, not only on
        // first show.
        ViewPageTracker.getInstance().markViewPage("T3026");
    }
}
