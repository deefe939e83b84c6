/*
 * Shows a bottom dialog that lists local music tracks, lets the user filter them by keyword,
 * select some or all of them, and add the selection through a background task. onStart binds to
 * the music service and onServiceConnected starts queryMusicItem, whose callback hands fresh
 * unselected items to changeData. changeData stores one list as both the full cache
 * (mCacheMusicItem) and the adapter's displayed list; doFilter later swaps in sub-lists built from
 * the cache. Selection lives on the shared MusicListItem objects, and updateSelectButton and
 * updateAddButton recompute the select-all and add controls after each change. onViewCreated also
 * requests a permission and reports statistics, and onStop unbinds through MusicUtils' shared
 * connection map.
 */
package com.yy.huanju.musicplayer;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.yy.huanju.musiccenter.MusicReporter;
import com.yy.huanju.permission.PermissionReqStatisUtils;
import com.yy.huanju.util.HelloToast;
import com.yy.huanju.widget.dialog.CommonDialogFragment;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Pattern;

import app.tools.outline.common.OutlineUtils;
import solrilin.AppUtils;
import solrilin.DeviceUtils;
import app.ui.binding.GroupTextBinding;
import app.ui.binding.SearchListBinding3;
import app.groupchat.pcs.panel.GroupChatPanel;
import app.logging.Logger;
import app.music.list.AddLocalMusicTask;
import app.music.list.CopyUrlListener;
import app.music.list.MediaPlaybackInterface;
import app.music.list.MusicInfo;
import app.music.list.MusicListItem;
import app.music.list.MusicListAdapter;
import app.music.list.MusicUtils;
import app.permission.prompt.PermissionRequest;
import app.permission.prompt.PermissionsManager;
import app.callbacks.RennoRexUtils;
import app.room.session.RoomSessionManager;
import app.apm.util.AppUtils2;
import app.net.info.NetworkUtils2;
import app.service.ServiceLocator;
import app.livestats.StatisManager;
import androidx.viewbinding.ViewBindings;

import sg.bigo.core.task.AppExecutors;
import sg.bigo.core.task.TaskType;

/**
 * The dialog is its own ServiceConnection, its own row-selection listener for the adapter, and the
 * click handler for the back image, so each of these callbacks comes back to this one instance.
 */
public class AddMusicFragment extends CommonDialogFragment<SearchListBinding3> implements View.OnClickListener, MusicListAdapter.OnSelectChangedListener, ServiceConnection {
    private static final String TAG = "AddMusicFragment";
    /**
     * Holds whatever list is on screen: either the full cache or a filtered sub-list. onDestroy
     * sets it to null, which is why changeData checks it before use.
     */
    private MusicListAdapter mAdapter;
    /**
     * The full, unfiltered list from the last changeData call. doFilter does nothing while this is
     * null, which is the case until the first query result arrives.
     */
    private List<MusicListItem> mCacheMusicItem;
    /**
     * Set only in onServiceConnected and never reset here. The permission-denied path reads it to
     * decide whether a query can run right away.
     */
    private boolean mIsServiceConnected = false;
    /**
     * Returned by bindToService in onStart. onStop uses its wrapped context to find and unbind the
     * connection, then clears it.
     */
    private MusicUtils.ServiceToken mToken;

    /**
     * Filters on every edit of the search field. switchToSearchView also calls setText(""), which
     * fires this watcher, so clearing the field runs doFilter with an empty string and restores
     * the full list.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            AddMusicFragment.this.doFilter(s.toString());
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    };

    /**
     * Shows a progress indicator, then hands the chosen items to AddLocalMusicTask on the IO
     * executor. The only caller, the add button handler, passes a non-empty list of selected items
     * that it builds itself.
     */
    private void addToMyMusicList(List<MusicListItem> filelist) {
        showProgress(R.string.ay0);
        AppExecutors executors = AppExecutors.k();
        // Adding runs on the IO executor. When it is done the task calls onAddFailed, which hides
        // the progress shown here.
        executors.h(TaskType.IO, new AppExecutors.RunnableTask(executors, new AddLocalMusicTask(filelist, this::onAddFailed)), null, null);
    }

    /**
     * Only a FragmentActivity has the support FragmentManager this dialog needs, so any other
     * Activity is ignored without showing anything.
     */
    public static void enter(Activity act) {
        if (act instanceof FragmentActivity) {
            show(((FragmentActivity) act).getSupportFragmentManager());
        }
    }

