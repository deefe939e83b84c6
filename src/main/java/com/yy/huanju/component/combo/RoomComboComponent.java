/*
 * Drives the floating gift combo button in a chat room. When showRoomGiftCombo gets a gift model
 * while the pop-menu flag is set and isDiamondGift accepts it, the button layer is inflated if
 * absent, shown with a count of 1, and a 5-second countdown starts. A tap on the countdown area
 * sends the same model again through RoomComboPresenter. Each call to updateComboRes then bumps
 * the digit-image counter and restarts the countdown, or rebuilds the combo if it had already
 * timed out. When the countdown runs out, dismissCombo removes the layer and reports the combo
 * taps; the presenter also calls back here to show failure, captcha, recharge, noble and real-name
 * dialogs.
 */
package com.yy.huanju.component.combo;

import android.os.Bundle;
import android.os.Handler;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.opensource.svgaplayer.control.BigoSvgaView;
import com.yy.huanju.chatroom.ChatRoomStatReport;
import com.yy.huanju.chatroom.newRoom.fragment.ChatRoomFragmentComponent;
import com.yy.huanju.component.bus.ComponentBusEvent;
import com.yy.huanju.component.combo.presenter.RoomComboPresenter;
import com.yy.huanju.gift.model.SendGiftRequestModel;
import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.noble.GuideBecomeNobleDialog;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.CommonDialogV3;
import com.yy.huanju.widget.dialog.GiftNeedRealNameDialog;
import com.yy.huanju.widget.dialog.PincodeSmsDialog;
import com.yy.huanju.widget.dialog.SafeDialogFragment;
import com.yy.sdk.module.gift.GiftInfo;
import com.yy.sdk.module.gift.GiftInfoV3;

import dora.voice.changer.R;

import kotlin.Unit;

import app.apm.util.AppUtils2;
import service.component.ComponentHost;
import service.component.registry.ComponentRegistry;
import service.component.registry.Lookup;
import app.activity.host.ActivityHost;
import q.y.a.t1.combo.ComboClearAction;
import q.y.a.t1.combo.ComboRefreshAction;
import q.y.a.t1.combo.RoomComboAnimManager;
import q.y.a.t1.combo.RoomGiftComboView;
import q.y.a.t1.combo.ShowRechargeAction;
import q.y.a.t1.combo.gift.GiftSendView;
import app.chatroom.viewmodel.RoomTagInfoView;
import app.download2.DeviceUtils;
import app.helper.AppHelper;
import app.media.transfer.DynamicLayersHelper;
import app.jaldevik.helper.JaldeVikManager;
import app.chatroom.callback.PositionHolder;

public class RoomComboComponent extends ChatRoomFragmentComponent implements GiftSendView, RoomGiftComboView, View.OnClickListener {
    /**
     * Idle time in milliseconds before the combo closes; startComboTimer reposts the dismiss
     * runnable with this delay, so each restart moves the deadline 5 s past the latest call.
     */
    private static final int COMBO_INTERVAL = 5000;
    private static final String TAG = "RoomComboComponent";
    private HelloImageView mComboBtn;
    private HelloImageView mComboCountBg;
    private HelloImageView mGiftComboBg;
    private RoomComboAnimManager roomComboAnimManager;
    /**
     * Number currently drawn on the button: initView resets it to 0 and the following updateCount
     * makes it 1, so taps counted equal mCount - 1.
     */
    private long mCount = 0;
    private RelativeLayout mComboCountRL;
    private ImageView mComboXIv;
    private ImageView mComboSingleIv;
    private ImageView mComboTenIv;
    private ImageView mComboHundredIv;
    private ImageView mComboMoreIv;
    private RelativeLayout mComboTimeRL;
    private BigoSvgaView mComboTimeSv;
    private RelativeLayout mComboClickSvgaRL;

    private View mComboRootView;

    /**
     * Copy of the model that the combo re-sends on each tap, taken in initView; onClick,
     * sendComboGift and reportComboStat all read it without a null check, so initView must have
     * run first.
     */
    private SendGiftRequestModel mGiftModel = null;

