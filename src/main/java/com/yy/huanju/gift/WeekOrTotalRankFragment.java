/*
 * Shows one leaderboard for a rank type (charisma, contribution, popularity or guardian group) in
 * either week or total mode, chosen by the type and mode that getInstance stores in the arguments.
 * For the non-guardian types, a fetch goes through IAppUserManager to one of two RankInfoListener
 * fields. copyRankListInfoFrom keeps the entry matching mRankType, and a room lookup by uid fills
 * inRooms so that index i of inRooms matches user i. updateUsers then fills the three header slots
 * and the rows for users from the fourth on. The guardian type instead sends PullSolriTixListReq,
 * has no header, and builds rows straight from solriTixListInfo, with a second room query marking
 * who is live. Per type and mode flags keep toRefreshData from fetching twice, while linkd state
 * changes, the refresh listener and a change in forbidden status fetch again.
 */
package com.yy.huanju.gift;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.yy.huanju.commonView.ListExposureBaseFragment;
import com.yy.huanju.image.HelloAvatar;
import com.yy.huanju.statistics.ProtocolResDataStatReport;
import com.yy.huanju.util.HelloToast;
import com.yy.huanju.widget.RankTopItemLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yy.sdk.module.chatroom.RoomInfo;
import com.yy.sdk.module.chatroom.RoomInfoExtra;
import com.yy.sdk.module.userinfo.RankHelloListInfo;
import com.yy.sdk.module.userinfo.RankUserInfo;

import dora.voice.changer.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.apm.util.AppUtils2;
import app.ipc.client.ProtoSourceHelper;
import net.renvatec.listener.LinkdConnListener;
import app.gift.ui.TabChangeListener;
import app.gift.ui.StarUpdateListener;
import app.gift.ui.RankItem;
import app.gift.ui.RankRefreshListener;
import app.gift.ui.RankUidNotInRoomTask;
import app.gift.ui.RankTopItemListener;
import app.solritix.pcs.SolriTixListInfoYY;
import app.solritix.pcs.PullSolriTixListReq;
import app.solritix.pcs.PullSolriTixListRes;
import app.callbacks.RennoRexUtils;
import app.callbacks.MainThreadDispatcher;
import app.callbacks.WeakRankListCallback;
import app.callbacks.HelloListCallback;
import app.userinfo.aidl.RankInfoListener;
import app.userinfo.aidl.IAppUserManager;
import app.chatroom.roomlist.RoomListViaUserListener;
import app.chatroom.RoomInfoHelper;
import app.chatroom.proto.HelloPullRoomsViaUsersRes;
import app.login.YYGlobals;
import app.roomlist.proto.UserListModuleStatusFetcher;
import app.core.AppState;
import app.logging.Logger;
import app.net.info.NetworkUtils2;
import app.threading.SdkHelper;
import q.y.a.eventcenter.EventCenter;
import app.livestats.StatisManager;
import app.room.session.RoomSessionManager;
import app.room.session.EnterRoomInfo;
import app.navigation.page.PageNameRegistry;
import solrilin.DeviceUtils;
import q.y.a.roomstat.ViewPageTracker;
import q.y.a.w1.gift.GiftRouter;
import app.service.ServiceLocator;

import sg.bigo.hello.room.impl.utils.PathFrom;
import sg.bigo.hello.room.impl.utils.PathTo;
import sg.bigo.svcapi.RequestUICallback;

/**
 * Fragment for one rank type and one mode. It refetches on linkd connection changes, handles
 * clicks on the three header slots, and re-reports on tab switches, refetching there when the
 * forbidden status flips.
 */
