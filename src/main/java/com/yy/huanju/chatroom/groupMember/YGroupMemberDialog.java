/*
 * Shows a chat room's member list as a dialog fragment. The list comes from a GroupMemberModel,
 * which pulls members and reports changes through the Listener2 callback. onViewCreated builds the
 * views and the adapter first. init then configures the model from the newInstance arguments and
 * registers it, either at once or once the global service binding arrives. Each member batch is
 * filtered by handleMembers, copied into mMemberList and given to the adapter, after which extra
 * user info is merged in. onDismiss reports a leave statistic and releases the listener, the
 * adapter, the model and any pending handler work.
 */
package com.yy.huanju.chatroom.groupMember;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.yy.huanju.chatroom.ChatRoomStatReport;
import com.yy.huanju.chatroom.groupMember.view.GroupMemberLoadMoreView;
import com.yy.huanju.chatroom.stat.RoomRecommendBehaviorStatUtil;
import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.util.HelloToast;
import com.yy.huanju.widget.StatusLayout;
import com.yy.huanju.widget.dialog.CommonDialogV3;
import com.yy.huanju.widget.dialog.RoomOrientationAdapterDialogFragment;
import com.yy.huanju.widget.recyclerrefresh.RecyclerRefreshLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import app.util.CommonUtils;
import app.chatroom.gift.GroupMemberStruct;
import app.chatroom.groupmember.callbacks.DebugTextRunnable;
import app.chatroom.groupmember.callbacks.DialogMemberAction;
import app.chatroom.groupmember.callbacks.DialogRefreshAction;
import app.chatroom.groupmember.callbacks.DialogUpdateAction;
import app.chatroom.groupmember.callbacks.DividerDecoration;
import app.chatroom.groupmember.callbacks.GroupMemberModel;
import app.chatroom.groupmember.callbacks.HideViewRunnable;
import app.chatroom.groupmember.callbacks.HostRefreshRunnable;
import app.chatroom.groupmember.callbacks.ListMappingKt;
import app.chatroom.im.RoomModeKt;
import app.download2.DeviceUtils;
import app.contact.friends.FriendRequestSender;
import app.logging.Logger;
import q.y.a.w1.gift.GiftRouter;
import app.userinfo.aidl.IAppUserManager;
import app.jaldevik.helper.JaldeVikManager;
import app.room.session.RoomSessionManager;
import q.y.a.roomstat.ViewPageTracker;
import app.jaldevik.session.SessionState;
import app.callbacks.RennoRexUtils;
import app.soldezo.HMVerifyLauncher;
import app.threading.SdkHelper;
import app.login.YYGlobals;
import q.y.c.ipc.IStringListener;
import app.notification2.NotifyUtil;
import app.userinfo.aidl.BaseResultHandler;
import dora.voice.changer.R;
import app.core.AppState;
import app.apm.util.AppUtils2;
import app.core3.NetworkListener;
import net.renvatec.listener.LinkdConnListener;
import app.room.call.RoomSession;
import app.room.entity.RoomEntity;
import app.service.ServiceLocator;

/**
 * Also acts as the adapter's AdminPermissionProvider, so row views ask this dialog whether the
 * viewer is an admin, whether a uid is an admin or special user, and whether invite mode is on.
 */
