/*
 * Shows a pull-to-refresh list of popular songs, fetched from MusicRequestSender in pages of 50
 * and handed to EnterRoomInfo, whose listener either replaces or extends the adapter's songs.
 * initData must run before initView, because the view setup reads the context, adapter, manager
 * and download manager created there. While the view exists, a download listener on the shared
 * MusicDownloadManager redraws single rows as downloads progress. While the fragment is started, a
 * broadcast receiver keeps the adapter's playing item and play state current.
 */
package com.yy.huanju.musiccenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import androidx.annotation.NonNull;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.commonView.BaseFragment;
import com.yy.huanju.musiccenter.manager.PopMusicListManager$1;
import com.yy.huanju.musiccenter.manager.PopMusicListManager$2;
import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import java.util.List;

import app.core.BroadcastUtils;
import app.login.dispatch.ProtoHelper;
import app.logging.Logger;
import app.music.download.MusicDownloadManager;
import app.music.download.MusicPlayerManager;
import app.music.download.MusicRequestSender;
import app.music.download.EnterRoomInfo;
import app.music.info.MusicInfoEntity;
import app.music.list2.MusicListAdapter;
import app.util.CommonUtils;
import q.y.c.music.MusicInfo;

public class PopMusicFragment extends BaseFragment {

    private static final String TAG = PopMusicFragment.class.getSimpleName();
    private PullToRefreshListView mPopMusicListView;
    private MusicListAdapter mMusicListAdapter;
    private MusicDownloadManager mDownloadManager;
    private EnterRoomInfo mPopMusicListManager;
    private Context mContext;
    private MusicDownloadManager.DownloadListener2 mDownloadStatusListener;
    /**
     * Registered in onStart and unregistered in onStop, so play-state broadcasts sent while the
     * fragment is stopped are missed; onResume makes up for that by re-reading the playing item.
     */
    private BroadcastReceiver mStatusListener = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (TextUtils.isEmpty(action)) {
                return;
            }
            // A sticky broadcast handed over at registration holds old state, so it is removed and
            // ignored; removing it also keeps later registrations from receiving it again.
            if (isInitialStickyBroadcast()) {
                context.removeStickyBroadcast(intent);
                Logger.info(TAG, "onReceive() sticky broadcast. action = " + action);
                return;
            }

