/*
 * Groups the app's miscellaneous deep-link actions into one registry. The constructor fills a
 * handler list and getHandlers returns it. Each nested handler pairs a path key from getKey with a
 * handle method that acts on the current Activity, the parsed Uri and an optional Bundle. Handlers
 * read query parameters from the Uri and open screens by Intent, fragment enum or route string.
 * When input is missing or an action cannot be done, they call setFailure with a code, the
 * parameter name and its value. PATHS holds the path strings as a public array.
 */
package app.deeplink.handler;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import app.AppUtils;
import app.bridge.FlutterRouter;
import app.callbacks.RennoRexUtils;
import app.car.listener.CarActivityPresenter;
import app.livestats.StatisManager;
import app.logging.Logger;
import app.media.transfer.DiscoveryTracker;
import app.media.transfer.NavigationHelper;
import app.media.transfer.WebJsUtils;
import app.navigation.page.PageNameRegistry;
import app.report.LoggerHolder;
import app.search.SearchResultAdapter;
import app.search.aidl.SearchDiscoveryHolder;
import app.service.ServiceLocator;
import app.threading.SdkHelper;
import contact.BigClientInfoProvider;

import com.draravik.MainActivity;
import com.draravik.commonView.FragmentContainerActivity;
import com.draravik.flutterservice.entry.FlutterBaseActivity;
import com.draravik.loginNew.LoginActivity;
import com.draravik.settings.FeedBackActivity;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.util.HelloToast;
import com.yy.sdk.module.search.HelloSearchDiscoveryInfo;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import sg.bigo.mobile.android.flutter.terra.container.TerraFragment;

/* 其他杂项业务 */
public final class MiscellaneousDeepLinks extends DeepLinkRegistry {
    /**
     * Path strings that the nested handlers return from getKey; PATHS collects them in declaration
     * order.
     */
    private static final String CAR_ENTER_PATH = "carenter";
    private static final String YY_CHANNEL_WITHDRAW_PATH = "yychannelwithdraw";
    private static final String RECHARGE_PATH = "recharge";
    private static final String ENTER_SEARCH_PATH = "entersearch";
    private static final String SIDEBAR_PATH = "sidebar";
    private static final String NOTIFICATION_SET_PATH = "notification_set";
    private static final String FEEDBACK_BUG_PATH = "feedbackbug";
    private static final String FEEDBACK_FUNCTION_PATH = "feedbackfunction";
    private static final String HELLO_FEEDBACK_PATH = "hellofeedback";
    private static final String BACK_TO_LOGIN_PAGE_PATH = "backToLoginPage";
    private static final String START_APP_PATH = "startapp";
    /**
     * A separate public array of the path strings above; it is not built from the handler list in
     * the constructor.
     */
    public static final String[] PATHS = {CAR_ENTER_PATH, YY_CHANNEL_WITHDRAW_PATH, RECHARGE_PATH, ENTER_SEARCH_PATH, SIDEBAR_PATH, NOTIFICATION_SET_PATH, FEEDBACK_BUG_PATH, FEEDBACK_FUNCTION_PATH, HELLO_FEEDBACK_PATH, BACK_TO_LOGIN_PAGE_PATH, START_APP_PATH};
    
    /**
     * Filled once by the constructor; 10 is only the initial capacity of the ArrayList, not a
     * limit on its size.
     */
    @NotNull
    public final List<DeepLinkHandler> handlers = new ArrayList<>(10);

    /**
     * Adds one instance of each registered handler in a fixed order; getHandlers hands out this
     * same list.
     */
    public MiscellaneousDeepLinks() {
        // scheme://host/carenter
        handlers.add(new CarEnterHandler());
        // 去充值页
        handlers.add(new RechargeHandler());
        // 进搜索页
        handlers.add(new EnterSearchHandler());
        // 侧边栏菜单
        handlers.add(new SidebarHandler());
        // 消息通知设置
        handlers.add(new NotificationSetHandler());
        // 问题及错误反馈
        handlers.add(new FeedbackBugHandler());
        // 功能反馈与建议
        handlers.add(new FeedbackFunctionHandler());
        // 拉起在线客服
        handlers.add(new HelloFeedbackHandler());
        // 返回登录页
        handlers.add(new BackToLoginPageHandler());
        // 启动其他应用
        handlers.add(new StartAppHandler());
    }

    @NotNull
    @Override
    public List<DeepLinkHandler> getHandlers() {
        // Returns the field itself, not a copy, so a caller that changes the list changes this
        // registry's handlers.
        return handlers;
    }

