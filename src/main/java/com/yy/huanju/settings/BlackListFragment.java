/*
 * Shows the signed-in user's blacklist as a paged list of contact profiles, fetched
 * BLACK_LIST_COUNT uids at a time. renewData reads the full uid list from BlackListDao and
 * compares it with the last one it saw. If the list changed, it pulls profiles for every page
 * loaded so far through UserInfoPuller, and pull-to-load-more fetches the next slice.
 * mBlackListUids, mPage, mRemovedCount and isEnd are shared by the loaders and by both removal
 * paths, the swipe action and FriendOpEvent. A removal inside the loaded range raises
 * mRemovedCount so that later slices start earlier. onYYCreate and link-state callbacks trigger
 * reloads.
 */
package com.yy.huanju.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import com.yy.huanju.commonView.BaseFragment;
import com.yy.huanju.commonView.swipeitem.SwipeItemLayout;
import com.yy.huanju.contact.event.FriendOpEvent;
import com.yy.huanju.contacts.ContactInfoStruct;
import com.yy.huanju.util.HelloToast;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import net.renvatec.listener.LinkdConnListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import app.callbacks.UserInfoPuller;
import q.y.a.sparse.KeyedSparseArray;
import app.login.dispatch.ProtoHelper;
import app.login.YYGlobals;
import app.notification2.LoginCallback;
import app.contact.db.BlackListDao;
import solrilin.DeviceUtils;
import app.threading.SdkHelper;
import app.service.ServiceLocator;
import q.y.a.w1.gift.GiftRouter;
import settings.ui.BlacklistAdapter;
import settings.ui.BlacklistItemListener;

public class BlackListFragment extends BaseFragment implements LinkdConnListener, BlacklistItemListener {
    /**
     * Page size: each pull asks for at most this many uids, and the uid list is cut into slices of
     * this length.
     */
    private static final int BLACK_LIST_COUNT = 50;
    private static final int CONTACT_INFO_ACTIVITY_RES = 1;
    private static final String TAG = "BlackListFragment";
    private BlacklistAdapter mAdapter;
    /**
     * Full uid list from the database. It is null before the first load and after a failed pull,
     * which makes load-more stop early and makes the next renewData see the list as changed.
     */
    private List<Integer> mBlackListUids;
    /**
     * Profiles loaded so far. Null or empty shows the empty placeholder, and onLinkdConnStat
     * reloads only while it is null.
     */
    private List<ContactInfoStruct> mContactInfoStructs;
    private View mEmptyImageView;
    private View mEmptyParentView;
    private TextView mEmptyTipsView;
    private ProgressBar mProgressBar;
    private LinearLayoutManager mRoomListLayoutManager;
    private RecyclerView mRvBlackList;
    private SmartRefreshLayout mSrlBlackList;
    /**
     * Number of pages covered by the loaded data, starting at 1.
     */
    private int mPage = 1;
    private int offset = 0;
    /**
     * Uids removed from inside the loaded range since the last full load. It is subtracted from
     * page bounds because the uid list shrank under the pages already fetched.
     */
    private int mRemovedCount = 0;
    /**
     * True once the loaded pages reach the end of the uid list, so load-more stops asking.
     */
    private boolean isEnd = false;

    /**
     * Switches between the refresh list and the empty placeholder (GONE is 8, VISIBLE is 0), based
     * only on mContactInfoStructs.
     */
    private void checkEmptyView() {
        List<ContactInfoStruct> list = this.mContactInfoStructs;
        if (list == null || list.size() == 0) {
            this.mSrlBlackList.setVisibility(8);
            this.mEmptyParentView.setVisibility(0);
            this.mEmptyImageView.setVisibility(0);
            this.mEmptyTipsView.setVisibility(0);
            return;
        }
        // The icon and tip are left as they are here, because hiding their parent already hides
        // them.
        this.mSrlBlackList.setVisibility(0);
        this.mEmptyParentView.setVisibility(8);
    }

