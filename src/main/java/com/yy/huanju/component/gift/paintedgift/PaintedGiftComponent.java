/*
 * Connects a chat-room component to a hand-painted gift panel. The presenter asks for the panel;
 * this class builds it, passes drawing data (bitmap, paint items, view and bitmap sizes) and gift
 * and seat choices between the panel and PaintedGiftPresenter, and closes it with an exit
 * animation. The helper field and the showing flag together record whether a panel is open, and
 * each method that reads the helper returns null or does nothing while it is null. The presenter
 * is created in onViewCreated and cast on each use. Gift-send failures become dialogs on the room
 * fragment manager, most of them shown only while the host activity is running.
 */
package com.yy.huanju.component.gift.paintedgift;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Pair;
import android.util.SparseArray;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.yy.huanju.chatroom.newRoom.fragment.ChatRoomFragmentComponent;
import com.yy.huanju.component.bus.ComponentBusEvent;
import com.yy.huanju.component.gift.paintedgift.presenter.PaintedGiftPresenter;
import com.yy.huanju.component.gift.paintedgift.view.CommonSimpleAdapter;
import com.yy.huanju.component.gift.paintedgift.view.HandPaintedGiftView;
import com.yy.huanju.gift.boardv2.view.GiftBoardMoneyAndRechargeBar;
import com.yy.huanju.gift.spinner.SimpleJaldeVikInfo;
import com.yy.huanju.manager.wallet.WalletManager;
import com.yy.huanju.noble.GuideBecomeNobleDialog;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.CommonDialogV3;
import com.yy.huanju.widget.dialog.GiftNeedRealNameDialog;
import com.yy.huanju.widget.dialog.PincodeSmsDialog;
import com.yy.huanju.widget.dialog.SafeDialogFragment;
import com.yy.sdk.module.gift.GiftInfoV3;

import dora.voice.changer.R;

import java.util.List;

import service.component.ComponentHost;
import service.component.bus.BusEvent;
import service.component.registry.ComponentRegistry;
import service.component.registry.Lookup;
import service.plugin.Plugin;
import app.core.DensityUtils;
import app.apm.util.AppUtils2;
import app.service.ServiceLocator;
import app.livestats.StatisManager;

import app.util.CommonUtils;
import app.AppUtils;
import app.chatroom.callback.PositionHolder;
import q.y.a.eventcenter.EventCenter;
import app.media.transfer.DynamicLayersHelper;
import app.shared.common.panel.PanelStateService;
import app.activity.host.ActivityHost;
import q.y.a.t1.combo.RoomGiftComboView;
import app.gift.painted.GiftBoardShowConsumer;
import q.y.a.t1.combo.ComboClearAction;
import app.gift.painted.PaintedGiftRechargeTask;
import app.gift.painted.PaintedGiftView;
import app.gift.painted.SetFromPopMenuConsumer;
import app.gift.painted2.HandPaintedGiftPanel;
import app.gift.painted2.PaintedGiftPagerAdapter;
import app.gift.painted2.PaintedGiftPanelView;
import app.popmenu.listener.RoomMemberCallbackView;
import app.gift.send2.GiftSendErrorHandler;

/**
 * Acts as both the PaintedGiftView the presenter calls and the PaintedGiftPanelView the panel
 * calls back into, so one object holds all panel state.
 */
public class PaintedGiftComponent extends ChatRoomFragmentComponent implements PaintedGiftView, PaintedGiftPanelView {
    private static final String TAG = "PaintedGiftComponent";
    /**
     * Holds the open panel. It is set by initPaintPanelData and set back to null by
     * removeHandGiftView.
     */
    private HandPaintedGiftPanel mPaintedGiftViewHelper;
    /**
     * True from the end of initPaintPanelData until removeHandGiftView. onResume reads it to
     * decide whether to restore the wallet listener.
     */
    private boolean mIsPaintedViewShowing = false;
    /**
     * Taken once from the holder at construction and passed to every new panel, which uses it to
     * add and remove its view layer.
     */
    private DynamicLayersHelper mDynamicLayersHelper;

    public PaintedGiftComponent(@NonNull ComponentHost help, DynamicLayersHelper.DynamicLayersHolder layersProvider, PositionHolder positionHolder) {
        super(help, positionHolder);
        this.mDynamicLayersHelper = layersProvider.getDynamicLayersHelper();
    }

