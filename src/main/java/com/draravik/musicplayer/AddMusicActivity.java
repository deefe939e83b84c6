/*
 * Shows the device's local music as a selectable, searchable list and adds the chosen tracks
 * either to the playback service queue or, in offline mode, to a saved list. onCreate builds the
 * views, shows a loading state and asks for a permission. onStart binds to the music service, and
 * the list is queried once the service is connected or the permission request finishes while
 * bound. changeData stores the full result in mCacheMusicItem and gives it to the adapter.
 * doFilter narrows the adapter to matching items. Both lists hold the same item objects, so a
 * selection made while filtered survives when the filter is cleared.
 */
package com.draravik.musicplayer;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.musiccenter.MusicReporter;
import com.yy.huanju.permission.PermissionReqStatisUtils;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Pattern;

import app.groupchat.pcs.panel.GroupChatPanel;
import app.core.ToastUtil;
import app.logging.Logger;
import app.room.session.RoomSessionManager;
import app.music.download.MusicPlayerManager;
import app.music.list.MusicListAdapter;
import app.music.list.MediaPlaybackInterface;
import app.music.list.MusicUtils;
import app.music.list.AddLocalMusicTask;
import app.music.list.MusicListItem;
import app.music.list.MusicInfo;
import main.app.core.config.AppConfigUtil;
import app.callbacks.RennoRexUtils;
import app.permission.prompt.PermissionRequest;
import app.permission.prompt.PermissionsManager;

import solrilin.DeviceUtils;
import common.util.text.log.StringBuilderUtils;
import app.service.ServiceLocator;
import app.livestats.StatReporter;
import app.net.info.NetworkUtils2;

import app.apm.util.AppUtils2;

import sg.bigo.core.task.AppExecutors;
import sg.bigo.core.task.TaskType;

/**
 * Acts as its own click listener for the back and search buttons, as the adapter's selection
 * listener, and as the ServiceConnection handed to MusicUtils.bindToService.
 */
public class AddMusicActivity extends BaseActivity implements View.OnClickListener, MusicListAdapter.OnSelectChangedListener, ServiceConnection {
    private static final String TAG = "AddMusicActivity";
    private ImageView mBackBtn;
    private ImageView mSearchBtn;
    private EditText mSearchEditTextView;
    private MusicListAdapter mAdapter;
    private ListView mListView;
    private MusicUtils.ServiceToken mToken;
    private TextView mCopyLink;
    private TextView mTitleView;
    private MusicPlayerManager mMusicPlaybackServiceManager;
    private LinearLayout mLoadingContainer;
    /**
     * Full unfiltered list from the last changeData call. doFilter always builds subsets from this
     * list rather than from whatever the adapter currently shows.
     */
    private List<MusicListItem> mCacheMusicItem;
    private TextView mTvSelect;
    private TextView mTvAdd;
    /**
     * Set only in onServiceConnected and never reset here. The permission callback reads it to
     * decide whether it can query right away.
     */
    private boolean mIsServiceConnected = false;
    private LinearLayout mMusicContainer;

    private void initData() {
        mMusicPlaybackServiceManager = MusicPlayerManager.getInstance();
    }

