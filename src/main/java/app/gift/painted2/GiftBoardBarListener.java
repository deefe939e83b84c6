/*
 * Handles the three actions of the gift board's money-and-recharge bar for the hand-painted gift
 * panel. The diamond action sends a statistic, follows a deep link read from preferences and
 * closes the painted view. The golden action opens the recharge screen and reports a click. The
 * recharge action opens the reward screen.
 */
package app.gift.painted2;

import android.app.Activity;

import com.draravik.commonView.FragmentContainerActivity;
import com.yy.huanju.firstrecharge.FirstRechargeReport;
import com.yy.huanju.gift.boardv2.view.GiftBoardMoneyAndRechargeBar;

import app.core.AppState;
import app.pref.Preferences;
import app.room.session.RoomSessionManager;
import app.main.common.json.JsonUtils;
import deeplink.DeepLinkRouter;

public class GiftBoardBarListener implements GiftBoardMoneyAndRechargeBar.ActionListener {
   public final HandPaintedGiftPanel helper;

   public GiftBoardBarListener(HandPaintedGiftPanel helper) {
      this.helper = helper;
   }

   @Override
   public void onDiamondClick() {
      // The first-recharge dialog-show stat is sent with the current room id before any navigation
      // happens.
      FirstRechargeReport.DIALOG_SHOW.new StatReport(Long.valueOf(RoomSessionManager.getInstance().getCurrentRoomId()), null, Integer.valueOf(0), null, null, 24).sendStat();
      Activity activity = AppState.getTopActivity();
      if(activity != null) {
         // The dora_deep_link field is read from the preference JSON; a null result is replaced
         // below by an empty string before dispatch.
         String deep_link = JsonUtils.toJsonObjectSafe(Preferences.appStatus.deepLink.getValue()).optString("dora_deep_link");
         if(deep_link == null) {
            deep_link = "";
         }

         DeepLinkRouter.dispatch(activity, deep_link, null);
      }

      // Dismissal runs even when there is no top activity, so the painted view closes whether or
      // not a link was dispatched.
      helper.mComponent.dismissPaintedView(true);
   }

   @Override
   public void onGoldenClick() {
      FragmentContainerActivity.startAction(helper.mComponent.getActivityWrapper().getContext(), FragmentContainerActivity.FragmentEnum.RECHARGE);
      helper.reportClick("0106014");
   }

   @Override
   public void onRechargeClick() {
      FragmentContainerActivity.startAction(helper.mComponent.getActivityWrapper().getContext(), FragmentContainerActivity.FragmentEnum.REWARD);
   }
}