    /**
     * Passes the RoomMemberCallbackView component found through mManager to GiftBoardShowConsumer.
     * It is reached only from removeHandGiftView, and only when isCallBack is false.
     */
    private void autoPushGiftFragment() {
        AppUtils.applyToComponent(this.mManager, RoomMemberCallbackView.class, GiftBoardShowConsumer.INSTANCE);
    }

    /**
     * Uses the same tag that showGiftSendFailedDialog shows the captcha dialog under, so an open
     * dialog is reused instead of stacked. Returns null when there is no room fragment manager or
     * when the tagged fragment is another type.
     */
    private PincodeSmsDialog getPincodeSmsDialog() {
        FragmentManager roomFragmentManager = getRoomFragmentManager();
        if (roomFragmentManager == null) {
            return null;
        }
        Fragment findFragmentByTag = roomFragmentManager.findFragmentByTag("GiftCaptchaDialog");
        if (findFragmentByTag instanceof PincodeSmsDialog) {
            return (PincodeSmsDialog) findFragmentByTag;
        }
        return null;
    }

    /**
     * A null or empty id is dropped. Any other id is sent as an event with an empty parameter map.
     */
    private void report(String eventId) {
        if (TextUtils.isEmpty(eventId)) {
            return;
        }
        CommonUtils.sendEmptyMap(StatisManager.INSTANCE, eventId);
    }

    @Override
    public void dismissGiftSendFailedDialog() {
        // Only a dialog that is currently showing is dismissed. An absent or hidden one is left
        // alone.
        SafeDialogFragment pincodeSmsDialog = getPincodeSmsDialog();
        if (pincodeSmsDialog != null && pincodeSmsDialog.isShowing()) {
            pincodeSmsDialog.dismiss();
        }
    }

    @Override
    public void dismissPaintedView(boolean dismissImmediate) {
        // The argument reaches removeHandGiftView as isCallBack. The exit animation runs either
        // way, and only false goes on to autoPushGiftFragment.
        removeHandGiftView(dismissImmediate);
    }

    public ActivityHost getActivityWrapper() {
        return (ActivityHost) this.mActivityServiceWrapper;
    }

    /**
     * Returns null while no panel is open. Otherwise it returns the drawing view's own pair.
     */
    @Override
    public Pair<Short, Short> getBitmapInfo() {
        HandPaintedGiftPanel handPaintedGiftPanel = this.mPaintedGiftViewHelper;
        if (handPaintedGiftPanel == null) {
            return null;
        }
        return handPaintedGiftPanel.mHandPaintedGiftView.getBitmapInfo();
    }

    @Override
    public List<HandPaintedGiftView.PaintItem> getPaintItemList() {
        HandPaintedGiftPanel handPaintedGiftPanel = this.mPaintedGiftViewHelper;
        if (handPaintedGiftPanel == null) {
            return null;
        }
        return handPaintedGiftPanel.mHandPaintedGiftView.getPaintItemList();
    }

    public PaintedGiftPresenter getPresenter() {
        return (PaintedGiftPresenter) this.mPresenter;
    }

    @Override
    public Pair<Short, Short> getViewInfo() {
        HandPaintedGiftPanel handPaintedGiftPanel = this.mPaintedGiftViewHelper;
        if (handPaintedGiftPanel == null) {
            return null;
        }
        return handPaintedGiftPanel.mHandPaintedGiftView.getViewInfo();
    }

