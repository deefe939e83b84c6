/*
 * Shows one uploader's profile header and a paged list of their songs. onCreate reads the uploader
 * uid from the intent and builds the header and the pull-to-refresh list. initData then sends the
 * first 50-song request, fetches the profile and wires the loader listener, the list adapter and a
 * download listener. Loader results replace or append adapter rows, and download events repaint
 * single rows. A broadcast receiver registered between onStart and onStop keeps the playing-song
 * marker current, and the download listener is removed in onDestroy.
 */
package com.draravik.musiccenter;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.contacts.SimpleContactStruct;
import com.yy.huanju.image.HelloAvatar;
import com.yy.huanju.musiccenter.MusicReporter;
import com.yy.huanju.widget.topbar.DefaultRightTopBar;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.login.dispatch.ProtoHelper;
import app.avatarbox.loader.AvatarCache;
import app.avatarbox.loader.ContactCache;
import app.avatarbox.loader.UserLevelCache;
import q.y.a.level.LevelProvider;
import app.logging.Logger;
import app.music.info.MusicInfoEntity;
import app.music.list2.MusicListAdapter;
import app.music.download.MusicDownloadManager;
import app.music.download.MusicPlayerManager;
import app.music.download.MusicRequestSender;
import app.music.download.PagedLoader;
import com.yy.huanju.musiccenter.manager.UploaderMusicManager$1;
import com.yy.huanju.musiccenter.manager.UploaderMusicManager$2;
import q.y.a.w1.gift.GiftRouter;
import app.navigation.page.PageNameRegistry;
import app.media.transfer.StatusBarUtils;
import app.buddy.remark.GetUserLevelInfoRes;
import q.y.c.music.MusicInfo;
import app.apm.util.AppUtils2;
import app.service.ServiceLocator;
import app.livestats.StatisManager;

/**
 * Also acts as the click listener for the back button; onClick finishes the activity only when
 * that view is clicked.
 */
