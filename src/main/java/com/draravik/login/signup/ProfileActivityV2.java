/*
 * Runs the signup profile step in one fragment container and then sends the user on to the next
 * page. On create it registers for link-connection changes and events, reports that the page was
 * entered, and attaches a profile fragment or keeps the one the system restored. When the link
 * state reaches 2, or in onYYCreate when the user is already logged in, it pulls server config and
 * the preference tag lists and copies them into the two tag fields. jumpToCollectPrefsPage shows a
 * tag fragment from those lists, or calls jumpToRoomOrMainPage when both are empty. That method
 * either sends a session request for a pending invited game or starts MainActivity as a new,
 * cleared task.
 */
package com.draravik.login.signup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.draravik.MainActivity;
import com.draravik.MyApplication;
import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.commonView.BaseFragment;
import com.yy.huanju.contactinfo.tag.preference.PreferenceTagFragment;
import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.login.signup.ProfileFragmentV2;
import com.yy.huanju.mainpage.MainPageFragment;
import com.yy.huanju.newuser.NewUserHelper$1;
import com.yy.huanju.register.InvitationCodeFragment;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.startup.InteractGameHelper$1;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Triple;

import app.login.profile.ProfileSubmitRunnable;
import app.login.profile.ProfileLoginRedirectAction;
import app.login.profile.ProfileRestartAction;
import app.stat2.ReportStat;
import app.login.session.LoginManager;
import app.login.stat.LoginStat;
import app.login.signup.ProfileNavigator;
import app.common.main.game.InviteGameState;
import app.download2.StringUtils;
import app.mainpage.filter.SecondLabelManager;
import app.visitor.trigger.VisitorModeSupport;
import app.navigation.page.PageNameRegistry;
import q.y.a.eventcenter.EventCenter;
import q.y.a.login.register.RegisterTracker;
import q.y.a.roomstat.ViewPageTracker;
import android.util.Log;
import app.contactinfo.album.ContactProfileService;
import app.tag.ContactEditView;
import app.media.transfer.StatusBarUtils;
import app.popup.newuser.NewUserReceptionPopup;
import app.pref.Preferences;
import app.threading.SdkHelper;
import com.yy.sdk.proto.linkd.LinkdClient;
import app.roomsession.SessionRequest;
import app.pcs.account.GetAccountInfoReq;
import solrilin.ServerConfigHelper;
import net.renvatec.listener.LinkdConnListener;
import app.service.ServiceLocator;
import app.ipc.client.ProtoSourceHelper;
import app.livestats.StatisManager;

import sg.bigo.core.task.AppExecutors;
import sg.bigo.core.task.TaskType;
import sg.bigo.sdk.network.util.DeviceId;

public class ProfileActivityV2 extends BaseActivity implements LinkdConnListener, View.OnClickListener, ProfileNavigator, ContactEditView {
    private static final String TAG = "login-ProfileActivityV2";

    public static final String PHONE = "phone";
    public static final String PASSWORD = "password";
    public static final String NICKNAME = "nickname";
    public static final String HEADER_PATH = "header_path";

    /**
     * Holds the fragment most recently put into the container, and onActivityResult forwards
     * results to it. Each page switch must update it, or results go to a fragment that has been
     * replaced.
     */
    private BaseFragment mFragment = null;

    /**
     * Filled only by notifyTagDataUpdate and read by jumpToCollectPrefsPage, so tags that arrive
     * after that call are not shown on the tag page.
     */
    private final ArrayList<String> gameTagList = new ArrayList<>();
    private final ArrayList<String> eaTagList = new ArrayList<>();

    /**
     * Set from outside through setCisReportMap; jumpToRoomOrMainPage reports it on both of its
     * branches, and only when it is non-null.
     */
    private Map<String, String> cisReportMap;

    private View mRootView;
    private HelloImageView mDialogTopBg;

