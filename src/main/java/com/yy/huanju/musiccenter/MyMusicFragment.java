/*
 * Shows the user's saved songs in a list and keeps the music player's queue matched to what the
 * list shows. With no saved label selection, rows come from a local database cursor. With labels
 * selected, an empty MatrixCursor is shown at once and MyMusicLabelManager fills it, reporting
 * back through onGetMusic4LabelSuccess or onGetMusic4LabelFail. EventBus events, player broadcasts
 * and download callbacks then patch rows, the title text and the empty view. Long-pressing a row
 * opens a popup whose delete path runs through confirm dialogs into local, cloud or label-only
 * removal. initData must run before initView, and the listeners added in initView, onStart and
 * onYYCreate are removed in onDestroyView and onStop.
 */
package com.yy.huanju.musiccenter;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CursorAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.Unit;

import com.draravik.musiccenter.ReportMusicActivity;
import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.commonView.BaseFragment;
import com.yy.huanju.musiccenter.manager.MusicLabelOpEvent;
import com.yy.huanju.musiccenter.manager.MusicManager;
import com.yy.huanju.musiccenter.manager.MusicOpEvent;
import com.yy.huanju.musiccenter.manager.MyMusicLabelManager;
import com.yy.huanju.musiccenter.manager.MyMusicListManager$3;
import com.yy.huanju.musiccenter.manager.MyMusicListManager$1;
import com.yy.huanju.util.HelloToast;
import com.yy.huanju.widget.ImageTextButton;
import com.yy.huanju.widget.dialog.CommonDialogV3;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;

import app.AppUtils;
import app.login.dispatch.ProtoHelper;
import app.contact.db.MyMusicListDbHelper;
import app.music.info.MusicInfoEntity;
import q.y.a.eventcenter.EventCenter;
import app.music.sort.DeleteMusicAction;
import app.music.sort.MusicActionListener;
import app.music.sort.MusicActionListenerAdapter;
import app.music.sort.MusicActionPopup;
import app.music.sort.MusicLabelErrorLogger;
import app.music.sort.ReportMusicAction;
import app.music.sort.ShowDeleteConfirmAction;
import app.music.sort.SingleActionPopup;
import app.music.sort.drag.LabelSelection;
import app.music.sort.drag.LabelSelectionLiveData;
import app.music.sort.drag.MusicLabelViewModel;
import app.music.download.MusicDownloadManager;
import app.music.download.MusicPlayerManager;
import app.music.download.MusicRequestSender;
import app.music.download.MusicSortListener;
import app.music.download.AppHost;
import app.music.list2.MusicStatBean;
import app.emotion.util.ChatUtil;
import app.room.session.RoomSessionManager;
import app.music.list.MediaPlaybackInterface;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.logging.Logger;
import app.logging.ScreenUtils;
import app.media.transfer.ViewLayoutUtils;
import app.util.CommonUtils;
import app.core.AppState;
import app.core.BroadcastUtils;
import app.core.DensityUtils;
import app.core.DataConsumer;
import app.room.call.RoomSession;
import app.room.entity.RoomEntity;
import app.lifecycle.viewmodel.ViewModelProviderHelper;
import app.apm.util.AppUtils2;
import k0.a.k.crash.ExceptionReporter;
import app.livestats.StatisManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import sg.bigo.core.task.AppExecutors;
import sg.bigo.core.task.TaskType;

public class MyMusicFragment extends BaseFragment implements MyMusicLabelManager.Music4LabelListener, MyMusicLabelManager.SetLabelListener, MusicSortListener {

    public static final String TAG = MyMusicFragment.class.getSimpleName();

    /**
     * Loader for the full list; the listener set in initData ends any running refresh and updates
     * the empty view, and onDestroyView clears it.
     */
    private AppHost mMyMusicListManager;

    private Context mContext;

    /**
     * The label title must fit on one line; resolveContentEdge uses this both as the line limit
     * and, minus one, as the index of that line.
     */
    private static final byte MAX_LINE_4_LABEL_TEXT = 1;

    private SmartRefreshLayout mSrl;
    private View mEmptyContainer;
    private TextView mTotalMusicView;
    private ImageTextButton mTvMusicSort;

    private MusicDownloadManager mDownloadMusicManager;
    private MusicDownloadManager.DownloadListener2 mDownloadStatusListener;
    private MusicManager mMusicManager;
    private MyMusicCursorAdapter mMyMusicCursorAdapter;
    private ListView mMyMusicListView;
    /** Covers the list while the bottom bar's equalizer panel is open; a tap closes the panel. */
    private View mLayerMask;

    private MusicLabelViewModel mLabelViewModel;

    private long mPlayingMusicId = -1;
    private MusicPlayerManager mMusicPlaybackServiceManager;

    /**
     * Zero until the first global layout measures it as screen width minus 16dp minus the sort
     * button's width; until then updateTotalMusicView uses screen width minus 81dp.
     */
    private int mMaxLabelListWidth;
    /**
     * Kept so onPause, and the next onResume, can pass the same Runnable to removeCallbacks and
     * cancel a restore that has not run yet.
     */
    @Nullable
    private Runnable mRestoreSelectionTask;
    /**
     * Label id passed for "all songs", both to the sort panel and to the label assign dialog.
     */
    public static final int DEFAULT_CODE = 0;
    /**
     * Built with this fragment as its Music4LabelListener, so fetch results for a label selection
     * come back to onGetMusic4LabelSuccess and onGetMusic4LabelFail.
     */
    private MyMusicLabelManager mMyMusicLabelManager;

    public MyMusicFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initData runs first because initView needs mContext for the adapter and
        // mDownloadMusicManager for the download listener.
        View view = inflater.inflate(R.layout.je, container, false);
        initData();
        initView(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Undoes what initData, initView and onYYCreate registered. The adapter's cursor is closed
        // here because the list no longer draws from it.
        super.onDestroyView();
        mMyMusicListManager.setListener(null);
        mDownloadMusicManager.removeListener(mDownloadStatusListener);
        EventBus.getDefault().unregister(this);
        final Cursor cursor = mMyMusicCursorAdapter == null ? null : mMyMusicCursorAdapter.getCursor();
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
    }