    @Override
    public void initPaintPanelData(List<SimpleJaldeVikInfo> micUserInfos, List<Integer> selectedMicPos, int selectedGiftId) {
        // Every call builds a new panel and replaces whatever helper was held before.
        this.mPaintedGiftViewHelper = new HandPaintedGiftPanel(this, this.mDynamicLayersHelper);
        // The presenter is told first, because the lines below read the seat list and selected
        // positions back from the presenter rather than from the arguments.
        Plugin mPresenter = this.mPresenter;
        if (mPresenter != null) {
            ((PaintedGiftPresenter) mPresenter).onPaintedViewAdded(micUserInfos, selectedMicPos, selectedGiftId);
        }
        HandPaintedGiftPanel handPaintedGiftPanel = this.mPaintedGiftViewHelper;
        List<SimpleJaldeVikInfo> jaldeVikInfoList = handPaintedGiftPanel.mComponent.getPresenter().getJaldeVikInfoList();
        List<Integer> selectedMicPosList = handPaintedGiftPanel.mComponent.getPresenter().getSelectedMicPosList();
        // The mic seat row is only shown when there are seats to pick from
        if (!jaldeVikInfoList.isEmpty()) {
            handPaintedGiftPanel.mMicUserListView.setVisibility(0);
            // With selected positions such as [0, 2], those seats come up marked. With an empty
            // selection, the plain seat list is set with -1 as its position argument.
            if (!selectedMicPosList.isEmpty()) {
                handPaintedGiftPanel.mSendGiftUserListView.setSeatListWithSelection(jaldeVikInfoList, selectedMicPosList, true);
            } else {
                handPaintedGiftPanel.mSendGiftUserListView.setSeatList(jaldeVikInfoList, -1, true);
            }
        } else {
            handPaintedGiftPanel.mMicUserListView.setVisibility(8);
        }
        // The number of gift pages kept alive beside the current one comes from the presenter.
        handPaintedGiftPanel.mViewPager.setOffscreenPageLimit(handPaintedGiftPanel.mComponent.getPresenter()
                .getOffScreenLimitForPainted());
        // Loads the presenter's send targets with the seat list's selection right after setup, so
        // a send made without touching the seats still goes to the preselected users.
        handPaintedGiftPanel.mComponent.getPresenter().setSendUidList(handPaintedGiftPanel.mSendGiftUserListView.getSelectList());
        // Set only after the panel is fully populated. The open event is reported last.
        this.mIsPaintedViewShowing = true;
        report("0106011");
    }

    @Override
    public void isFromPaintGiftView() {
        // Returns nothing. It applies SetFromPopMenuConsumer to the RoomGiftComboView component
        // found through mManager.
        AppUtils.applyToComponent(this.mManager, RoomGiftComboView.class, SetFromPopMenuConsumer.INSTANCE);
    }

    @Override
    public boolean isPaintedViewShowing() {
        return this.mIsPaintedViewShowing;
    }

    @Override
    public void onPause(LifecycleOwner lifecycleOwner) {
        super.onPause(lifecycleOwner);
        // The wallet listener is removed on every pause, whether or not a panel is open.
        Plugin mPresenter = this.mPresenter;
        if (mPresenter != null) {
            ((PaintedGiftPresenter) mPresenter).removeWalletListener();
        }
    }

    @Override
    public void onResume(LifecycleOwner lifecycleOwner) {
        super.onResume(lifecycleOwner);
        Plugin mPresenter = this.mPresenter;
        // Only when a panel is open does this restore the listener and force a money pull, so a
        // panel left open across a pause gets fresh balances through setBalance.
        if (mPresenter != null && this.mIsPaintedViewShowing) {
            ((PaintedGiftPresenter) mPresenter).addWalletListener();
            WalletManager.Holder.instance.pullMoneyInfos(true);
        }
    }

