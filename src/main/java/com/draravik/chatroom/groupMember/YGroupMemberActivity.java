/*
 * Shows a chat room's member list in a pull-to-refresh RecyclerView. When started for an on-mic
 * invite, it instead lets the user pick a member from the list, or lets the room owner or an admin
 * search by a typed numeric id, and returns the chosen uid as the activity result. onCreate builds
 * the views and a GroupMemberModel. onYYCreate reads the intent extras, attaches mListener and
 * registers the model. From then on, model callbacks push each new member page through
 * setMemberListNewData into mMemberList and the adapter. mAdminList and mMemberList back the
 * adapter's permission queries, the invite filtering and the level and account-type helpers.
 * onDestroy detaches the adapter, releases the model and clears the helper.
 */
package com.draravik.chatroom.groupMember;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.huanju.chatroom.groupMember.ChatRoomMemberHelper;
import com.yy.huanju.chatroom.groupMember.YGroupMemberAdapter;
import com.yy.huanju.chatroom.groupMember.view.GroupMemberLoadMoreView;
import com.yy.huanju.commonView.WhiteStatusBarActivity;
import com.yy.huanju.util.HelloToast;
import com.yy.huanju.widget.StatusLayout;
import com.yy.huanju.widget.dialog.CommonDialogV3;
import com.yy.huanju.widget.recyclerrefresh.RecyclerRefreshLayout;
import com.yy.huanju.widget.topbar.MultiTopBar;
import com.yy.sdk.module.userinfo.UserExtraInfo;
import com.yy.sdk.protocol.userinfo.AppUserInfoMap;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import app.util.CommonUtils;
import app.callbacks.RennoRexUtils;
import app.chatroom.gift.GroupMemberStruct;
import app.chatroom.groupmember.callbacks.DividerDecoration;
import app.chatroom.groupmember.callbacks.GroupMemberModel;
import app.chatroom.groupmember.callbacks.ListMappingKt;
import app.chatroom.viewmodel.RoomTagInfoView;
import q.y.a.w1.gift.GiftRouter;
import app.login.dispatch.ProtoHelper;
import app.room.session.RoomSessionManager;
import q.y.a.roomstat.ViewPageTracker;
import app.download2.DeviceUtils;
import app.dialog2.InputDialog;
import app.threading.SdkHelper;
import app.userinfo.aidl.IAppUserManager;
import q.y.c.ipc.IStringListener;
import app.logging.Logger;
import app.login.YYGlobals;
import app.userinfo.aidl.UserListCallback;
import app.groupmember.action.GroupMemberAction;
import app.groupmember.action.GroupMemberLoadAction;
import app.groupmember.action.GroupMemberRefreshRunnable;
import app.groupmember.action.GroupMemberUpdateAction;
import dora.voice.changer.R;
import app.apm.util.AppUtils2;
import app.core3.NetworkListener;
import net.renvatec.listener.LinkdConnListener;
import app.room.call.RoomSession;
import app.room.entity.RoomEntity;
import app.service.ServiceLocator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class YGroupMemberActivity extends WhiteStatusBarActivity implements NetworkListener, LinkdConnListener, YGroupMemberAdapter.AdminPermissionProvider {
    /**
     * Intent extra keys read by handleIntent: ADMIN_LIST and MIC_LIST hold integer array lists,
     * OWNER_ID is an int, ROOM_ID is a long and INVITE_ON_MIC is a boolean.
     */
    public static final String ADMIN_LIST = "admin_list";

    public static final String INVITE_ON_MIC = "invite_on_mic";

    public static final String MIC_LIST = "mic_list";

    public static final String OWNER_ID = "owner_id";

    public static final String ROOM_ID = "room_id";

    private static final String TAG = "YGroupMemberActivity";

    private Button mBtnDebug;

    private LinearLayout mMemberEmptyLayout;

    private List<GroupMemberStruct> mMemberForDebug;

    private RecyclerView mMemberRv;

    private GroupMemberModel mModel;

    /**
     * Filled from ADMIN_LIST in handleIntent and never cleared; it backs amIAdmin,
     * isAdminListContains, the search button and the self-removal filter in handleMembers.
     */
    private ArrayList<Integer> mAdminList = new ArrayList<>();

    /**
     * Holds the current, already filtered page; the same list object goes to the adapter and to
     * both combine helpers, so it is refilled in place rather than reassigned.
     */
    private List<GroupMemberStruct> mMemberList = new ArrayList<>();


    private RecyclerRefreshLayout mRefreshLayout;

    private YGroupMemberAdapter mRvAdapter;

    private StatusLayout mStatusLayout;

    private MultiTopBar mTopbar;

    private TextView mTvDebug;

    /**
     * Set from INVITE_ON_MIC; it switches row taps from opening the GiftRouter screen to returning
     * an invitee, turns on list filtering and gates checkUidAndGetOnMic.
     */
    private boolean isInviteOnMic;


    /**
     * 变更监听
     */
    private GroupMemberModel.Listener2 mListener = new GroupMemberModel.Listener2() {
        @Override
        public void onMembersAdded(List<GroupMemberStruct> newList, int pullMode, boolean isEnd) {
            // Pull modes 1 and 2 also set load-more from isEnd (true turns it off, false sets
            // COMMON_MODEL), while modes 3 and 4 only replace the data; any other mode is ignored.
            // Example: mode 2 with isEnd false replaces the list and re-enables load-more.
            switch (pullMode) {
                case 1:
                case 2:
                    setMemberListNewData(newList);
                    // The combine steps run after the replacement because they read mMemberList,
                    // not newList.
                    handleMemberLevelInfoCombine();
                    handleMemberAccountTypeInfoCombine();

                    if (mRefreshLayout != null) {
                        if (isEnd) {
                            mRefreshLayout.setLoadMoreModel(RecyclerRefreshLayout.LoadModel.NONE);
                        } else {
                            mRefreshLayout.setLoadMoreModel(RecyclerRefreshLayout.LoadModel.COMMON_MODEL);
                        }
                    }
                    break;
                case 3:
                case 4:
                    setMemberListNewData(newList);
                    handleMemberLevelInfoCombine();
                    handleMemberAccountTypeInfoCombine();

                    break;
            }

        }

        @Override
        public void onMembersRemoved(List<Integer> list) {
            handleGroupMemberDeleted(list);
        }

        @Override
        public void onLoadingChanged() {
            // Every load change ends all three indicators at once: the progress dialog, the
            // refresh header and the load-more footer.
            hideProgress();
            if (mRefreshLayout != null) {
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
            }
        }

        @Override
        public void onListEmpty() {
            // The refresh is posted to the UI handler instead of being run inside the model
            // callback.
            mUIHandler.post(new GroupMemberRefreshRunnable(YGroupMemberActivity.this));
        }

        @Override
        public void onMessage(String msg) {
            notifyUserKicked(msg);
        }
    };

    private Runnable mDebugRunnable = new Runnable() {
        @Override
        public void run() {

            // Ends the polling chain once the activity is finishing, since every received string
            // reposts this runnable.
            if (isFinishing() || isFinished()) {
                return;
            }

            listenDebugString(new IStringListener.Stub() {
                @Override
                public void onStringReceived(final String text) throws RemoteException {

                    mUIHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            mTvDebug.setText(text);
                        }
                    });


                    // Repolls 3000 ms after each answer, so polling continues only while the
                    // service keeps replying; the text itself is set through the UI handler
                    // because binder callbacks may arrive off the main thread.
                    mUIHandler.postDelayed(mDebugRunnable, 3000);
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
            userManager.listenDebugString(131211, 131467, listener);
        } catch (RemoteException e) {
            Logger.error(TAG, "listenDebugString failed", e);
        }
    }

    @Override
    public boolean amIAdmin() {
        return isAdminListContains(RennoRexUtils.getMyUid());
    }

    /**
     * 搜索uid 上麦
     */
    private void handleClickSearch() {

        String title = getString(R.string.aj3);

        String positiveBtn = getString(R.string.bjt);
        String negativeBtn = getString(R.string.i5);
        InputDialog removeUserDialog = new InputDialog(this, new InputDialog.Callback() {
            @Override
            public boolean onInputConfirmed(String content) {
                // Empty input and the user's own account id are refused with a toast, and no
                // lookup is made.
                if ("".equals(content)) {
                    HelloToast.showResToast(R.string.b_n, Toast.LENGTH_SHORT);
                    return true;
                }
                if (content.equals(RennoRexUtils.getAccountInfo())) {
                    HelloToast.showResToast(R.string.nx, Toast.LENGTH_SHORT);
                    return true;
                }
                // If parsing fails, uid stays 0 and the lookup below still runs with that value.
                int uid = 0;
                try {
                    uid = Integer.parseInt(content);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                checkUidAndGetOnMic(uid);
                return false;
            }
        }, title, null, null, negativeBtn, positiveBtn);
        removeUserDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
            }
        });
        int titleDefaultColor = getResources().getColor(R.color.r1);
        removeUserDialog.negativeButton.setBackgroundColor(titleDefaultColor);
        removeUserDialog.positiveButton.setBackgroundColor(titleDefaultColor);
        removeUserDialog.editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // A number-only keyboard with at most 9 characters keeps parseInt within int range:
        // 999999999 is below 2147483647.
        removeUserDialog.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
        removeUserDialog.show();
    }

    /**
     * 处理用户退出
     */
    private void handleGroupMemberDeleted(List<Integer> list) {
        // Does nothing before setupListView has created the adapter.
        if (mRvAdapter == null)
            return;


        mRvAdapter.removeMembers(list);

    }

    /**
     * Re-applies the invite filter and the empty-view toggle to the stored page, then redraws
     * every row.
     */
    public final void handleGroupMemberRefresh() {
        handleMembers(mMemberList);
        if (mRvAdapter != null) {
            mRvAdapter.notifyDataSetChanged();
        }
    }

    private void handleIntent() {
        Intent intent = getIntent();
        int ownerId = intent.getIntExtra(OWNER_ID, 0);
        long roomId = intent.getLongExtra(ROOM_ID, 0);
        isInviteOnMic = intent.getBooleanExtra(INVITE_ON_MIC, false);
        CommonUtils.logBuilderBool(CommonUtils.newBuilderStr(" is Invite On Mic "), isInviteOnMic, TAG);


        // ADMIN_LIST is only read once the adapter exists, and its uids are appended, so each call
        // adds to any uids already held.
        if (mRvAdapter != null) {
            ArrayList adminList = intent.getIntegerArrayListExtra(ADMIN_LIST);
            if (adminList != null && !adminList.isEmpty()) {
                mAdminList.addAll(adminList);
            }
        }


        // 邀请上麦,并且是房主或管理员 --> 添加搜索
        if (isInviteOnMic) {
            mTopbar.setTitle(R.string.o0);

            RoomSession currentRoom = RoomSessionManager.getInstance().getCurrentRoom();
            boolean isRoomSessionNotNull = currentRoom != null;
            // With no current room session nobody counts as owner, so only ADMIN_LIST membership
            // can enable the search button.
            boolean imOwner = isRoomSessionNotNull && ((RoomEntity) currentRoom).isSelfOwner();

            if (imOwner || mAdminList.contains(RennoRexUtils.getMyUid())) {
                mTopbar.setRightOnClickListener(view -> handleClickSearch());
                mTopbar.setRightText(R.string.a_);
                mTopbar.setRightTextColor(getResources().getColor(R.color.gl));
            }

        }

        Bundle extras = intent.getExtras();
        ArrayList micList = null;
        if (extras != null) {
            micList = extras.getIntegerArrayList(MIC_LIST);
        }
        // Owner uid and room id default to 0 when the extras are absent; micList stays null
        // without extras and goes to setOwnerUid unchanged.
        this.mModel.ownerUid = ownerId;
        this.mModel.roomId = roomId;

        this.mModel.setOwnerUid(micList);
    }

    /**
     * 踢人
     */
    private void handleKickClick(GroupMemberStruct groupMemberStruct) {
        if (groupMemberStruct == null) {
            return;
        }
        CommonDialogV3.Builder builder = new CommonDialogV3.Builder();
        builder.title = getString(R.string.o5);
        builder.message = getString(R.string.o2, groupMemberStruct.nickname);
        builder.positiveText = AppUtils2.getString(R.string.o4);
        builder.negativeText = AppUtils2.getString(R.string.o3);
        builder.cancelable = true;
        builder.canceledOnTouchOutside = true;
        // Confirming runs a GroupMemberAction for this member; the dialog itself removes nobody.
        builder.onPositive = new GroupMemberAction(this, groupMemberStruct);
        showAlert(builder);
    }

    private void handleMemberAccountTypeInfoCombine() {
        List<GroupMemberStruct> mutableList = mMemberList;
        GroupMemberUpdateAction groupMemberUpdateAction = new GroupMemberUpdateAction(this);

        // The helper gets the live mMemberList, not a copy, along with an action bound to this
        // activity.
        ChatRoomMemberHelper.INSTANCE.combineUserAccountTypeInfo(mutableList, groupMemberUpdateAction);
    }

    private void handleMemberLevelInfoCombine() {
        List<GroupMemberStruct> mutableList = mMemberList;
        GroupMemberLoadAction groupMemberLoadAction = new GroupMemberLoadAction(this);
        // Same pattern as the account-type merge, for level and noble data.
        ChatRoomMemberHelper.INSTANCE.mergeUserLevelAndNobleInfo(mutableList, groupMemberLoadAction);
    }

    private void handleMemberListItemClicked(final GroupMemberStruct member) {
        if (member != null) {
            final Intent intent = new Intent();
            if (isInviteOnMic) {
                // 去选择时需要特殊处理的项目 房主不可选择，如果已在麦上则不可选择
                if (mModel != null && mModel.ownerUid == member.uid) {
                    HelloToast.showResToast(R.string.nw, Toast.LENGTH_LONG);
                } else if (member.roleType == 1) {
                    HelloToast.showResToast(R.string.nz, Toast.LENGTH_LONG);
                } else {
                    // Returns the tapped member with RESULT_OK under "invitee_uid" and closes the
                    // screen.
                    intent.putExtra("invitee_uid", member.uid);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            } else {
                final RoomTagInfoView roomTagInfo = getComponent().get(RoomTagInfoView.class);
                // Outside invite mode a tap opens the GiftRouter screen with the uid and the
                // source flags, plus the room's secondary tag name when one is known; if no router
                // is registered, the tap does nothing.
                GiftRouter giftService = ServiceLocator.get(GiftRouter.class);

                if (giftService == null) {
                    return;
                }
                giftService.openActivityForResult(this, member.uid, new Function1<Intent, Unit>() {
                    @Override public Unit invoke(Intent intent) {
                        intent.putExtra("uid", member.uid);
                        intent.putExtra("enable_fromroom", true);
                        intent.putExtra("jump_form_source", 1);
                        if (roomTagInfo != null && roomTagInfo.getRoomTagInfo() != null) {
                            String s = roomTagInfo.getRoomTagInfo().getSecondaryTagName();
                            intent.putExtra("jump_form_second_tag", s);
                        }
                        return null;
                    }
                });
            }
        }
    }

    @java.lang.SuppressWarnings({"squid:S3776"})
    private void handleMembers(List<GroupMemberStruct> aList) {
        if (mMemberEmptyLayout == null || mStatusLayout == null) {
            return;
        }
        // 邀请上麦时去掉角色为 1、2 的成员，以及身为管理员的自己
        if (isInviteOnMic) {
            ListIterator<GroupMemberStruct> iterator = aList.listIterator();
            while (iterator.hasNext()) {
                GroupMemberStruct next = iterator.next();
                if (next.roleType == 1 ||
                        next.roleType == 2 ||
                        (next.uid == RennoRexUtils.getMyUid() && mAdminList.contains(RennoRexUtils.getMyUid()))
                ) {
                    iterator.remove();
                }
            }

        }

        // An empty result swaps the status layout for the empty layout, and any entries make it
        // swap back.
        if (aList.size() == 0) {
            mMemberEmptyLayout.setVisibility(View.VISIBLE);
            mStatusLayout.setVisibility(View.GONE);

        } else {
            mMemberEmptyLayout.setVisibility(View.GONE);
            mStatusLayout.setVisibility(View.VISIBLE);
        }
    }
    /**
     * 初始化调试类
     */
    private void initDebugView() {

        // These debug views are hidden again in onYYCreate.
        mTvDebug = (TextView) findViewById(R.id.tv_debug);
        mBtnDebug = (Button) findViewById(R.id.but_debug);

        mBtnDebug.setOnClickListener(v -> updateProtocolAssistantResult());
    }

    private void notifyUserKicked(String message) {
        HelloToast.showToast(message, Toast.LENGTH_SHORT);
    }
    /**
     * 新增列表
     */
    private void setMemberListNewData(List<GroupMemberStruct> list) {

        // Data that arrives before both the model and the adapter exist is dropped.
        if (mModel == null || mRvAdapter == null) {
            return;
        }

        // Filtering runs first, so the model, mMemberList and the adapter all get the filtered
        // list; clear and addAll keep the field pointing at the same list object.
        handleMembers(list);

        mModel.setCurrentMemberList(list);
        mMemberList.clear();
        mMemberList.addAll(list);
        mRvAdapter.setNewData(mMemberList);
    }

    /**
     * 成员列表
     */
    private void setupListView() {
        mMemberRv = (RecyclerView) findViewById(R.id.ygroup_member_list);

        mMemberRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // A vertical list whose rows are split by a 0.5 dp divider converted to pixels for this
        // device.
        mMemberRv.addItemDecoration(new DividerDecoration(getResources().getColor(R.color.kj), DeviceUtils.dpToPxWithContext(this, 0.5f)));
        mRvAdapter = new YGroupMemberAdapter(R.layout.og);
        // Through AdminPermissionProvider, the adapter asks this activity about admin rights,
        // invite mode and special users.
        mRvAdapter.mAdminPermissionProvider = this;
        mRvAdapter.showActions = false;
        mRvAdapter.mMemberActionListener = new YGroupMemberAdapter.MemberActionListener() {
            @Override
            public void onItemClick(final View view, int position, int itemId) {

            }

            @Override
            public void onKickOutClick(View view, int position, GroupMemberStruct groupMemberStruct) {
                // Of the two row actions, the kick-out callback goes to
                // handleMemberListItemClicked and the follow callback goes to handleKickClick.
                handleMemberListItemClicked(groupMemberStruct);
            }



            @Override
            public void onFollowClick(View view, int position, GroupMemberStruct groupMemberStruct) {
                handleKickClick(groupMemberStruct);
            }



        };

        mMemberRv.setAdapter(mRvAdapter);

        this.mRefreshLayout = (RecyclerRefreshLayout) findViewById(R.id.ygroup_member_refresh_layout);
        this.mRefreshLayout.setLoadMoreView(new GroupMemberLoadMoreView(this));

        this.mRefreshLayout.setRefreshHeadView(LayoutInflater.from(this).inflate(R.layout.a6f, null));
        // Load-more starts off, and onMembersAdded turns it on for pull modes 1 and 2 while more
        // data remains.
        this.mRefreshLayout.setLoadMoreModel(RecyclerRefreshLayout.LoadModel.NONE);
        this.mRefreshLayout.setOnRefreshListener(new RecyclerRefreshLayout.OnRefreshListener() {

            @Override
            public void onLoadMore() {
                // Asks for the next page only when the model reports that more remain.
                if (mModel != null && mModel.getCanLoadMore()) {
                    mModel.setPullModeMore();
                }
            }

            @Override
            public void onRefresh() {
                if (mModel != null) {
                    // Pull-to-refresh and a link status of 2 both restart the pull from the first
                    // page.
                    mModel.resetAndPull();
                }
            }
        });
    }

    private void updateProtocolAssistantResult() {
        for (int i = 0; i < 100; i++) {
            updateUserNobleImage(mMemberForDebug);
        }
    }

    private void updateUserNobleImage(List<GroupMemberStruct> currentMembers) {
        // Stores the list for later debug calls, then collects its non-zero uids into an int
        // array.
        this.mMemberForDebug = currentMembers;

        if (currentMembers == null) {
            return;
        }

        List<Integer> uidList = new ArrayList<>();

        for (int i = 0; i < currentMembers.size(); i++) {
            if (currentMembers.get(i).uid != 0) {
                uidList.add(currentMembers.get(i).uid);
            }
        }

        int[] uidInts = new int[uidList.size()];

        for (int i = 0; i < uidList.size(); i++) {
            uidInts[i] = uidList.get(i);
        }
    }

    public void checkUidAndGetOnMic(final int uid) {
        // The uid search only runs in invite mode.
        if (!isInviteOnMic) {
            return;
        }

        ProtoHelper.searchUserByHelloId(RennoRexUtils.getMyUid(), uid, new UserListCallback() {
            @Override
            public void onUserInfosUpdated(int[] uids, AppUserInfoMap[] userInfos) throws RemoteException {

            }

            @Override
            public void onUserExtraInfoUpdated(int reason, UserExtraInfo userExtraInfo) throws RemoteException {
                // The checks use the uid from the search reply, not the typed text.
                int finalUid = userExtraInfo.mUid;
                Intent intent = new Intent();
                if (mModel != null && mModel.ownerUid == finalUid) {
                    HelloToast.showResToast(R.string.nw, Toast.LENGTH_LONG);
                } else {
                    boolean isUserOnMic = false;
                    if (mModel != null) {
                        // Linear scan of the model's jaldeVikUids; for example, with [5, 9] and a
                        // reply uid of 9, the toast is shown and nothing is returned.
                        for (Integer uid : mModel.jaldeVikUids) {
                            if (finalUid == uid) {
                                isUserOnMic = true;
                                break;
                            }
                        }
                    }
                    if (isUserOnMic) {
                        HelloToast.showResToast(R.string.nz, Toast.LENGTH_LONG);
                    } else {
                        // Same result path as a list tap: "invitee_uid" with RESULT_OK, then the
                        // activity finishes.
                        intent.putExtra("invitee_uid", finalUid);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            }

            @Override
            public void onUserInfoRemoved(int reason) throws RemoteException {
                // The search found no user, so only a toast is shown.
                HelloToast.showResToast(R.string.a7e, Toast.LENGTH_SHORT);
            }

            @Override
            public IBinder asBinder() {
                return null;
            }
        });
    }


    /**
     * Passes the member to mModel.addUserInfo and returns null as Unit, so it can serve as a
     * Kotlin function result.
     */
    public Unit removeMember(GroupMemberStruct groupMemberStruct) {
        if (mModel != null) {
            mModel.addUserInfo(groupMemberStruct);
        }
        return null;
    }

    public Unit refreshAdapter() {
        if (mRvAdapter != null) {
            mRvAdapter.notifyDataSetChanged();
        }
        return null;
    }


    public Unit reloadMemberList() {
        if (mRvAdapter != null) {
            // Gives the adapter a fresh list built by ListMappingKt.copyMemberList from its
            // current data, then redraws.
            mRvAdapter.setNewData(ListMappingKt.copyMemberList(mRvAdapter.getData()));
            mRvAdapter.notifyDataSetChanged();
        }
        return null;
    }




    @Override
    public View getDBClickToTopView() {
        // Views that setBackToTop uses: double-tapping the top bar scrolls the member list back to
        // the top.
        return mTopbar;
    }


    @Override
    public View getScrollToTopActionView() {
        return mMemberRv;
    }




    @Override
    public boolean isAdminListContains(int uid) {
        // A uid counts as admin only when it is in the intent-supplied list.
        return mAdminList != null && mAdminList.contains(uid);
    }


    /**
     * Searches only the current filtered page, so a member who is not yet loaded, or the user's
     * own entry after the invite filter removed it, gives false.
     */
    public boolean isInRoom(int myUid) {

        for (GroupMemberStruct roomMember : mMemberList) {
            if (roomMember.uid == myUid) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean isInviteOnMic() {
        return isInviteOnMic;
    }

    @Override
    public boolean isKtvUserContains(int uid) {
        // False until the model exists.
        return mModel != null && mModel.isSpecialUser(uid);
    }



    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.cr);
        this.mMemberEmptyLayout = (LinearLayout) findViewById(R.id.chartoom_member_empty);
        this.mTopbar = (MultiTopBar) findViewById(R.id.tb_topbar);
        this.mTopbar.setCompoundDrawablesForBack(R.drawable.b7_);
        this.mTopbar.setTitleColor(getResources().getColor(R.color.gl));
        this.mTopbar.setupLightStyle();
        this.mTopbar.setBackgroundColor(getResources().getColor(R.color.ep));


        this.mStatusLayout = (StatusLayout) findViewById(R.id.status_layout);

        initDebugView();
        setupListView();

        setBackToTop();
        // onYYCreate also creates the model if it is still missing, so either callback order
        // leaves one in place.
        if (this.mModel == null) {
            this.mModel = new GroupMemberModel(getApplicationContext());
        }

    }

    @Override
    public void onDestroy() {
        if (YYGlobals.isBound()) {
            // Unregisters only while the service is bound.
            SdkHelper.unregisterListener(this);
        }

        if (this.mMemberRv != null) {
            this.mMemberRv.setAdapter(null);
        }
        if (this.mModel != null) {
            this.mModel.release();
            // Clearing mModel makes later callbacks hit their null checks and do nothing.
            this.mModel = null;
        }
        ChatRoomMemberHelper.clear();
        super.onDestroy();
    }

    @Override
    public void onLinkdConnCookieChanged(int status, byte[] cookie) {
    }

    @Override
    public void onLinkdConnStat(int linkdConnStat) {
        // Only link status 2 triggers a full re-pull; other statuses are ignored.
        if (linkdConnStat == 2 && mModel != null) {
            mModel.resetAndPull();
        }
    }

    @Override
    public void onNetworkStateChanged(boolean connected) {
        // A network change only redraws the rows; no data is fetched again.
        if (mRvAdapter != null) {
            mRvAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ViewPageTracker.getInstance().markViewPage("T3001");
    }

    @Override
    public void onYYCreate() {
        super.onYYCreate();
        if (this.mModel == null) {
            this.mModel = new GroupMemberModel(getApplicationContext());
        }
        // handleIntent runs before register, so the owner uid, room id and mic list are set before
        // the model starts pulling, and the listener is attached before register so the first
        // results reach it.
        YYGlobals.linkdClient.addListener(this);
        this.mTopbar.setShowConnectionEnabled(true);
        handleIntent();
        this.mModel.roomState = RennoRexUtils.getMyUid();
        this.mModel.listener = this.mListener;
        this.mModel.register();


        if (isRunning()) {
            // The progress dialog shown here is closed by the listener's onLoadingChanged.
            showProgress(R.string.ccl);
        }

        // The debug views are always hidden once setup finishes.
        this.mBtnDebug.setVisibility(View.GONE);
        this.mTvDebug.setVisibility(View.GONE);

    }
}