    /**
     * Set when a combo send is made, and cleared by reportComboStat after it reports, so one combo
     * run is reported at most once even though both initView and dismissCombo call the report.
     */
    private boolean hasClickCombo = false;

    /**
     * True once the countdown has expired; updateComboRes uses it to choose between rebuilding the
     * combo and just counting up.
     */
    private boolean isDismiss = false;
    /**
     * Only while this is true does initView reset and show the combo; showRoomGiftCombo clears it
     * after each non-null model.
     */
    private boolean mIsFromPopMenu = false;//座位点击打开背包送礼

    /**
     * Digit images for counts 1 to 9, indexed by mCount - 1, so a count of 7 uses index 6.
     */
    private final int[] mCountImgV1 = new int[] {
            R.drawable.bkg, R.drawable.bkj, R.drawable.bkm,
            R.drawable.bkp, R.drawable.bks, R.drawable.bkv,
            R.drawable.bky, R.drawable.bl1, R.drawable.bl4
    };

    /**
     * Digit images for counts 10 to 99, indexed directly by the digit value; 47 uses index 4 for
     * tens and 7 for units.
     */
    private final int[] mCountImgV2 = new int[] {
            R.drawable.bke, R.drawable.bkh, R.drawable.bkk,
            R.drawable.bkn, R.drawable.bkq, R.drawable.bkt,
            R.drawable.bkw, R.drawable.bkz, R.drawable.bl2, R.drawable.bl5
    };

    /**
     * Digit images for counts of 100 and above, indexed by digit value; index 9 is also used for
     * every digit once the count passes 999.
     */
    private final int[] mCountImgV3 = new int[] {
            R.drawable.bkf, R.drawable.bki, R.drawable.bkl,
            R.drawable.bko, R.drawable.bkr, R.drawable.bku,
            R.drawable.bkx, R.drawable.bl0, R.drawable.bl3, R.drawable.bl6
    };

    private Handler mHandler = new Handler();
    /**
     * Fired by the handler when the countdown lapses without a restart.
     */
    private Runnable mRunnable = new Runnable() {
        public void run() {
            dismissCombo();
        }
    };

    private DynamicLayersHelper mDynamicLayersHelper;

    /**
     * Builds the presenter up front and takes the layer helper from the holder, which must already
     * provide one, since dismissCombo and initView use it without a null check.
     */
    public RoomComboComponent(@NonNull ComponentHost host, DynamicLayersHelper.DynamicLayersHolder dynamicLayersHelperProvider, PositionHolder positionHolder) {
        super(host, positionHolder);
        mPresenter = new RoomComboPresenter(this);
        mDynamicLayersHelper = dynamicLayersHelperProvider.getDynamicLayersHelper();
    }



    /**
     * Ends the combo run: marks it dismissed, clears the presenter's sent flag and combo listener,
     * cancels any pending timeout and removes the button layer.
     */
    private void dismissCombo() {
        isDismiss = true;
        getGiftSendPresenter().setHasSendGift(false);
        mHandler.removeCallbacks(mRunnable);
        getGiftSendPresenter().removeGiftComboListener();
        mDynamicLayersHelper.removeLayer(mComboRootView);
        // Nulling the root makes the next initView inflate and add a fresh layer instead of
        // reusing the removed one.
        mComboRootView = null;
        if(null != roomComboAnimManager){
            roomComboAnimManager.detach();
        }
        // Sends the tap statistics for this run, if any taps were made.
        reportComboStat();
    }

    /**
     * Returns the presenter, creating a new one if mPresenter has become null, so callers can rely
     * on a non-null RoomComboPresenter.
     */
    private RoomComboPresenter getGiftSendPresenter() {
        if (mPresenter == null) {
            mPresenter = new RoomComboPresenter(this);
        }
        return (RoomComboPresenter) mPresenter;
    }

