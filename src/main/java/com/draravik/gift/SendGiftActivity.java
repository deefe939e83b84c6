/*
 * Runs the gift-sending screen. onCreate reads the target name, origin, gift info and coin type
 * from the intent, finishes at once when there is no gift info, titles the top bar and adds
 * GiftSendNewFragment, which calls back through sendGift. sendGift builds a SendGiftRequestModel,
 * scales the count by the number of mic seats in mode 1, and lets GiftSendChecker validate it,
 * with a dialog for each failure code. A passing request from a room goes back to the caller as an
 * activity result. Any other request is sent through GiftReqHelper, and the gift is returned as
 * the result.
 */
package com.draravik.gift;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.gift.GiftReqHelper;
import com.yy.huanju.gift.GiftRevNotification;
import com.yy.huanju.gift.GiftSendNewFragment;
import com.yy.huanju.gift.model.SendGiftRequestModel;
import com.yy.huanju.manager.wallet.WalletManager;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.CommonDialogV3;
import com.yy.huanju.widget.topbar.DefaultRightTopBar;
import com.yy.sdk.module.gift.GiftInfo;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import app.gift.recharge.GiftRechargeAction;
import app.numeric.ui.stat.NumericStatReport;
import app.contact.honor.GiftSendCallback;
import q.y.a.eventcenter.EventCenter;
import app.helper.AppHelper;
import app.gift.send2.GiftSendChecker;
import app.gift.send2.GiftSendErrorHandler;
import app.gift.send2.GiftSendView;
import app.gift.send.callback.GiftSendLogger;
import app.logging.Logger;
import app.numeric.service.VelteNorPresenter;
import app.room.session.RoomSessionManager;
import app.navigation.page.PageNameRegistry;
import com.yy.sdk.module.gift.GiftPkgInfo;
import app.util.CommonUtils;
import app.apm.util.AppUtils2;
import app.service.ServiceLocator;
import app.room.call.RoomSession;
import app.room.entity.RoomEntity;
import app.livestats.StatisManager;

public class SendGiftActivity extends BaseActivity implements GiftSendView {

    private static final String TAG = "SendGiftActivity";

    /**
     * KEY_SEND_GIFT_INFO and the KEY_FROM_WHERE to KEY_IS_FROM_NUMERIC keys are read from the
     * launching intent. KEY_RETURN_GIFT, KEY_BACK_TO_SEND_GIFT_REQ, KEY_RETURN_NUMS and
     * KEY_SEND_GIFT_REQ_MODEL are written into the result intent.
     */
    public static final String KEY_SEND_GIFT_INFO = "send_gift_info";
    public static final String KEY_RETURN_GIFT = "returnGift";
    public static final String KEY_BACK_TO_SEND_GIFT_REQ = "backToSendGiftReq";
    public static final String KEY_RETURN_NUMS = "returnNums";
    public static final String KEY_SEND_GIFT_REQ_MODEL = "sendGiftReqModel";
    public static final String KEY_FROM_WHERE = "keyFromWhere";
    public static final String KEY_COIN_TYPE = "keyCoinType";
    public static final String KEY_TO_USER_NAME = "keyToUserName";
    public static final String KEY_IS_FROM_NUMERIC = "keyIsFromNumeric";
    /**
     * Values of the KEY_FROM_WHERE extra. onCreate reads a missing extra as 0, so such launches
     * count as contact-info launches.
     */
    private static final int FROME_WHERE_CONTACT_INFO = 0;
    private static final int FROME_WHERE_ROOM = 1;

    private DefaultRightTopBar mTopbar;
    /**
     * The -1 lasts only until onCreate overwrites it from the intent.
     */
    private byte mFromWhere = -1;
    private String sendTo;
    private int mGiftCount;
    /**
     * Last mode passed to sendGift; reportSendGift maps modes 1 and 2 to page names.
     */
    private int mSendGiftMode;
    /**
     * Computed once in onCreate. It feeds the top bar title, the fragment arguments and the
     * all-mic choice in sendGift.
     */
    private boolean mShouldShowAllMicSeatsRewardMode;

