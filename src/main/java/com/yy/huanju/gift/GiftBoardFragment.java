/*
 * Shows a bottom-anchored gift board dialog with tabbed pages for common, fortune and package or
 * car gifts, plus the user's two balances, and launches the send screen for a chosen gift.
 * setSendGiftInfo supplies the shared SendGiftInfo: the top bar, each page and sendGift read it,
 * and the seat spinner writes the chosen target into it. Balances come from a wallet listener
 * registered in onCreate and removed in onDetach. A successful send result is only stored in
 * onActivityResult and acted on in the next onResume, which closes the board. A page id is created
 * in onCreate, used for event reports, and unregistered in onDestroy.
 */
package com.yy.huanju.gift;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.draravik.commonView.FragmentContainerActivity;
import com.draravik.gift.SendGiftActivity;
import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.syvinex.car.view.CarBoardOnLineFragment;
import com.yy.huanju.gift.spinner.SimpleJaldeVikInfo;
import com.yy.huanju.image.SquareNetworkImageView;
import com.yy.huanju.manager.wallet.WalletManager;
import com.yy.huanju.noble.impl.BatchUserNobleLevelUtil;
import com.yy.huanju.reward.RewardFragment;
import com.yy.huanju.wallet.RechargeFragment;
import com.yy.huanju.widget.PagerSlidingTabStrip;
import com.yy.huanju.widget.topbar.GiftBoardTopBar;
import com.yy.sdk.module.gift.GiftInfo;
import com.yy.sdk.module.gift.MoneyInfo;
import com.yy.sdk.protocol.commonactivity.CommonActivityConfig;

import dora.voice.changer.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import app.service.ServiceLocator;
import app.livestats.StatisManager;

import app.font.res.TypefaceHolder;
import app.AppUtils;
import app.car.listener.BuyCarListener;
import app.car.listener.CarActivityPresenter;
import app.callbacks.RennoRexUtils;
import app.main.core.widget.topbar.TopBarSpinnerSelectListener;
import app.ui.topbar.SpinnerDismissListener;
import app.dialog2.GuideDialog;
import app.config3.CommonActivityConfigManager;
import app.login.dispatch.ProtoHelper;
import q.y.a.roomstat.ViewPageTracker;
import app.room.session.RoomSessionManager;
import app.gift.ui.ActivityLinkClickListener;
import app.gift.ui.DismissClickListener;
import app.gift.spinner.JaldeVikSpinner;
import app.minroom.MiniRoomFloatView;
import app.logging.Logger;
import app.navigation.page.PageNameRegistry;
import q.y.a.nobleui.NobleBackgroundListener;

/**
 * Also acts as the BuyCarListener bound in onCreateDialog, so a completed car purchase closes the
 * board.
 */