    public static void start(Activity activity) {
        // The page's fragment takes the intent's extras as its arguments and reads them; none to give is an empty set.
        Intent intent = new Intent(activity, ProfileActivityV2.class).putExtras(new Bundle());
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bu);
        Log.e(TAG, "onCreate: ");
        setSwipeBackEnable(false);
        // Running status 2 marks this step; the invited-game branch of jumpToRoomOrMainPage later
        // sets it to 4.
        SharePrefManager.setRunningStatus(this, 2);
        initViews();
        // This registration is what makes onLinkdConnStat run, and that callback starts the tag
        // pull.
        LinkdClient.instance.addListener(this);
        EventCenter.addObserver(this);
        RegisterTracker.INSTANCE.report("enter_profile_page", Integer.MIN_VALUE, null);
        // report the profile page only once
        LoginStat loginStat = LoginStat.instance;
        if (!loginStat.hasReported()) {
            loginStat.reporter.report("12", null);
        }
        // Runs after initViews, so mDialogTopBg is already looked up before any later page switch
        // uses it.
        createFragment();
        ViewPageTracker.getInstance().markViewPage("T1008");
    }

    private void createFragment() {
        // A new ProfileFragmentV2 is created on every onCreate; after recreation the fragment the
        // system restored is kept instead.
        mFragment = new ProfileFragmentV2();
        StatusBarUtils.setTransparentStatusBar(this);
        Bundle bundle = getIntent().getExtras();
        mFragment.setArguments(bundle);
        // A fragment already in the container was restored by the system, so no new one is added.
        Fragment restored = getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
        if (restored instanceof BaseFragment) {
            mFragment = (BaseFragment) restored;
        } else if (mFragment != null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fl_fragment_container, mFragment)
                    .commitAllowingStateLoss();
        }
        ReportStat.report(77, null);
        NewUserReceptionPopup.sPendingPull = true;
    }

    private void initViews() {
        mRootView = findViewById(R.id.rl_backgroud);
        // A tap on the background goes to onClick, which hides the keyboard.
        mRootView.setOnClickListener(this);
        mDialogTopBg = findViewById(R.id.dialog_top_bg);
    }

    // show the preference tag page, or go on directly when there are no tags
    public void jumpToCollectPrefsPage() {
        // Stops here when the activity is finishing, so no fragment is committed and no navigation
        // starts.
        if (isFinishedOrFinishing()) return;

        // Both lists are empty when no tags have loaded yet or none are set up. Either way the
        // flow goes on with a null label and tab, so SecondLabelManager keeps its current values.
        if (gameTagList.isEmpty() && eaTagList.isEmpty()) {
            jumpToRoomOrMainPage(null, null);
        } else {
            mFragment = new PreferenceTagFragment();
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("game_tag_list", gameTagList);
            bundle.putStringArrayList("ea_tag_list", eaTagList);
            mFragment.setArguments(bundle);
            // replace removes the profile fragment from the container. commitAllowingStateLoss
            // lets the commit go through even after state has been saved, at the cost of losing it
            // if the state is later restored.
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fl_fragment_container, mFragment)
                    .commitAllowingStateLoss();
            if (mDialogTopBg != null) {
                mDialogTopBg.setImageUrl("https://static.example/ktv/1c1/2AmKAn.png");
            }
        }
    }

    @Override
    public void jumpToInvitationCodePage() {
        if (isFinishedOrFinishing()) {
            return;
        }
        mFragment = new InvitationCodeFragment();
        Bundle bundle = new Bundle();
        // InvitationCodeFragment gets an empty argument bundle.
        mFragment.setArguments(bundle);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fl_fragment_container, mFragment)
                .commitAllowingStateLoss();
    }

    // join the invited game session if there is one, otherwise open the main page
    @Override
    public void jumpToRoomOrMainPage(String filterLabel, String currentTab) {
        if (isFinishedOrFinishing()) return;

        // A non-empty static invite session, set elsewhere, sends this flow to join that game
        // instead of opening the main page.
        if (!TextUtils.isEmpty(InviteGameState.sInviteGameSession)) {
            SharePrefManager.setRunningStatus(MyApplication.sContext, 4);
            String session = InviteGameState.sInviteGameSession;
            // The invite flag is reset to 0 before the request is sent.
            InviteGameState.sInviteGameFlag = 0;
            SessionRequest sessionRequest = new SessionRequest();
            sessionRequest.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
            sessionRequest.sessionId = session;
            // The reply goes to InteractGameHelper$1, which is bound to this activity. This branch
            // neither starts MainActivity nor sets the login state here.
            ProtoSourceHelper.getInstance().send(sessionRequest, new InteractGameHelper$1(this));
        } else {
            Log.e(TAG, "updateAlbum Success");
            StatisManager.instance.reportEvent("0101001", PageNameRegistry.buildReportParams(getPageId(), ProfileFragmentV2.class, MainPageFragment.class.getSimpleName(), null));
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // Only a non-null, non-blank label or tab overwrites the static SecondLabelManager
            // fields. A null or blank value leaves the earlier value in place.
            if (filterLabel != null && !StringUtils.isBlank(filterLabel)) {
                SecondLabelManager.filterLabel = filterLabel;
            }
            if (currentTab != null && !StringUtils.isBlank(currentTab)) {
                SecondLabelManager.currentTab = currentTab;
            }
            // The launch goes through VisitorModeSupport.onLoginSuccess: a pending visitor login
            // returns to its trigger page instead.
            // NEW_TASK with CLEAR_TASK removes this signup screen from the stack.
            VisitorModeSupport.onLoginSuccess(this, new ProfileRestartAction(this, intent));
            // The login state is set to 15 right after navigation is handed off.
            LoginManager.Holder.INSTANCE.setState(15);
        }
        if (cisReportMap != null) {
            ReportStat.report(55, cisReportMap);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // mFragment can be a profile, tag or invitation fragment, depending on the last jump.
        if (mFragment != null) {
            mFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // Back never leaves this screen directly; it always goes through the exit dialog.
        showExitDialog();
    }

    private void showExitDialog() {
        // One dialog button runs ProfileLoginRedirectAction with this activity, and the other
        // button gets no handler.
        showAlert(R.string.ail, R.string.b3n, R.string.b62, R.string.i5, new ProfileLoginRedirectAction(this), null);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the background id is handled; clicks from any other view do nothing.
        switch (id) {
            case R.id.rl_backgroud:
                hideKeyboard();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SdkHelper.unregisterListener(this);
        // Undoes the EventCenter.addObserver call made in onCreate.
        EventCenter.removeObserver(this);
    }

    @Override
    public void onLinkdConnStat(int state) {
        // Only state 2 starts a pull. Any other state is ignored, and each time the state reaches
        // 2 the data is pulled again.
        if (state == 2) {
            pullDataFromRemote();
        }
    }

    @Override
    public void onLinkdConnCookieChanged(int state, byte[] cookie) {
    }


    @Override
    public void onPersonalTagUpdate(@NonNull List<String> gameList) {

    }

    @Override
    public void onTagConfigUpdate(@NonNull List<String> personalTagList, @NonNull List<String> gameList, @NonNull List<String> eaList) {
        // The personal list is dropped, and the other two lists replace the current contents of
        // the tag fields.
        notifyTagDataUpdate(gameList, eaList);
    }

    private void getPrefTagData() {
        ContactProfileService profileService = ServiceLocator.getService(ContactProfileService.class);
        // When no ContactProfileService is registered, the tag fields keep whatever they held
        // before.
        if (profileService != null) {
            Triple<List<String>, List<String>, List<String>> triple = profileService.getTagLists();
            // The Triple's first element, the personal list, is not used.
            List<String> gameTagList = triple.getSecond();
            List<String> eaTagList = triple.getThird();
            notifyTagDataUpdate(gameTagList, eaTagList);
        }
    }

    private void notifyTagDataUpdate(List<String> gameTag, List<String> eaTag) {
        Log.e(TAG, "notifyTagDataUpdate," + "gameList.size=" + gameTag.size() + ",eaList.size=" + eaTag.size());
        // Clearing and then adding refills the same final list objects in place, keeping their
        // order and any duplicates as given. The lists never mix with data from an earlier update.
        gameTagList.clear();
        gameTagList.addAll(gameTag);
        eaTagList.clear();
        eaTagList.addAll(eaTag);
    }

    private void pullDataFromRemote() {
        // The server config pull comes first, then the tag lists are read from the profile
        // service.
        ServerConfigHelper.pullServerConfig();
        getPrefTagData();
    }

    @Override
    public void onYYCreate() {
        super.onYYCreate();
        AppExecutors executors = AppExecutors.getInstance();
        // ProfileSubmitRunnable runs on a background thread, so it does not block this activity's
        // startup.
        executors.execute(TaskType.BACKGROUND, new AppExecutors.RunnableTask(executors, ProfileSubmitRunnable.INSTANCE), null, null);

        // An account-info request carrying the device id and empty data; its reply goes to
        // NewUserHelper$1.
        GetAccountInfoReq getAccountInfoReq = new GetAccountInfoReq();
        getAccountInfoReq.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
        getAccountInfoReq.deviceId = DeviceId.getDeviceId(MyApplication.sContext);
        getAccountInfoReq.data = "";
        ProtoSourceHelper.getInstance().send(getAccountInfoReq, new NewUserHelper$1());
        // When already logged in, the pull happens now; otherwise it waits for onLinkdConnStat to
        // report state 2.
        if (SdkHelper.isLoggedIn()) {
            pullDataFromRemote();
        }
        Preferences.settings.deviceIdRejected.setValue(true);
    }

    public void setCisReportMap(Map<String, String> cisReportMap) {
        // Only the reference is stored; it is reported later, from jumpToRoomOrMainPage.
        this.cisReportMap = cisReportMap;
    }
}
