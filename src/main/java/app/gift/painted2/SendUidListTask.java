/*
 * Deferred task that copies the recipient selection from the user list view into the presenter,
 * then refreshes the panel's send state.
 */
package app.gift.painted2;

import kotlin.jvm.functions.Function0;

public final class SendUidListTask implements Function0 {
   public final HandPaintedGiftPanel helper;

   public SendUidListTask(HandPaintedGiftPanel helper) {
      this.helper = helper;
   }

   @Override
   public final Object invoke() {
      HandPaintedGiftPanel it = this.helper;
      it.mComponent.getPresenter().setSendUidList(it.mSendGiftUserListView.getSelectList());
      it.refreshSendState();
      return null;
   }
}