public class GiftBoardFragment extends DialogFragment implements View.OnClickListener, BuyCarListener {
    public static final String GIFT_TIP_TEST_URL = "https://test-h5.voiceapp.example/gift-tip/index.html";
    public static final String GIFT_TIP_URL = "https://h5.voiceapp.example/gift-tip/index.html";
    public static final int GIFT_TIP_WIDTH = 70;
    private static final String TAG = "GiftBoardFragment";
    private static final int divider_color = 16777215;
    /**
     * Reflective handle to the child fragment manager field of Fragment. It stays null when the
     * lookup fails, and onDetach then skips the reset.
     */
    private static final Field sChildFragmentManagerField;
    private boolean isDefinitelyFromRoom;
    private boolean isFromNumeric = false;
    private boolean isFromRoom;
    private boolean isShowing;
    private boolean isToSendCar = false;
    private PagerAdapter mAdapter;
    private MiniRoomFloatView mChatRoomMinManager;
    private Button mDiamondBtn;
    private CommonGiftFragment mFragmentCommon;
    private FortuneGiftFragment mFragmentFortune;
    private GiftPkgFragment mFragmentGiftPkg;
    private CarBoardOnLineFragment mFragmentCar;
    private Button mGoldenBtn;
    private GiftReqHelper.SendGiftInfo mSendGiftInfo;
    private Intent mSendGiftPendingIntent;
    private PagerSlidingTabStrip mTabs;
    private GiftBoardTopBar mTopbar;
    private ViewPager mViewPager;
    /**
     * Fills the balance buttons from wallet updates. One entry sets only the golden button; two
     * entries set golden from index 0 and diamond from index 1. Any other length, a null array, or
     * buttons not yet created (before onCreateView) leave the text unchanged.
     */
    private WalletManager.RechargeListener mWalletCallback = new WalletManager.RechargeListenerAdapter() {
        @Override
        public void onMoneyInfoUpdated(boolean success, MoneyInfo[] moneyInfos) {
            if (moneyInfos != null && GiftBoardFragment.this.mDiamondBtn != null && GiftBoardFragment.this.mGoldenBtn != null) {
                if (moneyInfos.length == 1) {
                    GiftBoardFragment.this.mGoldenBtn.setText(String.valueOf(moneyInfos[0].mCount));
                    GiftBoardFragment.this.mGoldenBtn.setTypeface(TypefaceHolder.numberTypeface);
                } else if (moneyInfos.length == 2) {
                    GiftBoardFragment.this.mGoldenBtn.setText(String.valueOf(moneyInfos[0].mCount));
                    GiftBoardFragment.this.mGoldenBtn.setTypeface(TypefaceHolder.numberTypeface);
                    GiftBoardFragment giftBoardFragment = GiftBoardFragment.this;
                    giftBoardFragment.mDiamondBtn.setText(String.valueOf(moneyInfos[1].mCount));
                    GiftBoardFragment.this.mDiamondBtn.setTypeface(TypefaceHolder.numberTypeface);
                }
            }
        }
    };
    private String pageId;
    /**
     * Tab indexes used by PagerAdapter.getItem; index 2 holds the car page when sending a car and
     * the package page otherwise.
     */
    public static final int POSITION_COMMON_GIFT = 0;
    public static final int POSITION_FORTUNE_GIFT = 1;
    public static final int POSITION_CAR_OR_PKG = 2;
    public static final int REQUEST_CODE_SEND_GIFT = 22;
    /**
     * Page opened by onCreateView; onPageSelected updates it as the user swipes, so it holds the
     * page last shown.
     */
    public int current_item;
    private SquareNetworkImageView tipIcon;

    static {
        Field fieldDeclaredField=null;
        try {
            fieldDeclaredField = Fragment.class.getDeclaredField("mChildFragmentManager");
            fieldDeclaredField.setAccessible(true);
        } catch (NoSuchFieldException e) {
            Logger.error(TAG, "Error getting mChildFragmentManager field", e);
        }
        sChildFragmentManagerField = fieldDeclaredField;
    }

    public GiftBoardFragment() {
    }

    @SuppressLint({"ValidFragment"})
    public GiftBoardFragment(int currentItem) {
        this.current_item = currentItem;
    }


    public static GiftBoardFragment newInstance(Fragment fragment) {
        return new GiftBoardFragment(0);
    }

    public static GiftBoardFragment newInstance(Fragment fragment, int currentItem) {
        return new GiftBoardFragment(currentItem);
    }

    private void handlePendingIntent() {
        if (this.mSendGiftPendingIntent != null) {
            dismissAllowingStateLoss();
        }
    }

    /**
     * showMiniWindow receives getView() cast to ViewGroup and the host cast to BaseActivity, so
     * both types are checked here, along with a host that is still alive.
     */
    private boolean isSuitableToAddMinView() {
        return getView() instanceof ViewGroup && getActivity() != null && !getActivity().isFinishing()
                && getActivity() instanceof BaseActivity && !((BaseActivity) getActivity()).isFinished();
    }

