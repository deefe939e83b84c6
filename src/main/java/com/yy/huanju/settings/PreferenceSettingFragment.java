/*
 * Builds the preference settings screen and keeps each toggle's look in step with where its value
 * is stored: shared preferences, preference holders, the local switch manager, system battery
 * state or the user manager service. Each toggle is painted with ag_ when on and ag9 when off.
 * Every tap goes to the single onClick, which flips local values directly. The two server-backed
 * switches keyed 19 and 20 go through SwitchPresenter, which calls back into the SwitchCallback
 * methods to repaint the button registered for that key. The noble switch is read from
 * UserLevelCache in onYYCreate and written through IAppUserManager. Views must be bound before
 * initData and initListener use them, and onYYCreate dereferences the presenter that initData
 * creates.
 */
package com.yy.huanju.settings;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.PowerManager;
import android.os.RemoteException;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.Unit;

import com.yy.huanju.torveVia.floatwindow.AnonymousFloatWindowManager;
import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.commonView.BaseFragment;
import com.yy.huanju.config.HelloAppConfig;
import com.yy.huanju.config.HelloAppConfigSettings;
import com.yy.huanju.person.view.VipCardTipDialog;
import com.yy.huanju.settings.commonswitch.SwitchPresenter;
import com.yy.huanju.settings.hangingroom.HangingRoomSettingGuideDialog;
import com.yy.huanju.settings.hangingroom.HangingRoomSettingStatReport;
import com.yy.huanju.settings.utils.SettingStatReport;
import com.yy.huanju.settings.view.SocialIntimacyTipDialog;
import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import app.util.CommonUtils;
import app.AppUtils;
import app.avatarbox.loader.AvatarCache;
import app.avatarbox.loader.UserLevelCache;
import q.y.a.eventcenter.EventCenter;
import app.helper.FloatWindowManager;
import app.logging.Logger;
import app.compat.guide.BatteryWhitelistHelper;
import app.pref.Preferences;
import app.pref.Preferences.ContactInfoPrefHolder;
import app.pref.Preferences.StatPrefHolder;
import app.settings.hangingroom.HangingRoomRedStarListener;
import app.settings.switches.SettingSwitchManager;
import app.settings.switches.SwitchCallback;
import app.callbacks.FollowEventDispatcher;
import app.callbacks.ProgressCallbackStub;
import app.callbacks.RennoRexUtils;
import app.notification2.IntResultListener;
import app.notification2.NotifyUtil;
import solrilin.ServerConfigHelper;
import app.login.YYGlobals;
import app.userinfo.aidl.IAppUserManager;
import app.buddy.remark.GetUserLevelInfoRes;
import app.settings.SettingsProvider;
import app.web.WebPageLauncher;
import platform.sdk.common.AppInfo;
import app.core.AppState;
import app.apm.util.AppUtils2;
import app.livestats.StatisManager;

/**
 * Acts as the click listener for every toggle and info icon, and as the SwitchCallback that
 * SwitchPresenter reports into.
 */
public class PreferenceSettingFragment extends BaseFragment implements View.OnClickListener, SwitchCallback {
    private static final String TAG = "PreferenceSettingFragment";
    private Button mFloatWindow;
    private Button mBtnNoble;
    private ImageView mDarkMode;
    private Button btnGuardPriority;
    private Button btnSocialIntimacy;
    private LinearLayout mDarkItem;
    private View mRlNoble;
    private Button mBtnHangingRoomSettingGuide;
    private TextView mTvHandingRoomGuideLink;
    private View mHangingRoomDividerView;
    private ImageView mHangingRoomSettingGuideRedStar;
    private Button mBtnBatteryWhitelistSettingGuide;
    private View mBatteryWhitelistDividerView;
    /**
     * Local copy of the noble switch. It is set from the loaded user level (isOpenLv 0 means on)
     * and flipped only when the service answers 1.
     */
    private boolean mNobleSwitch;
    /**
     * The "setting_pref" store opened in initData. onClick and performFloatWindowBtn use it for
     * the "float_window" key.
     */
    private SharedPreferences mSharedPreferences;
    private RelativeLayout mRlBatteryWhitelistSettingGuide;
    private RelativeLayout mRlHangingRoomSettingGuide;
    /**
     * Maps a switch key to the button it paints, so presenter callbacks for keys not put here are
     * ignored.
     */
    private Map<Byte, Button> mSwitchBtnRegister = new HashMap();
    private SwitchPresenter mSwitchPresenter;
    /**
     * Cached so that btnHangingValroTecOn clears the stored red star and publishes the refresh
     * only while the star is still showing.
     */
    private boolean mIsHangingRoomSettingGuideNeedDisplayRedStar;
    private Button mBtnLockScreenShow;