            // A track change needs the playing id read again; a play-state change only needs the
            // rows redrawn with the id the adapter already holds.
            if (action.equals("dora.voice.changer.music.metachanged")) {
                updateCurrentPlayItem();
            } else if (action.equals("dora.voice.changer.music.playstatechanged")) {
                mMusicListAdapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * The cast throws ClassCastException unless the fragment is attached to a BaseActivity.
     */
    private void initData() {
        mContext = getContext();
        mPopMusicListManager = new EnterRoomInfo((BaseActivity) mContext);
        mPopMusicListManager.listener = new EnterRoomInfo.PopMusicListCallback() {

            @Override
            public void onLoadFailed(int errorCode) {
                ProtoHelper.showLabelErrorToast(mContext, errorCode);
                // Called on the failure path as well as on success, so the pull indicator is
                // dismissed either way.
                mPopMusicListView.onRefreshComplete();
            }

            @Override
            public void onLoadSucceeded(List<MusicInfo> list, boolean isRefresh) {
                // A refresh replaces the whole list; any other load is appended to the end, for
                // example page 1 after page 0.
                if (isRefresh) {
                    refreshPullDownData(list);
                } else {
                    refreshPullUpData(list);
                }
                mPopMusicListView.onRefreshComplete();
            }
        };
        mDownloadManager = MusicDownloadManager.getInstance();
        mMusicListAdapter = new MusicListAdapter(mContext, 2);
    }

    private void initView(View view) {
        mPopMusicListView = (PullToRefreshListView) view.findViewById(R.id.music_list_view);
        mPopMusicListView.setListViewId(10887);
        View emptyView = View.inflate(mContext, R.layout.gp, null);
        mPopMusicListView.getRefreshableView().setEmptyView(emptyView);
        mPopMusicListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                refreshView.setRefreshing(false);
                // load the page after the current one
                EnterRoomInfo manager = mPopMusicListManager;
                // Asks for the manager's current page plus one with 50 items, so a manager on page
                // 0 requests page 1.
                MusicRequestSender.fetchPopMusicList(manager.page + 1, 50, new PopMusicListManager$2(manager));
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                refreshView.setRefreshing(false);
                // reload from the first page
                MusicRequestSender.fetchPopMusicList(0, 50, new PopMusicListManager$1(mPopMusicListManager));
            }
        });
        mPopMusicListView.getRefreshableView().setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        mPopMusicListView.getRefreshableView().setAdapter(mMusicListAdapter);

        // Each callback passes the download id to ProtoHelper together with the ListView, so only
        // the row showing that song is updated; a failure is drawn the same way as a pause.
        mDownloadStatusListener = new MusicDownloadManager.DownloadListener2() {
            @Override
            public void onProgress(long id, int downloaded, int total) {
                ProtoHelper.updateDownloadProgress(mPopMusicListView.getRefreshableView(), id, downloaded, total);
            }

            @Override
            public void onFail(long id) {
                ProtoHelper.updateDownloadPaused(mPopMusicListView.getRefreshableView(), id);
            }

            @Override
            public void onPause(long id) {
                ProtoHelper.updateDownloadPaused(mPopMusicListView.getRefreshableView(), id);
            }

            @Override
            public void onComplete(long id) {
                ProtoHelper.updateDownloadComplete(mPopMusicListView.getRefreshableView(), id);
            }

            @Override
            public void onStart(long id) {
                ProtoHelper.refreshDownloadItem(mPopMusicListView.getRefreshableView(), id);
            }

            @Override
            public void onSpeedChanged(long id, int speed, int lastState) {

            }
        };
        // Guards only against adding this same listener object twice; onDestroyView removes it so
        // the manager stops touching this view's ListView.
        if (!mDownloadManager.listeners.contains(mDownloadStatusListener)) {
            mDownloadManager.listeners.add(mDownloadStatusListener);
        }
        // The first load when the view is created, starting from page 0.
        MusicRequestSender.fetchPopMusicList(0, 50, new PopMusicListManager$1(mPopMusicListManager));
    }

    /**
     * Reads the current playing id from the player and redraws the list; it runs on view creation,
     * on resume and on each track-change broadcast.
     */
    private void updateCurrentPlayItem() {
        long playingId = MusicPlayerManager.getInstance().getCurrentPosition();
        mMusicListAdapter.playingId = playingId;
        mMusicListAdapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View mRootView = inflater.inflate(R.layout.jp, container, false);
        initData();
        initView(mRootView);
        // Marks the playing song straight away instead of waiting for the next broadcast.
        updateCurrentPlayItem();
        return mRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mDownloadManager.removeListener(mDownloadStatusListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateCurrentPlayItem();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The filter matches the same two actions that the receiver handles; it is copied into a
        // new IntentFilter before registration.
        IntentFilter filter = CommonUtils.buildIntentFilter("dora.voice.changer.music.playstatechanged", "dora.voice.changer.music.metachanged");
        BroadcastUtils.register(mStatusListener, new IntentFilter(filter));
    }

    @Override
    public void onStop() {
        super.onStop();
        BroadcastUtils.unregister(mStatusListener);
    }

    @Override
    public void onVisible() {
        super.onVisible();
    }

    /**
     * Converts the server MusicInfo items into MusicInfoEntity rows and discards whatever the
     * adapter held before.
     */
    public void refreshPullDownData(List<MusicInfo> mPublicSongs) {
        List<MusicInfoEntity> list = MusicInfoEntity.fromSourceList(mPublicSongs);
        mMusicListAdapter.setSongs(list);
    }

    public void refreshPullUpData(List<MusicInfo> newPublicSongs) {
        // A null or empty page means there is nothing more to add, so a toast is shown and the
        // current list is left as it is.
        if (newPublicSongs == null || newPublicSongs.isEmpty()) {
            HelloToast.showResToastAt(R.string.ay3, 0);
            return;
        }
        List<MusicInfoEntity> list = MusicInfoEntity.fromSourceList(newPublicSongs);
        mMusicListAdapter.appendSongs(list);
    }
}