    private GiftSendChecker mPresenter;

    private GiftReqHelper.SendGiftInfo mSendGiftInfo;

    private GiftRevNotification mRevGiftDialog;

    private boolean isFromVelteNor = false;

    @Override
    public boolean getShouldShowAllMicSeatsRewardMode() {
        return mShouldShowAllMicSeatsRewardMode;
    }

    private GiftSendNewFragment giftSendNewFragment = null;
    /**
     * Makes the fragment's show animation play on the first resume only.
     */
    private boolean showed = false;

    /**
     * True from onPause or onStop until the next onResume; while it is set, showRevGiftification
     * does not show its dialog.
     */
    private boolean isStoped = false;

    private static final String KEY_GIFT_PARCEL = "gift";
    private static final String KEY_GIFT_TYPE = "giftType";
    private static final String KEY_ALL_MIC_SEATS_REWARD_MODE = "all_mic_seats_reward_mode";

    /**
     * The arguments bundle is set only for a non-null gift, and onCreate calls this only after its
     * own null check. commitAllowingStateLoss schedules the add instead of running it at once, and
     * does not throw after state has been saved.
     */
    private void addContentFragment(GiftReqHelper.SendGiftInfo gift, String coinType) {
        giftSendNewFragment = new GiftSendNewFragment();
        if (gift != null) {
            Bundle arg2 = new Bundle();
            arg2.putParcelable(KEY_GIFT_PARCEL, gift);
            arg2.putString(KEY_GIFT_TYPE, coinType);
            arg2.putBoolean(KEY_ALL_MIC_SEATS_REWARD_MODE, mShouldShowAllMicSeatsRewardMode);
            giftSendNewFragment.setArguments(arg2);
        }

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.content_frame, giftSendNewFragment, GiftSendNewFragment.class.getSimpleName());
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        CommonUtils.setWindowColor(0, getWindow());
        super.onCreate(savedInstanceState);
        isStoped = false;
        setContentView(R.layout.ch);

        sendTo = getIntent().getStringExtra(KEY_TO_USER_NAME);
        mFromWhere = getIntent().getByteExtra(KEY_FROM_WHERE, (byte) 0);
        isFromVelteNor = getIntent().getBooleanExtra(KEY_IS_FROM_NUMERIC, false);
        mPresenter = new GiftSendChecker(this);

        // mSendGiftInfo must be read before shouldShowAllJaldeVikRewardMode, which depends on it.
        // The resulting flag must be set before setupTopbar and addContentFragment, which both use
        // it.
        mSendGiftInfo = getIntent().getParcelableExtra(KEY_SEND_GIFT_INFO);
        mShouldShowAllMicSeatsRewardMode = shouldShowAllJaldeVikRewardMode();

        // Without gift info there is nothing to send, so the activity finishes with no result.
        // Finishing inside onCreate skips onResume, which relies on mSendGiftInfo.
        if (mSendGiftInfo == null) {
            close();
            return;
        }

        mTopbar = (DefaultRightTopBar) findViewById(R.id.tb_topbar);
        mTopbar.setShowConnectionEnabled(true);
        mTopbar.setCompoundDrawablesForBack(R.drawable.b79);
        mTopbar.setTitleColor(getResources().getColor(R.color.uw));
        setupTopbar();

        String coinType = getIntent().getStringExtra(KEY_COIN_TYPE);
        addContentFragment(mSendGiftInfo, coinType);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here, so the default handling never runs; the activity just finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            close();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int i = item.getItemId();
        // Home finishes the activity, but the item is still passed on to the superclass.
        if (i == android.R.id.home) {
            close();

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        isStoped = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        isStoped = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        isStoped = false;
        if (giftSendNewFragment != null) {
            if (!showed) {
                giftSendNewFragment.startShowAnimation();
                showed = true;
            }
        }
        // Runs on every resume, so the tip can appear again as long as the preference says it has
        // not been shown.
        checkBosomGiftTipDialog();
    }

