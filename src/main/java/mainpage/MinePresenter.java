/*
 * Drives the user's own profile page. onCreate installs a ListenerAdapter in the MenuManager
 * singleton and attaches gift, dress-up and sign-in menu nodes to TreeCache by path; onDestroy
 * detaches MenuManager, removes the nodes by path and drops mView. User info is fetched while
 * bound on create, on becoming visible and when the connection state reports 2. banCallback turns
 * a ban-query response into either the share dialog or an error toast, and updateSignInRedDot sets
 * the sign-in node's checked state on resume.
 */
package mainpage;

import app.settings.SettingsProvider;
import app.cache.tree.CacheNode;
import app.cache.tree.TreeCache;
import app.callbacks.RennoRexUtils;
import app.dialog.AbstractHandler;
import q.y.a.eventcenter.EventCenter;
import app.logging.Logger;
import app.mainpage.listener.UserProfileView;
import app.config2.MenuManager;
import app.pref.Preferences;
import app.pref.MusicLabelPref;
import app.presenter.PresenterView;
import app.presenter.feedback.UiLifeBinder;
import app.presenter.lifecycle.LifecyclePresenter;
import app.download2.DateUtils2;
import app.login.YYGlobals;
import app.proto.userban.GetUserBanByTypesRes;
import app.proto.userban.UserBanInfo;
import app.util.CommonUtils;
import com.yy.huanju.commonModel.cache.MyUserInfoUtil;
import com.yy.huanju.config.HelloAppConfigSettings;
import com.yy.huanju.util.HelloToast;
import dora.voice.changer.R;
import app.core.AppState;
import org.greenrobot.eventbus.EventBus;

public class MinePresenter extends LifecyclePresenter<UserProfileView> {

    /**
     * Written only by updateSignInRedDot's first branch; the fallback path leaves its last value.
     */
    public static boolean hasSignInRedDot;

    /**
     * Both outcomes of banCallback clear this flag.
     */
    public boolean isBanRequesting = false;
    public AbstractHandler banCallback = new AbstractHandler() {
        @Override
        public void handleResult(GetUserBanByTypesRes getUserBanByTypesRes) {
            // Outcomes: a null response or any rescode other than 200 opens the share dialog;
            // rescode 200 opens it only when banMap entry 19 matches this uid with banType 19 and
            // status 0, otherwise a toast shows. E.g. rescode 500 gives the dialog, 200 with an
            // empty banMap gives the toast.
            isBanRequesting = false;
            boolean isBanUser = false;
            if (getUserBanByTypesRes != null) {
                Logger.e(TAG, "GetUserBanByTypesSuccess, res : " + getUserBanByTypesRes);
                if (getUserBanByTypesRes.rescode == 200) {
                    if (getUserBanByTypesRes.banMap != null && !getUserBanByTypesRes.banMap.isEmpty()
                            && getUserBanByTypesRes.banMap.get(19) != null) {
                        // 有返回banmap数据,判断是否是禁分享的banType
                        UserBanInfo banInfo = getUserBanByTypesRes.banMap.get(19);
                        if (banInfo.uid == RennoRexUtils.getMyUid() && banInfo.banType == 19 && banInfo.status == 0) {
                            isBanUser = true;
                        } else {
                            Logger.e(TAG, "GetUserBanByTypesFailed bantype or status error");
                            HelloToast.showResToastAt(R.string.a6i, 0);
                        }
                    } else {
                        // 200时，无数据
                        Logger.e(TAG, CommonUtils.newBuilderStr("GetUserBanByTypesFailed banMap is empty, uid is").append(RennoRexUtils.getMyUid()).toString());
                        HelloToast.showResToastAt(R.string.a6i, 0);
                    }
                } else {
                    String errMsg = getUserBanByTypesRes.errmsg;
                    CommonUtils.logBuilderStr(CommonUtils.newBuilderStr("GetUserBanByTypesFailed rescode:").append(getUserBanByTypesRes.rescode).append(", errmsg:"), errMsg == null ? "" : errMsg, TAG);
                    isBanUser = true;
                }
            } else {
                Logger.e(TAG, "GetUserBanByTypesFailed res is null");
                isBanUser = true;
            }
            if (isBanUser) {
                showShareDialog(MinePresenter.this);
            }
        }

        // Ends the request with a toast and no dialog, clearing the flag as handleResult does.
        @Override
        public void release() {
            isBanRequesting = false;
            Logger.e(TAG, "GetUserBanByTypes Timeout");
            HelloToast.showResToastAt(R.string.a6h, 0);
        }
    };

