/*
 * Handles the send button of the hand-painted gift panel. It first requires a network connection
 * and then at least one recipient. Only then does it ask the presenter to send the gift with the
 * number of painted items and report the time spent since the panel's start.
 */
package app.gift.painted2;

import com.yy.huanju.util.HelloToast;

import app.apm.util.AppUtils2;
import app.livestats.StatisManager;
import app.logging.Logger;
import app.misc.AppUtils;
import dora.voice.changer.R;

import java.util.HashMap;

import io.reactivex.functions.Consumer;

public final class SendGiftClickConsumer implements Consumer {
   public final HandPaintedGiftPanel helper;

   public SendGiftClickConsumer(HandPaintedGiftPanel helper) {
      this.helper = helper;
   }

   @Override
   public final void accept(Object param) {
      HandPaintedGiftPanel helper = this.helper;
      if(!AppUtils.checkNetworkConnected(helper.mComponent.getActivityWrapper().getContext())) {
         HelloToast.showTextToastShort(AppUtils2.getString2(R.string.b16));
         Logger.e("LazyLoadPaintedGiftViewHelper", "send gift button click, block by waiting last request.");
       } else if(helper.mComponent.getPresenter().getSendToUidSize() < 1) {
         // With no recipients, the user list shakes and a toast is shown; nothing is sent.
         helper.mSendGiftUserListView.playShakeAnimation();
         HelloToast.showTextToastShort(AppUtils2.getString2(R.string.abu));
      }
      else {
         helper.mComponent.getPresenter().sendGift(helper.mHandPaintedGiftView.getPaintItemList().size());
         HashMap<String, String> param2HashMap = new HashMap();
         // state_time is the number of milliseconds elapsed since helper.timeStart.
         param2HashMap.put("state_time", String.valueOf(System.currentTimeMillis() - helper.timeStart));
         StatisManager.InstanceHolder.instance.reportEvent("0106013", param2HashMap);
      }
   }
}
