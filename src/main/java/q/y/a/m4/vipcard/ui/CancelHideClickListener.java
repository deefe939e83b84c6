/*
 * Sends a click on a card's cancel-hide control to the adapter's handle, together with the card
 * the listener was built with.
 */
package q.y.a.m4.vipcard.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import q.y.a.m4.vipcard.model.VipCardData;

public final class CancelHideClickListener implements View.OnClickListener {
    public final VipCardAdapter adapter;
    public final VipCardData item;

    @Override
    public final void onClick(View view) {
        VipCardAdapter vipCardAdapter = this.adapter;
        VipCardData vipCardData = this.item;
        // Both captured references must be non-null when clicked, or the checks throw.
        Intrinsics.checkNotNullParameter(vipCardAdapter, "this$0");
        Intrinsics.checkNotNullParameter(vipCardData, "$item");
        vipCardAdapter.handle.onCancelHide(vipCardData);
    }

    public CancelHideClickListener(VipCardAdapter vipCardAdapter, VipCardData vipCardData) {
        this.adapter = vipCardAdapter;
        this.item = vipCardData;
    }
}