    @Override
    public void sendGift(int type, int sendCount) {
        mGiftCount = sendCount;
        GiftInfo gift = null;
        mSendGiftMode = type;
        SendGiftRequestModel model = null;
        // Without a presenter no request can be validated, so the call is ignored.
        if (mPresenter == null) {
            return;
        }

        GiftReqHelper.SendGiftInfo sendGiftInfo = mSendGiftInfo;
        RoomSession roomEntity = RoomSessionManager.getInstance().getCurrentRoom();
        // This checks the send info's own isFromRoom, not the activity's isFromRoom() used below.
        // A room-sourced gift with no current room leaves model null, and nothing is sent.
        if (sendGiftInfo == null || (sendGiftInfo.isFromRoom() && roomEntity == null)) {
            Logger.info(GiftSendChecker.TAG, " sendGiftInfo or roomEntity maybe null  ==== sendGiftInfo is : " + sendGiftInfo + " ==== roomEntity is : " + roomEntity);
        } else {
            // 全麦送礼，送给头麦位的所有人
            boolean shouldUseAllMicMode = ((GiftSendView) mPresenter.mView).getShouldShowAllMicSeatsRewardMode() && type == 1;

            model = new SendGiftRequestModel();
            gift = sendGiftInfo.giftInfo;
            // roomId is 0 when no room is current, which is allowed for gifts not sent from a
            // room.
            long roomId = roomEntity != null ? ((RoomEntity) roomEntity).roomId : 0;
            model.setGiftInfo(gift);
            model.setSendToUid(sendGiftInfo.sendToUid);
            model.setRoomId(roomId);
            model.setEntrace(sendGiftInfo.entrance);
            model.setGiftCount(sendCount);
            // A missing gift gives a type id of 0 instead of failing here.
            model.setGiftTypeId(gift == null ? 0 : gift.mId);

            ArrayList<Integer> toUids = new ArrayList<>();
            // All-mic mode addresses every uid in sendToUids; otherwise only the single sendToUid
            // is addressed.
            if (shouldUseAllMicMode) {
                toUids.addAll(sendGiftInfo.sendToUids);
            } else {
                toUids.add(sendGiftInfo.sendToUid);
            }
            model.setToUids(toUids);
            // Money use is fixed at 0, and package use is 1 only for gifts picked on the gift
            // package page.
            model.setUseMoney((byte) 0);
            model.setUsePackage((byte) (sendGiftInfo.isFromGiftPkgPage() ? 1 : 0));
            model.setAction(sendGiftInfo.action);
        }
        if (model != null) {
            int useCount = sendCount;
            // 全麦送礼
            if (type == 1) {
                // The checked count is the per-target count times the number of recipients. For
                // example, sendCount 3 with four uids left after filtering the mic seats gives
                // useCount 12, while the model keeps a gift count of 3.
                useCount *= AppHelper.filterUids(mSendGiftInfo.getMicSeatsUids(true, true, 0), true).size();
            }

            // Validation runs on every call, so failures are reported even after a request has
            // already gone out.
            boolean shouldSendGiftReq = shouldSendGiftReq(model, useCount);
            if (!shouldSendGiftReq) {
                reportLocalCheckMoneyFailed(type, useCount, model);
            }
            Logger.info(TAG, " isSendGift ---> " + isSendGift + " shouldSendGiftReq ---> " + shouldSendGiftReq);
            // isSendGift is set before dispatch and never cleared in this class, so each activity
            // instance sends at most one request even if sendGift is called again.
            if (!isSendGift && shouldSendGiftReq) {
                isSendGift = true;
                // Room launches hand the model back to the caller instead of sending it here.
                if (isFromRoom()) {
                    backToSendGift(model, useCount);
                    // Launches flagged as numeric add a stats report with the room id and the
                    // target's number from VelteNorPresenter. Either value falls back to 0 when
                    // its source is unavailable.
                    if (isFromVelteNor) {
                        RoomSession roomSession = RoomSessionManager.getInstance().getCurrentRoom();
                        VelteNorPresenter velteNorPresenter = ServiceLocator.getService(VelteNorPresenter.class);
                        NumericStatReport statReport = new NumericStatReport(22, null);
                        statReport.roomId = roomSession != null ? ((RoomEntity) roomSession).roomId : 0L;
                        statReport.toUids = Arrays.asList(mSendGiftInfo.sendToUid);
                        statReport.numericalValue = velteNorPresenter != null ? velteNorPresenter.getNumberAt(mSendGiftInfo.sendToUid) : 0;
                        statReport.report();
                    }
                } else {
                    // Non-room launches send directly. The listener publishes success, the send is
                    // reported with useCount, and the gift is returned as the result.
                    GiftReqHelper.getInstance().sendGift(model, mSendGiftResultListener);
                    reportSendGift(useCount);
                    closeSelf();
                }
            }
        }
    }

