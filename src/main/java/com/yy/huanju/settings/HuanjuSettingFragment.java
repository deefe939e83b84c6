/*
 * Runs the app's settings page: it inflates the layout, routes every row's click through one
 * switch on the view id, and opens sub-pages, web pages, dialogs or the logout flow from there.
 * Logout is in two steps. It asks the server for the user's attribute flag when the device is
 * online, then shows a confirm dialog whose form depends on the 2 bit of that flag. Clearing the
 * cache is confirmed first, then a shared runnable is posted to a background handler. Two view
 * models feed progress, navigation and voice-delay state back through observers. The calls must
 * run in order: onCreate, then onCreateView (view, data, listeners, observers), then
 * onViewCreated.
 */
package com.yy.huanju.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.draravik.commonView.FragmentContainerActivity;
import com.draravik.loginNew.multiaccount.SwitchAccountActivity;
import com.draravik.settings.UpdatePasswordActivity;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.yy.huanju.commonView.BaseFragment;
import q.y.a.eventcenter.EventCenter;
import com.yy.huanju.settings.viewmodel.UserLogoutViewModel;
import com.yy.huanju.rennorex.utils.RennoRexHelperKt;
import com.yy.huanju.settings.utils.SettingStatReport;
import com.yy.huanju.settings.view.VoiceChangerDelaySettingFragment;
import com.yy.huanju.util.HelloToast;
import com.yy.huanju.widget.dialog.CommonDialogV3;

import dora.voice.changer.R;

import kotlin.Unit;

import app.core.AppState;
import app.core.AppVersion2;
import app.apm.util.AppUtils2;
import app.livestats.StatisManager;

import app.AppUtils;
import app.callbacks.RennoRexUtils;
import q.y.a.eventcenter.EventCenter;
import app.password.validator.PasswordValidator;
import app.navigation.page.PageNameRegistry;
import app.pref.Preferences;
import settings.ui.CacheClearTask;
import app.pref.TouristChecker;
import settings.ui.HuanjuSettingIndexAction;
import settings.ui.HuanjuSettingRefreshAction;
import settings.ui.HuanjuSettingSelectAction;
import settings.ui.HuanjuSettingSyncAction;
import settings.ui.LogoutAction;
import settings.ui.MainActivityNavAction;
import settings.ui.ObservableViewModel;
import settings.ui.ProgressToggleAction;
import settings.ui.SettingCancelListener;
import settings.ui.SettingDismissListener;
import app.settings.hangingroom.HangingRoomRedStarListener;
import q.y.a.roomstat.ViewPageTracker;
import q.y.a.timing.Timestamps;
import app.logging.Logger;
import app.net.info.NetworkUtils2;
import event.filter.VoiceFilterListener;
import base.app.core.web.WebUrlConfig;
import app.dialog2.LoadingDialog;
import app.buddy.remark.GetUserAttribFlagRsp;
import static solrilin.AppUtils.getOtherHandler;
import solrilin.ServerConfigHelper;
import app.web.WebPageLauncher;

import sg.bigo.nerv.Nerv;
import sg.bigo.svcapi.RequestUICallback;

/**
 * Also receives red-star updates for the hanging-room entry and social-switch events from
 * EventCenter. Both callbacks change views that initView looks up.
 */