public final class YGroupMemberDialog extends RoomOrientationAdapterDialogFragment implements NetworkListener, LinkdConnListener, YGroupMemberAdapter.AdminPermissionProvider {
    public static final String ADMIN_LIST = "admin_list";
    public static final String INVITE_ON_MIC = "invite_on_mic";
    public static final String MIC_LIST = "mic_list";
    public static final String OWNER_ID = "owner_id";
    public static final String ROOM_ID = "room_id";
    public static final String ROOM_NAME = "room_name";
    public static final String SECOND_TAG = "second_tag";
    private static final String TAG = "YGroupMemberDialog";
    private Button mBtnDebug;
    private LinearLayout mMemberEmptyLayout;
    private List<GroupMemberStruct> mMemberForDebug;
    private RecyclerView mMemberRv;
    private GroupMemberModel mModel;
    private RecyclerRefreshLayout mRefreshLayout;
    private YGroupMemberAdapter mRvAdapter;
    private StatusLayout mStatusLayout;
    public TextView mTvDebug;
    private View mView;
    /**
     * Filled once from the ADMIN_LIST argument in handleArgs; amIAdmin, isAdminListContains, the
     * invite filter and the dismiss statistic all read it.
     */
    private ArrayList<Integer> mAdminList = new ArrayList<>();
    /**
     * The dialog's own copy of the current members; setMemberListNewData clears it and refills it,
     * and the adapter is given this same list instance.
     */
    private List<GroupMemberStruct> mMemberList = new ArrayList();
    private boolean isInviteOnMic = false;
    private int myUid = 0;
    /**
     * Created without a Looper argument, so it posts to the looper of the thread that built the
     * dialog; onDismiss drops everything still queued on it.
     */
    private Handler mHandler = new Handler();
    /**
     * Set in onDismiss so that a service-bound callback arriving later does not run init on a
     * dismissed dialog.
     */
    private boolean mDismissed = false;
    private GroupMemberModel.Listener2 mListener = new GroupMemberModel.Listener2() {
        @Override
        public void onMembersAdded(List<GroupMemberStruct> list, int totalSize, boolean morePull) {
            if (totalSize == 1 || totalSize == 2) {
                YGroupMemberDialog.this.setMemberListNewData(list);
                // The merges run after setMemberListNewData because they read mMemberList, which
                // that call has just refilled.
                YGroupMemberDialog.this.handleMemberLevelInfoCombine();
                YGroupMemberDialog.this.handleMemberAccountTypeInfoCombine();
                // The refresh layout only exists after setupListView; without it the data is still
                // applied and only the load-more mode is skipped.
                if (YGroupMemberDialog.this.mRefreshLayout != null) {
                    if (morePull) {
                        YGroupMemberDialog.this.mRefreshLayout.setLoadMoreModel(RecyclerRefreshLayout.LoadModel.NONE);
                        return;
                    } else {
                        YGroupMemberDialog.this.mRefreshLayout.setLoadMoreModel(RecyclerRefreshLayout.LoadModel.COMMON_MODEL);
                        return;
                    }
                }
                return;
            }
            if (totalSize == 3 || totalSize == 4) {
                YGroupMemberDialog.this.setMemberListNewData(list);
                YGroupMemberDialog.this.handleMemberLevelInfoCombine();
                YGroupMemberDialog.this.handleMemberAccountTypeInfoCombine();
            }
        }

        @Override
        public void onMessage(String message) {
            YGroupMemberDialog.this.notifyUserKicked(message);
        }

        @Override
        public void onMembersRemoved(List<Integer> list) {
            YGroupMemberDialog.this.handleGroupMemberDeleted(list);
        }

        @Override
        public void onListEmpty() {
            // Posted rather than called directly, so the host refresh runs later on mHandler's
            // thread instead of inside the model's callback.
            YGroupMemberDialog.this.mHandler.post(new HostRefreshRunnable(YGroupMemberDialog.this));
        }

        @Override
        public void onLoadingChanged() {
            // Clears any progress indicator on the host and ends both the pull-to-refresh and the
            // load-more animations, whichever one started the load.
            if (YGroupMemberDialog.this.getActivity() instanceof BaseActivity) {
                ((BaseActivity) YGroupMemberDialog.this.getActivity()).hideProgress();
            }
            if (YGroupMemberDialog.this.mRefreshLayout != null) {
                YGroupMemberDialog.this.mRefreshLayout.finishRefresh();
                YGroupMemberDialog.this.mRefreshLayout.finishLoadMore();
            }
        }
    };
    private Runnable mDebugRunnable = new Runnable() {
        @Override
        public void run() {
            // Stops the polling once the host activity is gone or finishing.
            if (YGroupMemberDialog.this.getActivity() == null || YGroupMemberDialog.this.getActivity().isFinishing()) {
                return;
            }
            listenDebugString(new IStringListener.Stub() {
                @Override
                public void onStringReceived(final String debugInfo) throws RemoteException {
                    YGroupMemberDialog.this.mHandler.post(new DebugTextRunnable(YGroupMemberDialog.this, debugInfo));
                    YGroupMemberDialog.this.mHandler.postDelayed(YGroupMemberDialog.this.mDebugRunnable, 3000L);
                }
            });
        }
    };