    private boolean isSendGift = false;
    /**
     * Its server-info callback serves as the success signal and publishes sendGiftSuc to
     * GiftSendCallback subscribers.
     */
    private GiftSendLogger mSendGiftResultListener = new GiftSendLogger() {
        @Override
        public void logServerInfo(SendGiftRequestModel model, String record) {
            // 发礼物成功之后
            EventCenter.publish(GiftSendCallback.class).sendGiftSuc();
        }
    };

    /**
     * Maps the checker's code to a decision. -1 and -2 show the not-enough-money dialog for money
     * type 1 or 2, -3 shows the package tip, -5 goes to showNeedBindPhoneDialog, and -4 blocks
     * without a dialog. Any other value lets the send go ahead. Every code is logged; only a
     * missing send info returns early without a log.
     */
    private boolean shouldSendGiftReq(SendGiftRequestModel model, int count) {
        if (mSendGiftInfo == null) {
            return false;
        }
        boolean shouldSend = true;
        int result = mPresenter.validateSendGift(mSendGiftInfo, count);
        switch (result) {
            case -4:
                shouldSend = false;
                break;
            case -3:
                showNotEnoughPkgGiftTips();
                shouldSend = false;
                break;
            case -2:
                showMoneyNotEnoughTipsDialog(2);
                shouldSend = false;
                break;
            case -1:
                showMoneyNotEnoughTipsDialog(1);
                shouldSend = false;
                break;
            case -5:
                shouldSend = false;
                showNeedBindPhoneDialog();
                break;
        }
        logSendGiftResult(result, model, count);
        return shouldSend;
    }