    // CAR_ENTER_PATH - "carenter"
    // scheme://host/carenter
    public static final class CarEnterHandler extends DeepLinkHandler {

        @NotNull
        @Override
        public String getKey() {
            return CAR_ENTER_PATH;
        }

        @Override
        public void handle(@NotNull Activity activity, @NotNull Uri uri, @Nullable Bundle bundle) {
            // The presenter is looked up on every call; if none is registered the link is dropped
            // silently, and no setFailure code is recorded.
            CarActivityPresenter presenter = ServiceLocator.get(CarActivityPresenter.class);
            if (presenter == null) return;
            presenter.startCarPreview(activity);
        }
    }

    // RECHARGE_PATH - "recharge"
    // 去充值页
    public static final class RechargeHandler extends DeepLinkHandler {

        @NotNull
        @Override
        public String getKey() {
            return RECHARGE_PATH;
        }

        @Override
        public void handle(@NotNull Activity activity, @NotNull Uri uri, @Nullable Bundle bundle) {
            // Reads nothing from the Uri or Bundle; it always opens the container activity on the
            // RECHARGE fragment.
            FragmentContainerActivity.startAction(activity, FragmentContainerActivity.FragmentEnum.RECHARGE);
        }
    }

    // ENTER_SEARCH_PATH - "entersearch"
    // 进搜索页
    public static final class EnterSearchHandler extends DeepLinkHandler {

        @NotNull
        @Override
        public String getKey() {
            return ENTER_SEARCH_PATH;
        }

        @Override
        public void handle(@NotNull Activity activity, @NotNull Uri uri, @Nullable Bundle bundle) {
            // getQueryParameter returns the decoded value, or null when the parameter is absent.
            // Null and empty keywords both fail with code 2 before any navigation or reporting
            // happens.
            String keyword = uri.getQueryParameter("keyword");
            if (keyword == null || keyword.length() == 0) {
                setFailure(2, "keyword", keyword);
                return;
            }
            // 当前已在搜索页时，先回到首页
            if (activity instanceof FlutterBaseActivity
                    && ((FlutterBaseActivity) activity).getMFragment() != null) {
                TerraFragment fragment = ((FlutterBaseActivity) activity).getMFragment();
                // Intrinsics.areEqual is a null-safe equals, so a fragment with no URL simply does
                // not match the search route.
                if (Intrinsics.areEqual("flutter://page/search", fragment == null ? null : fragment.getFlutterUrl())) {
                    Intent intent = new Intent(activity, MainActivity.class);
                    // SINGLE_TOP together with CLEAR_TOP finishes the activities above an existing
                    // MainActivity and reuses it. This takes the old search page off the stack
                    // before the search route is opened again further down.
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(intent);
                }
            }
            // The keyword goes through urlDecode, tagged with this class's log tag. The result
            // feeds both the report and the page bundle, and the bundle falls back to an empty
            // string if that result is null.
            String keywordDecode = WebJsUtils.urlDecode("MiscellaneousDeepLinkHandler", keyword);
            // The report is sent before the page opens. Its params are built from the current
            // activity class, the result adapter's simple name and the decoded keyword.
            StatisManager.Holder.INSTANCE.reportEvent("0100092", PageNameRegistry.buildReportParams("", activity.getClass(), SearchResultAdapter.class.getSimpleName(), keywordDecode));
            String TAG = DiscoveryTracker.class.getSimpleName();
            // The current discovery may be null. In that case the bundle carries a null
            // search_discovery_word and 0L as search_discovery_id.
            HelloSearchDiscoveryInfo discovery = SearchDiscoveryHolder.INSTANCE.currentDiscovery();
            Bundle parmaBundle = new Bundle();
            parmaBundle.putString("search_discovery_word", discovery == null ? null : discovery.getSearchWord());
            parmaBundle.putLong("search_discovery_id", discovery == null ? 0L : discovery.getId());
            parmaBundle.putString("search_key_word", keywordDecode == null ? "" : keywordDecode);
            // search_type and open_source are the same fixed values for every link this handler
            // takes.
            parmaBundle.putString("search_type", "2");
            parmaBundle.putInt("open_source", -1);

            FlutterRouter.openPage("flutter://page/search", parmaBundle);

            // Logged after the page is opened, using the tracker class's simple name as the tag.
            LoggerHolder.info(TAG, "discovery:" + discovery + "}", null);
        }
    }