    /**
     * Finds the captcha dialog shown under the tag "GiftCaptchaDialog"; it returns null if there
     * is no fragment manager or the fragment under that tag is not a PincodeSmsDialog.
     */
    private PincodeSmsDialog getPincodeSmsDialog() {
        FragmentManager fm = getRoomFragmentManager();
        if (fm == null) {
            return null;
        }
        Fragment fragment = fm.findFragmentByTag("GiftCaptchaDialog");
        return fragment instanceof PincodeSmsDialog ? (PincodeSmsDialog) fragment : null;
    }

    /**
     * Inflates and wires the combo views on first use, and only when mIsFromPopMenu is set does it
     * restart the combo for the given model.
     */
    private void initView(final SendGiftRequestModel current) {
        if (mComboRootView == null) {
            mComboRootView = LayoutInflater.from(((ActivityHost) mActivityServiceWrapper).getContext()).inflate(R.layout.xd, null);
            mComboCountRL = mComboRootView.findViewById(R.id.combo_count_rl);
            mComboXIv = mComboRootView.findViewById(R.id.combo_count_x);
            mComboSingleIv = mComboRootView.findViewById(R.id.combo_count_single);
            mComboTenIv = mComboRootView.findViewById(R.id.combo_count_ten);
            mComboHundredIv = mComboRootView.findViewById(R.id.combo_count_hundred);
            mComboMoreIv = mComboRootView.findViewById(R.id.combo_count_more);
            mComboTimeRL = mComboRootView.findViewById(R.id.combo_btn_time_rl);
            mComboClickSvgaRL = mComboRootView.findViewById(R.id.combo_btn_click_svga_rl);
            mComboTimeSv = mComboRootView.findViewById(R.id.combo_btn_time_svga);
            mGiftComboBg = (HelloImageView) mComboRootView.findViewById(R.id.room_gift_combo_bg);
            mComboCountBg = (HelloImageView) mComboRootView.findViewById(R.id.room_gift_combo_text_bg);
            mComboBtn = (HelloImageView) mComboRootView.findViewById(R.id.combo_btn);
            mGiftComboBg.setImageUrl("https://assets.example/ktv/1c1/2AmKCn.png");
            mComboBtn.setImageUrl("https://assets.example/ktv/1c1/2BnLDi.png");
            mComboTimeRL.setOnClickListener(this);
            roomComboAnimManager = new RoomComboAnimManager(((ActivityHost) mActivityServiceWrapper).getContext(), mComboClickSvgaRL);
            // The layer is added hidden, so inflating alone does not show the button; it becomes
            // visible only in the pop-menu branch below.
            mDynamicLayersHelper.addLayer(mComboRootView, R.id.room_combo_button, false);
            AppUtils2.setVisibilitySafe(mComboRootView, View.GONE);
        }
        if (mIsFromPopMenu) {
            // A copy is kept, so later changes to the caller's model do not alter what the combo
            // re-sends.
            mGiftModel = new SendGiftRequestModel(current);
            // Reports the previous run's taps before the count is reset, because the report uses
            // mCount and mGiftModel.
            reportComboStat();
            mCount = 0;
            AppUtils2.setVisibilitySafe(mComboClickSvgaRL, View.GONE);
            AppUtils2.setVisibilitySafe(mComboRootView, View.VISIBLE);
            // mCount is 0 here, so this draws 1, standing for the send that opened the combo.
            updateCount();
            startComboTimer();
            // Pins the button to the bottom-end corner of its parent with a 22 dp bottom margin.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.END | Gravity.BOTTOM;
            params.setMargins(0, 0, 0, DeviceUtils.systemDpToPx(22));
            mComboRootView.setLayoutParams(params);
        }
    }

