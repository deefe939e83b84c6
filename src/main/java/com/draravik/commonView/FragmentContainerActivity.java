/*
 * Hosts one of a fixed set of screens inside a single container activity, chosen by a FragmentEnum
 * carried as a serializable intent extra. startAction builds that intent from a live BaseActivity
 * and copies in any extra bundle. onCreate sets the layout, then handleIntent creates the matching
 * fragment, gives it all intent extras as arguments, and adds it to the container unless the
 * fragment manager already restored one. After that it styles the status bar and wires the top
 * bar. The top bar's back arrow and the system back both let a WebFragment handle the press before
 * the activity leaves. Hosted fragments adjust the top bar's right area and title through the
 * public methods, and activity results are forwarded to the hosted fragment.
 */
package com.draravik.commonView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import app.media.transfer.StatusBarUtils;
import app.logging.Logger;
import app.apm.util.AppUtils2;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.contact.NewFriendFragment;
import com.yy.huanju.contact.SearchFriendFragment;
import com.yy.huanju.contact.view.fragment.ForwardPicFragment;
import com.yy.huanju.gift.GiftFragment;
import com.yy.huanju.dorviNia.currency.LotteryCoinRecordFragment;
import com.yy.huanju.dorviNia.winrecord.DorviNiaWinRecordFragment;
import com.yy.huanju.promo.WebFragment;
import com.yy.huanju.recommond.AllHotRoomFragment;
import com.yy.huanju.reward.RewardFragment;
import com.yy.huanju.reward.RewardPrivilegeExchangeFragment;
import com.yy.huanju.reward.RewardProfileFragment;
import com.yy.huanju.settings.AboutFragment;
import com.yy.huanju.settings.BlackListFragment;
import com.yy.huanju.settings.FeedBackTypeFragment;
import com.yy.huanju.settings.HuanjuSettingFragment;
import com.yy.huanju.settings.MessageNotificationFragment;
import com.yy.huanju.settings.PersonalInfoManagementFragment;
import com.yy.huanju.settings.PreferenceSettingFragment;
import com.yy.huanju.settings.PrivacySettingFragment;
import com.yy.huanju.settings.ResetPWFragment;
import com.yy.huanju.settings.SystemPermissionSettingFragment;
import com.yy.huanju.wallet.RechargeBalanceFragment;
import com.yy.huanju.wallet.RechargeFragment;
import com.yy.huanju.widget.topbar.MultiTopBar;

import dora.voice.changer.R;

import androidx.appcompat.app.AppCompatDelegate;

public class FragmentContainerActivity extends BaseActivity {
    /**
     * Intent extra key under which the FragmentEnum travels; handleIntent reads it back with
     * getSerializableExtra.
     */
    public static final String TYPE_FRAGMENT_CONTAINER = "type_fragment_container";
    public static final int FOR_RESULT_REWARD = 0xFFF1;

    private static final String TAG = FragmentContainerActivity.class.getSimpleName();
    /**
     * After recreation this points at the fragment the manager restored, not the freshly built
     * one, so back handling and result forwarding reach the fragment actually on screen.
     */
    public Fragment mFragment = null;

    /**
     * Assigned only in initTopBar, which runs only when handleIntent finds a type, so each public
     * setter checks for null and does nothing without a bar.
     */
    private MultiTopBar mTopBar;

    public void setTopBarRightOpt(@StringRes int resTitle, @ColorRes int resColor, View.OnClickListener listener) {
        if (mTopBar != null) {
            mTopBar.setRightOnClickListener(listener);
            mTopBar.setRightText(resTitle);
            mTopBar.setRightTextColor(getResources().getColor(resColor));
        }
    }

    public void setTopBarRightOpt(@DrawableRes int resIcon, View.OnClickListener listener) {
        if (mTopBar != null) {
            mTopBar.setRightOnClickListener(listener);
            mTopBar.setImage(resIcon);
        }
    }

