/*
 * Receives the profile's premium list and posts it to premiumInfoLiveData as a List, but only for
 * result code 200 with a non-null array. Any other code, or a null array, leaves the previous
 * value in place.
 */
package app.profile.contract;

import com.yy.sdk.module.gift.PremiumInfoV2;

import kotlin.collections.ArraysKt;
import app.gift.ui.GiftPushCallbackStub;

public final class PremiumInfoListener extends GiftPushCallbackStub {
    public final /* synthetic */ ContactCommonPresenter presenter;

    public PremiumInfoListener(ContactCommonPresenter contactCommonPresenter) {
        this.presenter = contactCommonPresenter;
    }

    @Override
    public void onPremiumList(int resCode, PremiumInfoV2[] premiumInfos) {
        if (resCode != 200) {
            return;
        }
        if (premiumInfos != null) {
            this.presenter.premiumInfoLiveData.postValue(ArraysKt.toList(premiumInfos));
        }
    }
}