public class HuanjuSettingFragment extends BaseFragment implements View.OnClickListener, HangingRoomRedStarListener, VoiceFilterListener {
    /**
     * Key in the fragment arguments. When onCreateView finds it set to true, the voice-changer
     * delay dialog opens as soon as the page is built.
     */
    public static final String SHOW_DELAYED_PLAYBACK_SETTING_DIALOG = "show_delayed_playback_setting_dialog";
    private static final String TAG = "HuanjuSettingFragment";
    /**
     * Both loading dialogs are null while nothing is showing. A non-null value tells the matching
     * show method to return early, so repeated taps never stack dialogs.
     */
    private LoadingDialog mCheckProgressDlg = null;
    private LoadingDialog mClearCacheProgressDlg = null;
    private View mContainerVoiceChangerDelaySetting;
    /**
     * Set by updateVersionShow and compared there with the latest version code stored from the
     * server.
     */
    private int mCurVersionCode = 0;
    private View mDebugToolRl;
    private View mDividingLineMessageNotification;
    private View mDividingLinePrivacy;
    private ImageView mIvPreferenceRedStar;
    private View mIvRedStar;
    private LinearLayout mLLSocialInfo;
    private View mLogoutLayout;
    private View mRlPreference;
    private View mSwitchAccountLayout;
    private View mTestSplitter;
    private TextView mTvClearCache;
    private TextView mTvDebugInfo;
    private TextView mTvMessageNotification;
    private TextView mTvVersion;
    private TextView mTvVoiceChangerDelayDime;
    private ObservableViewModel settingViewModel;
    private UserLogoutViewModel logoutViewModel;
    /**
     * One shared runnable instance, so removeCallbacks in onClearCacheFinished can drop a pending
     * post of it before posting it again.
     */
    private Runnable mClearCacheTask = CacheClearTask.instance;

    /**
     * 8 and 0 are View.GONE and View.VISIBLE. A tourist loses the notification, preference,
     * switch-account and logout rows and two dividers. The fields are assigned in initView, so
     * this must run after onCreateView; onViewCreated meets that order.
     */
    private void adjustTouristMode() {
        int visibility = TouristChecker.isTourist() ? 8 : 0;
        this.mTvMessageNotification.setVisibility(visibility);
        this.mDividingLineMessageNotification.setVisibility(visibility);
        this.mDividingLinePrivacy.setVisibility(visibility);
        this.mRlPreference.setVisibility(visibility);
        this.mSwitchAccountLayout.setVisibility(visibility);
        this.mLogoutLayout.setVisibility(visibility);
    }

    /**
     * The toast shows only when both validator flags are false. Setting the length flag afterwards
     * stops later calls from showing it again while that flag stays true.
     */
    private void checkAndShowPasswordNotSafeTips() {
        if (!PasswordValidator.passwordLengthCheckEnabled && !PasswordValidator.passwordCheckEnabled) {
            HelloToast.showResToastAt(R.string.b7v, 1);
            PasswordValidator.passwordLengthCheckEnabled = true;
        }
    }

    /**
     * Adds five byte counts: two values read from Timestamps, the Nerv cache directory (0 when
     * there is no Nerv instance), and Fresco's main and small-image disk caches.
     */
    private String getCacheSize() {
        long fetchThumbnailCacheDirSize = Timestamps.startTimeMs;
        long fetchRecentTagsCacheDirSize = Timestamps.elapsedMs;
        Nerv nerv = Nerv.instance();
        long cacheDirSize = nerv == null ? 0L : nerv.getCacheDirSize();
        long size = ImagePipelineFactory.getInstance().getMainFileCache().getSize();
        long totalSize = ImagePipelineFactory.getInstance().getSmallImageFileCache().getSize() + size + fetchThumbnailCacheDirSize + fetchRecentTagsCacheDirSize + cacheDirSize;
        // Integer division drops the remainder: 1,572,864 bytes gives "1MB", and any positive
        // total under 1,048,576 bytes gives "0MB", the same as an empty or negative total.
        return totalSize <= 0L ? "0MB" : (totalSize / 1024L / 1024L) + "MB";
    }

