/*
 * Shows a grid of games and, on a tap, either starts matching for that game or, in change-game
 * mode, offers to switch to it. GameListPresenter fills the grid, and One2OneMatchPresenter
 * reports invites, matches and state changes back through the One2OneMatchView callbacks. Games
 * that need resources go through GameResLoader with this fragment as listener: progress feeds the
 * adapter's progressMap, and both success and failure end in the match dialog or the change
 * confirmation. With jump_from set to "from_deeplink", the whole view stays hidden behind a
 * loading dialog until the list arrives, and then matching opens for the first type 1 game.
 */
package com.yy.huanju.gamelab.view.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.draravik.MyApplication;
import com.draravik.gamelab.view.activity.ChangeGameActivity;
import com.draravik.gamelab.view.activity.GameActivity;
import com.draravik.gamelab.view.activity.GameDetailActivity;
import com.draravik.gamelab.view.activity.GameLabMatchActivity;
import com.yy.huanju.dalrorex.ConflictType;
import com.yy.huanju.commonView.BaseFragment;
import com.yy.huanju.gamelab.model.GLDataSource;
import com.yy.huanju.gamelab.view.widget.ExpandableHeightGridView;
import com.yy.huanju.gamelab.view.widget.dialog.InviteDialog;
import com.yy.huanju.widget.dialog.CommonDialogV3;
import com.yy.sdk.protocol.gamelab.GameItem;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.dalrorex.DalroRexManager;
import app.permission.prompt.PermissionRequest;
import app.permission.prompt.PermissionsManager;
import main.app.core.config.AppConfigUtil;
import com.yy.huanju.gamelab.listener.One2OneMatchView;
import com.yy.huanju.gamelab.listener.GameListView;
import com.yy.huanju.gamelab.presenter.GameListPresenter;
import com.yy.huanju.gamelab.presenter.One2OneMatchPresenter;
import com.yy.huanju.gamelab.view.adapter.GameListAdapter;
import main.app.core.gift.GiftUtils;
import app.navigation.page.PageNameRegistry;
import app.apm.util.AppUtils2;
import q.y.a.roomstat.ViewPageTracker;
import app.media.transfer.CountDownTimer2;
import app.callbacks.RennoRexUtils;
import app.logging.Logger;
import app.core.ToastUtil;
import app.download.core.DownloadListener2;
import com.yy.huanju.gamelab.utils.GameResLoader;
import com.yy.sdk.protocol.gamelab.PreloadGame;
import com.yy.sdk.proto.linkd.LinkdClient;
import com.yy.huanju.gamelab.model.proto.GameLabCheckUserStateNotify;
import com.yy.huanju.gamelab.model.proto.GameLabInviteNotify;
import com.yy.huanju.gamelab.model.proto.GameLabMessageInfo;
import com.yy.huanju.gamelab.model.proto.GameMatchedNotify;

import net.renvatec.listener.LinkdConnListener;
import app.livestats.StatisManager;