public class WeekOrTotalRankFragment extends
                                     ListExposureBaseFragment implements LinkdConnListener,
                                                                         View.OnClickListener,
                                                                         TabChangeListener {

    private static final String TAG = WeekOrTotalRankFragment.class.getSimpleName();
    /**
     * Mode values stored under EXTRA_RANK_MODE; toRefreshData, reportEvent paths and the guardian
     * request compare mRankMode with the literals 0 and 1, which equal these.
     */
    public static final int FRAGMENT_RANK_WEEK = 0;
    public static final int FRAGMENT_RANK_TOTAL = 1;
    private final static String EXTRA_RANK_TYPE = "rank_type";
    private final static String EXTRA_RANK_MODE = "rank_mode";


    /**
     * Type value from RankModel.RankType.getTypeValue(), read from the arguments in initParams
     * with 1 as the fallback when the key is missing.
     */
    public int mRankType;
    private int mRankMode;

    private View mRootView;
    private View mSelfRankView;
    private ImageView mIvPodium;

    private CollapsingToolbarLayout headerTop3Container;
    private View mHeaderTop3LinearLayout;
    public RecyclerView mRecyclerView;
    private SmartRefreshLayout mRefreshLayout;
    private TextView mTvLoadFail;
    private LinearLayoutManager mLinearLayoutManager;

    /**
     * Number of ranked users the room lookup found in a room; reset with inRooms in
     * copyRankListInfoFrom and sent as room_num by reportEvent.
     */
    private int inRoomCount;
    /**
     * Room of each ranked user at the same index as mRankHelloListInfo.mUserInfos, or null when
     * that user is not in a room. It stays empty until the room lookup answers, and stays empty
     * when isForbidden is set or the lookup fails, in which case gotoRoom does nothing.
     */
    private final List<RoomInfo> inRooms = new ArrayList<>();

    /**
     * Rows backing mAdapter: ranked users from the fourth on, or guardian entries, followed by one
     * footer row. The adapter only sees changes after notifyDataSetChanged.
     */
    private final List<RankItem> rankItemList = new ArrayList<>();
    public RankRecyclerAdapter mAdapter;
    /**
     * Reused holder that the matching server entry is copied into; its user list is cleared and
     * refilled rather than replaced.
     */
    private final RankHelloListInfo mRankHelloListInfo = new RankHelloListInfo();
    public RankModel mRankModel;
    /**
     * Guardian entries from the last reply with rescode 200; adapter positions index this list
     * directly.
     */
    private final ArrayList<SolriTixListInfoYY> solriTixListInfo =
            new ArrayList<SolriTixListInfoYY>();
    /**
     * Maps a guardian uid to a live room, or to null when the user is not hosting a qualifying
     * room. It is filled by getSolriTixRoomStatus and read when building rows and on avatar
     * clicks.
     */
    private final HashMap<Integer, RoomInfo> inVoiceRoomStatusMap =
            new HashMap<Integer, RoomInfo>();

    /**
     * Header slots for ranks one to three, looked up in initHeaderListView; initTop3UserItem skips
     * any slot that is still null.
     */
    private final RankTopItemLayout[] mRtil_arr = new RankTopItemLayout[3];

    /**
     * reportEvent and notifyChangeStarBg act only while both flags are true. getInstance sets
     * parentShow for the charisma type and show for the week mode.
     */
    private boolean parentShow;
    private boolean show;

    /**
     * Number identifying type and mode in statistics, set in initParams: charisma 0 or 1,
     * contribution 2 or 3, guardian 4 or 5, with week first in each pair. Any other type keeps 0.
     */
    private int rankingName;

    /**
     * Flags come in week and total pairs and are set by the fetch callbacks; only toRefreshData
     * reads them.
     */
    private boolean mCharismaWeek;//魅力周榜/总榜是否拉过数据
    private boolean mCharismaToatal;
    private boolean mContributionWeek;//贡献周榜/总榜是否拉过数据
    private boolean mContributionTotal;
    private boolean mPopularityWeek;//公会周榜/总榜是否拉过数据
    private boolean mPopularityTotal;
    private boolean mSolriTixThisWeek;//守护周榜/总榜是否拉过数据
    private boolean mSolriTixLastWeek;

    /**
     * Forbidden status sampled at construction. When true, copyRankListInfoFrom skips the room
     * lookup; onTabChanged refetches when the current status differs from this value.
     */
    private boolean isForbidden = UserListModuleStatusFetcher.INSTANCE.isForbidden();

    public WeekOrTotalRankFragment() {
    }

    /**
     * Type and mode go into the arguments so initParams can read them after recreation. The two
     * visibility flags are set on the instance only, so a fragment recreated through the empty
     * constructor starts with both false.
     */
    public static WeekOrTotalRankFragment getInstance(RankModel.RankType type, int rankMode) {
        WeekOrTotalRankFragment fragment = new WeekOrTotalRankFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_RANK_TYPE, type.getTypeValue());
        bundle.putInt(EXTRA_RANK_MODE, rankMode);
        fragment.setArguments(bundle);
        fragment.setParentShow(type == RankModel.RankType.CHARISMA);
        fragment.setShow(rankMode == FRAGMENT_RANK_WEEK);
        return fragment;
    }

    /**
     * The index counts rows of the guard group list, which has no top-three header, so it maps
     * straight into solriTixListInfo.
     */
    private void gotoRoomForSolriTix(int index) {
        // Returns on an out-of-range index, which covers every click while the guardian list is
        // empty.
        if (index < 0 || index >= solriTixListInfo.size()) {
            return;
        }
        SolriTixListInfoYY solriTixListInfoYY = solriTixListInfo.get(index);
        if (solriTixListInfoYY == null) {
            return;
        }
        int uid = solriTixListInfoYY.uid;
        RoomInfo roomInfo = null;
        // A uid of 0, or a uid with no lookup result, falls through to the user page instead of
        // the room.
        if (uid != 0 && inVoiceRoomStatusMap.containsKey(uid)) {
            roomInfo = inVoiceRoomStatusMap.get(uid);
        }

        if (roomInfo == null) {
            // For the guardian type, onRankingItemClick opens the user page of the entry at the
            // same index.
            onRankingItemClick(index);
            return;
        }

        RoomSessionManager.RoomEnterCallback callback1 = new RoomSessionManager.RoomEnterCallback() {
            @Override
            public void onRoomInfo(RoomInfo anotherRoomInfo) {
            }

            @Override
            public void onRoomState(int state) {
                // Toast a8z is shown for state 116 and a90 for any other state; unlike gotoRoom,
                // this path does not touch the row afterwards.
                if (state == 116) {
                    HelloToast.showResToastAt(R.string.a8z, 0);
                } else {
                    HelloToast.showResToastAt(R.string.a90, 0);
                }
            }
        };

        // The user's uid is passed both as uid and as room id, with from 43 and this page as
        // source. The click report below is sent right after the request, before either callback
        // runs.
        RoomSessionManager.getInstance().enterRoom(new EnterRoomInfo.Builder(null).setUid(uid).
                setRoomId(uid)
                                                           .setFrom(43)
                                                           .setPageId(getPageId())
                                                           .from(WeekOrTotalRankFragment.class,
                                                                   ChatRoomActivity.class)
                                                           .setCallback(callback1)
                                                           .build(),
                PathFrom.Normal, PathTo.Normal);
        reportClickRankingToRoom(roomInfo.roomId, roomInfo.ownerUid, index);
    }


    /**
     * Enters the room of the ranked user at index, counted over the whole user list: rows pass
     * adapter position plus 3, and header slots pass 0 to 2. This needs the room lookup to have
     * filled inRooms past index. A null entry means the user was not in a room, so the view is
     * updated through handleUidNotInRoom instead.
     */
    private void gotoRoom(int index, View view) {
        if (index < 0 || index >= mRankHelloListInfo.mUserInfos.size()
                || index >= inRooms.size()) {
            return;
        }
        final RoomInfo roomInfo = inRooms.get(index);
        if (roomInfo == null) {
            handleUidNotInRoom(index, view);
            return;
        }

        RoomSessionManager.RoomEnterCallback callback = new RoomSessionManager.RoomEnterCallback() {
            @Override
            public void onRoomInfo(RoomInfo roomInfo) {
                // Reports action 12 with the entered room's id and owner uid, the owner uid passed
                // through DeviceUtils.unsignedIntToLong before formatting.
                HashMap<String, String> map = new HashMap<>();
                map.put("action", "12");
                map.put("ranking_name", String.valueOf(rankingName));
                map.put("roomid", String.valueOf(roomInfo.roomId));
                map.put("room_uid",
                        String.valueOf(DeviceUtils.unsignedIntToLong(roomInfo.ownerUid)));
                reportEventToHive(map);
            }

            @Override
            public void onRoomState(int state) {
                if (state == 116) {
                    HelloToast.showResToastAt(R.string.a8z, 0);
                } else {
                    HelloToast.showResToastAt(R.string.a90, 0);
                }
                // After the toast, a RankUidNotInRoomTask with the same index and view is posted
                // to the main thread.
                AppUtils2.runOnMainThread(new RankUidNotInRoomTask(WeekOrTotalRankFragment.this, index, view));
            }
        };

        RoomSessionManager.getInstance().enterRoom(new EnterRoomInfo.Builder(null)
                                                           .setUid(mRankHelloListInfo.mUserInfos
                                                                   .get(index).mUid)
                                                           .setRoomId(mRankHelloListInfo
                                                                   .mUserInfos.get(index).mUid)
                                                           .setFrom(43)
                                                           .setPageId(getPageId())
                                                           .from(WeekOrTotalRankFragment.class,
                                                                   ChatRoomActivity.class)
                                                           .setCallback(callback)
                                                           .build(),
                PathFrom.Normal, PathTo.Normal);
        reportClickRankingToRoom(roomInfo.roomId, roomInfo.ownerUid, index);
    }

    /**
     * Marks the user at index as not in a room by clearing its inRooms entry, so index must be
     * below inRooms.size(). It then refreshes either the header slot or the row flag. view may be
     * null, as when called from gotoRoomAt.
     */
    public final void handleUidNotInRoom(int index, View view) {
        inRooms.set(index, null);
        // Indexes 0 to 2 are header slots; with inRooms now null, initTop3UserItem hides the room
        // button and shows the signature instead.
        if (index <= 2) {
            // TOP3列表刷新view
            initTop3UserItem(index);
        } else {
            // The row index is index minus 3, and the last row is the footer, so the footer and
            // anything past it are left alone. For example, with ten users the rows hold users 3
            // to 9 at rows 0 to 6 plus a footer at row 7, so index 9 updates row 6.
            if (index - 3 >= rankItemList.size() - 1) {
                return;
            }
            // Only the row's flag and the clicked view change; no notifyDataSetChanged is issued,
            // so the flag takes effect on the next rebind.
            rankItemList.get(index - 3).inRoom = false;
            if (view != null) {
                view.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Same as a row child click but without a view, so a failed entry updates only data and the
     * header.
     */
    public void gotoRoomAt(int index) {
        gotoRoom(index, null);
    }

    /**
     * Fetches only while the flag for the current type and mode is still false; reflashData itself
     * ignores these flags.
     */
    public void toRefreshData() {
        // 只在当前榜单还没有拉过数据时刷新
        if ((mRankType == RankModel.RankType.CHARISMA.getTypeValue() && mRankMode == 0
                && !mCharismaWeek)
                || (mRankType == RankModel.RankType.CHARISMA.getTypeValue() && mRankMode == 1
                && !mCharismaToatal)
                || (mRankType == RankModel.RankType.CONTRIBUTION.getTypeValue() && mRankMode == 0
                && !mContributionWeek)
                || (mRankType == RankModel.RankType.CONTRIBUTION.getTypeValue() && mRankMode == 1
                && !mContributionTotal)
                || (mRankType == RankModel.RankType.POPULARITY.getTypeValue() && mRankMode == 0
                && !mPopularityWeek)
                || (mRankType == RankModel.RankType.POPULARITY.getTypeValue() && mRankMode == 1
                && !mPopularityTotal)
                || (mRankType == RankModel.RankType.GUARDIEN.getTypeValue() && mRankMode == 0
                && !mSolriTixThisWeek)
                || (mRankType == RankModel.RankType.GUARDIEN.getTypeValue() && mRankMode == 1
                && !mSolriTixLastWeek)) {
            reflashData();
        }
    }

    /**
     * Must run before any fetch, because reflashData returns while mRankModel, set here, is null;
     * onCreate calls it.
     */
    private void initParams() {
        Bundle bundle = getArguments();
        mRankModel = RankModel.getInstance();
        if (bundle != null) {
            // A missing mode key reads as 0, the week mode.
            mRankType = bundle.getInt(EXTRA_RANK_TYPE, 1);
            mRankMode = bundle.getInt(EXTRA_RANK_MODE);
        }
        boolean isCharisma = mRankType == RankModel.RankType.CHARISMA.getTypeValue();
        boolean isFame = mRankType == RankModel.RankType.CONTRIBUTION.getTypeValue();
        boolean isGuardian = mRankType == RankModel.RankType.GUARDIEN.getTypeValue();
        boolean thisWeek = mRankMode == FRAGMENT_RANK_WEEK;
        //for hive
        if (isCharisma) {
            if (thisWeek) {
                rankingName = 0;
            } else {
                rankingName = 1;
            }
        } else if (isFame) {
            if (thisWeek) {
                rankingName = 2;
            } else {
                rankingName = 3;
            }
        } else if (isGuardian) {
            if (thisWeek) {
                rankingName = 4;
            } else {
                rankingName = 5;
            }
        }
    }

    /**
     * Shows the failure text and turns off load more; getHelloListInfosSucess undoes both.
     */
    private void showLoadFail() {
        if (mTvLoadFail != null) {
            mTvLoadFail.setVisibility(View.VISIBLE);
        }
        if (mRefreshLayout != null) {
            mRefreshLayout.setEnableLoadMore(false);
        }
    }

    /**
     * Last step of a non-guardian load, run after the room lookup answered or was skipped. It is
     * skipped once the fragment is destroyed.
     */
    private void updateUsers() {
        if (isDestory()) {
            return;
        }
        initTop3Users();
        updateRankList();
        reportEvent();
    }

    public void initTop3Users() {
        for (int i = 0; i < 3; i++) {
            initTop3UserItem(i);
        }
    }

    /**
     * Fills one header slot from user mPos. It does nothing when there are fewer than mPos+1
     * users, the user is null or the slot view is missing. A user with a room in inRooms shows the
     * room button instead of the signature.
     */
    private void initTop3UserItem(int mPos) {
        if (mPos >= mRankHelloListInfo.mUserInfos.size()) {
            return;
        }
        RankUserInfo user = mRankHelloListInfo.mUserInfos.get(mPos);
        if (user == null) {
            return;
        }
        if (mRtil_arr[mPos] == null) {
            return;
        }
        mRtil_arr[mPos].setAvatar(user.mAvatar);
        mRtil_arr[mPos].setNick(user.mNickName);

        if (mPos < inRooms.size() && inRooms.get(mPos) != null) {
            mRtil_arr[mPos].setDescVisible(View.GONE);
            mRtil_arr[mPos].showRoomGo();
        } else {
            mRtil_arr[mPos].hideRoomGo();
            mRtil_arr[mPos].setDesc(user.mSignName);
        }
    }

    /**
     * mPos is an adapter position. For the guardian type it indexes solriTixListInfo, opens the
     * user page through GiftRouter and reports the click. Other types add 3 to reach the user
     * index, because the first three users sit in the header.
     */
    private void onRankingItemClick(int mPos) {
        if (mRankType == RankModel.RankType.GUARDIEN.getTypeValue()) {
            if (mPos < 0 || mPos >= solriTixListInfo.size()) {
                return;
            }
            SolriTixListInfoYY solriTixListInfoYY = solriTixListInfo.get(mPos);
            if (solriTixListInfoYY == null) {
                return;
            }
            GiftRouter giftRouter = ServiceLocator.getService(GiftRouter.class);
            FragmentActivity activity = getActivity();
            if (giftRouter != null && activity != null) {
                giftRouter.openActivity(activity, solriTixListInfoYY.uid);
            }
            reportClickToContactInfoPage(solriTixListInfoYY.userName, solriTixListInfoYY.uid,
                    mPos);
        } else {
            onRankingItemWithTop3Click(mPos + 3);
        }
    }

    /**
     * These values are handed to ListExposureBaseFragment: a last-visible offset of 0, a
     * first-visible offset of 1 and no header rows.
     */
    @Override
    public int getLastVisiblePositionOffset() {
        return 0;
    }

    @Override
    public int getFirstVisiblePosiontOffset() {
        return 1;
    }

    @Override
    public int getListHeadViewCount() {
        return 0;
    }

    /**
     * Positions come from mLinearLayoutManager and read as 0 until initView creates it.
     */
    @Override
    public int getFirstVisiblePosition() {
        if (mLinearLayoutManager != null) {
            return mLinearLayoutManager.findFirstVisibleItemPosition();
        }
        return 0;
    }

    @Override
    public int getLastVisiblePosition() {
        if (mLinearLayoutManager != null) {
            return mLinearLayoutManager.findLastVisibleItemPosition();
        }
        return 0;
    }

    @Override
    public int getTotalItemCount() {
        if (mAdapter != null) {
            return mAdapter.getItemCount();
        }
        return 0;
    }

    /**
     * Binds the three header slots and gives each its position and a bound image address that
     * differs between week and total. Slot clicks go to onClick and room button clicks to a
     * RankTopItemListener. Needs initView to have found mHeaderTop3LinearLayout.
     */
    private void initHeaderListView() {
        mRtil_arr[0] = (RankTopItemLayout) mHeaderTop3LinearLayout.findViewById(R.id.ritl_first);
        mRtil_arr[1] = (RankTopItemLayout) mHeaderTop3LinearLayout.findViewById(R.id.ritl_second);
        mRtil_arr[2] = (RankTopItemLayout) mHeaderTop3LinearLayout.findViewById(R.id.ritl_third);
        boolean thisWeek = mRankMode == FRAGMENT_RANK_WEEK;
        for (int i = 0; i < 3; i++) {
            mRtil_arr[i].setPos(i);
            switch (i) {
                case 0:
                    mRtil_arr[i].setBound(
                            thisWeek ? "https://cdn.example/ktv/1c1/2FrPMA.png" :
                                    "https://cdn.example/ktv/1c1/2cEmi5.png");
                    break;

                case 1:
                    mRtil_arr[i].setBound(
                            thisWeek ? "https://cdn.example/ktv/1c1/2Amj7z.png"
                                    : "https://cdn.example/ktv/1c1/2MyWTZ.png");
                    break;

                case 2:
                    mRtil_arr[i].setBound(
                            thisWeek ? "https://cdn.example/ktv/1c1/2Bnk98.png" :
                                    "https://cdn.example/ktv/1c1/2AmKHb.png");
                    break;
            }
            mRtil_arr[i].setOnClickListener(this);
            mRtil_arr[i].setOnStepRoomListener(new RankTopItemListener(this));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the guardian type marks its view page on resume; the other types mark theirs in
        // reportEvent.
        if (mRankType == RankModel.RankType.GUARDIEN.getTypeValue() && mRankMode == 0) {
            ViewPageTracker.getInstance().markViewPage("T3086");
        } else if (mRankType == RankModel.RankType.GUARDIEN.getTypeValue() && mRankMode == 1) {
            ViewPageTracker.getInstance().markViewPage("T3087");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes this fragment from the SdkHelper listeners, then clears the view tree under
        // mRootView.
        SdkHelper.unregisterListener(this);
        unbindDrawables(mRootView);
    }

    /**
     * Walks the view tree depth first, clearing each background's callback and then removing the
     * children of each ViewGroup. AdapterView is skipped, since it throws on removeAllViews.
     */
    private void unbindDrawables(View view) {
        if (view == null) {
            return;
        }
        if (view.getBackground() != null) {
            view.getBackground().setCallback(null);
        }
        if (!(view instanceof ViewGroup) || view instanceof AdapterView) {
            return;
        }
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            unbindDrawables(((ViewGroup) view).getChildAt(i));
        }
        ((ViewGroup) view).removeAllViews();
    }

    /**
     * Page name for statistics by type and mode. The charisma week page is looked up by the
     * RankingListFragment class name, and any other type than the three listed gets an empty
     * string.
     */
    @Override
    public String getCurStatPageName() {
        if (mRankType == RankModel.RankType.CHARISMA.getTypeValue()) {
            return mRankMode == FRAGMENT_RANK_WEEK ?
                    PageNameRegistry.getPageName(RankingListFragment.class.getSimpleName()) :
                    PageNameRegistry.getPageName("RankingList_Glamour_all");
        } else if (mRankType == RankModel.RankType.CONTRIBUTION.getTypeValue()) {
            return mRankMode == FRAGMENT_RANK_WEEK ?
                    PageNameRegistry.getPageName("RankingList_Contribution_week") :
                    PageNameRegistry.getPageName("RankingList_Contribution_all");
        } else if (mRankType == RankModel.RankType.GUARDIEN.getTypeValue()) {
            return mRankMode == FRAGMENT_RANK_WEEK ?
                    PageNameRegistry.getPageName("RankingList_SolriTix_week") :
                    PageNameRegistry.getPageName("RankingList_SolriTix_all");
        }
        return "";
    }

    /**
     * Every linkd connection state change refetches, whatever the fetched flags say; reflashData
     * still returns unless the link state is 2.
     */
    @Override
    public void onLinkdConnStat(int linkd) {
        reflashData();
    }

    @Override
    public void onLinkdConnCookieChanged(int linkd, byte[] cookie) {

    }

    @Override
    public void onClick(View view) {
        // Header slots map to user indexes 0, 1 and 2.
        switch (view.getId()) {
            case R.id.ritl_first:
                onRankingItemWithTop3Click(0);
                break;
            case R.id.ritl_second:
                onRankingItemWithTop3Click(1);
                break;
            case R.id.ritl_third:
                onRankingItemWithTop3Click(2);
                break;
        }
    }

    /**
     * 前三中点击用户item的处理
     */
    private void onRankingItemWithTop3Click(int mPos) {
        // mPos is an index into the whole user list, and a uid of 0 is ignored. The click report
        // uses position 0 for any of the top three and mPos minus 2 below them, so user index 3
        // reports as 1.
        if (mPos >= mRankHelloListInfo.mUserInfos.size()) {
            return;
        }
        RankUserInfo rankUserInfo = mRankHelloListInfo.mUserInfos.get(mPos);
        int uid = rankUserInfo.mUid;
        if (uid == 0) {
            return;
        }
        // The key_forbid_rank setting, read as 1 when unset, decides the action. Only the value 3
        // opens the user page; any other value ends after the report.
        int type = AppState.getContext().getSharedPreferences("setting_pref", Context.MODE_PRIVATE)
                .getInt("key_forbid_rank", 1);
        if (mPos <= 2) {
            reportClickToContactInfoPage(rankUserInfo.mNickName, rankUserInfo.mUid, 0);
        } else {
            reportClickToContactInfoPage(rankUserInfo.mNickName, rankUserInfo.mUid, mPos - 2);
        }
        switch (type) {

            case 3: {//跳转用户页
                if (getActivity() == null) {
                    return;
                }
                GiftRouter giftRouter = ServiceLocator.getService(GiftRouter.class);
                if (giftRouter != null) {
                    giftRouter.openActivity(getActivity(), uid);
                }
                return;
            }
        }
    }

    /**
     * Refer code for list exposure: 7 or 8 for charisma, 9 or 10 for contribution, 21 or 22 for
     * guardian, week first in each pair; 0 otherwise.
     */
    private int getListExposureRefer() {
        if (mRankType == RankModel.RankType.CHARISMA.getTypeValue()) {
            return mRankMode == FRAGMENT_RANK_WEEK ? 7 : 8;
        }
        if (mRankType == RankModel.RankType.CONTRIBUTION.getTypeValue()) {
            return mRankMode == FRAGMENT_RANK_WEEK ? 9 : 10;
        }
        if (mRankType == RankModel.RankType.GUARDIEN.getTypeValue()) {
            return mRankMode == FRAGMENT_RANK_WEEK ? 21 : 22;
        }
        return 0;
    }

    /**
     * The maps for actions 10 and 12 both go out under event id 0100151.
     */
    private void reportEventToHive(Map<String, String> values) {
        StatisManager.INSTANCE.reportEvent("0100151", values);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventCenter.addObserverWithLifecycle(getLifecycle(), this);
        // Runs here so that type, mode, rankingName and mRankModel are set before onCreateView and
        // onViewCreated use them.
        initParams();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // mRootView is a child of the inflated layout, not the returned view; later lookups and
        // unbindDrawables all start from it.
        View view = inflater.inflate(R.layout.ju, container, false);
        mRootView = view.findViewById(R.id.rl_week_or_total_rank);
        initView();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These run after initView has assigned mIvPodium and the header views they use; the first
        // fetch is triggered last.
        changePodiumImg(mRankType);
        hideTopHeader(); // 有的fragment就不需要header了
        toRefreshData();
    }


    /**
     * Looks up the views, wires the adapter over rankItemList and the click and refresh listeners,
     * and shows the failure text at once when there is no network.
     */
    private void initView() {
        mSelfRankView = mRootView.findViewById(R.id.v_self_rank);

        mHeaderTop3LinearLayout = mRootView.findViewById(R.id.header_top3);
        headerTop3Container =
                (CollapsingToolbarLayout) mRootView.findViewById(R.id.header_top3_container);

        mRecyclerView = (RecyclerView) mRootView.findViewById(R.id.week_or_total_pager_listview);
        mLinearLayoutManager =
                new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        initRecyclerViewScroolListener();
        mAdapter = new RankRecyclerAdapter(rankItemList);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The last row is a footer, so clicks on it are dropped. With the single empty row
                // of an empty guardian list, position 0 is not below 0, so nothing happens.
                if (position < rankItemList.size() - 1) {
                    onRankingItemClick(position);
                }
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The action area of a ranked row enters the user's room, shifted by 3 to the user
                // index; an avatar click on a guardian row uses the same position in
                // solriTixListInfo.
                if (view.getId() == R.id.mLordaNorItemActionCl) {
                    gotoRoom(position + 3, view);
                } else if (view.getId() == R.id.avatar_container) {
                    gotoRoomForSolriTix(position);
                }
            }
        });

        mRefreshLayout = mRootView.findViewById(R.id.refresh_head_layout);
        // Pull to refresh is handled by a RankRefreshListener holding this fragment, and auto load
        // more is turned off.
        mRefreshLayout.setOnRefreshListener(new RankRefreshListener(this));
        mRefreshLayout.setEnableAutoLoadMore(false);

        mTvLoadFail = (TextView) mRootView.findViewById(R.id.tv_load_fail);
        mIvPodium = (ImageView) mRootView.findViewById(R.id.iv_podium);

        AppState.getContext();
        if (!NetworkUtils2.isNetworkAvailable()) {
            showLoadFail();
        }
        initHeaderListView();
    }

    private void initRecyclerViewScroolListener() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int state) {
                super.onScrollStateChanged(recyclerView, state);
                // Exposure positions are recalculated only once scrolling stops.
                if (state == RecyclerView.SCROLL_STATE_IDLE) {
                    updateListExposurePosInfo();
                }
            }
        });
    }

    @Override
    public void onYYCreate() {
        super.onYYCreate();
        // Registers for the linkd connection events that drive onLinkdConnStat.
        YYGlobals.linkdClient.addListener(this);
    }

    public void setParentShow(boolean parentShow) {
        this.parentShow = parentShow;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    @Override
    public void onTabChanged() {
        // Runs on every tab switch: updates the star background, refetches when the forbidden
        // status changed since the last check, then reports the view.
        notifyChangeStarBg();
        if (isForbidden != UserListModuleStatusFetcher.INSTANCE.isForbidden()) {
            isForbidden = UserListModuleStatusFetcher.INSTANCE.isForbidden();
            reflashData();
        }
        reportEvent();
    }

    private void reportEvent() {
        // View pages are marked only for rankingName 0 to 3. Action 10 carries the current
        // inRoomCount, which stays 0 until the room lookup answers.
        if (parentShow && show) {
            switch (rankingName) {
                case 0:
                    ViewPageTracker.getInstance().markViewPage("T2015");
                    break;
                case 1:
                    ViewPageTracker.getInstance().markViewPage("T3067");
                    break;
                case 2:
                    ViewPageTracker.getInstance().markViewPage("T3013");
                    break;
                case 3:
                    ViewPageTracker.getInstance().markViewPage("T3068");
                    break;
            }
            //for hive
            HashMap<String, String> map = new HashMap<>();
            map.put("action", "10");
            map.put("ranking_name", String.valueOf(rankingName));
            map.put("room_num", "" + inRoomCount);
            reportEventToHive(map);
        }
    }


    private void notifyChangeStarBg() {
        if (parentShow && show) {
            // rankingName 1 and 3 are the total boards of charisma and contribution; they turn the
            // star on, and every other board turns it off.
            if (rankingName == 1 || rankingName == 3) {
                EventCenter.publish(StarUpdateListener.class).updateStar(true);
            } else {
                EventCenter.publish(StarUpdateListener.class).updateStar(false);
            }
        }
    }

    public void reflashData() {
        // Entry point for every fetch in this class. It returns before initParams, while unbound,
        // or when SdkHelper.getLinkState() is not 2. Otherwise week mode sends the week request
        // and total mode the total request; any other mode fetches nothing.
        if (mRankModel == null) {
            return;
        }
        if (!YYGlobals.isBound()) {
            return;
        }
        if (SdkHelper.getLinkState() != 2) {
            return;
        }
        switch (mRankMode) {
            case FRAGMENT_RANK_WEEK:
                getRankWeekUserInfos(mRankType);
                break;
            case FRAGMENT_RANK_TOTAL:
                getHelloListInfos(mRankType);
                break;
        }
    }

    /**
     * 获取总榜信息
     */
    private final RankInfoListener mGetRankingAllUserIningfoListener = new RankInfoListener() {
        // Ends the refresh as successful, stores the reply in RankModel and copies the entry for
        // this type. It marks the total board as fetched only for charisma, contribution or
        // popularity.
        @Override
        public void onRankInfos(List<RankHelloListInfo> rankList, int count)
                throws RemoteException {
            Logger.info(TAG, "mGetRankingAllUserIningfoListener -> size:" + rankList.size());
            if (mRefreshLayout != null) {
                mRefreshLayout.finishRefresh(true);
            }
            mRankModel.saveRankInfo(rankList);
            getHelloListInfosSucess(rankList);
            if (mRankType == RankModel.RankType.CHARISMA.getTypeValue()) {
                mCharismaToatal = true;
            } else if (mRankType == RankModel.RankType.CONTRIBUTION.getTypeValue()) {
                mContributionTotal = true;
            } else if (mRankType == RankModel.RankType.POPULARITY.getTypeValue()) {
                mPopularityTotal = true;
            }
            // Reports the number of users kept after the copy against count from the reply; the
            // final 2 marks the total board, where the week listener passes 1.
            ProtocolResDataStatReport.RANKING_LIST.new StatParams(
                    mRankHelloListInfo.mUserInfos != null ? mRankHelloListInfo.mUserInfos.size()
                    : 0,
                    count, null, null, null,
                    null, null, mRankType, 2)
                    .report();
        }

        // Ends the refresh as failed; getHelloListInfosError decides whether the failure text
        // appears.
        @Override
        public void onError(int rescode)
                throws RemoteException {
            if (mRefreshLayout != null) {
                mRefreshLayout.finishRefresh(false);
            }
            getHelloListInfosError(rescode);
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    };

    /**
     * 获取周榜信息
     */
    private final RankInfoListener mGetRankingWeekUserInfoListener = new RankInfoListener() {
        // Same flow as the total listener, but it sets the week flags and reports with 1.
        @Override
        public void onRankInfos(List<RankHelloListInfo> rankList, int count)
                throws RemoteException {
            Logger.info(TAG, "mGetRankingWeekUserInfoListener -> size:" + rankList.size());
            if (mRefreshLayout != null) {
                mRefreshLayout.finishRefresh(true);
            }
            mRankModel.saveRankInfo(rankList);
            getHelloListInfosSucess(rankList);
            if (mRankType == RankModel.RankType.CHARISMA.getTypeValue()) {
                mCharismaWeek = true;
            } else if (mRankType == RankModel.RankType.CONTRIBUTION.getTypeValue()) {
                mContributionWeek = true;
            } else if (mRankType == RankModel.RankType.POPULARITY.getTypeValue()) {
                mPopularityWeek = true;
            }
            ProtocolResDataStatReport.RANKING_LIST.new StatParams(
                    mRankHelloListInfo.mUserInfos != null ? mRankHelloListInfo.mUserInfos.size()
                    : 0,
                    count, null, null, null,
                    null, null, mRankType, 1)
                    .report();
        }

        @Override
        public void onError(int rescode)
                throws RemoteException {
            if (mRefreshLayout != null) {
                mRefreshLayout.finishRefresh(false);
            }
            getHelloListInfosError(rescode);
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    };

    /**
     * 拉取守护群周/总榜
     */
    private void batchPullSolriTixRankingInfo() {
        // Request type is 1 for week mode and 2 for total; any other mode sends -1.
        int timeRangeType = -1;
        if (mRankMode == 0) {
            timeRangeType = 1;
        } else if (mRankMode == 1) {
            timeRangeType = 2;
        }
        int reqUid = RennoRexUtils.getMyUid();
        // 请求回调
        RequestUICallback<PullSolriTixListRes> requestUICallback =
                new RequestUICallback<PullSolriTixListRes>() {

                    @Override
                    public void onUIResponse(PullSolriTixListRes res) {
                        Logger.info(TAG, "batchPullSolriTixRankingInfo -> res:" + res);
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishRefresh(true);
                        }
                        // The fetched flag is set for any reply, so toRefreshData does not retry
                        // even when the code is not 200.
                        if (mRankMode == 0) {
                            mSolriTixThisWeek = true;
                        } else if (mRankMode == 1) {
                            mSolriTixLastWeek = true;
                        }
                        // Only rescode 200 replaces the list. An empty reply still clears the rows
                        // and then shows the failure text, through getSolriTixRoomStatus.
                        if (res.rescode == 200) {
                            solriTixListInfo.clear();
                            solriTixListInfo.addAll(res.listInfo);
                            // Rows are built at once from the room map as it stands, then rebuilt
                            // when getSolriTixRoomStatus answers.
                            updateSolriTixListItem();
                            getSolriTixRoomStatus(res.listInfo);
                        } else {
                            showLoadFail();
                        }
                    }

                    @Override
                    public void onUITimeout() {
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishRefresh(false);
                        }
                        // On timeout, the failure text appears only when no guardian entries are
                        // held from an earlier reply.
                        if (solriTixListInfo.size() == 0) {
                            showLoadFail();
                        }
                    }
                };
        // 发送请求
        PullSolriTixListReq pullSolriTixListReq = new PullSolriTixListReq();
        pullSolriTixListReq.uid = reqUid;
        pullSolriTixListReq.type = timeRangeType;
        pullSolriTixListReq.page = 0;//默认起始位置0
        String logMessage = "batchPullSolriTixRankingInfo " + pullSolriTixListReq;
        // The reply goes to onUIResponse or onUITimeout of the callback above.
        ProtoSourceHelper.getInstance().send(pullSolriTixListReq, requestUICallback);
    }

    /**
     * 获取守护群房间状态
     */
    private void getSolriTixRoomStatus(final List<SolriTixListInfoYY> solriTixListInfoYY) {
        // Called with the list just stored. An empty list shows the failure text after
        // updateSolriTixListItem has put in the single empty row.
        if (solriTixListInfoYY == null || solriTixListInfoYY.isEmpty()) {
            showLoadFail();
            return;
        }
        ArrayList<Integer> uidList = new ArrayList<Integer>();
        for (int i = 0; i < solriTixListInfoYY.size(); i++) {
            uidList.add(solriTixListInfoYY.get(i).uid);
        }
        if (uidList.isEmpty()) {
            showLoadFail();
            return;
        }
        // Queries rooms for all uids in one request; the reply maps uid to room and room id to
        // extra room info.
        RoomInfoHelper.pullRoomsByUsers(uidList, new RequestUICallback<HelloPullRoomsViaUsersRes>() {
            @Override
            public void onUIResponse(HelloPullRoomsViaUsersRes helloPullRoomsViaUsersRes) {
                // Only opRes 0 updates the map; any other result, and a timeout, leave earlier
                // entries as they were.
                if (helloPullRoomsViaUsersRes.opRes == 0) {
                    for (int i = 0; i < solriTixListInfoYY.size(); i++) {
                        int userId = solriTixListInfoYY.get(i).uid;
                        final RoomInfo roomInfo = helloPullRoomsViaUsersRes.rooms.get(userId);
                        if (roomInfo != null) {
                            int roomOwnerUid = roomInfo.ownerUid;
                            RoomInfoExtra extraRoomInfo =
                                    helloPullRoomsViaUsersRes.extras.get(roomInfo.roomId);
                            // A user counts as live only when the room's extra tag equals "2" and
                            // the room owner is that user. For example, user 100 found in a room
                            // owned by 200 is stored as null.
                            if ((extraRoomInfo == null || !TextUtils.equals("2",
                                    extraRoomInfo.getRoomTag())) || userId != roomOwnerUid) {
                                inVoiceRoomStatusMap.put(userId, null);
                            } else {
                                inVoiceRoomStatusMap.put(userId, roomInfo);
                            }
                        } else {
                            inVoiceRoomStatusMap.put(userId, null);
                        }
                    }
                    updateSolriTixListItem();
                }
            }

            @Override
            public void onUITimeout() {
            }
        });
    }

    /**
     * 获取总榜
     */
    private void getHelloListInfos(int type) {
        // Total board fetch. The guardian type uses its own request; other types ask
        // IAppUserManager with the own uid and this type.
        if (mRankType == RankModel.RankType.GUARDIEN.getTypeValue()) {
            batchPullSolriTixRankingInfo();
        } else {
            int reqUid = RennoRexUtils.getMyUid();
            RankInfoListener listener = mGetRankingAllUserIningfoListener;
            IAppUserManager mgr = YYGlobals.getUserManager();
            if (mgr == null) {
                Logger.warn("AppUserLet", "mgr is null in getHelloListinfos()");
                // Without a user manager, or when the call throws RemoteException, the listener is
                // passed to MainThreadDispatcher.postSuccessFlag with 9 in place of a reply.
                MainThreadDispatcher.postSuccessFlag(listener, 9);
            } else {
                // The callback holds only a weak reference, but the listener stays reachable
                // through its field for as long as this fragment does.
                WeakReference<RankInfoListener> outRaf =
                        new WeakReference<RankInfoListener>(listener);
                try {
                    mgr.fetchUserInfo(reqUid, type, new HelloListCallback(outRaf));
                } catch (RemoteException e) {
                    e.printStackTrace();
                    MainThreadDispatcher.postSuccessFlag(listener, 9);
                }
            }
        }
    }

    /**
     * 获取周榜
     */
    private void getRankWeekUserInfos(int type) {
        // Week board fetch, with the same shape as getHelloListInfos but through
        // fetchUserInfoByUid and WeakRankListCallback.
        if (type == RankModel.RankType.GUARDIEN.getTypeValue()) {
            batchPullSolriTixRankingInfo();
        } else {
            int reqUid = RennoRexUtils.getMyUid();
            RankInfoListener listener = mGetRankingWeekUserInfoListener;
            IAppUserManager mgr = YYGlobals.getUserManager();
            if (mgr == null) {
                Logger.warn("AppUserLet", "mgr is null in getRankWeekUserInfos()");
                MainThreadDispatcher.postSuccessFlag(listener, 9);
            } else {
                WeakReference<RankInfoListener> outRaf =
                        new WeakReference<RankInfoListener>(listener);
                try {
                    mgr.fetchUserInfoByUid(reqUid, type, new WeakRankListCallback(outRaf));
                } catch (RemoteException e) {
                    e.printStackTrace();
                    MainThreadDispatcher.postSuccessFlag(listener, 9);
                }
            }
        }
    }

    /**
     * 加载排行榜成功
     */
    private void getHelloListInfosSucess(List<RankHelloListInfo> result) {
        // Hides the failure text and re-enables load more before checking the result, so even an
        // empty reply clears the failure state.
        if (mTvLoadFail != null) {
            mTvLoadFail.setVisibility(View.GONE);
        }
        if (mRefreshLayout != null) {
            mRefreshLayout.setEnableLoadMore(true);
        }
        if (result == null || result.size() == 0) {
            return;
        }
        // Every entry whose rank type equals mRankType is copied in turn, so when several match,
        // the last one wins.
        for (RankHelloListInfo g : result) {
            if (g != null && g.getRankType() == mRankType) {
                copyRankListInfoFrom(g);
            }
        }
    }

    /**
     * 加载排行榜失败
     */
    private void getHelloListInfosError(int resCode) {
        // The failure text is shown only when no users are held yet, so a failed refresh leaves
        // the current list on screen.
        if (mRankHelloListInfo.mUserInfos == null || mRankHelloListInfo.mUserInfos.size() == 0) {
            showLoadFail();
        }
    }

    /**
     * Copies the entry into mRankHelloListInfo, updates the self rank bar, then looks up rooms for
     * the users and finishes through updateUsers. An empty user list only reports and returns,
     * leaving rows and header as they were.
     */
    private void copyRankListInfoFrom(RankHelloListInfo other) {
        mRankHelloListInfo.mType = other.mType;
        mRankHelloListInfo.mSelfRankNow = other.mSelfRankNow;
        mRankHelloListInfo.mSelfRankPrev = other.mSelfRankPrev;
        mRankHelloListInfo.mSelfValueNum = other.mSelfValueNum;
        mRankHelloListInfo.mUserInfos.clear();
        mRankHelloListInfo.mUserInfos.addAll(other.mUserInfos);
        final int N = mRankHelloListInfo.mUserInfos.size();
        if (N == 0) {
            reportEvent();
            return;
        }
        // updateRankView runs before updateUsers, so mSelfRankView visibility is settled by the
        // time updateRankList picks the footer type.
        if (!isDestory()) {
            updateRankView();
        }
        // The uids are copied, so the callback reads the order of this reply even if
        // mRankHelloListInfo changes before it answers.
        final int[] uids = new int[N];
        for (int i = 0; i < N; ++i) {
            uids[i] = mRankHelloListInfo.mUserInfos.get(i).mUid;
        }
        inRooms.clear();
        inRoomCount = 0;

        // With the user list module forbidden, no room lookup is made; inRooms stays empty and
        // every user shows as not in a room.
        if (isForbidden) {
            updateUsers();
            return;
        }

        RoomListViaUserListener subscribeCallback =
                new RoomListViaUserListener() {
                    @Override
                    public void onRoomListByUser(Map pos2RoomMap) throws RemoteException {
                        // Rooms are looked up by uid and added in uid order, so inRooms index i
                        // matches user i and its size becomes N.
                        for (int i = 0; i < N; ++i) {
                            RoomInfo room = (RoomInfo) pos2RoomMap.get(uids[i]);
                            if (room != null) {
                                inRooms.add(room);
                                inRoomCount++;
                            } else {
                                inRooms.add(null);
                            }
                        }
                        updateUsers();
                    }

                    @Override
                    public void onResult(int error) throws RemoteException {
                        // On error inRooms stays empty, so the lists are drawn without room
                        // buttons.
                        updateUsers();
                    }

                    @Override
                    public IBinder asBinder() {
                        return null;
                    }
                };
        RoomInfoHelper.subscribeRoomEvents(uids, subscribeCallback);
    }

    /**
     * Rebuilds the guardian rows: one empty row when there are no entries, otherwise one row per
     * entry with its live flag, followed by one footer. Exposure tracking is then reset and the
     * view reported.
     */
    private void updateSolriTixListItem() {
        if (isDestory()) {
            return;
        }
        rankItemList.clear();
        if (solriTixListInfo.size() == 0) {
            rankItemList.add(new RankItem(5, null, null, null));//空item
        } else {
            for (int i = 0; i < solriTixListInfo.size(); i++) {
                SolriTixListInfoYY solriTixListInfoYY = solriTixListInfo.get(i);
                RoomInfo roomInfo = null;
                // A null entry or an empty room map gives a row with no room.
                if (solriTixListInfoYY != null && !inVoiceRoomStatusMap.isEmpty()) {
                    roomInfo = inVoiceRoomStatusMap.get(solriTixListInfoYY.uid);
                }
                rankItemList.add(
                        new RankItem(4, null, roomInfo != null, solriTixListInfoYY));//守护item
            }
            rankItemList.add(new RankItem(6, null, null, null));//footer 占位
        }
        mAdapter.notifyDataSetChanged();

        initListExposureReport(getListExposureRefer());
        refreshListExposureInitPos();
        reportEvent();
    }

    /**
     * Rebuilds rows for users from index 3 on, which sit below the header, plus one footer; fewer
     * than three users leaves the rows unchanged. For example, with 10 users and a filled inRooms,
     * rows 0 to 6 hold users 3 to 9 with their room flags.
     */
    private void updateRankList() {
        final int N = mRankHelloListInfo.mUserInfos != null ? mRankHelloListInfo.mUserInfos.size()
                : 0;
        if (N < 3) {
            return;
        }
        reportRefreshExit(getCurStatPageName(), 2);
        rankItemList.clear();
        // Room flags are used only when the lookup filled inRooms for this list; otherwise every
        // row is marked as not in a room.
        if (N == inRooms.size()) {
            //位置相等的话,正确放置是否有房间
            for (int i = 3; i < N; i++) {
                rankItemList.add(new RankItem(1, mRankHelloListInfo.mUserInfos.get(i),
                        inRooms.get(i) != null, null));
            }
        } else {
            for (int i = 3; i < N; i++) {
                rankItemList.add(
                        new RankItem(1, mRankHelloListInfo.mUserInfos.get(i), false, null));
            }
        }
        // Footer type 3 is used while the self rank bar is visible, and type 2 when it is hidden.
        if (mSelfRankView.getVisibility() == View.VISIBLE) {
            rankItemList.add(new RankItem(3, null, null, null));//footer 占位
        } else {
            rankItemList.add(new RankItem(2, null, null, null));//footer 占位
        }
        mAdapter.notifyDataSetChanged();

        initListExposureReport(getListExposureRefer());
        refreshListExposureInitPos();
    }

    /**
     * Fills the self rank bar from the copied info. The bar is hidden when mSelfRankNow is 0, and
     * left as it was when the service is not bound.
     */
    private void updateRankView() {
        String strStatus = null;
        if (!YYGlobals.isBound()) {
            return;
        }
        if (mRankHelloListInfo.mSelfRankNow == 0) {
            mSelfRankView.setVisibility(View.GONE);
            return;
        }
        int rankChanged = mRankHelloListInfo.getRankChangedSize();
        // A negative change formats bp1 with the absolute value (e.g. -4 shows bp1 with 4) and a
        // positive change formats bp0. No change leaves the status text as it was.
        if (rankChanged < 0) {
            strStatus = getString(R.string.bp1, -rankChanged);
        } else if (rankChanged > 0) {
            strStatus = getString(R.string.bp0, rankChanged);
        }
        mSelfRankView.setVisibility(View.VISIBLE);
        HelloAvatar avatar = mSelfRankView.findViewById(R.id.rank_avatar);
        avatar.setIsAsCircle(true);
        avatar.setImageUrl(RennoRexUtils.getAvatarUrl());
        TextView name = mSelfRankView.findViewById(R.id.rank_name);
        name.setText(RennoRexUtils.getNickname());

        TextView ranking = mSelfRankView.findViewById(R.id.rank_ranking);
        int selfRank = mRankHelloListInfo.mSelfRankNow;
        // Ranks above 99 show the boz string instead of the number; e.g. rank 120 shows boz, while
        // rank 99 shows "99".
        if (selfRank > 99) {
            ranking.setText(getString(R.string.boz));
        } else {
            ranking.setText(String.valueOf(selfRank));
        }

        TextView strState = mSelfRankView.findViewById(R.id.rank_string);
        if (!TextUtils.isEmpty(strStatus)) {
            strState.setText(strStatus);
        }
    }

    private void changePodiumImg(int mType) {
        // Only charisma and contribution set a podium image; other types keep the one from the
        // layout.
        if (mType == RankModel.RankType.CHARISMA.getTypeValue()) {
            mIvPodium.setImageResource(R.drawable.b8c);
        } else if (mType == RankModel.RankType.CONTRIBUTION.getTypeValue()) {
            mIvPodium.setImageResource(R.drawable.b8a);
        }
    }

    /**
     * 隐藏顶部3个
     */
    private void hideTopHeader() {
        // The guardian list has no top three, so the header is hidden, its container shrunk to a
        // height of 1 and the root laid out again.
        if (mRankType == RankModel.RankType.GUARDIEN.getTypeValue()) {
            mHeaderTop3LinearLayout.setVisibility(View.GONE);

            ViewGroup.LayoutParams lp = headerTop3Container.getLayoutParams();
            lp.height = 1;
            headerTop3Container.setLayoutParams(lp);

            mRootView.requestLayout();
        }
    }

}