public class MusicUploaderActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "MusicUploaderActivity";
    private ConstraintLayout mUploaderPanel;
    private TextView mTitle;
    private DefaultRightTopBar mTopBar;
    private HelloAvatar mYYAvater;
    private TextView mUploaderNameView;
    private TextView mUploaderIntro;
    private TextView mUploaderMusicNum;
    private PullToRefreshListView mUploaderListView;
    private String mUploaderNameStr;
    /**
     * Zero when the intent has no uploader extra; the value is passed unchanged to every song
     * request, profile lookup, report and router call below.
     */
    private int mUploaderUid = 0;

    private MusicListAdapter mMusicListAdapter;
    /**
     * Holds only the batch from the most recent load result, not every song shown; the adapter
     * keeps the full set of rows.
     */
    private List<MusicInfoEntity> mMusicInfoEntities = new ArrayList<>();

    private PagedLoader mUploaderMusicManager;
    private MusicPlayerManager mMusicPlaybackServiceManager;
    private MusicDownloadManager mDownloadManager;
    private MusicDownloadManager.DownloadListener2 mDownloadStatusListener;

    /**
     * Starts the screen with an intent that carries no extras, so handleIntent reads uid 0 and a
     * null name; a null activity is ignored.
     */
    public static void enter(Activity activity) {
        if (activity != null) {
            activity.startActivity(new Intent(activity, MusicUploaderActivity.class));
        }
    }

    @Override
    public void onYYCreate() {
        super.onYYCreate();
        // Guarded because mTopBar is only assigned in initView.
        if (mTopBar != null) {
            mTopBar.setShowConnectionEnabled(true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bk);
        // Order matters: the intent must be read before initData uses the uid, and initData must
        // create the adapter before updateCurrentPlayItem touches it.
        handleIntent();
        initView();
        initStatusBar();
        initData();
        updateCurrentPlayItem();

        // Both the report and the shared static uid use the value read from the intent, which is 0
        // if the extra is absent.
        MusicReporter.report150(mUploaderUid);
        MusicReporter.uploaderUid = mUploaderUid;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made at the end of initData, so the download manager stops
        // calling into this destroyed activity.
        mDownloadManager.removeListener(mDownloadStatusListener);
    }

    private void handleIntent() {
        Intent intent = getIntent();
        // Missing extras give uid 0 and a null name; the name shown in the header later comes from
        // the fetched profile instead.
        mUploaderUid = intent.getIntExtra(KEY_UPLOADER_UID, 0);
        mUploaderNameStr = intent.getStringExtra(KEY_UPLOADER_NIKENAME);
    }

    private void initStatusBar() {
        // the last flag is false only while night mode is in effect
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.ep), 255,
                !(androidx.appcompat.app.AppCompatDelegate.getDefaultNightMode() != 1 && (AppUtils2.getResources().getConfiguration().uiMode & 0x30) == 32));
    }

    private void initView() {
        mTopBar = findViewById(R.id.default_bar);
        mTopBar.setMainContentVisible(false);

        // The header is inflated without a parent and then added to the inner ListView, so it
        // scrolls together with the songs.
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.wb, null, false);
        mUploaderPanel = headerView.findViewById(R.id.uploader_panel);
        mUploaderPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The router is optional: without one nothing opens, but the click is still
                // reported, with an empty source tag.
                GiftRouter router = ServiceLocator.get(GiftRouter.class);
                if (router != null) {
                    router.openActivity(MusicUploaderActivity.this, mUploaderUid);
                }

                String pageId = getPageId();
                String sourceTag = router != null ? router.getSourceTag() : "";

                HashMap<String, String> reportParams = PageNameRegistry.buildReportParams(pageId, MusicUploaderActivity.class, sourceTag, null);
                StatisManager.instance.reportEvent("0103023", reportParams);
            }
        });

        mYYAvater = headerView.findViewById(R.id.avater);
        mUploaderNameView = headerView.findViewById(R.id.uploader_name);
        mUploaderIntro = headerView.findViewById(R.id.uploader_intro);
        mUploaderMusicNum = headerView.findViewById(R.id.uploader_music_num);

        mUploaderListView = findViewById(R.id.music_list_view);
        mUploaderListView.setListViewId(10895);
        View emptyView = View.inflate(this, R.layout.gp, null);
        ((ListView) mUploaderListView.getRefreshableView()).addHeaderView(headerView);
        mUploaderListView.setEmptyView(emptyView);
        mUploaderListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The spinner is cleared at once rather than when the response arrives; the loader
                // listener also calls onRefreshComplete.
                refreshView.setRefreshing(false);
                // Pull-down asks for 50 songs starting one past the loader's current offset,
                // through the loader's second callback; for example, offset 49 gives start 50.
                MusicRequestSender.requestSortUpdate(mUploaderUid, mUploaderMusicManager.offset + 1, 50, new UploaderMusicManager$2(mUploaderMusicManager));
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                refreshView.setRefreshing(false);
                // Pull-up restarts from position 0 with the first callback, the same request
                // initData sends.
                MusicRequestSender.requestSortUpdate(mUploaderUid, 0, 50, new UploaderMusicManager$1(mUploaderMusicManager));
            }
        });
        findViewById(R.id.btn_back).setOnClickListener(this);
        mTitle = findViewById(R.id.uploader_title);
        mTitle.setText(getContext().getString(R.string.c3j));
    }

    /**
     * The first page is requested before the listener and adapter are assigned below. A result that
     * arrives before they are set would see a null listener or adapter.
     */
    private void initData() {
        mUploaderMusicManager = new PagedLoader(mUploaderUid);
        // First page: 50 songs from position 0, delivered to the loader through its first
        // callback.
        MusicRequestSender.requestSortUpdate(mUploaderUid, 0, 50, new UploaderMusicManager$1(mUploaderMusicManager));

        ContactCache.getInstance().fetchUserInfo(mUploaderUid, 0, true, new ContactCache.SingleUserCallback() {
            @Override
            public void onSuccess(SimpleContactStruct scs) {
                // A successful call with no contact leaves the header unchanged.
                if (scs == null) {
                    Logger.error(TAG, "getUserInfoByUid scs is null");
                    return;
                }

                if (mYYAvater != null) {
                    mYYAvater.setImageUrl(scs.headiconUrl);
                }

                // The name text waits for the level lookup so that the level badge can be appended
                // to it.
                UserLevelCache.getInstance().loadCached(mUploaderUid, false, new AvatarCache.ItemCallback() {
                    @Override
                    public void onResult(Object result) {
                        GetUserLevelInfoRes mUserLevelInfo = (GetUserLevelInfoRes) result;

                        // Without level info, the plain nickname is shown.
                        if (mUserLevelInfo == null) {
                            Logger.error(TAG, "getUserInfoByUid getInfo is null");
                            mUploaderNameView.setText(scs.nickname);
                        } else {
                            UserLevelCache userLevelCache = UserLevelCache.getInstance();
                            Context context = getContext();
                            String userType = mUserLevelInfo.userType;
                            int userLevel = mUserLevelInfo.userLevel;

                            String nickname = scs.nickname;

                            // If the context, user type or nickname is null, the builder stays
                            // empty and the name view is set to empty text.
                            SpannableStringBuilder builder = new SpannableStringBuilder("");
                            if (context != null && userType != null && nickname != null) {
                                builder.append(nickname);
                                int nameLength = nickname.length();
                                int spannableStart = nameLength;
                                LevelProvider provider = ServiceLocator.get(LevelProvider.class);
                                // With no level provider, or no image for this type and level, the
                                // nickname is shown alone.
                                if (provider != null) {
                                    ImageSpan levelSpan = provider.getLevelImageSpan(userType, userLevel);

                                    if (levelSpan != null) {
                                        // One space is appended and the level image covers just
                                        // that character; for the nickname "Ann" (length 3), the
                                        // span runs from 3 to 4.
                                        builder.append(" ");
                                        int spannableEnd = spannableStart + " ".length();
                                        builder.setSpan(levelSpan, spannableStart, spannableEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    }
                                }
                            }

                            if (mUploaderNameView != null) {
                                mUploaderNameView.setText(builder);
                            }
                        }
                    }
                });

                // The intro is set independently of the level lookup, which may finish later.
                if (mUploaderIntro == null) {
                    return;
                }
                // A non-empty intro is formatted into one string; an empty or null intro falls
                // back to a fixed text.
                if (!TextUtils.isEmpty(scs.myIntro)) {
                    mUploaderIntro.setText(getContext().getString(R.string.c3i, scs.myIntro));
                } else {
                    mUploaderIntro.setText(getContext().getString(R.string.c3l));
                }
            }

            @Override
            public void onFailed(int resCode) {
                // On failure the header keeps its layout defaults.
                Logger.info(TAG, "getUserInfoByUid error : " + resCode);
            }
        });

        mUploaderMusicManager.listener = new PagedLoader.Listener() {

            @Override
            public void onSuccess(List<MusicInfo> uploaderMusicEntities, boolean isRefresh, int totalCount, int returnElementsCount) {

                // A null list returns before onRefreshComplete; the spinner is ended only for
                // non-null results and for failures.
                if (uploaderMusicEntities == null) {
                    return;
                }
                // A refresh result replaces the rows and updates the total count; otherwise the
                // batch is appended and the count label is left unchanged.
                if (isRefresh) {
                    mUploaderMusicNum.setText(String.valueOf(totalCount));
                    mMusicInfoEntities = MusicInfoEntity.fromSourceList(uploaderMusicEntities);
                    mMusicListAdapter.setSongs(mMusicInfoEntities);
                } else {
                    mMusicInfoEntities = MusicInfoEntity.fromSourceList(uploaderMusicEntities);
                    mMusicListAdapter.appendSongs(mMusicInfoEntities);
                }
                mUploaderListView.onRefreshComplete();
            }

            @Override
            public void onFailure(int status) {
                Logger.info(TAG, "onFailure code : " + status);
                mUploaderListView.onRefreshComplete();
            }
        };

        mMusicPlaybackServiceManager = MusicPlayerManager.getInstance();
        mMusicListAdapter = new MusicListAdapter(this, 1);
        ((ListView) mUploaderListView.getRefreshableView()).setAdapter(mMusicListAdapter);
        // The playing id is taken from the player's current position value; updateCurrentPlayItem
        // repeats this step and also redraws the list.
        long currentID = mMusicPlaybackServiceManager.getCurrentPosition();
        mMusicListAdapter.playingId = currentID;

        mDownloadManager = MusicDownloadManager.getInstance();
        // Each callback locates the row for musicId in the visible list and repaints it; a failed
        // download changes nothing on screen.
        mDownloadStatusListener = new MusicDownloadManager.DownloadListener2() {
            @Override
            public void onStart(long musicId) {
                ProtoHelper.refreshDownloadItem((ListView) mUploaderListView.getRefreshableView(), musicId);
            }

            @Override
            public void onProgress(long musicId, int progress, int speed) {
                ProtoHelper.updateDownloadProgress((ListView) mUploaderListView.getRefreshableView(), musicId, progress, speed);
            }

            @Override
            public void onComplete(long musicId) {
                ProtoHelper.updateDownloadComplete((ListView) mUploaderListView.getRefreshableView(), musicId);
            }

            @Override
            public void onFail(long musicId) {
            }

            @Override
            public void onSpeedChanged(long musicId, int progress, int speed) {
                ProtoHelper.refreshDownloadItem((ListView) mUploaderListView.getRefreshableView(), musicId);
            }

            @Override
            public void onPause(long musicId) {
                ProtoHelper.updateDownloadPaused((ListView) mUploaderListView.getRefreshableView(), musicId);
            }
        };
        // register the listener only once
        if (!mDownloadManager.listeners.contains(mDownloadStatusListener)) {
            mDownloadManager.listeners.add(mDownloadStatusListener);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_back) {
            finish();
        }
    }

    private static final String KEY_UPLOADER_UID = "uploader";
    private static final String KEY_UPLOADER_NIKENAME = "uploader_name";

    /**
     * Called once during create and on every meta-changed broadcast; it needs mMusicListAdapter,
     * which initData creates.
     */
    private void updateCurrentPlayItem() {
        long currentID = MusicPlayerManager.getInstance().getCurrentPosition();
        mMusicListAdapter.playingId = currentID;
        mMusicListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onStart() {
        super.onStart();
        IntentFilter filter = new IntentFilter();
        filter.addAction("dora.voice.changer.music.playstatechanged");
        filter.addAction("dora.voice.changer.music.metachanged");
        // The filter is copied into a new IntentFilter before registering, and both actions are
        // received only while the activity is started.
        registerReceiver(mStatusListener, new IntentFilter(filter));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with onStart, so the receiver does not stay registered after the activity stops.
        unregisterReceiver(mStatusListener);
    }

    private BroadcastReceiver mStatusListener = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // A sticky broadcast replayed on registration is removed and ignored, so only changes
            // after registration update the list.
            if (isInitialStickyBroadcast()) {
                context.removeStickyBroadcast(intent);
                Logger.info(TAG, "onReceive() sticky broadcast. action = " + action);
                return;
            }
            // A song change needs the new playing id, while a play-state change only needs the
            // rows redrawn.
            if (action.equals("dora.voice.changer.music.metachanged")) {
                updateCurrentPlayItem();
            } else if (action.equals("dora.voice.changer.music.playstatechanged")) {
                mMusicListAdapter.notifyDataSetChanged();
            }
        }
    };
}