public class GameListFragment extends BaseFragment implements GameListView, AdapterView.OnItemClickListener,
        LinkdConnListener, One2OneMatchView, DownloadListener2<PreloadGame> {
    /**
     * Created in onCreateView; its loadGameList answers through onGetGameListSuccess or
     * onGetGameListError, and it is called again from onYYCreate and on link status 2.
     */
    public GameListPresenter mGameListPresenter;
    /**
     * Started in onCreateView; the invite dialog's accept and refuse buttons reply to invites
     * through it.
     */
    private One2OneMatchPresenter mOne2OneMatchPresenter;
    private ExpandableHeightGridView mGameGridView;
    private View mGameTip;
    /**
     * Holds the shown list in gameItems and the download progress per gameNameId in progressMap,
     * which onItemClick reads to block taps while a game is loading.
     */
    private GameListAdapter mGameAdapter;
    /**
     * Created lazily on the first code 205 result and then reused for later invites; onDestroy
     * detaches its listener and cancels it.
     */
    private CountDownTimer2 countDownTimer;
    /**
     * Built in onCreateView before handleArgs, because a launch argument can start a download at
     * once; its pendingTasks are checked on every tap.
     */
    private GameResLoader mLoadAndUnzipManager;

    /**
     * True while a MatchGameDialog is open, so repeated download callbacks don't stack dialogs;
     * the dialog's dismiss listener clears it.
     */
    private boolean mHasMatchDialog;
    /**
     * Read from the arguments; when true the tip is hidden, only type 0 games are listed, and
     * download results lead to the change confirmation instead of the match dialog.
     */
    private boolean isChangeGamePage = false;
    private ChangeGameListener changeGameListener;
    private View mRootView;
    /**
     * Shared data source; onMatchedNotify compares the incoming opUid against its gameInfo.
     */
    private GLDataSource mDS = GLDataSource.InstanceHolder.instance;
    private static final String IS_CHANGE_GAME = "isChangeGamePage";

    /**
     * Only the value "from_deeplink" has an effect: it turns on the loading flow and the automatic
     * jump to matching.
     */
    private String mJumpFrom = "";
    /**
     * Set by showDeepLinkLoading so that the first onResume, which calls
     * hideDeepLinkLoading(false), keeps the loading in place.
     */
    private boolean mIsFirstDisplayJumpDeeplink = false;    // is first page

    /**
     * Puts only the change-game flag; jump_from and open_game_match_option, read in onCreate and
     * handleArgs, must be added to the same arguments by the caller.
     */
    public static GameListFragment newInstance(boolean isChangeGame) {
        GameListFragment result = new GameListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(IS_CHANGE_GAME, isChangeGame);
        result.setArguments(bundle);
        return result;
    }

    /**
     * Created on the first invite and reused afterwards, so its cancel listener is set only once.
     */
    public InviteDialog friendFragment;
    /**
     * The last invite received with state 1; the cancel button withdraws it, and
     * onUpdateStateNotify matches its fromUid.
     */
    public GameLabMessageInfo mCurInviteInfo;
    private static final String DIALOG_TAG = "INVITE_DIALOG";
    private static final String TAG = "game-lab" + GameListFragment.class.getSimpleName();

    public interface ChangeGameListener {
        void onChange(GameItem gameItem);
    }

    /**
     * Makes the deeplink jump happen at most once, even though the list is loaded again on
     * reconnect and on onYYCreate.
     */
    private boolean mHasJumpDeepLink = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the defaults stay in effect: normal mode and an empty jump source.
        if (getArguments() != null) {
            isChangeGamePage = getArguments().getBoolean(IS_CHANGE_GAME, false);
            mJumpFrom = getArguments().getString("jump_from", "");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mRootView has to be set before initViews, which looks up children and may hide the root
        // for the deeplink flow.
        mRootView = inflater.inflate(R.layout.hu, container, false);
        initViews();
        mGameListPresenter = new GameListPresenter(this);
        mOne2OneMatchPresenter = new One2OneMatchPresenter(this);
        mOne2OneMatchPresenter.start();
        // Paired with removeListener in onDestroyView; onLinkdConnStat reloads the list through
        // this registration.
        LinkdClient.instance.addListener(this);
        boolean real = AppConfigUtil.isReleaseEnv(MyApplication.appContext);
        mLoadAndUnzipManager = new GameResLoader("game", real);
        // Runs last because it may start matching, which needs the loader and the presenters
        // already created.
        handleArgs();
        return mRootView;
    }

    private void handleArgs() {
        Bundle args = getArguments();
        if (args == null) {
            return;
        }

        // A GameItem passed here starts matching as soon as the view is created, in the same way
        // as a tap on that game.
        Parcelable objs = args.getParcelable("open_game_match_option");
        if (objs instanceof GameItem) {
            GameItem gameItem = (GameItem) objs;
            // An unsupported normal game only shows a toast and returns before the argument is
            // cleared.
            if (gameItem.isNormalGame() && !GiftUtils.isGameSupported(gameItem)) {
                ToastUtil.showToast(getString(R.string.gr), 0);
                return;
            }
            showMatchGameDialog(gameItem);
            // reset the value
            args.putParcelable("open_game_match_option", null);
        }
    }

    private void initViews() {
        ((ScrollView) mRootView.findViewById(R.id.sv_root_view)).setFillViewport(true);
        mGameGridView = (ExpandableHeightGridView) mRootView.findViewById(R.id.gv_games);
        mGameTip = mRootView.findViewById(R.id.tv_game_tip);
        mGameAdapter = new GameListAdapter(getContext());
        mGameGridView.setExpanded(true);
        mGameGridView.setAdapter(mGameAdapter);
        // The adapter forwards grid item clicks to onItemClick.
        mGameAdapter.itemClickListener = this;
        if (isChangeGamePage) {
            mGameTip.setVisibility(View.GONE);
        }

        // Needs mJumpFrom from onCreate; in deeplink mode it hides the root and shows the loading
        // dialog.
        showDeepLinkLoading();
    }

    @Override
    public void onYYCreate() {
        super.onYYCreate();
        // The list result comes back asynchronously to onGetGameListSuccess or onGetGameListError.
        mGameListPresenter.loadGameList();
    }

    @Override
    public void onGetGameListError() {
        // actual is true, so even on the first display the deeplink loading is removed and the
        // empty page is shown.
        hideDeepLinkLoading(true);
    }

    /**
     * Changes the list in place, and only in change-game mode: every item whose type is not 0 is
     * dropped, so types [0, 1, 0, 2] become [0, 0].
     */
    private void filterData(List<GameItem> gameItemList) {
        if (isChangeGamePage) {
            List<GameItem> list = new ArrayList<>();
            for (GameItem gameItem : gameItemList) {
                // if type is not "normal game", it can't change game with others
                // it will be removed
                if (gameItem.type != 0) {
                    list.add(gameItem);
                }
            }
            if (list.size() > 0) {
                gameItemList.removeAll(list);
            }
        }
    }

    @Override
    public void onGetGameListSuccess(List<GameItem> gameItemList) {
        filterData(gameItemList);
        // The adapter keeps this same list instance, already filtered.
        mGameAdapter.gameItems = gameItemList;
        mGameAdapter.notifyDataSetChanged();

        // Posted so that it runs after the grid has been laid out with its new items and its
        // height is measured.
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                // The view may be gone before this runs
                if (getView() == null) {
                    return;
                }

                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mGameTip.getLayoutParams();
                int gridViewHeight = mGameGridView.getHeight();

                // If the grid plus the tip are taller than the page, the tip goes below the grid;
                // otherwise it is pinned to the bottom. With grid 900, tip 100 and page 800, 1000
                // > 800, so the tip goes below.
                if (gridViewHeight + mGameTip.getHeight() > getView().getHeight()) {
                    // A subject of 0 removes ALIGN_PARENT_BOTTOM from an earlier pass before BELOW
                    // is added.
                    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
                    params.addRule(RelativeLayout.BELOW, R.id.gv_games);
                } else {
                    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                }
                mGameTip.setLayoutParams(params);
            }
        });

        // Reloads after the first success only refresh the grid and never jump again.
        if (mHasJumpDeepLink) {
            return;
        }
        mHasJumpDeepLink = true;

        // Jump to match activity from deeplink
        if ("from_deeplink".equals(mJumpFrom)) {
            // A deeplink opens matching for the first type 1 game in the list; if no such game
            // exists, the loading is hidden and the list is shown.
            boolean jumped = false;
            for (GameItem gameItem : gameItemList) {
                if (gameItem.type == 1) {
                    goGameMatchActivity(gameItem);
                    jumped = true;
                    break;
                }
            }
            if (!jumped) {
                hideDeepLinkLoading(true);
            }
        }
    }

    private void showDeepLinkLoading() {
        if (mRootView == null) {
            return;
        }
        if ("from_deeplink".equals(mJumpFrom)) {
            mIsFirstDisplayJumpDeeplink = true;

            // Has jump from deeplink should hide gameList
            mRootView.setVisibility(View.GONE);

            showDialog(R.string.w3);
        }
    }

    /**
     * actual is false when called from onResume and true when called from a list outcome. In
     * deeplink mode the first onResume after showDeepLinkLoading only clears the first-display
     * flag, while a list result, or any later resume, shows the root and dismisses the loading
     * dialog.
     */
    public final void hideDeepLinkLoading(boolean actual) {
        if (mRootView == null) {
            return;
        }

        // Is jump from deeplink, hide loading anyway
        if ("from_deeplink".equals(mJumpFrom)) {
            if (mIsFirstDisplayJumpDeeplink && !actual) {
                // First call the "onResume" should return
                mIsFirstDisplayJumpDeeplink = false;
                return;
            }

            // show gameList view
            mRootView.setVisibility(View.VISIBLE);
            dismissDialog(); // Dismiss loading dialog
        }
    }

    private void changeGameItemClick(final GameItem gameItem) {
        // The loader reports back through onSuccess or onFailure. Both lead to realChangeGame, so the
        // confirmation appears even when loading fails.
        mLoadAndUnzipManager.download(gameItem.convertToPreloadGame(false), this);
    }

    /**
     * Asks the user to confirm the switch; the positive button calls notifyChangeGame with the
     * same item, and nothing happens if the fragment has left its activity.
     */
    private void realChangeGame(final GameItem gameItem) {
        if (getActivity() == null) {
            return;
        }

        String message = String.format(AppUtils2.getString(R.string.akm), gameItem.localGameName);
        String positive = getString(R.string.b4n);
        String negative = getString(R.string.gh);
        Function0<Unit> onDialogButtonClickListener = () -> notifyChangeGame(gameItem);
        FragmentManager fm = getActivity().getSupportFragmentManager();
        CommonDialogV3.Companion.create(
                null,
                message,
                Gravity.CENTER,
                positive,
                onDialogButtonClickListener,
                true,
                negative,
                null,
                false,
                null,
                false,
                null,
                null,
                null,
                false,
                null,
                true,
                null,
                true,
                null,
                true
        ).show(fm);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter can return null for a position, and such a tap is ignored.
        final GameItem gameItem = mGameAdapter.getItem(position);
        if (gameItem == null) {
            return;
        }
        if (gameItem.isNormalGame() && !GiftUtils.isGameSupported(gameItem)) {
            ToastUtil.showToast(getString(R.string.gr), 0);
            return;
        }

        // Only progress strictly between 0 and 1 counts as loading: 0.4 blocks the tap, while 0,
        // 1.0 or no entry let it through.
        Float progress = mGameAdapter.progressMap.get(gameItem.gameNameId);
        boolean isDownloading = progress != null && progress > 0 && progress < 1;

        GameResLoader manager = mLoadAndUnzipManager;
        // Built only to look the game up in the loader's pending tasks.
        PreloadGame data = gameItem.convertToPreloadGame(false);

        // Can not match/change game when resource is loading
        if (isDownloading || manager.pendingTasks.contains(data)) {
            ToastUtil.showToastRes(R.string.a8o, 0);
            return;
        }

        if (getActivity() == null) {
            return;
        }
        // Normal mode starts matching; change-game mode downloads first and then asks for
        // confirmation.
        if (!isChangeGamePage) {
            showMatchGameDialog(gameItem);
        } else {
            changeGameItemClick(gameItem);
        }
    }

    /**
     * Starts matching for the given game
     * Used by item clicks and by the launch arguments
     */
    private void showMatchGameDialog(final GameItem gameItem) {
        // Type 1 games open the match page directly after a permission request. Other types record
        // a stat with the game name and download resources, after which onSuccess or onFailure
        // shows MatchGameDialog.
        if (gameItem.type == 1) {
            goGameMatchActivity(gameItem);
        } else {
            HashMap<String, String> extra = new HashMap<>(1);
            extra.put("game_name", gameItem.localGameName);
            reportEventToHive("0105005", MatchGameDialog.class.getSimpleName(), extra);

            mLoadAndUnzipManager.download(gameItem.convertToPreloadGame(false), this);
        }
    }

    private void goGameMatchActivity(final GameItem gameItem) {
        if (getActivity() == null) {
            return;
        }
        FragmentActivity activity = getActivity();
        // Permissions are requested through the shared PermissionsManager, and its callback starts
        // the match page.
        PermissionRequest fragmentTask = new PermissionRequest(activity, 1006);
        fragmentTask.callback = new PermissionsManager.PermissionCallback() {
            @Override
            public void onGranted() {
                // Once permission is granted, the audio permission check runs as well.
                RennoRexUtils.checkAudioPermissions(getActivity(), null);
            }

            @Override
            public void onFinish(boolean allGranted) {
                // onFinish ignores allGranted, so the stat and the match page happen whatever the
                // user chose.
                reportEventToHive("0105004", GameLabMatchActivity.class.getSimpleName());

                // The chosen game is stored in the shared data source before the match page is
                // started.
                GLDataSource.InstanceHolder.instance.applyGameItem(gameItem);
                Intent intent = new Intent();
                intent.setClass(getContext(), GameLabMatchActivity.class);
                startActivity(intent);
            }
        };

        PermissionsManager.InstanceHolder.instance.request(getActivity(), fragmentTask);
    }

    /**
     * A cancel or a refusal closes the invite dialog; an acceptance leaves it open here.
     */
    @Override
    public void onCancelResult() {
        resetResult();
    }

    @Override
    public void onAcceptResult() {
    }

    @Override
    public void onRefuseResult() {
        resetResult();
    }

    private void resetResult() {
        dismissInviteDialog();
    }

    /**
     * dismiss invite dialog
     */
    private void dismissInviteDialog() {
        // Only an attached dialog is dismissed, and allowing state loss keeps the dismiss possible
        // after the activity has saved its state.
        if (friendFragment != null && friendFragment.isAdded()) {
            friendFragment.dismissAllowingStateLoss();
        }
    }

    public void setChangeGameListener(ChangeGameListener changeGameListener) {
        this.changeGameListener = changeGameListener;
    }

    /**
     * Tells the host about the chosen game, if a listener is set, and then reports the change with
     * the game name under the change-game page.
     */
    public Unit notifyChangeGame(GameItem gameItem) {
        if (changeGameListener != null) {
            changeGameListener.onChange(gameItem);
        }

        Map<String, String> statMap = PageNameRegistry.buildReportParams(
                getPageId(),
                ChangeGameActivity.class,
                MatchGameDialog.class.getSimpleName(),
                null
        );
        statMap.put("game_name", gameItem.localGameName);
        StatisManager.instance.reportEvent("0105038", statMap);

        return null;
    }

    @Override
    public void onGLCheckUserStateNotify(GameLabCheckUserStateNotify gLCheckUserStateNotify) {
        // The user-state check is acknowledged with 0 only while the fragment is shown; otherwise
        // it gets no reply here.
        if (!isShow()) {
            return;
        }
        GLDataSource.InstanceHolder.instance.ackCheckUserState(gLCheckUserStateNotify, 0);
    }

    @Override
    public void onGLInviteNotify(final GameLabInviteNotify inviteNotify) {
        // Handled 200 ms later, so visibility is checked again inside the runnable.
        mUIHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isShow()) {
                    return;
                }

                // Only the first message is looked at, and only state 1 opens the invite dialog
                // with that message's timeout.
                GameLabMessageInfo messageInfo = inviteNotify.messages.get(0);
                if (messageInfo == null) {
                    return;
                }

                if (messageInfo.state == 1) {
                    mCurInviteInfo = messageInfo;
                    showInviteDialog(mCurInviteInfo.timeout);
                }
            }
        }, 200);


        // The red star is updated at once, not after the delay, when the host is a
        // GameDetailActivity.
        if (isShow() && getContext() instanceof GameDetailActivity) {
            ((GameDetailActivity) getContext()).updateRedStar();
        }
    }

    /**
     * Reuses one InviteDialog. The cancel listener reads mCurInviteInfo at click time, so it
     * withdraws whichever invite is current, and getActivity() must be non-null when this runs.
     */
    public void showInviteDialog(int remainTime) {
        Logger.e(TAG, "showInviteDialog remainTime:" + remainTime);
        if (friendFragment == null) {
            friendFragment = new InviteDialog();
            friendFragment.setCancleInviteListener(new InviteDialog.CancelInviteListener() {
                @Override
                public void onCancelInviteClick(InviteDialog dialog) {
                    // Withdraws the invite the dialog waits on (action 2, cancel).
                    if (mCurInviteInfo != null) {
                        GLDataSource.InstanceHolder.instance.updateMessageAction(mCurInviteInfo.msgId, (byte) 2);
                    }
                }
            });
        }
        friendFragment.setRemainTime(remainTime);
        friendFragment.show(getActivity().getSupportFragmentManager(), DIALOG_TAG);
    }

    @Override
    public void onMatchedNotify(final GameMatchedNotify GLMatchedNotify) {
        // Only a successful match (resCode 200) for the current opponent uid is acted on.
        if (GLMatchedNotify == null ||
                GLMatchedNotify.opUid != mDS.gameInfo.opUid ||
                GLMatchedNotify.resCode != 200) {
            return;
        }
        if (!isShow()) {
            return;
        }

        // Only onDismissed acts: it opens GameActivity and then calls cancelMatch with the
        // notify's matchId and gameNameId, while failure and cancel do nothing.
        DalroRexManager.getInstance().requestConflict(ConflictType.TYPE_GAME, new DalroRexManager.ConflictCallback() {
            @Override
            public void onDismissed() {
                Intent intent = new Intent();
                intent.setClass(getContext(), GameActivity.class);
                startActivity(intent);
                GLDataSource.InstanceHolder.instance.cancelMatch(GLMatchedNotify.matchId, GLMatchedNotify.gameNameId);
            }

            @Override
            public void onFailed() {
            }

            @Override
            public void onCancel() {
            }
        });
        // Runs right away, without waiting for the conflict callback, so any open invite dialog is
        // closed.
        resetResult();
    }

    @Override
    public void onUpdateStateNotify(final long uid, final int state) {
        // Handled 100 ms later; only states 2 or 3 from the current inviter show the toast and
        // close the dialog, and any other uid or state is ignored.
        mUIHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isShow()) {
                    return;
                }
                if (getContext() == null) {
                    return;
                }
                if (mCurInviteInfo != null && mCurInviteInfo.fromUid == uid) {
                    if (state == 2 || state == 3) {
                        ToastUtil.showToastRes(R.string.bt_, 0);
                        resetResult();
                    }
                }
            }
        }, 100);
    }

    @Override
    public void onHidden() {
        super.onHidden();
    }

    @Override
    public void onResume() {
        super.onResume();
        // false here, so the first resume after showDeepLinkLoading keeps the loading dialog.
        hideDeepLinkLoading(false);

        // The page is marked only when the fragment is neither hidden nor invisible to the user;
        // onVisible covers the later showings.
        if (!mIsHidden && getUserVisibleHint()) {
            ViewPageTracker.getInstance().markViewPage("T2014");
        }
    }

    @Override
    public void onVisible() {
        super.onVisible();
        ViewPageTracker.getInstance().markViewPage("T2014");
    }

    /**
     * 匹配失败弹框
     *
     * @param code          匹配失败的错误码，可能异常的情况如下
     *                      204 GameLabResCode.GAME_LAB_ALREADY_MATCHED : 玩家已开始匹配
     *                      205 GameLabResCode.GAME_LAB_ALREADY_INVITED : 好友邀请中
     * @param messageInfo   如果匹配失败的错误码是 GameLabResCode.GAME_LAB_ALREADY_INVITED
     *                      则 messageInfo 表示具体邀请相关的信息
     */
    @Override
    public void onInviteResult(final int code, final GameLabMessageInfo messageInfo) {
        // 延迟 100 毫秒处理结果, 容错的处理
        mUIHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isShow()) {
                    return;
                }
                // 204 shows a toast. 205 with a message opens an accept-or-refuse dialog with a
                // countdown, while 205 without a message, and any other code except 200, shows a
                // generic toast. 200 does nothing.
                if (code == 204) {
                    ToastUtil.showToastRes(R.string.a9_, 0);
                } else if (code == 205) {
                    Logger.e(TAG, "GameLabResCode.GAME_LAB_ALREADY_INVITED messageInfo : " + messageInfo);
                    if (messageInfo == null) {
                        ToastUtil.showToastRes(R.string.ak_, 0);
                        return;
                    }

                    String onPositive = AppUtils2.getString(R.string.a_w);
                    String text = String.format(getString(R.string.b5v), messageInfo.name);

                    // The string named onPositive fills the slot that realChangeGame uses for the
                    // negative text, and the positive label starts as null until the timer fills
                    // it on each tick.
                    final CommonDialogV3 v2 = CommonDialogV3.Companion.create(
                            null,
                            text,
                            Gravity.CENTER,
                            null,
                            null,
                            true,
                            onPositive,
                            null,
                            false,
                            null,
                            false,
                            null,
                            null,
                            null,
                            false,
                            null,
                            true,
                            null,
                            true,
                            null,
                            true
                    );

                    if (countDownTimer == null) {
                        // The timeout is in seconds and is turned into milliseconds: a timeout of
                        // 15 gives 15000.
                        countDownTimer = new CountDownTimer2(messageInfo.timeout * 1000);
                    }
                    // Set again each time because the timer is reused across invites with
                    // different timeouts.
                    countDownTimer.setMillisInFuture(messageInfo.timeout * 1000);
                    // Replaced each time, so only the latest dialog gets the ticks and the finish.
                    countDownTimer.listener = new CountDownTimer2.TickListener() {
                        @Override
                        public void onFinish() {
                            // At the end of the countdown the dialog closes and the invite dialog
                            // is reset, without an accept or refuse being sent.
                            v2.dismiss();
                            resetResult();
                        }

                        @Override
                        public void onTick(int remainTime) {
                            String positive = getString(R.string.a2, remainTime);
                            v2.updatePositiveText(positive);
                        }
                    };
                    // Accept and refuse both send the inviter's uid, the game id and the message
                    // id taken from the same messageInfo.
                    v2.setOnPositive(() -> {
                        mOne2OneMatchPresenter.acceptInvite(messageInfo.fromUid, messageInfo.gameNameId, messageInfo.msgId);
                        return Unit.INSTANCE;
                    });
                    v2.setOnNegative(() -> {
                        mOne2OneMatchPresenter.refuseInvite(messageInfo.fromUid, messageInfo.gameNameId, messageInfo.msgId);
                        return Unit.INSTANCE;
                    });
                    v2.show(getFragmentManager());
                    // Started after show, so the first tick updates a dialog that is already
                    // showing.
                    countDownTimer.start();
                } else if (code != 200) {
                    ToastUtil.showToastRes(R.string.ak_, 0);
                }
            }
        }, 100);
    }

    public boolean isGameSwitchOpen() {
        return true;
    }

    @Override
    public void onDestroyView() {
        // Removes the registration made in onCreateView before the view goes away.
        LinkdClient.instance.removeListener(this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener is detached before cancel so that the fragment's dialog and reset code are
        // no longer reached from the timer.
        if (countDownTimer != null) {
            countDownTimer.listener = null;
            countDownTimer.cancel();
        }
    }

    @Override
    public void onLinkdConnCookieChanged(int status, byte[] cookie) {
    }

    @Override
    public void onLinkdConnStat(int linkdStat) {
        // On link status 2 the list is loaded again; mHasJumpDeepLink keeps this from repeating
        // the deeplink jump.
        if (linkdStat == 2) {
            mGameListPresenter.loadGameList();
        }
    }

    @Override
    public void onFailure(PreloadGame gameItem) {
        // Handles the result exactly like onSuccess, so a failed load still leads to the match
        // dialog or the change confirmation.
        if (gameItem == null) {
            return;
        }
        // The loader carries the original GameItem in extension; a missing one is ignored.
        final GameItem item = gameItem.extension;
        if (item == null) {
            return;
        }
        if (!isChangeGamePage) {
            showRealMatchDialog(item);
        } else {
            realChangeGame(item);
        }
    }

    private void showRealMatchDialog(final GameItem gameItem) {
        // Stops a second dialog while one is open.
        if (mHasMatchDialog) {
            return;
        }
        // No dialog is shown once the activity is gone or finishing.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        // Set before show; only the dismiss listener resets it.
        mHasMatchDialog = true;
        MatchGameDialog dialog = new MatchGameDialog();
        dialog.setSelectGameItem(gameItem);
        dialog.setDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mHasMatchDialog = false;
            }
        });
        dialog.show(getActivity().getSupportFragmentManager(), null);
    }

    @Override
    public void onSuccess(PreloadGame gameItem) {
        if (gameItem == null) {
            return;
        }
        final GameItem item = gameItem.extension;
        if (item == null) {
            return;
        }

        if (!isChangeGamePage) {
            showRealMatchDialog(item);
        } else {
            realChangeGame(item);
        }
    }

    /**
     * Records the percent under the game's gameNameId for onItemClick's loading check and redraws
     * the grid to show it.
     */
    @Override
    public void onProgress(PreloadGame gameItem, float percent) {
        if (gameItem == null) {
            return;
        }
        GameItem item = gameItem.extension;
        if (item == null) {
            return;
        }

        mGameAdapter.progressMap.put(item.gameNameId, percent);
        // Called on every progress callback, so the whole grid is refreshed each time.
        mGameAdapter.notifyDataSetChanged();
    }

    /**
     * Reports a stat event of this page
     * @param event : event id
     * @param dialog : gameList or dialog name
     */
    private void reportEventToHive(String event, String dialog) {
        reportEventToHive(event, dialog, null);
    }

    /**
     * Builds the base report params for this page and the given dialog name, then merges in extra;
     * keys in extra replace base keys with the same name.
     */
    private void reportEventToHive(String event, String dialog, Map<String, String> extra) {
        Map<String, String> statMap = PageNameRegistry.buildReportParams(
                getPageId(),
                GameListFragment.class,
                dialog,
                null
        );
        if (extra != null) {
            statMap.putAll(extra);
        }
        StatisManager.instance.reportEvent(event, statMap);
    }
}