    /**
     * Wires the adapter, search watcher, buttons and back-key handling. It ends by syncing the
     * select-all and add controls once, and those methods treat a null or empty adapter list as
     * nothing selected.
     */
    private void initView() {
        this.mAdapter = new MusicListAdapter(getContext());
        // Routes row selection taps to onSelectChanged.
        this.mAdapter.listener = this;
        ((SearchListBinding3) this.binding).listView.setAdapter(this.mAdapter);
        ((SearchListBinding3) this.binding).searchInput.addTextChangedListener(this.mTextWatcher);
        ((SearchListBinding3) this.binding).avatarImage.setOnClickListener(this);
        // Visibility 0 is View.VISIBLE, so the group inside the empty-state layout is shown from
        // the start.
        AppUtils2.setVisibilitySafe(((SearchListBinding3) this.binding).includedView.group, 0);
        ((SearchListBinding3) this.binding).includedView.textView.setOnClickListener(new CopyUrlListener(this));
        ((SearchListBinding3) this.binding).contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int i;
                // hintText's selected state means every displayed item is selected, as set by
                // updateSelectButton. If it is set, this clears every displayed flag; otherwise it
                // sets them all. Only items in the adapter change, so under a filter only matching
                // tracks are touched. Example: the filter shows 2 of 5 tracks and one is selected;
                // a click selects both shown tracks, and the 3 hidden ones keep their flags.
                if (((SearchListBinding3) AddMusicFragment.this.binding).hintText.isSelected()) {
                    for (i = 0; i < AddMusicFragment.this.mAdapter.items.size(); i++) {
                        ((MusicListItem) AddMusicFragment.this.mAdapter.items.get(i)).selected = false;
                        AddMusicFragment.this.mAdapter.notifyDataSetChanged();
                    }
                } else {
                    for (i = 0; i < AddMusicFragment.this.mAdapter.items.size(); i++) {
                        ((MusicListItem) AddMusicFragment.this.mAdapter.items.get(i)).selected = true;
                        AddMusicFragment.this.mAdapter.notifyDataSetChanged();
                    }
                }
                AddMusicFragment.this.updateSelectButton();
                AddMusicFragment.this.updateAddButton();
            }
        });
        ((SearchListBinding3) this.binding).countText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collects selected items from the displayed list only. With a filter active,
                // selected tracks that the filter hides are not added. An empty selection does
                // nothing, and updateAddButton keeps the control disabled in that case.
                List<MusicListItem> filelist = AddMusicFragment.this.mAdapter.items;
                List<MusicListItem> selectedlist = new ArrayList();
                for (MusicListItem item : filelist) {
                    if (item.selected) {
                        selectedlist.add(item);
                    }
                }
                if (!selectedlist.isEmpty()) {
                    AddMusicFragment.this.addToMyMusicList(selectedlist);
                }
            }
        });
        ((SearchListBinding3) this.binding).emptyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // emptyText is visible only outside search mode and opens search. statusText is
                // visible only inside search mode and closes it.
                AddMusicFragment.this.switchToSearchView(true);
            }
        });
        ((SearchListBinding3) this.binding).statusText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddMusicFragment.this.switchToSearchView(false);
            }
        });
        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // keyCode 4 is KeyEvent.KEYCODE_BACK. In search mode the back key leaves search
                // and consumes the event. Otherwise returning false leaves the key to the dialog's
                // default handling.
                if (keyCode != 4 || !AddMusicFragment.this.isInSearchMode()) {
                    return false;
                }
                AddMusicFragment.this.switchToSearchView(false);
                return true;
            }
        });
        updateSelectButton();
        updateAddButton();
    }

    /**
     * Search mode is defined by the search field being View.VISIBLE (0). There is no separate
     * flag.
     */
    private boolean isInSearchMode() {
        return ((SearchListBinding3) this.binding).searchInput.getVisibility() == 0;
    }

    public static void show(@Nullable final FragmentManager fragmentManager) {
        if (fragmentManager != null) {
            new AddMusicFragment().show(fragmentManager, TAG);
        }
    }

    /**
     * With true, this shows the empty-state layout and hides the footer, choosing text
     * R.string.axn in search mode and R.string.axb otherwise. With false, it hides the empty state
     * and shows the footer again.
     */
    private void showEmptyView(boolean isEmpty) {
        if (isEmpty) {
            ((SearchListBinding3) this.binding).includedView.rootView.setVisibility(0);
            ((SearchListBinding3) this.binding).footerLayout.setVisibility(8);
            if (((SearchListBinding3) this.binding).searchInput.getVisibility() == 0) {
                ((SearchListBinding3) this.binding).includedView.tvNoRealName.setText(AppUtils2.getString2(R.string.axn));
                return;
            } else {
                ((SearchListBinding3) this.binding).includedView.tvNoRealName.setText(AppUtils2.getString2(R.string.axb));
                return;
            }
        }
        ((SearchListBinding3) this.binding).includedView.rootView.setVisibility(8);
        ((SearchListBinding3) this.binding).footerLayout.setVisibility(0);
    }

    /**
     * The loading header stays visible until changeData hides it when data arrives.
     */
    private void showLoadingView() {
        ((SearchListBinding3) this.binding).headerLayout.setVisibility(0);
    }

    /**
     * Visibility 0 and 8 are View.VISIBLE and View.GONE. Entering search shows the field and
     * statusText, hides emptyText, clears and focuses the field, and opens the keyboard. Leaving
     * search reverses the visibility and clears focus.
     */
    private void switchToSearchView(boolean show) {
        if (show) {
            ((SearchListBinding3) this.binding).statusText.setVisibility(0);
            ((SearchListBinding3) this.binding).searchInput.setVisibility(0);
            ((SearchListBinding3) this.binding).emptyText.setVisibility(8);
            ((SearchListBinding3) this.binding).searchInput.setText("");
            ((SearchListBinding3) this.binding).searchInput.requestFocus();
            ((SearchListBinding3) this.binding).searchInput.setSelection(0);
            AppUtils.showSoftKeyboard(getContext(), ((SearchListBinding3) this.binding).searchInput);
            return;
        }
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // branch may run only while the dialog is attached.
        AppUtils.showSoftKeyboardDelayed(requireContext(), ((SearchListBinding3) this.binding).searchInput);
        ((SearchListBinding3) this.binding).statusText.setVisibility(8);
        ((SearchListBinding3) this.binding).searchInput.setVisibility(8);
        ((SearchListBinding3) this.binding).emptyText.setVisibility(0);
        ((SearchListBinding3) this.binding).searchInput.setText("");
        ((SearchListBinding3) this.binding).searchInput.clearFocus();
        ((SearchListBinding3) this.binding).searchInput.setSelection(0);
        // TextUtils.isEmpty(null) is true, so doFilter takes its reset branch. That branch
        // restores the full cache and sets filterKeyword to null.
        doFilter(null);
    }

    /**
     * The add control is enabled only when at least one displayed item is selected; a null or
     * empty list disables it. Example: 3 tracks shown with none selected gives disabled, and
     * toggling one gives enabled.
     */
    private void updateAddButton() {
        List<MusicListItem> items = this.mAdapter.items;
        if (items == null || items.isEmpty()) {
            ((SearchListBinding3) this.binding).countText.setEnabled(false);
            return;
        }
        boolean anySelected = false;
        for (MusicListItem item : items) {
            if (item.selected) {
                anySelected = true;
                break;
            }
        }
        ((SearchListBinding3) this.binding).countText.setEnabled(anySelected);
    }

    /**
     * hintText is marked selected only when the displayed list is non-empty and every item in it
     * is selected. An empty list counts as not all selected, so a select-all click then runs the
     * select branch over zero items.
     */
    private void updateSelectButton() {
        List<MusicListItem> items = this.mAdapter.items;
        if (items == null || items.isEmpty()) {
            ((SearchListBinding3) this.binding).hintText.setSelected(false);
            return;
        }
        boolean allSelected = true;
        for (MusicListItem item : items) {
            if (!item.selected) {
                allSelected = false;
                break;
            }
        }
        ((SearchListBinding3) this.binding).hintText.setSelected(allSelected);
    }

    /**
     * Called from the query callback with a fresh list. The loading header is hidden even when the
     * adapter is gone. A null list becomes an empty one, and actionLayout is shown for a non-empty
     * list but never hidden here. Cache and adapter get the same list object, so while unfiltered
     * they are one list. A keyword already typed is not reapplied; the full list shows until the
     * next edit.
     */
    public void changeData(List<MusicListItem> items) {
        ((SearchListBinding3) this.binding).headerLayout.setVisibility(8);
        if (this.mAdapter != null) {
            if (items == null) {
                items = new ArrayList();
            }
            if (!items.isEmpty()) {
                ((SearchListBinding3) this.binding).actionLayout.setVisibility(0);
            }
            this.mCacheMusicItem = items;
            this.mAdapter.items = items;
            this.mAdapter.notifyDataSetChanged();
            // With zero items the empty-state message appears and the footer hides.
            showEmptyView(items.size() == 0);
            updateSelectButton();
            updateAddButton();
        }
    }

    /**
     * Does nothing until the first data arrives. An empty or null keyword restores the cache. Any
     * other keyword keeps items whose title, artist or album contains it, ignoring case through
     * toLowerCase in the default locale. Example: "Rock" becomes "rock" and matches an artist "The
     * Rockets"; empty fields are skipped by the isEmpty checks.
     */
    public void doFilter(String keyword) {
        if (this.mCacheMusicItem != null) {
            if (TextUtils.isEmpty(keyword)) {
                // A null keyword keeps filterKeyword null, while "" is stored as "", so the two
                // empty cases leave different values in the adapter.
                this.mAdapter.filterKeyword = keyword == null ? null : keyword.toLowerCase();
                this.mAdapter.setItems(this.mCacheMusicItem);
                this.mAdapter.notifyDataSetChanged();
                showEmptyView(this.mCacheMusicItem.size() == 0);
                updateSelectButton();
                updateAddButton();
                return;
            }
            String word = keyword.toLowerCase();
            List<MusicListItem> filterlist = new ArrayList();
            for (MusicListItem item : this.mCacheMusicItem) {
                MusicInfo info = item.delegate;
                // z starts true and is cleared when the album is empty or lacks the word, so b3
                // ends up meaning that the album contains the keyword.
                boolean z = true;
                boolean b1 = !TextUtils.isEmpty(info.title) && info.title.toLowerCase().contains(word);
                boolean b2 = !TextUtils.isEmpty(info.artist) && info.artist.toLowerCase().contains(word);
                if (TextUtils.isEmpty(info.album) || !info.album.toLowerCase().contains(word)) {
                    z = false;
                }
                boolean b3 = z;
                if (b1 || b2 || b3) {
                    filterlist.add(item);
                }
            }
            this.mAdapter.filterKeyword = keyword.toLowerCase();
            // The adapter gets a fresh list here, so selection flags are still shared with the
            // cache through the same MusicListItem objects.
            this.mAdapter.items = filterlist;
            this.mAdapter.notifyDataSetChanged();
            showEmptyView(filterlist.size() == 0);
            updateSelectButton();
            updateAddButton();
        }
    }

    /**
     * Hides the progress, shows toast R.string.axl, and clears the selection on every cached item,
     * including items hidden by a filter. Leaving search mode then calls doFilter(null), which
     * puts the full list back and refreshes both buttons. It relies on mCacheMusicItem being set,
     * as it is whenever items could have been selected.
     */
    public void onAddFailed() {
        hideProgress();
        HelloToast.showResToastAt(R.string.axl, 0);
        for (MusicListItem item : this.mCacheMusicItem) {
            item.selected = false;
        }
        switchToSearchView(false);
    }

    @Override
    public void onClick(View v) {
        // Only the back image is registered with this listener. Tapping it closes the dialog.
        if (v == ((SearchListBinding3) this.binding).avatarImage) {
            AppUtils.showSoftKeyboardDelayed(requireContext(), ((SearchListBinding3) this.binding).searchInput);
            dismiss();
        }
    }

    @Override
    public void onDestroy() {
        // In the unfiltered state adapter.items is the same object as mCacheMusicItem, so this
        // clear also empties the cache. It also drops the adapter's context, cover and listener
        // references. Nulling mAdapter makes a later changeData skip its adapter work.
        if (this.mAdapter != null) {
            this.mAdapter.items.clear();
            this.mAdapter.context = null;
            this.mAdapter.defaultCover = null;
            this.mAdapter.listener = null;
            this.mAdapter = null;
        }
        if (this.mCacheMusicItem != null) {
            this.mCacheMusicItem.clear();
        }
        super.onDestroy();
    }

    @Override
    public void onSelectChanged(View item, int position, MusicListItem musicItem) {
        // XOR with true flips the flag: false becomes true and true becomes false. The item object
        // is shared with the cache, so the choice survives filter changes.
        musicItem.selected ^= true;
        this.mAdapter.notifyDataSetChanged();
        updateSelectButton();
        updateAddButton();
    }

    @Override
    public void onServiceConnected(ComponentName className, IBinder service) {
        // Each connection starts a new query, and each query replaces the cache with fresh
        // unselected items. onServiceDisconnected does nothing, so the flag stays true afterwards.
        this.mIsServiceConnected = true;
        queryMusicItem();
    }

    @Override
    public void onServiceDisconnected(ComponentName className) {
    }

    @Override
    public void onStart() {
        super.onStart();
        Context context = getContext();
        // Binding here pairs with the unbind in onStop. The service is bound again every time the
        // dialog starts, and each resulting connection reloads the list.
        this.mToken = MusicUtils.bindToService(context, this);
        Pattern pattern = DeviceUtils.NUMERIC_PATTERN;
        String str = NetworkUtils2.TAG;
    }

    @Override
    public void onStop() {
        // Unbinds inline. A null token or an unknown context only logs a warning. Removing the
        // wrapper's binder from MusicUtils.connectionMap comes before unbindService, which runs
        // under MusicUtils.lock; its exceptions are logged, not rethrown. mToken is cleared on
        // every path before super.onStop.
        MusicUtils.ServiceToken token = this.mToken;
        MediaPlaybackInterface service = MusicUtils.service;
        if (token == null) {
            Logger.warn("MusicUtils", "Trying to unbind with null token");
        } else {
            ContextWrapper wrapper = token.wrappedContext;
            MusicUtils.ServiceBinder binder = MusicUtils.connectionMap.remove(wrapper);
            if (binder == null) {
                Logger.warn("MusicUtils", "Trying to unbind for unknown Context");
            } else {
                synchronized (MusicUtils.lock) {
                    try {
                        wrapper.unbindService(binder);
                    } catch (Exception e) {
                        Logger.error("MusicUtils", "unbindService exception", e);
                    }
                }
                // The shared MusicUtils.service reference is dropped only when this was the last
                // registered connection, so other bound contexts keep it.
                if (MusicUtils.connectionMap.isEmpty()) {
                    MusicUtils.service = null;
                }
            }
        }
        this.mToken = null;
        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // initView must run first because it attaches the adapter and listeners that later calls
        // use. Then the loading header shows while showEmptyView(false) hides the empty state and
        // shows the footer, until changeData replaces both.
        super.onViewCreated(view, savedInstanceState);
        initView();
        showLoadingView();
        showEmptyView(false);
        GroupChatPanel pcsService = ServiceLocator.get(GroupChatPanel.class);
        // The exposure report is sent only when the GroupChatPanel service and its state both
        // exist. It carries the current room id and the state's two keywords.
        if (!(pcsService == null || pcsService.getState() == null)) {
            MusicReporter.ADD_TO_LOCAL_EXPOSE.new Report(Long.valueOf(RoomSessionManager.getInstance().getCurrentRoomId()), pcsService.getState().getFirstKeyword(), pcsService.getState().getSecondKeyword()).send();
        }
        Context context = getContext();
        // Request code 1005 goes with the context. Loading the list does not wait for this
        // request, because it also starts from the service connection.
        PermissionRequest request = new PermissionRequest(context, 1005);
        request.callback = new PermissionsManager.PermissionCallback() {
            @Override
            public void onGranted() {
                // When permission is granted, this calls RennoRexUtils.showPhoneStateDialog and
                // reports a permission-dialog click with action "0". No query starts here, because
                // the list still loads through onServiceConnected.
                RennoRexUtils.showPhoneStateDialog(AddMusicFragment.this.getContext());
                PermissionReqStatisUtils utils = PermissionReqStatisUtils.ACTION_PERMISSION_DIALOG_CLICK;
                String authorityFrom = null;
                String authorityAction;
                // The flag word is the constant 8, and 8 & 1, 8 & 2 and 8 & 4 are all 0. Each
                // branch therefore picks its string: action "0", type "4" and from "20". All three
                // are non-null, so all of them go into the map.
                if ((8 & 1) != 0) {
                    authorityAction = null;
                } else {
                    authorityAction = "0";
                }
                String authorityType;
                if ((8 & 2) != 0) {
                    authorityType = null;
                } else {
                    authorityType = "4";
                }
                if ((8 & 4) == 0) {
                    authorityFrom = "20";
                }
                // LinkedHashMap keeps insertion order, so the action entry comes first and the
                // three sys_authority entries follow in that order.
                LinkedHashMap<String, String> map = new LinkedHashMap<>();
                OutlineUtils.putAction(utils, map, "action");
                if (authorityAction != null) {
                    map.put("sys_authority_action", authorityAction);
                }
                if (authorityType != null) {
                    map.put("sys_authority_type", authorityType);
                }
                if (authorityFrom != null) {
                    map.put("sys_authority_from_android", authorityFrom);
                }
                OutlineUtils.logWithMap("send permission dialog click stat infoMap:", map);
                StatisManager.instance.reportEvent("0101000", map);
            }

            @Override
            public void onFinish(boolean granted) {
                // Acts only on denial, since grants are handled in onGranted. If the service is
                // already connected the list is queried now; if not, onServiceConnected will query
                // later. It then sends the same statistic as a grant, but with action "1".
                if (!granted) {
                    if (AddMusicFragment.this.mIsServiceConnected) {
                        AddMusicFragment.this.queryMusicItem();
                    }
                    PermissionReqStatisUtils utils = PermissionReqStatisUtils.ACTION_PERMISSION_DIALOG_CLICK;
                    String authorityFrom = null;
                    String authorityAction;
                    // As in onGranted, 8 masked with 1, 2 and 4 gives 0 each time. The values
                    // become "1", "4" and "20", and all three are put into the map.
                    if ((8 & 1) != 0) {
                        authorityAction = null;
                    } else {
                        authorityAction = "1";
                    }
                    String authorityType;
                    if ((8 & 2) != 0) {
                        authorityType = null;
                    } else {
                        authorityType = "4";
                    }
                    if ((8 & 4) == 0) {
                        authorityFrom = "20";
                    }
                    LinkedHashMap<String, String> map = new LinkedHashMap<>();
                    OutlineUtils.putAction(utils, map, "action");
                    if (authorityAction != null) {
                        map.put("sys_authority_action", authorityAction);
                    }
                    if (authorityType != null) {
                        map.put("sys_authority_type", authorityType);
                    }
                    if (authorityFrom != null) {
                        map.put("sys_authority_from_android", authorityFrom);
                    }
                    OutlineUtils.logWithMap("send permission dialog click stat infoMap:", map);
                    StatisManager.instance.reportEvent("0101000", map);
                }
            }
        };
        PermissionsManager.InstanceHolder.instance.request(getActivity(), request);
    }

    /**
     * Wraps each MusicInfo from the query in a new MusicListItem and hands the list to changeData.
     * Because each run builds new item objects, any selection made before a re-query is lost.
     */
    public void queryMusicItem() {
        Context context = getContext();
        // Every loaded track starts unselected.
        MusicUtils.QueryCallback callback = new MusicUtils.QueryCallback() {
            @Override
            public void onMusicLoaded(List<MusicInfo> musicList) {
                // Sized to the result count, since every loaded track becomes exactly one item.
                List<MusicListItem> items = new ArrayList<>(musicList.size());
                for (MusicInfo info : musicList) {
                    items.add(new MusicListItem(info, false));
                }
                changeData(items);
            }
        };
        MediaPlaybackInterface service = MusicUtils.service;
        new MusicUtils.QueryMusicTask(context, null, callback, null).execute(new Void[0]);
    }

    /**
     * Inflates R.layout.j8 and looks up each required child in turn. `i` always holds the id being
     * looked up, so a failure names the first missing view. The root is cast to LinearLayout. The
     * included empty-state layout is checked with its own counter `j` and its own resources.
     */
    @Override
    @NonNull
    public SearchListBinding3 createViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        View rootView = inflater.inflate(R.layout.j8, container, false);
        int i = R.id.cl_select_all;
        ConstraintLayout layoutSelectAll = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_select_all);
        if (layoutSelectAll != null) {
            i = R.id.ll_add_loading;
            LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_add_loading);
            if (headerLayout != null) {
                i = R.id.ll_music_container;
                LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_music_container);
                if (contentLayout != null) {
                    i = R.id.ll_select_container;
                    ConstraintLayout actionLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.ll_select_container);
                    if (actionLayout != null) {
                        i = R.id.lv_search_root;
                        LinearLayout searchLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lv_search_root);
                        if (searchLayout != null) {
                            i = R.id.music_add_back_btn;
                            ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.music_add_back_btn);
                            if (avatarImage != null) {
                                i = R.id.music_add_main_listview;
                                ListView listView = (ListView) ViewBindings.findChildViewById(rootView, R.id.music_add_main_listview);
                                if (listView != null) {
                                    i = R.id.music_add_search_edittext;
                                    EditText searchInput = (EditText) ViewBindings.findChildViewById(rootView, R.id.music_add_search_edittext);
                                    if (searchInput != null) {
                                        i = R.id.music_add_search_text;
                                        TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, R.id.music_add_search_text);
                                        if (statusText != null) {
                                            i = R.id.music_add_title;
                                            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.music_add_title);
                                            if (titleText != null) {
                                                i = R.id.music_play_empty_parent;
                                                View includedView = ViewBindings.findChildViewById(rootView, R.id.music_play_empty_parent);
                                                if (includedView != null) {
                                                    // Views of the included empty-state layout are reported against that layout's resources
                                                    int j = R.id.copy_upload_link;
                                                    TextView copyUploadLink = (TextView) ViewBindings.findChildViewById(includedView, R.id.copy_upload_link);
                                                    if (copyUploadLink != null) {
                                                        j = R.id.gPcLink;
                                                        Group pcLinkGroup = (Group) ViewBindings.findChildViewById(includedView, R.id.gPcLink);
                                                        if (pcLinkGroup != null) {
                                                            j = R.id.iv_music_search_empty;
                                                            ImageView searchEmptyIcon = (ImageView) ViewBindings.findChildViewById(includedView, R.id.iv_music_search_empty);
                                                            if (searchEmptyIcon != null) {
                                                                j = R.id.tv_music_search_title;
                                                                TextView searchTitle = (TextView) ViewBindings.findChildViewById(includedView, R.id.tv_music_search_title);
                                                                if (searchTitle != null) {
                                                                    j = R.id.tv_upload_pc;
                                                                    TextView uploadPcText = (TextView) ViewBindings.findChildViewById(includedView, R.id.tv_upload_pc);
                                                                    if (uploadPcText != null) {
                                                                        j = R.id.tv_upload_tips;
                                                                        TextView uploadTipsText = (TextView) ViewBindings.findChildViewById(includedView, R.id.tv_upload_tips);
                                                                        if (uploadTipsText != null) {
                                                                            // Reached only when all six views inside the
                                                                            // included layout are found. It wraps them with the
                                                                            // included root, cast to ConstraintLayout, as the
                                                                            // nested binding.
                                                                            GroupTextBinding groupTextBinding = new GroupTextBinding((ConstraintLayout) includedView, copyUploadLink, pcLinkGroup, searchEmptyIcon, searchTitle, uploadPcText, uploadTipsText);
                                                                            i = R.id.tv_add;
                                                                            TextView countText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_add);
                                                                            if (countText != null) {
                                                                                i = R.id.tv_search_cancel;
                                                                                TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_search_cancel);
                                                                                if (emptyText != null) {
                                                                                    i = R.id.tv_select_all_icon;
                                                                                    TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_select_all_icon);
                                                                                    if (hintText != null) {
                                                                                        i = R.id.tv_select_all_text;
                                                                                        TextView categoryText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_select_all_text);
                                                                                        if (categoryText != null) {
                                                                                            return new SearchListBinding3((LinearLayout) rootView, layoutSelectAll, headerLayout, contentLayout, actionLayout, searchLayout, avatarImage, listView, searchInput, statusText, titleText, groupTextBinding, countText, emptyText, hintText, categoryText);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                            // Reached when one of the four top-level views
                                                                            // looked up after the included layout is missing.
                                                                            // `i` then names that view.
                                                                            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                    // Reached when a view inside the included
                                                    // empty-state layout is missing. `j` then names it.
                                                    throw new NullPointerException("Missing required view with ID: ".concat(includedView.getResources().getResourceName(j)));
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
        // Reached when any of the eleven top-level lookups before the nested binding fails, from
        // cl_select_all through music_play_empty_parent. `i` holds the id that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    public int getGravity() {
        // 80 equals the value of android.view.Gravity.BOTTOM.
        return 80;
    }

    @Override
    public int getHeight() {
        return -1;
    }

    @Override
    public boolean isCanceledOnTouchOutSide() {
        return true;
    }
}