    /**
     * If YYGlobals is not bound, it reports error code 1 to the callback without sending a
     * request, so the caller's onError path runs. Otherwise it hands the uids to UserInfoPuller.
     */
    public void refreshContactData(Context context, List<Integer> list, UserInfoPuller.PullCallback pullCallback) {
        if (!YYGlobals.isBound()) {
            if (pullCallback != null) {
                pullCallback.onError(1);
            }
        } else {
            try {
                UserInfoPuller.getInstance().pullUserInfos(list, pullCallback);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows only the tip text, without the icon, and turns it into a tap-to-retry control.
     */
    private void handlePullUserFailed() {
        this.mProgressBar.setVisibility(8);
        this.mSrlBlackList.setVisibility(8);
        this.mEmptyParentView.setVisibility(0);
        this.mEmptyImageView.setVisibility(8);
        this.mEmptyTipsView.setVisibility(0);
        this.mEmptyTipsView.setText(R.string.fl);
        this.mEmptyTipsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BlackListFragment.this.mEmptyParentView.setVisibility(8);
                BlackListFragment.this.mProgressBar.setVisibility(0);
                // The retry goes through renewData. onError cleared mBlackListUids, so the
                // comparison sees a change and pulls again.
                BlackListFragment.this.renewData();
            }
        });
    }