    private void performTopBar(View view) {
        GiftBoardTopBar mTopBar;

        this.mTopbar = (GiftBoardTopBar) view.findViewById(R.id.tb_topbar);
        // These defaults apply when no SendGiftInfo is set: no target, not from a room, so the
        // fixed title branch runs.
        boolean isFromRoom = false;
        String sendToName = null;

        int sendToUid = 0;
        if (this.mSendGiftInfo != null) {
            sendToUid = this.mSendGiftInfo.sendToUid;
            sendToName = this.mSendGiftInfo.sendToName;
            isFromRoom = this.mSendGiftInfo.isFromRoom();
        }

        // No target chosen yet in a room: let the user pick one from the mic seats
        if (sendToUid == 0 && isFromRoom) {
            mTopBar = this.mTopbar;
            List<SimpleJaldeVikInfo> list = this.mSendGiftInfo.mSimpleJaldeVikInfo;

            // Stores the picked seat's uid and name into the shared SendGiftInfo, so a later
            // sendGift sees a non-zero target and goes on to launch the send screen.
            JaldeVikSpinner.OnSeatSelectedListener mListener = simpleJaldeVikInfo -> {
                GiftBoardFragment.this.mSendGiftInfo.sendToUid = simpleJaldeVikInfo.getUid();
                GiftBoardFragment.this.mSendGiftInfo.sendToName = simpleJaldeVikInfo.getNickname();
                GiftBoardFragment.this.mSendGiftInfo.isOriginOnJaldeVik = 1;
            };
            mTopBar.spannerPopupListener = mListener;
            JaldeVikSpinner jaldeVikSpinner = new JaldeVikSpinner(mTopBar.getContext(), (LinearLayout) mTopBar.findViewCached(R.id.ll_spanner_layout), list);
            mTopBar.spannerPopupHelper = jaldeVikSpinner;

            TopBarSpinnerSelectListener selectListener = new TopBarSpinnerSelectListener(mTopBar, jaldeVikSpinner);
            JaldeVikSpinner spinner = mTopBar.spannerPopupHelper;
            spinner.selectListener = selectListener;
            SpinnerDismissListener dismissListener = new SpinnerDismissListener(mTopBar);
            spinner.dismissListener = dismissListener;
            // Visibility codes follow View constants: 8 is GONE and 0 is VISIBLE, so the spinner
            // title replaces the plain centre title.
            mTopBar.setVisibilityIfChanged((TextView) mTopBar.findViewCached(R.id.tv_center_title), 8);
            mTopBar.setVisibilityIfChanged((LinearLayout) mTopBar.findViewCached(R.id.ll_spanner_title_layout), 0);
        } else {
            // The default title is used when no name is known; with a name, the car or gift
            // wording is chosen by isToSendCar and formatted with that name.
            String string2 = getString(R.string.ac8);
            if (!TextUtils.isEmpty(sendToName)) {
                string2 = this.isToSendCar ? getString(R.string.j2, new Object[]{sendToName}) : getString(R.string.ac6, new Object[]{sendToName});
            }
            GiftBoardTopBar topBar2 = this.mTopbar;
            ((TextView) topBar2.findViewCached(R.id.tv_center_title)).setText(string2);
            topBar2.setVisibilityIfChanged((TextView) topBar2.findViewCached(R.id.tv_center_title), 0);
            topBar2.setVisibilityIfChanged((LinearLayout) topBar2.findViewCached(R.id.ll_spanner_title_layout), 8);
        }
        this.mTopbar.setLeftViewClickListener(new DismissClickListener(this));

        // When a config is found, its image becomes the tip icon. The right-side listener receives
        // the config even when it is null.
        CommonActivityConfig activityConfig = CommonActivityConfigManager.getInstance().getActivityConfig(32, 0);
        if (activityConfig != null) {
            this.mTopbar.setGiftTipIcon(activityConfig.mImg);
        }

        this.mTopbar.setRightViewClickListener(new ActivityLinkClickListener(this, activityConfig));

    }

    /**
     * Requests contact info for everyone on the mic seats plus the gift target, in one batch. For
     * example, seats 101 and 102 with target 103 give uids [101, 102, 103]. Nothing is fetched
     * when there is no seat data.
     */
    private void prefetchUserInfoOnJaldeVik(GiftReqHelper.SendGiftInfo giftRequestController) {
        if (giftRequestController != null && giftRequestController.jaldeVikData != null && giftRequestController.jaldeVikData.length > 0) {
            List<Integer> onMicSeatsUids = giftRequestController.getMicSeatsUids(true, false, 0);
            // the shared empty list is immutable, so replace it before adding
            if (onMicSeatsUids.isEmpty() && onMicSeatsUids.equals(Collections.emptyList())) {
                onMicSeatsUids = new ArrayList<>(1);
            }
            // The target uid is appended as is, even when it is 0 and no target has been chosen
            // yet.
            onMicSeatsUids.add(Integer.valueOf(giftRequestController.sendToUid));
            int[] uids = new int[onMicSeatsUids.size()];
            for (int i = 0; i < onMicSeatsUids.size(); i++) {
                uids[i] = onMicSeatsUids.get(i).intValue();
            }
            ProtoHelper.fetchContactInfosByUids(uids, null);
        }
    }

