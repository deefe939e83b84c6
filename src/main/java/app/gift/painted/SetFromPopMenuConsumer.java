/*
 * RxJava consumer singleton that casts each item to RoomGiftComboView and marks it as opened from
 * the pop menu.
 */
package app.gift.painted;

import q.y.a.t1.combo.RoomGiftComboView;

import io.reactivex.functions.Consumer;

public final class SetFromPopMenuConsumer implements Consumer {
   public static final SetFromPopMenuConsumer INSTANCE = new SetFromPopMenuConsumer();

   @Override
   public final void accept(Object target) {
      ((RoomGiftComboView)target).setFromPopMenu(true);
   }
}
