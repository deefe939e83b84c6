/*
 * Runnable that marks a GiftSubFragmentV2 as failed while it is still loading, and redraws its
 * package gift list only when the fragment has nothing already loaded to show.
 */
package q.y.a.gift.boardv2.listener;

import com.yy.huanju.gift.boardv2.view.GiftSubFragmentV2;

import java.util.Collection;

public final class LoadFailedTask implements Runnable {
    public final GiftSubFragmentV2 fragment;

    public LoadFailedTask(GiftSubFragmentV2 giftSubFragmentV2) {
        this.fragment = giftSubFragmentV2;
    }

    @Override
    public final void run() {
        GiftSubFragmentV2 fragment = this.fragment;
        // Only the LOADING status is replaced, so a success or empty result that was stored
        // earlier is not overwritten by a late failure, and a detached fragment is left alone.
        if (fragment.isAdded() && !fragment.isDetach()
                && fragment.mDataStatus == GiftSubFragmentV2.DataStatus.LOADING) {
            fragment.mDataStatus = GiftSubFragmentV2.DataStatus.LOAD_FAIL;
            Collection collection = fragment.mPackageGiftInfo;
            // Only refresh when there is no previously loaded data to keep showing
            if (collection == null || collection.isEmpty()) {
                fragment.updatePackageGiftInfo();
            }
        }
    }
}
