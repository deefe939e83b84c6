/*
 * Observable source that, on each subscription, asks the gift manager for info on the given gift
 * ids and handles the result with a GiftLackInfoListener. That listener adds the lack list to the
 * fragment and emits it to the subscriber on both success and failure, so a failed fetch still
 * delivers the list.
 */
package app.gift.ui;

import com.yy.huanju.gift.GiftManager;
import com.yy.huanju.gift.GiftRevAndSendFragment;

import rx.Observable;
import rx.Subscriber;

import java.util.ArrayList;
import java.util.Objects;

public final class GiftQueryAction implements Observable.OnSubscribe {

    public final GiftRevAndSendFragment fragment;

    public final ArrayList giftIds;

    public final ArrayList lackList;

    public GiftQueryAction(GiftRevAndSendFragment giftRevAndSendFragment, ArrayList arrayList, ArrayList arrayList2) {
        this.fragment = giftRevAndSendFragment;
        this.giftIds = arrayList;
        this.lackList = arrayList2;
    }

    @Override
    public final void call(Object obj) {
        GiftRevAndSendFragment giftRevAndSendFragment = this.fragment;
        ArrayList arrayList = this.giftIds;
        ArrayList arrayList2 = this.lackList;
        Subscriber p_2Var = (Subscriber) obj;
        Objects.requireNonNull(giftRevAndSendFragment);
        // Each subscription starts a new fetch. The listener holds this subscriber and the lack
        // list, not the gift ids.
        GiftManager.INSTANCE.fetchGiftInfos(arrayList, true, new GiftLackInfoListener(giftRevAndSendFragment, arrayList2, p_2Var));
    }
}