    /**
     * Binds the widgets and registers the guard priority and social intimacy buttons under keys 19
     * and 20. The social intimacy row is visible only when the config's sweetness status equals 1.
     * Any other value hides it.
     */
    private void initView(View view) {

        mFloatWindow = (Button) view.findViewById(R.id.btn_float_window);
        mRlNoble = view.findViewById(R.id.rl_noble);
        mBtnNoble = (Button) view.findViewById(R.id.btn_noble);
        mDarkMode = (ImageView) view.findViewById(R.id.btn_dark);
        mDarkItem = (LinearLayout) view.findViewById(R.id.dark_item);
        btnGuardPriority = (Button) view.findViewById(R.id.btn_guard_priority);
        btnSocialIntimacy = (Button) view.findViewById(R.id.btn_social_intimacy);
        // These helpers set fields that initData and initListener use later, such as the hanging
        // room button and the battery whitelist row, so they must run here first.
        initFloatWindowTextView(view);
        initAllowInRoomBackgroundItem(view);
        mSwitchBtnRegister.put((byte) 19, btnGuardPriority);
        mSwitchBtnRegister.put((byte) 20, btnSocialIntimacy);

        //锁屏设置
        mBtnLockScreenShow = view.findViewById(R.id.btn_lock_screen_show);

        RelativeLayout rlSocialIntimacy = view.findViewById(R.id.rl_social_intimacy);
        // Example: a sweetness status of 0 or 2 gives isSweetnessFunctionOpen false, and the row
        // is set to GONE.
        HelloAppConfigSettings config = SettingsProvider.get(HelloAppConfigSettings.class);
        boolean isSweetnessFunctionOpen = config.getSweetnessFunctionOpenStatus() == 1;
        if (isSweetnessFunctionOpen) {
            rlSocialIntimacy.setVisibility(View.VISIBLE);
        } else {
            rlSocialIntimacy.setVisibility(View.GONE);
        }
    }


