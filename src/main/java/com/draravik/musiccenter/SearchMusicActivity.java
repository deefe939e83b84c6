/*
 * Runs a music search screen. The keyword box switches between a per-user keyword history when
 * empty and the search result list when a search runs. search() moves the keyword to the front of
 * the saved history, clears the old results and asks MusicSearchApi for page 0;
 * SearchMusicManager's listener then fills the list and enables pull-from-end loading, and each
 * pull asks for the following page, which is appended. Playback broadcasts, received only between
 * onStart and onStop, refresh the playing row and the bottom controller, while a download
 * listener, added in initView and removed in onDestroy, redraws rows by music id. onCreate must
 * call initData before initView, because initView uses the history manager, list adapter and
 * download listener that initData creates.
 */
package com.draravik.musiccenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.musiccenter.MusicPlayControlFragment;
import com.yy.huanju.musiccenter.DividerUtil;
import com.yy.huanju.musiccenter.manager.MusicSearchApi;
import com.yy.huanju.musiccenter.manager.SearchMusicManager;
import com.yy.huanju.musiccenter.manager.SearchMusicManager$1;
import com.yy.huanju.musiccenter.manager.SearchMusicManager$2;
import com.yy.huanju.widget.topbar.AbsTopBar;
import com.yy.huanju.widget.topbar.DefaultRightTopBar;

import dora.voice.changer.R;

import java.util.List;

import app.core.ToastUtil;
import app.logging.Logger;
import app.login.dispatch.ProtoHelper;
import app.music.info.MusicInfoEntity;
import app.music.list2.KeywordHistoryAdapter;
import app.music.list2.MusicListAdapter;
import app.music.download.MusicDownloadManager;
import app.music.download.MusicPlayerManager;
import app.music.download.SearchHistory;
import app.callbacks.RennoRexUtils;
import solrilin.AppUtils;
import common.util.text.log.StringBuilderUtils;