    private void initView() {
        mMusicContainer = findViewById(R.id.ll_music_container);
        mListView = findViewById(R.id.music_add_main_listview);
        MusicListAdapter adapter = mAdapter = new MusicListAdapter(this);
        adapter.listener = this;
        mListView.setAdapter(adapter);

        mBackBtn = findViewById(R.id.music_add_back_btn);
        mSearchBtn = findViewById(R.id.music_add_search_btn);
        mTitleView = findViewById(R.id.music_add_title);
        mSearchEditTextView = findViewById(R.id.music_add_search_edittext);
        // Every text change runs doFilter. This includes setText("") in switchToSearchView, which
        // restores the full list.
        mSearchEditTextView.addTextChangedListener(mTextWatcher);
        mBackBtn.setOnClickListener(this);
        mSearchBtn.setOnClickListener(this);

        mCopyLink = findViewById(R.id.copy_upload_link);
        mCopyLink.setOnClickListener(view -> {
        });

        mLoadingContainer = findViewById(R.id.ll_add_loading);

        mTvSelect = findViewById(R.id.tv_select);
        mTvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The awt label is shown whenever not every visible item is selected, so a click
                // on it selects all. Any other label clears all. Only adapter.items, the visible
                // filtered list, changes; items hidden by a filter keep their flags.
                if (mTvSelect.getText().toString().equals(AppUtils2.getString(R.string.awt))) {
                    for (MusicListItem item : mAdapter.items) {
                        item.selected = true;
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    for (MusicListItem item : mAdapter.items) {
                        item.selected = false;
                        mAdapter.notifyDataSetChanged();
                    }
                }
                // The labels are recomputed from the new flags, so after select-all the button
                // offers deselect and Add becomes enabled.
                updateSelectButton();
                updateAddButton();
            }
        });
        mTvAdd = findViewById(R.id.tv_add);
        mTvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only visible items are collected, so a track selected earlier and now hidden by
                // the filter is not added.
                List<MusicListItem> items = mAdapter.items;
                List<MusicListItem> list = new ArrayList<>();
                for (MusicListItem item : items) {
                    if (item.selected) {
                        list.add(item);
                    }
                }
                // Nothing selected means no toast and no work. The Add button is normally disabled
                // in this state anyway.
                if (list.isEmpty()) {
                    return;
                }
                // In offline mode the selection is saved through AddLocalMusicTask on a background
                // thread. Otherwise each track is sent straight to the playback service queue.
                if (AppConfigUtil.isOfflineMode(getApplicationContext())) {
                    addToMyMusicList(list);
                } else {
                    addToQueue(list);
                }
            }
        });

        updateSelectButton();
        updateAddButton();
    }

    /**
     * Keeps the placeholder and the music container mutually exclusive, so exactly one of them is
     * visible.
     */
    private void showEmptyView(boolean isEmpty) {
        if (isEmpty) {
            findViewById(R.id.music_play_empty_parent).setVisibility(View.VISIBLE);
            mMusicContainer.setVisibility(View.GONE);
        } else {
            findViewById(R.id.music_play_empty_parent).setVisibility(View.GONE);
            mMusicContainer.setVisibility(View.VISIBLE);
        }
    }

    private void showLoadingView() {
        mLoadingContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Enabled only when at least one visible item is selected. For example, with three items and
     * one selected, the loop breaks on that item and the button is enabled.
     */
    private void updateAddButton() {
        List<MusicListItem> items = mAdapter.items;
        if (items == null || items.isEmpty()) {
            mTvAdd.setEnabled(false);
            return;
        }
        boolean disable = true;
        for (MusicListItem item : items) {
            if (item.selected) {
                disable = false;
                break;
            }
        }
        mTvAdd.setEnabled(!disable);
    }

    /**
     * The awv label appears only when every visible item is selected. For example, with 2 of 3
     * selected the loop hits the unselected one and shows awt, so the next click selects all. An
     * empty list also shows awt.
     */
    private void updateSelectButton() {
        List<MusicListItem> items = mAdapter.items;
        if (items == null || items.isEmpty()) {
            mTvSelect.setText(AppUtils2.getString(R.string.awt));
            return;
        }
        boolean select_all = true;
        for (MusicListItem item : items) {
            if (!item.selected) {
                select_all = false;
                break;
            }
        }
        mTvSelect.setText(AppUtils2.getString(select_all ? R.string.awv : R.string.awt));
    }

    public static void enter(Activity activity) {
        Intent intent = new Intent(activity, AddMusicActivity.class);
        activity.startActivity(intent);
    }

    /**
     * The loading view is hidden before the adapter check, so it disappears even if the adapter is
     * already gone. A null list becomes an empty one, which shows the empty placeholder.
     */
    public void changeData(List<MusicListItem> list) {
        mLoadingContainer.setVisibility(View.GONE);
        if (mAdapter == null) {
            return;
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        // The same list object becomes both the cache and the adapter's items, so the two stay
        // identical until a filter replaces adapter.items.
        mCacheMusicItem = list;
        mAdapter.items = list;
        mAdapter.notifyDataSetChanged();

        showEmptyView(list.size() == 0);

        updateSelectButton();
        updateAddButton();
    }

    /**
     * Passed to AddLocalMusicTask as its completion callback and hides the progress shown by
     * addToMyMusicList. It clears selection across the whole cache, not just the visible subset.
     * Leaving search mode then runs doFilter(null), which redraws the full list and resets both
     * buttons.
     */
    public void onAddFinished() {
        hideProgress();

        ToastUtil.show(R.string.awu, 0);

        if (mAdapter == null) {
            return;
        }
        for (MusicListItem item : mCacheMusicItem) {
            item.selected = false;
        }

        switchToSearchView(false);
    }

    /**
     * Each track is enqueued with its own one-element id array. A RemoteException is logged and
     * the loop moves on to the next track. When the manager has no service, no track is enqueued,
     * but the success toast is still shown.
     */
    private void addToQueue(List<MusicListItem> list) {
        for (MusicListItem item : list) {
            MusicPlayerManager manager = mMusicPlaybackServiceManager;
            long id = item.delegate.musicId;
            MediaPlaybackInterface service = manager.service;
            if (service != null) {
                try {
                    service.enqueueAt(new long[]{id}, 3);
                } catch (RemoteException e) {
                    Logger.error("MPM", "enqueue failure!!!");
                    e.printStackTrace();
                }
            }
        }

        ToastUtil.show(R.string.awu, 0);
    }

    private void addToMyMusicList(List<MusicListItem> list) {
        // Progress stays visible until onAddFinished calls hideProgress.
        showProgress();

        AppExecutors executors = AppExecutors.k();
        TaskType type = TaskType.IO;
        // Saves the selection off the main thread, then reports back on the UI thread
        Runnable addTask = new AddLocalMusicTask(list, this::onAddFinished);
        // The task is handed to the IO executor so that AddLocalMusicTask's database work never
        // runs on the main thread.
        executors.h(type, new AppExecutors.RunnableTask(executors, addTask), null, null);
    }

    /**
     * Does nothing before the first list has loaded. Matching is a case-insensitive substring test
     * on the title, then the artist, and it keeps the cache order. For example, the filter "AB"
     * matches the title "Crab Song" because "crab song" contains "ab". An item whose title and
     * artist are both empty never matches a non-empty filter.
     */
    public void doFilter(String filter) {
        if (mCacheMusicItem == null) return;
        if (TextUtils.isEmpty(filter)) {
            // A null filter leaves the keyword null, while an empty string stores an empty
            // keyword. Either way the full cache is shown.
            mAdapter.filterKeyword = filter == null ? null : filter.toLowerCase();
            mAdapter.setItems(mCacheMusicItem);
            mAdapter.notifyDataSetChanged();
            showEmptyView(mCacheMusicItem.size() == 0);
            updateSelectButton();
            updateAddButton();
            return;
        }
        String filterLowCase = filter.toLowerCase();
        List<MusicListItem> sortedList = new ArrayList<>();
        for (MusicListItem item : mCacheMusicItem) {
            boolean found = false;
            MusicInfo info = item.delegate;
            if (!TextUtils.isEmpty(info.title) && info.title.toLowerCase().contains(filterLowCase)) {
                found = true;
            } else if (!TextUtils.isEmpty(info.artist) && info.artist.toLowerCase().contains(filterLowCase)) {
                found = true;
            }
            if (found) {
                sortedList.add(item);
            }
        }
        mAdapter.filterKeyword = filter.toLowerCase();
        mAdapter.items = sortedList;
        mAdapter.notifyDataSetChanged();
        showEmptyView(sortedList.size() == 0);
        updateSelectButton();
        updateAddButton();
    }

    /**
     * Search mode is defined purely by the edit field's visibility, which only switchToSearchView
     * changes.
     */
    public boolean isInSearchMode() {
        if (mSearchEditTextView.getVisibility() == View.VISIBLE) {
            return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // The first back press only leaves search mode and restores the full list. A second press
        // closes the screen.
        if (isInSearchMode()) {
            hideKeyboard();
            switchToSearchView(false);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == mBackBtn) {
            if (isInSearchMode()) {
                hideKeyboard();
                switchToSearchView(false);
            } else {
                hideKeyboard();
                finish();
            }
        } else if (v == mSearchBtn) {
            switchToSearchView(true);
        }
    }

    @Override
    public void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        // The views must exist before showLoadingView and showEmptyView touch them. Loading stays
        // visible until changeData hides it.
        setContentView(R.layout.bs);
        initData();
        initView();
        showLoadingView();
        showEmptyView(false);

        GroupChatPanel roomTagService = ServiceLocator.get(GroupChatPanel.class);
        // The exposure event is sent only when the panel service is registered and has a state to
        // read keywords from.
        if (roomTagService != null && roomTagService.getState() != null) {
            MusicReporter.Report event = MusicReporter.ADD_TO_LOCAL_EXPOSE.new Report(Long.valueOf(RoomSessionManager.getInstance().getCurrentRoomId()), roomTagService.getState().getFirstKeyword(),
                    roomTagService.getState().getSecondKeyword());
            event.send();
        }

        PermissionRequest request = new PermissionRequest(this, 1005);
        request.callback = new PermissionsManager.PermissionCallback() {
            @Override
            public void onGranted() {
                RennoRexUtils.showPhoneStateDialog(AddMusicActivity.this);
                PermissionReqStatisUtils utils = PermissionReqStatisUtils.ACTION_PERMISSION_DIALOG_CLICK;
                LinkedHashMap<String, String> map = new LinkedHashMap<>();
                StringBuilderUtils.putValue(utils, map, "action");
                map.put("sys_authority_action", "0");
                map.put("sys_authority_type", "4");
                map.put("sys_authority_from_android", "20");
                StatReporter.report("0101000", map);
            }

            @Override
            public void onFinish(boolean allowed) {
                // Whether or not permission is granted, music is queried if the service is already
                // bound. Otherwise the query waits for onServiceConnected instead.
                if (mIsServiceConnected) {
                    queryMusicItem();
                }
                // A refusal is reported separately. The query above has already run, or will run
                // on connection, regardless of the answer.
                if (!allowed) {
                    PermissionReqStatisUtils utils = PermissionReqStatisUtils.ACTION_PERMISSION_DIALOG_CLICK;
                    LinkedHashMap<String, String> map = new LinkedHashMap<>();
                    StringBuilderUtils.putValue(utils, map, "action");
                    map.put("sys_authority_action", "1");
                    map.put("sys_authority_type", "4");
                    map.put("sys_authority_from_android", "20");
                    StatReporter.report("0101000", map);
                }
            }
        };
        PermissionsManager.InstanceHolder.instance.request(this, request);
    }

    @Override
    public void onDestroy() {
        // Clearing adapter.items may also empty mCacheMusicItem, since they can be the same list.
        // With mAdapter null, a later changeData only hides the loading view and returns.
        if (mAdapter != null) {
            mAdapter.items.clear();
            mAdapter.context = null;
            mAdapter.defaultCover = null;
            mAdapter.listener = null;
            mAdapter = null;
        }
        if (mListView != null) {
            mListView.setAdapter(null);
            mListView = null;
        }
        if (mCacheMusicItem != null) {
            mCacheMusicItem.clear();
        }
        super.onDestroy();
    }

    @Override
    public void onSelectChanged(View v, int position, MusicListItem item) {
        // Toggles the tapped item's flag in place. That object is shared with the cache, so the
        // change also holds after the filter is cleared.
        item.selected = !item.selected;
        mAdapter.notifyDataSetChanged();
        updateSelectButton();
        updateAddButton();
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // The flag is set before querying so that a permission request finishing later also
        // queries. Each query's result replaces the list through changeData.
        mIsServiceConnected = true;
        queryMusicItem();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }

    @Override
    public void onStart() {
        super.onStart();
        // The token is kept so that onStop can unbind. Binding again on every onStart leads to
        // another onServiceConnected and a fresh query.
        mToken = MusicUtils.bindToService(this, this);
        Pattern pattern = DeviceUtils.NUMERIC_PATTERN;
        String configKey = NetworkUtils2.TAG;
    }

    @Override
    public void onStop() {
        // The token is nulled after unbinding so a stale token is not reused before the next
        // onStart binds again.
        MusicUtils.unbindFromService(mToken);
        mToken = null;
        super.onStop();
    }

    @Override
    public void onYYCreate() {
        super.onYYCreate();
    }

    /**
     * Each loaded MusicInfo is wrapped in an unselected item in the same order. A re-query
     * therefore drops any earlier selection once changeData installs the new list.
     */
    public void queryMusicItem() {
        MusicUtils.QueryCallback callback = new MusicUtils.QueryCallback() {
            @Override
            public void onMusicLoaded(List<MusicInfo> musicList) {
                List<MusicListItem> list = new ArrayList<>(musicList.size());
                for (MusicInfo info : musicList) {
                    list.add(new MusicListItem(info, false));
                }
                changeData(list);
            }
        };
        MediaPlaybackInterface service = MusicUtils.service;
        new MusicUtils.QueryMusicTask(this, null, callback, null).execute(new Void[0]);
    }

    /**
     * Entering search mode clears the text, which makes the watcher run doFilter with an empty
     * string and show the full list. Leaving does not clear the hidden text, so it calls
     * doFilter(null) directly to restore the full list; the old text is cleared on the next entry.
     */
    public void switchToSearchView(boolean isSearchMode) {
        if (isSearchMode) {
            mSearchEditTextView.setVisibility(View.VISIBLE);
            mTitleView.setVisibility(View.GONE);
            mSearchBtn.setVisibility(View.INVISIBLE);
            mSearchEditTextView.setText("");
            mSearchEditTextView.requestFocus();
            // Puts the cursor at the start of the now-empty field before the keyboard opens.
            mSearchEditTextView.setSelection(0);
            showKeyboard(mSearchEditTextView);
        } else {
            mSearchEditTextView.setVisibility(View.GONE);
            mTitleView.setVisibility(View.VISIBLE);
            mSearchBtn.setVisibility(View.VISIBLE);
            hideKeyboard();
            doFilter(null);
        }
    }

    /**
     * Only afterTextChanged acts, so filtering runs once per edit against the final text.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            doFilter(s.toString());
        }
    };
}