    private void initData() {
        // The observer is tied to the fragment's lifecycle, so nothing here removes it by hand.
        EventCenter.addObserverWithLifecycle(getLifecycle(), this);
        this.mContext = getContext();
        this.mMusicPlaybackServiceManager = MusicPlayerManager.getInstance();

        this.mMyMusicListManager = new AppHost(getContext());
        mMyMusicListManager.setListener(new AppHost.Listener2() {

            @Override
            public void onLoaded() {
                mSrl.finishRefresh();
                updateEmptyContainer();
            }

            @Override
            public void onLoadFailed(int resCode) {
                // The failure code is put into the toast text.
                HelloToast.showTextToastAt(mContext.getString(R.string.azm, resCode), 0);
                mSrl.finishRefresh();
                updateEmptyContainer();
            }
        });

        this.mDownloadMusicManager = MusicDownloadManager.getInstance();
        mMusicManager = new MusicManager(mContext);
        mMyMusicLabelManager = new MyMusicLabelManager(this);
    }

    private void initView(final View root) {
        this.mSrl = (SmartRefreshLayout) root.findViewById(R.id.srl_my_music);
        mEmptyContainer = root.findViewById(R.id.my_music_empty_container);
        // An empty click listener makes the empty-state view clickable, so taps on it stop there
        // and do not reach views underneath.
        mEmptyContainer.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        });
        mLayerMask = root.findViewById(R.id.layer_mask);
        // Does what the bar's equalizer button does: the panel closes and the host hides its masks.
        mLayerMask.setOnClickListener(v -> {
            Fragment bar = requireActivity().getSupportFragmentManager().findFragmentByTag("MUSIC_CTRL_TAG");
            if (bar instanceof MusicPlayControlFragment) {
                ((MusicPlayControlFragment) bar).toggleEqualizerLayout();
            }
            if (getActivity() instanceof MusicPlayControlFragment.MusicPlayController) {
                ((MusicPlayControlFragment.MusicPlayController) getActivity()).toggleEqualizer();
            }
        });
        mMyMusicListView = (ListView) root.findViewById(R.id.lv_my_music);
        // Single choice mode lets the list hold one selected row, the one onResume scrolls to.
        mMyMusicListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        try {
            // The persisted label selection picks the data source. With none, the database cursor
            // is queried and shown right away. With labels, the pull is posted to the root view's
            // queue, so it runs after onCreateView returns.
            if (AppUtils2.isEmpty(ChatUtil.userPref().getLabelSelection())) {
                Cursor data = MyMusicListDbHelper.queryAllMusics2(AppState.getContext());
                mMyMusicCursorAdapter = new MyMusicCursorAdapter(mContext, data, true);
                mMyMusicListView.setAdapter(mMyMusicCursorAdapter);
                updateEmptyContainer();
            } else {
                root.post(this::pullMusicForSelectedLabels);
            }
        } catch (Exception e) {
            Logger.error(TAG, "initView: ", e);
            reportCatchedExceptionToBugly(e);
        }

        // The pull gesture is off. The refresh listener still routes to onLabelSelectionChanged,
        // and the load callbacks call finishRefresh to end any refresh that was started.
        mSrl.setEnableRefresh(false);
        mSrl.setOnRefreshListener(this::onLabelSelectionChanged);
        mSrl.setEnableLoadMore(false);
        mTotalMusicView = (TextView) root.findViewById(R.id.tv_total_music);
        mTvMusicSort = (ImageTextButton) root.findViewById(R.id.tv_music_sort);
        // Opens the label switch dialog and reports the click with the ids currently selected in
        // the view model.
        mTotalMusicView.setOnClickListener(view -> {
            MusicLabelSwitchDialog.show(getChildFragmentManager());
            ProtoHelper.reportMusicClick("0103101", true, false, mLabelViewModel.getLabelSelection().getSelectedIds());
        });
        mTvMusicSort.setOnClickListener(view -> {
            // Ids come from the view model but names from the persisted selection. Sorting is
            // offered for all songs or for exactly one label: with selection [3] named "Pop" the
            // panel opens for label 3; with two or more labels a toast is shown instead.
            List<Integer> selectedLabelIds = getSelectedLabelIDs();
            List<String> selectedLabelNames = getSelectedLabelNames();
            if (selectedLabelIds == null || selectedLabelIds.isEmpty() || selectedLabelNames == null || selectedLabelNames.isEmpty()) {
                // 没有标签则代表全部歌曲
                showSortMyMusicPanel(DEFAULT_CODE, "");
            } else {
                if (selectedLabelIds.size() == 1) {
                    showSortMyMusicPanel(selectedLabelIds.get(0), selectedLabelNames.get(0));
                } else {
                    HelloToast.showResToastShort(R.string.ayz);
                }
            }
            MusicReporter.MUSIC_MY_SORT_CLICK.new Report().send();
        });
        // In the room it is a page of MusicCenterFragment; in MusicCenterActivity it is a page of the
        // activity's own pager, with no parent fragment, and the activity holds the label selection.
        mLabelViewModel = getParentFragment() != null ? ViewModelProviderHelper.getViewModel(getParentFragment(), MusicLabelViewModel.class) : ViewModelProviderHelper.getViewModel(requireActivity(), MusicLabelViewModel.class);
        // Each change to the observed selection redraws the title text. updateTotalMusicView reads
        // label names from the persisted selection, not from the observed list.
        mLabelViewModel.getLabelSelection().observe(this, labels -> {
            List<Integer> labelIds = labels == null ? null : new ArrayList<Integer>();
            if (labelIds != null) {
                for (LabelSelection item : labels) {
                    if (item.selected) {
                        labelIds.add(item.labelId);
                    }
                }
            }
            updateTotalMusicView();
        });

        // Each callback finds the row for musicId inside the list and redraws its progress or
        // state; onStart also shows a toast.
        mDownloadStatusListener = new MusicDownloadManager.DownloadListener2() {

            @Override
            public void onProgress(long musicId, int progress, int total) {
                ProtoHelper.updateDownloadProgress(mMyMusicListView, musicId, progress, total);
            }

            @Override
            public void onSpeedChanged(long musicId, int speed, int fileSize) {
                ProtoHelper.refreshDownloadItem(mMyMusicListView, musicId);
            }

            @Override
            public void onStart(long musicId) {
                ProtoHelper.refreshDownloadItem(mMyMusicListView, musicId);
                HelloToast.showResToastShort(R.string.a1i);
            }

            @Override
            public void onPause(long musicId) {
                ProtoHelper.updateDownloadPaused(mMyMusicListView, musicId);
            }

            @Override
            public void onFail(long musicId) {
            }

            @Override
            public void onComplete(long musicId) {
                ProtoHelper.updateDownloadComplete(mMyMusicListView, musicId);
            }
        };
        // Paired with removeListener in onDestroyView.
        mDownloadMusicManager.addListener(mDownloadStatusListener);

        updateTotalMusicView();
    }

    /**
     * 确保labelList之内的所有元素都在mLabelViewModel的数据源内，但是这个label可能没有加载出来
     */
    private boolean isLabelListInSelection(@NonNull List<Integer> labelList4Callback) {
        List<Integer> labelSelection = mLabelViewModel.getLabelSelection().getSelectedIds();
        if (labelSelection == null || labelList4Callback.size() != labelSelection.size()) {
            return false;
        }
        //其实这里和存在(所选标签和当前选择不一致)
        Collections.sort(labelList4Callback);
        Collections.sort(labelSelection);
        for (int i = labelSelection.size() - 1; i >= 0; i--) {
            if (!labelSelection.get(i).equals(labelList4Callback.get(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Builds the header as either the plain count string or truncated label names plus "·" and the
     * count. Counting digits: count 0 leaves the loop unrun (0 digits), 5 gives 1, and 120 runs i
     * = 1, 10, 100 and stops at 1000, giving 3.
     */
    private void updateTotalMusicView() {
        int count = mMyMusicCursorAdapter == null ? 0 : mMyMusicCursorAdapter.getCount();
        List<String> labelNames = ChatUtil.userPref().selectLabelNames(ChatUtil.userPref().getLabelSelection());
        int countDigitCount = 0;
        //int指数，最大10位
        for (int i = 1; i <= count; i *= 10) {
            countDigitCount++;
        }
        String finalString;
        if (AppUtils2.isEmpty(labelNames)) {
            finalString = mContext.getString(R.string.azp, count);
        } else {
            // More than two names keeps the first two with "..." already added, so the tail passed
            // on is empty; ["A","B","C"] becomes "A,B...". With one or two names, "..." is added
            // only if the text gets cut.
            boolean isOverTwo = labelNames.size() > 2;
            String labelNameStr = isOverTwo ? TextUtils.join(",", labelNames.subList(0, 2)) + "..." :
                    TextUtils.join(",", labelNames);
            if (mMaxLabelListWidth <= 0) {
                // The width is not known before layout, so a one-shot listener removes itself,
                // stores the measured width and calls this method again.
                final ViewTreeObserver vto = mTotalMusicView.getViewTreeObserver();
                if (vto.isAlive()) {
                    vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                        @Override
                        public void onGlobalLayout() {
                            mTotalMusicView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                            mMaxLabelListWidth = ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(16) - mTvMusicSort.getMeasuredWidth();
                            updateTotalMusicView();
                        }
                    });
                }
            }
            int maxWidth = mMaxLabelListWidth <= 0 ? ScreenUtils.getScreenWidth() - (int) DensityUtils.dipToPx(81) : mMaxLabelListWidth;
            // Room left for the "·" and the count: 14dp for each digit plus one, so a count of 120
            // reserves 14 × 4 = 56dp.
            int maxWidthSafeZone = (int) DensityUtils.dipToPx(14 * (countDigitCount + 1));
            String contentString = resolveContentEdge(mTotalMusicView, labelNameStr, isOverTwo ? "" : "...", maxWidth, maxWidthSafeZone);
            // Locale.US keeps the number in ASCII digits; labels "Pop,Rock" with 12 songs give
            // "Pop,Rock·12".
            finalString = CommonUtils.formatLocaleString(Locale.US, "%s\u00b7%d", contentString, count);
        }
        // The text is built first but only set while the host activity exists and is not
        // finishing.
        BaseActivity activity = (BaseActivity) getContext();
        if (activity == null || activity.isFinishedOrFinishing()) {
            return;
        }
        mTotalMusicView.setText(finalString);
    }

    /*
     * 首次拉取歌曲
     */
    public void pullMusicForSelectedLabels() {
        pullMusic4Label(ChatUtil.userPref().getLabelSelection());
    }

    /**
     * 下拉刷新
     */
    public void onLabelSelectionChanged(RefreshLayout event) {
        List<Integer> selectedLabelIds = ChatUtil.userPref().getLabelSelection();
        if (AppUtils2.isEmpty(selectedLabelIds)) {
            mMyMusicListManager.resetOffset();
            MusicRequestSender.requestMusicByLabels(mMyMusicListManager.getOffset(), 50, Collections.emptyList(), new MyMusicListManager$1(mMyMusicListManager));
            return;
        }
        pullMusic4Label(selectedLabelIds);
    }

    /**
     * Switches the list to the given selection. Null or empty means all songs from the local
     * database, and the player queue is replaced in list order, keeping the playing track. Any
     * labels mean an empty MatrixCursor is shown now and filled by the label manager later, with
     * the queue updated in the success callback.
     */
    private void pullMusic4Label(@Nullable List<Integer> pullLabelIds) {
        Activity activity = getActivity();
        // A posted pull can run after the activity is gone; nothing is changed then.
        if (activity == null || activity.isFinishing()) {
            //界面不在
            return;
        }
        if (AppUtils2.isEmpty(pullLabelIds)) {
            //数据源全部
            Cursor cursor;
            try {
                cursor = MyMusicListDbHelper.queryAllMusics2(AppState.getContext());
                if (mMyMusicCursorAdapter == null) {
                    mMyMusicCursorAdapter = new MyMusicCursorAdapter(mContext, cursor, true);
                    mMyMusicListView.setAdapter(mMyMusicCursorAdapter);
                    updateEmptyContainer();
                } else {
                    // changeCursor closes the cursor it replaces, so the old query is not left
                    // open.
                    mMyMusicCursorAdapter.changeCursor(cursor);
                    updateEmptyContainer();
                }

                List<Long> musicIdList = MyMusicListDbHelper.getMusicIdList(cursor);
                MusicPlayerManager.getInstance().replaceQueue(true, musicIdList, mPlayingMusicId);
            } catch (Exception e) {
                Logger.error(TAG, "initView: ", e);
                reportCatchedExceptionToBugly(e);
            }
        } else {
            //网络分标签
            MatrixCursor newMusicCursor = new MatrixCursor(MyMusicListDbHelper.musicColumns);
            if (mMyMusicCursorAdapter == null) {
                mMyMusicCursorAdapter = new MyMusicCursorAdapter(mContext, newMusicCursor, true);
                mMyMusicListView.setAdapter(mMyMusicCursorAdapter);
            } else {
                // The adapter is set again if the list holds a different one, so the new cursor is
                // what gets drawn.
                mMyMusicCursorAdapter.changeCursor(newMusicCursor);
                if (mMyMusicListView.getAdapter() != mMyMusicCursorAdapter) {
                    mMyMusicListView.setAdapter(mMyMusicCursorAdapter);
                }
            }

            // Results for this cursor come back through onGetMusic4LabelSuccess or
            // onGetMusic4LabelFail.
            mMyMusicLabelManager.fetchMusicListByLabel(pullLabelIds, newMusicCursor);
        }
        updateTotalMusicView();
    }

    private void reportCatchedExceptionToBugly(Throwable e) {
        ExceptionReporter.reportJavaException(e, false, null);
    }

    @Override
    public void onStart() {
        super.onStart();
        IntentFilter f = new IntentFilter("dora.voice.changer.music.metachanged");
        f.addAction("dora.voice.changer.music.playstatechanged");
        BroadcastUtils.register(mStatusListener, new IntentFilter(f));
    }

    @Override
    public void onStop() {
        super.onStop();
        BroadcastUtils.unregister(mStatusListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        final Handler handler = mUIHandler;
        removeOldSelectionTask(handler);
        mRestoreSelectionTask = new Runnable() {

            @Override
            public void run() {
                // The task can run after the fragment starts leaving; it then does nothing.
                if (isDetached() || isRemoving() || isDestory()) {
                    return;
                }
                int currentPos = AppUtils.getSharedPreferences(mContext, "chatroom_info", Context.MODE_PRIVATE).getInt(
                        "key_chatroom_music_position_recover", 0);
                mMyMusicListView.setSelection(currentPos);
            }
        };
        if (handler != null) {
            handler.post(mRestoreSelectionTask);
        }

        updateCurrentPlayItem();
        if (ChatUtil.userPref().needForcePullMusicList.get()) {
            ChatUtil.userPref().needForcePullMusicList.set(false);
            mSrl.autoRefresh();
        } else {
            mMyMusicListManager.getPlayListSize(new MyMusicListManager$3(mMyMusicListManager));
        }
    }

    private void removeOldSelectionTask(Handler handler) {
        if (handler == null || mRestoreSelectionTask == null) {
            return;
        }
        handler.removeCallbacks(mRestoreSelectionTask);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mMyMusicListView != null) {
            removeOldSelectionTask(mUIHandler);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Initial sticky broadcasts are removed and ignored, so only live changes act. A track change
     * refreshes the playing id; a play-state change rebinds the rows so their play marks redraw.
     */
    private BroadcastReceiver mStatusListener = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (isInitialStickyBroadcast()) {
                context.removeStickyBroadcast(intent);
                Logger.info(TAG, "onReceive() sticky broadcast. action = " + action);
                return;
            }
            if (action.equals("dora.voice.changer.music.metachanged")) {
                updateCurrentPlayItem();
            } else if (action.equals("dora.voice.changer.music.playstatechanged")) {
                if (mMyMusicCursorAdapter != null) {
                    mMyMusicCursorAdapter.notifyDataSetChanged();
                }
            }
        }
    };

    /**
     * The empty view shows when there is no adapter yet as well as when the adapter has no rows.
     */
    private void updateEmptyContainer() {
        if (mMyMusicCursorAdapter == null || mMyMusicCursorAdapter.isEmpty()) {
            mEmptyContainer.setVisibility(View.VISIBLE);
        } else {
            mEmptyContainer.setVisibility(View.GONE);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpMusicLabel(MusicLabelOpEvent event) {
        if (isDetached() || isRemoving() || isDestory()) {
            return;
        }

        switch (event.op) {
            case GET_LABEL_LIST:
                LabelSelectionLiveData selectionData = mLabelViewModel.getLabelSelection();
                List<Integer> userLabelIds = ChatUtil.userPref().getLabelIds();
                List<LabelSelection> labelItems = selectionData.getValue();
                if (labelItems == null) {
                    labelItems = new ArrayList<>(userLabelIds.size());
                } else {
                    labelItems.clear();
                }
                selectionData.loadLabels(ChatUtil.userPref().getLabelIds(), labelItems);
                //默认初始逻辑 选择所有标签
                updateTotalMusicView();
                break;
            case ADD_LABEL:
                mLabelViewModel.getLabelSelection().addLabel(event.labelId);
                break;
            case REMOVE_LABEL:
                mLabelViewModel.getLabelSelection().removeLabel(event.labelId);
                //需要修改option，重新获取
                boolean resetPull = ChatUtil.userPref().filterLabelSelectionRemoveLabel(event.labelId);
                if (resetPull) {
                    pullMusic4Label(ChatUtil.userPref().getLabelSelection());
                }
                break;
            case UPDATE_LABEL:
                updateTotalMusicView();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpMusic(MusicOpEvent event) {
        if (isDetached() || isRemoving() || isDestory()) {
            return;
        }
        if (MusicOpEvent.OP_MUSIC.REMOVE_MUSIC != event.op &&
                MusicOpEvent.OP_MUSIC.REMOVE_LABEL_FOR_MUSIC != event.op) {
            return;
        }
        List<Integer> sp = ChatUtil.userPref().getLabelSelection();
        if (AppUtils2.isEmpty(sp)) {
            return;
        }
        CursorAdapter adp = mMyMusicCursorAdapter;
        if (adp == null) {
            return;
        }
        Cursor cursor = adp.getCursor();
        MatrixCursor newCursor = MyMusicListDbHelper.removeFromCursor(cursor, event.musicId);
        if (newCursor != null) {
            //更新数据源
            mMyMusicLabelManager.cacheCursor(sp, newCursor);
            mMyMusicCursorAdapter.changeCursor(newCursor);
            updateEmptyContainer();
            MusicPlayerManager.getInstance().removeFromQueue(event.musicId);
        }
    }

    @Override
    public void onGetMusic4LabelSuccess(@NonNull List<Integer> labelList, List<MusicInfoEntity> musicEntityList, boolean emptyData, boolean refreshCursor) {
        if (isDetached() || isRemoving() || isDestory() || mMyMusicCursorAdapter == null) {
            return;
        }
        if (isLabelListInSelection(labelList)) {
            mMyMusicCursorAdapter.notifyDataSetChanged();
            if (refreshCursor) {
                mSrl.finishRefresh();
                MusicPlayerManager.getInstance().replaceQueue(false, MyMusicListDbHelper.getMusicIdList(mMyMusicCursorAdapter.getCursor()), mPlayingMusicId);
            }
            updateTotalMusicView();
        }
        updateEmptyContainer();
    }

    @Override
    public void onGetMusic4LabelFail(@NonNull List<Integer> labelList, int resCode) {
        if (isDetached() || isRemoving() || isDestory()) {
            return;
        }
        ProtoHelper.showLabelErrorToast(mContext, resCode);
        if (isLabelListInSelection(labelList)) {
            mSrl.finishRefresh();
            List<Long> musicIdList = MyMusicListDbHelper.getMusicIdList(mMyMusicCursorAdapter.getCursor());
            if (AppUtils2.isEmpty(musicIdList)) {
                Logger.info(TAG, "onGetMusic4LabelFail no music");
            } else {
                MusicPlayerManager.getInstance().replaceQueue(false, musicIdList, mPlayingMusicId);
            }
        }
        updateEmptyContainer();
    }

    @Override
    public void onMusicSortUpdate(@NonNull List<Long> musicIds) {
        updateLabelMusicList(musicIds);
    }

    @Override
    public void onSetLabel2MusicSuccess(long curMusicId, List<Integer> selectivy) {
        if (isDestory()) {
            return;
        }
        dismissDialog();
        HelloToast.showResToastShort(R.string.bd1);
        //更新歌曲列表，从列表中删除此歌曲
        EventBus.getDefault().post(new MusicOpEvent(MusicOpEvent.OP_MUSIC.REMOVE_LABEL_FOR_MUSIC, curMusicId));
    }

    @Override
    public void onSetLabel2MusicFail(long musicId, int resCode) {
        if (isDestory()) {
            return;
        }
        dismissDialog();
        Logger.warn(TAG, "onAddLabel2MusicFail fail for:" + musicId);
        HelloToast.showResToastShort(R.string.bd0);
    }

    /**
     * An empty snapshot stops with a toast. A panel already showing under the same tag is
     * dismissed first so only one is open; the label id and name go in as arguments, and the rows
     * are given after show.
     */
    private void showSortMyMusicPanel(int labelId, String label) {
        List<MusicInfoEntity> showList = getMyMusicListSnapshot();
        if (showList.isEmpty()) {
            HelloToast.showResToastShort(R.string.ayw);
            return;
        }

        FragmentManager manager = getChildFragmentManager();
        // 先关闭已显示的排序面板
        Fragment oldFragment = manager.findFragmentByTag("MyMusicSortFragment");
        if (oldFragment instanceof MyMusicSortFragment) {
            ((MyMusicSortFragment) oldFragment).dismiss();
        }
        MyMusicSortFragment fragment = new MyMusicSortFragment();
        Bundle args = new Bundle();
        args.putInt("key_label_id", labelId);
        args.putString("key_label_name", label);
        fragment.setArguments(args);
        fragment.show(manager, "MyMusicSortFragment");
        fragment.setMusicEntities(showList);
    }

    /**
     * Only applies with a label selection in the view model: the rows are read again in the given
     * id order, cached under the selection and swapped in. A null cursor leaves the list as it
     * was.
     */
    private void updateLabelMusicList(final List<Long> musicIds) {
        List<Integer> sp = mLabelViewModel.getLabelSelection().getSelectedIds();
        if (sp == null || sp.size() == 0) {
            Logger.warn(TAG, "updateLabelMusicList but list is empty!");
            return;
        }
        MatrixCursor newCursor = MyMusicListDbHelper.queryMusicsByMusicIdList(AppState.getContext(), musicIds);
        if (newCursor == null) {
            return;
        }
        mMyMusicLabelManager.cacheCursor(sp, newCursor);
        mMyMusicCursorAdapter.changeCursor(newCursor);
        updateEmptyContainer();
    }

    private void updateCurrentPlayItem() {
        // The player's current track id is stored as the playing id, and all rows are redrawn to
        // mark it.
        mPlayingMusicId = MusicPlayerManager.getInstance().getCurrentPosition();
        if (mMyMusicCursorAdapter != null) {
            mMyMusicCursorAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setUserVisibleHint(boolean userVisibleHint) {
        super.setUserVisibleHint(userVisibleHint);
        if (userVisibleHint) {
            refreshPlaybackListIfNeed(true);
        }
    }

    /**
     * Does nothing before the adapter and view model exist or with no label selection. An empty
     * list only redraws the title. Only sizes are compared, so a 3-row list and a 3-track queue
     * count as in sync; otherwise the queue is replaced. forceRefresh only goes into the log.
     */
    private void refreshPlaybackListIfNeed(boolean forceRefresh) {
        if (mMyMusicCursorAdapter == null || mLabelViewModel == null) {
            return;
        }

        List<Integer> selectedLabels = ChatUtil.userPref().getLabelSelection();
        if (AppUtils2.isEmpty(selectedLabels)) {
            return;
        }

        List<Long> musicIdsList = MyMusicListDbHelper.getMusicIdList(mMyMusicCursorAdapter.getCursor());
        if (AppUtils2.isEmpty(musicIdsList)) {
            updateTotalMusicView();
            return;
        }

        if (musicIdsList.size() == MusicPlayerManager.getInstance().getQueueSize()) {
            //不用刷新
            return;
        }
        Logger.debug(TAG, "refresh playback:" + forceRefresh);
        MusicPlayerManager.getInstance().replaceQueue(false, musicIdsList, mPlayingMusicId);
    }

    /**
     * 基于系统剪切机制——基于末位像素显示汉字的判定逻辑
     */
    @NonNull
    private String resolveContentEdge(TextView contentView, @NonNull final String rawContent, @NonNull String tailString, int maxWidth, int maxWidthSafeZone) {
        StaticLayout temp = ViewLayoutUtils.createStaticLayout(rawContent, contentView, maxWidth);
        int lineCount = temp.getLineCount();
        //这个正常情况下不可能-1
        if (lineCount <= MAX_LINE_4_LABEL_TEXT) {
            float predictedPixel = temp.getLineWidth(lineCount - 1) + maxWidthSafeZone;
            if (predictedPixel <= maxWidth) {
                return rawContent;
            }
            if (lineCount < 1) {
                //错误状态，直接返回
                return rawContent;
            }
        }
        // The upper bound is where the first line of the full text ends, since no longer prefix
        // can stay on one line.
        int labelNameLength = temp.getLineEnd(MAX_LINE_4_LABEL_TEXT - 1);
        int lMark = 0;
        int rMark = labelNameLength;
        int lastLeftMark = lMark;
        int lastRightMark = 0;
        //至少要保证操作区间大于两倍精度，因为mid拿了左下整赋予lastLeftMark
        while (lMark <=rMark) {
            // When neither bound moved in the last pass, another pass would test the same
            // midpoint, so the loop stops.
            if (lastLeftMark == lMark && lastRightMark == rMark) {
                break;
            }
            lastLeftMark = lMark;
            lastRightMark = rMark;
            int currentCount = (lMark + rMark) / 2;
            String candicate = rawContent.substring(0, currentCount) + tailString;
            if (lMark == rMark) {
                //单点时leftNodek已经是操作指针，处理结束
                break;
            }
            temp = ViewLayoutUtils.createStaticLayout(candicate, contentView, maxWidth);
            lineCount = temp.getLineCount();
            //判定换行以及末位字，当前末位有几率是省略号
            //确保最后一位是不是末位字的位置
            if (lineCount <= 1 && temp.getLineEnd(lineCount - 1) == candicate.length()) {
                float predictedPixel = temp.getLineWidth(lineCount - 1) + maxWidthSafeZone;
                if (predictedPixel <= maxWidth) {
                    lMark = currentCount;
                } else {
                    rMark = currentCount - 1;
                }
            } else {
                rMark = currentCount - 1;
            }
        }
        CharSequence candicateLabel = rawContent.subSequence(0, lMark);
        // If no prefix fits, the full text is returned uncut rather than just the tail.
        if (TextUtils.isEmpty(candicateLabel)) {
            return rawContent;
        }
        char lastChar = candicateLabel.charAt(candicateLabel.length() - 1);
        //0xd800~0xdfff超出了一个字符
        // d800-dbff 是高代理区 高低代表一个字
        boolean injure = (lastChar >= '\uD800' && lastChar <= '\uDBFF');
        // A prefix ending in a high surrogate would split a surrogate pair, so one more char is
        // dropped and the pair goes whole.
        return rawContent.subSequence(0, injure ? (lMark - 1) : lMark) + tailString;
    }

    /** Shows the mask over the list when hidden and hides it when shown; before the view exists nothing happens. */
    public void toggleLayer() {
        MusicPlayControlFragment.toggleVisibility(mLayerMask);
    }

    public void reportClassifyGuideShowEvent() {
        // Carries only the room id, 0 when not in a room.
        StatisManager.getInstance().reportEvent("0103091", getBaseReportParams());
    }

    public void reportClassifyGuideOperateEvent(boolean isNewBtnClick) {
        Map<String, String> map = getBaseReportParams();
        // 1 when the new button was clicked, otherwise 0.
        map.put("window_action", String.valueOf(isNewBtnClick ? 1 : 0));
        StatisManager.getInstance().reportEvent("0103092", map);
    }

    /**
     * The current room session is cast to RoomEntity to read its id.
     */
    private Map<String, String> getBaseReportParams() {
        RoomSession roomSession = RoomSessionManager.getInstance().getCurrentRoom();
        Map<String, String> map = new HashMap<>();
        map.put("roomid", String.valueOf(roomSession != null ? ((RoomEntity) roomSession).roomId : 0L));
        return map;
    }

    /**
     * Persists the view model's selection, null for none, and pulls the list only when
     * updateLabelSelection returns true. Inside a room, the chosen label names are reported with
     * the room id.
     */
    public void submitMusicLabelSelected() {
        List<Integer> selectedLabelIds = mLabelViewModel.getLabelSelection().getSelectedIds();
        if (AppUtils2.isEmpty(selectedLabelIds)) {
            if (AppUtils.updateLabelSelection(null)) {
                pullMusic4Label(null);
            }
        } else if (AppUtils.updateLabelSelection(selectedLabelIds)) {
            pullMusic4Label(selectedLabelIds);
        }
        RoomSession roomSession = RoomSessionManager.getInstance().getCurrentRoom();
        if (roomSession != null) {
            List<String> labelNames = ChatUtil.userPref().selectLabelNames(selectedLabelIds);
            HashMap<String, String> map = new HashMap<>(3);
            ProtoHelper.putLabelNames(map, labelNames);
            map.put("roomid", String.valueOf(((RoomEntity) roomSession).roomId));
            StatisManager.getInstance().reportEvent("0103102", map);
        }
    }

    public List<Integer> getSelectedLabelIDs() {
        return mLabelViewModel.getLabelSelection().getSelectedIds();
    }

    /**
     * Unlike getSelectedLabelIDs, this reads the persisted selection, not the view model.
     */
    public List<String> getSelectedLabelNames() {
        List<Integer> labelSelection = ChatUtil.userPref().getLabelSelection();
        return ChatUtil.userPref().selectLabelNames(labelSelection);
    }

    @NonNull
    public List<MusicInfoEntity> getMyMusicListSnapshot() {
        List<MusicInfoEntity> dataList = new ArrayList<>();
       if(mMyMusicCursorAdapter==null) {
           return dataList;
       }
        Cursor currentCursor = mMyMusicCursorAdapter.getCursor();
        if (currentCursor != null && currentCursor.moveToFirst()) {
            for (int i = 0; i < currentCursor.getCount(); i++) {
                MusicInfoEntity entity = MyMusicListDbHelper.musicFromCursor(currentCursor);
                dataList.add(entity);
                currentCursor.moveToNext();
            }
        }
        return dataList;
    }

    /**
     * Each row is bound to one MusicInfoEntity read at the cursor's current position.
     */
    public class MyMusicCursorAdapter extends CursorAdapter {

        public MyMusicCursorAdapter(Context context, Cursor c, boolean autoRequery) {
            super(context, c, autoRequery);
        }

        @Override
        public View newView(Context context, Cursor cursor, ViewGroup parent) {
            View view = LayoutInflater.from(context).inflate(R.layout.a0m, parent, false);
            view.setTag(ProtoHelper.createHolder(view, 3));
            return view;
        }

        @Override
        public void bindView(View view, Context context, final Cursor cursor) {
            final MusicInfoEntity musicEntity = MyMusicListDbHelper.musicFromCursor(cursor);
            // The stat bean records the row's cursor position for reporting.
            final MusicStatBean musicStat = new MusicStatBean(3, cursor.getPosition(), 0, 0, 8);
            ProtoHelper.bindItemView(context, view, musicStat, musicEntity, mPlayingMusicId, new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Local songs cannot take labels: a toast is shown and the click is reported
                    // as not allowed.
                    if (AppUtils.isLocalMusic(musicEntity)) {
                        HelloToast.showResToastShort(R.string.bke);
                        ProtoHelper.reportMusicClick("0103097", false, true, null);
                        return;
                    }

                    // The song's label ids are read on an IO task and handed to the assign dialog,
                    // so the dialog opens with the current labels ticked.
                    AppExecutors.k().h(TaskType.IO, new Callable<List<Integer>>() {

                        @Override
                        public List<Integer> call() throws Exception {
                            List<Integer> musicLabelIds = MyMusicListDbHelper.getMusicLabelIds(AppState.getContext(),
                                    musicEntity.musicId);
                            return musicLabelIds;
                        }
                    }, new DataConsumer<List<Integer>>() {

                        @Override
                        public void accept(List<Integer> labelIds) {
                            MusicLabelAssignDialog.show(getChildFragmentManager(),
                                    musicEntity.musicId, musicEntity.title, labelIds, DEFAULT_CODE);
                            ProtoHelper.reportMusicClick("0103097", true, true, labelIds);
                            MusicReporter.reportInMyMusicPage(musicEntity.musicId, AppUtils.getMusicType(musicEntity), 0);
                        }
                    }, MusicLabelErrorLogger.INSTANCE);
                }
            });
            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // isLocal equal to 0 gets a delete-only popup; any other value gets a popup
                    // with delete and report.
                    if (musicEntity.isLocal == 0) {
                        showDeleteOnlyPopup(view, musicEntity);
                    }
                    else {
                        showReportPopup(view, musicEntity);
                    }
                    return true;
                }
            });
        }

        @Override
        public void changeCursor(Cursor cursor) {
            super.changeCursor(cursor);
            //cursor可以为空
            if (isDetached() || isRemoving() || isDestory() || cursor == null) {
                return;
            }
            updateTotalMusicView();
        }

        @Override
        public void onContentChanged() {
            super.onContentChanged();
            if (isDetached() || isRemoving() || isDestory()) {
                return;
            }
            updateTotalMusicView();
            updateEmptyContainer();
        }
    }

    /**
     * Returns null to the Kotlin caller. With the dialog's checkbox ticked, the whole cloud song
     * is deleted; otherwise only the given labels are removed from it.
     */
    public Unit onDeleteMusicConfirmed(CommonDialogV3 dialog, MusicInfoEntity musicEntity, List<Integer> labelIds){
        if (dialog.isChecked()) {
            deleteCloudMusic(musicEntity, musicEntity.musicId);
        } else {
            deleteCloudMusicLabelOnly(musicEntity, labelIds);
        }
        return null;
    }

    /**
     * Used when no label is selected: the positive button runs DeleteMusicAction for this song and
     * the negative button runs ReportMusicAction.
     */
    private void showDeleteDialogFromAll(MusicInfoEntity musicInfoEntity) {
        final String musicName = getDisplayTitle(musicInfoEntity);
        final String title = AppUtils2.getFormattedString(R.string.aym, musicName);
        final String message = AppUtils2.getString2(R.string.ayl);
        final String positiveButtonText = getString(R.string.b62);
        final String negativeButtonText = getString(R.string.i5);
        DeleteMusicAction ShowDeleteConfirmAction = new DeleteMusicAction(
                this,
                musicInfoEntity);
        ReportMusicAction ReportMusicAction1 = new ReportMusicAction(musicInfoEntity);

        CommonDialogV3 dialog = CommonDialogV3.Companion.create(title,message,17,positiveButtonText,
                ShowDeleteConfirmAction,true, negativeButtonText,
                ReportMusicAction1,
                false,null,false,null,null,null,false,null,
                true,
                null,false,null,true);
        dialog.show(getFragmentManager());
    }

    /**
     * Used while labels are selected: the text names the song and the selected labels. The
     * positive action is set after create because it needs the dialog to read its checkbox.
     */
    private void showDeleteDialogFromLabel(MusicInfoEntity musicInfoEntity) {
        List<Integer> labelSelection = ChatUtil.userPref().getLabelSelection();
        String labels = getLabelStr(ChatUtil.userPref().selectLabelNames(labelSelection));

        final String musicName = getDisplayTitle(musicInfoEntity);
        final String content = AppUtils2.getFormattedString(R.string.ayo, musicName, labels);
        final String label = AppUtils2.getString2(R.string.ayn);
        final String positiveButtonText = getString(R.string.b62);
        final String negativeButtonText = getString(R.string.i5);

        CommonDialogV3 dialog = CommonDialogV3.Companion.create(content,null,17,positiveButtonText,
                null,true,negativeButtonText,null,
                false,label,false,null,null,null,false,null,true,null,
                false,null,true);

        ShowDeleteConfirmAction ShowDeleteConfirmAction = new ShowDeleteConfirmAction(
                this,
                dialog,
                musicInfoEntity,
                labelSelection);
        dialog.setOnPositive(ShowDeleteConfirmAction);
        dialog.show(getFragmentManager());
    }

    /**
     * Local songs are deleted on the device, others through the cloud path; the report is sent in
     * both cases and null is returned to the Kotlin caller.
     */
    public Unit onDeleteMusic(MusicInfoEntity musicEntity) {
        long musicId = musicEntity.musicId;
        if (AppUtils.isLocalMusic(musicEntity)) {
            deleteLocalMusic(musicId);
        } else {
            deleteCloudMusic(musicEntity, musicId);
        }
        MusicReporter.report147(musicId,1);
        return null;
    }

    /**
     * The database delete and queue removal run on the DB handler's thread; the toast is shown at
     * once, before that work runs.
     */
    private void deleteLocalMusic(final long musicId) {
        CommonUtils.getDbHandler().post(new Runnable() {

            @Override
            public void run() {
                MyMusicListDbHelper.deleteByMusicId(mContext, musicId);
                mMusicPlaybackServiceManager.removeFromQueue(musicId);
            }
        });
        HelloToast.showResToastShort(R.string.bd1);
    }

    /**
     * Deletes only after addToMyListIfNeeded succeeds: the database row, any downloaded file, the
     * service queue entry and the download task all go, then REMOVE_MUSIC is posted for the lists.
     * On error only a failure toast shows.
     */
    private void deleteCloudMusic(final MusicInfoEntity musicEntity, final long musicId) {
        mMusicManager.addToMyListIfNeeded(musicId, new MusicManager.MusicCallback() {

            @Override
            public void onSuccess(long musicId) {
                MyMusicListDbHelper.deleteByMusicId(mContext, musicId);
                String path = musicEntity.path;
                if (!TextUtils.isEmpty(path)) {
                    AppUtils.deleteFile(path);
                }
                MediaPlaybackInterface service = mMusicPlaybackServiceManager.service;
                if (service != null) {
                    try {
                        service.removeFromQueue(musicId);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
                mDownloadMusicManager.pauseTask(musicId);
                EventBus.getDefault().post(new MusicOpEvent(MusicOpEvent.OP_MUSIC.REMOVE_MUSIC, musicId));
                HelloToast.showResToastShort(R.string.bd1);
            }

            @Override
            public void onError(int resCode) {
                HelloToast.showResToastShort(R.string.bd0);
            }
        });
    }

    /**
     * 把云音乐从某些标签中删除
     */
    private void deleteCloudMusicLabelOnly(MusicInfoEntity musicEntity, final List<Integer> deleteLabels) {
        List<Integer> infomrationLabels = musicEntity.uids;
        if (infomrationLabels == null || infomrationLabels.isEmpty()) {
            Logger.warn(TAG, "deleteCloudMusicLabelOnly but label empty!");
            return;
        }
        showDialog();
        final List<Integer> addLabels = new ArrayList<Integer>(infomrationLabels);
        for (Integer deleteLabel : deleteLabels) {
            infomrationLabels.remove(deleteLabel);
        }
        // This fragment is the SetLabelListener, so the progress dialog opened above is closed in
        // onSetLabel2MusicSuccess or onSetLabel2MusicFail.
        mMyMusicLabelManager.setLabelsToMusic(musicEntity.musicId, addLabels, infomrationLabels, this);
    }

    /**
     * Which confirm dialog opens depends on whether the view model has any label selected.
     */
    private void showDeleteOnlyPopup(View anchor, MusicInfoEntity musicEntity) {
        final MusicInfoEntity musicInfoEntity = musicEntity;
        SingleActionPopup.show(anchor, requireActivity(), 2,new MusicActionListenerAdapter() {
            @Override
            public void onDelete() {
                if(getSelectedLabelIDs().size()==0){
                    showDeleteDialogFromAll(musicInfoEntity);
                }else{
                    showDeleteDialogFromLabel(musicInfoEntity);
                }
                MusicReporter.reportInMyMusicPage(musicInfoEntity.musicId, AppUtils.getMusicType(musicInfoEntity), 5);
            }
        });
    }

    /**
     * Same delete choice as the delete-only popup, plus a report entry that opens the report
     * screen for this song.
     */
    private void showReportPopup(View anchor, MusicInfoEntity musicEntity) {
        final MusicInfoEntity musicInfoEntity = musicEntity;
        MusicActionPopup.show(anchor, requireActivity(), new MusicActionListener() {

            @Override
            public void onDelete() {
                if(getSelectedLabelIDs().size()==0){
                    showDeleteDialogFromAll(musicInfoEntity);
                }else{
                    showDeleteDialogFromLabel(musicInfoEntity);
                }
                MusicReporter.reportInMyMusicPage(musicInfoEntity.musicId, AppUtils.getMusicType(musicInfoEntity), 5);
            }

            @Override
            public void onReport() {
                ReportMusicActivity.navigateFrom(mContext, musicInfoEntity.musicId,3);
                MusicReporter.reportInMyMusicPage(musicInfoEntity.musicId, AppUtils.getMusicType(musicInfoEntity), 4);
            }
        });
    }

    /**
     * An empty title gives "", even if a singer is set.
     */
    private String getDisplayTitle(MusicInfoEntity entity) {
        String title = entity.title;
        if (TextUtils.isEmpty(title)) {
            return "";
        }
        return AppUtils.shouldShowSinger(entity) ?  /*歌名（歌手）*/
                AppUtils2.getFormattedString(R.string.ayb, title, entity.singer
                ) : title;
    }

    /**
     * Joins names with commas and no trailing comma; an empty list gives "".
     */
    private String getLabelStr(List<String> labels) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < labels.size(); i++) {
            sb.append(labels.get(i));
            if (i != labels.size() - 1) {
                sb.append(",");
            }
        }
        return sb.toString();
    }

    @Override
    public void onYYCreate() {
        super.onYYCreate();
        mMyMusicLabelManager.pullUserLabelList();
        EventBus.getDefault().register(this);
        refreshPlaybackListIfNeed(false);
    }
}
