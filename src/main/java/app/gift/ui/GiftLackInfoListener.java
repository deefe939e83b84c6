/*
 * Gift-load callback that adds the pending lack list to the fragment and emits that same list to
 * the subscriber, whether the load succeeds or fails. Both the loaded gifts and the error code are
 * ignored.
 */
package app.gift.ui;

import com.yy.huanju.gift.GiftManager;
import com.yy.huanju.gift.GiftRevAndSendFragment;
import com.yy.sdk.module.gift.GiftInfoV3;

import rx.Subscriber;

import java.util.ArrayList;
import java.util.List;

public class GiftLackInfoListener implements GiftManager.GiftLoadCallback {
    public final GiftRevAndSendFragment fragment;
    public final ArrayList lackList;
    public final Subscriber subscriber;

    public GiftLackInfoListener(GiftRevAndSendFragment giftRevAndSendFragment, ArrayList list, Subscriber p_2Var) {
        this.fragment = giftRevAndSendFragment;
        this.lackList = list;
        this.subscriber = p_2Var;
    }

    @Override
    public void onLoadError(int errorCode) {
        // Errors are not passed to the subscriber: it receives the list just as on success.
        // Neither method here completes the subscriber.
        this.fragment.addLackInfo(this.lackList);
        this.subscriber.onNext(this.lackList);
    }

    @Override
    public void onGiftsLoaded(List<GiftInfoV3> list) {
        this.fragment.addLackInfo(this.lackList);
        this.subscriber.onNext(this.lackList);
    }
}
