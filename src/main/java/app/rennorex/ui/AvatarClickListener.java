/*
 * Opens the profile of the row's user when the avatar is tapped, by passing the uid of the item
 * captured at bind time to the adapter's openUserProfile.
 */
package app.rennorex.ui;

import android.view.View;

import com.yy.huanju.rennorex.view.RennoRexResultRankItem;

public final class AvatarClickListener implements View.OnClickListener {
    public final RennoRexResultAdapter holder;
    public final RennoRexResultRankItem item;

    public AvatarClickListener(RennoRexResultAdapter rennoRexResultAdapter, RennoRexResultRankItem rennoRexResultRankItem) {
        this.holder = rennoRexResultAdapter;
        this.item = rennoRexResultRankItem;
    }

    @Override
    public final void onClick(View view) {
        RennoRexResultAdapter rennoRexResultAdapter = this.holder;
        RennoRexResultRankItem rennoRexResultRankItem = this.item;
        rennoRexResultAdapter.openUserProfile(rennoRexResultRankItem.getUid());
    }
}