    // SIDEBAR_PATH - "sidebar"
    // 侧边栏菜单
    public static final class SidebarHandler extends DeepLinkHandler {

        @NotNull
        @Override
        public String getKey() {
            return SIDEBAR_PATH;
        }

        @Override
        public boolean isInterceptable() {
            // Returns true instead of inheriting the base behaviour; HelloFeedbackHandler has the
            // same override.
            return true;
        }

        @Override
        public void handle(@NotNull Activity activity, @NotNull Uri uri, @Nullable Bundle bundle) {
            // The item value picks the screen. TextUtils.equals treats two nulls as equal, but the
            // ITEM constants are never null, so a missing item reaches the failure branch. For
            // example, item=privacy_setting opens PRIVACY_SETTINGS, while item=foo calls
            // setFailure(2, "item", "foo").
            String item = uri.getQueryParameter("item");
            if (TextUtils.equals(ITEM_SETTING, item)) {
                NavigationHelper.openFragment(activity, FragmentContainerActivity.FragmentEnum.SETTINGS);
            } else if (TextUtils.equals(ITEM_PREFERENCE_SETTING, item)) {
                NavigationHelper.openFragment(activity, FragmentContainerActivity.FragmentEnum.PREFERENCE_SETTINGS);
            } else if (TextUtils.equals(ITEM_PRIVACY_SETTING, item)) {
                NavigationHelper.openFragment(activity, FragmentContainerActivity.FragmentEnum.PRIVACY_SETTINGS);
            } else if (TextUtils.equals(ITEM_DELAYED_PLAYBACK_SETTING, item)){
                // Unlike the other items, this one goes through startAction with a params bundle,
                // so the settings screen receives show_delayed_playback_setting_dialog = true.
                Bundle params = new Bundle();
                params.putBoolean("show_delayed_playback_setting_dialog", true);
                FragmentContainerActivity.startAction(activity, FragmentContainerActivity.FragmentEnum.SETTINGS, params);
            } else {
                setFailure(2, "item", item);
            }
        }
    }

    // NOTIFICATION_SET_PATH - "notification_set"
    // 消息通知设置
    public static final class NotificationSetHandler extends DeepLinkHandler {

        @NotNull
        @Override
        public String getKey() {
            return NOTIFICATION_SET_PATH;
        }

        @Override
        public void handle(@NotNull Activity activity, @NotNull Uri uri, @Nullable Bundle bundle) {
            // Ignores the Uri and Bundle; it opens the MESSAGE_NOTIFICATION fragment through
            // NavigationHelper.
            NavigationHelper.openFragment(activity, FragmentContainerActivity.FragmentEnum.MESSAGE_NOTIFICATION);
        }
    }

    // FEEDBACK_BUG_PATH - "feedbackbug"
    // 问题及错误反馈
    public static final class FeedbackBugHandler extends DeepLinkHandler {
        @NotNull
        @Override
        public String getKey() {
            return FEEDBACK_BUG_PATH;
        }

        @Override
        public void handle(@NotNull Activity activity, @NotNull Uri uri, @Nullable Bundle bundle) {
            Intent intent = new Intent(activity, FeedBackActivity.class);
            // feedback_type_key 1 here, against 2 in FeedbackFunctionHandler, is the only
            // difference between the two feedback links.
            intent.putExtra("feedback_type_key", 1);
            activity.startActivity(intent);
        }
    }

    // FEEDBACK_FUNCTION_PATH - "feedbackfunction"
    // 功能反馈与建议
    public static final class FeedbackFunctionHandler extends DeepLinkHandler {

        @NotNull
        @Override
        public String getKey() {
            return FEEDBACK_FUNCTION_PATH;
        }

        @Override
        public void handle(@NotNull Activity activity, @NotNull Uri uri, @Nullable Bundle bundle) {
            Intent intent = new Intent(activity, FeedBackActivity.class);
            intent.putExtra("feedback_type_key", 2);
            activity.startActivity(intent);
        }
    }

    // HELLO_FEEDBACK_PATH - "hellofeedback"
    // 拉起在线客服
    public static final class HelloFeedbackHandler extends DeepLinkHandler {
        /**
         * The query parameter name and the exact value that turns on the no-login branch. Any
         * other value, or none at all, counts as not enabled.
         */
        private static final String NO_LOGIN_REQUIRED_KEY = "noLoginRequired";
        private static final String OPERATE_ENABLE = "1";