    public MinePresenter(UserProfileView userProfileView, UiLifeBinder binder) {
        super(userProfileView, null, binder);
    }

    @Override
    public boolean startLoadData() {
        return false;
    }

    @Override
    public void onCreate() {
        // MenuManager holds this presenter through a ListenerAdapter until onDestroy nulls it.
        MenuManager.getInstance().presenter = new ListenerAdapter(this);

        CacheNode newGiftNode = new CacheNode("hello/mine/gift", GiftMenuClickHandler.INSTANCE);
        TreeCache.INSTANCE.attachNode(newGiftNode);
        TreeCache.INSTANCE.refreshNode("hello/mine/gift");

        CacheNode newDressNode = new CacheNode("hello/mine/dress_up", DressMenuClickHandler.INSTANCE);
        TreeCache.INSTANCE.attachNode(newDressNode);
        newDressNode.visible = true;
        // The dress-up node starts checked only when the my_dress_red_star preference is true.
        if (CommonUtils.getBoolPref("setting_pref", 0, "my_dress_red_star", false)) {
            TreeCache.INSTANCE.setNodeChecked("hello/mine/dress_up", true);
        }

        refreshMyInfo();

        // This node's checked state is set by updateSignInRedDot, called from onResume.
        CacheNode newSigninNode = new CacheNode("hello/mine/signin", SigninMenuClickHandler.INSTANCE);
        TreeCache.INSTANCE.attachNode(newSigninNode);
    }

    @Override
    public void onDestroy() {
        // Teardown mirrors onCreate: MenuManager's presenter and static instance are cleared and
        // it is unregistered from EventBus and EventCenter.
        destroyed = true;
        MenuManager menuManager = MenuManager.getInstance();
        menuManager.presenter = null;
        MenuManager.instance = null;
        EventBus.getDefault().unregister(menuManager);
        EventCenter.removeObserver(menuManager);
        TreeCache.INSTANCE.removeNode("hello/mine/gift");
        TreeCache.INSTANCE.removeNode("hello/mine/bind_phone");
        TreeCache.INSTANCE.removeNode("hello/mine/dress_up");
        TreeCache.INSTANCE.removeNode("hello/mine/setting");
        TreeCache.INSTANCE.removeNode("hello/mine/signin");
        // With mView null, showShareDialog shows nothing for this presenter.
        mView = null;
    }

    @Override
    public void onResume() {
        updateSignInRedDot();
    }

    @Override
    public void onVisible() {
        refreshMyInfo();
        TreeCache.INSTANCE.refreshNode("hello/mine/gift");
    }

    @Override
    public void onLinkdConnStat(int stat) {
        super.onLinkdConnStat(stat);
        // Only state 2 triggers a refresh; other states just reach the superclass.
        if (stat == 2) {
            refreshMyInfo();
        }
    }

    public void refreshMyInfo() {
        // No fetch when not bound; ContactInfoConsumer handles the fetched info.
        if (YYGlobals.isBound()) {
            MyUserInfoUtil.instance.fetchMyUserInfo(new ContactInfoConsumer(this));
        }
    }

    public static void showShareDialog(MinePresenter minePresenter) {
        if (!YYGlobals.isBound()) {
            return;
        }
        // The title is string bsd formatted with the account info; the dialog also takes remote
        // text and summary.
        final String shareTitle = AppState.getContext().getString(R.string.bsd, RennoRexUtils.getAccountInfo());
        PresenterView view = minePresenter.mView;
        if (view != null) {
            ((UserProfileView) view).showShareMeDialog(RennoRexUtils.getRemoteText(), shareTitle, RennoRexUtils.getRemoteSummary());
        }
    }

    public static void updateSignInRedDot() {
        // The red dot shows only when the new sign-in setting is on, newSignInTime is non-zero and
        // isSameDay returns false for it, and newSignInRedStar is false; e.g. newSignInTime 0
        // leaves the node unchecked.
        if (SettingsProvider.get(HelloAppConfigSettings.class).getNewSignIn()) {
            MusicLabelPref signInPrefs = Preferences.UserPrefHolder.instance;
            if (!DateUtils2.isSameDay(signInPrefs.newSignInTime.get()) && signInPrefs.newSignInTime.get() != 0L) {
                hasSignInRedDot = !signInPrefs.newSignInRedStar.get();
                TreeCache.INSTANCE.setNodeChecked("hello/mine/signin", hasSignInRedDot);
                return;
            }
        }
        TreeCache.INSTANCE.setNodeChecked("hello/mine/signin", false);
    }
}