    /** Asks the user service for the debug string; without the service nothing is asked and the polling stops. */
    private void listenDebugString(IStringListener listener) {
        IAppUserManager userManager = YYGlobals.getUserManager();
        if (userManager == null) {
            return;
        }
        try {
            // The two numeric arguments are passed through unchanged; a RemoteException is only
            // logged, which ends the polling chain.
            userManager.listenDebugString(131211, 131467, listener);
        } catch (RemoteException e) {
            Logger.error(TAG, "listenDebugString failed", e);
        }
    }

    /**
     * Reads the newInstance arguments into the model. It must run after setupListView, because
     * admins are only copied when mRvAdapter exists, and after mModel is created, because the
     * model is written without a null check. With no arguments the model keeps its defaults.
     */
    private void handleArgs() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        int ownerUid = arguments.getInt("owner_id", 0);
        long roomId = arguments.getLong("room_id", 0L);
        this.isInviteOnMic = arguments.getBoolean(INVITE_ON_MIC, false);
        CommonUtils.logBuilderBool(CommonUtils.newBuilderStr(" is Invite On Mic "), this.isInviteOnMic, TAG);
        if (this.mRvAdapter != null) {
            List<Integer> integerArrayList = arguments.getIntegerArrayList(ADMIN_LIST);
            if (integerArrayList != null && !integerArrayList.isEmpty()) {
                this.mAdminList.addAll(integerArrayList);
            }
        }
        // The mic list is passed on even when null; what setOwnerUid does with it is up to the
        // model.
        ArrayList<Integer> integerArrayList2 = arguments.getIntegerArrayList(MIC_LIST);
        GroupMemberModel groupMemberModel = this.mModel;
        groupMemberModel.ownerUid = ownerUid;
        groupMemberModel.roomId = roomId;
        groupMemberModel.setOwnerUid(integerArrayList2);
    }

    private void handleGroupMemberDeleted(List<Integer> list) {
        YGroupMemberAdapter yGroupMemberAdapter = this.mRvAdapter;
        if (yGroupMemberAdapter != null) {
            yGroupMemberAdapter.removeMembers(list);
        }
    }

    /**
     * Re-runs the invite filter and the empty-state check on mMemberList in place, then redraws
     * every row.
     */
    public final void handleGroupMemberRefresh() {
        handleMembers(this.mMemberList);
        YGroupMemberAdapter yGroupMemberAdapter = this.mRvAdapter;
        if (yGroupMemberAdapter != null) {
            yGroupMemberAdapter.notifyDataSetChanged();
        }
    }

    private void handleKickClick(final GroupMemberStruct member) {
        if (member == null) {
            return;
        }
        SessionState instance = SessionState.INSTANCE;
        // While the template mode is on, a member who holds a seat cannot be kicked; a short toast
        // is shown and no dialog opens.
        if (SessionState.isTemplateEnabled() && JaldeVikManager.getInstance().isUidOnSeat(member.uid)) {
            HelloToast.showResToastShort(R.string.i1);
            return;
        }
        CommonDialogV3.Builder builder = new CommonDialogV3.Builder();
        builder.title = getString(R.string.o5);
        builder.message = getString(R.string.o2, member.nickname);
        builder.positiveText = AppUtils2.getString2(R.string.o4);
        builder.negativeText = AppUtils2.getString2(R.string.o3);
        builder.cancelable = true;
        builder.canceledOnTouchOutside = true;
        // The confirm action gets both this dialog and the member, so confirming can come back to
        // onMemberAction with that member.
        builder.onPositive = new DialogMemberAction(this, member);
        // The alert is only shown when the host is a BaseActivity; otherwise the tap does nothing.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showAlert(builder);
        }
    }

    private void handleMemberAccountTypeInfoCombine() {
        // The callback holds this dialog, so the helper can refresh the list when account-type
        // data arrives; onDismiss clears the helper.
        ChatRoomMemberHelper.INSTANCE.combineUserAccountTypeInfo(this.mMemberList, new DialogRefreshAction(this));
    }

    private void handleMemberLevelInfoCombine() {
        ChatRoomMemberHelper.INSTANCE.mergeUserLevelAndNobleInfo(this.mMemberList, new DialogUpdateAction(this));
    }

    /**
     * Opens an activity for the tapped member through GiftRouter, then closes this dialog. dismiss
     * is reached even when no GiftRouter service is registered, but not when the member is null or
     * the activity check fails.
     */
    private void handleMemberListItemClicked(final GroupMemberStruct member) {
        if (member == null) {
            Logger.error(TAG, "handle member item click without user info, intercept.");
            return;
        }
        FragmentActivity activity = getActivity();
        if (!(activity instanceof BaseActivity) || ((BaseActivity) activity).isFinishedOrFinishing()) {
            Logger.error(TAG, "handle member item click when activity finishing or finished, intercept.");
            return;
        }
        final Bundle args = getArguments();
        GiftRouter giftRouter = ServiceLocator.getService(GiftRouter.class);
        if (giftRouter != null) {
            giftRouter.openActivityForResult(activity, member.uid, new Function1() {
                @Override
                public Object invoke(Object obj) {
                    Intent intent = (Intent) obj;
                    intent.putExtra("uid", member.uid);
                    intent.putExtra("enable_fromroom", true);
                    intent.putExtra("jump_form_source", 1);
                    if (args != null) {
                        intent.putExtra("jump_form_second_tag", args.getString("second_tag", ""));
                    }
                    return null;
                }
            });
        }
        dismiss();
    }

    /**
     * Changes the given list in place. In invite mode it removes roles 1 and 2, and also removes
     * the viewer when the viewer is an admin. It then shows either the empty layout or the status
     * layout. Example: 5 members, two with roleType 1 and one being the viewer, who is an admin,
     * leaves 2, so the status layout is shown. It does nothing until both layouts have been found
     * in onViewCreated.
     */
    private void handleMembers(List<GroupMemberStruct> memberList) {
        if (this.mMemberEmptyLayout == null || this.mStatusLayout == null) {
            return;
        }
        if (this.isInviteOnMic) {
            // Members already on a mic seat and myself as admin are not invitable.
            ListIterator<GroupMemberStruct> listIterator = memberList.listIterator();
            while (listIterator.hasNext()) {
                GroupMemberStruct next = listIterator.next();
                int roleType = next.roleType;
                if (roleType == 1 || roleType == 2 || (next.uid == this.myUid && this.mAdminList.contains(Integer.valueOf(this.myUid)))) {
                    listIterator.remove();
                }
            }
        }
        if (memberList.size() == 0) {
            this.mMemberEmptyLayout.setVisibility(View.VISIBLE);
            this.mStatusLayout.setVisibility(View.GONE);
        } else {
            this.mMemberEmptyLayout.setVisibility(View.GONE);
            this.mStatusLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Order matters here. myUid is read first because the model and the invite filter use it. The
     * model must exist before handleArgs writes to it. The listener is set before register so no
     * callback is lost. mBtnDebug and mTvDebug must already be found by initDebugView.
     */
    private void init() {
        this.myUid = RennoRexUtils.getMyUid();
        if (this.mModel == null) {
            this.mModel = new GroupMemberModel(getContext());
        }
        YYGlobals.linkdClient.addListener(this);
        handleArgs();
        GroupMemberModel groupMemberModel = this.mModel;
        groupMemberModel.myUid = this.myUid;
        groupMemberModel.listener = this.mListener;
        groupMemberModel.register();
        this.mBtnDebug.setVisibility(View.GONE);
        this.mTvDebug.setVisibility(View.GONE);
    }

    private void initDebugView() {
        this.mTvDebug = (TextView) this.mView.findViewById(R.id.tv_debug);
        this.mBtnDebug = (Button) this.mView.findViewById(R.id.but_debug);
        this.mBtnDebug.setOnClickListener(view -> updateProtocolAssistantResult());
    }

    /**
     * Packs every argument into the Bundle under the constant keys; the literal keys used here
     * match OWNER_ID, ROOM_ID and SECOND_TAG.
     */
    public static YGroupMemberDialog newInstance(long id, String roomName, int ownerUid, boolean isInviteOnMic, ArrayList<Integer> micList, ArrayList<Integer> adminList, String secondTag) {
        Bundle bundle = new Bundle();
        bundle.putLong("room_id", id);
        bundle.putString(ROOM_NAME, roomName);
        bundle.putInt("owner_id", ownerUid);
        bundle.putBoolean(INVITE_ON_MIC, isInviteOnMic);
        bundle.putIntegerArrayList(MIC_LIST, micList);
        bundle.putIntegerArrayList(ADMIN_LIST, adminList);
        bundle.putString("second_tag", secondTag);
        YGroupMemberDialog yGroupMemberDialog = new YGroupMemberDialog();
        yGroupMemberDialog.setArguments(bundle);
        return yGroupMemberDialog;
    }

    private void notifyUserKicked(String message) {
        HelloToast.showTextToastAt(message, 0);
    }

    /**
     * Filtering happens before the model, the dialog copy and the adapter receive the list, so all
     * three see the same filtered members. Does nothing until both the model and the adapter
     * exist.
     */
    private void setMemberListNewData(List<GroupMemberStruct> memberList) {
        if (this.mModel == null || this.mRvAdapter == null) {
            return;
        }
        handleMembers(memberList);
        this.mModel.setCurrentMemberList(memberList);
        this.mMemberList.clear();
        this.mMemberList.addAll(memberList);
        this.mRvAdapter.setNewData(this.mMemberList);
    }

    private void setupListView() {
        this.mMemberRv = (RecyclerView) this.mView.findViewById(R.id.ygroup_member_list);
        // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
        this.mMemberRv.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        int color = getResources().getColor(R.color.g1);
        // The 0.5 dp divider uses a different color when RoomModeKt reports mode two.
        if (RoomModeKt.isModeTwo()) {
            color = getResources().getColor(R.color.bj);
        }
        this.mMemberRv.addItemDecoration(new DividerDecoration(color, DeviceUtils.dpToPxWithContext(getContext(), 0.5f)));
        this.mRvAdapter = new YGroupMemberAdapter(R.layout.og);
        this.mRvAdapter.mAdminPermissionProvider = this;
        // Row taps are routed back here: follow goes to the server, a row tap opens the member,
        // and kick opens the confirm dialog.
        this.mRvAdapter.mMemberActionListener = new YGroupMemberAdapter.MemberActionListener() {
            @Override
            public void onFollowClick(final View view, int position, final GroupMemberStruct member) {
                final int uid = member.uid;
                // The click statistic is reported before the follow request, so it is counted
                // whatever the outcome.
                ChatRoomStatReport.CLICK_FOLLOW_IN_MEMBER_LIST.new ReportParams(Long.valueOf(RoomSessionManager.getInstance().getCurrentRoomId()), null, null, Integer.valueOf(uid)).report();
                Bundle arguments = YGroupMemberDialog.this.getArguments();
                FriendRequestSender.followUsers(uid, 1, 1, arguments == null ? null : arguments.getString("second_tag", ""), new BaseResultHandler() {
                    @Override
                    public void onUidStatusChanged(final int resCode) throws RemoteException {
                        RoomRecommendBehaviorStatUtil.reportFollowUserEvent(RoomSessionManager.getInstance().getLastRoomName(), RoomSessionManager.getInstance().getCurrentRoomId(), uid, resCode == 200);
                        if (resCode != 200) {
                            if (resCode != 432) {
                                switch (resCode) {
                                    case 420:
                                        HelloToast.showResToastShort(R.string.ic);
                                        break;
                                    case 421:
                                        HelloToast.showResToastShort(R.string.ib);
                                        break;
                                    case 422:
                                        HelloToast.showResToastShort(R.string.ia);
                                        break;
                                    default:
                                        break;
                                }
                            } else {
                                // The server asks for a human verification first.
                                HMVerifyLauncher.startVerify(6, 3, AppState.getTopActivity(), "", null);
                            }
                            return;
                        }
                        NotifyUtil.sendFollowUpdate(AppState.getContext(), uid, 1);
                        HelloToast.showResToastShort(uid == RoomSessionManager.getInstance().getOwnerUid() ? R.string.lg : R.string.qi);
                        if (view != null) {
                            view.animate().setDuration(300L).alpha(0.0f).start();
                            Handler handler = YGroupMemberDialog.this.mHandler;
                            handler.postDelayed(new HideViewRunnable(view), 300L);
                        }
                    }

                    @Override
                    public void onUidRemoved(final int resCode) throws RemoteException {
                        RoomRecommendBehaviorStatUtil.reportFollowUserEvent(RoomSessionManager.getInstance().getLastRoomName(), RoomSessionManager.getInstance().getCurrentRoomId(), uid, false);
                        HelloToast.showTextToastAt(AppState.getContext().getString(R.string.a3f, Integer.valueOf(resCode)), 0);
                    }
                });
            }

            @Override
            public void onItemClick(View view, int position, int uid) {
                // The member is taken from the adapter's data at the given position; the uid
                // argument is not used.
                YGroupMemberDialog.this.handleMemberListItemClicked(YGroupMemberDialog.this.mRvAdapter.mData.get(position));
            }

            @Override
            public void onKickOutClick(View view, int position, GroupMemberStruct groupMemberStruct) {
                YGroupMemberDialog.this.handleKickClick(groupMemberStruct);
            }
        };
        this.mMemberRv.setAdapter(this.mRvAdapter);
        this.mRefreshLayout = (RecyclerRefreshLayout) this.mView.findViewById(R.id.ygroup_member_refresh_layout);
        this.mRefreshLayout.setLoadMoreView(new GroupMemberLoadMoreView(getContext()));
        this.mRefreshLayout.setRefreshHeadView(LayoutInflater.from(getContext()).inflate(R.layout.a6f, (ViewGroup) null));
        // Load-more starts off and is only turned on by onMembersAdded when morePull is false.
        this.mRefreshLayout.setLoadMoreModel(RecyclerRefreshLayout.LoadModel.NONE);
        this.mRefreshLayout.setOnRefreshListener(new RecyclerRefreshLayout.OnRefreshListener() {
            @Override
            public void onLoadMore() {
                // A load-more gesture only asks for the next page when the model says more can be
                // loaded; otherwise the gesture gets no answer from this listener.
                if (YGroupMemberDialog.this.mModel != null && YGroupMemberDialog.this.mModel.getCanLoadMore()) {
                    YGroupMemberDialog.this.mModel.setPullModeMore();
                }
            }

            @Override
            public void onRefresh() {
                if (YGroupMemberDialog.this.mModel != null) {
                    YGroupMemberDialog.this.mModel.resetAndPull();
                }
            }
        });
    }

    private void updateProtocolAssistantResult() {
        for (int i = 0; i < 100; i++) {
            updateUserNobleImage(this.mMemberForDebug);
        }
    }

    /**
     * Stores the list in mMemberForDebug and builds an array of its non-zero uids; a null list
     * stops after it has been stored.
     */
    private void updateUserNobleImage(List<GroupMemberStruct> roomUserInfoList) {
        this.mMemberForDebug = roomUserInfoList;
        if (this.mMemberForDebug == null) {
            return;
        }
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < roomUserInfoList.size(); i++) {
            if (roomUserInfoList.get(i).uid != 0) {
                arrayList.add(Integer.valueOf(roomUserInfoList.get(i).uid));
            }
        }
        int[] iArr = new int[arrayList.size()];
        for (int index = 0; index < arrayList.size(); index++) {
            iArr[index] = ((Integer) arrayList.get(index)).intValue();
        }
    }

    @Override
    public boolean amIAdmin() {
        return isAdminListContains(this.myUid);
    }

    /**
     * Returns null on every path to satisfy Unit for Kotlin callers; once the model has been
     * released in onDismiss the call is dropped.
     */
    public Unit addUserInfo(GroupMemberStruct groupMemberStruct) {
        GroupMemberModel groupMemberModel = this.mModel;
        if (groupMemberModel == null) {
            return null;
        }
        groupMemberModel.addUserInfo(groupMemberStruct);
        return null;
    }

    public View getScrollToTopActionView() {
        return this.mMemberRv;
    }

    @Override
    public void onNetworkStateChanged(boolean good) {
        YGroupMemberAdapter yGroupMemberAdapter = this.mRvAdapter;
        if (yGroupMemberAdapter != null) {
            yGroupMemberAdapter.notifyDataSetChanged();
        }
    }

    public Unit notifyAdapter() {
        YGroupMemberAdapter yGroupMemberAdapter = this.mRvAdapter;
        if (yGroupMemberAdapter == null) {
            return null;
        }
        yGroupMemberAdapter.notifyDataSetChanged();
        return null;
    }

    @Override
    public boolean isAdminListContains(int uid) {
        ArrayList<Integer> arrayList = this.mAdminList;
        // Compares boxed Integers with equals, so a uid matches by value.
        return arrayList != null && arrayList.contains(Integer.valueOf(uid));
    }

    public boolean isInRoom(int uid) {
        // A linear scan of the filtered copy, so a member removed by the invite filter counts as
        // not in the room.
        Iterator<GroupMemberStruct> it = this.mMemberList.iterator();
        while (it.hasNext()) {
            if (it.next().uid == uid) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isInviteOnMic() {
        return this.isInviteOnMic;
    }

    @Override
    public boolean isKtvUserContains(int uid) {
        GroupMemberModel groupMemberModel = this.mModel;
        // Returns false once the model has been released.
        return groupMemberModel != null && groupMemberModel.isSpecialUser(uid);
    }

    /**
     * Gives the adapter a fresh copy of its own data, so it holds a new list instance, then
     * redraws everything.
     */
    public Unit refreshMemberList() {
        if (this.mRvAdapter == null) {
            return null;
        }
        List<GroupMemberStruct> data = this.mRvAdapter.getData();
        this.mRvAdapter.setNewData(ListMappingKt.copyMemberList(data));
        this.mRvAdapter.notifyDataSetChanged();
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(0, R.style.fy);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is kept in mView because the setup methods look up their children through it
        // rather than through the view passed to onViewCreated.
        this.mView = inflater.inflate(R.layout.gf, container, false);
        return this.mView;
    }

    /**
     * The leave statistic is only sent while a room session exists. memberCount is the last
     * visible position plus one: with rows 0 to 7 visible it is 8, and with nothing visible the
     * position is -1, giving 0. identity is 0 for the owner, 1 for an admin and 2 otherwise.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        int memberCount;
        int identity;
        RoomSession currentRoom = RoomSessionManager.getInstance().getCurrentRoom();
        if (currentRoom != null) {
            RecyclerView.LayoutManager layoutManager = this.mMemberRv.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                memberCount = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition() + 1;
            } else {
                memberCount = 0;
            }
            // 0: room owner, 1: admin, 2: ordinary member
            int ownerUid = ((RoomEntity) currentRoom).ownerUid;
            int selfUid = this.myUid;
            if (ownerUid == selfUid) {
                identity = 0;
            } else {
                identity = !isAdminListContains(selfUid) ? 2 : 1;
            }
            ChatRoomStatReport.LEAVE_MEMBER_LIST_PAGE.new ReportParams(Long.valueOf(RoomSessionManager.getInstance().getCurrentRoomId()), null, null, null,
                    Integer.valueOf(memberCount), Integer.valueOf(identity), null, null, null, null, null, null, null, null, 0, 0,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null,
                    null).report();
        }
        // Teardown follows: unregister, detach the adapter, release the model and set it to null,
        // clear the helper, and drop queued runnables so the debug poll and fade-out jobs do not
        // run after dismissal.
        if (YYGlobals.isBound()) {
            SdkHelper.unregisterListener(this);
        }
        RecyclerView recyclerView = this.mMemberRv;
        if (recyclerView != null) {
            recyclerView.setAdapter(null);
        }
        GroupMemberModel groupMemberModel = this.mModel;
        if (groupMemberModel != null) {
            groupMemberModel.release();
            this.mModel = null;
        }
        ChatRoomMemberHelper.clear();
        this.mHandler.removeCallbacksAndMessages(null);
        this.mDismissed = true;
        super.onDismiss(dialog);
    }

    @Override
    public void onResume() {
        super.onResume();
        ViewPageTracker.getInstance().markViewPage("T3001");
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(true);
            Window window = dialog.getWindow();
            if (window != null) {
                // -1 is MATCH_PARENT. Mode one gives a full-width panel 412 dp tall; any other
                // mode gives a 290 dp wide panel at full height.
                if (RoomModeKt.isModeOne()) {
                    window.setLayout(-1, DeviceUtils.systemDpToPx(412));
                } else {
                    window.setLayout(DeviceUtils.systemDpToPx(290), -1);
                }
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The layouts and the adapter must be ready before init runs, because handleArgs and the
        // model callbacks depend on them. Without a service binding, init is deferred to the bound
        // callback and skipped if the dialog has been dismissed by then.
        super.onViewCreated(view, savedInstanceState);
        this.mMemberEmptyLayout = (LinearLayout) this.mView.findViewById(R.id.chartoom_member_empty);
        this.mStatusLayout = (StatusLayout) this.mView.findViewById(R.id.status_layout);
        initDebugView();
        setupListView();
        if (YYGlobals.isBound()) {
            init();
        } else {
            YYGlobals.addBoundListener(z -> {
                if (!this.mDismissed) {
                    init();
                }
            });
        }
    }

    @Override
    public void onLinkdConnStat(int connStat) {
        // Connection state 2 with a live model triggers a full reset and pull; other states and a
        // released model are ignored.
        if (connStat == 2 && this.mModel != null) {
            this.mModel.resetAndPull();
        }
    }

    @Override
    public void onLinkdConnCookieChanged(int op, byte[] cookie) {
    }

    /**
     * The user confirmed kicking member: the model keeps it (for the "kicked" notice) and asks the
     * server to kick it (GroupMemberModel.addUserInfo).
     */
    public final void onMemberAction(GroupMemberStruct member) {
        this.mModel.addUserInfo(member);
    }
}
