/*
 * Shows the playback queue of a bound media service as a list, and lets the user play a row,
 * remove a row or open a screen to add music. onStart binds to the service and registers a
 * receiver for play-state and metadata broadcasts. When the service is connected, and again on
 * each resume, the queue ids are copied into mPlaylist. An asynchronous music query then turns
 * those ids into adapter rows. buildPlaylistItems and removeTrack(int) keep mPlaylist and the
 * adapter items in the same order, so a row position is also a queue position. onStop unbinds and
 * nulls mService, and each method that calls the service checks it for null first.
 */
package com.draravik.musicplayer;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.musicplayer.MusicPlaybackFragment;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;

import app.logging.Logger;
import app.music.list.MediaPlaybackInterface;
import app.music.list.MusicInfo;
import app.music.list.MusicListItem;
import app.music.list.MusicUtils;

public class PlayMusicActivity extends BaseActivity implements View.OnClickListener,
        MusicQueueAdapter.OnOperateBtnClickListener, ServiceConnection,
        AdapterView.OnItemClickListener {
    private static final String TAG = "PlayMusicActivity";
    /**
     * Request code for AddMusicActivity; onActivityResult and onDestroy both match on it.
     */
    private static final int REQUEST_ADD_MUSIC = 0x1001;

    /**
     * Local copy of the service queue's audio ids, in queue order and possibly with duplicates; it
     * is rebuilt from getQueue by updatePlayListIfNeed.
     */
    private List<Long> mPlaylist = new ArrayList<Long>();
    /**
     * Null until onServiceConnected, and again after onServiceDisconnected or onStop.
     */
    private MediaPlaybackInterface mService;
    private MusicQueueAdapter mAdapter;
    private ImageView mBackBtn;
    private ImageView mAddBtn;
    private TextView mTitleView;
    private Button mCenterAddBtn;
    private ListView mListView;
    /**
     * True from starting AddMusicActivity until its result arrives, so that onDestroy can close
     * that screen if it is still open.
     */
    private boolean mWaitingAddMusicReturn;
    /**
     * Binding token from bindToService in onStart, released and nulled in onStop.
     */
    private MusicUtils.ServiceToken mToken;

    @Override
    public void onYYCreate() {
        super.onYYCreate();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bv);

        initView();

        // The list starts out visible; the empty state is decided only once the queue has been
        // read.
        showEmptyView(false);
        setSwipeBackEnable(false);
    }

    @Override
    public boolean swipeBackPriority() {
        return false;
    }

    private void initView() {
        mListView = (ListView) findViewById(R.id.music_play_main_listview);
        mAdapter = new MusicQueueAdapter(this);
        mAdapter.listener = this;
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(this);
        mListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        mBackBtn = (ImageView) findViewById(R.id.music_play_back_btn);
        mAddBtn = (ImageView) findViewById(R.id.music_play_add_btn);
        mTitleView = (TextView) findViewById(R.id.music_play_title);
        mCenterAddBtn = (Button) findViewById(R.id.music_play_center_add_btn);

        mBackBtn.setOnClickListener(this);
        mAddBtn.setOnClickListener(this);
        mCenterAddBtn.setOnClickListener(this);

        MusicPlaybackFragment fragment = new MusicPlaybackFragment();
        // commitAllowingStateLoss avoids an exception if the activity state has already been saved
        // when this runs.
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_music_playback, fragment).commitAllowingStateLoss();
    }

    private void showEmptyView(boolean show) {
        if (show) {
            findViewById(R.id.music_play_empty_parent).setVisibility(View.VISIBLE);
            mListView.setVisibility(View.GONE);
        } else {
            findViewById(R.id.music_play_empty_parent).setVisibility(View.GONE);
            mListView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {

        if (v == mAddBtn || v == mCenterAddBtn) {
            switchToAddMusicActivity();
        } else if (v == mBackBtn) {
            finish();
        }
    }

    private void switchToAddMusicActivity() {
        Intent intent = new Intent();
        intent.setClass(this, AddMusicActivity.class);
        startActivityForResult(intent, REQUEST_ADD_MUSIC);
        mWaitingAddMusicReturn = true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_ADD_MUSIC) {
            // The result data is ignored; onResume, which runs after this callback, reads the
            // queue again and so picks up any added tracks.
            mWaitingAddMusicReturn = false;
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        // If the add screen is still open, finishActivity closes it so that it does not outlive
        // this activity.
        if (mWaitingAddMusicReturn) {
            finishActivity(REQUEST_ADD_MUSIC);
            mWaitingAddMusicReturn = false;
        }
        // Drops the adapter's references to this activity and to its rows.
        if (mAdapter != null) {
            mAdapter.items.clear();
            mAdapter.context = null;
            mAdapter.inflater = null;
            mAdapter.listener = null;
            mAdapter = null;
        }

        if (mListView != null) {
            mListView.setAdapter(null);
            mListView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onOperateBtnClick(View v, int position, MusicListItem item) {
        long id = item.delegate.musicId;
        long playlistId = mPlaylist.get(position);
        int cmp = (playlistId < id ? -1 : (playlistId == id ? 0 : 1));

        // The local lists are changed inside removeTrack; once the last row is gone, the empty
        // view replaces the list.
        removeTrack(position);
        if (mPlaylist.size() == 0) {
            showEmptyView(true);
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        mService = MediaPlaybackInterface.Stub.asInterface(service);
        // The queue is also loaded here because onResume may run before binding completes, while
        // mService is still null.
        updatePlayListIfNeed();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        mService = null;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (mService == null)
            return;
        try {
            // Opens and plays the row's track (action 1); with the same track queued twice the
            // service plays its first place. The highlight moves only if the position is a valid
            // adapter row.
            mService.seekTo(mPlaylist.get(position), 1);
            if (position >= 0 && position < mAdapter.getCount()) {
                mAdapter.selectedPosition = position;
            }
            mAdapter.notifyDataSetChanged();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    private void removeTrack(int position) {
        if (mService != null) {
            try {
                mService.findQueueIndex(position, position);
                if (position >= 0 && position < mAdapter.getCount()) {
                    mAdapter.items.remove(position);
                    mAdapter.notifyDataSetChanged();
                }
                // Because position is an int, this calls List.remove(int index), not
                // remove(Object), so it removes by index and not by id.
                mPlaylist.remove(position);

                // Indexes shift after a removal, so the highlight is recomputed: if row 1 is
                // removed while the track at row 3 plays, that track moves to row 2.
                updateSelectdPos();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * This long overload only removes the id from the service queue and leaves the local lists to
     * the caller; buildPlaylistItems uses it for ids that have no matching song.
     */
    private void removeTrack(long id) {
        if (mService != null) {
            try {
                mService.removeFromQueue(id);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    private void updateSelectdPos() {
        try {
            if (mService != null) {
                // getAudioId's long is boxed to Long, so indexOf compares by value and finds the
                // first occurrence of a duplicated id; for -1 the selection is left as it was, but
                // the list is still redrawn.
                int position = mPlaylist.indexOf(mService.getAudioId());
                if (position >= 0 && position < mAdapter.getCount()) {
                    mAdapter.selectedPosition = position;
                }
                mAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        // Runs before super.onResume; on a first start mService is still null, so this returns at
        // once and onServiceConnected does the load instead.
        updatePlayListIfNeed();
        super.onResume();
    }

    private void updatePlayListIfNeed() {
        if (mService == null)
            return;

        // If getQueue throws, ids stays null and the queue is treated as empty.
        long[] ids = null;
        try {
            ids = mService.getQueue();
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        if (ids == null || ids.length == 0) {
            mPlaylist.clear();
            showEmptyView(true);
        } else {
            mPlaylist.clear();
            for (long id : ids) {
                mPlaylist.add(id);
            }
            updatePlayList();
        }
    }

    /**
     * Indexes the loaded songs by id, where a later song with the same id replaces an earlier one.
     * It then walks mPlaylist: for a queue of [5, 9, 5] with only song 5 found, it returns two
     * rows for 5, and id 9 is removed both from the service queue and from mPlaylist.
     */
    private List<MusicListItem> buildPlaylistItems(List<MusicInfo> mcursor) {
        HashMap<Long, MusicInfo> items = new HashMap<Long, MusicInfo>();
        for (MusicInfo eachItem : mcursor) {
            items.put(eachItem.musicId, eachItem);
        }
        ArrayList<MusicListItem> playlistItems = new ArrayList<MusicListItem>();
        ListIterator<Long> mplaylistIterator = mPlaylist.listIterator();
        while (mplaylistIterator.hasNext()) {
            long playlistId = mplaylistIterator.next();
            MusicInfo mcursorItem = items.get(playlistId);
            if (mcursorItem != null) {
                playlistItems.add(new MusicListItem(mcursorItem, false));
            } else {
                removeTrack(playlistId);
                // Removing through the iterator changes mPlaylist during the loop without a
                // ConcurrentModificationException.
                mplaylistIterator.remove();
            }
        }
        return playlistItems;
    }

    private void updatePlayList() {
        if (mPlaylist == null || mPlaylist.size() == 0) {
            showEmptyView(true);
            return;
        }
        // Reads the device's songs; buildPlaylistItems keeps those in the queue, in queue order,
        // duplicates included.
        MusicUtils.QueryCallback callback = new MusicUtils.QueryCallback() {
            @Override
            public void onMusicLoaded(List<MusicInfo> mcursor) {
                // The query result can arrive after onDestroy has nulled mAdapter; in that case it
                // is dropped.
                if (mAdapter == null) {
                    return;
                }
                List<MusicListItem> playlistItems = null;
                playlistItems = buildPlaylistItems(mcursor);
                mAdapter.items = playlistItems;
                if (mAdapter.items == null) {
                    mAdapter.items =
                            new ArrayList<MusicListItem>();
                }
                updateSelectdPos();
                mAdapter.notifyDataSetChanged();
                // The list can turn out empty here even though the queue was not, when no queued
                // id matched a song.
                showEmptyView((playlistItems.size() == 0) ? true : false);
            }
        };
        new MusicUtils.QueryMusicTask(this, null, callback, null).execute();
    }

    /**
     * Returns mPlaylist's ids with duplicates removed, keeping first-seen order, for example [3,
     * 7, 3] gives [3, 7]; it returns null for an empty list. The contains check makes each call
     * quadratic in the list size.
     */
    private List<Long> filteRepeatIds() {
        if (mPlaylist == null || mPlaylist.size() == 0) {
            return null;
        } else {
            ArrayList<Long> mIdsFilting = new ArrayList<Long>();
            for (Long id : mPlaylist) {
                if (!mIdsFilting.contains(id)) {
                    mIdsFilting.add(id);
                }
            }
            return mIdsFilting;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Binding is repeated on each start because onStop unbinds and nulls mService.
        mToken = MusicUtils.bindToService(this, this);

        IntentFilter f = new IntentFilter();
        f.addAction("dora.voice.changer.music.playstatechanged");
        f.addAction(
                "dora.voice.changer.music.metachanged");
        registerReceiver(mStatusListener, new IntentFilter(f));
    }

    @Override
    public void onStop() {
        // Undoes onStart: the receiver is unregistered, and unbinding plus nulling mService stops
        // later service calls.
        unregisterReceiver(mStatusListener);
        MusicUtils.unbindFromService(mToken);
        mToken = null;
        mService = null;
        super.onStop();
    }


    private BroadcastReceiver mStatusListener = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            // A sticky broadcast replayed at registration is removed and ignored, so only changes
            // after registration move the highlight.
            if (isInitialStickyBroadcast()) {
                context.removeStickyBroadcast(intent);
                Logger.log(TAG, "onReceive() sticky broadcast. action = " + action);
                return;
            }
            // Both actions are handled the same way: the highlight is moved to the row of the
            // track now playing.
            if (action.equals(
                    "dora.voice.changer.music.metachanged")) {
                updateSelectdPos();
            } else if (action.equals(
                    "dora.voice.changer.music.playstatechanged")) {
                updateSelectdPos();
            }
        }
    };

}
