/*
 * Forwards every click on the ads button to openAdsLink of the AdsBtnManager it was built with;
 * the clicked view itself is not used.
 */
package app.ads;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class AdsClickListener implements View.OnClickListener {
    public final AdsBtnManager owner;

    @Override
    public final void onClick(View view) {
        AdsBtnManager manager = owner;
        Intrinsics.checkNotNullParameter(manager, "this$0");
        manager.openAdsLink();
    }

    public AdsClickListener(AdsBtnManager owner) {
        this.owner = owner;
    }
}