    /**
     * Hiding uses INVISIBLE rather than GONE, so the right area keeps its space and the rest of
     * the bar does not shift.
     */
    public void setTopBarRightOptStatus(boolean visible) {
        if (mTopBar != null) {
            mTopBar.setRightLayoutVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Each constant maps to one fragment class in handleIntent; as an enum it is Serializable and
     * can be put into the intent directly.
     */
    public enum FragmentEnum {
        MY_GIFT,
        MY_ACCOUNT,
        NEW_FRIEND,
        ADD_FRIEND,
        SETTINGS,
        SETTINGS_BLACK_LIST,
        SETTINGS_RESET_PW,
        SETTINGS_FEED_BACK,
        REWARD,
        REWARD_PROFILE,
        REWARD_PRIVILEGE_EXCHANGE,
        FORWARD_PIC_IM,
        RECHARGE,
        MESSAGE_NOTIFICATION,
        ALL_HOT_ROOMS,
        SETTINGS_ABOUT,
        PRIVACY_SETTINGS,
        PREFERENCE_SETTINGS,
        LOTTERY_COIN_RECORD,
        LOTTERY_PARTY_WIN_RECORD,
        PERSONAL_INFO_MANAGEMENT,
        SYSTEM_PERMISSION_SETTINGS
    }

    /**
     * True only when the hosted fragment is a WebFragment whose onKeyBackPress reports the press
     * as handled; any other fragment yields false, so the caller goes on to leave the screen.
     */
    private boolean handleFragmentBack() {
        if (mFragment instanceof WebFragment) {
            return ((WebFragment) mFragment).onKeyBackPress();
        }
        return false;
    }

    private void handleIntent() {
        Intent intent =  getIntent();
        // With no intent or no type, the method returns before the status bar and top bar are set
        // up.
        if (intent == null) {
            return;
        }

        FragmentContainerActivity.FragmentEnum type =
                (FragmentEnum) intent.getSerializableExtra(TYPE_FRAGMENT_CONTAINER);
        if (type == null) {
            return;
        }

        // The arguments are the whole extras bundle, including the type key itself and any entries
        // added from startAction's bundle.
        Bundle arguments = intent.getExtras();
        switch (type) {
            case MY_GIFT:
                mFragment = new GiftFragment();
                break;
            case MY_ACCOUNT:
                mFragment = new RechargeBalanceFragment();
                break;
            case NEW_FRIEND:
                mFragment = new NewFriendFragment();
                break;
            case ADD_FRIEND:
                mFragment = new SearchFriendFragment();
                break;
            case SETTINGS:
                mFragment = new HuanjuSettingFragment();
                break;
            case SETTINGS_BLACK_LIST:
                mFragment = new BlackListFragment();
                break;
            case SETTINGS_RESET_PW:
                mFragment = new ResetPWFragment();
                break;
            case SETTINGS_FEED_BACK:
                mFragment = new FeedBackTypeFragment();
                break;
            case REWARD:
                mFragment = new RewardFragment();
                break;
            case REWARD_PROFILE:
                mFragment = new RewardProfileFragment();
                break;
            case REWARD_PRIVILEGE_EXCHANGE:
                mFragment = new RewardPrivilegeExchangeFragment();
                break;
            case FORWARD_PIC_IM:
                mFragment = new ForwardPicFragment();
                break;
            case RECHARGE:
                mFragment = new RechargeFragment();
                break;
            case MESSAGE_NOTIFICATION:
                mFragment = new MessageNotificationFragment();
                break;
            case ALL_HOT_ROOMS:
                mFragment = new AllHotRoomFragment();
                break;
            case SETTINGS_ABOUT:
                mFragment = new AboutFragment();
                break;
            case PRIVACY_SETTINGS:
                mFragment = new PrivacySettingFragment();
                break;
            case PREFERENCE_SETTINGS:
                mFragment = new PreferenceSettingFragment();
                break;
            case LOTTERY_COIN_RECORD:
                mFragment = new LotteryCoinRecordFragment();
                break;
            case LOTTERY_PARTY_WIN_RECORD:
                // This screen is built by a factory that reads the launching intent, rather than
                // by a plain constructor.
                mFragment = DorviNiaWinRecordFragment.newInstance(intent);
                break;
            case PERSONAL_INFO_MANAGEMENT:
                mFragment = new PersonalInfoManagementFragment();
                break;
            case SYSTEM_PERMISSION_SETTINGS:
                mFragment = new SystemPermissionSettingFragment();
                break;
            default:
                break;
        }

        mFragment.setArguments(arguments);
        // After a configuration change or process restore, the fragment manager re-creates the
        // previous fragment in the container; reusing it instead of adding the new instance keeps
        // two copies from stacking.
        Fragment restored = getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
        if (restored != null) {
            mFragment = restored;
        } else if (mFragment != null) {
            // commitAllowingStateLoss lets the add go through even if state has already been
            // saved, at the cost that this add may not be kept in saved state.
            getSupportFragmentManager().beginTransaction().add(R.id.fl_fragment_container, mFragment).commitAllowingStateLoss();
        } else {
            finish();
        }

        initStatusBar();
        initTopBar();
    }

    private void initStatusBar() {
        Intrinsics.checkNotNullParameter(this, "activity");
        int color = getResources().getColor(R.color.ep);
        int alpha = 255;
        // Light status bar style unless night mode is not forced off and the system is in night mode
        boolean lightStatusBar = true;
        boolean nightModeAllowed = AppCompatDelegate.getDefaultNightMode() != 1;
        // Example: a uiMode of 0x21 masked with 48 gives 32, the night value, so unless the
        // default mode is 1 the bar switches to dark-style icons.
        int currentNightMode = (AppUtils2.getResources2().getConfiguration().uiMode & 48);
        if (nightModeAllowed) {
            if (currentNightMode == 32) {
                lightStatusBar = false;
            }
        }
        StatusBarUtils.setStatusBarColor2(this, color, alpha, lightStatusBar);
    }

    private void initTopBar() {
        mTopBar = (MultiTopBar) findViewById(R.id.v_top_bar);
        mTopBar.setShowConnectionEnabled(true);
        mTopBar.setShowMainContentChild(true);
        // Connection indicator and main content are enabled before the refresh so the refresh
        // draws them.
        mTopBar.refreshConnectionView();

        mTopBar.setCompoundDrawablesForBack(R.drawable.b7_);

        // Same WebFragment check as the system back, but on fallthrough it calls finish directly
        // instead of the default back handling.
        mTopBar.setLeftBackListener(() -> {
            if (!handleFragmentBack()) {
                finish();
            }
        });
    }

    public static void startAction(Context context, FragmentEnum fragmentType) {
        startAction(context, fragmentType, null);
    }

    public static void startAction(Context context, FragmentEnum fragmentType, Bundle bundle) {
        // Rejects contexts that are not a BaseActivity, such as an application context, and
        // activities already finishing, logging instead of launching.
        if (!(context instanceof BaseActivity)) {
            Logger.e(TAG, "context is not instance of BaseActivity, intercept.");
            return;
        } else if (((BaseActivity) context).isFinishedOrFinishing()) {
            Logger.e(TAG, "activity is finishing or finished, intercept.");
            return;
        }

        Intent i = new Intent(context, FragmentContainerActivity.class);
        i.putExtra(TYPE_FRAGMENT_CONTAINER, fragmentType);
        if (bundle != null) {
            // putExtras merges the bundle in after the type, so a bundle entry under
            // TYPE_FRAGMENT_CONTAINER would replace it.
            i.putExtras(bundle);
        }
        context.startActivity(i);
    }

    @Override
    public void finish() {
        // Runs for every finish path, including the top bar's back arrow.
        hideKeyboard();
        super.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results delivered to the activity are passed on to the hosted fragment so it can handle
        // them.
        if (mFragment != null) {
            mFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        if (handleFragmentBack()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ay);

        // Must follow setContentView, since handleIntent looks up the fragment container and the
        // top bar in that layout.
        handleIntent();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void setTitle(int titleId) {
        // Resolves the string, then goes through the CharSequence overload, so both overloads
        // update the action bar and the top bar.
        setTitle(getString(titleId));
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }

        if (mTopBar != null) {
            // A null title is shown as an empty string.
            mTopBar.setTitle(title == null ? "" : title.toString());
        }
    }
}
