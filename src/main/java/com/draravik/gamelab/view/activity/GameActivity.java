/*
 * Hosts a web game full-screen and closes out the game session when the page reports a result or
 * the user confirms exit. onCreate builds the web view, then initData reads the shared game info,
 * appends user and volume query parameters to the game URL, optionally routes the game's requests
 * to local storage, and loads the page. Page script calls back through the "TzOpen" bridge:
 * getResult and gamePageDidFinishLoad post their work to mUIHandler, while report runs where it is
 * called. Both the result path and the confirmed-exit path end in notifyOver, which sends the
 * game-over request at most once and finishes the activity; onDestroy leaves the room when the
 * activity ended any other way.
 */
package com.draravik.gamelab.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.Button;
import android.widget.FrameLayout;

import com.draravik.MyApplication;
import com.tencent.mmkv.MMKVImportHelper;
import com.tencent.mmkv.MMKVSharedPreferences;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;
import com.yy.huanju.gamelab.model.GLDataSource;
import com.yy.huanju.gamelab.model.game.GameInfo;
import com.yy.huanju.gamelab.utils.GameQueryResultCallback;
import com.yy.huanju.gamelab.view.activity.GameBaseActivity;
import com.yy.huanju.gamelab.view.widget.X5WebView;
import com.yy.huanju.util.StorageManager;
import com.yy.huanju.widget.dialog.CommonDialogV3;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;


import app.logging.Logger;
import base.core.app.gamelab.GameStatHelper;
import base.core.app.gamelab.stat.GameStatEntity;
import base.core.app.gamelab.listener.GameOverListener;
import base.core.app.gamelab.local.server.LocalGameServer;
import base.core.app.gamelab.local.server.LocalServerHandler;
import com.yy.huanju.gamelab.utils.GameOverCallback;
import base.core.app.gamelab.presenter.GamePresenter;
import com.yy.huanju.gamelab.model.GameStateHolder;
import app.room.session.RoomSessionManager;
import main.app.core.config.AppConfigUtil;
import app.callbacks.RennoRexUtils;
import solrilin.DeviceUtils;
import q.y.a.roomstat.ViewPageTracker;
import app.navigation.page.PageNameRegistry;
import app.download.core.DownloadEvents;
import com.yy.huanju.gamelab.model.proto.GameOverRequest;
import app.core.MainThreadHandler;
import common.util.text.log.StringBuilderUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.livestats.StatReporter;
import app.ipc.client.ProtoSourceHelper;

public class GameActivity extends GameBaseActivity implements GameOverListener{

    private static final String TAG = "game-labGameActivity";

    public static final ArrayList<String> ExcludeUrlList = new ArrayList<>();
    static {
        ExcludeUrlList.add("https://static-a.example/favicon.ico");
        ExcludeUrlList.add("https://static-b.example/favicon.ico");
    }
    /**
     * Stays null unless initLocalGameData sets up local serving; the two request interceptors and
     * statisExit's hit report check it before use.
     */
    public LocalGameServer mLocalServer;
    private GamePresenter presenter;
    private FrameLayout mRootView;
    public View loadingView;
    private Button exitBtn;
    private boolean isExiting = false;
    private X5WebView mGameView;
    /**
     * Read only by statisExit; while it stays 0 the reported game duration is 0.
     */
    public long gameStartTime;
    private long leaveGameTime;
    public GameInfo gameInfo;
    private String url;
    private boolean isFileProtocol;
    /**
     * Starts true and is recomputed by initLocalGameData; true means every game request goes to
     * the network.
     */
    public boolean noPreload = true;
    /**
     * Lets notifyOver send the game-over request only once, even when both the exit path and the
     * result path reach it.
     */
    private boolean hasNotifyOver = false;
    /**
     * True only when notifyOver itself calls finish(); onDestroy leaves the room whenever it is
     * still false, which covers every other way the activity ends.
     */
    private boolean isNormalFinish = false;