        @NotNull
        @Override
        public String getKey() {
            return HELLO_FEEDBACK_PATH;
        }

        @Override
        public boolean isInterceptable() {
            return true;
        }

        @Override
        public void handle(@NotNull Activity activity, @NotNull Uri uri, @Nullable Bundle bundle) {
            String param = uri.getQueryParameter(NO_LOGIN_REQUIRED_KEY);
            // The client-info path is taken whenever the user is logged in or the flag is not
            // exactly "1". For example, a logged-out user with noLoginRequired=1 skips to the else
            // branch. A logged-out user without the parameter still goes through the provider.
            if (SdkHelper.isLoggedIn() || !Intrinsics.areEqual(param, OPERATE_ENABLE)) {
                BigClientInfoProvider provider = ServiceLocator.get(BigClientInfoProvider.class);
                if (provider == null) return;
                // Passes the current user's uid and a DeepLinkCallback holding this activity. A
                // missing provider ends the call silently, with no failure code.
                provider.fetchBigClientInfo(RennoRexUtils.getSelfUid(), new DeepLinkCallback(activity));
            } else {
                // Reached only by a logged-out user whose link carries noLoginRequired=1; it opens
                // the customer-service page directly with a null argument and 3.
                NavigationHelper.openCustomServicePage(activity, null, 3);
            }
        }
    }

    // BACK_TO_LOGIN_PAGE_PATH - "backToLoginPage"
    // 返回登录页
    public static final class BackToLoginPageHandler extends DeepLinkHandler {

        @NotNull
        @Override
        public String getKey() {
            return BACK_TO_LOGIN_PAGE_PATH;
        }

        @Override
        public void handle(@NotNull Activity activity, @NotNull Uri uri, @Nullable Bundle bundle) {
            // Compares the stored running status with 4. When they are equal the handler returns
            // without opening the login screen.
            boolean isLogin = (SharePrefManager.getRunningStatus(activity) == 4);
            if (isLogin) return;
            Intent intent = new Intent(activity, LoginActivity.class);
            // NEW_TASK with CLEAR_TOP starts LoginActivity as a new task entry and clears any
            // activities sitting above an existing LoginActivity instance.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
        }
    }

    // START_APP_PATH - "startapp"
    // 启动其他应用
    // startapp?pkg=com.xxx.xxx
    public static final class StartAppHandler extends DeepLinkHandler {

        @NotNull
        @Override
        public String getKey() {
            return START_APP_PATH;
        }

        @Override
        public void handle(@NotNull Activity activity, @NotNull Uri uri, @Nullable Bundle bundle) {
            // The package manager and pkg are checked together. A null manager, or a missing or
            // empty pkg, logs and fails with code 14, and shows no toast.
            PackageManager pm = activity.getPackageManager();

            String pkg = uri.getQueryParameter("pkg");
            if (pm == null || (pkg == null || pkg.length() == 0)) {
                Logger.log("MiscellaneousDeepLinkHandler", "START_APP failed, reason:pkg is null or param is empty");
                setFailure(14, "pkg", pkg);
                return;
            }
            // A null launch intent for pkg shows the R.string.zk toast and fails with code 15.
            Intent targetIntent = AppUtils.getLaunchIntent(pm, pkg);
            if (targetIntent == null) {
                Logger.log("MiscellaneousDeepLinkHandler", "START_APP failed, reason:intent is null");
                HelloToast.showResToastDelayedDefault(R.string.zk, 0, 0L, 4);
                setFailure(15, "pkg", pkg);
                return;
            }
            // startActivity can still throw, for example ActivityNotFoundException. The message is
            // logged and handled the same way as a null intent: the toast plus code 15.
            try {
                activity.startActivity(targetIntent);
            } catch (Exception e) {
                Logger.log("MiscellaneousDeepLinkHandler", "START_APP failed, reason:" + e.getMessage());
                HelloToast.showResToastDelayedDefault(R.string.zk, 0, 0L, 4);
                setFailure(15, "pkg", pkg);
            }
        }
    }

    /**
     * Accepted values of the sidebar item parameter. They are declared after the nested classes
     * but are still readable from SidebarHandler, because nested classes can access the outer
     * class's private static fields.
     */
    private static final String ITEM_SETTING = "setting";
    private static final String ITEM_PREFERENCE_SETTING = "preference_setting";
    private static final String ITEM_PRIVACY_SETTING = "privacy_setting";
    private static final String ITEM_DELAYED_PLAYBACK_SETTING = "dora_delayed_playback_settings";
}
