package com.yy.huanju.morewonderful;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.draravik.contactinfo.display.activity.ContactInfoActivityNew;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yy.huanju.commonView.BaseFragment;
import com.yy.huanju.contacts.ContactInfoStruct;
import com.yy.sdk.module.search.SearchRoomInfo;

import java.util.List;

import app.callbacks.RennoRexUtils;
import app.logging.Logger;
import app.room.session.EnterRoomInfo;
import app.room.session.RoomSessionManager;
import app.wonderful.model.SearchRoomModel;
import app.wonderful.model.SearchRoomResultHandler;
import kotlin.Unit;
import q.y.a.sparse.KeyedSparseArray;
import sg.bigo.hello.room.impl.utils.PathFrom;
import sg.bigo.hello.room.impl.utils.PathTo;

/**
 * One channel page of the "more wonderful" screen: the rooms found by searching the channel's
 * title, 20 a page, with pull to refresh and load more. Tapping a room enters it; tapping its
 * avatar opens the owner's profile.
 */
public class MoreWonderfulFragment extends BaseFragment implements SearchRoomModel.SearchRoomListener {
    private static final String TAG = "MoreWonderfulFragment";
    private static final String KEY_INDEX = "index";
    private static final String KEY_TITLE = "title";
    private static final int PAGE_SIZE = 20;

    private final SearchRoomModel mModel = new SearchRoomModel();
    private MoreWonderFulAdapter mAdapter;
    private SmartRefreshLayout mRefreshLayout;
    private String mTitle;
    private boolean mLoaded;

    public static MoreWonderfulFragment newInstance(int index, String title) {
        MoreWonderfulFragment fragment = new MoreWonderfulFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_INDEX, index);
        args.putString(KEY_TITLE, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mTitle = getArguments() == null ? null : getArguments().getString(KEY_TITLE);
        mAdapter = new MoreWonderFulAdapter(null);
        mLoaded = false;
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                enterRoom(mAdapter.getItem(position));
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter tags the avatar with the room owner's uid.
                if (view.getTag() instanceof Integer) {
                    ContactInfoActivityNew.launchFromActivity(MoreWonderfulFragment.this, (Integer) view.getTag(), intent -> Unit.INSTANCE, null);
                }
            }
        });

        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        recyclerView.setAdapter(mAdapter);

        mRefreshLayout = new SmartRefreshLayout(inflater.getContext());
        mRefreshLayout.setRefreshContent(recyclerView);
        mRefreshLayout.setOnRefreshListener(refreshLayout -> search(false));
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> search(true));
        return mRefreshLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first search waits until the page is shown, since the pager builds every channel
        // page at once.
        if (!mLoaded) {
            mLoaded = true;
            search(false);
        }
    }

    /**
     * A fresh search starts at 0; a load-more goes on from the position the last answer gave.
     */
    private void search(boolean loadMore) {
        int offset = loadMore ? mModel.searchCount : 0;
        RennoRexUtils.searchRoom(mTitle, offset, PAGE_SIZE, new SearchRoomResultHandler(mModel, this, loadMore));
    }

    private void enterRoom(SearchRoomInfo searchRoomInfo) {
        if (searchRoomInfo == null || !checkNetToast()) {
            return;
        }
        EnterRoomInfo enterRoomInfo = new EnterRoomInfo(null);
        enterRoomInfo.roomInfo = searchRoomInfo.convert();
        enterRoomInfo.uid = searchRoomInfo.ownerUid;
        enterRoomInfo.entryType = 9;
        if (enterRoomInfo.roomInfo == null && enterRoomInfo.roomId == 0 && enterRoomInfo.uid == 0) {
            Logger.error(TAG, "enterRoom: room info or room id or uid must have one");
            return;
        }
        RoomSessionManager.getInstance().enterRoom(enterRoomInfo, PathFrom.Normal, PathTo.Normal);
    }

    @Override
    public void onSearchRoomFailed(int resCode, boolean loadMore) {
        if (mRefreshLayout == null) {
            return;
        }
        if (loadMore) {
            mRefreshLayout.finishLoadMore(false);
        } else {
            mRefreshLayout.finishRefresh(false);
        }
    }

    @Override
    public void onSearchRoomSuccess(List<SearchRoomInfo> list, int nextOffset, boolean loadMore) {
        if (mAdapter == null || mRefreshLayout == null) {
            return;
        }
        if (loadMore) {
            if (list != null) {
                mAdapter.appendRooms(list);
            }
            mRefreshLayout.finishLoadMore();
        } else {
            mAdapter.duplicateCount = 0;
            mAdapter.setNewData(list);
            mRefreshLayout.finishRefresh();
        }
        // A short page means the channel has no more rooms.
        mRefreshLayout.setEnableLoadMore(list != null && list.size() >= PAGE_SIZE);
    }

    @Override
    public void onUpdateContactInfo(KeyedSparseArray<ContactInfoStruct> contacts) {
        if (mAdapter == null) {
            return;
        }
        mAdapter.contactInfoMap = contacts;
        mAdapter.notifyDataSetChanged();
    }
}