    /**
     * Sets the float window label. When "module_enable_float_window" in the "userinfo" preferences
     * is true (absent reads as false), the guide text is appended as a clickable, 12sp, colored
     * part. Otherwise only the plain label is shown.
     */
    private void initFloatWindowTextView(View view) {
        SharedPreferences sharedPreferences =
                AppUtils.getSharedPreferences(getContext(), "userinfo", Context.MODE_PRIVATE);
        boolean isEnableFloatBall = sharedPreferences.getBoolean("module_enable_float_window", false);

        if (isEnableFloatBall) {
            TextView tvFloatWindow = (TextView) view.findViewById(R.id.tv_float_window);
            String floatWindowText = getString(R.string.bqo);
            String floatWindowGuideText = getString(R.string.bq4);
            SpannableStringBuilder sb =
                    new SpannableStringBuilder(CommonUtils.concat(floatWindowText, "", floatWindowGuideText));
            // All three spans below share one range, from one past the end of the leading label to
            // the end of the builder, so the click, size and color apply to the same guide part.
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(AppUtils2.getColor(R.color.m4));
            // set clickable span
            sb.setSpan(new ClickableSpan() {
                // call when clicked
                @Override
                public void onClick(View v) {
                    // A tap on the guide part opens the float window guide web page.
                    performFloatWindowGuideBtn();
                }
            }, floatWindowText.length() + 1, sb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // set text size
            sb.setSpan(new AbsoluteSizeSpan(12, true), floatWindowText.length() + 1, sb.length(),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            // set text color
            sb.setSpan(foregroundColorSpan, floatWindowText.length() + 1, sb.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // set span clickable
            tvFloatWindow.setMovementMethod(LinkMovementMethod.getInstance());
            // set text view content
            tvFloatWindow.setText(sb);
        } else {
            // Without the module flag, no spans or movement method are set, so the label is not
            // clickable.
            TextView tvFloatWindow = (TextView) view.findViewById(R.id.tv_float_window);
            String floatWindowText = getString(R.string.bqo);
            tvFloatWindow.setText(floatWindowText);
        }
    }

    /**
     * Binds the hanging room and battery whitelist rows. When the helper reports that the hanging
     * room setting is unsupported, that row and its divider are hidden, and
     * checkIsDisPlayBatteryWhitelistEntry decides whether the battery whitelist entry appears
     * instead. When it is supported, the battery row keeps its layout visibility.
     */
    private void initAllowInRoomBackgroundItem(View view) {
        mBtnHangingRoomSettingGuide = (Button) view.findViewById(R.id.btn_hanging_room);
        mHangingRoomSettingGuideRedStar = (ImageView) view.findViewById(R.id.iv_hanging_room_red_star);
        mTvHandingRoomGuideLink = (TextView) view.findViewById(R.id.tv_handing_room_guide_link);
        // setFlags replaces every paint flag, which also clears anti-aliasing, so anti-aliasing is
        // switched back on in the next line.
        mTvHandingRoomGuideLink.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mTvHandingRoomGuideLink.getPaint().setAntiAlias(true);
        mHangingRoomDividerView = view.findViewById(R.id.hanging_room_divider_view);
        mRlHangingRoomSettingGuide = (RelativeLayout) view.findViewById(R.id.rl_hanging_room_setting_guide);
        mBatteryWhitelistDividerView = (View) view
                .findViewById(R.id.non_main_stream_vendor_battery_whitelist_divider_view);
        mRlBatteryWhitelistSettingGuide = (RelativeLayout) view
                .findViewById(R.id.rl_non_main_stream_vendor_battery_whitelist);
        mBtnBatteryWhitelistSettingGuide = (Button) view.findViewById(R.id.btn_battery_whitelist);

        if (!BatteryWhitelistHelper.getInstance().isHangingRoomSettingSupported()) {
            mRlHangingRoomSettingGuide.setVisibility(View.GONE);
            mHangingRoomDividerView.setVisibility(View.GONE);
            checkIsDisPlayBatteryWhitelistEntry();
        }
    }

    /**
     * Routes every toggle, link and info icon to onClick. mSharedPreferences and the presenter
     * already exist by the time these run, because onCreateView calls initData first.
     */
    private void initListener(View view) {
        mFloatWindow.setOnClickListener(this);
        mBtnNoble.setOnClickListener(this);
        mDarkMode.setOnClickListener(this);
        btnGuardPriority.setOnClickListener(this);
        btnSocialIntimacy.setOnClickListener(this);
        mBtnHangingRoomSettingGuide.setOnClickListener(this);
        mTvHandingRoomGuideLink.setOnClickListener(this);
        mRlBatteryWhitelistSettingGuide.setOnClickListener(this);
        mBtnBatteryWhitelistSettingGuide.setOnClickListener(this);

        view.findViewById(R.id.iv_guard_priority).setOnClickListener(this);

        view.findViewById(R.id.iv_social_intimacy).setOnClickListener(this);

        //锁屏设置
        mBtnLockScreenShow.setOnClickListener(this);


        // The lock screen info icon is hidden when the helper does not support permission tips. A
        // GONE view receives no taps, so its listener below then has no effect.
        if (!BatteryWhitelistHelper.getInstance().supportLockScreenPermissionTips()) {
            View ivLockScreenVip = view.findViewById(R.id.iv_lock_screen_show);
            ivLockScreenVip.setVisibility(View.GONE);
        }

        View ivLockScreenVip = view.findViewById(R.id.iv_lock_screen_show);
        ivLockScreenVip.setOnClickListener(this);
    }

    /**
     * Loads the stored state of each toggle and paints it. This must run after initView, because
     * every write here targets a bound view.
     */
    private void initData() {
        // Mode 4 is Context.MODE_MULTI_PROCESS. The same file backs the float window toggle in
        // onClick.
        mSharedPreferences = AppUtils.getSharedPreferences(getActivity(), "setting_pref", 4);
        // Must follow the line above, because performFloatWindowBtn reads mSharedPreferences.
        performFloatWindowBtn();
        mSwitchPresenter = new SwitchPresenter(this, getPageId());
        boolean backgroundSelected = Preferences.appStatus.isDarkMode.getValue();
        mDarkMode.setSelected(backgroundSelected);
        // Uses the locally stored values, defaulting to off, for the first paint. The server
        // values fetched in onYYCreate arrive later through onSwitchReturn and repaint the
        // buttons.
        boolean isShockIn19SwitchOn = SettingSwitchManager.isSwitchOn((byte) 19, false);
        int guardPriorityBg = isShockIn19SwitchOn ? R.drawable.ag_ : R.drawable.ag9;
        btnGuardPriority.setBackgroundResource(guardPriorityBg);

        boolean isShockIn20SwitchOn = SettingSwitchManager.isSwitchOn((byte) 20, false);
        int socialIntimacyBg = isShockIn20SwitchOn ? R.drawable.ag_ : R.drawable.ag9;
        btnSocialIntimacy.setBackgroundResource(socialIntimacyBg);

        // The effective hanging room state is false when the feature is unsupported. Without sleep
        // mode it is HangingRoomSetting alone. With sleep mode both flags must be true:
        // SleepModeSetting false with HangingRoomSetting true gives off. onClick and
        // btnHangingValroTecOn compute it the same way.
        boolean isHangingValroTecOn = false;
        if (BatteryWhitelistHelper.getInstance().isHangingRoomSettingSupported()) {
            if (!BatteryWhitelistHelper.getInstance().hasSleepModeSetting()) {
                isHangingValroTecOn = StatPrefHolder.HangingRoomSetting.getValue();
            } else {
                isHangingValroTecOn = StatPrefHolder.SleepModeSetting.getValue() &&
                        StatPrefHolder.HangingRoomSetting.getValue();
            }
        }
        updateHangingRoomSettingGuideStatus(isHangingValroTecOn);
        // The red star shows only while the stored hangingRoomRedStar flag is true.
        mIsHangingRoomSettingGuideNeedDisplayRedStar = StatPrefHolder.hangingRoomRedStar.getValue();
        mHangingRoomSettingGuideRedStar.setVisibility(mIsHangingRoomSettingGuideNeedDisplayRedStar ? View.VISIBLE : View.GONE);

        //锁屏设置
        initLockScreenBtn();


    }

    /**
     * Paints the lock screen toggle from the stored isLockScreenShowStatusOpen value.
     */
    private void initLockScreenBtn() {
        boolean isOn = Preferences.appStatus.isLockScreenShowStatusOpen.getValue();
        mBtnLockScreenShow.setBackgroundResource(isOn ? R.drawable.ag_ : R.drawable.ag9);
    }

    /**
     * Shows the helper's lock screen permission dialog. On Android 10 and later, it also posts a
     * high-importance notification once, tracked by hasSentLockScreenNotifyForDisplay.
     */
    private void showLockScreenPermissionTipsDialog() {
        BatteryWhitelistHelper.getInstance().showLockScreenPermissionDialog(getContext(), getFragmentManager());
        final BaseActivity context = getContext();
        // NotificationChannel needs API 26. The Q check is above that level, so the channel calls
        // below are available.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && context != null) {
            boolean hasBeenNotified = Preferences.appStatus.hasSentLockScreenNotifyForDisplay.getValue();
            CommonUtils.logWithBoolean("send lock screen notify hasBeenSendLockScreenNotifyForDisplay : ", hasBeenNotified, "LockScreenManager");
            if (!hasBeenNotified) {
                NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                if (manager != null) {
                    String notifyTitle = AppUtils2.getString(R.string.ama);
                    String desc = AppUtils2.getString(R.string.amq);
                    String id = context.getString(R.string.j7);
                    // Creating a channel whose id already exists does not change its importance;
                    // only the name and description are updated.
                    NotificationChannel channel = new NotificationChannel(id,
                            notifyTitle,
                            NotificationManager.IMPORTANCE_HIGH
                    );
                    channel.setDescription(desc);

                    manager.createNotificationChannel(channel);
                    // The same id is cancelled and then reused, so at most one copy of this
                    // notification is shown.
                    manager.cancel(74561);
                    NotificationCompat.Builder lockMsgBuilder =
                            new NotificationCompat.Builder(context, id)
                                    .setSmallIcon(NotifyUtil.getSmallIcon(context))
                                    .setContentTitle(AppUtils2.getString(R.string.ama))
                                    .setContentText("")
                                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                                    .setAutoCancel(true)
                                    .setTimeoutAfter(500);

                    Notification lockMsgNotification = lockMsgBuilder.build();
                    manager.notify(74561, lockMsgNotification);

                }
                // The flag is set whether or not a NotificationManager was found, so a missing
                // manager is not retried later.
                Preferences.appStatus.hasSentLockScreenNotifyForDisplay.setValue(true);
            }
        }


    }

    /**
     * Shows the battery whitelist row only on Android 6 or later, on a vendor the helper does not
     * count as main-stream, and when the configured guide frequency is not 0. Example: a frequency
     * of 0 hides the row on any device. When shown, the switch is painted from the live system
     * state.
     */
    private void checkIsDisPlayBatteryWhitelistEntry() {
        int displayFrequencyType = HelloAppConfig.INSTANCE.getBatteryWhitelistGuideFrequency();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                !BatteryWhitelistHelper.getInstance().isMainStreamVendor() && displayFrequencyType != 0) {
            mBatteryWhitelistDividerView.setVisibility(View.VISIBLE);
            mRlBatteryWhitelistSettingGuide.setVisibility(View.VISIBLE);
            updateBatteryWhitelistSettingGuideStatus();
        } else {
            mBatteryWhitelistDividerView.setVisibility(View.GONE);
            mRlBatteryWhitelistSettingGuide.setVisibility(View.GONE);
        }
    }

    /**
     * Runs when the presenter reports that a switch was turned on. It paints the registered button
     * as on, stores the value locally for later reads, and may show a toast.
     */
    @Override
    public void onOpenSwitchSuccess(byte keyType) {
        Button b = (Button) mSwitchBtnRegister.get(keyType);
        if (b == null) {
            return;
        }

        b.setBackgroundResource(R.drawable.ag_);
        SettingSwitchManager.setSwitch(keyType, true);
        showToast(keyType);
    }

    /**
     * Only key 19 shows a toast. Opening and closing both show the same message, and key 20 shows
     * none.
     */
    public void showToast(byte keyType) {
        if (keyType == (byte) 19) {
            HelloToast.showResToastShort(R.string.af9);
        }
    }

    /**
     * Mirrors onOpenSwitchSuccess for a switch turned off.
     */
    @Override
    public void onCloseSwitchSuccess(byte keyType) {
        Button b = (Button) mSwitchBtnRegister.get(keyType);
        if (b == null) {
            return;
        }

        b.setBackgroundResource(R.drawable.ag9);
        SettingSwitchManager.setSwitch(keyType, false);
        showToast(keyType);
    }

    /**
     * Delivers the server's current value for a key, as fetched in onYYCreate. It repaints and
     * stores the value but shows no toast.
     */
    @Override
    public void onSwitchReturn(byte keyType, boolean switchValue) {
        Button b = (Button) mSwitchBtnRegister.get(keyType);
        if (b == null) {
            return;
        }

        b.setBackgroundResource(getSwitchBgRes(switchValue));
        SettingSwitchManager.setSwitch(keyType, switchValue);
    }

    /**
     * Maps a switch state to its drawable: true gives ag_, false gives ag9.
     */
    private int getSwitchBgRes(boolean isOn) {
        return isOn ? R.drawable.ag_ : R.drawable.ag9;
    }


    /**
     * Sets the activity title and inflates the layout. It then runs initView, initData and
     * initListener in that order, because data loading needs bound views and the click handlers
     * need the preferences and presenter that initData sets.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        getActivity().setTitle(R.string.bq1);
        View view = inflater.inflate(R.layout.wx, container, false);
        initView(view);
        initData();
        initListener(view);
        return view;
    }

    /**
     * Reads "float_window", which is true when absent, and pushes it into both float window
     * managers so their windows follow the setting. The button is then painted to match.
     */
    private void performFloatWindowBtn() {
        boolean on = mSharedPreferences.getBoolean("float_window", true);
        FloatWindowManager.getInstance(getContext()).floatWindowEnabled = on;
        AnonymousFloatWindowManager.getInstance().showFloatWindow = on;
        if (on) {
            mFloatWindow.setBackgroundResource(R.drawable.ag_);
        } else {
            mFloatWindow.setBackgroundResource(R.drawable.ag9);
        }
    }

    /**
     * Opens the float window guide as a titled web page, using the guide text as the page title.
     */
    private void performFloatWindowGuideBtn() {
        boolean isJustOpenOnce = false;
        boolean needShowTitle = true;
        String title = getString(R.string.bq4);
        WebPageLauncher.openWebPage(
                getContext(), ServerConfigHelper.resolveUrl(""), title,
                isJustOpenOnce, needShowTitle, 0x7F, R.drawable.b7_);
    }

    /**
     * Runs after the guide dialog finishes or the background permission callback fires. It rereads
     * the stored flags instead of assuming success, so the switch shows the real result. When the
     * switch is on, it clears the guide flag and, once, the red star, notifying
     * HangingRoomRedStarListener subscribers. It then reports a switch click stat.
     */
    private void btnHangingValroTecOn() {
        boolean isHangingRoomOn = false;
        if (BatteryWhitelistHelper.getInstance().isHangingRoomSettingSupported()) {
            if (!BatteryWhitelistHelper.getInstance().hasSleepModeSetting()) {
                isHangingRoomOn = StatPrefHolder.HangingRoomSetting.getValue();
            } else {
                isHangingRoomOn = StatPrefHolder.SleepModeSetting.getValue() &&
                        StatPrefHolder.HangingRoomSetting.getValue();
            }
        }
        updateHangingRoomSettingGuideStatus(isHangingRoomOn);
        if (isHangingRoomOn) {
            StatPrefHolder.hangingRoomGuide.setValue(false);
            if (mIsHangingRoomSettingGuideNeedDisplayRedStar) {
                StatPrefHolder.hangingRoomRedStar.setValue(false);
                mHangingRoomSettingGuideRedStar.setVisibility(View.GONE);
                EventCenter.publish(HangingRoomRedStarListener.class).refreshHangingRoomRedStar(false);
            }
        }

        HangingRoomSettingStatReport report = HangingRoomSettingStatReport.HANGING_ROOM_GUIDE_SETTING_SWITCH_CLICK;
        // Autoboxing a boolean never yields null, so the "switch" entry is added in every case, as
        // "1" or "0".
        Boolean switchValue = isHangingRoomOn;
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("action", String.valueOf(report.getAction()));
        if (switchValue != null) {
            map.put("switch", switchValue.booleanValue() ? "1" : "0");
        }
        CommonUtils.logWithMap("send hanging room setting stat : ", map);
        StatisManager.INSTANCE.reporter.reportEvent("", map);
    }

    /**
     * Turns hanging room off by clearing its stored flags, including sleep mode when the helper
     * has it. It then paints the switch off and reports a stat with switch "0".
     */
    private void btnHangingValroTecOff() {
        if (BatteryWhitelistHelper.getInstance().hasSleepModeSetting()) {
            StatPrefHolder.SleepModeSetting.setValue(false);
        }

        StatPrefHolder.HangingRoomSetting.setValue(false);
        StatPrefHolder.hangingRoomGuide.setValue(false);
        StatPrefHolder.hangingRoomTip.setValue(false);
        updateHangingRoomSettingGuideStatus(false);

        HangingRoomSettingStatReport report = HangingRoomSettingStatReport.HANGING_ROOM_GUIDE_SETTING_SWITCH_CLICK;
        Boolean switchValue = Boolean.FALSE;
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("action", String.valueOf(report.getAction()));
        if (switchValue != null) {
            map.put("switch", switchValue.booleanValue() ? "1" : "0");
        }
        CommonUtils.logWithMap("send hanging room setting stat : ", map);
        StatisManager.INSTANCE.reporter.reportEvent("", map);
    }

    private void updateHangingRoomSettingGuideStatus(boolean isSwitchOn) {
        int bg = isSwitchOn ? R.drawable.ag_ : R.drawable.ag9;
        mBtnHangingRoomSettingGuide.setBackgroundResource(bg);
    }

    /**
     * Reads the live system state. On Android 9 and later, on means not background-restricted. On
     * 6 to 8, on means the package ignores battery optimizations. Below 6, it stays off.
     */
    private void updateBatteryWhitelistSettingGuideStatus() {
        boolean isSwitchOn = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ActivityManager am = (ActivityManager) AppState.getSystemService(Context.ACTIVITY_SERVICE);
            isSwitchOn = !am.isBackgroundRestricted();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PowerManager pm = (PowerManager) AppState.getSystemService(Context.POWER_SERVICE);
            isSwitchOn = pm.isIgnoringBatteryOptimizations(AppInfo.getPackageName());
        }
        int bg = isSwitchOn ? R.drawable.ag_ : R.drawable.ag9;
        mBtnBatteryWhitelistSettingGuide.setBackgroundResource(bg);
    }

