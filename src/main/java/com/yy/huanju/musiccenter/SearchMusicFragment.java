/*
 * Runs a bottom dialog where the user searches music by keyword, with tabs for the search type, a
 * list of past keywords and a pull-to-refresh result list. onViewCreated calls initData before
 * initView because initView reads the history manager, result adapter and download manager that
 * initData builds. A search goes through search(): it records the keyword in history, clears old
 * results and hands the request to ProtoHelper with a callback bound to the presenter, and
 * failures come back through ResultListener.onError. Playback broadcasts (registered from onStart
 * to onStop) and download events (registered from initView to onDestroy) redraw the result rows.
 */
package com.yy.huanju.musiccenter;

import android.annotation.SuppressLint;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.tabs.TabLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.yy.huanju.commonModel.kt.SpannableStringBuilderEx;
import com.yy.huanju.util.HelloToast;
import com.yy.huanju.widget.dialog.CommonDialogFragment;
import com.yy.huanju.widget.topbar.DefaultRightTopBar;

import dora.voice.changer.R;

import java.util.List;

import solrilin.AppUtils;
import app.callbacks.RennoRexUtils;
import app.ui.binding.SearchListBinding2;
import app.logging.Logger;
import app.login.dispatch.ProtoHelper;
import app.music.sort.CopyMusicUrlClickListener;
import app.music.download.SearchHistory;
import app.music.download.SearchResultCallbackSimple;
import app.music.download.MusicDownloadManager;
import app.music.download.MusicPlayerManager;
import app.music.download.MusicSearchPresenter;
import app.music.download.SearchResultCallback;
import app.music.list2.KeywordHistoryAdapter;
import app.music.list2.MusicListAdapter;
import app.util.CommonUtils;
import app.apm.util.AppUtils2;
import app.core.AppState;
import app.core.BroadcastUtils;

/**
 * Dialog fragment whose view binding comes from createViewBinding. The binding field is inherited
 * from the base class and is cast to SearchListBinding2 at every use.
 */