    private void checkBosomGiftTipDialog(){
        // Only gifts of type 6 trigger the tip, and only while the preference says it has not been
        // shown.
        GiftInfo giftInfo = mSendGiftInfo.giftInfo;
        if (giftInfo != null && giftInfo.mType == 6
                && !SharePrefManager.isSendBosomGiftTipShown(this)){
            Spanned message = Html.fromHtml(getString(R.string.h4));
            String confirm = AppUtils2.getString(R.string.h5);
            FragmentManager fm = getSupportFragmentManager();
            // The message is HTML from a string resource, aligned to the start, with only a
            // confirm label; a stats event is reported each time the tip is shown.
            CommonDialogV3.Companion.newInstance(
                    null,
                    message,
                    Gravity.START,
                    confirm,
                    null,
                    true,
                    null,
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
            CommonUtils.sendEmptyMap(StatisManager.instance, "0103110");
        }

    }

    /**
     * Logs the local check result with both wallet balances, plus the package count and the gift's
     * price when they are known; nothing is logged without a model.
     */
    private void logSendGiftResult(int result, SendGiftRequestModel model, int count) {
        if (model == null) {
            return;
        }
        int currentCoin = WalletManager.Holder.instance.getMoneyCount(1);
        int diamond = WalletManager.Holder.instance.getMoneyCount(2);
        StringBuilder begin = new StringBuilder();
        begin.append(" local check result ----> ").append(result).append(" send gift id ----> ")
                .append(model.getGiftTypeId()).append(" send gift count is ---> ").append(count)
                .append(" user coin is ---> ").append(currentCoin).append(" user diamond is ---> ")
                .append(diamond);
        if (mSendGiftInfo != null) {
            if (mSendGiftInfo.giftPkgInfo != null) {
                begin.append(" user gift pkg is ---> ").append(mSendGiftInfo.giftPkgInfo.count);
            }
            if (mSendGiftInfo.giftInfo != null) {
                begin.append(" gift money type ----> ").append(mSendGiftInfo.giftInfo.mMoneyTypeId)
                        .append(" gift money count ---> ").append(mSendGiftInfo.giftInfo.mMoneyCount);
            }
        }
        Logger.info(TAG, begin.toString());
    }

    /**
     * Runs the checker again for the same count to record its code next to the balances, the mode
     * and the gift's price. user_gift_pkg falls back to 0 without package info, and gift_id falls
     * back to 0 without a model.
     */
    private void reportLocalCheckMoneyFailed(int sendGiftMode, int sendGiftCount, SendGiftRequestModel model) {
        HashMap<String, String> params = new HashMap<>();
        params.put("gift_count", String.valueOf(sendGiftCount));
        params.put("user_coins", String.valueOf(WalletManager.Holder.instance.getMoneyCount(1)));
        params.put("user_diamond", String.valueOf(WalletManager.Holder.instance.getMoneyCount(2)));
        params.put("send_gift_mode", String.valueOf(sendGiftMode));
        int userGiftPkg = 0;
        if (mSendGiftInfo != null) {
            int verifyRet = mPresenter.validateSendGift(mSendGiftInfo, sendGiftCount);
            params.put("send_gift_check_result", String.valueOf(verifyRet));
            params.put("is_send_gift_pkg", String.valueOf(mSendGiftInfo.isFromGiftPkgPage()));

            GiftPkgInfo giftPkgInfo = mSendGiftInfo.giftPkgInfo;
            if (giftPkgInfo != null) {
                userGiftPkg = giftPkgInfo.count;
            }
            GiftInfo giftInfo = mSendGiftInfo.giftInfo;
            if (giftInfo != null) {
                params.put("gift_money_type", String.valueOf(giftInfo.mMoneyTypeId));
                params.put("gift_money_count", String.valueOf(giftInfo.mMoneyCount));
            }
        }
        params.put("user_gift_pkg", String.valueOf(userGiftPkg));
        params.put("gift_id", String.valueOf((model != null) ? model.getGiftTypeId() : 0));
        StatisManager.instance.reportEvent("0305201", params);
    }

    private void closeSelf() {
        Intent intent = new Intent();
        // The returned gift may be null, since sendGift does not require one; the caller reads it
        // under KEY_RETURN_GIFT with RESULT_OK.
        intent.putExtra(KEY_RETURN_GIFT, mSendGiftInfo.giftInfo);
        setResult(RESULT_OK, intent);

        close();
    }

    /**
     * The caller gets the model and the total count and performs the send itself; for three gifts
     * to four seats the count is 12.
     */
    private void backToSendGift(SendGiftRequestModel model, int count) {
        Intent intent = new Intent();
        intent.putExtra(KEY_BACK_TO_SEND_GIFT_REQ, true);
        intent.putExtra(KEY_RETURN_NUMS, count);
        intent.putExtra(KEY_SEND_GIFT_REQ_MODEL, model);

        setResult(RESULT_OK, intent);
        close();
    }

    private void showRevGiftification(GiftInfo gift, int count) {
        // Returns while the activity is paused or stopped, so the dialog is only shown from a
        // resumed activity.
        if (gift == null || isStoped) {
            return;
        }
        mRevGiftDialog = GiftRevNotification.newInstance(gift, count, "");
        if (mRevGiftDialog.isShowing()) {
            return;
        }
        mRevGiftDialog.show(getSupportFragmentManager(), null);
    }

    /**
     * Only modes 1 and 2 add a pre_page_name; any other mode is reported without it. Nothing is
     * reported when the send info has no gift.
     */
    private void reportSendGift(int sendGiftCount) {
        if (mSendGiftInfo.giftInfo == null) {
            return;
        }
        HashMap<String, String> parames = PageNameRegistry.buildReportParams(getPageId()
                , SendGiftActivity.class, null, null);
        if (mSendGiftMode == 2) {
            parames.put("pre_page_name", "GiftShop_to_Owner");
        } else if (mSendGiftMode == 1) {
            parames.put("pre_page_name", "Gift_Shop_To_ALL");
        }
        parames.put("gift_name", mSendGiftInfo.giftInfo.mName);
        parames.put("gift_count", String.valueOf(sendGiftCount));
        StatisManager.instance.reportEvent("0100104", parames);
    }

    public void showNeedBindPhoneDialog() {
        // Skipped once the activity is finishing, for example after a send has already closed it.
        if (this.isFinishedOrFinishing()) {
            return;
        }
        GiftSendErrorHandler.showRechargeDialog(getSupportFragmentManager());
    }

    /**
     * True only for seat-origin gifts that are not from contact info and have at least two
     * targets. A single uid in sendToUids makes isSendToOther true and turns the mode off.
     */
    private boolean shouldShowAllJaldeVikRewardMode() {
        if (mSendGiftInfo == null) {
            return false;
        }

        boolean isFromContactInfo = mSendGiftInfo.isFromContactInfo();
        boolean isSendToOther = mSendGiftInfo.sendToUids.size() < 2;
        return mSendGiftInfo.isOriginOnJaldeVik() && !isFromContactInfo && !isSendToOther;
    }

    private boolean isFromContactInfo() {
        return mFromWhere == FROME_WHERE_CONTACT_INFO;
    }

    private boolean isFromRoom() {
        return mFromWhere == FROME_WHERE_ROOM;
    }

    private void setupTopbar() {
        // All-mic mode and a missing name both use the generic title; otherwise the name is
        // formatted into the other title string.
        if (mShouldShowAllMicSeatsRewardMode || sendTo == null) {
            mTopbar.setTitle(R.string.ac7);
        } else {
            mTopbar.setTitle(getString(R.string.ac6, sendTo));
        }
    }

    private void showMoneyNotEnoughTipsDialog(int moneyType) {
        if (!shouldShowDialog()) {
            return;
        }

        // Type 2 picks its own content and confirm texts, and any other type falls back to the
        // type-1 pair; the recharge action is built with the same type.
        int content = moneyType == 2
                ? R.string.abb : R.string.aba;
        int sure = moneyType == 2
                ? R.string.abc : R.string.b62;
        int title = R.string.abe;

        showAlert(title, content, sure,
                R.string.abd, new GiftRechargeAction(this, moneyType), null);
    }

    private void showNotEnoughPkgGiftTips() {
        // Unless shouldShowDialog refuses, shows a centered notice with neither a confirm nor a
        // cancel label.
        if (!shouldShowDialog()) {
            return;
        }
        String title = AppUtils2.getString(R.string.abe);
        String content = AppUtils2.getString(R.string.b_5);
        String confirm = null;
        String cancel = null;

        FragmentManager fm = getSupportFragmentManager();
        CommonDialogV3.Companion.newInstance(
                title,
                content,
                Gravity.CENTER,
                confirm,
                null,
                true,
                cancel,
                null,
                false,
                null,
                false,
                null,
                null,
                null,
                false,
                null,
                false,
                null,
                false,
                null,
                true
        ).show(fm);
    }

    /**
     * Every exit goes through here, so any result must be set before this is called.
     */
    private void close() {
        finish();
    }

}