    /**
     * Asks UserLevelCache for the current user's level info. The answer goes to
     * mIGetUserLevelInfoListener. An IllegalStateException is only printed, leaving the noble row
     * as it was.
     */
    private void updateNobleSwitch() {
        try {
            UserLevelCache.getInstance().loadCached(Preferences.getCurrentUserId(), false, mIGetUserLevelInfoListener);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends the current noble value to the user manager. Only a result of 1 flips mNobleSwitch and
     * repaints the button. The failure paths post result 9, which leaves the switch unchanged.
     */
    private void setUserLevelSwitch() {
        int switchStatus = this.mNobleSwitch ? 1 : 0;
        IntResultListener listener = new IntResultListener() {
            @Override
            public void onIntResult(int res) throws RemoteException {
                if (res == 1) {
                    PreferenceSettingFragment.this.mNobleSwitch = !PreferenceSettingFragment.this.mNobleSwitch;
                    PreferenceSettingFragment.this.mBtnNoble.setBackgroundResource(PreferenceSettingFragment.this.mNobleSwitch ? R.drawable.ag_ : R.drawable.ag9);
                }

            }

            @Override
            public IBinder asBinder() {
                return null;
            }

            @Override
            public void onIntStatus(int status) throws RemoteException {
            }
        };
        IAppUserManager mgr = null;

        try {
            mgr = YYGlobals.getUserManager();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

        if (mgr == null) {
            Logger.log("AppUserLet", "mgr is null in setUserLevelSwitch");
            FollowEventDispatcher.postTaskResult(listener, 9);
        } else {
            try {
                // The listener is wrapped in ProgressCallbackStub so the service can report back
                // through it.
                mgr.bindListener(switchStatus, new ProgressCallbackStub(listener));
            } catch (RemoteException e) {
                e.printStackTrace();
                FollowEventDispatcher.postTaskResult(listener, 9);
            }

        }
        // The stat records mNobleSwitch as it is at call time. The listener's flip, if it comes,
        // happens later.
        SettingStatReport.SETTING_ACTION_14.new StatParams(Boolean.valueOf(mNobleSwitch)).report();
    }

    /**
     * The user may change battery settings outside the app, so the visible whitelist switch is
     * re-read each time the screen resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mRlBatteryWhitelistSettingGuide.getVisibility() == View.VISIBLE) {
            updateBatteryWhitelistSettingGuideStatus();
        }
    }


    /**
     * Handles every tap on this screen, choosing the action by view id.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.btn_float_window) {
            SharedPreferences.Editor editor = mSharedPreferences.edit();
            // The new value is the negation of the stored one. An absent key reads true, so the
            // first tap stores false.
            boolean on = !mSharedPreferences.getBoolean("float_window", true);
            editor.putBoolean("float_window", on);
            editor.apply();
            performFloatWindowBtn();
            SettingStatReport.SETTING_ACTION_7.new StatParams(Boolean.valueOf(on)).report();
        } else if (id == R.id.btn_noble) {
            // Clears the level cache and its update times, so the next user level load does not
            // return stale data.
            AvatarCache levelCache = UserLevelCache.getInstance();
            levelCache.cache.evictAll();
            levelCache.lastUpdateTimes.clear();
            setUserLevelSwitch();
        } else if (id == R.id.btn_guard_priority) {
            boolean backgroundSelected = false;
            // The current local value is passed to the presenter. The button repaints only when
            // the presenter calls back.
            backgroundSelected = SettingSwitchManager.isSwitchOn((byte) 19, false);
            mSwitchPresenter.updateSwitch(
                    (byte) 19, backgroundSelected);
        } else if (id == R.id.btn_social_intimacy) {
            boolean backgroundSelected = false;
            backgroundSelected = SettingSwitchManager.isSwitchOn((byte) 20, false);
            mSwitchPresenter.updateSwitch(
                    (byte) 20, backgroundSelected);
            // The stat records the value this tap aims for, the negation of the current one.
            SettingStatReport.SETTING_ACTION_49.new StatParams(Boolean.valueOf(!backgroundSelected), null, null, null,
                    null, null, null, null, null, null, null).report();
        } else if (id == R.id.btn_dark) {
            boolean darkModeSelected = false;
            // The view's selected state serves as the current dark mode value. It is inverted,
            // stored and shown.
            darkModeSelected = mDarkMode.isSelected();
            Preferences.appStatus.isDarkMode.setValue(!darkModeSelected);
            mDarkMode.setSelected(!darkModeSelected);
        } else if (id == R.id.btn_hanging_room) {
            // Recomputes the effective state as in initData. When on, it is switched off at once.
            // When off, it shows the guide dialog if the helper has sleep mode, otherwise it opens
            // the system background setting. Both routes end in btnHangingValroTecOn.
            boolean isHangingValroTecOn = false;
            if (BatteryWhitelistHelper.getInstance().isHangingRoomSettingSupported()) {
                if (!BatteryWhitelistHelper.getInstance().hasSleepModeSetting()) {
                    isHangingValroTecOn = StatPrefHolder.HangingRoomSetting.getValue();
                } else {
                    isHangingValroTecOn = StatPrefHolder.SleepModeSetting.getValue() &&
                            StatPrefHolder.HangingRoomSetting.getValue();
                }
            }
            if (isHangingValroTecOn) {
                btnHangingValroTecOff();
            } else if (BatteryWhitelistHelper.getInstance().hasSleepModeSetting()) {
                HangingRoomSettingGuideDialog.Companion.newInstance(
                        null,
                        null,
                        false,
                        this::onHangingRoomSettingDone,
                        false,
                        null)
                        .show(getFragmentManager());
            } else {
                BatteryWhitelistHelper.getInstance().openBackgroundSetting(getContext(), this::onHangingRoomPermissionGranted);
            }
        } else if ((id == R.id.btn_battery_whitelist) || (id == R.id.rl_non_main_stream_vendor_battery_whitelist)) {
            // Android 9 and later opens the background settings page. Versions 6 to 8 request the
            // battery optimization exemption. Below 6, nothing happens.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                BatteryWhitelistHelper.getInstance().openBackgroundSetting(getContext(), null);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                BatteryWhitelistHelper.getInstance().requestIgnoreBatteryOptimizations(getContext());
            }
        } else if (id == R.id.tv_handing_room_guide_link) {
            WebPageLauncher.openWebPage(getActivity(),
                    ServerConfigHelper.resolveUrl(BatteryWhitelistHelper.getInstance().getHangingRoomGuideUrl()), "", true, R.drawable.b7_);

            HangingRoomSettingStatReport report = HangingRoomSettingStatReport.HANGING_ROOM_GUIDE_KEEP_IN_BACKGROUND_LINK_CLICK;
            // Builds the action map for the guide link click and logs it before sending.
            LinkedHashMap map = CommonUtils.newActionMap(report);
            CommonUtils.putActionAndLog(report, map, "action", "send hanging room setting stat : ", map);
            StatisManager.INSTANCE.reporter.reportEvent("", map);
        } else if (id == R.id.iv_guard_priority) {
            VipCardTipDialog guardDialog = new VipCardTipDialog();
            guardDialog.show(getFragmentManager(), "VipCardTipDialog");
        } else if (id == R.id.iv_social_intimacy) {
            // Any showing tip dialog with this tag is dismissed before a new one is shown, so two
            // copies never stack.
            FragmentManager fm = getFragmentManager();
            Fragment f = fm.findFragmentByTag("SocialIntimacyTipDialog");
            SocialIntimacyTipDialog tipDialog = null;
            if (f instanceof SocialIntimacyTipDialog) {
                tipDialog = (SocialIntimacyTipDialog) f;
            }
            if (tipDialog != null) {
                tipDialog.dismiss();
            }
            new SocialIntimacyTipDialog().show(fm, "SocialIntimacyTipDialog");
        } else if(id == R.id.btn_lock_screen_show){
            // Turning lock screen show on also brings up the permission tips. Turning it off only
            // repaints. The stored value is flipped after that.
            boolean isOn = Preferences.appStatus.isLockScreenShowStatusOpen.getValue();
            if(isOn){
                mBtnLockScreenShow.setBackgroundResource(R.drawable.ag9);
            }else{
                mBtnLockScreenShow.setBackgroundResource(R.drawable.ag_);
                showLockScreenPermissionTipsDialog();
            }
            Preferences.appStatus.isLockScreenShowStatusOpen.setValue(!isOn);


            // The stat records the new value.
            SettingStatReport.SETTING_ACTION_48.new StatParams(Boolean.valueOf(!isOn), null, null, null, null, null,
                    null, null, null, null, null).report();
        } else if (id == R.id.iv_lock_screen_show){
            //弹窗
            showLockScreenPermissionTipsDialog();

        }
    }

    /**
     * Passed as the dialog's completion callback. It rereads the stored state through
     * btnHangingValroTecOn.
     */
    public Unit onHangingRoomSettingDone() {
        btnHangingValroTecOn();
        return null;
    }

    /**
     * Passed to openBackgroundSetting and handled the same way as onHangingRoomSettingDone.
     */
    public Unit onHangingRoomPermissionGranted() {
        btnHangingValroTecOn();
        return null;
    }

    /**
     * Fetches the server values for keys 19 and 20, which come back through onSwitchReturn, then
     * loads the noble state.
     */
    @Override
    public void onYYCreate() {
        super.onYYCreate();
        mSwitchPresenter.fetchSwitches(java.util.Arrays.asList((byte) 19, (byte) 20));
        updateNobleSwitch();
    }

    /**
     * Shows the noble row only for the listed user types, matched case-insensitively. Null info or
     * another type leaves the row as laid out. isOpenLv 0 sets the switch on and any other value
     * sets it off. Example: isOpenLv 1 paints ag9.
     */
    private AvatarCache.ItemCallback mIGetUserLevelInfoListener = new AvatarCache.ItemCallback() {
        @Override
        public void onResult(Object res) {
            GetUserLevelInfoRes info = (GetUserLevelInfoRes) res;
            if (info != null && (
                    "brass".equalsIgnoreCase(info.userType)
                            || "silver".equalsIgnoreCase(info.userType)
                            || "gold".equalsIgnoreCase(info.userType)
                            || "platinum".equalsIgnoreCase(info.userType)
                            || "diamond".equalsIgnoreCase(info.userType)
                            || "king".equalsIgnoreCase(info.userType)
                            || "legend".equalsIgnoreCase(info.userType)
                            || "forever".equalsIgnoreCase(info.userType)
                            || "extreme".equalsIgnoreCase(info.userType)
            )) {
                PreferenceSettingFragment.this.mRlNoble.setVisibility(View.VISIBLE);
                PreferenceSettingFragment.this.mNobleSwitch = 0 == info.isOpenLv;
                PreferenceSettingFragment.this.mBtnNoble.setBackgroundResource(PreferenceSettingFragment.this.mNobleSwitch ? R.drawable.ag_ : R.drawable.ag9);
            }

        }
    };
}
