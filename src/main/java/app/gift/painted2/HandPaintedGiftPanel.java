/*
 * Builds and drives the hand-painted gift panel. The constructor inflates the layout, adds it as a
 * dynamic layer, wires listener objects to the send button, recipient list, canvas, gift pager and
 * balance bar, fills the pager from the presenter's gift list, then resets and reports exposure.
 * Picking a gift or pressing clear goes through reset, which empties the canvas and zeroes
 * selectedCount and hasDraw. refreshSendState combines selectedCount with the presenter's cost,
 * recipient count and gift name to update the send button, tip text and total.
 */
package app.gift.painted2;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yy.huanju.component.gift.paintedgift.PaintedGiftComponent;
import com.yy.huanju.component.gift.paintedgift.view.HandPaintedGiftView;
import com.yy.huanju.gift.boardv2.view.GiftBoardMoneyAndRechargeBar;
import com.yy.huanju.gift.boardv2.view.SendGiftUserListView;
import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.noble.util.GiftBoardStatReport;
import com.yy.sdk.module.gift.GiftInfoV3;

import dora.voice.changer.R;

import io.reactivex.internal.functions.Functions;

import java.util.List;
import java.util.concurrent.TimeUnit;

import solrilin.AppUtils;
import app.apm.util.AppUtils2;
import app.core.AppState;
import q.y.a.eventcenter.EventCenter;
import app.livestats.StatisManager;
import app.login.session2.FirstRechargeListener;
import app.login.session2.LoginSession;
import app.media.transfer.DynamicLayersHelper;
import app.pref.Preferences;
import app.room.session.RoomSessionManager;
import com.jakewharton.rxbinding3.view.RxView;
import app.service.ServiceLocator;
import app.util.CommonUtils;
import androidx.core.widget.TextViewCompat;

public class HandPaintedGiftPanel implements View.OnClickListener, FirstRechargeListener {

    public View mPanelView;
    public HandPaintedGiftView mHandPaintedGiftView;
    public View mSendBtn;
    public TextView mCostTv;
    public ViewPager mViewPager;
    public SendGiftUserListView mSendGiftUserListView;
    public Group mCostLL;
    public AppCompatTextView mTipsBeforePaintTv;
    public Group mMicUserListView;
    public PaintedGiftPagerAdapter mPaintedGiftPagerAdapter;
    public PaintedGiftComponent mComponent;
    public ImageView mClearView;
    public Group mTipsBeforePaintView;
    public GiftBoardMoneyAndRechargeBar mGiftBoardMoneyAndRechargeBar;
    public DynamicLayersHelper mDynamicLayersHelper;
    public long timeStart;
    public boolean hasDraw = false;
    //已选择几个礼物
    public int selectedCount = 0;