    /**
     * Opens the shared container activity. The enum travels as an extra under
     * "type_fragment_container" and tells that activity which page to host. It does nothing for a
     * null enum or a missing or finishing activity.
     */
    private void goToNextPage(FragmentContainerActivity.FragmentEnum fragmentEnum) {
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing() || fragmentEnum == null) {
            return;
        }
        Intent intent = new Intent(getActivity(), FragmentContainerActivity.class);
        intent.putExtra("type_fragment_container", fragmentEnum);
        activity.startActivity(intent);
    }

    private void goToUpdatePassWord(int userFlag) {
        Intent intent = new Intent(getActivity(), UpdatePasswordActivity.class);
        // Only the 2 bit of the flag is passed on: a flag of 3 sends 2, and a flag of 1 sends 0.
        intent.putExtra("update_type", userFlag & 2);
        intent.putExtra("page_from", "1");
        if (getActivity() != null) {
            getActivity().startActivity(intent);
        }
    }

    /**
     * Uses the same lock as showCheckProcess. It resets progress after dismissing and always
     * clears the field, so the next show builds a new dialog. The dialog's own cancel listener
     * also calls this.
     */
    private synchronized void hideCheckProcess() {
        LoadingDialog loadingDialog = this.mCheckProgressDlg;
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                this.mCheckProgressDlg.dismiss();
                this.mCheckProgressDlg.setProgress(0);
            }
            this.mCheckProgressDlg = null;
        }
    }

    /**
     * The same teardown as hideCheckProcess, for the cache dialog, without synchronization.
     */
    private void hideClearCacheProcess() {
        LoadingDialog loadingDialog = this.mClearCacheProgressDlg;
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                this.mClearCacheProgressDlg.dismiss();
                this.mClearCacheProgressDlg.setProgress(0);
            }
            this.mClearCacheProgressDlg = null;
        }
    }

    /**
     * The preference red star follows the stored hangingGuideNeedRedStar flag.
     * refreshHangingRoomRedStar changes it later.
     */
    private void initData() {
        updateTestServerButton();
        this.mIvPreferenceRedStar.setVisibility(Preferences.appPermission.hangingGuideNeedRedStar.get() ? View.VISIBLE : View.GONE);
    }

    /**
     * Every registered row sends its click to onClick, which branches on the view id.
     */
    private void initListener(View view) {
        this.mDebugToolRl.setOnClickListener(this);
        view.findViewById(R.id.logout).setOnClickListener(this);
        view.findViewById(R.id.switch_account).setOnClickListener(this);
        this.mTvMessageNotification.setOnClickListener(this);
        view.findViewById(R.id.rl_clear_cache).setOnClickListener(this);
        view.findViewById(R.id.tv_privacy).setOnClickListener(this);
        this.mRlPreference.setOnClickListener(this);
        view.findViewById(R.id.rl_about).setOnClickListener(this);
        view.findViewById(R.id.tv_personal_info_list).setOnClickListener(this);
        view.findViewById(R.id.tv_share_with_third_party).setOnClickListener(this);
        view.findViewById(R.id.tv_terms_of_agreement).setOnClickListener(this);
        view.findViewById(R.id.tv_voice_changer_delay_setting).setOnClickListener(this);
    }

    /**
     * The observers are bound to getViewLifecycleOwner(). The view models must already exist,
     * which onCreate ensures. The stateLiveData observer also receives the delay value that
     * onCreate seeded.
     */
    private void initObserver() {
        AppUtils2.observeAlive(this.logoutViewModel.isLoggingOut, getViewLifecycleOwner(), new ProgressToggleAction(this));
        AppUtils2.observeAlive(this.logoutViewModel.backToLoginPageLD, getViewLifecycleOwner(), new LogoutAction(this));
        AppUtils2.observeAlive(this.logoutViewModel.backToMainPageLD, getViewLifecycleOwner(), new MainActivityNavAction(this));
        AppUtils2.observeAlive(this.settingViewModel.stateLiveData, getViewLifecycleOwner(), new HuanjuSettingSelectAction(this));
    }

    /**
     * Must run first in onCreateView, because initData, initListener, adjustTouristMode and the
     * observers all use the fields assigned here. The cache label is computed once, when the view
     * is built.
     */
    private void initView(View view) {
        TextView textView = (TextView) view.findViewById(R.id.tv_clear_cache);
        this.mTvClearCache = textView;
        textView.setText(getCacheSize());
        this.mDebugToolRl = view.findViewById(R.id.rl_debug_tool);
        this.mTvDebugInfo = (TextView) view.findViewById(R.id.tv_debug_info);
        this.mTestSplitter = view.findViewById(R.id.view_test_server_splitter);
        this.mTvVersion = (TextView) view.findViewById(R.id.tv_about);
        this.mIvRedStar = view.findViewById(R.id.iv_red_star);
        this.mIvPreferenceRedStar = (ImageView) view.findViewById(R.id.iv_preference_red_star);
        this.mTvMessageNotification = (TextView) view.findViewById(R.id.tv_message_notification);
        this.mDividingLineMessageNotification = view.findViewById(R.id.dividing_line_message_notification);
        this.mDividingLinePrivacy = view.findViewById(R.id.dividing_line_privacy);
        this.mRlPreference = view.findViewById(R.id.rl_preference);
        this.mSwitchAccountLayout = view.findViewById(R.id.switch_account_layout);
        this.mLogoutLayout = view.findViewById(R.id.logout_layout);
        this.mLLSocialInfo = (LinearLayout) view.findViewById(R.id.setting_social_ll);
        this.mContainerVoiceChangerDelaySetting = view.findViewById(R.id.container_voice_changer_delay_setting);
        this.mTvVoiceChangerDelayDime = (TextView) view.findViewById(R.id.tv_voice_changer_delay_time);
        // The same visibility rule as eventGetVoiceFilterSocialSwitch: a true filterSocialSwitch
        // hides the social row.
        if (Preferences.cachePrefs.filterSocialSwitch.get()) {
            this.mLLSocialInfo.setVisibility(View.GONE);
        } else {
            this.mLLSocialInfo.setVisibility(View.VISIBLE);
        }
        this.mContainerVoiceChangerDelaySetting.setVisibility(View.VISIBLE);
    }

    /**
     * When this is true, onClick skips the password-flag query and goes straight to the dialog
     * form without a link.
     */
    private boolean isThirdPartyLogin() {
        return RennoRexUtils.isRemoteReady();
    }

    private void onLogout(int userFlag) {
        int flagBit;
        // With no context, no dialog is shown and no stat is reported.
        if (getContext() == null) {
            return;
        }
        // Bit 2 of the user flag picks the dialog form. With the bit set (for example 2 or 3), flagBit
        // is 1: the message is the bqe one and no link row is shown. With the bit clear (for
        // example 0 or 1), flagBit is 0: the bqf message plus a link that gets the original userFlag.
        if ((userFlag & 2) == 2) {
            flagBit = 1;
        } else {
            flagBit = 0;
        }
        CommonDialogV3.Builder builder = new CommonDialogV3.Builder();
        builder.title = getString(R.string.bqj);
        builder.message = getString(flagBit != 0 ? R.string.bqe : R.string.bqf);
        builder.positiveText = getString(R.string.bqh);
        if (flagBit == 0) {
            builder.link = getString(R.string.bqg);
            builder.onLink = new HuanjuSettingIndexAction(this, userFlag);
        }
        builder.negativeText = getString(R.string.bqi);
        // Back can dismiss the dialog, which runs SettingCancelListener, but a touch outside
        // cannot. No positive action is set here.
        builder.cancelable = true;
        builder.canceledOnTouchOutside = false;
        builder.onNegative = new HuanjuSettingRefreshAction(this);
        builder.onCancelListener = SettingCancelListener.instance;
        getContext().showAlert(builder);
        // flagBit ^ 1 flips 0 and 1, so the reported value is 1 when the link form was shown and 0 when
        // it was not.
        SettingStatReport.SETTING_ACTION_11.new StatParams(null, null, Integer.valueOf(flagBit ^ 1), null, null, null, null, null, null, null, null).report();
    }

    /**
     * Opens the help page at the address resolved through ServerConfigHelper, then reports event
     * 0100063 with this page's id.
     */
    private void performUserGuideBtn() {
        String title = getString(R.string.bs2);
        WebPageLauncher.openWebPage(getContext(), ServerConfigHelper.resolveUrl("https://help.example/help/help.html"), title, false, true, 128, R.drawable.b7_);
        StatisManager.instance.reportEvent("0100063", PageNameRegistry.buildReportParams(getPageId(), HuanjuSettingFragment.class, "UserGuidWebFragment", null));
    }

    /**
     * Shows the check dialog with an empty message, then requests the user's attribute flag. Each
     * callback returns early if the fragment is detached or has no activity; in that case the
     * caller's callback is never invoked. Otherwise the dialog is hidden before the result is
     * forwarded.
     */
    private void reqIsSetPassWord(RequestUICallback<GetUserAttribFlagRsp> requestUICallback) {
        showCheckProcess(false);
        RennoRexHelperKt.requestUserAttribFlag(new RequestUICallback<GetUserAttribFlagRsp>() {
            @Override
            public void onUITimeout() {
                if (HuanjuSettingFragment.this.isDetach() || HuanjuSettingFragment.this.getActivity() == null) {
                    return;
                }
                HuanjuSettingFragment.this.hideCheckProcess();
                requestUICallback.onUITimeout();
            }

            @Override
            public void onUIResponse(GetUserAttribFlagRsp getUserAttribFlagRsp) {
                if (HuanjuSettingFragment.this.isDetach() || HuanjuSettingFragment.this.getActivity() == null) {
                    return;
                }
                HuanjuSettingFragment.this.hideCheckProcess();
                requestUICallback.onUIResponse(getUserAttribFlagRsp);
            }
        });
    }

    /**
     * Returns early if a dialog is already held. Back can cancel the dialog but an outside touch
     * cannot. The cancel listener clears it through hideCheckProcess only while the fragment is
     * added and its activity is not finishing, and it logs in either case.
     */
    private synchronized void showCheckProcess(boolean showMessage) {
        if (this.mCheckProgressDlg != null) {
            return;
        }
        this.mCheckProgressDlg = new LoadingDialog(getActivity());
        this.mCheckProgressDlg.setCancelable(true);
        this.mCheckProgressDlg.setCanceledOnTouchOutside(false);
        this.mCheckProgressDlg.setOnCancelListener(dialog -> {
            if (isAdded() && !getActivity().isFinishing()) {
                hideCheckProcess();
            }
            Logger.log(TAG, "setOnCancelListener");
        });
        this.mCheckProgressDlg.setMessage(showMessage ? getText(R.string.bqc) : "");
        this.mCheckProgressDlg.show();
    }

    /**
     * Confirms before clearing. The positive button runs HuanjuSettingSyncAction, and the other
     * positional arguments are passed to CommonDialogV3 as they stand.
     */
    private void showClearCacheDialog() {
        String title = getString(R.string.qb);
        String message = getString(R.string.qa);
        String positiveText = getString(R.string.qc);
        String negativeText = getString(R.string.q_);
        CommonDialogV3.Companion.newInstance(title, message, 17, positiveText, new HuanjuSettingSyncAction(this), true, negativeText, null, false, null, false, null, null, null, false, null, true, null, true, SettingDismissListener.instance, true).show(getFragmentManager());
    }

    /**
     * Unlike the check dialog, this one cannot be cancelled and has no cancel listener, so only
     * hideClearCacheProcess removes it.
     */
    private void showClearCacheProgress() {
        if (this.mClearCacheProgressDlg != null) {
            return;
        }
        this.mClearCacheProgressDlg = new LoadingDialog(getActivity());
        this.mClearCacheProgressDlg.setCancelable(false);
        this.mClearCacheProgressDlg.setCanceledOnTouchOutside(false);
        this.mClearCacheProgressDlg.setMessage(getText(R.string.bqb));
        this.mClearCacheProgressDlg.show();
    }

    private void showVoiceChangerDelaySettingFragment() {
        // Looking up the tag prevents a second copy when the row is tapped again, or when both the
        // argument and a tap ask for the dialog.
        if (getChildFragmentManager().findFragmentByTag("VoiceChangerDelaySettingFragment") == null) {
            new VoiceChangerDelaySettingFragment().show(getChildFragmentManager(), "VoiceChangerDelaySettingFragment");
        }
    }

    private void updateVersionShow() {
        // With version name 1.2.3 and code 45, for example, the label reads "1.2.3(45)".
        String versionText = AppVersion2.getVersionName() + "(" + AppVersion2.getVersionCode() + ")";
        this.mTvVersion.setText(versionText);
        this.mCurVersionCode = AppVersion2.getVersionCode();
        // The red star shows only when the stored server version is higher than the current one.
        // The default of 0 leaves it hidden when nothing is stored.
        if (AppUtils.getSharedPreferences(getActivity(), "CLIENT_VERSION_CHRECK", 0).getInt("LATEST_VERSION_ON_SERVER", 0) > this.mCurVersionCode) {
            this.mIvRedStar.setVisibility(View.VISIBLE);
        } else {
            this.mIvRedStar.setVisibility(View.GONE);
        }
    }

    /**
     * A delay of 0 shows the fixed c8a text, and any other value is formatted into c8g. Returns
     * null in place of Unit for the Kotlin caller.
     */
    public Unit updateVoiceChangerDelay(Integer num) {
        if (num.intValue() == 0) {
            this.mTvVoiceChangerDelayDime.setText(AppUtils2.getString2(R.string.c8a));
        } else {
            this.mTvVoiceChangerDelayDime.setText(AppUtils2.getFormattedString(R.string.c8g, num));
        }
        return null;
    }

    /**
     * Reports SETTING_ACTION_12 with value 2. switchToLogin reports value 1, which tells the two
     * dialog choices apart.
     */
    public Unit onUpdatePasswordRequested(int num) {
        goToUpdatePassWord(num);
        SettingStatReport.SETTING_ACTION_12.new StatParams(null, Integer.valueOf(2)).report();
        return null;
    }

    /**
     * Applies the rule from initView again, so a change to the switch takes effect while the page
     * is open.
     */
    @Override
    public void eventGetVoiceFilterSocialSwitch() {
        if (Preferences.cachePrefs.filterSocialSwitch.get()) {
            this.mLLSocialInfo.setVisibility(View.GONE);
        } else {
            this.mLLSocialInfo.setVisibility(View.VISIBLE);
        }
    }

    public Unit switchToLogin() {
        // Starts logout through the view model with argument 1. The observers from initObserver
        // then handle the progress and the navigation that follow.
        this.logoutViewModel.logout(1);
        StatisManager.instance.reportEvent("0100066", PageNameRegistry.buildReportParams(getPageId(), HuanjuSettingFragment.class, "Login", null));
        SettingStatReport.SETTING_ACTION_12.new StatParams(null, Integer.valueOf(1)).report();
        return null;
    }

    /**
     * Shows the progress dialog and cancels any pending post of the shared task before reposting
     * it, so at most one is queued. The label is set to "0MB" and the dialog hidden in this same
     * call, without waiting for the task to run.
     */
    public Unit onClearCacheFinished() {
        showClearCacheProgress();
        // the cache is cleared in the background, 100 ms later
        getOtherHandler().removeCallbacks(this.mClearCacheTask);
        getOtherHandler().postDelayed(this.mClearCacheTask, 100L);
        this.mTvClearCache.setText("0MB");
        hideClearCacheProcess();
        HelloToast.showResToastAt(R.string.c01, 0);
        SettingStatReport.SETTING_ACTION_8.new StatParams(null, Integer.valueOf(1)).report();
        return null;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.logout:
                // A third-party login or an offline device uses flag 2, so the dialog shows the
                // form without a link and no server request is made.
                if (isThirdPartyLogin()) {
                    onLogout(2);
                    return;
                }
                AppState.getContext();
                if (!NetworkUtils2.isNetworkAvailable()) {
                    onLogout(2);
                    return;
                } else {
                    // A timeout or a null response also falls back to flag 2. Only a real response
                    // can produce the link form, and only when its flag has the 2 bit clear.
                    reqIsSetPassWord(new RequestUICallback<GetUserAttribFlagRsp>() {
                        @Override
                        public void onUITimeout() {
                            onLogout(2);
                        }

                        @Override
                        public void onUIResponse(GetUserAttribFlagRsp getUserAttribFlagRsp) {
                            int userFlag;
                            if (getUserAttribFlagRsp == null) {
                                userFlag = 2;
                            } else {
                                userFlag = getUserAttribFlagRsp.userFlag;
                            }
                            onLogout(userFlag);
                        }
                    });
                    return;
                }
            case R.id.rl_about:
                goToNextPage(FragmentContainerActivity.FragmentEnum.SETTINGS_ABOUT);
                return;
            case R.id.rl_clear_cache:
                showClearCacheDialog();
                return;
            case R.id.rl_preference:
                goToNextPage(FragmentContainerActivity.FragmentEnum.PREFERENCE_SETTINGS);
                SettingStatReport.SETTING_ACTION_16.new StatParams().report();
                return;
            case R.id.switch_account:
                SwitchAccountActivity.navigate(requireActivity());
                return;
            case R.id.tv_message_notification:
                goToNextPage(FragmentContainerActivity.FragmentEnum.MESSAGE_NOTIFICATION);
                SettingStatReport.SETTING_ACTION_3.new StatParams().report();
                return;
            case R.id.tv_personal_info_list:
                WebPageLauncher.openWebPage(getActivity(), WebUrlConfig.PERSONAL_INFO_LIST_URL, getString(R.string.br8), false, R.drawable.b7_);
                return;
            case R.id.tv_privacy:
                goToNextPage(FragmentContainerActivity.FragmentEnum.PRIVACY_SETTINGS);
                SettingStatReport.SETTING_ACTION_19.new StatParams().report();
                return;
            case R.id.tv_share_with_third_party:
                WebPageLauncher.openWebPage(getActivity(), "https://h5-static.example/live/app/app-46682/index.html?type=110&name=013", getString(R.string.brg), false, R.drawable.b7_);
                return;
            case R.id.tv_terms_of_agreement:
                WebPageLauncher.openWebPage(getActivity(), WebUrlConfig.TERMS_OF_AGREEMENT_URL, getString(R.string.bs0), false, R.drawable.b7_);
                SettingStatReport.SETTING_ACTION_10.new StatParams().report();
                return;
            case R.id.tv_voice_changer_delay_setting:
                showVoiceChangerDelaySettingFragment();
                return;
            default:
                return;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Registers for EventCenter events such as the social-switch and red-star callbacks;
        // onDestroy removes the registration. The view models are scoped to this fragment, so they
        // keep their state across view recreation.
        EventCenter.addObserver(this);
        this.logoutViewModel = ViewModelProviders.of(this).get(UserLogoutViewModel.class);
        this.settingViewModel = ViewModelProviders.of(this).get(ObservableViewModel.class);
        // Seeds the state with the stored voice config before any view exists.
        // HuanjuSettingSelectAction (updateVoiceChangerDelay) then receives it once initObserver runs.
        this.settingViewModel.setLiveDataValue(
                this.settingViewModel.stateLiveData,
                Preferences.cachePrefs.playRecordDelay.get()
        );
        EventCenter.addObserver(this.settingViewModel);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The init calls run in a fixed order: initView first, because the others read the fields
        // it sets.
        getActivity().setTitle(R.string.btr);
        View inflate = layoutInflater.inflate(R.layout.uz, viewGroup, false);
        initView(inflate);
        initData();
        initListener(inflate);
        initObserver();
        SettingStatReport.SETTING_ACTION_1.new StatParams().report();
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The flag defaults to false when the key is missing, so a plain open does not show
            // the dialog.
            if (arguments.getBoolean(SHOW_DELAYED_PLAYBACK_SETTING_DIALOG, false)) {
                showVoiceChangerDelaySettingFragment();
            }
        }
        return inflate;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventCenter.removeObserver(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed on every resume, so a newer server version stored in the meantime shows the
        // red star on return.
        updateVersionShow();
        ViewPageTracker.getInstance().markViewPage("T3039");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Runs after onCreateView has returned the view, so the fields adjustTouristMode touches
        // are already set.
        checkAndShowPasswordNotSafeTips();
        adjustTouristMode();
    }

    @Override
    public void onYYCreate() {
        super.onYYCreate();
        // "input_method" is the input method service name. Flag 2 is
        // InputMethodManager.HIDE_NOT_ALWAYS, and nothing happens when no view has focus or the
        // focused view has no window token.
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService("input_method");
        View currentFocus = getActivity().getCurrentFocus();
        if (currentFocus != null) {
            IBinder windowToken = currentFocus.getWindowToken();
            if (windowToken != null) {
                inputMethodManager.hideSoftInputFromWindow(windowToken, 2);
            }
        }
    }

    private void updateTestServerButton() {
    }

    @Override
    public void refreshHangingRoomRedStar(boolean show) {
        // The null check covers a call that arrives before initView has assigned the field.
        ImageView imageView = this.mIvPreferenceRedStar;
        if (imageView != null) {
            imageView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }
}