    private void showLuckyGiftGuide() {
        // The "luckygiftguide" flag in the "userinfo" preferences is written before the dialog is
        // shown, so the guide appears only while the stored value is 0, at the first onStart that
        // sees it.
        SharedPreferences preferences = AppUtils.getSharedPreferences(getActivity(), "userinfo", 0);
        if (preferences.getInt("luckygiftguide", 0) == 0) {
            preferences.edit().putInt("luckygiftguide", 1).apply();
            GuideDialog guideDialog = new GuideDialog(getActivity());
            guideDialog.imageView.setImageResource(R.drawable.b_m);
            guideDialog.imageView.setVisibility(View.VISIBLE);
            guideDialog.arrowView.setVisibility(View.VISIBLE);
            guideDialog.show();
        }
    }

    private void switchToCharge() {
        if (getActivity() != null) {
            FragmentContainerActivity.startAction(getActivity(), FragmentContainerActivity.FragmentEnum.RECHARGE);
        }
        // The recharge event is reported even when there is no activity and nothing was opened.
        StatisManager.Holder.instance.reportEvent("0100045", PageNameRegistry.buildReportParams(getPageId(), GiftBoardFragment.class, RechargeFragment.class.getSimpleName(), null));
    }

    public void dismiss() {
        super.dismiss();
    }

