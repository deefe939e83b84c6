/*
 * Gift grid click handler. When nothing is painted yet, the click goes straight to the panel's
 * onGiftItemClick. Otherwise an alert is shown whose confirm action replays the same click through
 * ItemClickDelegate.
 */
package app.gift.painted2;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.apm.util.AppUtils2;
import dora.voice.changer.R;

public final class PaintItemClickListener implements BaseQuickAdapter.OnItemClickListener {
   public final HandPaintedGiftPanel helper;

   public PaintItemClickListener(HandPaintedGiftPanel helper) {
      this.helper = helper;
   }

   @Override
   public final void onItemClick(BaseQuickAdapter adapter, View view, final int index) {
      HandPaintedGiftPanel helper = this.helper;
      if(helper.mHandPaintedGiftView.getPaintItemList().isEmpty()) {
         helper.onGiftItemClick(adapter, index);
      } else {
         // Something has already been drawn: ask for confirmation first.
         String content = AppUtils2.getString2(R.string.afh);
         // The final null gives the negative button no action, so declining performs no click.
         helper.mComponent.getActivityWrapper().showAlertWithText(0, content, R.string.b62, R.string.i5, new ItemClickDelegate(helper, adapter, index), null);
      }
   }
}