    public GameStatHelper mGameStatHelper;
    private GameStatEntity mStatEntity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);
        // Created before initView and initData because initData assigns its statEntity, and
        // onDestroy reads its hasReported flag even when no game was loaded.
        mGameStatHelper = new GameStatHelper();
        initView();
        initData();
    }

    private void initView() {
        setSwipeBackEnable(false);

        mRootView = findViewById(R.id.game_root_view);
        loadingView = findViewById(R.id.loading_view);
        exitBtn = findViewById(R.id.exit_btn);

        // The web view is built in code with the application context and fills the root layout.
        mGameView = new X5WebView(getApplicationContext());
        mRootView.addView(mGameView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        // These three interface names are removed from the view before this activity registers its
        // own bridge below.
        WebView webView = mGameView;
        if (webView != null) {
            webView.removeJavascriptInterface("searchBoxJavaBridge_");
        }
        if (webView != null) {
            webView.removeJavascriptInterface("accessibility");
        }
        if (webView != null) {
            webView.removeJavascriptInterface("accessibilityTraversal");
        }

        // Page script reaches every @JavascriptInterface method of this class under the name
        // TzOpen.
        mGameView.addJavascriptInterface(this, "TzOpen");
        exitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exit();
            }
        });
    }

    /**
     * Reads the game chosen elsewhere from the GLDataSource singleton; without game info it
     * returns before loading anything, leaving mStatEntity and mLocalServer null.
     */
    private void initData() {
        presenter = new GamePresenter(this,this);
        registerPresenter(presenter);

        gameInfo = GLDataSource.InstanceHolder.instance.gameInfo;
        if (gameInfo == null) {
            Logger.error(TAG, "gameInfo empty");
            return;
        }else{
            Logger.info(TAG, "gameInfo msgId is " + gameInfo.msgId);
        }

        // Query parameters are appended only to a non-empty base URL, so an empty one stays empty.
        url = gameInfo.thridPartGameUrl;

        url = TextUtils.isEmpty(url) ? url : joinUrl(url);
        Logger.info(TAG, "game final url is " + url);
        if (!TextUtils.isEmpty(url)) {
            // The listener only logs load errors and hands requests to the local server; the other
            // callbacks do nothing.
            mGameView.setLoadAction(new X5WebView.LoadActionListener() {
                @Override
                public void onLoadResource(String url) {
                }

                @Override
                public void onPageFinished() {
                }

                @Override
                public void onPageStarted(String url) {
                }

                @Override
                public void onReceivedError(WebResourceRequest request, WebResourceError error) {
                    Logger.error(TAG, "page error: " + (request != null ? request.getUrl() : null));
                }

                @Override
                public void onReceivedHttpError(WebResourceRequest request, WebResourceResponse errorResponse) {
                    Logger.error(TAG, "page http error: " + (request != null ? request.getUrl() : null));
                }

                // Requests under the game's path are answered from its local folder while the
                // local server runs; everything else is loaded by the engine.
                @Override
                public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                    return mLocalServer != null && url != null ? mLocalServer.shouldInterceptRequest(Uri.parse(url)) : null;
                }

                @Override
                public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                    return mLocalServer != null && request != null ? mLocalServer.shouldInterceptRequest(request.getUrl()) : null;
                }
            });
            // Must be computed before initLocalGameData, since a file URL is one of the conditions
            // that disables local serving.
            isFileProtocol = url.startsWith("file:");
            // Local serving is set up before loadUrl so that even the first page request can be
            // intercepted.
            initLocalGameData();
            mGameView.loadUrl(url);

            // The stat entity is keyed by the hash of the raw game URL, before query parameters
            // were added, and starts its clock now; report() measures event costs from this start
            // time.
            mStatEntity = new GameStatEntity(gameInfo.thridPartGameUrl.hashCode(), System.currentTimeMillis(), String.valueOf(gameInfo.gameNameId));
            mGameStatHelper.statEntity = mStatEntity;

        } else {
            Logger.error(TAG, "url empty");
        }
    }

    private void initLocalGameData() {
        // Local serving is off if preloading is disabled in config, the URL is empty, game info is
        // missing, the URL uses file:, or the game has no zip URL.
        noPreload = !AppConfigUtil.isGamePreloadEnabled(MyApplication.appContext) || TextUtils.isEmpty(url) || gameInfo == null || isFileProtocol || TextUtils.isEmpty(gameInfo.gameZipUrl);
        if(noPreload){
            Logger.info(TAG, "initLocalGameData: load remote data");
            return;
        }
        Uri uri = Uri.parse(url);
        String path = LocalGameServer.getVirtualPath(uri);
        // With no virtual path mLocalServer stays null, so the interceptors return null and the
        // page loads remotely.
        if (path == null) {
            return;
        }
        String host = uri.getAuthority();

        mLocalServer = new LocalGameServer(this, host);
        int gameId = gameInfo.gameNameId;
        // The game's files live under the game root path plus its numeric id, for example root
        // followed by "12" for gameNameId 12.
        String storagePath = StorageManager.getGameRootPath() + gameId;
        String virtualStoragePath = LocalGameServer.getVirtualPath(uri);
        Uri.Builder builder = new Uri.Builder();
        builder.scheme("http");
        builder.authority(mLocalServer.host);
        builder.path(virtualStoragePath);
        // Both paths are rejected if they contain '*', the character used in the "**" suffix of
        // the handler patterns below.
        if (storagePath.indexOf('*') != -1) {
            throw new IllegalArgumentException("storagePath cannot contain the '*' character.");
        }
        if (virtualStoragePath.indexOf('*') != -1) {
            throw new IllegalArgumentException("virtualStoragePath cannot contain the '*' character.");
        }
        // Serve both http and https requests for the game path from local storage
        LocalServerHandler handler = new LocalServerHandler(mLocalServer, virtualStoragePath, storagePath);
        mLocalServer.addHandler(Uri.withAppendedPath(builder.build(), "**"), handler);
        builder.scheme("https");
        mLocalServer.addHandler(Uri.withAppendedPath(builder.build(), "**"), handler);
        // Zeroes the request, hit and failure counters that statisExit reports when the game ends.
        mLocalServer.hitCount.set(0);
        mLocalServer.reqCount.set(0);
        mLocalServer.failCount.set(0);
        Logger.info(TAG, "initLocalGameData: local game data " + url);

    }

    /**
     * Appends userId, nickname, iconUrl and volume, in that order, after any query the base URL
     * already has; with the default setting the last one is volume=1.0.
     */
    private String joinUrl(String baseUrl) {
        String uid = DeviceUtils.unsignedIntToString(RennoRexUtils.getUid());
        String nickName = RennoRexUtils.getNickname();
        String iconUrl = RennoRexUtils.getAvatarUrl();

        Context context = getApplicationContext();
        MMKVSharedPreferences prefs = MMKVSharedPreferences.mmkvWithID("setting_pref");
        // Uses the key-value store for "setting_pref", falling back to the platform
        // SharedPreferences of that name only when an import is pending and transferring it fails.
        SharedPreferences settings = (MMKVImportHelper.needToTransfer("setting_pref") && !StringBuilderUtils.transferPreferences("setting_pref", 0, "setting_pref", prefs))
                ? context.getSharedPreferences("setting_pref", 0)
                : prefs;
        float f = settings.getFloat("module_game_volume", 1.0f);
        Logger.info(TAG, "game volume is " + f);

        Uri uri = Uri.parse(baseUrl);
        Uri.Builder uriBuilder = uri.buildUpon();
        uriBuilder.appendQueryParameter("userId", uid);
        uriBuilder.appendQueryParameter("nickname", nickName);
        uriBuilder.appendQueryParameter("iconUrl", iconUrl);
        uriBuilder.appendQueryParameter("volume", String.valueOf(f));
        return uriBuilder.build().toString();
    }

    /**
     * Called when the user confirms exit. It leaves the channel before notifying, and marks
     * isExiting so a later page result opens no result screen.
     */
    public void exitGame() {
        isExiting=true;
        RoomSessionManager.getInstance().leaveRoom();
        notifyOver("", true);
        statisExit("0105036");
    }

    /**
     * Runs on the UI handler: unless the user is already exiting it opens the result screen and
     * reports the exit, then notifyOver passes the page's value with isSelfExit false, which also
     * finishes this activity; an empty value is only logged.
     */
    @JavascriptInterface
    public void getResult(final String value) {
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                Logger.info(TAG, "getResult:" + value);
                if (TextUtils.isEmpty(value)) {
                    Logger.error(TAG, "value empty");
                }
                if(!isExiting) {
                    Intent intent = new Intent(GameActivity.this, GameResultActivity.class);
                    startActivity(intent);
                    statisExit("0105032");
                }
                notifyOver(value, false);
            }
        });
    }

    @JavascriptInterface
    public void gamePageDidFinishLoad(String params) {
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                if(!isFinished()){
                    GameStatHelper statHelper = mGameStatHelper;
                    if (!statHelper.hasReported) {
                        statHelper.reportLoadResult(statHelper.statEntity, 100, null);
                        statHelper.hasReported = true;
                    }
                }
            }
        });
    }

    @JavascriptInterface
    public void onGameStart(String params) {
    }

    /**
     * The first call made while shared game info exists resets the game status to NONE, cancels
     * the pending status refresh, stores the result, sends a GameOverRequest with a fresh sequence
     * id and clears the notify-id records. isSelfExit is sent as byte 1 or 0.
     */
    private void notifyOver(String msg, boolean isSelfExit) {
        Logger.info(TAG, "notifyOver isSelfExit:" + isSelfExit);
        if (!hasNotifyOver && GLDataSource.InstanceHolder.instance.gameInfo != null) {
            GLDataSource dataSource = GLDataSource.InstanceHolder.instance;
            GLDataSource.InstanceHolder.instance.setGameStatus(GLDataSource.GAME_STATUS.NONE);
            MainThreadHandler.getMainHandler().removeCallbacks(dataSource.statusRefreshTask);
            dataSource.gameInfo.setResult(msg);
            GameInfo info = dataSource.gameInfo;
            GameOverCallback callback = new GameOverCallback(dataSource);
            GameOverRequest request = new GameOverRequest();
            request.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
            request.msgId = info.msgId;
            request.localGameId = info.localGameId;
            request.thirdPartyGameId = info.thirdPartyGameId;
            request.isSelfExit = isSelfExit ? (byte) 1 : (byte) 0;
            request.opUid = info.getOpUid();
            Logger.info("game-labGLHelper", "notifyGameOver req is " + request);
            ProtoSourceHelper.getInstance().send(request, new GameQueryResultCallback(callback));
            GameStateHolder stateHolder = dataSource.gameStateHolder;
            synchronized (stateHolder.notifyIdRecords) {
                stateHolder.notifyIdRecords.clear();
            }
            hasNotifyOver = true;
        }
        // Finishing happens on every call, even after the request was already sent, and marks the
        // finish as normal for onDestroy.
        if (!isFinished()) {
            isNormalFinish = true;
            finish();
        }
    }

    /**
     * Reports the exit event under the given id; it does nothing without game info.
     */
    private void statisExit(String eventId) {
        if (gameInfo == null) {
            return;
        }
        leaveGameTime = System.currentTimeMillis();
        long time = 0;
        if (gameStartTime != 0) {
            // Duration is in whole seconds: start 10000 ms and leave 75500 ms give (65500)/1000 =
            // 65.
            time = (leaveGameTime - gameStartTime) / 1000;
        }
        HashMap<String, String> extendsMap = PageNameRegistry.buildReportParams(getPageId(), GameActivity.class, GameResultActivity.class.getSimpleName(), null);
        extendsMap.put("game_name", String.valueOf(gameInfo.gameNameId));
        extendsMap.put("game_state", String.valueOf(gameInfo.getStasticState()));
        extendsMap.put("game_duration", String.valueOf(time));
        extendsMap.put("game_id", String.valueOf(gameInfo.localGameId));
        // Masking shows the uid as unsigned: an opUid of -1 is reported as 4294967295.
        extendsMap.put("game_uid", String.valueOf(gameInfo.opUid & 0xFFFFFFFFL));
        extendsMap.put("mic_state", RoomSessionManager.getInstance().micEnabled?"1":"2");
        extendsMap.put("voice_state",RoomSessionManager.getInstance().roomSpeakerEnabled == false? "2" : "1");
        StatReporter.reportEvent(eventId, extendsMap);
        // The cache-hit report is sent only when local serving was set up, and fail_count is
        // included only when it is non-zero.
        if (mLocalServer != null){
            HashMap<String, String> reqMap = new HashMap<>();
            reqMap.put("game_id",String.valueOf(gameInfo.gameNameId));
            reqMap.put("version",String.valueOf(gameInfo.gameVersion));
            reqMap.put("req_count",String.valueOf(mLocalServer.reqCount.get()));
            reqMap.put("hit_count",String.valueOf(mLocalServer.hitCount.get()));
            if(mLocalServer.failCount.get() != 0)
                reqMap.put("fail_count",String.valueOf(mLocalServer.failCount.get()));
            DownloadEvents.reportEvent("game","hit",reqMap);
        }
    }

    @Override
    public void onBackPressed() {
        exit();
    }

    /**
     * Back presses and the exit button both come here, so neither closes the game directly;
     * confirming runs exitGame, cancelling does nothing, and the dialog's display is reported each
     * time it is shown.
     */
    private void exit() {
        if (isFinishedOrFinishing()) {
            return;
        }
        String title = getString(R.string.game_exit_title);
        String confirm = getString(R.string.game_exit_confirm);
        String cancel = getString(R.string.game_exit_cancel);
        CommonDialogV3.Companion.create(null, title, 17, confirm, () -> {
            exitGame();
            return kotlin.Unit.INSTANCE;
        }, true, cancel, () -> kotlin.Unit.INSTANCE, false, null, false, null, null, null, false, null, true, null, true, null, true).show(GameActivity.this.getSupportFragmentManager());
        StatReporter.reportEvent("0105031", PageNameRegistry.buildReportParams(getPageId(), GameActivity.class, GameActivity.class.getSimpleName(), null));
    }

    @Override
    public void onResume() {
        // The screen is kept on only between onResume and onPause.
        mGameView.onResume();
        super.onResume();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ViewPageTracker.getInstance().markViewPage("T3008");

    }

    @Override
    public void onPause() {
        mGameView.onPause();
        super.onPause();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    }

    @Override
    public void onDestroy() {
        // The web view is detached from its parent before being destroyed and nulled.
        Logger.info(TAG, "onDestroy");
        if (mRootView != null && mGameView != null) {
            mRootView.removeView(mGameView);
            mGameView.removeAllViews();
            mGameView.destroy();
            mGameView = null;
        }
        // If the page never reported a finished load, the load result is recorded as -3 at
        // teardown.
        GameStatHelper statHelper = mGameStatHelper;
        if (!statHelper.hasReported) {
            statHelper.reportLoadResult(statHelper.statEntity, -3, null);
            statHelper.hasReported = true;
        }
        if(!isNormalFinish){
            Logger.info(TAG, "not isNormalFinish, call leaveChannel()");
            RoomSessionManager.getInstance().leaveRoom();
        }
        super.onDestroy();
    }

    @Override
    public void onGameOverNotifyResp(long sid) {
        Logger.error(TAG,"onGameOverNotify gameSid: " + sid);
    }

    @Override
    public boolean isShowGameMinView() {
        return true;
    }

    /**
     * Not posted to the UI handler. Each key of the JSON params is read as a long and reported
     * with its cost from the stat start time: with startTime 1000 and {"loaded":3500} it adds
     * loaded=3500 and loaded_cost=2500. A non-numeric value reads as 0, and params that are not
     * valid JSON are only logged.
     */
    @JavascriptInterface
    public void report(String params) {
        GameStatHelper statHelper = mGameStatHelper;
        if (statHelper != null) {
            String uniqeId = String.valueOf(gameInfo.msgId);
            String url = this.url;
            if (!TextUtils.isEmpty(params)) {
                JSONObject json = null;
                try {
                    json = new JSONObject(params);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                StringBuilder logBuilder = new StringBuilder("report params is ").append(params);
                if (json != null) {
                    HashMap<String, String> reportMap = new HashMap<>();
                    reportMap.put("game_name", String.valueOf(statHelper.statEntity.gameName));
                    reportMap.put("game_unique_id", uniqeId);
                    reportMap.put("game_url", url);
                    Iterator<String> keys = json.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        reportMap.put(key, String.valueOf(json.optLong(key)));
                        long cost = json.optLong(key) - statHelper.statEntity.startTime;
                        reportMap.put(key + "_cost", String.valueOf(cost));
                        logBuilder.append(" cost time is ");
                        logBuilder.append(cost);
                        logBuilder.append("ms");
                    }
                    StatReporter.reportEvent("0301022", reportMap);
                }
                Logger.info("game-labGameStatHelper", logBuilder.toString());
            }
        }
    }

}