public class SearchMusicActivity extends BaseActivity implements View.OnClickListener, MusicPlayControlFragment.MusicPlayController {
    private static final String TAG = SearchMusicActivity.class.getSimpleName();
    /**
     * Filler footer inflated in initView; it is attached to the list only while page 0 returns 6
     * or fewer results.
     */
    public View emptyFooterView;
    /**
     * Tracks whether the footer is attached, so it is never added twice or removed when absent.
     */
    private boolean emptyFooterAdded;
    private View layer0;
    private View layer1;
    private View layerMask;
    private FrameLayout mBottomControlLayout;
    private TextView mClearHistoryView;
    private MusicDownloadManager mDownloadManager;
    private MusicDownloadManager.DownloadListener2 mDownloadStatusListener;
    private ImageView mKeywordClearButton;
    private FrameLayout mKeywordHistoryLayout;
    private ListView mKeywordHistoryList;
    private KeywordHistoryAdapter mKeywordHistoryListAdapter;
    private EditText mKeywordInput;
    public MusicListAdapter mMusicListAdapter;
    public PullToRefreshListView mMusicListView;
    private MusicPlayerManager mMusicPlaybackServiceManager;
    private TextView mSearchButton;
    private SearchHistory mSearchKeywordHistoryManager;
    private SearchMusicManager mSearchMusicManager;
    private ViewGroup mSearchResultLayout;
    /**
     * Reacts to playback broadcasts: a metadata change refreshes the playing row and the
     * controller, a play-state change redraws the list rows.
     */
    private BroadcastReceiver mStatusListener = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // A sticky broadcast delivered at registration is removed and only logged, so stale
            // state from before the screen opened is not applied.
            if (isInitialStickyBroadcast()) {
                context.removeStickyBroadcast(intent);
                Logger.info(TAG, "onReceive() sticky broadcast. action = " + action);
            } else if (action.equals("dora.voice.changer.music.metachanged")) {
                updateCurrentPlayItem();
            } else if (action.equals("dora.voice.changer.music.playstatechanged")) {
                mMusicListAdapter.notifyDataSetChanged();
            }
        }
    };

    private void hideSearchHistory() {
        mKeywordHistoryLayout.setVisibility(View.GONE);
    }

    private void hideSearchResult() {
        mSearchResultLayout.setVisibility(View.GONE);
    }

    private void initData() {
        mMusicPlaybackServiceManager = MusicPlayerManager.getInstance();
        // History is stored per user id, so each account sees its own keywords.
        SearchHistory historyManager = new SearchHistory(getApplicationContext(), RennoRexUtils.getUid());
        mSearchKeywordHistoryManager = historyManager;
        // History changes (a search, clearing it) are shown again through this callback.
        historyManager.listener = new SearchHistory.Listener2() {
            @Override
            public void onHistoryChanged(List<String> history) {
                showSearchHistory(history);
            }
        };
        SearchMusicManager searchMusicManager = new SearchMusicManager(getApplicationContext());
        mSearchMusicManager = searchMusicManager;
        searchMusicManager.listener = new SearchMusicManager.SearchMusicListener() {
            @Override
            public void onSearchResult(List<MusicInfoEntity> musics, int page) {
                // The refresh spinner is ended first, whichever page arrived.
                mMusicListView.onRefreshComplete();
                // Page 0 replaces the list and enables pulling for the next page; with 6 or fewer
                // results the filler footer is added once. Later pages are appended.
                if (page == 0) {
                    mMusicListAdapter.setSongs(musics);
                    mMusicListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
                    ListView listView = (ListView) mMusicListView.getRefreshableView();
                    if (musics.size() <= 6) {
                        if (!emptyFooterAdded) {
                            listView.addFooterView(emptyFooterView);
                            listView.setFooterDividersEnabled(false);
                            emptyFooterAdded = true;
                        }
                    } else if (emptyFooterAdded) {
                        listView.removeFooterView(emptyFooterView);
                        emptyFooterAdded = false;
                    }
                } else {
                    mMusicListAdapter.appendSongs(musics);
                }
                showSearchResult();
            }

            @Override
            public void onSearchError(int code) {
                // On error the list keeps its contents and mode; only a toast is shown and the
                // refresh spinner stops.
                ProtoHelper.showLabelErrorToast(SearchMusicActivity.this, code);
                mMusicListView.onRefreshComplete();
            }
        };
        mMusicListAdapter = new MusicListAdapter(this, 0);
        // Seeding the playing id marks the current track's row from the first draw;
        // updateCurrentPlayItem keeps it current afterwards.
        long currentMusicId = mMusicPlaybackServiceManager.getCurrentPosition();
        MusicListAdapter listAdapter = mMusicListAdapter;
        listAdapter.playingId = currentMusicId;
        mDownloadManager = MusicDownloadManager.getInstance();
        // Each callback updates rows of the search list by music id; a failed download leaves
        // the list as it is.
        mDownloadStatusListener = new MusicDownloadManager.DownloadListener2() {
            @Override
            public void onProgress(long musicId, int downloaded, int total) {
                ProtoHelper.updateDownloadProgress((ListView) mMusicListView.getRefreshableView(), musicId, downloaded, total);
            }

            @Override
            public void onSpeedChanged(long musicId, int speed, int lastState) {
                ProtoHelper.refreshDownloadItem((ListView) mMusicListView.getRefreshableView(), musicId);
            }

            @Override
            public void onPause(long musicId) {
                ProtoHelper.updateDownloadPaused((ListView) mMusicListView.getRefreshableView(), musicId);
            }

            @Override
            public void onComplete(long musicId) {
                ProtoHelper.updateDownloadComplete((ListView) mMusicListView.getRefreshableView(), musicId);
            }

            @Override
            public void onStart(long musicId) {
                ProtoHelper.refreshDownloadItem((ListView) mMusicListView.getRefreshableView(), musicId);
            }

            @Override
            public void onFail(long musicId) {
            }
        };
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        AbsTopBar topBar = (DefaultRightTopBar) findViewById(R.id.top_bar);
        topBar.setMainContentVisible(false);
        topBar.setShowConnectionEnabled(true);
        mSearchButton = (TextView) findViewById(R.id.tv_search);
        mSearchButton.setOnClickListener(this);
        mKeywordInput = (EditText) findViewById(R.id.et_keyword_input);
        // Search from the keyboard runs the same search() as the search button.
        mKeywordInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // 3 is the IME search action
                if (actionId != 3) {
                    return false;
                }
                search(mKeywordInput.getText().toString());
                return true;
            }
        });
        mKeywordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Empty text brings back the history and hides the results; any text hides the
                // history and enables the search button.
                if (TextUtils.isEmpty(charSequence)) {
                    setKeywordClearStatus();
                } else {
                    setInputKeywordStatus();
                }
            }
        });
        // The keyboard opens right away so the user can type at once.
        AppUtils.showSoftKeyboard(getApplicationContext(), mKeywordInput);
        mKeywordClearButton = (ImageView) findViewById(R.id.iv_keyword_clear);
        mKeywordClearButton.setOnClickListener(this);
        mKeywordHistoryLayout = (FrameLayout) findViewById(R.id.keyword_history_layout);
        mSearchResultLayout = (ViewGroup) findViewById(R.id.layout_search_result);
        mClearHistoryView = (TextView) findViewById(R.id.tv_clear_input_history);
        mClearHistoryView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                int action = motionEvent.getAction();
                // Action 0 is a press (pressed colour), 1 and 3 are release and cancel (normal
                // colour); returning false lets the click listener still clear the history.
                if (action != 0) {
                    if (action == 1 || action == 3) {
                        mClearHistoryView.setTextColor(getResources().getColor(R.color.sw));
                        mClearHistoryView.invalidate();
                    }
                } else {
                    mClearHistoryView.setTextColor(getResources().getColor(R.color.il));
                    mClearHistoryView.invalidate();
                }
                return false;
            }
        });
        mClearHistoryView.setOnClickListener(this);
        mKeywordHistoryList = (ListView) findViewById(R.id.list_keyword_history);
        // The same list feeds the adapter and the first history display, so both start in step.
        List<String> history = mSearchKeywordHistoryManager.getHistory();
        mKeywordHistoryListAdapter = new KeywordHistoryAdapter(history, mSearchKeywordHistoryManager);
        mKeywordHistoryList.setAdapter(mKeywordHistoryListAdapter);
        showSearchHistory(history);
        mKeywordHistoryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Setting the text fires onTextChanged, which hides the history before the search;
                // the cursor is placed after the last character.
                String keyword = mKeywordHistoryListAdapter.keywords.get(position).toString();
                mKeywordInput.setText(keyword);
                mKeywordInput.setSelection(keyword.length());
                search(keyword);
            }
        });
        mMusicListView = (PullToRefreshListView) findViewById(R.id.music_list_view);
        mMusicListView.setListViewId(10890);
        mMusicListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
                // Either pull loads the next page for the trimmed keyword; with empty input no
                // request is sent.
                pullToRefreshBase.setRefreshing(false);
                String trim = mKeywordInput.getText().toString().trim();
                if (!TextUtils.isEmpty(trim)) {
                    // Loads the next page of results for the current keyword
                    SearchMusicManager searchManager = mSearchMusicManager;
                    // Asks for 15 results per page, passing the previous answer's cursor so the
                    // server continues the same result set.
                    MusicSearchApi.search(trim, searchManager.page + 1, 15, searchManager.cursor, new SearchMusicManager$2(searchManager));
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
                // Pull-up is routed to the same next-page request, so the direction allowed by the
                // current mode does not matter.
                onPullDownToRefresh(pullToRefreshBase);
            }
        });
        ((ListView) mMusicListView.getRefreshableView()).setChoiceMode(1);
        mMusicListView.setAdapter(mMusicListAdapter);
        View inflate = View.inflate(getApplicationContext(), R.layout.gd, (ViewGroup) null);
        ((TextView) inflate.findViewById(R.id.music_empty_text)).setText(getString(R.string.gl));
        // Shown by the list whenever the adapter has no rows, such as while a new search is
        // pending.
        mMusicListView.setEmptyView(inflate);
        // Inflated here but attached only by onSearchResult, depending on how many results page 0
        // returned.
        emptyFooterView = View.inflate(getApplicationContext(), R.layout.gc, (ViewGroup) null);
        TextView textView = (TextView) emptyFooterView.findViewById(R.id.music_empty_footer_text);
        textView.setText(new SpannableString(textView.getText()));
        // Paired with removeListener in onDestroy; the manager is a shared instance and would
        // otherwise keep calling into a destroyed screen.
        mDownloadManager.addListener(mDownloadStatusListener);
        mBottomControlLayout = (FrameLayout) findViewById(R.id.layout_bottom_controller);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Checking the tag keeps a recreated activity from adding a second control fragment next
        // to the restored one.
        if (getSupportFragmentManager().findFragmentByTag("MUSIC_CTRL_TAG") == null) {
            transaction.add(R.id.layout_bottom_controller, new MusicPlayControlFragment(), "MUSIC_CTRL_TAG");
        }
        transaction.commitAllowingStateLoss();


        layer0 = findViewById(R.id.layer_0);
        DividerUtil.applyDividerStyle(layer0);
        layer1 = findViewById(R.id.layer_1);
        DividerUtil.applyDividerStyle(layer1);

        layerMask = findViewById(R.id.layer_mask);
        // The mask hides itself and has the control fragment flip its equalizer layout, so the two
        // stay in step.
        layerMask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getId() == R.id.layer_mask) {
                    layerMask.setVisibility(View.GONE);
                    Fragment frg = getSupportFragmentManager().findFragmentByTag("MUSIC_CTRL_TAG");
                    if (frg instanceof MusicPlayControlFragment) {
                        ((MusicPlayControlFragment) frg).toggleEqualizerLayout();
                    }
                }
            }
        });
    }

    /**
     * A null activity starts nothing.
     */
    public static void jumpToSearch(Activity activity) {
        if (activity != null) {
            Intent intent = new Intent(activity, SearchMusicActivity.class);
            activity.startActivity(intent);
        }
    }

    /**
     * Empty input shows R.string.bl5, whitespace-only input shows R.string.bl4, and anything else
     * is searched untrimmed. History example: [a,b,c,d,e] searching "c" first saves [a,b,d,e],
     * then becomes [c,a,b,d,e]; searching "f" gives [f,a,b,c,d,e], trimmed to [f,a,b,c,d].
     */
    private void search(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            ToastUtil.show(R.string.bl5, 0);
        } else if (TextUtils.isEmpty(keyword.trim())) {
            ToastUtil.show(R.string.bl4, 0);
        } else {
            // Move the keyword to the top of the history, keeping at most 5 entries
            SearchHistory historyManager = mSearchKeywordHistoryManager;
            List<String> history = historyManager.getHistory();
            if (history.remove(keyword)) {
                historyManager.saveKeyword(historyManager.toJson(history));
                // Each notifyHistory redraws the history through the listener, and setSearchStatus
                // below hides it again.
                historyManager.notifyHistory();
            }
            List<String> newHistory = historyManager.getHistory();
            newHistory.add(0, keyword);
            if (newHistory.size() > 5) {
                newHistory.remove(5);
            }
            historyManager.saveKeyword(historyManager.toJson(newHistory));
            historyManager.notifyHistory();
            hideSearchResult();
            // The old rows are cleared and pulling is disabled until page 0 arrives and
            // onSearchResult turns on PULL_FROM_END; a stale page therefore cannot be appended to
            // a new search.
            mMusicListAdapter.songs.clear();
            mMusicListAdapter.notifyDataSetChanged();
            mMusicListView.setMode(PullToRefreshBase.Mode.DISABLED);
            // The first page always starts at page 0 with cursor 0 and asks for 15 results.
            MusicSearchApi.search(keyword, 0, 15, 0, new SearchMusicManager$1(mSearchMusicManager, keyword));
            setSearchStatus();
        }
    }

    private void setInputKeywordStatus() {
        mKeywordClearButton.setVisibility(View.VISIBLE);
        mSearchButton.setEnabled(true);
        hideSearchHistory();
    }

    private void setKeywordClearStatus() {
        mKeywordClearButton.setVisibility(View.GONE);
        mSearchButton.setEnabled(false);
        AppUtils.showSoftKeyboard(getApplicationContext(), mKeywordInput);
        showSearchHistory(mSearchKeywordHistoryManager.getHistory());
        hideSearchResult();
    }

    private void setSearchStatus() {
        hideSearchHistory();
        AppUtils.showSoftKeyboardDelayed(getApplicationContext(), mKeywordInput);
    }

    /**
     * The adapter always takes the given list, even a null or empty one, so the rows match the
     * history; the layout is shown only when there is at least one keyword.
     */
    public final void showSearchHistory(List<String> history) {
        if (history != null && history.size() != 0) {
            mKeywordHistoryListAdapter.keywords = history;
            mKeywordHistoryListAdapter.notifyDataSetChanged();
            mKeywordHistoryLayout.setVisibility(View.VISIBLE);
            return;
        }
        mKeywordHistoryListAdapter.keywords = history;
        mKeywordHistoryListAdapter.notifyDataSetChanged();
        hideSearchHistory();
    }

    public final void showSearchResult() {
        mSearchResultLayout.setVisibility(View.VISIBLE);
    }

    private void showToast(int resId) {
        showToast(getString(resId));
    }

    /**
     * Marks the playing row only while results are visible; the bottom controller is shown when
     * the player reports a current id and hidden when it reports -1.
     */
    private void updateCurrentPlayItem() {
        long currentMusicId = MusicPlayerManager.getInstance().getCurrentPosition();
        if (mSearchResultLayout.isShown()) {
            MusicListAdapter listAdapter = mMusicListAdapter;
            listAdapter.playingId = currentMusicId;
            listAdapter.notifyDataSetChanged();
        }
        if (MusicPlayerManager.getInstance().getCurrentPosition() != -1) {
            show();
        } else {
            hide();
        }
    }

    @Override
    public void hide() {
        // Unlike the library screen, visibility is set without checking isShown.
        mBottomControlLayout.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_search) {
            search(mKeywordInput.getText().toString());
        } else if (id == R.id.iv_keyword_clear) {
            // Clearing the text fires onTextChanged with empty text, which brings the history back
            // and hides the results.
            mKeywordInput.getText().clear();
        } else if (id == R.id.tv_clear_input_history) {
            // Empties the history; saved only when something was removed
            SearchHistory historyManager = mSearchKeywordHistoryManager;
            List<String> history = historyManager.getHistory();
            // Removing the list from itself empties it; the listener then receives the empty list
            // and hides the history layout.
            if (history.removeAll(history)) {
                historyManager.saveKeyword(historyManager.toJson(history));
                historyManager.notifyHistory();
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.cq);
        initData();
        initView();
        // Runs after both inits so the controller and playing row match the player as soon as the
        // screen opens.
        updateCurrentPlayItem();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mDownloadManager.removeListener(mDownloadStatusListener);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Listens only for the two actions the receiver handles; registering in onStart and
        // unregistering in onStop limits updates to while the screen is visible.
        IntentFilter createIntentFilter = StringBuilderUtils.createIntentFilter("dora.voice.changer.music.playstatechanged",
                "dora.voice.changer.music.metachanged");
        registerReceiver(mStatusListener, new IntentFilter(createIntentFilter));
    }

    @Override
    public void onStop() {
        super.onStop();
        unregisterReceiver(mStatusListener);
    }

    @Override
    public void onYYCreate() {
        super.onYYCreate();
    }

    @Override
    public void show() {
        mBottomControlLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void toggleEqualizer() {
        // Here only the mask view is toggled; this screen has no pager fragment to update.
        MusicPlayControlFragment.toggleVisibility(layerMask);
    }

    private void showToast(String message) {
        ToastUtil.showText(message, 0);
    }
}