    public void dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss();
    }

    /**
     * Creates the id lazily and registers it together with this class on first call. onCreate
     * calls this early, so reports and the removal in onDestroy refer to the same id.
     */
    public String getPageId() {
        if (this.pageId == null) {
            String uuid = UUID.randomUUID().toString();
            this.pageId = uuid;
            PageNameRegistry.pushPageId(uuid);
            PageNameRegistry.pushPageClass(getClass());
        }
        return this.pageId;
    }

    public boolean isShowing() {
        return this.isShowing;
    }

    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);

    }

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The result is only stored
        // here; the board is dismissed later in onResume through handlePendingIntent, once it is
        // safe to change fragments.
        if (REQUEST_CODE_SEND_GIFT == requestCode && resultCode == Activity.RESULT_OK && intent != null) {
            this.mSendGiftPendingIntent = intent;
        }
    }

    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onBuyCarSuccess(int i) {
        // Only closes when still attached; dismissAllowingStateLoss avoids failing if state was
        // already saved.
        if (!isDetached()) {
            dismissAllowingStateLoss();
        }
    }

    public void onClick(View view) {
        int id = view.getId();
        // Diamond opens recharge and golden opens the reward page; both then close the board, and
        // clicks on any other view are ignored.
        if (id != R.id.btn_diamond) {
            if (id != R.id.btn_golden) {
                return;
            }
            FragmentContainerActivity.startAction(getActivity(), FragmentContainerActivity.FragmentEnum.REWARD);
            dismissAllowingStateLoss();
            StatisManager.Holder.instance.reportEvent("0100044", PageNameRegistry.buildReportParams(getPageId(), GiftBoardFragment.class, RewardFragment.class.getSimpleName(), null));
            return;
        }
        switchToCharge();
        dismissAllowingStateLoss();
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Registering before pulling means the fresh balances reach mWalletCallback. The buttons
        // may not exist yet, in which case the callback skips the update.
        WalletManager.Holder.instance.addListener(this.mWalletCallback);
        WalletManager.Holder.instance.pullMoneyInfos(true);
        getPageId();
    }

    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = new Dialog(getActivity(), R.style.h7);
        // Touching outside closes the board.
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            // -1 is MATCH_PARENT, so the window is as tall as the screen.
            attributes.height = -1;
            attributes.y = 10000;
            window.setAttributes(attributes);
        }
        // The car service is optional; when present it is tied to this dialog's lifecycle and
        // reports purchases back through onBuyCarSuccess.
        CarActivityPresenter carPresenter = ServiceLocator.getService(CarActivityPresenter.class);
        if (carPresenter != null) {
            carPresenter.bindLifecycle(getLifecycle(), this);
        }
        return dialog;
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.i1, viewGroup, false);
        performTopBar(view);
        PagerSlidingTabStrip tabStrip = (PagerSlidingTabStrip) view.findViewById(R.id.giftpage_tabs);
        this.mTabs = tabStrip;
        tabStrip.setShouldExpand(true);
        this.mTabs.setBackgroundResource(R.color.qu);
        this.mTabs.setTabPaddingLeftRight(10);
        this.mTabs.setAllCaps(true);
        this.mTabs.setIndicatorHeight(8);
        this.mTabs.setTextSize(16);
        this.mTabs.setDividerColor(16777215);
        this.mTabs.setIndicatorColor(getResources().getColor(R.color.m5));
        this.mTabs.setUnderlineHeight(2);
        this.mTabs.setUnderlineColor(getResources().getColor(2131099987));
        ViewPager viewPager = (ViewPager) view.findViewById(R.id.giftpage_pager);
        this.mViewPager = viewPager;
        // With three pages and a limit of 2, every page stays created while any one is shown, so
        // the cached page fragments keep their state across swipes.
        viewPager.setOffscreenPageLimit(2);
        // The pager uses the child fragment manager, so the gift pages live and die with this
        // dialog.
        this.mAdapter = new PagerAdapter(getChildFragmentManager());
        // The listener goes through the tab strip, which is wired to the pager by setViewPager
        // below. It recolours the selected tab and records the position in current_item.
        this.mTabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
            public void onPageScrollStateChanged(int i) {
            }

            @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
            public void onPageScrolled(int i, float f, int i2) {
            }

            @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
            public void onPageSelected(int position) {
                GiftBoardFragment.this.mTabs.setSelectedTabTextColor(GiftBoardFragment.this.getResources().getColor(R.color.m5), position);
                GiftBoardFragment.this.current_item = position;
            }
        });
        this.mViewPager.setAdapter(this.mAdapter);
        // Unit 1 is COMPLEX_UNIT_DIP, so pages are separated by 2dp converted to pixels for this
        // screen.
        this.mViewPager.setPageMargin((int) TypedValue.applyDimension(1, 2.0f, getResources().getDisplayMetrics()));
        // The page is selected before the strip is attached, and the selected tab is recoloured by
        // hand because onPageSelected has not yet fired for this initial page.
        this.mViewPager.setCurrentItem(this.current_item);
        this.mTabs.setViewPager(this.mViewPager);
        this.mTabs.setSelectedTabTextColor(getResources().getColor(R.color.m5), this.current_item);
        Button goldenBtn = (Button) view.findViewById(R.id.btn_golden);
        this.mGoldenBtn = goldenBtn;
        goldenBtn.setTypeface(TypefaceHolder.numberTypeface);
        // The balances start at "0" until mWalletCallback delivers real counts.
        this.mGoldenBtn.setText("0");
        this.mGoldenBtn.setOnClickListener(this);
        Button diamondBtn = (Button) view.findViewById(R.id.btn_diamond);
        this.mDiamondBtn = diamondBtn;
        diamondBtn.setTypeface(TypefaceHolder.numberTypeface);
        this.mDiamondBtn.setText("0");
        this.mDiamondBtn.setOnClickListener(this);
        // Loads the current user's cached noble level, handing the diamond button to the listener.
        BatchUserNobleLevelUtil.getInstance().loadCached(RennoRexUtils.myUid(), false, new NobleBackgroundListener(this.mDiamondBtn));
        return view;
    }

    public void onDestroy() {
        super.onDestroy();
        // Drops the shared SendGiftInfo and unregisters the page id and class pushed by getPageId.
        this.mSendGiftInfo = null;
        PageNameRegistry.removePageId(this.pageId);
        PageNameRegistry.removePageClass(getClass());
    }

    @TargetApi(17)
    public void onDetach() {
        super.onDetach();

        Field field = sChildFragmentManagerField;
        if (field != null) {
            try {
                // Clears the child fragment manager held by this instance once it detaches;
                // failures are only logged.
                field.set(this, null);
            } catch (Exception e) {
                Logger.error(TAG, "Error setting mChildFragmentManager field", e);
            }
        }

        Intent intent = new Intent("dora.voice.changer.NOTIFY_RESUME_CONTACTINFO_OPTION_MENU");
        getActivity().sendBroadcast(intent);
        // Pairs with the registration in onCreate so wallet updates stop reaching this board.
        WalletManager.Holder.instance.removeListener(this.mWalletCallback);
        // The host's floating room view layout is reset only while the host is a live
        // BaseActivity.
        if (getActivity() != null && (getActivity() instanceof BaseActivity) && !getActivity().isFinishing() && !((BaseActivity) getActivity()).isFinished()) {
            ((BaseActivity) getActivity()).setChatRoomMinViewLP();
        }
    }

    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        this.isShowing = false;
    }

    public void onPause() {
        super.onPause();
        // Removes the floating room view added in onResume; it is shown again on the next resume.
        if (this.mChatRoomMinManager != null && isSuitableToAddMinView()) {
            this.mChatRoomMinManager.removeFromParent();
        }
    }

    public void onResume() {
        super.onResume();
        if (isSuitableToAddMinView()) {
            // The floating view is created only when in a room at the first suitable resume, then
            // reused. If not in a room at that time, the null result is retried on later resumes.
            if (this.mChatRoomMinManager == null) {
                this.mChatRoomMinManager = RoomSessionManager.getInstance().isInRoom() ? new MiniRoomFloatView() : null;
            }
            MiniRoomFloatView minManager = this.mChatRoomMinManager;
            if (minManager != null) {
                minManager.showMiniWindow((BaseActivity) getActivity(), (ViewGroup) getView());
            }
        }
        // Runs after the view work, so a stored send result closes the board once it is visible
        // again.
        handlePendingIntent();
        GiftReqHelper.SendGiftInfo sendGiftInfo = this.mSendGiftInfo;
        if (sendGiftInfo != null && sendGiftInfo.entrance == 0) {
            // The view is tracked only for entrance 0.
            ViewPageTracker.getInstance().markViewPage("T3045");
        }
    }

    public void onSaveInstanceState(Bundle bundle) {

    }

    public void onStart() {
        super.onStart();
        // Marks showing here as well as in show(), so a board restored by the system also counts
        // as showing until onDismiss.
        this.isShowing = true;
        showLuckyGiftGuide();
    }

    public void onStop() {
        super.onStop();
    }

    /**
     * Does nothing in car mode. Otherwise it checks the gift info, attachment and gift before
     * launching. A missing target opens the seat spinner instead, so the user can pick one and
     * send again.
     */
    public void sendGift(GiftReqHelper.SendGiftInfo giftRequestController) {
        if (!this.isToSendCar) {
            if (giftRequestController == null) {
                Logger.warn(TAG, "sendGift, mSendGiftInfo null.");
            } else if (isDetached() || getActivity() == null) {
                Logger.warn(TAG, "sendGift, detach.");
            } else {
                GiftInfo giftInfo = giftRequestController.giftInfo;
                if (giftInfo == null) {
                    Logger.warn(TAG, "sendGift, giftinfo null");
                } else if (giftRequestController.sendToUid == 0) {
                    this.mTopbar.showSpannerPopup();
                    Logger.warn(TAG, "sendGift, no target user, try expand spinner");
                } else {
                    Intent intent = new Intent(getActivity(), (Class<?>) SendGiftActivity.class);
                    // The send screen receives the icon for the gift's currency type, the full
                    // SendGiftInfo and the target name.
                    intent.putExtra("keyCoinType", WalletManager.Holder.instance.getRechargeIconUrl(giftInfo.mMoneyTypeId));
                    intent.putExtra("send_gift_info", giftRequestController);
                    intent.putExtra("keyIsFromNumeric", this.isFromNumeric);
                    intent.putExtra("keyToUserName", giftRequestController.sendToName);
                    // The origin flag is 1 only when the board was marked as definitely opened
                    // from a room, otherwise 0.
                    byte fromWhere = (byte) 1;
                    if (!this.isDefinitelyFromRoom) {
                        fromWhere = 0;
                    }
                    intent.putExtra("keyFromWhere", fromWhere);
                    // Started from the host activity with code 22, the value onActivityResult
                    // checks before storing the result.
                    getActivity().startActivityForResult(intent, REQUEST_CODE_SEND_GIFT);
                }
            }
        }
    }

    public void setDefinitelyFromRoom(boolean definitelyFromRoom) {
        this.isDefinitelyFromRoom = definitelyFromRoom;
    }

    public void setFromNumeric(boolean fromNumeric) {
        this.isFromNumeric = fromNumeric;
    }

    public void setFromRoom(boolean fromRoom) {
        this.isFromRoom = fromRoom;
    }

    public void setIsSendCar(boolean sendCar) {
        this.isToSendCar = sendCar;
    }

    public void setSendGiftInfo(GiftReqHelper.SendGiftInfo giftRequestController) {
        this.mSendGiftInfo = giftRequestController;
        // Prefetching here warms the contact info for the seats and the target before the spinner
        // or send screen needs it.
        prefetchUserInfoOnJaldeVik(giftRequestController);
    }

    public void show(FragmentManager fragmentManager, String tag) {
        // Errors from showing are printed and swallowed, and isShowing is still set to true
        // afterwards.
        try {
            super.show(fragmentManager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.isShowing = true;
    }

    /**
     * Supplies the tab pages. Each fragment is cached in a GiftBoardFragment field, so a page
     * rebuilt by the adapter gets the same instance with the current send info.
     */
    public class PagerAdapter extends FragmentStatePagerAdapter {
        private String[] TITLES;

        public PagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
            // Titles come from the car array or the gift array, and their length sets the page
            // count.
            this.TITLES = GiftBoardFragment.this.getResources().getStringArray(GiftBoardFragment.this.isToSendCar ? R.array.v : R.array.y);
        }

        @Override // androidx.viewpager.widget.PagerAdapter
        public int getCount() {
            return this.TITLES.length;
        }

        /**
         * 0 gives common gifts, 1 fortune gifts, and 2 the car page in car mode or the package
         * page otherwise. Any other index falls back to common gifts.
         */
        @Override // androidx.fragment.app.FragmentStatePagerAdapter
        public Fragment getItem(int position) {
            Fragment carBoardOnLineFragment;
            if (position != 0) {
                if (position != 1) {
                    if (position != 2) {
                        GiftBoardFragment giftBoardFragment = GiftBoardFragment.this;
                        if(giftBoardFragment.mFragmentCommon==null){
                            GiftBoardFragment.this.mFragmentCommon = new CommonGiftFragment();
                        }
                        GiftBoardFragment.this.mFragmentCommon.setFromRoom(
                                GiftBoardFragment.this.isFromRoom);
                        GiftBoardFragment.this.mFragmentCommon.setSendGiftInfo(GiftBoardFragment.this.mSendGiftInfo);
                        return GiftBoardFragment.this.mFragmentCommon;
                    }
                    if (GiftBoardFragment.this.isToSendCar) {
                        GiftBoardFragment giftBoardFragment2 = GiftBoardFragment.this;
                        if(giftBoardFragment2.mFragmentCar==null){
                            GiftBoardFragment.this.mFragmentCar = new CarBoardOnLineFragment();
                            Bundle sendToUid = new Bundle();
                            // The target uid is written into arguments only when the car page is
                            // first created, with 0 when there is no send info. Later target
                            // changes do not update it.
                            sendToUid.putInt("key_send_to_uid", GiftBoardFragment.this.mSendGiftInfo != null ? GiftBoardFragment.this.mSendGiftInfo.sendToUid : 0);
                            carBoardOnLineFragment = giftBoardFragment2.mFragmentCar;
                            carBoardOnLineFragment.setArguments(sendToUid);
                        }
                        return GiftBoardFragment.this.mFragmentCar;
                    }
                    GiftBoardFragment giftBoardFragment3 = GiftBoardFragment.this;
                    if(giftBoardFragment3.mFragmentGiftPkg==null){
                        GiftBoardFragment.this.mFragmentGiftPkg = new GiftPkgFragment();
                    }
                    GiftBoardFragment.this.mFragmentGiftPkg.setSendGiftInfo(GiftBoardFragment.this.mSendGiftInfo);
                    carBoardOnLineFragment = GiftBoardFragment.this.mFragmentGiftPkg;
                } else {
                    GiftBoardFragment giftBoardFragment4 = GiftBoardFragment.this;
                    if(giftBoardFragment4.mFragmentFortune==null){
                        GiftBoardFragment.this.mFragmentFortune = new FortuneGiftFragment();
                    }
                    GiftBoardFragment.this.mFragmentFortune.setSendGiftInfo(GiftBoardFragment.this.mSendGiftInfo);
                    carBoardOnLineFragment = GiftBoardFragment.this.mFragmentFortune;
                }
            } else {
                GiftBoardFragment giftBoardFragment5 = GiftBoardFragment.this;

                if(giftBoardFragment5.mFragmentCommon==null){
                    GiftBoardFragment.this.mFragmentCommon = new CommonGiftFragment();
                }
                GiftBoardFragment.this.mFragmentCommon.setFromRoom(
                        GiftBoardFragment.this.isFromRoom);
                GiftBoardFragment.this.mFragmentCommon.setSendGiftInfo(GiftBoardFragment.this.mSendGiftInfo);
                carBoardOnLineFragment = GiftBoardFragment.this.mFragmentCommon;
            }
            return  carBoardOnLineFragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return this.TITLES[position];
        }


        public void restoreState(Parcelable parcelable, ClassLoader classLoader) {
        }
    }
}