    /**
     * Order matters: every view field must be looked up before reset() runs at the end, since
     * reset touches the canvas, clear button, send button, tips and cost views.
     */
    public HandPaintedGiftPanel(PaintedGiftComponent component, DynamicLayersHelper dynamicLayersHelper) {
        this.mComponent = component;
        this.mDynamicLayersHelper = dynamicLayersHelper;
        mPanelView = LayoutInflater.from(AppState.getContext()).inflate(R.layout.ut, null);
        mPanelView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // The layer is added while hidden, then the enter animation starts and only after that is
        // the panel made visible.
        mPanelView.setVisibility(View.GONE);
        mDynamicLayersHelper.addLayer(mPanelView, R.id.hand_painted_pannel, true);

        Context context = mComponent.getActivityWrapper().getContext();
        Animation anim = AnimationUtils.loadAnimation(context, R.anim.s);
        mPanelView.startAnimation(anim);
        mPanelView.setVisibility(View.VISIBLE);
        LoginSession loginSession = ServiceLocator.get(LoginSession.class);
        if (loginSession != null) {
            loginSession.setPhoneLogin(true);
        }
        // Giving the root view a click listener makes it consume taps on the panel background;
        // onClick matches no case for it.
        mPanelView.setOnClickListener(this);

        View hideV = mPanelView.findViewById(R.id.ib_hide);
        hideV.setOnClickListener(this);

        mClearView = (ImageView) mPanelView.findViewById(R.id.tv_clear);
        mClearView.setOnClickListener(this);

        mHandPaintedGiftView = (HandPaintedGiftView) mPanelView.findViewById(R.id.v_hand_gift);
        HelloImageView helloImageView = mPanelView.findViewById(R.id.v_ic_painted_gift);
        helloImageView.setImageUrl("https://static.example/images/painted_gift.webp");

        mTipsBeforePaintView = mPanelView.findViewById(R.id.rl_tips_before_paint);
        mTipsBeforePaintTv = mPanelView.findViewById(R.id.tv_gift_tips);
        mCostTv = mPanelView.findViewById(R.id.tv_cost);
        mCostLL = mPanelView.findViewById(R.id.cost_container);

        mViewPager = (ViewPager) mPanelView.findViewById(R.id.vp_gift);
        mSendBtn = mPanelView.findViewById(R.id.ll_send);
        // throttleFirst lets only the first click in each 600 ms window reach
        // SendGiftClickConsumer, so a quick double tap sends once; stream errors go to RxJava's
        // missing-error handler instead of being swallowed.
        RxView.clicks(mSendBtn).throttleFirst(600, TimeUnit.MILLISECONDS).subscribe(new SendGiftClickConsumer(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());


        mSendGiftUserListView = (SendGiftUserListView) mPanelView.findViewById(R.id.mic_user_container);
        mMicUserListView = (Group) mPanelView.findViewById(R.id.mic_user_area);
        mSendGiftUserListView.setOnUserSelectedListener(new SendUidListTask(this));

        mHandPaintedGiftView.setMode(2);
        mHandPaintedGiftView.setOnPaintingListener(new PaintViewCallback(this));
        mPaintedGiftPagerAdapter = new PaintedGiftPagerAdapter();
        mPaintedGiftPagerAdapter.itemClickListener = new PaintItemClickListener(this);
        List<GiftInfoV3> giftInfoList = mComponent.getPresenter().getGiftInfoList();
        // Cleared before filling so the adapter mirrors the presenter's list; a null list leaves
        // the pager empty.
        mPaintedGiftPagerAdapter.items.clear();
        if (giftInfoList != null) {
            mPaintedGiftPagerAdapter.items.addAll(giftInfoList);
        }
        mPaintedGiftPagerAdapter.notifyDataSetChanged();
        mViewPager.setAdapter(mPaintedGiftPagerAdapter);

        mGiftBoardMoneyAndRechargeBar = mPanelView.findViewById(R.id.balance_layout);
        mGiftBoardMoneyAndRechargeBar.setMOnClickListener(new GiftBoardBarListener(this));
        GiftBoardMoneyAndRechargeBar giftBoardMoneyAndRechargeBar = mGiftBoardMoneyAndRechargeBar;
        if (giftBoardMoneyAndRechargeBar != null) {
            giftBoardMoneyAndRechargeBar.setAmounts(0, 0);
        }
        LoginSession loginSessionNew = ServiceLocator.get(LoginSession.class);
        // Anonymous rooms never show the recharge entrance; otherwise it shows only when the
        // stored deep-link JSON has a non-empty dora_deep_link, and only in that case is the panel
        // registered with EventCenter.
        if (loginSessionNew != null && loginSessionNew.isAnonymousRoom()) {
            mGiftBoardMoneyAndRechargeBar.hideBottomRechargeEntrance();
        } else {
            String str = AppUtils.toJsonObjectSafe(Preferences.appStatus.deepLink.getValue()).optString("dora_deep_link");
            if (str == null) {
                str = "";
            }
            if (str.isEmpty()) {
                this.mGiftBoardMoneyAndRechargeBar.hideBottomRechargeEntrance();
            } else {
                this.mGiftBoardMoneyAndRechargeBar.showBottomRechargeEntrance();
                EventCenter.addObserver(this);
            }
        }
        reset();
        //上报画画礼物面板曝光，并记录打开时间
        GiftBoardStatReport.GIFT_BOARD_HAND_DRAW_GIFT_IMPRESS.new Report(RoomSessionManager.getInstance().getCurrentRoomId(), null, null, null, null, null, null, 126).report();
        this.timeStart = System.currentTimeMillis();
    }


    //刷新发送按钮状态、提示文案和总价
    public final void refreshSendState() {
        if (selectedCount < 5) {
            return;
        }
        int giftCost = mComponent.getPresenter().getGiftCost();//作画礼物一个Item的费用
        int uidSizeUp = mComponent.getPresenter().getSendToUidSize();//要发送的多少人
        String giftName = mComponent.getPresenter().getSelectedGiftName();

        if (selectedCount >= 5) {
            mSendBtn.setClickable(true);
            if (uidSizeUp > 0) {
                mSendBtn.setAlpha(1f);
            } else {
                mSendBtn.setAlpha(0.6f);
            }
        } else {
            mSendBtn.setClickable(false);
            mSendBtn.setAlpha(0.6f);
        }
        // The format arguments are passed in the order selected count, gift name, recipient count.
        mTipsBeforePaintTv.setText(AppUtils2.getFormattedString(R.string.afi, selectedCount, giftName, uidSizeUp));
        //展示总价
        mCostLL.setVisibility(View.VISIBLE);
        // Total is per-item cost times selected items times recipients, e.g. cost 10, 6 items and
        // 2 recipients shows 120; with no recipients it shows 0.
        mCostTv.setText(String.valueOf(giftCost * selectedCount * uidSizeUp));

    }


    /**
     * Null or empty codes are dropped before anything reaches StatisManager.
     */
    public final void reportClick(String reportCode) {
        if (TextUtils.isEmpty(reportCode)) {
            return;
        }
        CommonUtils.sendEmptyMap(StatisManager.InstanceHolder.instance, reportCode);
    }

    /**
     * Returns the panel to its just-opened state; the constructor, gift selection and the clear
     * button all rely on it.
     */
    public final void reset() {
        // 清空画布里的图片和划过轨迹
        mClearView.setVisibility(View.GONE);
        HandPaintedGiftView handPaintedGiftView = mHandPaintedGiftView;
        handPaintedGiftView.paintItems.clear();
        handPaintedGiftView.pendingItems.clear();
        // Redraws at once so the cleared lists vanish from the screen.
        handPaintedGiftView.invalidate();
        //不可以发送
        mSendBtn.setClickable(false);
        mSendBtn.setAlpha(0.6f);
        mTipsBeforePaintView.setVisibility(View.VISIBLE);
        mTipsBeforePaintTv.setText("");
        // Auto-size type 0 turns auto-sizing off, which the fixed 14sp size below needs, because
        // TextView ignores setTextSize while auto-sizing is on.
        TextViewCompat.setAutoSizeTextTypeWithDefaults(mTipsBeforePaintTv, 0);
        mTipsBeforePaintTv.setTextSize(14f);
        mCostLL.setVisibility(View.GONE);
        hasDraw = false;
        selectedCount = 0;
    }

    // 选择当前礼物
    public final void onGiftItemClick(BaseQuickAdapter adapter, int pos) {
        // Positions past the end are ignored, and items that are not GiftInfoV3 change nothing.
        if (pos >= adapter.getItemCount()) {
            return;
        }
        Object o = adapter.getItem(pos);
        if (o instanceof GiftInfoV3) {
            GiftInfoV3 giftInfo = (GiftInfoV3) o;
            reset();
            // After reset, the canvas bitmap is cleared, then the presenter gets the gift together
            // with the pager's current page index.
            mHandPaintedGiftView.setDrawBitmap(null);
            mComponent.getPresenter().setSelectedGiftInfo(giftInfo, mViewPager.getCurrentItem());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_hide:
                mComponent.removeHandGiftView(false);
                reportClick("0106015");
                break;
            case R.id.tv_clear:
                reset();
                reportClick("0106012");
                break;
        }
    }

    @Override
    public void onFirstRechargeStatus(boolean firstRecharged) {
        // Only a true status hides the recharge entrance; false leaves the bar as it is.
        if (firstRecharged) {
            GiftBoardMoneyAndRechargeBar giftBoardMoneyAndRechargeBar = mGiftBoardMoneyAndRechargeBar;
            if (giftBoardMoneyAndRechargeBar != null) {
                giftBoardMoneyAndRechargeBar.hideBottomRechargeEntrance();
            }
        }
    }

}
