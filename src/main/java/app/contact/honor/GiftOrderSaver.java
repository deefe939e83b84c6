/*
 * Serves as the subscribe step of an RxJava Observable that applies a chosen gift order. It saves
 * the order under "giftOrder" in the "userinfo" shared preferences, reorders the caller's gift
 * list in place and emits that same list once. Order 0 refills the list from the presenter's
 * allGifts, 1 sorts it with GiftMoneyComparator and 2 with GiftCountComparator; any other value
 * leaves it unchanged but still emits it.
 */
package app.contact.honor;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.contactinfo.display.honor.ContactInfoHonorPresenter;

import java.util.Collections;
import java.util.List;

import app.core.AppState;

import app.AppUtils;

public final class GiftOrderSaver implements ObservableOnSubscribe {
    public final int $giftOrder;
    public final List $giftInfoList;
    public final ContactInfoHonorPresenter this$0;

    public GiftOrderSaver(ContactInfoHonorPresenter contactInfoHonorPresenter, int i, List list) {
        this.this$0 = contactInfoHonorPresenter;
        this.$giftOrder = i;
        this.$giftInfoList = list;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        Intrinsics.checkNotNullParameter(this.this$0, "this$0");
        Intrinsics.checkNotNullParameter(this.$giftInfoList, "$giftInfoList");
        Intrinsics.checkNotNullParameter(emitter, "it");
        SharedPreferences.Editor editor = AppUtils.getSharedPreferences(AppState.getContext(), "userinfo", 0).edit();
        editor.putInt("giftOrder", this.$giftOrder);
        // apply writes to disk in the background, so the reorder below does not wait for the save.
        editor.apply();
        int i = this.$giftOrder;
        // Order 0 restores the full list in its original order.
        if (i == 0) {
            this.$giftInfoList.clear();
            this.$giftInfoList.addAll(this.this$0.allGifts);
        } else if (i == 1) {
            Collections.sort(this.$giftInfoList, new ContactInfoHonorPresenter.GiftMoneyComparator());
        } else if (i == 2) {
            Collections.sort(this.$giftInfoList, new ContactInfoHonorPresenter.GiftCountComparator());
        }
        // The list is emitted without onComplete here, so subscribers get one item and no
        // completion signal from this step.
        emitter.onNext(this.$giftInfoList);
    }
}