public class SearchMusicFragment extends CommonDialogFragment<SearchListBinding2> implements View.OnClickListener {
    private static final int INDEX_SINGER = 1;
    private static final String TAG = "SearchMusicFragment";
    private KeywordHistoryAdapter mKeywordHistoryListAdapter;
    /**
     * Holds the result songs and the playingId that marks the playing row. Both search() and the
     * playback receiver write to it.
     */
    public MusicListAdapter mMusicListAdapter;
    private MusicPlayerManager mMusicPlaybackServiceManager;
    private SearchHistory mSearchKeywordHistoryManager;
    private MusicSearchPresenter mSearchMusicManager;
    /**
     * Inflated in initView. Its copy-link button sends clicks to a CopyMusicUrlClickListener built
     * with this fragment.
     */
    public View emptyFooterView = null;
    private MusicDownloadManager mDownloadManager = null;
    private MusicDownloadManager.DownloadListener2 mDownloadStatusListener = null;
    /**
     * Registered in onStart and unregistered in onStop, so playback changes only redraw the list
     * while the dialog is started.
     */
    private BroadcastReceiver mStatusListener = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // A sticky intent replayed at registration time is removed and logged but not applied,
            // so an old state change does not move the highlight.
            if (isInitialStickyBroadcast()) {
                context.removeStickyBroadcast(intent);
                Logger.info(SearchMusicFragment.TAG, "onReceive() sticky broadcast. action = " + action);
            } else if (action.equals("dora.voice.changer.music.metachanged")) {
                SearchMusicFragment.this.updateCurrentPlayItem();
            } else if (action.equals("dora.voice.changer.music.playstatechanged")) {
                SearchMusicFragment.this.mMusicListAdapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * A null manager is ignored. Each call creates and shows a new instance under the TAG tag.
     */
    public static void show(@Nullable FragmentManager fm) {
        if (fm == null) {
            return;
        }
        SearchMusicFragment musicList = new SearchMusicFragment();
        musicList.show(fm, TAG);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView depends on the fields set here, and updateCurrentPlayItem then corrects the
        // highlight once the views exist.
        initData();
        initView();
        updateCurrentPlayItem();
        // Opens the keyboard on the input field after a 300 ms delay, so the dialog view is in
        // place before focus is requested.
        AppUtils.showKeyboardDelayed(((SearchListBinding2) this.binding).etKeywordInput, getActivity(), 300L);
    }

    private void initData() {
        Context context = AppState.getContext();
        this.mMusicPlaybackServiceManager = MusicPlayerManager.getInstance();
        // Keeps one history per logged-in user, because the manager is built with the current uid.
        SearchHistory keywordHistoryManager = new SearchHistory(context, RennoRexUtils.getMyUid());
        this.mSearchKeywordHistoryManager = keywordHistoryManager;
        // Each notifyHistory call on the manager ends here, so the visible history list and its
        // layout follow whatever was last saved.
        keywordHistoryManager.listener = new SearchHistory.Listener2() {
            public void onHistoryChanged(List<String> history) {
                SearchMusicFragment.this.showSearchHistory(history);
            }
        };
        this.mSearchMusicManager = new MusicSearchPresenter(context);
        // Undoes what search() started: it hides the progress, shows a toast for the error code
        // and stops the refresh animation on the result list.
        this.mSearchMusicManager.listener = new ResultListener(this) {
            public void onError(int code) {
                SearchMusicFragment.this.hideProgress();
                ProtoHelper.showLabelErrorToast(AppState.getContext(), code);
                ((SearchListBinding2) SearchMusicFragment.this.binding).musicListView.onRefreshComplete();
            }
        };
        this.mMusicListAdapter = new MusicListAdapter(requireContext(), 0);
        // The adapter starts with the current track's id, so the playing row is marked before
        // any broadcast arrives.
        long playId = this.mMusicPlaybackServiceManager.getCurrentPosition();
        this.mMusicListAdapter.playingId = playId;
        this.mDownloadManager = MusicDownloadManager.getInstance();
        // Each callback fetches the list's inner ListView at call time and passes it, with the
        // task id, to a ProtoHelper method, which redraws rows without resetting the adapter.
        this.mDownloadStatusListener = new MusicDownloadManager.DownloadListener2() {
            @Override
            public void onStart(long taskId) {
                ListView listView = (ListView) ((SearchListBinding2) SearchMusicFragment.this.binding).musicListView.getRefreshableView();
                ProtoHelper.refreshDownloadItem(listView, taskId);
            }

            @Override
            public void onPause(long taskId) {
                ListView listView = (ListView) ((SearchListBinding2) SearchMusicFragment.this.binding).musicListView.getRefreshableView();
                ProtoHelper.updateDownloadPaused(listView, taskId);
            }

            @Override
            public void onComplete(long taskId) {
                ListView listView = (ListView) ((SearchListBinding2) SearchMusicFragment.this.binding).musicListView.getRefreshableView();
                ProtoHelper.updateDownloadComplete(listView, taskId);
            }

            @Override
            public void onProgress(long taskId, int p, int total) {
                ListView listView = (ListView) ((SearchListBinding2) SearchMusicFragment.this.binding).musicListView.getRefreshableView();
                ProtoHelper.updateDownloadProgress(listView, taskId, p, total);
            }

            @Override
            public void onFail(long taskId) {
            }

            // A speed change uses the same refresh call as onStart.
            @Override
            public void onSpeedChanged(long taskId, int speed, int totalSpeed) {
                ListView listView = (ListView) ((SearchListBinding2) SearchMusicFragment.this.binding).musicListView.getRefreshableView();
                ProtoHelper.refreshDownloadItem(listView, taskId);
            }
        };
    }

    @SuppressLint({"ClickableViewAccessibility"})
    private void initView() {
        ((SearchListBinding2) this.binding).topBar.setMainContentVisible(false);
        ((SearchListBinding2) this.binding).topBar.setShowConnectionEnabled(true);
        ((SearchListBinding2) this.binding).tvSearch.setOnClickListener(this);
        ((SearchListBinding2) this.binding).searchBack.setOnClickListener(this);
        ((SearchListBinding2) this.binding).etKeywordInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Action id 3 is EditorInfo.IME_ACTION_SEARCH. Returning true consumes it, and any
                // other action falls through to the default handling. The keyword is sent
                // untrimmed, and search() rejects blank input.
                if (actionId == 3) {
                    String keyword = ((SearchListBinding2) SearchMusicFragment.this.binding).etKeywordInput.getText().toString();
                    SearchMusicFragment.this.search(keyword);
                    return true;
                }
                return false;
            }
        });
        ((SearchListBinding2) this.binding).etKeywordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on every edit, including the clear button and setText from a history
                // click. Empty text returns to the history view. Any text shows the clear icon and
                // hides the history.
                if (TextUtils.isEmpty(s)) {
                    SearchMusicFragment.this.setKeywordClearStatus();
                } else {
                    SearchMusicFragment.this.setInputKeywordStatus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        ((SearchListBinding2) this.binding).ivKeywordClear.setOnClickListener(this);
        ((SearchListBinding2) this.binding).tvClearInputHistory.setOnClickListener(this);
        // The same history list is both given to the adapter and used to decide visibility.
        // showSearchHistory hides the layout when the list is empty.
        List<String> historyList = this.mSearchKeywordHistoryManager.getHistory();
        KeywordHistoryAdapter keywordHistoryAdapter = new KeywordHistoryAdapter(historyList, this.mSearchKeywordHistoryManager);
        this.mKeywordHistoryListAdapter = keywordHistoryAdapter;
        ((SearchListBinding2) this.binding).listKeywordHistory.setAdapter(keywordHistoryAdapter);
        showSearchHistory(historyList);
        ((SearchListBinding2) this.binding).listKeywordHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int index, long id) {
                // Setting the text triggers onTextChanged, which hides the history. The cursor is
                // then moved to the end and the search runs for that keyword.
                String keyword = SearchMusicFragment.this.mKeywordHistoryListAdapter.keywords.get(index).toString();
                ((SearchListBinding2) SearchMusicFragment.this.binding).etKeywordInput.setText(keyword);
                ((SearchListBinding2) SearchMusicFragment.this.binding).etKeywordInput.setSelection(keyword.length());
                SearchMusicFragment.this.search(keyword);
            }
        });
        // Installed before the result list is wired. It leaves the tabs hidden and resets the
        // reported search type to 0.
        installTabLayout();
        ((SearchListBinding2) this.binding).musicListView.setListViewId(R.id.music_list_view);
        ((SearchListBinding2) this.binding).musicListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Stops the refresh indicator at once. An empty trimmed keyword then does nothing.
                // Unlike search(), this path neither resets the paging fields nor clears the
                // songs, and it uses SearchResultCallbackSimple.
                refreshView.setRefreshing(false);
                String keyword = ((SearchListBinding2) SearchMusicFragment.this.binding).etKeywordInput.getText().toString().trim();
                if (!TextUtils.isEmpty(keyword)) {
                    MusicSearchPresenter musicSearchManager = SearchMusicFragment.this.mSearchMusicManager;
                    int searchType = SearchMusicFragment.this.getSearchType();
                    // Loads the next page from the presenter's current position
                    ProtoHelper.searchMusic(keyword, searchType, musicSearchManager.helloOffset,
                            musicSearchManager.hifivePage, new SearchResultCallbackSimple(musicSearchManager));
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            }
        });
        ((ListView) ((SearchListBinding2) this.binding).musicListView.getRefreshableView()).setChoiceMode(1);
        ((SearchListBinding2) this.binding).musicListView.setAdapter(this.mMusicListAdapter);
        // The pull-to-refresh list shows this view while the adapter has no songs.
        View emptyView = View.inflate(AppState.getContext(), R.layout.gp, null);
        ((TextView) emptyView.findViewById(R.id.music_empty_text)).setText(getString(R.string.i_));
        ((ImageView) emptyView.findViewById(R.id.music_empty_icon)).setImageResource(R.drawable.bba);
        ((SearchListBinding2) this.binding).musicListView.setEmptyView(emptyView);
        View inflate = View.inflate(AppState.getContext(), R.layout.go, null);
        this.emptyFooterView = inflate;
        TextView footerText = (TextView) inflate.findViewById(R.id.music_empty_footer_text);
        View footerButton = this.emptyFooterView.findViewById(R.id.copy_link);
        // Visibility 0 is View.VISIBLE.
        AppUtils2.setVisibilitySafe(this.emptyFooterView, 0);
        footerButton.setOnClickListener(new CopyMusicUrlClickListener(this));
        footerText.setText(new SpannableString(footerText.getText()));
        // Added here and removed in onDestroy, so download events reach the list for the
        // fragment's whole lifetime.
        this.mDownloadManager.addListener(this.mDownloadStatusListener);
        DividerUtil.applyDividerStyle(((SearchListBinding2) this.binding).layer0);
        DividerUtil.applyDividerStyle(((SearchListBinding2) this.binding).layer1);
    }

    private void installTabLayout() {
        // Builds one tab per title in the string array, using the custom view layout for each tab.
        String[] titles = AppUtils2.getResources2().getStringArray(R.array.ad);
        TabLayout tabLayout = ((SearchListBinding2) this.binding).tabLayout;
        Context context = requireContext();
        // With no titles, an IndexOutOfBoundsException is passed to the shared exception handler
        // instead of being thrown. No tabs are added, but the listener is still registered.
        if (titles.length <= 0) {
            SpannableStringBuilderEx.getExceptionHandler().invoke(new IndexOutOfBoundsException("invalid selectedPos=0"));
        } else {
            // Only the first tab, at position 0, is added as selected. Because this happens before
            // the listener exists, the initial selection does not start a search.
            int selectedPos = 0;
            for (String str : titles) {
                TabLayout.Tab newTab = tabLayout.newTab();
                View inflate = LayoutInflater.from(context).inflate(R.layout.a0q, null);
                View findViewById = inflate.findViewById(R.id.tab_title);
                // If the custom view's tab_title is missing or is not a TextView, the tab keeps
                // the custom view without a title.
                TextView textView = null;
                if (findViewById instanceof TextView) {
                    textView = (TextView) findViewById;
                }
                if (textView != null) {
                    textView.setText(str);
                }
                newTab.setCustomView(inflate);
                tabLayout.addTab(newTab, selectedPos == 0);
                selectedPos++;
            }
        }
        TabLayout searchTabLayout = ((SearchListBinding2) this.binding).tabLayout;
        TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                String keyword = ((SearchListBinding2) SearchMusicFragment.this.binding).etKeywordInput.getText().toString();
                // Switching tabs re-runs the search for the current text, and search() reads the
                // new type itself. The reported type is updated afterwards.
                SearchMusicFragment.this.search(keyword);
                MusicReporter.searchType = SearchMusicFragment.this.getSearchType();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        };
        // Register the tab listener only once
        searchTabLayout.addOnTabSelectedListener(tabSelectedListener);
        // The tabs start hidden, and the reported type is reset to 0 to match the first tab.
        toggleSearchTab(false);
        MusicReporter.searchType = 0;
    }

    public final void toggleSearchTab(boolean isShow) {
        // 0 is View.VISIBLE and 8 is View.GONE.
        AppUtils2.setVisibilitySafe(((SearchListBinding2) this.binding).tabLayout, isShow ? 0 : 8);
    }

    private void search(String keyWord) {
        // Empty text and whitespace-only text get different toasts. Neither case touches the
        // history or the results.
        if (TextUtils.isEmpty(keyWord)) {
            HelloToast.e(R.string.bnl, 0);
            return;
        }
        if (TextUtils.isEmpty(keyWord.trim())) {
            HelloToast.e(R.string.bnk, 0);
            return;
        }
        showProgress(R.string.alv);
        SearchHistory keywordHistoryManager = this.mSearchKeywordHistoryManager;
        // Moves a repeated keyword to the front instead of listing it twice. It is removed and
        // saved first, and then the history is read again. Example: with history [b, a, c],
        // searching "a" saves [b, c], then builds [a, b, c]. Matching is exact, so "a " and "a"
        // count as different keywords.
        List<String> historyList = keywordHistoryManager.getHistory();
        if (historyList.remove(keyWord)) {
            keywordHistoryManager.saveKeyword(keywordHistoryManager.toJson(historyList));
            keywordHistoryManager.notifyHistory();
        }
        // Put the keyword first and keep at most 20 entries
        List<String> newHistoryList = keywordHistoryManager.getHistory();
        newHistoryList.add(0, keyWord);
        // Adding one keyword to a 20-entry list gives 21 entries, and removing index 20 drops the
        // oldest. The cap holds as long as the stored list already had at most 20 entries.
        if (newHistoryList.size() > 20) {
            newHistoryList.remove(20);
        }
        keywordHistoryManager.saveKeyword(keywordHistoryManager.toJson(newHistoryList));
        // notifyHistory runs showSearchHistory, which can show the history layout again.
        // setSearchStatus at the end of this method hides it, so that call must stay after this
        // one.
        keywordHistoryManager.notifyHistory();
        // The old results are hidden and emptied, and pulling is disabled, so no page load can run
        // during the new search.
        hideSearchResult();
        MusicListAdapter musicListAdapter = this.mMusicListAdapter;
        musicListAdapter.songs.clear();
        musicListAdapter.notifyDataSetChanged();
        ((SearchListBinding2) this.binding).musicListView.setMode(PullToRefreshBase.Mode.DISABLED);
        MusicSearchPresenter musicSearchManager = this.mSearchMusicManager;
        int searchType = getSearchType();
        // Paging restarts at 0. The pull-down handler later reads these same fields to request
        // further pages.
        musicSearchManager.helloOffset = 0;
        musicSearchManager.hifivePage = 0;
        ProtoHelper.searchMusic(keyWord, searchType, 0, 0, new SearchResultCallback(musicSearchManager, keyWord));
        setSearchStatus();
    }

    /**
     * Both branches give the list, even a null one, to the adapter and redraw. A non-empty list
     * shows the history layout (0 is VISIBLE). A null or empty list hides it.
     */
    public final void showSearchHistory(List<String> historyKeywords) {
        if (historyKeywords != null && historyKeywords.size() != 0) {
            this.mKeywordHistoryListAdapter.keywords = historyKeywords;
            this.mKeywordHistoryListAdapter.notifyDataSetChanged();
            ((SearchListBinding2) this.binding).keywordHistoryLayout.setVisibility(0);
            return;
        }
        this.mKeywordHistoryListAdapter.keywords = historyKeywords;
        this.mKeywordHistoryListAdapter.notifyDataSetChanged();
        hideSearchHistory();
    }

    private void hideSearchHistory() {
        ((SearchListBinding2) this.binding).keywordHistoryLayout.setVisibility(8);
    }

    public final void showSearchResult() {
        ((SearchListBinding2) this.binding).layoutSearchResult.setVisibility(0);
    }

    private void hideSearchResult() {
        ((SearchListBinding2) this.binding).layoutSearchResult.setVisibility(8);
    }

    /**
     * Reached whenever the input becomes empty. It hides the clear icon (8 is GONE), reopens the
     * keyboard, shows the saved history and hides both the results and the tabs.
     */
    private void setKeywordClearStatus() {
        ((SearchListBinding2) this.binding).ivKeywordClear.setVisibility(8);
        AppUtils.showSoftKeyboard(AppState.getContext(), ((SearchListBinding2) this.binding).etKeywordInput);
        showSearchHistory(this.mSearchKeywordHistoryManager.getHistory());
        hideSearchResult();
        toggleSearchTab(false);
    }

    private void setInputKeywordStatus() {
        ((SearchListBinding2) this.binding).ivKeywordClear.setVisibility(0);
        hideSearchHistory();
    }

    /**
     * Runs at the end of every search, after the history update has had its effect on the layout.
     */
    private void setSearchStatus() {
        hideSearchHistory();
        AppUtils.showSoftKeyboardDelayed(AppState.getContext(), ((SearchListBinding2) this.binding).etKeywordInput);
    }

    public final void showToast(int resId) {
        HelloToast.showResToastShort(resId);
    }

    @Override
    public void onClick(View v) {
        // Handles the four clickable views by id. Clearing the input's Editable triggers
        // onTextChanged with empty text, which leads to setKeywordClearStatus.
        int id = v.getId();
        if (id == R.id.search_back) {
            dismiss();
        } else if (id == R.id.tv_search) {
            String keyword = ((SearchListBinding2) this.binding).etKeywordInput.getText().toString();
            search(keyword);
        } else if (id == R.id.iv_keyword_clear) {
            ((SearchListBinding2) this.binding).etKeywordInput.getText().clear();
        } else if (id == R.id.tv_clear_input_history) {
            SearchHistory keywordHistoryManager = this.mSearchKeywordHistoryManager;
            List<String> historyList = keywordHistoryManager.getHistory();
            // removeAll on the list itself empties it. It returns true only if the list had
            // entries, so clearing an empty history saves nothing. Otherwise the save is followed
            // by notifyHistory, and showSearchHistory then hides the now-empty layout.
            if (historyList.removeAll(historyList)) {
                keywordHistoryManager.saveKeyword(keywordHistoryManager.toJson(historyList));
                keywordHistoryManager.notifyHistory();
            }
        }
    }

    private void updateCurrentPlayItem() {
        // Called from onViewCreated, from onResume and on the metachanged broadcast.
        long playId = MusicPlayerManager.getInstance().getCurrentPosition();
        // isShown is false unless the result layout and all its ancestors are visible. In that
        // case the adapter keeps its earlier playingId until a later call.
        if (((SearchListBinding2) this.binding).layoutSearchResult.isShown()) {
            this.mMusicListAdapter.playingId = playId;
            this.mMusicListAdapter.notifyDataSetChanged();
        }
    }

    public final int getSearchType() {
        // Tab position 1 maps to 1. Any other position, including -1 when no tab is selected, maps
        // to 0.
        return ((SearchListBinding2) this.binding).tabLayout.getSelectedTabPosition() == 1 ? 1 : 0;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            // Flag 2 is WindowManager.LayoutParams.FLAG_DIM_BEHIND, so the window behind the
            // dialog is not dimmed.
            getDialog().getWindow().clearFlags(2);
        }
        IntentFilter localIntentFilter = CommonUtils.buildIntentFilter("dora.voice.changer.music.playstatechanged",
                "dora.voice.changer.music.metachanged");
        // Registers on every start, matching the unregister in onStop. The filter built for both
        // actions is passed on as a fresh IntentFilter copy.
        BroadcastUtils.register(this.mStatusListener, new IntentFilter(localIntentFilter));
    }

    @Override
    public void onStop() {
        super.onStop();
        BroadcastUtils.unregister(this.mStatusListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the current track when the dialog returns to the foreground, in case a track
        // change was broadcast while the receiver was unregistered.
        updateCurrentPlayItem();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the download listener added in initView, so download events stop reaching this
        // fragment's list.
        this.mDownloadManager.removeListener(this.mDownloadStatusListener);
    }

    @Override
    public boolean isCanceledOnTouchOutSide() {
        return true;
    }

    @Override
    public int getGravity() {
        // 80 is Gravity.BOTTOM, which places the dialog at the bottom.
        return 80;
    }

    @Override
    public int getHeight() {
        return -1;
    }

    @Override
    @NonNull
    public SearchListBinding2 createViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // Each required view is looked up in a fixed order. missingId is set to each id just
        // before its lookup, so the first absent view names the exception. Example: if layer_1 is
        // absent, the loop stops there and the message ends with that id's resource name. The root
        // is cast to RelativeLayout.
        View rootView = inflater.inflate(R.layout.cf, container, false);
        int missingId = R.id.et_keyword_input;
        EditText etKeywordInput = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.et_keyword_input);
        if (etKeywordInput != null) {
            missingId = R.id.fl_content;
            FrameLayout flContent = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.fl_content);
            if (flContent != null) {
                missingId = R.id.iv_keyword_clear;
                ImageView ivKeywordClear = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.iv_keyword_clear);
                if (ivKeywordClear != null) {
                    missingId = R.id.keyword_history_layout;
                    FrameLayout keywordHistoryLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.keyword_history_layout);
                    if (keywordHistoryLayout != null) {
                        missingId = R.id.layer_0;
                        View layer0 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.layer_0);
                        if (layer0 != null) {
                            missingId = R.id.layer_1;
                            View layer1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.layer_1);
                            if (layer1 != null) {
                                missingId = R.id.layout_search_result;
                                RelativeLayout layoutSearchResult = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.layout_search_result);
                                if (layoutSearchResult != null) {
                                    missingId = R.id.list_keyword_history;
                                    ListView listKeywordHistory = (ListView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.list_keyword_history);
                                    if (listKeywordHistory != null) {
                                        missingId = R.id.music_list_view;
                                        PullToRefreshListView musicListView = (PullToRefreshListView) androidx.viewbinding.ViewBindings.findChildViewById(rootView,
                                                R.id.music_list_view);
                                        if (musicListView != null) {
                                            missingId = R.id.search_back;
                                            ImageView searchBack = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.search_back);
                                            if (searchBack != null) {
                                                missingId = R.id.tabLayout;
                                                TabLayout tabLayout = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tabLayout);
                                                if (tabLayout != null) {
                                                    missingId = R.id.top_action_bar;
                                                    RelativeLayout topActionBar = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView,
                                                            R.id.top_action_bar);
                                                    if (topActionBar != null) {
                                                        missingId = R.id.top_bar;
                                                        DefaultRightTopBar topBar = (DefaultRightTopBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView,
                                                                R.id.top_bar);
                                                        if (topBar != null) {
                                                            missingId = R.id.tv_clear_input_history;
                                                            ImageView tvClearInputHistory = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView,
                                                                    R.id.tv_clear_input_history);
                                                            if (tvClearInputHistory != null) {
                                                                missingId = R.id.tv_search;
                                                                TextView tvSearch = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView,
                                                                        R.id.tv_search);
                                                                if (tvSearch != null) {
                                                                    return new SearchListBinding2((RelativeLayout) rootView,
                                                                            etKeywordInput, flContent, ivKeywordClear,
                                                                            keywordHistoryLayout, layer0, layer1,
                                                                            layoutSearchResult, listKeywordHistory,
                                                                            musicListView, searchBack, tabLayout,
                                                                            topActionBar, topBar, tvClearInputHistory,
                                                                            tvSearch);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry name of the missing id.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The search presenter's listener (MusicSearchPresenter and the search callbacks cast to it):
     * outer is the screen the results go to; every failure (a server code, -1/-2 a timeout with or
     * without network, -3 no answer) ends in onError.
     */
    public abstract static class ResultListener implements MusicSearchPresenter.Listener2 {
        /**
         * The fragment given at construction. The anonymous subclass in initData reaches the
         * fragment through SearchMusicFragment.this instead.
         */
        public final SearchMusicFragment outer;

        public ResultListener(SearchMusicFragment fragment) {
            this.outer = fragment;
        }

        /**
         * Both presenter callbacks pass the same code on to onError, so a subclass needs to
         * implement only that one method.
         */
        public void onStateChanged(int code) {
            onError(code);
        }

        public void onSearchFailed(int code) {
            onError(code);
        }

        public abstract void onError(int code);
    }
}
