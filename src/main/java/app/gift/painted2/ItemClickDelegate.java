/*
 * Deferred action that repeats a gift item click on the panel with the stored adapter and
 * position. PaintItemClickListener passes it as the confirm action of its alert.
 */
package app.gift.painted2;

import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlin.jvm.functions.Function0;

public final class ItemClickDelegate implements Function0 {
   public final HandPaintedGiftPanel helper;
   public final BaseQuickAdapter adapter;
   public final int position;

   public ItemClickDelegate(HandPaintedGiftPanel helper, BaseQuickAdapter adapter, int position) {
      this.helper = helper;
      this.adapter = adapter;
      this.position = position;
   }

    @Override
    public final Object invoke() {
        helper.onGiftItemClick(adapter, position);
        return null;
    }
}