    @Override
    public void onSelectedGiftInfo(GiftInfoV3 giftInfoV3, int pageIndex) {
        HandPaintedGiftPanel handPaintedGiftPanel = this.mPaintedGiftViewHelper;
        if (handPaintedGiftPanel == null) {
            return;
        }
        // With an empty gift list, selection marking is skipped, but the pager still moves to page
        // pageIndex and the money icon is still set.
        if (handPaintedGiftPanel.mPaintedGiftPagerAdapter.items.size() >= 1) {
            PaintedGiftPagerAdapter pagerAdapter = handPaintedGiftPanel.mPaintedGiftPagerAdapter;
            if (giftInfoV3 != null) {
                // Stored on the pager adapter even when the gift is not found in its items below.
                pagerAdapter.selectedItem = giftInfoV3;
                int indexOf = pagerAdapter.items.indexOf(giftInfoV3);
                if (indexOf != -1) {
                    // Mark the gift on its page and clear the selection on every other page
                    int page = indexOf / pagerAdapter.pageSize;
                    // Guards against a pageAdapters list shorter than the page index. Entries may
                    // also be null, which the next check skips.
                    if (page >= 0 && page < pagerAdapter.pageAdapters.size()) {
                        CommonSimpleAdapter adapter = (CommonSimpleAdapter) pagerAdapter.pageAdapters.get(page);
                        if (adapter != null) {
                            adapter.selectedItem = giftInfoV3;
                            adapter.notifyDataSetChanged();
                            for (int index = 0; index < pagerAdapter.pageAdapters.size(); index++) {
                                CommonSimpleAdapter otherAdapter = (CommonSimpleAdapter) pagerAdapter.pageAdapters.get(index);
                                if (index != page && otherAdapter != null) {
                                    otherAdapter.selectedItem = null;
                                    otherAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                }
            }
        }
        // pageIndex comes from the caller and is not checked against the page computed above.
        handPaintedGiftPanel.mViewPager.setCurrentItem(pageIndex);
        int giftMoneyTypeId = handPaintedGiftPanel.mComponent.getPresenter().getGiftMoneyTypeId();
        // Money type 1 gives R.drawable.b4s, type 2 gives R.drawable.b4p, and any other value
        // passes resource id 0.
        Drawable drawable = AppUtils2.getDrawable(giftMoneyTypeId != 1 ? giftMoneyTypeId != 2 ? 0 : R.drawable.b4p : R.drawable.b4s);
        // setCompoundDrawables uses the drawable's existing bounds, so the icon is sized here to a
        // 12dp square first.
        drawable.setBounds(0, 0, DensityUtils.dp2px(12.0F), DensityUtils.dp2px(12.0F));
        handPaintedGiftPanel.mCostTv.setCompoundDrawables(null, null, drawable, null);
    }

    @Override
    public void onViewCreated() {
        // The presenter exists only from here on. Calls that check mPresenter for null before this
        // do nothing.
        this.mPresenter = new PaintedGiftPresenter(this);
    }

    /**
     * Registers under PaintedGiftView only. PaintedGiftPanelView is not registered.
     */
    @Override
    public void registerComponent(@NonNull Lookup lookup) {
        ((ComponentRegistry) lookup).register(PaintedGiftView.class, this);
    }

    @Override
    public void removeHandGiftView(boolean isCallBack) {
        HandPaintedGiftPanel handPaintedGiftPanel = this.mPaintedGiftViewHelper;
        if (handPaintedGiftPanel == null) {
            return;
        }
        // The panel stops observing events before it animates out, so it gets no updates while
        // leaving.
        EventCenter.removeObserver(handPaintedGiftPanel);
        // The context comes through the panel's own component reference, which is this object.
        Context context = handPaintedGiftPanel.mComponent.getActivityWrapper().getContext();
        Animation exitAnimation = AnimationUtils.loadAnimation(context, R.anim.r);
        // The view is hidden and removed from its layer once the exit animation ends.
        exitAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                handPaintedGiftPanel.mPanelView.setVisibility(8);
                // Removed on the next message, not inside the parent's draw pass that ends the animation.
                handPaintedGiftPanel.mPanelView.post(() -> {
                    handPaintedGiftPanel.mDynamicLayersHelper.removeLayer(handPaintedGiftPanel.mPanelView);
                    handPaintedGiftPanel.mPanelView = null;
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // The animation starts here, but the state below is reset at once. isPaintedViewShowing is
        // already false while the view is still animating out.
        handPaintedGiftPanel.mPanelView.startAnimation(exitAnimation);
        PanelStateService panelStateService = ServiceLocator.getService(PanelStateService.class);
        // The panel state service may not be registered. In that case the showing state is simply
        // not published.
        if (panelStateService != null) {
            panelStateService.setPanelShowing(false);
        }
        // The helper is dropped, so any later call lands in the null checks above.
        this.mIsPaintedViewShowing = false;
        // From here on, every helper-reading method takes its null branch until initPaintPanelData
        // runs again.
        this.mPaintedGiftViewHelper = null;
        // The presenter is notified after the helper is cleared, so any call it makes back into
        // this object sees no panel.
        Plugin mPresenter = this.mPresenter;
        if (mPresenter != null) {
            ((PaintedGiftPresenter) mPresenter).onPaintedViewRemoved();
        }
        // Only a close that did not come back from the panel itself moves on to
        // autoPushGiftFragment.
        if (!isCallBack) {
            autoPushGiftFragment();
        }
    }

    @Override
    public void setBalance(int diamond, int golden) {
        // Balances that arrive while no panel is open are dropped. The bar itself may also be
        // absent.
        HandPaintedGiftPanel handPaintedGiftPanel = this.mPaintedGiftViewHelper;
        if (handPaintedGiftPanel == null) {
            return;
        }
        GiftBoardMoneyAndRechargeBar giftBoardMoneyAndRechargeBar = handPaintedGiftPanel.mGiftBoardMoneyAndRechargeBar;
        if (giftBoardMoneyAndRechargeBar != null) {
            giftBoardMoneyAndRechargeBar.setAmounts(diamond, golden);
        }
    }

    @Override
    public void setDrawBitmap(Bitmap bitmap) {
        HandPaintedGiftPanel handPaintedGiftPanel = this.mPaintedGiftViewHelper;
        if (handPaintedGiftPanel == null) {
            return;
        }
        handPaintedGiftPanel.mHandPaintedGiftView.setDrawBitmap(bitmap);
    }

    @Override
    public void showNorleViaGiftTipDialog() {
        // Does nothing unless the host activity is running. The message is built from a string
        // resource read as HTML.
        if (!((ActivityHost) this.mActivityServiceWrapper).isRunning()) {
            return;
        }
        Spanned message = Html.fromHtml(AppUtils2.getString2(R.string.h4));
        String positiveText = AppUtils2.getString2(R.string.h5);
        CommonDialogV3.Companion.newInstance(null, message, 8388611, positiveText, null, true, null, null, false, null, false, null, null,
                null, false, null, true, null, true, null, true).show(getRoomFragmentManager());
    }

    @Override
    public void showGiftSendFailedDialog(int errorCode) {
        // Title and cancel behaviour are shared by the builder cases. Code 10021 uses the captcha
        // dialog instead, and any code outside 10020 to 10023 shows nothing.
        CommonDialogV3.Builder builder = new CommonDialogV3.Builder();
        builder.title = AppUtils2.getString2(R.string.ac1);
        builder.cancelable = true;
        builder.canceledOnTouchOutside = true;
        switch (errorCode) {
            case 10020:
                // The message is formatted with a limit value read from SharePrefManager.
                builder.message = AppUtils2.getFormattedString(R.string.abx, SharePrefManager.getRewardLimitSingleDiamond());
                builder.positiveText = AppUtils2.getString2(R.string.aby);
                builder.show(getRoomFragmentManager());
                break;
            case 10021:
                {
                    // An open captcha dialog is reused. Its listener is set again on every
                    // failure, and the listener casts mPresenter at click time, so clicks go to
                    // the current presenter.
                    PincodeSmsDialog pincodeSmsDialog = getPincodeSmsDialog();
                    if (pincodeSmsDialog == null) {
                        pincodeSmsDialog = new PincodeSmsDialog();
                    }
                    pincodeSmsDialog.setOnPincodeSmsClickListener(new PincodeSmsDialog.PincodeSmsListener() {
                        @Override
                        public void onGetCaptchaClick() {
                            ((PaintedGiftPresenter) PaintedGiftComponent.this.mPresenter).getPincode();
                        }

                        @Override
                        public void onConfirmClick(String pincode) {
                            ((PaintedGiftPresenter) PaintedGiftComponent.this.mPresenter).sendPincode(pincode);
                        }
                    });
                    // Without a room fragment manager the dialog is built but never shown.
                    FragmentManager roomFragmentManager = getRoomFragmentManager();
                    if (roomFragmentManager != null) {
                        pincodeSmsDialog.show(roomFragmentManager, "GiftCaptchaDialog");
                    }
                    break;
                }
            case 10022:
                builder.message = AppUtils2.getFormattedString(R.string.ab3, SharePrefManager.getRewardLimitCalmDown());
                builder.positiveText = AppUtils2.getString2(R.string.aby);
                builder.show(getRoomFragmentManager());
                break;
            case 10023:
                builder.message = AppUtils2.getString2(R.string.ab4);
                builder.negativeText = AppUtils2.getString2(R.string.abp);
                builder.positiveText = AppUtils2.getString2(R.string.ab5);
                // The positive button runs ComboClearAction. The negative button only closes the
                // dialog.
                builder.onPositive = ComboClearAction.INSTANCE;
                builder.show(getRoomFragmentManager());
                break;
            default:
                break;
        }
    }

    @Override
    public void showMoneyNotEnoughTipsDialog(int moneyType) {
        if (!((ActivityHost) this.mActivityServiceWrapper).isRunning()) {
            return;
        }
        // These resources apply to every money type except 2, which swaps in its own message and
        // button text.
        int messageRes = R.string.aba;
        int positiveRes = R.string.b62;
        if (moneyType == 2) {
            messageRes = R.string.abb;
            positiveRes = R.string.abc;
        }
        String title = AppUtils2.getString2(R.string.abe);
        String message = AppUtils2.getString2(messageRes);
        String positiveText = AppUtils2.getString2(positiveRes);
        String negativeText = AppUtils2.getString2(R.string.i5);
        // The task gets this component and the money type, and is passed next to the positive
        // text.
        PaintedGiftRechargeTask rechargeTask = new PaintedGiftRechargeTask(this, moneyType);
        CommonDialogV3.Companion.newInstance(title, message, 17, positiveText, rechargeTask, true, negativeText, null, false, null, false, null, null, null, false, null,
                true, null, true, null, true).show(getRoomFragmentManager());
    }

    @Override
    public void showNeedBindPhoneDialog() {
        // Checked with isActivityFinishedOrFinishing, unlike the isRunning check used by the other
        // dialogs.
        if (((ActivityHost) this.mActivityServiceWrapper).isActivityFinishedOrFinishing()) {
            return;
        }
        GiftSendErrorHandler.showRechargeDialog(getRoomFragmentManager());
    }

    @Override
    public void showSendNobleGiftFailedDialog(int nobleLevel) {
        if (!((ActivityHost) this.mActivityServiceWrapper).isRunning()) {
            return;
        }
        FragmentManager roomFragmentManager = getRoomFragmentManager();
        if (roomFragmentManager != null) {
            GuideBecomeNobleDialog guideBecomeNobleDialog = new GuideBecomeNobleDialog();
            Bundle bundle = new Bundle();
            // The level reaches the dialog as the int argument "key_noble_level".
            bundle.putInt("key_noble_level", nobleLevel);
            guideBecomeNobleDialog.setArguments(bundle);
            // Shown with an empty tag, so a tag lookup like getPincodeSmsDialog cannot find it
            // later.
            guideBecomeNobleDialog.show(roomFragmentManager, "");
        }
    }

    @Override
    public void showUserNeedRealNameDialog() {
        if (!((ActivityHost) this.mActivityServiceWrapper).isRunning()) {
            return;
        }
        // The dialog is built before the manager check and dropped when there is no manager.
        SafeDialogFragment giftNeedRealNameDialog = new GiftNeedRealNameDialog();
        FragmentManager roomFragmentManager = getRoomFragmentManager();
        if (roomFragmentManager != null) {
            giftNeedRealNameDialog.show(roomFragmentManager, "");
        }
    }

    /**
     * Removes the PaintedGiftView registration made in registerComponent.
     */
    @Override
    public void unregisterComponent(@NonNull Lookup lookup) {
        ((ComponentRegistry) lookup).unregister(PaintedGiftView.class);
    }

    @Override
    public void updateNobleStatus(boolean isNoble) {
        // Noble changes while no panel is open are ignored. The flag goes straight to the bar's
        // diamond icon.
        HandPaintedGiftPanel handPaintedGiftPanel = this.mPaintedGiftViewHelper;
        if (handPaintedGiftPanel == null) {
            return;
        }
        GiftBoardMoneyAndRechargeBar giftBoardMoneyAndRechargeBar = handPaintedGiftPanel.mGiftBoardMoneyAndRechargeBar;
        if (giftBoardMoneyAndRechargeBar != null) {
            giftBoardMoneyAndRechargeBar.setDiamondDrawable(isNoble);
        }
    }

    @Override
    @Nullable
    public ComponentBusEvent[] getEvents() {
        // Returns an empty array rather than null.
        return new ComponentBusEvent[0];
    }

    @Override
    public void onCreateView() {
    }

    /**
     * The body is empty, so no bus event changes this component.
     */
    public void onEvent(ComponentBusEvent componentBusEvent, @Nullable SparseArray<Object> sparseArray) {
    }
}