    /**
     * Does nothing unless YYGlobals is bound, the cached network check passes and the link state
     * equals 2.
     */
    private void renewData() {
        if (YYGlobals.isBound()) {
            getActivity();
            boolean isCachedNetworkAvailable = DeviceUtils.isCachedNetworkAvailable();
            int linkState = SdkHelper.getLinkState();
            if (isCachedNetworkAvailable && 2 == linkState) {
                List<Integer> blackListUids = BlackListDao.getBlackListUids(getContext());
                // An empty database list drops all loaded profiles and shows the empty
                // placeholder.
                if (blackListUids == null || blackListUids.size() == 0) {
                    List<ContactInfoStruct> list = this.mContactInfoStructs;
                    if (list != null) {
                        list.clear();
                        this.mContactInfoStructs = null;
                    }
                    this.mSrlBlackList.finishRefresh();
                    this.mProgressBar.setVisibility(8);
                    checkEmptyView();
                } else if (!isBlackListUidsSame(blackListUids, this.mBlackListUids)) {
                    this.mBlackListUids = blackListUids;
                    this.mRemovedCount = 0;
                    // With 30 uids on page 1, 50 >= 30 sets isEnd. With 120 uids it stays as it
                    // was and the pull covers uids 0..49.
                    if (this.mPage * BLACK_LIST_COUNT >= blackListUids.size()) {
                        this.isEnd = true;
                    }
                    List<Integer> uids = this.mBlackListUids;
                    // The slice always starts at 0 and spans all mPage pages, so this reload
                    // replaces the adapter contents instead of appending to them.
                    refreshContactData(getActivity().getApplicationContext(), uids.subList(0, Math.min(this.mPage * BLACK_LIST_COUNT, uids.size())), new UserInfoPuller.PullCallback() {
                        @Override
                        public void onSuccess(KeyedSparseArray<ContactInfoStruct> keyedSparseArray) {
                            if (!BlackListFragment.this.isDetached()) {
                                BlackListFragment.this.mSrlBlackList.finishRefresh();
                                BlackListFragment.this.mProgressBar.setVisibility(8);
                                // A null result leaves the list null, and checkEmptyView then
                                // shows the placeholder.
                                BlackListFragment.this.mContactInfoStructs = null;
                                if (keyedSparseArray != null) {
                                    BlackListFragment.this.mContactInfoStructs = new ArrayList();
                                    for (int i = 0; i < keyedSparseArray.size(); i++) {
                                        BlackListFragment.this.mContactInfoStructs.add(keyedSparseArray.valueAt(i));
                                    }
                                    BlacklistAdapter adapter = BlackListFragment.this.mAdapter;
                                    List contacts = BlackListFragment.this.mContactInfoStructs;
                                    Objects.requireNonNull(adapter);
                                    if (contacts != null) {
                                        adapter.contacts.clear();
                                        adapter.contacts.addAll(contacts);
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                                BlackListFragment.this.checkEmptyView();
                            }
                        }

                        @Override
                        public void onError(int errorCode) {
                            if (!BlackListFragment.this.isDetached()) {
                                BlackListFragment.this.mSrlBlackList.finishRefresh();
                                BlackListFragment.this.mProgressBar.setVisibility(8);
                                // Clearing the uid list forces the next renewData to treat the
                                // list as changed.
                                BlackListFragment.this.mBlackListUids = null;
                                BlackListFragment.this.handlePullUserFailed();
                            }
                        }
                    });
                } else {
                    this.mSrlBlackList.finishRefresh();
                    this.mProgressBar.setVisibility(8);
                }
            }
        }
    }

    /**
     * Returns true when both lists are null, or when they have the same size and every element of
     * otherUids is found in uids. Order is ignored, so [1,2] and [2,1] match.
     */
    public boolean isBlackListUidsSame(List<Integer> uids, List<Integer> otherUids) {
        if ((uids == null && otherUids != null) || (uids != null && otherUids == null)) {
            return false;
        }
        if (uids != null && uids.size() != otherUids.size()) {
            return false;
        }
        int size = otherUids != null ? otherUids.size() : 0;
        for (int i = 0; i < size; i++) {
            if (!uids.contains(otherUids.get(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Resets the paging state to the first page, then reloads. renewData pulls again only if the
     * database uid list changed.
     */
    private void refreshBlackList() {
        this.isEnd = false;
        this.offset = 0;
        this.mPage = 1;
        renewData();
    }

    private void loadMoreBlackList() {
        // Tells the refresh layout there is nothing more to load, so its load-more footer shows no
        // more data.
        if (this.isEnd) {
            this.mSrlBlackList.finishLoadMoreWithNoMoreData();
            return;
        }
        // There is no uid list before the first successful load or after a failed pull, so
        // load-more just closes.
        if (this.mBlackListUids == null) {
            this.mSrlBlackList.finishLoadMore();
            return;
        }
        // offset is the start of the next page, moved back by uids removed from loaded pages.
        // From mPage 1 with no removals, offset becomes 50 and the slice is uids 50..99, clamped
        // to the list size.
        this.offset = this.mPage * BLACK_LIST_COUNT - this.mRemovedCount;
        int nextPage = this.mPage + 1;
        this.mPage = nextPage;
        // With 120 uids and no removals, moving to page 2 gives 100 >= 120, which is false. Page 3
        // gives 150 >= 120, which is true, and its slice is 100..119.
        this.isEnd = nextPage * BLACK_LIST_COUNT - this.mRemovedCount >= this.mBlackListUids.size();
        List<Integer> uids = this.mBlackListUids;
        // The end bound gets the same removal shift as offset. With one uid removed from page 1,
        // page 2 pulls uids 49..98.
        refreshContactData(getActivity().getApplicationContext(), uids.subList(this.offset, Math.min(this.mPage * BLACK_LIST_COUNT - this.mRemovedCount, uids.size())), new UserInfoPuller.PullCallback() {
            @Override
            public void onError(int errorCode) {
                if (!BlackListFragment.this.isDetached()) {
                    BlackListFragment.this.mSrlBlackList.finishLoadMore();
                    // On failure the page count rolls back, so the next load-more asks for the
                    // same slice again, and isEnd is recomputed for that page.
                    BlackListFragment.this.mPage--;
                    BlackListFragment.this.isEnd = BlackListFragment.this.mPage * BLACK_LIST_COUNT - BlackListFragment.this.mRemovedCount >= BlackListFragment.this.mBlackListUids.size();
                }
            }

            @Override
            public void onSuccess(KeyedSparseArray<ContactInfoStruct> keyedSparseArray) {
                if (!BlackListFragment.this.isDetached()) {
                    BlackListFragment.this.mSrlBlackList.finishLoadMore();
                    ArrayList arrayList = new ArrayList();
                    if (keyedSparseArray != null) {
                        for (int i = 0; i < keyedSparseArray.size(); i++) {
                            arrayList.add(keyedSparseArray.valueAt(i));
                        }
                        if (BlackListFragment.this.mContactInfoStructs == null) {
                            BlackListFragment.this.mContactInfoStructs = new ArrayList();
                        }
                        // New profiles are appended to both the fragment's list and the adapter's
                        // list, keeping the two in step.
                        BlackListFragment.this.mContactInfoStructs.addAll(arrayList);
                        BlacklistAdapter adapter = BlackListFragment.this.mAdapter;
                        adapter.contacts.addAll(arrayList);
                        adapter.notifyDataSetChanged();
                    }
                    BlackListFragment.this.checkEmptyView();
                }
            }
        });
    }

    /**
     * Pull-to-refresh runs refreshBlackList and pull-up runs loadMoreBlackList. The swipe touch
     * listener drives the rows' swipe layouts.
     */
    private void initView(View view) {
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.srl_black_list);
        this.mSrlBlackList = smartRefreshLayout;
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> refreshBlackList());
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> loadMoreBlackList());
        this.mRvBlackList = (RecyclerView) view.findViewById(R.id.rv_black_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        this.mRoomListLayoutManager = linearLayoutManager;
        this.mRvBlackList.setLayoutManager(linearLayoutManager);
        this.mRvBlackList.setAdapter(this.mAdapter);
        this.mRvBlackList.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getContext()));
    }

    @Override
    public View getScrollToTopActionView() {
        return this.mRvBlackList;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The adapter is created before initView attaches it, and the spinner is shown before the
        // first renewData. EventBus registration here is undone in onDestroy.
        View inflate = layoutInflater.inflate(R.layout.hc, viewGroup, false);
        this.mProgressBar = (ProgressBar) inflate.findViewById(R.id.black_list_progressbar);
        this.mEmptyParentView = inflate.findViewById(R.id.black_list_empty_parent);
        this.mEmptyImageView = inflate.findViewById(R.id.black_list_empty_icon);
        this.mEmptyTipsView = (TextView) inflate.findViewById(R.id.black_list_empty);
        this.mAdapter = new BlacklistAdapter(getActivity(), this, null);
        initView(inflate);
        getActivity().setTitle(R.string.gk);
        this.mProgressBar.setVisibility(0);
        renewData();
        EventBus.getDefault().register(this);
        return inflate;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.gk);
    }

    @Override
    public void onClickContentView(ContactInfoStruct contactInfoStruct, int position) {
        // Opens the profile screen only for a non-null contact while the fragment is attached and
        // YYGlobals is bound.
        if (contactInfoStruct != null && !isDetached() && YYGlobals.isBound()) {
            GiftRouter router = ServiceLocator.getService(GiftRouter.class);
            if (router != null) {
                // The request code is CONTACT_INFO_ACTIVITY_RES, and the extra marks this
                // screen as the source of the jump.
                router.openForResult(this, contactInfoStruct.uid, new Function1() {
                    @Override
                    public Object invoke(Object intent) {
                        ((Intent) intent).putExtra("jump_form_source", 12);
                        return null;
                    }
                }, CONTACT_INFO_ACTIVITY_RES);
            }
        }
    }

    @Override
    public void onRemoveFromBlacklist(final ContactInfoStruct contactInfoStruct, final int position) {
        if (contactInfoStruct != null) {
            // Sends this uid to the server with the flag false. onResult shows one toast, and
            // onCompleted removes the row and shows another.
            ProtoHelper.updateBlackList(new int[]{contactInfoStruct.uid}, false, new LoginCallback.ClientCallbackStub() {
                @Override
                public void onResult(int resCode, String msg) {
                    // Toasts only while the fragment is still attached, not being removed and not
                    // destroyed. onCompleted uses the same check.
                    if (!BlackListFragment.this.isDetached() && !BlackListFragment.this.isRemoving() && !BlackListFragment.this.isDestory()) {
                        HelloToast.showResToastAt(R.string.bys, 0);
                    }
                }

                @Override
                public void onCompleted() {
                    if (!BlackListFragment.this.isDetached() && !BlackListFragment.this.isRemoving() && !BlackListFragment.this.isDestory()) {
                        if (BlackListFragment.this.mAdapter != null) {
                            BlacklistAdapter adapter = BlackListFragment.this.mAdapter;
                            List<ContactInfoStruct> contacts = adapter.contacts;
                            // The row is matched by uid rather than by the click-time position,
                            // since the list may have changed since then, for example through
                            // onOpFriend.
                            if (contacts != null) {
                                Iterator<ContactInfoStruct> it = contacts.iterator();
                                while (it.hasNext()) {
                                    if (it.next().uid == contactInfoStruct.uid) {
                                        it.remove();
                                        adapter.notifyDataSetChanged();
                                        break;
                                    }
                                }
                            }
                        }
                        // Keeps the paging state in step with the removal so that later load-more
                        // slices do not skip a uid.
                        if (!(BlackListFragment.this.mBlackListUids == null || BlackListFragment.this.mBlackListUids.isEmpty())) {
                            ArrayList arrayList = new ArrayList();
                            int index = BlackListFragment.this.mBlackListUids.indexOf(Integer.valueOf(contactInfoStruct.uid));
                            // Only uids before the end of the loaded range count. With mPage 2 and
                            // no removals, indexes 0..99 count and index 120 does not, since
                            // unloaded uids shift nothing already fetched.
                            if (index >= 0 && index < BlackListFragment.this.mPage * BLACK_LIST_COUNT - BlackListFragment.this.mRemovedCount) {
                                BlackListFragment.this.mRemovedCount++;
                            }
                            arrayList.add(Integer.valueOf(contactInfoStruct.uid));
                            // removeAll with a one-element list removes every occurrence of that
                            // uid.
                            BlackListFragment.this.mBlackListUids.removeAll(arrayList);
                        }
                        HelloToast.showResToastAt(R.string.byt, 0);
                    }
                }
            });
        }
    }

    @Override
    public void onLinkdConnStat(int stat) {
        // Reloads on a connection change only if no profiles have been loaded yet.
        if (this.mContactInfoStructs == null) {
            renewData();
        }
    }

    @Override
    public void onLinkdConnCookieChanged(int id, byte[] cookie) {
    }

    @Override
    public void onYYCreate() {
        super.onYYCreate();
        // Registers for link events, so onLinkdConnStat can retry a load that found no connection.
        YYGlobals.linkdClient.addListener(this);
        renewData();
    }

    @Override
    public void onDestroy() {
        SdkHelper.unregisterListener(this);
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpFriend(FriendOpEvent friendOpEvent) {
        if (friendOpEvent.op == FriendOpEvent.OP_FRIEND.REMOVE_FROM_BLACK) {
            BlacklistAdapter blacklistAdapter = this.mAdapter;
            if (blacklistAdapter != null) {
                int uid = friendOpEvent.uid;
                if (blacklistAdapter.contacts != null) {
                    Iterator<ContactInfoStruct> it = blacklistAdapter.contacts.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        ContactInfoStruct next = it.next();
                        if (next.uid == uid) {
                            // The break right after remove stops the iterator from advancing over
                            // the changed list, which would throw ConcurrentModificationException.
                            blacklistAdapter.contacts.remove(next);
                            blacklistAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }
            }
            List<Integer> list = this.mBlackListUids;
            if (list != null && !list.isEmpty()) {
                ArrayList arrayList = new ArrayList();
                int index = list.indexOf(Integer.valueOf(friendOpEvent.uid));
                if (index >= 0 && index < this.mPage * BLACK_LIST_COUNT - this.mRemovedCount) {
                    this.mRemovedCount++;
                }
                arrayList.add(Integer.valueOf(friendOpEvent.uid));
                this.mBlackListUids.removeAll(arrayList);
            }
        }
    }

    /**
     * Only forwards to the base class. Nothing is done here with the profile screen's result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }
}