    /**
     * Returns true when the gift info has money type id 2, or, with no gift info, when the model's
     * useMoney is 1; any other model ends the combo in updateGiftCombo.
     */
    private boolean isDiamondGift(@NonNull final SendGiftRequestModel current) {
        GiftInfo gift = current.getGiftInfo();
        if (gift != null) {
            if (current.getGiftInfo().mMoneyTypeId == 2) {
                return true;
            }
        } else {
            if (current.getUseMoney() == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Allows a VIP combo only for a single recipient or for a set that covers the seats: true when
     * fewer than 2 uids are targeted, or when the filtered seated-uid count is not greater than
     * the target count. With 3 targets and 5 seated users it returns false.
     */
    private Boolean isVipAllMicGiftOrSingleUid() {
        int giftUids = mGiftModel.getToUids().size();
        if (giftUids < 2) {
            return true;
        } else {
            // Counts the seated users after AppHelper.filterUids, to compare against the number of
            // gift targets.
            int size = AppHelper.filterUids(JaldeVikManager.getInstance().getSeatUids(true, true, 0), true).size();
            if (size <= giftUids) {
                return true;
            }
        }
        return false;
    }


    /**
     * Reports one click-combo statistic per run, only if a combo send was made since the last
     * report.
     */
    private void reportComboStat() {
        if (hasClickCombo) {
            StringBuilder gifids = new StringBuilder();
            if (mGiftModel.getToUids() != null) {
                for (int i = 0; i < mGiftModel.getToUids().size(); i++) {
                    // Masking with 0xFFFFFFFFL prints each uid as unsigned, so an int uid of -1 is
                    // written as 4294967295; the uids are joined with "|".
                    gifids.append(mGiftModel.getToUids().get(i) & 0xFFFFFFFFL);
                    if (i != mGiftModel.getToUids().size() - 1) {
                        gifids.append("|");
                    }

                }
            }

            // Click type starts at 1 and is kept for gift type 3, becomes 0 for type 5, and
            // becomes 3 for any other type or when there is no gift info.
            int currentClickType = 1;
            GiftInfo gift = mGiftModel.getGiftInfo();
            if (gift != null) {
                switch (gift.mType) {
                    case 3:
                        break;
                    case 5:
                        currentClickType = 0;
                        break;
                    default:
                        currentClickType = 3;
                        break;
                }
            } else {
                currentClickType = 3;
            }

            // A GiftInfoV3 whose superscript show-param equals "1" overrides the type above with
            // 2.
            if (gift instanceof GiftInfoV3) {
                final GiftInfoV3 tmpGift = (GiftInfoV3) gift;
                if (tmpGift.mapShowParam.get("superscript") != null) {
                    if (tmpGift.mapShowParam.get("superscript").equals("1")) {
                        currentClickType = 2;
                    }
                }
            }

            RoomTagInfoView roomTagInfo = mManager.get(RoomTagInfoView.class);
            if (roomTagInfo != null) {
                // The count is sent as mCount - 1 so the opening send is left out: after the first
                // send and 3 successful combo updates, mCount is 4 and "3" is reported.
                ChatRoomStatReport.CLICK_ROOM_GIFT_COMBO.reportClickGiftCombo(roomTagInfo.getRoomTagInfo(),gifids.toString(), (mCount - 1) + "",mGiftModel.getGiftTypeId()+"",
                        currentClickType + "");
            }else {
                ChatRoomStatReport.CLICK_ROOM_GIFT_COMBO.reportClickGiftCombo(null,gifids.toString(), (mCount - 1) + "",mGiftModel.getGiftTypeId()+"",
                        currentClickType + "");
            }
            // Cleared so the next call reports nothing until another combo send happens.
            hasClickCombo = false;
        }
    }

    /**
     * Starts or refreshes the combo for models that pass isDiamondGift and tears it down for any
     * other.
     */
    private void updateGiftCombo(final SendGiftRequestModel current) {
        if (isDiamondGift(current)) {
            initView(current);
        } else {
            dismissCombo();
        }
    }

    /**
     * 关闭礼物发送失败时候的弹窗
     */
    @Override
    public void dismissGiftSendFailedDialog() {
        // Closes the captcha dialog if it is currently showing; other failure dialogs are left
        // alone.
        PincodeSmsDialog pincodeSmsDialog = getPincodeSmsDialog();
        if (pincodeSmsDialog != null && pincodeSmsDialog.isShowing()) {
            pincodeSmsDialog.dismiss();
        }
    }

    @Override
    public boolean isFromPopMenu() {
        return mIsFromPopMenu;
    }

    /**
     * A tap on the countdown area sends mGiftModel again, unless a VIP gift aimed at only part of
     * the seats needs the user to confirm first.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.combo_btn_time_rl) {
            GiftInfo giftInfo = mGiftModel.getGiftInfo();
            // The confirm dialog's action is a ComboRefreshAction built on this component, and the
            // gift is not sent from this branch.
            if (giftInfo != null && giftInfo.isVipGift() && !isVipAllMicGiftOrSingleUid()) {
                String title = AppUtils2.getString2(R.string.c7v);
                String content = AppUtils2.getString2(R.string.c7u);
                String billingSuccess = AppUtils2.getString2(R.string.i5);
                FragmentManager fragmentManager = getRoomFragmentManager();

                CommonDialogV3.Companion.newInstance(null, title, Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL, content, new ComboRefreshAction(this), true, billingSuccess, null, true, null, false, null, null, null, false, null, false, null, false, null, true).show(fragmentManager);
            } else {
                // Marks the run for reporting and plays the click animation before asking the
                // presenter to send.
                hasClickCombo = true;
                AppUtils2.setVisibilitySafe(mComboClickSvgaRL, View.VISIBLE);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                if(null != roomComboAnimManager){
                    roomComboAnimManager.postAddView(layoutParams);
                }
                getGiftSendPresenter().sendGift(mGiftModel);
            }
        }
    }

    /**
     * Cancels a pending timeout so the dismiss runnable cannot run after destruction, and detaches
     * the click animation.
     */
    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        mHandler.removeCallbacks(mRunnable);

        if(null != roomComboAnimManager){
            roomComboAnimManager.detach();
        }
    }

    /**
     * getEvents lists no events, and this handler ignores anything it receives.
     */
    public void onEvent(ComponentBusEvent event, @Nullable SparseArray<Object> data) {

    }


    /**
     * Shows a title-and-message dialog with no action, and skips it when the activity is finishing
     * or finished.
     */
    @Override
    public void onNotEnoughPkgGift() {
        if (((ActivityHost) mActivityServiceWrapper).isActivityFinishedOrFinishing()) {
            return;
        }
        String title = AppUtils2.getString2(R.string.abe);
        String content = AppUtils2.getString2(R.string.b_5);
        FragmentManager fragmentManager = getRoomFragmentManager();

        CommonDialogV3.Companion.newInstance(title, content, Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL, null, null, true, null, null , false, null, false, null, null, null, false, null, false, null, false, null, true).show(fragmentManager);
    }

    /**
     * Sends the combo gift again and plays the click feedback only while the combo has not timed
     * out. The send goes through even after a timeout, and the hasClickCombo flag stays unchanged
     * in that case.
     */
    public Unit sendComboGift(){
        if (!isDismiss) {
            hasClickCombo = true;
            AppUtils2.setVisibilitySafe(mComboClickSvgaRL, View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            if(null != roomComboAnimManager){
                roomComboAnimManager.postAddView(layoutParams);
            }
        }
        getGiftSendPresenter().sendGift(mGiftModel);

        // The Unit return type fits Kotlin callers; null is returned because no value is used.
        return null;
    }

    /**
     * Registers this component as the RoomGiftComboView so other components can find it through
     * the registry; unregisterComponent removes it.
     */
    @Override
    public void registerComponent(@NonNull Lookup lookup) {
        ComponentRegistry registry = (ComponentRegistry) lookup;
        registry.register(RoomGiftComboView.class, this);
    }


    /**
     * Enabling the flag also drops the presenter's combo listener, so a new combo can start only
     * through showRoomGiftCombo.
     */
    @Override
    public void setFromPopMenu(boolean isFromPopMenu) {
        mIsFromPopMenu = isFromPopMenu;
        if (isFromPopMenu) {
            getGiftSendPresenter().removeGiftComboListener();
        }
    }

    /**
     * Maps a failed-send response code to a dialog: 10020 and 10022 show a limit message filled
     * from SharePrefManager, 10021 shows the captcha dialog, and 10023 offers a ComboClearAction.
     */
    @Override
    public void showGiftSendFailedDialog(final int resp) {
        CommonDialogV3.Builder builder = new CommonDialogV3.Builder();
        builder.title = AppUtils2.getString2(R.string.ac1);
        builder.cancelable = true;
        builder.canceledOnTouchOutside = true;
        switch (resp) {
            case 10020:
                builder.message = AppUtils2.getFormattedString(R.string.abx, SharePrefManager.getRewardLimitSingleDiamond());
                builder.positiveText = AppUtils2.getString2(R.string.aby);
                builder.show(getRoomFragmentManager());
                return;
            case 10021: {
                // Reuses a captcha dialog already in the fragment manager, so the listener is
                // reset on it rather than a second one being stacked.
                PincodeSmsDialog dialog = getPincodeSmsDialog();
                if (dialog == null) {
                    dialog = new PincodeSmsDialog();
                }

                // The captcha dialog only forwards to the presenter: requesting a code calls
                // getPincode and confirming passes the entered code to sendPincode.
                dialog.setOnPincodeSmsClickListener(new PincodeSmsDialog.PincodeSmsListener() {
                    @Override
                    public void onGetCaptchaClick() {
                        ((RoomComboPresenter) mPresenter).getPincode();
                    }

                    @Override
                    public void onConfirmClick(String pintcode) {
                        ((RoomComboPresenter) mPresenter).sendPincode(pintcode);
                    }
                });
                FragmentManager roomFragmentManager = getRoomFragmentManager();
                if (roomFragmentManager != null) {
                    // This tag must match the one used by getPincodeSmsDialog, or lookup and
                    // dismissal will not find the dialog.
                    dialog.show(roomFragmentManager, "GiftCaptchaDialog");
                }
                return;
            }
            case 10022:
                builder.message = AppUtils2.getFormattedString(R.string.ab3, SharePrefManager.getRewardLimitCalmDown());
                builder.positiveText = AppUtils2.getString2(R.string.aby);
                builder.show(getRoomFragmentManager());
                return;
            case 10023:
                builder.message = AppUtils2.getString2(R.string.ab4);
                builder.negativeText = AppUtils2.getString2(R.string.abp);
                builder.positiveText = AppUtils2.getString2(R.string.ab5);
                builder.onPositive = ComboClearAction.INSTANCE;
                builder.show(getRoomFragmentManager());
                return;
            // Any other response code shows nothing.
            default:
                return;
        }
    }

    /**
     * Shows a recharge prompt whose wording and ShowRechargeAction depend on the gift's money
     * type, and skips it if the activity is finishing or finished.
     */
    @Override
    public void showNotEnoughMoneyTipsDialog(SendGiftRequestModel current) {
        if (((ActivityHost) mActivityServiceWrapper).isActivityFinishedOrFinishing()) {
            return;
        }
        // Only a GiftInfoV3 overrides this default, so a plain GiftInfo or a null one gets the
        // type-2 strings and action.
        int moneyTypeId = 2;
        int giftResId = R.string.aba;
        int contentResId = R.string.b62;
        GiftInfo newGiftInfo = current.getGiftInfo();
        if (newGiftInfo instanceof GiftInfoV3) {
            moneyTypeId = ((GiftInfoV3) newGiftInfo).mMoneyTypeId;
        }
        if (moneyTypeId == 2) {
            giftResId = R.string.abb;
            contentResId = R.string.abc;
        }
        String title = AppUtils2.getString2(R.string.abe);
        String content = AppUtils2.getString2(giftResId);
        String action = AppUtils2.getString2(contentResId);
        String billingSuccess = AppUtils2.getString2(R.string.i5);

        CommonDialogV3.Companion.newInstance(title, content, Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL, action, new ShowRechargeAction(this, moneyTypeId), true, billingSuccess, null , false, null, false, null, null, null, false, null, true, null, true, null, true).show(getRoomFragmentManager());
    }

    /**
     * Always drops the combo listener first. For a non-null model it refreshes the combo only when
     * needUpdateUI is set, and then clears the pop-menu flag so later calls do not restart the
     * combo by themselves.
     */
    @Override
    public void showRoomGiftCombo(SendGiftRequestModel current, boolean needUpdateUI) {
        getGiftSendPresenter().removeGiftComboListener();
        if (current != null) {
            if (needUpdateUI) {
                updateGiftCombo(current);
            }
            mIsFromPopMenu = false;
        }
    }

    /**
     * Shows the noble guide dialog only for a GiftInfoV3 and only while the activity is running,
     * passing the gift's noble level under "key_noble_level".
     */
    @Override
    public void showSendNobleGiftFailedDialog(SendGiftRequestModel current) {
        if (!((ActivityHost) mActivityServiceWrapper).isRunning()) {
            return;
        }
        final GiftInfo newGiftInfo = current.getGiftInfo();
        if (newGiftInfo instanceof GiftInfoV3) {
            final int nobleLevel = ((GiftInfoV3) newGiftInfo).getNobleLevel();
            FragmentManager roomFragmentManager = getRoomFragmentManager();
            if (roomFragmentManager != null) {
                SafeDialogFragment guideBecomeNobleDialog = new GuideBecomeNobleDialog();
                Bundle bundle = new Bundle();
                bundle.putInt("key_noble_level", nobleLevel);
                guideBecomeNobleDialog.setArguments(bundle);
                guideBecomeNobleDialog.show(roomFragmentManager, "");
            }
        }
    }

    /**
     * Shows the real-name dialog only while the activity is running and a room fragment manager
     * exists.
     */
    @Override
    public void showUserNeedRealNameDialog() {
        if (!((ActivityHost) mActivityServiceWrapper).isRunning()) {
            return;
        }
        SafeDialogFragment dialog = new GiftNeedRealNameDialog();
        FragmentManager roomFragmentManager = getRoomFragmentManager();
        if (roomFragmentManager != null) {
            dialog.show(roomFragmentManager, "");
        }
    }

    /**
     * Restarts the countdown animation and the dismiss timer, and marks the combo live again.
     */
    public void startComboTimer() {
        if (mComboTimeSv != null) {
            mComboTimeSv.clearAnimation();
            mComboTimeSv.startAnimation();
        }
        isDismiss = false;
        // Removing the pending runnable before reposting keeps a single timeout queued, so
        // repeated taps extend the combo instead of piling up dismissals.
        mHandler.removeCallbacks(mRunnable);
        mHandler.postDelayed(mRunnable, COMBO_INTERVAL);
    }

    /**
     * Pairs with registerComponent and frees the RoomGiftComboView slot.
     */
    @Override
    public void unregisterComponent(@NonNull Lookup lookup) {
        ComponentRegistry registry = (ComponentRegistry) lookup;
        registry.unregister(RoomGiftComboView.class);
    }


    /**
     * After a timeout it rebuilds the combo from mGiftModel by forcing the pop-menu flag on for
     * the duration of updateGiftCombo, which restarts the count at 1. Otherwise it counts up and
     * restarts the timer.
     */
    @Override
    public void updateComboRes() {
        if (isDismiss) {
            mIsFromPopMenu = true;
            updateGiftCombo(mGiftModel);
            mIsFromPopMenu = false;
        } else {
            updateCount();
            startComboTimer();
        }
    }

    /**
     * Adds one to mCount and draws it with digit images, picking the image set, the "x" image and
     * which digit views show from the range the count is in.
     */
    public void updateCount() {
        mCount++;
        // Above 999 the number is capped in the display: all three digits use index 9 and the
        // extra "more" image is shown.
        if (mCount > 999) {
            mComboCountBg.setImageUrl("https://assets.example/ktv/1c1/2BnLDK.png");
            mComboXIv.setImageResource(R.drawable.bfz);
            mComboHundredIv.setImageResource(mCountImgV3[9]);
            mComboTenIv.setImageResource(mCountImgV3[9]);
            mComboSingleIv.setImageResource(mCountImgV3[9]);
            AppUtils2.setVisibilitySafe(mComboHundredIv, View.VISIBLE);
            AppUtils2.setVisibilitySafe(mComboTenIv, View.VISIBLE);
            AppUtils2.setVisibilitySafe(mComboSingleIv, View.VISIBLE);
            AppUtils2.setVisibilitySafe(mComboMoreIv, View.VISIBLE);
        } else if (mCount > 99) {
            mComboCountBg.setImageUrl("https://assets.example/ktv/1c1/2BnLDK.png");
            mComboXIv.setImageResource(R.drawable.bfz);
            int hundred = Long.valueOf(mCount / 100).intValue();
            int ten = Long.valueOf(mCount % 100 / 10).intValue();
            int single = Long.valueOf(mCount % 100 % 10).intValue();
            mComboHundredIv.setImageResource(mCountImgV3[hundred]);
            mComboTenIv.setImageResource(mCountImgV3[ten]);
            mComboSingleIv.setImageResource(mCountImgV3[single]);
            AppUtils2.setVisibilitySafe(mComboHundredIv, View.VISIBLE);
            AppUtils2.setVisibilitySafe(mComboTenIv, View.VISIBLE);
            AppUtils2.setVisibilitySafe(mComboSingleIv, View.VISIBLE);
            AppUtils2.setVisibilitySafe(mComboMoreIv, View.GONE);
        } else if (mCount > 9) {
            mComboCountBg.setImageUrl("https://assets.example/ktv/1c1/2R3bTG.png");
            mComboXIv.setImageResource(R.drawable.bfy);
            int ten = Long.valueOf(mCount / 10).intValue();
            int single = Long.valueOf(mCount % 10).intValue();
            mComboTenIv.setImageResource(mCountImgV2[ten]);
            mComboSingleIv.setImageResource(mCountImgV2[single]);
            AppUtils2.setVisibilitySafe(mComboHundredIv, View.GONE);
            AppUtils2.setVisibilitySafe(mComboTenIv, View.VISIBLE);
            AppUtils2.setVisibilitySafe(mComboSingleIv, View.VISIBLE);
            AppUtils2.setVisibilitySafe(mComboMoreIv, View.GONE);
        } else {
            mComboCountBg.setImageUrl("https://assets.example/ktv/1c1/2BnLDK.png");
            mComboXIv.setImageResource(R.drawable.bfx);
            // Counts 1 to 9 are offset by one into mCountImgV1, so 1 uses index 0 and 9 uses index
            // 8.
            int single = Long.valueOf(mCount - 1).intValue();
            mComboSingleIv.setImageResource(mCountImgV1[single]);
            AppUtils2.setVisibilitySafe(mComboHundredIv, View.GONE);
            AppUtils2.setVisibilitySafe(mComboTenIv, View.GONE);
            AppUtils2.setVisibilitySafe(mComboSingleIv, View.VISIBLE);
            AppUtils2.setVisibilitySafe(mComboMoreIv, View.GONE);
        }
        // The count row is shown on every call, whichever range was drawn.
        AppUtils2.setVisibilitySafe(mComboCountRL, View.VISIBLE);
    }

    @Nullable
    @Override
    public ComponentBusEvent[] getEvents() {
        return new ComponentBusEvent[0];
    }

    /**
     * The combo view is built lazily in initView, so both view lifecycle hooks are left empty.
     */
    @Override
    public void onCreateView() {

    }

    @Override
    public void onViewCreated() {

    }


}
